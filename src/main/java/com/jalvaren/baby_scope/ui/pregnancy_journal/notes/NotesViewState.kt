/*
 * Implements the notes view for Moxy by wrapping each call in a ViewCommand, offering it to the
 * command queue, forwarding it to every attached view and then handing it back to the queue. The
 * command's strategy decides what the queue keeps, and kept commands are replayed through their
 * apply method when a view attaches. Progress and toast commands use AddToEndSingleStrategy, so
 * the latest of each kind survives a detach. Every other command uses SkipStrategy and reaches
 * only the views attached at call time.
 */
package com.jalvaren.baby_scope.ui.pregnancy_journal.notes

import com.jalvaren.baby_scope.data.diary.PregnancyNoteResponse
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategy

/**
 * Command classes are inner, so they belong to this state instance, and each apply replays the
 * same call with the captured arguments.
 */
class `NotesView$$State` : MvpViewState<NotesView>(), NotesView {
    override fun showProgressBar() {
        val command = ShowProgressBarCommand("showProgressBar", AddToEndSingleStrategy::class.java)
        // beforeApply runs before the view check, so a stored command is recorded even when no
        // view is attached and can be replayed on the next attach.
        viewCommands.beforeApply(command)

        // With no attached view the method stops before afterApply, and only what the strategy
        // stored in beforeApply will still reach a view later.
        if(hasNotView()) return

        views.forEach {
            it.showProgressBar()
        }

        // afterApply lets the strategy keep or drop the command once every attached view has
        // received it.
        viewCommands.afterApply(command)
    }

    inner class ShowProgressBarCommand(tag: String, strategy : Class<out StateStrategy>) : ViewCommand<NotesView>(tag, strategy) {
        override fun apply(view: NotesView) {
            view.showProgressBar()
        }
    }

    override fun hideProgressBar() {
        val command = HideProgressBarCommand("hideProgressBar", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if(hasNotView()) return

        views.forEach {
            it.hideProgressBar()
        }

        viewCommands.afterApply(command)
    }

    inner class HideProgressBarCommand(tag: String, strategy : Class<out StateStrategy>) : ViewCommand<NotesView>(tag, strategy) {
        override fun apply(view: NotesView) {
            view.hideProgressBar()
        }
    }

    override fun showError(error: UserError, firstFunction: (Any?) -> Unit, secondFunction: (Any?) -> Unit) {
        val command = ShowErrorCommand(error, firstFunction, secondFunction)
        viewCommands.beforeApply(command)

        if(hasNotView()) return

        views.forEach {
            it.showError(error, firstFunction, secondFunction)
        }

        viewCommands.afterApply(command)
    }

   /**
    * SkipStrategy keeps neither the error nor its two callbacks in the queue, so the error is
    * never shown again after a re-attach.
    */
   inner class  ShowErrorCommand(val error: UserError, val firstFunction: (Any?) -> Unit, val secondFunction: (Any?) -> Unit) : ViewCommand<NotesView>("showError", SkipStrategy::class.java) {
        override fun apply(view: NotesView) {
            view.showError(error, firstFunction, secondFunction)
        }
    }

    override fun initStartCardVisibility() {
        // This command fixes its tag and strategy in its own declaration, while the commands below
        // take them as constructor arguments; either way the strategy is SkipStrategy.
        val command = InitStartCardVisibilityCommand()
        viewCommands.beforeApply(command)

        if(hasNotView()) return

        views.forEach {
            it.initStartCardVisibility()
        }

        viewCommands.afterApply(command)
    }

    inner class InitStartCardVisibilityCommand : ViewCommand<NotesView>("initStartCardVisibility", SkipStrategy::class.java) {
        override fun apply(view: NotesView) {
            view.initStartCardVisibility()
        }
    }

    override fun initPregnancyDateCardVisibility() {
        val command = InitPregnancyDateCardVisibilityCommand("initPregnancyDateCardVisibility", SkipStrategy::class.java)
        viewCommands.beforeApply(command)

        if(hasNotView()) return

        views.forEach {
            it.initPregnancyDateCardVisibility()
        }

        viewCommands.afterApply(command)
    }

    inner class InitPregnancyDateCardVisibilityCommand(tag: String, strategy : Class<out StateStrategy>) : ViewCommand<NotesView>(tag, strategy) {
        override fun apply(view: NotesView) {
            view.initPregnancyDateCardVisibility()
        }
    }

    override fun showNotesContainer() {
        val command = ShowNotesContainerCommand("showNotesContainer", SkipStrategy::class.java)
        viewCommands.beforeApply(command)

        if(hasNotView()) return

        views.forEach {
            it.showNotesContainer()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowNotesContainerCommand(tag: String, strategy : Class<out StateStrategy>) : ViewCommand<NotesView>(tag, strategy) {
        override fun apply(view: NotesView) {
            view.showNotesContainer()
        }
    }

    override fun showDateBirthdayBabyAndGender() {
        val command = ShowDateBirthdayBabyAndGenderCommand("showDateBirthdayBabyAndGender", SkipStrategy::class.java)
        viewCommands.beforeApply(command)

        if(hasNotView()) return

        views.forEach {
            it.showDateBirthdayBabyAndGender()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowDateBirthdayBabyAndGenderCommand(tag: String, strategy : Class<out StateStrategy>) : ViewCommand<NotesView>(tag, strategy) {
        override fun apply(view: NotesView) {
            view.showDateBirthdayBabyAndGender()
        }
    }

    override fun showToast(message: String) {
        val command = ShowToastCommand()
        // The message is set after construction, and apply falls back to an empty string only if
        // it was left null.
        command.message = message
        viewCommands.beforeApply(command)

        if(hasNotView()) return

        views.forEach {
            it.showToast(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy keeps only the latest toast command, so a view that attaches later
     * shows the last message once more.
     */
    inner class ShowToastCommand: ViewCommand<NotesView>("showToast", AddToEndSingleStrategy::class.java){
        var message : String? = null
        override fun apply(view: NotesView) {
            view.showToast(message.orEmpty())
        }
    }

    override fun goToInputActivityNew(title: String) {
        val command = GoToInputActivityNewCommand(title)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.goToInputActivityNew(title)
        }

        viewCommands.afterApply(command)
    }

    /**
     * With SkipStrategy the navigation runs only for views attached now, and a re-attached view
     * does not navigate again.
     */
    inner class GoToInputActivityNewCommand(val title: String): ViewCommand<NotesView>("goToInputActivityNew", SkipStrategy::class.java){
        override fun apply(view: NotesView) {
            view.goToInputActivityNew(title)
        }
    }

    override fun showNotes(notes: List<PregnancyNoteResponse>) {
        val command = ShowNotesCommand(notes)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showNotes(notes)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The list is held by reference, and under SkipStrategy a view that attaches later does not
     * get it and needs a fresh showNotes call.
     */
    inner class ShowNotesCommand(val notes: List<PregnancyNoteResponse>): ViewCommand<NotesView>("showNotes", SkipStrategy::class.java){
        override fun apply(view: NotesView) {
            view.showNotes(notes)
        }
    }
}
