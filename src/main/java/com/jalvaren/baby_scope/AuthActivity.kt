/*
 * Runs the sign-in flow and hands the user on to MainActivity. onCreate injects dependencies,
 * starts two background requests whose results are stored on the presenter, builds the Google
 * sign-in client, records the chosen screen and opens the loader fragment through the Cicerone
 * router. The navigator is attached only between onResume and onPause. A Google sign-in returns
 * through onActivityResult with request code 100 and a VK sign-in goes straight from the dialog to
 * the presenter. The presenter answers through AuthView methods such as goToMainScreen and
 * showError, and onBackPressed picks its action from the fragment shown in the container.
 */
package com.jalvaren.baby_scope

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.AppNavigator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.jalvaren.baby_scope.data.checkForError
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.di.Screens
import com.jalvaren.baby_scope.plugins.CompositionPlugin
import com.jalvaren.baby_scope.repository.SharedPreferencesRepository
import com.jalvaren.baby_scope.ui.AuthPresenter
import com.jalvaren.baby_scope.ui.AuthView
import com.jalvaren.baby_scope.ui.dialogs.GoogleAuthDialog
import com.jalvaren.baby_scope.ui.dialogs.RetryableDialogErrorPlugin
import com.jalvaren.baby_scope.ui.dialogs.RetryableErrorDialogFragment
import com.jalvaren.baby_scope.ui.intro.fakeloader.FakeLoaderAuthFragment
import com.jalvaren.baby_scope.ui.init_info.congratulation_subs.CongratulationIntroFragment
import com.jalvaren.baby_scope.ui.intro.paywall_intro.PaywallStartFragment
import com.jalvaren.baby_scope.ui.main.MainActivity
import com.yandex.metrica.YandexMetrica
import de.adorsys.android.securestoragelibrary.SecurePreferences
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import moxy.MvpAppCompatActivity
import moxy.presenter.InjectPresenter

class AuthActivity : MvpAppCompatActivity(), AuthView {

    @Inject
    lateinit var router: Router
    @Inject
    lateinit var navigatorHolder: NavigatorHolder
    /**
     * Attached to navigatorHolder in onResume and removed in onPause, so the router drives
     * fragments in R.id.container only while the activity is resumed.
     */
    val navigator = AppNavigator(this, R.id.container)
    /**
     * Stays null until onCreate builds it, and showGoogleAuthDialog dereferences it with !!, so
     * the dialog must not open before onCreate.
     */
    var mGoogleSignInClient: GoogleSignInClient? = null
    /**
     * Set in onCreate from the "chooseScreen" extra and forwarded to MainActivity in
     * goToMainScreen and to the subscriptions screen on back.
     */
    var choosenScreen: String = ""
    @Inject
    lateinit var sharedPreferences: SharedPreferencesRepository

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Результат входа через Google
        if (requestCode == 100) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)

            try {
                // getResult throws ApiException when sign-in fails, which shows the toast below;
                // an account with a null email is ignored with no message.
                val account = task.getResult(ApiException::class.java)
                if (account.email != null) {
                    presenter.authGoogle(account.email!!)
                }
            } catch (e: ApiException) {
                // The ApiException status code indicates the detailed failure reason.
                val error: String? = getString(R.string.google_auth_error)
                Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
            }
        }
    }

    fun showGoogleAuthDialog() {
        val dialog = GoogleAuthDialog()
        // The dialog only starts Google sign-in; the account comes back in onActivityResult (100).
        dialog.onAuth = {
            startActivityForResult(mGoogleSignInClient!!.signInIntent, 100)
        }
        // The VK path skips onActivityResult and passes the token and email to the presenter at
        // once.
        dialog.onVkAuth = { token: String, email: CharSequence ->
            presenter.vkAuth(token, email.toString())
        }
        // showNow commits the transaction synchronously, so dialog.dialog already exists when its
        // background is cleared on the next line.
        dialog.showNow(supportFragmentManager, "GoogleAuthDialog.TAG")

        dialog.dialog?.window?.decorView?.setBackgroundResource(android.R.color.transparent)
    }

    /**
     * Переназначаем нажатия кнопки назад
     */
    override fun onBackPressed() {
        // With one entry or none the activity finishes; deeper stacks choose an action from the
        // fragment type.
        if (supportFragmentManager.backStackEntryCount > 1) {
            val currentFragment = supportFragmentManager.findFragmentById(R.id.container)
            YandexMetrica.reportEvent("onBackPressed:  ${currentFragment?.tag}")
            if (currentFragment is PaywallStartFragment) {
                // The flag defaults to true when the key has never been stored, so the
                // subscriptions intro is shown.
                if (SecurePreferences.getBooleanValue(sharedPreferences.context, "isShowInstagramDialog", true)) {
                    router.navigateTo(Screens.subscriptionsIntroFragmentScreen("closePaywallStart", choosenScreen))
                } else {
                    val replanishIntent = Intent(this, MainActivity::class.java)
                    replanishIntent.putExtra("isAffirmation", true)
                    // NEW_TASK with CLEAR_TASK removes this activity from the task, so back in
                    // MainActivity does not return to the sign-in flow.
                    replanishIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(replanishIntent)
                }
            } else if (currentFragment is CongratulationIntroFragment) {
                val mainIntent = Intent(this, MainActivity::class.java)
                mainIntent.putExtra("isShowSwipes", false)
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(mainIntent)
            } else {
                supportFragmentManager.popBackStack()
            }
        } else {
            finish()
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before any use of router, navigatorHolder or sharedPreferences.
        App.component.inject(this)
        setContentView(R.layout.activity_auth)

        // Both requests run on the io scheduler and deliver on the main thread. Each one calls
        // hideProgressBar when it finishes, whether it succeeds or fails. Errors are only printed,
        // so the presenter field keeps its earlier value. The disposables go into the presenter's
        // compositeDisposable.
        presenter.nameUseCase!!.nameRepository.api.getScreensName().checkForError()
            .map { it.value }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { presenter.viewState.hideProgressBar() }
            .subscribe({ screenName ->
                presenter.screenName = screenName
            }, {
                it.printStackTrace()
            }).let { presenter.compositeDisposable.add(it) }

        presenter.nameUseCase!!.nameRepository.api.isUserSelects().checkForError()
            .map { it.value }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { presenter.viewState.hideProgressBar() }
            .subscribe({ isUserSelects ->
                presenter.isUserSelects = isUserSelects
            }, {
                it.printStackTrace()
            }).let { presenter.compositeDisposable.add(it) }

        // Настраиваем вход с помощью Google
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)

        // Запоминаем, какой экран выбрал пользователь
        val rawChoosenScreen = intent.extras?.getString("chooseScreen", "namesScreen")
        // getString returns "namesScreen" only when the key is absent; if there are no extras at
        // all the result is null and the elvis supplies the same value. For example, no extras
        // gives "namesScreen", and "chooseScreen"="x" gives "x".
        choosenScreen = rawChoosenScreen ?: "namesScreen"
        navigateFakeLoaderAuthScreen()
    }


    override fun onPause() {
        super.onPause()
        navigatorHolder.removeNavigator()
    }

    override fun onResume() {
        super.onResume()
        navigatorHolder.setNavigator(navigator)
    }

    override fun goToMainScreen() {
        val mainActivityIntent = Intent(this, MainActivity::class.java)
        mainActivityIntent.putExtra("isShowSwipes", false)
        mainActivityIntent.putExtra("chooseScreen", choosenScreen)
        mainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(mainActivityIntent)
    }

    fun navigateFakeLoaderAuthScreen() {
        // navigateTo adds the loader fragment under the key "FakeLoaderAuthFragment" to the back
        // stack, which onBackPressed counts.
        router.navigateTo(FragmentScreen("FakeLoaderAuthFragment") { FakeLoaderAuthFragment() })
    }

    override fun showError(
        error: UserError,
        onIgnore: (Any?) -> Unit,
        onRetry: (Any?) -> Unit
    ) {
        // Each call creates a new plugin and adds it to compositionPlugin; the ignore and retry
        // callbacks receive the dialog that the plugin finds.
        val errorPlugin = RetryableDialogErrorPlugin(this).also {
            compositionPlugin.add(it)
        }
        errorPlugin.setOnIgnore { onIgnore.invoke(errorPlugin.findDialog()) }
        errorPlugin.setOnRetry { onRetry.invoke(errorPlugin.findDialog()) }
        errorPlugin.handleError(error)
    }

    override fun showToast(message: String) {

    }

    override fun showProgressBar() {

    }

    override fun hideProgressBar() {

    }

    /**
     *
     * Plugins
     *
     */
    val compositionPlugin = CompositionPlugin()

    /**
     * Moxy supplies the presenter, which onCreate uses right after super.onCreate.
     */
    @InjectPresenter
    lateinit var presenter: AuthPresenter

}
