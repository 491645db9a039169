package oracle.olap.awm.dataobject.dialog.olapi.attribute;

import oracle.olap.awm.dataobject.dialog.olapi.UModelPropertyViewer;
import oracle.olap.awm.dataobject.olapi.UAttributeDO;
import oracle.olap.awm.util.ResourceUtils;

/**
 * Property sheet for creating or editing an attribute: General, Translations and Data Type tabs.
 */
public class UAttributePropertyViewer extends UModelPropertyViewer
{
  public UAttributePropertyViewer(int nMode)
  {
    // This help topic covers the viewer; the Translations tab gets its own topic.
    super(nMode, "awmmod_cs_prop_attr_gen_tab");
    m_generalPanel = new UAttributeGeneralPanel(this);
    m_physicalPanel = new UPhysicalPropAttributePanel(this);
    // Tabs appear in the order they are added: General, Translations, Data Type.
    addPanel(ResourceUtils.getString("MODELER.ATTRIBUTE.TYPE.GENERAL_PANEL.LABEL"), m_generalPanel);
    addLanguagePanel("awmmod_cs_prop_attr_trans_tab");
    addPanel(ResourceUtils.getString("PROPERTY_VIEWER.ATTRIBUTE.DATA_TYPE.TAB"), m_physicalPanel);
  }

  /**
   * Called when the attribute's classification changes: the data type follows it (DATE for end
   * dates, NUMBER for time spans, else the default attribute type).
   */
  public void setMemberClassification(String classification)
  {
    String dataType;
    // Calling equals on the constant's name lets a null classification fall through to the default
    // type.
    if (UAttributeDO.Classification.END_DATE.name().equals(classification))
    {
      dataType = "DATE";
    }
    else if (UAttributeDO.Classification.TIME_SPAN.name().equals(classification))
    {
      dataType = "NUMBER";
    }
    else
    {
      dataType = UAttributeDO.GetDefaultDataType().getSQLText();
    }
    // The classification is passed on with the chosen type.
    m_physicalPanel.setDataType(dataType, classification);
  }

  public String getDataType()
  {
    return m_physicalPanel.getDataType();
  }

  private UAttributeGeneralPanel m_generalPanel;
  private UPhysicalPropAttributePanel m_physicalPanel;
}
