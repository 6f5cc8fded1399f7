/*
 * Collects the mother's and father's birth dates for a compatibility check and hands them to the
 * hosting activity. Both date fields open one shared date-picker panel. Accepting it formats the
 * date into the field, stores the Date on the presenter and clears that field's error. The next
 * button reads the two stored dates back from the presenter and flags whichever is missing. Only
 * when both exist does it ask the activity to save the parents and then show its loader screen.
 */
package com.jalvaren.baby_scope.ui.compatibility_input

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.data.domain.Father
import com.jalvaren.baby_scope.data.domain.Mother
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.databinding.FragmentCompabilityInputBinding
import com.jalvaren.baby_scope.databinding.ToolbarInfoBinding
import com.jalvaren.baby_scope.extensions.setSafeOnClickListener
import com.jalvaren.baby_scope.extensions.toStringDateOfBirth
import com.jalvaren.baby_scope.ui.init_info.InfoFragment
import com.jalvaren.baby_scope.ui.input_data_new.InputDataNewActivity
import com.yandex.metrica.YandexMetrica

import java.util.Calendar

import moxy.presenter.InjectPresenter

class CompabilityInputFragment : InfoFragment<CompabilityInputView, CompabilityInputPresenter, FragmentCompabilityInputBinding>(
    R.layout.fragment_compability_input), CompabilityInputView {

    /**
     * Assigned in onCreateView, so every listener set up in onViewCreated depends on onCreateView
     * having run first.
     */
    lateinit var binding: FragmentCompabilityInputBinding

    @InjectPresenter
    override lateinit var presenter: CompabilityInputPresenter
    override val hintResourceId: Int = R.string.compatibility_toolbar_title
    override val toolbarBinding: ToolbarInfoBinding?
        get() = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        YandexMetrica.reportEvent("openScreenEvent:  CompabilityInputFragment")
        binding = FragmentCompabilityInputBinding.bind(inflater.inflate(R.layout.fragment_compability_input, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The accept and cancel listeners live on one shared picker, so each touch rebinds them,
        // and accept then writes into whichever date field was touched last; the lambda returns
        // performClick()'s result as the touch-consumed flag.
        binding.dateMotherOfBirthEt.setOnTouchListener { v: View, _: MotionEvent? ->
            with(binding) {
                itemDatePicker.datePickerSl.visibility = View.VISIBLE
                itemDatePicker.acceptButton.setOnClickListener {
                    nextBtn.visibility = View.VISIBLE
                    val month = itemDatePicker.datePicker.month
                    val year = itemDatePicker.datePicker.year
                    val day = itemDatePicker.datePicker.dayOfMonth
                    val calendar = Calendar.getInstance()
                    // Sets year, month and day on a calendar that keeps the current time of day;
                    // DatePicker months are zero-based like Calendar's, so 3 May 1990 arrives as
                    // month 4 and is stored unchanged.
                    calendar[year, month] = day
                    val birthDateMom = calendar.time
                    val stringData = birthDateMom.toStringDateOfBirth(requireContext())
                    dateMotherOfBirthEt.setText(stringData)
                    // Stored on the presenter because the next button validates by reading these
                    // fields back, not the field text.
                    presenter.dateOfBirthMother = birthDateMom
                    itemDatePicker.datePickerSl.visibility = View.GONE
                    // Removes any error left by an earlier press of the next button.
                    dateBirthMotherTil.error = null
                }
                itemDatePicker.cancelButton.setOnClickListener {
                    itemDatePicker.datePickerSl.visibility = View.GONE
                }
            }
            v.performClick()
        }

        binding.dateFatherOfBirthEt.setOnTouchListener { v: View, _: MotionEvent? ->
            with(binding) {
                itemDatePicker.datePickerSl.visibility = View.VISIBLE
                itemDatePicker.acceptButton.setOnClickListener {
                    nextBtn.visibility = View.VISIBLE
                    val month = itemDatePicker.datePicker.month
                    val year = itemDatePicker.datePicker.year
                    val day = itemDatePicker.datePicker.dayOfMonth
                    val calendar = Calendar.getInstance()
                    calendar[year, month] = day
                    val birthDateFather = calendar.time
                    val stringData = birthDateFather.toStringDateOfBirth(requireContext())
                    dateFatherOfBirthEt.setText(stringData)
                    // Supplies the father's half of the check made in the next button's handler.
                    presenter.dateOfBirthFather = birthDateFather
                    itemDatePicker.datePickerSl.visibility = View.GONE
                    dateBirthFatherTil.error = null
                }
                itemDatePicker.cancelButton.setOnClickListener {
                    itemDatePicker.datePickerSl.visibility = View.GONE
                }
            }
            v.performClick()
        }

        binding.tbInfoBackBtn.setSafeOnClickListener() { presenter.goBack() }

        binding.nextBtn.setOnClickListener {
            YandexMetrica.reportEvent("CompabilityInputFragment нажал на кнопку узнать")
            // Both null shows both errors, and exactly one null shows only that field's error, so
            // a mother date alone flags just the father field; only with both dates set does it go
            // on.
            if(presenter.dateOfBirthMother==null && presenter.dateOfBirthFather==null) {
                presenter.viewState.showMotherDateOfBirthError()
                presenter.viewState.showFatherDateOfBirthError()
            }
            else
                if(presenter.dateOfBirthMother==null && presenter.dateOfBirthFather!=null) presenter.viewState.showMotherDateOfBirthError()
                else
                    if(presenter.dateOfBirthMother!=null && presenter.dateOfBirthFather==null) presenter.viewState.showFatherDateOfBirthError()
                    else {
                        // Calls go through presenter.viewState, which Moxy forwards to this
                        // fragment's overrides below, and the parents are saved before the loader
                        // shows. Names and surnames are empty strings, the father's name being
                        // taken from the presenter's nameFather. The !! assertions hold because
                        // the branches above ruled out null.
                        presenter.viewState.saveParents(mother = Mother(
                            name = "", surname = "", dateOfBirth = presenter.dateOfBirthMother!!),
                            father = Father(name = presenter.nameFather, surname = "", dateOfBirth = presenter.dateOfBirthFather!!))
                        presenter.viewState.showFakeLoaderScreen()
                    }

        }
    }

    /**
     * Casts the host to InputDataNewActivity, so any other host throws ClassCastException.
     */
    override fun showFakeLoaderScreen() {
        (requireActivity() as InputDataNewActivity).showFakeLoaderScreen()
    }

    override fun saveParents(mother: Mother, father: Father) {
        (activity as InputDataNewActivity).saveParents(mother = mother, father = father)
    }

    override fun showToast(message: String) {
    }

    override fun showError(error: UserError, onIgnore: (Any?) -> Unit, onRetry: (Any?) -> Unit) {
        (activity as InputDataNewActivity).showError(error, onIgnore, onRetry)
    }

    /**
     * Sets the text field's error, which stays until a date is accepted for that field.
     */
    override fun showFatherDateOfBirthError() {
        YandexMetrica.reportEvent("CompabilityInputFragment не ввел ДР парня")
        binding.dateBirthFatherTil.error = "Введите день рождения парня"
    }

    override fun showMotherDateOfBirthError() {
        YandexMetrica.reportEvent("CompabilityInputFragment не ввел ДР девушки")
        binding.dateBirthMotherTil.error = "Введите день рождения девушки"
    }
}
