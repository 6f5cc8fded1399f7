/*
 * Gson reads and writes this sealed confirm-phone response only through ConfirmPhoneDeserializer,
 * not by reflection.
 */
package ru.evtatia.sdk.auth.passwordRecovery.method

import com.google.gson.annotations.JsonAdapter
import ru.evtatia.sdk.auth.passwordRecovery.deserializer.ConfirmPhoneDeserializer

@JsonAdapter(ConfirmPhoneDeserializer::class)
internal sealed class PasswordRecoveryConfirmPhoneResponse
