/*
 * Sealed root of password responses; Gson decodes it via EnterPasswordResponseDeserializer into a
 * subclass.
 */
package ru.evtatia.sdk.auth.login.method

import com.google.gson.annotations.JsonAdapter
import ru.evtatia.sdk.auth.login.deserializer.EnterPasswordResponseDeserializer

@JsonAdapter(EnterPasswordResponseDeserializer::class)
internal  sealed class LoginEnterPasswordResponse
