package oracle.olap.awm.dataobject.query;

/**
 * A query file of a plug-in, which adds nodes to the navigator.
 */
public class QueryXML
{
  public QueryXML(String file)
  {
    m_file = file;
  }

  /**
   * The name of the query file.
   */
  public String getFile()
  {
    return m_file;
  }

  public String toString()
  {
    return m_file;
  }

  private String m_file;
}
