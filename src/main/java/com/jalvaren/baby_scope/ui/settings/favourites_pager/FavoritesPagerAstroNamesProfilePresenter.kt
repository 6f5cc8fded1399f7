/*
 * Loads the astro names through NameUseCase on the io scheduler and delivers the result on the
 * main thread, with a progress bar shown during the request. On success the view gets the names
 * and then sets up its pager. On failure it shows either a names-unavailable state or a retryable
 * error. Each subscription goes into compositeDisposable.
 */
package com.jalvaren.baby_scope.ui.settings.favourites_pager

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.BaseMvpPresenter
import com.jalvaren.baby_scope.common.exceptions.ApiError
import com.jalvaren.baby_scope.common.exceptions.ApiException
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.data.name.dto.toName
import com.jalvaren.baby_scope.ui.favourites_pager.Name
import com.jalvaren.baby_scope.usecase.NameUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import androidx.fragment.app.DialogFragment
import com.jalvaren.baby_scope.ui.dialogs.RetryableErrorDialogFragment
import moxy.InjectViewState

@InjectViewState
class FavoritesPagerAstroNamesProfilePresenter(
    cicerone: Cicerone<Router>,
    private val errorProcessor: ErrorProcessor
) : BaseMvpPresenter<FavoritesPagerAstroNamesProfileView>(cicerone) {

    /**
     * This one list is reused across loads: each success clears and refills it, and it is the same
     * object passed to setNames.
     */
    private val names = ArrayList<Name>()
    private val useCase = NameUseCase()

    fun getAllName() {
        useCase.getAllAstroNames()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                viewState?.showProgressBar()
            }
            .subscribe({ dtoList ->
                names.clear()
                names.addAll(dtoList.map { it.toName() })
                viewState.setNames(names)
                viewState?.setViewPager()

                viewState?.hideProgressBar()
            }, {
                viewState?.hideProgressBar()

                // Retry dismisses the dialog only when it is a DialogFragment, then calls
                // getAllName again, which starts a fresh subscription.
                val onRetry: (dialog: Any?) -> Unit =
                    { dialog ->
                        (dialog as? DialogFragment)?.dismiss()
                        getAllName()
                    }

                // Missing child or mother info from the API shows the empty state instead of an
                // error dialog, so there is no retry.
                if (it is ApiException
                    && (it.error == ApiError.NO_CHILD_INFO || it.error == ApiError.NO_MOTHER_INFO)
                ) {
                    viewState?.namesNotAvailable()
                } else {
                    val error = errorProcessor.processError(it)
                    viewState?.showError(error, {}, onRetry)
                }
            })
            .also { compositeDisposable.add(it) }
    }
}
