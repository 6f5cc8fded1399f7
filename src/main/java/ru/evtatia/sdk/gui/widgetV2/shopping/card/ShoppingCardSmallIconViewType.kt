/*
 * Two presentation styles for a small shopping card's icon, primary and vector.
 */
package ru.evtatia.sdk.gui.widgetV2.shopping.card

enum class ShoppingCardSmallIconViewType {
    PRIMARY, VECTOR;
}
