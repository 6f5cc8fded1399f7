/*
 * Holds seven string attributes of a horoscope sign, which Gson fills from the JSON keys named in
 * the annotations.
 */
package com.jalvaren.baby_scope.data.horoscope

import com.google.gson.annotations.SerializedName

/**
 * The property mascotval is read from the key mascot, and luckNumber is declared as a String, not
 * a number.
 */
data class Characteristics(
    @SerializedName("zodiac")
    val zodiac: String,
    @SerializedName("mascot")
    val mascotval: String,
    @SerializedName("mascotColor")
    val mascotColor: String,
    @SerializedName("elementFengShui")
    val elementFengShui: String,
    @SerializedName("personalityType")
    val personalityType: String,
    @SerializedName("temperament")
    val temperament: String,
    @SerializedName("luckNumber")
    val luckNumber: String
)
