/*
 * View contract for the congratulation screen, adding nothing to BaseMvpView.
 */
package com.jalvaren.baby_scope.ui.init_info.congratulation_subs

import com.jalvaren.baby_scope.BaseMvpView

interface CongratulationIntroView : BaseMvpView
