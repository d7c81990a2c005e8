/*
 * Defines one app screen on the component runtime with three buttons and three layout
 * arrangements; clicking a button opens another screen by name. The constructor creates
 * ModuleMethod objects, and Screen1Frame uses each one's selector number to call back into this
 * class. $define drives start-up. It calls run, which resets the environments and either applies
 * the screen properties, components, handlers and events at once in the REPL case or queues them.
 * $define then drains those queues in a fixed order. Later, dispatchEvent maps a component and
 * event name to the handler bound in the form environment and applies it.
 */
package valvadex.ai_Swigart21.Play_Clock;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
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

public class Screen1 extends Form implements Runnable {
  /**
   * Cleared to null at the start of run(CallContext) and set to this form by $define once run
   * returns; being static, it refers to the last form that finished that step.
   */
  public static Screen1 Screen1;
  /**
   * These thunks are static but assigned in the constructor, so each new Screen1 replaces them
   * with procedures bound to its own Screen1Frame. The selector given to each decides which case
   * of Screen1Frame.apply0 it runs.
   */
  static ModuleMethod nullValueThunk;
  static ModuleMethod playClockUpThunk;
  static ModuleMethod verticalArrangement1Thunk;
  static ModuleMethod playClockDownReplThunk;
  static ModuleMethod dimmingThunk;
  static ModuleMethod horizontalArrangement2ReplThunk;
  static ModuleMethod screenInitThunk;
  static ModuleMethod horizontalArrangement1ReplThunk;
  static ModuleMethod horizontalArrangement1Thunk;
  static ModuleMethod playClockDownThunk;
  static ModuleMethod verticalArrangement1ReplThunk;
  static ModuleMethod playClockUpReplThunk;
  static ModuleMethod horizontalArrangement2Thunk;
  static ModuleMethod dimmingReplThunk;
  /**
   * Symbols for the form's procedures, properties, value types and component names, all created in
   * the static block and passed by identity to the runtime and the environments.
   */
  static final SimpleSymbol LOOKUP_HANDLER;
  static final SimpleSymbol DISPATCH_EVENT;
  static final SimpleSymbol SEND_ERROR;
  static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION;
  static final SimpleSymbol ADD_TO_GLOBAL_VARS;
  static final SimpleSymbol ADD_TO_COMPONENTS;
  static final SimpleSymbol ADD_TO_EVENTS;
  static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT;
  static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT;
  static final SimpleSymbol ANDROID_LOG_FORM;
  static final SimpleSymbol DIMMING_CLICK;
  static final SimpleSymbol TEXT_TYPE;
  /**
   * Argument type lists for the three click calls, each the one-element list (text) built in the
   * static block.
   */
  static final PairWithPosition DIMMING_CLICK_ARG_TYPES;
  static final FString DIMMING_TYPE;
  static final SimpleSymbol DIMMING_NAME;
  static final FString DIMMING_REPL_TYPE;
  static final FString HORIZONTAL_ARRANGEMENT2_TYPE;
  /**
   * Numeric property values, passed unchanged to setAndCoerceProperty$Ex together with the number
   * type.
   */
  static final IntNum HORIZONTAL_ARRANGEMENT2_HEIGHT;
  static final SimpleSymbol HORIZONTAL_ARRANGEMENT2_NAME;
  static final FString HORIZONTAL_ARRANGEMENT2_REPL_TYPE;
  static final SimpleSymbol PLAY_CLOCK_UP_CLICK;
  static final PairWithPosition PLAY_CLOCK_UP_CLICK_ARG_TYPES;
  static final FString PLAY_CLOCK_UP_TYPE;
  static final IntNum PLAY_CLOCK_UP_TEXT_COLOR;
  static final IntNum PLAY_CLOCK_UP_WIDTH;
  static final IntNum PLAY_CLOCK_UP_BACKGROUND;
  static final SimpleSymbol PLAY_CLOCK_UP_NAME;
  static final FString PLAY_CLOCK_UP_REPL_TYPE;
  static final FString VERTICAL_ARRANGEMENT1_TYPE;
  static final IntNum VERTICAL_ARRANGEMENT1_HEIGHT;
  static final SimpleSymbol VERTICAL_ARRANGEMENT1_NAME;
  static final FString VERTICAL_ARRANGEMENT1_REPL_TYPE;
  static final SimpleSymbol CLICK;
  static final SimpleSymbol PLAY_CLOCK_DOWN_CLICK;
  static final PairWithPosition PLAY_CLOCK_DOWN_CLICK_ARG_TYPES;
  static final FString PLAY_CLOCK_DOWN_TYPE;
  static final IntNum PLAY_CLOCK_DOWN_TEXT_COLOR;
  static final SimpleSymbol TEXT_COLOR;
  static final SimpleSymbol TEXT;
  static final IntNum BUTTON_SHAPE;
  static final SimpleSymbol SHAPE;
  static final IntNum PLAY_CLOCK_DOWN_WIDTH;
  static final IntNum BUTTON_FONT_SIZE;
  static final SimpleSymbol FONT_SIZE;
  static final SimpleSymbol FONT_BOLD;
  static final IntNum PLAY_CLOCK_DOWN_BACKGROUND;
  static final SimpleSymbol PLAY_CLOCK_DOWN_NAME;
  static final FString PLAY_CLOCK_DOWN_REPL_TYPE;
  static final FString HORIZONTAL_ARRANGEMENT1_TYPE;
  static final IntNum ARRANGEMENT_WIDTH;
  static final SimpleSymbol WIDTH;
  static final IntNum HORIZONTAL_ARRANGEMENT1_HEIGHT;
  static final SimpleSymbol HEIGHT;
  static final SimpleSymbol HORIZONTAL_ARRANGEMENT1_NAME;
  static final FString HORIZONTAL_ARRANGEMENT1_REPL_TYPE;
  static final IntNum VERSION_CODE_VALUE;
  static final SimpleSymbol VERSION_CODE;
  static final SimpleSymbol TITLE;
  static final SimpleSymbol SHOW_STATUS_BAR;
  static final SimpleSymbol BOOLEAN_TYPE;
  static final SimpleSymbol SCROLLABLE;
  static final SimpleSymbol SCREEN_ORIENTATION;
  static final IntNum PRIMARY_COLOR_DARK_VALUE;
  static final SimpleSymbol PRIMARY_COLOR_DARK;
  static final IntNum PRIMARY_COLOR_VALUE;
  static final SimpleSymbol PRIMARY_COLOR;
  static final SimpleSymbol ICON;
  static final SimpleSymbol BACKGROUND_IMAGE;
  static final IntNum SCREEN_BACKGROUND_COLOR_VALUE;
  static final SimpleSymbol BACKGROUND_COLOR;
  static final SimpleSymbol APP_NAME;
  static final IntNum ALIGN_VERTICAL_VALUE;
  static final SimpleSymbol ALIGN_VERTICAL;
  static final IntNum ALIGN_HORIZONTAL_VALUE;
  static final SimpleSymbol ALIGN_HORIZONTAL;
  static final SimpleSymbol NUMBER_TYPE;
  static final IntNum ACCENT_COLOR_VALUE;
  static final SimpleSymbol ACCENT_COLOR;
  static final SimpleSymbol THE_NULL_VALUE;
  static final SimpleSymbol GET_MESSAGE;
  static final SimpleSymbol SCREEN1_NAME;
  public Boolean $Stdebug$Mnform$St;
  /**
   * Component fields start as null in run(CallContext) and are filled in $define by SlotSet under
   * the component's name. Each field name must therefore equal the symbol name given to
   * addToComponents.
   */
  public Button Play_Clock_Up;
  public Button Dimming;
  public HorizontalArrangement HorizontalArrangement1;
  public HorizontalArrangement HorizontalArrangement2;
  public Button Play_Clock_Down;
  public VerticalArrangement VerticalArrangement1;
  /**
   * Four queues filled by the addTo* methods during run(CallContext) and drained by $define. Each
   * add conses onto the front, so a list holds its entries newest first.
   */
  public LList components$Mnto$Mncreate;
  public LList events$Mnto$Mnregister;
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Maps symbols to the form itself, its components and its click handlers; dispatchEvent and
   * lookupHandler find everything here by name.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Holds the values computed from the global-var thunks in $define, kept apart from the form
   * environment.
   */
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Procedure wrappers around this form's methods. Each wraps Screen1Frame with a selector, and
   * Screen1Frame's match and apply methods route that selector back to the matching method here.
   */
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
  public final ModuleMethod Play_Clock_Down$Click;
  public final ModuleMethod Play_Clock_Up$Click;
  public final ModuleMethod Dimming$Click;

  /**
   * Every selector passed below must match a case in Screen1Frame's match and apply methods,
   * otherwise the call falls through to ModuleBody's defaults. A REPL thunk and its non-REPL
   * partner get neighbouring selectors.
   */
  public Screen1() {
    ModuleInfo.register(this);
    Screen1Frame frame = new Screen1Frame();
    // Must be set before any procedure is applied, since every frame case that calls an instance
    // method goes through mainScreen.
    frame.mainScreen = this;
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
    // Thunk for the *the-null-value* global; apply0 routes it to nullValue, so $define binds that
    // global to null.
    nullValueThunk = new ModuleMethod(frame, 15, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime8414641898697148926.scm:553");
    // $define is selector 16, which apply0 runs before answering with Values.empty.
    this.$define = new ModuleMethod(frame, 16, "$define", 0);
    screenInitThunk = new ModuleMethod(frame, 17, null, 0);
    horizontalArrangement1ReplThunk = new ModuleMethod(frame, 18, null, 0);
    horizontalArrangement1Thunk = new ModuleMethod(frame, 19, null, 0);
    playClockDownReplThunk = new ModuleMethod(frame, 20, null, 0);
    playClockDownThunk = new ModuleMethod(frame, 21, null, 0);
    // The handler procedures are kept in instance fields so run(CallContext) can bind them in the
    // form environment under the same symbols.
    this.Play_Clock_Down$Click = new ModuleMethod(frame, 22, PLAY_CLOCK_DOWN_CLICK, 0);
    verticalArrangement1ReplThunk = new ModuleMethod(frame, 23, null, 0);
    verticalArrangement1Thunk = new ModuleMethod(frame, 24, null, 0);
    playClockUpReplThunk = new ModuleMethod(frame, 25, null, 0);
    playClockUpThunk = new ModuleMethod(frame, 26, null, 0);
    this.Play_Clock_Up$Click = new ModuleMethod(frame, 27, PLAY_CLOCK_UP_CLICK, 0);
    horizontalArrangement2ReplThunk = new ModuleMethod(frame, 28, null, 0);
    horizontalArrangement2Thunk = new ModuleMethod(frame, 29, null, 0);
    dimmingReplThunk = new ModuleMethod(frame, 30, null, 0);
    dimmingThunk = new ModuleMethod(frame, 31, null, 0);
    this.Dimming$Click = new ModuleMethod(frame, 32, DIMMING_CLICK, 0);
  }

  static Object nullValue() {
    return null;
  }

  /**
   * Builds one symbol whose name joins the names of the given symbols in argument order. Example:
   * for Play_Clock_Up and $Click the loop builds ("$Click" "Play_Clock_Up"), and reverseInPlace
   * turns that back into ("Play_Clock_Up" "$Click") before string-append gives
   * Play_Clock_Up$Click. A non-symbol argument fails the Symbol cast.
   */
  public static SimpleSymbol symbolAppend$V(Object[] argsArray) throws Throwable {
    LList symbols = LList.makeList(argsArray, 0);
    // Collect the symbols' names in reverse, then restore their order
    LList names = LList.Empty;
    Object rest = symbols;
    while (rest != LList.Empty) {
      Pair pair = (Pair)rest;
      rest = pair.getCdr();
      names = Pair.make(misc.symbol$To$String((Symbol)pair.getCar()), names);
    }
    // string->symbol interns the joined name, so two calls with the same parts return the same
    // symbol object.
    return misc.string$To$Symbol((CharSequence)Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names)));
  }

  /**
   * Has an empty body, so every message passed here is dropped, although callers still format it
   * before calling.
   */
  public void androidLogForm(Object message) {
  }

  /**
   * Defaults to Boolean.FALSE, not null, when the name is unbound or the environment is missing;
   * dispatchEvent compares the result by identity with the component object.
   */
  public Object lookupInFormEnvironment(Symbol symbol) {
    return this.lookupInFormEnvironment(symbol, Boolean.FALSE);
  }

  /**
   * Requires the form environment made by run(CallContext). In the non-REPL case, run calls this
   * for the click handlers, and $define calls it for the form and for each created component.
   */
  public void addToFormEnvironment(Symbol name, Object object) {
    this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[]{name, this.form$Mnenvironment, object}));
    this.form$Mnenvironment.put(name, object);
  }

  /**
   * Example: before run(CallContext) has made the environment, looking up Dimming with default
   * Boolean.FALSE returns Boolean.FALSE without touching the environment; afterward, an unbound
   * name also returns the default.
   */
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    // True only when the form environment exists
    boolean bound = this.form$Mnenvironment != null;
    if (bound) {
      bound = this.form$Mnenvironment.isBound(name);
    }

    return bound ? this.form$Mnenvironment.get(name) : defaultValue;
  }

  /**
   * Unlike lookupInFormEnvironment, this does not check for a missing environment, so it may only
   * be called after run(CallContext) has made one.
   */
  public boolean isBoundInFormEnvironment(Symbol name) {
    return this.form$Mnenvironment.isBound(name);
  }

  /**
   * $define calls this once per global with the already computed value, not the thunk.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object object) {
    this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[]{name, this.global$Mnvar$Mnenvironment, object}));
    this.global$Mnvar$Mnenvironment.put(name, object);
  }

  public void addToEvents(Object componentName, Object eventName) {
    // Queues a (component . event) pair. $define walks this list without reversing it, so events
    // are registered newest first, e.g. Dimming Click before Play_Clock_Down Click.
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }

  /**
   * run(CallContext) queues HorizontalArrangement1 first and Dimming last, so this list starts
   * with Dimming until $define reverses it and creates HorizontalArrangement1 first.
   */
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
  }

  /**
   * Queues a (name thunk) list; the thunk is evaluated only in $define, after every global has
   * been queued.
   */
  public void addToGlobalVars(Object var, Object valThunk) {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), this.global$Mnvars$Mnto$Mncreate);
  }

  /**
   * Queues a thunk or promise. $define forces these in queue order before any component is
   * created, and this is how screen1Init sets the screen's properties in the non-REPL case.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  /**
   * Forwards the text form of the error, with null passed on as null.
   */
  public void sendError(Object error) {
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Shows an alert through RuntimeErrorAlert.alert, built from the exception's getMessage. The
   * alert gets the YailRuntimeError's own error type, or "Runtime Error" for any other throwable,
   * plus "End Application". Any failure while doing so is rethrown unchecked.
   */
  public void processException(Object ex) {
    try {
      // getMessage is looked up by name through GetNamedPart and then applied, so the argument
      // needs no static Throwable type here.
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE));
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error", "End Application");
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Returns true only when the named component is bound to this very componentObject and its
   * handler runs without throwing. An unbound name returns false and tells EventDispatcher to stop
   * delegating that event. A name bound to another object returns false and stays registered. A
   * handler exception is logged, printed and shown through processException, and the result stays
   * false.
   */
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
    boolean handled = false;
    SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
    if (this.isBoundInFormEnvironment(registeredObject)) {
      if (this.lookupInFormEnvironment(registeredObject) == componentObject) {
        // run(CallContext) binds handlers under symbols such as Play_Clock_Down$Click, so this
        // finds one only when EventDispatcher.makeFullEventName builds that same name from the
        // component and event.
        Object handler = this.lookupHandler(registeredComponentName, eventName);

        try {
          // The args array becomes the handler's argument list; the three Click handlers here take
          // none.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
        } catch (Throwable exception) {
          // The message may be null; it only reaches androidLogForm, which ignores it.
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
    // Null component or event names reach makeFullEventName as null rather than as text.
    return this.lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
  }

  /**
   * Builds the whole screen in a fixed order. run queues everything, the form binds itself, events
   * are registered and globals computed, after-creation thunks run, and then components are made,
   * set up and initialized in three separate passes. A YailRuntimeError from the global,
   * after-creation or component steps is shown through processException and ends setup early; any
   * other throwable is rethrown unchecked.
   */
  @Override
  public void $define() {
    try {
      Language.setDefaults(Scheme.getInstance());
      try {
        this.run();
      } catch (Exception exception) {
        this.androidLogForm(exception.getMessage());
        this.processException(exception);
      }
      Screen1 = this;
      // The form must be bound under Screen1 before components are created, because every
      // descriptor names Screen1 as its container and the container is looked up by that symbol.
      this.addToFormEnvironment(SCREEN1_NAME, this);
      // Only the non-REPL case leaves entries here; in the REPL, run(CallContext) registered the
      // events itself and never called addToEvents.
      for (Object rest = this.events$Mnto$Mnregister; rest != LList.Empty; rest = ((Pair)rest).getCdr()) {
        Object eventInfo = ((Pair)rest).getCar();
        Object componentName = lists.car.apply1(eventInfo);
        String componentNameString = componentName == null ? null : componentName.toString();
        Object eventName = lists.cdr.apply1(eventInfo);
        // Both names are handed to EventDispatcher as Java strings, with null kept as null.
        EventDispatcher.registerEventForDelegation(this, componentNameString, eventName == null ? null : eventName.toString());
      }
      try {
        // Queued last, so after the reversal below the null global is computed after every other
        // global.
        this.addToGlobalVars(THE_NULL_VALUE, nullValueThunk);
        // The reversal restores queue order, so globals are computed and bound in the order they
        // were added.
        LList varValPairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
        for (Object rest = varValPairs; rest != LList.Empty; rest = ((Pair)rest).getCdr()) {
          Object varVal = ((Pair)rest).getCar();
          Object var = lists.car.apply1(varVal);
          Object valThunk = lists.cadr.apply1(varVal);
          // Binds each global to the value its thunk returns, computed now.
          this.addToGlobalVarEnvironment((Symbol)var, Scheme.applyToArgs.apply1(valThunk));
        }
        for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = ((Pair)rest).getCdr()) {
          // misc.force evaluates a Promise such as the one wrapping screenInitThunk, so the
          // screen's properties are set before any component exists.
          misc.force(((Pair)rest).getCar());
        }
        // Each descriptor is (container type name init-thunk)
        LList componentDescriptors = lists.reverse(this.components$Mnto$Mncreate);
        // First pass: each component is constructed with its container, stored in its Java field
        // and bound in the form environment. All must exist before the second pass, because the
        // init methods address components by name through the runtime.
        for (Object rest = componentDescriptors; rest != LList.Empty; rest = ((Pair)rest).getCdr()) {
          Object componentInfo = ((Pair)rest).getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object containerName = lists.car.apply1(componentInfo);
          Object componentContainer = this.lookupInFormEnvironment((Symbol)containerName);
          // componentType is a class-name string. Invoke.make builds an instance of that class
          // with the container as argument, so a container has to be bound, and queued, before the
          // components inside it.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          // Assigns the public field named like the component, e.g. Play_Clock_Up, by reflection
          // through SlotSet.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          this.addToFormEnvironment((Symbol)componentName, componentObject);
        }
        // Second pass: runs each descriptor's init thunk to set properties; a descriptor whose
        // thunk is Boolean.FALSE is skipped.
        for (Object rest = componentDescriptors; rest != LList.Empty; rest = ((Pair)rest).getCdr()) {
          Object componentInfo = ((Pair)rest).getCar();
          Object initThunk = lists.cadddr.apply1(componentInfo);
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        // Third pass: callInitialize runs on each component only after every component has its
        // properties.
        for (Object rest = componentDescriptors; rest != LList.Empty; rest = ((Pair)rest).getCdr()) {
          Object componentInfo = ((Pair)rest).getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          // SlotGet reads the component back from its field, so the object stored in the first
          // pass is the one initialized.
          this.callInitialize(SlotGet.field.apply2(this, componentName));
        }
        return;
      } catch (YailRuntimeError exception) {
        this.processException(exception);
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Runs run(CallContext) with the context's consumer swapped for VoidConsumer, so the values it
   * writes in the REPL branches are discarded. Any failure, together with the saved consumer, is
   * then passed to ModuleBody.runCleanup instead of escaping directly.
   */
  @Override
  public void run() {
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

    ModuleBody.runCleanup(context, failure, consumer);
  }

  /**
   * Resets all form state, then applies each part of the screen at once or queues it for $define.
   * The test !(flag == Boolean.FALSE) treats every value other than the Boolean.FALSE object
   * itself, null included, as the REPL case. Handlers are bound in both cases; the REPL binds them
   * in the runtime's current form.
   */
  public final void run(CallContext ctx) throws Throwable {
    Consumer result = ctx.consumer;
    runtime.$instance.run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // Example: SCREEN1_NAME gives the environment name Screen1 here, and the string-append below
    // gives Screen1-global-vars.
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(SCREEN1_NAME));
    FString globalVarsName = strings.stringAppend(misc.symbol$To$String(SCREEN1_NAME), "-global-vars");
    this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    // Stays null until $define assigns it after run returns.
    Screen1 = null;
    this.form$Mnname$Mnsymbol = SCREEN1_NAME;
    // Each queue starts empty, so a second call to run drops anything queued earlier.
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    // In the REPL properties and components are applied at once, otherwise queued for $define
    if (!(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)) {
      runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, ACCENT_COLOR, ACCENT_COLOR_VALUE, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, ALIGN_HORIZONTAL, ALIGN_HORIZONTAL_VALUE, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, ALIGN_VERTICAL, ALIGN_VERTICAL_VALUE, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, APP_NAME, "Play Clock", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, BACKGROUND_COLOR, SCREEN_BACKGROUND_COLOR_VALUE, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, BACKGROUND_IMAGE, "fb", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, ICON, "SB.png", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, PRIMARY_COLOR, PRIMARY_COLOR_VALUE, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, PRIMARY_COLOR_DARK, PRIMARY_COLOR_DARK_VALUE, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, SCREEN_ORIENTATION, "portrait", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, SCROLLABLE, Boolean.TRUE, BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, SHOW_STATUS_BAR, Boolean.FALSE, BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, TITLE, "Play Clock Console Rev 1.0", TEXT_TYPE);
      // Only the last property's result is written to result, which is VoidConsumer when reached
      // through run().
      Values.writeValues(runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, VERSION_CODE, VERSION_CODE_VALUE, NUMBER_TYPE), result);
    } else {
      // The Promise lets $define force screen1Init once, after the globals are bound and before
      // the components are made.
      this.addToFormDoAfterCreation(new Promise(screenInitThunk));
    }

    // Each component field is reset before its entry is added; in the non-REPL case $define
    // assigns it later.
    this.HorizontalArrangement1 = null;
    if (!(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_NAME, HORIZONTAL_ARRANGEMENT1_REPL_TYPE, HORIZONTAL_ARRANGEMENT1_NAME, horizontalArrangement1ReplThunk), result);
    } else {
      // Every component's container is Screen1. This queue order is the order $define creates them
      // in: HorizontalArrangement1, Play_Clock_Down, VerticalArrangement1, Play_Clock_Up,
      // HorizontalArrangement2, Dimming.
      this.addToComponents(SCREEN1_NAME, HORIZONTAL_ARRANGEMENT1_TYPE, HORIZONTAL_ARRANGEMENT1_NAME, horizontalArrangement1Thunk);
    }

    this.Play_Clock_Down = null;
    if (!(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_NAME, PLAY_CLOCK_DOWN_REPL_TYPE, PLAY_CLOCK_DOWN_NAME, playClockDownReplThunk), result);
    } else {
      this.addToComponents(SCREEN1_NAME, PLAY_CLOCK_DOWN_TYPE, PLAY_CLOCK_DOWN_NAME, playClockDownThunk);
    }

    if (!(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)) {
      runtime.addToCurrentFormEnvironment(PLAY_CLOCK_DOWN_CLICK, this.Play_Clock_Down$Click);
    } else {
      // Binds the handler procedure under Play_Clock_Down$Click, where lookupHandler looks it up
      // when a click is dispatched.
      this.addToFormEnvironment(PLAY_CLOCK_DOWN_CLICK, this.Play_Clock_Down$Click);
    }

    if (!(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)) {
      // In the REPL the event is registered with the runtime's current form rather than with this
      // instance.
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Play_Clock_Down", "Click");
    } else {
      this.addToEvents(PLAY_CLOCK_DOWN_NAME, CLICK);
    }

    this.VerticalArrangement1 = null;
    if (!(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_NAME, VERTICAL_ARRANGEMENT1_REPL_TYPE, VERTICAL_ARRANGEMENT1_NAME, verticalArrangement1ReplThunk), result);
    } else {
      this.addToComponents(SCREEN1_NAME, VERTICAL_ARRANGEMENT1_TYPE, VERTICAL_ARRANGEMENT1_NAME, verticalArrangement1Thunk);
    }

    this.Play_Clock_Up = null;
    if (!(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_NAME, PLAY_CLOCK_UP_REPL_TYPE, PLAY_CLOCK_UP_NAME, playClockUpReplThunk), result);
    } else {
      this.addToComponents(SCREEN1_NAME, PLAY_CLOCK_UP_TYPE, PLAY_CLOCK_UP_NAME, playClockUpThunk);
    }

    if (!(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)) {
      runtime.addToCurrentFormEnvironment(PLAY_CLOCK_UP_CLICK, this.Play_Clock_Up$Click);
    } else {
      this.addToFormEnvironment(PLAY_CLOCK_UP_CLICK, this.Play_Clock_Up$Click);
    }

    if (!(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Play_Clock_Up", "Click");
    } else {
      this.addToEvents(PLAY_CLOCK_UP_NAME, CLICK);
    }

    this.HorizontalArrangement2 = null;
    if (!(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_NAME, HORIZONTAL_ARRANGEMENT2_REPL_TYPE, HORIZONTAL_ARRANGEMENT2_NAME, horizontalArrangement2ReplThunk), result);
    } else {
      this.addToComponents(SCREEN1_NAME, HORIZONTAL_ARRANGEMENT2_TYPE, HORIZONTAL_ARRANGEMENT2_NAME, horizontalArrangement2Thunk);
    }

    this.Dimming = null;
    if (!(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_NAME, DIMMING_REPL_TYPE, DIMMING_NAME, dimmingReplThunk), result);
    } else {
      this.addToComponents(SCREEN1_NAME, DIMMING_TYPE, DIMMING_NAME, dimmingThunk);
    }

    if (!(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)) {
      runtime.addToCurrentFormEnvironment(DIMMING_CLICK, this.Dimming$Click);
    } else {
      this.addToFormEnvironment(DIMMING_CLICK, this.Dimming$Click);
    }

    if (!(runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE)) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Dimming", "Click");
    } else {
      this.addToEvents(DIMMING_NAME, CLICK);
    }

    runtime.initRuntime();
  }

  /**
   * Sets the screen's properties by the Screen1 symbol, with the same values as the REPL branch of
   * run(CallContext). It is reached by forcing the promise queued there and returns the result of
   * the last property set.
   */
  static Object screen1Init() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, ACCENT_COLOR, ACCENT_COLOR_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, ALIGN_HORIZONTAL, ALIGN_HORIZONTAL_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, ALIGN_VERTICAL, ALIGN_VERTICAL_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, APP_NAME, "Play Clock", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, BACKGROUND_COLOR, SCREEN_BACKGROUND_COLOR_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, BACKGROUND_IMAGE, "fb", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, ICON, "SB.png", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, PRIMARY_COLOR, PRIMARY_COLOR_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, PRIMARY_COLOR_DARK, PRIMARY_COLOR_DARK_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, SCREEN_ORIENTATION, "portrait", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, SCROLLABLE, Boolean.TRUE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, SHOW_STATUS_BAR, Boolean.FALSE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, TITLE, "Play Clock Console Rev 1.0", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(SCREEN1_NAME, VERSION_CODE, VERSION_CODE_VALUE, NUMBER_TYPE);
  }

  /**
   * Each component's REPL and non-REPL init methods set the same properties to the same values.
   * The REPL one goes to addComponentWithinRepl; the other runs in the second component pass of
   * $define, when the component is already bound by name.
   */
  static Object horizontalArrangement1ReplInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1_NAME, HEIGHT, HORIZONTAL_ARRANGEMENT1_HEIGHT, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1_NAME, WIDTH, ARRANGEMENT_WIDTH, NUMBER_TYPE);
  }

  static Object horizontalArrangement1Init() throws Throwable {
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1_NAME, HEIGHT, HORIZONTAL_ARRANGEMENT1_HEIGHT, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1_NAME, WIDTH, ARRANGEMENT_WIDTH, NUMBER_TYPE);
  }

  /**
   * Sets each property through the runtime by the component's symbol, coercing the value to the
   * named type: background, bold text, font size 30, width, shape 1, label and text colour.
   */
  static Object playClockDownReplInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(PLAY_CLOCK_DOWN_NAME, BACKGROUND_COLOR, PLAY_CLOCK_DOWN_BACKGROUND, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(PLAY_CLOCK_DOWN_NAME, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(PLAY_CLOCK_DOWN_NAME, FONT_SIZE, BUTTON_FONT_SIZE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(PLAY_CLOCK_DOWN_NAME, WIDTH, PLAY_CLOCK_DOWN_WIDTH, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(PLAY_CLOCK_DOWN_NAME, SHAPE, BUTTON_SHAPE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(PLAY_CLOCK_DOWN_NAME, TEXT, "Play Clock-Down", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(PLAY_CLOCK_DOWN_NAME, TEXT_COLOR, PLAY_CLOCK_DOWN_TEXT_COLOR, NUMBER_TYPE);
  }

  static Object playClockDownInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(PLAY_CLOCK_DOWN_NAME, BACKGROUND_COLOR, PLAY_CLOCK_DOWN_BACKGROUND, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(PLAY_CLOCK_DOWN_NAME, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(PLAY_CLOCK_DOWN_NAME, FONT_SIZE, BUTTON_FONT_SIZE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(PLAY_CLOCK_DOWN_NAME, WIDTH, PLAY_CLOCK_DOWN_WIDTH, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(PLAY_CLOCK_DOWN_NAME, SHAPE, BUTTON_SHAPE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(PLAY_CLOCK_DOWN_NAME, TEXT, "Play Clock-Down", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(PLAY_CLOCK_DOWN_NAME, TEXT_COLOR, PLAY_CLOCK_DOWN_TEXT_COLOR, NUMBER_TYPE);
  }

  /**
   * Makes this the runtime's current form, then calls the open-another-screen primitive with the
   * single text argument Basketball. The one-entry list (text) is the type list for that argument,
   * and the primitive's result is returned.
   */
  public Object Play_Clock_Down$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Basketball"), PLAY_CLOCK_DOWN_CLICK_ARG_TYPES, "open another screen");
  }

  static Object verticalArrangement1ReplInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1_NAME, HEIGHT, VERTICAL_ARRANGEMENT1_HEIGHT, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1_NAME, WIDTH, ARRANGEMENT_WIDTH, NUMBER_TYPE);
  }

  static Object verticalArrangement1Init() throws Throwable {
    runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1_NAME, HEIGHT, VERTICAL_ARRANGEMENT1_HEIGHT, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1_NAME, WIDTH, ARRANGEMENT_WIDTH, NUMBER_TYPE);
  }

  static Object playClockUpReplInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(PLAY_CLOCK_UP_NAME, BACKGROUND_COLOR, PLAY_CLOCK_UP_BACKGROUND, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(PLAY_CLOCK_UP_NAME, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(PLAY_CLOCK_UP_NAME, FONT_SIZE, BUTTON_FONT_SIZE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(PLAY_CLOCK_UP_NAME, WIDTH, PLAY_CLOCK_UP_WIDTH, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(PLAY_CLOCK_UP_NAME, SHAPE, BUTTON_SHAPE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(PLAY_CLOCK_UP_NAME, TEXT, "Play Clock - Up", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(PLAY_CLOCK_UP_NAME, TEXT_COLOR, PLAY_CLOCK_UP_TEXT_COLOR, NUMBER_TYPE);
  }

  static Object playClockUpInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(PLAY_CLOCK_UP_NAME, BACKGROUND_COLOR, PLAY_CLOCK_UP_BACKGROUND, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(PLAY_CLOCK_UP_NAME, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(PLAY_CLOCK_UP_NAME, FONT_SIZE, BUTTON_FONT_SIZE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(PLAY_CLOCK_UP_NAME, WIDTH, PLAY_CLOCK_UP_WIDTH, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(PLAY_CLOCK_UP_NAME, SHAPE, BUTTON_SHAPE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(PLAY_CLOCK_UP_NAME, TEXT, "Play Clock - Up", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(PLAY_CLOCK_UP_NAME, TEXT_COLOR, PLAY_CLOCK_UP_TEXT_COLOR, NUMBER_TYPE);
  }

  /**
   * Same steps as Play_Clock_Down$Click, with the screen name Clock_UP.
   */
  public Object Play_Clock_Up$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Clock_UP"), PLAY_CLOCK_UP_CLICK_ARG_TYPES, "open another screen");
  }

  static Object horizontalArrangement2ReplInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2_NAME, HEIGHT, HORIZONTAL_ARRANGEMENT2_HEIGHT, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2_NAME, WIDTH, ARRANGEMENT_WIDTH, NUMBER_TYPE);
  }

  static Object horizontalArrangement2Init() throws Throwable {
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2_NAME, HEIGHT, HORIZONTAL_ARRANGEMENT2_HEIGHT, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2_NAME, WIDTH, ARRANGEMENT_WIDTH, NUMBER_TYPE);
  }

  /**
   * Unlike the two clock buttons, Dimming gets no background, width or text colour here, so those
   * keep the Button values it was created with.
   */
  static Object dimmingReplInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(DIMMING_NAME, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(DIMMING_NAME, FONT_SIZE, BUTTON_FONT_SIZE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(DIMMING_NAME, SHAPE, BUTTON_SHAPE, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(DIMMING_NAME, TEXT, "Dimming Setting", TEXT_TYPE);
  }

  static Object dimmingInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(DIMMING_NAME, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(DIMMING_NAME, FONT_SIZE, BUTTON_FONT_SIZE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(DIMMING_NAME, SHAPE, BUTTON_SHAPE, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(DIMMING_NAME, TEXT, "Dimming Setting", TEXT_TYPE);
  }

  /**
   * Same steps as the other click handlers, with the screen name Dimming.
   */
  public Object Dimming$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Dimming"), DIMMING_CLICK_ARG_TYPES, "open another screen");
  }

  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the throwable leaves unchanged. The
    // RuntimeException return type only lets callers write throw sneakyThrow(t), so the compiler
    // sees the path end.
    throw (T)thrown;
  }

  static {
    // readResolve swaps each new SimpleSymbol for the interned symbol of the same name, so these
    // constants are the same objects as symbols of that name made elsewhere.
    try {
      LOOKUP_HANDLER = (SimpleSymbol)(new SimpleSymbol("lookup-handler")).readResolve();
      DISPATCH_EVENT = (SimpleSymbol)(new SimpleSymbol("dispatchEvent")).readResolve();
      SEND_ERROR = (SimpleSymbol)(new SimpleSymbol("send-error")).readResolve();
      ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol)(new SimpleSymbol("add-to-form-do-after-creation")).readResolve();
      ADD_TO_GLOBAL_VARS = (SimpleSymbol)(new SimpleSymbol("add-to-global-vars")).readResolve();
      ADD_TO_COMPONENTS = (SimpleSymbol)(new SimpleSymbol("add-to-components")).readResolve();
      ADD_TO_EVENTS = (SimpleSymbol)(new SimpleSymbol("add-to-events")).readResolve();
      ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol)(new SimpleSymbol("add-to-global-var-environment")).readResolve();
      IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol)(new SimpleSymbol("is-bound-in-form-environment")).readResolve();
      LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol)(new SimpleSymbol("lookup-in-form-environment")).readResolve();
      ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol)(new SimpleSymbol("add-to-form-environment")).readResolve();
      ANDROID_LOG_FORM = (SimpleSymbol)(new SimpleSymbol("android-log-form")).readResolve();
      DIMMING_CLICK = (SimpleSymbol)(new SimpleSymbol("Dimming$Click")).readResolve();
      TEXT_TYPE = (SimpleSymbol)(new SimpleSymbol("text")).readResolve();
      // A one-element list (text) carrying a source position, used as the argument type list for
      // the Dimming click call.
      DIMMING_CLICK_ARG_TYPES = PairWithPosition.make(TEXT_TYPE, LList.Empty, "/tmp/1540825136093_0.48921807377575544-0/youngandroidproject/../src/valvadex/ai_sampleuser/Play_Clock/Screen1.yail", 446542);
      DIMMING_TYPE = new FString("com.google.appinventor.components.runtime.Button");
      DIMMING_NAME = (SimpleSymbol)(new SimpleSymbol("Dimming")).readResolve();
      DIMMING_REPL_TYPE = new FString("com.google.appinventor.components.runtime.Button");
      HORIZONTAL_ARRANGEMENT2_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      HORIZONTAL_ARRANGEMENT2_HEIGHT = IntNum.make(-1010);
      HORIZONTAL_ARRANGEMENT2_NAME = (SimpleSymbol)(new SimpleSymbol("HorizontalArrangement2")).readResolve();
      HORIZONTAL_ARRANGEMENT2_REPL_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      PLAY_CLOCK_UP_CLICK = (SimpleSymbol)(new SimpleSymbol("Play_Clock_Up$Click")).readResolve();
      PLAY_CLOCK_UP_CLICK_ARG_TYPES = PairWithPosition.make(TEXT_TYPE, LList.Empty, "/tmp/1540825136093_0.48921807377575544-0/youngandroidproject/../src/valvadex/ai_sampleuser/Play_Clock/Screen1.yail", 348239);
      PLAY_CLOCK_UP_TYPE = new FString("com.google.appinventor.components.runtime.Button");
      // A two-word IntNum with a zero high word holds the low word's 32 bits as a non-negative
      // value; for example, {-16777216, 0} gives 4278190080.
      PLAY_CLOCK_UP_TEXT_COLOR = IntNum.make(new int[]{-16777216, 0});
      PLAY_CLOCK_UP_WIDTH = IntNum.make(-1080);
      PLAY_CLOCK_UP_BACKGROUND = IntNum.make(new int[]{-3355444, 0});
      PLAY_CLOCK_UP_NAME = (SimpleSymbol)(new SimpleSymbol("Play_Clock_Up")).readResolve();
      PLAY_CLOCK_UP_REPL_TYPE = new FString("com.google.appinventor.components.runtime.Button");
      VERTICAL_ARRANGEMENT1_TYPE = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      VERTICAL_ARRANGEMENT1_HEIGHT = IntNum.make(-1010);
      VERTICAL_ARRANGEMENT1_NAME = (SimpleSymbol)(new SimpleSymbol("VerticalArrangement1")).readResolve();
      VERTICAL_ARRANGEMENT1_REPL_TYPE = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      CLICK = (SimpleSymbol)(new SimpleSymbol("Click")).readResolve();
      PLAY_CLOCK_DOWN_CLICK = (SimpleSymbol)(new SimpleSymbol("Play_Clock_Down$Click")).readResolve();
      PLAY_CLOCK_DOWN_CLICK_ARG_TYPES = PairWithPosition.make(TEXT_TYPE, LList.Empty, "/tmp/1540825136093_0.48921807377575544-0/youngandroidproject/../src/valvadex/ai_sampleuser/Play_Clock/Screen1.yail", 225361);
      PLAY_CLOCK_DOWN_TYPE = new FString("com.google.appinventor.components.runtime.Button");
      PLAY_CLOCK_DOWN_TEXT_COLOR = IntNum.make(new int[]{-16777216, 0});
      TEXT_COLOR = (SimpleSymbol)(new SimpleSymbol("TextColor")).readResolve();
      TEXT = (SimpleSymbol)(new SimpleSymbol("Text")).readResolve();
      BUTTON_SHAPE = IntNum.make(1);
      SHAPE = (SimpleSymbol)(new SimpleSymbol("Shape")).readResolve();
      PLAY_CLOCK_DOWN_WIDTH = IntNum.make(-1080);
      BUTTON_FONT_SIZE = IntNum.make(30);
      FONT_SIZE = (SimpleSymbol)(new SimpleSymbol("FontSize")).readResolve();
      FONT_BOLD = (SimpleSymbol)(new SimpleSymbol("FontBold")).readResolve();
      PLAY_CLOCK_DOWN_BACKGROUND = IntNum.make(new int[]{-3355444, 0});
      PLAY_CLOCK_DOWN_NAME = (SimpleSymbol)(new SimpleSymbol("Play_Clock_Down")).readResolve();
      PLAY_CLOCK_DOWN_REPL_TYPE = new FString("com.google.appinventor.components.runtime.Button");
      HORIZONTAL_ARRANGEMENT1_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      ARRANGEMENT_WIDTH = IntNum.make(-2);
      WIDTH = (SimpleSymbol)(new SimpleSymbol("Width")).readResolve();
      HORIZONTAL_ARRANGEMENT1_HEIGHT = IntNum.make(-1010);
      HEIGHT = (SimpleSymbol)(new SimpleSymbol("Height")).readResolve();
      HORIZONTAL_ARRANGEMENT1_NAME = (SimpleSymbol)(new SimpleSymbol("HorizontalArrangement1")).readResolve();
      HORIZONTAL_ARRANGEMENT1_REPL_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      VERSION_CODE_VALUE = IntNum.make(5);
      VERSION_CODE = (SimpleSymbol)(new SimpleSymbol("VersionCode")).readResolve();
      TITLE = (SimpleSymbol)(new SimpleSymbol("Title")).readResolve();
      SHOW_STATUS_BAR = (SimpleSymbol)(new SimpleSymbol("ShowStatusBar")).readResolve();
      BOOLEAN_TYPE = (SimpleSymbol)(new SimpleSymbol("boolean")).readResolve();
      SCROLLABLE = (SimpleSymbol)(new SimpleSymbol("Scrollable")).readResolve();
      SCREEN_ORIENTATION = (SimpleSymbol)(new SimpleSymbol("ScreenOrientation")).readResolve();
      PRIMARY_COLOR_DARK_VALUE = IntNum.make(new int[]{-7829368, 0});
      PRIMARY_COLOR_DARK = (SimpleSymbol)(new SimpleSymbol("PrimaryColorDark")).readResolve();
      PRIMARY_COLOR_VALUE = IntNum.make(new int[]{-7829368, 0});
      PRIMARY_COLOR = (SimpleSymbol)(new SimpleSymbol("PrimaryColor")).readResolve();
      ICON = (SimpleSymbol)(new SimpleSymbol("Icon")).readResolve();
      BACKGROUND_IMAGE = (SimpleSymbol)(new SimpleSymbol("BackgroundImage")).readResolve();
      SCREEN_BACKGROUND_COLOR_VALUE = IntNum.make(new int[]{-7829368, 0});
      BACKGROUND_COLOR = (SimpleSymbol)(new SimpleSymbol("BackgroundColor")).readResolve();
      APP_NAME = (SimpleSymbol)(new SimpleSymbol("AppName")).readResolve();
      ALIGN_VERTICAL_VALUE = IntNum.make(2);
      ALIGN_VERTICAL = (SimpleSymbol)(new SimpleSymbol("AlignVertical")).readResolve();
      ALIGN_HORIZONTAL_VALUE = IntNum.make(3);
      ALIGN_HORIZONTAL = (SimpleSymbol)(new SimpleSymbol("AlignHorizontal")).readResolve();
      NUMBER_TYPE = (SimpleSymbol)(new SimpleSymbol("number")).readResolve();
      ACCENT_COLOR_VALUE = IntNum.make(new int[]{-16777216, 0});
      ACCENT_COLOR = (SimpleSymbol)(new SimpleSymbol("AccentColor")).readResolve();
      THE_NULL_VALUE = (SimpleSymbol)(new SimpleSymbol("*the-null-value*")).readResolve();
      GET_MESSAGE = (SimpleSymbol)(new SimpleSymbol("getMessage")).readResolve();
      // Every screen property call, every container name and both environment names in
      // run(CallContext) use this symbol.
      SCREEN1_NAME = (SimpleSymbol)(new SimpleSymbol("Screen1")).readResolve();
    } catch (Throwable thrown) {
      // Any failure while building these constants escapes class initialization unchecked.
      throw sneakyThrow(thrown);
    }
  }
}
