package oracle.olap.awm.dataobject.modeler;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import oracle.AWXML.AW;
import oracle.olap.awm.dataobject.DataObject;

/**
 * The languages of a workspace of the older model and its default language.
 */
public class LanguageDO extends ModelDO
{
  public LanguageDO(AW aw)
  {
    super(aw);
    // A null workspace leaves an empty list and a null default.
    if (aw != null)
    {
      m_languages.addAll(aw.getLanguages());
      m_default = aw.getDefaultLanguage();
    }
  }

  public AW getModelObject()
  {
    return (AW)getBaseObject();
  }

  public List<String> getLanguages()
  {
    return m_languages;
  }

  /**
   * Adds a language to the edited list.
   */
  public void add(String language)
  {
    // A language already in the list is not added a second time.
    if (!m_languages.contains(language))
      m_languages.add(language);
  }

  public String getDefault()
  {
    return m_default;
  }

  public void setDefault(String language)
  {
    m_default = language;
  }

  /**
   * With a deferred change the languages are written only when the workspace is applied.
   */
  public void setDeferredAlter(boolean deferredAlter)
  {
    m_deferredAlter = deferredAlter;
  }

  public void update(Connection conn, DataObject dataObject) throws SQLException
  {
    LanguageDO ldo = (LanguageDO)dataObject;
    AW aw = getModelObject();
    // Only languages the workspace lacks are added; a language dropped from the edited list stays
    // in the workspace.
    for (String language : ldo.m_languages)
      if (!aw.getLanguages().contains(language))
        aw.addLanguage(language);
    aw.setDefaultLanguage(ldo.m_default);
    // Copied, so later edits to the other object's list do not reach this one.
    m_languages = new ArrayList<String>(ldo.m_languages);
    m_default = ldo.m_default;
    // A deferred change is left for the workspace to write when it is applied.
    if (!ldo.m_deferredAlter)
      aw.Alter(getAWConnection());
  }

  private List<String> m_languages = new ArrayList<String>();
  private String m_default;
  private boolean m_deferredAlter;
}
