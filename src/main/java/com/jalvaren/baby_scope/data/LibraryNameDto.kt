/*
 * Name entry with an id and a nullable name string.
 */
package com.jalvaren.baby_scope.data

import com.google.gson.annotations.SerializedName

data class LibraryNameDto(
    @SerializedName("id") var id: Int,
    @SerializedName("name") var name: String?,
)
