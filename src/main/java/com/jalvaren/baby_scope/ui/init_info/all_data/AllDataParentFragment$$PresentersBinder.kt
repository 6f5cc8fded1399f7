/*
 * Binds the AllDataParentFragment "presenter" field for Moxy. getPresenterFields declares one
 * untagged field. When Moxy needs a new presenter, it calls providePresenter, which creates one
 * with the no-argument constructor. bind then assigns it to the fragment.
 */
package com.jalvaren.baby_scope.ui.init_info.all_data

import moxy.MvpPresenter
import moxy.presenter.PresenterField

/**
 * Tells Moxy that the fragment's "presenter" field holds a AllDataParentPresenter and how to create one.
 */
class `AllDataParentFragment$$PresentersBinder` : moxy.PresenterBinder<AllDataParentFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in AllDataParentFragment>> {
        return mutableListOf(PresenterBinder("presenter", null, AllDataParentPresenter::class.java))
    }

    inner class PresenterBinder(
        fieldName: String?, tag: String?,
        presenterClass: Class<out MvpPresenter<*>?>?
    ) : PresenterField<AllDataParentFragment>(fieldName, tag, presenterClass) {
        override fun bind(target: AllDataParentFragment, presenter: MvpPresenter<*>) {
            // The cast holds because only the class declared in getPresenterFields is ever
            // provided here.
            target.presenter = presenter as AllDataParentPresenter
        }

        /**
         * Returns a new instance on each call. Moxy decides whether to keep an existing one.
         */
        override fun providePresenter(target: AllDataParentFragment): MvpPresenter<*> = AllDataParentPresenter()
    }
}
