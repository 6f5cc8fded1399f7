package com.jalvaren.baby_scope.extensions

import android.os.SystemClock
import android.view.View

/**
 * Обработчик, который не дает пользователю кликать повторно в течении определенного времени
 */
class SafeClickListener(
    // Защитный интервал в милисекундах
    private val defaultInterval: Int,
    // Обработчик клика
    private val onSafeCLick: (View) -> Unit
) : View.OnClickListener {

    /**
     * Starts at 0, so the first click normally passes.
     */
    private var lastTimeClicked: Long = 0

    override fun onClick(v: View) {
        // elapsedRealtime is monotonic, so wall-clock changes don't shift the window. For example,
        // with interval 1500 and a last click at 10000, a click at 11200 is dropped.
        if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
            return
        }
        // Only accepted clicks restart the window; dropped clicks don't extend it.
        lastTimeClicked = SystemClock.elapsedRealtime()
        onSafeCLick.invoke(v)
    }
}
