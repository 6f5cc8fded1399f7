/*
 * Identifier request whose constructor fixes the type to IDENTIFIER, so callers supply only the
 * origin.
 */
package ru.evtatia.sdk.auth.passwordRecovery.method

import com.google.gson.annotations.SerializedName
import ru.evtatia.sdk.auth.Origin

internal data class PasswordRecoveryIdentifierRequest(
    @SerializedName("origin")
    val origin: Origin
) : PasswordRecoveryRequest(Type.IDENTIFIER)
