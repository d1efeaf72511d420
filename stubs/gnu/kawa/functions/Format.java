// Replacement for Kawa's gnu.kawa.functions.Format: format strings whose ~A directives show the
// following arguments.
package gnu.kawa.functions;

/**
 * Expands only ~A, unlike Kawa.
 */
public class Format {
  /** args: the format, then one argument for each ~A. */
  public static String formatToString(int flags, Object... args) {
    String format = args[0].toString();
    StringBuilder out = new StringBuilder();
    int next = 1;
    for (int i = 0; i < format.length(); i++) {
      if (format.startsWith("~A", i)) {
        out.append(args[next++]);
        i++;
      } else {
        out.append(format.charAt(i));
      }
    }
    return out.toString();
  }
}
