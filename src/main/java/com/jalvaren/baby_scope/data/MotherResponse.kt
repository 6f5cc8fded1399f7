/*
 * Mother data from JSON, with nullable names and a non-null dateOfBirth, matching FatherResponse.
 */
package com.jalvaren.baby_scope.data

import com.google.gson.annotations.SerializedName

data class MotherResponse(
    @SerializedName("name") var name: String?,
    @SerializedName("last_name") var lastName: String?,
    @SerializedName("date_of_birth") var dateOfBirth: String
)
