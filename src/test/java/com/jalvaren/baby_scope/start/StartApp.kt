package com.jalvaren.baby_scope.start

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.robolectric.RuntimeEnvironment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The start command (README): launches the app as a phone would (App, then the manifest's MAIN/LAUNCHER
 * activity), lets the main looper and background work settle, and prints what the screen shows after the
 * start and after each step given in the system property `steps` (one step a line):
 *   tap:ID | tap:=TEXT | touch:ID | type:ID=TEXT | date:YYYY-MM-DD (sets the shown date picker) | swipe:ID:left|right
 *   | back | tab:ID | wait:MS | restart
 *   start:CLASS?KEY=VALUE&... (an activity of the app, CLASS relative to its package, with string extras)
 *   set:KEY=VALUE (a setting: JVM property, e.g. google.email, vkid.email) | push:KEY=VALUE,... (a push data
 *   message to MyFirebaseMessagingService, as the system delivers it) | notification (taps the last one posted)
 *   | result:ok|cancel (answers the top activity's last startActivityForResult, e.g. the Google sign-in screen)
 *   | grant:PERMISSION (the user allows android.permission.PERMISSION, e.g. grant:POST_NOTIFICATIONS)
 *   | open:URL (starts the launcher activity again with URL as its data, as a tapped link would)
 * Not a test (surefire's patterns skip the name): `mvn test -Dtest=StartApp -Dsteps=...` runs it.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// the screen of a common phone (Robolectric's default, 320x470 dp, is far smaller)
@Config(qualifiers = "w411dp-h891dp")
class StartApp {
    private val app get() = RuntimeEnvironment.getApplication()
    private val stack = ArrayList<ActivityController<out Activity>>()
    /** An app outside (a share chooser, a browser) was opened by the last step and is on top. */
    private var outside = false
    private val top: Activity? get() = stack.lastOrNull { !it.get().isFinishing }?.get()

    @Test
    fun run() {
        // As on a phone, the app's clock (System.currentTimeMillis, SystemClock) reads the machine's date and
        // time, not 0 (date pickers, "today"; safe-click intervals count from it).
        android.os.SystemClock.setCurrentTimeMillis(java.time.Instant.now().toEpochMilli())
        launch()
        show("start")
        val steps = (System.getProperty("steps") ?: "").split('\n').map { it.trim() }.filter { it.isNotEmpty() }
        steps.forEachIndexed { i, step ->
            try {
                step(step)
            } catch (e: Throwable) {
                println("step '$step' failed: $e")
            }
            show("step ${i + 1}: $step")
        }
    }

    private fun launch() {
        // As on a phone, binding to the app's own service creates it and hands over its onBind binder.
        System.setProperty("robolectric.bindRealServices", "true")
        System.getProperty("sim.country")?.let {
            shadowOf(app.getSystemService(android.telephony.TelephonyManager::class.java)).setSimCountryIso(it)
        }
        // Robolectric's MediaPlayer plays only sources it was told about: every source is a 1 s clip.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider { org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0) }
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("no MAIN/LAUNCHER activity in the manifest")
        start(intent)
    }

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent) {
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        stack += Robolectric.buildActivity(cls, intent).setup()
    }

    /** Runs the main looper and waits for background threads until nothing changes for a while. */
    fun settle(maxMs: Long = 15000) {
        val end = System.currentTimeMillis() + maxMs
        var last = ""
        var stableSince = System.currentTimeMillis()
        while (System.currentTimeMillis() < end) {
            // The looper's clock goes on as a phone's does (delayed posts, safe-click intervals).
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            while (true) {
                val next = shadowOf(app).nextStartedActivity ?: break
                // A new task that clears the old one finishes the activities below, as on a phone.
                if (next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) stack.forEach { it.get().finish() }
                if (next.component?.packageName == app.packageName) start(next) else { outside = true; println("(intent to outside: $next ${next.dataString ?: ""} ${(next.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: next).getStringExtra(Intent.EXTRA_TEXT) ?: ""})") }
            }
            stack.filter { it.get().isFinishing && !it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
            stack.removeAll { it.get().isDestroyed }
            val now = describe()
            if (now != last) { last = now; stableSince = System.currentTimeMillis() }
            else if (System.currentTimeMillis() - stableSince > 700) break
            Thread.sleep(50)
        }
    }

    private fun step(step: String) {
        val kind = step.substringBefore(':')
        val arg = step.substringAfter(':', "")
        // A user takes a moment between steps: the clock moves on (click guards, delayed posts).
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        val fromOutside = outside.also { outside = false }
        when (kind) {
            // as a finger would: the touched view, the clickable view inside it (a SignInButton's button)
            // or its nearest clickable parent (a list item's root)
            "tap" -> find(arg).let { v ->
                (if (v.isClickable) v else all(v).firstOrNull { it.isClickable && it.isShown })
                    ?: generateSequence(v) { it.parent as? View }.firstOrNull { it.isClickable } ?: v
            }.performClick()
            "touch" -> touch(find(arg))
            // a tap on the link with that text in a shown text (terms, policy)
            "link" -> roots().flatMap { all(it) }.filter { it.isShown }.filterIsInstance<TextView>().firstNotNullOf { t ->
                (t.text as? android.text.Spanned)?.let { s -> s.getSpans(0, s.length, android.text.style.ClickableSpan::class.java)
                    .firstOrNull { s.substring(s.getSpanStart(it), s.getSpanEnd(it)) == arg }?.let { span -> { span.onClick(t) } } }
            }()
            // sets the shown date picker to that day (YYYY-MM-DD)
            "date" -> java.time.LocalDate.parse(arg).let { d -> (roots().flatMap { all(it) }.first { it is DatePicker && it.isShown } as DatePicker)
                .updateDate(d.year, d.monthValue - 1, d.dayOfMonth) }
            "type" -> (find(arg.substringBefore('=')) as EditText).setText(arg.substringAfter('='))
            "swipe" -> swipe(find(arg.substringBefore(':')), arg.substringAfter(':') == "left")
            // Back goes to the window on top: an outside app the last step opened, a showing dialog, else the activity.
            "back" -> if (fromOutside) println("(back from the outside app)") else ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.onBackPressed() ?: top?.onBackPressed()
            "tab" -> (roots().flatMap { all(it) }.first { it is BottomNavigationView } as BottomNavigationView).selectedItemId = id(arg)
            // Waits in real time and moves the app's clock on by as much (delayed posts, click debounce).
            "wait" -> { Thread.sleep(arg.toLong()); shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(arg.toLong())) }
            "start" -> start(Intent(app, Class.forName(app.packageName + "." + arg.substringBefore('?'))).apply {
                arg.substringAfter('?', "").split('&').filter { '=' in it }.forEach { putExtra(it.substringBefore('='), it.substringAfter('=')) }
            })
            "set" -> System.setProperty(arg.substringBefore('='), arg.substringAfter('='))
            "push" -> {
                shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
                val data = android.os.Bundle().apply { arg.split(',').forEach { putString(it.substringBefore('='), it.substringAfter('=')) } }
                Robolectric.buildService(com.jalvaren.baby_scope.MyFirebaseMessagingService::class.java).create().get()
                    .onMessageReceived(com.google.firebase.messaging.RemoteMessage(data))
            }
            "notification" -> start(shadowOf(shadowOf(app.getSystemService(android.app.NotificationManager::class.java))
                .allNotifications.last().contentIntent).savedIntent)
            "result" -> shadowOf(top).receiveResult(shadowOf(top).nextStartedActivityForResult.intent,
                if (arg == "ok") Activity.RESULT_OK else Activity.RESULT_CANCELED, Intent())
            "grant" -> shadowOf(app).grantPermissions("android.permission.$arg")
            "open" -> start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.setData(android.net.Uri.parse(arg)))
            "restart" -> { stack.reversed().forEach { it.pause().stop().destroy() }; stack.clear(); launch() }
            // The top activity is destroyed and built again from its saved state, as on rotating the phone.
            "rotate" -> stack.last { !it.get().isFinishing }.recreate()
            else -> error("unknown step $step")
        }
        settle()
    }

    /** A finger put down and lifted on the view: its touch listener sees it (date fields open their picker). */
    private fun touch(v: View) {
        val t = android.os.SystemClock.uptimeMillis()
        for ((a, dt) in listOf(android.view.MotionEvent.ACTION_DOWN to 0L, android.view.MotionEvent.ACTION_UP to 50L))
            v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + dt, a, v.width / 2f, v.height / 2f, 0))
    }

    private fun swipe(v: View, left: Boolean) {
        val y = v.height / 2f
        val (from, to) = if (left) v.width * 0.9f to v.width * 0.05f else v.width * 0.1f to v.width * 0.95f
        val t = android.os.SystemClock.uptimeMillis()
        fun ev(a: Int, x: Float, dt: Long) = android.view.MotionEvent.obtain(t, t + dt, a, x, y, 0)
        v.dispatchTouchEvent(ev(android.view.MotionEvent.ACTION_DOWN, from, 0))
        for (k in 1..10) v.dispatchTouchEvent(ev(android.view.MotionEvent.ACTION_MOVE, from + (to - from) * k / 10, 10L * k))
        v.dispatchTouchEvent(ev(android.view.MotionEvent.ACTION_UP, to, 120))
    }

    private fun id(name: String) = app.resources.getIdentifier(name, "id", app.packageName).also {
        require(it != 0) { "no id $name" }
    }

    private fun roots(): List<View> {
        val dialog: Dialog? = ShadowDialog.getLatestDialog()
        return listOfNotNull(dialog?.takeIf { it.isShowing }?.window?.decorView, top?.window?.decorView)
    }

    private fun root(): View = roots().first()

    private fun find(arg: String): View {
        val views = roots().flatMap { all(it) }.filter { it.isShown }
        // a tap on a text lands on the innermost clickable view that holds it (a list row, a card)
        return if (arg.startsWith("=")) views.first { it is TextView && it.text.toString() == arg.drop(1) }
            .let { t -> generateSequence(t) { it.parent as? View }.firstOrNull { it.isClickable } ?: t }
        // of views stacked on one another (a card stack), the finger lands on the one drawn on top
        else views.filter { it.id == id(arg) }.let { m -> m.last { it === m[0] || it.rootView == m[0].rootView && screenRect(it).intersect(screenRect(m[0])) } }
    }

    private fun screenRect(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }
        .let { android.graphics.Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }

    private fun all(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()

    private fun name(v: View) = if (v.id > 0) try { app.resources.getResourceEntryName(v.id) } catch (e: Exception) { null } else null

    private fun fragments(f: List<Fragment>, indent: String): List<String> = f.filter { it.isAdded && !it.isHidden }.flatMap {
        listOf("$indent${it.javaClass.simpleName}") + fragments(it.childFragmentManager.fragments, "$indent  ")
    }

    private fun describe(): String = buildString {
        val a = top ?: return "(no activity)\n"
        appendLine("activity: ${a.javaClass.name}")
        if (a is FragmentActivity) fragments(a.supportFragmentManager.fragments, "  ").forEach { appendLine("fragment: $it") }
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { appendLine("dialog: ${it.javaClass.name}") }
        for (r in roots()) for (v in all(r).filter { it.isShown }) {
            if (v is TextView && v.text.isNotBlank()) appendLine("text${name(v)?.let { "[$it]" } ?: ""}: ${v.text}")
            if (v.isClickable && !(v is TextView && v.text.isNotBlank()) && name(v) != null) appendLine("clickable: ${name(v)}")
            else if (v.isClickable && name(v) != null) appendLine("clickable: ${name(v)}")
            // a control the code acts on that a finger can't touch: shown, clickable, but with no size
            if (v.isClickable && (v.width == 0 || v.height == 0)) appendLine("unseen: ${name(v) ?: v.javaClass.simpleName}")
            if (v is android.webkit.WebView) shadowOf(v).lastLoadedUrl?.let { appendLine("web: $it") }
            if (v is com.google.android.exoplayer2.ui.PlayerView) v.player?.let { p ->
                appendLine("player: track ${p.currentMediaItemIndex + 1}/${p.mediaItemCount} ${p.currentMediaItem?.localConfiguration?.uri}" +
                    " playWhenReady=${p.playWhenReady} state=${p.playbackState} repeatMode=${p.repeatMode}")
            }
        }
    }

    private var shots = 0
    private var toasts = 0
    private fun show(title: String) {
        settle()
        println("==== $title ====")
        print(describe())
        // A toast shown since the last screen print.
        org.robolectric.shadows.ShadowToast.shownToastCount().takeIf { it > toasts }?.let {
            toasts = it
            println("toast: ${org.robolectric.shadows.ShadowToast.getTextOfLatestToast()}")
        }
        val r = roots().firstOrNull() ?: return
        try {
            if (r.width == 0) return
            val bmp = Bitmap.createBitmap(r.width, r.height, Bitmap.Config.ARGB_8888)
            r.draw(android.graphics.Canvas(bmp))
            val f = File("target/screens/screen-${shots++}.png").apply { parentFile.mkdirs() }
            f.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("png: ${f.path}")
        } catch (e: Throwable) {
            println("(no png: $e)")
        }
    }
}
