// Replacement for Kawa's gnu.expr.ModuleBody: a compiled module, whose procedures are ModuleMethods told
// apart by their selector. A module overrides the match and apply methods of the arities it defines;
// these defaults reject every selector.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

public class ModuleBody {
  /** What a match method answers for a selector that the module does not define. */
  public static final int NO_MATCH = -1;

  public int match0(ModuleMethod proc, CallContext ctx) {
    return NO_MATCH;
  }

  public int match1(ModuleMethod proc, Object arg1, CallContext ctx) {
    return NO_MATCH;
  }

  public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) {
    return NO_MATCH;
  }

  public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
    return NO_MATCH;
  }

  public int matchN(ModuleMethod proc, Object[] args, CallContext ctx) {
    return NO_MATCH;
  }

  public Object apply0(ModuleMethod proc) throws Throwable {
    throw undefined(proc);
  }

  public Object apply1(ModuleMethod proc, Object arg1) throws Throwable {
    throw undefined(proc);
  }

  public Object apply2(ModuleMethod proc, Object arg1, Object arg2) throws Throwable {
    throw undefined(proc);
  }

  public Object apply4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    throw undefined(proc);
  }

  public Object applyN(ModuleMethod proc, Object[] args) throws Throwable {
    throw undefined(proc);
  }

  static IllegalArgumentException undefined(ModuleMethod proc) {
    return new IllegalArgumentException("no procedure " + proc + " (selector " + proc.selector + ") of this arity");
  }

  /** Ends a module's run: gives the context its consumer back and passes on what the run threw. */
  public static void runCleanup(CallContext ctx, Throwable failure, Consumer saved) {
    // With no failure, nothing more runs here. Kawa's runCleanup first runs the context until done
    // and wraps checked failures in WrappedException.
    ctx.consumer = saved;
    if (failure instanceof RuntimeException) {
      throw (RuntimeException) failure;
    }
    if (failure instanceof Error) {
      throw (Error) failure;
    }
    if (failure != null) {
      throw new RuntimeException(failure);
    }
  }
}
