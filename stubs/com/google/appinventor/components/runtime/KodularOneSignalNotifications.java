// Stand-in for Kodular's OneSignal notifications component. The OneSignal push service behind it cannot
// be had here: the notification permission is asked of Android itself, OptIn only records the choice,
// and the service's callbacks are the event methods, which whoever plays the service calls.
package com.google.appinventor.components.runtime;

import android.Manifest;
import android.os.Build;

public class KodularOneSignalNotifications extends AndroidNonvisibleComponent {
  private boolean optedIn;

  public KodularOneSignalNotifications(ComponentContainer container) {
    super(container.$form());
  }

  public void RequestNotificationPermission(boolean fallbackToSettings) {
    if (Build.VERSION.SDK_INT >= 33) {
      form.requestPermissions(new String[] {Manifest.permission.POST_NOTIFICATIONS}, 0);
    }
  }

  public void OptIn() {
    optedIn = true;
  }

  public boolean OptedIn() {
    return optedIn;
  }

  public void NotificationClicked(String notificationId, String title, String body, String launchUrl,
      String additionalData, String actionId) {
    EventDispatcher.dispatchEvent(this, "NotificationClicked", notificationId, title, body, launchUrl,
        additionalData, actionId);
  }

  public void NotificationPermissionStateChanged(boolean state) {
    EventDispatcher.dispatchEvent(this, "NotificationPermissionStateChanged", state);
  }
}
