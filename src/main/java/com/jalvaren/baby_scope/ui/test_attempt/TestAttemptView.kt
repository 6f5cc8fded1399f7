/*
 * View contract for the test attempt screen; it adds nothing beyond what BaseMvpView declares.
 */
package com.jalvaren.baby_scope.ui.test_attempt

import com.jalvaren.baby_scope.BaseMvpView

interface TestAttemptView : BaseMvpView {

}
