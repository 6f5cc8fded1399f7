/*
 * A text view that keeps a main-thread Handler and two optional no-argument callbacks, each stored
 * through its own setter.
 */
package com.jalvaren.baby_scope.ui.fake_loader

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import kotlin.Unit

/**
 * A null context fails here, since the !! throws NullPointerException before the AppCompatTextView
 * is constructed.
 */
class Typewriter(context: Context?, attrs: AttributeSet?) : AppCompatTextView(context!!, attrs) {

    private val handler: Handler
    private var listenerLastSymbol: (() -> Unit)? = null
    private var listenerLastSentense: (() -> Unit)? = null

    init {
        handler = Handler(Looper.getMainLooper())
    }

    fun setCharacterDelay(millis: Long) {
    }

    fun setListenerLastSymbol(f: () -> Unit) {
        listenerLastSymbol = f
    }

    fun setListenerLastSentence(f: () -> Unit) {
        listenerLastSentense = f
    }

}
