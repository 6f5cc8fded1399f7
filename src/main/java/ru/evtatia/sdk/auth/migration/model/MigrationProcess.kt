/*
 * Sealed base for migration process steps that share the Process contract; Gson builds them
 * through MigrationProcessDeserializer, as named in @JsonAdapter.
 */
package ru.evtatia.sdk.auth.migration.model

import com.google.gson.annotations.JsonAdapter
import ru.evtatia.sdk.auth.Process
import ru.evtatia.sdk.auth.migration.deserializer.MigrationProcessDeserializer

@JsonAdapter(MigrationProcessDeserializer::class)
internal sealed class MigrationProcess : Process
