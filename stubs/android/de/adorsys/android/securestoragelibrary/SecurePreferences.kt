// Stand-in for de.adorsys.android:securestoragelibrary (SecurePreferences), which no Maven registry
// serves. It keeps the members the app calls and stores the values for real, unencrypted, in a
// private SharedPreferences file of the app.
package de.adorsys.android.securestoragelibrary

import android.content.Context
import android.content.SharedPreferences

object SecurePreferences {

    private fun preferences(context: Context): SharedPreferences =
        context.getSharedPreferences("SecurePreferences", Context.MODE_PRIVATE)

    @JvmStatic
    fun setValue(context: Context, key: String, value: String) {
        preferences(context).edit().putString(key, value).apply()
    }

    @JvmStatic
    fun setValue(context: Context, key: String, value: Boolean) {
        preferences(context).edit().putBoolean(key, value).apply()
    }

    @JvmStatic
    fun getStringValue(context: Context, key: String, defValue: String?): String? =
        preferences(context).getString(key, defValue)

    @JvmStatic
    fun getBooleanValue(context: Context, key: String, defValue: Boolean): Boolean =
        preferences(context).getBoolean(key, defValue)
}
