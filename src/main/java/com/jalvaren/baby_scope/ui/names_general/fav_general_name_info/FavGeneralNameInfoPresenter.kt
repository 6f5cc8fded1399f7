/*
 * Handles the heart on the favourite name info screen. setLike picks one of two requests: a like
 * posted to the API and passed through checkForError, or NameUseCase.removeFromFav. It runs the
 * request on the io scheduler and reports back on the main thread. A failure goes through
 * errorProcessor to viewState.showError. The dialog's retry callback closes the dialog and calls
 * setLike again with the same arguments. Each subscription joins the base presenter's
 * compositeDisposable.
 */
package com.jalvaren.baby_scope.ui.names_general.fav_general_name_info

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.BaseMvpPresenter
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.repository.SharedPreferencesRepository
import androidx.fragment.app.DialogFragment
import com.jalvaren.baby_scope.data.checkForError
import com.jalvaren.baby_scope.data.name_general.NameGeneralDto
import com.jalvaren.baby_scope.data.name_general.SwipeNameDto
import com.jalvaren.baby_scope.usecase.NameUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState

/**
 * Written from its callers: DaggerContentComponent builds it from (cicerone, processor, repository)
 * and FavGeneralNameInfoFragment reads sharedPreferences.
 */
@InjectViewState
class FavGeneralNameInfoPresenter(
    cicerone: Cicerone<Router>,
    val errorProcessor: ErrorProcessor,
    val sharedPreferences: SharedPreferencesRepository
) : BaseMvpPresenter<FavGeneralNameInfoView>(cicerone) {

    /**
     * Each presenter creates its own NameUseCase here instead of receiving it from the component.
     */
    private val nameUseCase = NameUseCase()

    /**
     * A like goes through likeGeneralName and shows the popup; an unlike through removeFromFav and
     * refreshes the mixed favourites list.
     */
    fun setLike(name: NameGeneralDto, isLiked: Boolean) {
        val request = if (isLiked) {
            nameUseCase.nameRepository.api.likeGeneralName(SwipeNameDto(name.id, true, null))
                .checkForError()
        } else {
            nameUseCase.removeFromFav(name.id)
        }
        request.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (isLiked) viewState.showNameAddedLikePopUp() else viewState.updateFavMixNames()
            }, {
                // The first callback does nothing. The retry has no limit, and each repeated
                // failure shows the dialog again and subscribes a new request.
                viewState.showError(errorProcessor.processError(it), {}, { dialog ->
                    (dialog as? DialogFragment)?.dismiss()
                    setLike(name, isLiked)
                })
            })
            .also { compositeDisposable.add(it) }
    }
}
