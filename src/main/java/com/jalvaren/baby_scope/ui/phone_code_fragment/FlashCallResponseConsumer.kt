/*
 * Turns a flash-call response into presenter state. accept casts its argument to ResponseData and
 * the payload to a nullable FlashCallDto, so a null payload sets ucallerId to null instead of
 * failing.
 */
package com.jalvaren.baby_scope.ui.phone_code_fragment

import com.jalvaren.baby_scope.data.ResponseData
import com.jalvaren.baby_scope.data.flashcall.FlashCallDto
import io.reactivex.functions.Consumer

// Stores the flash-call id, tells the user a call is coming and resets the attempt counter.
class FlashCallResponseConsumer(@JvmField val presenter: PhoneCodePresenter) : Consumer<Any> {

    override fun accept(o: Any) {
        // Any argument that is not a ResponseData throws ClassCastException here.
        val data = o as ResponseData<*>
        val flashCall = data.data as FlashCallDto?
        presenter.ucallerId = flashCall?.ucallerId
        presenter.viewState.showToast(
            "\u041d\u0430 \u043d\u043e\u043c\u0435\u0440 " + presenter.phone +
                " \u0441\u043a\u043e\u0440\u043e \u043f\u043e\u0441\u0442\u0443\u043f\u0438\u0442 \u0432\u0445\u043e\u0434\u044f\u0449\u0438\u0439 \u0432\u044b\u0437\u043e\u0432"
        )
        // Resets the counter to 2, the same value PhoneCodePresenter starts with.
        presenter.uCallerAttempts = 2
    }
}
