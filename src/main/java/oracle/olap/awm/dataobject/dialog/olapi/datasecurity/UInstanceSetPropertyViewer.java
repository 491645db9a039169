package oracle.olap.awm.dataobject.dialog.olapi.datasecurity;

import oracle.olap.awm.dataobject.dialog.PropertyViewer;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;

/**
 * Property sheet of a data security policy entry: the general tab, the member selection tab and
 * the OLAP DML expression tab. The general tab says which of the two selections is used.
 */
public class UInstanceSetPropertyViewer extends PropertyViewer
{
  public UInstanceSetPropertyViewer(int nMode)
  {
    super(nMode, "prop_dialog_dimension_basic_tab");
    // The general panel is made first because the selection and OLAP DML panels are each given it.
    m_generalPanel = new UInstanceSetGeneralPanel(this);
    m_selectionPanel = new UInstanceSetSelectionPanel(this, m_generalPanel);
    m_customPanel = new UInstanceSetCustomPanel(this, m_generalPanel);
    // Tabs are added in this order: general, member selection, OLAP DML expression.
    addPanel(ResourceUtils.getString("MODELER.CUBE.TYPE.GENERAL_PANEL.LABEL"), m_generalPanel);
    addPanel(MiscUtils.StripMnemonic(ResourceUtils.getString("DATA_SECURITY_GENERAL_PANEL.MEMBER_SELECTION.RADIO_BUTTON")), m_selectionPanel);
    addPanel(ResourceUtils.getString("DATA_SECURITY_INSTANCE_SET_PROPERTY_VIEWER_OLAP_DML_TAB"), m_customPanel);
  }

  public UInstanceSetGeneralPanel getInstanceSetGeneralPanel()
  {
    return m_generalPanel;
  }

  /** 1: members chosen from the dimension; 2: an OLAP DML expression. */
  public int getCurrentSelectionType()
  {
    // The type comes from the general panel, so it is whatever that tab currently shows.
    return m_generalPanel.getSelectionType();
  }

  private UInstanceSetGeneralPanel m_generalPanel;
  private UInstanceSetSelectionPanel m_selectionPanel;
  private UInstanceSetCustomPanel m_customPanel;
}
