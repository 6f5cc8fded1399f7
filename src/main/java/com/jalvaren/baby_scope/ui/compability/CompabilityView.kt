/*
 * View contract for the screen; it declares nothing beyond BaseMvpView.
 */
package com.jalvaren.baby_scope.ui.compability

import com.jalvaren.baby_scope.BaseMvpView

interface CompabilityView :
    BaseMvpView {



}
