/*
 * Serves the update check and the APK from a local HttpServer and drives Web1 and Web2 against it,
 * checking dialogs, toasts, the saved file and the install intent. serve() starts the server on a
 * free port, serves the APK bytes at /app.apk and then starts the screen. check() stores a JSON
 * answer at /app-version.json and makes Web1 GET it. A path with no stored answer gets no response
 * for a second, which the timeout tests rely on. The server answers on its own threads, so the
 * tests poll the main looper through Screens.await, and stop() shuts the server after each test.
 */
package io.zaldatec.wolfiiiiiiiiiiii7.JustM;

import static io.zaldatec.wolfiiiiiiiiiiii7.JustM.Screens.NO_CONNECTION;
import static io.zaldatec.wolfiiiiiiiiiiii7.JustM.Screens.await;
import static io.zaldatec.wolfiiiiiiiiiiii7.JustM.Screens.idle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import com.sun.net.httpserver.HttpServer;
import androidx.core.content.FileProvider;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The update check, no connection, the download and install, runtime errors. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
  /**
   * These bytes are only compared, byte for byte, with the saved update file.
   */
  private static final byte[] APK = {'P', 'K', 3, 4, 0, 1, 2};

  /**
   * Concurrent collections are used because the server's threads read served and append to asked
   * while the test thread writes and reads them.
   */
  private final Map<String, byte[]> served = new ConcurrentHashMap<>();
  private final List<String> asked = new CopyOnWriteArrayList<>();
  private HttpServer server;
  private String base;
  private Screen1 screen;

  @Before
  public void serve() throws Exception {
    // Port 0 lets the system pick a free port, which base reads back. Backlog 0 leaves the queue
    // length to the system default.
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", exchange -> {
      asked.add(exchange.getRequestURI().getPath());
      byte[] body = served.get(exchange.getRequestURI().getPath());
      // A missing path sends no headers for 1 s and then closes, so a client with a shorter
      // Timeout, such as 300 ms, gives up first.
      if (body == null) {
        // No answer in time: the client times out.
        try {
          Thread.sleep(1000);
        } catch (InterruptedException e) {
          Thread.currentThread().interrupt();
        }
        exchange.close();
        return;
      }
      // The declared length equals the body's length, so the client reads exactly these bytes.
      exchange.sendResponseHeaders(200, body.length);
      exchange.getResponseBody().write(body);
      exchange.close();
    });
    server.start();
    base = "http://127.0.0.1:" + server.getAddress().getPort();
    served.put("/app.apk", APK);
    screen = Screens.start();
  }

  @After
  public void stop() {
    server.stop(0);
  }

  private void check(String json) {
    // The answer is stored before Get, so Web1's request finds it.
    served.put("/app-version.json", json.getBytes(StandardCharsets.UTF_8));
    screen.Web1.Url(base + "/app-version.json");
    screen.Web1.Get();
  }

  private static AlertDialog awaitDialog(String title) {
    // The test waits until the newest dialog is an AlertDialog with this title. String.valueOf
    // turns the CharSequence title into text and a null title into "null".
    await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
        && title.equals(String.valueOf(shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle())));
    return (AlertDialog) ShadowDialog.getLatestDialog();
  }

  private static boolean progressShowing() {
    // Every shown dialog is checked, not only the latest, since an offer or alert may sit above
    // the progress dialog.
    for (Dialog dialog : ShadowDialog.getShownDialogs()) {
      if (dialog instanceof ProgressDialog && dialog.isShowing()) {
        return true;
      }
    }
    return false;
  }

  /** Clock1 is off when no "no connection" alert comes past its 5 seconds. */
  private static void assertClock1Off() {
    // The main looper moves 6 s, past Clock1's 5 s, and the toast count must not change.
    int toasts = ShadowToast.shownToastCount();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
    assertEquals(toasts, ShadowToast.shownToastCount());
  }

  @Test
  public void newerVersionIsOfferedThenDownloadedAndInstalled() throws Exception {
    // versionCode 9 is one above the 8 that sameVersionIsUpToDate treats as current, so the offer
    // must come.
    check("{\"versionCode\": 9, \"apkUrl\": \"" + base + "/app.apk\"}");
    AlertDialog offer = awaitDialog("تحديث جديد!");
    assertEquals("فيه نسخة جديدة من التطبيق، عايز تحدثها دلوقتي؟", shadowOf(offer).getMessage());
    assertEquals("لاحقاً...", offer.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
    assertFalse(progressShowing());
    assertClock1Off();

    // Accepting shows the download progress. The install intent must then point through the
    // FileProvider authority at update.apk in the external files folder, holding the served bytes.
    // Its only flag is read permission, and the progress must be closed.
    offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    idle();
    assertEquals("جاري تحميل التحديث", shadowOf((ProgressDialog) ShadowDialog.getLatestDialog()).getMessage());
    await(() -> shadowOf(screen).peekNextStartedActivity() != null);
    Intent install = shadowOf(screen).getNextStartedActivity();
    assertEquals(Intent.ACTION_INSTALL_PACKAGE, install.getAction());
    File saved = new File(screen.getExternalFilesDir(null), "update.apk");
    assertArrayEquals(APK, Files.readAllBytes(saved.toPath()));
    assertEquals(FileProvider.getUriForFile(screen, "io.zaldatec.wolfiiiiiiiiiiii7.JustM.provider", saved),
        install.getData());
    assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, install.getFlags());
    assertFalse(progressShowing());
  }

  @Test
  public void sameVersionIsUpToDate() {
    // The string "8" counts as equal to the current version, as RulesTest's = shows for "8" and 8.
    check("{\"versionCode\": \"8\"}");
    await(() -> ShadowToast.showedToast("التطبيق محدث لآخر إصدار ✅"));
    assertFalse(progressShowing());
    assertClock1Off();
  }

  @Test
  public void laterDownloadsNothing() {
    check("{\"versionCode\": 10, \"apkUrl\": \"" + base + "/app.apk\"}");
    awaitDialog("تحديث جديد!").getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    idle();
    assertFalse(progressShowing());
    // asked proves the APK was never requested.
    assertFalse(asked.contains("/app.apk"));
    assertNull(shadowOf(screen).getNextStartedActivity());
  }

  @Test
  public void answerWithoutVersionCodeIsARuntimeErrorThatEndsTheApp() {
    // Without versionCode, the comparison by > gets bad arguments, and the runtime error dialog is
    // titled after it.
    check("{\"apkUrl\": \"x\"}");
    AlertDialog error = awaitDialog("Bad arguments to >");
    assertTrue(shadowOf(error).getMessage().toString().contains("مفيش"));
    // The error dialog's neutral button ends the application, so the screen is finishing.
    Button end = error.getButton(DialogInterface.BUTTON_NEUTRAL);
    assertEquals("End Application", end.getText().toString());
    end.performClick();
    idle();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void noConnectionIsToldForWeb1ErrorsTimeoutsAndClock1() {
    // Started offline: Web1's error has told it once (Screens.start waits for that).
    assertEquals(1, ShadowToast.shownToastCount());
    // Web2's error must not add a toast; only Web1's errors tell of no connection.
    screen.ErrorOccurred(screen.Web2, "Get", 1101, "not Web1's error");
    idle();
    assertEquals(1, ShadowToast.shownToastCount());

    // A 300 ms Timeout against the path that stays silent for 1 s makes Web1 time out, giving the
    // second toast.
    screen.Web1.Timeout(300);
    screen.Web1.Url(base + "/no-answer");
    screen.Web1.Get();
    await(() -> ShadowToast.shownToastCount() == 2);
    assertEquals(NO_CONNECTION, ShadowToast.getTextOfLatestToast());

    // Clock1's 5 s then bring a third no-connection toast.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
    assertEquals(3, ShadowToast.shownToastCount());
    assertEquals(NO_CONNECTION, ShadowToast.getTextOfLatestToast());
    assertFalse(progressShowing());
  }

  @Test
  public void downloadTimingOutClosesItsProgress() {
    // The APK path has no stored answer, so with Web2's 300 ms Timeout the download times out. The
    // progress shows first and closes with the timeout toast.
    check("{\"versionCode\": 9, \"apkUrl\": \"" + base + "/no-answer.apk\"}");
    screen.Web2.Timeout(300);
    awaitDialog("تحديث جديد!").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    idle();
    assertTrue(progressShowing());
    await(() -> ShadowToast.showedToast("التحميل وقف بسبب انتهاء المهلة"));
    assertFalse(progressShowing());
  }
}
