/*
 * Shows the destiny card for one baby name, filling text fields, progress bars and a property list
 * from a NameResponseDto. onCreateView parses that DTO from the "name_destiny" JSON argument.
 * onViewCreated then either renders it at once through showNameCurrent or, when parsing gave null,
 * asks the presenter for a name based on the baby's gender. showNameNew takes a newly loaded DTO
 * and stores it. Both render paths end in setInfoByName and showProperties, which read the name
 * field, and then hide the progress bar. Progress and error UI are delegated to the host
 * InputDataNewActivity.
 */
package com.jalvaren.baby_scope.ui.name_destiny

import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.data.domain.Gender
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.common.getUserCountry
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.data.name.dto.PropertyDto
import com.jalvaren.baby_scope.data.name.dto.NameResponseDto
import com.jalvaren.baby_scope.databinding.FragmentNameDestinyBinding
import com.jalvaren.baby_scope.databinding.ToolbarInfoBinding
import com.jalvaren.baby_scope.ui.init_info.InfoFragment
import com.jalvaren.baby_scope.ui.input_data_new.InputDataNewActivity
import com.jalvaren.baby_scope.ui.name_description.NameDescriptionAdapter
import com.yandex.metrica.YandexMetrica

import kotlin.NoWhenBranchMatchedException

import moxy.presenter.InjectPresenter

class NameDestinyFragment : InfoFragment<NameDestinyView, NameDestinyPresenter, FragmentNameDestinyBinding>(R.layout.fragment_name_destiny), NameDestinyView {

    @InjectPresenter
    override lateinit var presenter: NameDestinyPresenter

    override val hintResourceId = R.string.hint_name_description

    private var name: NameResponseDto? = null

    private lateinit var adapter: NameDescriptionAdapter

    lateinit var binding: FragmentNameDestinyBinding

    companion object {
        val gson = Gson()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        YandexMetrica.reportEvent("openScreenEvent:  NameDestinyFragment")

        val arguments = arguments
        // Throws if the fragment has no arguments or no "name_destiny" string; the name field is
        // null afterwards only if Gson maps the JSON to null.
        val json = arguments?.getString("name_destiny")!!
        this.name = gson.fromJson(json, NameResponseDto::class.java)

        binding = FragmentNameDestinyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override val toolbarBinding: ToolbarInfoBinding?
        get() = null

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the presenter's pending subscriptions so none of them reaches the binding after
        // the view is gone.
        presenter.compositeDisposable.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showProgressBar()

        adapter = NameDescriptionAdapter(layoutInflater)
        val layoutManager = LinearLayoutManager(requireContext())
        binding.titleDescriptionRv.layoutManager = layoutManager
        binding.titleDescriptionRv.adapter = adapter

        // With no parsed name, the card stays in place and a load is started; the host must be an
        // InputDataNewActivity whose presenter has a baby set, or the cast and !! throw.
        if (name == null) {
            binding.card.translationY = 0f
            showToast("Подождите, идет загрузка")
            val parent = this.activity as InputDataNewActivity
            // The presenter takes "M", "F" or false depending on the baby's gender
            presenter.getName(
                when (parent.presenter.baby!!.gender) {
                    Gender.MALE -> "M"
                    Gender.FEMALE -> "F"
                    Gender.UNKNOWN -> false
                }
            )
        } else {
            // Moves the card off screen so showNameCurrent can slide it back to 0 over 600 ms.
            binding.card.translationY = 3000f
            showNameCurrent()
        }

        binding.closeBtn.setOnClickListener {
            App.currentActivity!!.onBackPressed()
        }

        // Outside country code "ru" the full name and separator are hidden with INVISIBLE, which
        // keeps their layout space.
        if (getUserCountry(App.currentActivity) != "ru") {
            binding.fullnameTv.visibility = View.INVISIBLE
            binding.separator.visibility = View.INVISIBLE
        } else {
            binding.separator.visibility = View.VISIBLE
            binding.fullnameTv.visibility = View.VISIBLE
            binding.nameTv.visibility = View.VISIBLE
        }
    }

    private fun setInfoByName() {
        binding.talismanValueTv.text = name?.mascot
        binding.talismanColorValueTv.text = name?.mascotColor
        binding.elementValueTv.text = name?.elementFengShui
        binding.personalityValueTv.text = name?.personalityType
        binding.temperamentValueTv.text = name?.temperament
        binding.luckNumberValueTv.text = "${name?.luckNumber}"
        // Progress bars fall back to 10 when a score is null; for example, health 7 gives progress
        // 7 and the text "7 / 10".
        binding.healthProgressBar.setProgress(name?.health ?: 10)
        binding.healthValueTv.text = "${name?.health} / 10"
        binding.willpowerProgressBar.setProgress(name?.willpower ?: 10)
        binding.willpowerValueTv.text = "${name?.willpower} / 10"
        binding.luckProgressBar.setProgress(name?.luck ?: 10)
        binding.luckValueTv.text = "${name?.luck} / 10"
        binding.talentProgressBar.setProgress(name?.talent ?: 10)
        binding.talentValueTv.text = "${name?.talent} / 10"
        binding.successProgressBar.setProgress(name?.success ?: 10)
        binding.successValueTv.text = "${name?.success} / 10"
        binding.creationProgressBarTv.setProgress(name?.creation ?: 10)
        binding.creationValueTv.text = "${name?.creation} / 10"
    }

    override fun showProperties(properties: List<Any>?) {
        // The list arrives untyped; null becomes empty, and any element that is not a PropertyDto
        // is dropped before the adapter update.
        adapter.update(properties.orEmpty().filterIsInstance<PropertyDto>())
    }

    override fun showNameCurrent() {
        binding.card.animate().translationY(0f).duration = 600
        binding.nameTv.text = name!!.name
        // Strips the leading "Surname " only when the full name starts with exactly that text.
        binding.fullnameTv.text = name!!.fullName.removePrefix("Surname ")
        setInfoByName()
        showProperties(this.name!!.properties)

        hideProgressBar()
    }

    override fun showNameNew(data: NameResponseDto) {
        binding.card.animate().translationY(0f).duration = 600
        binding.nameTv.text = data.name
        binding.fullnameTv.text = data.fullName.removePrefix("Surname ")

        // Must be stored before setInfoByName, which reads this field rather than data.
        this.name = data

        setInfoByName()
        showProperties(data.properties)

        hideProgressBar()
    }

    /**
     * Uses a hard cast, so a host other than InputDataNewActivity throws here, while the progress
     * methods below use a safe cast and do nothing.
     */
    override fun showError(error: UserError, onIgnore: (Any?) -> Unit, onRetry: (Any?) -> Unit) {
        (activity as InputDataNewActivity).showError(error, onIgnore, onRetry)
    }

    override fun showProgressBar() {
        (activity as? InputDataNewActivity)?.showProgressBar()
    }

    override fun hideProgressBar() {
        (activity as? InputDataNewActivity)?.hideProgressBar()
    }

    override fun showToast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }
}
