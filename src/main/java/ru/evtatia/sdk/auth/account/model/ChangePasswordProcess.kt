/*
 * Sealed base for the change-password steps; through @JsonAdapter, Gson reads it with
 * ChangePasswordProcessDeserializer.
 */
package ru.evtatia.sdk.auth.account.model

import com.google.gson.annotations.JsonAdapter
import ru.evtatia.sdk.auth.account.passwordChange.deserializer.ChangePasswordProcessDeserializer

@JsonAdapter(ChangePasswordProcessDeserializer::class)
internal sealed class ChangePasswordProcess : ru.evtatia.sdk.auth.Process
