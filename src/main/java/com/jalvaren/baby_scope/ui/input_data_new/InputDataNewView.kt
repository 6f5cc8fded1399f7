/*
 * Declares the screen calls a presenter can make: opening generated names, showing a name
 * description and the fake loader screen.
 */
package com.jalvaren.baby_scope.ui.input_data_new

import com.jalvaren.baby_scope.BaseMvpView

interface InputDataNewView : BaseMvpView {

    fun showGeneratedNamesScreen(description: String, type: String, gender: String)

    fun showNameDescription()

    fun showFakeLoaderScreen()

}
