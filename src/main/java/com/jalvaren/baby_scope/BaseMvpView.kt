/*
 * Declares the view contract for Moxy presenters: progress and toast calls keep only their latest
 * command for replay, while error dialogs are never stored.
 */
package com.jalvaren.baby_scope

import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.Skip

interface BaseMvpView : MvpView {

    @AddToEndSingle
    fun showProgressBar()

    @AddToEndSingle
    fun hideProgressBar()

    @Skip
    fun showError(
        e: UserError,
        action: (Any?) -> (Unit) = {},
        ok: (Any?) -> (Unit)
    )

    @AddToEndSingle
    fun showToast(message: String)
}
