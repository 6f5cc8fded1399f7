package com.jalvaren.baby_scope.data.link

import com.google.gson.annotations.SerializedName

/**
 * Reads the "url_link" key, so renaming urlLink leaves the JSON unchanged.
 */
data class GenerateLinkDto(
    @SerializedName("url_link")
    val urlLink: String
)

/**
 * The invite link of a generate-link answer, read also through a nullable envelope payload.
 */
val GenerateLinkDto?.info: String
    get() = this?.urlLink.orEmpty()
