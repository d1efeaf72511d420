// Replacement for Kawa's kawa.lib.strings: string-append.
package kawa.lib;

import gnu.lists.FString;
import gnu.mapping.Procedure;

public class strings {
  public static final Procedure string$Mnappend = Procedure.of(strings::stringAppend);

  public static FString stringAppend(Object... parts) {
    StringBuilder joined = new StringBuilder();
    // Takes any object, unlike Kawa's string-append, which takes only strings.
    for (Object part : parts) {
      joined.append(part);
    }
    return new FString(joined.toString());
  }
}
