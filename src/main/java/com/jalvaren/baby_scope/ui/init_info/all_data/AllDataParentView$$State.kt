/*
 * Sends every AllDataParentView call through Moxy's command queue before passing it on to the
 * attached views. Each override wraps its arguments in an inner ViewCommand and gives it to
 * viewCommands.beforeApply, where the command's strategy decides whether it is kept for replay. It
 * then calls the same method on every attached view and finishes with afterApply. Commands built
 * with AddToEndSingleStrategy are replayed to a view that attaches later, while SkipStrategy
 * commands reach only the views attached at call time.
 */
package com.jalvaren.baby_scope.ui.init_info.all_data

import com.jalvaren.baby_scope.data.domain.Baby
import com.jalvaren.baby_scope.data.domain.Father
import com.jalvaren.baby_scope.data.domain.Mother
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategy

/**
 * One state object can serve several attached views at once, and every override loops over all of
 * them, so a single presenter call may update more than one screen.
 */
class `AllDataParentView$$State` : MvpViewState<AllDataParentView>(), AllDataParentView {

    override fun saveBaby(baby: Baby) {
        // SaveBabyCommand fixes SkipStrategy in its own constructor, so a baby saved while no view
        // is attached is not delivered later.
        val command = SaveBabyCommand(baby)
        // beforeApply must run before the attached-view check, because this is where the strategy
        // stores the command; otherwise AddToEndSingle calls made while detached would never reach
        // the next view.
        viewCommands.beforeApply(command)

        // Returning here also skips afterApply, so the queue holds only what beforeApply kept, and
        // Moxy replays that to the next view that attaches.
        if (hasNotView()) return
        for (view in views) {
            view.saveBaby(baby)
        }
        // afterApply runs only after every attached view has handled the call, which lets the
        // strategy adjust the queue once the command has actually been executed.
        viewCommands.afterApply(command)
    }

    override fun saveFather(father: Father) {
        val command = SaveFatherCommand(father)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.saveFather(father)
        }
        viewCommands.afterApply(command)
    }

    override fun saveMother(mother: Mother) {
        // SaveMotherCommand uses AddToEndSingleStrategy, unlike the baby and father commands. If
        // saveMother(a) and then saveMother(b) are called, the queue keeps only b's command, and a
        // view that reattaches receives b.
        val command = SaveMotherCommand(mother)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.saveMother(mother)
        }
        viewCommands.afterApply(command)
    }

    override fun showFakeLoaderScreen() {
        // Tag and strategy are passed at the call site rather than fixed inside the command class,
        // so the strategy for this call is chosen here.
        val command = ShowFakeLoaderScreenCommand("showFakeLoaderScreen", SkipStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.showFakeLoaderScreen()
        }
        viewCommands.afterApply(command)
    }

    override fun saveBabyDestiny(babyDestiny: Baby?) {
        val command = SaveBabyDestinyCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            // babyDestiny may be null and is forwarded unchanged to each attached view.
            view.saveBabyDestiny(babyDestiny)
        }
        viewCommands.afterApply(command)
    }

    override fun showGenderError() {
        val command = ShowGenderErrorCommand("showGenderError", SkipStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.showGenderError()
        }
        viewCommands.afterApply(command)
    }

    override fun showMotherNameError() {
        // The mother name error uses AddToEndSingle, so it is replayed after reattach. The
        // birth-date, father and baby errors below use Skip and are lost if no view is attached.
        val command = ShowMotherNameErrorCommand("showMotherNameError", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.showMotherNameError()
        }
        viewCommands.afterApply(command)
    }

    override fun showMotherDateOfBirthError() {
        val command = ShowMotherDateOfBirthErrorCommand("showMotherDateOfBirthError", SkipStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.showMotherDateOfBirthError()
        }
        viewCommands.afterApply(command)
    }

    override fun showFatherNameError() {
        val command = ShowFatherNameErrorCommand("showFatherNameError", SkipStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.showFatherNameError()
        }
        viewCommands.afterApply(command)
    }

    override fun showFatherDateOfBirthError() {
        val command = ShowFatherDateOfBirthErrorCommand("showFatherDateOfBirthError", SkipStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.showFatherDateOfBirthError()
        }
        viewCommands.afterApply(command)
    }

    override fun showBabyNameError() {
        val command = ShowBabyNameErrorCommand("showBabyNameError", SkipStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.showBabyNameError()
        }
        viewCommands.afterApply(command)
    }

    override fun showBabySurnameError() {
        val command = ShowBabySurnameErrorCommand("showBabySurnameError", SkipStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.showBabySurnameError()
        }
        viewCommands.afterApply(command)
    }

    override fun showBabyDateOfBirthError() {
        val command = ShowBabyDateOfBirthErrorCommand("showBabyDateOfBirthError", SkipStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.showBabyDateOfBirthError()
        }
        viewCommands.afterApply(command)
    }

    override fun showProgressBar() {
        // AddToEndSingleStrategy removes only earlier commands of the same class, so show and hide
        // commands can both sit in the queue. After show, hide and show again, the queue is [Hide,
        // Show], and replay leaves the bar visible.
        val command = ShowProgressBarCommand("showProgressBar", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.showProgressBar()
        }
        viewCommands.afterApply(command)
    }

    override fun hideProgressBar() {
        // By the same rule, after hide, show and hide the queue ends as [Show, Hide], and a
        // reattached view ends with the bar hidden.
        val command = HideProgressBarCommand("hideProgressBar", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.hideProgressBar()
        }
        viewCommands.afterApply(command)
    }

    override fun showError(e: UserError, onSuccess: (Any?) -> Unit, onFailure: (Any?) -> Unit) {
        // The command carries both callbacks, but ShowErrorCommand uses SkipStrategy, so the error
        // and its callbacks reach only views attached right now. Without a view, neither callback
        // is handed to anyone.
        val command = ShowErrorCommand(e, onSuccess, onFailure)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showError(e, onSuccess, onFailure)
        }
        viewCommands.afterApply(command)
    }

    override fun showToast(s: String) {
        // Tag and strategy are fixed in the constructor and the message is set afterwards. Because
        // of AddToEndSingleStrategy, only the latest toast is replayed after reattach.
        val command = ShowToastCommand().apply { message = s }
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showToast(s)
        }
        viewCommands.afterApply(command)
    }

    override fun back() {
        // Under AddToEndSingleStrategy the back command stays queued until another BackCommand
        // replaces it, so every view that attaches later also receives back().
        val command = BackCommand("back", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.back()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The message is a mutable nullable property instead of a constructor argument, so the command
     * can be created before the text is assigned.
     */
    inner class ShowToastCommand : ViewCommand<AllDataParentView> {
        var message: String? = null
        constructor() : super("showToast", AddToEndSingleStrategy::class.java)
        override fun apply(view: AllDataParentView) {
            // orEmpty gives showToast a non-null String even if message was never assigned.
            view.showToast(message.orEmpty())
        }
    }

    inner class ShowProgressBarCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<AllDataParentView>(tag, strategy) {
        override fun apply(view: AllDataParentView) {
            view.showProgressBar()
        }
    }

    inner class HideProgressBarCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<AllDataParentView>(tag, strategy) {
        override fun apply(view: AllDataParentView) {
            view.hideProgressBar()
        }
    }

    /**
     * The error and both lambdas are stored as properties, so they live as long as this command
     * object is referenced.
     */
    inner class ShowErrorCommand(val e: UserError, val onSuccess: (Any?) -> Unit, val onFailure: (Any?) -> Unit) : ViewCommand<AllDataParentView>("showError", SkipStrategy::class.java) {
        override fun apply(view: AllDataParentView) {
            view.showError(e, onSuccess, onFailure)
        }
    }

    inner class BackCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<AllDataParentView>(tag, strategy) {
        override fun apply(view: AllDataParentView) {
            view.back()
        }
    }

    inner class ShowBabyDateOfBirthErrorCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<AllDataParentView>(tag, strategy) {
        override fun apply(view: AllDataParentView) {
            view.showBabyDateOfBirthError()
        }
    }

    inner class ShowBabyNameErrorCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<AllDataParentView>(tag, strategy) {
        override fun apply(view: AllDataParentView) {
            view.showBabyNameError()
        }
    }

    inner class ShowBabySurnameErrorCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<AllDataParentView>(tag, strategy) {
        override fun apply(view: AllDataParentView) {
            view.showBabySurnameError()
        }
    }

    inner class ShowFatherDateOfBirthErrorCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<AllDataParentView>(tag, strategy) {
        override fun apply(view: AllDataParentView) {
            view.showFatherDateOfBirthError()
        }
    }

    inner class ShowFatherNameErrorCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<AllDataParentView>(tag, strategy) {
        override fun apply(view: AllDataParentView) {
            view.showFatherNameError()
        }
    }

    inner class ShowMotherDateOfBirthErrorCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<AllDataParentView>(tag, strategy) {
        override fun apply(view: AllDataParentView) {
            view.showMotherDateOfBirthError()
        }
    }

    inner class ShowMotherNameErrorCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<AllDataParentView>(tag, strategy) {
        override fun apply(view: AllDataParentView) {
            view.showMotherNameError()
        }
    }

    inner class ShowGenderErrorCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<AllDataParentView>(tag, strategy) {
        override fun apply(view: AllDataParentView) {
            view.showGenderError()
        }
    }

    /**
     * The tag matches the method name, and SkipStrategy is fixed here rather than chosen by the
     * caller.
     */
    inner class SaveBabyCommand(val baby: Baby) : ViewCommand<AllDataParentView>("saveBaby", SkipStrategy::class.java) {
        override fun apply(view: AllDataParentView) {
            view.saveBaby(baby)
        }
    }

    inner class SaveFatherCommand(val father: Father) : ViewCommand<AllDataParentView>("saveFather", SkipStrategy::class.java) {
        override fun apply(view: AllDataParentView) {
            view.saveFather(father)
        }
    }

    /**
     * Only the most recent SaveMotherCommand survives in the queue, because AddToEndSingleStrategy
     * drops an earlier instance of this class when a new one arrives.
     */
    inner class SaveMotherCommand(val mother: Mother) : ViewCommand<AllDataParentView>("saveMother", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AllDataParentView) {
            view.saveMother(mother)
        }
    }

    inner class ShowFakeLoaderScreenCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<AllDataParentView>(tag, strategy) {
        override fun apply(view: AllDataParentView) {
            view.showFakeLoaderScreen()
        }
    }

    inner class SaveBabyDestinyCommand : ViewCommand<AllDataParentView>("saveBabyDestiny", SkipStrategy::class.java) {
        val baby: Baby? = null
        override fun apply(view: AllDataParentView) {
            view.saveBabyDestiny(baby)
        }
    }

}
