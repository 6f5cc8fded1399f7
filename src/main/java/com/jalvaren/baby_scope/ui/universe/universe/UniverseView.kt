/*
 * Contract for the universe screen; it adds nothing to the methods of BaseMvpView.
 */
package com.jalvaren.baby_scope.ui.universe.universe

import com.jalvaren.baby_scope.BaseMvpView

interface UniverseView : BaseMvpView
