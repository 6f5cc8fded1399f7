package com.jalvaren.baby_scope.ui.names_general.names

import com.jalvaren.baby_scope.CustomNestedScrollView

/**
 * The card code turns scrolling inside a card on and off by a call; the view keeps it in swipeEnabled.
 */
fun CustomNestedScrollView.setSwipeEnabled(enabled: Boolean) {
    swipeEnabled = enabled
}
