// Stand-in for the Scheme runtime's addition, written from this project's callers.
package gnu.kawa.functions;

import gnu.math.IntNum;
import gnu.mapping.Procedure;

/** + of numbers: exact while every argument is an IntNum, else a double. */
public class AddOp {
  public static final Procedure $Pl = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      long exact = 0;
      double inexact = 0;
      boolean allExact = true;
      for (Object arg : args) {
        allExact &= arg instanceof IntNum;
        // Exact sums wrap past the long range here; Kawa's exact integers never overflow.
        exact += ((Number)arg).longValue();
        inexact += ((Number)arg).doubleValue();
      }
      return allExact ? IntNum.make(exact) : (Object)inexact;
    }
  };
}
