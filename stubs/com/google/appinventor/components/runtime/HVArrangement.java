// Stand-in for the component runtime's arrangements, written from this project's callers.
package com.google.appinventor.components.runtime;

import android.widget.LinearLayout;

/** A container that lays its components out in a row or a column. */
public abstract class HVArrangement extends AndroidViewComponent implements ComponentContainer {
  HVArrangement(ComponentContainer container, int orientation) {
    super(container, new LinearLayout(container.$form()));
    $layout().setOrientation(orientation);
  }

  @Override
  public LinearLayout $layout() {
    return (LinearLayout)view;
  }

  public void AlignHorizontal(int alignment) {
    $layout().setHorizontalGravity(Form.horizontalGravity(alignment));
  }
}
