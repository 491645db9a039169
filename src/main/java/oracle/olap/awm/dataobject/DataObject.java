package oracle.olap.awm.dataobject;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

import oracle.AWXML.AWConnection;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.cubetemplate.NamespaceValidator;
import oracle.olapi.data.source.BuildResult;

/**
 * Base class of every data object: a named object of the navigator, held by a database and,
 * below that, by a workspace. Subclasses create, update and delete the object they stand for.
 */
public class DataObject implements Cloneable
{
  public DataObject()
  {
  }

  public DataObject(String in_name)
  {
    m_name = in_name;
  }

  public String getName()
  {
    return m_name;
  }

  public void setName(String in_name)
  {
    m_name = in_name;
  }

  public boolean isSelected()
  {
    return m_selected;
  }

  public void setSelected(boolean in_selected)
  {
    m_selected = in_selected;
  }

  public boolean exists()
  {
    return m_exists;
  }

  public void setExists(boolean in_exists)
  {
    m_exists = in_exists;
  }

  /**
   * The database of this object: a database is its own; else the one set, else the one of its
   * workspace.
   */
  public DatabaseDO getDatabaseDO()
  {
    // A database is always its own database, whatever was set.
    if (this instanceof DatabaseDO)
      return (DatabaseDO)this;
    // The workspace is asked only when none is set; the this-check stops a workspace without a
    // database from asking itself forever.
    if (m_databaseDO == null && m_workspaceDO != null && m_workspaceDO != this)
      return m_workspaceDO.getDatabaseDO();
    return m_databaseDO;
  }

  public void setDatabaseDO(DatabaseDO in_ddo)
  {
    m_databaseDO = in_ddo;
  }

  public WorkspaceDO getWorkspaceDO()
  {
    return m_workspaceDO;
  }

  public void setWorkspaceDO(WorkspaceDO in_wdo)
  {
    m_workspaceDO = in_wdo;
  }

  public Connection getConnection()
  {
    DatabaseDO ddo = getDatabaseDO();
    // Null when no database can be found, as for the getters below.
    return ddo == null ? null : ddo.getConnection();
  }

  public void setConnection(Connection in_con)
  {
    DatabaseDO ddo = getDatabaseDO();
    // Without a database the connection is dropped without notice.
    if (ddo != null)
      ddo.setConnection(in_con);
  }

  public AWConnection getAWConnection()
  {
    DatabaseDO ddo = getDatabaseDO();
    return ddo == null ? null : ddo.getAWConnection();
  }

  public String getUsername()
  {
    DatabaseDO ddo = getDatabaseDO();
    return ddo == null ? null : ddo.getUsername();
  }

  public String getConnectionDetails()
  {
    DatabaseDO ddo = getDatabaseDO();
    return ddo == null ? null : ddo.getConnectionDetails();
  }

  /**
   * The object above this one in the navigator, the target of a paste of a sibling.
   */
  public DataObject getParent()
  {
    return null;
  }

  public DataObject getChildbyName(String in_name)
  {
    return null;
  }

  public void init()
  {
  }

  public void create(Connection in_con) throws Exception
  {
    // Subclasses that call super get the exists flag set.
    m_exists = true;
  }

  public void update(Connection in_con, DataObject in_dataObject) throws Exception
  {
    // Updating from null or from itself changes nothing; otherwise the other object's state is
    // copied.
    if (in_dataObject != null && in_dataObject != this)
      copyState(in_dataObject);
  }

  public void delete(Connection in_con) throws SQLException
  {
    m_exists = false;
  }

  /**
   * Called after the changes of an update are committed; true when the navigator must refresh.
   */
  public boolean postUpdateCommitHook(Connection in_con, DataObject in_dataObject) throws Exception
  {
    return false;
  }

  /**
   * The build steps (SQL) that maintaining this object runs; null when it has none.
   */
  public BuildResult getSQL() throws Exception
  {
    return null;
  }

  public boolean isDuplicate()
  {
    return false;
  }

  /**
   * The XML text of the given objects for the clipboard, or null when this object can't be copied.
   */
  public String copy(List<DataObject> in_dataObjects)
  {
    return null;
  }

  /**
   * Creates the objects of the XML text below this object; returns the object created.
   */
  public DataObject paste(String in_text, NamespaceValidator in_validator)
  {
    return null;
  }

  public boolean isValidPaste(DataObject in_parent)
  {
    return false;
  }

  public String fgetObjectMenuString()
  {
    // The base menu string is the simple class name, as "SchemaDO".
    return getClass().getSimpleName();
  }

  /**
   * Copies the state of another object of the same kind into this one.
   */
  public void copyState(DataObject in_dataObject)
  {
    // Shallow: the database and workspace are shared, not copied.
    m_name = in_dataObject.m_name;
    m_selected = in_dataObject.m_selected;
    m_exists = in_dataObject.m_exists;
    m_databaseDO = in_dataObject.m_databaseDO;
    m_workspaceDO = in_dataObject.m_workspaceDO;
  }

  public Object clone() throws CloneNotSupportedException
  {
    // Shallow too; the clone shares the database and workspace with the original.
    return super.clone();
  }

  public String toString()
  {
    return m_name;
  }

  /**
   * Empty by default, so getName and toString give "" for an unnamed object.
   */
  private String m_name = "";
  private boolean m_selected;
  private boolean m_exists;
  private DatabaseDO m_databaseDO;
  private WorkspaceDO m_workspaceDO;
}
