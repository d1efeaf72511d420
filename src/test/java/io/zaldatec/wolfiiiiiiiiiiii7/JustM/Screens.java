package io.zaldatec.wolfiiiiiiiiiiii7.JustM;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Starts Screen1 as Robolectric starts an Activity, and waits for what its components do. */
final class Screens {
  /**
   * The alert Screen1 shows when Web1's request fails.
   */
  static final String NO_CONNECTION = "لا يوجد اتصال بالإنترنت، التطبيق سيعمل بدون تحديث";

  /** What drives the screen that start() started last through its life. */
  static ActivityController<Screen1> controller;

  private Screens() {
  }

  /** A started Screen1 whose start-up check for updates has failed, this machine being offline. */
  static Screen1 start() {
    controller = Robolectric.buildActivity(Screen1.class).setup();
    Screen1 screen = controller.get();
    // Web1's failed GET comes back on another thread, so only waiting can see its alert.
    await(() -> ShadowToast.showedToast(NO_CONNECTION));
    // What the screen starts from here on, without its request for the notification permission.
    shadowOf(screen).clearNextStartedActivities();
    return screen;
  }

  static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  static ViewGroup layout(Screen1 screen) {
    // The content view's first child is the Form's layout.
    return (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
  }

  static WebView webView(Screen1 screen) {
    // The WebView is the layout's first view.
    return (WebView) layout(screen).getChildAt(0);
  }

  /** Runs the main looper until the condition holds, while other threads work; fails after 10 s. */
  static void await(BooleanSupplier condition) {
    long end = System.currentTimeMillis() + 10_000;
    while (true) {
      idle();
      if (condition.getAsBoolean()) {
        return;
      }
      // Checked after the condition, so a condition met right at the deadline still passes.
      assertTrue("waited 10 s", System.currentTimeMillis() < end);
      try {
        // Gives the other threads time between tries.
        Thread.sleep(20);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
  }
}
