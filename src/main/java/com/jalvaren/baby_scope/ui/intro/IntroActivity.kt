/*
 * AppIntro2 host that picks its onboarding slides from the "chooseScreen" extra and routes the
 * user to MainActivity or AuthActivity once they are done. onCreate injects sharedPreferences,
 * reads the isPaywallStart flag and builds the slide list. Slides advance through goToNext or the
 * OnBoardListener callback, because the built-in buttons are turned off. showAuthScreen reuses
 * chooseScreen and isPaywallStart to pick the next activity.
 */
package com.jalvaren.baby_scope.ui.intro

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.github.appintro.AppIntro2
import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.AuthActivity
import com.jalvaren.baby_scope.repository.SharedPreferencesRepository
import com.jalvaren.baby_scope.ui.intro.NewFirstOnBoardFragment
import com.jalvaren.baby_scope.ui.intro.NewThirdOnBoardFragment
import com.jalvaren.baby_scope.ui.intro.onboard_musics.FirstOnBoardMusicFragment
import com.jalvaren.baby_scope.ui.intro.onboard_musics.SecondOnBoardMusicFragment
import com.jalvaren.baby_scope.ui.main.MainActivity
import de.adorsys.android.securestoragelibrary.SecurePreferences
import ru.evtatia.sdk.auth.R

class IntroActivity : AppIntro2(), OnBoardListener {
    /**
     * Set by App.component.inject in onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sharedPreferences: SharedPreferencesRepository
    var chooseScreen = ""
    var isPaywallStart = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Has to run before sharedPreferences is read on the next line.
        App.component.inject(this@IntroActivity)

        isPaywallStart = sharedPreferences.context.getSharedPreferences(
            "APP_PREFERENCES",
            Context.MODE_PRIVATE
        ).getBoolean("isPaywallStart", false)


        // Written on every launch of this activity, not only the first.
        SecurePreferences.setValue(sharedPreferences.context, "isItFirstTime", false)

        this.window.navigationBarColor = ContextCompat.getColor(this, R.color.white)

        isSkipButtonEnabled = false
        isIndicatorEnabled = true
        setIndicatorColor(
            selectedIndicatorColor = getColor(com.jalvaren.baby_scope.R.color.gradientPurpleColor),
            unselectedIndicatorColor = getColor(com.jalvaren.baby_scope.R.color.daysAndResultButtonTextColor)
        )
        // With the buttons and skip turned off, the slides must move on by themselves through
        // goToNext or onNextSlide.
        isButtonsEnabled = false

        val extras = intent.extras
        // A missing extras bundle or key falls back to "namesScreen", so a plain launch gets the
        // three names slides.
        chooseScreen = extras?.getString("chooseScreen", "namesScreen") ?: "namesScreen"

        // An unmatched value, such as "affrimationsScreen", adds no slides at all.
        if (chooseScreen == "namesScreen") {
            addSlide(NewThirdOnBoardFragment())
            addSlide(SecondOnBoardFragment())
            addSlide(ThirdOnBoardFragment())
        } else if (chooseScreen == "fullIntroWithConnected") {
            addSlide(ConnectedIntroFragment())
            addSlide(NewThirdOnBoardFragment())
            addSlide(NewFirstOnBoardFragment())

        } else if (chooseScreen == "onlyConnectedScreen") {
            addSlide(ConnectedIntroFragment())
        } else if (chooseScreen == "musicsScreen") {
            addSlide(FirstOnBoardMusicFragment())
            addSlide(SecondOnBoardMusicFragment())
        }
    }

    override fun onDonePressed(currentFragment: Fragment?) {
        super.onDonePressed(currentFragment)
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    /**
     * Paywall first, then by screen: isPaywallStart true always opens AuthActivity; otherwise
     * "onlyConnectedScreen" opens MainActivity and "musicsScreen" falls through to AuthActivity.
     */
    fun showAuthScreen() {
        val intent: Intent
        if (isPaywallStart) {
            intent = Intent(this, AuthActivity::class.java)

        } else if (chooseScreen == "namesScreen"
            || chooseScreen == "fullIntroWithConnected"
            || chooseScreen == "onlyConnectedScreen"
        ) {
            intent = Intent(this, MainActivity::class.java)
        } else {
            intent = Intent(this, AuthActivity::class.java)
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        // chooseScreen is passed on so the next activity knows which section was picked.
        intent.putExtra("chooseScreen", chooseScreen)
        startActivity(intent)
    }

    fun goToNext() {
        goToNextSlide()
    }

    /**
     * OnBoardListener entry point; it does the same thing as goToNext.
     */
    override fun onNextSlide() {
        goToNextSlide()
    }
}
