/*
 * Recycler adapter that shows each ProductDetail in pricesList as one row with its price and name,
 * styles the discount label by row position and reports taps through onPriceClick. Every position
 * uses view type 0 and the same holder class.
 */
package com.jalvaren.baby_scope.ui.timer_attempts_ended

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.data.google.ProductDetail
import com.jalvaren.baby_scope.databinding.ItemTimerAttemptsPriceBinding

class PricesShimmerRecyclerAdapter(inflater: LayoutInflater) :
    RecyclerView.Adapter<PricesShimmerRecyclerAdapter.AbsPriceVH>() {

    /**
     * Backs both getItemCount and onBindViewHolder; changes appear only after the adapter is
     * notified.
     */
    val pricesList = ArrayList<ProductDetail>()
    var onPriceClick: ((ProductDetail) -> Any?)? = null

    override fun onBindViewHolder(holder: AbsPriceVH, position: Int) {
        val pr = pricesList[position]
        holder.binding.apply {
            // Only position 1 shows the discount text, while 0 and 2 hide it. Positions from 3 on
            // match no branch and keep whatever visibility the recycled holder already had.
            when (position) {
                0 -> discountTv.visibility = View.GONE
                1 -> {
                    discountTv.visibility = View.VISIBLE
                    discountTv.text = holder.itemView.context.getString(R.string.label_discount)
                }
                2 -> discountTv.visibility = View.GONE
            }
            priceTv.text = pr.price
            attemptsTv.text = pr.name
        }

        // onPriceClick is read at tap time, so a callback set after binding still fires; while it
        // is null, taps do nothing.
        holder.itemView.setOnClickListener {
            if (onPriceClick != null) onPriceClick!!(pr)
        }

        // Paints the discount label with a vertical pink-to-yellow gradient
        if (position != 0) {
            val colors = intArrayOf(Color.parseColor("#FD81B2"), Color.parseColor("#FFD562"))
            val tv = holder.binding.discountTv
            // The gradient spans one line height from the top of the text, and CLAMP paints
            // anything below that in the end color.
            tv.paint.shader = LinearGradient(
                0f, 0f, 0f, tv.lineHeight.toFloat(),
                colors, null, Shader.TileMode.CLAMP
            )
        } else {
            // Clearing the shader stops a recycled holder that is rebound at position 0 from
            // keeping the gradient.
            holder.binding.discountTv.paint.shader = null
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbsPriceVH {
        val binding = ItemTimerAttemptsPriceBinding.inflate(LayoutInflater.from(parent.context), parent)
        when (viewType) {
            0 -> return PriceSimpleVH(binding)

        }

        return PriceSimpleVH(binding)
    }

    override fun getItemCount(): Int {
        return pricesList.size
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    abstract inner class AbsPriceVH(val binding: ItemTimerAttemptsPriceBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class PriceSimpleVH(binding: ItemTimerAttemptsPriceBinding) : AbsPriceVH(binding)
}
