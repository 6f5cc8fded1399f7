/*
 * Shows four dialogs that take their content as constructor arguments, then recreates the hosting
 * activity and checks what the FragmentManager restores under each tag.
 */
package com.jalvaren.baby_scope.ui.dialogs

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.data.CharacterTrait
import com.jalvaren.baby_scope.data.achievement.AchievementDto
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/** The popups and sheets that take their content in the constructor come back when the activity is recreated, as on rotation. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class DialogsRecreationTest {

    @Test
    fun dialogsComeBackWithTheirContent() {
        // A plain AppCompatActivity is enough to host the dialogs, and setup brings it up to
        // resumed.
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val manager = controller.get().supportFragmentManager
        PopUpAchievement("Первые лайки", R.drawable.ic_add).show(manager, "achievement")
        AchievementDescriptionDialog(AchievementDto(1, "Меломан", "Послушать музыку", true), R.drawable.ic_add).show(manager, "description")
        NameAddedLikePopUp("fromAllAstroNamesFragment").show(manager, "liked")
        FilterCharacterDialogFragment(listOf(), listOf(), listOf(CharacterTrait(1, "Русское"))).show(manager, "filter")
        // Runs the show transactions, so all four dialogs are added before the activity is
        // recreated.
        shadowOf(Looper.getMainLooper()).idle()

        // The activity is destroyed and rebuilt, and its FragmentManager restores the dialogs
        // under the same tags.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val restored = controller.get().supportFragmentManager
        val achievement = restored.findFragmentByTag("achievement") as PopUpAchievement
        // The restored popup shows its name wrapped in quotes.
        assertEquals("\"Первые лайки\"", achievement.dialog!!.findViewById<TextView>(R.id.nameTv).text.toString())
        val description = restored.findFragmentByTag("description") as AchievementDescriptionDialog
        assertEquals("Меломан", description.dialog!!.findViewById<TextView>(R.id.title).text.toString())
        // For the like popup and the filter sheet, only the fact that they came back added is
        // checked, not their content.
        assertEquals(listOf("liked", "filter"), listOf("liked", "filter").filter { restored.findFragmentByTag(it)?.isAdded == true })
    }
}
