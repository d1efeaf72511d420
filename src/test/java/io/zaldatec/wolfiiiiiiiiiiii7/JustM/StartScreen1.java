/*
 * Runs Screen1 in Robolectric and prints what it shows for a person to read, asserting nothing. It
 * prints the title, the title bar, the WebView's first load, the requested permission, the shown
 * dialogs and Web1's URL. It then polls up to 10 s for the first toast from Web1's request, which
 * ends either way. Finally it moves the main looper 6 s on, past Clock1's 5 s, and prints the new
 * toasts and whether the latest dialog still shows.
 */
package io.zaldatec.wolfiiiiiiiiiiii7.JustM;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app: Screen1 as Robolectric starts an Activity, run past Clock1's 5 seconds, printing what the
 * screen shows. Run it with the command in README.md; the test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartScreen1 {
  /**
   * The count of toasts already printed. printToasts prints only those shown after this count.
   */
  private int toastsSeen;

  @Test
  public void start() throws Exception {
    Screen1 screen = Robolectric.buildActivity(Screen1.class).setup().get();
    ViewGroup layout = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    System.out.println("Screen1 started, title \"" + screen.getTitle() + "\", title bar shown: "
        + screen.getActionBar().isShowing());
    System.out.println("WebViewer loaded " + shadowOf((WebView) layout.getChildAt(0)).getLastLoadedUrl());
    System.out.println("permission requested: "
        + String.join(", ", shadowOf(screen).getLastRequestedPermission().requestedPermissions));
    for (Dialog dialog : ShadowDialog.getShownDialogs()) {
      System.out.println("dialog shown: " + shadowOf((AlertDialog) dialog).getMessage());
    }
    System.out.println("Web1 asked for " + screen.Web1.Url());
    // Web1's answer, or its error, comes from its own thread.
    for (long end = System.currentTimeMillis() + 10_000; toastsSeen == 0 && System.currentTimeMillis() < end; ) {
      Thread.sleep(50);
      printToasts();
    }
    System.out.println("6 seconds later:");
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
    printToasts();
    System.out.println("progress dialog showing: " + ShadowDialog.getLatestDialog().isShowing());
  }

  private void printToasts() {
    shadowOf(Looper.getMainLooper()).idle();
    // One line is printed for each toast counted since the last call, each with the latest toast's
    // text.
    for (; toastsSeen < ShadowToast.shownToastCount(); toastsSeen++) {
      System.out.println("alert: " + ShadowToast.getTextOfLatestToast());
    }
  }
}
