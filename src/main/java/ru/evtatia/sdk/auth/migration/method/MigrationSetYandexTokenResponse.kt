/*
 * Sealed base for the outcome of setting the Yandex token, with success and error subclasses; Gson
 * reads it through the @JsonAdapter deserializer.
 */
package ru.evtatia.sdk.auth.migration.method

import com.google.gson.annotations.JsonAdapter
import ru.evtatia.sdk.auth.migration.deserializer.MigrationSetYandexTokenResponseDeserializer

@JsonAdapter(MigrationSetYandexTokenResponseDeserializer::class)
internal sealed class MigrationSetYandexTokenResponse
