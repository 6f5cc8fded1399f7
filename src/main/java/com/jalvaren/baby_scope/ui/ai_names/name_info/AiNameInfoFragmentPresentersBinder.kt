/*
 * Connects the fragment's presenter property to Moxy. It declares one presenter field tagged
 * "presenter" with no flat tag, creates a new AiNameInfoPresenter when Moxy asks for one, and
 * assigns it to the fragment on bind.
 */
package com.jalvaren.baby_scope.ui.ai_names.name_info

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `AiNameInfoFragment$$PresentersBinder` : moxy.PresenterBinder<AiNameInfoFragment>() {

	override fun getPresenterFields(): MutableList<PresenterField<in AiNameInfoFragment>> {
		val presenterFields = ArrayList<PresenterField<in AiNameInfoFragment>>(1)
		val presenterBinder = PresenterBinder("presenter", null, AiNameInfoPresenter::class.java)
		presenterFields.add(presenterBinder)
		return presenterFields
	}

	inner class PresenterBinder(tag: String, tagFlat: String?, presenterClass: Class<out MvpPresenter<*>>) :
		PresenterField<AiNameInfoFragment>(tag, tagFlat, presenterClass) {

		override fun bind(target: AiNameInfoFragment, presenter: MvpPresenter<*>) {
			// The cast expects Moxy to pass the presenter this field provided.
			target.presenter = presenter as AiNameInfoPresenter
		}

		override fun providePresenter(delegateTarget: AiNameInfoFragment): MvpPresenter<*> =
			AiNameInfoPresenter()

	}
}
