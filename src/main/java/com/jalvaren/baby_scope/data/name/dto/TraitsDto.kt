/*
 * Holds two string lists read from the JSON keys strengths and weaks.
 */
package com.jalvaren.baby_scope.data.name.dto

import com.google.gson.annotations.SerializedName

data class TraitsDto(
    @SerializedName("strengths")
    val strengths: List<String>,
    @SerializedName("weaks")
    val weaks: List<String>
)
