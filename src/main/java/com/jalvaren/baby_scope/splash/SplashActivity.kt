package com.jalvaren.baby_scope.splash

import android.content.Intent
import android.os.Bundle
import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.databinding.ActivitySplashBinding
import com.jalvaren.baby_scope.ui.dialogs.RetryableErrorDialogFragment
import com.jalvaren.baby_scope.ui.input_data_new.InputDataNewActivity
import com.jalvaren.baby_scope.ui.intro.IntroActivity
import com.jalvaren.baby_scope.AuthActivity
import com.jalvaren.baby_scope.ui.main.MainActivity
import moxy.MvpAppCompatActivity
import moxy.ktx.moxyPresenter

/**
 * Launcher: SplashPresenter checks the token (registering first when there is none) and the
 * subscription, then initRefer hands the link code of the start intent, if any, to linkAccount,
 * which leads on to the intro or the main screen.
 */
class SplashActivity : MvpAppCompatActivity(), SplashView {
    private val presenter by moxyPresenter { SplashPresenter() }
    private lateinit var binding: ActivitySplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.currentActivity = this
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (savedInstanceState == null) presenter.checkToken()
    }

    override fun goToAuth() = open(Intent(this, AuthActivity::class.java))

    override fun goToMain() = open(mainIntent())

    override fun goToIntro() = open(Intent(this, IntroActivity::class.java))

    override fun goToIntroWithConnected() =
        open(Intent(this, IntroActivity::class.java).putExtra("chooseScreen", "fullIntroWithConnected"))

    override fun goToInput() = open(Intent(this, InputDataNewActivity::class.java))

    override fun goToMainWithConnected() =
        open(mainIntent().putExtra("chooseScreen", "onlyConnectedScreen"))

    override fun showMessage() {}

    /** The invite link's code is the last path segment of the start intent's data (8 characters). */
    override fun initRefer() {
        presenter.linkAccount(intent?.data?.lastPathSegment.orEmpty())
    }

    override fun showError(
        e: UserError,
        mapper: (UserError) -> String,
        function: (RetryableErrorDialogFragment?) -> Unit
    ) {
        val tag = "RetryableErrorDialogFragment.TAG"
        (supportFragmentManager.findFragmentByTag(tag) as? RetryableErrorDialogFragment)?.dismiss()
        RetryableErrorDialogFragment().also { dialog ->
            dialog.arguments = Bundle().apply { putSerializable(RetryableErrorDialogFragment.ARG_ERROR, e) }
            dialog.onRetry = { function(dialog) }
            dialog.onIgnore = { finish() }
        }.show(supportFragmentManager, tag)
    }

    /** A push's extras (screenName and its data) go on to MainActivity, which opens that screen. */
    private fun mainIntent() = Intent(this, MainActivity::class.java).apply {
        putExtra("screenFromPush", intent?.getStringExtra("screenFromPush"))
        putExtra("dailyAffirmationText", intent?.getStringExtra("dailyAffirmationText"))
        putExtra("nameFromPush", intent?.getStringExtra("name"))
    }

    private fun open(intent: Intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
    }
}
