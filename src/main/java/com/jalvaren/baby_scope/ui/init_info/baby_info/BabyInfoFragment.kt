/*
 * Collects a baby's name, date of birth and gender on an onboarding screen and stores each value
 * in BabyInfoPresenter as the user enters it. The text watchers, date picker buttons and radio
 * group write into the presenter, and the host InputDataNewActivity also gets the gender directly.
 * The Next button reads those presenter fields back, flags each missing one and, when all are
 * present, builds a Baby and hands it to the activity through saveBabyDestiny. The binding is
 * created in onCreateView, so onViewCreated and the view callbacks rely on it existing.
 * onViewCreated then prefills fields from the activity's family if there is one.
 */
package com.jalvaren.baby_scope.ui.init_info.baby_info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.RadioButton
import android.widget.Toast
import android.text.Editable
import android.text.TextWatcher

import com.google.gson.Gson
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.common.GenderAutoFillFilter
import com.jalvaren.baby_scope.data.domain.Baby
import com.jalvaren.baby_scope.data.domain.Gender
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.databinding.FragmentBabyInfoBinding
import com.jalvaren.baby_scope.databinding.ToolbarInfoBinding
import com.jalvaren.baby_scope.extensions.toStringDateOfBirth
import com.jalvaren.baby_scope.ui.init_info.InfoFragment
import com.jalvaren.baby_scope.ui.input_data_new.InputDataNewActivity
import com.yandex.metrica.YandexMetrica

import de.adorsys.android.securestoragelibrary.SecurePreferences

import java.util.Calendar

import moxy.presenter.InjectPresenter

class BabyInfoFragment : InfoFragment<BabyInfoView, BabyInfoPresenter, FragmentBabyInfoBinding>(R.layout.fragment_baby_info),
        BabyInfoView {

    @InjectPresenter
    override lateinit var presenter: BabyInfoPresenter
    lateinit var binding: FragmentBabyInfoBinding

    override val hintResourceId = R.string.hint_baby_info

    override val toolbarBinding: ToolbarInfoBinding
        get() = binding.toolbar

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Defaults to true when the argument is absent, and it only chooses which analytics event
        // name is reported.
        val isDestineFlow = requireArguments().getBoolean("IS_DESTINY", true)
        YandexMetrica.reportEvent(if (isDestineFlow) "openScreenEvent:  BabyInfoFragment Destiny" else "openScreenEvent:  BabyInfoFragment")
        val context = requireContext()
        val sexAutoCompleteList = object : ArrayAdapter<CharSequence>(
                context,
                R.layout.fragment_baby_info
        ) {
            override fun getFilter() = GenderAutoFillFilter(
                    resources,
                    this
            )
        }
        // Every other member reads binding, so none of them may run before this assignment.
        binding = FragmentBabyInfoBinding.inflate(inflater, container, false)


        return binding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.tbInfoBackBtn.visibility = View.VISIBLE

        // ВЫБОР РОЖДЕНИЯ
        binding.dateOfBirthEt.setOnTouchListener { _, _ ->
            binding.itemDatePicker.datePickerSl.visibility = View.VISIBLE
            // Returning false leaves the touch unconsumed, so the field still gets its normal
            // touch handling after the picker is shown.
            false
        }

        binding.itemDatePicker.cancelButton.setOnClickListener {
            binding.itemDatePicker.datePickerSl.visibility = View.GONE
        }

        binding.itemDatePicker.acceptButton.setOnClickListener {
            binding.calendarIv.visibility = View.VISIBLE
            // DatePicker and Calendar both count months from zero, so the value passes through
            // unchanged; 5 March 2020 arrives as month 2.
            val month = binding.itemDatePicker.datePicker.month
            val year = binding.itemDatePicker.datePicker.year
            val day = binding.itemDatePicker.datePicker.dayOfMonth
            // Calendar.set(year, month, day) keeps the current hour, minute and second, so the
            // stored Date carries the time of day at which the picker was accepted.
            val calendar = Calendar.getInstance()
            calendar.set(year, month, day)
            val date = calendar.time
            binding.dateOfBirthEt.setText(date.toStringDateOfBirth(requireContext()))
            // The presenter keeps the date so the Next button can validate it later.
            presenter.setDateOfBirthBaby(date)
            binding.itemDatePicker.datePickerSl.visibility = View.GONE
            // Clears the required-field error set by showDateOfBirthError.
            binding.dateOfBirthTil.error = null
        }

        // SURNAME FOCUS
        binding.surnameEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            // Runs after every edit, so the presenter always holds the full current text and any
            // error disappears once the user types.
            override fun afterTextChanged(editable: Editable?) {
                binding.surnameTil.error = null
                presenter.saveSurnameBaby(editable.toString())
            }
        })

        // NAME FOCUS
        binding.nameEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                binding.nameTil.error = null
                // Next reads this property directly both to validate and to persist the name.
                presenter.babyName = editable.toString()
            }
        })

        //  VISIBLE
        binding.nameTil.visibility = View.VISIBLE
        // Only the name, the radio-group gender and the date stay visible; the text gender field,
        // the not-born-yet controls and the surname field are hidden.
        binding.genderTv2.visibility = View.VISIBLE
        binding.genderRg.visibility = View.VISIBLE
        binding.genderTil.visibility = View.GONE
        binding.notBornYetTv.visibility = View.GONE
        binding.notBornYetSwitch.visibility = View.GONE
        binding.surnameEt.visibility = View.GONE

        // SEX
        binding.genderRg.setOnCheckedChangeListener { radioGroup, checkedId ->
            val rb: RadioButton = radioGroup.findViewById(checkedId)
            // Both the presenter and the host activity receive the chosen gender; ids other than
            // the two buttons are ignored.
            if (rb.isChecked) {
                if (checkedId == R.id.mwomanRb) {
                    presenter.setGenderBaby(Gender.FEMALE)
                    (activity as InputDataNewActivity).gender = Gender.FEMALE
                } else if (checkedId == R.id.manRb) {
                    presenter.setGenderBaby(Gender.MALE)
                    (activity as InputDataNewActivity).gender = Gender.MALE
                }
            }
        }

        // NEXT BTN
        binding.nextBtn.setOnClickListener {

            // remember the entered name
            if (presenter.babyName.isNotEmpty()) {
                // The name is saved under key "name" before validation, so it is stored even when
                // the date or gender is still missing.
                SecurePreferences.setValue(presenter.sharedPreferences.context, "name", presenter.babyName)
            }

            // validation
            if (presenter.babyName.isEmpty())
                // Each check runs on its own, so one tap flags every missing field; an empty name
                // with no gender shows the name error and the gender toast together.
                presenter.viewState?.showNameError()

            if (presenter.dateOfBirthBaby == null)
                presenter.viewState?.showDateOfBirthError()

            if (presenter.gender == null)
                presenter.viewState?.showGenderError()

            // complete fragment
            if (presenter.babyName.isNotEmpty() && presenter.dateOfBirthBaby != null
                    && presenter.gender != null) {
                // The Baby's first and fourth constructor arguments are empty strings; only the
                // date and gender come from the form.
                presenter.viewState.saveBabyDestiny(Baby("", presenter.dateOfBirthBaby, presenter.gender!!, ""))
            }
        }

        // USE ALREADY EXISTING DATA
        val family = (activity as? InputDataNewActivity)?.family
        // When the host is not an InputDataNewActivity, family is null and prefilling is skipped.
        family?.let {
            val baby = family.baby
            if (baby?.dateOfBirth != null) {
                val date = baby.dateOfBirth
                binding.dateOfBirthEt.setText(date.toStringDateOfBirth(requireContext()))
                // Prefilled values go through the same presenter setters as user input, so Next
                // accepts them without re-entry.
                presenter.setDateOfBirthBaby(date!!)
            }
            if (baby?.gender != null) {
                val gender = baby.gender
                presenter.setGenderBaby(gender)
                (activity as InputDataNewActivity).gender = gender
                when (gender) {
                    // The change listener registered above is already attached, so checking the
                    // button here fires it and sets the gender a second time.
                    Gender.MALE -> binding.manRb.isChecked = true
                    Gender.FEMALE -> binding.mwomanRb.isChecked = true
                    else -> {}
                }
            }
        }
    }

    override fun showFakeLoaderScreen() {
        (requireActivity() as InputDataNewActivity).showFakeLoaderScreen()
    }

    override fun saveBabyDestiny(baby: Baby) {
        (requireActivity() as InputDataNewActivity).saveBabyInfoFromDestiny(baby)
    }

    override fun showDateOfBirthError() {
        // The icon is shown again when a date is accepted in the picker.
        binding.calendarIv.visibility = View.GONE
        binding.dateOfBirthTil.error = getString(R.string.field_required_error)
    }

    override fun showNameError() {
        binding.nameTil.error = getString(R.string.field_required_error)
    }

    override fun showSurnameError() {
        binding.surnameTil.error = getString(R.string.field_required_error)
    }

    override fun showGenderError() {
        // Gender uses a toast because the radio group has no error field of its own.
        showToast(getString(R.string.choose_gender_error))
    }

    override fun showError(
            error: UserError,
            onIgnore: (Any?) -> Unit,
            onRetry: (Any?) -> Unit
    ) {
        (activity as InputDataNewActivity).showError(error, onIgnore, onRetry)
    }

    override fun showToast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    companion object {
        private val gson = Gson()

        /**
         * This is the only code here that sets IS_DESTINY; onCreateView calls requireArguments,
         * which throws if the fragment was created without arguments.
         */
        fun newInstance(isDestiny: Boolean) = BabyInfoFragment().apply {
            arguments = Bundle().apply { putBoolean("IS_DESTINY", isDestiny) }
        }
    }
}
