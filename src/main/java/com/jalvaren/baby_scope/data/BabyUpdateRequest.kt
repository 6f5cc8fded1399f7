/*
 * Fields of the nested child object; date_of_birth and gender are typed Any, so Gson writes
 * whatever runtime value is passed, such as a string or a number.
 */
package com.jalvaren.baby_scope.data

import com.google.gson.annotations.SerializedName

class BabyUpdateRequest (
    @SerializedName("last_name")
    private val lastName: String,
    @SerializedName("date_of_birth")
    private val dateOfBirth: Any,
    @SerializedName("gender")
    private val gender: Any
)
