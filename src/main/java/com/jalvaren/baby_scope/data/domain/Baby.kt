/*
 * Holds a baby's profile and turns it into a BabyUpdateRequest. Empty or missing values are
 * replaced with fixed values, so every request field is filled.
 */
package com.jalvaren.baby_scope.data.domain

import com.jalvaren.baby_scope.data.BabyUpdateRequest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class Baby(
    val surname: String,
    val dateOfBirth: Date?,
    val gender: Gender,
    val patronymic: String
) {
    fun toRequest(): BabyUpdateRequest {
        // Locale.ROOT keeps the day, month and year digits the same whatever the device locale is.
        val dateFormat = SimpleDateFormat("dd.MM.yyy", Locale.ROOT)
        // The first two genders are sent as "M" / "F", the third one as false
        val gender: Any = when (this.gender) {
            Gender.MALE -> "M"
            Gender.FEMALE -> "F"
            Gender.UNKNOWN -> false
        }
        // Sent as lastName whenever surname is empty, so "" becomes "surname".
        val name = "surname"
        // Without a birth date the field is sent as false instead of a formatted string.
        return if (dateOfBirth != null) {
            BabyUpdateRequest(
                lastName = surname.ifEmpty { name },
                dateOfBirth = dateFormat.format(dateOfBirth),
                gender = gender
            )
        } else {
            BabyUpdateRequest(
                lastName = surname.ifEmpty { name },
                dateOfBirth = false,
                gender = gender
            )
        }
    }
}
