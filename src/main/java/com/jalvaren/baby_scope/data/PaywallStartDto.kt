/*
 * Holds one boolean that Gson maps from the JSON key isPaywallStart.
 */
package com.jalvaren.baby_scope.data

import com.google.gson.annotations.SerializedName

data class PaywallStartDto(
    @SerializedName("isPaywallStart")
    val isPaywallStart: Boolean
)
