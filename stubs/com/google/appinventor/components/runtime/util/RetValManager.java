// Plain stand-in for the component runtime's channel to the development companion: that companion
// is a host program not rebuilt here, so an error sent to it is only logged.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
  public static void sendError(String error) {
    Log.e("RetValManager", String.valueOf(error));
  }
}
