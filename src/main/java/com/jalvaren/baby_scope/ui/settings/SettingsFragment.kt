/*
 * Builds the settings screen: a list of category rows whose clicks call the presenter, header
 * buttons for navigation, and Google and VK ID sign-in. onCreateView creates the adapter, and
 * onViewCreated then binds the view, attaches the adapter, fills the rows, wires the sign-in and
 * button handlers and opens a billing connection. onStart picks which sign-in button shows from
 * the device country, the last Google account and a stored VK flag. onActivityResult handles the
 * Google sign-in result. For the avatar, a nonzero resource id from presenter.getAvatar() always
 * wins and the Google photo is only a fallback.
 */
package com.jalvaren.baby_scope.ui.settings

import android.content.ActivityNotFoundException
import android.content.Context.MODE_PRIVATE
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.bumptech.glide.Glide
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.gson.Gson
import com.jalvaren.baby_scope.BaseMvpFragment
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.common.getUserCountry
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.databinding.FragmentSettingsBinding
import com.jalvaren.baby_scope.databinding.ProgressBarBinding
import com.jalvaren.baby_scope.di.component.FlowComponent
import com.jalvaren.baby_scope.di.module.ContentComponent
import com.jalvaren.baby_scope.di.module.ContentModule
import com.jalvaren.baby_scope.di.module.DaggerContentComponent
import com.jalvaren.baby_scope.extensions.setSafeOnClickListener
import com.jalvaren.baby_scope.ui.dialogs.PromocodeDialog
import com.jalvaren.baby_scope.ui.main.MainActivity
import com.jalvaren.baby_scope.ui.main.TabNavigationFragment
import com.vk.id.AccessToken
import com.vk.id.VKID
import com.vk.id.VKIDUser
import com.vk.id.refreshuser.VKIDGetUserCallback
import com.vk.id.refreshuser.VKIDGetUserFail
import com.yandex.metrica.YandexMetrica

import de.adorsys.android.securestoragelibrary.SecurePreferences

import kotlinx.coroutines.launch

import moxy.ktx.moxyPresenter

class SettingsFragment : BaseMvpFragment<SettingsView, SettingsPresenter, FragmentSettingsBinding>(R.layout.fragment_settings), SettingsView {
    /**
     * Assigned in onViewCreated; onStart, onActivityResult and hideAuthButtonsIfAuthExist read it,
     * so touching it before the view exists throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentSettingsBinding

    /**
     * Created in onCreateView so it exists before onViewCreated attaches it to the RecyclerView
     * and before showCategories fills it.
     */
    private lateinit var adapter: SettingsAdapter


    /**
     * Always null: this fragment hands no progress bar binding to the base class.
     */
    override val progressBarBinding: ProgressBarBinding?
        get() {
            return null
        }

    /**
     * Holds the promo dialog from the last showPromoDialog call; the error and success callbacks
     * act on it and do nothing while it is null.
     */
    private var dialog: PromocodeDialog? = null
    private var mGoogleSignInClient: GoogleSignInClient? = null
    private var billingClient: BillingClient? = null

    /**
     * Forwards to the host activity; the cast throws ClassCastException if the fragment is hosted
     * by any other activity.
     */
    override fun showError(error: UserError, onIgnore: (Any?) -> Unit, onRetry: (Any?) -> Unit) {
        val mainActivity = this.activity as MainActivity
        mainActivity.showError(error, onIgnore, onRetry)
    }

    /**
     * Built once on first access and cached by lazy, so if the fragment had no context at that
     * moment it stays null and the presenter factory's !! throws.
     */
    private val component: ContentComponent? by lazy {
        if (context != null) {
            DaggerContentComponent.builder()
                .flowComponent(flowComponent)
                .contentModule(ContentModule(this, requireContext()))
                .build()
        } else {
            null
        }
    }

    /**
     * Requires the parent fragment to be a TabNavigationFragment with a non-null component,
     * otherwise the cast or !! throws.
     */
    private val flowComponent: FlowComponent
        get() = (parentFragment as TabNavigationFragment).component!!

    override val presenter by moxyPresenter {
        component!!.settingsPresenter
    }

    /**
     * Replaces the whole row list and redraws every row, so repeated calls do not duplicate rows.
     */
    override fun showCategories(categoriesList: ArrayList<SettingsCategory>) {
        adapter.categories.clear()
        adapter.categories.addAll(categoriesList)
        adapter.notifyDataSetChanged()
    }

    /**
     * Swaps the dialog's default layout for the incorrect-code layout in place, keeping the dialog
     * open so the user can retry.
     */
    override fun showErrorPromoDialog() {
        dialog?.promocodeDefaultLayoutView?.visibility = View.GONE
        dialog?.promocodeIncorrectLayoutView?.visibility = View.VISIBLE
    }


    /**
     * Each call creates a fresh dialog and overwrites the reference, so later error and success
     * calls reach only the newest one.
     */
    override fun showPromoDialog() {
        dialog = PromocodeDialog()
        dialog?.onApplyPromoClick = {
            presenter.onApplyPromoCode(it)
        }
        dialog?.onCloseClick = {
            dialog?.dismiss()
        }
        // showNow commits the transaction at once, so the dialog's window already exists when the
        // next line sets a transparent background.
        dialog?.showNow(childFragmentManager, "PromocodeDialog.TAG")
        dialog?.dialog?.window?.decorView?.setBackgroundResource(android.R.color.transparent)
    }

    override fun showSuccessPromoDialog(days: Int) {
        dialog?.showSuccessPromocode(days)
        // The close handler is set again after the success content replaces the form, so closing
        // still dismisses the dialog.
        dialog?.onCloseClick = {
            dialog?.dismiss()
        }
    }

    /**
     * Restores the bottom bar hidden in onViewCreated and returns true to mark the back press as
     * handled.
     */
    override fun onBackPressed(): Boolean {
        (this.activity as MainActivity).showNavigationBottomBar()
        super.onBackPressed()
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        YandexMetrica.reportEvent("openScreenEvent:  " + "SettingsFragment")
        requireArguments().getBoolean("FROM_POP_UP", false)

        adapter = SettingsAdapter(layoutInflater)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentSettingsBinding.bind(view)

        // VK ID sign-in: the user's e-mail is fetched and used for authorization
        binding.vkAuth.setCallbacks(
            { _, accessToken: AccessToken ->
                val userToken = accessToken.token
                // getUserData reports through callbacks, so this try only catches exceptions
                // thrown while starting the request, not failures reported later to onFail.
                lifecycleScope.launch {
                    try {
                        VKID.instance.getUserData(object : VKIDGetUserCallback {
                            override fun onSuccess(user: VKIDUser) {
                                val vkEmail = user.email
                                // Authorizes only with a non-empty e-mail; otherwise it logs and
                                // the sign-in goes no further.
                                if (!vkEmail.isNullOrEmpty()) {
                                    presenter.authVk(userToken, vkEmail)
                                } else {
                                    Log.e("VKID", "User email is null or empty")
                                }
                            }

                            override fun onFail(fail: VKIDGetUserFail) {
                                Log.e("VKID", "Failed to get user info: ${fail.description}")
                            }
                        })
                    } catch (e: Exception) {
                        Log.e("VKID", "Failed to get user info: ${e.message}")
                    }
                }
            },
            { _, exception ->
                Log.e("VKID", "Auth failed: ${exception.description}")
            }
        )
        (this.activity as MainActivity).hideNavigationBottomBar()

        binding.settingsRv.adapter = adapter

        // Rows appear in insertion order, so there are four rows when the account row is added and
        // three when it is not.
        val categories: ArrayList<SettingsCategory> = arrayListOf()


        // my account
        if (SecurePreferences.getBooleanValue(presenter.sharedPreferences.context, "isRegBornBaby", false)) {
            // Added only when the secure preference flag is true, so it is always the first row
            // when present.
            categories.add(
                SettingsCategory(
                    R.drawable.ic_new_my_acc,
                    R.string.my_acc,
                    { presenter.openMyAccount() },
                    true
                )
            )
        }
        categories.add(
            SettingsCategory(
                R.drawable.ic_notifpersonal_tmp,
                R.string.notify,
                { presenter.openNotificationSettings() },
                true
            )
        )
        categories.add(
            SettingsCategory(
                R.drawable.ic_new_avatar_settings,
                R.string.sex_and_avatar,
                { presenter.openAvatarsScreen() },
                true
            )
        )
        categories.add(
            SettingsCategory(
                R.drawable.ic_new_pr_set,
                R.string.privacy,
                { presenter.openPrivacySetting() },
                true
            )
        )

        // Sent through the presenter's view state instead of calling showCategories on this
        // fragment directly.
        presenter.viewState?.showCategories(categories)
        // requestEmail is what lets onActivityResult read account.email and pass it to authGoogle.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()

        mGoogleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)


        binding.authGoogleBtn.setOnClickListener {
            navigateToSecondActivity()
        }

        val builder = BillingClient.newBuilder(requireContext())
        builder.enablePendingPurchases()
        // Purchase updates are passed to an empty listener, so this screen does nothing with them.
        builder.setListener { billingResult: BillingResult?, list: List<Purchase?>? -> }
        billingClient = builder.build()
        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {
                // Reconnects with the same listener object, so every disconnect starts another
                // connection attempt.
                billingClient?.startConnection(this)
            }

            override fun onBillingSetupFinished(billingResult: BillingResult) {

            }
        })

        binding.backBtn.setSafeOnClickListener {
            presenter.goBack()
            (this.activity as MainActivity).showNavigationBottomBar()

        }

        binding.achievementBtn.setSafeOnClickListener {
            YandexMetrica.reportEvent("SettingsFragment клик на ачивки")
            presenter.addScreen(presenter.achievementScreen)
        }

        binding.feedBackBtn.setSafeOnClickListener {
            YandexMetrica.reportEvent("SettingsFragment клик на обр.связь")
            presenter.replaceScreen(presenter.feedbackScreen)
        }

        binding.avatarIv.setOnClickListener {
            YandexMetrica.reportEvent("SettingsFragment клик на аватарку")
            presenter.replaceScreen(presenter.avatarsScreen)
        }

    }

    override fun isVkAuthExist(result: Boolean) {
        hideAuthButtonsIfAuthExist(result)
    }

    /**
     * Acts only on true; false leaves the current visibility and text unchanged and never shows
     * the buttons again.
     */
    fun hideAuthButtonsIfAuthExist(isAuth: Boolean) {
        if (isAuth) {
            binding.authGoogleBtn.visibility = View.GONE
            binding.vkAuth.visibility = View.GONE
            binding.authGoogleTv.text = "Вы вошли в аккаунт"

        }
    }

    override fun openVk() {
        val uri = Uri.parse("https://vk.me/sample_community")
        val vkIntent = Intent(Intent.ACTION_VIEW, uri)
        // Targets the VK app by package first; if it is not installed, the catch opens the same
        // link with any app that handles it.
        vkIntent.setPackage("com.vkontakte.android")

        try {
            startActivity(vkIntent)
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://vk.me/sample_community")))
        }
    }

    /**
     * Request code that ties the sign-in intent to the check in onActivityResult.
     */
    private val RC_SIGN_IN = 100

    private fun navigateToSecondActivity() {
        val signInIntent: Intent = mGoogleSignInClient!!.signInIntent
        startActivityForResult(signInIntent, RC_SIGN_IN)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes pass through untouched; getResult throws ApiException when sign-in
        // fails or is cancelled, which shows the error toast.
        if (requestCode == RC_SIGN_IN) {
            val task =
                GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                val account = task.getResult(ApiException::class.java)
                binding.authGoogleBtn.visibility = View.GONE
                binding.authGoogleTv.text = "Вы вошли в аккаунт"
                // A nonzero resource id wins; with 0, the Google photo is loaded only if present,
                // otherwise the avatar view is left unchanged.
                val avatar = presenter.getAvatar()

                if (avatar != 0) {
                    binding.avatarIv.setImageResource(avatar)
                } else {
                    if (account.photoUrl != null) {
                        binding.avatarIv.visibility = View.VISIBLE
                        Glide
                            .with(this)
                            .load(account.photoUrl)
                            .placeholder(R.drawable.ic_papa)
                            .into(binding.avatarIv)
                    }
                }
                // The presenter is told about the Google sign-in only when the account carries an
                // e-mail.
                if (account.email != null) {
                    presenter.authGoogle(account!!.email!!)
                }

            } catch (e: ApiException) {
                showToast(getString(R.string.error_auth))
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // Compared against lowercase "ru" exactly, so any other country code takes the Google
        // branch.
        val userCountry = requireContext().getUserCountry()
        val isRus = userCountry == "ru"

        // Outside "ru" the Google button depends on whether a previously signed-in account is
        // cached on the device.
        if (!isRus) {
            val account = GoogleSignIn.getLastSignedInAccount(requireContext())
            if (account == null) {
                binding.authGoogleBtn.visibility = View.VISIBLE
                binding.authGoogleTv.text = getText(R.string.auth_google)
                val avatar = presenter.getAvatar()
                if (avatar != 0) {
                    binding.avatarIv.setImageResource(avatar)
                }
            } else {
                binding.authGoogleBtn.visibility = View.GONE
                binding.vkAuth.visibility = View.GONE
                binding.authGoogleTv.text = "Вы вошли в аккаунт"
                val avatar = presenter.getAvatar()
                if (avatar != 0) {
                    binding.avatarIv.setImageResource(avatar)
                } else {
                    if (account.photoUrl != null) {
                        binding.avatarIv.visibility = View.VISIBLE
                        Glide
                            .with(this)
                            .load(account.photoUrl)
                            .placeholder(R.drawable.ic_papa)
                            .into(binding.avatarIv)
                    }
                }

            }
        } else {
            val avatar = presenter.getAvatar()
            if (avatar != 0) {
                binding.avatarIv.setImageResource(avatar)
            }
        }

        // In "ru" the Google button is hidden and VK ID shown. Outside "ru" the Google button keeps
        // what the branches above set. Only the VK flag checked below can still hide both buttons.
        if (isRus) binding.authGoogleBtn.visibility = View.GONE
        binding.vkAuth.visibility = if (isRus) View.VISIBLE else View.GONE

        // Read from plain shared preferences, unlike the account-row flag, which comes from
        // SecurePreferences.
        val isVkAuthed = presenter
            .sharedPreferences
            .context
            .getSharedPreferences("APP_PREFERENCES", MODE_PRIVATE)
            .getBoolean("VkAuth", false)
        // Runs last so a stored VK sign-in overrides every visibility set above and hides both
        // buttons.
        hideAuthButtonsIfAuthExist(isVkAuthed)

    }

    companion object {
        private val gson = Gson()

        /**
         * Always stores the flag in the arguments; onCreateView calls requireArguments, which
         * throws if the fragment was created without arguments.
         */
        fun newInstance(fromPopUp: Boolean) = SettingsFragment().apply {
            arguments = Bundle().apply { putBoolean("FROM_POP_UP", fromPopUp) }
        }
    }
}
