// Stand-in for the component runtime's Clock, written from this project's callers.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

/**
 * A timer on the main looper: while enabled, it fires Timer every TimerInterval milliseconds, until
 * its screen is closed.
 */
public class Clock implements Component {
  private final Form form;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private int interval = 1000;
  private boolean enabled;
  private final Runnable tick = new Runnable() {
    @Override
    public void run() {
      if (form.isDestroyed()) {
        return;
      }
      // Posted before the event, so that a handler that disables the timer also cancels this.
      handler.postDelayed(this, interval);
      EventDispatcher.dispatchEvent(Clock.this, "Timer");
    }
  };

  /** Enabled from the start. */
  public Clock(ComponentContainer container) {
    form = container.$form();
    TimerEnabled(true);
  }

  @Override
  public Form $form() {
    return form;
  }

  public void TimerInterval(int milliseconds) {
    interval = milliseconds;
    TimerEnabled(enabled);
  }

  public boolean TimerEnabled() {
    return enabled;
  }

  /** Enabling starts a whole new interval. */
  public void TimerEnabled(boolean enabled) {
    this.enabled = enabled;
    handler.removeCallbacks(tick);
    if (enabled) {
      handler.postDelayed(tick, interval);
    }
  }
}
