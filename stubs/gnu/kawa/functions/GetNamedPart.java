// Replacement for Kawa's gnu.kawa.functions.GetNamedPart: object:name, here a procedure that calls the
// object's method of that name with no arguments.
package gnu.kawa.functions;

import gnu.kawa.reflect.Invoke;
import gnu.mapping.Procedure;

public class GetNamedPart {
  public static final Procedure getNamedPart =
      Procedure.of(part -> Procedure.of(none -> Invoke.invoke.apply2(part[0], part[1])));
}
