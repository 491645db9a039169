// Stand-in of the UI toolkit: hears drags over, and drops on, a drop target.
package oracle.bali.ewt.dnd;

import java.util.EventListener;

public interface DropTargetListener extends EventListener
{
  void dragEnter(DropTargetDragEvent e);

  void dragOver(DropTargetDragEvent e);

  void dropActionChanged(DropTargetDragEvent e);

  void dragExit(DropTargetEvent e);

  void drop(DropTargetDropEvent e);
}
