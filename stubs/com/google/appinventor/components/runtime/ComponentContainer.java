// Stand-in for the component runtime's container interface, written from this project's callers.
package com.google.appinventor.components.runtime;

import android.widget.LinearLayout;

/** A component that lays out the views of the components built inside it. */
public interface ComponentContainer extends Component {
  LinearLayout $layout();
}
