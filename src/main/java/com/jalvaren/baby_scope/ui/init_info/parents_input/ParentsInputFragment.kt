/*
 * Collects the mother's and father's birth dates and the father's patronymic, passes them to the
 * host activity, and then opens the baby characteristics screen. One embedded date picker serves
 * both date fields. Touching either field shows the picker and rebinds its accept and cancel
 * buttons, so accepting writes to whichever field was touched last. Accepted dates are formatted
 * into the text fields and kept on the presenter. The Next button checks those dates and the
 * patronymic, then calls saveParents through the view state and navigates with the presenter's
 * router.
 */
package com.jalvaren.baby_scope.ui.init_info.parents_input

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.data.domain.Father
import com.jalvaren.baby_scope.data.domain.Mother
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.databinding.FragmentParentsInputBinding
import com.jalvaren.baby_scope.databinding.ToolbarInfoBinding
import com.jalvaren.baby_scope.extensions.setSafeOnClickListener
import com.jalvaren.baby_scope.extensions.toStringDateOfBirth
import com.jalvaren.baby_scope.ui.init_info.InfoFragment
import com.jalvaren.baby_scope.ui.init_info.InfoPresenter
import com.jalvaren.baby_scope.ui.init_info.chars_baby.CharsBabyFragment
import com.jalvaren.baby_scope.ui.input_data_new.InputDataNewActivity
import com.yandex.metrica.YandexMetrica

import moxy.presenter.InjectPresenter

import com.github.terrakok.cicerone.androidx.FragmentScreen

import java.util.Calendar

class ParentsInputFragment : InfoFragment<ParentsInputView,
        ParentsInputPresenter, FragmentParentsInputBinding>(R.layout.fragment_parents_input),
    ParentsInputView {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentParentsInputBinding

    /**
     * Set by Moxy through the presenter binder, which creates a ParentsInputPresenter under the
     * tag "presenter".
     */
    @InjectPresenter
    override lateinit var presenter: ParentsInputPresenter

    override val hintResourceId = R.string.text_hint_info_parents_input_fragment

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        YandexMetrica.reportEvent("openScreenEvent:  ParentsInputFragment")
        binding = FragmentParentsInputBinding.inflate(inflater, container, false)
        return binding.rootView
    }

    /**
     * This screen supplies no ToolbarInfoBinding; its back button, tbInfoBackBtn, comes from the
     * fragment's own binding.
     */
    override val toolbarBinding: ToolbarInfoBinding?
        get() {
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {

            // The accept and cancel buttons are shared with the father's field, so each touch
            // replaces their listeners. This listener runs on every motion event of the touch,
            // reshowing the picker and rebinding each time.
            dateBirthMotherTil.setOnTouchListener { touchedView, _ ->
                itemDatePicker.datePickerSl.visibility = View.VISIBLE
                itemDatePicker.acceptButton.setOnClickListener {
                    dateBirthMotherIv.visibility = View.VISIBLE
                    // Accepting either date makes Next visible; Next itself still checks that both
                    // dates and the name are set.
                    nextBtn.visibility = View.VISIBLE
                    val day = itemDatePicker.datePicker.month
                    val month = itemDatePicker.datePicker.year
                    val year = itemDatePicker.datePicker.dayOfMonth
                    // Calendar.set(year, month, date) receives the picker's year, month and
                    // dayOfMonth in that order. Picking 5 March 1990 (month index 2 in both APIs)
                    // therefore gives set(1990, 2, 5), and the time of day stays at the current
                    // time.
                    val calendar = Calendar.getInstance().apply {
                        set(month, day, year)
                    }
                    val dateOfBirthMother = calendar.time
                    val date = dateOfBirthMother.toStringDateOfBirth(requireContext())
                    dateMotherOfBirthEt.setText(date)
                    presenter.dateOfBirthMother = dateOfBirthMother

                    itemDatePicker.datePickerSl.visibility = View.GONE
                }
                itemDatePicker.cancelButton.setOnClickListener {
                    itemDatePicker.datePickerSl.visibility = View.GONE
                }
                // performClick's Boolean is the lambda's value, and so it becomes the touch
                // listener's return, which tells the framework whether the event was consumed.
                touchedView.performClick()
            }

            // Same flow as the mother's field, but the accepted date goes to the father's text
            // field and presenter property.
            dateBirthFatherTil.setOnTouchListener { touchedView, _ ->
                itemDatePicker.datePickerSl.visibility = View.VISIBLE
                itemDatePicker.acceptButton.setOnClickListener {
                    dateBirthFatherIv.visibility = View.VISIBLE
                    nextBtn.visibility = View.VISIBLE
                    val day = itemDatePicker.datePicker.month
                    val month = itemDatePicker.datePicker.year
                    val year = itemDatePicker.datePicker.dayOfMonth
                    val calendar = Calendar.getInstance().apply {
                        set(month, day, year)
                    }
                    val dateOfBirthFather = calendar.time
                    val date = dateOfBirthFather.toStringDateOfBirth(requireContext())
                    dateFatherOfBirthEt.setText(date)
                    presenter.dateOfBirthFather = dateOfBirthFather
                    itemDatePicker.datePickerSl.visibility = View.GONE
                }
                itemDatePicker.cancelButton.setOnClickListener {
                    itemDatePicker.datePickerSl.visibility = View.GONE
                }
                touchedView.performClick()
            }

            nextBtn.setSafeOnClickListener {
                YandexMetrica.reportEvent("ParentsInputFragment кликнул далее")
                // The three checks are independent, so every missing item is reported in one
                // press. Saving and navigation happen only when all three pass.
                with(presenter) {
                    val fatherName = patronymicEt.text.toString()
                    if (dateOfBirthMother == null) viewState.showBirthMotherError()
                    if (dateOfBirthFather == null) viewState.showBirthFatherError()
                    if (fatherName.isEmpty()) viewState.showFatherNameError()
                    if (dateOfBirthFather != null && dateOfBirthMother != null && fatherName.isNotEmpty()) {
                        // The !! are needed because the dates are mutable presenter properties,
                        // which Kotlin cannot smart-cast after the null check. Only the father's
                        // name is filled; the other names and both surnames are empty strings.
                        viewState.saveParents(
                            mother = Mother(
                                name = "",
                                surname = "",
                                dateOfBirth = dateOfBirthMother!!
                            ),
                            father = Father(
                                name = fatherName,
                                surname = "",
                                dateOfBirth = dateOfBirthFather!!
                            )
                        )
                        // Pushes the baby characteristics screen onto the router's stack under the
                        // key "charsBabyFragment".
                        router.navigateTo(FragmentScreen("charsBabyFragment") { CharsBabyFragment() })
                    }
                }
            }

            tbInfoBackBtn.setSafeOnClickListener {

                YandexMetrica.reportEvent("ParentsInputFragment нажал назад в тулбаре")
                activity?.onBackPressed()
            }
        }
    }

    /**
     * Assumes the host is InputDataNewActivity; the cast throws ClassCastException in any other
     * activity, and showError does the same.
     */
    override fun saveParents(
        mother: Mother,
        father: Father
    ) {
        (activity as InputDataNewActivity).saveParents(mother, father)
    }

    override fun showBirthFatherError() {
        Toast.makeText(
            requireContext(),
            getString(R.string.text_date_father_birth_error),
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun showBirthMotherError() {
        Toast.makeText(
            requireContext(),
            getString(R.string.text_date_mother_birth_error),
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun showError(
        error: UserError,
        onIgnore: (Any?) -> Unit,
        onRetry: (Any?) -> Unit
    ) {
        (activity as InputDataNewActivity).showError(error, onIgnore, onRetry)
    }

    /**
     * Shown as an inline error on the patronymic input layout instead of as a toast.
     */
    override fun showFatherNameError() {
        val fatherNameError = getString(R.string.text_father_name_error)
        binding.patronymicTil.error = fatherNameError
    }
}
