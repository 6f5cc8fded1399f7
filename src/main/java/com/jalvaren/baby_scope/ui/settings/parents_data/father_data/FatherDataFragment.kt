/*
 * Settings screen where the user enters the father's name, surname and date of birth, or switches
 * on the "no father data" option. Text watchers and a date-picker overlay copy each input into the
 * presenter's fields as it changes. The save button checks those fields and calls the presenter's
 * use case directly, saving either a Father or null. The results go back to the presenter's
 * callbacks. The presenter fills the form through showFatherInfo and showNoFatherInfo. Errors and
 * the names-tab refresh flag are passed to the hosting MainActivity.
 */
package com.jalvaren.baby_scope.ui.settings.parents_data.father_data

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.data.domain.Father
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.databinding.FragmentFatherDataBinding
import com.jalvaren.baby_scope.databinding.ProgressBarBinding
import com.jalvaren.baby_scope.databinding.ToolbarSettingsBinding
import com.jalvaren.baby_scope.extensions.toStringDateOfBirth
import com.jalvaren.baby_scope.ui.main.MainActivity
import com.jalvaren.baby_scope.ui.main.TabNavigationFragment
import com.jalvaren.baby_scope.ui.settings.SettingsCategoryFragment
import com.jalvaren.baby_scope.di.module.ContentModule
import com.jalvaren.baby_scope.di.module.DaggerContentComponent
import com.yandex.metrica.YandexMetrica

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Calendar

import moxy.ktx.moxyPresenter

class FatherDataFragment : SettingsCategoryFragment<FatherDataView, FatherDataPresenter, FragmentFatherDataBinding>(R.layout.fragment_father_data), FatherDataView {

    /**
     * Moxy creates the presenter from the Dagger component; the `!!` throws if the component
     * resolved to null.
     */
    override val presenter: FatherDataPresenter by moxyPresenter { component!!.fatherDataPresenter }

    private val component by lazy {
        // Evaluated once and cached, including a null result when there is no context. The cast
        // requires the parent fragment to be a TabNavigationFragment, otherwise it throws
        // ClassCastException.
        if (context != null) DaggerContentComponent.builder()
            .flowComponent((parentFragment as TabNavigationFragment).component)
            .contentModule(ContentModule(this@FatherDataFragment, requireContext()))
            .build()
        else null
    }

    override lateinit var toolbarBinding: ToolbarSettingsBinding

    lateinit var binding: FragmentFatherDataBinding

    override lateinit var progressBarBinding: ProgressBarBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFatherDataBinding.bind(inflater.inflate(R.layout.fragment_father_data, container, false))
        // Both the toolbar and progress bar bindings come from the included layouts and are
        // exposed to the base class through the overridden properties.
        toolbarBinding = binding.toolbar
        progressBarBinding = binding.progressBar

        YandexMetrica.reportEvent("openScreenEvent:  FatherDataFragment")

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds again to the root returned by onCreateView, so `binding` still points at the same
        // view hierarchy.
        binding = FragmentFatherDataBinding.bind(view)

        binding.noFatherDataSwitch.setOnCheckedChangeListener { _, isChecked -> presenter.noFatherSwitchClick(isChecked) }

        binding.nameEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // This also fires when showFatherInfo calls setText, so loaded data flows back
                // into the presenter's fields.
                presenter.name = p0.toString()
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })

        binding.surnameEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                presenter.surname = p0.toString()
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })

        // Touching the date field opens the date picker
        binding.dateOfBirthEt.setOnTouchListener { _, _ ->
            binding.itemDatePicker.datePickerSl.visibility = View.VISIBLE
            // Returning true consumes the touch, so the field never takes focus or opens the
            // keyboard.
            true
        }

        binding.itemDatePicker.cancelButton.setOnClickListener { binding.itemDatePicker.datePickerSl.visibility = View.GONE }
        binding.itemDatePicker.acceptButton.setOnClickListener {
            // DatePicker months are zero-based like Calendar's, so March arrives as 2 and is
            // passed to Calendar.set unchanged.
            val month = binding.itemDatePicker.datePicker.month
            val year = binding.itemDatePicker.datePicker.year
            val day = binding.itemDatePicker.datePicker.dayOfMonth
            val calendar: Calendar = Calendar.getInstance()
            // Only year, month and day are replaced; the time-of-day fields keep the current time
            // from getInstance.
            calendar.set(year, month, day)
            val chosenDate = calendar.time
            binding.dateOfBirthEt.setText(chosenDate.toStringDateOfBirth(requireContext()))
            presenter.dateOfBirth = chosenDate
            binding.itemDatePicker.datePickerSl.visibility = View.GONE
            // Clears any earlier validation error once a date has been chosen.
            binding.dateOfBirthTil.error = null
        }

        binding.saveBtn.setOnClickListener {
            presenter.apply {
                // A Father is saved only with a date, a non-empty name and the switch off; the
                // surname may be empty. For example, a name with no date and the switch off
                // matches neither branch, so the click does nothing.
                if (dateOfBirth != null && name.isNotEmpty() && !isNoFatherInfo) {
                    compositeDisposable.add(
                        useCase!!.saveFather(Father(name, surname, dateOfBirth!!))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe { showLoading() }
                            .subscribe(::onSaveSucceed, ::onDontSave)
                    )
                } else if (isNoFatherInfo) {
                    // With the switch on, null is saved whatever the fields contain, and success
                    // goes to onSaveFatherNoInfoSuccess.
                    compositeDisposable.add(
                        useCase!!.saveFather(null)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe { showLoading() }
                            .subscribe(::onSaveFatherNoInfoSuccess, ::onDontSave)
                    )
                }
            }
        }
    }

    override fun showFatherInfo(father: Father) {
        // The date field has no text watcher, so this line sets only the displayed text, not
        // presenter.dateOfBirth.
        binding.dateOfBirthEt.setText(father.dateOfBirth.toStringDateOfBirth(requireContext()))
        binding.nameEt.setText(father.name)
        binding.surnameEt.setText(father.surname)
    }

    override fun showNoFatherInfo() {
        // Setting isChecked triggers the switch listener, which calls noFatherSwitchClick(true) on
        // the presenter.
        binding.noFatherDataSwitch.isChecked = true
    }

    override val tbTitleResourceId: Int = R.string.father_data_toolbar_tv

    override val tbImageResourceId: Int = R.drawable.switch_icon

    override fun updateNamesTab() {
        (activity as MainActivity).isNeedUpdateNamesFromSettings = true
    }

    override fun showError(error: UserError, onIgnore: (Any?) -> Unit, onRetry: (Any?) -> Unit) {
        (activity as MainActivity).showError(error, onIgnore, onRetry)
    }
}
