package oracle.olap.awm.dataobject.dialog.modelview.attribute;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

import oracle.olap.awm.dataobject.dialog.PropertyPanel;
import oracle.olap.awm.dataobject.modeler.DimensionDO;
import oracle.olap.awm.dataobject.modeler.LevelDO;

/**
 * The levels of a dimension, each with a check box that says whether the attribute applies to it;
 * a tick is written straight into the level object's selection.
 */
public class AttributeTreePanel extends JPanel implements ActionListener
{
  public AttributeTreePanel(PropertyPanel parentPanel)
  {
    super(new GridBagLayout());
    m_parentPanel = parentPanel;
  }

  /**
   * Builds a box for each level of the dimension; with readOnly the boxes cannot be changed.
   */
  public void setupTree(DimensionDO dimension, boolean readOnly)
  {
    // Old boxes and levels are cleared, so a later call replaces the list instead of adding to it.
    removeAll();
    m_levels.clear();
    m_boxes.clear();
    GridBagConstraints c = new GridBagConstraints();
    c.gridx = 0;
    c.gridy = GridBagConstraints.RELATIVE;
    c.anchor = GridBagConstraints.WEST;
    c.weightx = 1.0;
    c.insets = new Insets(0, 0, 0, 0);
    for (Enumeration e = dimension.getLevelDOVector().elements(); e.hasMoreElements();)
    {
      LevelDO level = (LevelDO)e.nextElement();
      JCheckBox box = new JCheckBox(level.getName(), level.isSelected());
      box.setEnabled(!readOnly);
      box.addActionListener(this);
      // m_levels and m_boxes are parallel by index; actionPerformed and selectAll rely on that.
      m_levels.add(level);
      m_boxes.add(box);
      add(box, c);
    }
    revalidate();
    repaint();
  }

  public void selectAll(boolean selected)
  {
    for (int i = 0; i < m_boxes.size(); i++)
    {
      // setSelected fires no action event, so each level is set here directly, and the parent is
      // told once, at the end.
      m_boxes.get(i).setSelected(selected);
      m_levels.get(i).setSelected(selected);
    }
    m_parentPanel.fieldValueChanged();
  }

  public void actionPerformed(ActionEvent e)
  {
    // Only the boxes have this listener, so the source is always found in the list.
    int i = m_boxes.indexOf(e.getSource());
    m_levels.get(i).setSelected(m_boxes.get(i).isSelected());
    m_parentPanel.fieldValueChanged();
  }

  private PropertyPanel m_parentPanel;
  private List<LevelDO> m_levels = new ArrayList<LevelDO>();
  private List<JCheckBox> m_boxes = new ArrayList<JCheckBox>();
}
