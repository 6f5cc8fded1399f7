/*
 * Wraps a list of name results read from the JSON key existing_names.
 */
package com.jalvaren.baby_scope.data.name.dto

import com.google.gson.annotations.SerializedName

/**
 * names is nullable, so callers must handle a missing or null list.
 */
data class NamesResponseDto(
    @SerializedName("existing_names")
    val names: List<NameResponseDto>?
)
