// Stand-in for the Scheme runtime's compiled module, written from this project's callers.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

/**
 * A compiled module: its ModuleMethods are dispatched by selector to matchN, which checks the
 * arguments, then to applyN, which runs the body. The defaults here know no selector.
 */
public abstract class ModuleBody {
  /**
   * Kawa's default returns a negative no-match code here; this stub throws instead.
   */
  public int match0(ModuleMethod proc, CallContext context) {
    throw noSuchCall(proc, 0);
  }

  public int match1(ModuleMethod proc, Object value1, CallContext context) {
    throw noSuchCall(proc, 1);
  }

  public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context) {
    throw noSuchCall(proc, 2);
  }

  public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext context) {
    throw noSuchCall(proc, 4);
  }

  public Object apply0(ModuleMethod method) throws Throwable {
    throw noSuchCall(method, 0);
  }

  public Object apply1(ModuleMethod method, Object arg) throws Throwable {
    throw noSuchCall(method, 1);
  }

  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
    throw noSuchCall(method, 2);
  }

  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    throw noSuchCall(method, 4);
  }

  /** For methods of any argument count (numArgs < 0) and counts with no matchN. */
  public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
    throw noSuchCall(method, args.length);
  }

  private static IllegalArgumentException noSuchCall(ModuleMethod method, int count) {
    return new IllegalArgumentException("'" + method + "' does not take " + count + " arguments");
  }

  /** Restores the context's consumer after a module body ran, and rethrows what it threw. */
  public static void runCleanup(CallContext context, Throwable failure, Consumer consumer) {
    context.consumer = consumer;
    if (failure != null) {
      ModuleBody.<RuntimeException>rethrow(failure);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> void rethrow(Throwable thrown) throws T {
    throw (T)thrown;
  }
}
