package com.jalvaren.baby_scope.ui.universe.universes

import com.jalvaren.baby_scope.data.error_handling.error_processor.DefaultUserError

import io.reactivex.disposables.Disposable

import java.util.ArrayList

/**
 * Shared callback for the universes request: [classId] 0 handles subscription,
 * 1 handles the loaded list, anything else handles an error.
 */
@Suppress("UNCHECKED_CAST")
/* synthetic */ class UniversesPresenterLambda1(
    private val presenter: UniversesPresenter, private val /* synthetic */ classId: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // The cast on p1 must match classId; a value of another type throws ClassCastException.
        when (classId) {
            // The Disposable is not kept; subscription only triggers the progress bar.
            0 -> {
                (p1 as Disposable).also {
                    (presenter.viewState as UniversesView?)?.showProgressBar()
                }
            }
            // The list is passed on unchanged, so an empty list still reaches showUniverses.
            1 -> {
                (p1 as ArrayList<*>).also {
                    (presenter.viewState as UniversesView?)?.showUniverses(it as List<Any>)
                }
            }
            else -> {
                (p1 as Throwable).also {
                    val error =
                        presenter.errorProcessor.processError(it) as? DefaultUserError
                    (presenter.viewState as UniversesView?)?.showToast(error!!.message)
                }
            }
        }
    }
}
