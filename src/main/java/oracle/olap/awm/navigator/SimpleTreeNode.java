/*
 * Shows a model object as a tree node with a checkbox painted ahead of its icon and text. A mouse
 * press, or Space or Enter, flips the node's state when it is enabled. setState then stores the
 * new state in the ModelDO, pushes it down to every descendant, tells the owning property panel
 * and repaints the row. A node counts as disabled while its parent's model object is selected, and
 * that flag greys both the node and its checkbox.
 */
package oracle.olap.awm.navigator;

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
import oracle.olap.awm.dataobject.modeler.ModelDO;

public class SimpleTreeNode extends DTreeSimpleParent{
  // Construct a SimpleTreeNode for the model tree view
  public SimpleTreeNode(ModelDO obj,String desc,PropertyPanel pnl)
  {
    super(obj.getName(),DataObjectUtils.getIcon(obj));
    // set parent panel
    m_parentPanel = pnl;
    m_modelDO = obj;
    m_toolTipText = desc;
    m_state = obj.isSelected();  // Get the selected state from ModelDO
  }
  public boolean isExpandable()
  {
    //If there is no children added, set isExpandable to false!
    if (this.getItemCount() == 0)
      return false;
    else
      return true;
  }
  public String getToolTipText()
  {
    // Falls back to the model object's name when no description was given, and caches it so later
    // calls return the same string.
    if(m_toolTipText == null)
      m_toolTipText = m_modelDO.getName();
    return m_toolTipText;
  }
  public int getPaintState() {
    int state = super.getPaintState();

    // Adds the disabled flag to whatever state the base class computes, so the icon and text
    // render greyed.
    if (isDisabled()) {
      state |= PaintContext.STATE_DISABLED;
    }

    return state;
  }

  public Painter getCheckBoxPainter() {
    return new TreeCheckPainter("checkboxSet", this);
  }
  /**
   * Draws the checkbox from the image set named by baseName; the state it reports picks which
   * image is drawn.
   */
  private class TreeCheckPainter extends ImageSetPainter {
    public TreeCheckPainter(String baseName, SimpleTreeNode node) {
      super(baseName);
      m_treeNode = node;
    }

    protected int getPaintState(PaintContext context) {
      int state = super.getPaintState(context);

      // The checked flag comes from the node's own m_state. The disabled flag is added only when
      // the box is checked, so an unchecked box under a selected parent still draws enabled.
      if (SimpleTreeNode.this.getState() == true) {
        state |= PaintContext.STATE_CHECKED;

        if (m_treeNode.isDisabled()) {
          state |= PaintContext.STATE_DISABLED;
        }
      }

      return state;
    }

    SimpleTreeNode m_treeNode;
  }
  public boolean getState() {
    return m_state;
  }

  public void setState(boolean state) {
    // The equality guard ends the recursion: setChildrenState calls back into setState with the
    // value just stored, and that call returns here at once.
    if (state == m_state) return;

    m_state = state;
    if(m_parentPanel != null)
    {
      //tell the parent panel the field value has changed
      m_parentPanel.fieldValueChanged();
    }

    // The model object is updated first, then the descendants, then the tree row; itemsInvalidated
    // with a count of 1 repaints only this node's row in its parent.
    m_modelDO.setSelected(m_state);
    setChildrenState(m_state);
    getTree().itemsInvalidated(this.getParent(), (this.getIndex()), 1);
  }
  public Dimension getSize() {
    Dimension size = super.getSize();
    Dimension checkSize = getCheckBoxPainter().getPreferredSize(getPaintContext());

    // Reserves room for the checkbox plus the m_offset gap; e.g. a base size of 80x16 and a 13x13
    // box give 97x16.
    size.width += checkSize.width + m_offset;
    size.height = Math.max(size.height, checkSize.height);

    return size;
  }

  public void paint(Graphics g, boolean drawImage, boolean drawText,
                    int width, int height) {
    // paint check box
    PaintContext context = getPaintContext();
    Painter painter = getCheckBoxPainter();
    Dimension size = painter.getPreferredSize(context);

    // Centres the box vertically: with height 20 and a 13-pixel box, y is (20-13)/2 = 3 after
    // integer division.
    painter.paint(context, g, 0, ((height - size.height) / 2), size.width, size.height);

    // Shifting the origin lets the base class paint icon and text to the right of the box; the
    // reverse translate restores g for later painting.
    g.translate(size.width + m_offset, 0);
    super.paint(g, drawImage, drawText, width, height);
    g.translate(-(size.width + m_offset), 0);
  }
  protected void mousePressed(MouseEvent ev) {
    if (isDisabled() == true) {
      return;
    }

    // Any press on an enabled node flips its state, whether or not it lands on the box.
    setState(!getState());
  }

  protected void keyReleased(KeyEvent ev) {
    if (isDisabled() == true) {
      return;
    }

    if (ev.getKeyCode() == KeyEvent.VK_SPACE ||
        ev.getKeyCode() == KeyEvent.VK_ENTER) {
      setState(!getState());
    }
  }
  // Set this node and all of its descendants to the given state
  public void setChildrenState(boolean isSelected)
  {
    // Set current selected state
    setState(isSelected);
    // Each child is cast to SimpleTreeNode, so every item under this node must be one. A child's
    // own setState already recurses into its subtree, so the explicit setChildrenState call then
    // finds each state already set.
    SimpleTreeNode node;
    for(int i=0;i<getItemCount();i++)
    {
      node = (SimpleTreeNode)getItem(i);
      node.setState(isSelected);
      // set the state of all the childern of this child
      if(node instanceof DTreeSimpleParent)
        node.setChildrenState(isSelected);
    }
  }
  
  // Earlier static form of setChildrenState
  private static void setChildrenStateOld(SimpleTreeNode node, boolean isSelected)
  {
    // Set current selected state
    node.setState(isSelected);
    SimpleTreeNode child;
    for(int i=0;i<node.getItemCount();i++)
    {
      child = (SimpleTreeNode)node.getItem(i);
      child.setState(isSelected);
      // set the state of all the childern of this child
      if(child instanceof DTreeSimpleParent)
        setChildrenStateOld(child,isSelected);
    }
  }

  public boolean isDisabled()
  {
    boolean bIsDisabled = false;
    DTreeItem parent = this.getParent();
    if(parent instanceof SimpleTreeNode)
    {
      SimpleTreeNode stmParent = (SimpleTreeNode)parent;
      // Disabled status follows the parent's model object, not its m_state, and top-level nodes
      // whose parent is not a SimpleTreeNode are never disabled.
      if(stmParent.m_modelDO.isSelected())
        bIsDisabled = true;
    }
    return bIsDisabled;
  }
  /**
   * Expands every descendant of parent depth first, but leaves parent's own expansion unchanged.
   */
  public static void expandAllChildren(DTreeSimpleParent parent)
  {
    DTreeItem node;
    for(int i = 0 ; i < parent.getItemCount() ; i++)
    {
      node = parent.getItem(i);
      node.setExpanded(true);
      if(node instanceof DTreeSimpleParent)
        expandAllChildren((DTreeSimpleParent)node);
    }
  }
  /**
   * Pixel gap between the checkbox and the base icon, shared by getSize and paint so layout and
   * drawing agree.
   */
  private int m_offset = 4;
  private PropertyPanel m_parentPanel;
  private boolean m_state;
  private ModelDO m_modelDO;
  private String m_toolTipText;
}
