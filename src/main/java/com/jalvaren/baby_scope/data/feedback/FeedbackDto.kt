package com.jalvaren.baby_scope.data.feedback

/**
 * Without SerializedName, Gson uses the property names as the keys; a null name is left out.
 */
data class FeedbackDto(
    val name: String?,
    val message: String
)
