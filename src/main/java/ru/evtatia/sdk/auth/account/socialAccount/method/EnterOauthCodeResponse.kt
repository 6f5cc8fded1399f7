/*
 * Sealed root of replies to entering an OAuth code, which Gson decodes through
 * EnterOauthCodeResponseDeserializer instead of plain reflection.
 */
package ru.evtatia.sdk.auth.account.socialAccount.method

import com.google.gson.annotations.JsonAdapter

import ru.evtatia.sdk.auth.account.socialAccount.deserializer.EnterOauthCodeResponseDeserializer

@JsonAdapter(EnterOauthCodeResponseDeserializer::class)
internal sealed class EnterOauthCodeResponse
