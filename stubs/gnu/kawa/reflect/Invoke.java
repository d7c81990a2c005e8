// Stand-in for the Scheme runtime's reflective calls, written from this project's callers.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * (make class arg ...) builds an object of the named class. Numbers are passed to int, long, float
 * and double parameters as such.
 */
public class Invoke {
  private static final Object NO_FIT = new Object();

  public static final Procedure make = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      Object[] constructorArgs = Arrays.copyOfRange(args, 1, args.length);
      Constructor<?>[] constructors = Class.forName(args[0].toString()).getConstructors();
      return call(null, choose(constructors, constructorArgs, "new " + args[0]), constructorArgs);
    }
  };

  /** Calls target's public method of that name that takes args. */
  public static Object invoke(Object target, String name, Object[] args) throws Throwable {
    List<Method> named = new ArrayList<>();
    for (Method method : target.getClass().getMethods()) {
      if (method.getName().equals(name)) {
        named.add(method);
      }
    }
    return call(target, choose(named.toArray(new Executable[0]), args, target.getClass().getName() + "." + name), args);
  }

  private static Executable choose(Executable[] candidates, Object[] args, String what) throws NoSuchMethodException {
    // The first candidate whose parameter count matches and whose every argument converts is
    // taken, in the order that getConstructors or getMethods returns, which Java leaves
    // unspecified; Kawa instead ranks the applicable overloads and calls the most specific one.
    for (Executable candidate : candidates) {
      Class<?>[] types = candidate.getParameterTypes();
      boolean fits = types.length == args.length;
      for (int i = 0; fits && i < types.length; i++) {
        fits = convert(args[i], types[i]) != NO_FIT;
      }
      if (fits) {
        return candidate;
      }
    }
    throw new NoSuchMethodException(what + " taking " + args.length + " such arguments");
  }

  /** arg as a parameter of that type, or NO_FIT. */
  private static Object convert(Object arg, Class<?> type) {
    if (arg instanceof Number && type.isPrimitive() && type != boolean.class && type != char.class) {
      Number number = (Number)arg;
      return type == int.class ? (Object)number.intValue() : type == long.class ? (Object)number.longValue()
          : type == float.class ? (Object)number.floatValue() : (Object)number.doubleValue();
    }
    if (type == boolean.class) {
      return arg instanceof Boolean ? arg : NO_FIT;
    }
    return arg == null ? (type.isPrimitive() ? NO_FIT : null) : type.isInstance(arg) ? arg : NO_FIT;
  }

  private static Object call(Object target, Executable chosen, Object[] args) throws Throwable {
    Class<?>[] types = chosen.getParameterTypes();
    Object[] converted = new Object[args.length];
    for (int i = 0; i < args.length; i++) {
      converted[i] = convert(args[i], types[i]);
    }
    try {
      return chosen instanceof Method ? ((Method)chosen).invoke(target, converted)
          : ((Constructor<?>)chosen).newInstance(converted);
    } catch (InvocationTargetException wrapped) {
      throw wrapped.getCause();
    }
  }
}
