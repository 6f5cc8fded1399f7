/*
 * Loads the user's favorite names and removes single names from that list, keeping a local copy in
 * names and pushing each change to the view state. Both requests run on the IO scheduler, deliver
 * results on the main thread and are added to compositeDisposable. On failure each shows an error
 * built by the ErrorProcessor, whose ok action dismisses the dialog and repeats the same call, so
 * each retry starts a new subscription.
 */
package com.jalvaren.baby_scope.ui.names_general.favorites_names

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.BaseMvpPresenter
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.data.name_general.NameGeneralDto
import com.jalvaren.baby_scope.repository.SharedPreferencesRepository
import com.jalvaren.baby_scope.usecase.AchievementUseCase
import com.jalvaren.baby_scope.usecase.NameUseCase
import com.jalvaren.baby_scope.usecase.PredictionsUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import androidx.fragment.app.DialogFragment
import moxy.InjectViewState
import com.jalvaren.baby_scope.data.checkForError

@InjectViewState
class FavoritesNamesPresenter(cicerone: Cicerone<Router>, val errorProcessor: ErrorProcessor, val sharedPreferences: SharedPreferencesRepository) : BaseMvpPresenter<FavoritesNamesView>(cicerone) {

    /**
     * Used only for fetching; removal goes through the separate useCase instance below.
     */
    var nameUseCase: NameUseCase? = NameUseCase()
    private var predictionsUseCase: PredictionsUseCase = PredictionsUseCase()

    init {
        App.component
        sharedPreferences.getGenderBaby()
    }

    /**
     * Local copy of the list last shown; replaced on each successful load and shrunk on each
     * successful removal.
     */
    var names: ArrayList<NameGeneralDto> = ArrayList()

    var useCase: NameUseCase? = NameUseCase()
    var achievementUseCase: AchievementUseCase = AchievementUseCase()
    fun getFavoritesNames() {
        compositeDisposable.add(
                checkForError(nameUseCase!!.nameRepository.api.getFavoritesGeneralNames())
                        .map { it.data?.names.orEmpty() }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally { viewState?.hideProgressBar() }
                        .subscribe({ result ->
                            val list = result as List<NameGeneralDto>
                            // Clearing and then adding keeps the same list object while fully
                            // replacing its contents.
                            names.clear()
                            names.addAll(list)
                            if (list.isEmpty()) {
                                viewState?.favNamesEmpty()
                            } else {
                                viewState?.favNamesNotEmpty()
                            }
                            viewState?.showNames(list)
                        }, {
                            viewState?.showError(errorProcessor.processError(it), ok = { dialog ->
                                (dialog as? DialogFragment)?.dismiss()
                                getFavoritesNames()
                            })
                        })
        )
    }

    fun removeFavoriteName(name: NameGeneralDto) {
        compositeDisposable.add(
                useCase!!.removeFromFav(name.id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // Removal from the local copy relies on NameGeneralDto equality and
                            // happens only after the server call succeeds.
                            names.remove(name)
                            viewState.removeName(name)
                        }, {
                            viewState?.showError(errorProcessor.processError(it), ok = { dialog ->
                                (dialog as? DialogFragment)?.dismiss()
                                removeFavoriteName(name)
                            })
                        })
        )
    }
}
