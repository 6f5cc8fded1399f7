/*
 * Base of the migration requests; each subclass passes a fixed type, and Gson writes instances
 * through the serializer named in @JsonAdapter.
 */
package ru.evtatia.sdk.auth.migration.method

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import ru.evtatia.sdk.auth.migration.serializer.MigrationRequestSerializer

@JsonAdapter(MigrationRequestSerializer::class)
internal sealed class MigrationRequest(
    @SerializedName("type") val type: Type
) {
    /**
     * Gson's enum adapter writes each constant as its SerializedName string, so ENROLLMENT becomes
     * "Enrollment".
     */
    enum class Type {
        @SerializedName("Login")
        LOGIN,

        @SerializedName("Enrollment")
        ENROLLMENT,

        @SerializedName("Soft")
        SOFT
    }
}
