/*
 * Dispatches one-argument callbacks for the father-data presenter by a numeric classId, casting
 * the argument to the type each case expects. Cases 5, 6 and 7 repeat getFather's success, failure
 * and retry steps. Cases 0, 3 and 8 show the progress bar, and case 1 repeats the save-success
 * path. If the argument has the wrong type for its id, the cast throws ClassCastException.
 */
package com.jalvaren.baby_scope.ui.settings.parents_data.father_data

import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.data.domain.Father
import com.jalvaren.baby_scope.data.mapToUiError
import com.jalvaren.baby_scope.di.Screens
import com.jalvaren.baby_scope.ui.dialogs.RetryableErrorDialogFragment
import io.reactivex.disposables.Disposable
import okhttp3.ResponseBody

/**
 * classId is fixed at construction; any value outside 0 to 8 falls to the last branch, which
 * expects a Throwable.
 */
class FatherDataPresenterCallbacks(private val presenter: FatherDataPresenter, private val classId: Int) : Function1<Any?, Unit> {
	
	override fun invoke(p1: Any?) {
		when (classId) {
			// The bare cast only checks the type; a non-Disposable argument throws before the
			// spinner is shown.
			0 -> {
				(p1 as Disposable)
				presenter.viewState?.showProgressBar()
			}
			
			1 -> {
				(p1 as ResponseBody)
				presenter.viewState.hideProgressBar()
				presenter.viewState.updateNamesTab()
				presenter.cicerone?.router?.backTo(Screens.settingsScreen())
			}
			
			2 -> {
				(p1 as Throwable)
				presenter.viewState.hideProgressBar()
				presenter.errorProcessor.processError(p1)
			}
			
			3 -> {
				(p1 as Disposable)
				presenter.viewState?.showProgressBar()
			}
			
			4 -> {
				(p1 as ResponseBody)
				presenter.viewState.hideProgressBar()
			}
			
			5 -> {
				(p1 as Father)
				presenter.isNoFatherInfo = false
				presenter.name = p1.name
				presenter.dateOfBirth = p1.dateOfBirth
				presenter.viewState.showFatherInfo(p1)
				presenter.viewState.hideProgressBar()
			}
			
			6 -> {
				(p1 as Throwable)
				presenter.viewState.hideProgressBar()
				if (p1 is NullPointerException) {
					presenter.isNoFatherInfo = true
					presenter.viewState.showNoFatherInfo()
				} else {
					val error = presenter.errorProcessor.processError(p1)
					// The retry action is a new instance with id 7, so dismissing and reloading
					// run through the case below.
					presenter.viewState?.showError(error, { (it as? UserError)?.let(::mapToUiError) }, FatherDataPresenterCallbacks(presenter, 7))
				}
			}
			
			// The nullable cast lets a null argument skip the dismiss and still reload.
			7 -> {
				(p1 as RetryableErrorDialogFragment?)?.dismiss()
				presenter.getFather()
			}
			
			8 -> {
				(p1 as Disposable)
				presenter.viewState?.showProgressBar()
			}
			
			else -> {
				(p1 as Throwable)
				presenter.viewState.hideProgressBar()
				presenter.errorProcessor.processError(p1)
			}
		}
	}
}
