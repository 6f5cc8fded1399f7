/*
 * Tells Moxy how to create and attach the presenter of NoteCategoryFragment. getPresenterFields
 * returns one field describing the fragment's presenter property. Moxy calls providePresenter on
 * that field to create an AddNotePresenter, and bind to store it in the fragment.
 */
package com.jalvaren.baby_scope.ui.pregnancy_journal.add_note.category

import com.jalvaren.baby_scope.ui.pregnancy_journal.add_note.AddNotePresenter

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `NoteCategoryFragment$$PresentersBinder` : moxy.PresenterBinder<NoteCategoryFragment>() {
    public override fun getPresenterFields(): MutableList<PresenterField<in NoteCategoryFragment>> {
        val presenterFields: MutableList<PresenterField<in NoteCategoryFragment>> = java.util.ArrayList(1)
        // The tag names the field presenter, and the null presenter tag is passed unchanged to
        // PresenterField.
        presenterFields.add(PresenterBinder("presenter", null, AddNotePresenter::class.java))
        return presenterFields
    }

    inner class PresenterBinder(
        tag: String,
        presenterTag: String?,
        presenterClass: Class<out MvpPresenter<*>>
    ) : PresenterField<NoteCategoryFragment>(tag, presenterTag, presenterClass) {
        override fun bind(target: NoteCategoryFragment, presenter: MvpPresenter<*>) {
            // The unchecked cast throws if a presenter of another type is passed; otherwise it
            // fills the fragment's lateinit presenter.
            target.presenter = presenter as AddNotePresenter
        }

        override fun providePresenter(delegateTag: NoteCategoryFragment): MvpPresenter<*> {
            // Builds a new presenter with no arguments and does not use the fragment passed in.
            return AddNotePresenter()
        }
    }
}
