package oracle.olap.awm.dataobject.aw;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Enumeration;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.util.AwUtils;

/**
 * A program of a workspace: an OLAP DML program with its description, its return data type or
 * dimension (a function) and its properties.
 */
public class ProgramDO extends AwDataObject
{
  /**
   * The data types that a program can return.
   */
  public static final String[] RETURN_DATATYPES = {
    "BOOLEAN", "DATE", "DATETIME", "DECIMAL", "ID", "INTEGER", "LONGINTEGER", "NTEXT",
    "NUMBER", "SHORTDECIMAL", "SHORTINTEGER", "TEXT"
  };

  public ProgramDO(WorkspaceDO wdo, String name)
  {
    super(wdo, name);
  }

  public String getLd()
  {
    return m_ld;
  }

  public void setLd(String ld)
  {
    m_ld = ld == null ? "" : ld;
  }

  public String getDataType()
  {
    return m_dataType;
  }

  public void setDataType(String dataType)
  {
    m_dataType = dataType == null ? "" : dataType;
  }

  public String getDimension()
  {
    return m_dimension;
  }

  public void setDimension(String dimension)
  {
    m_dimension = dimension == null ? "" : dimension;
  }

  /**
   * Defines the program in its workspace, then writes its description and properties.
   */
  public void create(Connection conn) throws Exception
  {
    String type = m_dataType.length() > 0 ? " " + m_dataType : (m_dimension.length() > 0 ? " " + m_dimension : "");
    AwUtils.executeDML(conn, "define " + getName() + " program" + type);
    writeDescription(conn);
    super.create(conn);
  }

  public void update(Connection conn, DataObject dataObject) throws Exception
  {
    ProgramDO pdo = (ProgramDO)dataObject;
    if (!getName().equals(pdo.getName()))
      AwUtils.executeDML(conn, "rename " + getName() + " " + pdo.getName());
    super.update(conn, dataObject);
    writeDescription(conn);
  }

  public void delete(Connection conn) throws SQLException
  {
    AwUtils.executeDML(conn, "delete " + getName());
    super.delete(conn);
  }

  public void copyState(DataObject dataObject)
  {
    super.copyState(dataObject);
    ProgramDO pdo = (ProgramDO)dataObject;
    m_ld = pdo.m_ld;
    m_dataType = pdo.m_dataType;
    m_dimension = pdo.m_dimension;
  }

  private void writeDescription(Connection conn) throws SQLException
  {
    AwUtils.executeDML(conn, "consider " + getName());
    AwUtils.executeDML(conn, "ld " + m_ld);
    for (Enumeration e = getProperties().elements(); e.hasMoreElements();)
    {
      Property p = (Property)e.nextElement();
      AwUtils.executeDML(conn, "property '" + p.getName() + "' '" + p.getValue() + "'");
    }
  }

  private String m_ld = "";
  private String m_dataType = "";
  private String m_dimension = "";
}
