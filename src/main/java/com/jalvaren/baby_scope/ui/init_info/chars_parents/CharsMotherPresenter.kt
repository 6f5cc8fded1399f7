/*
 * Presenter for this screen. It gets its Cicerone Router from the app's component and leaves the
 * screen by exiting through that router.
 */
package com.jalvaren.baby_scope.ui.init_info.chars_parents

import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.ui.init_info.InfoPresenter
import javax.inject.Inject
import moxy.InjectViewState

@InjectViewState
class CharsMotherPresenter : InfoPresenter<CharsMotherView>() {
    @Inject
    lateinit var router: Router
    
    init {
        // Injection in init sets router before goBack can use it.
        App.component.inject(this)
    }
    
    override fun goBack() = router.exit()
}
