/*
 * Declares what the mother-data screen can show, plus a hand-written Moxy view state that records
 * each command before forwarding it. Every State method builds a command and passes it to
 * viewCommands.beforeApply, so the queue keeps it under its strategy. It then returns early when
 * no view is attached; otherwise it calls every attached view and then afterApply. Views that
 * attach later get the queued commands replayed through each command's apply.
 */
package com.jalvaren.baby_scope.ui.settings.parents_data.mother_data

import android.app.Dialog

import com.jalvaren.baby_scope.BaseMvpView
import com.jalvaren.baby_scope.data.domain.Mother
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.ui.dialogs.RetryableErrorDialogFragment

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Methods without their own annotation default to keeping only the latest call per tag, at the end
 * of the replay queue.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface MotherDataView: BaseMvpView {
    fun showMotherInfo(mother: Mother)

    class State: MvpViewState<MotherDataView>(), MotherDataView {

        // SkipStrategy keeps the error out of the replay queue, so a view that attaches later does
        // not reopen it; the mapper and onRetry callbacks travel with the command unchanged.
        inner class ShowErrorCommand(val e: UserError, val mapper: ((Any?) -> Unit), val onRetry: ((Any?) -> Unit)): ViewCommand<MotherDataView>("showError", SkipStrategy::class.java) {
            override fun apply(view: MotherDataView) {
                view.showError(e, mapper, onRetry)
            }
        }

        // Show and hide use separate tags, so both can stay queued; after show, hide, show, the
        // queue holds hide then show, and replay ends with the bar visible.
        inner class ShowProgressBarCommand(tag: String, strategy: Class<out StateStrategy>): ViewCommand<MotherDataView>(tag, strategy) {
            override fun apply(view: MotherDataView) {
                view.showProgressBar()
            }
        }

        inner class HideProgressBarCommand(tag: String, strategy: Class<out StateStrategy>): ViewCommand<MotherDataView>(tag, strategy) {
            override fun apply(view: MotherDataView) {
                view.hideProgressBar()
            }
        }

        inner class ShowMotherInfoCommand(val mother: Mother): ViewCommand<MotherDataView>("showMotherInfo", AddToEndSingleStrategy::class.java) {
            override fun apply(view: MotherDataView) {
                view.showMotherInfo(mother)
            }
        }

        // A null message is replayed as an empty string.
        inner class ShowToastCommand(message: String? = null): ViewCommand<MotherDataView>("showToast", AddToEndSingleStrategy::class.java) {
            val message: String? = message

            override fun apply(view: MotherDataView) {
                view.showToast(message.orEmpty())
            }
        }

        override fun hideProgressBar() {
            val command = HideProgressBarCommand("hideProgressBar", AddToEndSingleStrategy::class.java)
            viewCommands.beforeApply(command)
            // The command is already queued at this point, so a view that attaches later still
            // receives it.
            if (hasNotView()) return

            views.forEach { it.hideProgressBar() }
            viewCommands.afterApply(command)
        }

        override fun showProgressBar() {
            val command = ShowProgressBarCommand("showProgressBar", AddToEndSingleStrategy::class.java)
            viewCommands.beforeApply(command)
            if (hasNotView()) return

            views.forEach { it.showProgressBar() }
            viewCommands.afterApply(command)
        }

        override fun showError(e: UserError, mapper: ((Any?) -> Unit), onRetry: ((Any?) -> Unit)) {
            val command = ShowErrorCommand(e, mapper, onRetry)
            viewCommands.beforeApply(command)
            if (hasNotView()) return

            views.forEach { it.showError(e, mapper, onRetry) }
            viewCommands.afterApply(command)
        }

        override fun showMotherInfo(mother: Mother) {
            val command = ShowMotherInfoCommand(mother)
            viewCommands.beforeApply(command)
            if (hasNotView()) return

            views.forEach { it.showMotherInfo(mother) }
            viewCommands.afterApply(command)
        }

        override fun showToast(message: String) {
            val command = ShowToastCommand(message)
            viewCommands.beforeApply(command)
            if (hasNotView()) return

            // Reads the message back from the command, so this call passes the same text that
            // replay through apply would pass.
            views.forEach { it.showToast(command.message.orEmpty()) }
            viewCommands.afterApply(command)
        }


    }
}
