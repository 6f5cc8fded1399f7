/*
 * Two tests cover the Mixes page. The first likes ids 3 and 7 on the backend for a new user, opens
 * the Names tab and moves its pager to page 1. It then waits for the pager adapter's
 * favMixNamesFragment to have a view and two rows, unticks a heart, and taps the remaining row.
 * The second test drives FavMixNamesViewState alone. It removes names while no view is attached,
 * then attaches a proxy view and records which removals reach it.
 */
package com.jalvaren.baby_scope.ui.names_general.fav_mix_names

import android.os.Looper
import android.widget.CompoundButton
import com.google.gson.Gson
import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.StubBackend
import com.jalvaren.baby_scope.data.name_general.NameGeneralDto
import com.jalvaren.baby_scope.ui.main.MainActivity
import com.jalvaren.baby_scope.ui.names_general.NamesGeneralFragment
import com.jalvaren.baby_scope.ui.names_general.NamesGeneralPagerAdapter
import java.lang.reflect.Proxy
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/**
 * J7, the Mixes page of the Names tab: the names liked on the cards are listed, unticking a heart
 * removes the name on the backend and from the list, and a name opens its info screen.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class FavMixNamesFragmentTest {

    /**
     * Returns the liked ids in the order the backend lists them.
     */
    private fun liked(token: String): List<Int> {
        val names = JSONObject(StubBackend.call("GET", "names/general/favorites", token = token))
            .getJSONObject("data").getJSONArray("names")
        return (0 until names.length()).map { names.getJSONObject(it).getInt("id") }
    }

    @Test
    fun likedNamesAreListedAndRemoved() {
        val token = StubBackend.register()
        // The likes are made before the token is stored and the activity built, so the page finds
        // both on its first load.
        for (id in listOf(3, 7)) StubBackend.call("POST", "names/general/like", """{"id":$id,"isLike":true}""", token)
        App.component.provideSharedPreferences().setToken(token)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.binding.navView.selectedItemId = R.id.navigation_names
        shadowOf(Looper.getMainLooper()).idle()
        val tab = activity.supportFragmentManager.findFragmentByTag("SwipeNamesParentTabFragment")!!
        val general = tab.childFragmentManager.findFragmentByTag("NamesGeneralFragment") as NamesGeneralFragment
        general.binding.viewPager.currentItem = 1
        var mix: FavMixNamesFragment? = null
        StubBackend.idleUntil {
            mix = (general.binding.viewPager.adapter as NamesGeneralPagerAdapter).favMixNamesFragment
            // Both the view and a count of 2 are needed, since the adapter can exist before the
            // backend's names arrive.
            mix?.view != null && mix!!.adapter.itemCount == 2
        }
        val fragment = mix!!
        assertEquals(2, fragment.adapter.itemCount)

        val row = fragment.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        // The id is read before the click because the removal changes the adapter's list.
        val removed = (fragment.adapter.namesList[0] as AstroAndGeneralNames.GeneralName).name.id
        row.findViewById<CompoundButton>(R.id.likeCb).performClick()
        StubBackend.idleUntil { fragment.adapter.itemCount == 1 }
        assertEquals(1, fragment.adapter.itemCount)
        // Subtracting the removed id leaves the other one. If row 0 was 3, the backend must now
        // list only [7].
        assertEquals(listOf(3, 7) - removed, liked(token))

        // After the removal, row 0 holds the remaining name, and tapping it opens its info screen.
        fragment.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(tab.childFragmentManager.findFragmentByTag("FavGeneralNameInfoFragment"))
    }

    /** Names removed while the page has no view all stay off the list that the next view gets. */
    @Test
    fun removalsWhileDetachedAreAllReplayed() {
        // DTOs parsed from JSON with only an id, so every other field keeps its default.
        val (first, second) = listOf(3, 7).map { Gson().fromJson("""{"id":$it}""", NameGeneralDto::class.java) }
        val state = FavMixNamesViewState()
        state.showNames(listOf(first, second).map { AstroAndGeneralNames.GeneralName(it) })
        state.removeNameGeneral(first)
        // Both removals happen while no view is attached, so the state has to keep them to pass on
        // later.
        state.removeNameGeneral(second)
        val removed = mutableListOf<Any?>()
        // A dynamic proxy stands for the view. It answers hashCode, equals and toString by
        // identity, records each argument passed to removeNameGeneral, and returns null for every
        // other call.
        val view = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FavMixNamesView::class.java)) { proxy, method, args ->
            when (method.name) {
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args[0]
                "toString" -> "view"
                "removeNameGeneral" -> removed.add(args[0])
                else -> null
            }
        } as FavMixNamesView
        state.attachView(view)
        // Both removals must be replayed on attach, in the order they were made.
        assertEquals(listOf(first, second), removed)
    }
}
