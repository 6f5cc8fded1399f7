package com.jalvaren.baby_scope.ui.names_general.fav_general_name_info

import com.google.android.gms.tasks.OnFailureListener

/**
 * A failed launchReviewFlow is ignored, as in the library name card.
 */
class ReviewFailureListener(
    private val fragment: FavGeneralNameInfoFragment
) : OnFailureListener {

    override fun onFailure(e: Exception) {
    }
}
