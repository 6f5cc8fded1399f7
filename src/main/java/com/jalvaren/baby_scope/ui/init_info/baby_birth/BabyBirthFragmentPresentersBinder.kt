/*
 * Connects BabyBirthFragment's presenter field to Moxy. getPresenterFields lists one field under
 * the tag "presenter" with no presenterId. providePresenter builds a new BabyBirthPresenter when
 * Moxy has none stored, and bind writes it into the fragment.
 */
package com.jalvaren.baby_scope.ui.init_info.baby_birth

import moxy.MvpPresenter
import moxy.presenter.PresenterField

open class `BabyBirthFragment$$PresentersBinder` : moxy.PresenterBinder<BabyBirthFragment>() {
    inner class PresenterBinder(
        tag: String?,
        presenterId: String?,
        presenterClass: Class<out MvpPresenter<*>>
    ) : PresenterField<BabyBirthFragment>(tag, presenterId, presenterClass) {
        override fun bind(target: BabyBirthFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter only ever creates BabyBirthPresenter.
            target.presenter = presenter as BabyBirthPresenter
        }

        override fun providePresenter(delegated: BabyBirthFragment): MvpPresenter<*> {
            return BabyBirthPresenter()
        }
    }

    override fun getPresenterFields(): List<PresenterField<in BabyBirthFragment>> {
        return mutableListOf<PresenterField<in BabyBirthFragment>>(
            PresenterBinder(
                "presenter",
                null,
                BabyBirthPresenter::class.java
            )
        )
    }
}
