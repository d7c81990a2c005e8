package valvadex.ai_Swigart21.Play_Clock;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Routes Kawa module method calls, identified by their selector, to the Clock_UP form.
 */
public class Clock_UP$frame extends ModuleBody  {
    /**
     * Must be set before any apply method runs, because every instance call goes through this
     * reference.
     */
    Clock_UP $main;

    public Object apply0(ModuleMethod method) throws Throwable {
        switch (method.selector) {
            default:
                // Selectors not listed here are handed to ModuleBody. Adding a selector means
                // adding a case here and a matching case in match0.
                return super.apply0(method);
            case 66:
                // Selectors that call $main reach instance members of the form. The property
                // thunks and the null value are static members of Clock_UP and do not use $main.
                return this.$main.Clock1$Timer();
            case 65:
                return Clock_UP.clock1Init();
            case 64:
                return Clock_UP.clock1ReplInit();
            case 63:
                return Clock_UP.verticalArrangement3Init();
            case 62:
                return Clock_UP.verticalArrangement3ReplInit();
            case 61:
                return Clock_UP.help5Init();
            case 60:
                return Clock_UP.help5ReplInit();
            case 59:
                return this.$main.Clockseconds$Timer();
            case 58:
                return Clock_UP.clocksecondsInit();
            case 57:
                return Clock_UP.clocksecondsReplInit();
            case 56:
                return Clock_UP.help4Init();
            case 55:
                return Clock_UP.help4ReplInit();
            case 54:
                return Clock_UP.help3Init();
            case 53:
                return Clock_UP.help3ReplInit();
            case 52:
                return Clock_UP.help2Init();
            case 51:
                return Clock_UP.help2ReplInit();
            case 50:
                return Clock_UP.help1Init();
            case 49:
                return Clock_UP.help1ReplInit();
            case 48:
                return Clock_UP.verticalArrangement2Init();
            case 47:
                return Clock_UP.verticalArrangement2ReplInit();
            case 46:
                return this.$main.StopClock$Click();
            case 45:
                return Clock_UP.stopClockInit();
            case 44:
                return Clock_UP.stopClockReplInit();
            case 43:
                return this.$main.StartClock$Click();
            case 42:
                return Clock_UP.startClockInit();
            case 41:
                return Clock_UP.startClockReplInit();
            case 40:
                return Clock_UP.horizontalArrangement4Init();
            case 39:
                return Clock_UP.horizontalArrangement4ReplInit();
            case 38:
                return Clock_UP.verticalArrangement1Init();
            case 37:
                return Clock_UP.verticalArrangement1ReplInit();
            case 36:
                return this.$main.sec60$Click();
            case 35:
                return Clock_UP.sec60Init();
            case 34:
                return Clock_UP.sec60ReplInit();
            case 33:
                return Clock_UP.timeLimitInit();
            case 32:
                return Clock_UP.timeLimitReplInit();
            case 31:
                return Clock_UP.horizontalArrangement3Init();
            case 30:
                return Clock_UP.horizontalArrangement3ReplInit();
            case 29:
                return this.$main.Set_Time$Click();
            case 28:
                return Clock_UP.setTimeInit();
            case 27:
                return Clock_UP.setTimeReplInit();
            case 26:
                return Clock_UP.timeInputInit();
            case 25:
                return Clock_UP.timeInputReplInit();
            case 24:
                return Clock_UP.horizontalArrangement2Init();
            case 23:
                return Clock_UP.horizontalArrangement2ReplInit();
            case 22:
                return Clock_UP.timeDisplayInit();
            case 21:
                return Clock_UP.timeDisplayReplInit();
            case 20:
                return Clock_UP.horizontalArrangement1Init();
            case 19:
                return Clock_UP.horizontalArrangement1ReplInit();
            case 18:
                return this.$main.Clock_UP$Initialize();
            case 17:
                return Clock_UP.clockUpInit();
            case 16:
                // $define returns nothing, so Values.empty stands in as the result, as in the
                // other void calls.
                this.$main.$define();
                return Values.empty;
            case 15:
                return Clock_UP.nullValue();
        }
    }

    public Object apply1(ModuleMethod method, Object arg) throws Throwable {
        switch (method.selector) {
            default:
                return super.apply1(method, arg);
            case 12:
                // Void form calls return Values.empty so callers always receive an Object.
                this.$main.processException(arg);
                return Values.empty;
            case 11:
                this.$main.sendError(arg);
                return Values.empty;
            case 10:
                this.$main.addToFormDoAfterCreation(arg);
                return Values.empty;
            case 5: {
                Clock_UP form = this.$main;
                try {
                    // The cast can fail when the call did not pass through match1. The failure is
                    // rethrown as WrongType naming argument 1.
                    Symbol symbol = (Symbol) arg;
                    // The primitive result is turned into a shared Boolean constant because apply
                    // methods must return an Object.
                    return form.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
                }
            }
            case 3: {
                Clock_UP form = this.$main;
                try {
                    Symbol symbol = (Symbol) arg;
                    return form.lookupInFormEnvironment(symbol);
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, arg);
                }
            }
            // This empty case must stay last with no statements, so that only selector 1 reaches
            // the logging call below the switch.
            case 1:
        }
        // Selector 1 has no body inside the switch, so it breaks out and reaches this call. Any
        // selector added above without its own return would also end up logging its argument here.
        this.$main.androidLogForm(arg);
        return Values.empty;
    }

    public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
        switch (method.selector) {
            default:
                return super.apply2(method, arg1, arg2);
            case 14:
                // Returns the lookup result directly. The other two-argument selectors return
                // Values.empty.
                return this.$main.lookupHandler(arg1, arg2);
            case 9:
                this.$main.addToGlobalVars(arg1, arg2);
                return Values.empty;
            case 7:
                this.$main.addToEvents(arg1, arg2);
                return Values.empty;
            case 6: {
                Clock_UP form = this.$main;
                try {
                    Symbol symbol = (Symbol) arg1;
                    form.addToGlobalVarEnvironment(symbol, arg2);
                    return Values.empty;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
                }
            }
            case 3: {
                Clock_UP form = this.$main;
                try {
                    Symbol symbol = (Symbol) arg1;
                    return form.lookupInFormEnvironment(symbol, arg2);
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                }
            }
            // Selector 2 falls out of the switch into the form-environment add below. Moving this
            // label or giving it a body changes which call selector 2 performs.
            case 2:
        }
        // Reached only by selector 2. A non-Symbol first argument is reported as a WrongType for
        // argument 1 instead of a raw ClassCastException.
        Clock_UP form = this.$main;
        try {
            Symbol symbol = (Symbol) arg1;
            form.addToFormEnvironment(symbol, arg2);
            return Values.empty;
        } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-form-environment", 1, arg1);
        }
    }

    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        switch (method.selector) {
            default:
                return super.apply4(method, arg1, arg2, arg3, arg4);
            case 13:
                Clock_UP form = this.$main;
                try {
                    Component component = (Component) arg1;
                    // The nested try blocks let each failed cast name its own argument position, 1
                    // through 4, in the WrongType.
                    try {
                        String componentName = (String) arg2;
                        try {
                            String eventName = (String) arg3;
                            try {
                                Object[] args = (Object[]) arg4;
                                // The boolean result from dispatchEvent is returned as a Boolean
                                // constant.
                                return form.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
                            } catch (ClassCastException e) {
                                throw new WrongType(e, "dispatchEvent", 4, arg4);
                            }
                        } catch (ClassCastException e) {
                            throw new WrongType(e, "dispatchEvent", 3, arg3);
                        }
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 2, arg2);
                    }
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 1, arg1);
                }
            // Selector 8 falls out of the switch to addToComponents. All four arguments are passed
            // through unchecked.
            case 8:
        }
        // Reached only by selector 8. The arguments are not cast here, so no WrongType can come
        // from this path.
        this.$main.addToComponents(arg1, arg2, arg3, arg4);
        return Values.empty;
    }

    public int match0(ModuleMethod method, CallContext context) {
        int result = 0;
        switch (method.selector) {
            default:
                result = super.match0(method, context);
                return result;
            case 66:
            case 65:
            case 64:
            case 63:
            case 62:
            case 61:
            case 60:
            case 59:
            case 58:
            case 57:
            case 56:
            case 55:
            case 54:
            case 53:
            case 52:
            case 51:
            case 50:
            case 49:
            case 48:
            case 47:
            case 46:
            case 45:
            case 44:
            case 43:
            case 42:
            case 41:
            case 40:
            case 39:
            case 38:
            case 37:
            case 36:
            case 35:
            case 34:
            case 33:
            case 32:
            case 31:
            case 30:
            case 29:
            case 28:
            case 27:
            case 26:
            case 25:
            case 24:
            case 23:
            case 22:
            case 21:
            case 20:
            case 19:
            case 18:
            case 17:
            case 16:
            case 15:
                // Every zero-argument selector matches unconditionally. pc records the argument
                // count, so 0 here and 1, 2 and 4 in the other match methods.
                context.proc = method;
                context.pc = 0;
                return result;
        }
    }

    public int match1(ModuleMethod method, Object arg, CallContext context) {
        // Negative results report a type mismatch; the low bits give the 1-based argument position.
        int result = -786431;
        switch (method.selector) {
            default:
                result = super.match1(method, arg, context);
                return result;
            case 12:
                // Selector 12 is rejected unless its argument is an exception.
                if (!(arg instanceof Throwable))
                    return result;
                break;
            case 5:
            case 3:
                if (!(arg instanceof Symbol))
                    return result;
                break;
            case 11:
            case 10:
            // These selectors take any object, so they skip the type check and fall through to
            // store the argument.
            case 1:
                break;
        }
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        // Reset to 0 only after the argument is stored, so a successful match always returns 0.
        result = 0;
        return result;
    }

    public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context) {
        int result = 0;
        switch (method.selector) {
            default:
                result = super.match2(method, arg1, arg2, context);
                return result;
            case 14:
            case 9:
            case 7:
                break;
            case 6:
            case 3:
            case 2:
                // Only the first argument is type-checked. The second is passed on as any object.
                if (!(arg1 instanceof Symbol)) {
                    result = -786431;
                    return result;
                }
                break;
        }
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        return result;
    }

    public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context) {
        int result = 0;
        switch (method.selector) {
            default:
                result = super.match4(method, arg1, arg2, arg3, arg4, context);
                return result;
            case 13:
                // The checks run in argument order and stop at the first failure, so only the
                // earliest mismatching argument is reported. The values before it are already
                // stored in the context.
                if ((arg1 instanceof Component)) {
                    context.value1 = arg1;
                    if ((arg2 instanceof String)) {
                        context.value2 = arg2;
                        if ((arg3 instanceof String)) {
                            context.value3 = arg3;
                            if ((arg4 instanceof Object[])) {
                                context.value4 = arg4;
                                context.proc = method;
                                context.pc = 4;
                                return result;
                            }
                            // Each failing argument gets its own code, one higher per position.
                            // For example, -786431 is argument 1 and -786431 + 3 = -786428 is
                            // argument 4. Keep these codes in step with the position checked.
                            result = -786428;
                            return result;
                        }
                        result = -786429;
                        return result;
                    }
                    result = -786430;
                    return result;
                }
                result = -786431;
                return result;
            case 8:
        }
        // Selector 8 accepts any four arguments and always matches, leaving result at 0.
        context.value1 = arg1;
        context.value2 = arg2;
        context.value3 = arg3;
        context.value4 = arg4;
        context.proc = method;
        context.pc = 4;

        return result;
    }
}
