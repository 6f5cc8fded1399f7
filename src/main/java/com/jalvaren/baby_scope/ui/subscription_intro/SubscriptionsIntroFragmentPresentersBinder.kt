/*
 * Tells Moxy how to fill SubscriptionsIntroFragment.presenter. The one PresenterField, named
 * "presenter" with no tag, creates a SubscriptionsIntroPresenter through its no-arg constructor
 * and assigns it to the fragment.
 */
package com.jalvaren.baby_scope.ui.subscription_intro

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `SubscriptionsIntroFragment$$PresentersBinder` :
    moxy.PresenterBinder<SubscriptionsIntroFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in SubscriptionsIntroFragment>> {
        return mutableListOf(PresenterBinder("presenter", null, SubscriptionsIntroPresenter::class.java))
    }

    inner class PresenterBinder(
        fieldName: String,
        tag: String?,
        presenterClass: Class<out MvpPresenter<*>>
    ) : PresenterField<SubscriptionsIntroFragment>(fieldName, tag, presenterClass) {

        override fun bind(target: SubscriptionsIntroFragment, presenter: MvpPresenter<*>) {
            // The cast throws if Moxy passes any other presenter type.
            target.presenter = presenter as SubscriptionsIntroPresenter
        }

        override fun providePresenter(delegateProvider: SubscriptionsIntroFragment): MvpPresenter<*> = SubscriptionsIntroPresenter()
    }
}
