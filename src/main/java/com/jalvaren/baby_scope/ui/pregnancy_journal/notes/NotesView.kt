/*
 * Declares the commands the notes presenter sends to its view, each routed through Moxy's view
 * state before it reaches any attached view.
 */
package com.jalvaren.baby_scope.ui.pregnancy_journal.notes

import com.jalvaren.baby_scope.BaseMvpView
import com.jalvaren.baby_scope.data.diary.PregnancyNoteResponse
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.AddToEndSingle

/**
 * The interface-level strategy is only a default, and every method declared here overrides it with
 * SkipStrategy, so none of them is replayed to a view that attaches later.
 */
@AddToEndSingle
interface NotesView : BaseMvpView {
    @StateStrategyType(SkipStrategy::class)
    fun initStartCardVisibility()

    @StateStrategyType(SkipStrategy::class)
    fun initPregnancyDateCardVisibility()

    @StateStrategyType(SkipStrategy::class)
    fun showNotesContainer()

    @StateStrategyType(SkipStrategy::class)
    fun showDateBirthdayBabyAndGender()

    @StateStrategyType(SkipStrategy::class)
    fun goToInputActivityNew(title: String)

    @StateStrategyType(SkipStrategy::class)
    fun showNotes(notes: List<PregnancyNoteResponse>)
}
