package com.jalvaren.baby_scope.ui.names_general.fav_general_name_info

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.BaseMvpPresenter
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.repository.SharedPreferencesRepository
import moxy.InjectViewState

/**
 * Written from its callers: DaggerContentComponent builds it from (cicerone, processor, repository)
 * and FavGeneralNameInfoFragment reads sharedPreferences.
 */
@InjectViewState
class FavGeneralNameInfoPresenter(
    cicerone: Cicerone<Router>,
    val errorProcessor: ErrorProcessor,
    val sharedPreferences: SharedPreferencesRepository
) : BaseMvpPresenter<FavGeneralNameInfoView>(cicerone)
