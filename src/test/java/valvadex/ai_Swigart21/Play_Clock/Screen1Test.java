/*
 * Checks Screen1, the menu screen: its layout properties, the screen each of its three buttons
 * opens, and how its Kawa procedures and environment behave. Each test launches a fresh Screen1.
 * Another screen is opened as Android would, by building the activity from the intent the click
 * recorded, so the new screen runs its own creation with that intent.
 */
package valvadex.ai_Swigart21.Play_Clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;

import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;

import kawa.lib.misc;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
  private Screen1 screen;

  @Before
  public void launch() {
    screen = Robolectric.buildActivity(Screen1.class).setup().get();
  }

  /** Clicks the button and starts the screen that the click asked for, as Android would. */
  private Form open(Button button) throws Exception {
    // Needs a click that starts a screen; otherwise there is no recorded intent to read.
    button.getView().performClick();
    Intent started = shadowOf(screen).getNextStartedActivity();
    return (Form)Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(Form.class), started).setup().get();
  }

  @Test
  public void screen1OpensWithItsComponentsAndProperties() {
    assertEquals("Play Clock Console Rev 1.0", screen.getTitle());
    // The layout is the screen's column, which holds the background colour and gravity.
    assertEquals(0xFF888888, ((ColorDrawable)screen.$layout().getBackground()).getColor());
    assertEquals(Gravity.CENTER, screen.$layout().getGravity());
    int screenWidth = screen.getResources().getDisplayMetrics().widthPixels;
    int screenHeight = screen.getResources().getDisplayMetrics().heightPixels;
    // A tenth of the screen height in whole pixels: a height of 800 gives 80.
    assertEquals(screenHeight / 10, screen.HorizontalArrangement1.getView().getLayoutParams().height);
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, screen.VerticalArrangement1.getView().getLayoutParams().width);
    String[] texts = {"Play Clock-Down", "Play Clock - Up", "Dimming Setting"};
    Button[] buttons = {screen.Play_Clock_Down, screen.Play_Clock_Up, screen.Dimming};
    for (int i = 0; i < buttons.length; i++) {
      TextView view = (TextView)buttons[i].getView();
      assertEquals(texts[i], view.getText().toString());
      assertEquals(Typeface.BOLD, view.getTypeface().getStyle());
      // Text size is kept in pixels; dividing by scaledDensity gives back 30 scaled pixels.
      assertEquals(30f, view.getTextSize() / view.getResources().getDisplayMetrics().scaledDensity, 0.01f);
    }
    TextView down = (TextView)screen.Play_Clock_Down.getView();
    assertEquals(0xFFCCCCCC, ((ColorDrawable)down.getBackground()).getColor());
    assertEquals(0xFF000000, down.getCurrentTextColor());
    // Eighty percent of the screen width, rounded down: 480 gives 384.
    assertEquals(screenWidth * 80 / 100, down.getLayoutParams().width);
  }

  @Test
  public void playClockDownOpensBasketball() throws Throwable {
    Form opened = open(screen.Play_Clock_Down);
    assertSame(Basketball.class, opened.getClass());
    assertEquals("Basketball", opened.getTitle());
    // open already consumed the first start request, so the one read next comes from this
    // dispatch, which starts Basketball again.
    assertEquals(Boolean.TRUE, screen.dispatchEvent.applyN(new Object[]{screen.Play_Clock_Down, "Play_Clock_Down", "Click", new Object[0]}));
    assertEquals(Basketball.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void playClockUpOpensClockUp() throws Exception {
    Clock_UP opened = (Clock_UP)open(screen.Play_Clock_Up);
    assertEquals("Play Clock - Up", opened.getTitle());
    assertEquals("40", opened.Time_Limit.Text());
  }

  @Test
  public void dimmingSettingOpensDimming() throws Exception {
    Form opened = open(screen.Dimming);
    assertSame(Dimming.class, opened.getClass());
    // A screen with no contents of its own shows its class name as its title.
    assertEquals("Dimming", opened.getTitle());
  }

  @Test
  public void moduleMethodRejectsAnArgumentOfTheWrongType() {
    assertThrows(WrongType.class, () -> screen.lookup$Mnin$Mnform$Mnenvironment.apply1("Play_Clock_Down"));
    assertThrows(WrongType.class, () -> screen.dispatchEvent.applyN(new Object[]{screen, "Play_Clock_Down", "Play_Clock_Down", "Click"}));
  }

  @Test
  public void lookupGivesItsDefaultForAnUnboundName() {
    // An unbound name gives the default passed in, or false when none is given; a Screen1 that was
    // never created has an empty environment, so even a bound name gives the default.
    SimpleSymbol unbound = misc.string$To$Symbol("Nothing");
    assertEquals("default", screen.lookupInFormEnvironment(unbound, "default"));
    assertEquals(Boolean.FALSE, screen.lookupInFormEnvironment(unbound));
    assertEquals("default", new Screen1().lookupInFormEnvironment(Screen1.PLAY_CLOCK_UP_NAME, "default"));
  }

  @Test
  public void symbolAppendJoinsNamesInOrder() throws Throwable {
    Object[] parts = {misc.string$To$Symbol("Play"), misc.string$To$Symbol("_Clock"), misc.string$To$Symbol("_Up")};
    // Symbols are interned, so Play, _Clock and _Up joined in order give the very object
    // PLAY_CLOCK_UP_NAME.
    assertSame(Screen1.PLAY_CLOCK_UP_NAME, Screen1.symbolAppend$V(parts));
  }

  @Test
  public void clickFromAnotherObjectOfTheSameNameRunsNoHandler() {
    // The name is bound to the real button, so an event from another object under that name is
    // refused and opens nothing.
    Button impostor = new Button(screen);
    assertFalse(screen.dispatchEvent(impostor, "Play_Clock_Down", "Click", new Object[0]));
    assertNull(shadowOf(screen).getNextStartedActivity());
  }

  @Test
  public void eventForANameNoLongerBoundIsUnregistered() {
    Button gone = new Button(screen);
    // Registered but not bound, so this dispatch finds no component; the later binding and handler
    // never run on a click, as the registration was dropped.
    EventDispatcher.registerEventForDelegation(screen, "Gone", "Click");
    assertFalse(screen.dispatchEvent(gone, "Gone", "Click", new Object[0]));
    boolean[] ran = {false};
    screen.addToFormEnvironment(misc.string$To$Symbol("Gone"), gone);
    screen.addToFormEnvironment(misc.string$To$Symbol("Gone$Click"), new Procedure() {
      @Override
      public Object applyN(Object[] args) {
        return ran[0] = true;
      }
    });
    gone.getView().performClick();
    assertFalse(ran[0]);
  }

  @Test
  public void failingHandlerShowsTheRuntimeErrorAlert() throws Throwable {
    screen.addToFormEnvironment(Screen1.PLAY_CLOCK_DOWN_CLICK, new Procedure() {
      @Override
      public Object applyN(Object[] args) {
        throw new IllegalStateException("no court");
      }
    });
    // The failing handler makes dispatch return false and shows its exception's message under
    // Runtime Error instead of propagating it.
    assertFalse(screen.dispatchEvent(screen.Play_Clock_Down, "Play_Clock_Down", "Click", new Object[0]));
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertTrue(alert.isShowing());
    assertEquals("Runtime Error", shadowOf(alert).getTitle());
    assertEquals("no court", shadowOf(alert).getMessage());
    // Any exception passed to process-exception shows its message the same way.
    screen.process$Mnexception.apply1(new IllegalStateException("no clock"));
    assertEquals("no clock", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
  }
}
