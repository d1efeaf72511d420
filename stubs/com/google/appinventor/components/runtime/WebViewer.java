// Replacement for App Inventor's WebViewer: an Android WebView on the screen, with JavaScript on and the
// page's bridge window.AppInventor.setWebViewString, the result of EvaluateJS decoded from its JSON, and
// the page's downloads handed to OnDownloadStart.
package com.google.appinventor.components.runtime;

import android.net.http.SslError;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import org.json.JSONException;
import org.json.JSONTokener;

/**
 * Makes one WebView and adds it to the screen's layout at wrap-content size. The page's bridge
 * calls, script results and downloads come back as this component's events, and the bridge calls
 * are moved onto the main thread first.
 */
public class WebViewer extends ScreenComponent {
  /** Designer lengths: as large as the screen allows, and as large as the content needs. */
  static final int LENGTH_FILL_PARENT = -2;
  static final int LENGTH_PREFERRED = -1;

  private final WebView webview;
  private boolean ignoreSslErrors;

  public WebViewer(ComponentContainer container) {
    super(container.$form());
    webview = new WebView(form);
    webview.getSettings().setJavaScriptEnabled(true);
    webview.addJavascriptInterface(new WebViewInterface(), "AppInventor");
    // Links open in this view, not in a browser.
    webview.setWebViewClient(new WebViewClient() {
      @Override
      public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        if (ignoreSslErrors) {
          handler.proceed();
        } else {
          handler.cancel();
        }
      }
    });
    webview.setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) ->
        OnDownloadStart(url, userAgent, contentDisposition, mimeType));
    form.layout.addView(webview, new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
  }

  /** What the page reaches as window.AppInventor. */
  public class WebViewInterface {
    @JavascriptInterface
    public void setWebViewString(String value) {
      form.runOnUiThread(() -> WebViewStringChange(value));
    }
  }

  public void Height(int height) {
    webview.getLayoutParams().height = pixels(height);
    webview.requestLayout();
  }

  public void Width(int width) {
    webview.getLayoutParams().width = pixels(width);
    webview.requestLayout();
  }

  /**
   * App Inventor reads lengths of -1000 and below as percents of the screen. This stub has no such
   * case and scales them by the display density like any other length.
   */
  private int pixels(int length) {
    if (length == LENGTH_FILL_PARENT) {
      return ViewGroup.LayoutParams.MATCH_PARENT;
    }
    if (length == LENGTH_PREFERRED) {
      return ViewGroup.LayoutParams.WRAP_CONTENT;
    }
    return Math.round(length * form.getResources().getDisplayMetrics().density);
  }

  public void IgnoreSslErrors(boolean ignoreSslErrors) {
    this.ignoreSslErrors = ignoreSslErrors;
  }

  public void ZoomDisplay(boolean display) {
    webview.getSettings().setDisplayZoomControls(display);
  }

  public void ZoomEnabled(boolean enabled) {
    webview.getSettings().setBuiltInZoomControls(enabled);
  }

  public void GoToUrl(String url) {
    webview.loadUrl(url);
  }

  public String CurrentUrl() {
    return webview.getUrl() == null ? "" : webview.getUrl();
  }

  public void EvaluateJS(String js) {
    webview.evaluateJavascript(js, json -> {
      Object result;
      try {
        result = new JSONTokener(json).nextValue();
      } catch (JSONException e) {
        result = json;
      }
      AfterJSEvaluated(result);
    });
  }

  public void AfterJSEvaluated(Object result) {
    EventDispatcher.dispatchEvent(this, "AfterJSEvaluated", result);
  }

  public void WebViewStringChange(String value) {
    EventDispatcher.dispatchEvent(this, "WebViewStringChange", value);
  }

  public void OnDownloadStart(String url, String userAgent, String contentDisposition, String mimeType) {
    EventDispatcher.dispatchEvent(this, "OnDownloadStart", url, userAgent, contentDisposition, mimeType);
  }
}
