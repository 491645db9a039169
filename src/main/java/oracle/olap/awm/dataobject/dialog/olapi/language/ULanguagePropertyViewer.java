/*
 * Wraps a language data object in a property sheet with a single language selection panel.
 * initialise loads the workspace languages, copies them into the list the panel edits and empties
 * the removal list before the superclass initialises. populateDataObject writes the edited list
 * back after the superclass has populated its own fields.
 */
package oracle.olap.awm.dataobject.dialog.olapi.language;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.dialog.olapi.UModelPropertyViewer;
import oracle.olap.awm.dataobject.olapi.ULanguageDO;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;

/**
 * Property sheet of the workspace's languages. It keeps the languages the grid shows and the
 * languages to take off the objects once the change is applied.
 */
public class ULanguagePropertyViewer extends UModelPropertyViewer
{
  public ULanguagePropertyViewer(int nMode)
  {
    super(nMode, "awmmod_cs_prop_language");
    addPanel(ResourceUtils.getString("MODELER.LANGUAGE.PANEL.LABEL"), new ULanguageSelectPanel(this));
  }

  /**
   * The grid starts with the languages the workspace has.
   */
  public void initialise(DataObject object)
  {
    ULanguageDO languageDO = (ULanguageDO)object;
    try
    {
      // A failure here is shown rather than thrown, and the grid is still filled from whatever
      // getLanguages then returns.
      languageDO.initLang();
    }
    catch (SQLException e)
    {
      MiscUtils.showError(e);
    }
    // A copy, so edits in the grid reach the data object only through populateDataObject.
    m_newLanguageList = new ArrayList(languageDO.getLanguages());
    // Each initialise starts with nothing marked for removal.
    m_removeLanguageList = new ArrayList();
    super.initialise(object);
  }

  public void populateDataObject()
  {
    super.populateDataObject();
    ((ULanguageDO)getDataObject()).setLanguages(m_newLanguageList);
  }

  public String getDefaultLanguage()
  {
    return ((ULanguageDO)getDataObject()).getDefaultLanguage();
  }

  public List getNewLanguageList()
  {
    return m_newLanguageList;
  }

  public void setNewLanguageList(List languages)
  {
    // The given list is kept as it is, so later changes to it by the caller show in the grid's
    // list.
    m_newLanguageList = languages;
  }

  public List getRemoveLanguageList()
  {
    return m_removeLanguageList;
  }

  public void setRemoveLanguageList(List languages)
  {
    m_removeLanguageList = languages;
  }

  public void clearRemoveLanguagesList()
  {
    // Clears in place, so a list obtained earlier from getRemoveLanguageList is emptied too.
    m_removeLanguageList.clear();
  }

  private List m_newLanguageList = new ArrayList();
  private List m_removeLanguageList = new ArrayList();
}
