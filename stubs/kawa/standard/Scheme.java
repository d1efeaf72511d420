// Replacement for Kawa's kawa.standard.Scheme: the Scheme language and the procedures that compiled
// code calls through it.
package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import java.math.BigDecimal;
import java.util.Arrays;

public class Scheme extends Language {
  private static final Scheme instance = new Scheme();

  /** (f arg ...): calls f with the rest. */
  public static final Procedure applyToArgs =
      Procedure.of(args -> ((Procedure) args[0]).applyN(Arrays.copyOfRange(args, 1, args.length)));
  /** (apply f list): calls f with the elements of the list. */
  public static final Procedure apply = Procedure.of(args -> ((Procedure) args[0]).applyN(((LList) args[1]).toArray()));
  /** (> a b): numeric comparison. */
  public static final Procedure numGrt =
      Procedure.of(args -> new BigDecimal(args[0].toString()).compareTo(new BigDecimal(args[1].toString())) > 0);

  public static Scheme getInstance() {
    return instance;
  }
}
