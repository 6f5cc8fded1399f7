/*
 * Fragment that inflates the payment sheet, takes its view model factory from the SPayButton
 * payment subcomponent, and handles each state event at most once while started. Clicks on the
 * card view go to a SheetClickListener.
 */
package app.payment

import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import kotlinx.coroutines.launch
import spay.sdk.view.SPayButton

class PaymentSheetFragment2 : BaseBindingFragment<PaymentViewModel, PaymentSheetBinding>() {

  // Inflates the sheet layout and fails if one of the required child views is missing.
  override fun createBinding(): ViewBinding {
    val view = layoutInflater.inflate(2131558791, null, false)
    val layout = view as FrameLayout
    // missingId is moved forward before each lookup, so the exception names the first child that
    // was not found. The children are checked in a fixed order.
    var missingId = 2131363110
    if (ViewBindings.findChildViewById<AppCompatTextView>(view, 2131363110) != null) {
      missingId = 2131363309
      val cardView = ViewBindings.findChildViewById<CardView>(view, 2131363309)
      if (cardView != null) {
        missingId = 2131363310
        if (ViewBindings.findChildViewById<AppCompatTextView>(view, 2131363310) != null) {
          // Only the root layout and the card view go into the binding; the two text views are
          // only checked for presence.
          return PaymentSheetBinding(layout, cardView)
        }
      }
    }
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }

  override fun injectDependencies() {
    val subComponent = SPayButton.paymentSubComponent
    // When there is no payment subcomponent, viewModelFactory is left untouched.
    if (subComponent != null) {
      viewModelFactory = subComponent.menuModelProvider.get()
    }
  }

  override fun getViewModelClass() = PaymentViewModel::class.java

  override fun observeState() {
    val stateFlow = viewModel.state
    lifecycleScope.launch {
      // Collection stops when the lifecycle drops below STARTED and starts again when it returns,
      // so the flow may deliver the same event more than once.
      repeatOnLifecycle(Lifecycle.State.STARTED) {
        stateFlow.collect { event ->
          val handler = SoundPlayer(this@PaymentSheetFragment2)
          // Marking the event done before handling it ensures an event delivered again is not
          // handled a second time.
          if (!event.done) {
            event.done = true
            // A new SoundPlayer is built for each event and invoked with the event's value.
            handler(event.value)
          }
        }
      }
    }
  }

  override fun setupClickListener() {
    binding.cardView.setOnClickListener(SheetClickListener(this, 2))
  }

}
