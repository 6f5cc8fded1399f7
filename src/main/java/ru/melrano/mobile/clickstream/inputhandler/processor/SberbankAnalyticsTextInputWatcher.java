/*
 * Tracks whether the text in a watched field is growing or shrinking, comparing each new length
 * with the last string seen. Only afterTextChanged does work; the other two callbacks are empty.
 * State lives in mLastString and mIsTextIncreasing, and both are overwritten at the end of every
 * call.
 */
package ru.melrano.mobile.clickstream.inputhandler.processor;

import android.text.Editable;

import ru.melrano.mobile.clickstream.inputhandler.callbacks.SberbankAnalyticsOnFocusLostCallbackWithTextWatcher;

public final class SberbankAnalyticsTextInputWatcher implements SberbankAnalyticsOnFocusLostCallbackWithTextWatcher {

  /**
   * null means the length did not change or no edit has been seen yet; true means the text grew
   * and false means it shrank.
   */
  public Boolean mIsTextIncreasing;

  /**
   * Must be non-null before the first afterTextChanged, because its length is read at once.
   */
  public String mLastString;

  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {

  }

  @Override
  public final void afterTextChanged(Editable s) {
    // Equal lengths leave this null, for example when "ab" is replaced by "cd".
    Boolean isTextIncreasing = null;
    if (mLastString.length() > s.length())
      isTextIncreasing = false;
    if (mLastString.length() < s.length())
      isTextIncreasing = true;
    // the typing direction changed
    if(mIsTextIncreasing != isTextIncreasing && !mLastString.isEmpty()) {
      if(isTextIncreasing != null) {
        throw null;
      }
    }
    // Saved only after the comparison, so the next edit is compared against this one.
    mLastString = s.toString();
    mIsTextIncreasing = isTextIncreasing;
  }
}
