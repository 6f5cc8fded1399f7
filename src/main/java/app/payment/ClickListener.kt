/*
 * Starts the view model's payment work when a view is tapped. classId 0 launches
 * ConfirmPaymentAction with a null second argument, and any other id launches DeclineUserLambda.
 * Each runs in the view model's viewModelScope on Dispatchers.IO.
 */
package app.payment

import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ClickListener(private val owner:PaymentFragment,
                                      private val classId: Int) :View.OnClickListener{

    override fun onClick(v: View?) {
        when (classId) {

            // Because the work runs in viewModelScope, it outlives the fragment's view and is
            // cancelled only when the view model is cleared.
            0 -> owner.getViewModel().let { viewModel ->
                viewModel.viewModelScope.launch(Dispatchers.IO, block = ConfirmPaymentAction(viewModel, null))
            }

            else -> owner.getViewModel().let { viewModel ->
                viewModel.viewModelScope.launch(Dispatchers.IO, block = DeclineUserLambda(viewModel))
            }

        }
    }
}
