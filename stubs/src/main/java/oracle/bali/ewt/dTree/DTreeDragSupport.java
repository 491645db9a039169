// Stand-in of the UI toolkit: lets the items of a DTree be dragged: a drag started on an item with
// a drag source carries that source's Transferable.
package oracle.bali.ewt.dTree;

import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceAdapter;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.datatransfer.Transferable;

import javax.swing.tree.TreePath;

public class DTreeDragSupport
{
  public DTreeDragSupport(final DTree tree)
  {
    _tree = tree;
    DragSource.getDefaultDragSource().createDefaultDragGestureRecognizer(tree.getJTree(),
      java.awt.dnd.DnDConstants.ACTION_COPY_OR_MOVE | java.awt.dnd.DnDConstants.ACTION_LINK,
      new DragGestureListener()
      {
        public void dragGestureRecognized(DragGestureEvent e)
        {
          TreePath p = tree.getJTree().getPathForLocation(e.getDragOrigin().x, e.getDragOrigin().y);
          if (p == null)
            return;
          final DTreeItem item = (DTreeItem) p.getLastPathComponent();
          final DTreeDragSource source = item.getDragSource();
          if (source == null || (source.getSourceActions(item) & e.getDragAction()) == 0)
            return;
          Transferable t = source.getTransferable(item);
          if (t == null)
            return;
          e.startDrag(null, t, new DragSourceAdapter()
          {
            @Override
            public void dragDropEnd(DragSourceDropEvent dsde)
            {
              source.dragDropEnd(item, dsde.getDropSuccess() ? dsde.getDropAction() : 0);
            }
          });
        }
      });
  }

  public DTree getTree() { return _tree; }

  private final DTree _tree;
}
