package ru.evtatia.sdk.gui.widgetV2.sticker

import androidx.appcompat.widget.AppCompatImageView

/**
 * Sticker inverse view.
 */
class StickerInverseView protected constructor() : AppCompatImageView(null, null)
