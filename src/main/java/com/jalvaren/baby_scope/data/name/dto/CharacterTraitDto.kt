/*
 * Trait parsed from JSON, with nullable id and a title read from key name; isSelected is mutable
 * and starts false.
 */
package com.jalvaren.baby_scope.data.name.dto

import com.google.gson.annotations.SerializedName

data class CharacterTraitDto(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val title: String?,
    var isSelected: Boolean = false
)
