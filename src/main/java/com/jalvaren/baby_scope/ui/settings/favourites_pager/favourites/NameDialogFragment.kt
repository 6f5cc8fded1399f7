/*
 * Shows one Name in an AlertDialog. show serialises the Name to JSON in the arguments, and
 * onCreateDialog parses it back, so the dialog can be rebuilt from its arguments after recreation.
 */
package com.jalvaren.baby_scope.ui.settings.favourites_pager.favourites

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.gson.Gson
import com.jalvaren.baby_scope.ui.favourites_pager.Name

/**
 * A favourite astro name in a plain dialog: the name as title, the full name as text.
 */
class NameDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Only show sets the arguments. requireArguments throws if the fragment was created any
        // other way.
        val name = gson.fromJson(requireArguments().getString("name"), Name::class.java)
        return AlertDialog.Builder(requireContext())
            .setTitle(name.name)
            .setMessage(name.fullName)
            .setPositiveButton(android.R.string.ok, null)
            .create()
    }

    companion object {
        /**
         * One Gson instance is shared for writing and reading the argument.
         */
        private val gson = Gson()

        fun show(fragmentManager: FragmentManager, name: Name) {
            NameDialogFragment().apply {
                arguments = Bundle().apply { putString("name", gson.toJson(name)) }
            }.show(fragmentManager, "NameDialogFragment.TAG")
        }
    }
}
