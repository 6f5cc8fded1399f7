package com.jalvaren.baby_scope.ui.names_general.names

import com.google.android.gms.tasks.OnFailureListener

/**
 * A failed launchReviewFlow is ignored, as in the favourite name card.
 */
class ReviewFailureListener(
    private val fragment: NamesFragment
) : OnFailureListener {

    override fun onFailure(e: Exception) {
    }
}
