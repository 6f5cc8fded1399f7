/*
 * Sealed base of the forgot-confirmation response. The annotation makes Gson parse it through
 * ConfirmPhoneForgotResponseDeserializer, which picks an error or a success subclass.
 */
package ru.evtatia.sdk.auth.account.phoneChange.method

import com.google.gson.annotations.JsonAdapter
import ru.evtatia.sdk.auth.account.phoneChange.deserializer.ConfirmPhoneForgotResponseDeserializer

@JsonAdapter(ConfirmPhoneForgotResponseDeserializer::class)
internal sealed class PhoneChangeConfirmPhoneForgotResponse
