package com.jalvaren.baby_scope.ui.names_general.names

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.StubBackend
import com.jalvaren.baby_scope.ui.main.MainActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowMediaPlayer

/**
 * J6, the swipe cards of the Names tab under the real App and the stub backend: cards from
 * getAllGeneralNames, like / dislike by touch and by the buttons, hearing a name through the TTS
 * URL, rewind (a subscriber's right: without one it opens the subscriptions screen), closing a
 * quest card (kept in local prefs) and the limit card once the day's free swipes are used, with the names
 * subscription on sale.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class NamesFragmentTest {

    private fun openNamesTab(token: String): Pair<MainActivity, NamesFragment> {
        App.component.provideSharedPreferences().setToken(token)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.binding.navView.selectedItemId = R.id.navigation_names
        var names: NamesFragment? = null
        StubBackend.idleUntil {
            names = activity.supportFragmentManager.findFragmentByTag("SwipeNamesParentTabFragment")
                ?.childFragmentManager?.findFragmentByTag("NamesGeneralFragment")
                ?.childFragmentManager?.fragments?.filterIsInstance<NamesFragment>()?.firstOrNull()
            names?.let { it.isAdded && it.adapter.itemCount > 0 } ?: false
        }
        return activity to names!!
    }

    private fun drag(v: View, toRight: Boolean) {
        val (from, to) = if (toRight) v.width * 0.1f to v.width * 0.95f else v.width * 0.9f to v.width * 0.05f
        val t = SystemClock.uptimeMillis()
        fun ev(action: Int, x: Float) = MotionEvent.obtain(t, t, action, x, v.height / 2f, 0)
        v.dispatchTouchEvent(ev(MotionEvent.ACTION_DOWN, from))
        for (k in 1..10) v.dispatchTouchEvent(ev(MotionEvent.ACTION_MOVE, from + (to - from) * k / 10))
        v.dispatchTouchEvent(ev(MotionEvent.ACTION_UP, to))
    }

    private fun liked(token: String): List<Int> {
        val names = JSONObject(StubBackend.call("GET", "names/general/favorites", token = token))
            .getJSONObject("data").getJSONArray("names")
        return (0 until names.length()).map { names.getJSONObject(it).getInt("id") }
    }

    @Test
    fun swipesHearsAndRewinds() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        val token = StubBackend.register()
        val (activity, fragment) = openNamesTab(token)
        // The first quest card comes after five names.
        val ids = (0 until 4).map { fragment.adapter.names[it].id }
        assertTrue(ids.all { it > 0 })

        drag(fragment.binding.cardStackView, toRight = true)
        drag(fragment.binding.cardStackView, toRight = false)
        fragment.binding.likeButton.performClick()
        fragment.binding.skipButton.performClick()
        assertEquals(4, fragment.manager.topPosition)
        StubBackend.idleUntil { liked(token) == listOf(ids[0], ids[2]) }
        assertEquals(listOf(ids[0], ids[2]), liked(token))

        // Hearing the top name: the TTS answer is played.
        fragment.binding.playBtn.performClick()
        StubBackend.idleUntil { fragment.mediaPlayer != null }
        assertNotNull(fragment.mediaPlayer)

        // Rewind with a name subscription (set here by the test) brings the last card back.
        App.component.provideSharedPreferences().setSubscriptionName(true)
        fragment.binding.rewindButton.performClick()
        assertEquals(3, fragment.manager.topPosition)

        // Two more skips reach the first quest card, the secret name; closing it marks it done.
        fragment.binding.skipButton.performClick()
        fragment.binding.skipButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(-10, fragment.adapter.names[5].id)
        (fragment.binding.cardStackView.findViewHolderForAdapterPosition(5) as CardStackAdapter.ViewHolder)
            .binding.questSecretNameLayout.closeBtn.performClick()
        assertEquals(6, fragment.manager.topPosition)
        assertTrue(activity.getSharedPreferences("isQuestComplete", 0).getBoolean("quest_-10", false))

        // Without one, rewind opens the subscriptions screen and leaves the stack as it is.
        App.component.provideSharedPreferences().setSubscriptionName(false)
        fragment.binding.rewindButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(6, fragment.manager.topPosition)
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("SwipeNamesParentTabFragment")!!
            .childFragmentManager.findFragmentByTag("SubscriptionsGeneralFragment"))
    }

    @Test
    fun limitCardOnceTheDaysSwipesAreUsed() {
        val token = StubBackend.register()
        for (id in 1..30) StubBackend.call("POST", "names/general/like", """{"id":$id,"isLike":false}""", token)
        val (activity, fragment) = openNamesTab(token)
        assertEquals(100500, fragment.adapter.getCurrentItem(fragment.manager.topPosition)!!.id)
        assertEquals(View.GONE, fragment.binding.likeButton.visibility)

        // The card offers the names subscription at the billing stand-in's price; its flow ends cancelled.
        val card = { (fragment.binding.cardStackView.findViewHolderForAdapterPosition(fragment.manager.topPosition)
            as CardStackAdapter.ViewHolder).binding.limitLayout }
        StubBackend.idleUntil { card().textPayDescription.text.endsWith("499.00 RUB") }
        assertTrue(card().textPayDescription.text.toString(), card().textPayDescription.text.endsWith("499.00 RUB"))
        card().buySubscriptionBtn.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(100500, fragment.adapter.getCurrentItem(fragment.manager.topPosition)!!.id)

        // Test code alone reports a purchase: it is acknowledged and sent to the backend, which refuses it,
        // so the purchase is kept to be sent again.
        fragment.billingClientSubscription!!.purchasesUpdatedListener.onPurchasesUpdated(BillingResult(BillingClient.BillingResponseCode.OK),
            listOf(Purchase("""{"purchaseToken":"t-3","orderId":"o-3","productId":"week_without_free_subscribe"}""", "")))
        val prefs = activity.getSharedPreferences("APP_PREFERENCES", 0)
        StubBackend.idleUntil { prefs.getString("subscriptionInfo", null) != null }
        assertTrue(prefs.getString("subscriptionInfo", null).orEmpty().contains("t-3"))
    }

    @Test
    fun tappedCardsFullProfileClosesByBackAndByItsButton() {
        val (activity, fragment) = openNamesTab(StubBackend.register())
        val top = { (fragment.binding.cardStackView.findViewHolderForAdapterPosition(fragment.manager.topPosition)
            as CardStackAdapter.ViewHolder).binding }
        assertEquals(View.GONE, fragment.binding.fullProfileBtn.visibility)

        // Back closes the profile and the short card shows again, on the Names tab.
        top().constraintLayoutRoot.performClick()
        assertEquals(View.VISIBLE, top().whiteFullNameLayout.rootView.visibility)
        assertEquals(View.VISIBLE, fragment.binding.fullProfileBtn.visibility)
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(fragment.isResumed)
        assertEquals(View.VISIBLE, top().nameLayout.visibility)
        assertEquals(View.GONE, top().whiteFullNameLayout.rootView.visibility)
        assertEquals(View.GONE, fragment.binding.fullProfileBtn.visibility)

        // The full-profile button closes it too, and a like then goes to the next short card.
        top().constraintLayoutRoot.performClick()
        fragment.binding.fullProfileBtn.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, top().nameLayout.visibility)
        top().constraintLayoutRoot.performClick()
        fragment.binding.likeButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, fragment.manager.topPosition)
        assertEquals(View.VISIBLE, top().nameLayout.visibility)
        assertEquals(View.GONE, fragment.binding.fullProfileBtn.visibility)
    }

    /** A recycled card holder shows name days, famous people and likes again, and keeps one traits decoration. */
    @Test
    fun recycledCardShowsTheSectionsOfTheNextName() {
        val (_, fragment) = openNamesTab(StubBackend.register())
        val adapter = fragment.adapter
        val famous = adapter.names.first { it.id > 0 && it.famousPeople.isNotEmpty() && it.nameDays.isNotEmpty() }
        val plain = adapter.names.first { it.id > 0 && it.famousPeople.isEmpty() }.copy(nameDays = emptyList())
        val holder = fragment.binding.cardStackView.findViewHolderForAdapterPosition(0) as CardStackAdapter.ViewHolder
        val full = holder.binding.whiteFullNameLayout
        // The same holder gets a name without name days and famous people, an onboarding card, then a full name.
        for (dto in listOf(plain, plain.copy(id = -5), famous)) {
            adapter.names[0] = dto
            adapter.onBindViewHolder(holder, 0)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE),
            listOf(full.daysNameTitleTv, full.daysNamesGv, full.famousPeopleTitleTv, full.famousPeopleRv,
                holder.binding.likesShortProfileTv).map { it.visibility })
        assertEquals(1, full.traitsRv.itemDecorationCount)
    }
}
