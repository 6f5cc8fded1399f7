/*
 * Lists ProductDetail prices with at most one row highlighted, the one whose position equals
 * currentItemEnable. It starts at 0, so the first row is highlighted. Tapping a row reports its
 * product through onPriceClick, makes that position the selection and redraws every row, so the
 * old row gets back the plain background.
 */
package com.jalvaren.baby_scope.ui.paywall

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.data.google.ProductDetail
import com.jalvaren.baby_scope.databinding.ItemNamesPriceBinding

class PricesNamesSwitchAdapter(inflater: LayoutInflater) : RecyclerView.Adapter<PricesNamesSwitchAdapter.AbsPriceVH>() {

    val pricesList: MutableList<ProductDetail> = mutableListOf()
    /**
     * This is a position, not an id. If the list shrinks below it, no row is highlighted.
     */
    var currentItemEnable = 0
    /**
     * lateinit: it must be assigned before any tap, or the tap throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onPriceClick: (ProductDetail) -> Unit

    inner class PriceSimpleVH(binding: ItemNamesPriceBinding) : AbsPriceVH(binding)

    abstract inner class AbsPriceVH(val binding: ItemNamesPriceBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbsPriceVH {
        val binding = ItemNamesPriceBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PriceSimpleVH(binding)
    }

    override fun onBindViewHolder(holder: AbsPriceVH, position: Int) {
        val vh = holder
        val item = pricesList[position]
        // Both branches set a background because recycled views keep whatever the last bind left.
        if (position == currentItemEnable) {
            vh.itemView.setBackgroundResource(R.drawable.bg_name_price_enable)
        } else {
            vh.itemView.setBackgroundResource(R.drawable.bg_name_price)
        }
        with(vh.binding) {
            priceTv.text = item.price
            attemptsTv.text = item.name
            descriptionTv.text = item.description
        }
        vh.itemView.setOnClickListener {
            onPriceClick(item)
            // The position comes from bind time. The callback runs before the selection moves.
            currentItemEnable = position
            notifyDataSetChanged()
        }
    }

    override fun getItemCount() = pricesList.size



    override fun getItemViewType(position: Int): Int {
        return 0
    }
}
