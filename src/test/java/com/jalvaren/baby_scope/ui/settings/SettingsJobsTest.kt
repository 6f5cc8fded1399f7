/*
 * Exercises the screens reached from the Home tab's settings button, plus the rating, promo code
 * and achievement pop-ups, against StubBackend under a paused main looper. Before each test a user
 * is registered and its token stored. open then builds MainActivity on the Home tab and keeps its
 * controller so a test can tear it down and reopen it. settle and tap move virtual time forward
 * and let background threads post replies. screen polls until a fragment with a given tag is shown
 * in a chosen fragment manager. Results are checked by reading the backend through
 * StubBackend.call and by reading the "APP_PREFERENCES" shared preferences.
 */
package com.jalvaren.baby_scope.ui.settings

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.StubBackend
import com.jalvaren.baby_scope.ui.achievement_description.AchievementDescriptionFragment
import com.jalvaren.baby_scope.ui.achievements.AchievementsFragment
import com.jalvaren.baby_scope.ui.dialogs.FeedbackSendDialog
import com.jalvaren.baby_scope.ui.dialogs.PopUpAchievement
import com.jalvaren.baby_scope.ui.dialogs.PromocodeDialog
import com.jalvaren.baby_scope.ui.dialogs.RatingDialog
import com.jalvaren.baby_scope.ui.home.HomeFragment
import com.jalvaren.baby_scope.ui.main.MainActivity
import com.jalvaren.baby_scope.ui.settings.avatars.AvatarsFragment
import com.jalvaren.baby_scope.ui.settings.baby_data.BabyDataFragment
import com.jalvaren.baby_scope.ui.settings.feedback.FeedBackFragment
import com.jalvaren.baby_scope.ui.settings.parents_data.ParentsDataFragment
import com.jalvaren.baby_scope.ui.settings.parents_data.father_data.FatherDataFragment
import com.jalvaren.baby_scope.ui.settings.parents_data.mother_data.MotherDataFragment
import com.jalvaren.baby_scope.usecase.AchievementUseCase
import java.time.Duration
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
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

/**
 * The settings hub and what hangs off it (J26-J29, J34) under the real App, MainActivity and the
 * stub backend: the Home tab's settings button, the screens the settings presenter opens, the
 * promo code, feedback and rating dialogs, achievements.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class SettingsJobsTest {
    /**
     * Kept as a field because open replaces it, and the avatar test destroys one activity through
     * it before building the next.
     */
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var token: String
    /**
     * The same preferences file the app writes, read directly to check stored values such as the
     * avatar and the promo code flag.
     */
    private val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)

    @Before
    fun user() {
        // Runs before every test, so each test gets a newly registered user and token.
        StubBackend.start()
        token = StubBackend.register()
        App.component.provideSharedPreferences().setToken(token)
    }

    private fun open(): MainActivity {
        // Cleared so the new activity does not see a value left by a previous test in the same
        // process.
        App.currentParentFragmentTag = null
        // As SplashActivity starts it (its extras present): the Home tab.
        val app = RuntimeEnvironment.getApplication()
        // The extra is present but null, so the intent carries extras while naming no push screen.
        controller = Robolectric.buildActivity(MainActivity::class.java,
            Intent(app, MainActivity::class.java).putExtra("screenFromPush", null as String?)).setup()
        settle()
        return controller.get()
    }

    /** Lets the clock move (click debounce, layout, transactions) with background work in between. */
    private fun settle() = repeat(4) {
        // Four rounds of 500 ms give 2 s of virtual time per settle. The 40 ms real sleep after
        // each round lets background threads deliver their results to the looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        Thread.sleep(40)
    }

    private fun tap(v: View) {
        // Settling before the click lets any debounce window from an earlier click run out, and
        // settling after it lets the click's transactions and requests finish.
        settle()
        v.performClick()
        settle()
    }

    /**
     * Read through the current controller each time, so it follows the activity after a reopen;
     * the !! fails the test if the Home tab fragment is absent.
     */
    private val home: FragmentManager
        get() = controller.get().supportFragmentManager.findFragmentByTag("HomeParentTabFragment")!!.childFragmentManager

    /** The Home tab's screen with this Cicerone key (or a dialog with this tag), once it is shown. */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Fragment> screen(key: String, fm: () -> FragmentManager = { home }): T {
        // A dialog fragment counts as shown once it is found; any other fragment must also have a
        // view. fm is a lambda so the manager is looked up again on each poll.
        StubBackend.idleUntil { fm().findFragmentByTag(key).let { it is DialogFragment || it?.view != null } }
        return fm().findFragmentByTag(key) as T
    }

    /**
     * Unwraps the "data" object of the backend's family record, which holds the mother, father and
     * child entries.
     */
    private fun family(): JSONObject = JSONObject(StubBackend.call("GET", "family", token = token)).getJSONObject("data")

    private fun settings(activity: MainActivity): SettingsFragment {
        // Opens Settings from the Home tab's button and waits until its screen is shown.
        tap(activity.findViewById(R.id.settingsBtn))
        return screen("SettingsFragment")
    }

    /** J26: the avatar picked in Settings is stored and shown again after the app restarts. */
    @Test
    fun avatarChosenInSettingsStaysAfterRestart() {
        val first = settings(open())
        tap(first.binding.avatarIv)
        val avatars = screen<AvatarsFragment>("AvatarsFragment")
        // Position 1 of the avatar grid is expected to store R.drawable.male_2 under
        // "avatarsProfile".
        tap(avatars.binding.avatarsGv.findViewHolderForAdapterPosition(1)!!.itemView)
        // AvatarsFragment hands over to a new settings screen.
        assertNotSame(first, screen<SettingsFragment>("SettingsFragment"))
        assertEquals(R.drawable.male_2, prefs.getInt("avatarsProfile", 0))

        // Fully destroys the activity. open then builds a new one, so the avatar seen afterwards
        // can only come from stored state.
        controller.pause().stop().destroy()
        val again = settings(open())
        assertEquals(R.drawable.male_2, shadowOf(again.binding.avatarIv.drawable).createdFromResId)
    }

    /** J27: baby (My account), mother and father data load from the backend, are changed and show changed when reopened. */
    @Test
    fun babyMotherAndFatherDataAreChangedAndReopened() {
        // Seeds the family before the activity opens, so the Home tab loads it and the fields have
        // values to show.
        StubBackend.call("POST", "family", """{"mother":{"name":"Anna","last_name":"Ivanova","date_of_birth":"01.02.1990"},
            "father":{"name":"Petr","last_name":"Ivanov","date_of_birth":"03.04.1988"},
            "child":{"last_name":"Ivanov","date_of_birth":"10.10.2026","gender":"M"}}""", token)
        val activity = open()
        // Home has loaded the family, so Settings offers "My account" first.
        val settings = settings(activity)
        tap(settings.binding.settingsRv.findViewHolderForAdapterPosition(0)!!.itemView)
        var baby = screen<BabyDataFragment>("BabyDataFragment")
        assertTrue(baby.binding.dateOfBirthEt.text!!.isNotEmpty())
        // Picks item 1 of the gender list; the backend check below expects this to be saved as
        // gender "F".
        baby.binding.dateWeddingTitleTv.onItemClickListener.onItemClick(null, null, 1, 1L)
        // DatePicker months are zero-based, so month 11 is December and the saved date reads
        // "24.12.2026".
        baby.binding.itemDatePicker.datePicker.updateDate(2026, 11, 24)
        tap(baby.binding.itemDatePicker.acceptButton)
        // The text shown after accepting the date is kept so it can be compared after the screen
        // is reopened.
        val shown = baby.binding.dateOfBirthEt.text.toString()
        tap(baby.binding.saveBtn)
        StubBackend.idleUntil { family().getJSONObject("child").getString("gender") == "F" }
        assertEquals("24.12.2026", family().getJSONObject("child").getString("date_of_birth"))
        // Saving returns to the settings screen; row 0 is tapped again to reload the baby data
        // from the backend.
        tap(screen<SettingsFragment>("SettingsFragment").binding.settingsRv.findViewHolderForAdapterPosition(0)!!.itemView)
        baby = screen("BabyDataFragment")
        StubBackend.idleUntil { baby.binding.dateOfBirthEt.text.toString() == shown }
        assertEquals(shown, baby.binding.dateOfBirthEt.text.toString())

        // Parents: the settings presenter's screen, then the mother's and the father's.
        for ((button, key, old, new) in listOf(
            listOf("mother", "MotherDataFragment", "Anna", "Maria"),
            listOf("father", "FatherDataFragment", "Petr", "Ivan")
        )) {
            // Round 0 checks the seeded name, then types and saves the new one and waits for the
            // backend; round 1 reopens the screen and checks that the new name loads.
            repeat(2) { round ->
                val presenter = screen<SettingsFragment>("SettingsFragment").presenter
                // Opens the parents screen through the settings presenter directly rather than
                // through a visible row.
                presenter.addScreen(presenter.parentsDataScreen)
                val parents = screen<ParentsDataFragment>("PurchasesFragment")
                tap(if (button == "mother") parents.binding.motherScreenBtn else parents.binding.fatherScreenBtn)
                val person = screen<Fragment>(key)
                // The mother's and father's screens are different classes, so the name field is
                // found by id on the root view.
                val nameEt = person.requireView().findViewById<TextView>(R.id.nameEt)
                val expected = if (round == 0) old else new
                StubBackend.idleUntil { nameEt.text.toString() == expected }
                assertEquals(expected, nameEt.text.toString())
                if (round == 0) {
                    nameEt.text = new
                    tap(person.requireView().findViewById(R.id.saveBtn))
                    StubBackend.idleUntil { family().getJSONObject(button).getString("name") == new }
                    assertEquals(new, family().getJSONObject(button).getString("name"))
                }
            }
        }
    }

    /** J28: a rating from the rating dialog and a message from the feedback screen reach the backend. */
    @Test
    fun ratingAndFeedbackAreSent() {
        // Five likes are seeded first; the assertion below shows that with these likes the backend
        // asks for a review.
        for (id in 1..5) StubBackend.call("POST", "names/general/like", """{"id":$id,"isLike":true}""", token)
        fun reviewAsked() = JSONObject(StubBackend.call("GET", "user/review-dialog", token = token))
            .getJSONObject("data").getBoolean("isShowDialog")
        assertTrue(reviewAsked())
        val activity = open()

        // The Home screen's rating dialog sends its text as feedback "review".
        val homeScreen = screen<HomeFragment>("HomeFragment")
        // Called directly on the Home fragment, which shows the dialog in its own child fragment
        // manager.
        homeScreen.showRatingDialog()
        val rating = screen<RatingDialog>("RATING_DIALOG") { homeScreen.childFragmentManager }
        settle()
        rating.binding.reviewEt.setText("Nice names")
        tap(rating.binding.applyBtn)
        // Once the review reaches the backend, it stops asking for a review dialog.
        StubBackend.idleUntil { !reviewAsked() }
        assertFalse("the backend has the review", reviewAsked())

        // Settings -> feedback: sent, then the success dialog.
        tap(settings(activity).binding.feedBackBtn)
        val feedback = screen<FeedBackFragment>("FeedbackFragment")
        feedback.binding.emailEt.setText("mom@example.com")
        feedback.binding.feedbackEt.setText("Please add more names")
        tap(feedback.binding.sendBtn)
        // The success dialog is looked up by the literal tag text "FeedbackSendDialog.TAG" in the
        // feedback screen's child fragment manager.
        StubBackend.idleUntil { feedback.childFragmentManager.findFragmentByTag("FeedbackSendDialog.TAG") != null }
        assertTrue(feedback.childFragmentManager.findFragmentByTag("FeedbackSendDialog.TAG") is FeedbackSendDialog)
    }

    /** J29: the promo code dialog refuses a code (Home) and an empty code (Settings); nothing is unlocked. */
    @Test
    fun promoCodesAreRefusedFromHomeAndSettings() {
        val activity = open()
        tap(activity.findViewById(R.id.enterPromoCodeTv))
        val homeScreen = screen<HomeFragment>("HomeFragment")
        val fromHome = screen<PromocodeDialog>("PromocodeDialog.TAG") { homeScreen.childFragmentManager }
        settle()
        // A code the backend refuses; the incorrect-code layout must replace the default one.
        fromHome.dialog!!.findViewById<TextView>(R.id.promocodeEditText).text = "GIFT2026"
        tap(fromHome.dialog!!.findViewById(R.id.apply_btn))
        StubBackend.idleUntil { fromHome.promocodeIncorrectLayoutView?.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, fromHome.promocodeIncorrectLayoutView!!.visibility)
        assertEquals(View.GONE, fromHome.promocodeDefaultLayoutView!!.visibility)
        tap(fromHome.dialog!!.findViewById(R.id.close_btn))

        val settings = settings(activity)
        // Shows the dialog through the presenter's view state; apply is then tapped with the code
        // field left empty.
        settings.presenter.viewState.showPromoDialog()
        val fromSettings = screen<PromocodeDialog>("PromocodeDialog.TAG") { settings.childFragmentManager }
        settle()
        tap(fromSettings.dialog!!.findViewById(R.id.apply_btn))
        StubBackend.idleUntil { fromSettings.promocodeIncorrectLayoutView?.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, fromSettings.promocodeIncorrectLayoutView!!.visibility)
        // Neither refused code may set the stored promo code flag.
        assertFalse(prefs.getBoolean("isApplyPromocode", false))
    }

    /** J34: an achievement earned on another screen pops up and shows as earned in the list; a tap opens its description. */
    @Test
    fun earnedAchievementPopsUpAndShowsInTheList() {
        val activity = open()
        // As the superstition screen does on its first opening.
        AchievementUseCase().addAchievement(4).blockingGet()
        activity.showAchievementPopup(R.drawable.superstition_achive, "Первая примета")
        shadowOf(Looper.getMainLooper()).idle()
        val popup = activity.supportFragmentManager.findFragmentByTag("PopUpAchievement.TAG") as PopUpAchievement
        assertEquals("\"Первая примета\"", popup.dialog!!.findViewById<TextView>(R.id.nameTv).text.toString())
        // Three settles of 2 s each give 6 s of virtual time, enough for the pop-up's timed
        // dismissal.
        settle()
        settle()
        settle()
        assertTrue("the pop-up goes after 6 s", popup.dialog == null || !popup.dialog!!.isShowing)

        tap(settings(activity).binding.achievementBtn)
        val list = screen<AchievementsFragment>("AchievementsFragment")
        StubBackend.idleUntil { list.adapter.itemCount > 0 }
        // Only achievement 4 may show as earned.
        assertEquals(listOf(4), list.adapter.list.filter { it.isGet }.map { it.achievementId })
        assertTrue(list.binding.achievementCardTv.text.contains("1"))
        settle()
        // The position of the earned card in the grid, so the tap opens its description.
        val earned = list.adapter.list.indexOfFirst { it.isGet }
        tap(list.binding.achievementsGv.findViewHolderForAdapterPosition(earned)!!.itemView)
        assertNotNull(screen<AchievementDescriptionFragment>("AchievementDescriptionFragment"))

        // Back to the list; its toolbar's back arrow leaves it for Settings.
        controller.get().onBackPressed()
        settle()
        tap(list.binding.toolbar.tbBackBtn)
        // The toolbar arrow must remove the list, after which Settings is the visible screen
        // again.
        StubBackend.idleUntil { home.findFragmentByTag("AchievementsFragment") == null }
        assertTrue(home.findFragmentByTag("SettingsFragment")!!.isVisible)
    }
}
