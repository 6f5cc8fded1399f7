/*
 * Turns each PaymentScreenState into UI on a RedirectActivity, mostly by showing one bottom sheet
 * through BottomSheetHelper under a fixed or state-supplied tag. Initial and Dismissed do nothing,
 * and Pay is handed to the activity. SessionId does the most work: it dismisses the top sheet,
 * stores query values on the activity's login manager, and rewrites the login URI for a browser or
 * an installed app before launching it, unless the environment type routes to
 * FakeBankAuthFragment.
 */
package app.payment

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.core.os.bundleOf
import zaltafen.sdk.auth.utils.checkSbolIsNotInstalled
import zaltafen.sdk.auth.utils.getPackagesSupportingBrowser
import zaltafen.sdk.auth.utils.launchCustomTabs
import spay.sdk.RedirectActivity
import timber.log.Timber

/**
 * As a Function1, an instance can serve directly as a (PaymentScreenState) -> Unit callback.
 */
class RedirectEventHandler(val activity: RedirectActivity) : Function1<PaymentScreenState, Unit> {
    override fun invoke(screenState: PaymentScreenState) {
        when (screenState) {
            is PaymentScreenState.Initial -> { }
            is PaymentScreenState.Dismissed -> { }
            is PaymentScreenState.ShowLoading -> {
                val loadingSheet = LoadingBottomSheetFragment()
                val message = screenState.loadingStatus.text.resolveText(activity)
                // The text is resolved against the activity first, so the sheet receives a plain
                // value under LoadingText rather than a UiText.
                loadingSheet.arguments = bundleOf("LoadingText" to message)
                val fragmentManager = activity.supportFragmentManager
                val tag = screenState.loadingStatus.tag
                BottomSheetHelper.showSingleBottomSheet(loadingSheet, fragmentManager, tag)
            }
            is PaymentScreenState.SessionId -> {
                val uri = screenState.uri
                // Close the bottom sheet shown last before leaving for the bank
                val fragments = activity.supportFragmentManager.fragments
                // The isNotEmpty check keeps last() from throwing on an empty list; a top fragment
                // that is not a BaseBottomSheetFragment stays open.
                if (fragments.isNotEmpty()) {
                    val lastSheet = activity.supportFragmentManager.fragments.last() as? BaseBottomSheetFragment
                    lastSheet?.dismiss()
                }
                Timber.Forest.i("LOGIN TO THE BANK : $uri")

                // Any type other than 6 takes the real login flow; type 6 shows
                // FakeBankAuthFragment instead.
                if (ServerEnvironment.type != 6) {
                    val zaltaFenLoginManager = activity.zaltaFenLoginManager
                    // getQueryParameter returns null for an absent parameter, so either stored
                    // value may be null.
                    zaltaFenLoginManager.stateApp = uri.getQueryParameter("state")
                    zaltaFenLoginManager.nonceApp = uri.getQueryParameter("nonce")

                    // When checkSbolIsNotInstalled is true, the URI is aimed at a browser;
                    // otherwise it is aimed at an app through a custom scheme.
                    val finalUri = if (checkSbolIsNotInstalled(activity)) {
                        // Only the scheme, authority and path of the stand URL are taken, and the
                        // incoming query stays in front of five appended parameters; for example
                        // ?state=s&nonce=n becomes
                        // ?state=s&nonce=n&response_type=code&authApp=none&auth_type=app2web,
                        // followed by channel and personalization=false.
                        val standUri = Uri.parse(zaltaFenLoginManager.standName.url).buildUpon().build()
                        uri.buildUpon().apply {
                            scheme(standUri.scheme)
                            encodedAuthority(standUri.authority)
                            encodedPath(standUri.path)
                        }
                        .appendQueryParameter("response_type", "code")
                        .appendQueryParameter("authApp", "none")
                        .appendQueryParameter("auth_type", "app2web")
                        .appendQueryParameter("channel", "")
                        .appendQueryParameter("personalization", false.toString())
                        .build()
                    } else {
                        // Keeps the incoming query, replaces scheme and authority with fixed
                        // values, drops the path and adds auth_type=app2app, so ?state=s becomes
                        // ?state=s&auth_type=app2app.
                        uri.buildUpon().scheme("sberbankidlogin")
                        .authority("sberbankid")
                        .path(null)
                        .appendQueryParameter("auth_type", "app2app")
                        .build()
                    }
                    if (checkSbolIsNotInstalled(activity)) {
                        Log.d("ZaltaFenLoginManager", "Sber ID start OIDC with uri: $finalUri")
                        // If launchCustomTabs returns false, a toast is shown when no app supports
                        // the browser query; otherwise a plain ACTION_VIEW intent opens the URI.
                        if (!launchCustomTabs(activity, finalUri)) {
                            finalUri.host
                            if (getPackagesSupportingBrowser(activity, 0x20000).isEmpty()) {
                                Toast.makeText(activity, activity.getText(ru.evtatia.sdk.auth.R.string.browser_not_found_toast), Toast.LENGTH_SHORT).show()
                            } else {
                                val intent = Intent(Intent.ACTION_VIEW)
                                intent.data = finalUri
                                activity.startActivity(intent)
                            }
                        }
                    } else {
                        // The app path opens the custom-scheme URI with one ACTION_VIEW intent and
                        // does not use custom tabs.
                        activity.startActivity(Intent(Intent.ACTION_VIEW, finalUri))
                    }

                    Log.d("ZaltaFenLoginManager", "Sber ID start login with uri: $finalUri")
                } else {
                    val fakeBankAuthFragment = FakeBankAuthFragment()
                    val fragmentManager = activity.supportFragmentManager
                    BottomSheetHelper.showSingleBottomSheet(fakeBankAuthFragment, fragmentManager, "CardSelectionBottomSheetFragment")
                }
            }
            is PaymentScreenState.OrderScreenData -> {
                val fragmentManager = activity.supportFragmentManager
                // noCardsAvailable picks one of two sheets, each shown under its own fixed tag.
                if (screenState.noCardsAvailable) {
                    val noCardsSheet = NoCardsBottomSheetFragment()
                    BottomSheetHelper.showSingleBottomSheet(noCardsSheet, fragmentManager, "NoCardsBottomSheetFragment")
                } else {
                    val orderSheet = OrderBottomSheetFragment()
                    BottomSheetHelper.showSingleBottomSheet(orderSheet, fragmentManager, "OrderBottomSheetFragment")
                }
            }
            is PaymentScreenState.Pay -> {
                activity.handlePayStatus(screenState.payStatus)
            }
            is PaymentScreenState.NoInternetConnectionError -> {
                val caller = screenState.caller
                val noInternetSheet = NoInternetConnectionBottomSheetFragment()
                // PaymentCallbackParcel is the listener type that NoInternetConnectionViewModel
                // keeps; here it wraps the caller for the sheet's arguments under
                // TryAgainActionKey.
                val callbackParcel = PaymentCallbackParcel(caller)
                noInternetSheet.arguments = bundleOf("TryAgainActionKey" to callbackParcel)
                val fragmentManager = activity.supportFragmentManager
                BottomSheetHelper.showSingleBottomSheet(noInternetSheet, fragmentManager, "NoInternetConnectionBottomSheetFragment")
            }
            is PaymentScreenState.Completed -> {
                val retryWithoutBnplSheet = RetryWithoutBnplBottomSheetFragment()
                val fragmentManager = activity.supportFragmentManager
                BottomSheetHelper.showSingleBottomSheet(retryWithoutBnplSheet, fragmentManager, "RETRY_WITHOUT_BNPL_BOTTOM_SHEET_FRAGMENT")
            }
        }
    }
}
