/*
 * Routes calls on Screen1's procedure objects to the matching Screen1 method, keyed by each
 * ModuleMethod's integer selector and split by argument count. For each arity, a matchX method
 * checks argument types where the target needs them. It then stores the arguments, the procedure
 * and an arity code in the CallContext and returns 0. The paired applyX method casts the arguments
 * and calls either the Screen1 instance held in $main or a static Screen1 lambda. Calls whose
 * result is not passed back yield Values.empty, and boolean results are boxed.
 */
package io.zaldatec.wolfiiiiiiiiiiii7.JustM;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Dispatches calls to Screen1's compiled procedures by selector.
 */
public class Screen1$frame extends ModuleBody {
  /**
   * Every non-static target is invoked on this instance, and it is not assigned in this class. If
   * it is null, those selectors throw NullPointerException, while the static lambda selectors in
   * apply0 never read it.
   */
  Screen1 $main;

  /**
   * Runs a one-argument procedure: the switch on selector picks the Screen1 method. For targets
   * whose result is not returned, Values.empty is handed back so the caller still receives a
   * value.
   */
  @Override
  public Object apply1 (ModuleMethod proc, Object arg1) throws Throwable {
    switch (proc.selector) {
      case 1: {
        return $main.getSimpleName(arg1);
      }
      case 28: {
        return $main.Web_Viewer1$WebViewStringChange(arg1);
      }
      case 27: {
        return $main.Web_Viewer1$AfterJSEvaluated(arg1);
      }
      case 12: {
        $main.sendError(arg1);
        return Values.empty;
      }
      case 33: {
        return $main.Web1$TimedOut(arg1);
      }
      case 38: {
        return $main.Web2$TimedOut(arg1);
      }
      case 34: {
        return $main.Notifier1$AfterChoosing(arg1);
      }
      case 11: {
        $main.addToFormDoAfterCreation(arg1);
        return Values.empty;
      }
      // Selector 4 also appears in apply2: with one argument the single-parameter
      // lookupInFormEnvironment runs, and with two the second value goes to the two-parameter
      // form. A non-Symbol raises WrongType naming the procedure and position 1 instead of a bare
      // ClassCastException.
      case 4: {
        Symbol sym;
        try {
          sym = (Symbol) arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
        }
        return $main.lookupInFormEnvironment(sym);
      }
      case 6: {
        Symbol sym;
        try {
          sym = (Symbol) arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
        }
        // The primitive result is boxed to the shared constants, so true becomes Boolean.TRUE.
        return $main.isBoundInFormEnvironment(sym)?Boolean.TRUE:Boolean.FALSE;
      }
      case 13: {
        $main.processException(arg1);
        return Values.empty;
      }
      case 2: {
        $main.androidLogForm(arg1);
        return Values.empty;
      }
      case 31: {
        return $main.OneSignal_Notifications1$NotificationPermissionStateChanged(arg1);
      }
      // Any selector not listed here is passed on to ModuleBody's own apply1.
      default:
        return super.apply1(proc, arg1);
    }
  }

  /**
   * Decides whether a one-argument call can proceed. On success it stores the argument in value1,
   * the procedure in proc and pc 1, then returns 0. Selectors 4 and 6 first require a Symbol and
   * 13 a Throwable; otherwise a non-zero code comes back and ctx is left untouched.
   */
  @Override
  public int match1(ModuleMethod proc, Object arg1, CallContext ctx) {
    switch (proc.selector) {
      case 1:
      case 28:
      case 27:
      case 12:
      case 33:
      case 38:
      case 34:
      case 11:
      case 2:
      case 31:
        ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        return 0;
      case 4:
        if (!(arg1 instanceof Symbol)) {
          return -786431;
        }
        ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        return 0;
      case 6:
        if (!(arg1 instanceof Symbol)) {
          return -786431;
        }
        ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        return 0;
      case 13:
        // Selector 13 passes its argument, the exception, to processException.
        if (!(arg1 instanceof Throwable)) {
          return -786431;
        }
        ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        return 0;
      default:
        return super.match1(proc, arg1, ctx);
    }
  }

  /**
   * Two-argument dispatch. Selectors 7, 3 and 4 cast the first argument to Symbol and raise
   * WrongType on failure, while 10, 16 and 8 pass both values through unchanged. Only 16 and 4
   * return the target's result; the rest return Values.empty.
   */
  @Override
  public Object apply2 (ModuleMethod proc, Object arg1, Object arg2) throws Throwable {
    switch (proc.selector) {
      case 7: {
        Symbol sym;
        try {
          sym = (Symbol) arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
        }
        $main.addToGlobalVarEnvironment(sym, arg2);
        return Values.empty;
      }
      case 3: {
        Symbol sym;
        try {
          sym = (Symbol) arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "add-to-form-environment", 1, arg1);
        }
        $main.addToFormEnvironment(sym, arg2);
        return Values.empty;
      }
      case 10: {
        $main.addToGlobalVars(arg1, arg2);
        return Values.empty;
      }
      case 16: {
        return $main.lookupHandler(arg1, arg2);
      }
      case 8: {
        $main.addToEvents(arg1, arg2);
        return Values.empty;
      }
      case 4: {
        Symbol sym;
        try {
          sym = (Symbol) arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
        }
        return $main.lookupInFormEnvironment(sym, arg2);
      }
      default:
        return super.apply2(proc, arg1, arg2);
    }
  }

  /**
   * Mirrors apply2's casts: 7, 3 and 4 refuse a non-Symbol first argument here before apply2 would
   * cast it. Accepted calls fill value1, value2 and proc and set pc 2.
   */
  @Override
  public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) {
    switch (proc.selector) {
      case 7:
        if (!(arg1 instanceof Symbol)) {
          return -786431;
        }
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = proc;
        ctx.pc = 2;
        return 0;
      case 3:
        if (!(arg1 instanceof Symbol)) {
          return -786431;
        }
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = proc;
        ctx.pc = 2;
        return 0;
      case 10:
      case 16:
      case 8:
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = proc;
        ctx.pc = 2;
        return 0;
      case 4:
        if (!(arg1 instanceof Symbol)) {
          return -786431;
        }
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = proc;
        ctx.pc = 2;
        return 0;
      default:
        return super.match2(proc, arg1, arg2, ctx);
    }
  }

  /**
   * Four-argument dispatch for component event handlers and for component registration and event
   * dispatch. Selectors 14 and 15 convert each argument to its declared type and report the
   * 1-based position in WrongType on a bad cast.
   */
  @Override
  public Object apply4 (ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    switch (proc.selector) {
      case 37: {
        return $main.Web2$GotFile(arg1, arg2, arg3, arg4);
      }
      case 9: {
        $main.addToComponents(arg1, arg2, arg3, arg4);
        return Values.empty;
      }
      case 14: {
        Component component;
        try {
          component = (Component) arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 1, arg1);
        }
        String componentName;
        try {
          componentName = (String) arg2;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 2, arg2);
        }
        String eventName;
        try {
          eventName = (String) arg3;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 3, arg3);
        }
        Object[] args;
        try {
          args = (Object[]) arg4;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 4, arg4);
        }
        // The boolean result from dispatchEvent is boxed to Boolean.TRUE or Boolean.FALSE.
        return $main.dispatchEvent(component, componentName, eventName, args)?Boolean.TRUE:Boolean.FALSE;
      }
      case 32: {
        return $main.Web1$GotText(arg1, arg2, arg3, arg4);
      }
      case 29: {
        return $main.Web_Viewer1$OnDownloadStart(arg1, arg2, arg3, arg4);
      }
      case 15: {
        Component component;
        try {
          component = (Component) arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
        }
        String eventName;
        try {
          eventName = (String) arg2;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
        }
        // Only the Boolean.FALSE instance counts as false: null, 0 or any other object gives true.
        // For example, arg3 = null passes notAlreadyHandled = true.
        boolean notAlreadyHandled = arg3 != Boolean.FALSE;
        Object[] args;
        try {
          args = (Object[]) arg4;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
        }
        $main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
        return Values.empty;
      }
      case 23: {
        return $main.Screen1$ErrorOccurred(arg1, arg2, arg3, arg4);
      }
      default:
        return super.apply4(proc, arg1, arg2, arg3, arg4);
    }
  }

  /**
   * For 14 and 15, arguments are checked left to right, and each failing position gets its own
   * code, one higher per position. For example, a non-String third argument to 14 returns -786429.
   * Values already stored in ctx stay there on failure, but proc and pc are set only after every
   * check passes.
   */
  @Override
  public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
    switch (proc.selector) {
      case 37:
      case 32:
      case 29:
      case 23:
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.value3 = arg3;
        ctx.value4 = arg4;
        ctx.proc = proc;
        ctx.pc = 4;
        return 0;
      case 9:
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.value3 = arg3;
        ctx.value4 = arg4;
        ctx.proc = proc;
        ctx.pc = 4;
        return 0;
      case 14:
        if (!(arg1 instanceof Component)) {
          return -786431;
        }
        ctx.value1 = arg1;
        if (!(arg2 instanceof String)) {
          return -786430;
        }
        ctx.value2 = arg2;
        if (!(arg3 instanceof String)) {
          return -786429;
        }
        ctx.value3 = arg3;
        if (!(arg4 instanceof Object[])) {
          return -786428;
        }
        ctx.value4 = arg4;
        ctx.proc = proc;
        ctx.pc = 4;
        return 0;
      case 15:
        if (!(arg1 instanceof Component)) {
          return -786431;
        }
        ctx.value1 = arg1;
        if (!(arg2 instanceof String)) {
          return -786430;
        }
        ctx.value2 = arg2;
        // arg3 is taken as a boolean, so any value goes.
        ctx.value3 = arg3;
        // arg4 is stored without an array check, so a non-array passes matching and then fails in
        // apply4 with WrongType for position 4.
        ctx.value4 = arg4;
        ctx.proc = proc;
        ctx.pc = 4;
        return 0;
      default:
        return super.match4(proc, arg1, arg2, arg3, arg4, ctx);
    }
  }

  /**
   * Only selector 30 takes a variable argument array. It reads args[0] through args[5], so fewer
   * than six elements throws ArrayIndexOutOfBoundsException and any elements beyond the sixth are
   * ignored.
   */
  @Override
  public Object applyN (ModuleMethod proc, Object[] args) throws Throwable {
    switch (proc.selector) {
      case 30: {
        return $main.OneSignal_Notifications1$NotificationClicked(args[0] , args[1] , args[2] , args[3] , args[4] , args[5]);
      }
      default:
        return super.applyN(proc, args);
    }
  }

  /**
   * Selector 30 is accepted for any array length. pc 5 marks this array path, while the fixed
   * arities store their own argument count.
   */
  @Override
  public int matchN(ModuleMethod proc, Object[] args, CallContext ctx) {
    switch (proc.selector) {
      case 30:
        ctx.values=args;
        ctx.proc=proc;
        ctx.pc=5;
        return 0;
      default:
        return super.matchN(proc, args, ctx);
    }
  }

  /**
   * Zero-argument dispatch: most selectors call static Screen1 lambdas, which do not use $main.
   * Selectors 41, 22, 24 and 44 call handlers on the instance, and 18 runs $define and returns
   * Values.empty.
   */
  @Override
  public Object apply0 (ModuleMethod proc) throws Throwable {
    switch (proc.selector) {
      case 35: {
        return Screen1.lambda8();
      }
      case 36: {
        return Screen1.lambda9();
      }
      case 41: {
        return $main.Clock1$Timer();
      }
      case 21: {
        return Screen1.lambda5();
      }
      case 46: {
        return Screen1.lambda15();
      }
      case 20: {
        return Screen1.lambda4();
      }
      case 26: {
        return Screen1.lambda7();
      }
      case 39: {
        return Screen1.lambda10();
      }
      case 25: {
        return Screen1.lambda6();
      }
      case 40: {
        return Screen1.lambda11();
      }
      case 42: {
        return Screen1.lambda12();
      }
      case 43: {
        return Screen1.lambda13();
      }
      case 19: {
        return Screen1.lambda3();
      }
      case 22: {
        return $main.Screen1$BackPressed();
      }
      case 17: {
        return Screen1.lambda2();
      }
      case 24: {
        return $main.Screen1$Initialize();
      }
      case 44: {
        return $main.Clock2$Timer();
      }
      case 45: {
        return Screen1.lambda14();
      }
      case 18: {
        $main.$define();
        return Values.empty;
      }
      default:
        return super.apply0(proc);
    }
  }

  /**
   * Every selector that apply0 handles is accepted without checks, storing only the procedure and
   * pc 0. The two switches list the same selectors; a selector matched here but missing there
   * would reach ModuleBody's apply0.
   */
  @Override
  public int match0(ModuleMethod proc, CallContext ctx) {
    switch (proc.selector) {
      case 35:
      case 36:
      case 41:
      case 21:
      case 46:
      case 20:
      case 26:
      case 39:
      case 25:
      case 40:
      case 42:
      case 43:
      case 19:
      case 22:
      case 17:
      case 24:
      case 44:
      case 45:
      case 18:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      default:
        return super.match0(proc, ctx);
    }
  }
}
