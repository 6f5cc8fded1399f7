/*
 * RecyclerView adapter that shows the ProductDetail entries in pricesList, one row per entry, all
 * of a single view type. Callers fill pricesList directly, and nothing here issues change
 * notifications. onBindViewHolder copies price, name and description into the row's binding and
 * sends row taps to onPriceClick.
 */
package com.jalvaren.baby_scope.ui.subscription

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jalvaren.baby_scope.data.google.ProductDetail
import com.jalvaren.baby_scope.databinding.ItemSubscriptionPriceBinding

class PricesSubscriptionNewAdapter(inflater: LayoutInflater) :
    RecyclerView.Adapter<PricesSubscriptionNewAdapter.AbsPriceVH>() {

    /**
     * getItemCount reads this list's size, so an edit shows on screen only after the caller
     * notifies the adapter.
     */
    val pricesList = ArrayList<ProductDetail>()
    /**
     * When null, taps on rows do nothing, because the safe call skips the invoke.
     */
    var onPriceClick: ((ProductDetail) -> Unit)? = null

    override fun getItemViewType(position: Int): Int {

        return 0
    }

    override fun onBindViewHolder(holder: AbsPriceVH, position: Int) {
        // The list is indexed directly, so position must be below pricesList.size.
        val item = pricesList[position]

        with(holder.binding) {
            priceTv.text = item.price
            attemptsTv.text = item.name
            descriptionTv.text = item.description
        }
        // A new listener replaces the old one on every bind, so a recycled row reports the item it
        // shows now.
        holder.itemView.setOnClickListener {
            onPriceClick?.invoke(item)
        }
        if (position != 0) {
            val greenColor = Color.parseColor("#FD81B2")
            val redColor = Color.parseColor("#FFD562")
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbsPriceVH {
        return PriceSimpleVH(
            ItemSubscriptionPriceBinding.inflate(
                LayoutInflater.from(parent.context), parent,
            )
        )
    }

    override fun getItemCount(): Int {
        return pricesList.size
    }

    /**
     * Keeps the binding so onBindViewHolder reaches the row's text views without looking them up
     * again.
     */
    abstract inner class AbsPriceVH(val binding: ItemSubscriptionPriceBinding) :
        RecyclerView.ViewHolder(binding.rootView)

    inner class PriceSimpleVH(binding: ItemSubscriptionPriceBinding) : AbsPriceVH(binding)

}
