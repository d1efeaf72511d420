// Replacement for App Inventor's Component: what every component is.
package com.google.appinventor.components.runtime;

public interface Component {
  /** Whom the component's events go to: its screen. */
  HandlesEventDispatching getDispatchDelegate();
}
