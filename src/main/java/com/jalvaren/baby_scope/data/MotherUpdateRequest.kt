/*
 * Carries a mother's name, last name and birth date, which Gson serializes under snake_case JSON
 * keys.
 */
package com.jalvaren.baby_scope.data

import com.google.gson.annotations.SerializedName

data class MotherUpdateRequest(
    @SerializedName("name")
    val name: String,

    @SerializedName("last_name")
    val lastName: String,

    @SerializedName("date_of_birth")
    val dateOfBirth: String
)
