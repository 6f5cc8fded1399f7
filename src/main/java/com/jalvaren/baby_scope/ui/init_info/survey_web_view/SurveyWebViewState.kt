/*
 * Sits between SurveyWebPresenter and its attached views. Each call wraps its arguments in a
 * command and hands it to viewCommands, so the command's strategy can keep or drop it. The call is
 * then sent to every attached view and closed with afterApply. With no view attached the call
 * returns after beforeApply, so a view that attaches later gets only the commands that were
 * stored.
 */
package com.jalvaren.baby_scope.ui.init_info.survey_web_view

import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategy

class `SurveyWebView$$State` : MvpViewState<SurveyWebView>(), SurveyWebView {


    override fun loadContent(url: String) {
        val command =
            LoadContentCommand(
                url
            )
        // beforeApply runs before the no-view check, so the command is recorded even when no view
        // is listening. Under AddToEndSingleStrategy it replaces any earlier loadContent, so only
        // the latest url is kept.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (it in views) {
            it.loadContent(url )
        }

        viewCommands.afterApply(command)
    }

    override fun showProgressBar() {
        val command =
            ShowProgressBarCommand("showProgressBar", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (it in views) {
            it.showProgressBar()
        }

        viewCommands.afterApply(command)
    }

    override fun hideProgressBar() {
        val command =
            HideProgressBarCommand("hideProgressBar", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (it in views) {
            it.hideProgressBar()
        }

        viewCommands.afterApply(command)
    }

    override fun showError(
        error: UserError,
        onIgnore: (Any?) -> Unit,
        onRetry: (Any?) -> Unit
    ) {
        // SkipStrategy stores nothing, so an error raised while no view is attached is lost and
        // never shown later.
        val command = ShowErrorCommand(error, onIgnore, onRetry)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (it in views) {
            it.showError(error, onIgnore, onRetry)
        }

        viewCommands.afterApply(command)
    }

    override fun showToast(message: String) {
        val command = ShowToastCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (it in views) {
            it.showToast(message)
        }

        viewCommands.afterApply(command)
    }


    /**
     * AddToEndSingleStrategy matches commands by the tag "loadContent", so stored loads never pile
     * up.
     */
    inner class LoadContentCommand(val url: String) :
        ViewCommand<SurveyWebView>("loadContent", AddToEndSingleStrategy::class.java) {
        override fun apply(v: SurveyWebView) {
            v.loadContent(url)
        }
    }

    /**
     * The tag and strategy come from the caller. showProgressBar and hideProgressBar both pass
     * AddToEndSingleStrategy, each using its own method name as the tag.
     */
    inner class ShowProgressBarCommand(tag: String, strategyType: Class<out StateStrategy>) :
        ViewCommand<SurveyWebView>(tag, strategyType) {
        override fun apply(v: SurveyWebView) {
            v.showProgressBar()
        }
    }

    inner class HideProgressBarCommand(tag: String, strategyType: Class<out StateStrategy>) :
        ViewCommand<SurveyWebView>(tag, strategyType) {
        override fun apply(v: SurveyWebView) {
            v.hideProgressBar()
        }
    }

    inner class ShowErrorCommand(
        val error: UserError,
        val onIgnore: (Any?) -> Unit,
        val onRetry: (Any?) -> Unit
    ) :
        ViewCommand<SurveyWebView>(
            "showError",
            SkipStrategy::class.java
        ) {
        override fun apply(v: SurveyWebView) {
            v.showError(error, onIgnore, onRetry)
        }
    }

    /**
     * Keeps the latest message under the tag "showToast". apply passes that message to the view.
     */
    inner class ShowToastCommand(val message: String) :
        ViewCommand<SurveyWebView>("showToast", AddToEndSingleStrategy::class.java) {
        override fun apply(v: SurveyWebView) {
            v.showToast(message.orEmpty())
        }
    }
}
