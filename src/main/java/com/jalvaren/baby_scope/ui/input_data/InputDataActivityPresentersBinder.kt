/*
 * Moxy binder for InputDataActivity that declares a single presenter field, builds a fresh
 * InputDataPresenter for it and writes it into the activity's presenter property.
 */
package com.jalvaren.baby_scope.ui.input_data

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `InputDataActivity$$PresentersBinder` : moxy.PresenterBinder<InputDataActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in InputDataActivity>> {
        return mutableListOf(PresenterBinder())
    }

    inner class PresenterBinder:
        PresenterField<InputDataActivity>("presenter", null, InputDataPresenter::class.java) {
        override fun bind(target: InputDataActivity, presenter: MvpPresenter<*>) {
            // The cast matches the InputDataPresenter class declared for this field.
            target.presenter = presenter as InputDataPresenter
        }

        override fun providePresenter(target: InputDataActivity): MvpPresenter<*> {
            return InputDataPresenter()
        }

    }
}
