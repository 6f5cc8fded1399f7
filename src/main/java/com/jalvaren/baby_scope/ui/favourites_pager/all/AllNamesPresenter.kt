/*
 * Loads every name through NameUseCase and shows it, and marks a name as a favourite. Each request
 * runs on the IO scheduler, delivers its result on the Android main thread, and is added to
 * compositeDisposable from BaseMvpPresenter. On success, loaded items are mapped to Name and sent
 * to the view, and a like asks the view to refresh the favourites screen. A failure is turned into
 * a UserError by errorProcessor and shown with a callback that dismisses the dialog and repeats
 * the same call.
 */
package com.jalvaren.baby_scope.ui.favourites_pager.all

import com.jalvaren.baby_scope.ui.dialogs.RetryableErrorDialogFragment
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.BaseMvpPresenter
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.data.name.dto.toName
import com.jalvaren.baby_scope.ui.favourites_pager.Name
import com.jalvaren.baby_scope.usecase.NameUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState

@InjectViewState
class AllNamesPresenter(
    cicerone: Cicerone<Router>,
    private val errorProcessor: ErrorProcessor
) : BaseMvpPresenter<AllNamesView>(cicerone) {

    /**
     * The same list object goes to showNames on every load and is refilled in place, not replaced.
     */
    var names : ArrayList<Name> = arrayListOf()
    /**
     * Nullable, but both requests dereference it with !!, so setting it to null makes them throw.
     */
    var useCase: NameUseCase? = NameUseCase()

    fun getAllName(){
        compositeDisposable.add(
            useCase!!.getAllNames()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {items ->
                        names.clear()
                        // Clearing first means a repeated load, such as a retry, replaces the
                        // shown names instead of appending duplicates.
                        names.addAll(items.map { it.toName() })
                        viewState.showNames(names)
                    },
                    {
                        val error = errorProcessor.processError(it)
                        viewState?.showError(error){ dialog ->
                            (dialog as? RetryableErrorDialogFragment)?.dismiss()
                            // A retry starts a whole new subscription, which is added to
                            // compositeDisposable alongside the earlier one.
                            getAllName()
                        }

                    }
                )
        )
    }
    fun onLikeClicked(name: Name, isLiked: Boolean){
        compositeDisposable.add(
            useCase!!.addFavoriteName(name.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // On success the presenter does not change names itself; it only asks the
                        // view to reload the favourites screen.
                        viewState?.getAllNameInFavoriteFragment()
                    },
                    {
                        val error = errorProcessor.processError(it)
                        viewState?.showError(error){ dialog ->
                            (dialog as? RetryableErrorDialogFragment)?.dismiss()
                            onLikeClicked(name, isLiked)
                        }

                    }
                )
        )
    }
}
