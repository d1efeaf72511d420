/*
 * An App Inventor non-visible extension that passes an APK file path to the system package
 * installer. The constructor keeps the container, its context and the same context as an Activity.
 * The single block function builds a File from the given path and picks a URI form and intent by
 * API level. On API 24 and above it uses a FileProvider content URI under the authority
 * "<package>.provider"; below that it uses a file URI with the package-archive MIME type. It then
 * starts the intent from the stored activity.
 */
package com.torbedex.apkinstaller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.UsesPermissions;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;

import java.io.File;

/**
 * APK Installer Extension.
 */
@DesignerComponent(version = APKInstaller.VERSION,
        description = "<p>Developed by Alex Example</p>"
            + "<a href='https://t.me/alex_example' target='_blank'>Telegram</a>"
            + " | "
            + "<a href='https://store.example/alex' target='_blank'>Store</a>"
            + " | "
            + "<a href='https://github.com/AlexExample' target='_blank'>Github</a>",
        category = ComponentCategory.EXTENSION,
        nonVisible = true,
        iconName = "aiwebres/icon.png")
@SimpleObject(external = true)
@UsesPermissions(permissionNames = "android.permission.REQUEST_INSTALL_PACKAGES")
public final class APKInstaller extends AndroidNonvisibleComponent implements Component {

    private static final String LOG_TAG = "APKInstaller";

    public static final int VERSION = 2;

    private Context context;
    private ComponentContainer container;
    private final Activity activity;
    private Intent intent;
    private Uri uri;
    private String filename = "";

    public APKInstaller(ComponentContainer container) {
        super(container.$form());
        this.container = container;
        this.context = container.$context();
        // The same $context() result is stored as an Activity, so it must be an Activity; that
        // Activity later starts the installer.
        this.activity = container.$context();
    }

    @SimpleFunction(description = "Alex - APK Installer Extensions | Example - /sdcard/filename.apk or /sdcard/Folder/filename.apk")
       public void APKInstaller(String filename) {
            
           // Each call overwrites the stored path, so only the most recent one is kept.
           this.filename = filename;

           File file = new File(this.filename);
           
           Intent Install_APK = null;
           int flags = 0;
           
           // API 24 is Android 7.0: on API 23 the else branch runs. getUriForFile throws
           // IllegalArgumentException when the file lies outside the paths configured for that
           // provider authority.
           if (Build.VERSION.SDK_INT >= 24) {
                 // Newer Android versions need a content URI and read permission for the installer
                 Uri uri = FileProvider.getUriForFile(container.$context(), container.$context().getPackageName() + ".provider", file);
                  Install_APK = new Intent(Intent.ACTION_INSTALL_PACKAGE);
                  Install_APK.setData(uri);
                  // FLAG_ACTIVITY_NEW_TASK is not set on this branch because setFlags below
                  // replaces any flags rather than adding to them.
                  flags = Intent.FLAG_GRANT_READ_URI_PERMISSION;
           }else{
                 Uri uri = Uri.fromFile(file);
                 Install_APK = new Intent(Intent.ACTION_VIEW);
                 Install_APK.setDataAndType(uri,"application/vnd.android.package-archive");
                 flags = Intent.FLAG_ACTIVITY_NEW_TASK;
           }
           Install_APK.setFlags(flags);
           // No catch is present, so an ActivityNotFoundException from an intent nothing handles
           // reaches the block caller.
           activity.startActivity(Install_APK);
       }

}
