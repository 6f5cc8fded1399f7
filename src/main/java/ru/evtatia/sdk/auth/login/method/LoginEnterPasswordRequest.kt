/*
 * Request body carrying the entered password under the JSON key value.
 */
package ru.evtatia.sdk.auth.login.method

import com.google.gson.annotations.SerializedName

internal data class LoginEnterPasswordRequest(

    @SerializedName("value")
    val value: String,

)
