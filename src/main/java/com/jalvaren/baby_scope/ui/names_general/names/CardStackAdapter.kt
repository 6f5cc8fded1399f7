/*
 * Binds a stack of swipeable cards, one per entry in names, choosing one of several layouts inside
 * a single inflated item by the entry's id: a subscription limit card, various quest cards, a
 * secret-name card, two onboarding cards, or a regular name card with short and full profiles.
 * onBindViewHolder first toggles the visibility of each sub-layout and wires its buttons to the
 * constructor callbacks and the listener. It then picks a gender-based avatar and tint, writes the
 * name, and calls the holder's init methods. Adapter fields such as gender, lastColor, lastAvatar,
 * attemptsCount and the refresh flags are shared by every holder and persist between binds, so the
 * outcome of a bind depends on earlier binds and on what the caller set beforehand.
 */
package com.jalvaren.baby_scope.ui.names_general.names

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.doOnLayout
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.button.MaterialButton
import com.jalvaren.baby_scope.common.getUserCountry
import com.jalvaren.baby_scope.data.Trait
import com.jalvaren.baby_scope.data.domain.CategoryAffirmations
import com.jalvaren.baby_scope.data.domain.Gender
import com.jalvaren.baby_scope.data.domain.ProductAffirmation
import com.jalvaren.baby_scope.data.name_general.NameGeneralDto
import com.jalvaren.baby_scope.databinding.ItemCardNameNewBinding
import com.jalvaren.baby_scope.extensions.setSafeOnClickListener
import com.jalvaren.baby_scope.extensions.setSafeSecOnClickListener
import com.jalvaren.baby_scope.ui.CustomMaterialButton
import com.jalvaren.baby_scope.ui.DiminutiveNamesGridViewAdapter
import com.jalvaren.baby_scope.ui.FamousPeopleAdapter
import com.jalvaren.baby_scope.ui.SpaceItemDecoration
import com.jalvaren.baby_scope.ui.TraitsNameAdapter
import com.jalvaren.baby_scope.ui.library_names.library_name_info.AdapterRecommendations
import com.yandex.metrica.YandexMetrica
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.gui.utils.extensions.tintDrawables

/**
 * Every user action on a card is reported through these callbacks or through listener; the adapter
 * only updates views and its own fields. onClickItem and onClick are not invoked from the bind
 * paths below except onClick for the buy button, which passes priceCode.
 */
class CardStackAdapter(
    var names: ArrayList<NameGeneralDto>,
    var onClick: (name: String) -> Unit,
    val onClickItem: (name: NameGeneralDto, naturePart: Int, socialPart: Int, emotionalPart: Int, relationshipsPart: Int, friendliness: Int, courage: Int, persistence: Int, calmness: Int, kindness: Int, geniality: Int) -> Unit,
    val onShareClick: (name: String) -> Unit,
    onClickGetAstroName: () -> Unit,
    onClickGoToContent: () -> Unit,
    var charsBaby: ArrayList<String> = arrayListOf(),
    val listener: OnButtonVisibilityChangeListener,
    val onStartRecordingClicked: () -> Unit,
    val onStartListeningClicked: (fromSecretName: Boolean, attemptsCount: Int) -> Unit,
    val onStopRecordingClicked: () -> Unit,
    val onCollectClicked: () -> Unit,
    val onStopListeningClicked: () -> Unit,
    val onCloseButtonClicked: () -> Unit,
    val askForReview: (source: String) -> Unit,
    val likeInFullCardClicked: (name: String) -> Unit,
    val onSecretNameBtnClicked: () -> Unit
) : RecyclerView.Adapter<CardStackAdapter.ViewHolder>() {

    /**
     * Drawable resource id of the avatar chosen on the previous bind, shared by all three gender
     * branches so the same picture is not shown twice in a row; null until the first bind.
     */
    var lastAvatar: Int? = null
    /**
     * Words that updateHighlightedText wraps in bold; matching is exact and case-sensitive against
     * space-separated tokens, and insertion order has no effect on the result.
     */
    val highlightedWords = LinkedHashSet<String>()
    /**
     * Hex colour string picked for the last regular name card; used only to avoid repeating the
     * same colour on the next regular card.
     */
    var lastColor: String? = null
    /**
     * Set to true when the wipe animation on the music stop button finishes; nothing in this
     * adapter resets it.
     */
    var isMusicCollectBtnDelayed = false
    /**
     * Adapter-wide flag written by the message card's text watcher; the collect button on that
     * card fires only while it is true.
     */
    var isButtonEnabled: Boolean = false
    /**
     * When true, every bind restarts the ten-second delay on the music stop button, whichever card
     * type is being bound.
     */
    var isRefreshMusic = false
    /**
     * When false, binding the affirmation card resets the record button to its before-record image
     * and tag; when true, the image and tag it already has are kept.
     */
    var isRefreshAffirmation = false
    /**
     * Chooses the avatar set and the limit-layout tint on every bind; the limit card overwrites it
     * with FEMALE, and that value then applies to all later binds until someone reassigns it.
     */
    var gender = Gender.UNKNOWN
    /**
     * Text shown on the limit card under the subscription title; assigned from outside before the
     * limit card is bound.
     */
    var textPayDescription = ""
    /**
     * Passed unchanged to onClick when the limit card's buy button is tapped.
     */
    var priceCode = ""
    /**
     * Holder of the most recent bind, not necessarily the one on top of the stack, because
     * RecyclerView may bind several holders ahead.
     */
    var currentViewHolder: ViewHolder? = null
    /**
     * Shown as the secret-name card's sub-text; read at bind time, so later changes need a rebind
     * to appear.
     */
    var secretSubText = ""

    /**
     * Starts null and is invoked with ?. from initListeners, so tapping the astro icon does
     * nothing until a caller assigns it.
     */
    var onClickGetAstroName: (()->Unit)? = null
    /**
     * Starts null; the recommendations list invokes it with ?. on item clicks, so those clicks are
     * ignored until it is assigned.
     */
    var onClickGoToContent: (()->Unit)? = null
    /**
     * Number of attempts shown on the secret-name card. The sub-text becomes visible when it is
     * non-zero. The listening callback reads the value at tap time, not at bind time.
     */
    var attemptsCount = 0

    /**
     * Fills charsBaby with six default trait keys when the caller passes an empty list. mapOf
     * keeps insertion order, so the traits list shows them in this order; only the keys are used.
     */
    init {
        if (this.charsBaby.isEmpty()) {
            this.charsBaby = ArrayList(
                mapOf(
                    "friendliness" to true,
                    "kindness" to true,
                    "calmness" to true,
                    "geniality" to true,
                    "courage" to true,
                    "persistence" to true
                ).keys
            )
        }
    }


    /**
     * Selects the card layout by the id of names[absoluteAdapterPosition]: 100500 limit, -7 quest,
     * -1 superstition, -2 music, -3 message, -4 affirmation, -10 secret name, -5 and -6
     * onboarding, anything else a regular name. Because holders are recycled, each branch must
     * hide the layouts other branches show, and must replace click listeners they installed. After
     * the branch, the gender avatar, the name text and the shared listeners are applied to every
     * card type.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Stored before any branch runs, so even special cards become currentViewHolder.
        currentViewHolder = holder
        // Runs before the type branch because every holder contains the music layout's stop
        // button, even when that layout is hidden.
        if (isRefreshMusic) {
            holder.delayForMusicCollectBtn()
        }

        // outlineSpotShadowColor exists only from API 28, so older devices keep the default shadow
        // and stroke.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Only the secret-name card gets the coloured shadow and a stroke of 2 pixels; every
            // other card resets to black shadow and zero stroke, which clears what a recycled
            // holder had.
            val needShadow = names[holder.absoluteAdapterPosition].id == -10
            holder.binding.apply {
                cardView.outlineSpotShadowColor =
                    ContextCompat.getColor(
                        holder.binding.cardView.context,
                        if (needShadow) {
                            ru.evtatia.sdk.auth.R.color.purple_200
                        } else {
                            R.color.black
                        }
                    )
                // MaterialCardView takes stroke width in pixels, so 2 is not scaled by screen
                // density.
                cardView.strokeWidth = if (needShadow) {
                    2
                } else {
                    0
                }
            }
        }

        when {
            // The limit card hides the profile and bottom buttons through the listener before its
            // own layout is shown.
            names[holder.absoluteAdapterPosition].id == 100500 -> {
                listener.showOrHideFullProfileBtn(false)
                listener.hideBottomNamesButtons()
                Log.d("KKKKK","created 100500")

                // Setting gender here fixes the when below to the FEMALE branch and also makes
                // every later bind use the female avatars and tint.
                gender = Gender.FEMALE
                // A plain listener replaces whatever a previous bind set, so each tap sends the
                // current priceCode at tap time.
                holder.binding.limitLayout.buySubscriptionBtn.setOnClickListener {
                    onClick(priceCode)
                }

                holder.binding.limitLayout.textPayDescription.text = textPayDescription

                // Only when getUserCountry returns "ru" are the payment description and buy button
                // shown, together with the subscription title; for other values both are hidden
                // and the alternative title string is used.
                val isRuCheck = getUserCountry(holder.binding.cardView.context) == "ru"
                if (isRuCheck) {
                    holder.binding.limitLayout.titleSubsText2.text = holder.itemView.context.getString(
                        R.string.title_limit_layout_part_2)

                    holder.binding.limitLayout.textPayDescription.visibility = View.VISIBLE
                    holder.binding.limitLayout.buySubscriptionBtn.visibility = View.VISIBLE
                } else {
                    holder.binding.limitLayout.titleSubsText2.text = holder.itemView.context.getString(
                        R.string.title_limit_layout_part_2_without_subscription)

                    holder.binding.limitLayout.textPayDescription.visibility = View.GONE
                    holder.binding.limitLayout.buySubscriptionBtn.visibility = View.GONE
                }

                // Shows only the limit layout; every other sub-layout and the superstition collect
                // button are hidden so a recycled holder shows nothing from its previous card.
                holder.binding.limitLayout.rootView.visibility = View.VISIBLE
                holder.binding.nameLayout.visibility = View.GONE
                holder.binding.whiteFullNameLayout.rootView.visibility = View.GONE
                holder.binding.questMusicLayout.rootView.visibility = View.GONE
                holder.binding.questAffirmationLayout.rootView.visibility = View.GONE
                holder.binding.questMessageLayout.rootView.visibility = View.GONE
                holder.binding.questSuperstitionLayout.rootView.visibility = View.GONE
                holder.binding.questLayout.rootView.visibility = View.GONE
                holder.binding.questSecretNameLayout.rootView.visibility = View.GONE
                holder.binding.superstitionCollectBtn.visibility = View.GONE
                // The card starts from a white background and shows the four stars, which every
                // other branch hides.
                holder.setBackgroundColor("#FFFFFF")
                holder.showAllStars()

                when (gender) {
                    Gender.MALE -> {
                        holder.setBackgroundColor("#9FDCFF")
                        holder.binding.limitLayout.imageViewSubs.setImageResource(R.drawable.free_subscription_40_off_male)
                    }

                    Gender.FEMALE -> {
                        holder.setBackgroundColor("#FFE0DE")
                        holder.binding.limitLayout.imageViewSubs.setImageResource(R.drawable.free_subscription_40_off_female)
                    }

                    Gender.UNKNOWN -> {
                        holder.setBackgroundColor("#E7D3FF")
                        holder.binding.limitLayout.imageViewSubs.setImageResource(R.drawable.free_subscription_40_off_male_female)
                    }
                }
                // An empty listener replaces the regular card's root click, which would otherwise
                // open the full profile over the limit card.
                holder.binding.constraintLayoutRoot.setSafeSecOnClickListener {
                }

                // Sharing is hidden on the limit card; the regular branch makes shareBtn visible
                // again when the holder is reused.
                holder.binding.shareBtn.visibility = View.GONE
                holder.binding.shareFullBtn.visibility = View.GONE

                holder.binding.limitLayout.closeBtn.setOnClickListener {
                    onCloseButtonClicked()
                }
                // Starts new infinite animators on every bind of this card; they are not cancelled
                // anywhere in this adapter.
                holder.startAnimationLevitation()
                // Swipe is turned off on the inner scroll view and the listener is called with
                // true; the quest, music, message, affirmation and secret-name branches make the
                // same pair of calls, and the regular branch makes neither.
                holder.binding.nestedScrollView.setSwipeEnabled(false)
                listener.setSwipeCardsEnabledOrDisabled(true)
            }

            // The quest card shows only questLayout, with no stars, and routes start and skip to
            // the recording callbacks.
            names[holder.absoluteAdapterPosition].id == -7 -> {
                holder.setBackgroundColor("#FFFFFF")
                holder.binding.limitLayout.rootView.visibility = View.GONE
                holder.binding.nameLayout.visibility = View.GONE
                holder.binding.whiteFullNameLayout.rootView.visibility = View.GONE
                holder.binding.questMusicLayout.rootView.visibility = View.GONE
                holder.binding.questAffirmationLayout.rootView.visibility = View.GONE
                holder.binding.questMessageLayout.rootView.visibility = View.GONE
                holder.binding.questSuperstitionLayout.rootView.visibility = View.GONE
                // questLayout is the only sub-layout left visible here; the lines around it hide
                // every other one, including the superstition collect button.
                holder.binding.questLayout.rootView.visibility = View.VISIBLE
                holder.binding.questSecretNameLayout.rootView.visibility = View.GONE
                holder.binding.superstitionCollectBtn.visibility = View.GONE

                holder.hideAllStars()
                // Close, start and skip each get a plain listener, which replaces any listener
                // left on these buttons by an earlier bind.
                holder.binding.questLayout.closeBtn.setOnClickListener {
                    onCloseButtonClicked()
                }
                // Start goes to onStartRecordingClicked and skip to onStopRecordingClicked; this
                // card does not call any listening callback.
                holder.binding.questLayout.startQuestBtn.setOnClickListener {
                    onStartRecordingClicked()
                }
                holder.binding.questLayout.skipQuestBtn.setOnClickListener {
                    onStopRecordingClicked()
                }
                // Empty listener so a tap on the quest card does not open the full name profile
                // installed by the regular branch.
                holder.binding.constraintLayoutRoot.setOnClickListener {
                }

                holder.binding.nestedScrollView.setSwipeEnabled(false)
                listener.setSwipeCardsEnabledOrDisabled(true)
            }

            // The superstition card shows a fixed entry at index 2 of the list_superstitions
            // string array, so the array needs at least three items or this line throws.
            names[holder.absoluteAdapterPosition].id == -1 -> {
                holder.binding.questSecretNameLayout.rootView.visibility = View.GONE
                holder.binding.limitLayout.rootView.visibility = View.GONE
                holder.binding.nameLayout.visibility = View.GONE
                holder.binding.whiteFullNameLayout.rootView.visibility = View.GONE
                holder.binding.questLayout.rootView.visibility = View.GONE
                holder.binding.questMusicLayout.rootView.visibility = View.GONE
                holder.binding.questAffirmationLayout.rootView.visibility = View.GONE
                holder.binding.questMessageLayout.rootView.visibility = View.GONE
                holder.binding.questSuperstitionLayout.rootView.visibility = View.VISIBLE
                // The same array item fills both the short and the long description; the short one
                // is capped at four lines with an ellipsis.
                val listSuperstitions =
                    holder.itemView.context.resources.getStringArray(R.array.list_superstitions)
                val prettySuperstition = listSuperstitions[2]
                holder.binding.questSuperstitionLayout.shortSuperstitionDescription.text =
                    prettySuperstition
                holder.binding.questSuperstitionLayout.shortSuperstitionDescription.maxLines = 4
                holder.binding.questSuperstitionLayout.shortSuperstitionDescription.ellipsize =
                    TextUtils.TruncateAt.END
                holder.binding.questSuperstitionLayout.longSuperstitionDescription.text =
                    listSuperstitions[2]
                holder.binding.questSuperstitionLayout.shortSuperstitionName.text =
                    "Беременным нужно кушать за двоих"
                holder.binding.questSuperstitionLayout.longSuperstitionTitle.text =
                    "Беременным нужно кушать за двоих"
                holder.hideAllStars()
                holder.setBackgroundColor("#FFFFFF")
                // Local to this bind and captured by both listeners below, so expand and collapse
                // share state per bound card and start collapsed on each rebind.
                var isShortSuperstition = true
                // Expanding removes the line limit and reveals the collect button; a second tap
                // while expanded does nothing.
                holder.binding.questSuperstitionLayout.openLongSuperstitionBtn.setSafeSecOnClickListener {
                    if (isShortSuperstition) {
                        isShortSuperstition = false
                        holder.binding.questSuperstitionLayout.shortSuperstitionDescription.maxLines = Int.MAX_VALUE
                        holder.binding.superstitionCollectBtn.visibility = View.VISIBLE
                    }
                }
                // A tap on the card background collapses the text back to four lines and hides the
                // collect button again, but only if it is expanded.
                holder.binding.constraintLayoutRoot.setOnClickListener {
                    if (!isShortSuperstition) {
                        isShortSuperstition = true
                        holder.binding.questSuperstitionLayout.shortSuperstitionDescription.maxLines = 4
                        holder.binding.superstitionCollectBtn.visibility = View.GONE
                    }
                }
                // The collect button only becomes visible after expanding, so onCollectClicked can
                // be reached only from the expanded state.
                holder.binding.superstitionCollectBtn.setOnClickListener {
                    onCollectClicked()
                }

                holder.binding.questSuperstitionLayout.closeBtn.setSafeSecOnClickListener {
                    onCloseButtonClicked()
                }
            }

            // The music card shows the player layout, disables swiping and hands the layout to the
            // listener to set up playback.
            names[holder.absoluteAdapterPosition].id == -2 -> {
                holder.binding.limitLayout.rootView.visibility = View.GONE
                holder.binding.nameLayout.visibility = View.GONE
                holder.binding.whiteFullNameLayout.rootView.visibility = View.GONE
                holder.binding.questLayout.rootView.visibility = View.GONE
                holder.binding.questMusicLayout.rootView.visibility = View.VISIBLE
                holder.binding.questSuperstitionLayout.rootView.visibility = View.GONE
                holder.binding.questAffirmationLayout.rootView.visibility = View.GONE
                holder.binding.questMessageLayout.rootView.visibility = View.GONE
                holder.binding.questSecretNameLayout.rootView.visibility = View.GONE
                holder.binding.superstitionCollectBtn.visibility = View.GONE

                holder.setBackgroundColor("#FFFFFF")
                holder.hideAllStars()
                holder.binding.constraintLayoutRoot.setOnClickListener {
                }

                holder.binding.nestedScrollView.setSwipeEnabled(false)
                listener.setSwipeCardsEnabledOrDisabled(true)

                // The listener receives the layout binding itself, so it can reach playerView and
                // its stop button, which is looked up again below.
                listener.initPlayerFromCard(holder.binding.questMusicLayout)

                // The stop button sits inside playerView and is found by id, so the player layout
                // must contain a CustomMaterialButton with id stop_quest_music or this call
                // throws.
                holder.binding.questMusicLayout.playerView.findViewById<CustomMaterialButton>(R.id.stop_quest_music)
                    .setOnClickListener {
                        onStopListeningClicked()
                    }

                holder.binding.questMusicLayout.closeBtn.setSafeSecOnClickListener {
                    onCloseButtonClicked()
                }
            }

            // The message card enables collection only after the user has typed something that is
            // not blank.
            names[holder.absoluteAdapterPosition].id == -3 -> {
                holder.binding.limitLayout.rootView.visibility = View.GONE
                holder.binding.nameLayout.visibility = View.GONE
                holder.binding.whiteFullNameLayout.rootView.visibility = View.GONE
                holder.binding.questMusicLayout.rootView.visibility = View.GONE
                holder.binding.questLayout.rootView.visibility = View.GONE
                holder.binding.questSuperstitionLayout.rootView.visibility = View.GONE
                holder.binding.questAffirmationLayout.rootView.visibility = View.GONE
                holder.binding.questMessageLayout.rootView.visibility = View.VISIBLE
                holder.binding.questSecretNameLayout.rootView.visibility = View.GONE
                holder.binding.superstitionCollectBtn.visibility = View.GONE

                holder.setBackgroundColor("#FFFFFF")
                holder.hideAllStars()

                // doAfterTextChanged adds a new watcher on every bind and sets the adapter-wide
                // isButtonEnabled, which is not reset when the card is rebound.
                holder.binding.questMessageLayout.editTextMessage.doAfterTextChanged {
                    isButtonEnabled = !it.isNullOrBlank()
                }

                holder.binding.constraintLayoutRoot.setOnClickListener {
                }
                // Taps are ignored while isButtonEnabled is false; for example, with only spaces
                // typed, isNullOrBlank is true, so nothing is collected.
                holder.binding.questMessageLayout.collectBtn.setOnClickListener {
                    if (isButtonEnabled) {
                        onCollectClicked()
                    }
                }

                holder.binding.questMessageLayout.closeBtn.setSafeSecOnClickListener {
                    onCloseButtonClicked()
                }

                holder.binding.nestedScrollView.setSwipeEnabled(false)
                listener.setSwipeCardsEnabledOrDisabled(true)
            }

            // The affirmation card toggles between start and stop recording using the image
            // resource id stored in the button's tag.
            names[holder.absoluteAdapterPosition].id == -4 -> {
                Log.d("AFFIRMATIONCARD RECREATED", ": start")
                holder.binding.limitLayout.rootView.visibility = View.GONE
                holder.binding.nameLayout.visibility = View.GONE
                holder.binding.whiteFullNameLayout.rootView.visibility = View.GONE
                holder.binding.questLayout.rootView.visibility = View.GONE
                holder.binding.questMusicLayout.rootView.visibility = View.GONE
                holder.binding.questSuperstitionLayout.rootView.visibility = View.GONE
                holder.binding.questMessageLayout.rootView.visibility = View.GONE
                holder.binding.questAffirmationLayout.rootView.visibility = View.VISIBLE
                holder.binding.questSecretNameLayout.rootView.visibility = View.GONE
                holder.binding.superstitionCollectBtn.visibility = View.GONE

                holder.setBackgroundColor("#FFFFFF")
                holder.hideAllStars()
                holder.binding.constraintLayoutRoot.setOnClickListener {
                }
                // The tag must be set whenever the image is, because the click handler below reads
                // the tag, not the image.
                if (!isRefreshAffirmation) {
                    holder.binding.questAffirmationLayout.startRecording.setImageResource(R.drawable.record_button_before_record)
                    holder.binding.questAffirmationLayout.startRecording.tag =
                        R.drawable.record_button_before_record
                }
                // While the tag equals record_button_before_record a tap starts recording; any
                // other tag, including null, stops it.
                holder.binding.questAffirmationLayout.startRecording.setOnClickListener {
                    if (holder.binding.questAffirmationLayout.startRecording.tag == R.drawable.record_button_before_record) {
                        onStartRecordingClicked()
                    } else {
                        onStopRecordingClicked()
                    }
                }

                holder.binding.questAffirmationLayout.collectBtn.setOnClickListener {
                    onCollectClicked()
                }

                holder.binding.questAffirmationLayout.closeBtn.setSafeSecOnClickListener {
                    onCloseButtonClicked()
                }

                // Rebuilds the task text with words from highlightedWords in bold; it runs on
                // every bind, so words added to the set appear after a rebind.
                holder.binding.questAffirmationLayout.let {
                    holder.updateHighlightedText(it.taskNameTextView)
                }

                holder.binding.nestedScrollView.setSwipeEnabled(false)
                listener.setSwipeCardsEnabledOrDisabled(true)
            }

            // The secret-name card's behaviour depends on the country check: "ru" users start
            // listening, all others get the gift button routed to onSecretNameBtnClicked.
            names[holder.absoluteAdapterPosition].id == -10 -> {
                holder.binding.limitLayout.rootView.visibility = View.GONE
                holder.binding.nameLayout.visibility = View.GONE
                holder.binding.whiteFullNameLayout.rootView.visibility = View.GONE
                holder.binding.questLayout.rootView.visibility = View.GONE
                holder.binding.questMusicLayout.rootView.visibility = View.GONE
                holder.binding.questSuperstitionLayout.rootView.visibility = View.GONE
                holder.binding.questMessageLayout.rootView.visibility = View.GONE
                holder.binding.questAffirmationLayout.rootView.visibility = View.GONE
                holder.binding.questSecretNameLayout.rootView.visibility = View.VISIBLE

                // The listener's root background is set to white here, as it is for the onboarding
                // cards; other branches do not touch it.
                listener.setBackgroundRootLayout(R.color.white)
                holder.binding.constraintLayoutRoot.setOnClickListener {
                }

                holder.setBackgroundColor("#FFFFFF")
                holder.hideAllStars()

                val getNameBtn = holder.binding.questSecretNameLayout.getNameBtn
                val cardContainer = holder.binding.questSecretNameLayout.cardContainer
                val oneCardTv = holder.binding.questSecretNameLayout.oneCardTv

                // INVISIBLE keeps the sub-text's space in the layout when attemptsCount is 0; the
                // non-"ru" path below overrides this with GONE.
                holder.binding.questSecretNameLayout.subText.visibility =if (attemptsCount != 0) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }

                Log.d("testFACK: ", "${attemptsCount}")
                Log.d("testFACK2: ", secretSubText)

                // The same comparison as the limit card; for non-"ru" users the sub-text and card
                // pictures are removed from the layout and the button shows the get_gift string.
                val isRuCheck = getUserCountry(holder.binding.cardView.context) == "ru"
                if (!isRuCheck) {
                    holder.binding.questSecretNameLayout.subText.visibility = View.GONE
                    oneCardTv.visibility = View.GONE
                    cardContainer.visibility = View.GONE
                    getNameBtn.setOnClickListener {
                        onSecretNameBtnClicked()
                    }

                    val text = holder.binding.cardView.context.getString(R.string.get_gift)
                    getNameBtn.text = text
                } else {
                    // attemptsCount is a field read when the tap happens, so a value changed after
                    // binding is what the callback receives; true marks the call as coming from
                    // the secret-name card.
                    getNameBtn.setOnClickListener {
                        onStartListeningClicked(true, attemptsCount)
                    }
                }

                // Written after the visibility choice, so for non-"ru" users the text is set on a
                // view that is already GONE.
                holder.binding.questSecretNameLayout.subText.text = secretSubText

                holder.binding.questSecretNameLayout.closeBtn.setOnClickListener {
                    onCloseButtonClicked()
                }

                holder.binding.nestedScrollView.setSwipeEnabled(false)
                listener.setSwipeCardsEnabledOrDisabled(true)
                listener.hideBottomNamesButtons()
            }

            // The onboarding cards change only the root background, the short description text and
            // the share and likes views. They do not touch the visibility of the quest, limit or
            // name layouts, so those keep the state this holder was last bound with.
            names[holder.absoluteAdapterPosition].id == -5 -> {
                listener.setBackgroundRootLayout(R.color.white)
                val text =
                    "Чтобы поставить лайк и добавить имя в избранное"
                holder.showOnboardingNamesLayout(text)
            }

            // Same path as the -5 card, with different text passed to showOnboardingNamesLayout.
            names[holder.absoluteAdapterPosition].id == -6 -> {
                listener.setBackgroundRootLayout(R.color.white)
                val text = "Если не нравится имя"
                holder.showOnboardingNamesLayout(text)
            }

            else -> {

                // The regular name card shows the short profile first; the full profile layout
                // stays hidden until the card is tapped.
                holder.binding.limitLayout.rootView.visibility = View.GONE
                holder.binding.nameLayout.visibility = View.VISIBLE
                holder.binding.whiteFullNameLayout.rootView.visibility = View.GONE
                holder.binding.questMusicLayout.rootView.visibility = View.GONE
                holder.binding.questSuperstitionLayout.rootView.visibility = View.GONE
                holder.binding.questMessageLayout.rootView.visibility = View.GONE
                holder.binding.questAffirmationLayout.rootView.visibility = View.GONE
                holder.binding.questLayout.rootView.visibility = View.GONE
                holder.binding.questSecretNameLayout.rootView.visibility = View.GONE
                holder.binding.superstitionCollectBtn.visibility = View.GONE

                holder.hideAllStars()

                // The list is rebuilt on each bind so the remove call below never shrinks it for
                // later cards.
                val gradientsColors =
                    arrayListOf("#FFB185", "#E7D3FF", "#E3E3FD", "#9FDCFF")
                // If the random pick equals lastColor, that colour is removed and the pick is made
                // again from the remaining three. For example, with lastColor "#9FDCFF" and that
                // colour drawn again, the second draw comes from the other three, so two regular
                // cards in a row never share a colour.
                var color = gradientsColors.random()
                if (lastColor != null && color == lastColor) {
                    gradientsColors.remove(color)
                    color = gradientsColors.random()
                }

                lastColor = color
                val parsed = Color.parseColor(color)
                holder.binding.cardView.setCardBackgroundColor(parsed)
                holder.binding.constraintLayoutRoot.setBackgroundColor(
                    Color.parseColor(color)
                )
                holder.binding.nameLayout.setBackgroundColor(
                    Color.parseColor(color)
                )
                // Tapping a regular card swaps the short layout for the full one with the same
                // colour, which the lambda captured at bind time, and asks the listener to show
                // the full-profile button.
                holder.binding.constraintLayoutRoot.setOnClickListener {
                    holder.binding.nameLayout.visibility = View.GONE
                    holder.binding.whiteFullNameLayout.rootView.visibility = View.VISIBLE
                    holder.binding.whiteFullNameLayout.rootView.setBackgroundColor(Color.parseColor(color))
                    listener.showOrHideFullProfileBtn(true)
                }

                // The !! means every regular entry must carry a non-null description; a null value
                // throws here during binding.
                val shortDescription = names[holder.absoluteAdapterPosition].description!!
                val tvVar = holder.binding.shortDescriptionTv
                tvVar.text = shortDescription
                // doOnLayout runs the block at once if the view is already laid out and no layout
                // is pending; otherwise it runs after the next layout pass, outside this try.
                try {
                    // Once laid out, text longer than maxLines is cut so it ends with "..." plus a
                    // grey read-all suffix that fits on the last visible line.
                    tvVar.doOnLayout {
                        val lineCount = tvVar.lineCount
                        val maxLines = tvVar.maxLines

                        // Skipped when the text has no lines yet or maxLines is not positive,
                        // since no line index can be computed.
                        if (lineCount > 0 && maxLines > 0) {
                            if (maxLines < lineCount) {
                                // Makes room for the suffix by stepping back 13 characters from
                                // the end of the last visible line: 10 for the read-all phrase and
                                // 3 for "...". For example, a line end of 120 gives a cut at 107,
                                // and 107 + 3 + 10 = 120 characters in total.
                                val endOfLastLine =
                                    tvVar.layout.getLineEnd(maxLines - 1) - "Читать все".length - 3

                                // The cut must fall strictly inside the text; otherwise the
                                // description is left as it is and an event is reported.
                                if (endOfLastLine > 0 && endOfLastLine < tvVar.text.length) {
                                    val truncatedText =
                                        tvVar.text.subSequence(0, endOfLastLine).toString() +
                                                "..." + "читать все"
                                    val spannableString = SpannableString(truncatedText)

                                    val gray = Color.GRAY

                                    // Only "..." and the suffix are grey; for example, with a cut
                                    // at 107 the span covers positions 107 to 120.
                                    spannableString.setSpan(
                                        ForegroundColorSpan(gray),
                                        endOfLastLine,
                                        spannableString.length,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                    tvVar.text = spannableString

                                } else {
                                    // Reached when the computed cut is not inside the text, for
                                    // example a very short last line whose end minus 13 is zero or
                                    // negative.
                                    YandexMetrica.reportEvent(
                                        "CardStackAdapter Error 1: " + shortDescription
                                    )
                                }
                            } else {
                                // Reached when the text already fits within maxLines; nothing is
                                // truncated and an event with the description is still sent.
                                YandexMetrica.reportEvent(
                                    "CardStackAdapter Error 2: " + shortDescription
                                )
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Reports the exception message and the description as event parameters
                    // instead of letting the bind fail.
                    val params: MutableMap<String, Any?> = HashMap()
                    params["errorMessage"] = e.message.toString()
                    params["description"] = shortDescription
                    YandexMetrica.reportEvent("CardStackAdapter Error: ", params)
                }

                // A fresh adapter is created each bind and then filled through update, so no list
                // from a previously bound name survives.
                val populationDiminutiveNames =
                    names[holder.absoluteAdapterPosition].diminutiveNames
                holder.binding.whiteFullNameLayout.diminutiveNamesGv.layoutManager =
                    FlexboxLayoutManager(holder.binding.whiteFullNameLayout.diminutiveNamesGv.context)
                        .apply {
                            flexDirection = FlexDirection.ROW
                            justifyContent = JustifyContent.FLEX_START
                        }
                holder.binding.whiteFullNameLayout.diminutiveNamesGv.adapter =
                    DiminutiveNamesGridViewAdapter(ArrayList())
                // The decoration count check keeps SpaceItemDecoration from being added again each
                // time a recycled holder is rebound, which would stack the spacing.
                if (holder.binding.whiteFullNameLayout.diminutiveNamesGv.itemDecorationCount == 0) holder.binding.whiteFullNameLayout.diminutiveNamesGv.addItemDecoration(
                    SpaceItemDecoration()
                )
                (holder.binding.whiteFullNameLayout.diminutiveNamesGv.adapter as DiminutiveNamesGridViewAdapter)
                    .update(populationDiminutiveNames)

                // Name days and their title are hidden when the list is empty, and shown again
                // explicitly otherwise, because a recycled holder may have hidden them.
                if (names[holder.absoluteAdapterPosition].nameDays.isEmpty()) {
                    holder.binding.whiteFullNameLayout.daysNameTitleTv.visibility = View.GONE
                    holder.binding.whiteFullNameLayout.daysNamesGv.visibility = View.GONE
                } else {
                    holder.binding.whiteFullNameLayout.daysNameTitleTv.visibility = View.VISIBLE
                    holder.binding.whiteFullNameLayout.daysNamesGv.visibility = View.VISIBLE
                    val populationDayNames = names[holder.absoluteAdapterPosition].nameDays
                    holder.binding.whiteFullNameLayout.daysNamesGv.layoutManager =
                        FlexboxLayoutManager(holder.binding.whiteFullNameLayout.daysNamesGv.context)
                            .apply {
                                flexDirection = FlexDirection.ROW
                                justifyContent = JustifyContent.FLEX_START
                            }
                    holder.binding.whiteFullNameLayout.daysNamesGv.adapter =
                        DiminutiveNamesGridViewAdapter(ArrayList())
                    if (holder.binding.whiteFullNameLayout.daysNamesGv.itemDecorationCount == 0) holder.binding.whiteFullNameLayout.daysNamesGv.addItemDecoration(
                        SpaceItemDecoration()
                    )
                    (holder.binding.whiteFullNameLayout.daysNamesGv.adapter as DiminutiveNamesGridViewAdapter)
                        .update(populationDayNames)
                }

                // Same rule for famous people: both the title and the list follow whether the list
                // is empty.
                if (names[holder.absoluteAdapterPosition].famousPeople.isEmpty()) {
                    holder.binding.whiteFullNameLayout.famousPeopleTitleTv.visibility = View.GONE
                    holder.binding.whiteFullNameLayout.famousPeopleRv.visibility = View.GONE
                } else {
                    holder.binding.whiteFullNameLayout.famousPeopleTitleTv.visibility = View.VISIBLE
                    holder.binding.whiteFullNameLayout.famousPeopleRv.visibility = View.VISIBLE
                    val population = names[holder.absoluteAdapterPosition].famousPeople
                    holder.binding.whiteFullNameLayout.famousPeopleRv.layoutManager =
                        LinearLayoutManager(
                            holder.binding.whiteFullNameLayout.famousPeopleRv.context,
                            LinearLayoutManager.VERTICAL,
                            false
                        )
                    // The adapter is built from a copy of the list and then update is called with
                    // the same people.
                    holder.binding.whiteFullNameLayout.famousPeopleRv.adapter =
                        FamousPeopleAdapter(ArrayList(population))
                    (holder.binding.whiteFullNameLayout.famousPeopleRv.adapter as FamousPeopleAdapter).update(
                        population
                    )
                }

                val name = names[holder.absoluteAdapterPosition]

                holder.binding.whiteFullNameLayout.traitsRv.layoutManager = FlexboxLayoutManager(
                    holder.binding.whiteFullNameLayout.traitsRv.context
                ).apply {
                    flexDirection = FlexDirection.ROW
                    justifyContent = JustifyContent.FLEX_START
                }
                // A new traits adapter is created each bind and filled once populationChars is
                // built from charsBaby.
                holder.binding.whiteFullNameLayout.traitsRv.adapter =
                    TraitsNameAdapter(ArrayList())

                // Same guard as the other grids so that spacing is added only once per
                // RecyclerView.
                if (holder.binding.whiteFullNameLayout.traitsRv.itemDecorationCount == 0) holder.binding.whiteFullNameLayout.traitsRv.addItemDecoration(
                    SpaceItemDecoration()
                )

                // One Trait per key in charsBaby, in the order of charsBaby; a key outside the six
                // known ones produces a Trait with an empty label and value 0.
                val populationChars = ArrayList<Trait>()

                charsBaby.forEach {
                    var namePart = ""
                    var value = 0
                    when (it) {
                        "friendliness" -> {
                            namePart = "Дружелюбие"
                            value = name.friendliness
                        }

                        "kindness" -> {
                            namePart = "Доброта"
                            value = name.kindness
                        }

                        "calmness" -> {
                            namePart = "Спокойствие"
                            value = name.calmness
                        }

                        "geniality" -> {
                            namePart = "Добродушие"
                            value = name.geniality
                        }

                        "courage" -> {
                            namePart = "Смелость"
                            value = name.courage
                        }

                        "persistence" -> {

                            namePart = "Упорство"
                            value = name.persistence
                        }
                    }

                    // Values come straight from the DTO's integer fields; no scaling or range
                    // check is applied here.
                    populationChars.add(Trait(namePart, value))
                }

                (holder.binding.whiteFullNameLayout.traitsRv.adapter as TraitsNameAdapter).update(
                    populationChars
                )

                // The popularity count is written to both the short and the full profile so either
                // view shows the same number.
                holder.binding.likesShortProfileTv.text =
                    names[holder.absoluteAdapterPosition].popularity.toString()

                holder.binding.whiteFullNameLayout.likesFullProfileTv.text =
                    names[holder.absoluteAdapterPosition].popularity.toString()

                holder.binding.shareBtn.visibility = View.VISIBLE
                holder.binding.likesShortProfileTv.visibility = View.VISIBLE
                holder.binding.apply {
                    // Tapping the count card flips the checkbox, which then fires the listener
                    // below just as a direct tap does.
                    whiteFullNameLayout.likeCountCardView.setSafeOnClickListener {
                        whiteFullNameLayout.likeCb.isChecked = !whiteFullNameLayout.likeCb.isChecked
                    }
                    // Fires on both checking and unchecking, and the name is looked up at event
                    // time by the holder's current position.
                    whiteFullNameLayout.likeCb.setOnCheckedChangeListener { _, _ ->
                        likeInFullCardClicked(names[holder.absoluteAdapterPosition].name)
                    }
                }
            }
        }

        // Runs for every card type after the branch above, using the adapter-wide gender; the
        // limit branch has already forced FEMALE at this point.
        when (gender) {
            Gender.MALE -> {
                val imagesMan = arrayListOf(
                    R.drawable.blue_1,
                    R.drawable.blue_3,
                    R.drawable.blue_4,
                    R.drawable.blue_5,
                    R.drawable.blue_6,
                    R.drawable.blue_7,
                    R.drawable.blue_8,
                    R.drawable.blue_9,
                    R.drawable.blue_10,
                    R.drawable.blue_2
                )
                // The avatar is drawn at random; a repeat of lastAvatar is removed and a second
                // draw is made, the same rule used for card colours.
                val image = imagesMan.random()
                holder.binding.genderIv.visibility = View.VISIBLE
                // The list is local, so removing the repeat affects only this draw. For example,
                // if blue_3 was last and comes up again, the second draw is made from the other
                // nine.
                val newAvatar = if (lastAvatar != null && image == lastAvatar) {
                    imagesMan.remove(image)
                    imagesMan.random()
                } else {
                    image
                }

                // Stored after every bind, whichever gender branch ran, so the repeat check works
                // across gender changes.
                lastAvatar = newAvatar
                val resImage = ContextCompat.getDrawable(holder.binding.rootView.context, newAvatar)
                holder.binding.genderIv.setImageDrawable(resImage)

                // Passes a colour resource id, not a colour value; setTintColorTitlesDesc resolves
                // it against the view's context.
                val colorTitlesDesc = ru.evtatia.sdk.auth.R.color.blue_dark
                holder.setTintColorTitlesDesc(colorTitlesDesc)
            }

            Gender.FEMALE -> {
                val imagesFemale = arrayListOf(
                    R.drawable.pink_1,
                    R.drawable.pink_2,
                    R.drawable.pink_3,
                    R.drawable.pink_4,
                    R.drawable.pink_5,
                    R.drawable.pink_6,
                    R.drawable.pink_7,
                    R.drawable.pink_8,
                    R.drawable.pink_9,
                    R.drawable.pink_10
                )
                // Same pick-and-avoid-repeat rule over ten pink drawables.
                val image = imagesFemale.random()
                holder.binding.genderIv.visibility = View.VISIBLE
                val newAvatar =
                    if (lastAvatar != null && image == lastAvatar) {
                        imagesFemale.remove(image)
                        imagesFemale.random()
                    } else {
                        image
                    }

                lastAvatar = newAvatar
                val resImage = ContextCompat.getDrawable(holder.binding.rootView.context, newAvatar)
                holder.binding.genderIv.setImageDrawable(resImage)

                val colorTitlesDesc = ru.evtatia.sdk.auth.R.color.pink_dark
                holder.setTintColorTitlesDesc(colorTitlesDesc)
            }

            Gender.UNKNOWN -> {
                val imagesUnknown = arrayListOf(
                    R.drawable.pink_3,
                    R.drawable.pink_4,
                    R.drawable.pink_5,
                    R.drawable.blue_1,
                    R.drawable.blue_3,
                    R.drawable.blue_4,
                    R.drawable.blue_5,
                    R.drawable.blue_6,
                    R.drawable.blue_9,
                    R.drawable.blue_2,

                    R.drawable.pink_7,
                    R.drawable.pink_8,
                    R.drawable.pink_10
                )
                // The unknown set mixes thirteen pink and blue drawables; the repeat check
                // compares ids, so an avatar last shown under another gender can still be avoided
                // here.
                val image = imagesUnknown.random()

                holder.binding.genderIv.visibility = View.VISIBLE
                val newAvatar = if (lastAvatar != null && image == lastAvatar) {
                    imagesUnknown.remove(image)
                    imagesUnknown.random()
                } else {
                    image
                }

                lastAvatar = newAvatar
                val resImage = ContextCompat.getDrawable(holder.binding.rootView.context, newAvatar)
                holder.binding.genderIv.setImageDrawable(resImage)

                val colorTitlesDesc = ru.evtatia.sdk.auth.R.color.green_dark

                holder.setTintColorTitlesDesc(colorTitlesDesc)
            }
        }

        // Name and patronymic are written for every card type, including special cards whose name
        // layouts are hidden.
        val name = names[holder.absoluteAdapterPosition].name
        val patronymic = names[holder.absoluteAdapterPosition].patronymic
        // With an empty patronymic only the name is shown; otherwise the two parts are joined with
        // a space and a line break, giving two lines.
        if (patronymic.isEmpty()) {
            holder.binding.itemName.text = name
            holder.binding.whiteFullNameLayout.nameWhiteTv.text = name
        } else {
            val fullName = "$name \n$patronymic"
            holder.binding.itemName.text = fullName
            holder.binding.whiteFullNameLayout.nameWhiteTv.text = fullName
        }
        holder.binding.whiteFullNameLayout.fullDescriptionWhite.text =
            names[holder.absoluteAdapterPosition].description

        // The touch handlers consume every event by returning true, so the buttons never get a
        // normal click; clickShareBtn handles the pressed state and the share action.
        holder.binding.shareFullBtn.setOnTouchListener { v, event ->
            holder.clickShareBtn(v, event)
            true
        }
        holder.binding.shareBtn.setOnTouchListener { v, event ->
            holder.clickShareBtn(v, event)
            true
        }

        // These run last for every card type and replace the listeners and adapters of the full
        // profile each time.
        holder.initListeners()
        holder.initAdapter()
        holder.initRatingBar()
    }

    /**
     * Every item uses the same inflated layout; onBindViewHolder decides what is visible, so no
     * view types are used.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemCardNameNewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * The suppression covers the share buttons' touch listeners, which handle ACTION_UP themselves
     * instead of calling performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    inner class ViewHolder(val binding: ItemCardNameNewBinding) :
        RecyclerView.ViewHolder(binding.rootView) {

        /**
         * Dims the pressed view to half opacity on ACTION_DOWN and restores it on ACTION_UP or
         * ACTION_CANCEL. Share fires only on ACTION_UP, for the name at the holder's position at
         * that moment.
         */
        fun clickShareBtn(v: View, event: MotionEvent) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    v.alpha = 0.5f
                }

                // ACTION_UP triggers share wherever the finger is lifted, since this handler does
                // not check whether it is still over the button.
                MotionEvent.ACTION_UP -> {
                    v.alpha = 1.0f
                    onShareClick(this@CardStackAdapter.names[this.absoluteAdapterPosition].name)
                }

                MotionEvent.ACTION_CANCEL -> {
                    v.alpha = 1.0f
                }
            }
        }


        /**
         * Fills the recommendations strip with a fixed list of five categories; every item click
         * goes to onClickGoToContent, whatever item was tapped.
         */
        fun initAdapter(){
            val items = listOf(
                CategoryAffirmations("1", "test", true, null, ProductAffirmation(-1, null, null)),
                CategoryAffirmations("Для расслабления", "https://media.example/storage/files/music/images/new_icons/green/green_5.png", true, null, ProductAffirmation(-1, null, null)),
                CategoryAffirmations("Не показывать ребенка раньше 40 дней", "https://media.example/storage/files/superstition/не_показывать_40.png", true, null, ProductAffirmation(-1, null, null)),
                CategoryAffirmations("Колыбельная для малыша", "https://media.example/storage/files/music/11_music.mp3", true, null, ProductAffirmation(-1, null, null)),
                CategoryAffirmations("Счастливая беременность", "https://media.example/storage/files/superstition/Зачатие.png", true, null, ProductAffirmation(-1, null, null)),
            )
            // The lambda reads onClickGoToContent when clicked, so assigning it after binding
            // still takes effect.
            val adapter = AdapterRecommendations(items, { onClickGoToContent?.invoke() })
            binding.whiteFullNameLayout
                .recommendationsRv
                .apply {
                    layoutManager = LinearLayoutManager(
                        binding.whiteFullNameLayout.rootView.context,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                    this.adapter = adapter
                }
        }

        /**
         * Swaps the stop button's background and then runs the wipe animation over 10000 ms,
         * during which the button stays disabled.
         */
        fun delayForMusicCollectBtn() {
            Log.d("AAA", "start handler delayForMusicCollectBtn")
            binding.questMusicLayout.playerView.findViewById<CustomMaterialButton>(R.id.stop_quest_music).setBackgroundResource(R.drawable.beauty_butt_bg)
            // The background must be set before the animator is created, because the animator
            // targets the button's current background drawable.
            enableButtonWithWipeAnimation(binding.questMusicLayout.playerView.findViewById(R.id.stop_quest_music), 10000L)
        }
        /**
         * Animates the background drawable's level from 0 to 10000, the full drawable level range;
         * how that looks depends on the drawable set as background.
         */
        fun enableButtonWithWipeAnimation(button: MaterialButton, duration: Long) {
            // ObjectAnimator calls setLevel on the drawable through the "level" property name.
            val animator = ObjectAnimator.ofInt(button.background, "level", 0, 10000)
            animator.duration = duration
            // The button is disabled for the whole run and re-enabled only in onAnimationEnd;
            // onAnimationEnd is also called when the animation is cancelled.
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    button.isEnabled = false
                }

                // Marks the delay as done through the adapter field isMusicCollectBtnDelayed,
                // which other code can read.
                override fun onAnimationEnd(animation: Animator) {
                    button.isEnabled = true
                    isMusicCollectBtnDelayed = true
                }
            })
            animator.start()
        }

        /**
         * Uses GONE, so the star views take no space; showAllStars restores them and is called
         * only from the limit card.
         */
        fun hideAllStars() {
            binding.starIv1.visibility = View.GONE
            binding.starIv2.visibility = View.GONE
            binding.starIv3.visibility = View.GONE
            binding.starIv4.visibility = View.GONE
        }

        /**
         * Installs the astro and review taps on the full profile. setSafeOnClickListener comes
         * from a project extension whose timing rules are defined elsewhere.
         */
        fun initListeners() {
            binding.whiteFullNameLayout.universeIv.setSafeOnClickListener {
                onClickGetAstroName?.invoke()
            }

            binding.whiteFullNameLayout.improveTraitsIv.setSafeOnClickListener {
                askForReview("improveTraits")
            }

            binding.whiteFullNameLayout.horoscopeMotherBtn.setSafeOnClickListener {
                askForReview("horoscopeMother")
            }

            binding.whiteFullNameLayout.horoscopeFatherBtn.setSafeOnClickListener {
                askForReview("horoscopeFather")
            }
        }

        /**
         * Any change of rating, including one made by code, asks for a review with the "rating"
         * source; the rating value itself is ignored.
         */
        fun initRatingBar() {
            binding.whiteFullNameLayout.ratingBar.onRatingBarChangeListener =
                RatingBar.OnRatingBarChangeListener { _, _, _ ->
                    askForReview("rating")
                }
        }


        /**
         * The list holds one element, so random always returns the given colour. Color.parseColor
         * needs a valid "#RRGGBB" or "#AARRGGBB" string and throws IllegalArgumentException
         * otherwise.
         */
        fun setBackgroundColor(color: String) {
            val colorsBar = arrayListOf(
                color
            )

            // Установка фона
            binding.cardView.setCardBackgroundColor(Color.parseColor(colorsBar.random()))
            binding.constraintLayoutRoot.setBackgroundColor(Color.parseColor(colorsBar.random()))
        }

        /**
         * Resolves the colour resource against the first title's context and applies it both as
         * text colour and as drawable tint to all five limit-layout titles.
         */
        fun setTintColorTitlesDesc(color: Int) {
            binding.limitLayout.titleDescTv1.setTextColor(
                ContextCompat.getColor(
                    binding.limitLayout.titleDescTv1.context,
                    color
                )
            )
            binding.limitLayout.titleDescTv2.setTextColor(
                ContextCompat.getColor(
                    binding.limitLayout.titleDescTv1.context,
                    color
                )
            )
            binding.limitLayout.titleDescTv3.setTextColor(
                ContextCompat.getColor(
                    binding.limitLayout.titleDescTv1.context,
                    color
                )
            )
            binding.limitLayout.titleDescTv4.setTextColor(
                ContextCompat.getColor(
                    binding.limitLayout.titleDescTv1.context,
                    color
                )
            )
            binding.limitLayout.titleDescTv5.setTextColor(
                ContextCompat.getColor(
                    binding.limitLayout.titleDescTv1.context,
                    color
                )
            )

            // Drawable tinting is done by tintDrawables from the SDK's extensions, applied with
            // the same resolved colour as the text.
            binding.limitLayout.titleDescTv1.tintDrawables(
                ContextCompat.getColor(
                    binding.limitLayout.titleDescTv1.context,
                    color
                )
            )
            binding.limitLayout.titleDescTv2.tintDrawables(
                ContextCompat.getColor(
                    binding.limitLayout.titleDescTv1.context,
                    color
                )
            )
            binding.limitLayout.titleDescTv3.tintDrawables(
                ContextCompat.getColor(
                    binding.limitLayout.titleDescTv1.context,
                    color
                )
            )
            binding.limitLayout.titleDescTv4.tintDrawables(
                ContextCompat.getColor(
                    binding.limitLayout.titleDescTv1.context,
                    color
                )
            )
            binding.limitLayout.titleDescTv5.tintDrawables(
                ContextCompat.getColor(
                    binding.limitLayout.titleDescTv1.context,
                    color
                )
            )
        }

        /**
         * Counterpart of hideAllStars; only the limit card shows the stars.
         */
        fun showAllStars() {
            binding.starIv1.visibility = View.VISIBLE
            binding.starIv2.visibility = View.VISIBLE
            binding.starIv3.visibility = View.VISIBLE
            binding.starIv4.visibility = View.VISIBLE
        }

        /**
         * Turns the regular short layout into an onboarding hint by replacing the description
         * text, hiding likes and share, and disabling taps on the card.
         */
        fun showOnboardingNamesLayout(text: String) {
            binding.likesShortProfileTv.visibility = View.INVISIBLE
            binding.shareBtn.visibility = View.GONE
            binding.shortDescriptionTv.text = text
            // The empty listener replaces the regular card's root click so the hint card does not
            // open a full profile.
            binding.constraintLayoutRoot.setSafeSecOnClickListener {
                // empty
            }
        }

        /**
         * Runs four endless animations on the limit layout: three images rotate a full turn every
         * 15 s at constant speed, and the subscription image bobs vertically.
         */
        fun startAnimationLevitation() {
            // Создаем аниматоры для каждого изображения
            val animatorIv1 = ObjectAnimator.ofFloat(
                binding.limitLayout.whiteListIv1,
                "rotation",
                0f,
                360f
            )
            animatorIv1.duration = 15000 // Длительность анимации
            animatorIv1.repeatCount = ObjectAnimator.INFINITE // Бесконечный цикл
            animatorIv1.interpolator = LinearInterpolator() // Равномерное вращение

            // Runs from 360 to 0 degrees, so this image turns the opposite way to the other two.
            val animatorIv2 = ObjectAnimator.ofFloat(
                binding.limitLayout.whiteListIv2,
                "rotation",
                360f,
                0f
            ) // Реверс
            animatorIv2.duration = 15000
            animatorIv2.repeatCount = ObjectAnimator.INFINITE
            animatorIv2.interpolator = LinearInterpolator()

            val animatorIv3 = ObjectAnimator.ofFloat(
                binding.limitLayout.whiteListIv3,
                "rotation",
                0f,
                360f
            )
            animatorIv3.duration = 15000
            animatorIv3.repeatCount = ObjectAnimator.INFINITE
            animatorIv3.interpolator = LinearInterpolator()

            // A single target value means the animation starts from the view's current
            // translationY. With REVERSE and INFINITE it moves up by 50 pixels and back, each leg
            // taking 1500 ms.
            val animatorImageViewSubs =
                ObjectAnimator.ofFloat(binding.limitLayout.imageViewSubs, "translationY", -50f)
            animatorImageViewSubs.repeatMode = ValueAnimator.REVERSE
            animatorImageViewSubs.repeatCount = ValueAnimator.INFINITE
            animatorImageViewSubs.duration = 1500

            // Запускаем анимации
            animatorIv1.start()
            animatorIv2.start()
            animatorIv3.start()
            animatorImageViewSubs.start()
        }

        /**
         * Re-renders the view's text with every word found in highlightedWords wrapped in bold
         * HTML tags, then parses it back with HtmlCompat.
         */
        fun updateHighlightedText(tv: TextView) {
            val sentence = tv.text.toString()

            val words = sentence.split(" ")
            val processedSentence = words.joinToString(" ") { word ->
                if (highlightedWords.contains(word)) "<b>$word</b>" else word
            }

            // tv.text.toString() above drops existing spans, so bold from an earlier call is
            // replaced by what the current set yields.
            tv.text = HtmlCompat.fromHtml(processedSentence, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }

    }

    /**
     * Returns null only when names is empty; a position outside the list still throws
     * IndexOutOfBoundsException.
     */
    fun getCurrentItem(position: Int) : NameGeneralDto? {
        Log.d("AAA","getCurrentItem called!!!")
        return if (names.isNotEmpty()) names[position] else null
    }

    /**
     * One card per entry in names; changes to the list take effect only after the caller notifies
     * the adapter.
     */
    override fun getItemCount(): Int {
        return names.size
    }
}
