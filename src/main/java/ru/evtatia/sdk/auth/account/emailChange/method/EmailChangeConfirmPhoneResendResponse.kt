/*
 * Sealed base whose JSON decoding Gson hands to ConfirmPhoneResendResponseDeserializer, because
 * reflection cannot instantiate an abstract sealed type.
 */
package ru.evtatia.sdk.auth.account.emailChange.method

import com.google.gson.annotations.JsonAdapter

import ru.evtatia.sdk.auth.account.emailChange.deserializer.ConfirmPhoneResendResponseDeserializer

@JsonAdapter(ConfirmPhoneResendResponseDeserializer::class)
sealed class EmailChangeConfirmPhoneResendResponse
