/*
 * Declares the screen's display contract and a hand-written Moxy view state that stands between
 * the presenter and the attached views. Each State method wraps its call in a ViewCommand carrying
 * a tag and a strategy, and passes it to viewCommands.beforeApply so the strategy can queue or
 * drop it. It then forwards the call to every attached view and reports it back with afterApply.
 * AddToEndSingleStrategy commands stay queued and are replayed to a view that attaches later,
 * while SkipStrategy commands reach only the views attached at the moment of the call.
 */
package com.jalvaren.baby_scope.ui.name_destiny

import com.jalvaren.baby_scope.BaseMvpView
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.data.name.dto.NameResponseDto
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategy

interface NameDestinyView : BaseMvpView {

    fun showNameNew(dto: NameResponseDto)

    fun showNameCurrent()

    fun showProperties(properties: List<Any>?)




    /**
     * State implements NameDestinyView itself, so the presenter's viewState can be called like a
     * view. showProgressBar, hideProgressBar, showToast and showError are declared above
     * NameDestinyView, in BaseMvpView or its supertypes.
     */
    class State: MvpViewState<NameDestinyView>(), NameDestinyView {

        // AddToEndSingleStrategy keeps the newest result queued, so a result that arrives while
        // no view is attached is replayed when one attaches.
        inner class ShowNameNewCommand(val dto: NameResponseDto) : ViewCommand<NameDestinyView>(
            "showNameNew", AddToEndSingleStrategy::class.java
        ) {
            override fun apply(view: NameDestinyView) {
                view.showNameNew(dto)
            }
        }

        // The caller supplies the tag and strategy. showNameCurrent passes SkipStrategy, so this
        // command is not replayed to a view that attaches later.
        inner class ShowNameCurrentCommand(tag: String, strategy: Class<out StateStrategy>?) :ViewCommand<NameDestinyView>(tag, strategy){
            override fun apply(view: NameDestinyView) {
                view.showNameCurrent()
            }
        }

        // With SkipStrategy the list goes only to views attached at call time. A view that
        // attaches later gets no properties until the next call.
        inner class ShowPropertiesCommand(private val properties: List<Any>? = null) :ViewCommand<NameDestinyView>("showProperties", SkipStrategy::class.java){

            override fun apply(view: NameDestinyView) {
                view.showProperties(properties)
            }
        }

        inner class ShowToastCommand(private val message: String) :ViewCommand<NameDestinyView>("showToast", AddToEndSingleStrategy::class.java){

            override fun apply(view: NameDestinyView) {
                view.showToast(message)
            }
        }

        // Show and hide use separate command classes, each with AddToEndSingleStrategy, so both
        // can stay queued and are replayed in queue order. For example, show followed by hide
        // leaves show then hide in the queue, so a late view ends with the bar hidden.
        inner class ShowProgressBarCommand(tag: String, strategy: Class<out StateStrategy>?) : ViewCommand<NameDestinyView>(
            tag, strategy
        ) {
            override fun apply(view: NameDestinyView) {
                view.showProgressBar()
            }
        }

        inner class HideProgressBarCommand(tag: String, strategy: Class<out StateStrategy>?) : ViewCommand<NameDestinyView>(
            tag, strategy
        ) {
            override fun apply(view: NameDestinyView) {
                view.hideProgressBar()
            }
        }

        // The callbacks carry the presenter's cancel and retry actions. With SkipStrategy, an
        // error raised while no view is attached is not kept, so neither the dialog nor its retry
        // reaches a later view.
        inner class ShowErrorCommand(val error: UserError, val onCancel: (dialog: Any?) -> Unit, val onRetry: (dialog: Any?) -> Unit) :
            ViewCommand<NameDestinyView>(
                "showError", SkipStrategy::class.java
            ) {
            override fun apply(view: NameDestinyView) {
                view.showError(error, onCancel, onRetry)
            }
        }


        override fun showNameNew(dto: NameResponseDto) {
            val command = ShowNameNewCommand(dto)
            viewCommands.beforeApply(command)

            // The early return skips afterApply, but the command has already passed through its
            // strategy, which for AddToEndSingleStrategy keeps it for replay.
            if (hasNotView()) {
                return
            }

            views.forEach {
                it.showNameNew(dto)
            }

            viewCommands.afterApply(command)
        }

        override fun showNameCurrent() {
            val command = ShowNameCurrentCommand("showNameCurrent",SkipStrategy::class.java )
            viewCommands.beforeApply(command)

            if (hasNotView()) {
                return
            }

            views.forEach {
                it.showNameCurrent()
            }

            viewCommands.afterApply(command)
        }

        override fun showProperties(properties: List<Any>?) {
            val command = ShowPropertiesCommand(properties)
            viewCommands.beforeApply(command)

            if (hasNotView()) {
                return
            }

            // The views receive the given list here
            views.forEach {
                it.showProperties(properties)
            }

            viewCommands.afterApply(command)
        }

        override fun showProgressBar() {
            val command = ShowProgressBarCommand("showProgressBar",AddToEndSingleStrategy::class.java )
            viewCommands.beforeApply(command)

            if (hasNotView()) {
                return
            }

            views.forEach {
                it.showProgressBar()
            }

            viewCommands.afterApply(command)
        }

        override fun hideProgressBar() {
            val command = HideProgressBarCommand("hideProgressBar", AddToEndSingleStrategy::class.java)
            viewCommands.beforeApply(command)

            if (hasNotView()) {
                return
            }

            views.forEach {
                it.hideProgressBar()
            }

            viewCommands.afterApply(command)

        }

        override fun showToast(message: String) {
            val command = ShowToastCommand(message)
            viewCommands.beforeApply(command)

            if (hasNotView()) {
                return
            }

            views.forEach {
                it.showToast(message)
            }

            viewCommands.afterApply(command)
        }

        override fun showError(e: UserError, onCancel: (dialog: Any?) -> Unit, onRetry: (dialog: Any?) -> Unit) {
            val command = ShowErrorCommand(e, onCancel, onRetry)
            viewCommands.beforeApply(command)

            // SkipStrategy has not queued this command, so returning here drops the error.
            if (hasNotView()) {
                return
            }

            views.forEach {
                it.showError(e, onCancel, onRetry)
            }

            viewCommands.afterApply(command)
        }


    }
}
