// Stand-in for the IDE host (not rebuilt): an add-in that supplies the editor for some nodes.
package oracle.ide.editor;

import oracle.ide.Addin;
import oracle.ide.Context;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.util.MenuSpec;

public abstract class EditorAddin implements Addin, ContextMenuListener {
  public abstract String getName();
  public abstract Class getEditorClass();
  public abstract MenuSpec getMenuSpecification();
  public abstract void poppingUp(ContextMenu menu);
  public abstract void poppingDown(ContextMenu menu);

  public void menuWillShow(ContextMenu menu) { poppingUp(menu); }
  public void menuWillHide(ContextMenu menu) { poppingDown(menu); }
  public boolean handleDefaultAction(Context context) { return false; }
}
