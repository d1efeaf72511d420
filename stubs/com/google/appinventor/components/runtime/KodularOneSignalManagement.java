// Stand-in for Kodular's OneSignal management component. The OneSignal service behind it cannot be had
// here; the screen only creates it.
package com.google.appinventor.components.runtime;

public class KodularOneSignalManagement extends AndroidNonvisibleComponent {
  public KodularOneSignalManagement(ComponentContainer container) {
    super(container.$form());
  }
}
