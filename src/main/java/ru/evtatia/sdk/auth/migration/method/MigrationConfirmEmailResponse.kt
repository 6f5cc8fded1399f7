/*
 * Sealed root of the email-confirmation responses; Gson decodes it through the deserializer named
 * in @JsonAdapter.
 */
package ru.evtatia.sdk.auth.migration.method

import com.google.gson.annotations.JsonAdapter

import ru.evtatia.sdk.auth.migration.deserializer.MigrationConfirmEmailResponseDeserializer

@JsonAdapter(MigrationConfirmEmailResponseDeserializer::class)
internal sealed class MigrationConfirmEmailResponse
