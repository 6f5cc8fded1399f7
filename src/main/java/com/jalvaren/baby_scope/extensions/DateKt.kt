/*
 * Formats a nullable Date as "day month year", taking the month name from month_string_array at
 * the zero-based Calendar month index; a null date gives an empty string.
 */
@file:JvmName("DateKt")

package com.jalvaren.baby_scope.extensions

import android.content.Context

import com.jalvaren.baby_scope.R

import java.util.Calendar
import java.util.Date

fun Date?.toStringDateOfBirth(context: Context): String {
    if (this == null) return ""
    val calendar = Calendar.getInstance()

    calendar.time = this
    val day = calendar.get(Calendar.DATE)
    val month =
        context.resources.getStringArray(R.array.month_string_array)[calendar.get(Calendar.MONTH)]
    val year = calendar.get(Calendar.YEAR)


    return "$day $month $year"
}
