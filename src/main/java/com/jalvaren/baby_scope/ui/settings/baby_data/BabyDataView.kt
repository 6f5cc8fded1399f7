/*
 * Contract for the baby data settings screen: it shows one baby's details and refreshes the names
 * tab.
 */
package com.jalvaren.baby_scope.ui.settings.baby_data

import com.jalvaren.baby_scope.BaseMvpView
import com.jalvaren.baby_scope.data.domain.Baby
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

interface BabyDataView : BaseMvpView {

    fun showBabyInfo(baby: Baby)

    /**
     * Calls made while no view is attached are dropped, not replayed later.
     */
    @StateStrategyType(value = SkipStrategy::class)
    fun updateNamesTab()

}
