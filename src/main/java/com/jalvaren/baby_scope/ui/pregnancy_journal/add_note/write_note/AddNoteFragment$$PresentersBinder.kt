/*
 * Tells Moxy how to fill AddNoteFragment's presenter field: getPresenterFields returns a single
 * PresenterField tagged "presenter" with a null presenter id. That field's providePresenter
 * creates a fresh AddNotePresenter, and its bind stores it on the fragment.
 */
package com.jalvaren.baby_scope.ui.pregnancy_journal.add_note.write_note

import com.jalvaren.baby_scope.ui.pregnancy_journal.add_note.AddNotePresenter

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `AddNoteFragment$$PresentersBinder` : moxy.PresenterBinder<AddNoteFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in AddNoteFragment>> =
        mutableListOf<PresenterField<in AddNoteFragment>>(PresenterBinder("presenter", null, AddNotePresenter::class.java))

    inner class PresenterBinder(
        tag: String,
        presenterId: String?,
        presenterClass: Class<out MvpPresenter<*>>
    ) : PresenterField<Any>(tag, presenterId, presenterClass) {
        // Both casts throw ClassCastException if Moxy passes any other target or presenter type.
        override fun bind(target: Any, presenter: MvpPresenter<*>) {
            (target as AddNoteFragment).presenter = presenter as AddNotePresenter
        }

        override fun providePresenter(delegateTarget: Any): MvpPresenter<*> {
            return AddNotePresenter()
        }
    }
}
