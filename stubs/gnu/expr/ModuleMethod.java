// Replacement for Kawa's gnu.expr.ModuleMethod: one procedure of a compiled module. A call checks the
// argument count, lets the module's match method check the arguments and store them in the CallContext,
// then runs the module's apply method that the context's pc names.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;
import java.util.HashMap;
import java.util.Map;

public class ModuleMethod extends Procedure {
  /** A match result of this plus n: argument n has the wrong type. */
  private static final int NO_MATCH_BAD_TYPE = 0xfff40000;

  public final int selector;
  private final ModuleBody module;
  private final Object name;
  private final int numArgs;
  private final Map<String, Object> properties = new HashMap<>();

  /** numArgs: the fewest arguments in its low 12 bits, the most above them. */
  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
    this.module = module;
    this.selector = selector;
    this.name = name;
    this.numArgs = numArgs;
  }

  public void setProperty(String key, Object value) {
    properties.put(key, value);
  }

  @Override
  public Object applyN(Object[] args) throws Throwable {
    // Kawa encodes "any number" as a most of -1. That fails every call here, while Kawa lets any
    // count from the fewest up through.
    if (args.length < (numArgs & 0xfff) || args.length > numArgs >> 12) {
      throw new IllegalArgumentException(this + " takes " + (numArgs & 0xfff) + " to " + (numArgs >> 12)
          + " arguments, not " + args.length);
    }
    CallContext ctx = CallContext.getInstance();
    int match;
    switch (args.length) {
      case 0: match = module.match0(this, ctx); break;
      case 1: match = module.match1(this, args[0], ctx); break;
      case 2: match = module.match2(this, args[0], args[1], ctx); break;
      case 4: match = module.match4(this, args[0], args[1], args[2], args[3], ctx); break;
      default: match = module.matchN(this, args, ctx);
    }
    int badArgument = match - NO_MATCH_BAD_TYPE;
    if (badArgument >= 1 && badArgument <= args.length) {
      throw new WrongType(new ClassCastException(), toString(), badArgument, args[badArgument - 1]);
    }
    if (match != 0) {
      throw ModuleBody.undefined(this);
    }
    switch (ctx.pc) {
      case 0: return module.apply0(this);
      case 1: return module.apply1(this, ctx.value1);
      case 2: return module.apply2(this, ctx.value1, ctx.value2);
      case 4: return module.apply4(this, ctx.value1, ctx.value2, ctx.value3, ctx.value4);
      default: return module.applyN(this, ctx.values);
    }
  }

  @Override
  public String toString() {
    return name == null ? "lambda" : name.toString();
  }
}
