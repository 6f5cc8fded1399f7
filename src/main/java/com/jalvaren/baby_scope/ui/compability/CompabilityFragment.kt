/*
 * Shows a screen with a close button and a random day-and-month date in the current year, written
 * with Russian month names in the genitive case. Moxy fills in the presenter, and the close button
 * hands navigation to it. Progress hiding goes to a parent HomeParentFragment if there is one, and
 * errors go to the hosting InputDataNewActivity. When the view is destroyed, the presenter's
 * compositeDisposable is cleared.
 */
package com.jalvaren.baby_scope.ui.compability

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.databinding.FragmentCompabilityBinding
import com.jalvaren.baby_scope.databinding.ToolbarInfoBinding
import com.jalvaren.baby_scope.ui.init_info.InfoFragment
import com.jalvaren.baby_scope.ui.init_info.InfoPresenter
import com.jalvaren.baby_scope.ui.input_data_new.InputDataNewActivity
import com.jalvaren.baby_scope.ui.main.HomeParentFragment
import com.yandex.metrica.YandexMetrica
import java.util.Calendar
import moxy.presenter.InjectPresenter

class CompabilityFragment :
    InfoFragment<CompabilityView, CompabilityPresenter, FragmentCompabilityBinding>(R.layout.fragment_compability),
    CompabilityView {

    /**
     * Moxy sets this through CompabilityFragment$$PresentersBinder, which creates a new
     * CompabilityPresenter.
     */
    @InjectPresenter
    override lateinit var presenter: CompabilityPresenter


    companion object {
        private val gson = Gson()
    }



    /**
     * String resource handed to the InfoFragment base class as this screen's hint.
     */
    override val hintResourceId: Int
    get() = R.string.hint_fragment_date_wedding

    /**
     * This screen gives the base class no toolbar binding.
     */
    override val toolbarBinding: ToolbarInfoBinding?
    get() = null



    /**
     * Acts only when this fragment is nested in a HomeParentFragment; under any other parent the
     * call does nothing.
     */
    override fun hideProgressBar() {
        if (parentFragment != null && parentFragment is HomeParentFragment) {
            val parentFragment = parentFragment as HomeParentFragment
            parentFragment.hideProgressBar()
        }
    }

    /**
     * The host activity must be an InputDataNewActivity, or the cast throws.
     */
    override fun showError(error: UserError, onIgnore: (Any?) -> Unit, onRetry: (Any?) -> Unit) {
        (activity!! as InputDataNewActivity).showError(error, onIgnore, onRetry)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The open-screen event is reported before inflation, every time a view is created.
        YandexMetrica.reportEvent("openScreenEvent:  DateWeddingFragment")
        val view = inflater.inflate(R.layout.fragment_compability, container, false)
        binding = FragmentCompabilityBinding.bind(view)

        return binding.rootView
    }

    lateinit var binding : FragmentCompabilityBinding
    override fun onDestroyView() {
        super.onDestroyView()
        // clear() disposes the subscriptions tied to the old view but leaves the container usable,
        // so the presenter can add new ones when a view is created again.
        presenter.compositeDisposable.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rebinds to the view returned by onCreateView, so later code uses a binding for the view
        // that is attached now.
        binding = FragmentCompabilityBinding.bind(view)

        binding.closeBtn.setOnClickListener { presenter.goBack() }

        // Only the year and month are set here; the day is drawn separately and never written back
        // into the calendar.
        val calendar = Calendar.getInstance()
        calendar.set(
            Calendar.YEAR,
            Calendar.getInstance()
                .get(Calendar.YEAR)
        ) // задаем текущий год
        calendar.set(
            Calendar.MONTH,
            (0..11).random()
        ) // задаем случайный индекс месяца в диапазоне от 0 до 11
        // The month name below is read back from the calendar after this call, so the name and the
        // day range come from the same calendar state. For example, month index 3 gives 30 days,
        // so the day is drawn from 1..30 and the text could be "17 апреля".
        val maxDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH) // получаем количество дней в месяце
        val day =
            (1..maxDays).random() // генерируем случайное число дней в диапазоне от 1 до количества дней в месяце

        // Maps the Gregorian month index 0..11 to its genitive Russian name.
        var monthName = when (calendar.get(Calendar.MONTH)) {
            0 -> "января"
            1 -> "февраля"
            2 -> "марта"
            3 -> "апреля"
            4 -> "мая"
            5 -> "июня"
            6 -> "июля"
            7 -> "августа"
            8 -> "сентября"
            9 -> "октября"
            10 -> "ноября"
            11 -> "декабря"
            else -> "марта"
        }

        // Shows day then month, with no year.
        binding.dateWeddingTv.text = "${day.toString()} $monthName"


    }


}
