/*
 * Function0 that runs an activity action chosen by classId: 0, 3, 4, 5 and any other value return
 * a tab's parent fragment, reusing the one the activity's fragment manager holds under that tab's
 * tag or making a new one, while 1 and 2 start the Google sign-in activity and return Unit.
 */
package com.jalvaren.baby_scope.ui.main

class MainActivityActions(val activity: MainActivity, val classId: Int) : kotlin.jvm.functions.Function0<Any?> {
    override fun invoke(): Any? {
        when (classId) {
            0 -> {
                // The tag searched here matches HomeParentFragment's navigationKey string.
                return activity.supportFragmentManager
                    .findFragmentByTag("HomeParentTabFragment") as? HomeParentFragment
                    ?: HomeParentFragment()
            };
            1 -> {
                // The !! throws if mGoogleSignInClient is still null; the sign-in result comes
                // back to the activity under request code 100.
                val signInIntent = activity.mGoogleSignInClient!!.signInIntent
                activity.startActivityForResult(signInIntent, 100)
                return Unit;
            };
            2 -> {
                val signInIntent = activity.mGoogleSignInClient!!.signInIntent
                activity.startActivityForResult(signInIntent, 100)
                return Unit;
            };
            3 -> {
                return activity.supportFragmentManager
                    .findFragmentByTag("GeneralParentTabFragment") as? GeneralParentFragment
                    ?: GeneralParentFragment()
            };
            4 -> {
                return activity.supportFragmentManager
                    .findFragmentByTag("SwipeNamesParentTabFragment") as? SwipeNamesParentFragment
                    ?: SwipeNamesParentFragment()
            };
            5 -> {
                return activity.supportFragmentManager
                    .findFragmentByTag("LibraryNamesParentTabFragment") as? LibraryNamesParentFragment
                    ?: LibraryNamesParentFragment()
            };
            else -> {
                // Any classId outside 0 to 5, negatives included, lands here; the 0 passed to the
                // constructor has no effect.
                return activity.supportFragmentManager
                    .findFragmentByTag("PregnancyNotesParentTabFragment") as? PregnancyNotesParentFragment
                    ?: PregnancyNotesParentFragment(0)
            };
        }
    }
}
