/*
 * Dispatches on an integer code to one of several NamesFragment actions and returns the result
 * through an unchecked cast to T. Codes 0, 9, 10 and the default act as factories for the
 * presenter, layout manager, DI component and card adapter. The remaining codes are click
 * callbacks that return Unit. The default branch builds the adapter out of further instances of
 * this class and sibling listeners with fixed codes, so a code's meaning must stay in step with
 * those construction sites.
 */
package com.jalvaren.baby_scope.ui.names_general.names

import android.Manifest
import android.content.pm.PackageManager
import android.util.Log
import android.view.animation.AccelerateInterpolator
import androidx.core.content.ContextCompat
import com.jalvaren.baby_scope.AuthActivityCallback
import com.jalvaren.baby_scope.di.Screens
import com.jalvaren.baby_scope.di.module.ContentModule
import com.jalvaren.baby_scope.di.module.DaggerContentComponent
import com.jalvaren.baby_scope.ui.main.MainActivity
import com.jalvaren.baby_scope.ui.main.TabNavigationFragment
import com.vk.id.internal.api.`VKIDApiService$$ExternalSyntheticLambda0`
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.SwipeAnimationSetting
import java.util.ArrayList
import kotlin.jvm.functions.Function0

class NamesFragmentAction<T>(private val fragment: NamesFragment, private val title: Int) : Function0<T?> {
    override fun invoke(): T? {

        return when (title) {
            // This requires the component built by code 10 to exist already; the !! throws if it
            // is null.
            0 -> { fragment.component!!.getNamesPresenter() as T? }

            1 -> {
                (fragment.activity as? MainActivity)?.goToGeneralContentFragment()
                // Generic erasure lets Unit pass as T here. A caller typed for another T would
                // fail only when it uses the value.
                Unit as T?
            }

            2 -> {
                fragment.presenter.apply {
                    // With no baby data the user is sent to the input screen tagged
                    // "astroNamesBtn"; otherwise the presenter's attempts flow runs.
                    if (baby == null) {
                        viewState.goToInputActivityNew("astroNamesBtn", family)
                    } else {
                        goToAttempts()
                    }
                }
                Unit as T?
            }

            // Codes 1 and 3 behave the same. The adapter passes 3 as startSubscriptionActivity and
            // 1 as goToGeneralContentFragment.
            3 -> {
                (fragment.activity as? MainActivity)?.goToGeneralContentFragment()
                Unit as T?
            }

            4 -> {
                fragment.presenter.addScreen(Screens.subscriptionScreen("NamesFragment"))
                Unit as T?
            }

            5 -> {
                // Начало записи
                Log.d("AAA", "Start recording clicked")
                // Without RECORD_AUDIO granted, this only requests the permission with the
                // fragment's request code. The answer arrives in the fragment's permission
                // callback, and listening does not start here.
                if (ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    fragment.requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), fragment.REQUEST_RECORD_AUDIO_PERMISSION)
                } else {
                    fragment.startListening()
                }
                Unit as T?
            }

            6 -> {
                // Остановка записи
                Log.d("AAA", "Stop recording clicked")
                fragment.speechRecognizer.stopListening()
                Unit as T?
            }

            7 -> {
                Log.d("AAA", "Collect clicked")
                // The flag is set before swiping so that it is already true when the fragment
                // handles the resulting swipe.
                fragment.isGetFiveSwipe = true
                // This is a 200 ms right swipe with accelerating motion. The setting stays on the
                // manager for later swipes until something replaces it.
                fragment.manager.setSwipeAnimationSetting(
                    SwipeAnimationSetting.Builder()
                        .setDirection(Direction.Right)
                        .setDuration(200)
                        .setInterpolator(AccelerateInterpolator())
                        .build()
                )
                fragment.binding.cardStackView.swipe()
                Unit as T?
            }

            8 -> {
                // The player is rewound to the start and paused only if it was playing. Nothing
                // happens when there is no player.
                fragment.mediaPlayer?.let {
                    Log.d("RRRR: ", "${it.isPlaying}")
                    if (it.isPlaying) {
                        it.pause()
                    }
                    it.seekTo(0)
                }
                Unit as T?
            }

            9 -> {
                // The fragment is passed as the CardStackListener, so it receives the swipe
                // callbacks for this manager.
                CardStackLayoutManager(fragment.activity, fragment) as T?
            }

            10 -> {
                // This returns null when the fragment is detached. The grandparent fragment must
                // be a TabNavigationFragment, or the cast throws.
                if (fragment.context != null) {
                    DaggerContentComponent.builder()
                        .flowComponent((fragment.parentFragment?.parentFragment as TabNavigationFragment).getComponent())
                        .contentModule(ContentModule(fragment, fragment.requireContext()))
                        .build() as T?
                } else {
                    null
                }
            }

            else -> {
                // The adapter starts empty. Its callbacks are this class with codes 3 and 4 for
                // subscription, 5 to 8 for recording, collecting and playback, 1 for navigation
                // and 2 for the input screen. isProUser is read from the charsBaby preference.
                CardStackAdapter(
                    items = ArrayList(),
                    starsClickListener = `VKIDApiService$$ExternalSyntheticLambda0`(23),
                    fullProfileListener = FullProfileToggleLambda(fragment),
                    shareTextListener = NamesFragmentListener(fragment, 4),
                    startSubscriptionActivity = NamesFragmentAction(fragment,3),
                    onSubscriptionAfterFiveSwipes = NamesFragmentAction(fragment, 4),
                    isProUser = fragment.presenter.sharedPreferences.charsBaby,
                    mainFragment = fragment,
                    goToStartRecording = NamesFragmentAction(fragment, 5),
                    goToStopRecording = AuthActivityCallback(fragment,6),
                    onStopRecord = NamesFragmentAction(fragment, 6),
                    onAddToList = NamesFragmentAction(fragment, 7),
                    onPlayRecord = NamesFragmentAction(fragment, 8),
                    goToGeneralContentFragment = NamesFragmentAction(fragment, 1),

                    setIsVisibleNav = NamesFragmentListener(fragment,2),

                    clearRecordProtocol = NamesFragmentListener(fragment,3),

                    goToInputActivityNew = NamesFragmentAction(fragment, 2),
                ) as T?
            }
        }
    }
}
