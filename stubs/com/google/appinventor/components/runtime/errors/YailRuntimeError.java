// Stand-in for the component runtime's runtime error, written from this project's callers.
package com.google.appinventor.components.runtime.errors;

/** An error of a running screen's blocks, with the title its alert shows. */
public class YailRuntimeError extends RuntimeException {
  private final String errorType;

  public YailRuntimeError(String message, String errorType) {
    super(message);
    this.errorType = errorType;
  }

  public String getErrorType() {
    return errorType;
  }
}
