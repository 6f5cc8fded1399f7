/*
 * Tells Moxy how to fill InfoGetAttemptsFragment's presenter field. getPresenterFields returns a
 * one-item list describing that field. The field's providePresenter builds a presenter with no
 * arguments, and its bind stores that presenter in the fragment. The fragment's lateinit presenter
 * can be read only after bind has run.
 */
package com.jalvaren.baby_scope.ui.info_by_get

class `InfoGetAttemptsFragment$$PresentersBinder` :
    moxy.PresenterBinder<com.jalvaren.baby_scope.ui.info_by_get.InfoGetAttemptsFragment>() {
    override fun getPresenterFields(): MutableList<moxy.presenter.PresenterField<in com.jalvaren.baby_scope.ui.info_by_get.InfoGetAttemptsFragment>> {
        val presenters =
            mutableListOf<moxy.presenter.PresenterField<in com.jalvaren.baby_scope.ui.info_by_get.InfoGetAttemptsFragment>>()
        presenters.add(
            PresenterBinder()
        )
        return presenters
    }

    /**
     * The tag "presenter" matches the fragment property that bind assigns.
     */
    inner class PresenterBinder : moxy.presenter.PresenterField<com.jalvaren.baby_scope.ui.info_by_get.InfoGetAttemptsFragment>(
        "presenter", null,
        com.jalvaren.baby_scope.ui.info_by_get.InfoGetAttemptsPresenter::class.java
    ) {
        override fun bind(
            delegated: com.jalvaren.baby_scope.ui.info_by_get.InfoGetAttemptsFragment,
            presenter: moxy.MvpPresenter<*>
        ) {
            // The cast throws ClassCastException if a presenter of any other type is passed in.
            delegated.presenter = presenter as com.jalvaren.baby_scope.ui.info_by_get.InfoGetAttemptsPresenter
        }

        override fun providePresenter(
            delegated: com.jalvaren.baby_scope.ui.info_by_get.InfoGetAttemptsFragment
        ): moxy.MvpPresenter<*> {
            return com.jalvaren.baby_scope.ui.info_by_get.InfoGetAttemptsPresenter()
        }
    }
}
