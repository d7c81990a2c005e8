// Stand-in for the Scheme runtime's language object, written from this project's callers.
package gnu.expr;

/** The language whose procedures a module uses; setDefaults makes it the current one. */
public abstract class Language {
  private static Language defaults;

  public static void setDefaults(Language language) {
    // Only kept here, and nothing reads it back; in Kawa this also makes the language the current
    // one.
    defaults = language;
  }
}
