package ru.evtatia.sdk.auth.account.phoneChange.method

import com.google.gson.annotations.SerializedName

/**
 * Data class for SetPhone request
 * {"phone":"...","countryCode":"..."}
 * @param phone номер телефона
 * @param countryCode код страны
 */
internal data class PhoneChangeSetPhoneRequest(
    @SerializedName("phone")
    val phone: String,
    @SerializedName("countryCode")
    val countryCode: String
)
