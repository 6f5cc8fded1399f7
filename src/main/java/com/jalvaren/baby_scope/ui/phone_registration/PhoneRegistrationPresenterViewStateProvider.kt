/*
 * Creates a new view state for this screen each time the library asks for one.
 */
package com.jalvaren.baby_scope.ui.phone_registration

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `PhoneRegistrationPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `PhoneRegistrationView$$State`()

}
