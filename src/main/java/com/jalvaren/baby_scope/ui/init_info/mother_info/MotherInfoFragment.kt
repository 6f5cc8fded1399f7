/*
 * Collects a mother's name and date of birth and passes them to the presenter behind this view.
 * Text edits and the date picker write straight into the presenter's motherName and
 * dateOfBirthMother. The next button checks both values and flags each missing one through the
 * view state. In horoscope mode it then registers a Mother. The presenter calls back into the view
 * methods at the end of the class to show errors, open the main activity or go back. The binding
 * is created in onCreateView and must exist before onViewCreated wires the listeners.
 */
package com.jalvaren.baby_scope.ui.init_info.mother_info

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.data.domain.Mother
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.databinding.FragmentMotherInfoBinding
import com.jalvaren.baby_scope.databinding.ToolbarInfoBinding
import com.jalvaren.baby_scope.extensions.setSafeOnClickListener
import com.jalvaren.baby_scope.extensions.toStringDateOfBirth
import com.jalvaren.baby_scope.ui.init_info.InfoFragment
import com.jalvaren.baby_scope.ui.input_data_new.InputDataNewActivity
import com.jalvaren.baby_scope.ui.main.MainActivity
import com.yandex.metrica.YandexMetrica
import moxy.presenter.InjectPresenter
import java.util.Calendar

class MotherInfoFragment :
    InfoFragment<MotherInfoView, MotherInfoPresenter, FragmentMotherInfoBinding>(R.layout.fragment_mother_info),
    MotherInfoView {
    @InjectPresenter
    override lateinit var presenter: MotherInfoPresenter
    lateinit var binding: FragmentMotherInfoBinding

    override val hintResourceId get() = R.string.motherInfoFragment_input_hint
    override val toolbarBinding: ToolbarInfoBinding
        get() = binding.toolbar

    /**
     * Read from the IS_HOROSCOPE argument in onCreateView; it changes the button text and hint and
     * decides whether the next button registers anything.
     */
    var fromHoroscope: Boolean = false

    companion object {
        private val gson = Gson()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        YandexMetrica.reportEvent("openScreenEvent:  MotherInfoFragment")

        // requireArguments throws if the fragment was created without arguments; a missing key
        // falls back to false.
        fromHoroscope = requireArguments().getBoolean("IS_HOROSCOPE", false)


        // Inflated without attaching to the container, since the returned view is attached by the
        // fragment manager.
        binding = FragmentMotherInfoBinding.bind(
            inflater.inflate(
                R.layout.fragment_mother_info,
                container,
                false
            )
        )
        return binding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The default labels from the layout stay unless horoscope mode is on.
        if (fromHoroscope) {
            binding.nextBtn.text = getString(R.string.horoscopeDefaultInfoFragment_to_horoscope_btn)
            toolbarBinding.tbInfoHintTv.text = "Введи данные мамы для гороскопа"
        }

    // Opens the date picker when the date field is tapped
    val dateOfBirthMother = { _: View, event: MotionEvent ->
        if (event.action == MotionEvent.ACTION_UP) {
            // Acting only on ACTION_UP opens the picker once per tap; the listener returns true
            // for every touch, consuming it so the field is not edited directly.
            binding.itemDatePicker.datePickerSl.visibility = View.VISIBLE
            // The next button stays hidden until accept or cancel makes it visible again.
            binding.nextBtn.visibility = View.GONE
        }
        true
    }

    binding.dateOfBirthEt.setOnTouchListener(dateOfBirthMother)

    binding.itemDatePicker.cancelButton.setOnClickListener {
        binding.itemDatePicker.datePickerSl.visibility = View.GONE
        binding.nextBtn.visibility = View.VISIBLE
    }

    binding.itemDatePicker.acceptButton.setOnClickListener {
        binding.calendarIv.visibility = View.VISIBLE
        binding.nextBtn.visibility = View.VISIBLE
        val day = binding.itemDatePicker.datePicker.dayOfMonth
        // DatePicker months are zero-based like Calendar's, so 15 March 1990 becomes set(1990, 2,
        // 15) with no offset; the time of day keeps the moment of picking.
        val month = binding.itemDatePicker.datePicker.month
        val year = binding.itemDatePicker.datePicker.year
        val dateOfBirthMother = Calendar.getInstance()
        dateOfBirthMother.set(year, month, day)
        val dateOfBirthMotherDate = dateOfBirthMother.time
        val textDateOfBirthMother = dateOfBirthMotherDate.toStringDateOfBirth(requireContext())
        binding.dateOfBirthEt.setText(textDateOfBirthMother)
        // This stored Date is what the next button checks, and the field error is cleared just
        // below.
        presenter.dateOfBirthMother = dateOfBirthMotherDate

        binding.itemDatePicker.datePickerSl.visibility = View.GONE
        binding.dateOfBirthTil.error = null
    }

    val nameMotherWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            binding.nameTil.error = null
            // Every edit overwrites the presenter's name, so clearing the field leaves an empty
            // string that the next button rejects.
            presenter.motherName = s.toString()
        }
    }

    binding.nameEt.addTextChangedListener(nameMotherWatcher)

    binding.nextBtn.setOnClickListener {
        // Both checks run independently so both errors can show at once; they go through viewState
        // and end in showMotherNameError and showMotherDateOfBirthError.
        if (presenter.motherName.isEmpty())
            presenter.viewState.showMotherNameError()

        if (presenter.dateOfBirthMother == null)
            presenter.viewState.showMotherDateOfBirthError()

        if (presenter.motherName.isNotEmpty() && presenter.dateOfBirthMother != null) {
            // Registration runs only in horoscope mode; outside it a valid tap does nothing in
            // this handler.
            if (fromHoroscope) {
                presenter.registerMother(
                    Mother(
                        name = presenter.motherName,
                        surname = "",
                        dateOfBirth = presenter.dateOfBirthMother!!
                    )
                )
            }
        }
    }

    binding.toolbar.tbInfoBackBtn.setSafeOnClickListener {
        back()
    }
}

/**
 * Requires the host activity to be InputDataNewActivity; any other host makes the cast throw.
 */
override fun showError(error: UserError, onIgnore: (Any?) -> Unit, onRetry: (Any?) -> Unit) {
    (activity as InputDataNewActivity).showError(error, onIgnore, onRetry)
}

override fun showToast(message: String) {
}

override fun goToInputActivity() {
    // Opens MainActivity with extras asking it to show the mother's horoscope tab.
    val intent = Intent(requireContext(), MainActivity::class.java)
    intent.putExtra("isShowHoroscopeNewInTab", true)
    intent.putExtra("isMotherHoroscope", true)
    startActivity(intent)
}

override fun showMotherDateOfBirthError() {
    // Hides the calendar icon while the error shows; accepting a date makes it visible again and
    // clears the error.
    binding.calendarIv.visibility = View.GONE
    binding.dateOfBirthTil.error = getString(R.string.noDataError)
}

override fun showMotherNameError() {
    binding.nameTil.error = getString(R.string.noDataError)
}

override fun back() {
    // Hands off to the activity's back handling; with no attached activity the call is skipped.
    activity?.onBackPressed()
}

}
