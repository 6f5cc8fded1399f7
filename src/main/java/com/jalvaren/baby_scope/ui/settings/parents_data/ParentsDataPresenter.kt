/*
 * Presenter for the parents data screen; everything it does, including addScreen used by the
 * fragment, comes from BaseMvpPresenter built with a Cicerone.
 */
package com.jalvaren.baby_scope.ui.settings.parents_data

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.BaseMvpPresenter
import moxy.InjectViewState

@InjectViewState
class ParentsDataPresenter : BaseMvpPresenter<ParentsDataView> {
    constructor(cicerone : Cicerone<Router>) : super(cicerone)
}
