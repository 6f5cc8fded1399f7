/*
 * Gson reads and writes set-password responses only through SetPasswordDeserializer instead of by
 * reflection over the sealed class.
 */
package ru.evtatia.sdk.auth.passwordRecovery.method

import com.google.gson.annotations.JsonAdapter
import ru.evtatia.sdk.auth.passwordRecovery.deserializer.SetPasswordDeserializer

@JsonAdapter(SetPasswordDeserializer::class)
internal sealed class PasswordRecoverySetPasswordResponse
