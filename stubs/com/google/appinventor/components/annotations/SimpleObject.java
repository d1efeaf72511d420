// Replacement for App Inventor's @SimpleObject: a class that blocks can use; external for an extension.
package com.google.appinventor.components.annotations;

public @interface SimpleObject {
  boolean external();
}
