package com.jalvaren.baby_scope.ui.phone_code_fragment

import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.BaseAuthPresenter
import com.jalvaren.baby_scope.usecase.AuthUseCase
import com.jalvaren.baby_scope.usecase.FamilyUseCase
import moxy.InjectViewState

@InjectViewState
class PhoneCodePresenter : BaseAuthPresenter<PhoneCodeView>() {

    /**
     * Must be set before the flash-call success handler runs, because that handler reads it.
     */
    lateinit var phone: String
    var ucallerId: String? = null
    private val familyUseCase = FamilyUseCase()
    var isNewUser = true

    /**
     * Reset to 2 after each successful flash-call request.
     */
    var uCallerAttempts = 2

    var useCase = AuthUseCase()

    var seconds = 0

    init {
        App.component.inject(this)

        // Each new presenter starts its countdown at 25 seconds.
        seconds = 25
    }
}
