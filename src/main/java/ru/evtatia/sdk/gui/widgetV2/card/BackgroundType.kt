/*
 * Two-value enum, DARK or LIGHT, visible only within its module.
 */
package ru.evtatia.sdk.gui.widgetV2.card

internal enum class BackgroundType {
    DARK, LIGHT
}
