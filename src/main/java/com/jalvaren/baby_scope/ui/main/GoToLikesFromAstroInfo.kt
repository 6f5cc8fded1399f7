/*
 * Wraps one MainActivity navigation call as a Runnable so it can be handed to code that takes a
 * Runnable. It holds a strong reference to the activity for as long as the Runnable itself is
 * kept. run switches on classId, but the when has no effect on what is called.
 */
package com.jalvaren.baby_scope.ui.main

/**
 * Every classId runs goToLikesInGeneralNamesFromAstroInfo on the activity.
 */
class GoToLikesFromAstroInfo(val activity: MainActivity, val classId: Int) : Runnable {
    override fun run() {
        when (classId) {
            0 -> {
            activity.goToLikesInGeneralNamesFromAstroInfo();
        };
            1 -> {
                activity.goToLikesInGeneralNamesFromAstroInfo();
            };
            2 -> {
                activity.goToLikesInGeneralNamesFromAstroInfo();
            };
            3 -> {
                activity.goToLikesInGeneralNamesFromAstroInfo();
            };
            else -> {
                activity.goToLikesInGeneralNamesFromAstroInfo();
            };
        }
    }
}
