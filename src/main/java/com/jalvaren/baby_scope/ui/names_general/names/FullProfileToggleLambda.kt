/*
 * Handles a tap on a name card. It first copies the tapped card's views, data and colour onto the
 * fragment, then either collapses the open profile through hideFullProfile or expands the card in
 * place. Expanding logs an analytics event and animates the card. It hides the name, header,
 * bottom bar and tab layout, and stops card-stack swiping while the profile is open. On a first
 * full-profile open, as read from a preference flag, the presenter adds achievement 1 off the main
 * thread.
 */
package com.jalvaren.baby_scope.ui.names_general.names

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.transition.TransitionManager
import com.jalvaren.baby_scope.CustomNestedScrollView
import com.jalvaren.baby_scope.data.name_general.NameGeneralDto
import com.jalvaren.baby_scope.ui.main.MainActivity
import com.jalvaren.baby_scope.ui.names_general.NamesGeneralFragment
import com.vk.id.internal.api.`VKIDApiService$$ExternalSyntheticLambda0`
import com.yandex.metrica.YandexMetrica
import com.yuyakaido.android.cardstackview.SwipeableMethod
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import kotlin.jvm.functions.Function11

class FullProfileToggleLambda(private val fragment: NamesFragment) :
    Function11<CardView, RelativeLayout?, TextView?, TextView?, CustomNestedScrollView?, NameGeneralDto, ConstraintLayout?, CardView?, ImageView?, String, Int?, Unit> {

    override fun invoke(
        cardView: CardView,
        whiteRl: RelativeLayout?,
        shortDescTv: TextView?,
        name: TextView?,
        nestedScrollViewCardName: CustomNestedScrollView?,
        currentName: NameGeneralDto,
        constraintLayoutRoot: ConstraintLayout?,
        cardViewName: CardView?,
        shareFullBtn: ImageView?,
        randomColor: String,
        position: Int?,
    ) {
        // These fields are stored before branching because hideFullProfile and the steps below
        // read the views from the fragment, so both paths act on the card just tapped.
        fragment.cardView = cardView
        fragment.whiteRl = whiteRl
        fragment.shortDescTv = shortDescTv
        fragment.name = name
        fragment.currentName = currentName
        fragment.nestedScrollViewCardName = nestedScrollViewCardName
        fragment.constraintLayoutRoot = constraintLayoutRoot
        fragment.cardViewName = cardViewName
        fragment.shareFullBtn = shareFullBtn
        fragment.randomColor = randomColor

        // The flag is flipped only in the expand branch here, so collapsing depends on
        // hideFullProfile to reset it.
        if (fragment.isVisibleFullProfile) {

            fragment.hideFullProfile()

        } else {

            Log.d("AAAAAA ", "showFullProfile")
            fragment.nestedScrollViewCardName?.setSwipeEnabled(true)

            val map: MutableMap<String, Any> = HashMap()
            // An absent name becomes an empty string, so the event map always carries a "name"
            // key.
            val currentName = fragment.currentName?.name ?: ""
            map["name"] = currentName
            YandexMetrica.reportEvent("Открыл профиль имени", map)

            // The transition must start before the visibility changes below so that they animate.
            // cardView was set from a non-null parameter at the top of this method.
            TransitionManager.beginDelayedTransition(fragment.cardView!!, null)
            // This branch runs only while the flag is false, so this toggle always sets it to
            // true.
            fragment.isVisibleFullProfile = !fragment.isVisibleFullProfile
            fragment.whiteRl?.visibility = View.VISIBLE
            fragment.name?.visibility = View.GONE
            fragment.binding.fullProfileBtn.visibility = View.GONE
            fragment.binding.title.visibility = View.GONE
            fragment.shortDescTv?.visibility = View.GONE
            fragment.binding.rewindButton.visibility = View.GONE
            fragment.shareFullBtn?.visibility = View.VISIBLE
            fragment.constraintLayoutRoot?.setBackgroundColor(0xFFFFFFFF.toInt())
            fragment.cardViewName?.visibility = View.GONE

            // The cast assumes the host activity is MainActivity and throws ClassCastException
            // otherwise.
            val mainActivity = fragment.activity as MainActivity
            mainActivity.hideNavigationBottomBar()

            val parentFragment = fragment.parentFragment
            // The safe cast and safe calls mean the tab layout is left alone when the parent is
            // not NamesGeneralFragment or has no binding.
            val tabLayout = (parentFragment as? NamesGeneralFragment)
                ?.binding?.tabLayout
            tabLayout?.visibility = View.GONE

            // SwipeableMethod.None stops the card stack from being swiped while the full profile
            // covers it.
            fragment.manager.setSwipeableMethod(SwipeableMethod.None)
            fragment.binding.fullProfileBtn.alpha = .5f
            fragment.binding.fullProfileBtn.clearAnimation()

            val presenter = fragment.presenter
            // The flag defaults to true, so a missing key counts as a first open. This method
            // reads the flag but never writes it.
            if (!presenter.sharedPreferences.context
                    .getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
                    .getBoolean("isFirstOpenFullName", true)
            ) {
                return
            }

            // The achievement call runs on the IO scheduler and delivers results on the main
            // thread. Adding the subscription to compositeDisposable lets the presenter dispose it
            // along with its other work.
            presenter.compositeDisposable.add(
                presenter.achievementUseCase!!.addAchievement(1)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        NamesPresenterConsumer(23, NamesPresenterFunction(presenter, 19)),
                        NamesPresenterConsumer(24, `VKIDApiService$$ExternalSyntheticLambda0`(10)),
                    )
            )
        }
    }
}
