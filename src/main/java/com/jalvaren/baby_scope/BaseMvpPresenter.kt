/*
 * Base presenter that wraps a nullable Cicerone router for navigation and holds a
 * compositeDisposable that BaseMvpFragment clears. With a null cicerone, every navigation call
 * does nothing.
 */
package com.jalvaren.baby_scope

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import io.reactivex.disposables.CompositeDisposable
import moxy.MvpPresenter

open class BaseMvpPresenter<V: BaseMvpView>(val cicerone: Cicerone<Router>?) : MvpPresenter<V>(){

    val compositeDisposable = CompositeDisposable()

    fun addScreen(screen: Screen) {
        (cicerone?.router)?.navigateTo(screen)
    }

    fun goBack() {
        (cicerone?.router)?.exit()
    }

    fun replaceScreen(screen: Screen) {
        (cicerone?.router)?.navigateTo(screen)
    }
}
