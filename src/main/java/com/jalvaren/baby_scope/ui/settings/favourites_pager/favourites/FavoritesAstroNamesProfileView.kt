/*
 * Contract for a favourites-names screen: show the list, remove or add a name, and unlike one by
 * id.
 */
package com.jalvaren.baby_scope.ui.settings.favourites_pager.favourites

import com.jalvaren.baby_scope.BaseMvpView
import com.jalvaren.baby_scope.ui.favourites_pager.Name

interface FavoritesAstroNamesProfileView : BaseMvpView {
    fun showNames(names: List<Name>)
    fun removeName(name: Name)
    fun unlikeNameInAll(name_id: Int)
    fun addName()
}
