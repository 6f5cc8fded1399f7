/*
 * Sealed root of connect-social-account replies, which Gson decodes through
 * ConnectSocialAccountResponseDeserializer, so callers can match on its subclasses such as the
 * error and success replies.
 */
package ru.evtatia.sdk.auth.account.socialAccount.method

import com.google.gson.annotations.JsonAdapter

import ru.evtatia.sdk.auth.account.socialAccount.deserializer.ConnectSocialAccountResponseDeserializer

@JsonAdapter(ConnectSocialAccountResponseDeserializer::class)
internal sealed class ConnectSocialAccountResponse
