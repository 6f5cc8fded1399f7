/*
 * View contract for the test destiny screen, adding nothing beyond BaseMvpView.
 */
package com.jalvaren.baby_scope.ui.test_destiny

import com.jalvaren.baby_scope.BaseMvpView

interface TestDestinyView : BaseMvpView {

}
