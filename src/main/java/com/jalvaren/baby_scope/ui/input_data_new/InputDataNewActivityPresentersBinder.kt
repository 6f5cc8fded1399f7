/*
 * Connects InputDataNewActivity's presenter field to Moxy. getPresenterFields reports a single
 * field tagged "presenter" with no view-state tag. providePresenter creates an
 * InputDataNewPresenter with its no-argument constructor, and bind stores the presenter Moxy
 * supplies into target.presenter.
 */
package com.jalvaren.baby_scope.ui.input_data_new

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `InputDataNewActivity$$PresentersBinder` : moxy.PresenterBinder<InputDataNewActivity>() {

    override fun getPresenterFields(): kotlin.collections.MutableList<PresenterField<in InputDataNewActivity>> {
        val presenterFields = kotlin.collections.ArrayList<PresenterField<in InputDataNewActivity>>(1)
        presenterFields.add(PresenterBinder("presenter", null, InputDataNewPresenter::class.java))
        return presenterFields
    }

    inner class PresenterBinder(tag: kotlin.String, viewStateTag: kotlin.String?, presenterClass: java.lang.Class<out MvpPresenter<*>>) : PresenterField<InputDataNewActivity>(tag, viewStateTag, presenterClass) {

        override fun bind(target: InputDataNewActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as InputDataNewPresenter
        }

        override fun providePresenter(target: InputDataNewActivity): MvpPresenter<*> {
            val moxyInstance = InputDataNewPresenter()
            return moxyInstance
        }
    }

}
