/*
 * Hosts the pregnancy notes tab's navigation stack and shows NotesFragment in content_layout the
 * first time it is created.
 */
package com.jalvaren.baby_scope.ui.main

import android.os.Bundle
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.ui.pregnancy_journal.notes.NotesFragment

// The Int argument is not used.
class PregnancyNotesParentFragment(i: Int): TabNavigationFragment() {

    /**
     * Android re-creates fragments through a constructor without parameters, so this one must
     * stay.
     */
    constructor() : this(0)

    override val navigationKey = "PregnancyNotesParentTabFragment"

    companion object {}

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Skipped when content_layout already holds a restored child, so that child is not
        // replaced.
        if (childFragmentManager.findFragmentById(R.id.content_layout) == null) {
            cicerone.router.replaceScreen(FragmentScreen("notesFragment") { NotesFragment() })
        }
    }

}
