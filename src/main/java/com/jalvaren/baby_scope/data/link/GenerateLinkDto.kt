package com.jalvaren.baby_scope.data.link

import com.google.gson.annotations.SerializedName

/**
 * Reads the "url_link" key, so renaming urlLink leaves the JSON unchanged.
 */
data class GenerateLinkDto(
    @SerializedName("url_link")
    val urlLink: String
)
