/*
 * Builds fixed Google Pay request parameters once, when the object is first used: private JSON
 * values for the API version, card networks, card authentication methods and merchant name. It
 * also exposes method, network and country lists as static Java fields through @JvmField.
 */
package com.jalvaren.baby_scope.google_pay

import com.jalvaren.baby_scope.common.Constants

import java.math.BigDecimal

import org.json.JSONArray
import org.json.JSONObject

/**
 * Parameters for Google Pay requests.
 */
object PaymentsUtil {

    private val priceUnit = BigDecimal(1)

    /**
     * Version 2 with minor version 0 is the version pair that Google Pay request objects declare.
     */
    private val baseRequest = JSONObject().apply {
        put("apiVersion", 2)
        put("apiVersionMinor", 0)
    }

    private val allowedCardNetworks = JSONArray(Constants.SUPPORTED_NETWORKS)

    private val allowedCardAuthMethods = JSONArray(Constants.SUPPORTED_METHODS)

    private val merchantInfo: JSONObject = JSONObject().put("merchantName", "Example Merchant")

    @JvmField
    val SUPPORTED_METHODS = listOf(1, 2)

    @JvmField
    val SHIPPING_SUPPORTED_COUNTRIES = listOf("RU")

    @JvmField
    val SUPPORTED_NETWORKS = listOf(5, 4)
}
