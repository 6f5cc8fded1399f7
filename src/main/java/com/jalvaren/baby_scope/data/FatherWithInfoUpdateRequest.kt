/*
 * Father details sent as name, last_name and date_of_birth; all three are required non-null
 * Strings.
 */
package com.jalvaren.baby_scope.data

import com.google.gson.annotations.SerializedName

data class FatherWithInfoUpdateRequest(
    @SerializedName("name") private var name: String,
    @SerializedName("last_name") private var lastName: String,
    @SerializedName("date_of_birth") private var dateOfBirth: String,
) : FatherRequest()
