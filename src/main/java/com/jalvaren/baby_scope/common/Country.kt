/*
 * Guesses the user's country as a lower-case two-letter code from telephony data, trying the SIM
 * country first and then the network country, and returning null when neither fits or anything
 * throws.
 */
package com.jalvaren.baby_scope.common

import android.content.Context
import android.telephony.TelephonyManager

import java.util.Locale

fun Context.getUserCountry(): String? {
    try {
        val tm = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val simCountry = tm.simCountryIso
        // Only values of exactly two characters are accepted, so an empty or longer value falls
        // through.
        if (simCountry != null && simCountry.length == 2) {
            return simCountry.lowercase(Locale.US)
        } else if (tm.phoneType != TelephonyManager.PHONE_TYPE_CDMA) {
            val networkCountry = tm.networkCountryIso
            if (networkCountry != null && networkCountry.length == 2) {
                return networkCountry.lowercase(Locale.US)
            }
        }
    } catch (_: Exception) { }
    return null
}

/**
 * Without a distinct JVM name, this and the extension would both compile to the same static
 * signature and clash.
 */
@JvmName("getUserCountryOf")
fun getUserCountry(context: Context): String? = context.getUserCountry()
