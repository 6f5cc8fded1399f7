/*
 * Supplies and injects the fragment's presenter for Moxy. getPresenterFields declares a single
 * field tagged "presenter" with no presenter id. providePresenter builds a new
 * FatherInfoPresenter, and bind writes it into the fragment's presenter property.
 */
package com.jalvaren.baby_scope.ui.init_info.father_info

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `FatherInfoFragment$$PresentersBinder` : moxy.PresenterBinder<FatherInfoFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in FatherInfoFragment>> {
        // Capacity 1 matches the one presenter field declared.
        val presenters = ArrayList<PresenterField<in FatherInfoFragment>>(1)
        presenters.add(PresenterBinder("presenter", null, FatherInfoPresenter::class.java))
        return presenters
    }

    inner class PresenterBinder(
        tag: String,
        presenterId: String?,
        presenterClass: Class<out MvpPresenter<*>>
    ) : PresenterField<FatherInfoFragment>(tag, presenterId, presenterClass) {

        override fun bind(container: FatherInfoFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter for this field always returns a
            // FatherInfoPresenter.
            container.presenter = presenter as FatherInfoPresenter
        }

        override fun providePresenter(delegated: FatherInfoFragment): MvpPresenter<*> {
            return FatherInfoPresenter()
        }
    }
}
