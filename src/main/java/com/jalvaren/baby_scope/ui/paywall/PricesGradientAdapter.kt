/*
 * Shows a list of ProductDetail prices in a RecyclerView, one row per item with its price, name
 * and description. The caller fills pricesList and sets onPriceClick, and the adapter reads them
 * only when a row is bound or tapped. When the paywall name passed at construction is exactly
 * "gradient", every price label gets the gradient_cta background and white text before its texts
 * are set.
 */
package com.jalvaren.baby_scope.ui.paywall

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.jalvaren.baby_scope.data.google.ProductDetail
import com.jalvaren.baby_scope.databinding.ItemSubscriptionPriceBinding

import ru.evtatia.sdk.auth.R

class PricesGradientAdapter(private val paywallName: String) : RecyclerView.Adapter<PricesGradientAdapter.AbsPriceVH>() {

    /**
     * Nothing here calls notify after a change, so the caller must notify the adapter for edits to
     * show.
     */
    val pricesList: MutableList<ProductDetail> = mutableListOf()
    /**
     * Nullable, so a tap before it is assigned does nothing.
     */
    var onPriceClick: ((ProductDetail) -> Unit)? = null

    inner class PriceSimpleVH(binding: ItemSubscriptionPriceBinding) : AbsPriceVH(binding)

    abstract inner class AbsPriceVH(val binding: ItemSubscriptionPriceBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbsPriceVH {
        val binding = ItemSubscriptionPriceBinding.inflate(
            LayoutInflater.from(parent.context),
            parent
        )
        return PriceSimpleVH(binding)
    }

    override fun onBindViewHolder(holder: AbsPriceVH, position: Int) {
        val vh = holder
        val item = pricesList[position]
        // This is an exact, case-sensitive match, so "Gradient" keeps the layout's own background
        // and text colour.
        val isGradient = paywallName == "gradient"
        if (isGradient) {
            with(vh.binding) {
                priceTv.background =
                    ContextCompat.getDrawable(vh.itemView.context, com.jalvaren.baby_scope.R.drawable.gradient_cta)
                // This white comes from the imported ru.evtatia R, not the app's own R, which the
                // drawable above names in full.
                priceTv.setTextColor(ContextCompat.getColor(vh.itemView.context, R.color.white))
            }
        }
        with(vh.binding) {
            priceTv.text = item.price
            attemptsTv.text = item.name
            descriptionTv.text = item.description
        }
        // The lambda captures the item bound at this position, and each rebind replaces it with
        // the current one.
        vh.itemView.setOnClickListener {
            onPriceClick?.invoke(item)
        }
        if (position != 0) {
            Color.parseColor("#FD81B2")
            Color.parseColor("#FFD562")
        }
    }

    override fun getItemCount() = pricesList.size

    override fun getItemViewType(position: Int): Int {
        return 0
    }
}
