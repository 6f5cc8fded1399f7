package com.jalvaren.baby_scope.ui.general

import androidx.fragment.app.DialogFragment

/**
 * Welcome dialog shown once, on the first open of the Content tab (GeneralFragment schedules it).
 * Written minimally for the tab root.
 */
class DialogWelcomeFragment : DialogFragment()
