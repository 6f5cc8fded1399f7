/*
 * Sends user-made ratings to adapter.askForReview as a whole number, and hides the rating title
 * and bar once the rating reaches 4.
 */
package com.jalvaren.baby_scope.ui.names_general.names

import android.widget.RatingBar
import androidx.core.view.isVisible

class CardStackAdapterViewHolderRatingListener(
    private val adapter: CardStackAdapter,
    private val holder: CardStackAdapter.ViewHolder
) : RatingBar.OnRatingBarChangeListener {
    override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
        if (fromUser) {

            // toInt truncates, so 3.5 stars is sent as "3".
            adapter.askForReview(rating.toInt().toString())
        }

        // Also runs for ratings set in code.
        holder.binding.whiteFullNameLayout.ratingTitle.isVisible =
            !(rating >= 4F)
        holder.binding.whiteFullNameLayout.ratingBar.isVisible = !(rating >= 4F)


    }


}
