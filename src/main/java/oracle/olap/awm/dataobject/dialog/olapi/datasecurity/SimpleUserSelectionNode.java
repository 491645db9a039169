package oracle.olap.awm.dataobject.dialog.olapi.datasecurity;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.Icon;

import oracle.bali.ewt.dTree.DTreeDeferredParent;
import oracle.bali.ewt.dTree.DTreeItemFactory;
import oracle.bali.ewt.painter.ImageSetPainter;
import oracle.bali.ewt.painter.PaintContext;
import oracle.bali.ewt.painter.Painter;
import oracle.olap.awm.util.MiscUtils;

/**
 * Leaf tree node that draws a check box before its label and mirrors its checked state into the
 * shared UserSelectionFilterModel, keyed by model type and label.
 */
public class SimpleUserSelectionNode extends DTreeDeferredParent
{
        private int m_offset = 4;
        private String m_labelName;
        private boolean m_state;
        private UserSelectionFilterModel m_folderModel;
        private int m_modelType;

        public SimpleUserSelectionNode(String labelName,
                                       int modelType,
                                       boolean val,
                                       UserSelectionFilterModel model)
        {
                // The model needs a back reference to this node, which cannot be passed before
                // super returns, so it is set on the next line.
                super(new SimpleUserSelectionModel());

                ((SimpleUserSelectionModel)this.getModel()).setNode(this);

                m_labelName = labelName;


                m_state = val;
                m_folderModel = model;
                m_modelType = modelType;
        }


        /**     * This abstract method is the way that child classes implement
* the deferring action.  This method returns a Vector of all the child objects.
* These objects may either be strings, or instances of classes derived from
* DTreeData.  They must implement the toString() method, and will be used as the
* model's objects.  The tree in which this is instantiated will take care of
* updating the view with all of the new children.
     */
        public Vector getChildren()
        {
                // Leaf node: it never has children, so the deferred load always yields an empty
                // list.
                return new Vector();
        }

        /**     * Determine if this directory is expandable.  This would return false,
        * for instance, if the directory is empty.  Expandable nodes show a handle
        * that is a box with a plus or minus sign in it.
*/
        public boolean isExpandable()
        {
                return false;
        }

        /**     * This method returns the icon for this node
*/
        public Icon getIcon()
        {
                // Types 1 and 2 both show the schema icon; any other type shows the role icon.
                if(m_modelType == 1)
                {
                        return MiscUtils.getIcon("schema.gif");
                }
                if(m_modelType == 2)
                {
                        return MiscUtils.getIcon("schema.gif");
                }

                return MiscUtils.getIcon("datasecurityrole.gif");
        }

        /**     * This method gets the data string and is used as the label for this node
*/
        public String getLabel()
        {
                return m_labelName;
        }

        /**     * This method returns the DTreeItemFactory for this folder node
*/
        public DTreeItemFactory getItemFactory()
        {
                return (SimpleUserSelectionModel)this.getModel();
        }


        public void setExpanded(boolean expand)
        {
                super.setExpanded(expand);
        }

        public int getPaintState()
        {
                // Adds flag 1 to the inherited paint state while the node is disabled, so the
                // label is drawn the same way as the check box.
                int ps = super.getPaintState();
                if (isDisabled())
                {
                        ps |= 1;
                }
                return ps;
        }

        public Painter getCheckBoxPainter()
        {
                return new TreeCheckPainter("checkboxSet", this);
        }

        public boolean getState()
        {
                return m_state;
        }


        /**
         * Changing the state updates the filter model, then repaints this one row. Setting the
         * current value again does nothing, so no duplicate add or remove reaches the model.
         */
        public void setState(boolean state)
        {

                if (state != m_state)
                {
                        m_state = state;

                        // If the model refuses the item, the recursive call clears the state and
                        // removes the item. That call repaints the row, and this call then
                        // repaints it a second time.
                        if (state == true)
                        {
                                if(!m_folderModel.addSelectedItem(m_modelType, m_labelName))
                                {
                                        setState(false);
                                }
                        }
                        else
                        {
                                m_folderModel.removeSelectedItem(m_modelType, m_labelName);
                        }

                        // Invalidates one row, at this node's index under its parent, so only this
                        // item is redrawn.
                        getTree().itemsInvalidated(getParent(), getIndex(), 1);
                }
        }


        /**
         * The width grows by the check box width plus m_offset, and the height is the taller of
         * the two. This must stay in step with the translation in paint, or the label is clipped.
         * For example, a 60x16 label with a 13x13 box gives 77x16.
         */
        public Dimension getSize()
        {
                Dimension d = super.getSize();
                Dimension checkSize = getCheckBoxPainter().getPreferredSize(getPaintContext());

                d.width += checkSize.width + m_offset;

                d.height = Math.max(d.height, checkSize.height);

                return d;
        }


        /**
         * Draws the check box at the left edge, centred vertically. The label is painted shifted
         * right by the box width plus m_offset.
         */
        public void paint(Graphics g, boolean selected, boolean focus,
                          int width, int height)
        {
                PaintContext pc = getPaintContext();
                Painter cb = getCheckBoxPainter();
                Dimension d = cb.getPreferredSize(pc);

                cb.paint(pc, g, 0, (height - d.height) / 2, d.width, d.height);

                g.translate(d.width + m_offset, 0);

                super.paint(g, selected, focus, width, height);

                // Undoes the translation so the caller's Graphics origin is unchanged after
                // painting.
                g.translate(-(d.width + m_offset), 0);
        }

        /**
         * Any press on the row toggles the box, not only a press inside the check box area.
         */
        protected void mousePressed(MouseEvent e)
        {
                if ( !isDisabled() )
                {
                        setState(!getState());
                }
        }

        protected void keyReleased(KeyEvent e)
        {
                if ( isDisabled() )
                {
                        return;
                }

                // Space or Enter toggles the box, matching a mouse press.
                if (e.getKeyCode() == KeyEvent.VK_SPACE
                    || e.getKeyCode() == KeyEvent.VK_ENTER)
                {
                        setState(!getState());
                }
        }

        /**
         * Always false, so the disabled branches in this class are never taken.
         */
        public boolean isDisabled()
        {
                return false;
        }

        /**
         * Chooses the checked image from the "checkboxSet" image set according to the node's
         * current state.
         */
        private class TreeCheckPainter extends ImageSetPainter
        {
                SimpleUserSelectionNode m_treeNode;

                public TreeCheckPainter(String globalKey, SimpleUserSelectionNode treeNode)
                {
                        super(globalKey);
                        m_treeNode = treeNode;
                }

                protected int getPaintState(PaintContext pc)
                {
                        int ps = super.getPaintState(pc);

                        // Flag 8 marks the box as checked. The disabled flag is only added when
                        // the box is checked.
                        if (SimpleUserSelectionNode.this.getState() == true)
                        {
                                ps |= 8;

                                if (m_treeNode.isDisabled())
                                {
                                        ps |= 1;
                                }
                        }

                        return ps;
                }
        }
}
