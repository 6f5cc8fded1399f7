/*
 * View contract for universes; @Skip drops lists sent while detached.
 */
package com.jalvaren.baby_scope.ui.universe.universes

import com.jalvaren.baby_scope.BaseMvpView

import moxy.viewstate.strategy.alias.Skip

interface UniversesView : BaseMvpView {

  @Skip
  fun showUniverses(list: List<Any>)
}
