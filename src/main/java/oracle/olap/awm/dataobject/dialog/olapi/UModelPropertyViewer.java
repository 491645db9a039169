package oracle.olap.awm.dataobject.dialog.olapi;

import oracle.olap.awm.app.AwmHelp;
import oracle.olap.awm.dataobject.dialog.PropertyViewer;
import oracle.olap.awm.util.ResourceUtils;

/**
 * The property viewer of the OLAP API objects; it can carry a Translations tab.
 */
public class UModelPropertyViewer extends PropertyViewer
{
  public UModelPropertyViewer(int nMode)
  {
    super(nMode);
  }

  public UModelPropertyViewer(int nMode, String sHelpID)
  {
    super(nMode, sHelpID);
  }

  /**
   * Adds the Translations tab with the given help topic.
   */
  public void addLanguagePanel(String sHelpID)
  {
    // Call this once: a second call adds another tab, and getLanguagePanel then returns only the
    // newest one.
    m_languagePanel = new ULangPanel(this);
    addPanel(ResourceUtils.getString("PROPERTY_VIEWER.TAB.TRANSLATIONS"), m_languagePanel);
    AwmHelp.getInstance().setHelpID(m_languagePanel, sHelpID);
  }

  public ULangPanel getLanguagePanel()
  {
    // Null until addLanguagePanel is called.
    return m_languagePanel;
  }

  private ULangPanel m_languagePanel;
}
