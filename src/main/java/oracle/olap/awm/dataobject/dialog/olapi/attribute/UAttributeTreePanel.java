/*
 * Shows one check box for a dimension and an indented box under it for each of its levels, and
 * writes every tick straight into the dimension or level object before reporting the change to the
 * parent property panel through fieldValueChanged. setupTree has to run first: selectAll does
 * nothing while no dimension is set, and actionPerformed depends on the two parallel lists that
 * setupTree fills. Unticking a level while the dimension is ticked also unticks the dimension.
 */
package oracle.olap.awm.dataobject.dialog.olapi.attribute;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

import oracle.olap.awm.dataobject.dialog.PropertyPanel;
import oracle.olap.awm.dataobject.olapi.UDimensionDO;
import oracle.olap.awm.dataobject.olapi.ULevelDO;

/**
 * The dimension and its levels, each with a check box that says whether the attribute applies to
 * it. A tick is written straight into the selection of the dimension or level object.
 */
public class UAttributeTreePanel extends JPanel implements ActionListener
{
  public UAttributeTreePanel(PropertyPanel parentPanel)
  {
    super(new GridBagLayout());
    m_parentPanel = parentPanel;
  }

  /**
   * Builds the boxes for the dimension; with allSelected every box starts ticked, else each box
   * shows the selection of its object.
   */
  public void setupTree(UDimensionDO dimension, boolean allSelected, boolean selectHideLevels)
  {
    removeAll();
    m_dimension = dimension;
    // The levels are copied into a list in the same order as the boxes added below, so one index
    // finds both a box and its level in actionPerformed.
    m_levels = new ArrayList<ULevelDO>(dimension.getLevelDOs());
    m_levelBoxes.clear();
    if (allSelected)
    {
      // The selection is set before the boxes are created so that they are built from the ticked
      // state.
      dimension.setSelectedAll(true);
    }
    GridBagConstraints c = new GridBagConstraints();
    c.gridx = 0;
    c.gridy = GridBagConstraints.RELATIVE;
    c.anchor = GridBagConstraints.WEST;
    c.weightx = 1.0;
    c.insets = new Insets(0, 0, 0, 0);
    m_dimensionBox = new JCheckBox(dimension.getName(), dimension.isSelected());
    m_dimensionBox.addActionListener(this);
    add(m_dimensionBox, c);
    c.insets = new Insets(0, 20, 0, 0);
    for (ULevelDO level : m_levels)
    {
      // A level box starts ticked if either the whole dimension or that level is selected.
      JCheckBox box = new JCheckBox(level.getName(), dimension.isSelected() || level.isSelected());
      // While the dimension is selected, the level boxes are greyed out unless selectHideLevels is
      // set. For example, a ticked dimension with selectHideLevels false shows every level ticked
      // and disabled.
      box.setEnabled(!dimension.isSelected() || selectHideLevels);
      box.addActionListener(this);
      m_levelBoxes.add(box);
      add(box, c);
    }
    revalidate();
    repaint();
  }

  public void selectAll(boolean selected)
  {
    if (m_dimension == null)
    {
      return;
    }
    m_dimension.setSelectedAll(selected);
    m_dimensionBox.setSelected(selected);
    for (JCheckBox box : m_levelBoxes)
    {
      box.setSelected(selected);
    }
    m_parentPanel.fieldValueChanged();
  }

  public void enableUI(boolean enabled)
  {
    if (m_dimensionBox != null)
    {
      m_dimensionBox.setEnabled(enabled);
    }
    for (JCheckBox box : m_levelBoxes)
    {
      box.setEnabled(enabled);
    }
  }

  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == m_dimensionBox)
    {
      selectAll(m_dimensionBox.isSelected());
      return;
    }
    // Any source other than the dimension box is one of the level boxes, because this panel
    // registers itself only on those boxes.
    int index = m_levelBoxes.indexOf(e.getSource());
    m_levels.get(index).setSelected(m_levelBoxes.get(index).isSelected());
    // Unticking a level clears the dimension's own flag and its box, so the dimension no longer
    // reads as wholly selected. Ticking a level never re-ticks the dimension.
    if (!m_levelBoxes.get(index).isSelected() && m_dimension.isSelected())
    {
      m_dimension.setSelected(false);
      m_dimensionBox.setSelected(false);
    }
    m_parentPanel.fieldValueChanged();
  }

  private PropertyPanel m_parentPanel;
  private UDimensionDO m_dimension;
  private JCheckBox m_dimensionBox;
  private List<ULevelDO> m_levels = new ArrayList<ULevelDO>();
  private List<JCheckBox> m_levelBoxes = new ArrayList<JCheckBox>();
}
