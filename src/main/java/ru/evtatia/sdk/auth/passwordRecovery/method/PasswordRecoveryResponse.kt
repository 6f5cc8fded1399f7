/*
 * Gson reads and writes the initial password recovery response only through
 * PasswordRecoveryResponseDeserializer, not by reflection.
 */
package ru.evtatia.sdk.auth.passwordRecovery.method

import com.google.gson.annotations.JsonAdapter
import ru.evtatia.sdk.auth.passwordRecovery.deserializer.PasswordRecoveryResponseDeserializer

@JsonAdapter(PasswordRecoveryResponseDeserializer::class)
internal sealed class PasswordRecoveryResponse
