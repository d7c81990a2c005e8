// Stand-in for the Scheme runtime's symbol type, written from this project's callers.
package gnu.mapping;

/** A named symbol; its text is its name. */
public abstract class Symbol {
  final String name;

  Symbol(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  @Override
  public String toString() {
    return name;
  }
}
