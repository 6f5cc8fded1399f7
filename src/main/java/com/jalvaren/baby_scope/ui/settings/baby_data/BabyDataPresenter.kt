/*
 * Loads the baby's record for the settings screen and saves the edited birth date and gender back
 * to the server. On first view attach, getBaby fetches the record on an IO thread, keeps it in
 * babyFromServer and its date in dateOfBirth, and shows it. dateOfBirth, isNotBornYet and gender
 * are public, and saveInfo reads them to build a Baby, falling back to the loaded record for
 * surname and gender. A successful save stores birth and gender flags locally and returns to
 * settings. Failures in either call show an error whose retry repeats that call.
 */
package com.jalvaren.baby_scope.ui.settings.baby_data

import android.content.Context
import com.jalvaren.baby_scope.ui.dialogs.RetryableErrorDialogFragment
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.API
import com.jalvaren.baby_scope.BaseMvpPresenter
import com.jalvaren.baby_scope.data.BabyStandaloneUpdateRequest
import com.jalvaren.baby_scope.data.BabyUpdateRequest
import com.jalvaren.baby_scope.data.domain.Baby
import com.jalvaren.baby_scope.data.domain.Gender
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.di.Screens
import com.jalvaren.baby_scope.repository.SharedPreferencesRepository
import com.jalvaren.baby_scope.usecase.FamilyUseCase
import de.adorsys.android.securestoragelibrary.SecurePreferences
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Date
import moxy.InjectViewState

@InjectViewState
class BabyDataPresenter(
    cicerone: Cicerone<Router>,
    val errorProcessor: ErrorProcessor,
    val sharedPreferences: SharedPreferencesRepository
) : BaseMvpPresenter<BabyDataView>(cicerone) {

    val useCase = FamilyUseCase()
    /**
     * getBaby overwrites this with the server's date, including a date set before the load
     * finished.
     */
    var dateOfBirth: Date? = null
    var isNotBornYet = false
    var gender: Gender? = null
    /**
     * Set only after getBaby succeeds. saveInfo uses it for the surname and as the gender
     * fallback.
     */
    var babyFromServer: Baby? = null

    fun getBaby() {
        val disposable = useCase.getBaby()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState?.showProgressBar() }
            .subscribe(
                {
                    dateOfBirth = it.dateOfBirth
                    babyFromServer = it
                    viewState.hideProgressBar()
                    viewState.showBabyInfo(it)
                },
                {
                    viewState.hideProgressBar()
                    val error = errorProcessor.processError(it)
                    // The mapper yields its argument as a String, or an empty string for anything
                    // else. Retry dismisses the dialog when it receives one and fetches again.
                    viewState?.showError(error,
                        { (it as? String).orEmpty() },
                        {
                            (it as? RetryableErrorDialogFragment)?.dismiss()
                            getBaby()
                        })
                }
            )

        compositeDisposable.add(disposable)
    }

    fun saveInfo() {
        // Nothing is sent unless a date is set or the baby is marked not born. For example, a null
        // date with isNotBornYet false returns without a request.
        if (dateOfBirth != null || isNotBornYet) {
            // When no gender was chosen and babyFromServer is not loaded yet, nothing is sent.
            val babyGender = gender ?: babyFromServer?.gender ?: return
            // Before the record loads, the surname becomes an empty string. The fourth argument is
            // always empty.
            val baby = Baby(
                babyFromServer?.surname ?: "",
                dateOfBirth,
                babyGender,
                ""
            )

            // Calls the API held by the use case's repository directly instead of going through a
            // use case method.
            val api: API = useCase.familyRepository.api
            val request: BabyUpdateRequest = baby.toRequest()
            val disposable = api.saveBaby(BabyStandaloneUpdateRequest(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewState?.showProgressBar() }
                .subscribe(
                    {
                        // The born flag follows dateOfBirth alone, so a set date stores true even
                        // when isNotBornYet is also true.
                        if (dateOfBirth != null) {
                            SecurePreferences.setValue(
                                sharedPreferences.context,
                                "isBornBaby",
                                true
                            )
                        } else {
                            SecurePreferences.setValue(
                                sharedPreferences.context,
                                "isBornBaby",
                                false
                            )
                        }
                        SecurePreferences.setValue(sharedPreferences.context, "isRegBornBaby", true)
                        // This uses the same order as babyGender, chosen gender first and then the
                        // loaded one. Reaching this point means one of them was non-null when the
                        // request started.
                        val genderNum = if (gender != null) {
                            gender!!.ordinal
                        } else {
                            babyFromServer!!.gender.ordinal
                        }

                        // Gender is saved as its enum ordinal, so reordering the Gender constants
                        // changes what stored values mean.
                        sharedPreferences.context.getSharedPreferences(
                            "APP_PREFERENCES",
                            Context.MODE_PRIVATE
                        ).edit()
                            .putInt("genderBaby", genderNum)
                            .apply()
                        viewState.hideProgressBar()
                        viewState.updateNamesTab()
                        // Runs after the view is told to refresh the names tab.
                        cicerone?.router?.backTo(Screens.settingsScreen())
                    },
                    {
                        viewState.hideProgressBar()
                        val error = errorProcessor.processError(it)
                        // Only ok is given, so the other parameters take the defaults the view's
                        // showError declares. Retry runs saveInfo again with the fields as they
                        // are then.
                        viewState.showError(error,
                            ok = {
                                (it as? RetryableErrorDialogFragment)?.dismiss()
                                saveInfo()
                            })
                    }
                )
            compositeDisposable.add(disposable)
        }
    }


    /**
     * getBaby runs only on the first attach. A view that reattaches gets the replayed state
     * instead of a new request.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        getBaby()
    }
}
