/*
 * Shows a list of Superstition items in a RecyclerView, tints each card by row parity, picks an
 * image for each item and passes taps to the callback given at construction. The list is a public
 * mutable ArrayList that the caller fills, and the caller must then call a notify method. Both
 * binding and getItemCount read this list directly. Images are chosen in this order: a fixed
 * drawable for ids 2 to 5, then a local resource when the URL is empty and a resource id exists,
 * and otherwise a Glide load of the URL with a placeholder.
 */
package com.jalvaren.baby_scope.ui.deprecated_superstitions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.data.domain.Superstition
import com.jalvaren.baby_scope.databinding.ItemSuperstitionBinding

class SuperstitionsAdapter(val onClick: (Superstition) -> Unit) :
    RecyclerView.Adapter<SuperstitionsAdapter.SuperstitionVH>() {

    /**
     * The adapter owns this list, but outside code clears and refills it, so changes appear only
     * after a notify call such as notifyDataSetChanged.
     */
    val list = ArrayList<Superstition>()

    inner class SuperstitionVH(val binding: ItemSuperstitionBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SuperstitionVH(
            ItemSuperstitionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: SuperstitionVH, position: Int) {
        with(holder) {
            val superstition = list[position]
            // Uses the holder's layoutPosition, not the position parameter. Even rows get the blue
            // tint and odd rows get green, so rows 0 and 2 are blue and row 1 is green.
            itemView.backgroundTintList = if (layoutPosition % 2 == 0) ContextCompat.getColorStateList(
                holder.itemView.context, R.color.card_background_blue
            ) else ContextCompat.getColorStateList(
                holder.itemView.context, R.color.card_background_green
            )

            with(binding) {
                // INVISIBLE keeps the indicator's space in the layout, so the title stays in place
                // whether or not the item is paid.
                blockedAffirmationIndicatorIv.visibility =
                    if (!superstition.isPaied) View.VISIBLE else View.INVISIBLE
                gossipTitleTv.text = superstition.name
                // Branches are checked from the top, so an item with id 2 to 5 uses its fixed
                // drawable even when it has an image URL.
                when {
                    superstition.id == (2).toLong() -> gossipPicIv.setImageResource(R.drawable.illustration_exclamation_mark_performed)
                    superstition.id == (3).toLong() -> gossipPicIv.setImageResource(R.drawable.ic_garden_stage)
                    superstition.id == (4).toLong() -> gossipPicIv.setImageResource(R.drawable.ic_skillet)
                    superstition.id == (5).toLong() -> gossipPicIv.setImageResource(R.drawable.ic_mop)
                    // With an empty URL, a non-null pictureIdRes is set as the drawable. Otherwise
                    // the empty URL still goes through Glide with the same placeholder.
                    superstition.imageUrl.isEmpty() -> {
                        with(superstition.pictureIdRes) {
                            if (this != null) {
                                binding.gossipPicIv.setImageResource(this)
                            } else {
                                Glide.with(itemView).load(superstition.imageUrl).dontTransform()
                                    .placeholder(R.drawable.placeholder_horizspace_image)
                                    .into(gossipPicIv)
                            }
                        }
                    }
                    else -> Glide.with(itemView).load(superstition.imageUrl).dontTransform()
                        .placeholder(R.drawable.placeholder_horizspace_image)
                        .into(gossipPicIv)
                }
            }
            // The listener is set again on every bind, so a recycled holder reports the item it
            // currently shows.
            itemView.setOnClickListener {
                onClick(superstition)
            }
        }
    }

    override fun getItemCount() = list.size

}
