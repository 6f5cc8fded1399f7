package com.jalvaren.baby_scope.ui.intro.fakeloader

/**
 * A Presenter Binder, responsible for creating presenter
 * and binding it to the delegate that contains it (Activity, Fragment, ViewGroup, etc.).
 * Generated code, never edit it.
 */
class `FakeLoaderAuthFragment$$PresentersBinder`  
    : moxy.PresenterBinder<FakeLoaderAuthFragment>() {
    /**
     * Returns the presenter fields of the delegate.
     */
    override fun getPresenterFields() = mutableListOf<moxy.presenter.PresenterField<in FakeLoaderAuthFragment>>().apply {
        // Registers the field named "presenter" with a null tag.
        add(PresenterBinder( "presenter", null, FakeLoaderAuthPresenter::class.java))
    }

    inner class PresenterBinder: moxy.presenter.PresenterField<FakeLoaderAuthFragment> {
        constructor(
                name: String,
                tag: kotlin.String?,
                presenterClass: Class<out moxy.MvpPresenter<*>>
        )
        : super(name, tag, presenterClass) {

        }

        /**
         * Casts both arguments; a different delegate or presenter type throws.
         */
        override fun bind(delegated: FakeLoaderAuthFragment, presenter: moxy.MvpPresenter<*>) {
            delegated.presenter = presenter as FakeLoaderAuthPresenter
        }

        /**
         * Each call builds a new presenter with no constructor arguments.
         */
        override fun providePresenter(delegated: FakeLoaderAuthFragment) : moxy.MvpPresenter<*>? {
            val providedPresenter: FakeLoaderAuthPresenter =
            
                 FakeLoaderAuthPresenter()
            
            return providedPresenter
        }
    }
}
