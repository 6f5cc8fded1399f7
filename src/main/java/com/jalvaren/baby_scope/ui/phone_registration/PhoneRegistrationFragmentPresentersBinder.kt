/*
 * Declares one presenter field for the fragment, named "presenter" with a null tag. When asked, it
 * creates a new PhoneRegistrationPresenter. Binding then casts the supplied presenter into the
 * fragment's lateinit field.
 */
package com.jalvaren.baby_scope.ui.phone_registration

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `PhoneRegistrationFragment$$PresentersBinder` : moxy.PresenterBinder<PhoneRegistrationFragment>() {

    inner class PresenterBinder : PresenterField<PhoneRegistrationFragment>("presenter", null, PhoneRegistrationPresenter::class.java) {

        override fun bind(target: PhoneRegistrationFragment, presenter: MvpPresenter<*>?) {
            // The cast throws if the presenter passed in is of any other type.
            target.presenter = presenter as PhoneRegistrationPresenter
        }

        override fun providePresenter(delegateTarget: PhoneRegistrationFragment): MvpPresenter<*> =
            PhoneRegistrationPresenter()
    }

    override fun getPresenterFields(): List<PresenterField<in PhoneRegistrationFragment>> {
        val presenters: MutableList<PresenterField<in PhoneRegistrationFragment>> = ArrayList(1)
        presenters.add(PresenterBinder())
        return presenters
    }
}
