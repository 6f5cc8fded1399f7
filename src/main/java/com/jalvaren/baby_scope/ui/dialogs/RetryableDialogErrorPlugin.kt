/*
 * Shows user errors in a RetryableErrorDialogFragment and keeps at most one such dialog under a
 * fixed tag in the activity's fragment manager. handleError dismisses any dialog found under that
 * tag, then shows a new one carrying the error and the current retry and ignore callbacks. The
 * setters update both the stored callbacks and any dialog that is already showing.
 */
package com.jalvaren.baby_scope.ui.dialogs

import android.os.Bundle
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.plugins.ErrorPlugin
import com.jalvaren.baby_scope.plugins.SimplePlugin
import moxy.MvpAppCompatActivity

class RetryableDialogErrorPlugin(
    private val fragmentManagerProvider: MvpAppCompatActivity
) : SimplePlugin(), ErrorPlugin {

    companion object {
        private const val TAG = "RetryableDialogErrorPlugin.TAG"
    }

    private var onRetry: () -> Unit = {}

    private var onIgnore: () -> Unit = {}

    /**
     * The error is passed as a Serializable fragment argument, which the fragment reads back in
     * onCreateDialog.
     */
    override fun handleError(error: UserError) {
        findDialog()?.dismiss()
        RetryableErrorDialogFragment().also {
            it.arguments = Bundle().apply {
                putSerializable(RetryableErrorDialogFragment.ARG_ERROR, error)
            }
            it.onRetry = onRetry
            it.onIgnore = onIgnore
            it.dialog?.window?.decorView?.setBackgroundResource(android.R.color.transparent)
        }.show(fragmentManagerProvider.supportFragmentManager, TAG)
    }

    fun setOnRetry(onRetry: () -> Unit) {
        this.onRetry = onRetry
        findDialog()?.onRetry = onRetry
    }

    fun setOnIgnore(onIgnore: () -> Unit) {
        this.onIgnore = onIgnore
        findDialog()?.onIgnore = onIgnore
    }

    fun findDialog(): RetryableErrorDialogFragment? =
        fragmentManagerProvider.supportFragmentManager.findFragmentByTag(TAG) as? RetryableErrorDialogFragment
}
