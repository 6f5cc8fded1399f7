/*
 * Retry callback for the daily-affirmation error dialog: it dismisses the dialog if there is one,
 * then asks the presenter for the daily affirmation again.
 */
package com.jalvaren.baby_scope.ui.affirmations_category.pregnant

import com.jalvaren.baby_scope.ui.dialogs.RetryableErrorDialogFragment

internal class CategoriesPregnantPresenterGetDailyAffirmationLambda(private val presenter: CategoriesPregnantPresenter) : (RetryableErrorDialogFragment?) -> Unit {
    override operator fun invoke(it: RetryableErrorDialogFragment?) {
        it?.dismiss()
        presenter.getDailyAffirmation()
    }
}
