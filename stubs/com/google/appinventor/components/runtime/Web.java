// Replacement for App Inventor's Web: HTTP GET on a background thread, with the answer as an event on the
// main thread: GotText, or GotFile when SaveResponse is on, TimedOut past Timeout, ErrorOccurred on the
// screen when there is no answer. JsonTextDecode reads JSON into dictionaries (maps) and lists.
package com.google.appinventor.components.runtime;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Get copies Url and Timeout and picks the target file at the moment it is called, so setting them
 * later does not change a request already running. Its thread reports back only through
 * runOnUiThread, so each event runs on the main thread.
 */
public class Web extends AndroidNonvisibleComponent {
  static final int ERROR_WEB_UNABLE_TO_GET = 1101;

  private String url = "";
  private int timeout;
  private String responseFileName = "";
  private boolean saveResponse;

  public Web(ComponentContainer container) {
    super(container.$form());
  }

  public String Url() {
    return url;
  }

  public void Url(String url) {
    this.url = url;
  }

  /** Milliseconds to wait for the connection and for the answer; 0 waits for ever. */
  public void Timeout(int timeout) {
    this.timeout = timeout;
  }

  /** The name of the file, in the app's external files folder, that a saved response goes to. */
  public void ResponseFileName(String responseFileName) {
    this.responseFileName = responseFileName;
  }

  public void SaveResponse(boolean saveResponse) {
    this.saveResponse = saveResponse;
  }

  public void Get() {
    String requestUrl = url;
    int requestTimeout = timeout;
    File file = saveResponse ? new File(form.getExternalFilesDir(null), responseFileName) : null;
    new Thread(() -> {
      try {
        HttpURLConnection connection = (HttpURLConnection) new URL(requestUrl).openConnection();
        connection.setConnectTimeout(requestTimeout);
        connection.setReadTimeout(requestTimeout);
        int responseCode = connection.getResponseCode();
        String responseType = connection.getContentType();
        try (InputStream body = connection.getInputStream()) {
          if (file != null) {
            Files.copy(body, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            form.runOnUiThread(() -> GotFile(requestUrl, responseCode, responseType, file.getAbsolutePath()));
          } else {
            String text = new String(body.readAllBytes(), StandardCharsets.UTF_8);
            form.runOnUiThread(() -> GotText(requestUrl, responseCode, responseType, text));
          }
        }
      } catch (SocketTimeoutException e) {
        form.runOnUiThread(() -> TimedOut(requestUrl));
      } catch (IOException e) {
        form.runOnUiThread(() -> form.ErrorOccurred(this, "Get", ERROR_WEB_UNABLE_TO_GET,
            "Unable to get a response with the specified URL: " + requestUrl));
      }
    }).start();
  }

  /**
   * App Inventor's JsonTextDecode gives JSON objects as lists of key-value pairs. This stub gives
   * them as dictionaries (LinkedHashMap), as App Inventor's JsonTextDecodeWithDictionaries does.
   */
  public Object JsonTextDecode(String jsonText) throws JSONException {
    return fromJson(new JSONTokener(jsonText).nextValue());
  }

  private static Object fromJson(Object json) throws JSONException {
    if (json instanceof JSONObject) {
      JSONObject object = (JSONObject) json;
      Map<Object, Object> dictionary = new LinkedHashMap<>();
      for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
        String key = keys.next();
        dictionary.put(key, fromJson(object.get(key)));
      }
      return dictionary;
    }
    if (json instanceof JSONArray) {
      JSONArray array = (JSONArray) json;
      List<Object> list = new ArrayList<>();
      for (int i = 0; i < array.length(); i++) {
        list.add(fromJson(array.get(i)));
      }
      return list;
    }
    return json;
  }

  public void GotText(String url, int responseCode, String responseType, String responseContent) {
    EventDispatcher.dispatchEvent(this, "GotText", url, responseCode, responseType, responseContent);
  }

  public void GotFile(String url, int responseCode, String responseType, String fileName) {
    EventDispatcher.dispatchEvent(this, "GotFile", url, responseCode, responseType, fileName);
  }

  public void TimedOut(String url) {
    EventDispatcher.dispatchEvent(this, "TimedOut", url);
  }
}
