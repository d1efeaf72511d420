// Replacement for App Inventor's YAIL runtime (com.google.youngandroid.runtime, Scheme upstream): what
// compiled screens call to reach their components by name, to coerce values to the types that blocks
// declare, for the blocks' primitives, and to signal runtime errors. Values are Java's own: text is a
// String, numbers are Numbers, dictionaries are Maps, the null value is null.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;
import kawa.standard.Scheme;

public class runtime implements Runnable {
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  public static Object $Stthis$Mnform$St;
  public static Object $Stthe$Mnnull$Mnvalue$St = null;

  public static final Procedure make$Mnyail$Mndictionary = Procedure.of(args -> new LinkedHashMap<Object, Object>());
  /** (key dictionary default): the key's value, or the default where the key has none. */
  public static final Procedure yail$Mndictionary$Mnlookup = Procedure.of(args -> {
    Object value = ((Map<?, ?>) args[1]).get(args[0]);
    return value == null ? args[2] : value;
  });
  /** The blocks' =: equal values, or two values that both read as the same number. */
  public static final Procedure yail$Mnequal$Qu = Procedure.of(args -> {
    BigDecimal a = toNumber(args[0]);
    BigDecimal b = toNumber(args[1]);
    return IsEqual.apply(args[0], args[1]) || a != null && b != null && a.compareTo(b) == 0;
  });
  public static final Procedure string$Mncontains = Procedure.of(args -> args[0].toString().contains(args[1].toString()));
  public static final Procedure string$Mnreplace$Mnall =
      Procedure.of(args -> args[0].toString().replace(args[1].toString(), args[2].toString()));
  /** (low high): a random integer from low to high, both included. */
  public static final Procedure random$Mninteger = Procedure.of(args -> {
    long low = ((Number) args[0]).longValue();
    long high = ((Number) args[1]).longValue();
    // Fractions are cut toward zero here, so 1.5 to 3 gives 1 to 3. App Inventor rounds low up and
    // high down, giving 2 to 3.
    return ThreadLocalRandom.current().nextLong(Math.min(low, high), Math.max(low, high) + 1);
  });
  public static final Procedure close$Mnapplication = Procedure.of(args -> {
    ((Form) $Stthis$Mnform$St).finish();
    return Values.empty;
  });

  private static final Object NOT_COERCIBLE = new Object();

  /** The module's body: its definitions are this class's static fields, made when it loads. */
  @Override
  public void run() {
  }

  public static void initRuntime() {
    setThisForm();
  }

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type)
      throws Throwable {
    Object coerced = coerce(value, type);
    if (coerced == NOT_COERCIBLE) {
      signalRuntimeError("Property setter was expecting a " + type + " value but got " + value,
          "Bad property setter");
    }
    Invoke.invoke.apply3(component(component), property, coerced);
    return Values.empty;
  }

  public static Object getProperty$1(Object component, Object property) throws Throwable {
    return sanitizeComponentData(Invoke.invoke.apply2(component(component), property));
  }

  public static Object callComponentMethod(Object component, Object method, LList args, LList types)
      throws Throwable {
    Object[] call = coerceArgs(method, args, types, 2);
    call[0] = component(component);
    call[1] = method;
    return sanitizeComponentData(Invoke.invoke.applyN(call));
  }

  public static Object callYailPrimitive(Procedure primitive, LList args, LList types, String name) throws Throwable {
    return primitive.applyN(coerceArgs(name, args, types, 0));
  }

  /** The arguments coerced to their types, placed from offset on. */
  private static Object[] coerceArgs(Object operation, LList args, LList types, int offset) {
    Object[] coerced = new Object[offset + args.size()];
    for (int i = 0; i < args.size(); i++) {
      coerced[offset + i] = coerce(args.get(i), types.get(i));
      if (coerced[offset + i] == NOT_COERCIBLE) {
        signalRuntimeError("The operation " + operation + " cannot accept the arguments: " + args,
            "Bad arguments to " + operation);
      }
    }
    return coerced;
  }

  private static Object coerce(Object value, Object type) {
    switch (type.toString()) {
      case "text":
        return value == null ? NOT_COERCIBLE : value.toString();
      case "number": {
        if (value instanceof Number) {
          return value;
        }
        BigDecimal number = toNumber(value);
        return number == null ? NOT_COERCIBLE : number;
      }
      case "boolean":
        return value instanceof Boolean ? value : NOT_COERCIBLE;
      // A list of pairs is rejected here, unlike App Inventor's coerce-to-dictionary, which
      // converts it. Types not named here, lists among them, pass unchecked.
      case "dictionary":
        return value instanceof Map ? value : NOT_COERCIBLE;
      default:
        return value;
    }
  }

  /** The number that a number or a text reads as, or null. */
  private static BigDecimal toNumber(Object value) {
    try {
      return value instanceof Number || value instanceof CharSequence ? new BigDecimal(value.toString().trim()) : null;
    } catch (NumberFormatException e) {
      return null;
    }
  }

  /** A component, given as itself or as its name. */
  private static Object component(Object component) throws Throwable {
    return component instanceof Symbol ? lookupInCurrentFormEnvironment((Symbol) component) : component;
  }

  /** What a component hands back is already a value of the blocks here. */
  public static Object sanitizeComponentData(Object data) {
    // App Inventor's runtime turns results such as Java lists and maps into YAIL lists and
    // dictionaries. This stub hands them on as they are.
    return data;
  }

  public static Object lookupInCurrentFormEnvironment(Symbol name) throws Throwable {
    return Invoke.invoke.apply3($Stthis$Mnform$St, "lookupInFormEnvironment", name);
  }

  public static void addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
    Invoke.invoke.applyN(new Object[] {$Stthis$Mnform$St, "addToFormEnvironment", name, value});
  }

  public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
    Invoke.invoke.applyN(new Object[] {$Stthis$Mnform$St, "addToGlobalVarEnvironment", name, value});
    return Values.empty;
  }

  public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) throws Throwable {
    Environment globals = (Environment) SlotGet.field.apply2($Stthis$Mnform$St, "global$Mnvar$Mnenvironment");
    return globals.isBound(name) ? globals.get(name) : defaultValue;
  }

  /** Live testing's way of adding a component to the running screen. */
  public static Object addComponentWithinRepl(Object containerName, Object componentType, Object componentName,
      Object initPropsThunk) throws Throwable {
    Object component = Invoke.make.apply2(componentType, component(containerName));
    Invoke.invoke.apply3(component, "setComponentName", componentName);
    SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, componentName, component);
    addToCurrentFormEnvironment((Symbol) componentName, component);
    if (initPropsThunk != Boolean.FALSE) {
      Scheme.applyToArgs.apply1(initPropsThunk);
    }
    return Values.empty;
  }

  public static Object signalRuntimeError(Object message, Object errorType) {
    throw new YailRuntimeError(String.valueOf(message), String.valueOf(errorType));
  }

  public static String getDisplayRepresentation(Object value) {
    return String.valueOf(value);
  }
}
