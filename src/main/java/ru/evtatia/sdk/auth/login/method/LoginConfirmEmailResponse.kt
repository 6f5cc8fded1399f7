/*
 * Sealed base for email-confirmation replies; Gson decodes it through the deserializer named in
 * @JsonAdapter instead of by reflection.
 */
package ru.evtatia.sdk.auth.login.method

import com.google.gson.annotations.JsonAdapter
import ru.evtatia.sdk.auth.login.deserializer.ConfirmEmailResponseDeserializer

@JsonAdapter(ConfirmEmailResponseDeserializer::class)
internal sealed class LoginConfirmEmailResponse
