/*
 * Stacks the rules grid above the precompute options in two equal rows and forwards the panel
 * calls to them. Only the options panel is initialised, validated, enabled and given listeners;
 * the grid is filled by stateChanged and written back in populateDataObject.
 */
package oracle.olap.awm.dataobject.dialog.olapi.aggregate;

import java.awt.GridLayout;
import java.util.List;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.dialog.PropertyPanel;
import oracle.olap.awm.dataobject.dialog.PropertyViewer;
import oracle.olap.awm.dataobject.dialog.ValidationError;
import oracle.olap.awm.dataobject.olapi.UDimensionPreSummarizationDO;

/**
 * The Aggregation tab of a cube: the operator rules of its dimensions above the precompute
 * options.
 */
public class UAggregatePanel extends PropertyPanel
{
  public UAggregatePanel(PropertyViewer viewer)
  {
    super(viewer);
    setLayout(new GridLayout(2, 1, 0, 5));
    m_rulesPanel = new UAggregateRulesPanel(this);
    m_optionsPanel = new UPresummarizationOptionsPanel(this);
    add(m_rulesPanel);
    add(m_optionsPanel);
  }

  public UAggregateRulesPanel getUAggregateRulesPanel()
  {
    return m_rulesPanel;
  }

  /**
   * Called when the tab is shown: the grid takes the dimensions now chosen for the cube.
   */
  public void stateChanged(List<UDimensionPreSummarizationDO> dimensions)
  {
    // The grid is rebuilt from the list each time, so it follows changes to the cube's dimensions
    // between showings.
    m_rulesPanel.getUDimensionModelOperatorGridPane().setDimensions(dimensions);
    m_optionsPanel.stateChanged();
  }

  public void initialiseFieldsFast(DataObject object)
  {
    // A non-aggregate, non-cube object makes GetUAggregateDO return null, which is passed on
    // unchanged.
    m_optionsPanel.initialiseFieldsFast(UAggregatePropertyViewer.GetUAggregateDO(object));
  }

  public ValidationError validateFields(DataObject object)
  {
    return m_optionsPanel.validateFields(object);
  }

  public void populateDataObject(DataObject object)
  {
    // Edited operators are copied onto the dimensions before the options panel writes its part.
    m_rulesPanel.getUDimensionModelOperatorGridPane().populateOperators();
    m_optionsPanel.populateDataObject(UAggregatePropertyViewer.GetUAggregateDO(object));
  }

  public void enableFields()
  {
    m_optionsPanel.enableFields();
  }

  public void registerFieldListeners()
  {
    m_optionsPanel.registerFieldListeners();
  }

  private UAggregateRulesPanel m_rulesPanel;
  private UPresummarizationOptionsPanel m_optionsPanel;
}
