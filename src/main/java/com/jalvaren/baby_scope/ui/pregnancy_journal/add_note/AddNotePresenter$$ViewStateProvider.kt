package com.jalvaren.baby_scope.ui.pregnancy_journal.add_note

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name when the presenter is created.
 */
class `AddNotePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `AddNoteView$$State`()
}
