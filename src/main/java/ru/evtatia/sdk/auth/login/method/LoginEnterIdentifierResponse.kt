/*
 * Sealed base for enter-identifier replies; Gson decodes it through the deserializer named in
 * @JsonAdapter, not by reflection.
 */
package ru.evtatia.sdk.auth.login.method

import com.google.gson.annotations.JsonAdapter
import ru.evtatia.sdk.auth.login.deserializer.EnterIdentifierResponseDeserializer

@JsonAdapter(EnterIdentifierResponseDeserializer::class)
internal sealed class LoginEnterIdentifierResponse
