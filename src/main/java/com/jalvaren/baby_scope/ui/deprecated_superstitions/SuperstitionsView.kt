/*
 * Declares the screen operations a presenter can ask this superstitions view to perform.
 */
package com.jalvaren.baby_scope.ui.deprecated_superstitions

import com.jalvaren.baby_scope.BaseMvpView

interface SuperstitionsView : BaseMvpView {

    fun showSuperstitions()

    fun showPrediction(description : String)

    fun showRatingDialogg()
}
