/*
 * Gives Moxy a fresh NotesView$$State whenever NotesPresenter's view state is requested.
 */
package com.jalvaren.baby_scope.ui.pregnancy_journal.notes

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `NotesPresenter$$ViewStateProvider` : ViewStateProvider() {

  override fun getViewState(): MvpViewState<out MvpView> {
    return `NotesView$$State`()
  }

}
