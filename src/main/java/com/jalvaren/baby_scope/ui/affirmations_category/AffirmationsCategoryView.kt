/*
 * Declares the view commands a presenter sends to the affirmations category screen; each is kept
 * as the latest state and replayed.
 */
package com.jalvaren.baby_scope.ui.affirmations_category

import com.jalvaren.baby_scope.BaseMvpView
import com.jalvaren.baby_scope.data.domain.CategoryAffirmations

import moxy.viewstate.strategy.alias.AddToEndSingle

interface AffirmationsCategoryView : BaseMvpView {

    @AddToEndSingle
    fun setCategories(categories: List<CategoryAffirmations>)

    @AddToEndSingle
    fun setViewPager()
}
