package com.jalvaren.baby_scope.ui.init_info.gender_input

import com.jalvaren.baby_scope.BaseMvpView
import com.jalvaren.baby_scope.data.domain.Father
import com.jalvaren.baby_scope.data.domain.Mother
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

interface DateWeddingInputView : BaseMvpView {
    /**
     * Both date errors are dropped when no view is attached and never replayed on reattach.
     */
    @StateStrategyType(SkipStrategy::class)
    fun showFatherDateOfBirthError()

    @StateStrategyType(SkipStrategy::class)
    fun showMotherDateOfBirthError()

    @StateStrategyType(SkipStrategy::class)
    fun saveParents(mother: Mother, father: Father)

    @StateStrategyType(SkipStrategy::class)
    fun showFakeLoaderScreen()
}
