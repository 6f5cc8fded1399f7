/*
 * Binds a list of NameGeneralDto items into RecyclerView cards built from one layout, and picks
 * one of four looks from the item id. An id of 100500 gets a subscription card with looping
 * animations, -5 and -6 get short hint cards, and any other id gets a full name card. A full name
 * card has a clipped description, chip lists, famous people, traits and popularity. Every card
 * then gets an avatar, title colors, the name with patronymic, and share handlers. The
 * adapter-wide fields lastColor and lastAvatar carry the previous pick from one bind to the next,
 * so two binds in a row do not repeat it. The gender field is set at the start of each bind and
 * read by both gender switches.
 */
package com.jalvaren.baby_scope.ui

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.jalvaren.baby_scope.CustomNestedScrollView
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.data.Trait
import com.jalvaren.baby_scope.data.name_general.NameGeneralDto
import com.jalvaren.baby_scope.extensions.setSafeSecOnClickListener
import com.yandex.metrica.YandexMetrica
import ru.evtatia.sdk.gui.utils.extensions.tintDrawables

/**
 * Reads names by adapter position on every bind, and reassigning it does not notify the
 * RecyclerView. onClick receives the item when its buy button is pressed, onClickItem receives a
 * full card's views and the color picked for it when its root is tapped, and onShareClick receives
 * the plain first name. charsBaby sets which traits appear and in what order.
 */
class CardStackAdapter(
    var names: List<NameGeneralDto>,
    var onClick: (NameGeneralDto) -> Unit,
    val onClickItem: (cardView: CardView, whiteRl: RelativeLayout, shortDescriptionTv: TextView, name: TextView, nestedScrollView: CustomNestedScrollView, nameGeneralDto: NameGeneralDto, constraintLayoutRoot: ConstraintLayout, cardViewName: CardView, shareFullBtn: ImageView, color: String, popularity: Int) -> Unit,
    val onShareClick: (String) -> Unit,
    var charsBaby: List<String>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the drawable id of the avatar picked on the most recent bind of any holder. It is null
     * until the first bind, and it is updated on every bind whatever the item id.
     */
    private var lastAvatar: Int? = null
    /**
     * Holds the background color string picked for the most recent full name card. Subscription
     * and hint cards neither read nor change it.
     */
    private var lastColor: String? = null

    /**
     * The first step of every bind overwrites this value, before either gender switch reads it, so
     * the initial UNKNOWN only stands until that first bind.
     */
    private var gender: Int = UNKNOWN

    /**
     * Shown on the subscription card each time it binds. A new value appears only after that item
     * is bound again.
     */
    var textPayDescription = ""

    /**
     * An empty charsBaby is replaced with six default keys. mapOf keeps insertion order, so the
     * default traits are listed friendliness, kindness, calmness, geniality, courage, persistence,
     * and the true values are dropped.
     */
    init {
        if(charsBaby.isEmpty()) {
            charsBaby = mapOf(
                "friendliness" to true,
                "kindness" to true,
                "calmness" to true,
                "geniality" to true,
                "courage" to true,
                "persistence" to true
            ).keys.toList()
        }
    }

    /**
     * Branches on the item id to fill the card body, then runs a common tail for every item: the
     * avatar and title colors by gender, the name and patronymic, the full description, and the
     * two share touch handlers. A handler captures position at bind time and indexes names with it
     * when it fires.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder creates only this ViewHolder type, so the cast holds for every holder
        // passed in.
        val holder = (holder as ViewHolder)

        // Set here because the color switch in the subscription branch and the avatar switch after
        // the branches both read it.
        gender = FEMALE

        // Subscription card: it shows limitLayout and hides nameLayout, where a full name card
        // does the reverse.
        if (names[position].id == 100500) {
            // The listener reads names[position] when pressed and passes that item to onClick.
            holder.buySubscriptionBtn.setOnClickListener {
                val nameGeneralDto = names[position]
                onClick(nameGeneralDto)
            }

            holder.textPayDescriptionTv.text = textPayDescription

            holder.limitLayout.visibility = View.VISIBLE
            holder.nameLayout.visibility = View.GONE

            // Only stars one to four are shown here. Stars five to seven keep whatever visibility
            // they already had.
            holder.starIv1.visibility = View.VISIBLE
            holder.starIv2.visibility = View.VISIBLE
            holder.starIv3.visibility = View.VISIBLE
            holder.starIv4.visibility = View.VISIBLE

            // Each list holds one entry, so random() returns it, and the card and the root get the
            // same color. The gender also chooses the illustration in imageViewSubs.
            when (gender) {
                MALE -> {
                    val listColors = arrayListOf("#9FDCFF")
                    val color = listColors.random()

                    holder.cardView.setCardBackgroundColor(Color.parseColor(color))

                    holder.constraintLayoutRoot.setBackgroundColor(
                        Color.parseColor(
                            listColors.random()
                        )
                    )
                    holder.imageViewSubs.setImageResource(R.drawable.ic_meditation_girl_male_2)
                }
                FEMALE -> {
                    val listColors = arrayListOf("#FFE0DE")
                    val color = listColors.random()

                    holder.cardView.setCardBackgroundColor(Color.parseColor(color))

                    holder.constraintLayoutRoot.setBackgroundColor(
                        Color.parseColor(
                            listColors.random()
                        )
                    )
                    holder.imageViewSubs.setImageResource(R.drawable.ic_meditation_girl_female_2)
                }
                else -> {
                    val listColors = arrayListOf("#E7D3FF")
                    val color = listColors.random()

                    holder.cardView.setCardBackgroundColor(Color.parseColor(color))

                    holder.constraintLayoutRoot.setBackgroundColor(
                        Color.parseColor(
                            listColors.random()
                        )
                    )
                    holder.imageViewSubs.setImageResource(R.drawable.ic_meditation_girl_unkown)
                }
            }

            // The root gets an empty handler, so a tap on this card runs no onClickItem from this
            // bind.
            holder.constraintLayoutRoot.setSafeSecOnClickListener { }
            holder.shareBtn.visibility = View.GONE
            holder.shareFullBtn.visibility = View.GONE

            // Images one and three turn 0 to 360 degrees and image two turns 360 to 0, so
            // neighbours spin in opposite directions. Each full turn takes 15 seconds at constant
            // speed, and the turns loop without end.
            val whiteListIv1Animation = ObjectAnimator.ofFloat(holder.whiteListIv1, "rotation", 0f, 360f).apply {
                duration = 15000 // Длительность анимации в миллисекундах (15 секунд)
                repeatCount = ValueAnimator.INFINITE // Повторение анимации бесконечно
                interpolator = LinearInterpolator() // Линейная интерполяция для равномерного вращения
            }

            val whiteListIv2Animation = ObjectAnimator.ofFloat(holder.whiteListIv2, "rotation", 360f, 0f).apply {
                duration = 15000 // Длительность анимации в миллисекундах (15 секунд)
                repeatCount = ValueAnimator.INFINITE // Повторение анимации бесконечно
                interpolator = LinearInterpolator() // Линейная интерполяция для равномерного вращения
            }

            val whiteListIv3Animation = ObjectAnimator.ofFloat(holder.whiteListIv3, "rotation", 0f, 360f).apply {
                duration = 15000 // Длительность анимации в миллисекундах (15 секунд)
                repeatCount = ValueAnimator.INFINITE // Повторение анимации бесконечно
                interpolator = LinearInterpolator() // Линейная интерполяция для равномерного вращения
            }

            // With only one value given, the animator starts from the view's current translationY
            // and moves to -50 pixels. REVERSE with INFINITE makes it go up and back without end,
            // 1.5 seconds each way.
            val animator = ObjectAnimator.ofFloat(holder.imageViewSubs, "translationY", -50f).apply {
                repeatMode = ValueAnimator.REVERSE
                repeatCount = ValueAnimator.INFINITE
                duration = 1500 // Продолжительность одного цикла анимации в миллисекундах

            }

// Запуск анимации для каждого объекта Drawable
            whiteListIv1Animation.start()
            whiteListIv2Animation.start()
            whiteListIv3Animation.start()

            animator.start()


        } else if (names[position].id == -5) {
            // Hint card: only the popularity label, share button, short description text and root
            // handler are set here. The avatar, name and share handlers are still set in the
            // common tail below.
            holder.popularityShortProfileTv.visibility = View.INVISIBLE
            holder.shareBtn.visibility = View.GONE
            holder.shortDescriptionTv.text =
                "Чтобы поставить лайк и добавить имя в избранное"
            holder.constraintLayoutRoot.setSafeSecOnClickListener {
            }
        } else if (names[position].id == -6) {
            // Same handling as the -5 hint card, with a different short description.
            holder.popularityShortProfileTv.visibility = View.INVISIBLE
            holder.shareBtn.visibility = View.GONE
            holder.shortDescriptionTv.text =
                "Если не нравится имя"
            holder.constraintLayoutRoot.setSafeSecOnClickListener {
            }
        } else {
            // Full name card: it reverses the visibility set by the subscription branch, so a
            // recycled holder shows the name layout again.
            holder.limitLayout.visibility = View.GONE
            holder.nameLayout.visibility = View.VISIBLE

            // All seven stars are hidden, including five to seven, which the subscription branch
            // never touches.
            holder.starIv1.visibility = View.GONE
            holder.starIv2.visibility = View.GONE
            holder.starIv3.visibility = View.GONE
            holder.starIv4.visibility = View.GONE
            holder.starIv5.visibility = View.GONE
            holder.starIv6.visibility = View.GONE
            holder.starIv7.visibility = View.GONE


            // One of four colors is drawn. If it equals the previous full card's color, that entry
            // is removed and one of the three left is drawn, so two full cards bound in a row
            // never share a color. For example, last "#E7D3FF" and drawn "#E7D3FF" gives a pick
            // from the other three.
            val listColors = arrayListOf("#FFB185", "#E7D3FF", "#E3E3FD", "#9FDCFF")
            var color = listColors.random()

            if (lastColor != null) {
                if (color == lastColor) {
                    listColors.remove(color)
                    color = listColors.random()
                }
            }
            lastColor = color

            // The card, root and name layout share one color, and that same color is passed to
            // onClickItem.
            holder.cardView.setCardBackgroundColor(Color.parseColor(color))

            holder.constraintLayoutRoot.setBackgroundColor(Color.parseColor(color))
            holder.nameLayout.setBackgroundColor(Color.parseColor(color))

            // The tap handler passes the holder's views, the item, the color chosen on this bind
            // and the item's popularity, so the caller can work on this exact card.
            holder.constraintLayoutRoot.setOnClickListener {
                onClickItem(
                    holder.cardView,
                    holder.whiteRl,
                    holder.shortDescriptionTv,
                    holder.name,
                    holder.nestedScrollView,
                    names[position],
                    holder.constraintLayoutRoot,
                    holder.cardViewName,
                    holder.shareFullBtn,
                    color,
                    names[position].popularity
                )
            }

            // A full name card needs a non-null description. The !! throws on null, and it sits
            // outside the try below.
            val description = names[position].description!!
            holder.shortDescriptionTv.text = description

            // The last visible line is cut so that the 13-character "...читать все" suffix fits
            // inside it, which is why endSym is 13. If maxLines is 4 and line four ends at index
            // 200, characters 0 to 186 are kept, the suffix fills 187 to 199, and that span is
            // shown in gray. A too-short text gives a negative end, subSequence throws, and the
            // catch reports the error without breaking the bind.
            try {
                // Подготовим текст, который хотим отображать в свернутом виде
                val collapsedText = "...читать все"

                // Проверим, размечен ли уже TextView
                if (holder.shortDescriptionTv.isLaidOut && !holder.shortDescriptionTv.isLayoutRequested) {
                    // Если TextView уже размечен, обрежем текст по последней видимой строке и добавим "...читать все"
                    val endSym = 13
                    // getLineEnd gives the character index just past the last line that maxLines
                    // allows, and it needs a layout, which the laid-out check above ensures.
                    val lastLine = holder.shortDescriptionTv.layout.getLineEnd(holder.shortDescriptionTv.maxLines - 1)
                    val lastVisibleWord = holder.shortDescriptionTv.text.subSequence(0, lastLine - endSym).toString() + collapsedText
                    val spannable = SpannableString(lastVisibleWord)
                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps the gray from spreading to text inserted at
                    // either edge of the suffix.
                    spannable.setSpan(ForegroundColorSpan(Color.GRAY), lastLine - endSym, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    holder.shortDescriptionTv.text = spannable
                } else {
                    // Если TextView ещё не размечен, добавим слушатель изменения разметки
                    holder.shortDescriptionTv.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View,
                            left: Int, top: Int,
                            right: Int, bottom: Int,
                            oldLeft: Int, oldTop: Int,
                            oldRight: Int, oldBottom: Int
                        ) {
                            // Удалим слушатель
                            v.removeOnLayoutChangeListener(this)

                            // This runs after the try around it has ended, so it catches and
                            // reports a failed cut the same way.
                            try {
                                // Обрежем текст по последней видимой строке и добавим "...читать все"
                                val endSym = 13
                                val lastLine = holder.shortDescriptionTv.layout.getLineEnd(holder.shortDescriptionTv.maxLines - 1)
                                val lastVisibleWord = holder.shortDescriptionTv.text.subSequence(0, lastLine - endSym).toString() + collapsedText
                                val spannable = SpannableString(lastVisibleWord)
                                spannable.setSpan(ForegroundColorSpan(Color.GRAY), lastLine - endSym, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                holder.shortDescriptionTv.text = spannable
                            } catch (e: Exception) {
                                // Reports the exception message together with the description that
                                // failed to cut, so the bad text can be found.
                                YandexMetrica
                                    .reportEvent("CardStackAdapter Error: ", hashMapOf<String, Any>("errorMessage" to e.message.toString(), "description" to description))
                            }
                        }
                    })
                }
            } catch (e: Exception) {
                // Catches failures from the immediate cut, or from registering the listener, and
                // reports them the same way.
                YandexMetrica
                    .reportEvent("CardStackAdapter Error: ", hashMapOf<String, Any>("errorMessage" to e.message.toString(), "description" to description))
            }
            // FlexboxLayoutManager in ROW with FLEX_START wraps the chips into lines left to
            // right. The manager and adapter are created again on every bind; the item decoration
            // is added once per holder.
            val flexboxManager = FlexboxLayoutManager(holder.diminutiveNamesGv.context).apply {
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START // или JustifyContent.CENTER для центрирования элементов
            }

            holder.diminutiveNamesGv.layoutManager = flexboxManager
            // A fresh, empty adapter is set first and then filled through update(), so no chips
            // from a previous item stay on a recycled holder.
            holder.diminutiveNamesGv.adapter = DiminutiveNamesGridViewAdapter(arrayListOf())
            if (holder.diminutiveNamesGv.itemDecorationCount == 0) holder.diminutiveNamesGv.addItemDecoration(SpaceItemDecoration())

            (holder.diminutiveNamesGv.adapter as DiminutiveNamesGridViewAdapter).apply {
                update(names[position].diminutiveNames)
            }

            // With no name days, both the title and the list are hidden. The non-empty branch sets
            // them back to visible, for a holder that showed a name without them.
            if (names[position].nameDays.isEmpty()) {
                holder.daysNameTitleTv.visibility = View.GONE
                holder.daysNameGv.visibility = View.GONE
            } else {
                holder.daysNameTitleTv.visibility = View.VISIBLE
                holder.daysNameGv.visibility = View.VISIBLE
                // Name days use the same chip adapter and flex layout as the diminutive names,
                // each built fresh on this bind.
                val flexboxManager = FlexboxLayoutManager(holder.daysNameGv.context).apply {
                    flexDirection = FlexDirection.ROW
                    justifyContent = JustifyContent.FLEX_START // или JustifyContent.CENTER для центрирования элементов
                }

                holder.daysNameGv.layoutManager = flexboxManager
                holder.daysNameGv.adapter = DiminutiveNamesGridViewAdapter(arrayListOf())
                if (holder.daysNameGv.itemDecorationCount == 0) holder.daysNameGv.addItemDecoration(SpaceItemDecoration())

                (holder.daysNameGv.adapter as DiminutiveNamesGridViewAdapter).apply {
                    update(names[position].nameDays)
                }
            }

            // With no famous people, the title and the list are hidden. Otherwise both are shown
            // again, in case a recycled holder had hidden them.
            if (names[position].famousPeople.isEmpty()) {
                holder.famousPeopleTitleTv.visibility = View.GONE
                holder.famousPeopleRv.visibility = View.GONE
            } else {
                holder.famousPeopleTitleTv.visibility = View.VISIBLE
                holder.famousPeopleRv.visibility = View.VISIBLE
                holder.famousPeopleRv.context.apply {

                    // A new LinearLayoutManager and a FamousPeopleAdapter built from a copy of the
                    // list replace whatever the holder had.
                    holder.famousPeopleRv.layoutManager = LinearLayoutManager(holder.famousPeopleRv.context)
                    holder.famousPeopleRv.adapter =
                        FamousPeopleAdapter(names[position].famousPeople.toMutableList()).apply {

                        }
                }

                (holder.famousPeopleRv.adapter as FamousPeopleAdapter).apply {
                    // The adapter's list is cleared and refilled from the item, then fully
                    // redrawn.
                    famousPeople.clear()
                    famousPeople.addAll(names[position].famousPeople)
                    notifyDataSetChanged()
                }

            }

            val nameGeneralDto = names[position]

            // Traits are shown as wrapping chips in a new adapter on every bind, with the spacing
            // decoration added once per holder.
            holder.traitsRv.apply {
                val flexLayoutManager = FlexboxLayoutManager(holder.traitsRv.context)

                flexLayoutManager.apply {
                    flexDirection = FlexDirection.ROW
                    justifyContent = JustifyContent.FLEX_START
                }


                layoutManager = flexLayoutManager
                adapter = TraitsNameAdapter(arrayListOf())
                if (itemDecorationCount == 0) addItemDecoration(SpaceItemDecoration())
            }

            // One Trait is built for each charsBaby key, in charsBaby order, so a list of
            // ["kindness", "courage"] yields two traits: the label for kindness with its value,
            // then the label for courage with its value.
            val traits = arrayListOf<Trait>()

            charsBaby.forEach {
                // Each known key maps to a Russian label and the matching NameGeneralDto field.
                val traitName = when(it) {
                    "persistence" -> run {
                        val value = nameGeneralDto.persistence
                        Pair(
                            "Упорство",
                            value
                        )
                    }

                    "kindness" -> {
                        val value = nameGeneralDto.kindness
                        Pair("Доброта", value)
                    }

                    "calmness" -> {
                        val value = nameGeneralDto.calmness
                        Pair("Спокойствие", value)
                    }

                    "geniality" -> {
                        val value = nameGeneralDto.geniality
                        Pair("Добродушие", value)
                    }

                    "friendliness" ->  {
                        val value = nameGeneralDto.friendliness
                        Pair("Дружелюбие", value)
                    }

                    "courage" ->  {
                        val value = nameGeneralDto.courage
                        Pair("Смелость", value)
                    }
                    else -> {
                        // An unknown key still adds a trait, with an empty label and a value of 0.
                        Pair("", 0)
                    }
                }

                traits.add(Trait(traitName.first, traitName.second))
            }

            (holder.traitsRv.adapter as TraitsNameAdapter).apply {
                // The new traits replace the adapter's contents, and the whole list is redrawn.
                this.traits.clear()
                this.traits.addAll(traits)
                this.notifyDataSetChanged()
            }

            // Both labels show the popularity number followed by two spaces and a fixed symbol.
            holder.popularityShortProfileTv.text = "${nameGeneralDto.popularity}" + "  \uD83D\uDC9B"
            holder.popularityFullProfileTv.text = "${nameGeneralDto.popularity}" + "  \uD83D\uDC9B"
            // Turned back on because the hint-card branches hide these views on holders that may
            // be reused here.
            holder.popularityShortProfileTv.visibility = View.VISIBLE
            holder.shareBtn.visibility = View.VISIBLE
        }

        // Runs for every item, the subscription and hint cards included. It sets the avatar, the
        // four title colors and their drawable tint. This switch has no else, so a gender value
        // outside the three constants would leave all of these unchanged.
        when (gender) {

            MALE -> {


                // Ten boy avatars to draw from.
                val listAvatars =
                    arrayListOf(
                        R.drawable.ic_baby_boy_1,
                        R.drawable.ic_baby_boy_2,
                        R.drawable.ic_baby_boy_3,
                        R.drawable.ic_baby_boy_4,
                        R.drawable.ic_baby_boy_5,
                        R.drawable.ic_baby_boy_6,
                        R.drawable.ic_baby_boy_7,
                        R.drawable.ic_baby_boy_8,
                        R.drawable.ic_baby_boy_9,
                        R.drawable.ic_baby_boy_10,
                    )
                // Same rule as the card color: a draw equal to lastAvatar is removed and redrawn
                // from the nine left, so a holder bound right after another never gets the same
                // avatar.
                var avatar = listAvatars.random()

                holder.genderIv.visibility = View.VISIBLE


                if (lastAvatar != null) {
                    if (avatar == lastAvatar) {
                        listAvatars.remove(avatar)
                        avatar = listAvatars.random()
                    }
                }
                lastAvatar = avatar

                holder.genderIv.setImageDrawable(
                    ContextCompat.getDrawable(
                        holder.itemView.context,
                        avatar
                    )
                )

                // All four titles get one color resource, resolved through the first title's
                // context.
                holder.titleDescTv1.setTextColor(
                    ContextCompat.getColor(
                        holder.titleDescTv1.context,
                        R.color.blue_subs_names_color
                    )
                )
                holder.titleDescTv2.setTextColor(
                    ContextCompat.getColor(
                        holder.titleDescTv1.context,
                        R.color.blue_subs_names_color
                    )
                )
                holder.titleDescTv3.setTextColor(
                    ContextCompat.getColor(
                        holder.titleDescTv1.context,
                        R.color.blue_subs_names_color
                    )
                )
                holder.titleDescTv4.setTextColor(
                    ContextCompat.getColor(
                        holder.titleDescTv1.context,
                        R.color.blue_subs_names_color
                    )
                )
                // The same color is resolved once more and passed to tintDrawables on each title.
                val colorOnClick = ContextCompat.getColor(
                    holder.titleDescTv1.context,
                    R.color.blue_subs_names_color
                )

                holder.titleDescTv1.tintDrawables(
                    colorOnClick
                )
                holder.titleDescTv2.tintDrawables(
                    colorOnClick
                )
                holder.titleDescTv3.tintDrawables(
                    colorOnClick
                )
                holder.titleDescTv4.tintDrawables(
                    colorOnClick
                )
            }

            // Same steps as the male branch, with ten girl avatars and the pink color resource.
            FEMALE -> {

                val listAvatars =
                    arrayListOf(
                        R.drawable.ic_baby_girl_1,
                        R.drawable.ic_baby_girl_2,
                        R.drawable.ic_baby_girl_3,
                        R.drawable.ic_baby_girl_4,
                        R.drawable.ic_baby_girl_5,
                        R.drawable.ic_baby_girl_6,
                        R.drawable.ic_baby_girl_7,
                        R.drawable.ic_baby_girl_8,
                        R.drawable.ic_baby_girl_9,
                        R.drawable.ic_baby_girl_10,
                    )

                var avatar = listAvatars.random()

                holder.genderIv.visibility = View.VISIBLE

                if (lastAvatar != null) {
                    if (avatar == lastAvatar) {
                        listAvatars.remove(avatar)
                        avatar = listAvatars.random()
                    }
                }
                lastAvatar = avatar

                holder.genderIv.setImageDrawable(
                    ContextCompat.getDrawable(
                        holder.itemView.context,
                        avatar
                    )
                )

                holder.titleDescTv1.setTextColor(
                    ContextCompat.getColor(
                        holder.titleDescTv1.context,
                        R.color.pink_subs_names_color
                    )
                )
                holder.titleDescTv2.setTextColor(
                    ContextCompat.getColor(
                        holder.titleDescTv1.context,
                        R.color.pink_subs_names_color
                    )
                )
                holder.titleDescTv3.setTextColor(
                    ContextCompat.getColor(
                        holder.titleDescTv1.context,
                        R.color.pink_subs_names_color
                    )
                )
                holder.titleDescTv4.setTextColor(
                    ContextCompat.getColor(
                        holder.titleDescTv1.context,
                        R.color.pink_subs_names_color
                    )
                )
                val colorOnClick = ContextCompat.getColor(
                    holder.titleDescTv1.context,
                    R.color.pink_subs_names_color
                )

                holder.titleDescTv1.tintDrawables(
                    colorOnClick
                )
                holder.titleDescTv2.tintDrawables(
                    colorOnClick
                )
                holder.titleDescTv3.tintDrawables(
                    colorOnClick
                )
                holder.titleDescTv4.tintDrawables(
                    colorOnClick
                )
            }

            // Thirteen avatars mixing girl and boy drawables, with the violet color for the titles
            // and their tint.
            UNKNOWN -> {

                val listAvatars =
                    arrayListOf(
                        R.drawable.ic_baby_girl_3,
                        R.drawable.ic_baby_girl_4,
                        R.drawable.ic_baby_girl_5,
                        R.drawable.ic_baby_boy_1,
                        R.drawable.ic_baby_boy_2,
                        R.drawable.ic_baby_boy_3,
                        R.drawable.ic_baby_boy_4,
                        R.drawable.ic_baby_boy_5,
                        R.drawable.ic_baby_boy_8,
                        R.drawable.ic_baby_boy_10,
                        R.drawable.ic_baby_girl_7,
                        R.drawable.ic_baby_girl_8,
                        R.drawable.ic_baby_girl_10,
                    )

                var avatar = listAvatars.random()

                holder.genderIv.visibility = View.VISIBLE

                if (lastAvatar != null) {
                    if (avatar == lastAvatar) {
                        listAvatars.remove(avatar)
                        avatar = listAvatars.random()
                    }
                }
                lastAvatar = avatar

                holder.genderIv.setImageDrawable(
                    ContextCompat.getDrawable(
                        holder.itemView.context,
                        avatar
                    )
                )

                holder.titleDescTv1.setTextColor(
                    ContextCompat.getColor(
                        holder.titleDescTv1.context,
                        R.color.violet_subs_names_color
                    )
                )
                holder.titleDescTv2.setTextColor(
                    ContextCompat.getColor(
                        holder.titleDescTv1.context,
                        R.color.violet_subs_names_color
                    )
                )
                holder.titleDescTv3.setTextColor(
                    ContextCompat.getColor(
                        holder.titleDescTv1.context,
                        R.color.violet_subs_names_color
                    )
                )
                holder.titleDescTv4.setTextColor(
                    ContextCompat.getColor(
                        holder.titleDescTv1.context,
                        R.color.violet_subs_names_color
                    )
                )
                val colorOnClick = ContextCompat.getColor(
                    holder.titleDescTv1.context,
                    R.color.violet_subs_names_color
                )

                holder.titleDescTv1.tintDrawables(
                    colorOnClick
                )
                holder.titleDescTv2.tintDrawables(
                    colorOnClick
                )
                holder.titleDescTv3.tintDrawables(
                    colorOnClick
                )
                holder.titleDescTv4.tintDrawables(
                    colorOnClick
                )
            }
        }

        // The display name is the first name, plus the patronymic on a second line when there is
        // one.
        val firstName = names[position].name
        var patronymic = names[position].patronymic
        // One patronymic spelling is swapped for another before display, in its masculine form
        // here and its feminine form just below. Any other value is shown as given.
        if(patronymic == "Павелович") {
            patronymic = "Павлович"
        }

        if(patronymic == "Павеловна") {
            patronymic = "Павловна"
        }

        // An empty patronymic shows only the first name. Otherwise a space and a newline put the
        // patronymic under it, and the same text goes to both name views.
        if (patronymic.isEmpty()) {
            holder.name.text = firstName
            holder.nameWhiteTv.text = firstName
        } else {
            holder.name.text = firstName + " \n$patronymic"
            holder.nameWhiteTv.text = firstName + " \n$patronymic"
        }

        // The full description is set for every item, the special ids included.
        holder.fullDescriptionWhite.text = names[position].description

        // Touch is handled directly instead of through a click listener, so the button can dim
        // while pressed.
        holder.shareFullBtn.setOnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Изменяем прозрачность кнопки при нажатии
                    view.alpha = 0.5f
                    // Returning true on ACTION_DOWN claims the gesture, so this view receives the
                    // later UP or CANCEL.
                    true
                }

                MotionEvent.ACTION_UP -> {
                    // Вызываем onShareClick и восстанавливаем прозрачность кнопки
                    view.alpha = 1.0f
                    // Shares only the first name, without the patronymic. It fires on every
                    // ACTION_UP, wherever the finger was lifted.
                    onShareClick(names[position].name)
                    true
                }

                // A cancelled gesture restores the button's opacity without sharing.
                MotionEvent.ACTION_CANCEL -> {
                    // Восстанавливаем прозрачность кнопки при отмене
                    view.alpha = 1.0f
                    true
                }

                else -> false
            }
        }

        // Same dim-and-share touch handling as the full-profile share button, for the
        // short-profile share button.
        holder.shareBtn.setOnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Изменяем прозрачность кнопки при нажатии
                    view.alpha = 0.5f
                    true
                }

                MotionEvent.ACTION_UP -> {
                    // Вызываем onShareClick и восстанавливаем прозрачность кнопки
                    view.alpha = 1.0f
                    onShareClick(names[position].name)
                    true
                }

                MotionEvent.ACTION_CANCEL -> {
                    // Восстанавливаем прозрачность кнопки при отмене
                    view.alpha = 1.0f
                    true
                }

                else -> false
            }
        }

    }

    /**
     * There is a single view type, so every item, the special ids included, inflates
     * item_card_name_new, and the bind branches switch its sections on and off.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_card_name_new, parent, false)

        return ViewHolder(view)
    }

    /**
     * Returns the item at a position, for callers outside the adapter. Positions outside 0 until
     * names.size throw.
     */
    fun getCurrentItem(position: Int): NameGeneralDto {
        return names[position]
    }

    /**
     * Counts every entry in names, the special-id cards included.
     */
    override fun getItemCount(): Int {
        return names.size
    }

    /**
     * Looks up every child view once, when the holder is created, so each bind reuses these
     * references instead of searching the tree again.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var limitLayout: LinearLayout
        var nameLayout: FrameLayout
        var name: TextView
        var cardView: CardView
        var genderIv: ImageView
        var titleDescTv1: TextView
        var titleDescTv2: TextView
        var titleDescTv3: TextView
        var titleDescTv4: TextView
        private var titleSubsText1: TextView
        private var titleSubsText2: TextView
        var imageViewSubs: ImageView
        var buySubscriptionBtn: AppCompatButton
        var cardViewName: CardView
        var whiteRl: RelativeLayout
        var shortDescriptionTv: TextView
        var popularityShortProfileTv: TextView
        var popularityFullProfileTv: TextView
        var nameWhiteTv: TextView
        var fullDescriptionWhite: TextView
        var nestedScrollView: CustomNestedScrollView
        var constraintLayoutRoot: ConstraintLayout
        var shareBtn: ImageView
        var shareFullBtn: ImageView
        var diminutiveNamesGv: RecyclerView
        var famousPeopleTitleTv: TextView
        var famousPeopleRv: RecyclerView
        var daysNameGv: RecyclerView
        var daysNameTitleTv: TextView
        var traitsRv: RecyclerView
        private var traitsNameTitleTv: TextView
        var whiteListIv1: ImageView
        var whiteListIv2: ImageView
        var whiteListIv3: ImageView

        var starIv1: ImageView
        var starIv2: ImageView
        var starIv3: ImageView
        var starIv4: ImageView
        var starIv5: ImageView
        var starIv6: ImageView
        var starIv7: ImageView

        var textPayDescriptionTv: TextView

        private var likePopularityFullProfileLl: LinearLayoutCompat
        var fullProfileWhiteBtn: FloatingActionButton

        /**
         * Each field is assigned from its layout id here. Every id must exist in
         * item_card_name_new, or findViewById returns null into a non-null field.
         */
        init {
            limitLayout = view.findViewById(R.id.limitLayout)
            nameLayout = view.findViewById(R.id.nameLayout)
            name = view.findViewById(R.id.item_name)
            cardView = view.findViewById(R.id.cardView)
            genderIv = view.findViewById(R.id.genderIv)
            titleSubsText1 = view.findViewById(R.id.titleSubsText1)
            titleSubsText2 = view.findViewById(R.id.titleSubsText2)
            imageViewSubs = view.findViewById(R.id.imageViewSubs)
            buySubscriptionBtn = view.findViewById(R.id.buySubscriptionBtn)
            cardViewName = view.findViewById(R.id.cardViewName)
            whiteRl = view.findViewById(R.id.whiteRl)
            shortDescriptionTv = view.findViewById(R.id.shortDescriptionTv)
            popularityShortProfileTv = view.findViewById(R.id.popularityTv)
            likePopularityFullProfileLl = view.findViewById(R.id.likePopularityFullProfileLl)
            popularityFullProfileTv = view.findViewById(R.id.popularityFullProfileTv)
            fullProfileWhiteBtn = view.findViewById(R.id.fullProfileWhiteBtn)
            nameWhiteTv = view.findViewById(R.id.nameWhiteTv)
            fullDescriptionWhite = view.findViewById(R.id.fullDescriptionWhite)
            nestedScrollView = view.findViewById(R.id.nestedScrollView)
            constraintLayoutRoot = view.findViewById(R.id.constraintLayoutRoot)
            shareBtn = view.findViewById(R.id.shareBtn)
            shareFullBtn = view.findViewById(R.id.shareFullBtn)
            diminutiveNamesGv = view.findViewById(R.id.diminutiveNamesGv)
            famousPeopleTitleTv = view.findViewById(R.id.famousPeopleTitleTv)
            famousPeopleRv = view.findViewById(R.id.famousPeopleRv)
            daysNameGv = view.findViewById(R.id.daysNamesGv)
            daysNameTitleTv = view.findViewById(R.id.daysNameTitleTv)
            traitsRv = view.findViewById(R.id.traitsRv)
            traitsNameTitleTv = view.findViewById(R.id.traitsNameTitleTv)
            whiteListIv1 = view.findViewById(R.id.whiteListIv1)
            whiteListIv2 = view.findViewById(R.id.whiteListIv2)
            whiteListIv3 = view.findViewById(R.id.whiteListIv3)
            starIv1 = view.findViewById(R.id.starIv1)
            starIv2 = view.findViewById(R.id.starIv2)
            starIv3 = view.findViewById(R.id.starIv3)
            starIv4 = view.findViewById(R.id.starIv4)
            starIv5 = view.findViewById(R.id.starIv5)
            starIv6 = view.findViewById(R.id.starIv6)
            starIv7 = view.findViewById(R.id.starIv7)
            textPayDescriptionTv = view.findViewById(R.id.textPayDescription)
            titleDescTv1 = view.findViewById(R.id.titleDescTv1)
            titleDescTv2 = view.findViewById(R.id.titleDescTv2)
            titleDescTv3 = view.findViewById(R.id.titleDescTv3)
            titleDescTv4 = view.findViewById(R.id.titleDescTv4)
        }
    }

    /**
     * gender holds one of these values. The subscription color switch sends anything other than
     * MALE or FEMALE to its else branch.
     */
    companion object {
        // Значения пола карточки: мальчик, девочка, не указан
        private const val MALE = 1
        private const val FEMALE = 2
        private const val UNKNOWN = 3
    }
}
