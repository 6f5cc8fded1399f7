package ru.evtatia.sdk.auth.enrollment.method

import com.google.gson.annotations.JsonAdapter

import ru.evtatia.sdk.auth.enrollment.deserializer.SetPasswordDeserializer

/**
 * SetPassword response.
 */
@JsonAdapter(SetPasswordDeserializer::class)
sealed class EnrollmentSetPasswordResponse
