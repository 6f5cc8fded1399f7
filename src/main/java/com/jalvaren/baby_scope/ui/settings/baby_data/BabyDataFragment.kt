/*
 * Settings screen for editing a baby's date of birth and gender, with a Moxy presenter taken from
 * a Dagger component that is built on the parent TabNavigationFragment's component. Gender comes
 * from an autocomplete list and the date from an inline picker panel. Each choice is stored on the
 * presenter and clears that field's error, and the save button asks the presenter to save. The
 * presenter calls back showBabyInfo to fill the form, updateNamesTab to set flags on MainActivity,
 * and showError to hand errors to MainActivity. The binding is set in onCreateView, so everything
 * in onViewCreated and the callbacks depends on that having run first.
 */
package com.jalvaren.baby_scope.ui.settings.baby_data

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.common.GenderAutoFillFilter
import com.jalvaren.baby_scope.data.domain.Baby
import com.jalvaren.baby_scope.data.domain.Gender
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.databinding.FragmentBabyDataBinding
import com.jalvaren.baby_scope.databinding.ProgressBarBinding
import com.jalvaren.baby_scope.databinding.ToolbarSettingsBinding
import com.jalvaren.baby_scope.di.module.ContentComponent
import com.jalvaren.baby_scope.di.module.ContentModule
import com.jalvaren.baby_scope.di.module.DaggerContentComponent
import com.jalvaren.baby_scope.extensions.toStringDateOfBirth
import com.jalvaren.baby_scope.ui.main.MainActivity
import com.jalvaren.baby_scope.ui.main.TabNavigationFragment
import com.jalvaren.baby_scope.ui.settings.SettingsCategoryFragment
import com.yandex.metrica.YandexMetrica

import moxy.ktx.moxyPresenter

import java.util.Calendar

class BabyDataFragment :
    SettingsCategoryFragment<BabyDataView, BabyDataPresenter, FragmentBabyDataBinding>(
        R.layout.fragment_baby_data
    ), BabyDataView {

    /**
     * Built on first access and yields null if the fragment has no context then; the parent
     * fragment is cast to TabNavigationFragment without a check.
     */
    private val component: ContentComponent? by lazy {
        context?.let {
            DaggerContentComponent
                .builder()
                .flowComponent((parentFragment as TabNavigationFragment).component)
                .contentModule(ContentModule(this, requireContext()))
                .build()
        }
    }

    /**
     * The presenter instance is supplied by the component, so the component must be non-null when
     * Moxy first needs the presenter.
     */
    override val presenter by moxyPresenter {
        component!!.babyDataPresenter
    }

    override val tbImageResourceId: Int?
        get() = R.drawable.ic_baby_data

    override val tbTitleResourceId: Int
        get() = R.string.baby_data

    override val progressBarBinding: ProgressBarBinding
        get() = binding.progressBar
    override val toolbarBinding: ToolbarSettingsBinding
        get() = binding.toolbar

    lateinit var binding: FragmentBabyDataBinding
    lateinit var spinnerAdapter: ArrayAdapter<CharSequence>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        spinnerAdapter = object : ArrayAdapter<CharSequence>(
            requireContext(),
            R.layout.auto_complete_item
        ) {
            // Filtering for the dropdown is done by GenderAutoFillFilter rather than the adapter's
            // default filter.
            override fun getFilter() = GenderAutoFillFilter(resources, this)
        }
        binding.dateWeddingTitleTv.setAdapter(spinnerAdapter)
        binding.dateWeddingTitleTv.setText(" ")
        binding.dateWeddingTitleTv.setText("")
        // While the switch is on, the date field is disabled and its error is cleared; turning the
        // switch off enables the field again.
        binding.notBornYetSwitch.setOnCheckedChangeListener { _, isChecked ->
            binding.dateOfBirthTil.isEnabled = !isChecked
            binding.dateOfBirthTil.error = null
        }
        binding.dateWeddingTitleTv.setOnItemClickListener { parent, view, position, id ->
            binding.genderTil.error = null
            // Positions follow the order of baby_gender_item_list (0 male, 1 female, anything else
            // unknown), the same indexes showBabyInfo uses.
            presenter.gender =
                when (position) {
                    0 -> {
                        Gender.MALE
                    }
                    1 -> {
                        Gender.FEMALE
                    }
                    else -> {
                        Gender.UNKNOWN
                    }
                }
        }

        // Every touch event, not only a tap, shows the picker panel, and the result of
        // performClick tells Android whether the touch was consumed.
        binding.dateOfBirthEt.setOnTouchListener { v, event ->
            binding.itemDatePicker.datePickerSl.visibility= View.VISIBLE
            v.performClick()
        }

        binding.itemDatePicker.cancelButton.setOnClickListener {
            binding.itemDatePicker.datePickerSl.visibility= View.GONE
        }

        binding.itemDatePicker.acceptButton.setOnClickListener {
            val month = binding.itemDatePicker.datePicker.month
            val year = binding.itemDatePicker.datePicker.year
            val day = binding.itemDatePicker.datePicker.dayOfMonth
            val cal = Calendar.getInstance()
            // Sets year, month and day and keeps the current time of day from getInstance;
            // DatePicker months start at zero like Calendar's, so picking March gives month 2.
            cal[year, month] = day
            val date = cal.time
            val stringDate = date.toStringDateOfBirth(requireContext())
            binding.dateOfBirthEt.setText(stringDate)
            // The presenter receives the Date itself, while the field shows only its formatted
            // text.
            presenter.dateOfBirth = date

            binding.itemDatePicker.datePickerSl.visibility= View.GONE
            binding.dateOfBirthTil.error =null
        }

        binding.saveBtn.setOnClickListener {
            presenter.saveInfo()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reports a screen-open analytics event each time the view is created.
        YandexMetrica.reportEvent("openScreenEvent:  BabyDataFragment")

        binding = FragmentBabyDataBinding.inflate(inflater, container, false)
        return binding.root
    }



    override fun showBabyInfo(baby: Baby) {
       // A null date of birth counts as not born yet: the switch is turned on, and its listener
       // then disables the date field.
       baby.dateOfBirth?.let {
           binding.dateOfBirthEt.setText(it.toStringDateOfBirth(requireContext()))
       } ?: kotlin.run{
           binding.notBornYetSwitch.isChecked = true
       }

       // The shown label is picked by index 0, 1 or 2 from baby_gender_item_list, in the same
       // order the item click handler uses.
       binding.dateWeddingTitleTv.setText(
           when(baby.gender){
               Gender.MALE -> {
                   requireContext().resources.getStringArray(R.array.baby_gender_item_list)[0]
               }
               Gender.FEMALE -> {
                   requireContext().resources.getStringArray(R.array.baby_gender_item_list)[1]
               }
               Gender.UNKNOWN -> {
                   requireContext().resources.getStringArray(R.array.baby_gender_item_list)[2]
               }
           }
       )
    }
    /**
     * Marks on the host MainActivity that the names tab must refresh and that the gender is new.
     */
    override fun updateNamesTab() {
        (activity as MainActivity).isNeedUpdateNamesFromSettings = true
        (activity as MainActivity).isNewGender = true
    }
    override fun showError(error: UserError, onIgnore: (Any?) -> Unit, onRetry: (Any?) -> Unit) {
        (activity as MainActivity).showError(error, onIgnore, onRetry)
    }

    companion object {
        fun newInstance() = BabyDataFragment()
    }
}
