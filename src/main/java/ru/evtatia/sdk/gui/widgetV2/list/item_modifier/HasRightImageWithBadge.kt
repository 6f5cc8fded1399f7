package ru.evtatia.sdk.gui.widgetV2.list.item_modifier

/**
 * Marker interface with no members, implemented by ItemDoubleImageView.
 */
interface HasRightImageWithBadge
