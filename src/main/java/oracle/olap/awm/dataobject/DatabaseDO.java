package oracle.olap.awm.dataobject;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.sql.DataSource;

import oracle.AWXML.AWConnection;
import oracle.express.olapi.data.full.ExpressDataProvider;
import oracle.express.olapi.transaction.ExpressTransactionProvider;
import oracle.jdbc.OracleConnection;
import oracle.olap.app.Version;
import oracle.olap.awm.businessobject.SchemaBO;
import oracle.olap.awm.businessobject.UserBO;
import oracle.olap.awm.connection.ConnectionManager;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.dataobject.dialog.olapi.datasecurity.UDataSecurityStatusUIInstance;
import oracle.olap.awm.plugin.OLAPDataProvider;
import oracle.olap.awm.preferences.PreferencesManager;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.MiscUtils;
import oracle.olapi.OLAPIIllegalStateException;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.metadata.InvalidMetadataException;
import oracle.olapi.metadata.InvalidMetadataObjectInfo;
import oracle.olapi.metadata.XMLParserCallback;
import oracle.olapi.metadata.mdm.MdmDatabaseSchema;
import oracle.olapi.metadata.mdm.MdmMetadataProvider;
import oracle.olapi.metadata.mdm.MdmRootSchema;
import oracle.olapi.metadata.mdm.MdmTable;
import oracle.olapi.transaction.BaseTransaction;
import oracle.olapi.transaction.CommitException;
import oracle.olapi.transaction.CommitWarningsException;
import oracle.olapi.transaction.Transaction;

/**************************************************************************** 
 *   Data object to hold the information about a database.
 *   <P>
 * 
 *   @see            DataObject - base class
 **/
 
public class DatabaseDO extends DataObject
{
  /**************************************************************************** 
   *   Default constructor
   **/
  public DatabaseDO()
  {
  }
 
  /**************************************************************************** 
   *   Constructor for database instance with the stored connection
   * 
   *   @param  in_con   <CODE>java.sql.Connection</CODE>
   **/
  public DatabaseDO(Connection in_con)
  {
    this.setConnection(in_con);
  }
  
  /**************************************************************************** 
   *   Constructor for setting the name of the database.
   * 
   *   @param  in_name  <CODE>String</CODE>
   **/
  public DatabaseDO(String in_name)
  {
    this.setName(in_name);
  }
 
  /**************************************************************************** 
   *   Constructor for setting the connection attributes.
   * 
   *   @param  in_name              <CODE>String</CODE>
   *   @param  in_connectionDetails <CODE>String</CODE>
   **/
  public DatabaseDO(String in_name, String in_connectionDetails)
  {
    this.setName(in_name);
    m_connectionDetails = in_connectionDetails;   
  }
 
  /**************************************************************************** 
   *   Get the connection details.
   * 
   *   @return <CODE>String</CODE>
   **/
  @Override
  public String getConnectionDetails()
  {
    return m_connectionDetails;
  }
 
  /**************************************************************************** 
   *   Set the connection details.
   * 
   *   @param  in_connectionDetails <CODE>String</CODE>
   **/ 
  public void setConnectionDetails(String in_connectionDetails)
  {
    m_connectionDetails = in_connectionDetails;
  }
 
  /**************************************************************************** 
   *   Get the user name.
   * 
   *   @return <CODE>String</CODE>
   **/
  @Override
  public String getUsername()
  {
    return m_user;
  }
 
  /**************************************************************************** 
   *   Set the user name.
   * 
   *   @param  in_user <CODE>String</CODE>
   **/ 
  public void setUsername(String in_user)
  {
    m_user = in_user;
  }
 
  /**************************************************************************** 
   *   Get the database version from the database instance.
   * 
   *   @return <CODE>String</CODE>
   **/ 
  public String getSoftwareVersion()
  {
    try
    {
      // Cached after the first successful read. If the query fails, the result stays null and the
      // next call tries again.
      if (m_softwareVersion == null)
        m_softwareVersion = SchemaBO.getDatabaseVersion(this.getConnection());
    }
    catch (SQLException e)
    {
    }
    return m_softwareVersion;
  }
 
  /**************************************************************************** 
   *   Get the database compatible mode from the database instance.
   * 
   *   @return <CODE>String</CODE>
   **/ 
  public String getDatabaseCompatibleVersion()
  {
    try
    {
      // Cached the same way as the software version: a failed read leaves the value null and it is
      // retried on the next call.
      if (m_compatibleVersion == null)
        m_compatibleVersion = SchemaBO.getDatabaseCompatibleMode(this.getConnection());
    }
    catch (SQLException ex)
    {
    }
    return m_compatibleVersion;
  }
 
  /**************************************************************************** 
   *   Check if the database compatibility is 12 or higher.
   * 
   *   @return <CODE>boolean</CODE>
   **/ 
  public boolean isDBCompatibleGreaterEqual12()
  {
    String dbCompatibleVersion = this.getDatabaseCompatibleVersion();
    Version v = new Version(dbCompatibleVersion);
    if (v.compareTo(new Version("12.0.0.0.0")) >= 0)
    {
      return true;
    }
    return false;
  }
 
  /**************************************************************************** 
   *   Get the database compatibility mode.
   * 
   *   @return <CODE>String</CODE>
   **/ 
  public String getMode()
  {
    return m_mode;
  }
 
  /**************************************************************************** 
   *   Set the database compatiblity mode.
   * 
   *   @param  in_mode <CODE>String</CODE>
   **/ 
  public void setMode(String in_mode)
  {
    m_mode = in_mode;
  }
 
  /**************************************************************************** 
   *   Return an identifier for 11g.
   * 
   *   @return <CODE>boolean</CODE>
   **/ 
  public boolean isMode11g()
  {
    if (m_mode != null && m_mode.equals ("OLAP11G"))
      return true;
   
    return false;
  }
 
  /**************************************************************************** 
   *   Return an identifier for 10g.
   * 
   *   @return <CODE>boolean</CODE>
   **/ 
  public boolean isMode10g()
  {
    if (m_mode != null && m_mode.equals ("OLAP10G"))
      return true;
    
    return false;
  }
 
  /**************************************************************************** 
   *   Set the connection.
   * 
   *   @param  in_con <CODE>Connection</CODE>
   **/ 
  @Override
  public void setConnection(Connection in_con)
  {
    // Replacing the connection drops every object tied to the old one (the AW connection, the
    // metadata provider and the data source), so each is rebuilt or reassigned against the new
    // connection.
    m_connection = in_con;
    
    // Reset the AWConnection
    m_awConnection = null;
    _mp = null;
    m_ds = null;
  }
  
  public void setDataSource(DataSource in_ds)
  {
    m_ds = in_ds;
  }
 
  /**************************************************************************** 
   *   Get the stored connection.
   * 
   *   @return <CODE>Connection</CODE>
   **/ 
  @Override
  public Connection getConnection()
  {
    if (m_connection != null)
      return m_connection;
      
    // otherwise return null;
    return null;
  }
 
  /**************************************************************************** 
   *   Get the stored data source.
   * 
   *   @return <CODE>DataSource</CODE>
   **/ 
  public DataSource getDataSource()
  {
    return m_ds;
  }
  
  /**************************************************************************** 
   *   Get an instance of the AWConnection.
   * 
   *   @return <CODE>AWConnection</CODE>
   **/
  @Override
  public synchronized AWConnection getAWConnection()
  {
    String methodName = "DataObject.getAWConnection"; 
    
    if (getConnection() == null)
      return null;
    else 
    {
        if (m_awConnection == null) 
        {
          m_awConnection = new AWConnection((OracleConnection)getConnection()); 
        }
    }
    
    return m_awConnection;
  }
 
  /**************************************************************************** 
   *   Check if the database is a duplicate.
   * 
   *   @return <CODE>boolean</CODE>
   **/ 
  public boolean isDuplicate()
  {
    // Always returns false.
    return false;   
  }
 
  /**************************************************************************** 
   *   Check to see if the name is valid, to the requirements of this database.
   * 
   *   @param  in_name <CODE>String</CODE>
   *   @return <CODE>boolean</CODE>
   **/ 
  public static boolean isNameValid(String in_name)
  {
    // Rules, checked in order: 1 to 64 characters; no leading digit; no "=" anywhere; and a
    // two-character name cannot be "." followed by a digit. So "A1" passes, while "1A", ".5",
    // "a=b" and "=" all fail.
    boolean valid = true;
 
    if (in_name == null || in_name.length() == 0 || in_name.length() > 64)
      valid = false;
 
    if (valid && in_name.length() == 1)
      valid = in_name.charAt(0) != '=';
 
    if (valid && in_name.length() == 2)
    {
      char c1 = in_name.charAt(0);
      char c2 = in_name.charAt(1);
 
      valid = !(c1 == '.' && Character.isDigit(c2));
    }
 
    // Placed after the length checks, so charAt(0) runs only on a non-empty name.
    if (valid && Character.isDigit(in_name.charAt(0)))
      valid = false;
 
    if (valid)
    {
      for (int i = 0; i < in_name.length() && valid; ++i)
        valid = in_name.charAt(i) != '=';
    }
 
    return valid;    
  }
 
  /**************************************************************************** 
   *   Add this database to the connection manager.
   * 
   *   @param  in_con <CODE>Connection</CODE>
   **/ 
  @Override
  public void create(Connection in_con)
  {
    ConnectionManager.getInstance().addDatabase(this);
  }
 
  /**************************************************************************** 
   *   Update this object from another instance and save the database list.
   * 
   *   @param  in_con     <CODE>Connection</CODE>
   *   @param  in_db_orig <CODE>DataObject</CODE> - the original instance of the 
   *                                                data object
   **/ 
  @Override
  public void update(Connection in_con,
                     DataObject in_db_orig) 
  {
    // Copy the values and save the database list.
    setName(in_db_orig.getName());
    setConnectionDetails(in_db_orig.getConnectionDetails());
    ConnectionManager.getInstance().saveDatabaseList();
  }
 
  /**************************************************************************** 
   *   Remove this database from the connection manager.
   * 
   *   @param  in_con <CODE>Connection</CODE>
   **/ 
  @Override
  public void delete(Connection in_con)
  {
    ConnectionManager.getInstance().removeDatabase(this);
  }
 
  /**************************************************************************** 
   *   Get a string description of this DatabaseDO
   * 
   *   @return <CODE>String</CODE>
   **/ 
  @Override
  public String toString()
  {
    // create an instance of the output buffer.
    StringBuffer sb = new StringBuffer(64);
 
    // first line of the buffer
    sb.append("{")
      .append("DatabaseDO")
      .append(": m_name = ")
      .append(this.getName())
      .append("}");
 
    return sb.toString();
  }
 
  /**************************************************************************** 
   *   Test for equality.
   *
   *   @param  in_obj <CODE>Object</CODE>
   *   @return <CODE>boolean</CODE>
   **/ 
  @Override
  public boolean equals(Object in_obj)
  {
    boolean result = false;
 
    if (in_obj instanceof DatabaseDO)
    {
      // objects only check for name.
      result = this.getName().equals(((DatabaseDO)in_obj).getName());
    }
 
    return result;
  }
 
  /**************************************************************************** 
   * Get the name for the object type for use in menus, etc.
   * 
   * @return <CODE>String</CODE>
   **/ 
  @Override
  public String fgetObjectMenuString()
  {
    String result = "Database Alias";
 
    return result;
  }
 
  /**************************************************************************** 
   *   Save the reference of an AW in the Model view so that they could be 
   *   restored later,
   * 
   *   @param  in_wdo <CODE>WorkspaceDO</CODE>
   **/ 
  public void addAWToModelViewSaveList(WorkspaceDO in_wdo)
  {
    // Owner and name form the key: an existing entry with the same key is removed, so the new
    // object takes its place at the end of the list and at most one entry per key is kept.
    Vector saveList = m_saveAWsInModelView;

    String owner = in_wdo.getOwner();
    String name = in_wdo.getName();

    boolean found = false;
    int idx = 0;
    int idx2 = -1;
    for (Iterator it = saveList.iterator(); it.hasNext() && found == false; idx++)
    {
      WorkspaceDO wdo = (WorkspaceDO)it.next();

      if ((wdo.getOwner().equals(owner)) && (wdo.getName().equals(name)))
      {
        idx2 = idx;
        found = true;
      }
    }
    if (idx2 > -1)
    {
      saveList.remove(idx2);
    }

    saveList.add(in_wdo);
  }
 
  /**************************************************************************** 
   *   Get the list of AWs that could be restored in the Model view 
   * 
   *   @return <CODE>Vector</CODE>
   **/ 
  public Vector getAWsFromModelViewSaveList()
  {
    return m_saveAWsInModelView;
  }

 
  /**************************************************************************** 
   * Delete one AW from the ModelViewSaveList.
   * 
   *   @param  in_owner <CODE>String</CODE>
   *   @param  in_name  <CODE>String</CODE>
   **/ 
  public void deleteOneAWFromModelViewSaveList(String in_owner, String in_name)
  {
    Vector saveList = m_saveAWsInModelView;

    boolean found = false;
    int idx = 0;
    int idx2 = -1;  // -1 = we didn't find it
    // Stops at the first match. Removal by index happens after iterating, so the iterator never
    // sees the list change under it.
    for (Iterator it = saveList.iterator(); it.hasNext() && found == false; ++idx)
    {
      WorkspaceDO wdo = (WorkspaceDO)it.next();

      if ((wdo.getOwner().equals(in_owner)) && (wdo.getName().equals(in_name)))
      {
        idx2 = idx;
        found = true;
      }
    }
    if (idx2 > -1)
    {
      saveList.remove(idx2);
    }
  }
 
  /**************************************************************************** 
   *   Delete the AW model view save list.
   **/ 
  public void deleteAWModelViewSaveList()
  {
    m_saveAWsInModelView.removeAllElements();
  }
 
  /**************************************************************************** 
   *   Restore the model AW reference of an attached AW from the save list.
   * 
   *   @param  in_wdo <CODE>WorkspaceDO</CODE>
   **/ 
  public void restoreModelAWInfo(WorkspaceDO in_wdo)
  {
    // Look at the Modelview save list to see if this AW has an AW
    Vector saveList = getAWsFromModelViewSaveList(); 

    // Now search for a match of owner & name
    if (saveList.size() > 0)
    {
      // Every entry is checked, and the model AW is copied only when the target is attached. If
      // there are duplicate keys, the last matching entry wins.
      for (Iterator it = saveList.iterator(); it.hasNext();)
      {
        WorkspaceDO wdo = (WorkspaceDO)it.next();
        String owner = wdo.getOwner();
        String name = wdo.getName();

        if ((owner.equals(in_wdo.getOwner())) && (name.equals(in_wdo.getName())))
        {
          // Found it.
          if (in_wdo.isAttached())
          {
            // Set the internal reference
            in_wdo.setModelAW(wdo.getModelAWRaw());
          }
        }
      }
    }
  }
 
  /**************************************************************************** 
   * Get all the roles in the DB and cache them in our object
   * 
   * @return <CODE>List</CODE>
   **/ 
  public List getDatabaseRoles()
  {
    // The cache refills whenever the list is empty, so a database with no roles is queried again
    // on every call. Roles are appended without clearing first, and the method returns the live
    // list rather than a copy.
    if (m_allDatabaseRoles == null || m_allDatabaseRoles.isEmpty())
    {
      try
      {
        Iterator it = UserBO.getAllRoles(this.getConnection(),"").iterator();
        while (it.hasNext())
        {
          m_allDatabaseRoles.add((String)it.next());
        }
      }
      catch (SQLException ex)
      {
        // On failure the error is shown to the user and whatever roles were already in the list
        // are returned, which may be an empty list.
        ex.fillInStackTrace();
        MiscUtils.showError(ex);
      }
    }
    return m_allDatabaseRoles;
  }
 
  /**************************************************************************** 
   *   Disconnect from the database.  Includes cleanup services 
   **/ 
  public void disconnect() 
  {
    // Remove the AWs from the ModelView save list, so that they are not restored later on
    deleteAWModelViewSaveList();
    m_allDatabaseRoles.clear();

    if (this.getBIBeansActive())
      UDataSecurityStatusUIInstance.cleanupStatusUI(this.getName());
  }
 
  /**************************************************************************** 
   *   Assign a table filter to a schema.
   * 
   *   @param  in_schemaName   <CODE>String</CODE>
   *   @param  in_tableFilter <CODE>String</CODE>
   **/ 
  public void setTableFilterForSchema(String in_schemaName,
                                      String in_tableFilter)
  {
    // An empty filter means "no filter": the entry is removed, so isTableFilterActive then returns
    // false. A null filter throws NullPointerException.
    if (in_tableFilter.length() > 0)
      m_tableFilterTable.put(in_schemaName, in_tableFilter);
    else
    {
      if (m_tableFilterTable.containsKey(in_schemaName))
        m_tableFilterTable.remove(in_schemaName);
    }
  }
 
  /**************************************************************************** 
   *   Get the table filter for a schema.
   * 
   *   @param  in_schemaName <CODE>String</CODE>
   *   @return <CODE>String</CODE>
   **/   
  public String getTableFilterForSchema(String in_schemaName)
  {
    return (String)m_tableFilterTable.get(in_schemaName);
  }
 
  /**************************************************************************** 
   *   Check to see if the table filter is active.
   * 
   *   @param  in_schemaName <CODE>String</CODE>
   *   @return <CODE>boolean</CODE>
   **/ 
  public boolean isTableFilterActive(String in_schemaName)
  {
    return m_tableFilterTable.containsKey(in_schemaName);
  }
 
  /**************************************************************************** 
   *   Assign a view filter to a schema.
   * 
   *   @param  in_schemaName  <CODE>String</CODE>
   *   @param  in_viewFilter <CODE>String</CODE>
   **/   
  public void setViewFilterForSchema(String in_schemaName,
                                     String in_viewFilter)
  {
    // Same rule as the table filter: an empty string removes the entry and a null filter throws.
    if (in_viewFilter.length() > 0)
      m_viewFilterTable.put(in_schemaName, in_viewFilter);
    else
    {
      if (m_viewFilterTable.containsKey(in_schemaName))
        m_viewFilterTable.remove(in_schemaName);
    }
  }
 
  /**************************************************************************** 
   *   Get the view filter for a schema.
   * 
   *   @param  in_schemaName <CODE>String</CODE>
   *   @return <CODE>String</CODE>
   **/   
  public String getViewFilterForSchema(String in_schemaName)
  {
    return (String)m_viewFilterTable.get(in_schemaName);
  }
 
  /**************************************************************************** 
   *   Check to see if the view filter is active.
   * 
   *   @param  in_schemaName <CODE>String</CODE>
   *   @return <CODE>boolean</CODE>
   **/ 
  public boolean isViewFilterActive(String in_schemaName)
  {
    return m_viewFilterTable.containsKey(in_schemaName);
  }
 
  /**************************************************************************** 
   *   Assign a synonym filter to a schema.
   * 
   *   @param  in_schemaName  <CODE>String</CODE>
   *   @param  in_synonymFilter <CODE>String</CODE>
   **/ 
  public void setSynonymFilterForSchema(String in_schemaName,
                                     String in_synonymFilter)
  {
    // Same rule as the table filter: an empty string removes the entry and a null filter throws.
    if (in_synonymFilter.length() > 0)
      m_synonymFilterTable.put(in_schemaName, in_synonymFilter);
    else
    {
      if (m_synonymFilterTable.containsKey(in_schemaName))
        m_synonymFilterTable.remove(in_schemaName);
    }
  }
 
  /**************************************************************************** 
   *   Get the synonym filter for a schema. 
   * 
   *   @param  in_schemaName <CODE>String</CODE>
   *   @return <CODE>String</CODE>
   **/   
  public String getSynonymFilterForSchema(String in_schemaName)
  {
    return (String)m_synonymFilterTable.get(in_schemaName);
  }
 
  /**************************************************************************** 
   *   Check to see if the synonym filter is active.
   * 
   *   @param  in_schemaName <CODE>String</CODE>
   *   @return <CODE>boolean</CODE>
   **/ 
  public boolean isSynonymFilterActive(String in_schemaName)
  {
    return m_synonymFilterTable.containsKey(in_schemaName);
  }
 
 
  /**************************************************************************** 
   *   Get the <CODE>MdmDatabaseSchema</CODE> for this database.
   * 
   *   @return <CODE>MdmDatabaseSchema</CODE>
   **/ 
  public MdmDatabaseSchema getSchema()
  {
    MdmDatabaseSchema mdbSchema = null;
    
    try
    {
      MdmRootSchema mdmRootSchema = (MdmRootSchema)getMetadataProvider().getRootSchema();
      // The username is upper-cased to match the stored form of the schema name, so a null
      // username throws NullPointerException here.
      mdbSchema = mdmRootSchema.getDatabaseSchema(getUsername().toUpperCase());
    }
    catch (SQLException ex)
    {
      MiscUtils.showError(ex);
    }

    return mdbSchema;
  }
 
  /**************************************************************************** 
   *   This method is called by an object to get the MdmDatabaseSchema for a schema
   *   inside of the database.  This is usually called to load metadata to 
   *   display information about an object.
   * 
   *   @param  in_schemaName <CODE>String</CODE> - name of the schema
   *   @return <CODE>MdmDatabaseSchema</CODE>
   **/ 
  public MdmDatabaseSchema getSchema(String in_schemaName)
  {
    MdmDatabaseSchema mdbSchema = null;
    
    try
    {
      MdmRootSchema mdmRootSchema = (MdmRootSchema)getMetadataProvider().getRootSchema();
      mdbSchema = mdmRootSchema.getDatabaseSchema(in_schemaName.toUpperCase());
    }
    catch (Exception ex)
    {
      MiscUtils.showError(ex);
    }

    return mdbSchema;
  }

 public MdmMetadataProvider getMetadataProviderRaw()
 {
    return _mp;
 }
 
 public void setMetadataProvider(MdmMetadataProvider in_mp)
 {
    _mp = in_mp;
 }

  /**************************************************************************** 
   * Get the metadata provider, creating it on first use.
   * 
   * @return <CODE>MdmMetadataProvider</CODE>
   **/ 
  public MdmMetadataProvider getMetadataProvider() throws SQLException
  {
    // Built lazily on first call and kept until setConnection clears it, so every later call
    // reuses one session on the connection current at build time. The schema name is computed but
    // not used below; getUsername must still be non-null or toUpperCase throws before any provider
    // exists.
    if (_mp == null)
    {
         Properties properties = null;
         ExpressTransactionProvider p = new ExpressTransactionProvider( true );
         String schemaName = getUsername().toUpperCase();
         
          properties = new Properties();
          properties.setProperty("HierarchyValueType", "local");
          properties.setProperty("MetadataReaderMode", "11_ONLY");
          properties.setProperty("SupportMTM", "NO");
          
        // Additional settings in the form key=value:key=value
        String addlSettings = PreferencesManager.getInstance().getPreference("_awm.olapi.settings");
        if (addlSettings != null)
        {
            StringTokenizer tok = new StringTokenizer (addlSettings, ":");
            while (tok.hasMoreTokens())
            {
                String token  = tok.nextToken();            
                StringTokenizer tok2 = new StringTokenizer(token,"=");
                String key = null, value = null;
                if (tok2.hasMoreTokens())
                    key = tok2.nextToken();
                if (tok2.hasMoreTokens())
                    value = tok2.nextToken();
                if (key != null && value != null)
                    properties.setProperty(key, value);
            }
        }
         
        OracleConnection conn = (OracleConnection)getConnection();
        ExpressDataProvider edp = new ExpressDataProvider(conn, p,properties );
      
        // All three callbacks return 3 for every error, so parser errors from the server never
        // stop metadata loading. Only the two-argument variant prints anything, to standard
        // output.
        edp.createSession(conn).setServerXMLParserCallback(new XMLParserCallback()
          {
             public int processError(String errorCode, String message, String location)
             {
               // suppress engine errors
               return 3;
             }
             public int processSyntaxIdentifiersError(String objectID, String id, String idType, String[] errorMessages)
             {
               // suppress engine errors
               return 3;
             }
 
             public int processSyntaxIdentifiersError(String objectID, String[] v)
             {
                System.out.println("*************processSyntaxIdentifiersError2 objectID=" + objectID);
                return 3;
             }
          });
        
        MdmMetadataProvider mdmMP = (MdmMetadataProvider)edp.getDefaultMetadataProvider();
        _mp =  mdmMP;
    }
    return _mp;
  }
 

 public OLAPDataProvider getOLAPDataProvider()
 {
    return new OLAPDataProvider()
  {
   @Override
   public MdmMetadataProvider getDataProvider() throws SQLException
   {
    return getMetadataProvider();
   }
  };
 } 
 
  /**************************************************************************** 
   * Set the autocommit flag.
   * 
   * @param in_b <CODE>boolean</CODE>
   **/ 
  public void setAutoCommitOn(boolean in_b)
  {
    // Overrides the preference checked in isAutoCommitOn
    m_autoCommit = new Boolean(in_b);
   }
 
  /**************************************************************************** 
   *   Check to see if Autocommit is on for the database instance.
   * 
   *   @return <CODE>boolean</CODE>
   **/ 
  public boolean isAutoCommitOn()
  {
    // Check local variable, 
    if (m_autoCommit == null)
    {
      boolean toCommit = true;
      String   docommit = PreferencesManager.getInstance().getPreference("_awm.olapi.commit");
      if ((docommit != null) && docommit.equalsIgnoreCase("NO"))
        toCommit = false;

      return toCommit;
    }

    // Otherwise bypass test
    return m_autoCommit.booleanValue();
  }
 
  /*************************************************************************
   *  Commit the current OLAPI transaction if autocommit is on.
   *  Certain XOQ commit warnings are ignored; a failed commit is rolled back.
   **/ 
  
  public void commitOLAPI() throws SQLException
  {
    // The provider is fetched before the autocommit test, so this can throw SQLException even when
    // nothing will be committed.
    DataProvider dp = getMetadataProvider().getDataProvider();

    if (isAutoCommitOn())
    {
      Logger.logDebug("DatabaseDO.commitOLAPI", "............ Commiting ..........");
      try
      {
        // There is something to commit.  Get the CXML and log
        String cxml = dp.getMdmMetadataProvider().exportIncrementalXML (null, null, true);
        if (cxml.trim().length() > 0)
        {
          Logger.logDebug("DatabaseDO.commitOLAPI", "\n--- TXML Start"  +cxml + "\n--- TXML End");
          Logger.logSessionXML(cxml);
        }
      }
      catch (Exception e)
      {
        Logger.logError("DatabaseDO.commitOLAPI",e);
      }
      
      try
      {
        dp.getTransactionProvider().commitCurrentTransaction();
      }
      
     catch (CommitWarningsException e)
     {
         boolean suppress = false;
         Exception baseException = e.getBaseException();
         
         if (baseException instanceof InvalidMetadataException)
         {
             InvalidMetadataException ime = (InvalidMetadataException) baseException;
             Iterator it = ime.getInvalidObjectIds().iterator();
             
             while (it.hasNext())
             {
             String imetokenid = (String)it.next();
             Iterator it2 = ime.getErrorInfoList(imetokenid).iterator();
             while (it2.hasNext())
             {
               Object o = it2.next();
               if (o instanceof InvalidMetadataObjectInfo)
               {
                   InvalidMetadataObjectInfo mo = (InvalidMetadataObjectInfo) o;
                   int code = mo.getNumber();
                   String facility = mo.getFacility();
                   
                   // XOQ warnings that are ignored on commit
                   if (facility.equals("XOQ") && 
                       (code==1939 || code==1965 || code==1970 || code==1978 ||
                        code==1975 || code==1995 || code==2002 || code==2524 ||
                        code==2525 || code==1976   
                        ))
                      {
                          suppress = true;
                          // This break leaves only the inner loop. The outer loop keeps scanning
                          // the other object ids, but once suppress is true it is never set back
                          // to false.
                          break;
                      }
                }
            }
            }
         }
         if (!suppress)
           throw e;
        }
     catch (CommitException e)
     {
      //commit failed. rollback engine changes
      rollbackOLAPI ();
      throw e;
     }
    }
  }
 
  /**************************************************************************** 
   *   Rollback the OLAPI data provider.
   **/ 
  public void rollbackOLAPI()
  {
    try
    {
      getMetadataProvider().getDataProvider().getTransactionProvider().rollbackCurrentTransaction();
    }
    catch (Exception ex)
    {
      Logger.logError("DatabaseDO.rollbackOLAPI",ex);
    }
  }
 
  /**************************************************************************** 
   *   Flush the metadata cache from the OLAPI data provider.
   **/ 
  public void flushMetadataCache()
  {
    try
    {
      getMetadataProvider().getDataProvider().getMdmMetadataProvider().flushMetadataObjectCache();
    }
    catch (SQLException ex)
    {
      Logger.logError("DatabaseDO.flushMetadataCache",ex);
    }
  }
 
  /**************************************************************************** 
   *   Refresh the cached table metadata. Only done in 11g mode.
   **/ 
  public void refreshTables()
  {
    // Does nothing unless the mode is exactly OLAP11G.
    if (!this.isMode11g())
      return;

    try
    {
      // Flush the cached table metadata.
      getMetadataProvider().flushMetadataObjectCache(MdmTable.class);
    }
    catch (SQLException ex)
    {
      Logger.logError("DatabaseDO.refreshTables()", ex);
    }
  }
 
  /**************************************************************************** 
   *   Check to see if the exception passed in is an illegal state exception.
   * 
   * @param in_ex <CODE>Exception</CODE>
   * @return <CODE>boolean</CODE>
   **/ 
  public boolean isIllegalStateException(Exception in_ex)
  {
    if (in_ex instanceof OLAPIIllegalStateException)
      return true;
    else
      return false;
  }
 
  /**************************************************************************** 
   *   Dump the details of the current transaction to the debug log.
   * 
   **/
  public void dumpTransactionDetails()
  {
    try
    {
      // Only logs details for a BaseTransaction. Every failure is ignored, because this method
      // exists purely for debugging.
      Transaction tr = getMetadataProvider().getDataProvider().getTransactionProvider().getCurrentTransaction();
      if (tr instanceof BaseTransaction)
      {
        BaseTransaction bt = (BaseTransaction)tr;

        Logger.logDebug("DatabaseDO.dumpTransactionDetails", "Transaction details");
        Logger.logDebug("DatabaseDO.dumpTransactionDetails", "context number=" + bt.getContextNumber());
        Logger.logDebug("DatabaseDO.dumpTransactionDetails", "status=" + bt.getStatus());
        Logger.logDebug("DatabaseDO.dumpTransactionDetails", bt.getParentTransaction() == null ? "Parent transaction is null" : "Parent transaction is not null");
        Logger.logDebug("DatabaseDO.dumpTransactionDetails", "isIncremental=" + bt.isIncremental());
      }
    }
    catch (Exception exc)
    {
    }
  }
 
  /**************************************************************************** 
   * Identify if the database has BI Beans active
   **/ 
  public void setBIBeansActive(boolean in_biBeansActive)
  {
    m_biBeansActive = in_biBeansActive;
  }
 
  /**************************************************************************** 
   * Check to see if the Database has BI Beans
   **/ 
  public boolean getBIBeansActive()
  {
    return m_biBeansActive;
  }
 
  /**************************************************************************** 
   * Identify if the database has Calculation Beans active
   **/ 
  public void setCalcBeansActive(boolean in_calcBeansActive)
  {
    m_calcBeansActive = in_calcBeansActive;
  }
 
  /**************************************************************************** 
   * Check to see if the Database has Calculation Beans
   **/ 
  public boolean getCalcBeansActive()
  {
    return m_calcBeansActive;
  }

  /**************************************************************************** 
   * Check to see if a string is a SQL keyword.
   *
   * @param in_str
   * @return 
   **/ 
  public boolean isSQLKeyword(String in_str)
  {
    return SQLKeyword.IsSQlKeyword(in_str);
  }

  /**************************************************************************** 
   *  Global variables 
  **/ 

  private Vector  m_saveAWsInModelView = new Vector();                 // AWs saved for restoring in the model view
  private String  m_compatibleVersion;                        // Compatible version
  private String  m_softwareVersion;                          // Database version
  private String  m_connectionDetails;                        // Connection details
  private String  m_user;                                     // user authenticating as
  private Connection m_connection;                                   // connection
  private AWConnection m_awConnection;                               // AW Connection object
  private DataSource m_ds; //Data Source;
  
  private Hashtable m_tableFilterTable = new Hashtable();             // Store the table filters
  private Hashtable m_viewFilterTable = new Hashtable();              // Store the view filters
  private Hashtable m_synonymFilterTable = new Hashtable();           // Store the synonym filters

  private List      m_allDatabaseRoles = new ArrayList();             // All the roles defined in the database
  /**
   * A Boolean rather than a boolean, so null can mean "not set; use the preference".
   */
  private Boolean   m_autoCommit;                                     // Don't use a primitive to get the null value rather than false.
  
  private String    m_mode;
  private boolean   m_biBeansActive = false;
  private boolean   m_calcBeansActive = false;

  private MdmMetadataProvider  _mp;
}
