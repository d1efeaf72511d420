// Replacement for Kodular's Screenshot: AllowScreenshots keeps the screen's window secure or not.
package com.google.appinventor.components.runtime;

import android.view.WindowManager;

public class Screenshot extends AndroidNonvisibleComponent {
  public Screenshot(ComponentContainer container) {
    super(container.$form());
  }

  public void AllowScreenshots(boolean allow) {
    if (allow) {
      form.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
    } else {
      form.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }
  }

  // How a screenshot that the component takes is shared and previewed; this app takes none.

  public void NotificationShareButton(boolean show) {
  }

  public void ShowPreview(boolean show) {
  }
}
