/*
 * Shows a bonuses count next to an icon and looks up both children by id on every access. Setting
 * value formats the digits and hides the icon when the result equals emptyValue. Setting icon to
 * null hides the whole view.
 */
package ru.evtatia.sdk.gui.widget.chip

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import java.math.BigDecimal
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.gui.utils.extensions.hide
import ru.evtatia.sdk.gui.utils.extensions.show

@Suppress("UNCHECKED_CAST")
class BonusesView protected constructor()
    : ConstraintLayout(null, null) {


    private val bonusesCountText: AppCompatTextView
        get() = findViewById(R.id.ym_bonuses_value) as AppCompatTextView

    private val bonusesIconView: ImageView
        get() = findViewById(R.id.ym_bonuses_icon) as ImageView

    var icon: Drawable? = null
        set(value) {
            field = value
            // A null icon hides this entire view, not just the image, and leaves the old drawable
            // in place.
            value?.let { bonusesIconView.setImageDrawable(it) } ?: with(this) {
                hide()
            }
        }


    var emptyValue: String? = null

    /**
     * Set bonuses count value (formatted)
     * @param value - emptyValue or "0" - not show count of bonuses
     */
    var value: String? = null
        set(value) {
            field = value
            val unformatValue = if (value != emptyValue) {
                // Only the exact string "0" counts as zero. "0.00" is grouped and shown.
                if (value.isNullOrBlank() || value == BigDecimal.ZERO.toString()) emptyValue
                else {
                    if (value.length > 3)
                        // Groups from the right: "12345" reversed is "54321", chunked gives "543"
                        // and "21", joined gives "543 21", and reversed gives "12 345".
                        value.reversed().chunked(3).joinToString(" ").reversed()
                    else value
                }
            } else emptyValue

            if (unformatValue == emptyValue) bonusesIconView.hide()
            else bonusesIconView.show()

            // If emptyValue is null and the value maps to it, the text keeps its previous content.
            unformatValue?.let { bonusesCountText.text = it }
        }
}
