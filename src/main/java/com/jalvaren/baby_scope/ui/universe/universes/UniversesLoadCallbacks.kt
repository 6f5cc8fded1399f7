package com.jalvaren.baby_scope.ui.universe.universes

import com.jalvaren.baby_scope.data.error_handling.error_processor.DefaultUserError

import io.reactivex.disposables.Disposable

import java.util.ArrayList

/**
 * Shared callback for the universes request: [classId] 0 handles subscription,
 * 1 handles the loaded list, anything else handles an error.
 */
@Suppress("UNCHECKED_CAST")
class UniversesLoadCallbacks(
    private val presenter: UniversesPresenter, private val classId: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        // The cast on value must match classId; a value of another type throws ClassCastException.
        when (classId) {
            // The Disposable is not kept; subscription only triggers the progress bar.
            0 -> {
                (value as Disposable).also {
                    presenter.viewState?.showProgressBar()
                }
            }
            // The list is passed on unchanged, so an empty list still reaches showUniverses.
            1 -> {
                (value as ArrayList<*>).also {
                    presenter.viewState?.showUniverses(it as List<Any>)
                }
            }
            else -> {
                (value as Throwable).also {
                    val error =
                        presenter.errorProcessor.processError(it) as? DefaultUserError
                    presenter.viewState?.showToast(error!!.message)
                }
            }
        }
    }
}
