/*
 * Declares an empty class with no members or behaviour.
 */
package ru.evtatia.sdk.gui.widgetV2.card

class MoneySourceFormatter
