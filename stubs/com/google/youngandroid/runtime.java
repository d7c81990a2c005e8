// Stand-in for the blocks language's runtime module, written from this project's callers. The REPL
// calls do their work at once on the current form; the REPL itself is the development companion,
// a host program not rebuilt here, so *this-is-the-repl* stays false.
package com.google.youngandroid;

import android.content.Intent;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleBody;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;
import kawa.standard.Scheme;

import java.util.Arrays;

public class runtime extends ModuleBody implements Runnable {
  public static final runtime $instance = new runtime();
  public static Object $Stthis$Mnform$St;
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  private static final Object NOT_COERCIBLE = new Object();

  /** Starts the screen of that name: the activity of that class in the app's package. */
  public static final Procedure open$Mnanother$Mnscreen = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      Form form = (Form)$Stthis$Mnform$St;
      form.startActivity(new Intent().setClassName(form, form.getPackageName() + "." + args[0]));
      return Values.empty;
    }
  };

  /** The module's definitions are this class's static fields, so nothing is left to run. */
  @Override
  public void run() {
  }

  /** Handlers and property setters act on the active form. */
  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  public static void initRuntime() {
    setThisForm();
  }

  public static Object setAndCoerceProperty$Ex(Object component, Object propertyName, Object value, Object type) throws Throwable {
    Object coerced = coerce(value, type);
    if (coerced == NOT_COERCIBLE) {
      throw new YailRuntimeError("Property setter " + propertyName + " cannot accept " + value + " as " + type, "Bad property value");
    }
    return Invoke.invoke(lookup(component), propertyName.toString(), new Object[]{coerced});
  }

  public static Object getProperty$1(Object component, Object propertyName) throws Throwable {
    return Invoke.invoke(lookup(component), propertyName.toString(), new Object[0]);
  }

  /** Applies procedure to args, each coerced to its type in types; name is the operation's. */
  public static Object callYailPrimitive(Object procedure, Object args, Object types, Object name) throws Throwable {
    Object[] values = LList.toArray(args);
    Object[] typeNames = LList.toArray(types);
    Object[] coerced = new Object[values.length];
    for (int i = 0; i < values.length; i++) {
      coerced[i] = coerce(values[i], typeNames[i]);
      if (coerced[i] == NOT_COERCIBLE) {
        throw new YailRuntimeError("The operation " + name + " cannot accept the arguments: " + Arrays.toString(values), "Bad arguments to " + name);
      }
    }
    return ((Procedure)procedure).applyN(coerced);
  }

  public static Object addComponentWithinRepl(Object containerName, Object type, Object name, Object initThunk) throws Throwable {
    Object component = Invoke.make.apply2(type, lookup(containerName));
    SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, name, component);
    addToCurrentFormEnvironment(name, component);
    return Scheme.applyToArgs.apply1(initThunk);
  }

  public static Object addToCurrentFormEnvironment(Object name, Object value) throws Throwable {
    return Invoke.invoke($Stthis$Mnform$St, "addToFormEnvironment", new Object[]{name, value});
  }

  /** A symbol names a component of the current form; anything else is the component itself. */
  private static Object lookup(Object component) throws Throwable {
    return component instanceof Symbol
        ? Invoke.invoke($Stthis$Mnform$St, "lookupInFormEnvironment", new Object[]{component})
        : component;
  }

  /** value as a number, a text or a boolean, or NOT_COERCIBLE; other types take it as it is. */
  private static Object coerce(Object value, Object type) {
    switch (type.toString()) {
      case "number":
        return value instanceof Number ? value : value instanceof CharSequence ? parseNumber(value.toString().trim()) : NOT_COERCIBLE;
      case "text":
        return String.valueOf(value);
      case "boolean":
        return value instanceof Boolean ? value : NOT_COERCIBLE;
      default:
        return value;
    }
  }

  private static Object parseNumber(String text) {
    try {
      return IntNum.make(Long.parseLong(text));
    } catch (NumberFormatException notWhole) {
      try {
        return Double.parseDouble(text);
      } catch (NumberFormatException notNumber) {
        return NOT_COERCIBLE;
      }
    }
  }
}
