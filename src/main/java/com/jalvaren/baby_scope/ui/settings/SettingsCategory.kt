/*
 * Holds one settings row: the icon and label resources, the action run on click, and whether the
 * row shows a next arrow.
 */
package com.jalvaren.baby_scope.ui.settings

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class SettingsCategory(
    @DrawableRes val imageId: Int,
    @StringRes val categoryNameStringId: Int,
    val onClickAction: () -> Unit,
    val isScreen: Boolean
)
