/*
 * Moxy binder for NameMomIntroFragment. It declares that the fragment has one presenter field,
 * creates a NameMomIntroPresenter when Moxy asks for one, and writes that presenter into the
 * fragment's presenter property.
 */
package com.jalvaren.baby_scope.ui.intro.intro_data

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `NameMomIntroFragment$$PresentersBinder` :
    moxy.PresenterBinder<NameMomIntroFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in NameMomIntroFragment>> {
        return mutableListOf(PresenterBinder("presenter", null, NameMomIntroPresenter::class.java))
    }

    inner class PresenterBinder(
        fieldName: String,
        tag: String?,
        presenterClass: Class<out MvpPresenter<*>>
    ) : PresenterField<NameMomIntroFragment>(fieldName, tag, presenterClass) {

        override fun bind(target: NameMomIntroFragment, presenter: MvpPresenter<*>) {
            // The cast holds because this field is registered only with
            // NameMomIntroPresenter::class.java.
            target.presenter = presenter as NameMomIntroPresenter
        }

        /**
         * Builds a new presenter with no arguments and does not use the fragment.
         */
        override fun providePresenter(delegateProvider: NameMomIntroFragment): MvpPresenter<*> = NameMomIntroPresenter()
    }
}
