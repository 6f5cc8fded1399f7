/*
 * Grants an achievement the first time the affirmations screen is opened and has the view show its
 * pop-up. checkAchievement reads the first-open flag from the private "APP_PREFERENCES" store,
 * falling back to true. It asks the achievement use case built in init to add the achievement,
 * then clears the flag and notifies the view.
 */
package com.jalvaren.baby_scope.ui.affirmations

import android.content.Context

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.BaseMvpPresenter
import com.jalvaren.baby_scope.repository.SharedPreferencesRepository
import com.jalvaren.baby_scope.usecase.AchievementUseCase
import com.jalvaren.baby_scope.usecase.PredictionsUseCase

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AffirmationsPresenter(
    cicerone: Cicerone<Router>,
    private val sharedPreferences: SharedPreferencesRepository
) : BaseMvpPresenter<AffirmationsView>(cicerone) {


    private val achievementUseCase: AchievementUseCase



    init {
        val appComponent = App.component
        val predictionsUseCase = PredictionsUseCase()
        achievementUseCase = AchievementUseCase()


    }


        fun checkAchievement() {
            // This local shadows the constructor repository; the right-hand side still refers to
            // the repository, whose context opens the preference file.
            val sharedPreferences = sharedPreferences.context.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
            val isFirstOpenAffirmation = sharedPreferences.getBoolean("isFirstOpenAffirmation", true)
            if (isFirstOpenAffirmation) {
                // The achievement is added on the io scheduler and the result is handled on the
                // main thread. The flag is cleared only on success, so after a failure the next
                // call tries again.
                val disposable = achievementUseCase.addAchievement(5)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { achievement ->
                            // Achievement successfully added: it pops up on the first open only
                            sharedPreferences.edit().putBoolean("isFirstOpenAffirmation", false).apply()
                            viewState.showPopUpAchievement()
                        },
                        { error ->
                        }
                    )
                // The subscription is kept in the presenter's compositeDisposable rather than
                // dropped.
                compositeDisposable.add(disposable)


            }
        }

}
