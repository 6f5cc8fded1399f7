/*
 * Shows one of three terminal payment screens, processing, failure or success, chosen by the
 * fragment's tag, and plays a sound for each status. createBinding records the matching status in
 * the shared ResultViewModel, then inflates and checks that screen's layout. observeState collects
 * resultState, takes each unconsumed status exactly once and plays its sound. On the processing
 * screen it also mirrors resultTitle into the title text, and the cancel button stops the view
 * model's timer and notifies its callbacks.
 */
package app.payment

import android.media.MediaPlayer
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import spay.sdk.RedirectActivity
import spay.sdk.view.SPayButton

class TerminalBottomSheetFragment : BaseBindingSheetFragment<ResultViewModel, ViewBinding>() {

    /**
     * The tag picks the branch: for "FAILURE_BOTTOM_SHEET_DIALOG_FRAGMENT", FAILURE is stored,
     * that layout is inflated, its one required child is checked, and the root is wrapped in
     * FailureBinding. Any other unknown tag throws.
     */
    override fun createBinding() = when (tag) {
        "PROCESSING_BOTTOM_SHEET_DIALOG_FRAGMENT" -> {
            // The status is replaced only while the current value is still unconsumed; once
            // observeState has taken it, this write is skipped.
            if (!viewModel.resultState.value.isConsumed) viewModel.resultState.value =
                ConsumableValue(ResultViewModel.ResultStatus.PROCESSING)
            val view = layoutInflater.inflate(2131558794, null, false)
            // A missing child view throws at once, with its resource name in the message.
            val cancelButton = ViewBindings.findChildViewById<CardView>(view, 2131363068)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363068))
            val titleTextView = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131363118)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363118))
            // The layout must also contain this view, although the binding does not keep it
            ViewBindings.findChildViewById<AppCompatTextView>(view, 2131363353)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363353))
            // Only the processing binding keeps child views, because setupClickListener and
            // observeState use the cancel button and title later.
            ProcessingBinding(view as FrameLayout, titleTextView, cancelButton)
        }

        "FAILURE_BOTTOM_SHEET_DIALOG_FRAGMENT" -> {
            if (!viewModel.resultState.value.isConsumed) viewModel.resultState.value =
                ConsumableValue(ResultViewModel.ResultStatus.FAILURE)
            val view = layoutInflater.inflate(2131558788, null, false)
            // This view is only checked for presence; FailureBinding holds just the root.
            ViewBindings.findChildViewById<AppCompatTextView>(view, 2131363111)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363111))
            FailureBinding(view as FrameLayout)
        }

        "SUCCESS_BOTTOM_SHEET_DIALOG_FRAGMENT" -> {
            if (!viewModel.resultState.value.isConsumed) viewModel.resultState.value =
                ConsumableValue(ResultViewModel.ResultStatus.SUCCESS)
            val view = layoutInflater.inflate(2131558796, null, false)
            ViewBindings.findChildViewById<AppCompatTextView>(view, 2131363119)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363119))
            ViewBindings.findChildViewById<AppCompatImageView>(view, 2131363176)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363176))
            SuccessBinding(view as FrameLayout)
        }

        else -> throw Exception("There is no such terminal screen in ${TerminalBottomSheetFragment::class.simpleName}")
    }

    /**
     * Only the processing screen gets a listener; the other two bindings match no branch.
     */
    override fun setupClickListener() {
        when (binding) {
            is ProcessingBinding -> with(binding as ProcessingBinding) {

                // The activity is called first, then the timer is stopped, then onCancel runs if
                // it is set, and last the view model notifies its callbacks.
                cancelButton.setOnClickListener {
                    (requireActivity() as RedirectActivity).b()
                    viewModel.timer.cancel()
                    viewModel.onCancel?.invoke()
                    viewModel.notifyCallbacks()
                }
            }
        }
    }

    override fun getViewModelClass() = ResultViewModel::class.java

    override fun inject() {
        val component = SPayButton.paymentSubComponent
        // With no payment subcomponent, viewModelFactory is left as it was.
        if (component != null) {
            viewModelFactory = (component as PaymentSubComponentImpl).viewModelFactoryProvider.get()
        }
    }

    override fun observeState() {
        val resultFlow = viewModel.resultState.asStateFlow()
        lifecycleScope.launch {
            // Collection restarts each time the view reaches STARTED, and a StateFlow gives the
            // current value again on each restart, so the consumed flag is what keeps that value
            // from replaying its sound.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                resultFlow.collect {
                    // A status is taken only once, so its sound plays a single time
                    val status = if (it.isConsumed) {
                        null
                    } else {
                        // The flag is set on the shared value object, so later restarts and the
                        // guards in createBinding see it as taken.
                        it.isConsumed = true
                        it.value
                    }
                    when (status) {
                        // Each player releases itself when playback completes, so none is kept in
                        // a field.
                        ResultViewModel.ResultStatus.PROCESSING -> MediaPlayer.create(requireContext(), R.raw.common_processing).apply { setOnCompletionListener { mp -> mp.release() } }.start()
                        ResultViewModel.ResultStatus.SUCCESS -> MediaPlayer.create(requireContext(), R.raw.common_success).apply { setOnCompletionListener { mp -> mp.release() } }.start()
                        ResultViewModel.ResultStatus.FAILURE -> MediaPlayer.create(requireContext(), R.raw.common_failure).apply { setOnCompletionListener { mp -> mp.release() } }.start()
                        else -> Unit
                    }
                }
            }
        }

        // Only the processing screen shows a changing title.
        when (binding) {
            is ProcessingBinding -> {
                val titleFlow = viewModel.resultTitle.asStateFlow()
                lifecycleScope.launch {
                    repeatOnLifecycle(Lifecycle.State.STARTED) {
                        // The current title is set right away, and then again on each change while
                        // the view is started.
                        titleFlow.collect {
                            with(binding as ProcessingBinding) {
                                titleTextView.text = it
                            }
                        }
                    }
                }
            }
        }
    }
}
