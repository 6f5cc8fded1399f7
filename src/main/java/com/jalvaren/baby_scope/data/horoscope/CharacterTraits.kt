/*
 * Holds six text traits of a horoscope, each filled by Gson from the JSON key named in its
 * annotation.
 */
package com.jalvaren.baby_scope.data.horoscope

import com.google.gson.annotations.SerializedName

/**
 * The property healthval is read from the JSON key health, so renaming it does not change parsing.
 */
data class CharacterTraits(
    @SerializedName("health")
    val healthval: String,
    @SerializedName("willpower")
    val willpower: String,
    @SerializedName("talent")
    val talent: String,
    @SerializedName("success")
    val success: String,
    @SerializedName("luck")
    val luck: String,
    @SerializedName("creativity")
    val creativity: String
)
