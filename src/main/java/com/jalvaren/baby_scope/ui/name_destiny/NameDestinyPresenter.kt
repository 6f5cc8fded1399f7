/*
 * Loads the result for the stored name and passes it to the Moxy view state. getName reads the
 * name from secure preferences and runs the use-case query on an IO thread. It delivers the
 * outcome on the main thread, either as a shown result or as an error dialog whose buttons leave
 * the screen or rerun the query. Each subscription is added to the inherited compositeDisposable.
 */
package com.jalvaren.baby_scope.ui.name_destiny

import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.repository.SharedPreferencesRepository
import com.jalvaren.baby_scope.ui.dialogs.RetryableErrorDialogFragment
import com.jalvaren.baby_scope.ui.init_info.InfoPresenter
import com.jalvaren.baby_scope.usecase.NameUseCase
import de.adorsys.android.securestoragelibrary.SecurePreferences
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import moxy.InjectViewState

@InjectViewState
class NameDestinyPresenter : InfoPresenter<NameDestinyView>() {
    private val useCase: NameUseCase

    /**
     * Dependencies are injected here, so the lateinit fields below are set once construction
     * finishes.
     */
    init {
        App.component.inject(this)
        useCase = NameUseCase()
    }

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var sharedPreferences: SharedPreferencesRepository

    @Inject
    lateinit var errorProcessor: ErrorProcessor

    fun getName(gender: Any) {
        val name: String? = SecurePreferences.getStringValue(sharedPreferences.context, "name", "")
        val disposable = useCase.getDestinyByName(gender, name ?: "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewState.showNameNew(it)
                viewState.hideProgressBar()
            }, { error ->
                val userError = errorProcessor.processError(error)
                viewState?.showError(userError, {
                    (it as RetryableErrorDialogFragment?)?.dismiss()
                    // Retry calls getName again with the same gender, which rereads the stored
                    // name and starts a new subscription.
                    goBack() }, {
                    (it as RetryableErrorDialogFragment?)?.dismiss()
                    getName(gender) } )
            })

        compositeDisposable.add(disposable)
    }


    override fun goBack() {
        router.exit()
    }

}
