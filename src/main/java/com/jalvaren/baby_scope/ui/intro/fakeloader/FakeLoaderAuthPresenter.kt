/*
 * Presenter for the fake-loader auth screen whose only behavior is storing the trial-button flag:
 * its dependencies come from the app component at construction, and each assignment to
 * isShowTrialBtn is also written to secure storage.
 */
package com.jalvaren.baby_scope.ui.intro.fakeloader

import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.BaseAuthPresenter
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.repository.SharedPreferencesRepository
import com.jalvaren.baby_scope.usecase.NameUseCase
import de.adorsys.android.securestoragelibrary.SecurePreferences

import javax.inject.Inject

import moxy.InjectViewState

@InjectViewState
class FakeLoaderAuthPresenter : BaseAuthPresenter<FakeLoaderAuthView>() {

    @Inject
    lateinit var preferences: SharedPreferencesRepository

    @Inject
    lateinit var errorProcessor: ErrorProcessor

    val nameUseCase = NameUseCase()

    // Set by FakeLoaderAuthFragment from isShowTrialBtn; false until the answer arrives. Kept in
    // SecurePreferences under "isTrial", which InputDataNewActivity.showPaywall reads.
    var isShowTrialBtn = false
        set(value) {
            field = value
            SecurePreferences.setValue(preferences.context, "isTrial", value)
        }

    init {
        // This must run before isShowTrialBtn is assigned, because the setter reads
        // preferences.context and an uninitialized lateinit property throws.
        App.component.inject(this)
    }

 }
