/*
 * Lets Moxy create and attach the fragment's presenter through a single field tagged "presenter"
 * with no tag suffix. The binder builds a new ParentsInputPresenter when one is needed and assigns
 * it to the fragment's presenter property.
 */
package com.jalvaren.baby_scope.ui.init_info.parents_input

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `ParentsInputFragment$$PresentersBinder` :
    moxy.PresenterBinder<ParentsInputFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in ParentsInputFragment>> {
        val presenterBinder =
            PresenterBinder("presenter", null, ParentsInputPresenter::class.java)

        return mutableListOf(presenterBinder)
    }

    inner class PresenterBinder(tag: String, tagSuffix: String?, presenterClass: Class<out MvpPresenter<*>>) :
        PresenterField<ParentsInputFragment>(tag, tagSuffix, presenterClass) {
        override fun bind(target: ParentsInputFragment, presenter: MvpPresenter<*>) {
            // The cast relies on presenters for this field coming from providePresenter below,
            // which builds a ParentsInputPresenter.
            val castedPresenter = presenter as ParentsInputPresenter
            target.presenter = castedPresenter
        }

        override fun providePresenter(target: ParentsInputFragment): MvpPresenter<*> {
            return ParentsInputPresenter()
        }
    }
}
