/*
 * Screen in the info flow that pairs with CharsMotherPresenter through Moxy. The @InjectPresenter
 * field is filled by the presenter binder, and the fragment implements the view interface that the
 * presenter drives. Errors reaching the view are passed on to the hosting activity, together with
 * the ignore and retry callbacks.
 */
package com.jalvaren.baby_scope.ui.init_info.chars_parents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.databinding.FragmentCharsMotherBinding
import com.jalvaren.baby_scope.databinding.ToolbarInfoBinding
import com.jalvaren.baby_scope.ui.init_info.InfoFragment
import com.jalvaren.baby_scope.ui.input_data_new.InputDataNewActivity
import moxy.presenter.InjectPresenter

class CharsMotherFragment: InfoFragment<CharsMotherView, CharsMotherPresenter, FragmentCharsMotherBinding>(
                R.layout.fragment_chars_mother), CharsMotherView {
                    
    // string resource with the hint text
    override val hintResourceId = R.string.hint_info
    
    override val toolbarBinding: ToolbarInfoBinding? = null
    
    /**
     * Moxy assigns this through the binder's bind method, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @InjectPresenter
    override lateinit var presenter: CharsMotherPresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentCharsMotherBinding.inflate(inflater, container, false).root
    }

    /**
     * The host activity must be an InputDataNewActivity, or the cast below throws
     * ClassCastException.
     */
    override fun showError(
        error: UserError,
        onIgnore: (Any?) -> Unit,
        onRetry: (Any?) -> Unit
    ) {
        (activity as InputDataNewActivity).showError(error, onIgnore, onRetry)
    }
}
