/*
 * Commands the splash presenter sends to its screen: six navigation targets, a message, initRefer
 * and an error dialog.
 */
package com.jalvaren.baby_scope.splash

import com.jalvaren.baby_scope.data.defaultMapper
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.ui.dialogs.RetryableErrorDialogFragment
import moxy.MvpView

interface SplashView : MvpView {
    fun goToAuth()
    fun goToMain()
    fun goToIntro()
    fun goToIntroWithConnected()
    fun goToInput()
    fun goToMainWithConnected()
    fun showMessage()
    fun initRefer()
    /**
     * mapper defaults to defaultMapper for turning the error into text.
     */
    fun showError(
        e: UserError,
        mapper: (UserError) -> String = ::defaultMapper,
        function: (RetryableErrorDialogFragment?) -> Unit
    )
}
