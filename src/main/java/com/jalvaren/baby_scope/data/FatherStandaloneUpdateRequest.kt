/*
 * Wraps any FatherRequest subclass under the single JSON key father.
 */
package com.jalvaren.baby_scope.data

import com.google.gson.annotations.SerializedName

data class FatherStandaloneUpdateRequest(
    @SerializedName("father")
    private var father: FatherRequest
) : FatherRequest()
