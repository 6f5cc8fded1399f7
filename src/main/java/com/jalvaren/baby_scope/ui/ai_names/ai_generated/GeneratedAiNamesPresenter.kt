/*
 * Requests AI-generated names for a description and gender and pushes the result to the view
 * through Moxy's view state. The request runs on the IO scheduler and its result is handled on the
 * main thread. A failure becomes a user-facing error with cancel and retry callbacks. Dependencies
 * are injected in init, before any method can use them.
 */
package com.jalvaren.baby_scope.ui.ai_names.ai_generated

import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.ui.dialogs.RetryableErrorDialogFragment
import com.jalvaren.baby_scope.ui.init_info.InfoPresenter
import com.jalvaren.baby_scope.usecase.AiNameUseCase
import com.yandex.metrica.YandexMetrica
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import moxy.InjectViewState
import moxy.MvpView
import moxy.viewstate.MvpViewState

@InjectViewState
class GeneratedAiNamesPresenter : InfoPresenter<GeneratedAiNamesView>() {

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var errorProcessor: ErrorProcessor

    /**
     * Built directly rather than injected, so it exists as soon as the presenter does.
     */
    val aiNameUseCase = AiNameUseCase()

    var isNamesLoaded = false

    init {
        // Fills router and errorProcessor; both are lateinit, so reading either before this runs
        // throws UninitializedPropertyAccessException.
        App.component.inject(this)
    }

    /**
     * Supplies the hand-written GeneratedAiNamesView.State as this presenter's view state, so
     * every view call goes through its commands.
     */
    class ViewStateProvider : moxy.ViewStateProvider() {
        override fun getViewState(): MvpViewState<out MvpView> =
            GeneratedAiNamesView.State()
    }

    /**
     * Each call, including each retry, adds its own subscription to the inherited
     * compositeDisposable. A null names list reaches the view as an empty list.
     */
    fun generateAiNames(description: String, gender: String) {
        compositeDisposable.add(
            aiNameUseCase.generateAiNames(description, gender)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { namesResponseDto ->
                        viewState?.showNames(namesResponseDto.names.orEmpty())
                    },
                    {
                        val error = errorProcessor.processError(it)
                        // A throwable with no message is reported as "AiPresenter null", because
                        // Kotlin string concatenation writes null as text.
                        YandexMetrica.reportEvent("AiPresenter " + it.message)
                        // Cancel leaves the screen, retry repeats the same request
                        viewState?.showError(error, {
                            (it as? RetryableErrorDialogFragment)?.dismiss()
                            goBack()
                        }, {
                            (it as? RetryableErrorDialogFragment)?.dismiss()
                            generateAiNames(description, gender)
                        })
                    }
                )
        )
    }

    override fun goBack() {
        // The cancel callback of the error dialog also leaves through here.
        router.exit()
    }

}
