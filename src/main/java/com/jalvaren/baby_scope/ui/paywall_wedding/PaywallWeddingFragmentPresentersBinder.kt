/*
 * Gives Moxy the presenter fields of PaywallWeddingFragment. There is one field, tagged
 * "presenter" with no id; providePresenter creates a new PaywallWeddingPresenter, and bind assigns
 * it to the fragment.
 */
package com.jalvaren.baby_scope.ui.paywall_wedding

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `PaywallWeddingFragment$$PresentersBinder` : moxy.PresenterBinder<PaywallWeddingFragment>() {
	override fun getPresenterFields(): List<PresenterField<in PaywallWeddingFragment>> {
		val list = ArrayList<PresenterField<in PaywallWeddingFragment>>(1)
		list.add(PresenterBinder("presenter", null, PaywallWeddingPresenter::class.java))
		return list
	}

	inner class PresenterBinder(
		tag: String,
		presenterId: String?,
		presenterClass: Class<out MvpPresenter<*>>
	) : PresenterField<PaywallWeddingFragment>(tag, presenterId, presenterClass) {
		override fun bind(delegated: PaywallWeddingFragment, presenter: MvpPresenter<*>) {
			// The cast holds for presenters made by providePresenter, which always returns this
			// type.
			delegated.presenter = presenter as PaywallWeddingPresenter
		}

		override fun providePresenter(delegated: PaywallWeddingFragment): MvpPresenter<*> = PaywallWeddingPresenter()
	}
}
