/*
 * Wraps a single integer id that Gson reads from the JSON key name_id.
 */
package com.jalvaren.baby_scope.data

import com.google.gson.annotations.SerializedName

data class NameIdDto(
    @SerializedName("name_id")
    val nameId: Int
)
