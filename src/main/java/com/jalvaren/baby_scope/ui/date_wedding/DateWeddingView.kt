/*
 * Adds nothing to BaseMvpView, and the annotation sets AddToEndSingleStrategy as its default
 * command strategy.
 */
package com.jalvaren.baby_scope.ui.date_wedding

import com.jalvaren.baby_scope.BaseMvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface DateWeddingView : BaseMvpView {



}
