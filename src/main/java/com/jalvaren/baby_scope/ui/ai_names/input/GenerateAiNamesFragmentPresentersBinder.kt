/*
 * Tells Moxy how to supply GenerateAiNamesFragment with its presenter. It registers one field
 * tagged "presenter" with no postfix, whose binder creates an AiPresenter and assigns it to the
 * fragment's presenter property.
 */
package com.jalvaren.baby_scope.ui.ai_names.input

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `GenerateAiNamesFragment$$PresentersBinder` :
    moxy.PresenterBinder<GenerateAiNamesFragment>() {
    override fun getPresenterFields() =
        mutableListOf<PresenterField<in GenerateAiNamesFragment>>().apply {
            add(PresenterBinder("presenter", null, AiPresenter::class.java))
        }

    inner class PresenterBinder(
        tag: String?,
        tagPostfix: String?,
        presenterClass: Class<out MvpPresenter<*>>?
    ) : PresenterField<Any?>(
        tag, tagPostfix, presenterClass
    ) {
        /**
         * Both casts assume the target is this fragment and the presenter is the AiPresenter class
         * registered above.
         */
        override fun bind(
            target: Any?,
            presenter: MvpPresenter<*>
        ) {
            (target as GenerateAiNamesFragment).presenter = presenter as AiPresenter
        }

        /**
         * Creates a new AiPresenter with no arguments whenever Moxy needs an instance for this
         * field.
         */
        override fun providePresenter(delegateTag: Any?): MvpPresenter<*> = AiPresenter()
    }
}
