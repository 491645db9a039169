package oracle.olap.awm.dataobject.dialog.olapi.derivedmeasure;

import java.util.List;

import oracle.olap.awm.dataobject.dialog.olapi.UModelPropertyViewer;
import oracle.olap.awm.util.ResourceUtils;

/**
 * Property sheet for creating or editing a calculated measure; it keeps the calculation plug-ins
 * its General tab loaded.
 */
public class UDerivedMeasurePropertyViewer extends UModelPropertyViewer
{
  public UDerivedMeasurePropertyViewer(int nMode)
  {
    super(nMode, "awmmod_cs_prop_calcmeas_gen_tab");
    addPanel(ResourceUtils.getString("MODELER.DERIVED_MEASURE.TYPE.GENERAL_PANEL.LABEL"),
             new UDerivedMeasureGeneralPanel(this));
    // The translations tab follows the General tab.
    addLanguagePanel("awmmod_cs_prop_calcmeas_trans_tab");
  }

  public List getCalcPlugins()
  {
    return m_calcPlugins;
  }

  public void setCalcPlugins(List calcPlugins)
  {
    // Stored as given; null until set, which CleanupCalcUI accepts.
    m_calcPlugins = calcPlugins;
  }

  private List m_calcPlugins;
}
