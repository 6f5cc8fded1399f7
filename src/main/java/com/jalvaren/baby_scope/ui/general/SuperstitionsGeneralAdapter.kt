/*
 * Shows a list of Superstition rows in a RecyclerView. The caller fills the public superstitions
 * list, which getItemCount and onBindViewHolder read by position. onCreateViewHolder gives each
 * holder its own GeneralItemLayoutBinding. Binding a row sets its trailing margin, locked marker,
 * title, image, alternating tint, and a click callback that reports the item with a fixed item
 * type.
 */
package com.jalvaren.baby_scope.ui.general

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.data.domain.Superstition
import com.jalvaren.baby_scope.databinding.GeneralItemLayoutBinding
import com.jalvaren.baby_scope.extensions.dpToPx

class SuperstitionsGeneralAdapter(
    inflater: LayoutInflater,
    val onClick: (Superstition, TypeItemGeneral) -> Unit
): RecyclerView.Adapter<SuperstitionsGeneralAdapter.TitleVH>() {

    /**
     * Public and mutable, and the adapter keeps no copy of it, so the RecyclerView only picks up
     * changes after it is notified.
     */
    val superstitions = arrayListOf<Superstition>()
    /**
     * Passed unchanged with every click, so onClick from this adapter always receives
     * MUSICS_INSIDE.
     */
    private val generalItemType = TypeItemGeneral.MUSICS_INSIDE

    /**
     * Both branches write the margin because holders are recycled: a holder once bound last would
     * otherwise keep 0 when reused elsewhere. Reassigning layoutParams (itemView and binding.root
     * are the same view) makes the new margin take effect. With 4 items, positions 0 to 2 get 12dp
     * and position 3 gets 0.
     */
    override fun onBindViewHolder(holder: TitleVH, position: Int) {
        val superstition = superstitions[position]
        // The last item has no right margin, every other item keeps a 12dp gap
        if (holder.layoutPosition == this.superstitions.size - 1) {
            (holder.binding.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
                holder.itemView.context
                    .dpToPx(0f).toInt().let { rightMargin = it }
                    .also { holder.itemView.layoutParams = this }
                    }
        } else {
            (holder.binding.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
                holder.itemView.context
                    .dpToPx(12f).toInt().let { rightMargin = it }
                    .also { holder.binding.root.layoutParams = this }
            }
        }
        // INVISIBLE rather than GONE keeps the indicator's space, so paid and unpaid rows lay out
        // alike.
        holder.binding.blockedAffirmationIndicatorIv.setVisibility(if (superstition.isPaied) View.INVISIBLE else View.VISIBLE)
        superstition.name.apply { holder.binding.affirmationText.text = this }
        // Ids 2 to 5 always use fixed drawables, whatever imageUrl or pictureIdRes hold.
        when (superstition.id) {
            2L-> holder.binding.affirPicIv.setImageResource(
                R.drawable.music_picture)


            3L -> holder.binding.affirPicIv.setImageResource(
                R.drawable.meditation_picture)

            4L -> holder.binding.affirPicIv.setImageResource(
                R.drawable.sleeping_soundtracks_picture)

            5L -> holder.binding.affirPicIv.setImageResource(
                R.drawable.chinese_lesson_picture)

            else -> {
                // A local resource is used only when there is no URL and a resource id exists;
                // every other case goes through Glide, which shows general_item_preview until the
                // load finishes.
                if (superstition.imageUrl.isEmpty() && superstition.pictureIdRes != null) {
                    holder.binding.affirPicIv.setImageResource(superstition.pictureIdRes)
                } else {
                    Glide.with(holder.itemView)
                        .load(superstition.imageUrl)
                        .dontTransform()
                        .placeholder(R.drawable.general_item_preview)
                        .into(holder.binding.affirPicIv)
                }
            }
        }
        holder.itemView.setOnClickListener { onClick(superstition, generalItemType) }
        // Even positions get the brown tint and odd positions get beige, so rows 0 and 2 are brown
        // and rows 1 and 3 are beige. The image gets the same tint so its background matches the
        // row.
        when (holder.layoutPosition % 2) {
            0 -> {
                holder.itemView.backgroundTintList =
                    ContextCompat.getColorStateList(holder.itemView.context, R.color.brown50_alfa30)
                holder.binding.affirPicIv.backgroundTintList =
                    ContextCompat.getColorStateList(holder.itemView.context, R.color.brown50_alfa30)
            }
            else -> {
                holder.itemView.backgroundTintList =
                    ContextCompat.getColorStateList(holder.itemView.context, R.color.beige30)
                holder.binding.affirPicIv.backgroundTintList =
                    ContextCompat.getColorStateList(holder.itemView.context, R.color.beige30)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TitleVH {

        return TitleVH(
            GeneralItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent)
                )
    }

    override fun getItemCount(): Int {
        return superstitions.size
    }

    inner class TitleVH(val binding: GeneralItemLayoutBinding): RecyclerView.ViewHolder(binding.root)

}
