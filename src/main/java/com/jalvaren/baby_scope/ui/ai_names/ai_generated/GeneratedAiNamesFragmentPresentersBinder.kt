/*
 * Lets Moxy create the fragment's presenter and assign it to the fragment's presenter field.
 * getPresenterFields lists one field under the tag "presenter" with no superclass tag. Moxy calls
 * providePresenter to build a GeneratedAiNamesPresenter and then bind to store it on the fragment.
 */
package com.jalvaren.baby_scope.ui.ai_names.ai_generated

import moxy.MvpPresenter
import moxy.presenter.PresenterField

public class `GeneratedAiNamesFragment$$PresentersBinder` : moxy.PresenterBinder<GeneratedAiNamesFragment>() {
  inner class PresenterBinder(
    tag: String,
    superclassTag: String?,
    presenterClass: Class<out MvpPresenter<*>>
  ) : PresenterField<GeneratedAiNamesFragment>(tag, superclassTag, presenterClass) {
    override fun bind(target: GeneratedAiNamesFragment, presenter: MvpPresenter<*>) {
      // The cast holds because providePresenter only ever returns a GeneratedAiNamesPresenter.
      target.presenter = presenter as GeneratedAiNamesPresenter
    }

    override fun providePresenter(delegateTarget: GeneratedAiNamesFragment): MvpPresenter<*>  =
        GeneratedAiNamesPresenter()
  }

  override fun getPresenterFields(): List<PresenterField<in GeneratedAiNamesFragment>> {
    val presenters = ArrayList<PresenterField<in GeneratedAiNamesFragment>>(1)
    presenters.add(PresenterBinder("presenter", null, GeneratedAiNamesPresenter::class.java))
    return presenters
  }
}
