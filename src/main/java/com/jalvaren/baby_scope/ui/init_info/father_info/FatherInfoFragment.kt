/*
 * Collects the father's name and date of birth on a form and hands them to FatherInfoPresenter.
 * Text edits and the inline date picker write straight into the presenter's nameFather and
 * dateOfBirthFather. The complete button then checks those fields and shows errors through the
 * presenter's viewState, which calls back into this view. The "IS_HOROSCOPE" argument changes the
 * button and hint texts and gates the registerFather call, after which goToInputActivity opens
 * MainActivity.
 */
package com.jalvaren.baby_scope.ui.init_info.father_info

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
import com.jalvaren.baby_scope.data.domain.Father
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.databinding.FragmentFatherInfoBinding
import com.jalvaren.baby_scope.databinding.ToolbarInfoBinding
import com.jalvaren.baby_scope.di.Screens
import com.jalvaren.baby_scope.extensions.handleUrlClicks
import com.jalvaren.baby_scope.extensions.setSafeOnClickListener
import com.jalvaren.baby_scope.extensions.toStringDateOfBirth
import com.jalvaren.baby_scope.ui.init_info.InfoFragment
import com.jalvaren.baby_scope.ui.input_data_new.InputDataNewActivity
import com.jalvaren.baby_scope.ui.main.MainActivity
import com.jalvaren.baby_scope.ui.webview.WebViewFragment
import com.yandex.metrica.YandexMetrica
import moxy.presenter.InjectPresenter
import java.util.Calendar

class FatherInfoFragment :
    InfoFragment<FatherInfoView, FatherInfoPresenter, FragmentFatherInfoBinding>(
        R.layout.fragment_father_info
    ), FatherInfoView {

    companion object {
        val gson = Gson()
    }

    /**
     * Assigned in onCreateView, so every listener and view method here must run after it.
     */
    lateinit var binding: FragmentFatherInfoBinding

    /**
     * Filled by the presenter binder below, not by this fragment.
     */
    @InjectPresenter
    override lateinit var presenter: FatherInfoPresenter

    /**
     * Read once from the arguments in onCreateView, then used in onViewCreated and by the complete
     * button.
     */
    private var fromHoroscope = false

    override val hintResourceId = R.string.father_data_hint

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireArguments throws if the fragment was created without a Bundle; a missing key
        // falls back to false.
        fromHoroscope = requireArguments().getBoolean("IS_HOROSCOPE", false)

        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = FragmentFatherInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        YandexMetrica.reportEvent("openScreenEvent:  FatherInfoFragment")

        if (fromHoroscope) {
            binding.completeBtn.text = getString(R.string.father_data_accept)

            // Replaces the toolbar hint with a fixed literal rather than a string resource.
            toolbarBinding.tbInfoHintTv.text = "Введи данные папы для гороскопа"
        }

        // The listener returns true for every event, so the field's own touch handling never runs;
        // only ACTION_UP opens the picker.
        binding.dateOfBirthEt.setOnTouchListener(
            dateOfBirthEtTouch(
                binding.calendarIv, binding.completeBtn,
                binding.itemDatePicker.datePickerSl
            )
        )

        // Cancel restores the icon and button but leaves any previously chosen date in the
        // presenter.
        binding.itemDatePicker.cancelButton.setOnClickListener {
            binding.calendarIv.visibility = View.VISIBLE
            binding.completeBtn.visibility = View.VISIBLE
            binding.itemDatePicker.datePickerSl.visibility = View.GONE
        }

        binding.itemDatePicker.acceptButton.setOnClickListener {
            binding.calendarIv.visibility = View.VISIBLE
            binding.completeBtn.visibility = View.VISIBLE
            // DatePicker and Calendar both use zero-based months, so March arrives as 2 and is
            // passed through unchanged.
            val month = binding.itemDatePicker.datePicker.month
            val year = binding.itemDatePicker.datePicker.year
            val dayOfMonth = binding.itemDatePicker.datePicker.dayOfMonth
            // getInstance starts at the current moment, and set replaces only year, month and day,
            // so the stored Date keeps the current time of day.
            val calendar = Calendar.getInstance()
            calendar.set(year, month, dayOfMonth)
            val time = calendar.time
            binding.dateOfBirthEt.setText(time.toStringDateOfBirth(requireContext()))
            presenter.dateOfBirthFather = time
            binding.itemDatePicker.datePickerSl.visibility = View.GONE
            // Clears an error left by an earlier failed submit.
            binding.dateOfBirthTil.error = null
        }

        binding.nameEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                binding.nameTil.error = null
                // Every edit updates the presenter's name, so the complete button reads the latest
                // text without querying the field.
                presenter.nameFather = p0.toString()
            }

            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })

        // The two checks are independent, so an empty name and a missing date show both errors in
        // one tap.
        binding.completeBtn.setOnClickListener {
            if (presenter.nameFather.isEmpty()) {
                presenter.viewState.showFatherNameError()
            }
            if (presenter.dateOfBirthFather == null) {
                presenter.viewState.showFatherDateOfBirthError()
            }
            // The father is registered only when the screen was opened for the horoscope
            val dateOfBirthFather = presenter.dateOfBirthFather
            if (presenter.nameFather.isNotEmpty() && dateOfBirthFather != null && fromHoroscope) {
                presenter.registerFather(Father(presenter.nameFather, "", dateOfBirthFather))
            }
        }

        // The two policy links open their fixed content types, and any other URL opens in the web
        // view as given.
        binding.privacyPolicyTv.handleUrlClicks { url: String ->
            val screen = when (url) {
                "https://app.example/docs/terms" -> Screens.openWebViewFragment(
                    WebViewFragment.ContentType.TERMS_OF_USE
                )

                "https://app.example/docs/policy" -> Screens.openWebViewFragment(
                    WebViewFragment.ContentType.PRIVACY_POLICY
                )

                else -> Screens.openWebViewFragment(url)
            }
            presenter.router.navigateTo(screen)
        }

        binding.toolbar.tbInfoBackBtn.setSafeOnClickListener {
            YandexMetrica.reportEvent("FatherInfoFragment нажал назад в тулбаре")
            // If the fragment is detached, activity is null and the tap does nothing.
            activity?.onBackPressed()
        }
    }

    /**
     * Read by InfoFragment, so it is only valid once binding exists.
     */
    override val toolbarBinding: ToolbarInfoBinding
        get() = binding.toolbar

    override fun goToInputActivity() {
        val intent = Intent(requireContext(), MainActivity::class.java).apply {

            // Sends two boolean extras: one asks for the horoscope tab, the other marks it as not
            // the mother's.
            putExtra("isShowHoroscopeNewInTab", true)
            putExtra("isMotherHoroscope", false)
        }

        startActivity(intent)
    }

    override fun showError(
        error: UserError,
        onIgnore: (Any?) -> Unit,
        onRetry: (Any?) -> Unit
    ) {
        (activity as InputDataNewActivity).showError(error, onIgnore, onRetry)
    }

    override fun showToast(message: String) {
    }

    override fun showFatherNameError() {
        binding.nameTil.error = getString(R.string.set_date)
    }

    override fun showFatherDateOfBirthError() {
        // Hides the calendar icon while the date error shows; it returns when the picker is
        // cancelled or accepted.
        binding.calendarIv.visibility = View.GONE
        binding.dateOfBirthTil.error = getString(R.string.set_date)
    }


    /**
     * Opens the date picker on a tap, hiding the calendar icon and the complete button until the
     * picker is cancelled or accepted.
     */
    private fun dateOfBirthEtTouch(calendarIv: View, completeBtn: View, datePickerSl: View) =
        View.OnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                datePickerSl.visibility = View.VISIBLE
                calendarIv.visibility = View.GONE
                completeBtn.visibility = View.GONE
            }
            true
        }
}
