// Replacement for Kodular's Download: hands a download to Android's DownloadManager, saved in the public
// Downloads folder as SaveFileAs.
package com.google.appinventor.components.runtime;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

public class Download extends AndroidNonvisibleComponent {
  private String downloadUrl = "";
  private String saveFileAs = "";

  public Download(ComponentContainer container) {
    super(container.$form());
  }

  public void DownloadUrl(String url) {
    downloadUrl = url;
  }

  public void SaveFileAs(String fileName) {
    saveFileAs = fileName;
  }

  public void Download() {
    DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadUrl))
        .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, saveFileAs)
        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
    ((DownloadManager) form.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
  }
}
