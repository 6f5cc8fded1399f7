/*
 * Reads a single JSON success flag into a Boolean.
 */
package com.jalvaren.baby_scope.data.name.dto

import com.google.gson.annotations.SerializedName

data class SuccessDto(
    @SerializedName("success")
    val success: Boolean
)
