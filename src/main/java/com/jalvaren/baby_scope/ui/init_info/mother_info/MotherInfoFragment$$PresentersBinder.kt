/*
 * Binds the MotherInfoFragment "presenter" field for Moxy. getPresenterFields declares a single
 * untagged field. providePresenter builds a MotherInfoPresenter through its no-argument
 * constructor when Moxy needs one, and bind then assigns it to the fragment.
 */
package com.jalvaren.baby_scope.ui.init_info.mother_info

import moxy.MvpPresenter
import moxy.presenter.PresenterField

/**
 * Tells Moxy that the fragment's "presenter" field holds a MotherInfoPresenter and how to create one.
 */
class `MotherInfoFragment$$PresentersBinder` : moxy.PresenterBinder<MotherInfoFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in MotherInfoFragment>> {
        return mutableListOf(PresenterBinder("presenter", null, MotherInfoPresenter::class.java))
    }

    inner class PresenterBinder(
        fieldName: String?, tag: String?,
        presenterClass: Class<out MvpPresenter<*>?>?
    ) : PresenterField<MotherInfoFragment>(fieldName, tag, presenterClass) {
        override fun bind(target: MotherInfoFragment, presenter: MvpPresenter<*>) {
            // The cast matches the class declared in getPresenterFields.
            target.presenter = presenter as MotherInfoPresenter
        }

        /**
         * Creates a new presenter on each call. Reuse across recreation is left to Moxy.
         */
        override fun providePresenter(target: MotherInfoFragment): MvpPresenter<*> = MotherInfoPresenter()
    }
}
