/*
 * Connects BabyInfoFragment to the Moxy library: getPresenterFields declares one presenter field
 * tagged "presenter", and its PresenterBinder both creates a new BabyInfoPresenter and assigns it
 * to the fragment.
 */
package com.jalvaren.baby_scope.ui.init_info.baby_info

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `BabyInfoFragment$$PresentersBinder` : moxy.PresenterBinder<BabyInfoFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in BabyInfoFragment>> {
        val presenterBinders: MutableList<PresenterField<in BabyInfoFragment>> = ArrayList(1)
        presenterBinders.add(PresenterBinder("presenter", null, BabyInfoPresenter::class.java))
        return presenterBinders
    }

    inner class PresenterBinder(
            tag: String?,
            presenterId: String?,
            presenterClass: Class<out MvpPresenter<*>>?
    ) : PresenterField<BabyInfoFragment>(tag, presenterId, presenterClass) {

        override fun bind(provider: BabyInfoFragment, presenter: MvpPresenter<*>) {
            // The cast matches the class registered in getPresenterFields.
            provider.presenter = (presenter as BabyInfoPresenter)
        }

        override fun providePresenter(delegateProvider: BabyInfoFragment): MvpPresenter<*> {
            // Built with no arguments, so the presenter gets no data from the fragment.
            return BabyInfoPresenter()
        }
    }
}
