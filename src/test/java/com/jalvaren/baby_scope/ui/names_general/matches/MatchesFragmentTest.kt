package com.jalvaren.baby_scope.ui.names_general.matches

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import com.google.firebase.messaging.RemoteMessage
import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.MyFirebaseMessagingService
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.StubBackend
import com.jalvaren.baby_scope.splash.SplashActivity
import com.jalvaren.baby_scope.ui.intro.intro_matches.IntroMatchesFragment
import com.jalvaren.baby_scope.ui.main.MainActivity
import com.jalvaren.baby_scope.ui.names_general.NamesGeneralFragment
import com.jalvaren.baby_scope.ui.names_general.NamesGeneralPagerAdapter
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import java.time.Duration

/**
 * J8, matches with the partner: the invite link a partner generated opens the app (SplashActivity
 * with the link as its data), which links the two accounts; the partner page of the Names tab then
 * lists the names both liked, and a match push shows MatchDialog. Without a partner, Home's invite
 * card (IntroMatchesFragment) and the partner page share the invite link.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class MatchesFragmentTest {

    private fun like(token: String, vararg ids: Int) {
        for (id in ids) StubBackend.call("POST", "names/general/like", """{"id":$id,"isLike":true}""", token)
    }

    private fun openPartnerPage(activity: MainActivity): MatchesFragment {
        activity.binding.navView.selectedItemId = R.id.navigation_names
        shadowOf(Looper.getMainLooper()).idle()
        val general = activity.supportFragmentManager.findFragmentByTag("SwipeNamesParentTabFragment")!!
            .childFragmentManager.findFragmentByTag("NamesGeneralFragment") as NamesGeneralFragment
        general.binding.viewPager.currentItem = 2
        StubBackend.idleUntil { (general.binding.viewPager.adapter as NamesGeneralPagerAdapter).matchesFragment?.view != null }
        return (general.binding.viewPager.adapter as NamesGeneralPagerAdapter).matchesFragment!!
    }

    @Test
    fun partnersLinkedByTheInviteSeeTheirCommonLikes() {
        val partner = StubBackend.register()
        like(partner, 5, 9, 12)
        val link = JSONObject(StubBackend.call("GET", "family/link", token = partner))
            .getJSONObject("data").getString("url_link")

        val me = StubBackend.register()
        App.component.provideSharedPreferences().setToken(me)
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(SplashActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(app, SplashActivity::class.java)).setup()
        StubBackend.idleUntil { runCatching { StubBackend.call("GET", "names/general/matches", token = me) }.isSuccess }
        like(me, 9, 12, 20)

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val matches = openPartnerPage(activity)
        StubBackend.idleUntil { matches.adapter.names.size == 2 }
        assertEquals(listOf(9, 12), matches.adapter.names.map { it.id })
        assertEquals(View.VISIBLE, matches.binding.recyclerView.visibility)

        // A match push while the app is open shows MatchDialog with the name.
        val push = Bundle().apply {
            putString("screenName", "matchesScreen")
            putString("name", "Анна")
        }
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(push))
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("MatchDialog.TAG"))
    }

    /** The text of the share chooser the app started last, once it is there. */
    private fun sharedText(activity: MainActivity): String {
        var shared: Intent? = null
        StubBackend.idleUntil { shadowOf(activity).nextStartedActivity?.also { shared = it } != null }
        return shared!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
    }

    /** The app's safe click listeners drop a click within 1.5 s of the last one. */
    private fun safeClick(v: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        v.performClick()
    }

    @Test
    fun withoutPartnerTheInviteLinkIsShared() {
        val me = StubBackend.register()
        App.component.provideSharedPreferences().setToken(me)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.binding.navView.selectedItemId = R.id.navigation_home
        shadowOf(Looper.getMainLooper()).idle()
        val code = JSONObject(StubBackend.call("GET", "family/link", token = me)).getJSONObject("data").getString("url_link")

        // Home's invite card: the matches intro, whose button shares the link.
        safeClick(activity.findViewById(R.id.cardInviteFatherBtn))
        shadowOf(Looper.getMainLooper()).idle()
        val intro = activity.supportFragmentManager.findFragmentByTag("HomeParentTabFragment")!!
            .childFragmentManager.findFragmentByTag("IntroMatchesFragment") as IntroMatchesFragment
        safeClick(intro.binding.nextBtn)
        assertTrue(sharedText(activity).endsWith(code))

        // The partner page without a partner offers the invite too.
        val matches = openPartnerPage(activity)
        StubBackend.idleUntil { matches.binding.noPartnerLayout.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, matches.binding.noPartnerLayout.visibility)
        safeClick(matches.binding.generateLinkBtn)
        assertTrue(sharedText(activity).endsWith(code))
    }
}
