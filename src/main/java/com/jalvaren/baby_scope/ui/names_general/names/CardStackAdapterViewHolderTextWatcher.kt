/*
 * Toggles the message card's collect button as its text field switches between empty and
 * non-empty. adapter.isButtonEnabled records the button's state and is shared by every holder that
 * uses this watcher.
 */
package com.jalvaren.baby_scope.ui.names_general.names

import android.graphics.drawable.TransitionDrawable
import android.text.Editable
import android.text.TextWatcher
import com.jalvaren.baby_scope.R

class CardStackAdapterViewHolderTextWatcher(
    private val adapter: CardStackAdapter,
    private val holder: CardStackAdapter.ViewHolder
) :
    TextWatcher {
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(editable: Editable?) {

        val isEmailInputNotEmpty = editable?.isNotEmpty() == true

        when {

            // The flag means the blue background and the 3000 ms wipe start only on the first
            // non-empty edit; this branch never sets isEnabled itself.
            isEmailInputNotEmpty && !adapter.isButtonEnabled -> {

                holder.binding.questMessageLayout.collectBtn.setBackgroundResource(R.drawable.message_blue_button)
                holder.enableButtonWithWipeAnimation(
                    holder.binding.questMessageLayout.collectBtn,
                    3000L
                )
                adapter.isButtonEnabled = true
            }
            // Clearing the field always makes the button grey and disables it; the 350 ms reverse
            // runs only if that background is a TransitionDrawable.
            !isEmailInputNotEmpty -> {
                holder.binding.questMessageLayout.collectBtn.setBackgroundResource(R.drawable.message_btn_gray)
                (holder.binding.questMessageLayout.collectBtn.background as? TransitionDrawable)?.reverseTransition(
                    350
                )
                holder.binding.questMessageLayout.collectBtn.isEnabled = false

                adapter.isButtonEnabled = false
            }
        }

    }


}
