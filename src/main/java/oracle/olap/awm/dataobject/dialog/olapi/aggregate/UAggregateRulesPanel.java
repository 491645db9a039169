package oracle.olap.awm.dataobject.dialog.olapi.aggregate;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.olap.awm.dataobject.dialog.PropertyPanel;
import oracle.olap.awm.util.ResourceUtils;

/**
 * The rules part of the aggregation tab: the operator of each dimension.
 */
public class UAggregateRulesPanel extends JPanel
{
  public UAggregateRulesPanel(PropertyPanel parentPanel)
  {
    super(new BorderLayout(0, 5));
    // The grid gets the parent tab so that its edits mark the tab as changed.
    m_gridPanel = new UDimensionModelOperatorGridPanel(parentPanel);
    add(new JLabel(ResourceUtils.getString("MODELER.CUBE.AGGREGATION.RULES.LABEL")), BorderLayout.NORTH);
    add(m_gridPanel, BorderLayout.CENTER);
  }

  public UDimensionModelOperatorGridPanel getUDimensionModelOperatorGridPane()
  {
    return m_gridPanel;
  }

  /**
   * Sets every dimension's operator to NOAGG (no aggregation), as text measures need.
   */
  public void setNOAGGOperator()
  {
    // Acts only on the dimensions from the last setDimensions call. Before that call no operator
    // changes, but the tab is still marked changed.
    m_gridPanel.setAllOperators("NOAGG");
  }

  private UDimensionModelOperatorGridPanel m_gridPanel;
}
