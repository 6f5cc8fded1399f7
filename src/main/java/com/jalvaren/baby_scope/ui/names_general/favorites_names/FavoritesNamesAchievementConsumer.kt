/*
 * Handles any achievement response, ignoring its content, by clearing the isFirstFiveLikes flag in
 * the APP_PREFERENCES store and then asking the presenter's view to show the achievement pop-up.
 */
package com.jalvaren.baby_scope.ui.names_general.favorites_names

import android.content.Context
import com.jalvaren.baby_scope.data.ResponseData
import io.reactivex.functions.Consumer

class FavoritesNamesAchievementConsumer(val presenter: FavoritesNamesPresenter):Consumer<ResponseData<*>> {
    override fun accept(t: ResponseData<*>) {
        presenter.sharedPreferences.context.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
            .edit()
            .putBoolean("isFirstFiveLikes", false)
            .apply()
        presenter.viewState?.showPopUpAchievement()
    }

}
