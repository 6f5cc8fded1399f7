package com.jalvaren.baby_scope.data.name_general

import com.google.gson.annotations.SerializedName

// AllNameGeneralDto.kt - DTO для всех имен

/**
 * Модель для всех имен
 * Представляет ответ API со списком имен
 */
data class AllNameGeneralDto(
    @SerializedName("names")
    val names: List<NameGeneralDto>
)
