/*
 * Sealed base for phone-confirmation replies; Gson decodes it through the deserializer named in
 * @JsonAdapter.
 */
package ru.evtatia.sdk.auth.login.method

import com.google.gson.annotations.JsonAdapter
import ru.evtatia.sdk.auth.login.deserializer.ConfirmPhoneResponseDeserializer

@JsonAdapter(ConfirmPhoneResponseDeserializer::class)
internal sealed class LoginConfirmPhoneResponse
