/*
 * Tells the Moxy library how to fill the fragment's presenter property. It exposes one presenter
 * field, creates a fresh PhoneCodePresenter on request and assigns it to the fragment when bound.
 */
package com.jalvaren.baby_scope.ui.phone_code_fragment

import moxy.MvpPresenter
import moxy.presenter.PresenterField

// Wrapper for presenter generation and binding.
class `PhoneCodeFragment$$PresentersBinder` : moxy.PresenterBinder<PhoneCodeFragment>() {
    override fun getPresenterFields(): List<PresenterField<in PhoneCodeFragment>> {
        return java.util.ArrayList<PresenterField<in PhoneCodeFragment>>(1).apply {
            add(PresenterBinder())
        }
    }

    inner class PresenterBinder : PresenterField<PhoneCodeFragment>("presenter", null, PhoneCodePresenter::class.java) {
        override fun bind(target: PhoneCodeFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter below only ever returns a
            // PhoneCodePresenter.
            target.presenter = presenter as PhoneCodePresenter
        }

        override fun providePresenter(delegated: PhoneCodeFragment): MvpPresenter<*> {
            return PhoneCodePresenter()
        }
    }
}
