/*
 * Extension functions for views. Two of them attach a SafeClickListener with a 1500 ms or 1000 ms
 * guard interval. handleUrlClicks replaces each URLSpan in a TextView's text with a ClickableSpan
 * that passes the link's URL to a callback.
 */
@file:JvmName("ViewKt")

package com.jalvaren.baby_scope.extensions

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView

const val defaultIntervalClick = 1500
const val safeIntervalClick = 1000

fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    val safeClickListener = SafeClickListener(defaultIntervalClick) {
        onSafeClick(it)
    }
    setOnClickListener(safeClickListener)
}

/**
 * Вариант setSafeOnClickListener с интервалом 1с
 */
fun View.setSafeSecOnClickListener(onSafeClick: (View) -> Unit) {
    val safeClickListener = SafeClickListener(safeIntervalClick) {
        onSafeClick(it)
    }
    setOnClickListener(safeClickListener)
}

/**
 * Коллбэк на нажатие стилизованного текста
 */
fun TextView.handleUrlClicks(onClick: ((String) -> Unit)?) {
    val spannableStringBuilder = SpannableStringBuilder.valueOf(this.text)
    for (span in spannableStringBuilder.getSpans(
        0,
        spannableStringBuilder.length,
        URLSpan::class.java
    )) {
        spannableStringBuilder.setSpan(
            object : ClickableSpan() {
                override fun onClick(view: View) {
                    // When onClick is null, tapping the link does nothing.
                    onClick?.invoke(span.url)
                }
            },
            spannableStringBuilder.getSpanStart(span),
            spannableStringBuilder.getSpanEnd(span),
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // The URLSpan is removed once its replacement covers the same range, so only the callback
        // handles the tap and the URL is not opened directly.
        spannableStringBuilder.removeSpan(span)
    }
    this.text = spannableStringBuilder
    // Without LinkMovementMethod, the TextView would not pass taps on to the clickable spans.
    this.movementMethod = LinkMovementMethod.getInstance()
}
