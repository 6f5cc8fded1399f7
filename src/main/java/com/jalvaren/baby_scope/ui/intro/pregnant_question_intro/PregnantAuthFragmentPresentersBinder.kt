/*
 * Lets Moxy supply and attach the fragment's presenter: getPresenterFields returns one field
 * descriptor, whose providePresenter builds a new PregnantAuthPresenter and whose bind stores it
 * in the fragment's presenter property.
 */
package com.jalvaren.baby_scope.ui.intro.pregnant_question_intro

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `PregnantAuthFragment$$PresentersBinder` : moxy.PresenterBinder<PregnantAuthFragment>() {

    inner class PresenterBinder(
        presenterFieldTag: String,
        presenterTag: String?,
        presenterClass: Class<out MvpPresenter<*>>
    ) : PresenterField<PregnantAuthFragment>(presenterFieldTag, presenterTag, presenterClass) {
        override fun bind(target: PregnantAuthFragment, presenter: MvpPresenter<*>) {
            // Fills the lateinit property, so the fragment's presenter is usable only after Moxy
            // has run this bind.
            target.presenter = presenter as PregnantAuthPresenter
        }

        override fun providePresenter(delegateView: PregnantAuthFragment): MvpPresenter<*> {
            return PregnantAuthPresenter()
        }
    }

    override fun getPresenterFields(): List<PresenterField<in PregnantAuthFragment>> {
        // Capacity 1 matches the single presenter field the fragment declares.
        val presenters: MutableList<PresenterField<in PregnantAuthFragment>> = ArrayList(1)
        presenters.add(PresenterBinder("presenter", null, PregnantAuthPresenter::class.java))
        return presenters
    }
}
