/*
 * Tells Moxy how to fill AuthActivity's presenter. getPresenterFields lists one untagged binder
 * for the field "presenter"; providePresenter makes a new AuthPresenter, and bind stores it in the
 * activity.
 */
package com.jalvaren.baby_scope

import com.jalvaren.baby_scope.ui.AuthPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `AuthActivity$$PresentersBinder` :
    moxy.PresenterBinder<AuthActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<in AuthActivity>> {
        return mutableListOf(PresenterBinder("presenter", null, AuthPresenter::class.java))
    }

    inner class PresenterBinder(
        fieldName: String,
        tag: String?,
        presenterClass: Class<out MvpPresenter<*>>
    ) : PresenterField<AuthActivity>(fieldName, tag, presenterClass) {

        override fun bind(target: AuthActivity, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if a presenter of another type is passed.
            target.presenter = presenter as AuthPresenter
        }

        override fun providePresenter(delegateProvider: AuthActivity): MvpPresenter<*> = AuthPresenter()
    }
}
