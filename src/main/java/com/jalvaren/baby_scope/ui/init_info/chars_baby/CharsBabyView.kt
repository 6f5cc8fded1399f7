/*
 * Declares no members, so CharsBabyView$$State implements only calls from BaseMvpView.
 */
package com.jalvaren.baby_scope.ui.init_info.chars_baby

import com.jalvaren.baby_scope.BaseMvpView

interface CharsBabyView : BaseMvpView {
}
