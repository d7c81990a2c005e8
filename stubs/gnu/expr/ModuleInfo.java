// Stand-in for the Scheme runtime's module registry, written from this project's callers.
package gnu.expr;

/** Nothing in this project looks a registered module up again, so registering keeps nothing. */
public class ModuleInfo {
  public static void register(Object module) {
  }
}
