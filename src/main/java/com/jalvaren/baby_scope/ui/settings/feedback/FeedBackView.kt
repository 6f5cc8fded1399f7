/*
 * Screen contract for feedback, adding a cancel-button command and two dialog commands to the base
 * view.
 */
package com.jalvaren.baby_scope.ui.settings.feedback

import com.jalvaren.baby_scope.BaseMvpView

interface FeedBackView : BaseMvpView {
    fun showCancelBtnLayout()
    fun showRemoveSubscriptionDialog()
    fun showSuccessDialog()
}
