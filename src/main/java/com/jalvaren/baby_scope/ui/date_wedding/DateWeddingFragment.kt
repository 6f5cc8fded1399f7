/*
 * Shows a randomly picked day and month of the current year as text, with a close button that
 * finishes the host activity. The binding is inflated in onCreateView and filled in onViewCreated.
 * Progress and error calls from the presenter go up to the parent fragment or the host activity.
 */
package com.jalvaren.baby_scope.ui.date_wedding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.databinding.FragmentDateWeddingBinding
import com.jalvaren.baby_scope.databinding.ToolbarInfoBinding
import com.jalvaren.baby_scope.ui.init_info.InfoFragment
import com.jalvaren.baby_scope.ui.init_info.InfoPresenter
import com.jalvaren.baby_scope.ui.input_data_new.InputDataNewActivity
import com.jalvaren.baby_scope.ui.main.HomeParentFragment
import com.yandex.metrica.YandexMetrica
import java.util.Calendar
import moxy.presenter.InjectPresenter

class DateWeddingFragment : InfoFragment<DateWeddingView, DateWeddingPresenter,
        FragmentDateWeddingBinding>(R.layout.fragment_date_wedding), DateWeddingView {
    lateinit var binding: FragmentDateWeddingBinding
    override val hintResourceId = R.string.hint_child_date_of_birth

    @InjectPresenter
    override lateinit var presenter: DateWeddingPresenter

    companion object {
        val gson: Gson = Gson()
    }

    /**
     * Returns null, so no toolbar binding is handed to InfoFragment.
     */
    override val toolbarBinding: ToolbarInfoBinding?
        get() = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        YandexMetrica.reportEvent("openScreenEvent:  DateWeddingFragment")
        binding = FragmentDateWeddingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter can outlive this view, so its compositeDisposable is cleared here with the
        // view.
        presenter.compositeDisposable.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeBtn.setOnClickListener { activity?.finish() }

        // Random day of a random month in the current year
        val matchingDate = Calendar.getInstance()
        matchingDate[Calendar.YEAR] = Calendar.getInstance()[Calendar.YEAR]
        matchingDate[Calendar.MONTH] = (0..11).random()
        // The day range comes from the month the calendar holds after MONTH is set, and the name
        // below reads that same field, so the pair is a real date. A 30-day month gives days 1 to
        // 30.
        val day = (1..matchingDate.getActualMaximum(Calendar.DAY_OF_MONTH)).random()

        // Calendar months are 0-based. Index 2 with day 5 gives "5 марта".
        val month = when (matchingDate[Calendar.MONTH]) {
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
            else -> {
                "марта"
            }
        }
        val date = "$day $month"
        binding.dateWeddingTv.setText(date)

    }

    /**
     * Does nothing when the parent is not a HomeParentFragment, because of the safe cast.
     */
    override fun hideProgressBar() {
        (parentFragment as? HomeParentFragment)?.hideProgressBar()
    }

    override fun showError(error: UserError, onIgnore: (Any?) -> Unit, onRetry: (Any?) -> Unit) {
        (activity as InputDataNewActivity).showError(error, onIgnore, onRetry)
    }
}
