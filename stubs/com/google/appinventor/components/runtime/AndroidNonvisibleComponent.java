// Replacement for App Inventor's AndroidNonvisibleComponent: a component with no view of its own.
package com.google.appinventor.components.runtime;

public abstract class AndroidNonvisibleComponent extends ScreenComponent {
  protected AndroidNonvisibleComponent(Form form) {
    super(form);
  }
}
