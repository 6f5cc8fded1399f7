package ru.melrano.mobile.clickstream.handler;

import android.os.Handler;
import android.os.Message;

public class TimerHandler extends Handler implements ITimerHandler {

  @Override
  public final void handleMessage(Message msg) {
    // message id 0 is the repeating timer tick
    if (msg.what == 0) {
      throw null;
    }
    // Any other message id goes to the default Handler handling.
    super.handleMessage(msg);
  }


}
