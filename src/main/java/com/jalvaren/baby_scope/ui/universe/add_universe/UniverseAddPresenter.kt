/*
 * Checks the title and description from the add screen. If both are present, it appends a new
 * UniverseDto to the list kept by SharedPreferencesRepository and goes back. The view shows a
 * progress bar around the work. When a field is empty, a toast is shown instead and nothing is
 * saved.
 */
package com.jalvaren.baby_scope.ui.universe.add_universe

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.BaseMvpPresenter
import com.jalvaren.baby_scope.data.UniverseDto
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.repository.SharedPreferencesRepository
import com.jalvaren.baby_scope.usecase.AuthUseCase
import com.jalvaren.baby_scope.usecase.PayUseCase

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import moxy.InjectViewState

@InjectViewState
class UniverseAddPresenter(
    cicerone: Cicerone<Router>,
    private val errorProcessor: ErrorProcessor,
    private val sharedPreferences: SharedPreferencesRepository
) : BaseMvpPresenter<UniverseAddView>(cicerone) {

    private val payUseCase = PayUseCase()
    private val authUseCase = AuthUseCase()

    // Validates the input and stores the new message, dated today, in the preferences
    fun addUniverse(title: String, description: String) {
        // Progress is shown before validation, so every branch has to hide it again.
        viewState?.showProgressBar()
        when {
            // The title is checked first, so if both fields are empty, only the title toast
            // appears. isEmpty does not count whitespace as empty, so a title of only spaces
            // passes.
            title.isEmpty() -> {
                viewState?.hideProgressBar()
                viewState.showToast("Введите название послания")
            }
            description.isEmpty() -> {
                viewState?.hideProgressBar()
                viewState.showToast("Введите послание малышу")
            }
            else -> {
                // Formats today as day.month.four-digit year, using the device locale.
                val date = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(Date())
                // Reads the whole list, appends to its end and writes the whole list back, in that
                // order.
                val universes = sharedPreferences.getUniverses()
                universes.add(UniverseDto(title, description, date))
                sharedPreferences.saveUniverses(universes)
                viewState?.hideProgressBar()
                // Navigates away only after the save and after the progress bar is hidden.
                goBack()
            }
        }
    }
}
