/*
 * Lets the user pick both parents' birth dates on a screen hosted by InputDataNewActivity. Each
 * date field, when touched, opens a shared date picker, and its accept button writes the chosen
 * date to the field and into the presenter. The next button checks the presenter's two dates and
 * routes errors through presenter.viewState. When both dates are present, it asks the activity to
 * save the parents and show its loader screen. If the activity already holds a family, both fields
 * and presenter dates are prefilled when the view is created.
 */
package com.jalvaren.baby_scope.ui.init_info.gender_input

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible

import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.data.domain.Father
import com.jalvaren.baby_scope.data.domain.Mother
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.databinding.FragmentDateWeddingInputBinding
import com.jalvaren.baby_scope.databinding.ToolbarInfoBinding
import com.jalvaren.baby_scope.extensions.setSafeOnClickListener
import com.jalvaren.baby_scope.extensions.toStringDateOfBirth
import com.jalvaren.baby_scope.ui.init_info.InfoFragment
import com.jalvaren.baby_scope.ui.input_data_new.InputDataNewActivity
import com.yandex.metrica.YandexMetrica

import java.util.Calendar

import moxy.presenter.InjectPresenter

class DateWeddingInputFragment :
    InfoFragment<DateWeddingInputView, DateWeddingInputPresenter, FragmentDateWeddingInputBinding>(R.layout.fragment_date_wedding_input), DateWeddingInputView {


    /**
     * Filled by the presenter binder before use; the fragment reads and writes its date fields
     * directly.
     */
    @InjectPresenter
    override lateinit var presenter: DateWeddingInputPresenter

    /**
     * No toolbar binding is supplied for this screen; the layout has its own back button.
     */
    override val toolbarBinding: ToolbarInfoBinding?
        get() = null

    override val hintResourceId: Int
        get() = R.string.want_baby_screen_description

    override fun showFatherDateOfBirthError() {
        // The analytics event is sent each time the error is shown, not only the first time.
        YandexMetrica.reportEvent("DateWeddingInputFragment не ввел ДР парня")
        binding.dateBirthFatherTil.error = "Введите день рождения парня"
    }

    override fun showMotherDateOfBirthError() {
        YandexMetrica.reportEvent("DateWeddingInputFragment не ввел ДР девушки")

        binding.dateBirthMotherTil.error = "Введите день рождения девушки"
    }

    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    lateinit var binding: FragmentDateWeddingInputBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        YandexMetrica.reportEvent("openScreenEvent:  DateWeddingInputFragment")
        val view = inflater.inflate(R.layout.fragment_date_wedding_input, container, false)
        // The inflated layout is bound by hand rather than through the base class.
        binding = FragmentDateWeddingInputBinding.bind(view)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Touching the mother field rebinds the shared picker's buttons, so accept writes to the
        // mother field. The listener returns the result of performClick.
        binding.dateMotherOfBirthEt.setOnTouchListener { touchedView, _ ->
            binding.itemDatePicker.datePickerSl.isVisible = true
            binding.itemDatePicker.acceptButton.setOnClickListener {
                binding.nextBtn.isVisible = true
                // DatePicker and Calendar both count months from zero; picking March gives month
                // 2, which Calendar.set reads as March.
                val month = binding.itemDatePicker.datePicker.month
                val year = binding.itemDatePicker.datePicker.year
                val day = binding.itemDatePicker.datePicker.dayOfMonth

                // Calendar.getInstance starts at the current time, so the stored Date keeps
                // today's hour, minute and second.
                val calendar = Calendar.getInstance()

                calendar.set(year, month, day)
                val date = calendar.time
                val dateText = date.toStringDateOfBirth(requireContext())

                binding.dateMotherOfBirthEt.setText(
                    dateText
                )
                presenter.dateOfBirthMother = date
                binding.itemDatePicker.datePickerSl.isVisible = false
                // Clears a previously shown "missing date" error once a date is accepted.
                binding.dateBirthMotherTil.error = null
            }
            binding.itemDatePicker.cancelButton.setOnClickListener {
                binding.itemDatePicker.datePickerSl.isVisible = false
            }

            touchedView.performClick()
        }

        // Same flow for the father. Both fields share one picker, so the field touched last
        // decides where accept writes.
        binding.dateFatherOfBirthEt.setOnTouchListener { touchedView, _ ->
            binding.itemDatePicker.datePickerSl.isVisible = true
            binding.itemDatePicker.acceptButton.setOnClickListener {
                binding.nextBtn.isVisible = true
                val month = binding.itemDatePicker.datePicker.month
                val year = binding.itemDatePicker.datePicker.year
                val day = binding.itemDatePicker.datePicker.dayOfMonth

                val calendar = Calendar.getInstance()

                calendar.set(year, month, day)
                val date = calendar.time
                val dateText = date.toStringDateOfBirth(requireContext())

                binding.dateFatherOfBirthEt.setText(
                    dateText
                )
                presenter.dateOfBirthFather = date
                binding.itemDatePicker.datePickerSl.isVisible = false
                binding.dateBirthFatherTil.error = null
            }
            binding.itemDatePicker.cancelButton.setOnClickListener {
                binding.itemDatePicker.datePickerSl.isVisible = false
            }
            touchedView.performClick()
        }


        binding.tbInfoBackBtn.setSafeOnClickListener {
            requireActivity().onBackPressed()
        }

        // Validation reads only the presenter's dates, not the text in the fields.
        binding.nextBtn.setOnClickListener {
            YandexMetrica.reportEvent("DateWeddingInputFragment нажал на кнопку узнать")

            val isMotherDateOfBirthNull = presenter.dateOfBirthMother == null
            val isFatherDateOfBirthNull = presenter.dateOfBirthFather == null

            // Both dates missing shows both errors; exactly one missing shows only that error.
            if (isMotherDateOfBirthNull && isFatherDateOfBirthNull) {
                presenter.viewState.showMotherDateOfBirthError()
                presenter.viewState.showFatherDateOfBirthError()
                return@setOnClickListener
            }
            if (isMotherDateOfBirthNull && !isFatherDateOfBirthNull) {
                presenter.viewState.showMotherDateOfBirthError()
                return@setOnClickListener
            }
            if (!isMotherDateOfBirthNull && isFatherDateOfBirthNull) {
                presenter.viewState.showFatherDateOfBirthError()
                return@setOnClickListener
            } else {
                // Reached only when both dates are set, so the two !! checks hold. Only the
                // mother's date is passed; her other fields are empty strings, and the father gets
                // presenter.nameFather.
                presenter.viewState.saveParents(
                    Mother("", "", presenter.dateOfBirthMother!!),
                    Father(presenter.nameFather, "", presenter.dateOfBirthFather!!)
                )
                // Parents are saved before the loader screen is requested.
                presenter.viewState.showFakeLoaderScreen()
                return@setOnClickListener
            }
        }

        // Prefill runs after the listeners are set. The !! checks require a family from the
        // activity to have both a mother and a father.
        val family = (activity as? InputDataNewActivity)?.family
        if (family != null) {
            val mother = family.mother!!

            val motherDateOfBirth = mother.dateOfBirth.toStringDateOfBirth(requireContext())
            binding.dateMotherOfBirthEt.setText(motherDateOfBirth)
            // Setting the presenter dates lets next pass validation without opening the picker
            // again.
            presenter.dateOfBirthMother = mother.dateOfBirth

            val father = family.father!!
            val fatherDateOfBirth = father.dateOfBirth.toStringDateOfBirth(requireContext())
            binding.dateFatherOfBirthEt.setText(fatherDateOfBirth)
            presenter.dateOfBirthFather = father.dateOfBirth
        }
    }

    /**
     * Forwards to the host; the cast fails if the fragment is attached to any other activity.
     */
    override fun saveParents(mother: Mother, father: Father) {
        (activity as InputDataNewActivity).saveParents(mother, father)
    }

    override fun showFakeLoaderScreen() {
        (requireActivity() as InputDataNewActivity).showFakeLoaderScreen()
    }

    override fun showToast(message: String) {}

    /**
     * Both callbacks are passed to the activity in the order they are received.
     */
    override fun showError(error: UserError, onIgnore: (Any?) -> Unit, onRetry: (Any?) -> Unit) {
        (activity as InputDataNewActivity).showError(
            error,
            onIgnore,
            onRetry
        )
    }
}
