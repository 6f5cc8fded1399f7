/*
 * Base Moxy presenter holding a compositeDisposable, which BaseAuthFragment clears on view
 * destruction, and a lateinit sharedPreferences that must be assigned before use.
 */
package com.jalvaren.baby_scope

import com.jalvaren.baby_scope.repository.SharedPreferencesRepository
import io.reactivex.disposables.CompositeDisposable
import moxy.MvpPresenter

open class BaseAuthPresenter<V: BaseMvpView> : MvpPresenter<V>(){

    lateinit var sharedPreferences: SharedPreferencesRepository

    val compositeDisposable = CompositeDisposable()

}
