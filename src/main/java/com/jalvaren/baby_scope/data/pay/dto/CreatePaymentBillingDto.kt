/*
 * Reads the success flag of a billing response.
 */
package com.jalvaren.baby_scope.data.pay.dto

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a missing success key leaves succeed false.
 */
data class CreatePaymentBillingDto(

    @SerializedName("success")
    val succeed: Boolean = false
)
