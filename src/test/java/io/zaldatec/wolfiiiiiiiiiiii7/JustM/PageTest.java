/*
 * Drives Screen1's WebView from the page's side in Robolectric and checks what Android records in
 * response. start() builds a fresh screen through Screens.start before each test and keeps the
 * WebView's shadow in page. pageAnswers completes the callback of the last script the screen
 * evaluated, and pageSays calls the AppInventor JavaScript interface by reflection. Both helpers
 * then run the main looper, so the screen's handlers have acted before the asserts. The asserts
 * read started activities, the last TextToSpeech instance, the DownloadManager shadow, loaded URLs
 * and the activity controller.
 */
package io.zaldatec.wolfiiiiiiiiiiii7.JustM;

import static io.zaldatec.wolfiiiiiiiiiiii7.JustM.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;
import java.time.Duration;
import java.util.Locale;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowWebView;

/** The page's bridge: the page plays its part through what the WebView holds; Android records the rest. */
@RunWith(RobolectricTestRunner.class)
public class PageTest {
  private Screen1 screen;
  /**
   * The shadow of the screen's WebView. It records loads, evaluated scripts and their callbacks,
   * JavaScript interfaces and the download listener.
   */
  private ShadowWebView page;

  @Before
  public void start() {
    screen = Screens.start();
    page = shadowOf((WebView) Screens.webView(screen));
  }

  private void pageAnswers(String json) {
    // This needs a script the screen has already evaluated, and it answers that script's callback
    // with the given JSON text.
    page.getLastEvaluatedJavascriptCallback().onReceiveValue(json);
    idle();
  }

  @Test
  public void backAsksThePageAndClosesOnlyWhenItAnswersFalse() {
    screen.onBackPressed();
    assertEquals("handleAppBackPress()", page.getLastEvaluatedJavascript());
    // The bare JSON true and the JSON string "false" leave the screen open. Only the bare JSON
    // false closes it, so the answer is compared as JSON and not as text. All three answers go to
    // the callback of the one handleAppBackPress() call.
    pageAnswers("true");
    pageAnswers("\"false\"");
    assertFalse(screen.isFinishing());
    pageAnswers("false");
    assertTrue(screen.isFinishing());
  }

  private void pageSays(String value) throws Exception {
    Object bridge = page.getJavascriptInterface("AppInventor");
    // The method is looked up by name at run time. getMethod finds only public methods, so the
    // call throws NoSuchMethodException unless the bridge has a public setWebViewString(String).
    bridge.getClass().getMethod("setWebViewString", String.class).invoke(bridge, value);
    idle();
  }

  @Test
  public void pageMessagesOpenWhatsAppOrSpeak() throws Exception {
    // A message with neither prefix must start no activity and speak nothing. The TextToSpeech
    // shadow taken here is the one the later steps check.
    pageSays("nothing to do");
    assertNull(shadowOf(screen).getNextStartedActivity());
    ShadowTextToSpeech speech = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
    assertNull(speech.getLastSpokenText());

    // The text after the open_whatsapp: prefix becomes the data of a VIEW intent, and none of it
    // is spoken.
    pageSays("open_whatsapp:https://wa.me/123");
    Intent view = shadowOf(screen).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, view.getAction());
    assertEquals(Uri.parse("https://wa.me/123"), view.getData());
    assertNull(speech.getLastSpokenText());

    // speak_text has no separator, so everything after the prefix is spoken. The language is set
    // to Arabic for Egypt (ar, EG), and no activity is started.
    pageSays("speak_textمرحبا");
    assertEquals("مرحبا", speech.getLastSpokenText());
    assertEquals(new Locale("ar", "EG"), speech.getCurrentLanguage());
    assertNull(shadowOf(screen).getNextStartedActivity());
  }

  @Test
  public void pageDownloadIsEnqueuedAsALecture() {
    // The listener gets a PDF download as a page would start it. The user agent, content
    // disposition and length 10 are passed but not checked.
    page.getDownloadListener().onDownloadStart("https://app.example/l1.pdf", "agent",
        "attachment", "application/pdf", 10);
    idle();
    ShadowDownloadManager downloads =
        shadowOf((DownloadManager) screen.getSystemService(Context.DOWNLOAD_SERVICE));
    assertEquals(1, downloads.getRequestCount());
    DownloadManager.Request request = downloads.getRequest(0);
    assertEquals(Uri.parse("https://app.example/l1.pdf"), shadowOf(request).getUri());
    // The saved name must be lecture_, then one or more digits, then .pdf, so any numeric suffix
    // passes.
    assertTrue(shadowOf(request).getDestination().getLastPathSegment().matches("lecture_[0-9]+\\.pdf"));
  }

  @Test
  public void notificationsReloadTheAppPageAndOptIn() {
    screen.Web_Viewer1.GoToUrl("https://app.example/lectures");
    // Whatever page is showing, a clicked notification must load the start address again.
    screen.OneSignal_Notifications1.NotificationClicked("id", "title", "body", "", "{}", "");
    assertEquals("https://app.example", page.getLastLoadedUrl());

    // Opt-in starts false and follows the permission change to true.
    assertFalse(screen.OneSignal_Notifications1.OptedIn());
    screen.OneSignal_Notifications1.NotificationPermissionStateChanged(true);
    assertTrue(screen.OneSignal_Notifications1.OptedIn());
  }

  @Test
  public void clock2ReloadsTheCurrentPageEveryFifteenMinutesUntilTheScreenCloses() {
    // pushEntryToHistory sets the URL the WebView reports as current, which a reload uses, without
    // counting as a load.
    page.pushEntryToHistory("https://app.example/lectures");
    // At 14 minutes the last load is still the start page, and at 15 it is the current one, so the
    // reload comes every 15 minutes from start-up.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(14));
    assertEquals("https://app.example", page.getLastLoadedUrl());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
    assertEquals("https://app.example/lectures", page.getLastLoadedUrl());

    // After destroy, 30 more minutes (two periods) must load nothing, even with a new current URL.
    Screens.controller.pause().stop().destroy();
    page.pushEntryToHistory("https://app.example/closed");
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(30));
    assertEquals("https://app.example/lectures", page.getLastLoadedUrl());
  }

  @Test
  public void turningTheScreenKeepsItAndItsPage() {
    page.pushEntryToHistory("https://app.example/lectures");
    // Width and height are swapped for landscape. Robolectric's configurationChange keeps the
    // activity only when it handles the change itself, and otherwise recreates it, which would
    // fail assertSame.
    Configuration turned = new Configuration(screen.getResources().getConfiguration());
    turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
    turned.screenWidthDp = turned.screenHeightDp;
    turned.screenHeightDp = screen.getResources().getConfiguration().screenWidthDp;
    Screens.controller.configurationChange(turned);
    idle();
    assertSame(screen, Screens.controller.get());
    assertEquals("https://app.example/lectures", Screens.webView(screen).getUrl());
  }
}
