/*
 * Sealed base of the acquire-authorization responses; Gson reads it through
 * AcquireAuthorizationResponseDeserializer, named in the JsonAdapter annotation.
 */
package ru.evtatia.sdk.auth.migration.method

import com.google.gson.annotations.JsonAdapter

import ru.evtatia.sdk.auth.migration.deserializer.AcquireAuthorizationResponseDeserializer

@JsonAdapter(AcquireAuthorizationResponseDeserializer::class)
internal sealed class MigrationAcquireAuthorizationResponse
