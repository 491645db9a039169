/*
 * Builds a measure's property dialog with two tabs, a general panel and an implementation panel,
 * each handed this viewer. Only the general panel is kept in a field, so callers can reach it and,
 * through it, the aggregation rules panel.
 */
package oracle.olap.awm.dataobject.dialog.modelview.measure;

import oracle.olap.awm.dataobject.dialog.PropertyPanel;
import oracle.olap.awm.dataobject.dialog.PropertyViewer;
import oracle.olap.awm.dataobject.dialog.olapi.aggregate.UAggregateRulesPanel;
import oracle.olap.awm.util.ResourceUtils;

/**
 * Property sheet of a measure of the workspace modeller: General and Implementation tabs.
 */
public class MeasurePropertyViewer extends PropertyViewer
{
  public MeasurePropertyViewer(int nMode)
  {
    super(nMode, "prop_dialog_measure_general_tab");
    m_generalPanel = new MeasureGeneralPanel(this);
    addPanel(ResourceUtils.getString("MODELER.MEASURE.TYPE.GENERAL_PANEL.LABEL"), m_generalPanel);
    addPanel(ResourceUtils.getString("MODELER.MEASURE.TYPE.IMPL_PANEL.LABEL"), new MeasureImplPanel(this));
  }

  public PropertyPanel getGeneralPanel()
  {
    return m_generalPanel;
  }

  public UAggregateRulesPanel getAggregateRulesPanel()
  {
    // Forwards to the general panel; the viewer holds no rules panel of its own.
    return m_generalPanel.getAggregateRulesPanel();
  }

  private MeasureGeneralPanel m_generalPanel;
}
