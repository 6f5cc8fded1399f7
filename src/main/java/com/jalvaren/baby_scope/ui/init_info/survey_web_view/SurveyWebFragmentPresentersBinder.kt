/*
 * Links the fragment's presenter property to Moxy. It declares one presenter field tagged
 * "presenter" with no presenter id, builds a new SurveyWebPresenter when Moxy asks for one, and
 * writes the instance Moxy keeps into the fragment.
 */
package com.jalvaren.baby_scope.ui.init_info.survey_web_view

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `SurveyWebFragment$$PresentersBinder` : moxy.PresenterBinder<SurveyWebFragment>() {

    override fun getPresenterFields(): List<PresenterField<in SurveyWebFragment>> {
        val presenters = ArrayList<PresenterField<in SurveyWebFragment>>(1)
        presenters.add(PresenterBinder("presenter", null, SurveyWebPresenter::class.java))
        return presenters
    }

    inner class PresenterBinder(tag: String, presenterId: String?, presenterClass: Class<out MvpPresenter<*>>) :
        PresenterField<SurveyWebFragment>(tag, presenterId, presenterClass) {
        override fun bind(target: SurveyWebFragment, presenter: MvpPresenter<*>) {
            // The cast relies on this field's presenter having come from providePresenter below.
            target.presenter = presenter as SurveyWebPresenter
        }
        override fun providePresenter(delegateTarget: SurveyWebFragment): MvpPresenter<*> {
            return SurveyWebPresenter()
        }
    }
}
