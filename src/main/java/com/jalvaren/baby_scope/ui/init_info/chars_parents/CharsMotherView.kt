/*
 * View contract for this screen; it adds nothing to BaseMvpView.
 */
package com.jalvaren.baby_scope.ui.init_info.chars_parents

import com.jalvaren.baby_scope.BaseMvpView

interface CharsMotherView : BaseMvpView {

}
