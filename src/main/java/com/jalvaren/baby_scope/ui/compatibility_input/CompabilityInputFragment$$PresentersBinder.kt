/*
 * Moxy binder for CompabilityInputFragment. getPresenterFields reports a single field; for it,
 * Moxy calls providePresenter to make the presenter and bind to store it in the fragment.
 */
package com.jalvaren.baby_scope.ui.compatibility_input

import moxy.MvpPresenter
import moxy.presenter.PresenterField

/**
 * Tells Moxy that the fragment's "presenter" field holds a CompabilityInputPresenter and how to create one.
 */
class `CompabilityInputFragment$$PresentersBinder` : moxy.PresenterBinder<CompabilityInputFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in CompabilityInputFragment>> {
        return mutableListOf(PresenterBinder("presenter", null, CompabilityInputPresenter::class.java))
    }

    inner class PresenterBinder(
        fieldName: String?, tag: String?,
        presenterClass: Class<out MvpPresenter<*>?>?
    ) : PresenterField<CompabilityInputFragment>(fieldName, tag, presenterClass) {
        override fun bind(target: CompabilityInputFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if Moxy hands back a presenter of another type.
            target.presenter = presenter as CompabilityInputPresenter
        }

        /**
         * A new presenter is made without reading the fragment; Moxy decides when this is called.
         */
        override fun providePresenter(target: CompabilityInputFragment): MvpPresenter<*> = CompabilityInputPresenter()
    }
}
