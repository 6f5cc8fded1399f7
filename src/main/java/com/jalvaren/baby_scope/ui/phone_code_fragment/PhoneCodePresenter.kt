/*
 * Presenter for the phone code screen. Call-request results, repeat results and call errors are
 * passed to FlashCallResponseConsumer or PhoneCodeErrorConsumer, which write back into this
 * presenter's public fields. Registration results store the token and mark the input as correct or
 * incorrect.
 */
package com.jalvaren.baby_scope.ui.phone_code_fragment

import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.BaseAuthPresenter
import com.jalvaren.baby_scope.data.LoginDto
import com.jalvaren.baby_scope.data.ResponseData
import com.jalvaren.baby_scope.data.flashcall.FlashCallDto
import com.jalvaren.baby_scope.usecase.AuthUseCase
import com.jalvaren.baby_scope.usecase.FamilyUseCase
import moxy.InjectViewState

@InjectViewState
class PhoneCodePresenter : BaseAuthPresenter<PhoneCodeView>() {

    /**
     * lateinit: must be set before any flash-call response arrives, because the response consumer
     * reads it, and reading it unset throws UninitializedPropertyAccessException.
     */
    lateinit var phone: String
    var ucallerId: String? = null
    private val familyUseCase = FamilyUseCase()
    var isNewUser = true

    var uCallerAttempts = 2

    var useCase = AuthUseCase()

    var seconds = 0

    init {
        App.component.inject(this)

        // seconds is declared as 0 and then set to 25 here, after injection.
        seconds = 25
    }

    fun onCallRequested(response: ResponseData<FlashCallDto>) {
        FlashCallResponseConsumer(this).accept(response)
    }

    fun onCallRepeated(response: ResponseData<FlashCallDto>) {
        FlashCallResponseConsumer(this).accept(response)
    }

    fun onCallError(error: Throwable) {
        PhoneCodeErrorConsumer(this).accept(error)
    }

    /**
     * Keeps the new token and shows the code as correct, which leads on to the next screen.
     */
    fun onRegistered(response: ResponseData<LoginDto>) {
        // A response whose data is null throws NullPointerException here, before the view is
        // updated.
        sharedPreferences.token = response.data!!.accessToken
        viewState.setCorrectInput()
    }

    fun onRegisterError(error: Throwable) {
        error.printStackTrace()
        viewState.setIncorrectInput()
    }
}
