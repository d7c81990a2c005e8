// Stand-in for the Scheme runtime's output sink, written from this project's callers.
package gnu.lists;

/** Takes the values that a module body writes. */
public interface Consumer {
  void writeObject(Object value);
}
