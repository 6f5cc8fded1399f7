/*
 * Loads a name record through NameUseCase on the io scheduler and hands the result to the view on
 * the main thread. It shows the name and a filtered list of its properties, and lets the user like
 * or unlike the loaded name by its id. Failures go through errorProcessor into a dialog whose exit
 * and retry callbacks dismiss it and either close the screen or repeat the same call. getName must
 * succeed before a heart click can send anything, because `name` is only set there. `countRequest`
 * caps the automatic retries.
 */
package com.jalvaren.baby_scope.ui.init_info.description_name

import androidx.fragment.app.DialogFragment
import android.os.Handler
import android.os.Looper
import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.common.exceptions.ApiError
import com.jalvaren.baby_scope.common.exceptions.ApiException
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.data.name.dto.NameResponseDto
import com.jalvaren.baby_scope.ui.input_data_new.InputDataNewActivity
import com.jalvaren.baby_scope.ui.init_info.InfoPresenter
import com.jalvaren.baby_scope.usecase.AttemptUseCase
import com.jalvaren.baby_scope.usecase.NameUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import moxy.InjectViewState

@InjectViewState
class NameDescriptionInputPresenter : InfoPresenter<NameDescriptionInputView>() {

    init {
        App.component.inject(this)
    }

    private val useCase = NameUseCase()
    private val attemptUseCase = AttemptUseCase()
    @Inject lateinit var router: Router
    @Inject lateinit var errorProcessor: ErrorProcessor
    /**
     * Bound to the main looper, so delayed retries run on the same thread as the subscribe
     * callbacks.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())

    /**
     * Incremented on every getName call, including delayed and dialog retries, and never lowered
     * here, so it counts all loads in this presenter's lifetime.
     */
    private var countRequest = 0

    /**
     * Sends the like toggle for the given id, keeping the subscription in compositeDisposable; the
     * retry button resends the same id and flag.
     */
    fun addFavoriteName(id: Int, like: Boolean)  {
        compositeDisposable.add(
            useCase.likeOrDislikeAstroName(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A successful unlike shows nothing.
                    if (like) {
                        viewState?.showNameAddedLikePopUp()
                    }
                }) {
                    val error = errorProcessor.processError(it)
                    viewState?.showError(error, { dialog ->
                        (dialog as? DialogFragment)?.dismiss()
                        viewState?.exit()
                    }, { dialog ->
                        (dialog as? DialogFragment)?.dismiss()
                        addFavoriteName(id, like)
                    })
                }
        )
    }

    /**
     * The name shown on the screen, kept so the heart can like it by id.
     */
    var name: NameResponseDto? = null

    /**
     * Likes or unlikes the shown name; the host activity remembers a like so back opens the likes.
     */
    fun onHeartClicked(name: String, like: Boolean) {
        (App.currentActivity as? InputDataNewActivity)?.presenter?.isClickLike = like
        // With no name loaded yet, no request is sent, but the activity flag above has already
        // been set.
        this.name?.let { addFavoriteName(it.id, like) }
    }

    /**
     * Leaves the flow for the likes, the same way back does after a like.
     */
    fun showLikes() {
        (App.currentActivity as? InputDataNewActivity)?.let {
            // Set before onBackPressed so the back handling sees the flag.
            it.presenter.isClickLike = true
            it.onBackPressed()
        }
    }

    /**
     * Loads and shows a name; the progress bar is hidden on success or on a generic error, while
     * the attempts and no-child paths wait or exit instead.
     */
    fun getName() {
        // Counted before subscribing, so the first call sees 1.
        countRequest++

        compositeDisposable.add(
            useCase.getName()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    viewState?.showProgressBar()
                }
                .doFinally {

                }
                .subscribe({
                    viewState?.hideProgressBar()
                    // Stored before showName so a heart click after display has an id to send.
                    val properties = it.properties.toMutableList()
                    name = it

                    viewState.showName(it)

                    viewState.showProperties(
                        properties.filter {
                            // Drops only the properties whose title equals either listed title;
                            // the rest keep their order.
                            it.title != "Особенности характера" && it.title != "Астрологические символики"
                        }
                    )
                }) { throwable ->
                    if (throwable is ApiException && throwable.error == ApiError.NO_AVAILABLE_ATTEMPTS) {
                        // Retry after a delay while attempts are not yet available
                        if (countRequest <= 3) {

                            // Counts 1, 2 and 3 each schedule another call 3000 ms later; the
                            // fourth call, at count 4, exits instead, so at most three automatic
                            // retries about 9 s apart.
                            handler.postDelayed({
                                getName()
                            }, 3000)
                        } else {
                            viewState?.exit()
                        }
                    } else if (throwable is ApiException && throwable.error == ApiError.NO_CHILD_INFO) {
                        // Missing child info closes the screen without an error dialog.
                        viewState?.exit()
                    } else {
                        viewState?.hideProgressBar()
                        val error = errorProcessor.processError(throwable)
                        viewState?.showError(error, { dialog ->
                            (dialog as? DialogFragment)?.dismiss()
                            viewState?.exit()
                        }, { dialog ->
                            (dialog as? DialogFragment)?.dismiss()
                            // A dialog retry also raises countRequest, leaving fewer automatic
                            // retries for later.
                            getName()
                        })
                    }
                }
        )
    }

    override fun goBack() {
        router.exit()
    }

}
