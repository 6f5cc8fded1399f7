/*
 * Tells Moxy how to create this fragment's presenter and inject it. getPresenterFields declares
 * one untagged field named "presenter". providePresenter builds a PaywallStartPresenter with its
 * no-argument constructor, and bind casts the presenter and stores it in the fragment's lateinit
 * field.
 */
package com.jalvaren.baby_scope.ui.intro.paywall_intro

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `PaywallStartFragment$$PresentersBinder` :
    moxy.PresenterBinder<PaywallStartFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in PaywallStartFragment>> {
        return mutableListOf(PresenterBinder("presenter", null, PaywallStartPresenter::class.java))
    }

    inner class PresenterBinder(
        fieldName: String,
        tag: String?,
        presenterClass: Class<out MvpPresenter<*>>
    ) : PresenterField<PaywallStartFragment>(fieldName, tag, presenterClass) {

        override fun bind(target: PaywallStartFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as PaywallStartPresenter
        }

        override fun providePresenter(delegateProvider: PaywallStartFragment): MvpPresenter<*> = PaywallStartPresenter()
    }
}
