/*
 * Base type for set-phone replies. Wherever this base type is declared, Gson decodes it through
 * MigrationSetPhoneResponseDeserializer.
 */
package ru.evtatia.sdk.auth.migration.method

import com.google.gson.annotations.JsonAdapter

import ru.evtatia.sdk.auth.migration.deserializer.MigrationSetPhoneResponseDeserializer

@JsonAdapter(MigrationSetPhoneResponseDeserializer::class)
sealed class MigrationSetPhoneResponse
