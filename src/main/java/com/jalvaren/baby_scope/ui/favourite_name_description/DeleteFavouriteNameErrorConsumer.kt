/*
 * Rx error handler that navigates back, then shows the processed error with a retry action that
 * calls the presenter's addFavoriteName for the same nameId.
 */
package com.jalvaren.baby_scope.ui.favourite_name_description

import io.reactivex.functions.Consumer

class DeleteFavouriteNameErrorConsumer(private val presenter : FavouriteNamePresenter, private val nameId : Int) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        presenter.goBack()
        presenter.viewState?.showError(
            presenter.errorProcessor.processError(error), ok =
            DeleteFavouriteNameRetry(presenter, nameId)
        )
    }
}
