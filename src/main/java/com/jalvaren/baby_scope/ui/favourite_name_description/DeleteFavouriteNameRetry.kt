/*
 * Retry action for the error dialog: it closes the dialog when it is a
 * RetryableErrorDialogFragment, then calls addFavoriteName again with the stored nameId.
 */
package com.jalvaren.baby_scope.ui.favourite_name_description

import com.jalvaren.baby_scope.ui.dialogs.RetryableErrorDialogFragment

class DeleteFavouriteNameRetry(private val presenter: FavouriteNamePresenter, private val nameId : Int) :
    (Any?) -> Unit {

    override fun invoke(fragment: Any?) {
        (fragment as? RetryableErrorDialogFragment)?.dismiss()
        presenter.addFavoriteName(nameId)
    }
}
