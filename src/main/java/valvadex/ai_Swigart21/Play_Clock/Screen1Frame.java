/*
 * Routes each ModuleMethod made by Screen1's constructor to the matching Screen1 method by the
 * selector number it carries. A matchN method checks argument types for some selectors and records
 * the arguments, the procedure and the argument count as pc in the CallContext. The applyN method
 * of the same arity switches on the selector and casts the arguments to the types matchN checks.
 * Selectors not handled here go to the ModuleBody defaults. Every instance call goes through
 * mainScreen.
 */
package valvadex.ai_Swigart21.Play_Clock;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

public class Screen1Frame extends ModuleBody {
  /**
   * Back-reference to the form, null until Screen1's constructor sets it, so no selector that
   * calls an instance method may run before then.
   */
  Screen1 mainScreen;

  /**
   * Accepts selectors 15 to 32 with no checks: the zero-argument thunks, the click handlers and
   * $define. It records only the procedure and pc 0.
   */
  public int match0(ModuleMethod proc, CallContext context) {
    if (proc.selector == 15) {
      context.proc = proc;
      context.pc = 0;
      return 0;
    } else if (proc.selector == 16) {
      context.proc = proc;
      context.pc = 0;
      return 0;
    } else if (proc.selector == 17) {
      context.proc = proc;
      context.pc = 0;
      return 0;
    } else if (proc.selector == 18) {
      context.proc = proc;
      context.pc = 0;
      return 0;
    } else if (proc.selector == 19) {
      context.proc = proc;
      context.pc = 0;
      return 0;
    } else if (proc.selector == 20) {
      context.proc = proc;
      context.pc = 0;
      return 0;
    } else if (proc.selector == 21) {
      context.proc = proc;
      context.pc = 0;
      return 0;
    } else if (proc.selector == 22) {
      context.proc = proc;
      context.pc = 0;
      return 0;
    } else if (proc.selector == 23) {
      context.proc = proc;
      context.pc = 0;
      return 0;
    } else if (proc.selector == 24) {
      context.proc = proc;
      context.pc = 0;
      return 0;
    } else if (proc.selector == 25) {
      context.proc = proc;
      context.pc = 0;
      return 0;
    } else if (proc.selector == 26) {
      context.proc = proc;
      context.pc = 0;
      return 0;
    } else if (proc.selector == 27) {
      context.proc = proc;
      context.pc = 0;
      return 0;
    } else if (proc.selector == 28) {
      context.proc = proc;
      context.pc = 0;
      return 0;
    } else if (proc.selector == 29) {
      context.proc = proc;
      context.pc = 0;
      return 0;
    } else if (proc.selector == 30) {
      context.proc = proc;
      context.pc = 0;
      return 0;
    } else if (proc.selector == 31) {
      context.proc = proc;
      context.pc = 0;
      return 0;
    } else if (proc.selector == 32) {
      context.proc = proc;
      context.pc = 0;
      return 0;
    } else {
      return super.match0(proc, context);
    }
  }

  /**
   * Selectors 3, 5 and 12 return a nonzero code instead of recording the argument when it is the
   * wrong type: not a Symbol, or for 12 not a Throwable. Selectors 1, 10 and 11 accept anything.
   * Selector 3 here is the one-argument lookup that defaults to Boolean.FALSE.
   */
  public int match1(ModuleMethod proc, Object value1, CallContext context) {
    if (proc.selector == 1) {
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    } else if (proc.selector == 3) {
      if (value1 instanceof Symbol) {
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        return 0;
      } else {
        return -786431;
      }
    } else if (proc.selector == 5) {
      if (value1 instanceof Symbol) {
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        return 0;
      } else {
        return -786431;
      }
    } else if (proc.selector == 10) {
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    } else if (proc.selector == 11) {
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    } else if (proc.selector == 12) {
      if (value1 instanceof Throwable) {
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        return 0;
      } else {
        return -786431;
      }
    } else {
      return super.match1(proc, value1, context);
    }
  }

  /**
   * Selector 3 appears again as the two-argument lookup with a caller-given default. Selectors 2,
   * 3 and 6 require a Symbol first argument, matching the casts in apply2, while 7, 9 and 14 take
   * any values.
   */
  public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context) {
    if (proc.selector == 2) {
      if (!(value1 instanceof Symbol)) {
        return -786431;
      } else {
        context.value1 = value1;
        context.value2 = value2;
        context.proc = proc;
        context.pc = 2;
        return 0;
      }
    } else if (proc.selector == 3) {
      if (!(value1 instanceof Symbol)) {
        return -786431;
      } else {
        context.value1 = value1;
        context.value2 = value2;
        context.proc = proc;
        context.pc = 2;
        return 0;
      }
    } else if (proc.selector == 6) {
      if (!(value1 instanceof Symbol)) {
        return -786431;
      } else {
        context.value1 = value1;
        context.value2 = value2;
        context.proc = proc;
        context.pc = 2;
        return 0;
      }
    } else if (proc.selector == 7) {
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    } else if (proc.selector == 9) {
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    } else if (proc.selector == 14) {
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    } else {
      return super.match2(proc, value1, value2, context);
    }
  }

  /**
   * For dispatchEvent (13) each argument is checked in turn, and the first mismatch returns its
   * own code, so context.value1 may already be set when a later check fails. addToComponents (8)
   * accepts any four values.
   */
  public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext context) {
    if (proc.selector == 8) {
      context.value1 = value1;
      context.value2 = value2;
      context.value3 = value3;
      context.value4 = value4;
      context.proc = proc;
      context.pc = 4;
      return 0;
    } else if (proc.selector == 13) {
      if (!(value1 instanceof Component)) {
        return -786431;
      } else {
        context.value1 = value1;
        if (!(value2 instanceof String)) {
          return -786430;
        } else {
          context.value2 = value2;
          if (!(value3 instanceof String)) {
            return -786429;
          } else {
            context.value3 = value3;
            if (!(value4 instanceof Object[])) {
              return -786428;
            } else {
              context.value4 = value4;
              context.proc = proc;
              context.pc = 4;
              return 0;
            }
          }
        }
      }
    } else {
      return super.match4(proc, value1, value2, value3, value4, context);
    }
  }

  /**
   * Only $define answers with Values.empty here. The init methods return the result of their last
   * property set, and the click handlers return the result of opening the other screen.
   */
  public Object apply0(ModuleMethod method) throws Throwable {
    switch (method.selector) {
      case 15:
        return Screen1.nullValue();
      case 16:
        this.mainScreen.$define();
        return Values.empty;
      case 17:
        return Screen1.screen1Init();
      case 18:
        return Screen1.horizontalArrangement1ReplInit();
      case 19:
        return Screen1.horizontalArrangement1Init();
      case 20:
        return Screen1.playClockDownReplInit();
      case 21:
        return Screen1.playClockDownInit();
      case 22:
        return this.mainScreen.Play_Clock_Down$Click();
      case 23:
        return Screen1.verticalArrangement1ReplInit();
      case 24:
        return Screen1.verticalArrangement1Init();
      case 25:
        return Screen1.playClockUpReplInit();
      case 26:
        return Screen1.playClockUpInit();
      case 27:
        return this.mainScreen.Play_Clock_Up$Click();
      case 28:
        return Screen1.horizontalArrangement2ReplInit();
      case 29:
        return Screen1.horizontalArrangement2Init();
      case 30:
        return Screen1.dimmingReplInit();
      case 31:
        return Screen1.dimmingInit();
      case 32:
        return this.mainScreen.Dimming$Click();
      default:
        return super.apply0(method);
    }
  }

  /**
   * The void methods give Values.empty, and the boolean from isBoundInFormEnvironment comes back
   * as Boolean.TRUE or Boolean.FALSE.
   */
  public Object apply1(ModuleMethod method, Object arg) throws Throwable {
    switch (method.selector) {
      case 1:
        this.mainScreen.androidLogForm(arg);
        return Values.empty;
      case 3:
        return this.mainScreen.lookupInFormEnvironment((Symbol)arg);
      case 5:
        return this.mainScreen.isBoundInFormEnvironment((Symbol)arg) ? Boolean.TRUE : Boolean.FALSE;
      case 10:
        this.mainScreen.addToFormDoAfterCreation(arg);
        return Values.empty;
      case 11:
        this.mainScreen.sendError(arg);
        return Values.empty;
      case 12:
        this.mainScreen.processException(arg);
        return Values.empty;
      default:
        return super.apply1(method, arg);
    }
  }

  /**
   * The Symbol casts rely on the checks in match2; a direct call with another type fails with
   * ClassCastException.
   */
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
    switch (method.selector) {
      case 2:
        this.mainScreen.addToFormEnvironment((Symbol)arg1, arg2);
        return Values.empty;
      case 3:
        return this.mainScreen.lookupInFormEnvironment((Symbol)arg1, arg2);
      case 6:
        this.mainScreen.addToGlobalVarEnvironment((Symbol)arg1, arg2);
        return Values.empty;
      case 7:
        this.mainScreen.addToEvents(arg1, arg2);
        return Values.empty;
      case 9:
        this.mainScreen.addToGlobalVars(arg1, arg2);
        return Values.empty;
      case 14:
        return this.mainScreen.lookupHandler(arg1, arg2);
      default:
        return super.apply2(method, arg1, arg2);
    }
  }

  /**
   * Case 13 casts the four arguments to the types match4 checks and returns dispatchEvent's result
   * as Boolean.TRUE or Boolean.FALSE.
   */
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    switch (method.selector) {
      case 8:
        this.mainScreen.addToComponents(arg1, arg2, arg3, arg4);
        return Values.empty;
      case 13:
        return this.mainScreen.dispatchEvent((Component)arg1, (String)arg2, (String)arg3, (Object[])arg4) ? Boolean.TRUE : Boolean.FALSE;
      default:
        return super.apply4(method, arg1, arg2, arg3, arg4);
    }
  }
}
