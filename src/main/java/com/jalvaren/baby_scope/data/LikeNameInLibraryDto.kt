/*
 * Body that identifies a library name by its id.
 */
package com.jalvaren.baby_scope.data

import com.google.gson.annotations.SerializedName

data class LikeNameInLibraryDto(
    @SerializedName("id") private var id: Int
)
