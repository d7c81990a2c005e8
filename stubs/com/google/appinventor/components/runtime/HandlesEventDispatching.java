// Stand-in for the component runtime's event target interface, written from this project's callers.
package com.google.appinventor.components.runtime;

/** A screen that runs the handler for an event of one of its components. */
public interface HandlesEventDispatching {
  /** True when a handler ran to completion. */
  boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
