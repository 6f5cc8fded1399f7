/*
 * Parents data screen contract; it declares nothing beyond the shared base MVP view.
 */
package com.jalvaren.baby_scope.ui.settings.parents_data

import com.jalvaren.baby_scope.BaseMvpView

interface ParentsDataView : BaseMvpView
