// Stand-in for the component runtime's text-showing components, written from this project's callers.
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.widget.TextView;

/** A component whose view shows text. */
public abstract class TextComponent extends AndroidViewComponent {
  protected final TextView textView;

  TextComponent(ComponentContainer container, TextView textView) {
    super(container, textView);
    this.textView = textView;
  }

  public void FontBold(boolean bold) {
    textView.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
  }

  /** In scaled pixels. */
  public void FontSize(float size) {
    textView.setTextSize(size);
  }

  public String Text() {
    return textView.getText().toString();
  }

  public void Text(String text) {
    textView.setText(text);
  }
}
