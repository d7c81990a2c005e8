/*
 * Builds the count-up play-clock screen on the App Inventor runtime and runs it. run(CallContext)
 * resets this form's two environments and four queues, then lists the screen properties, every
 * component and every event handler in layout order. In the REPL these are applied at once;
 * otherwise they go onto the queues, which $define() drains to bind, create, configure and
 * initialize each component. Once running, Clockseconds adds one to Time_Display each second until
 * the count reaches Time_Limit. It then stops and enables Clock1, which sets the count back to 0
 * after 3000 ms. The handlers share no Java state and go through the runtime by component name, so
 * each one calls runtime.setThisForm() first.
 */
package valvadex.ai_Swigart21.Play_Clock;

import static valvadex.ai_Swigart21.Play_Clock.Screen1.*;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.TextBox;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * Form for the count-up play clock. Built like Screen1: run(CallContext) queues the layout, property
 * values and handlers, and $define() applies them. Symbols and values that Screen1 already holds
 * are taken from there.
 */
public class Clock_UP extends Form implements Runnable {
  /**
   * Static handle on the running screen: run(CallContext) sets it to null and $define() sets it
   * back to this once the queues are full, so it stays null while the queues are being built.
   */
  public static Clock_UP Clock_UP;
  /** The anonymous thunks, indexed by selector: the null value, the screen's properties, and a REPL
   * and a non-REPL property thunk for each component. */
  static final ModuleMethod[] thunks = new ModuleMethod[66];
  /**
   * Serves as the form's name, as the base of both environment names and as the container name of
   * every top-level component, which $define() resolves through the form environment.
   */
  static final SimpleSymbol CLOCK_UP_NAME = misc.string$To$Symbol("Clock_UP");
  static final SimpleSymbol INITIALIZE = misc.string$To$Symbol("Initialize");
  static final SimpleSymbol TIMER = misc.string$To$Symbol("Timer");
  static final SimpleSymbol TIMER_ENABLED = misc.string$To$Symbol("TimerEnabled");
  static final SimpleSymbol TIMER_INTERVAL = misc.string$To$Symbol("TimerInterval");
  static final SimpleSymbol HINT = misc.string$To$Symbol("Hint");
  static final SimpleSymbol NUMBERS_ONLY = misc.string$To$Symbol("NumbersOnly");
  static final SimpleSymbol CLOCK_UP_INITIALIZE = misc.string$To$Symbol("Clock_UP$Initialize");
  static final SimpleSymbol SET_TIME_CLICK = misc.string$To$Symbol("Set_Time$Click");
  static final SimpleSymbol SEC60_CLICK = misc.string$To$Symbol("sec60$Click");
  static final SimpleSymbol START_CLOCK_CLICK = misc.string$To$Symbol("StartClock$Click");
  static final SimpleSymbol STOP_CLOCK_CLICK = misc.string$To$Symbol("StopClock$Click");
  static final SimpleSymbol CLOCKSECONDS_TIMER = misc.string$To$Symbol("Clockseconds$Timer");
  static final SimpleSymbol CLOCK1_TIMER = misc.string$To$Symbol("Clock1$Timer");
  // HorizontalArrangement1, HorizontalArrangement2 and VerticalArrangement1 are Screen1's symbols.
  static final SimpleSymbol TIME_DISPLAY_NAME = misc.string$To$Symbol("Time_Display");
  static final SimpleSymbol TIME_INPUT_NAME = misc.string$To$Symbol("Time_Input");
  static final SimpleSymbol SET_TIME_NAME = misc.string$To$Symbol("Set_Time");
  static final SimpleSymbol HORIZONTAL_ARRANGEMENT3_NAME = misc.string$To$Symbol("HorizontalArrangement3");
  static final SimpleSymbol TIME_LIMIT_NAME = misc.string$To$Symbol("Time_Limit");
  static final SimpleSymbol SEC60_NAME = misc.string$To$Symbol("sec60");
  static final SimpleSymbol HORIZONTAL_ARRANGEMENT4_NAME = misc.string$To$Symbol("HorizontalArrangement4");
  static final SimpleSymbol START_CLOCK_NAME = misc.string$To$Symbol("StartClock");
  static final SimpleSymbol STOP_CLOCK_NAME = misc.string$To$Symbol("StopClock");
  static final SimpleSymbol VERTICAL_ARRANGEMENT2_NAME = misc.string$To$Symbol("VerticalArrangement2");
  static final SimpleSymbol HELP1_NAME = misc.string$To$Symbol("Help1");
  static final SimpleSymbol HELP2_NAME = misc.string$To$Symbol("Help2");
  static final SimpleSymbol HELP3_NAME = misc.string$To$Symbol("Help3");
  static final SimpleSymbol HELP4_NAME = misc.string$To$Symbol("Help4");
  static final SimpleSymbol CLOCKSECONDS_NAME = misc.string$To$Symbol("Clockseconds");
  static final SimpleSymbol HELP5_NAME = misc.string$To$Symbol("Help5");
  static final SimpleSymbol VERTICAL_ARRANGEMENT3_NAME = misc.string$To$Symbol("VerticalArrangement3");
  static final SimpleSymbol CLOCK1_NAME = misc.string$To$Symbol("Clock1");
  // Screen1's type strings serve for arrangements and buttons.
  static final FString LABEL_TYPE = new FString("com.google.appinventor.components.runtime.Label");
  static final FString TEXT_BOX_TYPE = new FString("com.google.appinventor.components.runtime.TextBox");
  static final FString CLOCK_TYPE = new FString("com.google.appinventor.components.runtime.Clock");
  /**
   * Passed unchanged as the Height of HorizontalArrangement1 and of each vertical arrangement.
   */
  static final IntNum ARRANGEMENT_HEIGHT = IntNum.make(-1005);
  static final IntNum DISPLAY_FONT_SIZE = IntNum.make(120);
  static final IntNum START_COLOR = IntNum.make(new int[]{-16711936, 0});
  static final IntNum STOP_COLOR = IntNum.make(new int[]{-65536, 0});
  /**
   * Written to Time_Display as the reset count; setAndCoerceProperty$Ex turns it into the text
   * "0".
   */
  static final IntNum ZERO = IntNum.make(0);
  static final IntNum ONE = IntNum.make(1);
  /**
   * Time_Limit value set by the 60 sec button, coerced to the text "60".
   */
  static final IntNum SIXTY = IntNum.make(60);
  /**
   * Clockseconds' TimerInterval in milliseconds, giving one tick per second.
   */
  static final IntNum SECONDS_INTERVAL = IntNum.make(1000);
  /**
   * Clock1's TimerInterval in milliseconds: the pause between reaching the limit and the reset to
   * 0.
   */
  static final IntNum RESET_INTERVAL = IntNum.make(3000);
  /** Argument types of + and >=. */
  static final LList NUMBER_NUMBER = LList.list2(NUMBER_TYPE, NUMBER_TYPE);
  /**
   * Set to FALSE in run(CallContext) and not read here.
   */
  public Boolean $Stdebug$Mnform$St;
  public HorizontalArrangement HorizontalArrangement1;
  public Label Time_Display;
  public HorizontalArrangement HorizontalArrangement2;
  public TextBox Time_Input;
  public Button Set_Time;
  public HorizontalArrangement HorizontalArrangement3;
  public Label Time_Limit;
  public Button sec60;
  public VerticalArrangement VerticalArrangement1;
  public HorizontalArrangement HorizontalArrangement4;
  public Button StartClock;
  public Button StopClock;
  public VerticalArrangement VerticalArrangement2;
  public Label Help1;
  public Label Help2;
  public Label Help3;
  public Label Help4;
  public Clock Clockseconds;
  public Label Help5;
  public VerticalArrangement VerticalArrangement3;
  public Clock Clock1;
  /**
   * Four queues that run(CallContext) empties and fills and $define() drains. Each add prepends,
   * so the newest entry comes first, and $define() reverses three of them to restore the order
   * they were added in.
   */
  public LList components$Mnto$Mncreate;
  public LList events$Mnto$Mnregister;
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Maps the screen name, each component name and each full handler name, such as Set_Time$Click,
   * to its object; dispatchEvent and the container lookups in $define() read it.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Holds the values of the screen's global variables, each one the result of calling its queued
   * thunk in $define().
   */
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  /**
   * Handler methods, each tied to a selector in the constructor and bound under its full event
   * name by addHandler.
   */
  public final ModuleMethod Clock_UP$Initialize;
  public final ModuleMethod Set_Time$Click;
  public final ModuleMethod sec60$Click;
  public final ModuleMethod StartClock$Click;
  public final ModuleMethod StopClock$Click;
  public final ModuleMethod Clockseconds$Timer;
  public final ModuleMethod Clock1$Timer;

  /**
   * Each ModuleMethod pairs this screen's Clock_UP$frame with the selector that the frame's matchN
   * and applyN methods give it.
   */
  public Clock_UP() {
    // Registers this module with Kawa before the frame and its methods are built.
    ModuleInfo.register(this);
    Clock_UP$frame frame = new Clock_UP$frame();
    frame.$main = this;
    // The last argument packs the least argument count in the low 12 bits and the most above them.
    // So 4097 takes exactly one argument, 8194 exactly two, 8193 one or two (both
    // lookupInFormEnvironment overloads) and 16388 exactly four.
    this.android$Mnlog$Mnform = new ModuleMethod(frame, 1, ANDROID_LOG_FORM, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, ADD_TO_FORM_ENVIRONMENT, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, LOOKUP_IN_FORM_ENVIRONMENT, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(frame, 7, ADD_TO_EVENTS, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(frame, 8, ADD_TO_COMPONENTS, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, ADD_TO_GLOBAL_VARS, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, ADD_TO_FORM_DO_AFTER_CREATION, 4097);
    this.send$Mnerror = new ModuleMethod(frame, 11, SEND_ERROR, 4097);
    this.process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(frame, 13, DISPATCH_EVENT, 16388);
    this.lookup$Mnhandler = new ModuleMethod(frame, 14, LOOKUP_HANDLER, 8194);
    // $define and all the handlers take no arguments: 0 packs a least and a most of zero.
    this.$define = new ModuleMethod(frame, 16, "$define", 0);
    this.Clock_UP$Initialize = new ModuleMethod(frame, 18, CLOCK_UP_INITIALIZE, 0);
    this.Set_Time$Click = new ModuleMethod(frame, 29, SET_TIME_CLICK, 0);
    this.sec60$Click = new ModuleMethod(frame, 36, SEC60_CLICK, 0);
    this.StartClock$Click = new ModuleMethod(frame, 43, START_CLOCK_CLICK, 0);
    this.StopClock$Click = new ModuleMethod(frame, 46, STOP_CLOCK_CLICK, 0);
    this.Clockseconds$Timer = new ModuleMethod(frame, 59, CLOCKSECONDS_TIMER, 0);
    this.Clock1$Timer = new ModuleMethod(frame, 66, CLOCK1_TIMER, 0);
    // The thunks take the selectors between the handlers'.
    int[][] thunkSelectors = {{15, 15}, {17, 17}, {19, 28}, {30, 35}, {37, 42}, {44, 45}, {47, 58}, {60, 65}};
    for (int[] range : thunkSelectors) {
      for (int selector = range[0]; selector <= range[1]; selector++) {
        // A null name leaves the thunk anonymous; it is found only through the array index.
        thunks[selector] = new ModuleMethod(frame, selector, null, 0);
      }
    }
  }

  /**
   * Has no body, so every message passed to it by the methods below is dropped.
   */
  public void androidLogForm(Object message) {
  }

  public Object lookupInFormEnvironment(Symbol symbol) {
    // A name that is not bound gives Boolean.FALSE here, not null, so callers must test against
    // FALSE.
    return this.lookupInFormEnvironment(symbol, Boolean.FALSE);
  }

  public void addToFormEnvironment(Symbol name, Object object) {
    this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[]{name, this.form$Mnenvironment, object}));
    // A second put for the same name replaces the earlier value, and later lookups see only the
    // new one.
    this.form$Mnenvironment.put(name, object);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    // The null check lets this run before run(CallContext) has made the environment, in which case
    // the default comes back.
    return this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name) ? this.form$Mnenvironment.get(name) : defaultValue;
  }

  public boolean isBoundInFormEnvironment(Symbol name) {
    // Unlike the two-argument lookup this has no null check, so run(CallContext) must have made
    // the environment before it is called.
    return this.form$Mnenvironment.isBound(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object object) {
    this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[]{name, this.global$Mnvar$Mnenvironment, object}));
    this.global$Mnvar$Mnenvironment.put(name, object);
  }

  public void addToEvents(Object componentName, Object eventName) {
    // Stores a dotted pair (component . event), which $define() splits with car and cdr.
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }

  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
    // The list order (container type name thunk) must match the car, cadr, caddr and cadddr reads
    // in $define().
    this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
  }

  public void addToGlobalVars(Object var, Object valThunk) {
    // Stored as (var thunk); $define() reads the symbol with car and the thunk with cadr.
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), this.global$Mnvars$Mnto$Mncreate);
  }

  public void addToFormDoAfterCreation(Object thunk) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  public void sendError(Object error) {
    // A null error reaches RetValManager as a null string rather than the text "null".
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Shows the exception's message in the runtime-error alert, titled by a YailRuntimeError's type
   * or else "Runtime Error".
   */
  public void processException(Object ex) {
    try {
      // Looks up the part named by GET_MESSAGE on the exception and calls it with no arguments, so
      // the alert shows that call's result.
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE));
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error", "End Application");
    } catch (Throwable thrown) {
      // Rethrows any failure of the lookup or the alert unchanged, without wrapping it.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Runs the handler of an event of the component bound under that name; an exception from the
   * handler is shown and gives false. A name no longer bound is unregistered.
   */
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
    boolean handled = false;
    // The name is turned into a symbol because the form environment is keyed by symbols.
    SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
    // A name bound to a different object falls through, keeping its registration and returning
    // false; only an unbound name is unregistered.
    if (this.isBoundInFormEnvironment(registeredObject)) {
      // Identity comparison: the event must come from the very object now bound under that name,
      // not from an equal one.
      if (this.lookupInFormEnvironment(registeredObject) == componentObject) {
        Object handler = this.lookupHandler(registeredComponentName, eventName);
        try {
          // makeList(args, 0) takes the arguments from index 0 on, and Scheme.apply passes them to
          // the handler one by one; the handlers here take none.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
        } catch (Throwable exception) {
          this.androidLogForm(exception.getMessage());
          exception.printStackTrace();
          this.processException(exception);
        }
      }
    } else {
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
    }
    return handled;
  }

  public Object lookupHandler(Object componentName, Object eventName) {
    // Looks the handler up under the full event name, which must equal the symbol bound by
    // addHandler, such as Set_Time$Click for Set_Time and Click. A missing handler gives
    // Boolean.FALSE.
    return this.lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
  }

  /**
   * In the order of Screen1's: the queues, the screen's binding, events, global vars, the screen's
   * properties, then every component built, given its properties and initialized.
   */
  @Override
  public void $define() {
    try {
      // Makes Scheme the default language before any queued procedure runs.
      Language.setDefaults(Scheme.getInstance());
      try {
        // A failure in run() is logged and shown, and definition goes on with whatever entries
        // were queued before it.
        this.run();
      } catch (Exception exception) {
        this.androidLogForm(exception.getMessage());
        this.processException(exception);
      }
      // Restores the static handle that run(CallContext) cleared.
      Clock_UP = this;
      // Must come before component creation: each top-level component names CLOCK_UP_NAME as its
      // container, and the loop below resolves containers through this environment.
      this.addToFormEnvironment(CLOCK_UP_NAME, this);
      // Unlike the other queues this one is walked as stored, newest event first, without
      // reversing.
      for (Object rest = this.events$Mnto$Mnregister; rest != LList.Empty; rest = ((Pair)rest).getCdr()) {
        Object eventInfo = ((Pair)rest).getCar();
        EventDispatcher.registerEventForDelegation(this, lists.car.apply1(eventInfo).toString(), lists.cdr.apply1(eventInfo).toString());
      }
      try {
        // run(CallContext) queues no global variables, so after this call the null value is the
        // only one created.
        this.addToGlobalVars(THE_NULL_VALUE, thunks[15]);
        // Reversing restores the order the globals were added in; each value thunk is called now
        // and its result stored.
        for (Object rest = lists.reverse(this.global$Mnvars$Mnto$Mncreate); rest != LList.Empty; rest = ((Pair)rest).getCdr()) {
          Object varVal = ((Pair)rest).getCar();
          this.addToGlobalVarEnvironment((Symbol)lists.car.apply1(varVal), Scheme.applyToArgs.apply1(lists.cadr.apply1(varVal)));
        }
        // In the non-REPL path the only entry is the Promise queued by run(CallContext), so
        // forcing it applies the screen's properties once.
        for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = ((Pair)rest).getCdr()) {
          misc.force(((Pair)rest).getCar());
        }
        // Each descriptor is (container type name init-thunk)
        LList componentDescriptors = lists.reverse(this.components$Mnto$Mncreate);
        for (Object rest = componentDescriptors; rest != LList.Empty; rest = ((Pair)rest).getCdr()) {
          Object componentInfo = ((Pair)rest).getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          // The container is looked up by name; the one-argument lookup returns FALSE if it has
          // not been bound yet.
          Object componentContainer = this.lookupInFormEnvironment((Symbol)lists.car.apply1(componentInfo));
          // Invoke.make builds an instance of the class named by the type string, with the
          // container as its constructor argument.
          Object componentObject = Invoke.make.apply2(lists.cadr.apply1(componentInfo), componentContainer);
          // Fills the public field of the same name, such as Time_Input, which addComponent had
          // cleared to null.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          this.addToFormEnvironment((Symbol)componentName, componentObject);
        }
        // Properties are set only after every component exists, because the thunks address
        // components by name through the runtime.
        for (Object rest = componentDescriptors; rest != LList.Empty; rest = ((Pair)rest).getCdr()) {
          Object initThunk = lists.cadddr.apply1(((Pair)rest).getCar());
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        // A third pass reads each component back from its field and initializes it, after all
        // properties are in place.
        for (Object rest = componentDescriptors; rest != LList.Empty; rest = ((Pair)rest).getCdr()) {
          this.callInitialize(SlotGet.field.apply2(this, lists.caddr.apply1(((Pair)rest).getCar())));
        }
      } catch (YailRuntimeError exception) {
        this.processException(exception);
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void run() {
    // The caller's consumer is saved and VoidConsumer swapped in, so values written by
    // run(CallContext) are discarded in this path.
    CallContext context = CallContext.getInstance();
    Consumer consumer = context.consumer;
    context.consumer = VoidConsumer.instance;
    Throwable failure;
    try {
      this.run(context);
      failure = null;
    } catch (Throwable thrown) {
      failure = thrown;
    }
    // Any failure goes to ModuleBody.runCleanup together with the saved consumer instead of being
    // thrown here.
    ModuleBody.runCleanup(context, failure, consumer);
  }

  /**
   * Fills the registration queues; in the REPL, properties, components and handlers are applied at
   * once instead.
   */
  public final void run(CallContext ctx) throws Throwable {
    // In the REPL, results are written to this consumer; under run() it is VoidConsumer.
    Consumer result = ctx.consumer;
    runtime.$instance.run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // The environments are named "Clock_UP" and "Clock_UP-global-vars".
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(CLOCK_UP_NAME));
    this.global$Mnvar$Mnenvironment = Environment.make(strings.stringAppend(misc.symbol$To$String(CLOCK_UP_NAME), "-global-vars").toString());
    Clock_UP = null;
    this.form$Mnname$Mnsymbol = CLOCK_UP_NAME;
    // Emptying the queues means a repeated run starts from nothing rather than adding to old
    // entries.
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    // The REPL applies the screen properties now; otherwise a Promise around thunk 17 waits for
    // $define() to force it.
    if (isRepl()) {
      Values.writeValues(clockUpInit(), result);
    } else {
      this.addToFormDoAfterCreation(new Promise(thunks[17]));
    }
    this.addHandler(CLOCK_UP_INITIALIZE, this.Clock_UP$Initialize, CLOCK_UP_NAME, INITIALIZE);
    // Components are added in layout order, each after its container. Each handler follows the
    // component it serves and is bound by name only, so it can be added before its component
    // exists.
    this.addComponent(result, CLOCK_UP_NAME, HORIZONTAL_ARRANGEMENT1_TYPE, HORIZONTAL_ARRANGEMENT1_NAME, 19);
    this.addComponent(result, CLOCK_UP_NAME, LABEL_TYPE, TIME_DISPLAY_NAME, 21);
    this.addComponent(result, CLOCK_UP_NAME, HORIZONTAL_ARRANGEMENT1_TYPE, HORIZONTAL_ARRANGEMENT2_NAME, 23);
    this.addComponent(result, HORIZONTAL_ARRANGEMENT2_NAME, TEXT_BOX_TYPE, TIME_INPUT_NAME, 25);
    this.addComponent(result, HORIZONTAL_ARRANGEMENT2_NAME, PLAY_CLOCK_UP_TYPE, SET_TIME_NAME, 27);
    this.addHandler(SET_TIME_CLICK, this.Set_Time$Click, SET_TIME_NAME, CLICK);
    this.addComponent(result, CLOCK_UP_NAME, HORIZONTAL_ARRANGEMENT1_TYPE, HORIZONTAL_ARRANGEMENT3_NAME, 30);
    this.addComponent(result, HORIZONTAL_ARRANGEMENT3_NAME, LABEL_TYPE, TIME_LIMIT_NAME, 32);
    this.addComponent(result, HORIZONTAL_ARRANGEMENT3_NAME, PLAY_CLOCK_UP_TYPE, SEC60_NAME, 34);
    this.addHandler(SEC60_CLICK, this.sec60$Click, SEC60_NAME, CLICK);
    this.addComponent(result, CLOCK_UP_NAME, VERTICAL_ARRANGEMENT1_TYPE, VERTICAL_ARRANGEMENT1_NAME, 37);
    this.addComponent(result, CLOCK_UP_NAME, HORIZONTAL_ARRANGEMENT1_TYPE, HORIZONTAL_ARRANGEMENT4_NAME, 39);
    this.addComponent(result, HORIZONTAL_ARRANGEMENT4_NAME, PLAY_CLOCK_UP_TYPE, START_CLOCK_NAME, 41);
    this.addHandler(START_CLOCK_CLICK, this.StartClock$Click, START_CLOCK_NAME, CLICK);
    this.addComponent(result, HORIZONTAL_ARRANGEMENT4_NAME, PLAY_CLOCK_UP_TYPE, STOP_CLOCK_NAME, 44);
    this.addHandler(STOP_CLOCK_CLICK, this.StopClock$Click, STOP_CLOCK_NAME, CLICK);
    this.addComponent(result, CLOCK_UP_NAME, VERTICAL_ARRANGEMENT1_TYPE, VERTICAL_ARRANGEMENT2_NAME, 47);
    this.addComponent(result, CLOCK_UP_NAME, LABEL_TYPE, HELP1_NAME, 49);
    this.addComponent(result, CLOCK_UP_NAME, LABEL_TYPE, HELP2_NAME, 51);
    this.addComponent(result, CLOCK_UP_NAME, LABEL_TYPE, HELP3_NAME, 53);
    this.addComponent(result, CLOCK_UP_NAME, LABEL_TYPE, HELP4_NAME, 55);
    this.addComponent(result, CLOCK_UP_NAME, CLOCK_TYPE, CLOCKSECONDS_NAME, 57);
    this.addHandler(CLOCKSECONDS_TIMER, this.Clockseconds$Timer, CLOCKSECONDS_NAME, TIMER);
    this.addComponent(result, CLOCK_UP_NAME, LABEL_TYPE, HELP5_NAME, 60);
    this.addComponent(result, CLOCK_UP_NAME, VERTICAL_ARRANGEMENT1_TYPE, VERTICAL_ARRANGEMENT3_NAME, 62);
    this.addComponent(result, CLOCK_UP_NAME, CLOCK_TYPE, CLOCK1_NAME, 64);
    this.addHandler(CLOCK1_TIMER, this.Clock1$Timer, CLOCK1_NAME, TIMER);
    // Called after every component and handler has been listed.
    runtime.initRuntime();
  }

  private static boolean isRepl() {
    // Any value other than Boolean.FALSE counts as REPL mode.
    return runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE;
  }

  /**
   * Clears the component's field, then adds the component at once in the REPL, with the thunk of
   * replSelector, or queues it for $define() with the thunk after it.
   */
  private void addComponent(Consumer result, SimpleSymbol containerName, FString type, SimpleSymbol name, int replSelector) throws Throwable {
    // Clearing the field first means no component left from an earlier run stays in it until
    // $define() creates the new one.
    SlotSet.set$Mnfield$Ex.apply3(this, name, null);
    if (isRepl()) {
      // Example: Time_Input passes 25, so the REPL uses thunk 25 and the queue stores thunk 26;
      // each component's two thunks sit side by side.
      Values.writeValues(runtime.addComponentWithinRepl(containerName, type, name, thunks[replSelector]), result);
    } else {
      this.addToComponents(containerName, type, name, thunks[replSelector + 1]);
    }
  }

  /**
   * Binds the handler under its full event name and registers the event: on the current form in
   * the REPL, in this form's queues otherwise.
   */
  private void addHandler(SimpleSymbol handlerName, ModuleMethod handler, SimpleSymbol componentName, SimpleSymbol eventName) throws Throwable {
    if (isRepl()) {
      // In the REPL the handler goes to the runtime's current form, which need not be this
      // instance, and the event is registered there at once.
      runtime.addToCurrentFormEnvironment(handlerName, handler);
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, componentName.toString(), eventName.toString());
    } else {
      this.addToFormEnvironment(handlerName, handler);
      this.addToEvents(componentName, eventName);
    }
  }

  static Object clockUpInit() throws Throwable {
    // Sets the screen properties and returns the result of the last one, the title.
    runtime.setAndCoerceProperty$Ex(CLOCK_UP_NAME, ALIGN_HORIZONTAL, ALIGN_HORIZONTAL_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(CLOCK_UP_NAME, BACKGROUND_COLOR, SCREEN_BACKGROUND_COLOR_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(CLOCK_UP_NAME, SCREEN_ORIENTATION, "portrait", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(CLOCK_UP_NAME, SCROLLABLE, Boolean.TRUE, BOOLEAN_TYPE);
    return runtime.setAndCoerceProperty$Ex(CLOCK_UP_NAME, TITLE, "Play Clock - Up", TEXT_TYPE);
  }

  public Object Clock_UP$Initialize() throws Throwable {
    runtime.setThisForm();
    // Both timers start disabled, so nothing counts until Start is pressed and the reset clock
    // waits for the limit.
    runtime.setAndCoerceProperty$Ex(CLOCKSECONDS_NAME, TIMER_ENABLED, Boolean.FALSE, BOOLEAN_TYPE);
    return runtime.setAndCoerceProperty$Ex(CLOCK1_NAME, TIMER_ENABLED, Boolean.FALSE, BOOLEAN_TYPE);
  }

  // Each component's REPL thunk calls its non-REPL twin.
  static Object horizontalArrangement1ReplInit() throws Throwable {
    return horizontalArrangement1Init();
  }

  static Object horizontalArrangement1Init() throws Throwable {
    return fullWidthArrangement(HORIZONTAL_ARRANGEMENT1_NAME, HEIGHT, ARRANGEMENT_HEIGHT);
  }

  static Object timeDisplayReplInit() throws Throwable {
    return timeDisplayInit();
  }

  static Object timeDisplayInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(TIME_DISPLAY_NAME, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(TIME_DISPLAY_NAME, FONT_SIZE, DISPLAY_FONT_SIZE, NUMBER_TYPE);
    // The count starts at "0" and is read back as a number on each tick.
    return runtime.setAndCoerceProperty$Ex(TIME_DISPLAY_NAME, TEXT, "0", TEXT_TYPE);
  }

  static Object horizontalArrangement2ReplInit() throws Throwable {
    return horizontalArrangement2Init();
  }

  static Object horizontalArrangement2Init() throws Throwable {
    return fullWidthArrangement(HORIZONTAL_ARRANGEMENT2_NAME, ALIGN_HORIZONTAL, ALIGN_HORIZONTAL_VALUE);
  }

  static Object timeInputReplInit() throws Throwable {
    return timeInputInit();
  }

  static Object timeInputInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(TIME_INPUT_NAME, HINT, "Seconds", TEXT_TYPE);
    // NumbersOnly limits what can be typed into the field that Set_Time copies into Time_Limit.
    return runtime.setAndCoerceProperty$Ex(TIME_INPUT_NAME, NUMBERS_ONLY, Boolean.TRUE, BOOLEAN_TYPE);
  }

  static Object setTimeReplInit() throws Throwable {
    return setTimeInit();
  }

  static Object setTimeInit() throws Throwable {
    return button(SET_TIME_NAME, "Set Time");
  }

  /** Time_Limit gets what was typed in Time_Input, and the count returns to 0. */
  public Object Set_Time$Click() throws Throwable {
    runtime.setThisForm();
    // Copies the typed text as is; it is read as a number only when Clockseconds$Timer compares
    // against it.
    runtime.setAndCoerceProperty$Ex(TIME_LIMIT_NAME, TEXT, runtime.getProperty$1(TIME_INPUT_NAME, TEXT), TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(TIME_DISPLAY_NAME, TEXT, ZERO, TEXT_TYPE);
  }

  static Object horizontalArrangement3ReplInit() throws Throwable {
    return horizontalArrangement3Init();
  }

  static Object horizontalArrangement3Init() throws Throwable {
    return fullWidthArrangement(HORIZONTAL_ARRANGEMENT3_NAME, ALIGN_HORIZONTAL, ALIGN_HORIZONTAL_VALUE);
  }

  static Object timeLimitReplInit() throws Throwable {
    return timeLimitInit();
  }

  static Object timeLimitInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(TIME_LIMIT_NAME, FONT_SIZE, BUTTON_FONT_SIZE, NUMBER_TYPE);
    // The limit is 40 seconds until Set_Time or 60 sec changes it.
    return runtime.setAndCoerceProperty$Ex(TIME_LIMIT_NAME, TEXT, "40", TEXT_TYPE);
  }

  static Object sec60ReplInit() throws Throwable {
    return sec60Init();
  }

  static Object sec60Init() throws Throwable {
    return button(SEC60_NAME, "60 sec");
  }

  public Object sec60$Click() throws Throwable {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(TIME_LIMIT_NAME, TEXT, SIXTY, TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(TIME_DISPLAY_NAME, TEXT, ZERO, TEXT_TYPE);
  }

  static Object verticalArrangement1ReplInit() throws Throwable {
    return verticalArrangement1Init();
  }

  static Object verticalArrangement1Init() throws Throwable {
    return fullWidthArrangement(VERTICAL_ARRANGEMENT1_NAME, HEIGHT, ARRANGEMENT_HEIGHT);
  }

  static Object horizontalArrangement4ReplInit() throws Throwable {
    return horizontalArrangement4Init();
  }

  static Object horizontalArrangement4Init() throws Throwable {
    return fullWidthArrangement(HORIZONTAL_ARRANGEMENT4_NAME, ALIGN_HORIZONTAL, ALIGN_HORIZONTAL_VALUE);
  }

  static Object startClockReplInit() throws Throwable {
    return startClockInit();
  }

  static Object startClockInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(START_CLOCK_NAME, BACKGROUND_COLOR, START_COLOR, NUMBER_TYPE);
    return button(START_CLOCK_NAME, "Start");
  }

  public Object StartClock$Click() throws Throwable {
    runtime.setThisForm();
    // Only enables the tick; the count is not reset, so Start after Stop goes on from where it
    // paused.
    return runtime.setAndCoerceProperty$Ex(CLOCKSECONDS_NAME, TIMER_ENABLED, Boolean.TRUE, BOOLEAN_TYPE);
  }

  static Object stopClockReplInit() throws Throwable {
    return stopClockInit();
  }

  static Object stopClockInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(STOP_CLOCK_NAME, BACKGROUND_COLOR, STOP_COLOR, NUMBER_TYPE);
    return button(STOP_CLOCK_NAME, "Stop");
  }

  public Object StopClock$Click() throws Throwable {
    runtime.setThisForm();
    // Disables only the tick. If Clock1 is already running, the reset to 0 still follows.
    return runtime.setAndCoerceProperty$Ex(CLOCKSECONDS_NAME, TIMER_ENABLED, Boolean.FALSE, BOOLEAN_TYPE);
  }

  static Object verticalArrangement2ReplInit() throws Throwable {
    return verticalArrangement2Init();
  }

  static Object verticalArrangement2Init() throws Throwable {
    return fullWidthArrangement(VERTICAL_ARRANGEMENT2_NAME, HEIGHT, ARRANGEMENT_HEIGHT);
  }

  static Object help1ReplInit() throws Throwable {
    return help1Init();
  }

  static Object help1Init() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(HELP1_NAME, TEXT, "Type seconds and press Set Time to set the limit.", TEXT_TYPE);
  }

  static Object help2ReplInit() throws Throwable {
    return help2Init();
  }

  static Object help2Init() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(HELP2_NAME, TEXT, "60 sec sets the limit to 60 seconds.", TEXT_TYPE);
  }

  static Object help3ReplInit() throws Throwable {
    return help3Init();
  }

  static Object help3Init() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(HELP3_NAME, TEXT, "Start counts up once a second.", TEXT_TYPE);
  }

  static Object help4ReplInit() throws Throwable {
    return help4Init();
  }

  static Object help4Init() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(HELP4_NAME, TEXT, "Stop pauses the count.", TEXT_TYPE);
  }

  static Object clocksecondsReplInit() throws Throwable {
    return clocksecondsInit();
  }

  static Object clocksecondsInit() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(CLOCKSECONDS_NAME, TIMER_INTERVAL, SECONDS_INTERVAL, NUMBER_TYPE);
  }

  /**
   * The count rises by one; at the limit it stops, and Clock1 starts the wait before the reset.
   */
  public Object Clockseconds$Timer() throws Throwable {
    runtime.setThisForm();
    // Reads the count, adds one as numbers and writes it back as text: "39" becomes 40 and shows
    // as "40".
    runtime.setAndCoerceProperty$Ex(TIME_DISPLAY_NAME, TEXT, runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.getProperty$1(TIME_DISPLAY_NAME, TEXT), ONE), NUMBER_NUMBER, "+"), TEXT_TYPE);
    // Reads the new count back, so the tick that reaches the limit stops at once. With limit "40",
    // count 40 makes 40 >= 40 true. Using >= also stops a count already past the limit: with limit
    // 0, the first tick shows 1 and stops.
    if (runtime.callYailPrimitive(Scheme.numGEq, LList.list2(runtime.getProperty$1(TIME_DISPLAY_NAME, TEXT), runtime.getProperty$1(TIME_LIMIT_NAME, TEXT)), NUMBER_NUMBER, ">=") != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(CLOCKSECONDS_NAME, TIMER_ENABLED, Boolean.FALSE, BOOLEAN_TYPE);
      return runtime.setAndCoerceProperty$Ex(CLOCK1_NAME, TIMER_ENABLED, Boolean.TRUE, BOOLEAN_TYPE);
    }
    // Below the limit nothing changes and the timer keeps running.
    return Values.empty;
  }

  static Object help5ReplInit() throws Throwable {
    return help5Init();
  }

  static Object help5Init() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(HELP5_NAME, TEXT, "At the limit the count stops, then returns to 0 after 3 seconds.", TEXT_TYPE);
  }

  static Object verticalArrangement3ReplInit() throws Throwable {
    return verticalArrangement3Init();
  }

  static Object verticalArrangement3Init() throws Throwable {
    return fullWidthArrangement(VERTICAL_ARRANGEMENT3_NAME, HEIGHT, ARRANGEMENT_HEIGHT);
  }

  static Object clock1ReplInit() throws Throwable {
    return clock1Init();
  }

  static Object clock1Init() throws Throwable {
    // Clock1 fires 3000 ms after Clockseconds$Timer enables it.
    return runtime.setAndCoerceProperty$Ex(CLOCK1_NAME, TIMER_INTERVAL, RESET_INTERVAL, NUMBER_TYPE);
  }

  /** The count returns to 0 three seconds after it stopped at the limit. */
  public Object Clock1$Timer() throws Throwable {
    runtime.setThisForm();
    // Clock1 disables itself first so it fires once per stop; Clockseconds stays off until Start
    // is pressed again.
    runtime.setAndCoerceProperty$Ex(CLOCK1_NAME, TIMER_ENABLED, Boolean.FALSE, BOOLEAN_TYPE);
    return runtime.setAndCoerceProperty$Ex(TIME_DISPLAY_NAME, TEXT, ZERO, TEXT_TYPE);
  }

  /** An arrangement that fills the width, with one more property: its height or its alignment. */
  private static Object fullWidthArrangement(SimpleSymbol name, SimpleSymbol property, IntNum value) throws Throwable {
    // Sets the given property first, then the width shared by all arrangements.
    runtime.setAndCoerceProperty$Ex(name, property, value, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(name, WIDTH, ARRANGEMENT_WIDTH, NUMBER_TYPE);
  }

  /** The properties that every button here shares: font size 30, rounded, and its text. */
  private static Object button(SimpleSymbol name, String text) throws Throwable {
    runtime.setAndCoerceProperty$Ex(name, FONT_SIZE, BUTTON_FONT_SIZE, NUMBER_TYPE);
    // Every button gets the same font size and shape from Screen1's values before its own text.
    runtime.setAndCoerceProperty$Ex(name, SHAPE, BUTTON_SHAPE, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(name, TEXT, text, TEXT_TYPE);
  }

  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased, so nothing is checked at run time and the throwable leaves
    // unchanged. The RuntimeException return type lets callers write throw sneakyThrow(...), so
    // the compiler sees each call end the path.
    throw (T)thrown;
  }
}
