/*
 * Lets Moxy create this fragment's presenter and attach it. getPresenterFields returns one field
 * entry tagged "presenter"; its providePresenter builds a new CongratulationIntroPresenter, and
 * its bind stores the presenter in the fragment's lateinit presenter property.
 */
package com.jalvaren.baby_scope.ui.init_info.congratulation_subs

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `CongratulationIntroFragment$$PresentersBinder` : moxy.PresenterBinder<CongratulationIntroFragment>() {
    inner class PresenterBinder(tag: String?, typeTag: String?, delegateType: Class<out MvpPresenter<*>>) :
        PresenterField<CongratulationIntroFragment>(tag, typeTag, delegateType) {
        override fun providePresenter(delegateView: CongratulationIntroFragment): MvpPresenter<*> {
            return CongratulationIntroPresenter()
        }

        override fun bind(delegateView: CongratulationIntroFragment, presenter: MvpPresenter<*>) {
            // The cast assumes Moxy passes back the same presenter type this entry provided.
            delegateView.presenter = presenter as CongratulationIntroPresenter
        }
    }

    override fun getPresenterFields(): List<PresenterField<in CongratulationIntroFragment>> {
        val presenters = ArrayList<PresenterField<in CongratulationIntroFragment>>(1)
        presenters.add(PresenterBinder("presenter", null, CongratulationIntroPresenter::class.java))
        return presenters
    }
}
