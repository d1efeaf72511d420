// Stand-in for Kodular's OneSignal in-app messages component. The OneSignal service behind it cannot be
// had here; the screen only creates it.
package com.google.appinventor.components.runtime;

public class KodularOneSignalIam extends AndroidNonvisibleComponent {
  public KodularOneSignalIam(ComponentContainer container) {
    super(container.$form());
  }
}
