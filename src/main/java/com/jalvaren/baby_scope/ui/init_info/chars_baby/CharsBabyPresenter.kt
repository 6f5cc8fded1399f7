/*
 * Presenter for CharsBabyView. Its only behaviour is back navigation, where goBack leaves the
 * current screen through the router. The app component fills both injected fields in init, before
 * goBack can run.
 */
package com.jalvaren.baby_scope.ui.init_info.chars_baby

import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.repository.SharedPreferencesRepository
import com.jalvaren.baby_scope.ui.init_info.InfoPresenter
import javax.inject.Inject
import moxy.InjectViewState

@InjectViewState
class CharsBabyPresenter : InfoPresenter<CharsBabyView>() {
    @Inject
    lateinit var sharedPreferences: SharedPreferencesRepository
    @Inject
    lateinit var router: Router

    init {
        App.component.inject(this)
    }

    override fun goBack() {
        router.exit()
    }
}
