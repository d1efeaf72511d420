// Replacement for App Inventor's Clock: a timer on the main thread, on by default every 1000 ms, that
// stops with its screen, and the time.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

public class Clock extends AndroidNonvisibleComponent implements Runnable {
  private final Handler handler = new Handler(Looper.getMainLooper());
  private boolean timerEnabled = true;
  private int timerInterval = 1000;

  public Clock(ComponentContainer container) {
    super(container.$form());
    schedule();
  }

  public void TimerEnabled(boolean enabled) {
    timerEnabled = enabled;
    schedule();
  }

  public void TimerInterval(int interval) {
    timerInterval = interval;
    schedule();
  }

  public long SystemTime() {
    return System.currentTimeMillis();
  }

  public void Timer() {
    EventDispatcher.dispatchEvent(this, "Timer");
  }

  /** A tick: the next one is set before Timer runs, so that Timer may turn the timer off. */
  @Override
  public void run() {
    if (form.isDestroyed()) {
      return;
    }
    schedule();
    Timer();
  }

  private void schedule() {
    handler.removeCallbacks(this);
    if (timerEnabled) {
      handler.postDelayed(this, timerInterval);
    }
  }
}
