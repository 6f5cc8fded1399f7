/*
 * Stands between the presenter and its attached BabyInfoView instances. Each view call is wrapped
 * in a ViewCommand and passed to viewCommands.beforeApply so its strategy can record it, then
 * forwarded to every attached view. AddToEndSingleStrategy commands (progress bar, toast) stay in
 * the queue, so a view that attaches later gets them replayed. SkipStrategy commands (errors, fake
 * loader, saveBabyDestiny) reach only the views attached at call time. With no view attached, each
 * method returns right after recording, so skipped commands are simply lost.
 */
package com.jalvaren.baby_scope.ui.init_info.baby_info

import com.jalvaren.baby_scope.data.domain.Baby
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategy

open class `BabyInfoView$$State` : MvpViewState<BabyInfoView>(), BabyInfoView {
    override fun saveBabyDestiny(baby: Baby) {
        val viewCommand = SaveBabyDestinyCommand(
            baby
        )
        // Recording comes before the view check so a kept command is queued even when no view is
        // attached yet.
        viewCommands.beforeApply(viewCommand)

        // With no attached view there is nothing to forward, and afterApply is not reached either.
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.saveBabyDestiny(baby)
        }

        // Lets the strategy update its queue once every attached view has received the call.
        viewCommands.afterApply(viewCommand)
    }

    override fun showProgressBar() {
        // Show and hide are separate command types, so the queue can hold one of each and replay
        // them in the order they were added.
        val viewCommand = ShowProgressBarCommand(
            "showProgressBar",
            AddToEndSingleStrategy::class.java
        )
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showProgressBar()
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun hideProgressBar() {
        val viewCommand = HideProgressBarCommand(
            "hideProgressBar",
            AddToEndSingleStrategy::class.java
        )
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideProgressBar()
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Sent with SkipStrategy, so the error and both callbacks reach only the views attached now; a
     * view that attaches later never sees this error.
     */
    override fun showError(
        e: UserError,
        firstAction: (Any?) -> Unit,
        secondAction: (Any?) -> Unit
    ) {
        val viewCommand = ShowErrorCommand(
            e,
            firstAction,
            secondAction
        )
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showError(e, firstAction, secondAction)
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun showNameError() {
        // Validation errors use SkipStrategy, so a view that reattaches does not show the same
        // field error again.
        val viewCommand = ShowNameErrorCommand(
            "showNameError",
            SkipStrategy::class.java
        )
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showNameError()
        }

        viewCommands.afterApply(viewCommand)

    }

    override fun showSurnameError() {
        val viewCommand = ShowSurnameErrorCommand(
            "showSurnameError",
            SkipStrategy::class.java
        )
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showSurnameError()
        }

        viewCommands.afterApply(viewCommand)

    }

    override fun showGenderError() {
        val viewCommand = ShowGenderErrorCommand(
            "showGenderError",
            SkipStrategy::class.java
        )
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showGenderError()
        }

        viewCommands.afterApply(viewCommand)

    }

    override fun showDateOfBirthError() {
        val viewCommand = ShowDateOfBirthErrorCommand(
            "showDateOfBirthError",
            SkipStrategy::class.java
        )
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showDateOfBirthError()
        }

        viewCommands.afterApply(viewCommand)

    }

    override fun showFakeLoaderScreen() {
        // Skipped like the errors: the loader shows only on views attached at call time.
        val viewCommand = ShowFakeLoaderScreenCommand(
            "showFakeLoaderScreen",
            SkipStrategy::class.java
        )
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showFakeLoaderScreen()
        }

        viewCommands.afterApply(viewCommand)

    }

    override fun showToast(message: String) {
        // ShowToastCommand takes no constructor arguments, so the message is set on the field
        // before the command is recorded.
        val viewCommand = ShowToastCommand()
        viewCommand.message = message
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showToast(message)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Carries the Baby so apply can pass that same object to a view.
     */
    inner class SaveBabyDestinyCommand(val baby: Baby) : ViewCommand<BabyInfoView>(
        "saveBabyDestiny",
        SkipStrategy::class.java
    ) {

        override fun apply(view: BabyInfoView) {
            view.saveBabyDestiny(baby)
        }
    }

    /**
     * Tag and strategy come from the caller; showProgressBar passes its own name and
     * AddToEndSingleStrategy.
     */
    inner class ShowProgressBarCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<BabyInfoView>(
        tag,
        strategy
    ) {

        override fun apply(view: BabyInfoView) {
            view.showProgressBar()
        }
    }

    inner class HideProgressBarCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<BabyInfoView>(
        tag,
        strategy
    ) {

        override fun apply(view: BabyInfoView) {
            view.hideProgressBar()
        }
    }

    /**
     * Keeps the error and both callbacks so apply passes them to the view unchanged.
     */
    inner class ShowErrorCommand(
        val e: UserError,
        val firstAction: (Any?) -> Unit,
        val secondAction: (Any?) -> Unit
    ) : ViewCommand<BabyInfoView>(
        "showError",
        SkipStrategy::class.java
    ) {

        override fun apply(view: BabyInfoView) {
            view.showError(
                e,
                firstAction,
                secondAction
            )
        }
    }

    inner class ShowNameErrorCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<BabyInfoView>(
        tag,
        strategy
    ) {

        override fun apply(view: BabyInfoView) {
            view.showNameError()
        }
    }

    inner class ShowSurnameErrorCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<BabyInfoView>(
        tag,
        strategy
    ) {

        override fun apply(view: BabyInfoView) {
            view.showSurnameError()
        }
    }

    inner class ShowGenderErrorCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<BabyInfoView>(
        tag,
        strategy
    ) {

        override fun apply(view: BabyInfoView) {
            view.showGenderError()
        }
    }

    inner class ShowDateOfBirthErrorCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<BabyInfoView>(
        tag,
        strategy
    ) {

        override fun apply(view: BabyInfoView) {
            view.showDateOfBirthError()
        }
    }

    inner class ShowFakeLoaderScreenCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<BabyInfoView>(
        tag,
        strategy
    ) {

        override fun apply(view: BabyInfoView) {
            view.showFakeLoaderScreen()
        }
    }

    /**
     * Uses AddToEndSingleStrategy, so the most recent toast can be replayed to a view that
     * attaches later.
     */
    inner class ShowToastCommand : ViewCommand<BabyInfoView>(
        "showToast",
        AddToEndSingleStrategy::class.java
    ) {
        /**
         * Null only between construction and the assignment in showToast.
         */
        var message: String? = null

        override fun apply(view: BabyInfoView) {
            // orEmpty turns a null message into an empty string, so the view never receives null.
            view.showToast(message.orEmpty())
        }
    }

}
