/*
 * Tells Moxy how to fill MainActivity's presenter field: one field tagged presenter, a
 * providePresenter that creates MainPresenter, and a bind that stores it into the activity.
 */
package com.jalvaren.baby_scope.ui.main

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `MainActivity$$PresentersBinder` : moxy.PresenterBinder<MainActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in MainActivity>> {
        return mutableListOf(PresenterBinder("presenter", null, MainPresenter::class.java))
    }

    inner class PresenterBinder(tag: String?, presenterId: String?, presenterClass: Class<out MainPresenter?>?) :
        PresenterField<MainActivity?>(tag, presenterId, presenterClass) {
        override fun bind(target: MainActivity?, presenter: MvpPresenter<*>?) {
            // The cast throws if Moxy hands over anything but a MainPresenter.
            target!!.presenter = presenter as MainPresenter
        }

        override fun providePresenter(delegateProvider: MainActivity?): MainPresenter? {
            // Creates a new MainPresenter on each call and ignores the activity.
            return MainPresenter()
        }
    }
}
