/*
 * Function2 that takes a token and an email, passes them with the activity's fromRewind flag to
 * the presenter's vkAuth and logs before and after; both classId branches do the same.
 */
package com.jalvaren.baby_scope.ui.main

import android.util.Log

class MainActivityLambda12(private val activity: MainActivity, val classId: Int) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        // Both arguments must be Strings; anything else, null included, throws here before any
        // request.
        val token = p1 as String
        val email = p2 as String
        when (classId) {
            0 -> {
                Log.d("AAA", "sending request to server STARTED.")
                activity.presenter.vkAuth(token, email, activity.fromRewind)
                Log.d("AAA", "sending request to server ENDED")
                return Unit;
            };
            else ->{
                Log.d("AAA", "sending request to server STARTED.")
                activity.presenter.vkAuth(token, email, activity.fromRewind)
                Log.d("AAA", "sending request to server ENDED")
                return Unit;
            };
        }
    }
}
