/*
 * Starts Screen1 once through Screens.start, which waits for the offline update check's
 * no-connection toast, then checks all of start-up. Each component field must be set, and the
 * static Screen1 field must be this screen. The designer's title, colours, WebView size, zoom and
 * secure flag must be applied. Initialize's effects must show: the start page loaded, the
 * notification permission asked, the progress dialog shown then closed, and Web1's version URL
 * set.
 */
package io.zaldatec.wolfiiiiiiiiiiii7.JustM;

import static io.zaldatec.wolfiiiiiiiiiiii7.JustM.Screens.NO_CONNECTION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ProgressDialog;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Start-up: every designer property applied, then Initialize. */
@RunWith(RobolectricTestRunner.class)
public class StartUpTest {
  @Test
  public void startCreatesTheComponentsAppliesTheDesignerAndRunsInitialize() throws Exception {
    Screen1 screen = Screens.start();

    for (String name : new String[] {"APKInstaller1", "Activity_Starter1", "Clock1", "Clock2", "Download1",
        "Notifier1", "OneSignal_InApp_Messages1", "OneSignal_Management1", "OneSignal_Notifications1",
        "Screenshot1", "TaifunTools1", "Text_To_Speech1", "Web1", "Web2", "Web_Viewer1"}) {
      // getField finds only public fields, so each name must be a public field of Screen1 and
      // non-null after start-up.
      assertNotNull(name, Screen1.class.getField(name).get(screen));
    }
    assertTrue(screen == Screen1.Screen1);

    assertEquals("JustM", screen.getTitle().toString());
    assertFalse(screen.getActionBar().isShowing());
    // The same opaque ARGB colour must be set on the layout's background and on the navigation
    // bar.
    assertEquals(0xFF0B1B33, ((ColorDrawable) Screens.layout(screen).getBackground()).getColor());
    assertEquals(0xFF0B1B33, screen.getWindow().getNavigationBarColor());
    WebView page = Screens.webView(screen);
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, page.getLayoutParams().width);
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, page.getLayoutParams().height);
    assertFalse(page.getSettings().getBuiltInZoomControls());
    // FLAG_SECURE is tested by bit mask, since the window carries other flags too.
    assertTrue((screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);

    assertEquals("https://app.example", shadowOf(page).getLastLoadedUrl());
    assertEquals(Manifest.permission.POST_NOTIFICATIONS,
        shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
    // The first dialog shown at start-up is expected to be the progress dialog.
    ProgressDialog progress = (ProgressDialog) ShadowDialog.getShownDialogs().get(0);
    assertEquals("جاري التحقق من التحديثات...", shadowOf(progress).getMessage());
    // After v= come 1 to 9 digits with no leading zero, so any value from 1 to 999999999 passes,
    // such as v=42.
    assertTrue(screen.Web1.Url().matches("https://app\\.example/app-version\\.json\\?v=[1-9][0-9]{0,8}"));
    // Web1's GET failed, this machine being offline: the alert, with the progress gone.
    assertEquals(NO_CONNECTION, ShadowToast.getTextOfLatestToast());
    assertFalse(progress.isShowing());
  }
}
