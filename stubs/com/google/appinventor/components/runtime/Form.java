// Replacement for App Inventor's Form: the Activity beneath a compiled screen. On create it runs the
// screen's $define(), which creates the components and applies the designer properties, then its
// Initialize event; it carries the screen's own properties and events.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import java.lang.reflect.Method;

public abstract class Form extends Activity implements Component, ComponentContainer, HandlesEventDispatching {
  private static Form activeForm;

  /** Where the visible components go, one under the other. */
  LinearLayout layout;

  public static Form getActiveForm() {
    return activeForm;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    activeForm = this;
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(layout);
    $define();
    // As a screen's first event, once the creation of the screen is done.
    layout.post(() -> EventDispatcher.dispatchEvent(this, "Initialize"));
  }

  /** Creates the screen's components and registers its events. */
  public abstract void $define();

  @Override
  public void onBackPressed() {
    if (!EventDispatcher.dispatchEvent(this, "BackPressed")) {
      super.onBackPressed();
    }
  }

  /**
   * An error with no handler shows nothing here; App Inventor's Form then shows an alert with the
   * error's number and message.
   */
  public void ErrorOccurred(Component component, String functionName, int errorNumber, String message) {
    EventDispatcher.dispatchEvent(this, "ErrorOccurred", component, functionName, errorNumber, message);
  }

  public void PermissionDenied(Component component, String functionName, String permissionName) {
    EventDispatcher.dispatchEvent(this, "PermissionDenied", component, functionName, permissionName);
  }

  /** Runs the component's Initialize method, if it has one. */
  public void callInitialize(Object component) throws Throwable {
    Method initialize;
    try {
      initialize = component.getClass().getMethod("Initialize");
    } catch (NoSuchMethodException e) {
      return;
    }
    initialize.invoke(component);
  }

  // AppId, AppName, OneSignalAppId, ReceiveSharedText and Theme are designer-only: the build writes them
  // into the manifest and the app's settings. TitleBarFontTypeface picks one of the designer's fonts, of
  // which the app ships none. Setting them at run time changes nothing.

  public void AppId(String appId) {
  }

  public void AppName(String appName) {
  }

  public void OneSignalAppId(String oneSignalAppId) {
  }

  public void ReceiveSharedText(String receiveSharedText) {
  }

  public void Theme(String theme) {
  }

  public void TitleBarFontTypeface(int typeface) {
  }

  public void BackgroundColor(int argb) {
    layout.setBackgroundColor(argb);
  }

  public void NavigationBarColor(int argb) {
    getWindow().setNavigationBarColor(argb);
  }

  public void Title(String title) {
    setTitle(title);
  }

  public void TitleVisible(boolean visible) {
    if (visible) {
      getActionBar().show();
    } else {
      getActionBar().hide();
    }
  }

  @Override
  public Form $form() {
    return this;
  }

  @Override
  public Activity $context() {
    return this;
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return this;
  }
}
