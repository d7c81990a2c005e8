/*
 * Runs the app as a scripted session rather than a check. It launches Screen1, applies each step
 * from the steps property to the screen on top, and after the launch and each step prints that
 * screen's title, the components in its layout with their text, its clocks and any alert still
 * showing. Screens opened by a click are pushed on a stack and back pops one, so only the top
 * screen receives steps.
 */
package valvadex.ai_Swigart21.Play_Clock;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.TextComponent;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The start: launches Screen1 and runs the steps of -Dsteps (comma separated): Name clicks that
 * component, Name=text types into that text box, +N lets N seconds pass, back closes the screen.
 * After the launch and after each step it prints the current screen.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
  /**
   * The top is the screen shown; each screen under it has been paused and stopped but not
   * destroyed, so back can bring it back.
   */
  private final Deque<ActivityController<? extends Form>> screens = new ArrayDeque<>();

  @Test
  public void run() throws Exception {
    open(Robolectric.buildActivity(Screen1.class));
    print("launch");
    // With no property the split gives one empty step, which is skipped; "Play_Clock_Up, +3" runs
    // a click and then three seconds.
    for (String step : System.getProperty("steps", "").split(",")) {
      if (!step.isBlank()) {
        step(step.trim());
        print(step.trim());
      }
    }
  }

  private void open(ActivityController<? extends Form> screen) {
    if (!screens.isEmpty()) {
      screens.peek().pause().stop();
    }
    screens.push(screen.setup());
  }

  @SuppressWarnings("unchecked")
  private void step(String step) throws Exception {
    Form form = screens.peek().get();
    Looper main = Looper.getMainLooper();
    if (step.equals("back")) {
      // Needs a screen beneath the top one, which is restarted and resumed as Android does when
      // the screen over it closes.
      screens.pop().pause().stop().destroy();
      screens.peek().restart().start().resume();
    } else if (step.startsWith("+")) {
      shadowOf(main).idleFor(Duration.ofSeconds(Long.parseLong(step.substring(1))));
    } else if (step.contains("=")) {
      // Split once, so the typed text may itself hold =: Time_Input=a=b types a=b. Steps starting
      // with + were taken first, so they never type.
      String[] nameAndText = step.split("=", 2);
      ((EditText)((AndroidViewComponent)component(form, nameAndText[0])).getView()).setText(nameAndText[1]);
    } else {
      ((AndroidViewComponent)component(form, step)).getView().performClick();
      // Runs work the click posted, so any start request is recorded before it is read;
      // getNextStartedActivity then consumes it, so each request opens one screen.
      shadowOf(main).idle();
      Intent started = shadowOf(form).getNextStartedActivity();
      if (started != null) {
        Class<? extends Form> screen = (Class<? extends Form>)Class.forName(started.getComponent().getClassName());
        open(Robolectric.buildActivity(screen, started));
      }
    }
  }

  private static Object component(Form form, String name) throws Exception {
    // Public fields only, inherited ones included; an unknown name throws NoSuchFieldException.
    return form.getClass().getField(name).get(form);
  }

  private void print(String step) throws Exception {
    Form form = screens.peek().get();
    System.out.println("== after " + step + ": " + form.getClass().getSimpleName() + " \"" + form.getTitle() + "\"");
    printViews(form, form.$layout());
    for (Field field : form.getClass().getFields()) {
      if (field.get(form) instanceof Clock) {
        System.out.println("  " + field.getName() + " (Clock): timer " + (((Clock)field.get(form)).TimerEnabled() ? "on" : "off"));
      }
    }
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    // The latest dialog may be one already dismissed, so only a showing one is printed.
    if (alert != null && alert.isShowing()) {
      System.out.println("  alert \"" + shadowOf(alert).getTitle() + "\": " + shadowOf(alert).getMessage());
    }
  }

  /** The components whose views are in the layout, in layout order, nested ones indented. */
  private static void printViews(Form form, ViewGroup layout) throws Exception {
    for (int i = 0; i < layout.getChildCount(); i++) {
      View view = layout.getChildAt(i);
      // Finds the component owning this view by identity among the form's public fields; a view
      // with none prints nothing, but its children are still visited.
      for (Field field : form.getClass().getFields()) {
        Object component = field.get(form);
        if (component instanceof AndroidViewComponent && ((AndroidViewComponent)component).getView() == view) {
          String text = component instanceof TextComponent ? ((TextComponent)component).Text() : "";
          System.out.println("  " + field.getName() + " (" + component.getClass().getSimpleName() + "): " + text);
        }
      }
      if (view instanceof ViewGroup) {
        printViews(form, (ViewGroup)view);
      }
    }
  }
}
