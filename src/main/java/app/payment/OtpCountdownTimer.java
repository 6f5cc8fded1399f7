/*
 * Android countdown timer that forwards each tick's remaining milliseconds to an optional tick
 * callback and calls the finish callback when the time runs out.
 */
package app.payment;

import android.os.CountDownTimer;

public final class OtpCountdownTimer extends CountDownTimer {
    public final TimerTickCallback onTickListener;
    public final TimerFinishCallback onFinishListener;

    public OtpCountdownTimer(long millisInFuture, long countDownInterval, TimerTickCallback onTickListener, TimerFinishCallback onFinishListener) {
        super(millisInFuture, countDownInterval);
        this.onTickListener = onTickListener;
        this.onFinishListener = onFinishListener;
    }

    @Override
    public final void onFinish() {
        this.onFinishListener.invoke();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // A null tick callback is allowed and skipped, but onFinish calls its callback without a
        // check, so the finish callback must be non-null.
        TimerTickCallback listener = this.onTickListener;
        if (listener != null) {
            listener.invoke(millisUntilFinished);
        }
    }
}
