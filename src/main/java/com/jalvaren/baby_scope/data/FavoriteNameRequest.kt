/*
 * Request body carrying only a name id under the JSON key id.
 */
package com.jalvaren.baby_scope.data

import com.google.gson.annotations.SerializedName

data class FavoriteNameRequest(
    @SerializedName("id") private var id: Int
)
