/*
 * Declares a Chip subclass whose protected constructor passes null for the context and attributes.
 */
package ru.evtatia.sdk.gui.widget.chip

import com.google.android.material.chip.Chip

class ChipIconView protected constructor() : Chip(null, null)
