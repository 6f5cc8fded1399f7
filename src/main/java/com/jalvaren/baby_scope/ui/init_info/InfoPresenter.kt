package com.jalvaren.baby_scope.ui.init_info

import com.jalvaren.baby_scope.BaseMvpView

import io.reactivex.disposables.CompositeDisposable

import moxy.MvpPresenter

abstract class InfoPresenter<V: BaseMvpView> : MvpPresenter<V>() {
    /**
     * Cleared (kept reusable) in InfoFragment.onDestroy; subclasses add their subscriptions here.
     */
    val compositeDisposable = CompositeDisposable()

    abstract fun goBack()
}
