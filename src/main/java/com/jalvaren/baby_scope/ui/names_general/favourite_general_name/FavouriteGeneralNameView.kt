/*
 * Adds nothing to BaseMvpView, so the screen's view calls are exactly those BaseMvpView declares.
 */
package com.jalvaren.baby_scope.ui.names_general.favourite_general_name

import com.jalvaren.baby_scope.BaseMvpView

interface FavouriteGeneralNameView : BaseMvpView {
}
