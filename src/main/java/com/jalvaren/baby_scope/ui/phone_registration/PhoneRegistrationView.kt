/*
 * Screen contract that adds nothing to what it inherits from BaseMvpView.
 */
package com.jalvaren.baby_scope.ui.phone_registration

import com.jalvaren.baby_scope.BaseMvpView

interface PhoneRegistrationView : BaseMvpView {
}
