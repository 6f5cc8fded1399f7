/*
 * Base fragment for the info screens, tied to a presenter of type P through Moxy. After the view
 * is created, it wires the optional toolbar's back button to presenter.goBack and shows the hint
 * text. On destroy, it clears the presenter's subscriptions. The progress and toast calls do
 * nothing here unless a subclass overrides them.
 */
package com.jalvaren.baby_scope.ui.init_info

import android.os.Bundle
import android.view.View

import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding

import com.jalvaren.baby_scope.BaseMvpView
import com.jalvaren.baby_scope.databinding.ToolbarInfoBinding

import moxy.MvpAppCompatFragment

abstract class InfoFragment<V: BaseMvpView, P: InfoPresenter<V>, B: ViewBinding>(@LayoutRes layout: Int)
    : MvpAppCompatFragment(layout), BaseMvpView {

    abstract val presenter: P

    abstract val toolbarBinding: ToolbarInfoBinding?
    abstract val hintResourceId: Int


    /**
     * Final so subclasses cannot skip the clearing; CompositeDisposable.clear disposes current
     * subscriptions but lets the presenter add new ones later.
     */
    final override fun onDestroy() {
        presenter.compositeDisposable.clear()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With a null toolbarBinding, no back handler or hint is set.
        toolbarBinding?.let {

            it.tbInfoBackBtn.setOnClickListener { presenter.goBack() }

            it.tbInfoHintTv.setText(hintResourceId)
        }
    }

    override fun hideProgressBar() {

    }

    override fun showProgressBar() {

    }

    override fun showToast(message: String) {
    }
}
