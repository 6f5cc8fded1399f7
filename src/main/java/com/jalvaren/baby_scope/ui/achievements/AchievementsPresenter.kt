/*
 * Fetches achievements on an io thread and hands the list and the number earned to the view on the
 * main thread, showing progress meanwhile.
 */
package com.jalvaren.baby_scope.ui.achievements

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.BaseMvpPresenter
import com.jalvaren.baby_scope.data.checkForError
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.repository.SharedPreferencesRepository
import com.jalvaren.baby_scope.usecase.AchievementUseCase

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import moxy.InjectViewState

@InjectViewState
class AchievementsPresenter(
    cicerone: Cicerone<Router>,
    val errorProcessor: ErrorProcessor,
    repository: SharedPreferencesRepository,
) :
    BaseMvpPresenter<AchievementsView>(cicerone) {

    val achievementUseCase = AchievementUseCase()

    fun getAchievements(){
        // doFinally sits below observeOn, so hideProgressBar runs on the main thread after
        // success, error or disposal; a null data field makes the map throw, which lands in the
        // error branch.
        achievementUseCase.achievementRepository.api.getAchievements()
            .checkForError()
            .map { it.data!!.achievements }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState?.showProgressBar() }
            .doFinally { viewState?.hideProgressBar() }
            .subscribe(
                { achievements ->
                    viewState?.showAchievements(achievements)
                    // Counts only earned entries: five achievements with two having isGet true
                    // give 2.
                    viewState?.setCountAchievement(achievements.filter { it.isGet }.size)
                },
                {
                    // The retry lambda calls getAchievements again, which starts a fresh request.
                    viewState?.showError(errorProcessor.processError(it)) { getAchievements() }
                }
            ).also { compositeDisposable.add(it) }
    }
}
