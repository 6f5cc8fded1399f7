package ru.evtatia.sdk.gui.widgetV2.tip

/**
 * Tip view with message and two optional images.
 */
class TipMarketingDoubleImageView protected constructor() : TipDoubleImageView()
