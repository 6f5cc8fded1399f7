/*
 * Shows today's horoscope for the mother or the father, chosen by the boolean "isMotherHoroscope"
 * argument. onViewCreated reads that flag, sets the properties list and the buttons, then asks the
 * presenter for the daily horoscope. The presenter replies with exactly one of setHoroscopeDate,
 * showNoData or noHoroscopeOnToday. Each of these sets the same three views: the scroll content,
 * the not-available text and the next button. Only showNoData reveals the next button. It opens
 * InputDataNewActivity with the same flag.
 */
package com.jalvaren.baby_scope.ui.horoscope

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.jalvaren.baby_scope.BaseMvpFragment
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.data.horoscope.HoroscopeResponseDto
import com.jalvaren.baby_scope.databinding.FragmentHoroscopeBinding
import com.jalvaren.baby_scope.databinding.ProgressBarBinding
import com.jalvaren.baby_scope.di.module.ContentComponent
import com.jalvaren.baby_scope.di.module.ContentModule
import com.jalvaren.baby_scope.di.module.DaggerContentComponent
import com.jalvaren.baby_scope.extensions.setSafeOnClickListener
import com.jalvaren.baby_scope.ui.input_data_new.InputDataNewActivity
import com.jalvaren.baby_scope.ui.main.MainActivity
import com.jalvaren.baby_scope.ui.main.TabNavigationFragment
import com.jalvaren.baby_scope.ui.name_description.NameDescriptionAdapter
import com.yandex.metrica.YandexMetrica

import moxy.ktx.moxyPresenter

/**
 * The day's horoscope of the mother ("isMotherHoroscope" true, the key ScreenFragmentCreator writes)
 * or of the father. With no parents' data the next button opens the input flow ("horoscope") for
 * the mother's or the father's data, which comes back to this tab's horoscope.
 */
class HoroscopeFragment :
    BaseMvpFragment<HoroscopeView, HoroscopePresenter, FragmentHoroscopeBinding>(R.layout.fragment_horoscope),
    HoroscopeView {

    companion object {
        /**
         * Writes the flag under the key that onViewCreated reads back.
         */
        fun newInstance(isMother: Boolean) = HoroscopeFragment().apply {
            arguments = Bundle().apply { putBoolean("isMotherHoroscope", isMother) }
        }
    }

    override val presenter: HoroscopePresenter by moxyPresenter {
        // The presenter comes from the lazy component, which needs an attached context on first
        // use and a TabNavigationFragment parent.
        component!!.horoscopePresenter
    }

    /**
     * Built once. Later reads return the same instance, or the same null.
     */
    private val component: ContentComponent? by lazy {
        if (context != null) {
            DaggerContentComponent.builder()
                .flowComponent((parentFragment as TabNavigationFragment).component)
                .contentModule(ContentModule(this, requireContext()))
                .build()
        } else null
    }

    lateinit var binding: FragmentHoroscopeBinding
    lateinit var adapter: NameDescriptionAdapter
    /**
     * Holds the default until onViewCreated reads the argument.
     */
    private var isMother = true

    override val progressBarBinding: ProgressBarBinding
        get() = binding.progressBar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentHoroscopeBinding.bind(view)
        // A missing bundle or key both fall back to true, meaning the mother's horoscope.
        isMother = arguments?.getBoolean("isMotherHoroscope", true) ?: true
        YandexMetrica.reportEvent("openScreenEvent:  HoroscopeFragment")

        adapter = NameDescriptionAdapter(layoutInflater)
        binding.titleDescriptionRv.layoutManager = LinearLayoutManager(requireContext())
        binding.titleDescriptionRv.adapter = adapter

        binding.backBtn.setSafeOnClickListener { presenter.goBack() }
        // Forwards the same parent flag so the input flow collects data for the parent this screen
        // shows.
        binding.nextBtn.setSafeOnClickListener {
            startActivity(Intent(requireContext(), InputDataNewActivity::class.java)
                .putExtra("fromBtn", "horoscope").putExtra("isMotherHoroscope", isMother))
        }
        // Requested last, because the result callbacks write into the adapter set above.
        presenter.getDailyHoroscope(isMother)
    }

    /**
     * Shows the content and hides both the placeholder and the next button. The name shown is the
     * dto's nameMother field, and null text fields show as empty strings.
     */
    override fun setHoroscopeDate(numerologyDto: HoroscopeResponseDto) {
        binding.nestedScrollView.visibility = View.VISIBLE
        binding.notAvailableTv.visibility = View.GONE
        binding.nextBtn.visibility = View.GONE
        binding.fullnameTv.text = numerologyDto.nameMother.orEmpty()
        binding.dateTodayTv.text = numerologyDto.dayOfBirth.orEmpty()
        numerologyDto.characteristics.let {
            binding.zodiacTv.text = it.zodiac
            binding.talismanValueTv.text = it.mascotval
            binding.talismanColorValueTv.text = it.mascotColor
            binding.elementValueTv.text = it.elementFengShui
            binding.personalityValueTv.text = it.personalityType
            binding.temperamentValueTv.text = it.temperament
            binding.luckNumberValueTv.text = it.luckNumber
        }
        numerologyDto.characterTraits.let {
            // Trait values arrive as strings. A number such as "7" gives progress 7f with the text
            // "7 / 10". A non-numeric value gives an empty bar (0f), while its raw text still
            // appears before " / 10".
            binding.healthProgressBar.progress = it.healthval.toFloatOrNull() ?: 0f
            binding.healthValueTv.text = "${it.healthval} / 10"
            binding.willpowerProgressBar.progress = it.willpower.toFloatOrNull() ?: 0f
            binding.willpowerValueTv.text = "${it.willpower} / 10"
            binding.talentProgressBar.progress = it.talent.toFloatOrNull() ?: 0f
            binding.talentValueTv.text = "${it.talent} / 10"
            binding.successProgressBar.progress = it.success.toFloatOrNull() ?: 0f
            binding.successValueTv.text = "${it.success} / 10"
            binding.luckProgressBar.progress = it.luck.toFloatOrNull() ?: 0f
            binding.luckValueTv.text = "${it.luck} / 10"
            binding.creationProgressBarTv.progress = it.creativity.toFloatOrNull() ?: 0f
            binding.creationValueTv.text = "${it.creativity} / 10"
        }
        adapter.update(numerologyDto.properties)
    }

    /**
     * With no parent data, the placeholder appears together with the next button that leads to
     * data entry.
     */
    override fun showNoData() {
        binding.nestedScrollView.visibility = View.GONE
        binding.notAvailableTv.visibility = View.VISIBLE
        binding.nextBtn.visibility = View.VISIBLE
    }

    /**
     * Data exists but today has no horoscope. The placeholder appears without the next button, so
     * nothing can be entered from here.
     */
    override fun noHoroscopeOnToday() {
        binding.nestedScrollView.visibility = View.GONE
        binding.notAvailableTv.visibility = View.VISIBLE
        binding.nextBtn.visibility = View.GONE
    }

    /**
     * The dialog is shown by MainActivity with both callbacks.
     */
    override fun showError(error: UserError, onIgnore: (Any?) -> Unit, onRetry: (Any?) -> Unit) {
        (activity as MainActivity).showError(error, onIgnore, onRetry)
    }
}
