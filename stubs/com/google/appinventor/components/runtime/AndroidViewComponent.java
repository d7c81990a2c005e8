// Stand-in for the component runtime's visible components, written from this project's callers.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/** A component that wraps an Android view, added to its container's layout when it is built. */
public abstract class AndroidViewComponent implements Component {
  protected final Form form;
  protected final View view;

  AndroidViewComponent(ComponentContainer container, View view) {
    this.form = container.$form();
    this.view = view;
    container.$layout().addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
  }

  public View getView() {
    return view;
  }

  @Override
  public Form $form() {
    return form;
  }

  public void Width(int width) {
    view.getLayoutParams().width = pixels(width, form.getResources().getDisplayMetrics().widthPixels);
    view.requestLayout();
  }

  public void Height(int height) {
    view.getLayoutParams().height = pixels(height, form.getResources().getDisplayMetrics().heightPixels);
    view.requestLayout();
  }

  /** -1 is automatic, -2 fills the parent, -1000-N is N percent of the screen's side. */
  private static int pixels(int size, int screenSide) {
    return size == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT : size == -2 ? ViewGroup.LayoutParams.MATCH_PARENT
        : size <= -1000 ? screenSide * (-1000 - size) / 100 : size;
  }
}
