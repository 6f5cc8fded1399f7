/*
 * Sealed root for phone-confirmation responses; Gson decodes this type through
 * ConfirmPhoneResponseDeserializer instead of by reflection.
 */
package ru.evtatia.sdk.auth.account.phoneChange.method

import com.google.gson.annotations.JsonAdapter
import ru.evtatia.sdk.auth.account.phoneChange.deserializer.ConfirmPhoneResponseDeserializer

@JsonAdapter(



    ConfirmPhoneResponseDeserializer::class

)
internal sealed class PhoneChangeConfirmPhoneResponse
