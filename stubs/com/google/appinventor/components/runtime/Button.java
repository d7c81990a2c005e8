// Stand-in for the component runtime's Button, written from this project's callers.
package com.google.appinventor.components.runtime;

/** A button whose click is its Click event. */
public class Button extends TextComponent {
  // Kept as set: 1 is rounded. The view keeps its plain background colour.
  int shape;

  public Button(ComponentContainer container) {
    super(container, new android.widget.Button(container.$form()));
    view.setOnClickListener(clicked -> EventDispatcher.dispatchEvent(this, "Click"));
  }

  public void BackgroundColor(int argb) {
    view.setBackgroundColor(argb);
  }

  public void TextColor(int argb) {
    textView.setTextColor(argb);
  }

  public void Shape(int shape) {
    this.shape = shape;
  }
}
