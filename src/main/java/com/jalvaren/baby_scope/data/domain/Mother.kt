/*
 * Holds a mother's profile and builds a MotherUpdateRequest. An empty name is sent as "name" and
 * an empty surname as "surname".
 */
package com.jalvaren.baby_scope.data.domain

import com.jalvaren.baby_scope.data.MotherUpdateRequest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class Mother(
    val name: String,
    val surname: String,
    val dateOfBirth: Date
) {
    fun toRequest() : MotherUpdateRequest {
        // dateOfBirth is non-null here, so a formatted date is always sent.
        val dateFormat = SimpleDateFormat("dd.MM.yyy", Locale.ROOT).format(dateOfBirth)

        return MotherUpdateRequest(
            name = this.name.ifEmpty { "name" },
            lastName = this.surname.ifEmpty { "surname" },
            dateOfBirth = dateFormat
        )
    }
}
