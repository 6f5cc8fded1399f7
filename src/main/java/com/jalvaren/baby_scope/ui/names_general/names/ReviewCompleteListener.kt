/*
 * Handles completion of Play in-app review tasks in two stages selected by classId. Stage 0 takes
 * the review-request result and, on success, launches the review flow, chaining a failure callback
 * and a new instance with classId 1. Any other classId logs completion to analytics, stores
 * whether stars reached 4, and shows a thank-you toast. stars is passed through unchanged, so the
 * second stage sees the original rating.
 */
package com.jalvaren.baby_scope.ui.names_general.names

import android.util.Log
import android.widget.Toast
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.yandex.metrica.YandexMetrica

class ReviewCompleteListener<T>(
    private val fragment: NamesFragment,
    private val stars: Int,
    private val classId: Int
) : OnCompleteListener<T> {
    override fun onComplete(task: Task<T>) {
        when (classId) {

            0 -> {
                if (task.isSuccessful) {
                    // This cast assumes classId 0 is attached only to a review-request task.
                    val reviewInfo = task.result as ReviewInfo

                    fragment.reviewManager
                        ?.launchReviewFlow(fragment.requireActivity(), reviewInfo)
                        ?.addOnFailureListener(NamesFragmentBillingCallbacks(fragment))
                        ?.addOnCompleteListener(
                            ReviewCompleteListener(
                                fragment,
                                stars,
                                1
                            )
                        )
                } else {
                    Log.e("AAA", "google rating error: request.isSuccessful = ${task.isSuccessful}")
                }

            }

            else -> {
                YandexMetrica.reportEvent("askForReview complete")
                val sharedRepo = fragment.presenter.sharedPreferences
                // For example, stars of 4 or 5 store true, while 3 stores false.
                if (stars >= 4) {
                    sharedRepo.set4StarRate(true)
                } else {
                    sharedRepo.set4StarRate(false)
                }
                Toast.makeText(fragment.context, "Спасибо за оценку!", Toast.LENGTH_SHORT).show()
            }
        }

    }

}
