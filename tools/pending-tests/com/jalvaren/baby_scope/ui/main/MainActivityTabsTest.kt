package com.jalvaren.baby_scope.ui.main

import android.os.Looper
import com.jalvaren.baby_scope.R
import java.net.ServerSocket
import org.junit.AfterClass
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/**
 * MainActivity under the real App: each bottom tab shows its TabNavigationFragment (tagged with its
 * navigationKey) and, inside it, the tab's first screen (tagged with its Cicerone screen key).
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class MainActivityTabsTest {

    companion object {
        private var backend: Process? = null

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            val port = ServerSocket(0).use { it.localPort }
            backend = ProcessBuilder("python3", "stubs/backend/server.py", "--port", "$port")
                .redirectOutput(ProcessBuilder.Redirect.DISCARD)
                .redirectErrorStream(true)
                .start()
            System.setProperty("backend.url", "http://127.0.0.1:$port/")
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend?.destroy()
        }
    }

    @Test
    fun eachBottomTabShowsItsFirstScreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = listOf(
            Triple(R.id.navigation_home, "HomeParentTabFragment", "HomeFragment"),
            Triple(R.id.navigation_names, "SwipeNamesParentTabFragment", "NamesGeneralFragment"),
            Triple(R.id.titleAffirmation, "GeneralParentTabFragment", "GeneralFragment"),
            Triple(R.id.navigation_pregnancy, "PregnancyNotesParentTabFragment", "notesFragment"),
            Triple(R.id.navigation_names_library, "LibraryNamesParentTabFragment", "LibraryNamesFragment")
        )
        for ((itemId, tabKey, screenKey) in tabs) {
            activity.binding.navView.selectedItemId = itemId
            shadowOf(Looper.getMainLooper()).idle()
            val tab = activity.supportFragmentManager.findFragmentByTag(tabKey)
            assertTrue(tabKey, tab != null && tab.isVisible)
            assertNotNull(screenKey, tab!!.childFragmentManager.findFragmentByTag(screenKey))
        }
    }
}
