/*
 * Lists ProductDetail prices for the destiny paywall, showing each item's price and name plus a
 * discount label taken from resources. Only the first row draws that label through a two-colour
 * vertical text gradient. The list is private and changes only through update, which replaces
 * every item and redraws. Taps go to the optional onPriceClick.
 */
package com.jalvaren.baby_scope.ui.paywall_destiny

import com.jalvaren.baby_scope.R
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jalvaren.baby_scope.data.google.ProductDetail
import com.jalvaren.baby_scope.databinding.ItemDestinyPriceBinding

class PaywallDestinyAdapter(inflater: LayoutInflater) : RecyclerView.Adapter<PaywallDestinyAdapter.AbsPriceVH>() {

    private val pricesList: MutableList<ProductDetail> = mutableListOf()
    var onPriceClick: ((ProductDetail) -> Unit)? = null

    inner class PriceSimpleVH(binding: ItemDestinyPriceBinding) : AbsPriceVH(binding)

    abstract inner class AbsPriceVH(val binding: ItemDestinyPriceBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbsPriceVH {
        val binding = ItemDestinyPriceBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PriceSimpleVH(binding)
    }

    override fun onBindViewHolder(holder: AbsPriceVH, position: Int) {
        val vh = holder
        val item = pricesList[position]
        with(vh.binding) {
            priceTv.text = item.price
            attemptsTv.text = item.name
        }
        vh.itemView.setOnClickListener {
            onPriceClick?.invoke(item)
        }
        val tv = vh.binding.discountTv
        if (position == 0) {
            val gradientColors = intArrayOf(
                Color.parseColor("#FD81B2"),
                Color.parseColor("#FFD562"),
            )

            // The gradient runs down from y=0 to one line height. With lineHeight 48, the first
            // colour is at 0 and the second at 48, and CLAMP keeps the second colour for anything
            // lower.
            val gradient = LinearGradient(
                0f,
                0f,
                0f,
                tv.lineHeight.toFloat(),
                gradientColors,
                null,
                Shader.TileMode.CLAMP
            )
            tv.paint.shader = gradient
        } else {
            // Clearing the shader matters because holders are recycled, so a holder that once
            // showed row 0 would keep the gradient.
            tv.paint.shader = null
        }
        // Every row gets the same label whatever the product.
        tv.text = vh.itemView.context.getString(R.string.paywall_destiny_price_label)
    }

    override fun getItemCount() = pricesList.size

    override fun getItemViewType(position: Int): Int {
        return 0
    }


    /**
     * addAll copies the elements into the adapter's own list, so later changes to the newPrices
     * list itself don't reach the adapter. An empty list clears the display.
     */
    fun update(newPrices: List<ProductDetail>) {
        pricesList.clear()
        pricesList.addAll(newPrices)
        notifyDataSetChanged()
    }

}
