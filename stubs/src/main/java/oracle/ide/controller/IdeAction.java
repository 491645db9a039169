// Stand-in for the IDE host (not rebuilt): a command with an id, carried out by the controllers
// registered for it.
package oracle.ide.controller;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.ide.Context;

public class IdeAction {
  private static final Map<Integer, IdeAction> s_actions = new HashMap<Integer, IdeAction>();
  private final int _cmdId;
  private final String _name;
  private final List<Controller> _controllers = new ArrayList<Controller>();

  private IdeAction(int cmdId, String name) {
    _cmdId = cmdId;
    _name = name;
  }

  public static synchronized IdeAction get(int cmdId, String category, String name) {
    IdeAction a = s_actions.get(cmdId);
    if (a == null) {
      a = new IdeAction(cmdId, name);
      s_actions.put(cmdId, a);
    }
    return a;
  }

  public static synchronized IdeAction find(int cmdId) { return s_actions.get(cmdId); }

  public int getCommandId() { return _cmdId; }
  public String getName() { return _name; }
  public void addController(Controller c) { _controllers.add(c); }

  /** Offers the command to each controller until one handles it. */
  public boolean performAction(Context context) {
    for (Controller c : _controllers) {
      if (c.handleEvent(this, context)) return true;
    }
    return false;
  }
}
