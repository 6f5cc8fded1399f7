/*
 * Shows a list of CategoryAffirmations: the first entry gets a large card, and each later entry
 * gets a small card with a title, a Glide-loaded image and a tint chosen by position.
 * getItemViewType and onCreateViewHolder share the type values 0 and VIEW_TYPE_SMALL to pick the
 * holder. onBindViewHolder then branches on the holder's class, and a tap on either card passes
 * the bound entry to onClick.
 */
package com.jalvaren.baby_scope.ui.library_names.library_name_info

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.data.domain.CategoryAffirmations
import com.jalvaren.baby_scope.databinding.ItemLargeCardBinding
import com.jalvaren.baby_scope.databinding.ItemSmallLayoutBinding

class AdapterRecommendations(
    val items: List<CategoryAffirmations>,
    val onClick: (CategoryAffirmations) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The large card type uses the literal 0, which getItemViewType and onCreateViewHolder must
     * keep in step with this value.
     */
    val VIEW_TYPE_SMALL = 1

    override fun getItemCount(): Int = items.size

    /**
     * Only position 0 is large: with a single item the list shows just the large card, and an
     * empty list shows nothing.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            0
        } else {
            VIEW_TYPE_SMALL
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Items are indexed by the position argument, while the tint below uses
        // absoluteAdapterPosition; the two agree while this adapter is used on its own.
        val affirmation = items[position]
        if(holder is LargeCardViewHolder){
            // Binding sets only the click listener, which captures this entry; a rebind replaces
            // the listener, so a recycled card never reports an older entry.
            holder.itemView.setOnClickListener { onClick(affirmation) }
        } else if (holder is SmallCardViewHolder) {
            holder.itemView.setOnClickListener { onClick(affirmation) }
            with(holder.binding) {
                // Tint follows the position: 1 gets a fixed colour, 2 gets pink_light, and 3 and 4
                // get bg_color. From 5 on, the tint is cleared so a recycled view shows no old tint.
                when (holder.absoluteAdapterPosition) {
                    1 -> {
                        holder.itemView.backgroundTintList = ColorStateList.valueOf(
                            Color.parseColor("#A2D4B4")
                        )
                        affirPicIv.backgroundTintList = ColorStateList.valueOf(
                            Color.parseColor("#A2D4B4")
                        )
                    }
                    2 -> {
                        holder.itemView.backgroundTintList = ContextCompat.getColorStateList(
                            holder.itemView.context,
                            R.color.pink_light
                        )
                        affirPicIv.backgroundTintList = ContextCompat.getColorStateList(
                            holder.itemView.context,
                            R.color.pink_light
                        )
                    }
                    3, 4 -> {
                        holder.itemView.backgroundTintList = ContextCompat.getColorStateList(
                            holder.itemView.context,
                            R.color.bg_color
                        )
                        affirPicIv.backgroundTintList = ContextCompat.getColorStateList(
                            holder.itemView.context,
                            R.color.bg_color
                        )
                    }
                    else -> {
                        holder.itemView.backgroundTintList = null
                        affirPicIv.backgroundTintList = null
                    }
                }

                affirmationText.text = affirmation.title
                // Glide.with(view) ties the request to that view's lifecycle, and into() cancels
                // any earlier request on the same ImageView, so a recycled card does not show a
                // late image from its old entry. The circle drawable shows until loading ends, and
                // dontTransform stops Glide from applying a transformation.
                Glide.with(holder.itemView)
                    .load(affirmation.imageUrl)
                    .dontTransform()
                    .placeholder(R.drawable.circle)
                    .into(affirPicIv)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any type other than 0 gets a small card, which matches the two values getItemViewType
        // returns.
        return if (viewType == 0) LargeCardViewHolder(ItemLargeCardBinding.inflate(inflater, parent, false))
        else SmallCardViewHolder(ItemSmallLayoutBinding.inflate(inflater, parent, false))
    }

    inner class LargeCardViewHolder(binding: ItemLargeCardBinding) : RecyclerView.ViewHolder(binding.rootView)

    /**
     * Only this holder keeps its binding, because onBindViewHolder writes the title, image and
     * tints through it.
     */
    inner class SmallCardViewHolder(val binding: ItemSmallLayoutBinding) : RecyclerView.ViewHolder(binding.root)
}
