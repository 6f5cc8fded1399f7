/*
 * Presenter for NameMomIntroView that adds nothing to BaseAuthPresenter.
 */
package com.jalvaren.baby_scope.ui.intro.intro_data

import com.jalvaren.baby_scope.BaseAuthPresenter

import moxy.InjectViewState

@InjectViewState
class NameMomIntroPresenter: BaseAuthPresenter<NameMomIntroView>() {



}
