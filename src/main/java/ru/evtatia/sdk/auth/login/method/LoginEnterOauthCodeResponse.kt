/*
 * Sealed root of OAuth code responses; Gson parses it through
 * LoginEnterOauthCodeResponseDeserializer, which yields one of its subclasses.
 */
package ru.evtatia.sdk.auth.login.method

import com.google.gson.annotations.JsonAdapter
import ru.evtatia.sdk.auth.login.deserializer.LoginEnterOauthCodeResponseDeserializer

@JsonAdapter(LoginEnterOauthCodeResponseDeserializer::class)
internal sealed class LoginEnterOauthCodeResponse
