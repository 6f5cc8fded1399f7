/*
 * Runs one settings-menu action per instance: actionId 0 and 1 push the presenter's cached
 * baby-data and parents-data screens, 2 pushes a favourites pager screen, and any other value asks
 * the view to open VK.
 */
package com.jalvaren.baby_scope.ui.settings

import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.jalvaren.baby_scope.ui.settings.favourites_pager.FavoritesPagerAstroNamesProfileFragment

// Navigation actions of the settings menu, selected by actionId.
class SettingsMenuAction(
    private val presenter: SettingsPresenter,
    private val actionId: Int
) : Function0<Unit> {
  override fun invoke() {
    when(actionId) {
      0 -> {
        presenter.addScreen(presenter.babyDataScreen)
      }

      1 -> {
        presenter.addScreen(presenter.parentsDataScreen)
      }

      2 -> {
        presenter.addScreen(FragmentScreen("FavoritesPagerAstroNamesProfileFragment") {
          FavoritesPagerAstroNamesProfileFragment.newInstance()
        })
      }

      else -> {
        presenter.viewState?.openVk()
      }
    }
  }
}
