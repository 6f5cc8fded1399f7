/*
 * Drives the astro-name jobs through the real activities and the stub backend, with the main
 * looper paused so the test decides when queued work runs. Each test registers a fresh user in the
 * @Before method, stores its token where the app reads it, and sets up backend state through api
 * before opening a screen. Screens are opened by clicks, and the test then waits on settle or
 * await while background replies arrive. The results are checked both on the views and by asking
 * the backend again, so the UI and the server are seen to agree.
 */
package com.jalvaren.baby_scope.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.StubBackend
import com.jalvaren.baby_scope.data.google.ProductDetail
import com.jalvaren.baby_scope.ui.ai_names.ai_generated.GeneratedAiNamesFragment
import com.jalvaren.baby_scope.ui.ai_names.input.GenerateAiNamesFragment
import com.jalvaren.baby_scope.ui.ai_names.name_info.AiNameInfoFragment
import com.jalvaren.baby_scope.ui.attempts_ended.AttemptsEndedFragment
import com.jalvaren.baby_scope.ui.daily_name.DailyNameFragment
import com.jalvaren.baby_scope.ui.dialogs.DailyNameAchiveDialog
import com.jalvaren.baby_scope.ui.dialogs.RetryableErrorDialogFragment
import com.jalvaren.baby_scope.ui.fav_astro_name_info.FavAstroNameInfoFragment
import com.jalvaren.baby_scope.ui.favourites_pager.all.AllAstroNamesFragment
import com.jalvaren.baby_scope.ui.home.HomeFragment
import com.jalvaren.baby_scope.ui.init_info.baby_info.BabyInfoFragment
import com.jalvaren.baby_scope.ui.input_data_new.InputDataNewActivity
import com.jalvaren.baby_scope.ui.main.MainActivity
import com.jalvaren.baby_scope.ui.name_description.NameDescriptionFragment
import com.jalvaren.baby_scope.ui.name_destiny.NameDestinyFragment
import com.jalvaren.baby_scope.ui.names_general.fav_mix_names.FavMixNamesFragment
import com.jalvaren.baby_scope.ui.paywall_destiny.PaywallDestinyFragment
import com.jalvaren.baby_scope.ui.subscription.SubscriptionsFragment
import com.jalvaren.baby_scope.ui.timer_attempts_ended.PricesShimmerRecyclerAdapter
import java.time.Duration
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast

/**
 * The astro-name jobs against the stub backend, from the screens the app opens them with:
 * attempts running out (J12), the astro favourites (J13), destiny up to its paywall (J14), AI
 * names (J15) and the daily name (J16).
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class AstroJobsTest {
    /**
     * Read through RuntimeEnvironment on each access, so it is always the application Robolectric
     * set up for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The same token goes into the app's preferences and into every api call, so the app and the
     * test act as one user.
     */
    private lateinit var token: String

    /**
     * The backend is started before register, and the token is stored before any activity is
     * built, so the app's first requests already carry it.
     */
    @Before
    fun user() {
        StubBackend.start()
        token = StubBackend.register()
        App.component.provideSharedPreferences().setToken(token)
        // Cleared so each test opens its screens without a parent-fragment tag left on App by an
        // earlier test.
        App.currentParentFragmentTag = null
    }

    /**
     * Stores a mother, a father and a son with a surname; the astro-name tests call this before
     * they draw any names.
     */
    private fun saveFamily() = StubBackend.call("POST", "family", """{"mother":{"name":"Анна","date_of_birth":"12.04.1995"},
        "father":{"name":"Иван","date_of_birth":"03.09.1993"},"child":{"last_name":"Петров","date_of_birth":"05.03.2024","gender":"M"}}""", token)

    /**
     * Returns the reply's "data" field untyped, so callers cast it to JSONObject or JSONArray
     * according to the endpoint.
     */
    private fun api(method: String, path: String, body: String? = null) =
        JSONObject(StubBackend.call(method, path, body, token)).get("data")

    /** Runs the main looper (moving the clock past click guards and animations) until [done] holds. */
    private fun settle(times: Int = 60, done: () -> Boolean = { false }): Boolean {
        // Each round moves the fake clock 400 ms and then checks done; with the defaults that is
        // at most 24 s of app time. settle(5) with no condition just lets 2 s pass.
        repeat(times) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
            if (done()) return true
            // Real time, so the app's background threads and the stub backend can answer before
            // the next round runs the main looper again.
            Thread.sleep(100)
        }
        return false
    }

    /**
     * Depth-first, with each parent before its children, so nested tabs and dialogs are searched
     * as well.
     */
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /**
     * Only a resumed fragment with a view counts, and lastOrNull takes the deepest or latest match
     * in that order.
     */
    private inline fun <reified T : Fragment> shown(activity: FragmentActivity): T? =
        all(activity.supportFragmentManager).filterIsInstance<T>().lastOrNull { it.isResumed && it.view != null }

    /**
     * Waits up to settle's default rounds, then fails with every fragment present, to show where
     * the app actually ended up.
     */
    private inline fun <reified T : Fragment> await(activity: FragmentActivity): T {
        settle { shown<T>(activity) != null }
        return shown<T>(activity) ?: error("${T::class.simpleName} not shown; fragments: ${all(activity.supportFragmentManager)}")
    }

    /** As SplashActivity starts it: on Home. */
    private fun main(intent: Intent = Intent(app, MainActivity::class.java).putExtra("screenFromPush", null as String?)) =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

    /**
     * fromBtn picks the flow the activity opens; the tests use "destiny" and "AiNames".
     */
    private fun input(fromBtn: String) = Robolectric.buildActivity(InputDataNewActivity::class.java,
        Intent(app, InputDataNewActivity::class.java).putExtra("fromBtn", fromBtn)).setup().get()

    /** J12: from Home each tap spends an attempt on a new astro name; with none left an unpaid user meets the subscription paywall, a paid one the attempts-ended screen, whose purchase the billing stand-in leaves unpaid. */
    @Test
    fun attemptsRunOut() {
        saveFamily()
        // Draws one name straight from the backend, so the tap below is the second draw; this is
        // why two astro names are expected.
        api("GET", "names/astro/next")
        val activity = main()
        val home = await<HomeFragment>(activity)
        // The tap is only made once Home has the baby loaded, which needs the family saved above.
        settle { home.presenter.baby != null }
        home.binding.attemptsNamesBtn.performClick()
        val name = await<NameDescriptionFragment>(activity)
        settle { name.name != null }
        assertEquals(name.name!!.name, name.binding.nameTv.text.toString())
        // The health value is shown as a score out of ten, from 1 to 10.
        assertTrue(Regex("([1-9]|10) / 10").matches(name.binding.healthValueTv.text))
        assertEquals(2, (api("GET", "names/astro") as JSONArray).length())
        activity.onBackPressed()
        settle { shown<NameDescriptionFragment>(activity) == null }

        // A third draw, after which the attempts count is 0, so the same tap has to go elsewhere.
        api("GET", "names/astro/next")
        assertEquals(0, (api("GET", "attempts") as JSONObject).getInt("count"))
        home.binding.attemptsNamesBtn.performClick()
        await<SubscriptionsFragment>(activity)

        // Marks the user as subscribed, so the next tap with no attempts leads to the
        // attempts-ended screen and not the paywall.
        App.component.provideSharedPreferences().setSubscriptionName(true)
        activity.onBackPressed()
        settle { shown<SubscriptionsFragment>(activity) == null }
        home.binding.attemptsNamesBtn.performClick()
        val ended = await<AttemptsEndedFragment>(activity)
        // The billing stand-in offers the attempt packs and leaves every purchase unpaid: nothing is bought.
        val prices = ended.binding.pricesRecycler.adapter as PricesShimmerRecyclerAdapter
        // The click handler is set once the prices have loaded; calling it earlier would fail on
        // the null.
        settle { prices.onPriceClick != null }
        assertEquals(listOf("one_attempt", "three_attempt", "five_attempts"), prices.pricesList.map { it.productId })
        // Buys "one_attempt", the first pack.
        prices.onPriceClick!!(prices.pricesList[0])
        settle(5)
        assertEquals(0, (api("GET", "attempts") as JSONObject).getInt("count"))
    }

    /** J13: an astro name liked on its card is among the astro favourites and opens from there; a heart ticked in that list likes its name. */
    @Test
    fun astroFavourites() {
        saveFamily()
        // The first name is liked and a second is drawn, giving two astro names with only the
        // first liked.
        val id = (api("GET", "names/astro/next") as JSONObject).getInt("id")
        api("POST", "names/astro/like", """{"id":$id}""")
        api("GET", "names/astro/next")
        // isShowLikes opens MainActivity on the favourites instead of Home.
        val activity = main(Intent(app, MainActivity::class.java).putExtra("isShowLikes", true))
        val mix = await<FavMixNamesFragment>(activity)
        // The button shows the astro-name count in brackets, and it reads (2) once the list has
        // loaded.
        settle { mix.binding.allAstroNamesBtn.text.contains("(2)") }
        mix.binding.allAstroNamesBtn.performClick()
        val all = await<AllAstroNamesFragment>(activity)
        settle { all.binding.recyclerView.childCount == 2 }
        // Row 1 is the unliked name; the check below assumes the rows follow the backend's order.
        all.binding.recyclerView.getChildAt(1).findViewById<CompoundButton>(R.id.likeCb).performClick()
        assertTrue(settle { (api("GET", "names/astro") as JSONArray).getJSONObject(1).getBoolean("favourite") })
        // Row 0 is the name liked through the api, so the info screen should show its name.
        all.binding.recyclerView.getChildAt(0).performClick()
        val info = await<FavAstroNameInfoFragment>(activity)
        val liked = (api("GET", "names/astro") as JSONArray).getJSONObject(0)
        settle { info.binding.nameTv.text.toString() == liked.getString("name") }
        assertEquals(liked.getString("name"), info.binding.nameTv.text.toString())
    }

    /** J14: a typed name's destiny is asked of the backend, the destiny paywall sells nothing (empty name refused), and a purchase reported by test code shows the destiny. */
    @Test
    fun destinyReachesPaywall() {
        val activity = input("destiny")
        val baby = await<BabyInfoFragment>(activity)
        // The gender and the date are filled in, so the only thing missing on the first next is
        // the name, which puts the error on nameTil.
        baby.binding.manRb.isChecked = true
        baby.binding.itemDatePicker.acceptButton.performClick()
        baby.binding.nextBtn.performClick()
        assertNotNull(baby.binding.nameTil.error)
        baby.binding.nameEt.setText("Мирон")
        baby.binding.nextBtn.performClick()
        val paywall = await<PaywallDestinyFragment>(activity)
        // The typed name reaches the activity's presenter before the paywall shows.
        assertEquals("Мирон", activity.presenter.destiny!!.name)
        // Buying the destiny through the billing stand-in ends unpaid: the paywall stays.
        settle { paywall.pricesAdapter.onPriceClick != null }
        // A ProductDetail built by Gson with only productId set, which is enough for the click
        // handler.
        paywall.pricesAdapter.onPriceClick!!(com.google.gson.Gson().fromJson("""{"productId":"destiny"}""", ProductDetail::class.java))
        settle(5)
        assertEquals("destiny", paywall.presenter.chosenPrice!!.productId)
        // Same instance: the paywall was neither replaced nor recreated by the unpaid purchase.
        assertTrue(shown<PaywallDestinyFragment>(activity) === paywall)
        paywall.binding.closeBtn.performClick()
        // Closing the paywall starts MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // Test code alone reports a purchase, as the Play Store would after a payment: the destiny shows.
        paywall.billingClient!!.purchasesUpdatedListener.onPurchasesUpdated(BillingResult(BillingClient.BillingResponseCode.OK),
            listOf(Purchase("""{"purchaseToken":"t-2","productId":"destiny"}""", "")))
        val destiny = await<NameDestinyFragment>(activity)
        assertEquals("Мирон", destiny.binding.nameTv.text.toString())
    }

    /** J15: an empty description is refused; names generated from a description; one opens by id and is liked. */
    @Test
    fun aiNamesFromDescription() {
        val activity = input("AiNames")
        val input = await<GenerateAiNamesFragment>(activity)
        // The description field is used after cardView1 is tapped.
        input.binding.cardView1.performClick()
        input.binding.etDescriptionInput.setText("")
        input.binding.findNameBtn.performClick()
        // An empty description is refused in the app with this toast, and no request is made.
        assertEquals("Пожалуйста, напишите что важно для вас", ShadowToast.getTextOfLatestToast())
        input.binding.etDescriptionInput.setText("добрая и светлая")
        input.binding.findNameBtn.performClick()
        val generated = await<GeneratedAiNamesFragment>(activity)
        assertEquals("добрая и светлая", generated.description)
        // The backend returns five names for a description.
        settle { generated.binding.rvNames.childCount == 5 }
        assertEquals(5, generated.binding.rvNames.childCount)
        generated.binding.rvNames.getChildAt(0).performClick()
        val info = await<AiNameInfoFragment>(activity)
        settle { info.binding.nameWhiteTv.text.isNotEmpty() }
        info.binding.likeCountCardView.performClick()
        val name = info.binding.nameWhiteTv.text.toString()
        // A like on the info screen adds the name to the general favourites on the backend.
        settle { api("GET", "names/general/favorites").toString().contains(name) }
        assertTrue(api("GET", "names/general/favorites").toString().contains(name))
    }

    /** J15: a description the backend refuses (blanks only) has the generated-names screen show the retryable error dialog. */
    @Test
    fun aiNamesRefusedShowsRetryDialog() {
        val activity = input("AiNames")
        val input = await<GenerateAiNamesFragment>(activity)
        input.binding.cardView1.performClick()
        // Blanks get past the app's empty check, as the next screen still opens, but the backend
        // refuses them.
        input.binding.etDescriptionInput.setText("   ")
        input.binding.findNameBtn.performClick()
        await<GeneratedAiNamesFragment>(activity)
        assertTrue("error dialog shown", settle { all(activity.supportFragmentManager).any { it is RetryableErrorDialogFragment } })
        val dialog = all(activity.supportFragmentManager).filterIsInstance<RetryableErrorDialogFragment>().single()
        assertTrue(dialog.dialog!!.isShowing)
        // The dialog shows the backend's error text.
        assertEquals("Server error", dialog.binding.errorTv.text.toString())
    }

    /** J16: the daily-name dialog on start leads on; the content tab shows the name of the day, which can be liked. */
    @Test
    fun dailyName() {
        // These preference values make MainActivity show the daily-name dialog on start, which the
        // next line waits for.
        app.getSharedPreferences("APP_PREFERENCES", 0).edit().putBoolean("isShowDialogNameDay", true)
            .putLong("lastDayTimeInMillis", 0L).apply()
        val activity = main()
        settle { activity.supportFragmentManager.findFragmentByTag("DailyNameAchiveDialog.TAG") != null }
        val dialog = activity.supportFragmentManager.findFragmentByTag("DailyNameAchiveDialog.TAG") as DailyNameAchiveDialog
        // The dialog's button leads to the swipe-names tab.
        dialog.binding.subscribyBtn.performClick()
        settle(5)
        assertTrue(activity.supportFragmentManager.findFragmentByTag("SwipeNamesParentTabFragment")!!.isVisible)

        // Selecting this bottom-navigation item shows GeneralFragment.
        activity.binding.navView.selectedItemId = R.id.titleAffirmation
        val general = await<com.jalvaren.baby_scope.ui.general.GeneralFragment>(activity)
        general.binding.dailyNameBtn.performClick()
        val daily = await<DailyNameFragment>(activity)
        settle { daily.name != null }
        assertEquals((api("GET", "names/daily") as JSONObject).getString("name"), daily.binding.nameTv.text.toString())
        // Marked as pressed, the way a finger would leave it, before the click.
        daily.binding.likeCb.isPressed = true
        daily.binding.likeCb.performClick()
        // Liking the daily name adds it as the only astro name, marked favourite.
        settle { (api("GET", "names/astro") as JSONArray).length() == 1 }
        val liked = (api("GET", "names/astro") as JSONArray).getJSONObject(0)
        assertEquals(daily.name!!.id, liked.getInt("id"))
        assertTrue(liked.getBoolean("favourite"))
        assertFalse(activity.isFinishing)
    }
}
