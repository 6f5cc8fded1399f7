/*
 * Collects the mother's, father's and baby's dates of birth and the baby's gender on one screen,
 * storing each choice in fields on the presenter. One inline date picker panel serves all three
 * date fields, and touching a field re-binds the panel's accept and cancel buttons to that field.
 * The next button reads the presenter fields and validates in a fixed order (mother, father,
 * baby), asking the view state to save each person once its checks pass. Loader and error display
 * are delegated to the host activity, which must be an InputDataNewActivity.
 */
package com.jalvaren.baby_scope.ui.init_info.all_data

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Toast
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.common.GenderAutoFillFilter
import com.jalvaren.baby_scope.data.domain.Baby
import com.jalvaren.baby_scope.data.domain.Father
import com.jalvaren.baby_scope.data.domain.Gender
import com.jalvaren.baby_scope.data.domain.Mother
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.databinding.FragmentAllDataBinding
import com.jalvaren.baby_scope.databinding.ToolbarInfoBinding
import com.jalvaren.baby_scope.extensions.setSafeOnClickListener
import com.jalvaren.baby_scope.extensions.toStringDateOfBirth
import com.jalvaren.baby_scope.ui.init_info.InfoFragment
import com.jalvaren.baby_scope.ui.input_data_new.InputDataNewActivity
import com.yandex.metrica.YandexMetrica
import java.util.Calendar
import moxy.presenter.InjectPresenter

/**
 * Acts both as the Moxy view the presenter calls back into and as the screen that writes the
 * presenter's form fields directly.
 */
class AllDataParentFragment :
    InfoFragment<AllDataParentView, AllDataParentPresenter, FragmentAllDataBinding>(R.layout.fragment_all_data),
    AllDataParentView {

    /**
     * Holds all form state read by the next button: the three dates, gender, names and the
     * not-born-yet flag.
     */
    @InjectPresenter
    override lateinit var presenter: AllDataParentPresenter
    /**
     * Assigned in onCreateView, so any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentAllDataBinding
    private lateinit var spinnerAdapter: ArrayAdapter<CharSequence>
    override val hintResourceId: Int = R.string.fragment_all_data_hint
    /**
     * Null here because this layout's own back button, tbInfoBackBtn, is wired in onViewCreated.
     */
    override val toolbarBinding: ToolbarInfoBinding?
        get() = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Sent every time the view is created, including when it is re-created from the back
        // stack.
        YandexMetrica.reportEvent("openScreenEvent:  AllDataParentFragment")

        // No items are passed to the constructor, so what the gender dropdown lists depends on
        // GenderAutoFillFilter working on this adapter.
        spinnerAdapter = object : ArrayAdapter<CharSequence>(requireContext(), R.layout.dropdown_item) {
            override fun getFilter(): Filter = GenderAutoFillFilter(resources, this)
        }

        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = FragmentAllDataBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Кнопка для выбора даты рождения ребенка
        binding.dateBabyBirthCardView.setOnTouchListener { v, _ ->
            binding.itemDatePicker.datePickerSl.visibility = View.VISIBLE
            binding.notBornYetSwitch.visibility = View.GONE
            // The picker panel is shared, so each touch replaces its listeners; the date goes to
            // whichever field was touched last. The touch listener runs for every motion event of
            // a tap, so this re-binding happens several times per tap.
            binding.itemDatePicker.cancelButton.setOnClickListener {
                binding.itemDatePicker.datePickerSl.visibility = View.GONE
                binding.notBornYetSwitch.visibility = View.VISIBLE
            }
            binding.itemDatePicker.acceptButton.setOnClickListener {
                binding.notBornYetSwitch.visibility = View.VISIBLE
                // Unlike the mother and father accept handlers, this one does not make nextBtn
                // visible.
                binding.calendarBabyIv.visibility = View.VISIBLE
                val month = binding.itemDatePicker.datePicker.month
                val year = binding.itemDatePicker.datePicker.year
                val dayOfMonth = binding.itemDatePicker.datePicker.dayOfMonth
                val calendar = Calendar.getInstance()
                // DatePicker.month and Calendar months are both zero-based, so no conversion is
                // needed: 5 March 2020 arrives as month 2. The hour, minute and second stay at the
                // current clock time from getInstance.
                calendar.set(year, month, dayOfMonth)
                val date = calendar.time
                binding.dateBabyOfBirthEt.setText(date.toStringDateOfBirth(requireContext()))
                presenter.dateOfBirthBaby = date
                binding.itemDatePicker.datePickerSl.visibility = View.GONE
            }
            // Called on every touch event, not only on release. Its Boolean result becomes the
            // touch listener's return value, telling the system whether the event was consumed.
            v.performClick()
        }

        // Кнопка для выбора дня рождения матери ребенка
        binding.dateBirthMotherTil.setOnTouchListener { v, _ ->
            binding.itemDatePicker.datePickerSl.visibility = View.VISIBLE
            binding.notBornYetSwitch.visibility = View.GONE
            // Same flow as the baby date, but it stores dateOfBirthMother, shows dateBirthMotherIv
            // and also reveals nextBtn.
            binding.itemDatePicker.acceptButton.setOnClickListener {
                binding.notBornYetSwitch.visibility = View.VISIBLE
                binding.dateBirthMotherIv.visibility = View.VISIBLE
                binding.nextBtn.visibility = View.VISIBLE
                val month = binding.itemDatePicker.datePicker.month
                val year = binding.itemDatePicker.datePicker.year
                val dayOfMonth = binding.itemDatePicker.datePicker.dayOfMonth
                val calendar = Calendar.getInstance()
                calendar.set(year, month, dayOfMonth)
                val date = calendar.time
                binding.dateMotherOfBirthEt.setText(date.toStringDateOfBirth(requireContext()))
                presenter.dateOfBirthMother = date
                binding.itemDatePicker.datePickerSl.visibility = View.GONE
            }
            binding.itemDatePicker.cancelButton.setOnClickListener {
                binding.notBornYetSwitch.visibility = View.VISIBLE
                binding.itemDatePicker.datePickerSl.visibility = View.GONE
            }
            v.performClick()
        }

        //   Кнопка для выбора дня рождении отца ребенка
        binding.dateBirthFatherTil.setOnTouchListener { v, _ ->
            binding.itemDatePicker.datePickerSl.visibility = View.VISIBLE
            binding.notBornYetSwitch.visibility = View.GONE
            // Same flow as the mother date, but it stores dateOfBirthFather and shows
            // dateBirthFatherIv.
            binding.itemDatePicker.acceptButton.setOnClickListener {
                binding.notBornYetSwitch.visibility = View.VISIBLE
                binding.dateBirthFatherIv.visibility = View.VISIBLE
                binding.nextBtn.visibility = View.VISIBLE
                val month = binding.itemDatePicker.datePicker.month
                val year = binding.itemDatePicker.datePicker.year
                val dayOfMonth = binding.itemDatePicker.datePicker.dayOfMonth
                val calendar = Calendar.getInstance()
                calendar.set(year, month, dayOfMonth)
                val date = calendar.time
                binding.dateFatherOfBirthEt.setText(date.toStringDateOfBirth(requireContext()))
                presenter.dateOfBirthFather = date
                binding.itemDatePicker.datePickerSl.visibility = View.GONE
            }
            binding.itemDatePicker.cancelButton.setOnClickListener {
                binding.itemDatePicker.datePickerSl.visibility = View.GONE
                binding.notBornYetSwitch.visibility = View.VISIBLE
            }
            v.performClick()
        }

        // Кнопка "Back"
        binding.tbInfoBackBtn.setSafeOnClickListener { back() }

        // These three views are forced visible here whatever their state in the layout.
        binding.genderTil.visibility = View.VISIBLE
        binding.notBornYetTv.visibility = View.VISIBLE
        binding.notBornYetSwitch.visibility = View.VISIBLE

        // Отсюда происходит заполнение полов для ребенка(текст dropdown меню)
        binding.dateWeddingTitleTv.setAdapter(spinnerAdapter)
        binding.dateWeddingTitleTv.setText(" ")
        binding.dateWeddingTitleTv.setText("")
        // The mapping depends on the order of the list from GenderAutoFillFilter: position 0 gives
        // MALE, position 1 gives FEMALE, and any other position clears gender to null.
        binding.dateWeddingTitleTv.setOnItemClickListener { _, _, i, _ ->
            presenter.gender = when (i) {
                0 -> Gender.MALE
                1 -> Gender.FEMALE
                else -> null
            }
        }
        // Если мы не будем использовать драпдаун меню, то будет по дефолту (M)
        binding.dateWeddingTitleTv.setText(context?.resources?.getString(R.string.masculine_short))
        // Kept in step with the default text above, so gender is MALE unless the user picks
        // another item.
        presenter.gender = Gender.MALE

        // The presenter keeps isNotBornYet, which the next button checks before it requires a baby
        // date.
        binding.notBornYetSwitch.setOnCheckedChangeListener { _, isChecked ->
            presenter.onSwitchChanged(isChecked)
        }

        // The checks stop at the first missing parent date. The mother is saved before the father
        // is checked, so a missing father date still leaves saveMother called.
        binding.nextBtn.setOnClickListener {
            if (presenter.dateOfBirthMother == null) {
                presenter.viewState.showMotherDateOfBirthError()
            } else {
                //  Устанавливаем информацию по маме
                presenter.viewState.saveMother(
                    Mother(
                        presenter.motherName,
                        "",
                        presenter.dateOfBirthMother!!
                    )
                )
                if (presenter.dateOfBirthFather == null) {
                    presenter.viewState.showFatherDateOfBirthError()
                } else {
                    presenter.viewState.saveFather(
                        Father(
                            presenter.nameFather,
                            "",
                            presenter.dateOfBirthFather!!
                        )
                    )
                    // A baby date picked before the switch was turned on is dropped, so a
                    // not-yet-born baby is saved with a null date.
                    if (presenter.isNotBornYet) presenter.dateOfBirthBaby = null
                    // The baby-date and gender errors are independent, so one click can show both.
                    if (presenter.dateOfBirthBaby == null && !presenter.isNotBornYet) presenter.viewState?.showBabyDateOfBirthError()
                    if (presenter.gender == null) presenter.viewState?.showGenderError()
                    // For example, if isNotBornYet is true and gender is FEMALE, a Baby with a
                    // null date is saved; if the baby date is null and the switch is off, nothing
                    // is saved.
                    if ((presenter.dateOfBirthBaby != null || presenter.isNotBornYet) && presenter.gender != null) {
                        presenter.viewState.saveBaby(
                            Baby(
                                presenter.surnameBaby,
                                presenter.dateOfBirthBaby,
                                presenter.gender!!,
                                ""
                            )
                        )
                    }
                }
            }
        }
    }
    /**
     * Left empty, so presenter toasts routed here show nothing.
     */
    override fun showToast(message: String) {}
    override fun showGenderError() {
        // The gender error appears on its text input layout, while every other error below is a
        // toast.
        binding.genderTil.error = getString(R.string.error_baby_sex)
    }

    // Тут для установки информации
    override fun saveMother(mother: Mother) {}

    override fun saveFather(father: Father) {}
    override fun saveBaby(baby: Baby) {}

    /**
     * Throws if baby is null or if the host activity is not an InputDataNewActivity.
     */
    override fun saveBabyDestiny(baby: Baby?) {
        (requireActivity() as InputDataNewActivity).saveBabyInfoFromDestiny(baby!!)
    }

    /**
     * The error toasts use literal English text rather than string resources and take the nullable
     * context directly.
     */
    override fun showMotherNameError() {
        Toast.makeText(context, "Error in mother name", Toast.LENGTH_SHORT).show()
    }

    override fun showMotherDateOfBirthError() {
        Toast.makeText(context, "Error in mother date of birth", Toast.LENGTH_SHORT).show()
    }

    override fun showFatherNameError() {
        Toast.makeText(context, "Error in father name", Toast.LENGTH_SHORT).show()
    }

    override fun showFatherDateOfBirthError() {
        Toast.makeText(context, "Error in father date of birth", Toast.LENGTH_SHORT).show()
    }

    override fun showBabyNameError() {
        Toast.makeText(context, "Error in baby name", Toast.LENGTH_SHORT).show()
    }

    override fun showBabySurnameError() {
        Toast.makeText(context, "Error in baby surname", Toast.LENGTH_SHORT).show()
    }

    override fun showBabyDateOfBirthError() {
        Toast.makeText(context, "Error in baby date of birth", Toast.LENGTH_SHORT).show()
    }

    override fun back() {
        // The safe call makes this do nothing when the fragment is detached.
        activity?.onBackPressed()
    }

    /**
     * Unlike back, requireActivity throws when the fragment is detached.
     */
    override fun showFakeLoaderScreen() {
        (requireActivity() as InputDataNewActivity).showFakeLoaderScreen()
    }

    /**
     * The callbacks are passed to the activity unchanged; the cast throws if the activity is null
     * or of another type.
     */
    override fun showError(
        error: UserError,
        onIgnore: (Any?) -> Unit,
        onRetry: (Any?) -> Unit
    ) {
        (activity as InputDataNewActivity)
            .showError(
                error = error,
                onIgnore = onIgnore,
                onRetry = onRetry
            )
    }
}
