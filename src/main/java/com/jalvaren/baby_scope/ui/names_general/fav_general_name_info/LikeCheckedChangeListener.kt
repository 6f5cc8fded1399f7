package com.jalvaren.baby_scope.ui.names_general.fav_general_name_info

import android.widget.CompoundButton

/**
 * Checking the heart likes the shown name again; unchecking takes it out of the favourites.
 */
class LikeCheckedChangeListener(
    private val fragment: FavGeneralNameInfoFragment
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        fragment.name?.let { fragment.presenter.setLike(it, isChecked) }
    }
}
