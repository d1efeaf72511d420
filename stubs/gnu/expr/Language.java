// Replacement for Kawa's gnu.expr.Language: the language a module is evaluated in.
package gnu.expr;

public abstract class Language {
  private static Language defaults;

  public static void setDefaults(Language language) {
    defaults = language;
  }
}
