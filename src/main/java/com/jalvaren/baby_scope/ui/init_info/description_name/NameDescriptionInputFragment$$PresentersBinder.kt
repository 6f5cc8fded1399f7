/*
 * Binds a presenter into NameDescriptionInputFragment for the Moxy library. getPresenterFields
 * reports a single field named presenter, with a null second argument. Its PresenterBinder builds
 * a new NameDescriptionInputPresenter on request and writes it into the fragment's presenter
 * property.
 */
package com.jalvaren.baby_scope.ui.init_info.description_name

import java.util.ArrayList

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `NameDescriptionInputFragment$$PresentersBinder` : moxy.PresenterBinder<NameDescriptionInputFragment>() {
    override fun getPresenterFields(): List<PresenterField<in NameDescriptionInputFragment>> {
        val list = ArrayList<PresenterField<in NameDescriptionInputFragment>>(1)
        list.add(PresenterBinder("presenter", null, NameDescriptionInputPresenter::class.java))
        return list
    }

    inner class PresenterBinder(s: String, s1: String?, c: Class<out MvpPresenter<*>>) : PresenterField<NameDescriptionInputFragment>(s, s1, c) {
        override fun bind(o: NameDescriptionInputFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter below only ever returns a
            // NameDescriptionInputPresenter.
            o.presenter = presenter as NameDescriptionInputPresenter
        }

        override fun providePresenter(o: NameDescriptionInputFragment): MvpPresenter<*> {
            val fragment = o
            return NameDescriptionInputPresenter()
        }
    }
}
