/*
 * A settings screen that takes an email and a feedback message for the presenter to send, and
 * offers Google sign-in or subscription removal. Its Dagger component is built on the parent
 * TabNavigationFragment's component, and the Moxy presenter is taken from that component. Google
 * sign-in starts with request code 100, and onActivityResult passes the account email to the
 * presenter. onStart picks which controls to show from the last signed-in account, and
 * showCancelBtnLayout can later switch them to the signed-in layout.
 */
package com.jalvaren.baby_scope.ui.settings.feedback

import com.jalvaren.baby_scope.R
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.databinding.FragmentFeedBackBinding
import com.jalvaren.baby_scope.databinding.ProgressBarBinding
import com.jalvaren.baby_scope.databinding.ToolbarSettingsBinding
import com.jalvaren.baby_scope.di.module.ContentComponent
import com.jalvaren.baby_scope.di.module.ContentModule
import com.jalvaren.baby_scope.di.module.DaggerContentComponent
import com.jalvaren.baby_scope.extensions.setSafeOnClickListener
import com.jalvaren.baby_scope.ui.dialogs.FeedbackSendDialog
import com.jalvaren.baby_scope.ui.dialogs.RemoveSubscriptionDialog
import com.jalvaren.baby_scope.ui.main.MainActivity
import com.jalvaren.baby_scope.ui.main.TabNavigationFragment
import com.jalvaren.baby_scope.ui.settings.SettingsCategoryFragment
import com.yandex.metrica.YandexMetrica

import moxy.ktx.moxyPresenter

class FeedBackFragment:
        SettingsCategoryFragment<FeedBackView, FeedBackPresenter, FragmentFeedBackBinding>
    (R.layout.fragment_feed_back), FeedBackView {

    lateinit var binding: FragmentFeedBackBinding
    private var mGoogleSignInClient: GoogleSignInClient? = null

    override val tbImageResourceId: Int?
    get() = R.drawable.ic_feedback

    override val tbTitleResourceId: Int
    get() = R.string.feedback_title

    /**
     * The component is null while the fragment has no context. The cast throws if the parent
     * fragment is not a TabNavigationFragment.
     */
    private val component: ContentComponent? by lazy {
        context?.let { DaggerContentComponent.builder()
            .flowComponent((parentFragment as TabNavigationFragment).component)
            .contentModule(ContentModule(this, requireContext()))
            .build() }
    }

    /**
     * The component is dereferenced with !!, so creating the presenter before the fragment has a
     * context throws.
     */
    override val presenter by moxyPresenter {
        component!!.feedBackPresenter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        YandexMetrica.reportEvent("openScreenEvent:  FeedBackFragment")

        // The binding is stored in the lateinit field because click handlers, onStart and
        // toolbarBinding read it after this method returns.
        inflater.inflate(R.layout.fragment_feed_back, container, false).apply {
            binding = FragmentFeedBackBinding.bind(this)
        }

        return binding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The raw text of both fields is passed straight through, and nothing is checked here.
        binding.sendBtn.setOnClickListener { presenter.sendFeedBack(binding.emailEt.text.toString(),
            binding.feedbackEt.text.toString()) }

        binding.removeSubscriptionBtn.setSafeOnClickListener { showRemoveSubscriptionDialog() }

        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()

        // The client built here is the one the sign-in button reuses, and it asks only for the
        // default sign-in data plus the email.
        mGoogleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)

        binding.authGoogleBtn.setOnClickListener {
            val signInIntent = mGoogleSignInClient!!.signInIntent
            // The request code 100 must match the check in onActivityResult, or the result is
            // ignored.
            startActivityForResult(signInIntent, 100)
        }
    }

    override fun showRemoveSubscriptionDialog() {
        // Ignore navigates back through the presenter, and retry asks the presenter to cancel the
        // subscription.
        RemoveSubscriptionDialog().apply {
            onIgnore = {
                presenter.goBack()
            }
            onRetry = {
                presenter.cancelSubscription()
            }
        }.apply {
            dialog?.window?.decorView?.setBackgroundResource(android.R.color.transparent)
        }.show(childFragmentManager, "RemoveSubscriptionDialog.TAG")
    }

    override fun showSuccessDialog() {
        // The only action here is the retry callback, which leaves the screen through
        // presenter.goBack().
        FeedbackSendDialog().apply {
            onRetry = {
                presenter.goBack()
            }
        }.apply {
            dialog?.window?.decorView?.setBackgroundResource(android.R.color.transparent)
        }.show(childFragmentManager, "FeedbackSendDialog.TAG")
    }

    /**
     * This screen has no progress bar of its own.
     */
    override val progressBarBinding: ProgressBarBinding? get() = null

    override val toolbarBinding: ToolbarSettingsBinding get() = binding.toolbar

    override fun onResume() {
        // The cast assumes the host activity is MainActivity.
        super.onResume()
        (activity as MainActivity).hideNavigationBottomBar()
    }

    override fun onStart() {
        super.onStart()
        // A null account means nobody is signed in, so the sign-in button and profile text show
        // and the removal button hides; otherwise it is the reverse.
        if (GoogleSignIn.getLastSignedInAccount(requireContext()) == null) {
            binding.authGoogleBtn.visibility = View.VISIBLE
            binding.textProfileInfo.visibility = View.VISIBLE
            binding.removeSubscriptionBtn.visibility = View.GONE
        }
        else {
            binding.authGoogleBtn.visibility = View.GONE
            binding.textProfileInfo.visibility = View.GONE
            binding.removeSubscriptionBtn.visibility = View.VISIBLE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100) {
            val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                // getResult throws ApiException when sign-in fails or is cancelled, and that case
                // only shows a toast. A returned account with a null email is skipped without any
                // message.
                val account = task.getResult(ApiException::class.java)
                if (account.email != null) {
                    presenter.authGoogle(account.email!!)
                }
            } catch (e: ApiException) {
                showToast(getString(R.string.google_sign_in_failed))
            }
        }
    }

    /**
     * The controls are set the same way as in the signed-in branch of onStart.
     */
    override fun showCancelBtnLayout() {
        binding.authGoogleBtn.visibility = View.GONE
        binding.textProfileInfo.visibility = View.GONE
        binding.removeSubscriptionBtn.visibility = View.VISIBLE
    }

    /**
     * Errors go to MainActivity, which shows them with the caller's ignore and retry callbacks.
     */
    override fun showError(error: UserError, onIgnore: (Any?) -> Unit, onRetry: (Any?) -> Unit) {
        (activity as MainActivity).showError(error, onIgnore, onRetry)
    }

    companion object {
        fun newInstance() = FeedBackFragment()
    }
}
