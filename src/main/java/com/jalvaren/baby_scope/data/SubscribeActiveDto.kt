/*
 * Holds two booleans, bound by Gson to the JSON keys isSub and isContent.
 */
package com.jalvaren.baby_scope.data

import com.google.gson.annotations.SerializedName

data class SubscribeActiveDto(
    @SerializedName("isSub")
    val isSub: Boolean,
    @SerializedName("isContent")
    val isContent: Boolean
)
