/*
 * Body carrying a phone number, which defaults to an empty string.
 */
package com.jalvaren.baby_scope.data

import com.google.gson.annotations.SerializedName

data class FleshCodeRequest(
    @SerializedName("phone")
    private var phone: String = ""
)
