/*
 * One famous person listed for a name, read from the JSON keys name and description.
 */
package com.jalvaren.baby_scope.data.name_general

import com.google.gson.annotations.SerializedName

data class FamousPeopleDto(
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String
)
