/*
 * Screen contract adding a nullable names list display to BaseMvpView.
 */
package com.jalvaren.baby_scope.ui.ai_names.input

import com.jalvaren.baby_scope.BaseMvpView

interface AiNamesView : BaseMvpView {

    fun showNames(names: List<String>?)

}
