/*
 * Drives the data-entry screen. It saves the family with a newly built baby, signs the user in
 * through Google or VK, and fetches the survey and trial-end flags, reporting each result to the
 * Moxy view state. Every request runs on the IO scheduler, is observed on the main thread and is
 * tracked in one CompositeDisposable, which onDestroy disposes. Callers fill the public fields
 * (gender, birth date, parents, fromScreen, genderAiBaby, savedDescription) before calling
 * register or a sign-in method, because those methods read the fields when results arrive. Errors
 * pass through ErrorProcessor, and the error shown offers a retry that re-runs the same method
 * with the same arguments.
 */
package com.jalvaren.baby_scope.ui.input_data_new

import androidx.fragment.app.DialogFragment
import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.data.FamilyUpdateRequest
import com.jalvaren.baby_scope.data.ReviewDialogDto
import com.jalvaren.baby_scope.data.ScreenNameDto
import com.jalvaren.baby_scope.data.ShowTrialDto
import com.jalvaren.baby_scope.data.domain.Baby
import com.jalvaren.baby_scope.data.domain.Father
import com.jalvaren.baby_scope.data.domain.Gender
import com.jalvaren.baby_scope.data.domain.Mother
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.data.name.dto.NameResponseDto
import com.jalvaren.baby_scope.repository.SharedPreferencesRepository
import com.jalvaren.baby_scope.usecase.AuthUseCase
import com.jalvaren.baby_scope.usecase.FamilyUseCase
import com.jalvaren.baby_scope.usecase.NameUseCase
import com.jalvaren.baby_scope.usecase.PayUseCase

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.Date

import javax.inject.Inject

import moxy.InjectViewState
import moxy.MvpPresenter

@InjectViewState
class InputDataNewPresenter : MvpPresenter<InputDataNewView>() {
    @JvmField
    var isSurvey: Boolean = false
    @JvmField
    var isShowTrialEnd: Boolean = false

    private val useCase : FamilyUseCase
    private val familyUseCase : FamilyUseCase
    private val useCaseAuth : AuthUseCase
    val nameUseCase : NameUseCase

    /**
     * Field-injected by App.component.inject in init, so it exists before any error handler can
     * run.
     */
    @Inject
    lateinit var errorProcessor : ErrorProcessor
    @Inject
    lateinit var sharedPreferences: SharedPreferencesRepository

    val compositeDisposable = CompositeDisposable()

    /**
     * Must be non-null before register(), which unwraps it with !! and throws otherwise.
     */
    var genderBaby: Gender? = null
    var birthBaby: Date? = null
    var father: Father? = null
    var mother: Mother? = null
    var baby: Baby? = null
    /**
     * Compared with "AiNames" after sign-in to choose the next screen.
     */
    var fromScreen: String? = null
    /**
     * Survey link. It starts empty and is replaced by the isSurvey() response.
     */
    var link = ""
    var nameForDestiny: NameResponseDto? = null
    var isClickLike: Boolean = false
    var isShowVkDialog: Boolean = false
    var isToBuyOnStartPaywall = false
    var savedDescription: String? = null
    /**
     * Needed for the AiNames route. If it is still null after sign-in, no screen is shown.
     */
    var genderAiBaby: String? = null
    var isBaseNameSoundsScreen: ScreenNameDto? = null
    var isShowTrialBtn: ShowTrialDto? = null
    var isShowReview: ReviewDialogDto? = null
    var destiny: NameResponseDto? = null

    /**
     * Injection runs first so errorProcessor and sharedPreferences are set before any method uses
     * them.
     */
    init {
        App.component.inject(this)

        useCase = FamilyUseCase()
        useCaseAuth = AuthUseCase()
        PayUseCase()
        nameUseCase = NameUseCase()
        familyUseCase = FamilyUseCase()
    }

    fun register() {
        // Surname and patronymic are sent empty. The gender comes from genderBaby!!, so a null
        // gender throws here before any request is made.
        val baby = Baby(surname = "", dateOfBirth = birthBaby, gender = genderBaby!!, patronymic = "")
        // Mother and father may be null and are passed as null requests. The progress bar shows on
        // subscribe and hides in doFinally after success, error or dispose.
        var disposable = useCase.familyRepository.api.saveFamily(FamilyUpdateRequest(mother?.toRequest(), father?.toRequest(), baby.toRequest()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState?.showProgressBar() }
            .doFinally { viewState?.hideProgressBar() }
            .subscribe({
                // The baby is stored only after the server accepts it, so a failed save keeps the
                // previous value.
                this.baby = baby
                viewState?.showFakeLoaderScreen()
            }, {
                val errorStatus = errorProcessor.processError(it)
                viewState.showError(errorStatus) {
                    (it as? DialogFragment)?.dismiss()
                    // The retry dismisses the dialog and rebuilds the baby from the current
                    // fields, so any changes made in the meantime are sent.
                    register()
                }
            })

        compositeDisposable.add(disposable)
    }

    fun authGoogle(email: String) {
        val disposable = useCaseAuth.authGoogle(email)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState?.showProgressBar() }
            .doFinally { viewState?.hideProgressBar() }
            .subscribe({
                // Token and subscription state are stored before navigation, so the next screen
                // sees the new session.
                sharedPreferences.token = it.accessToken
                sharedPreferences.subscriptionName = it.isActiveSubs
                // With fromScreen "AiNames" and a non-null genderAiBaby, the generated-names
                // screen opens with savedDescription, or an empty string if that is null. Any
                // other fromScreen opens the name description.
                if (fromScreen == "AiNames") {
                    val gender = genderAiBaby
                    if (gender != null) {
                        viewState?.showGeneratedNamesScreen(
                            savedDescription ?: "",
                            type = "subscriptionScreen",
                            gender = gender
                        )
                    }

                } else {
                    viewState?.showNameDescription()
                }


            }, {
                val errorStatus = errorProcessor.processError(it)

                // The first lambda is empty. The second re-runs authGoogle with the same email.
                viewState?.showError(errorStatus, {}) {
                    authGoogle(email)
                }
            })

        compositeDisposable.add(disposable)
    }

    /**
     * Same flow as authGoogle, but it sends the VK token along with the email. A retry reuses
     * both.
     */
    fun vkAuth(vkToken: String, email: String) {
        val disposable = useCaseAuth.vkAuth(vkToken, email)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState?.showProgressBar() }
            .doFinally { viewState?.hideProgressBar() }
            .subscribe({

                sharedPreferences.token = it.accessToken
                sharedPreferences.subscriptionName = it.isActiveSubs

                if (fromScreen == "AiNames") {
                    val gender = genderAiBaby
                    if (gender != null) {
                        viewState?.showGeneratedNamesScreen(
                            type = "subscriptionScreen",
                            description = savedDescription ?: "",
                            gender = gender
                        )
                    }

                } else {
                    viewState?.showNameDescription()
                }

            }, {
                val errorStatus = errorProcessor.processError(it)
                viewState?.showError(errorStatus, {}) {
                    vkAuth(vkToken, email)
                }
            })
        compositeDisposable.add(disposable)
    }

    fun isSurvey() {
        // On success only the fields change and nothing is shown, so callers read isSurvey and
        // link later.
        val disposable = nameUseCase.isSurvey()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                isSurvey = it.isSurvey
                link = it.link
            },
                {
                    val errorStatus = errorProcessor.processError(it)
                    viewState.showError(errorStatus) {
                        (it as? DialogFragment)?.dismiss()
                        isSurvey()
                    }
                })
        compositeDisposable.add(disposable)
    }

    fun isShowTrialEnd() {
        // On success only the isShowTrialEnd field is updated and nothing is shown.
        val disposable = nameUseCase.isShowTrialEnd()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                isShowTrialEnd = it
            },
                {
                    val errorStatus = errorProcessor.processError(it)
                    viewState.showError(errorStatus) {
                        (it as? DialogFragment)?.dismiss()
                        isShowTrialEnd()
                    }
                })
        compositeDisposable.add(disposable)
    }

    override fun onDestroy() {
        // Disposing cancels pending requests before Moxy tears the presenter down. Once disposed,
        // a CompositeDisposable also disposes anything added to it later, such as a retry's
        // subscription.
        compositeDisposable.dispose()
        super.onDestroy()
    }
}
