/*
 * Lists the screen's calls. Under SkipStrategy these run only on views attached at call time and
 * are never replayed.
 */
package com.jalvaren.baby_scope.ui.init_info.baby_birth

import com.jalvaren.baby_scope.BaseMvpView

import java.util.Date

import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

interface BabyBirthView : BaseMvpView {

    @StateStrategyType(SkipStrategy::class)
    fun saveBirthDateBaby(birthBaby: Date?)

    @StateStrategyType(SkipStrategy::class)
    fun showDateOfBirthError()
}
