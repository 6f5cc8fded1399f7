/*
 * Sealed root of the migration responses, which Gson decodes through the deserializer named in
 * @JsonAdapter.
 */
package ru.evtatia.sdk.auth.migration.method

import com.google.gson.annotations.JsonAdapter

import ru.evtatia.sdk.auth.migration.deserializer.MigrationResponseDeserializer

@JsonAdapter(MigrationResponseDeserializer::class)
internal sealed class MigrationResponse
