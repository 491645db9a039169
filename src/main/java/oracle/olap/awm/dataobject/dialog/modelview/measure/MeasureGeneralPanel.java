/*
 * Adds to the base General layout an override check box and an aggregation rules panel, placed
 * beneath the rows that the base class has already put into m_namePanel through the shared
 * constraints c. The check box decides whether the rules panel can be edited.
 */
package oracle.olap.awm.dataobject.dialog.modelview.measure;

import java.awt.GridBagConstraints;

import javax.swing.JCheckBox;

import oracle.olap.awm.dataobject.dialog.PropertyViewer;
import oracle.olap.awm.dataobject.dialog.modelview.modeler.GeneralPanel;
import oracle.olap.awm.dataobject.dialog.olapi.aggregate.UAggregateRulesPanel;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;

/**
 * The General tab of a measure of the workspace modeller: its name, and its own aggregation
 * rules when it overrides the cube's.
 */
public class MeasureGeneralPanel extends GeneralPanel
{
  public MeasureGeneralPanel(PropertyViewer viewer)
  {
    super(viewer);
    m_overrideAggCheckBox = new JCheckBox(MiscUtils.StripMnemonic(
        ResourceUtils.getString("MODELER.MEASURE.OVERRIDE_AGGREGATION.LABEL")));
    m_rulesPanel = new UAggregateRulesPanel(this);
    c.gridx = 0;
    // c still holds the base class's last row, so the increment starts the new rows just below it.
    c.gridy++;
    // Spans the label and field columns of the rows above.
    c.gridwidth = 2;
    c.weightx = 1.0;
    c.insets = getLabelInsets();
    m_namePanel.add(m_overrideAggCheckBox, c);
    c.gridy++;
    // Only the rules panel stretches in both directions. The check box keeps the fill that the
    // base class left in c.
    c.fill = GridBagConstraints.BOTH;
    m_namePanel.add(m_rulesPanel, c);
  }

  public void registerFieldListeners()
  {
    super.registerFieldListeners();
    m_overrideAggCheckBox.addActionListener(this);
  }

  public void enableFields()
  {
    // While the box is clear, the measure follows the cube's rules and its own rules cannot be
    // edited.
    m_rulesPanel.setEnabled(m_overrideAggCheckBox.isSelected());
  }

  /**
   * Makes the measure override the cube's aggregation.
   */
  public void setOverrideAgg()
  {
    m_overrideAggCheckBox.setSelected(true);
    // A call to setSelected fires no action event, so the change is reported here explicitly.
    fieldValueChanged();
  }

  UAggregateRulesPanel getAggregateRulesPanel()
  {
    return m_rulesPanel;
  }

  private JCheckBox m_overrideAggCheckBox;
  private UAggregateRulesPanel m_rulesPanel;
}
