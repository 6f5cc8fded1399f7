/*
 * Reads and writes app settings for one Context. Ordinary values go to the private
 * "APP_PREFERENCES" SharedPreferences file, while payment, subscription and baby-status flags go
 * through SecurePreferences. Lists are stored as Gson JSON strings and decoded back into
 * ArrayLists, and a missing or empty string means an empty list. The Kotlin properties at the end
 * wrap the getter and setter methods, and @JvmName renames accessors whose JVM names would
 * otherwise clash with those methods.
 */
package com.jalvaren.baby_scope.repository

import android.content.Context

import com.google.gson.Gson
import com.jalvaren.baby_scope.data.UniverseDto
import com.jalvaren.baby_scope.data.domain.Gender

import de.adorsys.android.securestoragelibrary.SecurePreferences

import java.util.Arrays

/**
 * Each method opens the preferences file by name on every call; no SharedPreferences instance is
 * cached.
 */
class SharedPreferencesRepository(
        val context: Context
) : SharedPreferencesInterface {
    /**
     * Stores the whole list as one JSON array under "universesForBaby". apply updates memory at
     * once and writes to disk asynchronously, so the call returns before the write finishes.
     */
    fun saveUniverses(universes:ArrayList<UniverseDto>) {
        val gson = Gson()
        val json = gson.toJson(universes)
        context.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).edit().putString("universesForBaby", json).apply()
    }

    fun setToken(token: String) {
        val editor = context.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).edit()
        // The key includes a leading apostrophe, and getToken reads the same "'token" key, so both
        // must change together.
        editor.putString("'token", token).apply()

    }

    fun getToken(): String? {
        // Returns an empty string, not null, when no token was saved.
        return context.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).getString("'token", "")
    }

    fun getUniverses():ArrayList<UniverseDto> {
        val gson = Gson()
        val json = context
                .getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
                .getString("universesForBaby", "") ?: ""

        // An absent key yields "" and so an empty list. Otherwise the JSON is decoded as an array
        // and copied into a new ArrayList, so a two-element JSON array gives a two-item list.
        // Malformed JSON makes Gson throw, and that exception escapes the call.
        if (json.isEmpty()) {
            return arrayListOf()
        }else{
            val uniArray = gson.fromJson<Array<UniverseDto>>(json, Array<UniverseDto>::class.java)
            return ArrayList(Arrays.asList(*uniArray))
        }

    }

    /**
     * Stored ints map 1 to FEMALE and 0 to MALE. The default 2 for a missing key, and any other
     * value, give UNKNOWN.
     */
    fun getGenderBaby(): Gender {
        val gender = context
                .getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
                .getInt("genderBaby", 2)
        return when(gender){
            1 -> Gender.FEMALE
            0 -> Gender.MALE
            else -> Gender.UNKNOWN
        }
    }

    /**
     * These payment and baby-status setters take no argument and always store true.
     */
    fun setPay() {
        SecurePreferences.setValue(context,"isPay",true)
    }
    fun setPayDestiny() {
        SecurePreferences.setValue(context,"isPayDistiny",true)
    }

    /**
     * Returns an empty string when no patronymic was saved.
     */
    fun getPatronymicBaby():String {

        val patronymicBaby = context.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
                .getString("patronymicBaby", "") ?: ""
        return patronymicBaby
    }

    /**
     * Decodes "charsBaby" the same way getUniverses decodes its list, but into plain strings; an
     * absent or empty value gives an empty list.
     */
    fun getCharsBaby():ArrayList<String> {
        val gson = Gson()
        val json = context.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
                .getString("charsBaby", "")?:""

        if (json.isEmpty()) {
            return arrayListOf()
        }else{
            val charArray = gson.fromJson<Array<String>>(json, Array<String>::class.java)
            return ArrayList<String>(Arrays.asList(*charArray))
        }
    }

    fun set4StarRate(pass:Boolean) {
        context.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).edit().putBoolean("rating", pass).apply()
    }
    fun setRegisterFirebaseToken(pass:Boolean) {
        context.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).edit().putBoolean("fireBaseTokenIsRegistred", pass).apply()
    }

    /**
     * Returns false when the flag was never written.
     */
    fun isActiveSubscriptionName(): Boolean {
        return SecurePreferences.getBooleanValue(context,"isActiveSubscription",false)
    }

    fun setSubscriptionName(isActiveSubscriptionName:Boolean) {
        SecurePreferences.setValue(context,"isActiveSubscription",isActiveSubscriptionName)
    }

    /**
     * Информация об отправке статуса о покупке на сервер
     */

    fun setSendSubscriptionOnServer(isSendSubscription:Boolean) {
        SecurePreferences.setValue(context,"isSendSubscriptionOnServer",isSendSubscription)
    }

    /**
     * Passing null is allowed: Android's editor treats putString with a null value as removing the
     * key, so getSubscriptionNotSendInfo then returns null.
     */
    fun setSubscriptionNotSendInfo(subscriptionInfo: String?) {
        context
            .getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
            .edit()
            .putString("subscriptionInfo", subscriptionInfo)
            .apply()
    }

    /**
     * Property view of getToken/setToken; a null token is stored as an empty string.
     */
    var token: String?
        @JvmName("tokenValue") get() = getToken()
        @JvmName("tokenValue") set(value) = setToken(value ?: "")

    val genderBaby: Gender
        @JvmName("genderBabyValue") get() = getGenderBaby()

    val patronymicBaby: String
        @JvmName("patronymicBabyValue") get() = getPatronymicBaby()

    val charsBaby: ArrayList<String>
        @JvmName("charsBabyValue") get() = getCharsBaby()

    /**
     * subscriptionName, isSubscriptionName and sub are three views of the same
     * "isActiveSubscription" secure flag, so writing any of them changes what all three read.
     */
    var subscriptionName: Boolean
        get() = isActiveSubscriptionName()
        @JvmName("subscriptionNameValue") set(value) = setSubscriptionName(value)

    var isSubscriptionName: Boolean
        get() = isActiveSubscriptionName()
        @JvmName("isSubscriptionNameValue") set(value) = setSubscriptionName(value)

    var sub: Boolean
        get() = isActiveSubscriptionName()
        set(value) = setSubscriptionName(value)

    /**
     * Content subscription is a separate secure flag from the name subscription, and it also
     * defaults to false.
     */
    fun isActiveSubscriptionContent(): Boolean {
        return SecurePreferences.getBooleanValue(context,"isActiveSubscriptionContent",false)
    }

    fun setSubscriptionContent(isActiveSubscriptionContent: Boolean) {
        SecurePreferences.setValue(context,"isActiveSubscriptionContent",isActiveSubscriptionContent)
    }

    fun setBornBaby() {
        SecurePreferences.setValue(context,"isBornBaby",true)
    }

    fun setRegBornBaby() {
        SecurePreferences.setValue(context,"isRegBornBaby",true)
    }

    /**
     * Defaults to true, so the dialog counts as due until false is stored under this key.
     */
    fun isShowInstagramDialog(): Boolean {
        return SecurePreferences.getBooleanValue(context,"isShowInstagramDialog",true)
    }

    /**
     * Stored in plain SharedPreferences rather than SecurePreferences, unlike the subscription and
     * payment flags above.
     */
    fun setYooKassaPaymentMethod(isYooKassa: Boolean) {
        context.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).edit().putBoolean("yooKassaPaymentMethod", isYooKassa).apply()
    }

    fun getSubscriptionNotSendInfo(): String? {
        return context.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).getString("subscriptionInfo", null)
    }

    /**
     * Returns null when no family status was saved.
     */
    fun getFamilyStatus(): String? {
        return context.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).getString("familyStatus", null)
    }

    companion object {
    }
}
