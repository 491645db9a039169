/*
 * Draws a tree node with a check box before its label and keeps the box's state in step with the
 * selected flag of its UModelDO. Clicks and the space or enter keys toggle the state through
 * setState, which tells the owning panel, updates the model, passes the same state down to every
 * child and asks the tree to redraw the row. A node whose parent's model is selected counts as
 * disabled, so it ignores input. getSize and paint both reserve the check box width plus a fixed
 * gap ahead of the inherited label.
 */
package oracle.olap.awm.dataobject.dialog.olapi;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import oracle.bali.ewt.dTree.DTreeItem;
import oracle.bali.ewt.dTree.DTreeSimpleParent;
import oracle.bali.ewt.painter.ImageSetPainter;
import oracle.bali.ewt.painter.PaintContext;
import oracle.bali.ewt.painter.Painter;
import oracle.olap.awm.dataobject.DataObjectUtils;
import oracle.olap.awm.dataobject.dialog.PropertyPanel;
import oracle.olap.awm.dataobject.olapi.UModelDO;

// Simple tree to be used to select multiple objects from a a collection

// allows check boxes

public class USimpleTreeNode extends DTreeSimpleParent
{

  public USimpleTreeNode(UModelDO modelDO, String toolTip, 
                         PropertyPanel parentPanel)
  {
    super(modelDO.getName(), DataObjectUtils.getIcon(modelDO));

    m_parentPanel = parentPanel;
    m_modelDO = modelDO;

    m_toolTipText = toolTip;
    // Copying the model's selection here sets the start state without calling fieldValueChanged or
    // touching the children.
    m_state = modelDO.isSelected();
  }


  public boolean isExpandable()
  {
    if (getItemCount() == 0)
      return false;

    return true;
  }

  public String getToolTipText()
  {
    // With no tooltip given, the model name is used and then kept for later calls.
    if (m_toolTipText == null)
    {
      m_toolTipText = m_modelDO.getName();
    }
    return m_toolTipText;
  }

  @Override
  public int getPaintState()
  {
    int paintState = super.getPaintState();

    // Adding the disabled flag dims the label of a node whose parent is selected.
    if (isDisabled())
    {
      paintState |= PaintContext.STATE_DISABLED;
    }
    return paintState;
  }


  public Painter getCheckBoxPainter()
  {
    return new TreeCheckPainter("checkboxSet", this);
  }

  public boolean getState()
  {
    return m_state;
  }

  public void setState(boolean state)
  {
    // The equality check ends the recursion, because setChildrenState calls setState on this same
    // node with a value it already holds.
    if (state != m_state)
    {
      m_state = state;
      if (m_parentPanel != null)
        m_parentPanel.fieldValueChanged();

      m_modelDO.setSelected(state);

      // refresh children too
      setChildrenState(state);
      // Invalidates the single item at this node's index in its parent, so only this row is
      // redrawn.
      getTree().itemsInvalidated(this.getParent(), this.getIndex(), 1);
    }
  }

  @Override
  public Dimension getSize()
  {
    try {
      Dimension superSize = super.getSize();
      // The check box width plus m_offset is added to the label width, and the height is the
      // larger of the two; for example, a 60x16 label with a 13x13 box gives 77x16.
      Dimension checkSize = getCheckBoxPainter().getPreferredSize(getPaintContext());
      superSize.width += checkSize.width + m_offset;
      superSize.height = Math.max(superSize.height, checkSize.height);
      return superSize;
    } catch (java.lang.NullPointerException e) {};

    // Reached only when the measuring above threw a NullPointerException.
    return null;
  }


  @Override
  public void paint(Graphics g, boolean selected, boolean focused, int x, int y)
  {
    // draw the checkbox
    PaintContext context = getPaintContext();
    Painter painter = getCheckBoxPainter();
    Dimension size = painter.getPreferredSize(context);
    // The box is drawn at x 0 and at top (y - height) / 2; for example, y 20 with a box 12 high
    // gives a top of 4.
    painter.paint(context, g, 0, (y - size.height) / 2, size.width, size.height);

    // Shift the origin to the right of the checkbox
    g.translate(size.width + m_offset, 0);

    // draw the label(text or icon ) of a tree node
    super.paint(g, selected, focused, x, y);

    // revert back to the regular origin
    g.translate(-(size.width + m_offset), 0);
  }


  @Override
  protected void mousePressed(MouseEvent mouseEvent)
  {
    if (isDisabled() == false)
    {
      setState(!getState());
    }
  }


  protected void keyReleased(KeyEvent keyEvent)
  {
    if (isDisabled())
    {
      return;
    }

    // Space and enter act like a click, and any other key is ignored.
    switch (keyEvent.getKeyCode())
    {
      case KeyEvent.VK_SPACE:
      case KeyEvent.VK_ENTER:
        setState(!getState());
        break;
    }
  }

  public void setChildrenState(boolean state)
  {
    setState(state);
    for(int i = 0; i < this.getItemCount(); ++i)
    {
      // The cast needs every child to be a USimpleTreeNode.
      USimpleTreeNode dnode = (USimpleTreeNode)getItem(i);
      dnode.setState(state);
      if(dnode instanceof DTreeSimpleParent)
      {
        dnode.setChildrenState(state);
      }
    }
  }

  // for old time's sake, here's the old way the children did their thing
  private static void setChildrenStateOld(USimpleTreeNode node, boolean state)
  {
    node.setState(state);
    for(int i = 0; i < node.getItemCount(); ++i)
    {
      USimpleTreeNode dnode = (USimpleTreeNode)node.getItem(i);
      dnode.setState(state);
      if(dnode instanceof DTreeSimpleParent)
      {
        setChildrenStateOld(dnode, state);
      }
    }
  }


  // a node is disabled while its parent node is selected
  public boolean isDisabled()
  {
    // A root node, or one whose parent is not a USimpleTreeNode, is never disabled.
    DTreeItem parent = getParent();
    if ((parent instanceof USimpleTreeNode) &&
        (((USimpleTreeNode) parent).m_modelDO.isSelected()))
    {
      return true;
    }
    else
    {
      return false;
    }
  }


  /**
   * Expands every descendant of node, but not node itself.
   */
  public static void expandAllChildren(DTreeSimpleParent node)
  {
    for (int i = 0; i < node.getItemCount(); i++)
    {
      DTreeItem item = node.getItem(i);
      item.setExpanded(true);

      if (item instanceof DTreeSimpleParent)
      {
        expandAllChildren((DTreeSimpleParent) item);
      }
    }
  }

  /**
   * Gap in pixels between the check box and the label, used by both getSize and paint.
   */
  private int m_offset = 4;
  private PropertyPanel m_parentPanel;
  private boolean m_state;
  private UModelDO m_modelDO;
  private String m_toolTipText;

  //
  // Check box painting..
  //
  private class TreeCheckPainter extends ImageSetPainter
  {
    USimpleTreeNode m_treeNode;

    public TreeCheckPainter(String setName, USimpleTreeNode treeNode)
    {
      super(setName);
      m_treeNode = treeNode;
    }

    @Override
    protected int getPaintState(PaintContext context)
    {
      // getState here reads the enclosing node, which is the same node as m_treeNode when the
      // painter is built by getCheckBoxPainter.
      int paintState = super.getPaintState(context);
      // The disabled state is added only for checked boxes under a selected parent,
      // so those draw as disabled.
      if (getState())
      {
        // selected
        paintState |= PaintContext.STATE_CHECKED;
        if (m_treeNode.isDisabled())
          paintState |= PaintContext.STATE_DISABLED;
      }
      return paintState;
    }

  }
}
