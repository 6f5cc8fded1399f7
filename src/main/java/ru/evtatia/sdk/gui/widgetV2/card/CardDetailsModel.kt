/*
 * Immutable holder of optional card display parts; every property defaults to null or false, so
 * callers pass only what they have.
 */
package ru.evtatia.sdk.gui.widgetV2.card

data class CardDetailsModel(
        val background: BackgroundModel? = null,
        val showContactlessIcon: Boolean = false,
        val cardNumber: TextModel? = null,
        val cardExpiryDate: TextModel? = null,
        val bankLogo: ImageModel? = null,
        val shade: BackgroundModel? = null,
        val frontImage: ImageModel? = null,
        val backImage: ImageModel? = null,
        val fullExpiryDateString: String? = null
)
