/*
 * Displays affirmation categories as cards in a RecyclerView. Every view type gets the same card
 * layout, and onBindViewHolder fills a card from the category at its position and sends taps to
 * the onClick callback. update replaces the whole backing list and redraws.
 */
package com.jalvaren.baby_scope.ui.affirmations_category

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.data.domain.CategoryAffirmations

class AffirmationsCategoryAdapter (
    private val inflater : LayoutInflater,
    private val onClick: (CategoryAffirmations) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Only update changes this list. Later changes to the caller's own list do not show until
     * update is called again.
     */
    private val list = mutableListOf<CategoryAffirmations>()

    inner class AffirmationsVH(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = inflater.inflate(R.layout.item_affirmation_card, parent, false)
        return AffirmationsVH(v)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val aff = list[position]
        // The cast holds because onCreateViewHolder only ever returns AffirmationsVH.
        with(holder as AffirmationsVH) {
            // The listener is set again on every bind, so a recycled card reports the category it
            // shows now.
            itemView.setOnClickListener { onClick(aff) }
            // The lock indicator is visible only for categories whose isPaied is false.
            itemView.findViewById<ImageView>(R.id.blockedAffirmationIndicatorIv)
                .setVisibility(if (aff.isPaied) View.GONE else View.VISIBLE)
            Glide
                .with(itemView)
                .load(aff.imageUrl)
                .dontTransform()
                .placeholder(R.drawable.ic_placeholder_affirmation)
                .into(itemView.findViewById(R.id.affirPicIv))
            itemView.findViewById<ImageView>(R.id.affirPicIv).apply {
                // Clips the loaded image to the view's outline, so any shape the layout gives the
                // view also applies to the picture.
                clipToOutline = true
            }
            itemView.findViewById<TextView>(R.id.affirmationText).apply {
                text = aff.title
            }
        }
    }

    fun update(list: List<CategoryAffirmations>) {
        this.list.clear()
        this.list.addAll(list)
        // Redraws every item, because no per-item changes are reported.
        notifyDataSetChanged()
    }
}
