/*
 * Tells Moxy that CompabilityFragment has one presenter field, delegate tag "presenter" with no
 * extra tag, of type CompabilityPresenter. Moxy calls providePresenter to create the instance and
 * bind to write it into the fragment's lateinit field.
 */
package com.jalvaren.baby_scope.ui.compability

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `CompabilityFragment$$PresentersBinder` : moxy.PresenterBinder<CompabilityFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in CompabilityFragment>> {
        val presenters = mutableListOf<PresenterField<in CompabilityFragment>>()
        presenters.add( this.PresenterBinder("presenter", null, CompabilityPresenter::class.java))
        return presenters
    }

    inner class PresenterBinder(delegateTag: String, tag: String?, presenterClass: Class<*>) :
        PresenterField<CompabilityFragment>(delegateTag, tag, presenterClass as Class<out MvpPresenter<CompabilityFragment>>) {
        override fun bind(target: CompabilityFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as CompabilityPresenter
        }

        override fun providePresenter(delegated: CompabilityFragment): MvpPresenter<*> {
            // Builds a new presenter with no arguments and reads no state from the fragment.
            return CompabilityPresenter()
        }


    }
}
