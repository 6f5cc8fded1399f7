/*
 * Lets Moxy create this fragment's presenter: the binder reports one presenter field, creates a
 * PaywallDestinyPresenter for it and assigns the result to the fragment's presenter property.
 */
package com.jalvaren.baby_scope.ui.paywall_destiny

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `PaywallDestinyFragment$$PresentersBinder` : moxy.PresenterBinder<PaywallDestinyFragment>() {
	override fun getPresenterFields(): List<PresenterField<in PaywallDestinyFragment>> {
		val list = ArrayList<PresenterField<in PaywallDestinyFragment>>(1)
		// Tag "presenter" and a null presenter id.
		list.add(PresenterBinder("presenter", null, PaywallDestinyPresenter::class.java))
		return list
	}

	inner class PresenterBinder(
		tag: String,
		presenterId: String?,
		presenterClass: Class<out MvpPresenter<*>>
	) : PresenterField<PaywallDestinyFragment>(tag, presenterId, presenterClass) {
		override fun bind(delegated: PaywallDestinyFragment, presenter: MvpPresenter<*>) {
			delegated.presenter = presenter as PaywallDestinyPresenter
		}

		/**
		 * Makes a new presenter with no arguments whenever Moxy has none stored.
		 */
		override fun providePresenter(delegated: PaywallDestinyFragment): MvpPresenter<*> = PaywallDestinyPresenter()
	}
}
