// Stand-in of the UI toolkit: makes a component take drops, handing them to the listener.
package oracle.bali.ewt.dnd;

import java.awt.Component;

public class DropTarget
{
  public DropTarget(Component component, final DropTargetListener listener)
  {
    _component = component;
    _awt = new java.awt.dnd.DropTarget(component, new java.awt.dnd.DropTargetListener()
    {
      public void dragEnter(java.awt.dnd.DropTargetDragEvent e) { listener.dragEnter(new DropTargetDragEvent(e)); }

      public void dragOver(java.awt.dnd.DropTargetDragEvent e) { listener.dragOver(new DropTargetDragEvent(e)); }

      public void dropActionChanged(java.awt.dnd.DropTargetDragEvent e) { listener.dropActionChanged(new DropTargetDragEvent(e)); }

      public void dragExit(java.awt.dnd.DropTargetEvent e)
      {
        listener.dragExit(new DropTargetEvent(new DropTargetContext(e.getDropTargetContext(), null)));
      }

      public void drop(java.awt.dnd.DropTargetDropEvent e) { listener.drop(new DropTargetDropEvent(e)); }
    });
  }

  public Component getComponent() { return _component; }

  public void setActive(boolean active) { _awt.setActive(active); }

  private final Component _component;
  private final java.awt.dnd.DropTarget _awt;
}
