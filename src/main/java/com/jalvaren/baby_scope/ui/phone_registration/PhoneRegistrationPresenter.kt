/*
 * Presenter for the phone-entry screen. Its only state is the injected router, which the fragment
 * uses to navigate.
 */
package com.jalvaren.baby_scope.ui.phone_registration

import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.BaseAuthPresenter
import com.jalvaren.baby_scope.usecase.AuthUseCase
import moxy.InjectViewState
import javax.inject.Inject

@InjectViewState
class PhoneRegistrationPresenter : BaseAuthPresenter<PhoneRegistrationView>() {

    @Inject
    lateinit var router: Router

    init {
        AuthUseCase()
        // Injection runs in init, so router is set before the fragment can read it.
        App.component.inject(this)
    }

}
