/*
 * Shows the login information layout as a bottom sheet that its primary button closes. The
 * companion's show creates the fragment and adds it under TAG; once the view exists, the sheet's
 * peek height is matched to the view's measured height.
 */
package ru.evtatia.sdk.auth.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.ui.PrimaryButtonView
import ru.evtatia.sdk.gui.widgetV2.dialog.YmBaseBottomSheetDialogFragment
import ru.evtatia.sdk.gui.widgetV2.dialog.getBehavior

/**
 * Used for create and show login information dialog.
 */
class LoginInformationDialog : YmBaseBottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(R.layout.auth_login_information, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Using the measured height as the peek height lets the collapsed sheet show the whole
        // layout.
        attachListener({ getBehavior().peekHeight = view.measuredHeight })
        (this.view?.findViewById<View>(R.id.button) as PrimaryButtonView).setOnClickListener { dismiss() }
    }

    companion object {

        const val TAG: String = "LoginInformationDialog"

        /**
         * Creates and shows login information dialog.
         *
         * @param manager fragment manager where shows the dialog.
         */
        fun show(manager: FragmentManager) = LoginInformationDialog().show(manager, TAG)
    }
}
