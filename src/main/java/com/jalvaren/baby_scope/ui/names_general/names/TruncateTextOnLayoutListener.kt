/*
 * Shortens a TextView once, at its first layout, when its text wraps past maxLines: the last
 * allowed line is cut back and a grey suffix is appended. If the cut point falls outside the text,
 * or the text already fits, it reports an event with the description instead.
 */
package com.jalvaren.baby_scope.ui.names_general.names

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.yandex.metrica.YandexMetrica

class TruncateTextOnLayoutListener(private val shortTv : TextView, private val description : String) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removed first because setting shortTv.text triggers another layout, and a listener still
        // registered would truncate the already shortened text again.
        view?.removeOnLayoutChangeListener(this)

        shortTv.lineCount.let { lineCount ->
            if (lineCount > 0 && shortTv.maxLines > 0) {
                val maxLineIndex: Int = shortTv.maxLines - 1
                if (maxLineIndex < lineCount - 1) {
                    // Cut the last visible line short to make room for the grey "read all" suffix
                    var endPosOfLastShowingLine: Int =
                        shortTv.layout.getLineEnd(maxLineIndex)
                    // Steps back by the suffix's 13 characters. With maxLines 3, if line index 2
                    // ends at offset 120, the text becomes characters 0–106 plus the suffix, 120
                    // in total, and characters 107–119 turn grey.
                    endPosOfLastShowingLine -= 13
                    if ((endPosOfLastShowingLine > 0) && (endPosOfLastShowingLine < shortTv.text.length)) {
                        val s = "...читать все"
                        val ssb = SpannableString(shortTv.text.subSequence(0, endPosOfLastShowingLine).toString() + s)

                        val spanCol: Int = Color.GRAY
                        ssb.setSpan(ForegroundColorSpan(spanCol), endPosOfLastShowingLine, ssb.length, SPAN_EXCLUSIVE_EXCLUSIVE)
                        shortTv.text = ssb
                    } else {
                        YandexMetrica.reportEvent("CardStackAdapter Error 1: $description")
                    }
                } else {
                    YandexMetrica.reportEvent("CardStackAdapter Error 2: $description")
                }
            }
        }
    }
}
