/*
 * Click listener whose action depends on classId and the fragment it was created with. Case 0
 * closes the web view screen through its presenter's router. Case 1 copies the DatePicker's date
 * into the father's date-of-birth field of a CompabilityInputFragment and stores it on that
 * fragment's presenter. Any other id hands the fragment and the clicked view to
 * OauthNotFoundFragment.b. Each branch casts the fragment to the type it expects, so a mismatched
 * pair throws ClassCastException.
 */
package com.jalvaren.baby_scope.ui.webview

import android.view.View
import android.widget.DatePicker
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.ui.compatibility_input.CompabilityInputFragment
import com.jalvaren.baby_scope.utils.toStringDateOfBirth
import java.util.Calendar
import net.orandja.shadowlayout.ShadowLayout
import ru.evtatia.sdk.auth.oauth.notFound.OauthNotFoundFragment

// Shared click listener; classId selects which fragment's action runs.
class WebViewFragmentExternalSyntheticLambda0(
    private val fragment: Fragment,
    private val classId: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (classId) {
            0 -> {
                (fragment as WebViewFragment).presenter.router.exit()
            }
            1 -> {
                val compabilityInputFragment = fragment as CompabilityInputFragment
                // The next button is found with ?. and skipped if absent, while the requireView
                // calls below throw if the fragment has no view.
                compabilityInputFragment.view?.findViewById<AppCompatButton>(R.id.nextBtn)?.visibility = View.VISIBLE
                // DatePicker months are zero-based like Calendar.set, so a picker on the third
                // month gives 2, and Calendar reads that as the third month with no adjustment.
                val month = compabilityInputFragment.requireView().findViewById<DatePicker>(R.id.datePicker).month
                val year = compabilityInputFragment.requireView().findViewById<DatePicker>(R.id.datePicker).year
                val dayOfMonth = compabilityInputFragment.requireView().findViewById<DatePicker>(R.id.datePicker).dayOfMonth
                // getInstance starts at the current moment and set changes only year, month and
                // day, so the stored time keeps the current hour, minute and second.
                val calendar = Calendar.getInstance()
                calendar.set(year, month, dayOfMonth)
                val time = calendar.time
                val requireContext = compabilityInputFragment.requireContext()
                val stringDateOfBirth = time.toStringDateOfBirth(requireContext)
                compabilityInputFragment.requireView().findViewById<TextInputEditText>(R.id.dateFatherOfBirthEt).setText(stringDateOfBirth)
                // The presenter keeps the Date object, while the text field holds its formatted
                // string.
                compabilityInputFragment.presenter.dateOfBirthFather = time
                // Hides the picker and clears any earlier validation error on the field.
                compabilityInputFragment.requireView().findViewById<ShadowLayout>(R.id.datePickerSl).visibility = View.GONE
                compabilityInputFragment.requireView().findViewById<TextInputLayout>(R.id.dateBirthFatherTil).error = null
            }
            else -> {
                OauthNotFoundFragment.b(fragment as OauthNotFoundFragment, view)
            }
        }
    }
}
