/*
 * Gson reads and writes enter-phone responses only through EnterPhoneDeserializer, not by
 * reflection over the sealed class.
 */
package ru.evtatia.sdk.auth.passwordRecovery.method

import com.google.gson.annotations.JsonAdapter
import ru.evtatia.sdk.auth.passwordRecovery.deserializer.EnterPhoneDeserializer

@JsonAdapter(EnterPhoneDeserializer::class)
internal sealed class PasswordRecoveryEnterPhoneResponse
