/*
 * Binds a list of PaymentOption items to PaymentOptionView rows in a RecyclerView and forwards
 * taps to a PaymentOptionClickListener. Each view holder owns one PaymentOptionView created in
 * code, so no layout is inflated here. Binding reads only the option at the given position and the
 * list size, so the list must match what the adapter reports.
 */
package ru.evtatia.sdk.kassa.payments.paymentOptionList

import android.net.Uri
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import ru.evtatia.sdk.kassa.payments.extensions.setGoneState

class PaymentOptionListAdapter(
    private val listener: PaymentOptionClickListener,
    private val options: ArrayList<PaymentOption>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val paymentOptionView = PaymentOptionView(parent.context)
        paymentOptionView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return PaymentOptionViewHolder(paymentOptionView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val option = options[position]
        holder as PaymentOptionViewHolder
        // Delete is allowed only when the option has options and carries a token; for example,
        // hasOptions true with a null token gives false.
        holder.isDeletable = option.hasOptions && !option.token.isNullOrEmpty()
        val view = holder.paymentOptionView
        view.image.setImageDrawable(option.drawable)
        // With an image URL, Picasso loads it into the same ImageView and uses the local drawable
        // as a placeholder until the load finishes; without a URL, only the drawable set above is
        // shown.
        option.imageUrl?.let {
            Picasso.get()
                .load(Uri.parse(it))
                .placeholder(option.drawable)
                .into(view.image)
        }
        view.primaryText.text = option.primaryText
        view.setOnClickListener {
            listener.onOptionClick(option.id, option.token)
        }
        view.secondaryText.setGoneState(option.secondaryText != null)
        view.secondaryText.text = option.secondaryText
        view.setOnClickListener {
            listener.onOptionClick(option.id, option.token)
        }
        // The divider's flag depends on the row being last: with 3 options it is true for
        // positions 0 and 1 and false for 2.
        view.divider.setGoneState(position != options.size - 1)
        view.options.setGoneState(option.hasOptions)
        view.options.setOnClickListener {
            listener.onOptionsClick(option.id, option.token)
        }
        view.delete.setOnClickListener {
            listener.onDeleteClick(option.id, option.token)
        }
    }

    override fun getItemCount(): Int {
        return options.size
    }

    /**
     * Each callback gets the bound option's id as its first argument and the option's token, which
     * may be null.
     */
    interface PaymentOptionClickListener {

        fun onOptionClick(position: Int, token: String?)

        fun onOptionsClick(position: Int, token: String?)

        fun onDeleteClick(position: Int, token: String?)
    }
}
