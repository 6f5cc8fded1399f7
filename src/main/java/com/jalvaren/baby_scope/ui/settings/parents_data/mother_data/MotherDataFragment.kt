/*
 * Settings screen where the user enters the mother's name, surname and date of birth. The
 * presenter comes from a Dagger component built lazily from the parent tab fragment's component.
 * Text watchers and the date picker's accept button write each edit straight into presenter
 * fields, and the save button asks the presenter to save them. The presenter fills the form
 * through showMotherInfo and reports failures through showError, which hands them to the hosting
 * activity.
 */
package com.jalvaren.baby_scope.ui.settings.parents_data.mother_data

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.data.domain.Mother
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.databinding.FragmentMotherDataBinding
import com.jalvaren.baby_scope.databinding.ProgressBarBinding
import com.jalvaren.baby_scope.databinding.ToolbarSettingsBinding
import com.jalvaren.baby_scope.extensions.toStringDateOfBirth
import com.jalvaren.baby_scope.ui.main.MainActivity
import com.jalvaren.baby_scope.ui.main.TabNavigationFragment
import com.jalvaren.baby_scope.ui.settings.SettingsCategoryFragment
import com.jalvaren.baby_scope.di.module.ContentModule
import com.jalvaren.baby_scope.di.module.DaggerContentComponent
import com.yandex.metrica.YandexMetrica
import moxy.ktx.moxyPresenter
import java.util.Calendar

class MotherDataFragment : SettingsCategoryFragment<MotherDataView, MotherDataPresenter, FragmentMotherDataBinding>(
    R.layout.fragment_mother_data
), MotherDataView {
    
    /**
     * The component is read only when Moxy first needs the presenter; if the fragment has no
     * context then, the !! throws.
     */
    override val presenter: MotherDataPresenter by moxyPresenter { component!!.motherDataPresenter }
    
    private val component by lazy {
        // Yields null while the fragment is detached. When attached, the cast on the parent
        // fragment throws unless this fragment sits inside a TabNavigationFragment.
        context?.let {
            DaggerContentComponent.builder()
                .flowComponent((parentFragment as TabNavigationFragment).component)
                .contentModule(ContentModule(this, requireContext()))
                .build()
        }
    }
    
    override val tbImageResourceId: Int = R.drawable.ic_parents_data
    override val tbTitleResourceId: Int = R.string.mother_data_title
    override lateinit var toolbarBinding: ToolbarSettingsBinding
    override lateinit var progressBarBinding: ProgressBarBinding
    lateinit var binding: FragmentMotherDataBinding
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The bindings are assigned here before onViewCreated, which dereferences these lateinit
        // fields.
        binding = FragmentMotherDataBinding.bind(inflater.inflate(R.layout.fragment_mother_data, container, false))
        toolbarBinding = binding.toolbar
        progressBarBinding = binding.progressBar
        // Sends an analytics event each time the view is created, including recreations of the
        // same fragment instance.
        YandexMetrica.reportEvent("openScreenEvent:  ${MotherDataFragment::class.java.simpleName}")
        return binding.rootView
        
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // Touching the date field opens the date picker
        binding.dateOfBirthEt.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                binding.itemDatePicker.datePickerSl.visibility = View.VISIBLE
            }
            // Returning true consumes every touch, so the field itself never handles the gesture
            // and the picker is the only way to change the date.
            true
        }
        binding.itemDatePicker.cancelButton.setOnClickListener {
            binding.itemDatePicker.datePickerSl.visibility = View.GONE
        }
        
        binding.itemDatePicker.acceptButton.setOnClickListener {
            val month = binding.itemDatePicker.datePicker.month
            val year = binding.itemDatePicker.datePicker.year
            val day = binding.itemDatePicker.datePicker.dayOfMonth
            val calendar = Calendar.getInstance()
            // DatePicker months are zero-based like Calendar's, so picking 5 March 1990 passes
            // month 2 unchanged. Hour, minute and second keep the current time of day from
            // getInstance.
            calendar.set(year, month, day)
            val dateOfBirth = calendar.time
            
            binding.dateOfBirthEt.setText(dateOfBirth.toStringDateOfBirth(requireContext()))
            presenter.dateOfBirth = dateOfBirth
            binding.itemDatePicker.datePickerSl.visibility = View.GONE
            // Clears any error shown on the date field once a date has been chosen.
            binding.dateOfBirthTil.error = null
        }
        
        binding.nameEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // Runs after every keystroke, so the presenter always holds the field's current
                // text.
                presenter.name = editable.toString()
            }
        })
        
        binding.surnameEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                presenter.surname = editable.toString()
            }
        })
        
        binding.saveBtn.setOnClickListener {
            presenter.saveInfo()
        }
        
    }
    
    /**
     * Assumes the host activity is MainActivity; any other host makes this cast throw.
     */
    override fun showError(error: UserError, onIgnore: (Any?) -> Unit, onRetry: (Any?) -> Unit) {
        (activity as MainActivity).showError(error, onIgnore, onRetry)
    }
    
    override fun showMotherInfo(mother: Mother) {
        
        // setText on the name and surname fields fires their watchers, which copy the values back
        // into the presenter. The date field has no watcher, so presenter.dateOfBirth is not set
        // by this method.
        binding.dateOfBirthEt.setText(mother.dateOfBirth.toStringDateOfBirth(requireContext()))
        binding.nameEt.setText(mother.name)
        binding.surnameEt.setText(mother.surname)
    }
}
