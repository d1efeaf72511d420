// Replacement for App Inventor's ComponentCategory: the designer's palette group of a component.
package com.google.appinventor.components.common;

public enum ComponentCategory {
  EXTENSION
}
