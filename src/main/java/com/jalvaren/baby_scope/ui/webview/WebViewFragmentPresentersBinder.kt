/*
 * Tells Moxy how to supply WebViewFragment's presenter. getPresenterFields returns one field
 * binder for the property named presenter. Moxy uses providePresenter to create a WebViewPresenter
 * with no arguments and bind to assign it to the fragment's lateinit property, which must happen
 * before the fragment reads presenter.
 */
package com.jalvaren.baby_scope.ui.webview

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `WebViewFragment$$PresentersBinder` : moxy.PresenterBinder<WebViewFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in WebViewFragment>> {
        return mutableListOf(PresenterBinder())
    }

    inner class PresenterBinder : PresenterField<WebViewFragment>("presenter", null, WebViewPresenter::class.java) {
        override fun bind(target: WebViewFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as WebViewPresenter
        }

        /**
         * Each call builds a new WebViewPresenter; none of the fragment's state is passed in.
         */
        override fun providePresenter(delegateTag: WebViewFragment): MvpPresenter<*> {
            return WebViewPresenter()
        }

    }

}
