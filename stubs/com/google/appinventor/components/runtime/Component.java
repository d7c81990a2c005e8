// Stand-in for the component runtime's component interface, written from this project's callers.
package com.google.appinventor.components.runtime;

/** A part of a screen; its events go to the screen it belongs to. */
public interface Component {
  Form $form();
}
