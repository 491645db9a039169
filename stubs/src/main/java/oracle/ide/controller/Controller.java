// Stand-in for the IDE host (not rebuilt): handles the commands of IdeActions.
package oracle.ide.controller;

import oracle.ide.Context;

public interface Controller {
  boolean handleEvent(IdeAction action, Context context);
  boolean update(IdeAction action, Context context);
}
