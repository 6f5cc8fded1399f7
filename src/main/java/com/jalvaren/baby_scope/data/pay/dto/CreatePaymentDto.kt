/*
 * Reads a payment response: a success value kept as a String, and a confirmation link.
 */
package com.jalvaren.baby_scope.data.pay.dto

import com.google.gson.annotations.SerializedName

data class CreatePaymentDto(

    @SerializedName("success")
    val succeed: String,

    @SerializedName("confirmationLink")
    val confirmationLink: String
)
