/*
 * Error handler: casts its argument to Throwable, prints the stack trace, then shows one fixed
 * toast through the presenter's viewState whatever the error was.
 */
package com.jalvaren.baby_scope.ui.phone_code_fragment

import io.reactivex.functions.Consumer

// Reports a failed request to the user.
class PhoneCodeErrorConsumer(@JvmField val presenter: PhoneCodePresenter) : Consumer<Any> {

    override fun accept(o: Any) {
        // A non-Throwable argument throws ClassCastException before anything is printed.
        val e = o as Throwable
        e.printStackTrace()
        presenter.viewState
            .showToast("\u041f\u0440\u043e\u0438\u0437\u043e\u0448\u043b\u0430 \u043e\u0448\u0438\u0431\u043a\u0430")
    }
}
