/*
 * Models a full horoscope answer: two optional strings, nested Characteristics and CharacterTraits
 * objects, and a list of PropertyDto entries.
 */
package com.jalvaren.baby_scope.data.horoscope

import com.google.gson.annotations.SerializedName
import com.jalvaren.baby_scope.data.name.dto.PropertyDto

/**
 * Only name and dayOfBirth are nullable, and nameMother takes its value from the JSON key name.
 */
data class HoroscopeResponseDto(
    @SerializedName("name")
    val nameMother: String?,
    @SerializedName("dayOfBirth")
    val dayOfBirth: String?,
    @SerializedName("characteristics")
    val characteristics: Characteristics,
    @SerializedName("characterTraits")
    val characterTraits: CharacterTraits,
    @SerializedName("properties")
    val properties: List<PropertyDto>
)
