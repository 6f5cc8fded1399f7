/*
 * Single-field code entry built in code. An EditText limited to CODE_LENGTH numeric characters is
 * added as the only child. A TextWatcher calls the listener set through setOnCodeEntered whenever
 * the text reaches that length. Callers recolour the digits with setCorrectInput and
 * setDefaultInputState.
 */
package com.jalvaren.baby_scope.ui

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout

/**
 * Code entry of the phone code screen: one field of CODE_LENGTH digits; the code is handed on
 * once all digits are typed.
 */
class SmsCodeEditTextGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    companion object {
        const val CODE_LENGTH = 4
    }

    private var onCodeEntered: ((String) -> Unit)? = null

    /**
     * The LengthFilter trims longer input, so pasting 123456 leaves 1234, which still triggers the
     * callback.
     */
    private val codeEt = EditText(context).apply {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(CODE_LENGTH))
    }

    init {
        addView(codeEt, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        codeEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Fires on every change that ends at exactly 4 characters, so editing 1234 to 1235
                // calls the listener again. Nothing is called before setOnCodeEntered has been
                // used.
                if (s?.length == CODE_LENGTH) onCodeEntered?.invoke(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    fun setOnCodeEntered(action: (String) -> Unit) {
        onCodeEntered = action
    }

    fun setCorrectInput() {
        codeEt.setTextColor(Color.GREEN)
    }

    fun setDefaultInputState() {
        codeEt.setTextColor(Color.BLACK)
    }
}
