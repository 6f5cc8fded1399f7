/*
 * Sealed root for enrollment requests: each subclass fixes its Type in the constructor, and Gson
 * routes their serialization through EnrollmentRequestSerializer.
 */
package ru.evtatia.sdk.auth.enrollment.method

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import ru.evtatia.sdk.auth.enrollment.serializer.EnrollmentRequestSerializer

/**
 * Base enrollment request.
 *
 * @property type defines enrollment request.
 */
@JsonAdapter(EnrollmentRequestSerializer::class)
sealed class EnrollmentRequest(@SerializedName("type") val type: Type) {
    enum class Type {
        /**
         * Gson's enum handling writes this constant as LoginOauth, not as its Kotlin name.
         */
        @SerializedName(value = "LoginOauth")
        LOGIN_OAUTH,
        @SerializedName(value = "Identifier")
        IDENTIFIER
    }
}
