/*
 * Binds a list of affirmation categories into the cards of a RecyclerView. Each card shows the
 * item's image and title, plus a lock indicator when the item is not paid. The owner fills the
 * public affirmations list and notifies the adapter. onBindViewHolder then picks one of three card
 * styles from the row position and title, sets a click callback that hands the item back, and sets
 * the right margin. Holders are recycled, so every bind rewrites each styled property instead of
 * relying on the layout defaults.
 */
package com.jalvaren.baby_scope.ui.general

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.jalvaren.baby_scope.data.domain.CategoryAffirmations
import com.jalvaren.baby_scope.databinding.GeneralItemLayoutBinding
import com.jalvaren.baby_scope.extensions.dpToPx

import java.util.ArrayList

import ru.evtatia.sdk.auth.R

class AffirmationsGeneralAdapter(
    inflater: LayoutInflater,
    private val onClick: (CategoryAffirmations) -> Unit,
) :
    RecyclerView.Adapter<AffirmationsGeneralAdapter.TitleVH>() {
    /**
     * Filled from outside. Changing it does not notify the adapter, so the owner has to call a
     * notify method for the rows to update. Style selection reads its first element, which exists
     * whenever a row is being bound.
     */
    val affirmations = ArrayList<CategoryAffirmations>()

    inner class TitleVH(val binding: GeneralItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // Captured when the holder is created, before any style runs. The pink and manika styles
        // use it to restore the layout's text colors after a recycled holder was given white text
        // by the highlight style.
        val defaultTextColors = binding.affirmationText.textColors
    }

    override fun onBindViewHolder(holder: TitleVH, position: Int) {
        val item = affirmations[position]
        with(holder.binding) {
            holder.itemView.setOnClickListener { onClick(item) }
            blockedAffirmationIndicatorIv.visibility = if (item.isPaied) View.GONE else View.VISIBLE
            // Whichever style function runs below starts this load again. Glide replaces an
            // earlier request on the same target, so the style's placeholder is the one that ends
            // up showing.
            Glide
                .with(holder.itemView)
                .load(item.imageUrl)
                .dontTransform()
                .placeholder(R.drawable.placeholder_affirmation)
                .into(affirPicIv)
                .also {
                    affirPicIv.setClipToOutline(true)
                }
            affirmationText.text = item.title

            fun applyPinkStyle() {
                Glide
                    .with(holder.itemView)
                    .load(item.imageUrl)
                    .dontTransform()
                    .placeholder(R.drawable.placeholder_affirmation_pink)
                    .into(affirPicIv)
                holder.itemView.backgroundTintList =
                    ContextCompat.getColorStateList(holder.itemView.context,
                        R.color.affirmation_pink_tint)
                affirPicIv.backgroundTintList =
                    ContextCompat.getColorStateList(holder.itemView.context,
                        R.color.affirmation_pink_tint)
                affirmationText.setTextColor(holder.defaultTextColors)
            }

            fun applyManikaStyle() {
                Glide
                    .with(holder.itemView)
                    .load(item.imageUrl)
                    .dontTransform()
                    .placeholder(R.drawable.placeholder_affirmation_manika)
                    .into(affirPicIv)
                holder.itemView.backgroundTintList =
                    ContextCompat.getColorStateList(holder.itemView.context,
                        R.color.affirmation_manika_tint)
                affirPicIv.backgroundTintList =
                    ContextCompat.getColorStateList(holder.itemView.context,
                        R.color.affirmation_manika_tint)
                affirmationText.setTextColor(holder.defaultTextColors)
            }

            fun applyHighlightStyle() {
                Glide
                    .with(holder.itemView)
                    .load(R.drawable.affirmation_highlight)
                    .dontTransform()
                    .into(affirPicIv)
                holder.itemView.backgroundTintList =
                    ContextCompat.getColorStateList(holder.itemView.context,
                        R.color.affirmation_highlight_tint)
                affirPicIv.backgroundTintList =
                    ContextCompat.getColorStateList(holder.itemView.context,
                        R.color.affirmation_highlight_tint)
                affirmationText.setTextColor(ContextCompat.getColor(holder.itemView.context,
                    R.color.white))
            }

            // Card styles alternate by position; the intro card on an even position gets its own style
            val typeItem = affirmations[0].title == "Что такое позитивные установки?"
            val index = holder.layoutPosition % 2 != 0
            val titleEquals = item.title == "Что такое позитивные установки?"
            // Example: when the first item has the fixed title, positions 0, 1, 2, 3 get
            // highlight, manika, pink, manika. Otherwise they get manika (or highlight if that
            // title sits at an even position), then pink, manika, pink. The choice uses
            // layoutPosition, not the bound position argument.
            when {
                typeItem -> when {
                    index -> applyManikaStyle()
                    titleEquals -> applyHighlightStyle()
                    else -> applyPinkStyle()
                }
                else -> when {
                    index -> applyPinkStyle()
                    else -> if (titleEquals) applyHighlightStyle() else applyManikaStyle()
                }
            }
            // Only the last row drops its 12 dp right margin. Both branches write the margin
            // because a recycled holder may still carry the other value.
            if (holder.layoutPosition == affirmations.size - 1) {
                val params = root.layoutParams as ViewGroup.MarginLayoutParams
                params.rightMargin = holder.itemView.context.dpToPx(0f).toInt()
                holder.itemView.layoutParams = params
            } else {
                val params = root.layoutParams as ViewGroup.MarginLayoutParams
                params.rightMargin = holder.itemView.context.dpToPx(12f).toInt()
                root.layoutParams = params
            }

        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): TitleVH =
        GeneralItemLayoutBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false).let { TitleVH(it) }

    override fun getItemCount(): Int = affirmations.size

}
