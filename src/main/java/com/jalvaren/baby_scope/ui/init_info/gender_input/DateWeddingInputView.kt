package com.jalvaren.baby_scope.ui.init_info.gender_input

import com.jalvaren.baby_scope.BaseMvpView
import com.jalvaren.baby_scope.data.domain.Father
import com.jalvaren.baby_scope.data.domain.Mother
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

interface DateWeddingInputView : BaseMvpView {
    /**
     * The father error is dropped when no view is attached, while the mother error
     * (AddToEndSingle) is kept and replayed when a view reattaches.
     */
    @StateStrategyType(SkipStrategy::class)
    fun showFatherDateOfBirthError()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showMotherDateOfBirthError()

    @StateStrategyType(SkipStrategy::class)
    fun saveParents(mother: Mother, father: Father)

    @StateStrategyType(SkipStrategy::class)
    fun showFakeLoaderScreen()
}
