package com.jalvaren.baby_scope.ui.general

import android.Manifest
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.Player
import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.StubBackend
import com.jalvaren.baby_scope.ui.main.MainActivity
import com.jalvaren.baby_scope.ui.music.MusicFragment
import com.jalvaren.baby_scope.ui.superstition_description.SuperstitionFragment
import com.jalvaren.baby_scope.ui.universe.add_universe.UniverseAddFragment
import de.adorsys.android.securestoragelibrary.SecurePreferences
import java.time.Duration
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast

/**
 * The Content tab (J20-J24) under the real App, MainActivity and the stub backend: the tab's three
 * sections, affirmations, music through PlayerService, superstitions and the messages to the baby.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ContentTabTest {

    private lateinit var token: String
    private lateinit var app: ActivityController<MainActivity>
    private val activity get() = app.get()
    private val tab get() = activity.supportFragmentManager.findFragmentByTag("GeneralParentTabFragment")!!
    private val general get() = screen("GeneralFragment") as GeneralFragment

    private fun screen(key: String): Fragment? = tab.childFragmentManager.findFragmentByTag(key)?.takeIf { it.view != null }

    private fun open(key: String): Fragment {
        StubBackend.idleUntil { screen(key) != null }
        return screen(key) ?: error("$key not shown")
    }

    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())

    /** Scrolls a list to the item at [position] and taps it, as a user would. */
    private fun tapItem(list: RecyclerView, position: Int) {
        list.scrollToPosition(position)
        StubBackend.idleUntil { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    private fun data(method: String, path: String, body: String? = null) =
        JSONObject(StubBackend.call(method, path, body, token)).get("data")

    private fun achieved(id: Int) = (data("GET", "achievements") as JSONObject).getJSONArray("achievements").let { a ->
        (0 until a.length()).map { a.getJSONObject(it) }.first { it.getInt("id") == id }.getBoolean("isGet")
    }

    @Before
    fun openContentTab() {
        StubBackend.start()
        token = StubBackend.register()
        App.component.provideSharedPreferences().setToken(token)
        // A phone's clock has run a while: safe clicks drop taps in the first 1.5 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        app = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity.binding.navView.selectedItemId = R.id.titleAffirmation
        StubBackend.idleUntil { screen("GeneralFragment")?.let { (it as GeneralFragment).superstitionsAdapter.itemCount > 0 } == true }
    }

    /** The app closes: MainActivity unbinds PlayerService, which releases its player. */
    @After
    fun closeApp() {
        // The welcome dialog that GeneralFragment posts 500 ms after its view shows first (a thread
        // that sleeps can move the test clock past it, and it then needs the activity).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        app.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        System.clearProperty("robolectric.bindRealServices")
    }

    /** J20: categories (after the intro card), superstitions (open ones first), tracks by kind; a locked track opens the subscription screen. */
    @Test
    fun contentTabShowsItsThreeSections() {
        val content = data("GET", "content") as JSONObject
        fun names(a: JSONArray) = (0 until a.length()).map { a.getJSONObject(it).getString("name") }
        assertEquals(listOf("Что такое позитивные установки?") + names(content.getJSONArray("affirmations")),
            general.affirmationsAdapter.affirmations.map { it.title })
        val superstitions = content.getJSONArray("superstition")
        val open = (0 until superstitions.length()).map { superstitions.getJSONObject(it) }.partition { it.getBoolean("is_paid") }
        assertEquals((open.first + open.second).map { it.getString("name") }, general.superstitionsAdapter.superstitions.map { it.name })
        // 7 tracks: womb 3, white noise 2, for mothers 2 (by the description's marker)
        assertEquals(listOf(3, 2, 2), listOf(general.binding.musicsForBabyInMomRv, general.binding.whiteNoiseRv,
            general.binding.musicsPregnantMomRv).map { it.adapter!!.itemCount })

        tapItem(general.binding.whiteNoiseRv, 1) // "Морской прибой", not free
        assertNotNull(open("SubscriptionsFragment"))
    }

    /** J21: the intro card once, a category's affirmations (with achievement 5), a locked category, the daily affirmation. */
    @Test
    fun affirmationsOpenFromTheirCategories() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val categories = general.affirmationsAdapter
        tapItem(general.binding.affirmationsRv, 0)
        open("FirstOnBoardAffirmFragment")
        assertEquals("Спокойная беременность", categories.affirmations.first().title)
        activity.onBackPressed()
        StubBackend.idleUntil { screen("GeneralFragment") != null && general.affirmationsAdapter.itemCount == 5 }
        assertEquals("the intro card shows once", 5, general.affirmationsAdapter.itemCount)

        tapItem(general.binding.affirmationsRv, 0)
        val first = (data("POST", "affirmations/by-category", """{"id":1}""") as JSONArray).getJSONObject(0).getString("text")
        val affirmations = open("AffirmationsFragment")
        StubBackend.idleUntil { first in texts(affirmations.requireView()) && achieved(5) }
        assertTrue(texts(affirmations.requireView()).toString(), first in texts(affirmations.requireView()))
        assertTrue("first affirmation achievement", achieved(5))
        // its pop-up is for the first open only
        StubBackend.idleUntil { !RuntimeEnvironment.getApplication().getSharedPreferences("APP_PREFERENCES", 0).getBoolean("isFirstOpenAffirmation", true) }
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("APP_PREFERENCES", 0).getBoolean("isFirstOpenAffirmation", true))
        activity.onBackPressed()

        StubBackend.idleUntil { screen("GeneralFragment") != null && general.affirmationsAdapter.itemCount == 5 }
        tapItem(general.binding.affirmationsRv, 2) // "Сила и уверенность", not free
        assertNotNull(open("SubscriptionsFragment"))
        activity.onBackPressed()

        val daily = (data("GET", "affirmations/daily") as JSONObject).getString("text")
        open("GeneralFragment")
        general.binding.dailyAffirmationBtn.performClick()
        val dailyScreen = open("AffirmationsFragment")
        StubBackend.idleUntil { daily in texts(dailyScreen.requireView()) }
        assertTrue(texts(dailyScreen.requireView()).toString(), daily in texts(dailyScreen.requireView()))
    }

    /** J22: a free track opens the player bound to PlayerService with the free tracks of its kind; pause, play, next, repeat. */
    @Test
    fun musicPlaysThroughThePlayerService() {
        System.setProperty("robolectric.bindRealServices", "true")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        tapItem(general.binding.musicsForBabyInMomRv, 0) // "Колыбельная"
        val music = open("MusicFragment") as MusicFragment
        StubBackend.idleUntil { music.player != null }
        val player = music.player!!
        val urls = (data("GET", "content") as JSONObject).getJSONArray("music").let { a ->
            (0 until a.length()).map { a.getJSONObject(it) }
                .filter { it.getString("description").startsWith("Малышу") && it.getString("distribution_form") == "free" }
                .map { it.getString("music_url") }
        }
        assertEquals(urls, (0 until player.mediaItemCount).map { player.getMediaItemAt(it).localConfiguration!!.uri.toString() })
        assertEquals(0, player.currentMediaItemIndex)
        assertTrue("plays at once", player.playWhenReady)

        val controls = music.binding.playerView
        controls.findViewById<View>(R.id.exo_pause).performClick()
        assertFalse(player.playWhenReady)
        controls.findViewById<View>(R.id.exo_play).performClick()
        assertTrue(player.playWhenReady)
        controls.findViewById<View>(R.id.exo_next).performClick()
        assertEquals(1, player.currentMediaItemIndex)
        controls.findViewById<View>(R.id.exo_repeat_toggle).performClick()
        assertEquals(Player.REPEAT_MODE_ONE, player.repeatMode)
    }

    /** J23: the superstition card opens the list; an open one shows its text, counts as read and gives achievement 4; a locked one asks for the subscription. */
    @Test
    fun superstitionOpensAndCountsAsRead() {
        tapItem(general.binding.superstitionsRv, 0)
        val list = open("SuperstitionsFragment").requireView().findViewById<RecyclerView>(R.id.gossipsRv)
        StubBackend.idleUntil { (list.adapter?.itemCount ?: 0) == 6 }
        tapItem(list, 0)
        val description = JSONObject(StubBackend.call("POST", "gossips/by-id", """{"id":1}""", token)).getString("description")
        val gossip = open("GossipFragment") as SuperstitionFragment
        StubBackend.idleUntil { gossip.binding.descriptionTv.text.toString() == description && achieved(4) }
        assertEquals(description, gossip.binding.descriptionTv.text.toString())
        assertEquals("1", SecurePreferences.getStringValue(activity, "count_readed_gossip", "0"))
        assertTrue("first superstition achievement", achieved(4))

        activity.onBackPressed()
        val again = open("SuperstitionsFragment").requireView().findViewById<RecyclerView>(R.id.gossipsRv)
        StubBackend.idleUntil { (again.adapter?.itemCount ?: 0) == 6 }
        tapItem(again, 3) // "Форма живота подскажет пол", not free
        assertNotNull(open("SubscriptionsFragment"))
    }

    /** J23: an opened superstition keeps its card's own colour, and its achievement pops up on the first open only. */
    @Test
    fun superstitionAchievementPopsUpOnceOnItsCard() {
        fun popup() = activity.supportFragmentManager.findFragmentByTag("PopUpAchievement.TAG") as? DialogFragment
        tapItem(general.binding.superstitionsRv, 0)
        tapItem(open("SuperstitionsFragment").requireView().findViewById(R.id.gossipsRv), 0)
        val gossip = open("GossipFragment") as SuperstitionFragment
        assertNull("no colour given, no tint", gossip.binding.cardView.backgroundTintList)
        assertTrue("first open's pop-up", StubBackend.idleUntil { popup() != null })
        popup()!!.dismiss()

        activity.onBackPressed()
        val list = open("SuperstitionsFragment").requireView().findViewById<RecyclerView>(R.id.gossipsRv)
        StubBackend.idleUntil { (list.adapter?.itemCount ?: 0) == 6 }
        tapItem(list, 0)
        val again = open("GossipFragment") as SuperstitionFragment
        StubBackend.idleUntil { again.binding.descriptionTv.text.isNotEmpty() }
        assertFalse("second open's pop-up", StubBackend.idleUntil { popup() != null })
    }

    /** J24: a message to the baby is refused without a title or text, then saved on the device, listed and read. */
    @Test
    fun messageToTheBabyIsAddedListedAndRead() {
        general.binding.universeBtn.performClick()
        open("UniversesFragment").requireView().findViewById<View>(R.id.addNewUniverseBtn).performClick()
        val add = open("UniverseAddFragment") as UniverseAddFragment
        add.binding.saveBtn.performClick()
        assertEquals("Введите название послания", ShadowToast.getTextOfLatestToast())
        add.binding.titleTv.setText("Привет")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        add.binding.saveBtn.performClick()
        assertEquals("Введите послание малышу", ShadowToast.getTextOfLatestToast())
        assertTrue(App.component.provideSharedPreferences().getUniverses().isEmpty())

        add.binding.descriptionTv.setText("Ждём тебя")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        add.binding.saveBtn.performClick()
        assertEquals(listOf("Привет" to "Ждём тебя"),
            App.component.provideSharedPreferences().getUniverses().map { it.title to it.description })
        val list = open("UniversesFragment").requireView().findViewById<RecyclerView>(R.id.universesRv)
        StubBackend.idleUntil { list.adapter?.itemCount == 1 }
        tapItem(list, 0)
        val read = open("UniverseFragment").requireView()
        assertTrue(texts(read).toString(), texts(read).containsAll(listOf("Привет", "Ждём тебя")))
    }
}
