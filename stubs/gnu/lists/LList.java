// Stand-in for the Scheme runtime's lists, written from this project's callers.
package gnu.lists;

import java.util.ArrayList;

/** A proper list: Empty, or a Pair whose cdr is a list. */
public class LList {
  public static final LList Empty = new LList();

  LList() {
  }

  /** The elements of array from index start on, as a list. */
  public static LList makeList(Object[] array, int start) {
    LList list = Empty;
    for (int i = array.length - 1; i >= start; i--) {
      list = new Pair(array[i], list);
    }
    return list;
  }

  public static LList list1(Object x1) {
    return new Pair(x1, Empty);
  }

  public static LList list2(Object x1, Object x2) {
    return new Pair(x1, list1(x2));
  }

  public static LList list4(Object x1, Object x2, Object x3, Object x4) {
    return new Pair(x1, new Pair(x2, list2(x3, x4)));
  }

  /** Reverses list by turning its links around. */
  public static LList reverseInPlace(Object list) {
    LList reversed = Empty;
    while (list != Empty) {
      Pair pair = (Pair)list;
      list = pair.getCdr();
      pair.cdr = reversed;
      reversed = pair;
    }
    return reversed;
  }

  /** The elements of list, in order. */
  public static Object[] toArray(Object list) {
    ArrayList<Object> elements = new ArrayList<>();
    for (; list != Empty; list = ((Pair)list).getCdr()) {
      elements.add(((Pair)list).getCar());
    }
    return elements.toArray();
  }
}
