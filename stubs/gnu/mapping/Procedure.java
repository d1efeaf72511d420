// Replacement for Kawa's gnu.mapping.Procedure (the Scheme runtime the compiled screen was built against):
// a value that can be called. Every call of a fixed number of arguments goes to applyN.
package gnu.mapping;

public abstract class Procedure {
  /** The body of a procedure written as a Java lambda over its arguments. */
  public interface Body {
    Object apply(Object[] args) throws Throwable;
  }

  /**
   * No argument count check here; Kawa throws WrongArguments.
   */
  public static Procedure of(Body body) {
    return new Procedure() {
      @Override
      public Object applyN(Object[] args) throws Throwable {
        return body.apply(args);
      }
    };
  }

  public abstract Object applyN(Object[] args) throws Throwable;

  public Object apply0() throws Throwable {
    return applyN(new Object[0]);
  }

  public Object apply1(Object arg1) throws Throwable {
    return applyN(new Object[] {arg1});
  }

  public Object apply2(Object arg1, Object arg2) throws Throwable {
    return applyN(new Object[] {arg1, arg2});
  }

  public Object apply3(Object arg1, Object arg2, Object arg3) throws Throwable {
    return applyN(new Object[] {arg1, arg2, arg3});
  }
}
