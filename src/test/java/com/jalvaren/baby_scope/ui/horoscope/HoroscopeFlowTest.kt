/*
 * Walks the Content tab's horoscope screens against StubBackend with a paused main looper.
 * contentTabOf logs in and switches MainActivity to the Content tab, horoscope waits for
 * HoroscopeFragment in it, parentForm taps the empty state's button and builds the
 * InputDataNewActivity that tap asked for, and enterParent fills the mother's or father's form and
 * builds the MainActivity it asks for in return. Robolectric only records started activities, so
 * the test builds each next activity itself from the recorded intent, and later checks must read
 * from that new activity.
 */
package com.jalvaren.baby_scope.ui.horoscope

import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.StubBackend
import com.jalvaren.baby_scope.ui.general.GeneralFragment
import com.jalvaren.baby_scope.ui.init_info.father_info.FatherInfoFragment
import com.jalvaren.baby_scope.ui.init_info.mother_info.MotherInfoFragment
import com.jalvaren.baby_scope.ui.input_data_new.InputDataNewActivity
import com.jalvaren.baby_scope.ui.main.MainActivity
import com.jalvaren.baby_scope.ui.webview.WebViewFragment
import java.time.Duration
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

/**
 * J17 from the Content tab against the stub backend: with no parents' data a horoscope shows the
 * empty state; its button opens the input flow ("horoscope") for the mother or the father, whose
 * form refuses an empty name; once saved, MainActivity opens the Content tab on that horoscope.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class HoroscopeFlowTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** A tap a moment after the last one (click guards count the clock). */
    private fun tap(v: View) {
        // Moves the paused clock forward so a click guard that compares times accepts this click;
        // it does not idle afterwards, so callers wait through started() or idle themselves.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        v.performClick()
    }

    private fun started(): Intent {
        var next: Intent? = null
        // The start may follow a backend reply, so this polls; the lambda both keeps the intent
        // and reports whether one has come.
        StubBackend.idleUntil { next = shadowOf(app).nextStartedActivity; next != null }
        // If no start was recorded by the time idleUntil gives up, the !! throws and the test
        // fails here.
        return next!!
    }

    /**
     * Throws if MainActivity has not added the tab tagged GeneralParentTabFragment.
     */
    private fun contentTab(main: MainActivity) =
        main.supportFragmentManager.findFragmentByTag("GeneralParentTabFragment")!!.childFragmentManager

    private fun horoscope(main: MainActivity): HoroscopeFragment {
        // Waits for the view as well as the fragment, because callers read its binding straight
        // away.
        StubBackend.idleUntil { contentTab(main).findFragmentByTag("HoroscopeFragment")?.view != null }
        return contentTab(main).findFragmentByTag("HoroscopeFragment") as HoroscopeFragment
    }

    /** The empty horoscope's button opens the parent's form in the input flow. */
    private fun parentForm(horoscope: HoroscopeFragment): InputDataNewActivity {
        // The not-available text is the empty state shown while the parent's data are missing, and
        // its next button is the only way on.
        StubBackend.idleUntil { horoscope.binding.notAvailableTv.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, horoscope.binding.nextBtn.visibility)
        tap(horoscope.binding.nextBtn)
        val intent = started()
        assertEquals("horoscope", intent.getStringExtra("fromBtn"))
        // Idles after setup so the first form fragment is in the container before the caller looks
        // it up.
        return Robolectric.buildActivity(InputDataNewActivity::class.java, intent).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idle() }
    }

    /** The parent's form filled in, then the new MainActivity. */
    private fun enterParent(horoscope: HoroscopeFragment, isMother: Boolean, name: String): MainActivity {
        val form = parentForm(horoscope).supportFragmentManager.findFragmentById(R.id.container)!!
        // The first click with an empty name must set an error on the name field; only after a
        // name and a picked date does the second click save and start MainActivity.
        if (isMother) with((form as MotherInfoFragment).binding) {
            nextBtn.performClick()
            assertNotNull(nameTil.error)
            nameEt.setText(name)
            // DatePicker months count from zero, so month 2 shows as 03 in the date checked later.
            itemDatePicker.datePicker.updateDate(1990, 2, 5)
            itemDatePicker.acceptButton.performClick()
            nextBtn.performClick()
        } else with((form as FatherInfoFragment).binding) {
            // The father's form ends on completeBtn rather than nextBtn, with the same empty-name
            // check.
            completeBtn.performClick()
            assertNotNull(nameTil.error)
            nameEt.setText(name)
            itemDatePicker.datePicker.updateDate(1988, 6, 20)
            itemDatePicker.acceptButton.performClick()
            completeBtn.performClick()
        }
        val back = started()
        assertTrue(back.getBooleanExtra("isShowHoroscopeNewInTab", false))
        // The default is the opposite of isMother, so a missing extra fails the check instead of
        // passing on its default.
        assertEquals(isMother, back.getBooleanExtra("isMotherHoroscope", !isMother))
        return Robolectric.buildActivity(MainActivity::class.java, back).setup().get()
    }

    private fun contentTabOf(token: String): MainActivity {
        App.component.provideSharedPreferences().setToken(token)
        // Reset because it lives on App and survives between tests.
        App.currentParentFragmentTag = null
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Selecting this bottom-navigation item opens the Content tab, whose GeneralFragment the
        // wait below looks for.
        main.binding.navView.selectedItemId = R.id.titleAffirmation
        StubBackend.idleUntil { contentTab(main).findFragmentByTag("GeneralFragment")?.view != null }
        return main
    }

    @Test
    fun parentsHoroscopesShowOnceTheirDataAreEntered() {
        StubBackend.start()
        val token = StubBackend.register()
        // The father is marked unknown (saveFatherIsNot): his horoscope has no data either.
        StubBackend.call("POST", "family/father/none", """{"father":false}""", token)
        val main = contentTabOf(token)
        tap((contentTab(main).findFragmentByTag("GeneralFragment") as GeneralFragment).binding.horoscopeMotherBtn)

        // enterParent returns a new MainActivity opened on the mother's horoscope; every later
        // check reads from it, not from main.
        val withMother = enterParent(horoscope(main), true, "Анна")
        val mother = horoscope(withMother)
        StubBackend.idleUntil { mother.binding.fullnameTv.text.toString() == "Анна" }
        assertEquals("Анна", mother.binding.fullnameTv.text.toString())
        assertEquals("05.03.1990", mother.binding.dateTodayTv.text.toString())
        // Traits are scores out of 10, as the fragment writes them.
        val health = mother.binding.healthValueTv.text.toString()
        // The regex takes 1 to 10 followed by " / 10": "7 / 10" matches, while "0 / 10" and "11 /
        // 10" fail; the value is passed as the failure message.
        assertTrue(health, Regex("([1-9]|10) / 10").matches(health))
        // Once data exist, the empty state's next button is hidden.
        assertEquals(View.GONE, mother.binding.nextBtn.visibility)

        // Back returns to GeneralFragment in withMother's Content tab, where the father's button
        // is tapped next.
        tap(mother.binding.backBtn)
        shadowOf(Looper.getMainLooper()).idle()
        tap((contentTab(withMother).findFragmentByTag("GeneralFragment") as GeneralFragment).binding.horoscopeFatherBtn)
        val father = horoscope(enterParent(horoscope(withMother), false, "Олег"))
        StubBackend.idleUntil { father.binding.fullnameTv.text.toString() == "Олег" }
        assertEquals("20.07.1988", father.binding.dateTodayTv.text.toString())
    }

    /** J33: the father's form links its documents; the terms link has WebViewFragment load the terms page. */
    @Test
    fun fatherFormTermsLinkLoadsTheTermsPage() {
        StubBackend.start()
        val main = contentTabOf(StubBackend.register())
        tap((contentTab(main).findFragmentByTag("GeneralFragment") as GeneralFragment).binding.horoscopeFatherBtn)
        val input = parentForm(horoscope(main))
        val links = (input.supportFragmentManager.findFragmentById(R.id.container) as FatherInfoFragment).binding.privacyPolicyTv
        val text = links.text as Spanned
        // Calls the first clickable span in the text directly, as a tap on that link would, so the
        // order of links in the text decides which page opens.
        text.getSpans(0, text.length, ClickableSpan::class.java).first().onClick(links)
        shadowOf(Looper.getMainLooper()).idle()
        // The link puts WebViewFragment in the input activity's container in place of the form.
        val page = input.supportFragmentManager.findFragmentById(R.id.container) as WebViewFragment
        // The shadow WebView records the last URL it was asked to load, so nothing has to load for
        // real.
        assertEquals("http://app.example/terms", shadowOf(page.requireView().findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        assertEquals(input.getString(R.string.terms_of_use), page.requireView().findViewById<TextView>(R.id.webViewTitleTv).text.toString())
    }
}
