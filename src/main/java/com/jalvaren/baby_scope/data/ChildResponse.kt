/*
 * Gson response for a child: every field is nullable, and Gson leaves any key missing from the
 * JSON as null, so callers must check each; the birth date stays an unparsed string.
 */
package com.jalvaren.baby_scope.data

import com.google.gson.annotations.SerializedName

class ChildResponse(
    @SerializedName("last_name")
    val lastName: String?,
    @SerializedName("date_of_birth")
    val dateOfBirth: String?,
    @SerializedName("gender")
    val gender: String?,
    @SerializedName("patronymic")
    val patronymic: String?
)
