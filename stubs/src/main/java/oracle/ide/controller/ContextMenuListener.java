// Stand-in for the IDE host (not rebuilt): told before a context menu shows, so it can add items.
package oracle.ide.controller;

import oracle.ide.Context;

public interface ContextMenuListener {
  void menuWillShow(ContextMenu menu);
  void menuWillHide(ContextMenu menu);
  boolean handleDefaultAction(Context context);
}
