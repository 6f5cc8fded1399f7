/*
 * Follows a pregnancy note from the Pregnancy tab of MainActivity through InputDataNewActivity and
 * back to the tab. The helper write taps the add button, builds the next started activity from
 * Robolectric's recorded intent, picks a category by grid position, fills the title and text and
 * taps save. savedBackTo then waits for the intent that returns to MainActivity and builds a new
 * activity from it, so each saved note yields a fresh MainActivity. The test expects grid
 * positions 0 and 2 to be stored as category ids 1 and 3. A third note, left empty, must raise the
 * error dialog and start no activity.
 */
package com.jalvaren.baby_scope.ui.pregnancy_journal

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.StubBackend
import com.jalvaren.baby_scope.ui.dialogs.RetryableErrorDialogFragment
import com.jalvaren.baby_scope.ui.input_data_new.InputDataNewActivity
import com.jalvaren.baby_scope.ui.main.MainActivity
import com.jalvaren.baby_scope.ui.pregnancy_journal.add_note.write_note.AddNoteFragment
import com.jalvaren.baby_scope.ui.pregnancy_journal.notes.NotesFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/**
 * J25 from the Pregnancy tab against the stub backend: the add button opens the input flow
 * ("addNote"), a category, then the note; save goes through createPregnancyNote and back to the
 * tab, whose list comes from the backend. An empty note is refused with the error dialog.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class PregnancyJournalTest {
    /**
     * Read on each access, so it always gives the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * The tab lookup is a lambda so every poll searches again; the tab fragment may not exist yet
     * when polling starts.
     */
    private fun notes(main: MainActivity): NotesFragment {
        val tab = { main.supportFragmentManager.findFragmentByTag("PregnancyNotesParentTabFragment") }
        StubBackend.idleUntil { tab()?.childFragmentManager?.findFragmentByTag("notesFragment")?.view != null }
        return tab()!!.childFragmentManager.findFragmentByTag("notesFragment") as NotesFragment
    }

    /** The add button, a category by its place in the grid, the note's texts, save; returns the flow. */
    private fun write(main: MainActivity, category: Int, title: String, text: String): InputDataNewActivity {
        notes(main).binding.fabAddNote.performClick()
        // Robolectric records started activities instead of launching them; nextStartedActivity
        // hands over the intent fired by the add button, and the activity is built from it here.
        val input = Robolectric.buildActivity(InputDataNewActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val grid = input.findViewById<RecyclerView>(R.id.view)
        // The category is chosen by adapter position, so position 0 gives idCategory 1 and
        // position 2 gives idCategory 3, as the list assertion checks.
        grid.findViewHolderForAdapterPosition(category)!!.itemView.performClick()
        input.findViewById<android.view.View>(R.id.buttonNext).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val note = input.supportFragmentManager.findFragmentById(R.id.container) as AddNoteFragment
        note.binding.titleEditText.setText(title)
        note.binding.descriptionEditText.setText(text)
        // Advances the paused clock by two seconds so delayed work posted while typing has run
        // before save is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        note.binding.saveNoteBtn.performClick()
        return input
    }

    /**
     * Each call consumes one recorded intent, so it must follow exactly one successful save.
     */
    private fun savedBackTo(): MainActivity {
        var next: Intent? = null
        StubBackend.idleUntil { next = shadowOf(app).nextStartedActivity; next != null }
        return Robolectric.buildActivity(MainActivity::class.java, next!!).setup().get()
    }

    @Test
    fun notesAddedInTwoCategoriesShowInTheTabsList() {
        StubBackend.start()
        App.component.provideSharedPreferences().setToken(StubBackend.register())
        // Cleared so the activity does not start with a value left by an earlier test in the same
        // process.
        App.currentParentFragmentTag = null
        val start = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        start.binding.navView.selectedItemId = R.id.navigation_pregnancy
        shadowOf(Looper.getMainLooper()).idle()

        write(start, 0, "Первый", "Толкается")
        val afterFirst = savedBackTo()
        write(afterFirst, 2, "Обед", "Творог")
        val main = savedBackTo()
        val list = notes(main)
        // The list is filled from a backend reply, so this waits until both notes are there.
        StubBackend.idleUntil { list.binding.rvNotes.adapter!!.itemCount == 2 }
        val shown = (list.binding.rvNotes.adapter as NoteAdapter).notes
        assertEquals(listOf("Первый" to "Толкается", "Обед" to "Творог"), shown.map { it.title to it.description })
        assertEquals(listOf(1, 3), shown.map { it.idCategory })

        // An empty title and text go through the same path; instead of a return to MainActivity,
        // the error dialog must appear, and the null next intent shows that nothing was started.
        val empty = write(main, 0, "", "")
        StubBackend.idleUntil { empty.supportFragmentManager.fragments.any { it is RetryableErrorDialogFragment } }
        assertTrue(empty.supportFragmentManager.fragments.any { it is RetryableErrorDialogFragment })
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
