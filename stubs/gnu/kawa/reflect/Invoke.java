// Replacement for Kawa's gnu.kawa.reflect.Invoke: makes objects and calls their methods by name, choosing
// the public constructor or method whose parameters take the arguments.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Invoke {
  private static final Object NO = new Object();

  /** (make class-name arg ...): a new instance. */
  public static final Procedure make = Procedure.of(args -> {
    Class<?> type = Class.forName(args[0].toString());
    // Takes the first fitting constructor, in an order reflection leaves unspecified; Kawa picks
    // the most specific.
    for (Constructor<?> constructor : type.getConstructors()) {
      Object[] converted = convert(constructor.getParameterTypes(), args, 1);
      if (converted != null) {
        try {
          return constructor.newInstance(converted);
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
      }
    }
    throw new NoSuchMethodException(type.getName() + " has no constructor for these arguments");
  });

  /** (invoke object method-name arg ...): the method's result. */
  public static final Procedure invoke = Procedure.of(args -> {
    String name = args[1].toString();
    // The first fitting method wins, in no set order; Kawa picks the most specific.
    for (Method method : args[0].getClass().getMethods()) {
      Object[] converted = method.getName().equals(name) ? convert(method.getParameterTypes(), args, 2) : null;
      if (converted != null) {
        try {
          return method.invoke(args[0], converted);
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
      }
    }
    throw new NoSuchMethodException(args[0].getClass().getName() + "." + name + " for these arguments");
  });

  /** The arguments from args[from] on as the parameter types take them, or null if they do not fit. */
  private static Object[] convert(Class<?>[] types, Object[] args, int from) {
    if (types.length != args.length - from) {
      return null;
    }
    Object[] converted = new Object[types.length];
    for (int i = 0; i < types.length; i++) {
      converted[i] = convert(types[i], args[from + i]);
      if (converted[i] == NO) {
        return null;
      }
    }
    return converted;
  }

  private static Object convert(Class<?> type, Object value) {
    if (type == String.class && (value instanceof CharSequence || value instanceof Symbol)) {
      return value.toString();
    }
    if (value instanceof Number) {
      Number number = (Number) value;
      if (type == int.class) {
        return number.intValue();
      } else if (type == long.class) {
        return number.longValue();
      } else if (type == double.class) {
        return number.doubleValue();
      } else if (type == float.class) {
        return number.floatValue();
      }
    }
    if (type == boolean.class) {
      return value instanceof Boolean ? value : NO;
    }
    return type.isPrimitive() || value != null && !type.isInstance(value) ? NO : value;
  }
}
