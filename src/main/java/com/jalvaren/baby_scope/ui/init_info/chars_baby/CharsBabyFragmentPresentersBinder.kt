/*
 * Tells Moxy which presenter CharsBabyFragment needs and how to create and attach it.
 * getPresenterFields lists one field under tag "presenter" with no presenter tag and type
 * CharsBabyPresenter. providePresenter builds a new CharsBabyPresenter for that field, and bind
 * stores the presenter it is given in the fragment's lateinit presenter field.
 */
package com.jalvaren.baby_scope.ui.init_info.chars_baby

/**
 * A class which serves as a binder for injecting `CharsBabyPresenter` declared in `CharsBabyFragment`.
 */
class `CharsBabyFragment$$PresentersBinder` : moxy.PresenterBinder<com.jalvaren.baby_scope.ui.init_info.chars_baby.CharsBabyFragment>() {
    override fun getPresenterFields(): kotlin.collections.List<moxy.presenter.PresenterField<in com.jalvaren.baby_scope.ui.init_info.chars_baby.CharsBabyFragment>> {
        // The capacity of 1 matches the single presenter field added below.
        val fields = kotlin.collections.ArrayList<moxy.presenter.PresenterField<in com.jalvaren.baby_scope.ui.init_info.chars_baby.CharsBabyFragment>>(1)
        fields.add(PresenterBinder("presenter", null, CharsBabyPresenter::class.java))
        return fields
    }

    inner class PresenterBinder(tag: kotlin.String?, presenterTag: kotlin.String?, presenterType: java.lang.Class<out moxy.MvpPresenter<*>>) : moxy.presenter.PresenterField<com.jalvaren.baby_scope.ui.init_info.chars_baby.CharsBabyFragment>(tag, presenterTag, presenterType) {
        override fun bind(target: com.jalvaren.baby_scope.ui.init_info.chars_baby.CharsBabyFragment, presenter: moxy.MvpPresenter<*>) {
            // Throws ClassCastException if the presenter passed in is not a CharsBabyPresenter.
            target.presenter = presenter as CharsBabyPresenter
        }

        override fun providePresenter(target: com.jalvaren.baby_scope.ui.init_info.chars_baby.CharsBabyFragment): moxy.MvpPresenter<*> {
            return CharsBabyPresenter()
        }
    }
}
