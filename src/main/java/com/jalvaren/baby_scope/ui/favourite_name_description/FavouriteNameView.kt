/*
 * View contract for the favourite-name screen; it adds no members to BaseMvpView.
 */
package com.jalvaren.baby_scope.ui.favourite_name_description

import com.jalvaren.baby_scope.BaseMvpView

interface FavouriteNameView : BaseMvpView {
}
