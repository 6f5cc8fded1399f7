/*
 * Presenter for the daily-name screen: it loads the day's name through the API and toggles a
 * name's favourite mark through NameUseCase. Each request runs on the IO scheduler, delivers on
 * the Android main thread and is added to compositeDisposable from BaseMvpPresenter. Failures are
 * turned into an error entity by errorProcessor and shown by the view with two callbacks. One
 * dismisses the dialog and leaves the screen; the other dismisses it and repeats the same call.
 * Results and progress reach DailyNameView only through viewState.
 */
package com.jalvaren.baby_scope.ui.daily_name

import androidx.fragment.app.DialogFragment
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.BaseMvpPresenter
import com.jalvaren.baby_scope.data.checkForError
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.usecase.NameUseCase
import com.yandex.metrica.YandexMetrica
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState

@InjectViewState
class DailyNamePresenter(
    cicerone: Cicerone<Router>,
    val errorProcessor: ErrorProcessor,
) : BaseMvpPresenter<DailyNameView>(cicerone) {

    val useCase = NameUseCase()

    /**
     * Nothing happens on success. isFavour is not sent to the server; it is only kept so that a
     * retry passes it back unchanged.
     */
    fun addFavoriteName(id: Int, isFavour: Boolean) {
        compositeDisposable.add(
            useCase.likeOrDislikeAstroName(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, { throwable ->
                    val errorEntity = errorProcessor.processError(throwable)
                    viewState?.showError(
                        errorEntity,
                        action = {
                            (it as? DialogFragment)?.dismiss()
                            viewState?.goToMainScreen()
                        },
                        ok = {
                            (it as? DialogFragment)?.dismiss()
                            addFavoriteName(id, isFavour)
                        }
                    )
                })
        )
    }

    fun getName() {
        compositeDisposable.add(
            useCase.nameRepository.api.getDailyName()
                .checkForError()
                .map { it.data!! }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewState?.showProgressBar() }
                .doFinally { viewState?.hideProgressBar() }
                .subscribe({
                    // The properties are copied to a mutable list. Only the entries whose title
                    // matches neither of the two fixed strings are passed to showProperties.
                    val properties = it.properties.toMutableList()
                    viewState.showName(it)
                    viewState.showProperties(properties.filter { propertyDto ->
                        propertyDto.title != "Особенности характера" &&
                                propertyDto.title != "Астрологические символики"
                    }.toMutableList())
                }
                    , {
                        val errorEntity = errorProcessor.processError(it)
                        // The throwable's message is also reported as a YandexMetrica event,
                        // prefixed with the presenter name, before the error is shown.
                        YandexMetrica.reportEvent("DailyNamePresenter " + it.message)
                        viewState?.showError(
                            errorEntity,
                            action = {
                                (it as? DialogFragment)?.dismiss()
                                goBack()
                            },
                            ok = {
                                (it as? DialogFragment)?.dismiss()
                                getName()
                            }
                        )
                    })
        )
    }
}
