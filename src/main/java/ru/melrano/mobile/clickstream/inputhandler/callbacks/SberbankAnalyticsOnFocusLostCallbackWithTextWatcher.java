package ru.melrano.mobile.clickstream.inputhandler.callbacks;

import android.text.TextWatcher;

/**
 * The text watcher that SberbankAnalyticsTextInputWatcher implements.
 */
public interface SberbankAnalyticsOnFocusLostCallbackWithTextWatcher extends TextWatcher {
}
