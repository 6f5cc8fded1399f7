/*
 * Sealed root for resend-confirmation responses; Gson decodes this type through
 * ConfirmPhoneResendResponseDeserializer instead of its reflective adapter.
 */
package ru.evtatia.sdk.auth.account.phoneChange.method

import com.google.gson.annotations.JsonAdapter
import ru.evtatia.sdk.auth.account.phoneChange.deserializer.ConfirmPhoneResendResponseDeserializer

@JsonAdapter(



    ConfirmPhoneResendResponseDeserializer::class

)
internal sealed class PhoneChangeConfirmPhoneResendResponse
