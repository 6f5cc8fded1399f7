/*
 * Sealed root of the phone-confirmation responses; Gson decodes it through the deserializer named
 * in @JsonAdapter.
 */
package ru.evtatia.sdk.auth.migration.method

import com.google.gson.annotations.JsonAdapter

import ru.evtatia.sdk.auth.migration.deserializer.MigrationConfrimPhoneResponseDeserializer

@JsonAdapter(MigrationConfrimPhoneResponseDeserializer::class)
internal sealed class MigrationConfirmPhoneResponse
