/*
 * Shows superstitions as alternately tinted cards in a RecyclerView, each with a lock icon, a
 * title and a picture. The owner fills the public list and calls a notify method. onBindViewHolder
 * then reads each entry by position and reports taps through the onClick lambda given at
 * construction. Pictures come from a fixed drawable for ids 2 to 5, from a local resource when
 * there is no URL, or from Glide otherwise.
 */
package com.jalvaren.baby_scope.ui.superstitions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.data.domain.Superstition

class SuperstitionsAdapter(
    private val inflater: LayoutInflater,
    private val onClick: (superstition: Superstition) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Public and mutable so the hosting screen can replace its contents. The adapter never
     * notifies itself, so every change needs a notify call from the caller.
     */
    val list = mutableListOf<Superstition>()

    inner class SuperstitionVH(viewItem: View) :
        RecyclerView.ViewHolder(viewItem)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SuperstitionVH(
            inflater.inflate(
                R.layout.item_superstition,
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val superstition = list[position]
        with(holder) {
            // Even positions get the blue tint and odd ones pink, so rows 0, 1 and 2 come out
            // blue, pink, blue.
            if (layoutPosition % 2 == 0)
                itemView.backgroundTintList =
                    ContextCompat.getColorStateList(itemView.context, R.color.blue_main)
            else
                itemView.backgroundTintList =
                    ContextCompat.getColorStateList(itemView.context, R.color.main_pink)

            // INVISIBLE rather than GONE keeps the icon's space, so the title sits in the same
            // place on paid and unpaid rows.
            itemView.findViewById<ImageView>(R.id.blockedAffirmationIndicatorIv).visibility =
                if (superstition.isPaied) View.INVISIBLE else View.VISIBLE

            itemView.findViewById<TextView>(R.id.gossipTitleTv).text = superstition.name

            with(superstition) {
                when (id) {
                    2L -> itemView.findViewById<ImageView>(R.id.gossipPicIv).setImageResource(R.drawable.ic_stroke)
                    3L -> itemView.findViewById<ImageView>(R.id.gossipPicIv).setImageResource(R.drawable.ic_cut)
                    4L -> itemView.findViewById<ImageView>(R.id.gossipPicIv).setImageResource(R.drawable.ic_doorstep)
                    5L -> itemView.findViewById<ImageView>(R.id.gossipPicIv).setImageResource(R.drawable.ic_cat_superstition)
                    else ->
                        // Local drawable when there is no remote image, otherwise load the URL
                        if (imageUrl.isEmpty() && pictureIdRes != null)
                            itemView.findViewById<ImageView>(R.id.gossipPicIv).setImageResource(pictureIdRes!!)
                        else
                            Glide.with(itemView)
                                .load(imageUrl)
                                .dontTransform()
                                .placeholder(R.drawable.ic_not_stroke)
                                .into(itemView.findViewById<ImageView>(R.id.gossipPicIv))
                }
            }
            // Set on every bind so that a recycled view reports the entry it now shows, not the
            // one it held before.
            itemView.setOnClickListener {
                onClick(superstition)
            }
        }
    }

    override fun getItemCount() = list.size
}
