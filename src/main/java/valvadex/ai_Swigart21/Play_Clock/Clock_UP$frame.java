/*
 * Dispatches calls on numbered selectors from the Kawa runtime to the Clock_UP form, in two phases
 * per argument count. A matchN method first checks, for its selector, that the arguments have the
 * types the target needs. It then stores them in the CallContext and sets pc to the argument
 * count. The matching applyN method switches on the same selector and forwards the call, either to
 * a static component initializer or to an instance member reached through $main. Void results come
 * back as Values.empty, booleans as Boolean constants, and failed casts as WrongType; selectors
 * not listed here go to ModuleBody.
 */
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
     * The form instance that instance-member selectors call into; it must be assigned before any
     * such selector runs, because every one of those branches dereferences it without a null
     * check.
     */
    Clock_UP $main;

    /**
     * Handles selectors 15 to 66, the ones match0 accepts. Most come in pairs, such as 65 and 64,
     * where one runs a component's initializer and the other its ReplInit variant; the remaining
     * selectors call form event handlers or setup.
     */
    public Object apply0(ModuleMethod method) throws Throwable {
        switch (method.selector) {
            default:
                return super.apply0(method);
            case 66:
                // Selectors that call $main reach instance members of the form. The property
                // thunks, and Screen1's null value, are static and do not use $main.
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
                // $define produces no value, so Values.empty is returned as the result Kawa treats
                // as "no values".
                this.$main.$define();
                return Values.empty;
            case 15:
                return Screen1.nullValue();
        }
    }

    /**
     * Handles one-argument selectors. Only 3 and 5 cast their argument, so only those can raise
     * WrongType here; 10, 11 and 12 pass the argument on as a plain Object.
     */
    public Object apply1(ModuleMethod method, Object arg) throws Throwable {
        switch (method.selector) {
            default:
                return super.apply1(method, arg);
            // match1 admits selector 12 only when the argument is a Throwable, so processException
            // receives an exception when the call came through matching.
            case 12:
                this.$main.processException(arg);
                return Values.empty;
            case 11:
                this.$main.sendError(arg);
                return Values.empty;
            case 10:
                this.$main.addToFormDoAfterCreation(arg);
                return Values.empty;
            case 5: {
                try {
                    // The cast can fail when the call did not pass through match1. The failure is
                    // rethrown as WrongType naming argument 1. The primitive result is turned into a
                    // shared Boolean constant because apply methods must return an Object.
                    return this.$main.isBoundInFormEnvironment((Symbol) arg) ? Boolean.TRUE : Boolean.FALSE;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
                }
            }
            // Selector 3 is also handled in apply2. Here it is the one-argument lookup; with two
            // arguments, the second is passed to lookupInFormEnvironment as well.
            case 3: {
                try {
                    return this.$main.lookupInFormEnvironment((Symbol) arg);
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, arg);
                }
            }
            // Selector 1 has no statement of its own and falls out of the switch. Every other case
            // returns or throws, so only selector 1 reaches the logging call below.
            case 1:
        }
        this.$main.androidLogForm(arg);
        return Values.empty;
    }

    /**
     * Handles two-argument selectors. Only the first argument is ever cast, which is why each
     * WrongType here reports position 1; the second argument always passes through untyped.
     */
    public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
        switch (method.selector) {
            default:
                return super.apply2(method, arg1, arg2);
            case 14:
                return this.$main.lookupHandler(arg1, arg2);
            case 9:
                this.$main.addToGlobalVars(arg1, arg2);
                return Values.empty;
            case 7:
                this.$main.addToEvents(arg1, arg2);
                return Values.empty;
            // Only the key is cast to Symbol; the value stored in the global variable environment
            // may be any object.
            case 6: {
                try {
                    this.$main.addToGlobalVarEnvironment((Symbol) arg1, arg2);
                    return Values.empty;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
                }
            }
            case 3: {
                try {
                    return this.$main.lookupInFormEnvironment((Symbol) arg1, arg2);
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                }
            }
            // Selector 2 falls out of the switch to the shared code below, which adds a binding to
            // the form environment. It is the only selector that reaches that code.
            case 2:
        }
        try {
            this.$main.addToFormEnvironment((Symbol) arg1, arg2);
            return Values.empty;
        } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-form-environment", 1, arg1);
        }
    }

    /**
     * Handles the four-argument selectors 13 and 8. For 13, each cast has its own try block, so a
     * failure names exactly the argument at fault. For example, a non-String third argument passes
     * the first two casts and is caught at the catch nearest to it, which reports position 3.
     */
    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        switch (method.selector) {
            default:
                return super.apply4(method, arg1, arg2, arg3, arg4);
            case 13:
                try {
                    Component component = (Component) arg1;
                    try {
                        String componentName = (String) arg2;
                        try {
                            String eventName = (String) arg3;
                            try {
                                Object[] args = (Object[]) arg4;
                                // dispatchEvent's boolean result is boxed into Boolean.TRUE or
                                // Boolean.FALSE, so the caller gets a shared constant and no new
                                // object.
                                return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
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
            // Selector 8 falls out of the switch to addToComponents, which takes all four
            // arguments without any cast.
            case 8:
        }
        this.$main.addToComponents(arg1, arg2, arg3, arg4);
        return Values.empty;
    }

    /**
     * Zero-argument selectors need no type check, so each one in 15 to 66 is accepted at once. pc
     * is set to 0 so the runtime calls apply0; any other selector is left to ModuleBody.
     */
    public int match0(ModuleMethod method, CallContext context) {
        switch (method.selector) {
            default:
                return super.match0(method, context);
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
                context.proc = method;
                context.pc = 0;
                return 0;
        }
    }

    /**
     * Checks one-argument selectors before apply1 runs. Selectors that fail return a negative code
     * at once and never store their argument in the context.
     */
    public int match1(ModuleMethod method, Object arg, CallContext context) {
        switch (method.selector) {
            default:
                return super.match1(method, arg, context);
            case 12:
                // Selector 12 is rejected unless its argument is an exception. Negative results
                // report a type mismatch; the low bits give the 1-based argument position.
                if (!(arg instanceof Throwable))
                    return -786431;
                break;
            // Both targets cast the argument to Symbol, so a non-Symbol is rejected here instead
            // of failing later as a ClassCastException.
            case 5:
            case 3:
                if (!(arg instanceof Symbol))
                    return -786431;
                break;
            // These targets take an untyped argument, so any value, null included, is accepted.
            case 11:
            case 10:
            case 1:
                break;
        }
        // The argument is saved in value1 and pc is set to 1, so the runtime then calls apply1
        // with this method.
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
    }

    /**
     * Checks two-argument selectors. 14, 9 and 7 accept anything, while 6, 3 and 2 require a
     * Symbol first argument, to match the casts in apply2.
     */
    public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context) {
        switch (method.selector) {
            default:
                return super.match2(method, arg1, arg2, context);
            case 14:
            case 9:
            case 7:
                break;
            case 6:
            case 3:
            case 2:
                if (!(arg1 instanceof Symbol)) {
                    return -786431;
                }
                break;
        }
        // Both arguments are stored and pc is set to 2, so apply2 is the method invoked next.
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        return 0;
    }

    /**
     * For selector 13, the arguments are tested in order and each one is stored as soon as it
     * passes. A failure therefore leaves the earlier values in the context and returns a code for
     * the first bad argument. For example, a Component with a non-String second argument gives
     * -786430, one above the code used for argument 1.
     */
    public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context) {
        switch (method.selector) {
            default:
                return super.match4(method, arg1, arg2, arg3, arg4, context);
            case 13:
                if (arg1 instanceof Component) {
                    context.value1 = arg1;
                    if (arg2 instanceof String) {
                        context.value2 = arg2;
                        if (arg3 instanceof String) {
                            context.value3 = arg3;
                            if (arg4 instanceof Object[]) {
                                context.value4 = arg4;
                                context.proc = method;
                                context.pc = 4;
                                return 0;
                            }
                            return -786428;
                        }
                        return -786429;
                    }
                    return -786430;
                }
                return -786431;
            // Selector 8 leaves the switch and reaches the storing code below without any type
            // test.
            case 8:
        }
        // Selector 8 accepts any four arguments and always matches.
        context.value1 = arg1;
        context.value2 = arg2;
        context.value3 = arg3;
        context.value4 = arg4;
        context.proc = method;
        context.pc = 4;
        return 0;
    }
}
