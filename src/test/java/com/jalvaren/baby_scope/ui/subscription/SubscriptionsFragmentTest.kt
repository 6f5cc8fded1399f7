/*
 * Drives MainActivity and InputDataNewActivity under Robolectric with the main looper paused,
 * against StubBackend, to check that offer screens show the billing client's prices and that no
 * path turns a subscription on. Each test starts the backend, registers a user and stores that
 * user's token before building an activity, so the app's requests carry it. Clicks alternate with
 * idling the main looper or StubBackend.idleUntil, because billing answers and backend replies
 * arrive as posted main-thread work. isSub asks the backend for the subscription flag directly, so
 * the asserts do not rest on the app's own state.
 */
package com.jalvaren.baby_scope.ui.subscription

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.StubBackend
import androidx.recyclerview.widget.RecyclerView
import com.jalvaren.baby_scope.ui.general.GeneralFragment
import com.jalvaren.baby_scope.ui.input_data_new.InputDataNewActivity
import com.jalvaren.baby_scope.ui.main.MainActivity
import com.jalvaren.baby_scope.ui.names_general.NamesGeneralFragment
import com.jalvaren.baby_scope.ui.names_general.names.NamesFragment
import com.jalvaren.baby_scope.ui.paywall.PaywallFragment
import com.jalvaren.baby_scope.ui.paywall.PricesGradientAdapter
import de.adorsys.android.securestoragelibrary.SecurePreferences
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/**
 * J30: a locked affirmation category opens SubscriptionsFragment, which shows the weekly product's
 * price from the billing stand-in; buying ends cancelled and the subscription stays off. A purchase
 * that only this test reports (the stand-in never makes one) is acknowledged and sent to the backend,
 * which refuses it: the purchase is kept to send later and the subscription stays off.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class SubscriptionsFragmentTest {

    /**
     * Walks from a locked affirmation category to the offer, cancels a purchase, then reports one
     * by hand through the client's listener.
     */
    @Test
    fun lockedCategoryOpensOfferThatStaysUnpaid() {
        StubBackend.start()
        val token = StubBackend.register()
        // The token must be stored before the activity is built, or the first category request
        // goes out without it.
        App.component.provideSharedPreferences().setToken(token)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.binding.navView.selectedItemId = R.id.titleAffirmation
        shadowOf(Looper.getMainLooper()).idle()
        val tab = activity.supportFragmentManager.findFragmentByTag("GeneralParentTabFragment")!!
        val general = tab.childFragmentManager.findFragmentByTag("GeneralFragment") as GeneralFragment
        val categories = general.affirmationsAdapter.affirmations
        // Categories load asynchronously; waiting until one is unpaid keeps indexOfFirst below
        // from returning -1.
        StubBackend.idleUntil { categories.any { !it.isPaied } }
        val rv = general.binding.affirmationsRv
        val locked = categories.indexOfFirst { !it.isPaied }
        // Scrolling first binds the row, since findViewHolderForAdapterPosition returns null for a
        // row that is off screen.
        rv.scrollToPosition(locked)
        shadowOf(Looper.getMainLooper()).idle()
        rv.findViewHolderForAdapterPosition(locked)!!.itemView.performClick()

        StubBackend.idleUntil { tab.childFragmentManager.findFragmentByTag("SubscriptionsFragment")?.view != null }
        val offer = tab.childFragmentManager.findFragmentByTag("SubscriptionsFragment") as SubscriptionsFragment
        val buy = offer.requireView().findViewById<TextView>(R.id.fasterBtn)
        // The button text is filled only after the posted product reply: a SUBS query gives
        // 499000000 micros, 499000000 / 1000000 = 499, plus ".00 RUB"; an INAPP query would give
        // 199.00 RUB.
        StubBackend.idleUntil { buy.text.endsWith("499.00 RUB") }
        assertTrue(buy.text.toString(), buy.text.endsWith("499.00 RUB"))

        // The stand-in's purchase flow ends cancelled: nothing changes.
        buy.performClick()
        // Runs the USER_CANCELED callback that launchBillingFlow posted, with a null purchase
        // list; the offer must still show and the backend flag stay false.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(offer.isVisible)
        assertFalse(isSub(token))

        // Test code alone reports a purchase, as the Play Store would after a payment.
        val billing = SubscriptionsFragment::class.java.getDeclaredField("billingClient")
            .apply { isAccessible = true }.get(offer) as BillingClient
        // With no purchaseState key getPurchaseState gives PURCHASED, and with no token key
        // getPurchaseToken falls back to purchaseToken, so "t-1"; the signature is empty.
        val purchase = Purchase("""{"purchaseToken":"t-1","productId":"week_without_free_subscribe"}""", "")
        // Called on the test thread, not posted, so the app's handling starts at once.
        billing.purchasesUpdatedListener.onPurchasesUpdated(BillingResult(BillingClient.BillingResponseCode.OK), listOf(purchase))
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("APP_PREFERENCES", 0)
        // The app writes subscriptionInfo once the backend has answered, so waiting for it orders
        // the assert after the refusal.
        StubBackend.idleUntil { prefs.getString("subscriptionInfo", null) != null }
        assertTrue(prefs.getString("subscriptionInfo", null).orEmpty().contains("t-1"))
        assertFalse(isSub(token))
    }

    /** The names tab's rewind (no name subscription) and the input flow's paywall list the stand-in's products too. */
    @Test
    fun rewindOfferAndInputPaywallListProducts() {
        StubBackend.start()
        App.component.provideSharedPreferences().setToken(StubBackend.register())
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.navView.selectedItemId = R.id.navigation_names
        shadowOf(Looper.getMainLooper()).idle()
        val tab = main.supportFragmentManager.findFragmentByTag("SwipeNamesParentTabFragment")!!
        val general = tab.childFragmentManager.findFragmentByTag("NamesGeneralFragment") as NamesGeneralFragment
        var names: NamesFragment? = null
        // The NamesFragment is found by type among the children, not by tag, and is looked up
        // again on each pass until its view exists.
        StubBackend.idleUntil { names = general.childFragmentManager.fragments.filterIsInstance<NamesFragment>().firstOrNull(); names?.view != null }
        names!!.binding.rewindButton.performClick()
        StubBackend.idleUntil { tab.childFragmentManager.findFragmentByTag("SubscriptionsGeneralFragment")?.view != null }
        val offer = tab.childFragmentManager.findFragmentByTag("SubscriptionsGeneralFragment")!!
        val buy = offer.requireView().findViewById<TextView>(R.id.fasterBtn)
        StubBackend.idleUntil { buy.text.endsWith("499.00 RUB") }
        assertTrue(buy.text.toString(), buy.text.endsWith("499.00 RUB"))
        buy.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(offer.isVisible)
        // After the cancelled flow the stored name-subscription flag is still false.
        assertFalse(App.component.provideSharedPreferences().isActiveSubscriptionName())

        val app = RuntimeEnvironment.getApplication()
        SecurePreferences.setValue(app, "isTrial", true)
        val input = Robolectric.buildActivity(InputDataNewActivity::class.java,
            Intent(app, InputDataNewActivity::class.java).putExtra("fromBtn", "astroNamesBtn")).setup().get()
        // showPaywall is called directly; the idle that follows commits the fragment into
        // R.id.container.
        input.showPaywall()
        shadowOf(Looper.getMainLooper()).idle()
        val paywall = input.supportFragmentManager.findFragmentById(R.id.container) as PaywallFragment
        val prices = paywall.requireView().findViewById<RecyclerView>(R.id.pricesRecycler).adapter as PricesGradientAdapter
        StubBackend.idleUntil { prices.pricesList.size == 2 }
        // The order of products and the first price show that the weekly product was queried as
        // SUBS.
        assertEquals(listOf("week_without_free_subscribe", "without_free_subscribe_content"), prices.pricesList.map { it.productId })
        assertEquals("499.00 RUB", prices.pricesList[0].price)
    }

    /**
     * Reads data.isSub from the backend's answer for this token; a missing key throws
     * JSONException and fails the test.
     */
    private fun isSub(token: String) =
        JSONObject(StubBackend.call("GET", "user/subscription", token = token)).getJSONObject("data").getBoolean("isSub")
}
