/*
 * A view contract that adds nothing to BaseMvpView. The view state below records its inherited
 * methods.
 */
package com.jalvaren.baby_scope.ui.info_by_get

import com.jalvaren.baby_scope.BaseMvpView

interface InfoGetAttemptsView: BaseMvpView
