/*
 * Lets Moxy create and attach the fragment's presenter: getPresenterFields returns one entry for
 * the field named presenter with a null tag, providePresenter builds a new GenderBabyPresenter,
 * and bind assigns it to GenderBabyFragment.presenter.
 */
package com.jalvaren.baby_scope.ui.init_info.gender_baby

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `GenderBabyFragment$$PresentersBinder` : moxy.PresenterBinder<GenderBabyFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in GenderBabyFragment>> {
        return mutableListOf(PresenterBinder("presenter", null, GenderBabyPresenter::class.java))
    }

    inner class PresenterBinder(
        fieldName: String?, tag: String?,
        presenterClass: Class<out MvpPresenter<*>?>?
    ) : PresenterField<GenderBabyFragment>(fieldName, tag, presenterClass) {
        override fun bind(target: GenderBabyFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter always builds a GenderBabyPresenter.
            target.presenter = presenter as GenderBabyPresenter
        }

        override fun providePresenter(target: GenderBabyFragment): MvpPresenter<*> {
            return GenderBabyPresenter()
        }
    }
}
