package oracle.olap.awm.dataobject.dialog.olapi.uniquekeyattr;

import oracle.olap.awm.dataobject.dialog.olapi.UModelPropertyViewer;
import oracle.olap.awm.dataobject.olapi.UAttributeDO;
import oracle.olap.awm.dataobject.olapi.UUniqueKeyAttrDO;
import oracle.olap.awm.util.ResourceUtils;

/**
 * Property sheet for creating or editing a unique key attribute: General, Translations and Data
 * Type tabs.
 */
public class UUniqueKeyAttrPropertyViewer extends UModelPropertyViewer
{
  public UUniqueKeyAttrPropertyViewer(int nMode)
  {
    super(nMode, "awmmod_cs_prop_attr_gen_tab");
    // The panel must exist before setMemberClassification is called, or that call throws
    // NullPointerException.
    m_physicalPanel = new UPhysicalPropUniqueKeyAttrPanel(this);
    addPanel(ResourceUtils.getString("MODELER.ATTRIBUTE.TYPE.GENERAL_PANEL.LABEL"), new UUniqueKeyAttrGeneralPanel(this));
    addLanguagePanel("awmmod_cs_prop_attr_trans_tab");
    // Tab order: General, Translations, Data Type.
    addPanel(ResourceUtils.getString("PROPERTY_VIEWER.ATTRIBUTE.DATA_TYPE.TAB"), m_physicalPanel);
  }

  /**
   * Called when the attribute's classification changes: the data type follows it (DATE for end
   * dates, NUMBER for time spans, else the default attribute type).
   */
  public void setMemberClassification(String classification)
  {
    // Classifications are compared by enum name, so null or any other value takes the default data
    // type.
    if (UUniqueKeyAttrDO.Classification.END_DATE.name().equals(classification))
    {
      m_physicalPanel.setDataType("DATE");
    }
    else if (UUniqueKeyAttrDO.Classification.TIME_SPAN.name().equals(classification))
    {
      m_physicalPanel.setDataType("NUMBER");
    }
    else
    {
      m_physicalPanel.setDataType(UAttributeDO.GetDefaultDataType().getSQLText());
    }
  }

  private UPhysicalPropUniqueKeyAttrPanel m_physicalPanel;
}
