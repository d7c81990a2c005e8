// Stand-in for the Scheme runtime's pairs that remember where they were read, written from this
// project's callers. Nothing here reads the position, so it is not kept.
package gnu.lists;

/** A pair made where the compiler recorded a source position. */
public class PairWithPosition extends Pair {
  PairWithPosition(Object car, Object cdr) {
    super(car, cdr);
  }

  public static PairWithPosition make(Object car, Object cdr, String fileName, int position) {
    return new PairWithPosition(car, cdr);
  }
}
