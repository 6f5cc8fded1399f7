package com.jalvaren.baby_scope.data

import com.google.gson.annotations.SerializedName

/**
 * This generic envelope may carry a null data, so check it before reading the payload.
 */
data class ResponseData<T>(
    @SerializedName("data")
    val data: T?,

    @SerializedName("code")
    val code: Int,

    @SerializedName("status")
    val status: Int,

    @SerializedName("error")
    val error: String
) {
    /** The payload, as callers such as AuthActivity read it (`.map { it.value }`). */
    val value: T?
        get() = data
    fun toInnerModel() = data
}
