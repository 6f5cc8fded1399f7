package com.jalvaren.baby_scope.ui.favourites_pager

import com.jalvaren.baby_scope.ui.dialogs.RetryableErrorDialogFragment

// Closes the error dialog and loads the names again.
class FavouritesPagerRetry(private val presenter: FavouritesPagerPresenter) : (Any?) -> Unit {

    /**
     * A null fragment is allowed. The reload still runs and shows the progress bar again.
     */
    override fun invoke(fragment: Any?) {
        (fragment as? RetryableErrorDialogFragment)?.dismiss()
        presenter.getAllName()
    }
}
