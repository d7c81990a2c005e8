// Stand-in for the Scheme runtime's discarding sink, written from this project's callers.
package gnu.lists;

/** A consumer that drops every value. */
public class VoidConsumer implements Consumer {
  public static final VoidConsumer instance = new VoidConsumer();

  @Override
  public void writeObject(Object value) {
  }
}
