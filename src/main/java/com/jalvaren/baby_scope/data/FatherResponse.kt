/*
 * Father data mapped from JSON; names are nullable, while dateOfBirth is declared non-null.
 */
package com.jalvaren.baby_scope.data

import com.google.gson.annotations.SerializedName

data class FatherResponse (
    @SerializedName("name") var name: String?,
    @SerializedName("last_name") var lastName: String?,
    @SerializedName("date_of_birth") var dateOfBirth: String,
)
