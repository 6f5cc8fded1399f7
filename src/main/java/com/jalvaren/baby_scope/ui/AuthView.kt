/*
 * Auth screen contract: BaseMvpView plus one command to open the main screen.
 */
package com.jalvaren.baby_scope.ui

import com.jalvaren.baby_scope.BaseMvpView

interface AuthView : BaseMvpView {
    fun goToMainScreen()
}
