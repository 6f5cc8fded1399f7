package ru.evtatia.sdk.gui.widgetV2.sticker

/**
 * Sticker view type.
 */
enum class StickerViewType {
    /**
     * Adding a constant here makes every exhaustive when over this type fail to compile.
     */
    CASHBACK, CREDIT, PERCENT, OFFER
}
