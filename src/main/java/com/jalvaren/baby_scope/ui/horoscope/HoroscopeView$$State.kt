/*
 * Records each horoscope-screen command in Moxy's command queue and forwards it to every attached
 * view, so that views attaching later can be brought up to date. Each interface method builds a
 * command and passes it to viewCommands.beforeApply, where the command's strategy updates the
 * queue. It then returns early when no view is attached; otherwise it calls the same method on
 * every view and finishes with afterApply. The inner command classes carry the call's arguments
 * and replay them through apply. Their strategy decides what survives: AddToEndSingle commands
 * stay queued for views that attach later, while Skip commands reach only the views attached at
 * the moment of the call.
 */
package com.jalvaren.baby_scope.ui.horoscope

import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.data.horoscope.HoroscopeResponseDto

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategy

class `HoroscopeView$$State` : MvpViewState<HoroscopeView>(), HoroscopeView {
    override fun setHoroscopeDate(numerologyDto: HoroscopeResponseDto) {
        val command = SetHoroscopeDateCommand(numerologyDto)
        // beforeApply must come before the early return, so the command is queued even when no
        // view is attached and is replayed once one attaches.
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setHoroscopeDate(numerologyDto)
        }

        // afterApply lets the strategy react once every current view has received the call.
        viewCommands.afterApply(command)
    }

    override fun showError(
        userError: UserError,
        onPositiveButtonClick: (Any?) -> Unit,
        onNegativeButtonClick: (Any?) -> Unit
    ) {
        // The two callbacks are stored in this order, positive then negative, and apply passes
        // them back to the view in the same order.
        val command = ShowErrorCommand(userError, onPositiveButtonClick, onNegativeButtonClick)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showError(userError, onPositiveButtonClick, onNegativeButtonClick)
        }

        viewCommands.afterApply(command)
    }

    override fun showToast(message: String) {
        val command = ShowToastCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showToast(message)
        }

        viewCommands.afterApply(command)
    }

    override fun hideProgressBar() {
        // With AddToEndSingle this hide request stays queued, so a view that attaches afterwards
        // replays it in queue order.
        val command = HideProgressBarCommand("hideProgressBar", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideProgressBar()
        }

        viewCommands.afterApply(command)
    }
    override fun showNoData() {
        // Skip strategy: a view attaching after this call never receives the no-data state.
        val command = ShowNoDataCommand("showNoData", SkipStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showNoData()
        }

        viewCommands.afterApply(command)
    }
    override fun noHoroscopeOnToday() {
        val command = NoHoroscopeOnTodayCommand("noHoroscopeOnToday", SkipStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.noHoroscopeOnToday()
        }

        viewCommands.afterApply(command)
    }
    override fun showProgressBar() {
        val command = ShowProgressBarCommand("showProgressBar", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showProgressBar()
        }

        viewCommands.afterApply(command)
    }


    /**
     * AddToEndSingle strategy: the newest horoscope is kept and replayed to views that attach
     * later.
     */
    inner class SetHoroscopeDateCommand(val numerologyDto: HoroscopeResponseDto) :
        ViewCommand<HoroscopeView>("setHoroscopeDate", AddToEndSingleStrategy::class.java) {

        override fun apply(view: HoroscopeView) {
            view.setHoroscopeDate(numerologyDto)
        }
    }

    /**
     * Skip strategy: errors are never queued, so the callbacks reach only the views attached when
     * the error is raised.
     */
    inner class ShowErrorCommand(
        val e: UserError,
        val action: (Any?) -> Unit,
        val ok: (Any?) -> Unit) :
        ViewCommand<HoroscopeView>("showError", SkipStrategy::class.java) {

        override fun apply(view: HoroscopeView) {
            view.showError(e, action, ok)
        }
    }

    /**
     * AddToEndSingle keeps the last toast message queued for views that attach later, and apply
     * turns a null message into an empty string through orEmpty.
     */
    inner class ShowToastCommand(message: String?) :
        ViewCommand<HoroscopeView>("showToast", AddToEndSingleStrategy::class.java) {
        val message: String? = message

        override fun apply(view: HoroscopeView) {
            view.showToast(message.orEmpty())
        }
    }
    /**
     * The tag and strategy come from the caller, so the same class could be queued under different
     * strategies.
     */
    inner class ShowProgressBarCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<HoroscopeView>(tag, strategy) {

        override fun apply(view: HoroscopeView) {
            view.showProgressBar()
        }
    }

    inner class HideProgressBarCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<HoroscopeView>(tag, strategy) {

        override fun apply(view: HoroscopeView) {
            view.hideProgressBar()
        }
    }



    inner class ShowNoDataCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<HoroscopeView>(tag, strategy) {

        override fun apply(view: HoroscopeView) {
            view.showNoData()
        }
    }
    inner class NoHoroscopeOnTodayCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<HoroscopeView>(tag, strategy) {

        override fun apply(view: HoroscopeView) {
            view.noHoroscopeOnToday()
        }
    }
}
