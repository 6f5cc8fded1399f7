/*
 * Binds a fixed list of affirmations to the cards of a card slider, one card per list entry, each
 * showing the entry's title and the shared category label. The view holder only keeps the inflated
 * item binding. bindVH looks up the entry by position and, when the user's country reads as "ru",
 * swaps the one category name "Daily affirmation" for its Russian label; any other name is shown
 * as passed in.
 */
package com.jalvaren.baby_scope.ui.affirmations

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.github.islamkhsh.CardSliderAdapter
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.common.getUserCountry
import com.jalvaren.baby_scope.data.domain.Affirmation
import com.jalvaren.baby_scope.databinding.ItemAffirmationBinding

class AffirmationsAdapter(
    private val affirmations: List<Affirmation>,
    private val categoryName: String
) : CardSliderAdapter<AffirmationsAdapter.MovieViewHolder>() {

    class MovieViewHolder(
        val binding: ItemAffirmationBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MovieViewHolder {

        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_affirmation,
            parent, false
        )
        val binding = ItemAffirmationBinding.bind(view)

        return MovieViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return affirmations.size
    }

    override fun bindVH(holder: MovieViewHolder, position: Int) {
        val item = affirmations[position]
        // Copied into a local first: inside the apply block below, categoryName resolves to the
        // binding's text view, not to the constructor string.
        val category = categoryName
        holder.binding.apply {
            title.text = item.title

            val country = getUserCountry(this.cardView.context)
            val isRusCategory = country == "ru"

            // Only this exact category name is translated, and only for "ru"; every other
            // combination falls through to the raw name.
            if (isRusCategory && category.equals("Daily affirmation")) {
                categoryName.text = "Ежедневная аффирмация"
            } else {
                categoryName.text = category
            }
        }
    }


}
