package ru.evtatia.sdk.auth.enrollment.method

import com.google.gson.annotations.JsonAdapter

import ru.evtatia.sdk.auth.enrollment.deserializer.SetEmailDeserializer

/**
 * SetEmail response.
 */
@JsonAdapter(SetEmailDeserializer::class)
sealed class EnrollmentSetEmailResponse
