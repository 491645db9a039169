package oracle.olap.awm.dataobject.olapi;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import oracle.dss.datautil.QueryAccess;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.dataobject.dialog.olapi.datasecurity.ACLDocument;
import oracle.olap.awm.dataobject.dialog.olapi.datasecurity.AccessControlEntry;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ORASUtil;
import oracle.olap.awm.util.XDSUtil;
import oracle.olapi.metadata.mdm.MdmCube;
import oracle.olapi.metadata.mdm.MdmPrimaryDimension;
import oracle.olapi.syntax.Condition;
import oracle.olapi.syntax.SymmetricCondition;

/**
 * Data object for one data security instance set. It holds its ACL document, ACL ids and files,
 * and any pending ACL create, edit or delete step in m_aclMgmtMode.
 */
public class UInstanceSetDO extends UModelDO
{
  /**
   * Values for m_aclMgmtMode. A mode of 0 means no ACL step is pending.
   */
  public final static int CREATE_MODE = 1;
  public final static int EDIT_MODE   = 2;
  public final static int DELETE_MODE = 3;
  
  public UInstanceSetDO(UDataSecurityDO dataSecurityDO, WorkspaceDO wdo, MdmPrimaryDimension dimension, URealmDO realmDO)
  {
    super(wdo, dimension);
    m_dataSecurityDO = dataSecurityDO;
    m_realmDO = realmDO;
    if (m_realmDO != null)
    {
      setName(m_realmDO.getACL());
      setACLDO(m_realmDO.getACLDO());
      // A realm whose ACL security class matches the ORAS class, compared without regard to case,
      // is a "Document" ACL; every other realm, including one with no class, is a "User" ACL.
      if ( m_realmDO.getACLDO().getSecurityClass() != null && m_realmDO.getACLDO().getSecurityClass().equalsIgnoreCase(ORASUtil.getSecurityClassName()))
      {
        setACLType("Document");
      }
      else
      {
        setACLType("User");
      }
    }
  }


  /**
   * Same as the dimension constructor, except that the ACL description is also copied from the
   * realm.
   */
  public UInstanceSetDO(UDataSecurityDO dataSecurityDO, WorkspaceDO wdo, MdmCube cube, URealmDO realmDO)
  {
    super(wdo, cube);
    m_dataSecurityDO = dataSecurityDO;
    m_realmDO = realmDO;
    if (m_realmDO != null)
    {
      setName(m_realmDO.getACL());
      setACLDO(m_realmDO.getACLDO());
      setACLDescription(m_realmDO.getACLDO().getDescription());
      if ( m_realmDO.getACLDO().getSecurityClass() != null && m_realmDO.getACLDO().getSecurityClass().equalsIgnoreCase(ORASUtil.getSecurityClassName()))
      {
        setACLType("Document");
      }
      else
      {
        setACLType("User");
      }
    }
  }

  /*
   * Two instance sets are equal when their names match. While the ACL migration flag is set,
   * the next comparison returns false and clears the flag.
   */
  @Override
  public boolean equals(Object obj)
  {
    // acl11MigrationHack is static, so the flag is shared by every instance. The first comparison
    // after it is set fails no matter which two objects are compared.
    if (obj instanceof UInstanceSetDO)
    {
      if (acl11MigrationHack)
      {
        acl11MigrationHack = false;
        return false;
      }
      else
      {
        UInstanceSetDO instanceSetDO = (UInstanceSetDO)obj;
        String leftName = this.getName();
        String rightName = instanceSetDO.getName();
        // This throws NullPointerException when this instance has no name. hashCode is not
        // overridden to match.
        return leftName.equals(rightName);
      }
    }
    else
    {
      return false;
    }

  }


  public void setRealm(String realm)
  {
    m_realm = realm;
  }

  public void setEnumRule(String enumRule)
  {
    m_enumRule = enumRule;
  }

  public String getEnumRule()
  {
    return m_enumRule;
  }

  public UDataSecurityDO getDataSecurityDO()
  {
    return m_dataSecurityDO;
  }

  public void setDataSecurityDO(UDataSecurityDO dataSecurityDO)
  {
    m_dataSecurityDO = dataSecurityDO;
  }

  public UDimensionDO getDimDO()
  {
    return m_dataSecurityDO.getDimensionDO();
  }

  public UCubeDO getCubeDO()
  {
    return m_dataSecurityDO.getCubeDO();
  }



  @Override
  public void setName(String name)
  {
    m_instanceSetName = name;
  }

  @Override
  public String getName()
  {
    return m_instanceSetName;
  }

  public void setDescription(String description)
  {
    m_instanceSetDescription = description;
  }

  public String getDescription()
  {
    return m_instanceSetDescription;
  }

  public void setACLDescription(String description)
  {
    m_aclDO.setDescription(description);
  }

  public String getACLDescription()
  {
    return m_aclDO.getDescription();
  }

  @Override
  public Connection getConnection()
  {
    return m_conn;
  }

  @Override
  public void setConnection ( Connection conn )
  {
    m_conn = conn;
  }

  public void setACLIDList(List<String> ids)
  {
    m_aclIDs = ids;
  }

  public List<String> getACLIDList()
  {
    return m_aclIDs;
  }

  public void setACLFiles(List<String> files)
  {
    m_aclFiles = files;
  }

  public List<String> getACLFiles()
  {
    return m_aclFiles;
  }

  /**
   * The id list is rebuilt from scratch, with one id per file in file order. Each file is read
   * through the database connection.
   */
  public void setACLIDsFromACLFiles(List<String> files)
  {
    Connection connection = getDatabaseDO().getConnection();

    m_aclIDs.clear();

    Iterator iter = files.iterator();
    while ( iter.hasNext() )
    {
      String aclFile = (String)iter.next();
      ACLDocument aclDocument = new ACLDocument(m_dataSecurityDO.getCurrentUser(), aclFile, "Description 217", connection);
      String aclID = aclDocument.getACLIDFromDocument();
      m_aclIDs.add(aclID);
    }
  }

  public void setACLDocument(ACLDocument aclDocument)
  {
    m_aclDocument  = aclDocument;
  }

  public ACLDocument getACLDocument()
  {
    return (m_aclDocument);
  }

  /**
   * The ACLDocument built here is never used. The method returns the same value as getACLDocument.
   */
  public ACLDocument getFirstACLDocument()
  {
    ACLDocument aclDocument = new ACLDocument("", "", "Description 196", null);

    return (m_aclDocument);
  }

  // Method:   setQueryAccess
  //
  // Purpose:  This method sets the QueryAccess Object.
  //
  // inputs:   qA:  The QueryAccess object that contains the instance set definition.
  //
  public void setQueryAccess(QueryAccess qA)
  {
    m_qA = qA;
  }

  public QueryAccess getQueryAccess()
  {
    return m_qA;
  }

  public void setDimSels(String strDimSels)
  {
    m_strDimSels = strDimSels;
  }

  public String getDimSels()
  {
    return m_strDimSels;
  }


  // Method:   getDimensionSelectionsXML
  //
  // Purpose:  This method returns the Dimension Selections XML clases that make up this instance set.
  //
  // inputs:   none
  //
  // returns:  a list of the String XML definitions for all of the dimension selections that make up this
  //           instance set.
  public List<String> getDimensionSelectionsXML()
  {
    List<String> aList = new ArrayList<String>();

    // m_dimensionSelectionsXML starts as null, so this throws NullPointerException if the setter
    // has not been called. A copy is returned, so callers cannot change the stored list.
    Iterator iter = m_dimensionSelectionsXML.iterator();
    while (iter.hasNext())
    {
      String string = (String)iter.next();
      aList.add(string);
    }
    return (aList);
  }

  // Method:   setDimensionSelectionsXML
  //
  // Purpose:  This method will set the dimension selections list of XML Strings for this instance set.
  //
  // inputs:   dimensionSelectionsList:  A list of XML Strings that represent the dimension selections for
  //           this instance set.
  //
  // returns:  none
  //
  public void setDimensionSelectionsXML(List<String> dimensionSelectionsList)
  {
    m_dimensionSelectionsXML = new ArrayList<String>();

    Iterator iter = dimensionSelectionsList.iterator();
    while (iter.hasNext())
    {
      String string = (String)iter.next();
      m_dimensionSelectionsXML.add(string);
    }
  }

  // Method:   setDimensionConditions
  //
  // Purpose:  This method will set the dimension conditions
  public void setDimensionConditions(SymmetricCondition dimCond)
  {
    // Both arrays are copied into new lists, so later changes to dimCond do not affect the stored
    // condition.
    List<MdmPrimaryDimension>   dimensions = new ArrayList<MdmPrimaryDimension>();
    List<Condition>             conditions = new ArrayList<Condition>();

    MdmPrimaryDimension[] dims = dimCond.getDimensions();
    for (int index = 0; index < dims.length; index++)
    {
      MdmPrimaryDimension dimension = dims[index];
      dimensions.add(dimension);
    }

    Condition[] conds = dimCond.getConditions();
    for (int index = 0; index < conds.length; index++)
    {
      Condition condition = conds[index];
      conditions.add(condition);
    }

    m_dimensionConditions = new SymmetricCondition(dimensions, conditions);
  }

  // Method:   getDimensionConditions
  //
  // Purpose:  This method will get the dimension conditions
  public SymmetricCondition getDimensionConditions()
  {
    return (m_dimensionConditions);
  }

  // Method:   setDefaultEnumRule
  //
  // Purpose:  This method will set the default enterprise role rule for this instance set
  public void setDefaultEnumRule(String setDefaultEnumRule)
  {
    m_defaultEnumRule = setDefaultEnumRule;
  }

  // Method:  instantiateInstanceSet
  //
  // Purpose: This method sets the enum rule, clears the ACL ids and files, and sets the
  //          ACL document from the realms of the data security policy, if one was created.
  //
  // Inputs:  udsdo: The UDataSecurityDO for this selected Dimension
  //          enumRule: The enum rule for this instance set
  public void instantiateInstanceSet(UDataSecurityDO udsdo, String dimensionName, String aclName, String username, String enumRule)
  {
    m_enumRule = enumRule;
    Connection connection = getDatabaseDO().getConnection();

    m_aclDocument = null;
    m_aclIDs.clear();
    m_aclFiles.clear();

    // When there are several realms, each pass replaces m_aclDocument, so only the last realm's
    // document is kept.
    if ( udsdo.isDSPCreated() )
    {
      List list = udsdo.getDSPDO().getRealmDOs();
      Iterator iter = list.iterator();
      while ( iter.hasNext() )
      {
        URealmDO urdo = (URealmDO)iter.next();
        String aclDocumentName = urdo.getACLDO().getName();
        // This passes m_conn, which may still be null if setConnection was not called, not the
        // database connection fetched above.
        m_aclDocument = new ACLDocument (udsdo.getUsername(), aclDocumentName, urdo.getACLDO().getDescription(), m_conn);
      }
    }
  }

  public void resetInstanceSet()
  {
    m_aclDocument = null;
    m_aclIDs.clear();
    m_aclFiles.clear();
  }


  /**
   * Copies the ACL id and file lists so the clone does not share them.
   */
  @Override
  public Object clone() throws CloneNotSupportedException
  {
    UInstanceSetDO uisdo = (UInstanceSetDO)super.clone();
    uisdo.m_aclIDs = (Vector)((Vector)uisdo.m_aclIDs).clone();
    uisdo.m_aclFiles = (Vector)((Vector)uisdo.m_aclFiles).clone();
    return(uisdo);
  }

  /**
   * Only m_aclFiles is cleared; the given ids are not stored in m_aclIDs. After the loop,
   * m_aclDocument holds the last id's document, or keeps its old value if aclIDs is empty.
   */
  public void initializeInstanceSet(List<String> aclIDs, String instanceSetName, String enumRule)
  {
    m_enumRule = enumRule;
    Connection conn = getDatabaseDO().getConnection();
    m_aclFiles.clear();

    Iterator iter = aclIDs.iterator();
    while ( iter.hasNext() )
    {
      String aclID = (String)iter.next();
      ACLDocument aclDocument   = new ACLDocument(m_dataSecurityDO.getCurrentUser(), "" , "Description 367", conn);
      aclDocument.setACLID ( aclID );
      String acl = aclDocument.getDocumentFromACLID ( );
      m_aclDocument = aclDocument;
      m_aclFiles.add ( acl );
    }
  }

  public void setInitializePanelOnEditState(boolean initizaliePanelOnEditState)
  {
    m_initializePanelOnEditState = initizaliePanelOnEditState;
  }

  public boolean getInitializePanelOnEditState()
  {
    return m_initializePanelOnEditState;
  }

  public void clearACLManagement()
  {
      m_aclMgmtAceList.clear();
      m_aclMgmtMode = 0;
      m_aclMgmtDocPath = "";
  }

  public void setACLManagementMode(int aclMode)
  {
    m_aclMgmtMode = aclMode;
  }

  public void setACLDeleteDocument(String aclDocument)
  {
    m_aclMgmtDocPath = aclDocument;
  }

  /**
   * The realm also becomes the enum rule, so enum rule and realm stay the same here.
   */
  public void setACLCreateUpdateInformation(List<AccessControlEntry> aceList, String documentPath, String description, String realm)
  {
    m_aclMgmtAceList = aceList;
    m_aclMgmtDocPath = documentPath;
    m_aclDO.setDescription(description);
    m_realm = realm;
    setEnumRule(realm);
  }


  @SuppressWarnings("oracle.jdeveloper.java.unused-variable")
  public void ProcessACLDocumentCreate() throws SQLException
  {
    Connection connection = getDatabaseDO().getConnection();

    UDataSecurityDO dataSecurityDO = getDataSecurityDO();
    dataSecurityDO.createACLDocument(m_aclMgmtAceList, m_aclMgmtDocPath, m_aclDO.getDescription(), m_realm);
  }

  @SuppressWarnings("oracle.jdeveloper.java.unused-variable")
  public void ProcessAclDocumentUpdates(UInstanceSetDO uisdo) throws SQLException
  {
    String classString = "UInstanceSet.ProcessAclDocumentUpdates";
    Connection connection = getDatabaseDO().getConnection();

    String enumRule = uisdo.getEnumRule();
    String description = uisdo.getACLDescription();

    // The steps run on uisdo, the edited copy, and its results are copied back by update. A mode
    // other than 1, 2 or 3 does nothing.
    switch ( m_aclMgmtMode )
    {
      case CREATE_MODE :
      {
        UDataSecurityDO dataSecurityDO = getDataSecurityDO();

        /*
         * Remove any existing ACL for this instance set before the document is created.
         */
        try
        {
          // The old realm constraints and ACL are removed before the new document is created, so
          // the name can be reused. On failure the error is shown and rethrown, and nothing is
          // created.
          ORASUtil.removeRealmConstraints(connection, uisdo.getDataSecurityDO().getDSPName(), uisdo.getName());
          ORASUtil.deleteACL(connection, uisdo.getName());
        }
        catch ( SQLException sqle )
        {
          sqle.fillInStackTrace();
          MiscUtils.showError(classString, sqle);
          throw(sqle);
        }

        dataSecurityDO.createACLDocument(m_aclMgmtAceList, m_aclMgmtDocPath, m_aclDO.getDescription(), enumRule);

        try
        {          
          uisdo.m_aclDO = ORASUtil.getACLDO(connection, m_aclMgmtDocPath);
          // Sets the shared flag so that the next equals call fails. This is set before the rename
          // in the next line.
          acl11MigrationHack = true;
          uisdo.setName(m_aclMgmtDocPath);
          uisdo.setDescription(uisdo.m_aclDO.getDescription());
        }
        catch ( SQLException sqle )
        {
          sqle.fillInStackTrace();
          MiscUtils.showError(classString, sqle);
          throw(sqle);
        }

        
        
        /*
         * Even though we have created an entirely new instance set, we have to deal with the new ACL
         * getting populated.  So this ACL document is processed as a normal update.  This will extract
         * the ACL ids and add them to the instance set's internal list.
         */
        ACLDocument aclDocument   = new ACLDocument(m_dataSecurityDO.getCurrentUser(), m_aclMgmtDocPath , description, connection);
        String aclID = aclDocument.getACLIDFromDocument();
        uisdo.m_aclDocument = aclDocument;
        // The new document path goes first in the file list. The id list is then rebuilt from all
        // the files.
        uisdo.getACLFiles().add(0, m_aclMgmtDocPath); // add filename to a vector containing a list of xml documents
        uisdo.setACLIDsFromACLFiles( uisdo.getACLFiles() );
        break;
      }
      case EDIT_MODE   :
      {
        UDataSecurityDO dataSecurityDO = getDataSecurityDO();
        dataSecurityDO.updateACLDocument(m_aclMgmtAceList, m_aclMgmtDocPath, m_aclDO.getDescription());

        /*
         * Even though we have updated the ACL, we may have updated other aspects of the
         * instance set, so the ACL document is processed as a normal update.  This will
         * set the ACL ids and add them to the instance set's internal list.
         */
        try
        {
          // A failure here is only shown to the user. The document is still read and the id list
          // is still rebuilt.
          uisdo.m_aclDO = ORASUtil.getACLDO(connection, uisdo.getName());
        }
        catch ( Exception e )
        {
          e.fillInStackTrace();
          MiscUtils.showError(classString, e);
        }

        ACLDocument aclDocument   = new ACLDocument(m_dataSecurityDO.getCurrentUser(), m_aclMgmtDocPath , "Description 475", connection);
        String aclID = aclDocument.getACLIDFromDocument();
        uisdo.m_aclDocument = aclDocument;
        uisdo.getACLFiles().add(0, m_aclMgmtDocPath); // add filename to a vector containing a list of xml documents
        uisdo.setACLIDsFromACLFiles( uisdo.getACLFiles() );
        break;
      }
      case DELETE_MODE :
      {
        Vector<String> documents = new Vector<String>();
        documents.addElement(m_aclMgmtDocPath);
        XDSUtil.deleteXMLDocuments(connection, documents);
        break;
      }
    }
  }


  @Override
  public void create(Connection connection) throws Exception
  {
    // Only create mode builds the ACL document here. Edit and delete modes take effect only
    // through update.
    if ( m_aclMgmtMode == CREATE_MODE )
    {
      ProcessACLDocumentCreate();
    }
    m_dataSecurityDO.addNewInstanceSetDO(this);
    m_initializePanelOnEditState = false;
  }


  @Override
  public void update(Connection connection, DataObject object) throws SQLException
  {
    UInstanceSetDO updateDO = (UInstanceSetDO)object;
    if ( m_aclMgmtMode != 0 )
    {
      // The ACL step must come first, because it sets the name, ACL document and lists on updateDO
      // that are copied below.
      ProcessAclDocumentUpdates(updateDO);
    }

    setName(updateDO.getName());
    setEnumRule(updateDO.getEnumRule());
    // The lists are shared with updateDO, not copied.
    setACLIDList(updateDO.getACLIDList());
    setACLDocument(updateDO.m_aclDocument);
    setACLFiles(updateDO.getACLFiles());
    m_dataSecurityDO.update(m_conn, updateDO.getDataSecurityDO());
    Logger.logDebug("UInstanceSetDO.update", "Updating an instance set");
    /*
     * Reset the ADF Instance Set flag for initializing the panel.
     */
    m_initializePanelOnEditState = false;
  }

  /**
   * Deletes the policy (its realm and access control list; the object's policy with its last one).
   */
  public void delete(Connection connection) throws SQLException
  {
    if (m_conn == null)
      m_conn = (connection != null) ? connection : m_dataSecurityDO.getConnection();
    delete(this);
    super.delete(connection);
  }

  public UDataSecurityDO delete(DataObject aDO)
  {
    String classString = "UDataSecurityDO.delete";
    UInstanceSetDO deleteDO = (UInstanceSetDO)aDO;
    /////////////////////////////////
    // remove the row for this instance set
    UDataSecurityDO dataSecurityDO = deleteDO.getDataSecurityDO();
    // The row is removed first, so the size check below sees the list without this instance set.
    dataSecurityDO.removeInstanceSetDO(deleteDO);

    List rowData = dataSecurityDO.getInstanceSetList();
    /////////////////////////////////
    // delete the acl for this instance set

    String name = deleteDO.getACLDO().getName();
    try
    {
      ORASUtil.removeRealmConstraints(m_conn, deleteDO.getDataSecurityDO().getDSPName(), name);
      ORASUtil.deleteACL(m_conn, name);
    }
    catch ( Exception e )
    {
      // A failure to delete the ACL is shown but not rethrown, and the instance set stays removed.
      MiscUtils.showError(classString, e);
    }
    /////////////////////////////////
    // check to see if this is the last instance set being deleted and delete the document
    if (rowData.size() == 0)
    {
      dataSecurityDO.deleteDocument();
    }

    dataSecurityDO.setTransactionAction(UDataSecurityDO.UPDATE_ACTION);
    /*
     * Reset the ADF Instance Set flag for initializing the panel.
     */
    m_initializePanelOnEditState = false;
    return (dataSecurityDO);
  }


  public void setACLDO(UACLDO aclDO)
  {
    m_aclDO = aclDO;
  }

  public UACLDO getACLDO()
  {
    return(m_aclDO);
  }

  public String getACLName()
  {
    return (m_aclDO.getName());
  }

  /*
   * The acl type is either "User" or "Document".
   */
  public void setACLType(String aclType)
  {
    m_aclType = aclType;
  }

  /*
   * The acl type is either "User" or "Document".
   */
  public String getACLType()
  {
    return m_aclType;
  }

  @Override
  public void copyState(DataObject aDO)
  {
    UInstanceSetDO instanceSetDO = (UInstanceSetDO)aDO;
    super.copyState(aDO);
    m_dataSecurityDO = instanceSetDO.m_dataSecurityDO;
    m_aclDO = instanceSetDO.m_aclDO;
    m_instanceSetName = instanceSetDO.m_instanceSetName;
    m_instanceSetDescription = instanceSetDO.m_instanceSetDescription;
    m_aclType = instanceSetDO.m_aclType;
    m_realmDO = instanceSetDO.m_realmDO;
    m_enumRule = instanceSetDO.m_enumRule;
    m_aclDocument = instanceSetDO.m_aclDocument;
    // The lists are shared with aDO, not copied. Unlike clone, changes through one object show in
    // the other.
    m_aclIDs = instanceSetDO.m_aclIDs;
    m_aclFiles = instanceSetDO.m_aclFiles;
    m_conn = instanceSetDO.m_conn;
    m_initializePanelOnEditState = instanceSetDO.m_initializePanelOnEditState;
    m_strDimSels = instanceSetDO.m_strDimSels;
    m_qA = instanceSetDO.m_qA;
    m_dimensionSelectionsXML = instanceSetDO.m_dimensionSelectionsXML;
    m_dimensionConditions = instanceSetDO.m_dimensionConditions;
    m_defaultEnumRule = instanceSetDO.m_defaultEnumRule;
    m_aclMgmtAceList = instanceSetDO.m_aclMgmtAceList;
    m_aclMgmtDocPath = instanceSetDO.m_aclMgmtDocPath;
    m_realm = instanceSetDO.m_realm;
    m_aclMgmtMode = instanceSetDO.m_aclMgmtMode;
  }

  private UDataSecurityDO   m_dataSecurityDO;
  private UACLDO            m_aclDO = new UACLDO();
  private String            m_instanceSetName;
  private String            m_instanceSetDescription;
  private String            m_aclType;
  private URealmDO          m_realmDO;
  private String            m_enumRule;
  private ACLDocument       m_aclDocument;
  private List<String>      m_aclIDs = new Vector();
  private List<String>      m_aclFiles = new Vector();
  private Connection        m_conn;
  private boolean           m_initializePanelOnEditState = false;
  private String            m_strDimSels;
  private QueryAccess       m_qA = null;
  private List<String>      m_dimensionSelectionsXML = null;
  private SymmetricCondition m_dimensionConditions = null;
  private String            m_defaultEnumRule;
  private List<AccessControlEntry> m_aclMgmtAceList = new Vector<AccessControlEntry>();
  private String            m_aclMgmtDocPath;
  private String            m_realm;
  private int               m_aclMgmtMode = 0;
  /**
   * This is static, so it is shared by all instances. It is consumed by the next equals call.
   */
  private static boolean    acl11MigrationHack = false;
}
