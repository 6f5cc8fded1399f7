/*
 * Affirmation category parsed by Gson: snake_case keys such as image_url and is_paid map to
 * camelCase fields, and "product" nests a ProductDto.
 */
package com.jalvaren.baby_scope.data.affirmations.dto

import com.google.gson.annotations.SerializedName

data class CategoryAffirmationDto(
    @SerializedName("name")
    val name: String,
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("is_paid")
    val isPaid: Boolean,
    @SerializedName("content_recipient_type")
    val contentRecipientType: String,
    @SerializedName("product")
    val product: ProductDto
)
