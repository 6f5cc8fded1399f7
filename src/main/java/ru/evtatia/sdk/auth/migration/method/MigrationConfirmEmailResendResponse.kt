/*
 * Sealed base of the email-resend responses, which Gson reads through
 * MigrationConfirmEmailResendResponseDeserializer.
 */
package ru.evtatia.sdk.auth.migration.method

import com.google.gson.annotations.JsonAdapter

import ru.evtatia.sdk.auth.migration.deserializer.MigrationConfirmEmailResendResponseDeserializer

@JsonAdapter(MigrationConfirmEmailResendResponseDeserializer::class)
internal sealed class MigrationConfirmEmailResendResponse
