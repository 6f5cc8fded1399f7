/*
 * Connects CompabilityPaywallFragment's presenter field to Moxy. The one PresenterField listed
 * creates a CompabilityPaywallPresenter when Moxy needs one and assigns it to the fragment when
 * binding.
 */
package com.jalvaren.baby_scope.ui.compatibility_paywall

import moxy.MvpPresenter
import moxy.presenter.PresenterField

/**
 * Tells Moxy that the fragment's "presenter" field holds a CompabilityPaywallPresenter and how to create one.
 */
class `CompabilityPaywallFragment$$PresentersBinder` : moxy.PresenterBinder<CompabilityPaywallFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in CompabilityPaywallFragment>> {
        return mutableListOf(PresenterBinder("presenter", null, CompabilityPaywallPresenter::class.java))
    }

    inner class PresenterBinder(
        fieldName: String?, tag: String?,
        presenterClass: Class<out MvpPresenter<*>?>?
    ) : PresenterField<CompabilityPaywallFragment>(fieldName, tag, presenterClass) {
        override fun bind(target: CompabilityPaywallFragment, presenter: MvpPresenter<*>) {
            // Assigns the fragment's lateinit field, which must be set before the fragment reads
            // presenter.
            target.presenter = presenter as CompabilityPaywallPresenter
        }

        /**
         * The target is not used; each call builds a presenter with no arguments.
         */
        override fun providePresenter(target: CompabilityPaywallFragment): MvpPresenter<*> = CompabilityPaywallPresenter()
    }
}
