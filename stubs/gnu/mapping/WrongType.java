// Stand-in for the Scheme runtime's argument type error, written from this project's callers.
package gnu.mapping;

/** An argument, counted from 1, that a procedure cannot take. */
public class WrongType extends IllegalArgumentException {
  public WrongType(ClassCastException cause, String procName, int number, Object argValue) {
    super("Argument " + number + " to '" + procName + "' has wrong type ("
        + (argValue == null ? "null" : argValue.getClass().getName()) + ")", cause);
  }
}
