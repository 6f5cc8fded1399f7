/*
 * Shows one favourite name as a card that slides up from below the screen, filling text fields,
 * score bars, an image and two trait lists from a Name passed in as a JSON argument. onCreateView
 * parses that Name, and onViewCreated wires the lists and like checkbox and then fills the card.
 * Back or close slides the card down before the normal back handling runs. The like checkbox sends
 * changes to the presenter's use case, and the restoringLike flag stops a rollback after a failed
 * call from firing the listener again.
 */
package com.jalvaren.baby_scope.ui.favourite_name_description

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.jalvaren.baby_scope.BaseMvpFragment
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.databinding.FragmentNameDescriptionBinding
import com.jalvaren.baby_scope.databinding.ProgressBarBinding
import com.jalvaren.baby_scope.di.module.ContentModule
import com.jalvaren.baby_scope.di.module.DaggerContentComponent
import com.jalvaren.baby_scope.ui.dialogs.RetryableErrorDialogFragment
import com.jalvaren.baby_scope.ui.favourites_pager.Name
import com.jalvaren.baby_scope.ui.main.MainActivity
import com.jalvaren.baby_scope.ui.main.TabNavigationFragment
import com.jalvaren.baby_scope.ui.name_description.NameDescriptionAdapter
import com.jalvaren.baby_scope.ui.name_description.TraitsAdapter
import com.yandex.metrica.YandexMetrica

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import moxy.ktx.moxyPresenter

import net.orandja.shadowlayout.ShadowLayout

class FavouriteNameFragment : BaseMvpFragment<FavouriteNameView, FavouriteNamePresenter, FragmentNameDescriptionBinding>(
    R.layout.fragment_name_description
),
    FavouriteNameView {
    companion object {
        /**
         * One shared Gson instance, used only to parse the "name" argument.
         */
        private val gson = Gson()
    }

    lateinit var name: Name
    lateinit var adapter: NameDescriptionAdapter
    lateinit var strengthsAdapter: TraitsAdapter
    lateinit var weaksAadapter: TraitsAdapter
    /**
     * Set only while the checkbox is being rechecked after a failed call, so the listener skips
     * that programmatic change.
     */
    private var restoringLike = false

    /**
     * The flow component comes from the parent fragment, so this fragment must be hosted by a
     * TabNavigationFragment or the cast throws. The result is null while no context is attached.
     */
    private val component by lazy {
        context?.let {
            DaggerContentComponent.builder()
                .flowComponent((parentFragment as TabNavigationFragment).component)
                .contentModule(ContentModule(this, requireContext()))
                .build()
        }
    }

    /**
     * Moxy keeps the presenter across configuration changes. The component is first touched here,
     * so the fragment must already be attached.
     */
    override val presenter: FavouriteNamePresenter by moxyPresenter {
        component!!.getFavouriteNamePresenter()
    }

    // The layout has no progress bar of its own.
    override val progressBarBinding: ProgressBarBinding? = null

    /**
     * Guards against starting a second close animation while one is already running.
     */
    private var isClosing = false

    /**
     * Always returns true, so the caller treats the back event as handled. The real back
     * navigation is deferred until the slide-down animation ends.
     */
    override fun onBackPressed(): Boolean {
        if (isClosing) return true
        isClosing = true
        // Linear over 300 ms, so at 150 ms the card sits at 1500 px. That matches the off-screen
        // offset used on open.
        val animator = ValueAnimator.ofFloat(0f, 3000f)
        animator.addUpdateListener {
            requireView().findViewById<ShadowLayout>(R.id.card)
                .setTranslationY(it.animatedValue as Float)
        }
        animator.duration = 300
        animator.interpolator = LinearInterpolator()
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            // Resets the guard and shows the navigation bar again, then runs the base back
            // handling only after the card is fully off screen.
            override fun onAnimationEnd(animation: Animator) {
                isClosing = false
                (activity as MainActivity).slideNavigationBarToVisible()
                super@FavouriteNameFragment.onBackPressed()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
        animator.start()

        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        YandexMetrica.reportEvent("openScreenEvent:  FavouriteNameFragment")
        // Requires a non-null "name" string argument holding Name JSON. A missing argument throws
        // here.
        name = gson.fromJson(arguments?.getString("name")!!, Name::class.java)
        return inflater.inflate(R.layout.fragment_name_description, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposes the presenter's subscriptions, so like requests still pending are dropped with
        // the view.
        presenter.disposeAll()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the card 3000 px down so the animation below can slide it into place.
        requireView().findViewById<ShadowLayout>(R.id.card).translationY = 3000f
        adapter = NameDescriptionAdapter(layoutInflater)
        requireView().findViewById<RecyclerView>(R.id.titleDescriptionRv)
            ?.layoutManager = LinearLayoutManager(requireContext())

        requireView().findViewById<RecyclerView>(R.id.titleDescriptionRv)?.adapter = adapter

        // Both lists share the adapter class and differ only in the second constructor argument.
        strengthsAdapter = TraitsAdapter(layoutInflater, 1)
        weaksAadapter = TraitsAdapter(layoutInflater, 2)

        requireView().findViewById<RecyclerView>(R.id.strengthsRv)?.layoutManager =
            LinearLayoutManager(requireContext())

        requireView().findViewById<RecyclerView>(R.id.strengthsRv)?.adapter = strengthsAdapter

        requireView().findViewById<RecyclerView>(R.id.weaksRv)?.layoutManager =
            LinearLayoutManager(requireContext())

        requireView().findViewById<RecyclerView>(R.id.weaksRv)?.adapter = weaksAadapter

        requireView().findViewById<ImageView>(R.id.closeBtn).setOnClickListener {
            onBackPressed()
        }

        // This listener is cleared and replaced further down, before the initial checked state is
        // applied.
        requireView().findViewById<AppCompatCheckBox>(R.id.likeCb)
            .setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    presenter.addFavoriteName(this.name.id)
                }
                else {
                    val namePresenter = presenter
                    val id = this.name.id
                    namePresenter.compositeDisposable.add(
                        namePresenter.useCase!!.addFavoriteName(id)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ }, { it.printStackTrace() })
                    )
                }
            }
        val name = this.name
        // Slides the card from 3000 px to 0 over 600 ms while the navigation bar is hidden.
        val anim = requireView().findViewById<ShadowLayout>(R.id.card).animate()
        anim?.translationY(0f)?.duration = 600
        (activity as MainActivity).slideNavigationBarToInvisible()
        requireView().findViewById<TextView>(R.id.nameTv)?.text = name.name
        requireView().findViewById<TextView>(R.id.fullnameTv)?.text = name.fullName
        // The listener is removed before setting isChecked, so showing the stored favourite state
        // does not send a request.
        requireView().findViewById<AppCompatCheckBox>(R.id.likeCb)
            .setOnCheckedChangeListener(null)
        requireView().findViewById<AppCompatCheckBox>(R.id.likeCb)?.isChecked = name.isFavourite
        requireView().findViewById<AppCompatCheckBox>(R.id.likeCb)
            .setOnCheckedChangeListener { buttonView, isChecked ->
                if (restoringLike) return@setOnCheckedChangeListener
                if (isChecked) {
                    presenter.addFavoriteName(this.name.id)
                }
                else {
                    val namePresenter = presenter
                    val id = this.name.id
                    namePresenter.compositeDisposable.add(
                        namePresenter.useCase!!.addFavoriteName(id)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ }, {
                                it.printStackTrace()
                                // On failure, rechecks the box with the guard raised, so the UI
                                // shows the name as liked again without looping through this
                                // listener.
                                restoringLike = true
                                buttonView.isChecked = true
                                restoringLike = false
                            })
                    )
                }
            }
        this.name = name
        requireView().findViewById<TextView>(R.id.talismanValueTv).text = name.mascot
        requireView().findViewById<TextView>(R.id.talismanColorValueTv).text = name.mascotColor
        requireView().findViewById<TextView>(R.id.elementValueTv).text = name.elementFengShui
        requireView().findViewById<TextView>(R.id.personalityValueTv).text = name.personalityType
        requireView().findViewById<TextView>(R.id.temperamentValueTv).text = name.temperament
        requireView().findViewById<TextView>(R.id.luckNumberValueTv).text =
            name.luckNumber.toString()
        // Each score feeds both a bar and a label; for example, a health of 7 sets progress 7f and
        // shows "7 / 10".
        requireView().findViewById<RoundCornerProgressBar>(R.id.healthProgressBar).progress =
            name.health.toFloat()
        requireView().findViewById<TextView>(R.id.healthValueTv).text =
            "${name.health} / 10"
        requireView().findViewById<RoundCornerProgressBar>(R.id.willpowerProgressBar).progress =
            name.willpower.toFloat()
        requireView().findViewById<TextView>(R.id.willpowerValueTv).text =
            "${name.willpower} / 10"
        requireView().findViewById<RoundCornerProgressBar>(R.id.luckProgressBar).progress =
            name.luck.toFloat()
        requireView().findViewById<TextView>(R.id.luckValueTv).text =
            "${name.luck} / 10"
        requireView().findViewById<RoundCornerProgressBar>(R.id.talentProgressBar).progress =
            name.talent.toFloat()
        requireView().findViewById<TextView>(R.id.talentValueTv).text =
            "${name.talent} / 10"
        requireView().findViewById<RoundCornerProgressBar>(R.id.successProgressBar).progress =
            name.success.toFloat()
        requireView().findViewById<TextView>(R.id.successValueTv).text =
            "${name.success} / 10"
        requireView().findViewById<RoundCornerProgressBar>(R.id.creationProgressBarTv).progress =
            name.creation.toFloat()
        requireView().findViewById<TextView>(R.id.creationValueTv).text =
            "${name.creation} / 10"

        val personalType = name.personality
        // The heading is a fixed string rather than a resource.
        requireView().findViewById<TextView>(R.id.titleTypeTv).text = "Тип личности"
        // Glide ties the image load to this fragment's lifecycle.
        Glide.with(this)
            .load(personalType.imageUrl)
            .into(requireView().findViewById<ImageView>(R.id.personalTypeIv))
        requireView().findViewById<TextView>(R.id.personalTypeDescTv).text = personalType.value

        val descriptions = name.traits
        // Strengths and weaknesses come from the same traits object and go to their separate
        // adapters.
        strengthsAdapter.update(descriptions.strengths)
        weaksAadapter.update(descriptions.weaks)
    }

    /**
     * Errors are shown by the hosting MainActivity, which receives the ignore and retry callbacks
     * unchanged.
     */
    override fun showError(
        error: UserError,
        onIgnore: (Any?) -> Unit,
        onRetry: (Any?) -> Unit
    ) {
        (activity as MainActivity).showError(error, onIgnore, onRetry)
    }
}
