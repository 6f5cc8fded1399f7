// Stand-in for the MaskedEditText library (br.com.sapereaude.maskedEditText), which no Maven
// registry serves: an EditText with just the members the app calls.
package br.com.sapereaude.maskedEditText

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText

open class MaskedEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    EditText(context, attrs) {

    /** The typed characters without the mask: here, the digits of the text. */
    val rawText: String
        get() = text.toString().filter { it.isDigit() }
}
