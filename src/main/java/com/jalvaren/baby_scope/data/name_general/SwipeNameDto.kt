package com.jalvaren.baby_scope.data.name_general

import com.google.gson.annotations.SerializedName

// SwipeNameDto.kt - DTO для свайпа имени

/**
 * Модель для свайпа имени
 * Представляет идентификатор имени, флаг лайка и идентификатор следующего имени
 */
data class SwipeNameDto(
    @SerializedName("id")
    private val id: Int,
    @SerializedName("isLike")
    private val isLike: Boolean,
    @SerializedName("nextId")
    private val nextId: Int?
)
