package oracle.olap.awm.wizard.awimport;

import oracle.olap.awm.dataobject.DataObject;

/**
 * An object chosen for import into the workspace.
 */
public class ImportCandidate
{
  /**
   * The select page wraps only CubeDOs, and the import casts back to that type.
   */
  public ImportCandidate(DataObject dataObject)
  {
    m_dataObject = dataObject;
  }

  public DataObject getDataObject()
  {
    return m_dataObject;
  }

  private DataObject m_dataObject;
}
