/*
 * Fixed payment settings: accepted card networks and authentication methods, allowed shipping
 * countries, and two tokenization parameter maps, one naming a gateway and merchant id, the other
 * a protocol version and public key.
 */
package com.jalvaren.baby_scope.common

object Constants {
    val SUPPORTED_NETWORKS = listOf(
        "MASTERCARD",
        "VISA",
    )

    val SUPPORTED_METHODS = listOf(
        "CRYPTOGRAM_3DS",
    )

    /**
     * These are upper-case two-letter codes, while getUserCountry returns lower-case codes, so any
     * comparison between them must ignore case.
     */
    val SHIPPING_SUPPORTED_COUNTRIES = listOf("US", "GB")

    val PAYMENT_GATEWAY_TOKENIZATION_PARAMETERS = mapOf(
        "gateway" to "evtatia",
        "gatewayMerchantId" to "YOUR_GATEWAY_MERCHANT_ID",
    )

    val DIRECT_TOKENIZATION_PARAMETERS = mapOf(
        "protocolVersion" to "ECv1",
        "publicKey" to "REPLACE_ME"
    )
}
