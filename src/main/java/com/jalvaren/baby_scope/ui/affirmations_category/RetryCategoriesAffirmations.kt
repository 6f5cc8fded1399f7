/*
 * Retry action for the error dialog: it dismisses the dialog if one is given, then starts the
 * category load again, which may fail again.
 */
package com.jalvaren.baby_scope.ui.affirmations_category

import com.jalvaren.baby_scope.ui.dialogs.RetryableErrorDialogFragment

class RetryCategoriesAffirmations(private val presenter: AffirmationsCategoryPresenter) : Function1<RetryableErrorDialogFragment?, Unit> {
    override fun invoke(dialog: RetryableErrorDialogFragment?) {
        dialog?.dismiss()
        presenter.getCategoriesAffirmations()
    }
}
