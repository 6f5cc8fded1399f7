/*
 * Base for settings sub-screens. Once the view exists, it fills the shared settings toolbar from
 * values each subclass supplies: the title, the icon (hidden when none is given) and a back button
 * wired to exit(). Subclasses also get a formatter that writes dates as day, short month and year.
 */
package com.jalvaren.baby_scope.ui.settings

import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.jalvaren.baby_scope.BaseMvpFragment
import com.jalvaren.baby_scope.BaseMvpPresenter
import com.jalvaren.baby_scope.BaseMvpView
import com.jalvaren.baby_scope.databinding.ToolbarSettingsBinding
import java.text.SimpleDateFormat
import java.util.Locale

abstract class SettingsCategoryFragment<V : BaseMvpView, P : BaseMvpPresenter<V>, B : ViewBinding>(
    @LayoutRes layoutId: Int
) : BaseMvpFragment<V, P, B>(layoutId) {

    /**
     * This may be null for a screen without this toolbar; all toolbar setup is then skipped.
     */
    abstract val toolbarBinding: ToolbarSettingsBinding?
    @get:StringRes
    abstract val tbTitleResourceId: Int
    @get:DrawableRes
    abstract val tbImageResourceId: Int?

    protected val formatter = SimpleDateFormat("dd MMM yyyy", Locale.ROOT)



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbarBinding?.apply {
            when(tbImageResourceId) {
                null -> {
                    // GONE rather than an empty image, so the toolbar keeps no blank space where
                    // the icon would be.
                    tbIconIv.visibility = View.GONE
                }
                else -> {
                    tbIconIv.setImageResource(tbImageResourceId!!)
                }
            }
            tbTitleTv.setText(tbTitleResourceId)
            // Back goes the way of a back press: the presenter's router leaves this screen.
            tbBackBtn.setOnClickListener {
                exit()
            }
        }
    }
}
