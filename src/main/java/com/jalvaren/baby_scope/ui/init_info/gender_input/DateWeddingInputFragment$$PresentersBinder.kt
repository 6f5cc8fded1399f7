/*
 * Tells the presenter framework how to fill DateWeddingInputFragment.presenter. getPresenterFields
 * returns one field description, tagged "presenter" with no id. That description creates a
 * DateWeddingInputPresenter when one is needed and assigns it to the fragment on bind.
 */
package com.jalvaren.baby_scope.ui.init_info.gender_input

import java.util.ArrayList

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `DateWeddingInputFragment$$PresentersBinder` : moxy.PresenterBinder<DateWeddingInputFragment>() {

	override fun getPresenterFields(): MutableList<PresenterField<in DateWeddingInputFragment>> {
		// Capacity 1 matches the single presenter field added below.
		val presenters = ArrayList<PresenterField<in DateWeddingInputFragment>>(1)

		presenters.add(
			PresenterBinder(
				"presenter", null, DateWeddingInputPresenter::class.java
			)
		)

		return presenters
	}

	inner class PresenterBinder(tag: String?, presenterId: String?, presenterClass: Class<out DateWeddingInputPresenter>) : PresenterField<DateWeddingInputFragment>(tag, presenterId, presenterClass) {
		override fun bind(target: DateWeddingInputFragment, presenter: MvpPresenter<*>) {
			// The cast matches the presenter class this field was declared with.
			target.presenter = presenter as DateWeddingInputPresenter
		}
		override fun providePresenter(delegateTarget: DateWeddingInputFragment): MvpPresenter<*> {
			// Each call returns a new presenter instance.
			return DateWeddingInputPresenter()
		}
	}

}
