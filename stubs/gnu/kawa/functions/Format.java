// Stand-in for the Scheme runtime's format procedure, written from this project's callers: only the
// ~A directive.
package gnu.kawa.functions;

/** Formats a string, putting each argument's text where ~A stands. */
public class Format {
  public static String formatToString(int column, String format, Object[] args) {
    StringBuilder out = new StringBuilder();
    int next = 0;
    int start = 0;
    for (int at = format.indexOf("~A"); at >= 0; at = format.indexOf("~A", start)) {
      out.append(format, start, at).append(args[next++]);
      start = at + 2;
    }
    return out.append(format.substring(start)).toString();
  }
}
