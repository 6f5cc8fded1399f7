/*
 * Screen contract for mom categories, adding nothing to BaseMvpView.
 */
package com.jalvaren.baby_scope.ui.affirmations_category.mom

import com.jalvaren.baby_scope.BaseMvpView

interface CategoriesMomView : BaseMvpView
