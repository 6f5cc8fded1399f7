/*
 * Loads all names through NameUseCase on an IO thread and sends them to the favourites pager view
 * on the main thread. getAllName shows the progress bar on subscribe. On success it sets up the
 * pager, hides the bar, and then either sends a converted list of Name objects or reports that
 * none are available. On failure it shows a processed UserError whose ignore and retry actions are
 * both FavouritesPagerRetry instances, so either one calls getAllName again.
 */
package com.jalvaren.baby_scope.ui.favourites_pager

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.BaseMvpPresenter
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.usecase.NameUseCase

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.ArrayList

import moxy.InjectViewState

@InjectViewState
class FavouritesPagerPresenter(cicerone: Cicerone<Router>,
                               private val errorProcessor: ErrorProcessor
) : BaseMvpPresenter<FavouritesPagerView>(cicerone) {
    /**
     * Holds the list last sent to the view. It is replaced rather than cleared on each successful
     * load.
     */
    private var names = ArrayList<Name>()
    private var useCase: NameUseCase?

    init {
        // The use case is created here and never reassigned, so the !! in getAllName always finds
        // a value.
        useCase = NameUseCase()
    }

    fun getAllName()
    {
        // The subscription is added to compositeDisposable from BaseMvpPresenter. observeOn makes
        // every viewState call in the callbacks run on the Android main thread.
        compositeDisposable.add(
            useCase!!.getAllNames()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    viewState.showProgressBar()
                }
                .subscribe(
                    {
                        // The pager is set up and the bar hidden before the emptiness check, so
                        // both happen even when the result is an empty list.
                        viewState.setViewPager()
                        viewState.hideProgressBar()
                        if (it.isNotEmpty()) {
                            // A new list on every success keeps a reload, for example one started
                            // from a retry, from appending duplicates to the previous results.
                            names = ArrayList()
                            it.map {
                                // The display name joins both fields, so name "Alex" with
                                // nameLatin "Alexander" becomes "Alex (Alexander)". Every other
                                // field is copied unchanged.
                                names.add(
                                    Name(
                                        name = it.name + " (" + it.nameLatin + ")",
                                        fullName = it.fullName,
                                        isFavourite = it.isFavourite,
                                        id = it.id,
                                        properties = it.properties,
                                        mascot = it.mascot,
                                        mascotColor = it.mascotColor,
                                        elementFengShui = it.elementFengShui,
                                        personalityType = it.personalityType,
                                        temperament = it.temperament,
                                        luckNumber = it.luckNumber,
                                        health = it.health,
                                        willpower = it.willpower,
                                        luck = it.luck,
                                        talent = it.talent,
                                        success = it.success,
                                        creation = it.creation,
                                        personality = it.personality,
                                        traits = it.traits
                                    )
                                )
                            }
                            viewState.setNames(names)
                        } else viewState.namesNotAvailable()
                    },
                    {
                        viewState.hideProgressBar()
                        // Network failures and all other errors reach the same dialog through
                        // errorProcessor. Only the other errors also print their stack trace.
                        if (it is UnknownHostException || it is SocketTimeoutException || it is ConnectException)
                            hideProgressBarAndShowError(
                                errorProcessor.process(it),
                                FavouritesPagerRetry(this), FavouritesPagerRetry(this)
                            )
                        else {
                            it.printStackTrace()
                            hideProgressBarAndShowError(
                                errorProcessor.process(it),
                                FavouritesPagerRetry(this), FavouritesPagerRetry(this)
                            )

                        }
                    }
                )

        )
    }

    /**
     * Both callbacks are handed to the view unchanged. The view decides which one runs for each
     * dialog button.
     */
    private fun hideProgressBarAndShowError(error: UserError, onIgnore: (Any?) -> Unit, onRetry: (Any?) -> Unit) {
        viewState.hideProgressBar()
        viewState.showError(error, onIgnore, onRetry)
    }
}
