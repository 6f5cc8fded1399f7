package com.jalvaren.baby_scope.ui.daily_name

import com.jalvaren.baby_scope.data.name.dto.PropertyDto
import com.jalvaren.baby_scope.BaseMvpView
import com.jalvaren.baby_scope.data.name.dto.DailyNameResponseDto
import com.jalvaren.baby_scope.data.name.dto.PropertyDto as Property
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * By default each call keeps only its newest command in the replay queue, so a reattached view gets the last
 * name and properties.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface DailyNameView: BaseMvpView {


    fun showName(dto: DailyNameResponseDto)

    fun showProperties(properties: List<PropertyDto>)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun goToMainScreen()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showNameAddedLikePopUp()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun exit()

}
