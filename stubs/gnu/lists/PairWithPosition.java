// Replacement for Kawa's gnu.lists.PairWithPosition: a pair of the compiled source. Kawa keeps its source
// position for the compiler's messages; this runtime compiles nothing, so the position is not kept.
package gnu.lists;

public class PairWithPosition extends Pair {
  private PairWithPosition(Object car, Object cdr) {
    super(car, cdr);
  }

  public static PairWithPosition make(Object car, Object cdr, String fileName, int position) {
    return new PairWithPosition(car, cdr);
  }
}
