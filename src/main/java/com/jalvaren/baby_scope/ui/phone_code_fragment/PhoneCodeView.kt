/*
 * Adds the phone code screen's calls to BaseMvpView: a seconds value, three input states and two
 * show calls. Each is marked @AddToEndSingle, so the last call of each kind is kept for views that
 * attach later.
 */
package com.jalvaren.baby_scope.ui.phone_code_fragment

import com.jalvaren.baby_scope.BaseMvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

interface PhoneCodeView : BaseMvpView {

    @AddToEndSingle
    fun setSeconds(seconds: Int)

    @AddToEndSingle
    fun setCorrectInput()

    @AddToEndSingle
    fun setIncorrectInput()

    @AddToEndSingle
    fun setDefaultInputState()

    @AddToEndSingle
    fun showMainView()

    @AddToEndSingle
    fun showIntro()
}
