/*
 * Tells Moxy how to fill DateWeddingFragment's presenter field. There is one field, tagged
 * "presenter" with no view tag. When Moxy has no presenter stored for that tag, it creates a new
 * DateWeddingPresenter, then casts and assigns it to target.presenter.
 */
package com.jalvaren.baby_scope.ui.date_wedding

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `DateWeddingFragment$$PresentersBinder` : moxy.PresenterBinder<DateWeddingFragment>() {

	inner class PresenterBinder(tag: String?, viewTag: String?, presenterClass: Class<out MvpPresenter<*>>) : PresenterField<DateWeddingFragment>(tag, viewTag, presenterClass) {
		override fun bind(target: DateWeddingFragment, presenter: MvpPresenter<*>) {
			target.presenter = presenter as DateWeddingPresenter
		}

		override fun providePresenter(target: DateWeddingFragment): MvpPresenter<*> {
			return DateWeddingPresenter()
		}
	}

	override fun getPresenterFields(): List<PresenterField<DateWeddingFragment>> {
		@Suppress("INACCESSIBLE_TYPE")
		val presenterBinders = ArrayList<PresenterField<DateWeddingFragment>>(1)
		presenterBinders.add(PresenterBinder("presenter", null, DateWeddingPresenter::class.java))
		return presenterBinders
	}
}
