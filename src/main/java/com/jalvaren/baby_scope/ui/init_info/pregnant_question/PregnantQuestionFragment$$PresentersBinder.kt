/*
 * Tells Moxy which presenter the pregnant-question fragment holds, and how to create it and attach
 * it. getPresenterFields returns one PresenterField tagged "presenter" with no view-state provider
 * tag. providePresenter builds a new PregnantPresenter, and bind casts the target and the
 * presenter and then assigns the fragment's presenter field. A target of any other type makes the
 * cast throw ClassCastException.
 */
package com.jalvaren.baby_scope.ui.init_info.pregnant_question

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `PregnantQuestionFragment$$PresentersBinder` :
    moxy.PresenterBinder<PregnantQuestionFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in PregnantQuestionFragment>> {
        val presenterFields = ArrayList<PresenterField<in PregnantQuestionFragment>>(1)
        presenterFields.add(
            PresenterBinder("presenter", null, PregnantPresenter::class.java)
        )
        return presenterFields
    }

    inner class PresenterBinder(tag: String?, viewStateProviderTag: String?, presenterType: Class<out MvpPresenter<*>>?) :
        PresenterField<Any>(tag, viewStateProviderTag, presenterType) {
        override fun bind(target: Any?, presenter: MvpPresenter<*>?) {
            (target as PregnantQuestionFragment).presenter =
                presenter as PregnantPresenter
        }

        override fun providePresenter(target: Any?): MvpPresenter<*> {
            return PregnantPresenter()
        }
    }
}
