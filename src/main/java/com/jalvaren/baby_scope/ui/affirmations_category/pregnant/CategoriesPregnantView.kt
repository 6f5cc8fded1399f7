/*
 * A view contract that adds no methods beyond BaseMvpView.
 */
package com.jalvaren.baby_scope.ui.affirmations_category.pregnant

import com.jalvaren.baby_scope.BaseMvpView

interface CategoriesPregnantView : BaseMvpView
