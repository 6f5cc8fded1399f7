/*
 * Shows the day's name on a description card, filled entirely by presenter callbacks.
 * onViewCreated binds the views, sets the three lists and the buttons, then calls
 * presenter.getName. The presenter answers through showName and showProperties. showName keeps the
 * received dto in name, so the like checkbox can later send that name's id. The presenter comes
 * from a ContentComponent built from the parent TabNavigationFragment's component, so this
 * fragment only works as a child of such a fragment and inside a MainActivity.
 */
package com.jalvaren.baby_scope.ui.daily_name

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.jalvaren.baby_scope.BaseMvpFragment
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.data.name.dto.DailyNameResponseDto
import com.jalvaren.baby_scope.data.name.dto.PropertyDto as Property
import com.jalvaren.baby_scope.databinding.FragmentDailyNameBinding
import com.jalvaren.baby_scope.databinding.ProgressBarBinding
import com.jalvaren.baby_scope.di.module.ContentComponent
import com.jalvaren.baby_scope.di.module.ContentModule
import com.jalvaren.baby_scope.di.module.DaggerContentComponent
import com.jalvaren.baby_scope.ui.main.MainActivity
import com.jalvaren.baby_scope.ui.main.TabNavigationFragment
import com.jalvaren.baby_scope.ui.name_description.NameDescriptionAdapter
import com.jalvaren.baby_scope.ui.name_description.TraitsAdapter
import com.jalvaren.baby_scope.ui.name_description.TypeTraits
import com.yandex.metrica.YandexMetrica

import moxy.ktx.moxyPresenter

/**
 * The name of the day (DailyNamePresenter.getName) on the card of the name description screen.
 */
class DailyNameFragment :
    BaseMvpFragment<DailyNameView, DailyNamePresenter, FragmentDailyNameBinding>(R.layout.fragment_daily_name),
    DailyNameView {

    /**
     * The presenter is built from the lazy component, so a context must be attached when it is
     * first created; a null component makes the !! throw.
     */
    override val presenter: DailyNamePresenter by moxyPresenter {
        component!!.dailyNamePresenter
    }

    lateinit var binding: FragmentDailyNameBinding

    lateinit var adapter: NameDescriptionAdapter
    lateinit var strengthsAdapter: TraitsAdapter
    lateinit var weaksAadapter: TraitsAdapter

    /**
     * The lazy block runs once and keeps its result, null included. The cast requires the parent
     * fragment to be a TabNavigationFragment.
     */
    private val component: ContentComponent? by lazy {
        if (context != null) {
            DaggerContentComponent.builder()
                .flowComponent((parentFragment as TabNavigationFragment).component)
                .contentModule(ContentModule(this, requireContext()))
                .build()
        } else null
    }

    /**
     * Stays null until showName runs. Until then, like toggles send nothing.
     */
    var name: DailyNameResponseDto? = null

    override val progressBarBinding: ProgressBarBinding
        get() = binding.progressBar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigned before any other view access, because progressBarBinding and every callback
        // read this lateinit field.
        binding = FragmentDailyNameBinding.bind(view)
        YandexMetrica.reportEvent("openScreenEvent:  DailyNameFragment")

        adapter = NameDescriptionAdapter(layoutInflater)
        binding.titleDescriptionRv.layoutManager = LinearLayoutManager(requireContext())
        binding.titleDescriptionRv.adapter = adapter

        strengthsAdapter = TraitsAdapter(layoutInflater, TypeTraits.STRENGHTS)
        weaksAadapter = TraitsAdapter(layoutInflater, TypeTraits.WEAKS)
        binding.strengthsRv.layoutManager = LinearLayoutManager(requireContext())
        binding.strengthsRv.adapter = strengthsAdapter
        binding.weaksRv.layoutManager = LinearLayoutManager(requireContext())
        binding.weaksRv.adapter = weaksAadapter

        binding.backBtn.setOnClickListener {
            YandexMetrica.reportEvent("onlickEvent:backBtn in DailyNameFragment")
            presenter.goBack()
        }
        binding.closeBtn.setOnClickListener { presenter.goBack() }

        // isPressed lets only changes made by a touch reach the presenter, so a checked state set
        // from code or restored by the system is not sent as a like.
        binding.likeCb.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                name?.let { presenter.addFavoriteName(it.id, isChecked) }
            }
        }
        // Called last, because showName and showProperties write into the adapters created above.
        presenter.getName()
    }

    override fun showName(dto: DailyNameResponseDto) {
        name = dto
        binding.nameTv.text = dto.name

        binding.apply {
            talismanValueTv.text = dto.mascot
            talismanColorValueTv.text = dto.mascotColor
            elementValueTv.text = dto.elementFengShui
            personalityValueTv.text = dto.personalityType
            temperamentValueTv.text = dto.temperament
            luckNumberValueTv.text = dto.luckNumber.toString()
        }

        // Each score feeds both the bar and its text, so health 7 gives progress 7f and the text
        // "7 / 10".
        binding.healthProgressBar.progress = dto.health.toFloat()
        binding.healthValueTv.text = "${dto.health} / 10"
        binding.willpowerProgressBar.progress = dto.willpower.toFloat()
        binding.willpowerValueTv.text = "${dto.willpower} / 10"
        binding.luckProgressBar.progress = dto.luck.toFloat()
        binding.luckValueTv.text = "${dto.luck} / 10"
        binding.talentProgressBar.progress = dto.talent.toFloat()
        binding.talentValueTv.text = "${dto.talent} / 10"
        binding.successProgressBar.progress = dto.success.toFloat()
        binding.successValueTv.text = "${dto.success} / 10"
        binding.creationProgressBarTv.progress = dto.creation.toFloat()
        binding.creationValueTv.text = "${dto.creation} / 10"

        binding.apply {
            // The title is a fixed string, not a resource. Glide.with(this fragment) ties the
            // image load to the fragment's lifecycle.
            dto.personality.let {
                titleTypeTv.text = "Тип личности"
                Glide.with(this@DailyNameFragment).load(it.imageUrl).into(personalTypeIv)
                personalTypeDescTv.text = it.value
            }
        }

        // Strengths and weaknesses go to separate adapters that were built with different
        // TypeTraits.
        dto.traits.let {
            strengthsAdapter.update(it.strengths)
            weaksAadapter.update(it.weaks)
        }
    }

    override fun showProperties(properties: List<Property>) {
        adapter.update(properties)
    }

    /**
     * Leaving this screen goes through the activity's back handling, which needs the host to be a
     * MainActivity.
     */
    override fun goToMainScreen() {
        (activity as MainActivity).onBackPressed()
    }

    override fun showNameAddedLikePopUp() {
    }

    /**
     * Both callbacks go to MainActivity, which shows the error dialog.
     */
    override fun showError(error: UserError, onIgnore: (Any?) -> Unit, onRetry: (Any?) -> Unit) {
        (activity as MainActivity).showError(error, onIgnore, onRetry)
    }
}
