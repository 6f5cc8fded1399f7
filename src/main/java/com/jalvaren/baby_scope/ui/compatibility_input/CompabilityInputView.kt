/*
 * Declares the compatibility input screen's own view commands on top of the base view's methods;
 * all four use Moxy's SkipStrategy, so each reaches only views attached at the call and is never
 * replayed.
 */
package com.jalvaren.baby_scope.ui.compatibility_input

import com.jalvaren.baby_scope.BaseMvpView
import com.jalvaren.baby_scope.data.domain.Father
import com.jalvaren.baby_scope.data.domain.Mother
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

interface CompabilityInputView : BaseMvpView {
    @StateStrategyType(SkipStrategy::class)
    fun showFakeLoaderScreen()

    @StateStrategyType(SkipStrategy::class)
    fun saveParents(mother: Mother, father: Father)

    /**
     * Like the father's error, this one is not replayed on reattach.
     */
    @StateStrategyType(SkipStrategy::class)
    fun showMotherDateOfBirthError()

    @StateStrategyType(SkipStrategy::class)
    fun showFatherDateOfBirthError()
}
