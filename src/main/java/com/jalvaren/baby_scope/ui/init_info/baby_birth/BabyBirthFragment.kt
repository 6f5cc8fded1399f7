/*
 * Runs the baby-birth step of the initial-info flow. The user picks a date from an inline date
 * picker or turns on the not-born switch. Next then passes the date to the host
 * InputDataNewActivity's presenter and navigates to ParentsInputFragment. The date and the switch
 * flag live in BabyBirthPresenter, where the Next handler reads them. Validation errors return
 * through the presenter's viewState.
 */
package com.jalvaren.baby_scope.ui.init_info.baby_birth

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.databinding.FragmentBabyBirthBinding
import com.jalvaren.baby_scope.databinding.ToolbarInfoBinding
import com.jalvaren.baby_scope.extensions.setSafeOnClickListener
import com.jalvaren.baby_scope.extensions.toStringDateOfBirth
import com.jalvaren.baby_scope.ui.init_info.InfoFragment
import com.jalvaren.baby_scope.ui.init_info.parents_input.ParentsInputFragment
import com.jalvaren.baby_scope.ui.input_data_new.InputDataNewActivity
import com.yandex.metrica.YandexMetrica

import java.util.Calendar
import java.util.Date

import moxy.presenter.InjectPresenter

class BabyBirthFragment :
    InfoFragment<BabyBirthView, BabyBirthPresenter, FragmentBabyBirthBinding>(R.layout.fragment_baby_birth),
    BabyBirthView {

    @InjectPresenter
    override lateinit var presenter: BabyBirthPresenter

    /**
     * Set in onCreateView, and every listener in onViewCreated reads it, so it must not be touched
     * before the view is created.
     */
    lateinit var binding: FragmentBabyBirthBinding

    override val toolbarBinding: ToolbarInfoBinding?
        get() = null

    override val hintResourceId = R.string.baby_birth_hint_viewpager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        YandexMetrica.reportEvent("openScreenEvent:  BabyBirthFragment")
        binding = FragmentBabyBirthBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Stores the date in the host activity's presenter, or null when the baby is not born yet; the
     * fragment must be attached to an InputDataNewActivity, otherwise requireActivity or the cast
     * throws.
     */
    override fun saveBirthDateBaby(birthBaby: Date?) {
        (requireActivity() as InputDataNewActivity).presenter.birthBaby = birthBaby
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Only the presenter keeps this flag; Next reads presenter.isNotBorn, not the switch.
        binding.notBornYetSwitch.setOnCheckedChangeListener { compoundButton, isBehindSchedule ->
            presenter.isNotBorn = isBehindSchedule
        }

        // Touching the date field opens the date picker
        binding.dateOfBirthEt.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                binding.itemDatePicker.datePickerSl.visibility = View.VISIBLE
                // Next stays hidden while the picker is open, and both Cancel and Accept show it
                // again.
                binding.nextBtn.visibility = View.GONE
            }
            // Returning true consumes every touch, so the EditText's own handling (focus, cursor,
            // keyboard) never runs and the text changes only through the picker.
            true
        }

        // Closes the picker without clearing presenter.dateOfBirthBaby, so a date accepted earlier
        // is kept.
        binding.itemDatePicker.cancelButton.setOnClickListener {
            binding.itemDatePicker.datePickerSl.visibility = View.GONE
            binding.nextBtn.visibility = View.VISIBLE
        }

        binding.itemDatePicker.acceptButton.setOnClickListener {
            binding.calendarIv.visibility = View.VISIBLE
            binding.nextBtn.visibility = View.VISIBLE

            // DatePicker months are zero-based like Calendar's, so they pass through unchanged:
            // picking 15 March 2021 gives month 2, and set(2021, 2, 15) yields 15 March.
            val month = binding.itemDatePicker.datePicker.month
            val year = binding.itemDatePicker.datePicker.year
            val day = binding.itemDatePicker.datePicker.dayOfMonth
            val calendar = Calendar.getInstance().apply {
                set(year, month, day)
            }
            // set() leaves the hour, minute and second from getInstance(), so the Date carries the
            // current time of day.
            val date = calendar.time

            binding.dateOfBirthEt.setText(date.toStringDateOfBirth(requireContext()))
            presenter.dateOfBirthBaby = date
            binding.itemDatePicker.datePickerSl.visibility = View.GONE

            // Clears the error from showDateOfBirthError, and calendarIv was made visible again
            // above.
            binding.dateOfBirthTil.error = null
        }

        binding.nextBtn.setSafeOnClickListener {
            YandexMetrica.reportEvent("BabyBirthFragment кликнул далее")

            // Next is blocked only when there is no date and the switch is off; otherwise the
            // date, which is null if the baby is not born, is saved and the flow moves on.
            if (presenter.dateOfBirthBaby == null && !presenter.isNotBorn) {
                // This goes through viewState under SkipStrategy, so only views attached at this
                // moment get it.
                presenter.viewState.showDateOfBirthError()
            } else if (presenter.dateOfBirthBaby != null || presenter.isNotBorn) {
                presenter.viewState.saveBirthDateBaby(presenter.dateOfBirthBaby)
                // The lambda builds a new ParentsInputFragment on each navigation.
                val screen = FragmentScreen("ParentsInputFragment") { ParentsInputFragment() }
                presenter.router.navigateTo(screen)
            }
        }

        binding.tbInfoBackBtn.setSafeOnClickListener {
            YandexMetrica.reportEvent("BabyBirthFragment нажал назад в тулбаре")
            activity?.onBackPressed()
        }
    }

    /**
     * Hides calendarIv while the error shows; the accept handler brings it back.
     */
    override fun showDateOfBirthError() {
        binding.calendarIv.visibility = View.GONE
        binding.dateOfBirthTil.error = getString(R.string.parents_name_error)
    }

    override fun showError(
        error: UserError,
        onIgnore: (Any?) -> Unit,
        onRetry: (Any?) -> Unit
    ) {
        (activity as InputDataNewActivity).showError(error, onIgnore, onRetry)
    }
}
