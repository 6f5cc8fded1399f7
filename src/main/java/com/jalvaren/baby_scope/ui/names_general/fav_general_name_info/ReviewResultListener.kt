/*
 * Handles the two steps of the Google Play review flow, chosen by classId. At step 0 the
 * ReviewInfo request has finished; on success it launches the review flow and registers a new
 * listener for step 1 on it, with a failure listener beside it. At step 1 the flow has ended: it
 * logs the event, stores whether the rating was at least 4, hides the rating prompt and thanks the
 * user. The fragment supplies the review manager, the presenter's preferences and the view
 * binding, so its view must still exist.
 */
package com.jalvaren.baby_scope.ui.names_general.fav_general_name_info

import android.util.Log
import android.view.View
import android.widget.Toast

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.yandex.metrica.YandexMetrica

/**
 * Only classId values 0 and 1 do anything; any other value is ignored.
 */
class ReviewResultListener<T>(
    private val fragment: FavGeneralNameInfoFragment,
    private val rating: Int,
    private val classId: Int
) : OnCompleteListener<T> {

    override fun onComplete(task: Task<T>) {

        when (classId) {

            0 -> {
                // If the fragment has no activity anymore, the flow is not launched and nothing
                // more happens.
                if (task.isSuccessful) {
                    // Получаем объект ReviewInfo:
                    val reviewInfo = task.result as ReviewInfo
                    // Запускаем сценарий вывода окна оценки приложения:
                    fragment.manager?.launchReviewFlow(fragment.activity ?: return, reviewInfo)
                        ?.addOnFailureListener(ReviewFailureListener(fragment))
                        ?.addOnCompleteListener(ReviewResultListener(fragment, rating, 1))
                } else {
                    Log.e("AAA", "google rating error: request.isSuccessful = ${task.isSuccessful}")
                }
            }

            // Runs when the launched flow completes, whether it succeeded or failed.
            1 -> {
                YandexMetrica.reportEvent("askForReview complete")

                val preferences = fragment.presenter.sharedPreferences

                // A rating of 4 or 5 stores true; 3 or lower stores false.
                if (rating >= 4) {
                    preferences.set4StarRate(true)

                } else {
                    preferences.set4StarRate(false)
                }
                fragment.binding.ratingBar.visibility = View.GONE
                fragment.binding.ratingTitle.visibility = View.GONE

                Toast.makeText(
                    fragment.context,
                    "Спасибо за оценку!",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
