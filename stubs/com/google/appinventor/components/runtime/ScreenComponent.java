// Part of the replacement for App Inventor's component runtime: what a component of a screen has, visible
// or not: the screen, which handles its events, and its name on the screen.
package com.google.appinventor.components.runtime;

public abstract class ScreenComponent implements Component {
  protected final Form form;
  private String componentName;

  protected ScreenComponent(Form form) {
    this.form = form;
  }

  public void setComponentName(String componentName) {
    this.componentName = componentName;
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return form;
  }

  @Override
  public String toString() {
    return componentName;
  }
}
