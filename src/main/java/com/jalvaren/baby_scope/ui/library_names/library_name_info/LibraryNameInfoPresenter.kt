/*
 * Loads one library name, likes it, removes it from general favourites and shares it as text. Each
 * use-case call runs on the IO scheduler and delivers its result on the main thread to the Moxy
 * view state. Every subscription is added to compositeDisposable from the base presenter. Every
 * error goes through errorProcessor before showError. The retry callback dismisses the dialog when
 * it is a RetryableErrorDialogFragment, then repeats the same call with the same id.
 */
package com.jalvaren.baby_scope.ui.library_names.library_name_info

import com.jalvaren.baby_scope.R
import android.content.res.Resources
import android.content.Intent
import com.github.terrakok.cicerone.Cicerone
import com.jalvaren.baby_scope.ui.dialogs.RetryableErrorDialogFragment
import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.BaseMvpPresenter
import com.jalvaren.baby_scope.data.domain.Gender
import com.jalvaren.baby_scope.data.error_handling.error_processor.DefaultUserError
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.data.name_general.NameGeneralDto
import com.jalvaren.baby_scope.repository.SharedPreferencesRepository
import com.jalvaren.baby_scope.usecase.NameUseCase
import com.jalvaren.baby_scope.usecase.PredictionsUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState

@InjectViewState
class LibraryNameInfoPresenter(
    cicerone: Cicerone<Router>,
    val errorProcessor: ErrorProcessor,
    val sharedPreferences: SharedPreferencesRepository
) : BaseMvpPresenter<LibraryNameInfoView>(cicerone) {

    /**
     * The MALE default holds only until init replaces it with the stored value.
     */
    private var userGender: Gender = Gender.MALE

    val nameUseCase: NameUseCase? = NameUseCase()

    private val predictionsUseCase = PredictionsUseCase()

    private val appComponent = App.component

    init {
        // Read once at construction, so a gender changed later in shared preferences is not seen
        // by this presenter instance.
        userGender = sharedPreferences.getGenderBaby()
    }

    fun getNameById(id: Int) {
        // Shown before subscribing, and doFinally hides it after success, error or disposal, so
        // the bar never outlives the request.
        viewState?.showProgressBar()

        compositeDisposable.add(
            nameUseCase!!.getNameById(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { viewState?.hideProgressBar() }
                .subscribe(
                    { result: NameGeneralDto ->
                        viewState?.showName(result)
                    },
                    { error: Throwable ->
                        val userErrorMessage = errorProcessor.processError(error)
                        // The first callback does nothing. The retry calls this method again, so
                        // each retry adds a new disposable to the same composite and shows the
                        // progress bar again.
                        viewState?.showError(
                            userErrorMessage,
                            { },
                            {
                                (it as? RetryableErrorDialogFragment)?.dismiss()
                                getNameById(id)
                            }
                        )
                    }
                )
        )
    }

    /**
     * Success shows the like pop-up. A failure reaches the view only when it is processed into a
     * DefaultUserError whose message lacks the marker text. Any other UserError type is dropped
     * without telling the user.
     */
    fun addLikeName(id: Int) {
        compositeDisposable.add(
            nameUseCase!!.setLikeForNameFromLibrary(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { viewState?.showNameAddedLikePopUp() },
                    { error: Throwable ->
                        when (val processError = errorProcessor.processError(error)) {
                            is DefaultUserError -> {
                                // A like that is already set is not shown as an error
                                if (processError.message?.contains("Лайк уже поставлен", false) != true) {
                                    // A null message makes the safe call yield null, which is not
                                    // true, so the error is still shown. The match is
                                    // case-sensitive because ignoreCase is false.
                                    viewState?.showError(
                                        processError,
                                        { },
                                        {
                                            (it as? RetryableErrorDialogFragment)?.dismiss()
                                            addLikeName(id)
                                        }
                                    )
                                }
                            }
                            else -> {}
                        }
                    }
                )
        )
    }

    /**
     * Success is not reported to the view and no progress bar is shown. Only failures reach it,
     * with the same dismiss-and-retry callback as getNameById.
     */
    fun removeNameGeneral(nameId: Int) {
        compositeDisposable.add(
            nameUseCase!!.removeFromFavGeneral(nameId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { },
                    { error: Throwable ->
                        val userErrorMessage = errorProcessor.processError(error)
                        viewState?.showError(
                            userErrorMessage,
                            { },
                            {
                                (it as? RetryableErrorDialogFragment)?.dismiss()
                                removeNameGeneral(nameId)
                            }
                        )
                    }
                )
        )
    }

    /**
     * Shares the name and its likes as text through the system chooser of the current activity.
     * backgroundRes is the card the share should be drawn on; only the text is sent for now.
     */
    fun shareNameLinkWithBackground(name: String, resources: Resources, popularity: Int, backgroundRes: Int) {
        // ACTION_SEND with type text/plain lets any app that accepts plain text receive
        // EXTRA_TEXT.
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            // The string resource gets name and popularity as its two format arguments, in that
            // order.
            putExtra(Intent.EXTRA_TEXT, resources.getString(R.string.share_library_name, name, popularity))
        }
        // Started through App.currentActivity rather than through a context passed in. The null
        // title leaves the chooser with its default title.
        App.currentActivity.startActivity(Intent.createChooser(intent, null))
    }
}
