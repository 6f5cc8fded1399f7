/*
 * Supplies Moxy with a new SettingsView$$State instance whenever a view state is requested.
 */
package com.jalvaren.baby_scope.ui.settings

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

public class `SettingsPresenter$$ViewStateProvider` : ViewStateProvider() {
  public override fun getViewState(): MvpViewState<out MvpView> = `SettingsView$$State`()
}
