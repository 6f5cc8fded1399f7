/*
 * MaterialButton using the materialButtonStyle attribute from the imported R class; it changes
 * only touch handling while disabled.
 */
package com.jalvaren.baby_scope.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.Toast
import com.google.android.material.button.MaterialButton
import ru.evtatia.sdk.auth.R

class CustomMaterialButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) :
    MaterialButton(context, attrs, R.attr.materialButtonStyle) {
    // A disabled button still consumes touches and tells the user it is off
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) {
            // The toast shows only on ACTION_UP, so one tap gives one toast rather than one per
            // down and move event; returning true stops click handling.
            if (event.action == MotionEvent.ACTION_UP)
                Toast.makeText(context, "Кнопка отключена", Toast.LENGTH_SHORT).show()
            return true
        }
        return super.dispatchTouchEvent(event)
    }

}
