/*
 * Drives a Clock_UP screen under Robolectric as a user would. Each test builds a fresh screen,
 * clicks buttons through their views, types into Time_Input, lets simulated seconds pass on the
 * main looper and reads the count from Time_Display. Time moves only when pass is called, so every
 * count checked is exact.
 */
package valvadex.ai_Swigart21.Play_Clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.EditText;

import com.google.appinventor.components.runtime.Button;

import gnu.mapping.WrongType;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class Clock_UPTest {
  /**
   * Kept so that a test can take the screen through pause, stop and destroy.
   */
  private ActivityController<Clock_UP> controller;
  private Clock_UP screen;

  @Before
  public void open() {
    controller = Robolectric.buildActivity(Clock_UP.class).setup();
    screen = controller.get();
  }

  private void click(Button button) {
    // The click goes through the view's listener and the event dispatcher, so it reaches the
    // screen only as a registered Click, as a tap would.
    button.getView().performClick();
  }

  /**
   * Only changes the box's text; nothing reads it until Set_Time is clicked.
   */
  private void type(String seconds) {
    ((EditText)screen.Time_Input.getView()).setText(seconds);
  }

  private void pass(int seconds) {
    // Advances the looper's clock and runs each task that falls due, so pass(3) runs one-second
    // ticks at 1, 2 and 3 seconds.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
  }

  private String count() {
    return screen.Time_Display.Text();
  }

  @Test
  public void opensWithCountZeroLimitFortyAndTimersOff() {
    assertEquals("Play Clock - Up", screen.getTitle());
    assertEquals("0", count());
    assertEquals("40", screen.Time_Limit.Text());
    assertFalse(screen.Clockseconds.TimerEnabled());
    assertFalse(screen.Clock1.TimerEnabled());
    pass(5);
    assertEquals("0", count());
  }

  @Test
  public void setTimeMakesTheTypedSecondsTheLimitAndResetsTheCount() throws Throwable {
    click(screen.StartClock);
    pass(2);
    type("25");
    click(screen.Set_Time);
    assertEquals("25", screen.Time_Limit.Text());
    assertEquals("0", count());
    type("30");
    // The dispatchEvent procedure takes component, name, event and argument array; TRUE means the
    // Click handler ran, and the limit 30 shows it read the box again.
    assertEquals(Boolean.TRUE, screen.dispatchEvent.applyN(new Object[]{screen.Set_Time, "Set_Time", "Click", new Object[0]}));
    assertEquals("30", screen.Time_Limit.Text());
  }

  @Test
  public void sixtySecondsMakesTheLimitSixtyAndResetsTheCount() {
    click(screen.StartClock);
    pass(2);
    click(screen.sec60);
    assertEquals("60", screen.Time_Limit.Text());
    assertEquals("0", count());
  }

  @Test
  public void startCountsUpOncePerSecond() {
    click(screen.StartClock);
    for (int second = 1; second <= 3; second++) {
      pass(1);
      assertEquals(String.valueOf(second), count());
    }
  }

  @Test
  public void stopPausesTheCount() {
    click(screen.StartClock);
    pass(2);
    click(screen.StopClock);
    pass(3);
    assertEquals("2", count());
    click(screen.StartClock);
    pass(1);
    assertEquals("3", count());
  }

  @Test
  public void atTheLimitTheCountStopsAndReturnsToZeroThreeSecondsLater() {
    // With a limit of 3, the third tick stops Clockseconds and starts Clock1, which puts the count
    // back to 0 three seconds later and then stops itself.
    type("3");
    click(screen.Set_Time);
    click(screen.StartClock);
    pass(3);
    assertEquals("3", count());
    assertFalse(screen.Clockseconds.TimerEnabled());
    assertTrue(screen.Clock1.TimerEnabled());
    pass(2);
    assertEquals("3", count());
    pass(1);
    assertEquals("0", count());
    assertFalse(screen.Clock1.TimerEnabled());
  }

  /** The limit is compared as a number: as text, "9" would already pass "10". */
  @Test
  public void theCountDoesNotPassTheLimit() {
    type("10");
    click(screen.Set_Time);
    click(screen.StartClock);
    // After nine ticks the count is 9 and the timer still runs; two more seconds give 10, not 11.
    pass(9);
    assertTrue(screen.Clockseconds.TimerEnabled());
    pass(2);
    assertEquals("10", count());
  }

  @Test
  public void emptyLimitShowsTheRuntimeErrorAlertInsteadOfCrashing() throws Throwable {
    // An empty box is taken as the limit without error; the failure comes at the first tick, when
    // >= is given the empty text, and the screen stays open.
    click(screen.Set_Time);
    assertNull(ShadowAlertDialog.getLatestAlertDialog());
    click(screen.StartClock);
    pass(1);
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertTrue(alert.isShowing());
    assertEquals("Bad arguments to >=", shadowOf(alert).getTitle());
    assertTrue(shadowOf(alert).getMessage().toString().contains("The operation >= cannot accept"));
    assertFalse(screen.isFinishing());
    // The process-exception procedure shows any exception's message as an alert.
    screen.process$Mnexception.apply1(new IllegalStateException("no limit"));
    assertEquals("no limit", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
  }

  @Test
  public void closingTheScreenStopsItsCount() {
    click(screen.StartClock);
    pass(1);
    // Once the screen is destroyed, later seconds neither change the count nor raise an alert.
    controller.pause().stop().destroy();
    pass(2);
    assertEquals("1", count());
    assertNull(ShadowAlertDialog.getLatestAlertDialog());
  }

  @Test
  public void frameRejectsAnArgumentOfTheWrongType() {
    // Each call passes a wrong type: a string where a symbol is expected, or arguments shifted by
    // one so the name slot holds a Button.
    assertThrows(WrongType.class, () -> screen.lookup$Mnin$Mnform$Mnenvironment.apply1("Time_Display"));
    assertThrows(WrongType.class, () -> screen.add$Mnto$Mnform$Mnenvironment.apply2("Time_Display", screen));
    assertThrows(WrongType.class, () -> screen.dispatchEvent.applyN(new Object[]{screen, screen.Set_Time, "Set_Time", "Click"}));
  }
}
