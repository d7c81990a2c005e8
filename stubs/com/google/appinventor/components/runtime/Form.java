// Stand-in for the component runtime's screen, written from this project's callers.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

/**
 * A screen: an Activity that, when created, becomes the active form, lays out a vertical column in
 * a scroll view, runs $define() and then dispatches its Initialize event.
 */
public abstract class Form extends Activity implements ComponentContainer, HandlesEventDispatching {
  private static Form activeForm;
  private ScrollView scroller;
  private LinearLayout column;
  // Properties with no Android counterpart are kept as they are set.
  int accentColor;
  int primaryColor;
  int primaryColorDark;
  int versionCode;
  String appName;
  String icon;
  boolean scrollable;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    activeForm = this;
    column = new LinearLayout(this);
    column.setOrientation(LinearLayout.VERTICAL);
    scroller = new ScrollView(this);
    scroller.setFillViewport(true);
    scroller.addView(column, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    setContentView(scroller);
    $define();
    EventDispatcher.dispatchEvent(this, "Initialize");
  }

  /** A screen shown again, after the one it opened is closed, is the active form again. */
  @Override
  protected void onResume() {
    super.onResume();
    activeForm = this;
  }

  public static Form getActiveForm() {
    return activeForm;
  }

  public abstract void $define();

  /** None of the components here has an initialization step of its own. */
  public void callInitialize(Object component) {
  }

  @Override
  public Form $form() {
    return this;
  }

  @Override
  public LinearLayout $layout() {
    return column;
  }

  /** The gravity of an alignment code: 1 left, 2 right, 3 centre. */
  static int horizontalGravity(int alignment) {
    return new int[]{Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_HORIZONTAL}[alignment - 1];
  }

  public void AlignHorizontal(int alignment) {
    column.setHorizontalGravity(horizontalGravity(alignment));
  }

  /** 1 top, 2 centre, 3 bottom. */
  public void AlignVertical(int alignment) {
    column.setVerticalGravity(new int[]{Gravity.TOP, Gravity.CENTER_VERTICAL, Gravity.BOTTOM}[alignment - 1]);
  }

  public void BackgroundColor(int argb) {
    column.setBackgroundColor(argb);
  }

  /** The image is an asset of the app. */
  public void BackgroundImage(String path) {
    try (InputStream image = getAssets().open(path)) {
      scroller.setBackground(Drawable.createFromStream(image, path));
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  public void ScreenOrientation(String orientation) {
    setRequestedOrientation("portrait".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        : "landscape".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
  }

  /** Without the status bar the screen is full screen. */
  public void ShowStatusBar(boolean show) {
    if (show) {
      getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    } else {
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
  }

  public void Title(String title) {
    setTitle(title);
  }

  public void AccentColor(int argb) {
    accentColor = argb;
  }

  public void PrimaryColor(int argb) {
    primaryColor = argb;
  }

  public void PrimaryColorDark(int argb) {
    primaryColorDark = argb;
  }

  public void VersionCode(int code) {
    versionCode = code;
  }

  public void AppName(String name) {
    appName = name;
  }

  public void Icon(String path) {
    icon = path;
  }

  /** The column is always in a scroll view. */
  public void Scrollable(boolean scroll) {
    scrollable = scroll;
  }
}
