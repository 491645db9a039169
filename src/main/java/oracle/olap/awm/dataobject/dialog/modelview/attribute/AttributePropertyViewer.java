package oracle.olap.awm.dataobject.dialog.modelview.attribute;

import oracle.olap.awm.dataobject.dialog.PropertyViewer;
import oracle.olap.awm.util.ResourceUtils;

/**
 * Property sheet of an attribute of the workspace modeller: General and Data Type tabs.
 */
public class AttributePropertyViewer extends PropertyViewer
{
  public AttributePropertyViewer(int nMode)
  {
    super(nMode, "prop_dialog_attribute_general_tab");
    // The data type panel is kept so that a classification change can set its type.
    m_physicalPanel = new PhysicalPropAttributePanel(this);
    addPanel(ResourceUtils.getString("MODELER.ATTRIBUTE.TYPE.GENERAL_PANEL.LABEL"), new AttributeGeneralPanel(this));
    addPanel(ResourceUtils.getString("PROPERTY_VIEWER.ATTRIBUTE.DATA_TYPE.TAB"), m_physicalPanel);
  }

  /**
   * Called when the attribute's classification changes: end dates are DATE and time spans
   * NUMBER.
   */
  public void setMemberClassification(String classification)
  {
    // Any other classification leaves the data type as it is.
    if ("END_DATE".equals(classification))
    {
      m_physicalPanel.setDataType("DATE");
    }
    else if ("TIME_SPAN".equals(classification))
    {
      m_physicalPanel.setDataType("NUMBER");
    }
  }

  private PhysicalPropAttributePanel m_physicalPanel;
}
