/*
 * Collects NamesFragment's click and result handlers in one Function1, where the variant fixed at
 * construction picks the action that invoke runs. Depending on the variant, the argument is
 * ignored or cast to a Long, Int or String, so the caller must pass the type that variant expects
 * or the cast throws. Most branches work on the card stack: they either read the top card through
 * the fragment's manager and adapter, or set a swipe animation and trigger a swipe, and then log
 * an analytics event.
 */
package com.jalvaren.baby_scope.ui.names_general.names

import android.content.Intent
import android.view.animation.AccelerateInterpolator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.jalvaren.baby_scope.di.SubscriptionsGeneralScreenCreator
import com.jalvaren.baby_scope.ui.dialogs.RatingDialog
import com.yandex.metrica.YandexMetrica
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.SwipeAnimationSetting

class NamesFragmentFunction(
    private val fragment: NamesFragment,
    private val variant: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (variant) {
            0 -> {
                YandexMetrica.reportEvent("NamesFragment: click на playBtn")
                // With no prepared audio file, the top card's name and patronymic are joined by a
                // space and sent to the presenter for speech synthesis. An empty deck, or a top
                // card whose id is 100500, produces no request. With a file, the existing media
                // player is started.
                if (fragment.file == null) {
                    if (fragment.adapter.names.isNotEmpty()) {
                        if (fragment.adapter.getCurrentItem(fragment.manager.state.topPosition)?.id != 100500)
                            fragment.presenter.synthesizeSpeech(
                                "${fragment.adapter.getCurrentItem(
                                    fragment.manager.state.topPosition
                                )?.name} ${
                                    fragment.adapter.getCurrentItem(
                                        fragment.manager.state.topPosition
                                    )?.patronymic
                                }"
                            )
                    }
                } else {
                    fragment.mediaPlayer?.start()
                }
            }

            // Variants 1 and 5 only store the argument as the fragment's time, and null is
            // accepted.
            1 -> {
                fragment.time = p1 as Long?
            }

            2 -> {
                val rating = p1 as Int
                // Ratings of 4 and up go to the in-app review flow. If the request fails, the
                // success toast is shown, and if launching the flow fails, the store page is
                // opened instead. For example, rating 3 opens RatingDialog, while rating 5 asks
                // reviewManager, and a null reviewManager does nothing.
                if (rating >= 4) {
                    fragment.reviewManager?.requestReviewFlow()?.addOnCompleteListener { request ->
                        if (request.isSuccessful) {
                            val reviewInfo = request.result
                            fragment.reviewManager?.launchReviewFlow(
                                fragment.requireActivity(),
                                reviewInfo
                            )?.addOnFailureListener {
                                fragment.dispatchPlayMarket()
                            }
                        } else {
                            fragment.showToastSuccessReview()
                        }
                    }
                } else {
                    RatingDialog().show(fragment.childFragmentManager, "RATING_DIALOG")
                }
            }

            3 -> {
                if (fragment.isVisibleFullProfile) {
                    fragment.hideFullProfile()
                }
                val setting = SwipeAnimationSetting.Builder()
                    .setDirection(Direction.Right)
                    .setDuration(200)
                    .setInterpolator(AccelerateInterpolator())
                    .build()
                // The setting has to be stored on the layout manager before swipe(), so the card
                // leaves to the right over 200 ms with acceleration. An open full profile is
                // closed first.
                fragment.manager.setting.swipeAnimationSetting = setting
                fragment.binding.cardStackView.swipe()
                YandexMetrica.reportEvent("NamesFragment клик на лайк красное сердечко")
            }

            4 -> {
                val text = p1 as String
                YandexMetrica.reportEvent("Нажал на поделиться именем")

                val newText =
                    "🌟 Мне нравится это имя!🌟\n\nИмя: 👶🏻 $text\n\nПрисоединяйтесь к нам в приложении для подбора имени ребенка и других полезных функций! 📱👶🏻\n " +
                            "https://play.google.com/store/apps/details?id=com.example.namesapp&lg=ru"

                // The shared text embeds the name that was passed in, and it is offered through a
                // system chooser.
                val sendIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, newText)
                }

                fragment.requireContext().startActivity(Intent.createChooser(sendIntent, "Поделиться"))
            }

            5 -> {
                fragment.time = p1 as Long?
            }

            6 -> {
                if (fragment.isVisibleFullProfile) {
                    fragment.hideFullProfile()
                }
                // Same steps as variant 3, but the card is swiped left and the event is logged as
                // a skip click.
                val setting = SwipeAnimationSetting.Builder()
                    .setDirection(Direction.Left)
                    .setDuration(200)
                    .setInterpolator(AccelerateInterpolator())
                    .build()
                fragment.manager.setting.swipeAnimationSetting = setting
                fragment.binding.cardStackView.swipe()
                YandexMetrica.reportEvent("click на skipButton")
            }

            7 -> {
                YandexMetrica.reportEvent("click на rewindButton")
                // Rewind works only with an active name subscription. Without one, the presenter
                // opens the subscriptions screen.
                if (fragment.presenter.sharedPreferences.isActiveSubscriptionName()) {
                    fragment.rewind()
                } else {
                    fragment.presenter.addScreen(
                        FragmentScreen("SubscriptionsGeneralFragment", fragmentCreator = SubscriptionsGeneralScreenCreator())
                    )
                }
            }

            else -> {
                if (fragment.isVisibleFullProfile) {
                    fragment.hideFullProfile()
                }
                val setting = SwipeAnimationSetting.Builder()
                    .setDirection(Direction.Right)
                    .setDuration(200)
                    .setInterpolator(AccelerateInterpolator())
                    .build()
                fragment.manager.setting.swipeAnimationSetting = setting
                fragment.binding.cardStackView.swipe()
                YandexMetrica.reportEvent("click на likeButton")
            }
        }
    }
}
