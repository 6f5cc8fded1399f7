/*
 * Likes ids 3 and 7 on the backend for a new user, then builds MainActivity and opens the
 * liked-names list through openScreenInHome, as the like pop-up does. It waits for the list to
 * show two rows inside NamesGeneralFragment. Then it clears the first row's heart and checks that
 * both the list and the backend drop to one name.
 */
package com.jalvaren.baby_scope.ui.names_general.favorites_names

import android.os.Looper
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.StubBackend
import com.jalvaren.baby_scope.ui.main.MainActivity
import com.jalvaren.baby_scope.ui.names_general.NamesGeneralFragment
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/**
 * J9: the liked-names list, as the like pop-up opens it (MainActivity.openScreenInHome), lists the
 * liked names and removes one on the backend when its heart is cleared.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class FavoritesNamesFragmentTest {

    @Test
    fun likedNamesAreListedAndOneIsRemoved() {
        val token = StubBackend.register()
        // The likes are made before the activity exists, so the list's first load returns both.
        for (id in listOf(3, 7)) StubBackend.call("POST", "names/general/like", """{"id":$id,"isLike":true}""", token)
        App.component.provideSharedPreferences().setToken(token)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = FavoritesNamesFragment()
        activity.openScreenInHome(fragment)
        // Gives the posted fragment transactions one second of looper time, so the screen can be
        // added under Home.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        StubBackend.idleUntil { fragment.view != null && fragment.adapter.itemCount == 2 }
        assertEquals(2, fragment.adapter.itemCount)
        // openScreenInHome places the list inside NamesGeneralFragment, not straight in the tab.
        assertTrue(fragment.parentFragment is NamesGeneralFragment)

        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Lays the list out at 1080 by 1920 so row 0 has a bound holder to click.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<CompoundButton>(R.id.likeCb).performClick()
        StubBackend.idleUntil { fragment.adapter.itemCount == 1 }
        assertEquals(1, fragment.adapter.itemCount)
        val names = JSONObject(StubBackend.call("GET", "names/general/favorites", token = token))
            .getJSONObject("data").getJSONArray("names")
        // Reads the favorites from the backend itself, so the removal is confirmed on the server
        // and not only in the adapter.
        assertEquals(1, names.length())
    }
}
