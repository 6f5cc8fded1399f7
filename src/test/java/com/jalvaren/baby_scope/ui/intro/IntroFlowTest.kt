package com.jalvaren.baby_scope.ui.intro

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.AuthActivity
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.StubBackend
import com.jalvaren.baby_scope.ui.intro.onboard_musics.FirstOnBoardMusicFragment
import com.jalvaren.baby_scope.ui.intro.onboard_musics.SecondOnBoardMusicFragment
import com.jalvaren.baby_scope.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import java.time.Duration

/** J2: the "namesScreen" slides, each moved on by its own next button, end in MainActivity on its Home tab. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class IntroFlowTest {

    /** Starts IntroActivity on [chooseScreen] and checks that each of [slides] shows in turn, then taps its next button. */
    private fun walkSlides(chooseScreen: String, slides: List<Class<*>>) {
        val intent = Intent(RuntimeEnvironment.getApplication(), IntroActivity::class.java)
            .putExtra("chooseScreen", chooseScreen)
        val activity = Robolectric.buildActivity(IntroActivity::class.java, intent).setup().get()
        for (slide in slides) {
            // Past the safe-click interval, then tap the shown slide's next button.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            val shown = (activity as FragmentActivity).supportFragmentManager.fragments.first { it.isResumed }
            assertEquals(slide, shown.javaClass)
            shown.requireView().findViewById<View>(R.id.nextBtn).performClick()
        }
    }

    @Test
    fun slidesLeadToMainActivity() {
        App.component.provideSharedPreferences().setToken(StubBackend.register())
        walkSlides("namesScreen", listOf(NewThirdOnBoardFragment::class.java, SecondOnBoardFragment::class.java, ThirdOnBoardFragment::class.java))
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("com.jalvaren.baby_scope.ui.main.MainActivity", started.component?.className)
        App.currentParentFragmentTag = null
        val main = Robolectric.buildActivity(MainActivity::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.supportFragmentManager.findFragmentByTag("HomeParentTabFragment")!!.isVisible)
    }

    /** The chooser's music button: its two slides, whose last next button opens the sign-in screen. */
    @Test
    fun musicSlidesLeadToAuth() {
        walkSlides("musicsScreen", listOf(FirstOnBoardMusicFragment::class.java, SecondOnBoardMusicFragment::class.java))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(AuthActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component?.className)
    }
}
