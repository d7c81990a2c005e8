package valvadex.ai_Swigart21.Play_Clock;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;

/**
 * A screen that Screen1 opens but whose contents nothing in the code describes: it shows its own
 * name as its title and handles no event.
 */
public abstract class PlainScreen extends Form {
  @Override
  public void $define() {
    // The title is the class name, so Dimming shows "Dimming", as Screen1Test expects.
    Title(getClass().getSimpleName());
  }

  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    return false;
  }
}
