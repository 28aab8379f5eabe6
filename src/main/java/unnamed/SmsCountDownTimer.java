package unnamed;

import android.os.CountDownTimer;

import com.zenbevio.secure.widget.SendSmsTimeCount;

/**
 * Fixed 60-second countdown, ticking every 500 ms, which gives about 120 ticks.
 */
public class SmsCountDownTimer extends CountDownTimer {
    private SmsCountDownTimer() {
        super(60000, 500);
    }

    public SmsCountDownTimer(SmsTimerAccess access) {
        // The access argument is not used; every instance has the same duration and interval.
        this();
    }

    // listeners
    private SendSmsTimeCount.OnTimeTick tickListener = null;
    /**
     * Starts true, so the timer reads as finished until startTicking is called.
     */
    private boolean finished = true;

    /**
     * @return true if the timer for send sms is finished
     */
    public static boolean isFinished(SmsCountDownTimer timer) {
        return timer.finished;
    }

    /**
     * Starts the countdown.
     */
    public void startTicking() {
        // Cleared before start() so the first tick is not filtered out by onTick.
        finished = false;
        super.start();
    }

    /**
     * Sets the listener notified on each tick and on finish.
     */
    public void setTickListener(SendSmsTimeCount.OnTimeTick listener) {
        this.tickListener = listener;
    }

    // implements for count down timer

    @Override
    public void onFinish() {
        // 完成倒计时
        finished = true;
        if (tickListener != null) {
            tickListener.onFinish();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Ticks are dropped once finished is set, even if one is still queued.
        if (tickListener != null && !finished) {
            tickListener.onTick(millisUntilFinished);
        }
    }
}
