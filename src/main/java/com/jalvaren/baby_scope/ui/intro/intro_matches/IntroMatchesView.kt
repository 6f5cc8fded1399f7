/*
 * Declares the view contract whose share-link command Moxy runs only for views attached at call
 * time.
 */
package com.jalvaren.baby_scope.ui.intro.intro_matches

import com.jalvaren.baby_scope.BaseMvpView
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

interface IntroMatchesView : BaseMvpView {
    @StateStrategyType(SkipStrategy::class)
    fun shareUrlWithPartners(link:String)
}
