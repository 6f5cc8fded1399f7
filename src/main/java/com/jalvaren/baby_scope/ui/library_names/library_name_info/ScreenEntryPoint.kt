package com.jalvaren.baby_scope.ui.library_names.library_name_info

/**
 * The screen a library name card was opened from.
 */
enum class ScreenEntryPoint {
    FROM_GENDER_SCREEN
}
