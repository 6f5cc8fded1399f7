/*
 * Gson reads and writes every password recovery request through PasswordRecoveryRequestSerializer.
 * The sealed base stores a type tag that each subclass fixes in its constructor, and IDENTIFIER is
 * its only value.
 */
package ru.evtatia.sdk.auth.passwordRecovery.method

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import ru.evtatia.sdk.auth.passwordRecovery.serializer.PasswordRecoveryRequestSerializer

@JsonAdapter(PasswordRecoveryRequestSerializer::class)
internal sealed class PasswordRecoveryRequest(
    @SerializedName("type")
    val type: Type
) {
    internal enum class Type {
        @SerializedName("Identifier")
        IDENTIFIER
    }
}
