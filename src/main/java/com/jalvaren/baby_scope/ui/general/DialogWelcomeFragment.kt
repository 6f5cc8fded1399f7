package com.jalvaren.baby_scope.ui.general

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.jalvaren.baby_scope.R

/**
 * Welcome dialog shown once, on the first open of the Content tab (GeneralFragment schedules it):
 * a plain message with an OK button.
 */
class DialogWelcomeFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.content_welcome)
            .setPositiveButton(android.R.string.ok, null)
            .create()
}
