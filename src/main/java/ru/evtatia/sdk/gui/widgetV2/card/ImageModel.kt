/*
 * Data holder for an image: a url plus placeholder and text colours, all nullable strings.
 */
package ru.evtatia.sdk.gui.widgetV2.card

data class ImageModel(
    val url: String? = null,
    val loadingPlaceholderColor: String? = null,
    val textColor: String? = null
)
