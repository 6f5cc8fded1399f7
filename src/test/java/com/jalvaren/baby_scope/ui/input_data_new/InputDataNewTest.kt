/*
 * Runs the astro-names entry of InputDataNewActivity against a Python backend that each test
 * starts on a free port, and reads that backend's log to see which requests it answered. Network
 * calls run on Rx threads in real time while the main looper is paused, so settle alternates real
 * sleeps with looper time, and each screen step is followed by it. Both tests share
 * fillInUntilFamilySaved and differ only in how the activity was created; it takes current as a
 * lambda so every lookup sees the fragment in the container at that moment.
 */
package com.jalvaren.baby_scope.ui.input_data_new

import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.ui.dialogs.NameAddedLikePopUp
import com.jalvaren.baby_scope.ui.fake_loader.FakeLoaderFragment
import com.jalvaren.baby_scope.ui.main.MainActivity
import com.jalvaren.baby_scope.ui.init_info.baby_birth.BabyBirthFragment
import com.jalvaren.baby_scope.ui.init_info.chars_baby.CharsBabyFragment
import com.jalvaren.baby_scope.ui.init_info.description_name.NameDescriptionInputFragment
import com.jalvaren.baby_scope.ui.init_info.gender_baby.GenderBabyFragment
import com.jalvaren.baby_scope.ui.init_info.parents_input.ParentsInputFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
import java.io.File
import java.net.HttpURLConnection
import java.net.ServerSocket
import java.net.Socket
import java.net.URL
import java.time.Duration

/**
 * The astro-names entry of the input flow against the stub backend: gender, birth date (refused
 * while empty), parents, the baby's traits, the family saved with POST family, then the fake
 * loader and the astro name, liked from its card.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class InputDataNewTest {
    /**
     * Binding port 0 makes the system pick a free port; the socket is closed at once so the
     * backend can bind that number.
     */
    private val port = ServerSocket(0).use { it.localPort }
    /**
     * The backend's stdout and stderr both go to this file, which the checks read line by line.
     */
    private val log = File.createTempFile("backend", ".log")
    private lateinit var server: Process

    @Before
    fun startBackend() {
        // The script path is relative, so python3 must be on the PATH and the working directory
        // must hold stubs/backend/server.py.
        server = ProcessBuilder("python3", "stubs/backend/server.py", "--port", "$port")
            .redirectErrorStream(true).redirectOutput(log).start()
        // Up to 100 connect attempts 100 ms apart, about ten seconds; after the first success the
        // remaining passes also connect and return before their sleep, so no more time is spent
        // waiting.
        repeat(100) { if (runCatching { Socket("127.0.0.1", port).close() }.isSuccess) return@repeat; Thread.sleep(100) }
        // Points backend.url at this test's server before any activity is built.
        System.setProperty("backend.url", "http://127.0.0.1:$port/")
    }

    @After
    fun stopBackend() {
        // Ends the Python process started for this test, so the next test starts its own.
        server.destroy()
    }

    private fun register(): String {
        val c = URL("http://127.0.0.1:$port/auth/register").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write("{\"language\":\"ru\"}".toByteArray()) }
        val body = c.inputStream.bufferedReader().readText()
        // Takes the access_token string from the JSON reply with a regex; !! fails the test if the
        // reply has none.
        return Regex("\"access_token\"\\s*:\\s*\"([^\"]+)\"").find(body)!!.groupValues[1]
    }

    /** Lets Rx network calls finish and the main looper run what they posted; moves time past click guards. */
    private fun settle() {
        // Ten rounds of 100 ms real sleep and 500 ms of looper time, about one second real and
        // five seconds on the looper clock.
        repeat(10) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        }
    }

    private fun touchUp(view: View) {
        // A bare ACTION_UP reaches the view's touch listener, which performClick would not call;
        // that listener opens the date picker.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
    }

    /** The astro-names entry of InputDataNewActivity, opened on its first screen. */
    private fun openAstroNames(): ActivityController<InputDataNewActivity> {
        // A fresh account for each test, stored before the activity is built.
        App.component.provideSharedPreferences().token = register()
        val intent = Intent(RuntimeEnvironment.getApplication(), InputDataNewActivity::class.java)
            .putExtra("fromBtn", "astroNamesBtn")
        val controller = Robolectric.buildActivity(InputDataNewActivity::class.java, intent).setup()
        settle()
        return controller
    }

    /** Gender, birth date (refused while empty), parents and traits; the family is saved and the fake loader shows. */
    private fun fillInUntilFamilySaved(current: () -> Fragment?) {
        val gender = current() as GenderBabyFragment
        gender.binding.cardView2.performClick()
        gender.binding.nextBtn.performClick()
        settle()

        val birth = current() as BabyBirthFragment
        // With no date set, the click must leave an error and keep BabyBirthFragment in the
        // container.
        birth.binding.nextBtn.performClick()
        settle()
        assertNotNull(birth.binding.dateOfBirthTil.error)
        assertTrue(current() is BabyBirthFragment)
        touchUp(birth.binding.dateOfBirthEt)
        // DatePicker months count from zero, so 2 is the third month.
        birth.binding.itemDatePicker.datePicker.updateDate(2024, 2, 5)
        birth.binding.itemDatePicker.acceptButton.performClick()
        birth.binding.nextBtn.performClick()
        settle()

        val parents = current() as ParentsInputFragment
        // Here the touches go to the Til views rather than the edit texts, and accept writes the
        // picker's current date.
        touchUp(parents.binding.dateBirthMotherTil)
        parents.binding.itemDatePicker.acceptButton.performClick()
        touchUp(parents.binding.dateBirthFatherTil)
        parents.binding.itemDatePicker.acceptButton.performClick()
        parents.binding.patronymicEt.setText("Иван")
        parents.binding.nextBtn.performClick()
        settle()

        val chars = current() as CharsBabyFragment
        chars.binding.cardView2.performClick()
        chars.binding.completeBtn.performClick()
        settle()

        // Exactly one logged POST /family line, ending in 200, must exist: a failed save gives a
        // different status and a duplicate gives a longer list; substringAfterLast("-> ") takes
        // the status after the log's arrow.
        val saved = log.readLines().filter { "POST /family" in it }
        assertEquals(listOf("200"), saved.map { it.substringAfterLast("-> ").trim() })
        assertTrue(current() is FakeLoaderFragment)
    }

    @Test
    fun astroNamesFlowSavesFamily() {
        val activity = openAstroNames().get()
        val current = { activity.supportFragmentManager.findFragmentById(R.id.container) }
        fillInUntilFamilySaved(current)
        // The fake loader hands over by itself; up to eight more settle rounds, about eight
        // seconds of real time, let it finish and the name arrive.
        repeat(8) { if (current() !is NameDescriptionInputFragment) settle() }
        val name = current() as NameDescriptionInputFragment
        // name stays null until the backend's astro name has arrived; then the text view must show
        // its name field.
        repeat(8) { if (name.name == null) settle() }
        assertEquals(name.name!!.name, name.binding.nameTv.text.toString())

        // The heart likes the astro name; its pop-up leads to the likes in MainActivity.
        name.binding.likeCb.isChecked = true
        var popUp: NameAddedLikePopUp? = null
        // Up to 40 polls of 50 ms real and 50 ms looper time, about two seconds, for the pop-up
        // the like opens; once it is found, later passes do nothing.
        repeat(40) {
            if (popUp == null) {
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                popUp = name.childFragmentManager.findFragmentByTag("NameAddedLikePopUp.TAG") as NameAddedLikePopUp?
            }
        }
        // The backend log must show the like request answered with 200.
        assertTrue(log.readLines().any { "POST /names/astro/like" in it && it.endsWith("200") })
        popUp!!.dialog!!.findViewById<View>(R.id.showBtn).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // With false as the default, the check passes only if the extra is present and true.
        assertTrue(next.getBooleanExtra("isShowLikes", false))
    }

    /** Recreated (a configuration change) on its first screen, the flow keeps one start screen and still saves the family. */
    @Test
    fun recreatedOnFirstScreenKeepsOneStartScreenAndSavesFamily() {
        val controller = openAstroNames()
        // recreate destroys and rebuilds the activity as a configuration change would; the
        // fragment manager restores its back stack into the new one.
        controller.recreate()
        settle()
        val fragments = controller.get().supportFragmentManager
        // One back-stack entry means the rebuilt activity did not add its start screen again on
        // top of the restored one.
        assertEquals(1, fragments.backStackEntryCount)
        // fragments belongs to the recreated activity, so the lookups reach it and not the
        // destroyed one.
        fillInUntilFamilySaved { fragments.findFragmentById(R.id.container) }
    }
}
