// Stand-in for the Scheme runtime's multiple values, written from this project's callers.
package gnu.mapping;

import gnu.lists.Consumer;

/** Only the empty result, which stands for "no value". */
public class Values {
  public static final Values empty = new Values();

  private Values() {
  }

  /** Writes a result to out; the empty result writes nothing. */
  public static void writeValues(Object value, Consumer out) {
    if (value != empty) {
      out.writeObject(value);
    }
  }
}
