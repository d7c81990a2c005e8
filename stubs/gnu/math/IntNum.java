// Stand-in for the Scheme runtime's exact integers, written from this project's callers; it holds
// up to two 32-bit words, as the project's literals do.
package gnu.math;

/** An exact integer. */
public class IntNum extends Number {
  private final long value;

  private IntNum(long value) {
    this.value = value;
  }

  public static IntNum make(long value) {
    return new IntNum(value);
  }

  /** words[0] is the low 32 bits (unsigned) and words[1] the high, signed 32 bits. */
  public static IntNum make(int[] words) {
    // Words after the second are ignored here; Kawa keeps every word of the array.
    return new IntNum((words[0] & 0xFFFFFFFFL) | (long)words[1] << 32);
  }

  @Override
  public int intValue() {
    return (int)value;
  }

  @Override
  public long longValue() {
    return value;
  }

  @Override
  public float floatValue() {
    return value;
  }

  @Override
  public double doubleValue() {
    return value;
  }

  @Override
  public String toString() {
    return Long.toString(value);
  }
}
