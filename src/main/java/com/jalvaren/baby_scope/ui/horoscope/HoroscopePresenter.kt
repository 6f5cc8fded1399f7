/*
 * Loads a parent's daily horoscope over the network and pushes it to a Moxy view, choosing the
 * mother's or father's endpoint by a boolean. Each call runs the request on an IO thread, delivers
 * results on the main thread and keeps the last result in horoscope. That stored result decides
 * whether the spinner is shown and whether the view is redrawn. Known API error codes map to
 * dedicated empty states, while other failures go through the error processor and may show an
 * error whose action retries the same request.
 */
package com.jalvaren.baby_scope.ui.horoscope

import androidx.fragment.app.DialogFragment
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.BaseMvpPresenter
import com.jalvaren.baby_scope.common.exceptions.ApiError
import com.jalvaren.baby_scope.common.exceptions.ApiException
import com.jalvaren.baby_scope.data.checkForError
import com.jalvaren.baby_scope.data.error_handling.error_processor.DefaultUserError
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.data.horoscope.HoroscopeResponseDto
import com.jalvaren.baby_scope.repository.SharedPreferencesRepository
import com.jalvaren.baby_scope.usecase.NameUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState

@InjectViewState
class HoroscopePresenter(cicerone: Cicerone<Router>, private val errorProcessor: ErrorProcessor, repository: SharedPreferencesRepository)
    : BaseMvpPresenter<HoroscopeView>(cicerone) {

    private val nameUseCase = NameUseCase()
    /**
     * Last horoscope received; null means nothing has loaded yet, so only the first load shows and
     * hides the progress bar and later refreshes run without it.
     */
    var horoscope: HoroscopeResponseDto? = null

    init {
        // The component is read here but its value is not used
        App.component
    }

    /**
     * A flag of true requests the mother's horoscope and false the father's; the two branches
     * differ only in endpoint, no-data codes and the retry argument.
     */
    fun getDailyHoroscope(flag: Boolean) {
        if(flag){
            // A null data field makes map throw, and that throwable reaches the error consumer
            // below, where it takes the generic processError path.
            val disposable = nameUseCase.nameRepository.api.getMotherHoroscope()
                    .checkForError()
                    .map { it.data!! }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        if (horoscope == null) viewState?.showProgressBar()
                    }
                    .subscribe(
                            {
                                if (horoscope == null) viewState?.hideProgressBar()
                                // After the first load the view is redrawn only when the first
                                // property changes: with a stored first property X, a new X leaves
                                // the screen as it is and a new Y redraws it; if either list is
                                // empty nothing is redrawn.
                                if (horoscope == null) viewState.setHoroscopeDate(it)
                                else if(!horoscope!!.properties.isEmpty()&& !it.properties.isEmpty()){
                                    if (horoscope!!.properties[0] != it.properties[0]) viewState.setHoroscopeDate(it)
                                }
                                // Stored even when the view was not redrawn, so the next
                                // comparison uses the latest response.
                                horoscope = it
                            },
                            {
                                if (horoscope == null) viewState?.hideProgressBar()
                                // A missing birth date or missing mother info shows the no-data
                                // state, and NO_HOROSCOPE shows the nothing-today state; none of
                                // these offers a retry.
                                if(it is ApiException){
                                    if(it.error == ApiError.NO_DATE_BIRTH_MOTHER ||
                                            it.error == ApiError.NO_MOTHER_INFO) viewState?.showNoData()
                                    else if(it.error == ApiError.NO_HOROSCOPE) viewState?.noHoroscopeOnToday()
                                    else {
                                        (errorProcessor.processError(it) as? DefaultUserError)?.let {
                                            // Only a DefaultUserError result is shown; its action
                                            // dismisses the dialog if it is a DialogFragment and
                                            // repeats the mother request, adding a new
                                            // subscription.
                                            viewState?.showError(it, {it}, {
                                                (it as? DialogFragment)?.dismiss()
                                                getDailyHoroscope(true)
                                            })
                                        }
                                    }
                                }
                                else{
                                    (errorProcessor.processError(it) as? DefaultUserError)?.let {
                                        viewState?.showError(it, {it}, {
                                            (it as? DialogFragment)?.dismiss()
                                            getDailyHoroscope(true)
                                        })
                                    }
                                }
                            })
            // Kept with the presenter's other subscriptions so it can be disposed together with
            // them.
            compositeDisposable.add(disposable)
        }
        else{
            val disposable = nameUseCase.nameRepository.api.getFatherHoroscope()
                    .checkForError()
                    .map { it.data!! }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        if (horoscope == null) viewState?.showProgressBar()
                    }
                    .subscribe(
                            {
                                if (horoscope == null) viewState?.hideProgressBar()
                                if (horoscope == null) viewState.setHoroscopeDate(it)
                                else if(!horoscope!!.properties.isEmpty()&& !it.properties.isEmpty()){
                                    if (horoscope!!.properties[0] != it.properties[0]) viewState.setHoroscopeDate(it)
                                }
                                horoscope = it
                            },
                            {
                                if (horoscope == null) viewState?.hideProgressBar()
                                if(it is ApiException){
                                    // Same codes as the mother branch, except that NO_FATHER_INFO
                                    // replaces NO_MOTHER_INFO as a no-data case.
                                    if(it.error == ApiError.NO_DATE_BIRTH_MOTHER || it.error == ApiError.NO_FATHER_INFO) viewState?.showNoData()
                                    else if(it.error == ApiError.NO_HOROSCOPE) viewState?.noHoroscopeOnToday()
                                    else {
                                        (errorProcessor.processError(it) as? DefaultUserError)?.let {
                                            // The retry repeats the father request.
                                            viewState?.showError(it, {it}, {
                                                (it as? DialogFragment)?.dismiss()
                                                getDailyHoroscope(false)
                                            })
                                        }
                                    }
                                }
                                else{
                                    (errorProcessor.processError(it) as? DefaultUserError)?.let {
                                        viewState?.showError(it, {it}, {
                                            (it as? DialogFragment)?.dismiss()
                                            getDailyHoroscope(false)
                                        })
                                    }
                                }
                            })
            compositeDisposable.add(disposable)
        }
    }

}
