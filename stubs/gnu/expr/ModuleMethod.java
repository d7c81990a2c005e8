// Stand-in for the Scheme runtime's module procedures, written from this project's callers.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;

import java.util.HashMap;

/**
 * A procedure of a module, named by its selector. A call goes through the module's matchN; a
 * negative result names, in its low 12 bits, the argument that has the wrong type.
 */
public class ModuleMethod extends Procedure {
  private final ModuleBody module;
  public final int selector;
  private final Object name;
  private final int numArgs;
  private final HashMap<String, Object> properties = new HashMap<>();

  /** numArgs packs (max << 12) | min; a negative value takes any count. */
  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
    this.module = module;
    this.selector = selector;
    this.name = name;
    this.numArgs = numArgs;
  }

  public void setProperty(String key, Object value) {
    properties.put(key, value);
  }

  @Override
  public Object applyN(Object[] args) throws Throwable {
    if (numArgs < 0) {
      return module.applyN(this, args);
    }
    CallContext context = CallContext.getInstance();
    int code;
    switch (args.length) {
      case 0:
        code = module.match0(this, context);
        break;
      case 1:
        code = module.match1(this, args[0], context);
        break;
      case 2:
        code = module.match2(this, args[0], args[1], context);
        break;
      case 4:
        code = module.match4(this, args[0], args[1], args[2], args[3], context);
        break;
      default:
        return module.applyN(this, args);
    }
    // Every negative code is read here as a wrong type; Kawa's codes can also mean too few or too
    // many arguments.
    if (code < 0) {
      int position = code & 0xFFF;
      throw new WrongType(null, toString(), position, args[position - 1]);
    }
    switch (args.length) {
      case 0:
        return module.apply0(this);
      case 1:
        return module.apply1(this, args[0]);
      case 2:
        return module.apply2(this, args[0], args[1]);
      default:
        return module.apply4(this, args[0], args[1], args[2], args[3]);
    }
  }

  @Override
  public String toString() {
    return name == null ? "lambda#" + selector : name.toString();
  }
}
