package com.jalvaren.baby_scope.data.name_general

import com.google.gson.annotations.SerializedName
import com.jalvaren.baby_scope.data.ResponseData

// AllNameGeneralDto.kt - DTO для всех имен

/**
 * Модель для всех имен
 * Представляет ответ API со списком имен
 */
data class AllNameGeneralDto(
    @SerializedName("names")
    val names: List<NameGeneralDto>
)

fun ResponseData<AllNameGeneralDto>.toNameGeneralDto(): List<NameGeneralDto> = data?.names.orEmpty()
