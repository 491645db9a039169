package oracle.olap.awm.wizard.aggplanner;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.Hashtable;

import javax.swing.JCheckBox;
import javax.swing.JLabel;

import oracle.olap.awm.dataobject.olapcatalog.AwDimensionDO;
import oracle.olap.awm.dataobject.olapcatalog.AwLevelDO;
import oracle.olap.awm.ui.wizard.WizardPanel;

/**
 * The dimensions of the workspace with their levels, each level with a box that says whether the
 * plan aggregates to it; a tick is written into the level object's selection.
 */
public class AggPlanSelectLevelPanel extends WizardPanel
{
  /**
   * @param dimensionLevelTable dimension name -> { AwDimensionDO, ArrayList of AwLevelDO }
   */
  public AggPlanSelectLevelPanel(Hashtable dimensionLevelTable)
  {
    super("wizard_aggplan_levels");
    m_dimensionLevelTable = dimensionLevelTable;
    setLayout(new GridBagLayout());
    GridBagConstraints c = new GridBagConstraints();
    c.gridx = 0;
    // RELATIVE puts each added component below the one before it, in a single column.
    c.gridy = GridBagConstraints.RELATIVE;
    c.anchor = GridBagConstraints.WEST;
    c.weightx = 1.0;
    // Hashtable key order is unspecified, so dimensions appear in no set order.
    for (Object key : dimensionLevelTable.keySet())
    {
      Object[] entry = (Object[])dimensionLevelTable.get(key);
      // A 5-pixel gap above each dimension heading, then its levels indented 20 pixels beneath it.
      c.insets = new Insets(5, 0, 0, 0);
      add(new JLabel(((AwDimensionDO)entry[0]).getName()), c);
      c.insets = new Insets(0, 20, 0, 0);
      for (Object o : (ArrayList)entry[1])
      {
        final AwLevelDO level = (AwLevelDO)o;
        final JCheckBox box = new JCheckBox(level.getDisplayName(), level.isSelected());
        // The tick goes straight into the level object held in the table, which AggPlanWizard
        // reads on Finish.
        box.addActionListener(e -> level.setSelected(box.isSelected()));
        add(box, c);
      }
    }
  }

  public Hashtable getDimensionLevelTable()
  {
    return m_dimensionLevelTable;
  }

  private Hashtable m_dimensionLevelTable;
}
