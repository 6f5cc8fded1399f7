/*
 * Supplies Moxy with the single presenter field of NameDestinyFragment: getPresenterFields lists
 * one PresenterBinder named "presenter" with no tag, whose providePresenter creates the presenter
 * and whose bind assigns it to the fragment.
 */
package com.jalvaren.baby_scope.ui.name_destiny

import moxy.presenter.PresenterField

// Binds the @InjectPresenter field of NameDestinyFragment for Moxy
class NameDestinyFragmentPresentersBinder : moxy.PresenterBinder<NameDestinyFragment>() {
    class PresenterBinder(name: String, tag: kotlin.String?, presenterClass: Class<out NameDestinyPresenter>): moxy.presenter.PresenterField<NameDestinyFragment>(name, tag, presenterClass) {
        override fun bind(target: NameDestinyFragment, presenter: moxy.MvpPresenter<*>) {
            target.presenter = presenter as NameDestinyPresenter
        }
    
        override fun providePresenter(delegateTarget: NameDestinyFragment): moxy.MvpPresenter<*> {
            // Creates the presenter with no constructor arguments, so it gets nothing from the
            // fragment.
            return NameDestinyPresenter()
        }
    }
    
    override fun getPresenterFields(): MutableList<moxy.presenter.PresenterField<in NameDestinyFragment>> {
        val presenters: ArrayList<PresenterField<in NameDestinyFragment>> = ArrayList(1)
        presenters.add(PresenterBinder("presenter", null, NameDestinyPresenter::class.java))
        return presenters
    }

}
