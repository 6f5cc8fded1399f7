package ru.evtatia.sdk.gui.widgetV2.list.item_modifier

/**
 * Marker interface that adds no members of its own to HasLeftImage.
 */
interface HasLeftImageWithBadge : HasLeftImage
