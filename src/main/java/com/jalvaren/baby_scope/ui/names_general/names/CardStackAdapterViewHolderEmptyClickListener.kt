package com.jalvaren.baby_scope.ui.names_general.names

import android.view.View

/**
 * Click listener whose onClick ignores every tap.
 */
class CardStackAdapterViewHolderEmptyClickListener() : View.OnClickListener {
    override fun onClick(view: View?) {

    }


}
