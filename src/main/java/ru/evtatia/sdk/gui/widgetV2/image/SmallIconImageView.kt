/*
 * Subclass of IconImageView whose protected no-argument constructor passes null, null and 0.
 */
package ru.evtatia.sdk.gui.widgetV2.image

class SmallIconImageView protected constructor() : IconImageView(null, null, 0)
