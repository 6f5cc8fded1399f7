/*
 * Row view for one payment option. It inflates a swipe layout into this FrameLayout, binds the
 * delete button and the nested item layout by hand, and exposes the child views that the adapter
 * fills in. All cached view fields are set once in init, so they are ready when construction
 * returns.
 */
package ru.evtatia.sdk.kassa.payments.paymentOptionList

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.kassa.payments.databinding.PaymentOptionItemBinding
import ru.evtatia.sdk.kassa.payments.databinding.PaymentOptionSwipeItemBinding

class PaymentOptionView : FrameLayout {

    private val binding: PaymentOptionSwipeItemBinding

    val image: ImageView
    val primaryText: TextView
    val secondaryText: TextView
    val divider: View
    val delete: ImageView
    val options: ImageView
    /**
     * Computed from the binding on each access, unlike the fields above, which are cached in init;
     * this returns the nested item's root.
     */
    val contentContainer: View
        get() = binding.item.root
    val swipeMenuContainer: View
        get() = binding.delete

    constructor(context: Context) : super(context, null, 0)

    init {
        // With attachToRoot false, inflate returns the layout root itself. That root is then added
        // explicitly and later cast to FrameLayout, so a root of any other type makes the cast
        // throw.
        val view = LayoutInflater.from(context).inflate(
            2131558897,
            this,
            false
        )
        addView(view)

        // Binds the inflated layout by hand, failing on a missing child view
        val deleteView = ViewBindings.findChildViewById<ImageView>(view, R.id.delete)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.delete)
            )
        // The nested item lookup fails the same way as the delete lookup, with the missing
        // resource's name in the NullPointerException.
        val itemView = ViewBindings.findChildViewById<View>(view, 2131362516)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131362516)
            )
        // Binding the nested item gives access to its image, texts, divider and options views,
        // which the fields below take from it.
        val item = PaymentOptionItemBinding.bind(itemView)
        binding = PaymentOptionSwipeItemBinding(view as FrameLayout, deleteView, item)
        image = item.image
        primaryText = item.primaryText
        secondaryText = item.secondaryText
        divider = item.divider.root
        delete = deleteView
        options = item.options
    }
}
