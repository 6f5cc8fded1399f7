/*
 * The view contract for the add screen, declaring nothing beyond what BaseMvpView has.
 */
package com.jalvaren.baby_scope.ui.universe.add_universe

import com.jalvaren.baby_scope.BaseMvpView

interface UniverseAddView : BaseMvpView {

}
