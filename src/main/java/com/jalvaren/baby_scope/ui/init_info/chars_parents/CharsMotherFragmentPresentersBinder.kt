/*
 * Tells Moxy how to supply the fragment's presenter and attach it. getPresenterFields lists the
 * fields to fill. Moxy calls providePresenter when it needs an instance, then bind to store that
 * instance in the fragment's presenter property.
 */
package com.jalvaren.baby_scope.ui.init_info.chars_parents

import moxy.MvpPresenter
import moxy.presenter.PresenterField

open class `CharsMotherFragment$$PresentersBinder` : moxy.PresenterBinder<CharsMotherFragment>() {

    inner class PresenterBinder : PresenterField<CharsMotherFragment> {
        constructor(tag: String, presenterTag: String?, presenterClass: Class<out MvpPresenter<*>>) : super(
            tag,
            presenterTag,
            presenterClass
        )

        override fun bind(target: CharsMotherFragment, presenter: MvpPresenter<*>) {
            // The cast holds for instances made by providePresenter, which returns only
            // CharsMotherPresenter.
            target.presenter = presenter as CharsMotherPresenter
        }

        override fun providePresenter(delegated: CharsMotherFragment): MvpPresenter<*> {
            return CharsMotherPresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in CharsMotherFragment>> {
        // A single entry, keyed by the field name "presenter", with no custom presenter tag.
        return mutableListOf<PresenterField<in CharsMotherFragment>>(
            PresenterBinder(
                "presenter",
                null,
                CharsMotherPresenter::class.java
            )
        )
    }
}
