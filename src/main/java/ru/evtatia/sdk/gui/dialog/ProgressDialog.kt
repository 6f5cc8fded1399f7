/*
 * Shows a dialog fragment that cannot be cancelled, holding a progress layout and an optional
 * caption that fades in. onCreateView inflates the layout, checks that its required children exist
 * and keeps a binding. onStart sizes the window. onViewCreated sets up the caption's TextSwitcher,
 * with this fragment as its ViewFactory through makeView. onDestroyView clears the binding. The
 * arguments bundle decides whether a caption appears and what it says.
 */
package ru.evtatia.sdk.gui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextSwitcher
import android.widget.ViewSwitcher
import androidx.appcompat.content.res.AppCompatResources
import androidx.viewbinding.ViewBindings
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.gui.base.BaseNoTitleDialogFragment
import ru.evtatia.sdk.gui.gui.databinding.ProgressDialogBinding
import ru.evtatia.sdk.gui.utils.extensions.show
import ru.evtatia.sdk.gui.view.ResultAnimationView
import ru.evtatia.sdk.gui.widget.text.TextCaption1View

@Suppress("DEPRECATION")
class ProgressDialog : BaseNoTitleDialogFragment(), ViewSwitcher.ViewFactory {
    private var viewBinding: ProgressDialogBinding? = null
    /**
     * The value is read once, on first use. A missing bundle or key counts as false, so the
     * caption is shown by default.
     */
    private val showWithoutDescription: Boolean by lazy {
        arguments?.getBoolean(ARG_WITHOUT_TEXT) ?: false
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.setBackgroundDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.bg_rounded_20_essential))
        isCancelable = false
        val view = inflater.inflate(R.layout.progress_dialog, container, false)
        // Every required child must be present, otherwise report the first missing one
        var missingId = R.id.description
        val description = ViewBindings.findChildViewById<TextSwitcher>(view, missingId)
        if (description != null) {
            missingId = R.id.progress
            if (ViewBindings.findChildViewById<ProgressBar>(view, missingId) != null) {
                missingId = R.id.result
                if (ViewBindings.findChildViewById<ResultAnimationView>(view, missingId) != null) {
                    // The binding keeps only the root and the description. The progress and result
                    // views are checked for presence but not stored. The layout root must be a
                    // LinearLayout or this cast fails.
                    val binding = ProgressDialogBinding(view as LinearLayout, description)
                    viewBinding = binding
                    return binding.root
                }
            }
        }
        // missingId is moved forward before each lookup. For example, if description exists but
        // progress does not, the message names R.id.progress.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onStart() {
        super.onStart()
        // These resource sizes replace the window size the layout would get. If the dialog is
        // null, nothing is applied.
        val width = resources.getDimensionPixelSize(R.dimen.progress_dialog_width)
        val height = resources.getDimensionPixelSize(R.dimen.progress_dialog_height)
        dialog?.window?.setLayout(width, height)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When withoutText is true, the TextSwitcher stays as inflated, with no factory,
        // animations or text.
        if (!showWithoutDescription) {
            requireNotNull(viewBinding).description.apply {
                // setFactory calls makeView to fill both children of the switcher. It must run
                // before setText, which writes into the next child and switches to it.
                setFactory(this@ProgressDialog)
                inAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.fade_in)
                outAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.fade_out)
                // If the progressText argument is absent, null is passed as the text.
                setText(arguments?.getString(ARG_PROGRESS_TEXT))
                show()
            }
        }
    }

    /**
     * Each call builds a new caption view, centred horizontally.
     */
    override fun makeView(): View =
        TextCaption1View(requireContext()).apply {
            textAlignment = View.TEXT_ALIGNMENT_CENTER
            gravity = Gravity.CENTER_HORIZONTAL
        }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the destroyed view tree from being held. onViewCreated relies
        // on onCreateView having set it again.
        viewBinding = null
    }

    companion object {
        private const val ARG_PROGRESS_TEXT = "progressText"
        private const val ARG_WITHOUT_TEXT = "withoutText"
    }
}
