/*
 * Records and forwards calls on the add-note view for the Moxy MVP library. Each method wraps its
 * call in a command and hands it to the command queue through beforeApply. It then forwards the
 * call to every attached view and reports it through afterApply. When no view is attached the
 * method returns after beforeApply, so only commands the queue kept reach a view attached later.
 * Each inner command class replays one call on a given view, and its strategy decides whether the
 * command is kept.
 */
package com.jalvaren.baby_scope.ui.pregnancy_journal.add_note

import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.ui.pregnancy_journal.NoteCategory

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategy

class `AddNoteView$$State`: MvpViewState<AddNoteView>(), AddNoteView {
    override fun hideProgressBar() {
        // AddToEndSingleStrategy keeps only the newest command with this tag, placed at the
        // queue's end, so a view attached later replays at most one hide and one show, in the
        // order they last happened.
        val viewCommand = HideProgressBarCommand("hideProgressBar", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(viewCommand)


        // With no attached view the call ends here, afterApply is skipped, and the command
        // survives only if its strategy kept it during beforeApply.
        if (hasNotView()) {
            return
        }

        // More than one view can be attached, and each one receives the call.
        for (view in views) {
            view.hideProgressBar()
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun saveNote() {
        // SkipStrategy keeps nothing, so a saveNote call made while no view is attached is lost.
        val viewCommand = SaveNoteCommand("saveNote", SkipStrategy::class.java)
        viewCommands.beforeApply(viewCommand)


        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.saveNote()
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun showNoteCategories() {
        val viewCommand = ShowNoteCategoriesCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showNoteCategories()
        }
        viewCommands.afterApply(viewCommand)
    }

    override fun showProgressBar() {
        val viewCommand = ShowProgressBarCommand("showProgressBar", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(viewCommand)


        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showProgressBar()
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun showError(
        error: UserError,
        onIgnore: (Any?) -> Unit,
        onRetry: (Any?) -> Unit
    ) {
        val viewCommand = ShowErrorCommand(error, onIgnore, onRetry)
        viewCommands.beforeApply(viewCommand)


        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showError(error, onIgnore, onRetry)
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun showToast(text: String) {
        val viewCommand = ShowToastCommand(text)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showToast(text)
        }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * The fields e, action and ok receive error, onIgnore and onRetry in that order, and apply
     * passes them back in the same order, so the callbacks keep their roles despite the field
     * names.
     */
    inner class ShowErrorCommand(
        val e: UserError,
        val action: (Any?) -> Unit,
        val ok: (Any?) -> Unit
    ): ViewCommand<AddNoteView>("showError", SkipStrategy::class.java){
        override fun apply(view: AddNoteView){
            view.showError(e, action, ok)
        }
    }
    /**
     * Takes its tag and strategy from the caller; showProgressBar passes its own name and
     * AddToEndSingleStrategy.
     */
    inner class ShowProgressBarCommand(tag: String, strategyType: Class<out StateStrategy>): ViewCommand<AddNoteView>(tag, strategyType){
        override fun apply (view: AddNoteView) {
            view.showProgressBar()
        }
    }

    inner class HideProgressBarCommand(tag: String, strategyType: Class<out StateStrategy>): ViewCommand<AddNoteView>(tag, strategyType) {
        override fun apply (view: AddNoteView) {
            view.hideProgressBar()
        }
    }

    inner class SaveNoteCommand(tag: String, strategyType: Class<out StateStrategy>): ViewCommand<AddNoteView>(tag, strategyType){
        override fun apply(view: AddNoteView){
            view.saveNote()
        }
    }


    /**
     * Uses AddToEndSingleStrategy under the tag showToast, so the last toast text stays queued and
     * is shown again to a view attached later.
     */
    inner class ShowToastCommand(val message: String) : ViewCommand<AddNoteView>("showToast", AddToEndSingleStrategy::class.java) {


        override fun apply(view: AddNoteView) {
            view.showToast(message)
        }
    }

    inner class ShowNoteCategoriesCommand :
        ViewCommand<AddNoteView>("showNoteCategories", SkipStrategy::class.java) {

        var noteCategories: List<@JvmSuppressWildcards NoteCategory>? = null

        override fun apply(view: AddNoteView) {
            view.showNoteCategories()
        }
    }
}
