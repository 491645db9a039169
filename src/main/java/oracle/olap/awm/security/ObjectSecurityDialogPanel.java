package oracle.olap.awm.security;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;

import oracle.bali.ewt.shuttle.ListPicker;
import oracle.bali.ewt.shuttle.Shuttle;
import oracle.bali.ewt.shuttle.ShuttleEvent;
import oracle.bali.ewt.shuttle.ShuttleListener;
import oracle.bali.share.nls.StringUtils;
import oracle.olap.awm.businessobject.SchemaBO;
import oracle.olap.awm.businessobject.UserBO;
import oracle.olap.awm.businessobject.aw.WorkspaceBO;
import oracle.olap.awm.dataobject.SchemaDO;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.dataobject.olapi.UCubeDO;
import oracle.olap.awm.dataobject.olapi.UDimensionDO;
import oracle.olap.awm.dataobject.olapi.UModelDO;
import oracle.olap.awm.ui.MultiLineTextArea;
import oracle.olap.awm.ui.dialog.ThreadedDialogPanel;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;

/**
 * this class provides controls for granting and revoking privileges given on an object to other
 * users and roles
 *
 */

public
class ObjectSecurityDialogPanel extends ThreadedDialogPanel
{

  private ObjectSecurityDialog m_objectSecurityDialog;
  private Connection m_conn;
  private WorkspaceDO m_workspaceDO;
  private String m_objectSecurityType;
  private UModelDO m_modelObject;
  private String m_owner;
  private JLabel m_awPrivsInfoLabel;
  private JCheckBox m_grantOptionCheckBox;
  private JCheckBox m_cascadeToViewCheckBox;
  private JCheckBox m_cascadeToAWCheckBox;
  private Shuttle m_shuttle;
  private JList m_selectedObjectList;
  private JList m_allObjectList;
  private ListPicker m_toListPicker;
  private ListPicker m_fromListPicker;
  private DefaultListModel m_selectedObjectListModel;
  private DefaultListModel m_allObjectListModel;
  private JComboBox m_objectComboBox;
  private JComboBox m_userComboBox;
  private JLabel m_awMessageLabel;
  private JTextArea m_showSQLDesc;
  private String m_currentSchema;
  private String m_currentObject;
  private Vector m_currentPrivState;
  private Vector m_allObjects;
  private Vector m_newGrants;
  private Vector m_newRevokes;
  private boolean m_allObjectSelected;
  private boolean m_grantsPending;
  private boolean m_revokesPending;
  private JLabel m_schemaLabelField;
  private JButton m_showButton;
  private boolean m_isInitializing;


  // private variables for valid privilege names
  private static final int SELECT_PRIVILEGE = 9;
  private static final int INSERT_PRIVILEGE = 6;
  private static final int UPDATE_PRIVILEGE = 10;
  private static final int DELETE_PRIVILEGE = 3;
  private static final int ALTER_PRIVILEGE = 0;

  // private variables for valid actions which result in a change of privileges displayed
  private static final int SCHEMA_CHANGE_ACTION = 1;
  private static final int OBJECT_CHANGE_ACTION = 2;


  /**
   *
   * @param objectSecurityDialog
   * @param conn
   * @param title
   * @param modelObject
   * @param workspaceDO
   * @param objectSecurityType
   */
  public ObjectSecurityDialogPanel(ObjectSecurityDialog objectSecurityDialog,
				   Connection conn,
				   String title,
				   UModelDO modelObject,
				   WorkspaceDO workspaceDO,
				   String objectSecurityType)
  {
    super(objectSecurityDialog,title);
    this.m_objectSecurityDialog = objectSecurityDialog;
    this.m_conn = conn;
    this.m_workspaceDO = workspaceDO;
    this.m_objectSecurityType = objectSecurityType;
    this.m_modelObject = modelObject;

    if (m_modelObject != null)
    {
      // The owner comes from the model object's own workspace when one is given, otherwise from
      // the passed workspace; generated statements qualify objects with this owner.
      m_owner = this.m_modelObject.getWorkspaceDO().getOwner();
    }
    else
    {
      m_owner = workspaceDO.getOwner();
    }


    // Set while jbInit builds the checkboxes so their listeners skip regenerating SQL before the
    // lists exist.
    m_isInitializing = true;

    jbInit();

    m_isInitializing = false;

    // enable shuttle & lists
    m_shuttle.setEnabled(true);
    m_selectedObjectList.setEnabled(true);
    m_allObjectList.setEnabled(true);

    Vector users = new Vector();
    try
    {
      users = UserBO.getAllUsersAndRoles(m_conn,"");
    }
    catch (SQLException ex)
    {
      // get all user raised exception
      Logger.logDebug("ObjectSecurityDialogPanel","SQL Exception occurred:"+ex);
      ex.fillInStackTrace();
      MiscUtils.showError(ex);
    }

    // add all users & roles to the user combo box
    m_userComboBox.addItem("PUBLIC");
    Iterator iter = users.iterator();
    String uName;
    while(iter.hasNext())
    {
      uName = (String)iter.next();
      m_userComboBox.addItem(uName);
    }

    // remove the owner of the workspace from the list of grantees
    // cannot grant to yourself !
    m_userComboBox.removeItem(m_workspaceDO.getOwner());
    // Selecting index 0 fires the user combo box listener, which loads the privilege lists for
    // PUBLIC on the selected object.
    m_userComboBox.setSelectedIndex(0);

    if (m_objectSecurityType.compareToIgnoreCase("dimension") == 0)
    {
      // load combo box with all object names
      List dims = new Vector();
      try
      {
	dims = m_workspaceDO.getDimensionDOs();
      }
      catch (SQLException ex)
      {
	// get dimension do's method raised exception
	Logger.logDebug("ObjectSecurityDialogPanel","SQL Exception occurred:"+ex);
	ex.fillInStackTrace();
	MiscUtils.showError(ex);
      }
      Iterator itr = dims.iterator();
      String objName;
      while(itr.hasNext())
      {
	UDimensionDO dDO = (UDimensionDO)itr.next();
	objName = dDO.getDimension().getName();
	// m_allObjects holds the names used by getAllGrantCommands for the "all" choice; on a lookup
	// failure it stays empty.
	m_allObjects.addElement(objName);
      }
    }
    else if (m_objectSecurityType.compareToIgnoreCase("cube") == 0)
    {
      Vector objectList = new Vector();
      List retVal = m_workspaceDO.getCubeDOs();
      Iterator listEnum = retVal.iterator();
      String objName;
      while(listEnum.hasNext())
      {
	UCubeDO cubeDO = (UCubeDO)listEnum.next();
	objName = cubeDO.getCube().getName();
	m_allObjects.addElement(objName);
      }
    }
    else // for aw security type
    {
      SchemaDO sDO = new SchemaDO(m_workspaceDO.getDatabaseDO().getUsername().toUpperCase());
      sDO.setDatabaseDO(m_workspaceDO.getDatabaseDO());
      Vector workspaceList = new Vector();
      try
      {
	// check if logged on as owner
	if(!m_workspaceDO.getDatabaseDO().getUsername().equalsIgnoreCase(m_owner))
	{
	  // not logged on as owner
	  m_allObjects.addElement(m_workspaceDO.getName());
	}
	else
        {
	  workspaceList = WorkspaceBO.getWorkspacesOwnedBySchema(m_conn,
								 sDO,
								 m_workspaceDO.getUsername());
	  // load the models combo box
	  for(int i = 0; i < workspaceList.size(); i++)
	  {
	    WorkspaceDO wDO = (WorkspaceDO)workspaceList.elementAt(i);
	    m_allObjects.addElement(wDO.getName());
	  }
        }
      }
      catch (SQLException ex)
      {
	// this call raised exception
	Logger.logDebug("ObjectSecurityDialogPanel","SQL Exception occurred:"+ex);
	ex.fillInStackTrace();
	MiscUtils.showError(ex);
      }

    }
  }


  /**
   * this method returns the dcl command statements required to grant the specified privileges
   * @return A Vector of dcl strings
   */
  public Vector getGrantCommands()
  {
    String grantCommand;
    String selectedObject;
    String awObjectName;
    String onObject;
    String enumElement;
    String awGrantCommand;
    boolean findSelectPriv = false; // flag set if this user needs to be granted select priv to ET views of this object
    Vector selectETViews;
    String obj;

    Vector retVector = new Vector();
    Enumeration selectedItems;

    // if current priv state is empty, just add the new privs
    if(m_currentPrivState.size() > 0)
    {
      m_newGrants.clear();
      m_grantsPending = false;
      // check if something has been selected
      if(m_selectedObjectListModel.size() > 0)
      {
	// compare with current privs
	selectedItems = m_selectedObjectListModel.elements();
	while(selectedItems.hasMoreElements())
        {
	  enumElement = (String)selectedItems.nextElement();
	  if(!m_currentPrivState.contains(enumElement))
          {
	    // this is a new grant
	    selectedObject = enumElement;
	    // The object is always qualified by the workspace owner, e.g. owner SALES and object TIME
	    // give "GRANT SELECT ON SALES.TIME TO SCOTT".
	    onObject = m_owner + "." + m_currentObject;
            grantCommand = "GRANT " + selectedObject + " ON " + onObject + " TO " + m_currentSchema;
	    m_grantsPending = true;

            // check whether the with grant option has been specified?
            if(m_grantOptionCheckBox.isSelected())
              grantCommand+= " WITH GRANT OPTION";

	    retVector.addElement(grantCommand);

	    if(enumElement.equalsIgnoreCase("SELECT"))
	      findSelectPriv = true;

	    // grant access to the AW too, if cascade to AW checkbox is ticked
	    if(m_cascadeToAWCheckBox.isSelected())
            {
	      // The AW table name is "AW$" plus the upper-cased workspace name, e.g. workspace Demo
	      // gives "AW$DEMO"; the same privilege is granted on it when cascading is ticked.
	      awObjectName = "AW$" + m_workspaceDO.getName().toUpperCase();
	      awGrantCommand = "GRANT " + selectedObject + " ON " + m_owner + "." + awObjectName + " TO " + m_currentSchema;

              // check whether the with grant option has been specified?
    	      if(m_grantOptionCheckBox.isSelected())
	        awGrantCommand+= " WITH GRANT OPTION";
	      retVector.addElement(awGrantCommand);
            }

	    m_newGrants.addElement(selectedObject);
	  }
        }
	// ET view grants are appended once after the loop, and only when SELECT is among the new
	// grants; getGrantCommandsForETViews itself also checks the cascade-to-view box.
	if(findSelectPriv == true)
        {
	  // grant select priv on ETviews, if requested
	  selectETViews = getGrantCommandsForETViews(m_currentObject);
	  Iterator iter = selectETViews.iterator();
	  while(iter.hasNext())
          {
	    obj = (String)iter.next();
	    retVector.addElement(obj);
	  }
        }
      }
    }
    else
    {
      // no privs currently exist on this object to this user
      // grant all the privs present in the selected list listbox
      m_newGrants.clear();
      m_grantsPending = false;
      selectedItems = m_selectedObjectListModel.elements();
      while(selectedItems.hasMoreElements())
      {
        selectedObject = (String)selectedItems.nextElement();
	onObject = m_owner + "." + m_currentObject;
        grantCommand = "GRANT " + selectedObject + " ON " + onObject + " TO " + m_currentSchema;
	m_grantsPending = true;
        // check whether the with grant option has been specified?
        if(m_grantOptionCheckBox.isSelected())
          grantCommand+= " WITH GRANT OPTION";

	retVector.addElement(grantCommand);
	if(selectedObject.equalsIgnoreCase("SELECT"))
	  findSelectPriv = true;

	// grant access on the AW too, if the cascade to AW checkbox is ticked
	if(m_cascadeToAWCheckBox.isSelected())
        {
	  awObjectName = "AW$" + m_workspaceDO.getName().toUpperCase();
	  awGrantCommand = "GRANT " + selectedObject + " ON " + m_owner + "." + awObjectName + " TO " + m_currentSchema;
          // check whether the with grant option has been specified?
      	  if(m_grantOptionCheckBox.isSelected())
	   awGrantCommand+= " WITH GRANT OPTION";
	  retVector.addElement(awGrantCommand);
        }

	m_newGrants.addElement(selectedObject);
      }

      if(findSelectPriv == true)
      {
	// grant select priv on ETviews, if requested
	selectETViews = getGrantCommandsForETViews(m_currentObject);
	Iterator iter = selectETViews.iterator();
	while(iter.hasNext())
        {
	  obj = (String)iter.next();
	  retVector.addElement(obj);
	}

      }
    }

    return retVector;
  }


  /**
   * private method to retrieve grant commands for ET views of a dimension or cube
   *
   * @param modelObject: Name of the dimension or cube that the select priv needs to be granted
   * @return Vector of GRANT commands
   */
  private Vector getGrantCommandsForETViews(String modelObject)
  {
    // Returns an empty vector for AW security, when the cascade-to-view box is clear, or when
    // SELECT is not in the selected list.
    Vector retVector = new Vector();
    UDimensionDO dDO = null;
    UCubeDO cDO = null;
    String grantCommand;

    if((m_objectSecurityType.compareToIgnoreCase("dimension") == 0) ||
       (m_objectSecurityType.compareToIgnoreCase("cube") == 0))
    {
      // check whether the SELECT privilege has been granted over this object
      // if yes, grant it over the associated ET view as well
      // But only when the cascade checkbox has been ticked
      if(m_cascadeToViewCheckBox.isSelected())
      {
	Enumeration selectedItems = m_selectedObjectListModel.elements();
	while(selectedItems.hasMoreElements())
        {
	  String enumElement = (String)selectedItems.nextElement();
	  if(enumElement.equalsIgnoreCase("SELECT"))
	  {
	    // if the modelObject is a valid dimension or cube, this call
	    // should result in the dimension or cube do being returned
	    if(m_objectSecurityType.compareToIgnoreCase("dimension") == 0)
	      dDO = getDimensionDOFromName(modelObject);
	    else
	      cDO = getCubeDOFromName(modelObject);
	    // create an etview of the model object - a dimension or a cube
	    ObjectSecurityETView view;
	    if(m_objectSecurityType.compareToIgnoreCase("dimension") == 0)
	      view = new ObjectSecurityETView(m_conn,m_currentSchema,dDO);
	    else
	      view = new ObjectSecurityETView(m_conn,m_currentSchema,cDO);

	    // get ET Views owned by the schema
	    Vector etviews = view.getETViews();
	    Iterator iter = etviews.iterator();
	    while(iter.hasNext())
            {
	      String nextView = (String)iter.next();
              // One GRANT per ET view owned by the grantee's view lookup, each qualified by the
              // workspace owner.
              grantCommand = "GRANT SELECT ON " + m_owner + "." + nextView + " TO " + m_currentSchema;
	      // check whether the with grant option has been specified?
       	      if(m_grantOptionCheckBox.isSelected())
	        grantCommand+= " WITH GRANT OPTION";
	      retVector.addElement(grantCommand);
	    }
	  }
        }
      }
    }
    return retVector;
  }


  /**
   * this method returns the dcl command statements required to grant the specified privileges
   * for all the "All Objects" selection
   * @return A Vector containing the DCL commands for the "All Objects" event
   */
  public Vector getAllGrantCommands()
  {
    String grantCommand;
    String selectedObject;
    Vector retVector = new Vector();
    Enumeration selectedItems;
    String enumElement;

    // Only m_newGrants is cleared here; m_grantsPending is left untouched, so the save prompt on a
    // selection change does not fire while "all" is chosen.
    m_newGrants.clear();
    boolean isFirst = false;

    // if something has been selected
    if(m_selectedObjectListModel.size() > 0)
    {
      // for each object in the list of all objects
      // grant the selected privileges for the model object
      Iterator objIter = m_allObjects.iterator();
      String onObject;
      while (objIter.hasNext())
      {
	String obj = (String)objIter.next();
	// parse the list of selected privs and grant the same to each of the
	// objects in the list
	selectedItems = m_selectedObjectListModel.elements();
	while(selectedItems.hasMoreElements())
	{
	  enumElement = (String)selectedItems.nextElement();
	  selectedObject = enumElement;

	  // grant on the AW too, if cascade to AW checkbox is ticked
	  if((isFirst == false) && (m_cascadeToAWCheckBox.isSelected()))
          {
	    String awObjectName = "AW$" + m_workspaceDO.getName().toUpperCase();
	    grantCommand = "GRANT " + selectedObject + " ON " + m_owner + "." + awObjectName + " TO " + m_currentSchema;
          // check whether the with grant option has been specified?
      	    if(m_grantOptionCheckBox.isSelected())
	      grantCommand+= " WITH GRANT OPTION";
	    retVector.addElement(grantCommand);
          }
          // Each object in m_allObjects gets every selected privilege, e.g. 3 dimensions and 2
          // privileges give 6 object grants plus up to 2 AW grants.
          onObject = m_owner + "." + obj;
          grantCommand = "GRANT " + selectedObject + " ON " + onObject + " TO " + m_currentSchema;

	  // check whether the with grant option has been specified?
      	  if(m_grantOptionCheckBox.isSelected())
	    grantCommand+= " WITH GRANT OPTION";
	  retVector.addElement(grantCommand);

	  // check if the privileges include a SELECT priv
	  if(selectedObject.equalsIgnoreCase("SELECT"))
	  {
	    // retrieve and grant the select priv on the etviews of the model object
	    Vector selectETViews = getGrantCommandsForETViews(obj);
	    Iterator etiter = selectETViews.iterator();
	    String eTViewCommand;
	    while(etiter.hasNext())
	    {
	      eTViewCommand = (String)etiter.next();
	      retVector.addElement(eTViewCommand);
	    }
	  }
	}
       // set flag to indicate that the first time is done !
       isFirst = true;
      }
    }
    return retVector;
  }


  /**
   * this method returns the revoke command statements required to revoke the specified privileges
   * @return A Vector of dcl strings
   */
  public Vector getRevokeCommands()
  {
    String onObject;
    Enumeration enum1;
    String grantedPriv;
    String selectObject;
    String retVal;

    Vector retVector = new Vector();
    boolean found = false;

    // clear out any revokes from the vector
    m_newRevokes.clear();
    m_revokesPending = false;

    // With no existing privileges nothing can be revoked, so the result is empty.
    if(m_currentPrivState.size() > 0)
    {
      // check for potential revoke commands
      if(m_selectedObjectListModel.size() > 0)
      {
	// there are some privs selected - check for any difference with the state of current privs
	Iterator listIter = m_currentPrivState.iterator();
        // for each privilege that is currently granted
	while(listIter.hasNext())
	{
	  grantedPriv = (String)listIter.next(); // current privilege
	  enum1 = m_selectedObjectListModel.elements();
	  found = false;
	  // check if the current privilege is present in the list of privs selected
	  while(enum1.hasMoreElements())
	  {
	    selectObject = (String)enum1.nextElement();
	    // Comparison ignores case, while getGrantCommands uses a case-sensitive contains; both
	    // rely on the list holding the same upper-case names.
	    if(grantedPriv.compareToIgnoreCase(selectObject) == 0)
	    {
	        found = true;
		break;
	    }
	  }

	  // the privilege is no longer selected
	  if(found == false)
          {
	    // this privilege needs to be added to the list of revokes
	    onObject = m_owner + "." + m_currentObject;
	    retVal = "REVOKE " + grantedPriv + " ON " + onObject + " FROM " + m_currentSchema;
	    m_revokesPending = true;
	    retVector.addElement(retVal);
	    m_newRevokes.addElement(grantedPriv);

	    // check if select priv is being revoked
	    if(grantedPriv.equalsIgnoreCase("SELECT"))
	    {
		// if so, revoke the select priv on the ETViews too for the same user
		Vector selectETViews = getRevokeCommandsForETViews(m_currentObject);
		Iterator revokeIter = selectETViews.iterator();
		while(revokeIter.hasNext())
		{
		  retVal = (String)revokeIter.next();
		  retVector.add(retVal);
		}
	    }
	  }
	}
      }
      else
      {
	// nothing is selected, revoke privileges for all the privs from this object
	Iterator listIter = m_currentPrivState.iterator();
	while(listIter.hasNext())
        {
	  grantedPriv = (String)listIter.next(); // current privilege
	  // add the revoke command to the list of things to do
          onObject = m_owner + "." + m_currentObject;

	  // revoke the privilege on the object
          retVal = "REVOKE " + grantedPriv + " ON " + onObject + " FROM " + m_currentSchema;
	  m_revokesPending = true;
          retVector.addElement(retVal);
	  m_newRevokes.addElement(grantedPriv);

	  // check if select priv is being revoked
	  if(grantedPriv.equalsIgnoreCase("SELECT"))
          {
	    // if so, revoke the select priv on the ETViews too for the same user
	    Vector selectETViews = getRevokeCommandsForETViews(m_currentObject);
	    Iterator iter = selectETViews.iterator();
	    while(iter.hasNext())
	    {
	      String current = (String)iter.next();
	      retVector.add(current);
	    }
          }
	}
      }
    }

    return retVector;
  }


  /**
   * private method to retrieve revoke commands for ET views of a dimension or cube
   *
   * @param modelObject: Name of the dimension or cube
   * @return Vector containing revoke command strings for ET view associated with the model object
   */
  private Vector getRevokeCommandsForETViews(String modelObject)
  {
    Vector retVector = new Vector();
    UDimensionDO dDO = null;
    UCubeDO cDO = null;
    ObjectSecurityETView view = null;
    if((m_objectSecurityType.compareToIgnoreCase("dimension") == 0) ||
       (m_objectSecurityType.compareToIgnoreCase("cube") == 0))
    {
      if(m_objectSecurityType.compareToIgnoreCase("dimension") == 0)
      {
	dDO = getDimensionDOFromName(modelObject);
	// create an etview of the dimension using the dimension DO
	view = new ObjectSecurityETView(m_conn,m_currentSchema,dDO);
      }
      else
      {
	cDO = getCubeDOFromName(modelObject);
	// create an etview of the cube using the cube DO
	view = new ObjectSecurityETView(m_conn,m_currentSchema,cDO);
      }
      // are any etviews granted to the schema on this object?
      Vector grantDetails = view.getGrantedETViews();
      for(int i = 0; i < grantDetails.size(); i++)
      {
	String str = (String)grantDetails.elementAt(i);
	retVector.add("REVOKE SELECT ON " + m_owner + "." + str + " FROM " + m_currentSchema);
      }
    }

    return retVector;
  }

  /**
   * this method needs to be called to keep the current privilege state in sync with
   * the actions performed by the user after changing privileges on an object
   * this call should be made after a successful execution of the grant/revoke commands
   */
  public void updateCurrentPrivState()
  {
    // Applies the pending grants and revokes to the cached state; calling it before the statements
    // succeed would make the cache disagree with the database.
    if(m_newGrants.size() > 0)
    {
      // add grants to the current privileges vector
      Iterator iter = m_newGrants.iterator();
      String pName;
      while(iter.hasNext())
      {
	pName = (String)iter.next();
	m_currentPrivState.addElement(pName);
      }
    }
    if(m_newRevokes.size() > 0)
    {
      // remove revoked privileges from the current privileges vector
      String pName;
      Iterator iter = m_newRevokes.iterator();
      while(iter.hasNext())
      {
	pName = (String)iter.next();
	// Only the first matching occurrence is removed per revoked name.
	if(m_currentPrivState.contains(pName))
	  m_currentPrivState.remove(pName);
      }
    }
    // The AW label is refreshed only when grants were cascaded to the AW, since otherwise AW
    // privileges cannot have changed.
    if((m_objectSecurityType.compareToIgnoreCase("dimension") == 0) ||
       (m_objectSecurityType.compareToIgnoreCase("cube") == 0))
    {
      String userName = (String)m_userComboBox.getSelectedItem();
      // update the AW Access privileges label too,
      // if cascade to AW checkbox has been ticked
      if(m_cascadeToAWCheckBox.isSelected())
        refreshAWAccessPrivilegeLabel(userName);
    }
  }


  /**
   * this method returns true if the "All objects" event was selected by the user
   * @return boolean
   */
  public boolean allObjectsSelected()
  {
    return m_allObjectSelected;
  }


  /**
   * this method sets the value of the show sql text field
   * the value is the union set of grant & revoke string
   * @param grantScripts: Vector containing grant command strings
   * @param revokeScripts: Vector containing revoke command strings
   */
  public void showSQLCommands(Vector grantScripts, Vector revokeScripts)
  {
    StringBuffer buffer = new StringBuffer();
    Iterator iter;
    m_showSQLDesc.setText("");

    // Grants are listed before revokes, one statement per line; with both empty the text area is
    // left blank.
    if(grantScripts.size() > 0 || revokeScripts.size() > 0)
    {
      if(grantScripts.size() > 0)
      {
         String gStr;
         iter = grantScripts.iterator();
         // append each command on its own line
         while(iter.hasNext())
         {
            gStr = (String)iter.next();
            buffer.append(gStr);
            buffer.append("\n");
         }
       }
       if(revokeScripts.size() > 0)
       {
         String gStr;
         iter = revokeScripts.iterator();
         // append each command on its own line
         while(iter.hasNext())
         {
            gStr = (String)iter.next();
            buffer.append(gStr);
            buffer.append("\n");
         }
       }
         // update show sql text area
         m_showSQLDesc.setText(buffer.toString());
    }

  }


  /**
   * this method reflects the privileges currently selected on the object
   * when an error occurs during the execution of dcl commands
   */
  public void reflectCurrentPrivsAfterError()
  {
    // reflect current privs & generate errors
    updatePrivsFromSelection(SCHEMA_CHANGE_ACTION);
  }


  /**
   * this method sets in the success text into the show sql text field
   */
  public void showSQLResults()
  {
    m_showSQLDesc.append(ResourceUtils.getString("OBJECT.SECURITY.DIALOG.EXECUTION_SUCCESS.MSG"));
  }


  /** Component initialization. */
  private void jbInit()
  {
    // objects that store & display privileges
    m_allObjects = new Vector();
    m_currentPrivState = new Vector();
    m_newGrants = new Vector();
    m_newRevokes = new Vector();

    m_allObjectSelected = false;

    m_allObjectListModel = new DefaultListModel();
    m_allObjectList = new JList(m_allObjectListModel);
    m_selectedObjectListModel = new DefaultListModel();
    m_selectedObjectList = new JList(m_selectedObjectListModel);
    m_shuttle = new Shuttle();
    m_shuttle.setButtonsShown(15);
    m_toListPicker = new ListPicker(m_selectedObjectList);
    m_shuttle.setToPicker(m_toListPicker);
    m_fromListPicker = new ListPicker(m_allObjectList);
    m_shuttle.setFromPicker(m_fromListPicker);

    // add the header label
    String tmpStr = ResourceUtils.getString("OBJECT.SECURITY.DIALOG.AVAILABLE_PRIVS.LABEL");
    JLabel tmpLabel = new JLabel(StringUtils.stripMnemonic(tmpStr));
    tmpLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(tmpStr));
    tmpLabel.setBorder(BorderFactory.createEmptyBorder(0, 0, 5, 0));
    m_shuttle.add(tmpLabel, "FromHeader");
    tmpLabel.setLabelFor(m_fromListPicker.getList());

    // add the header label
    tmpStr = ResourceUtils.getString("OBJECT.SECURITY.DIALOG.SELECTED_PRIVS.LABEL");
    tmpLabel = new JLabel(StringUtils.stripMnemonic(tmpStr));
    tmpLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(tmpStr));
    tmpLabel.setBorder(BorderFactory.createEmptyBorder(0, 0, 5, 0));
    m_shuttle.add(tmpLabel, "ToHeader");
    // set the minimum size of the shuttle component
    m_shuttle.setMinimumSize(new Dimension(350, 125));
    tmpLabel.setLabelFor(m_toListPicker.getList());

    // object initialization
    GridBagConstraints c;
    this.setLayout(new GridBagLayout());
    JPanel rootPanel = new JPanel();
    rootPanel.setLayout(new GridBagLayout());
    c = new GridBagConstraints();
    c.gridx = 0;                         // relative col #
    c.gridy = 0;                         // relative row #
    c.weightx = 0.5;                     // reserve extra horizonal space
    c.weighty = 0.0;                     // cell shouldn't grow vertically
    c.gridwidth = 2;                     // two wide for text
    c.fill = GridBagConstraints.BOTH;
    c.insets = new Insets(1, 5, 1, 5);   // pad a little around edges
    this.add(rootPanel, c);

    // add child components to the dialog box
    // Labels: left align
    // Combo boxes: Left align
    // 1. schema label
    c.gridwidth = 1;                   // now, only one cell
    c.fill = GridBagConstraints.HORIZONTAL;  // grow horizontally
    c.anchor = GridBagConstraints.WEST;
    c.gridx = 0;
    c.gridy = 1;
    JLabel schemaLabel = new JLabel(ResourceUtils.getString("OBJECT.SECURITY.DIALOG.SCHEMA.LABEL"));
    c.insets = new Insets(5, 0, 5, 12);
    c.weightx = 0.0;
    rootPanel.add(schemaLabel, c);
    c.gridx = 1;
     // add the schema label
    m_schemaLabelField = new JLabel("");
    m_schemaLabelField.setEnabled(true);
    m_schemaLabelField.setText(m_workspaceDO.getOwner());
    c.insets = new Insets(5, 0, 5, 0);
    c.weightx = 1;
    rootPanel.add(m_schemaLabelField, c);

    // 2. object label
    c.gridy++;
    c.gridx = 0;
    c.weightx = 0.0;
    String listTitle;
    if (m_objectSecurityType.compareToIgnoreCase("dimension") == 0)
      listTitle = ResourceUtils.getString("OBJECT.SECURITY.DIALOG.DIMENSION_NAME.LABEL");
    else if (m_objectSecurityType.compareToIgnoreCase("cube") == 0)
      listTitle = ResourceUtils.getString("OBJECT.SECURITY.DIALOG.CUBE_NAME.LABEL");
    else
      listTitle = ResourceUtils.getString("OBJECT.SECURITY.DIALOG.AW_NAME.LABEL");

    tmpLabel = new JLabel(StringUtils.stripMnemonic(listTitle));
    tmpLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(listTitle));
    c.insets = new Insets(5, 0, 5, 12);
    rootPanel.add(tmpLabel,c);
    c.gridx = 1;

    // load the objects combo box with the all dimensions string
    m_objectComboBox = new JComboBox();
    // load list box with all objects under the schema
    if (m_objectSecurityType.compareToIgnoreCase("dimension") == 0)
    {
      m_objectComboBox.addItem(ResourceUtils.getString("OBJECT.SECURITY.DIALOG.ALL_DIMENSIONS.ITEM"));
      // load combo box with all object names
      List dims = new Vector();
      String objName;
      try
      {
	dims = m_workspaceDO.getDimensionDOs();
      }
      catch (SQLException ex)
      {
	// get dimension do's method raised exception
	Logger.logDebug("jbInit",ex);
	ex.fillInStackTrace();
	MiscUtils.showError(ex);
      }
      Iterator itr = dims.iterator();
      while(itr.hasNext())
      {
        UDimensionDO dDO = (UDimensionDO)itr.next();
	objName = dDO.getDimension().getName();
        m_objectComboBox.addItem(objName);
      }

      // set the combo box to display the last selected in the select tab
      itr = dims.iterator(); // reset iterator
      while(itr.hasNext())
      {
	 UDimensionDO dDO = (UDimensionDO)itr.next();
	 objName = dDO.getDimension().getName();
	 // The combo box is positioned on the model object the dialog was opened for; m_modelObject
	 // must be non-null for dimension and cube types.
	 if(objName.compareToIgnoreCase(m_modelObject.getName()) == 0)
	 {
	    m_objectComboBox.setSelectedItem(objName);
	 }
      }

    }
    else if (m_objectSecurityType.compareToIgnoreCase("cube") == 0)
    {
      m_objectComboBox.addItem(ResourceUtils.getString("OBJECT.SECURITY.DIALOG.ALL_CUBES.ITEM"));
      String objName;
      Vector objectList = new Vector();
      List retVal = m_workspaceDO.getCubeDOs();
      Iterator listEnum = retVal.iterator();
      while(listEnum.hasNext())
      {
	 UCubeDO cubeDO = (UCubeDO)listEnum.next();
	 objName = cubeDO.getCube().getName();
	 m_objectComboBox.addItem(objName);
      }
      // set the combo box to display the last selected in the select tab
      listEnum = retVal.iterator(); // reset iterator
      while(listEnum.hasNext())
      {
	 UCubeDO cubeDO = (UCubeDO)listEnum.next();
	 objName = cubeDO.getCube().getName();
	 if(objName.compareToIgnoreCase(m_modelObject.getName()) == 0)
	 {
	    m_objectComboBox.setSelectedItem(objName);
	 }
      }
    }
    else // for aw security type
    {
      SchemaDO sDO = new SchemaDO(m_workspaceDO.getDatabaseDO().getUsername().toUpperCase());
      sDO.setDatabaseDO(m_workspaceDO.getDatabaseDO());
      Vector workspaceList = new Vector();
      try
      {
	// check if logged on as owner
	if(!m_workspaceDO.getDatabaseDO().getUsername().equalsIgnoreCase(m_owner))
	{
	  // not logged on as owner
	  m_objectComboBox.addItem(m_workspaceDO.getName());
	}
	else
        {
	  workspaceList = WorkspaceBO.getWorkspacesOwnedBySchema(m_conn,
								 sDO,
								 m_workspaceDO.getUsername());
	  // load the models combo box
	  for(int i = 0; i < workspaceList.size(); i++)
	  {
	    WorkspaceDO wDO = (WorkspaceDO)workspaceList.elementAt(i);
	    m_objectComboBox.addItem(wDO.getName());
	  }

	  // set the combo box to display the last selected in the select tab
	  for(int i = 0; i < workspaceList.size(); i++)
	  {
	    WorkspaceDO wDO = (WorkspaceDO)workspaceList.elementAt(i);
	    if(wDO.getName().compareToIgnoreCase(m_workspaceDO.getName()) == 0)
	    {
	      m_objectComboBox.setSelectedItem(wDO.getName());
	    }
	  }

        }
      }
      catch (SQLException ex)
      {
	// this call raised exception
	Logger.logDebug("jbInit","SQL Exception occurred:"+ex);
	ex.fillInStackTrace();
	MiscUtils.showError(ex);
      }
    }
    m_objectComboBox.setEditable(false);
    tmpLabel.setLabelFor(m_objectComboBox);
    c.weightx = 1.0;
    c.insets = new Insets(5, 0, 5, 0);
    rootPanel.add(m_objectComboBox,c);

    // 3. user select combo box
    c.gridy++;
    c.gridx = 0;
    c.weightx = 0.0;
    String users = ResourceUtils.getString("OBJECT.SECURITY.DIALOG.USER_ROLE.LABEL");
    tmpLabel = new JLabel(StringUtils.stripMnemonic(users));
    tmpLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(users));
    c.insets = new Insets(5, 0, 6, 12);
    rootPanel.add(tmpLabel,c);
    c.gridx = 1;
    c.weightx = 1.0;
    m_userComboBox = new JComboBox();
    m_userComboBox.setEditable(false);
    c.insets = new Insets(5, 0, 5, 0);
    rootPanel.add(m_userComboBox,c);
    tmpLabel.setLabelFor(m_userComboBox);

    // 4a. AW access privileges label
    c.gridy++;
    c.gridx = 0;
    c.weightx = 0.0;
    // if object security type is dimension or cube - only then show this information
    if((m_objectSecurityType.compareToIgnoreCase("dimension") == 0) ||
       (m_objectSecurityType.compareToIgnoreCase("cube") == 0))
    {
      // This label and the info panel exist only for dimension and cube types; listeners touch
      // m_awMessageLabel only under the same type test.
      m_awMessageLabel = new JLabel(ResourceUtils.getString("OBJECT.SECURITY.DIALOG.ACCESS_AW_LABEL", " ", m_workspaceDO.getName()));
      JPanel infoPanel = new JPanel();
      infoPanel.setLayout(new GridBagLayout());
      c.gridx = 0;
      c.weightx = 0.0;
      c.insets = new Insets(5, 0, 5, 6);
      c.gridwidth = 1;                   // use only one cell
      c.fill = GridBagConstraints.HORIZONTAL;  // grow horizontally
      m_awPrivsInfoLabel= new JLabel("");
      infoPanel.add(m_awMessageLabel,c);
      c.weightx = 1.0;
      c.gridx = 1;
      m_awPrivsInfoLabel = new JLabel("");
      c.insets = new Insets(5,0,5,0);
      infoPanel.add(m_awPrivsInfoLabel,c);
      c.gridx = 0;
      c.gridwidth = 2;
      rootPanel.add(infoPanel,c);
      c.gridx = 0;
      c.gridy++;
      c.weightx = 0.0;
    }


    // 4. shuttle box & grantee object display panes
    JPanel shuttlePanel = new JPanel();
    shuttlePanel.setLayout(new GridBagLayout());
    c.gridx = 0;
    c.weightx = 1.0;
    c.weighty = 1.0;
    c.gridwidth = 2;
    c.fill = GridBagConstraints.BOTH;
    c.insets = new Insets(5, 5, 5, 5);   // pad a little around edges
    this.add(shuttlePanel, c);

    // other checkboxes
    m_cascadeToViewCheckBox = new JCheckBox("");
    m_cascadeToAWCheckBox = new JCheckBox("");
    if((m_objectSecurityType.compareToIgnoreCase("dimension") == 0) ||
       (m_objectSecurityType.compareToIgnoreCase("cube") == 0))
    {
      // 5. cascade select priv to etviews checkbox
      c.gridx = 0;
      c.gridy++;
      c.weightx = 0.0;
      c.weighty = 0.0;
      c.insets = new Insets(4, 0, 3, 5);
      c.fill = GridBagConstraints.HORIZONTAL;  // grow horizontally
      // check if an object of type cube or dimension is being dealt with
      String strCascadePrivileges;
      if(m_objectSecurityType.compareToIgnoreCase("dimension") == 0)
        strCascadePrivileges = ResourceUtils.getString("OBJECT_SECURITY_DIM_CASCADE_PRIVS_TO_ET_VIEWS_LABEL");
      else
        strCascadePrivileges = ResourceUtils.getString("OBJECT_SECURITY_CUBE_CASCADE_PRIVS_TO_ET_VIEWS_LABEL");

      m_cascadeToViewCheckBox = new JCheckBox(StringUtils.stripMnemonic(strCascadePrivileges));
      m_cascadeToViewCheckBox.setMnemonic(StringUtils.getMnemonicKeyCode(strCascadePrivileges));
      rootPanel.add(m_cascadeToViewCheckBox, c);
      // 6. Grant priv to AW checkbox
      c.gridx = 0;
      c.gridy++;
      c.weightx = 0.0;
      c.insets = new Insets(4, 0, 3, 5);
      c.fill = GridBagConstraints.HORIZONTAL;  // grow horizontally
      String strPrivileges;
      if(m_objectSecurityType.compareToIgnoreCase("dimension") == 0)
        strPrivileges = ResourceUtils.getString("OBJECT_SECURITY_DIM_CASCADE_PRIVS_TO_AW_LABEL",((String)m_workspaceDO.getName()).toUpperCase());
      else
        strPrivileges = ResourceUtils.getString("OBJECT_SECURITY_CUBE_CASCADE_PRIVS_TO_AW_LABEL",((String)m_workspaceDO.getName()).toUpperCase());
      m_cascadeToAWCheckBox = new JCheckBox(StringUtils.stripMnemonic(strPrivileges));
      m_cascadeToAWCheckBox.setMnemonic(StringUtils.getMnemonicKeyCode(strPrivileges));
      rootPanel.add(m_cascadeToAWCheckBox, c);

      // initially, both checkboxes are ticked
      m_cascadeToViewCheckBox.setSelected(true);
      m_cascadeToAWCheckBox.setSelected(true);
    }

    // 7. grant option checkbox
    c.gridx = 0;
    c.gridy++;
    c.insets = new Insets(4, 0, 3, 5);
    c.fill = GridBagConstraints.HORIZONTAL;  // grow horizontally
    String grantOpt = ResourceUtils.getString("OBJECT.SECURITY.DIALOG.WITH_GRANT_OPTION");
    m_grantOptionCheckBox = new JCheckBox(StringUtils.stripMnemonic(grantOpt));
    m_grantOptionCheckBox.setMnemonic(StringUtils.getMnemonicKeyCode(grantOpt));
    rootPanel.add(m_grantOptionCheckBox, c);

    // text field for instruction
    // add multi line text to display the update protocol
    c.gridx = 0;
    c.gridy++;
    c.gridwidth = 2;
    c.anchor = GridBagConstraints.WEST;
    c.insets.top = 6;
    c.insets.bottom = 0;
    MultiLineTextArea mText = new MultiLineTextArea(ResourceUtils.getString("OBJECT.SECURITY.DIALOG.INSTRUCTIONS.TEXT"));
    mText.setMinimumSize(new Dimension(400,28));
    c.insets.left = 0;
    rootPanel.add(mText, c);

    // shuttle panel
    c.gridx = 0;
    c.gridy++;
    c.gridwidth = 2;
    c.gridheight = 1;
    c.fill = GridBagConstraints.BOTH;
    c.anchor = GridBagConstraints.NORTH;
    c.insets = new Insets(1, 0, 5, 5);
    c.weightx = 1.0;
    c.weighty = 1.0;
    shuttlePanel.add(m_shuttle,c);

    // implied changes text area
    c.gridy++;
    c.gridy++;
    c.weighty = 0.0;
    c.insets = new Insets(1, 0, 1, 0);
    shuttlePanel.add(new JLabel(ResourceUtils.getString("OBJECT.SECURITY.DIALOG.SQL_DCL_COMMANDS.LABEL")),c);
    c.gridy++;
    c.weighty = 1.0;
    c.insets = new Insets(1, 0, 1, 5);
    m_showSQLDesc = new JTextArea();
    m_showSQLDesc.setRows(8);
    m_showSQLDesc.setLineWrap(false);
    m_showSQLDesc.setWrapStyleWord(false);
    m_showSQLDesc.setEditable(false);
    JScrollPane showSQLPane = new JScrollPane();
    showSQLPane.getViewport().add(m_showSQLDesc);
    showSQLPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
    showSQLPane.setMinimumSize(new Dimension(300, 125));

    JPanel showSQLPanel = new JPanel();
    showSQLPanel.setLayout(new GridBagLayout());
    c.gridwidth = 5;
    shuttlePanel.add(showSQLPanel,c);
    c.gridwidth = 5;
    c.gridx = 0;
    c.insets = new Insets(1, 0, 1, 5);
    showSQLPanel.add(showSQLPane, c);
    c.gridx = 4;
    c.gridwidth = 1;
    c.fill = GridBagConstraints.HORIZONTAL;  // grow horizontally
    c.weightx = 0.1;
    c.weighty = 1.0;
    String strShow = ResourceUtils.getString("OBJECT.SECURITY.DIALOG.SHOW_SQL.BUTTON");
    m_showButton = new JButton(StringUtils.stripMnemonic(strShow));
    m_showButton.setMnemonic(StringUtils.getMnemonicKeyCode(strShow));
    // add listener for the show button
    m_showButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
	Vector gScripts;
	Vector rScripts = new Vector();

	if(allObjectsSelected())
        {
	  // show sql button should display the set of SQL commands
	  // that will be executed over each object in the list
           gScripts = getAllGrantCommands();
           if(gScripts.size() > 0)
           {
             showSQLCommands(gScripts,rScripts);
           }
           else
              m_showSQLDesc.setText("");
        }
        else
        {
          // display the grant and revoke commands
          gScripts = getGrantCommands();
          rScripts = getRevokeCommands();
          showSQLCommands(gScripts,rScripts);
        }
      }
    });

    // add listener for the grant option checkbox
    m_grantOptionCheckBox.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        showUpdatedSQLCommands();
      }
    });

    // add listener for the cascade to etviews checkbox
    m_cascadeToViewCheckBox.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        // show updated sql command string unless still initializing
        if(!m_isInitializing)
           showUpdatedSQLCommands();
      }
    });


    // add listener for check cascade to AW
    m_cascadeToAWCheckBox.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        // show updated sql command string unless still initializing
        if(!m_isInitializing)
          showUpdatedSQLCommands();
      }
    });

    // add listener for the user combo box
    m_userComboBox.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
	Vector gScripts = new Vector();
	Vector rScripts = new Vector();

	if(allObjectsSelected())
	{
	  // refresh the pending grant state over each object in the list
	  gScripts = getAllGrantCommands();
	}
	else
	{
	  // refresh the pending grant and revoke state
	  gScripts = getGrantCommands();
	  rScripts = getRevokeCommands();
	}

        String currentUser;
        // get user selected in the user combo box
        if(m_userComboBox != null)
        {
           currentUser = "";
           currentUser = (String)m_userComboBox.getSelectedItem();
	}
        else
          currentUser = "";

	// update the aw access message for this dimension or cube, if applicable
	if((m_objectSecurityType.equalsIgnoreCase("dimension")) ||
           (m_objectSecurityType.equalsIgnoreCase("cube")))
        {
	  m_awMessageLabel.setText(ResourceUtils.getString("OBJECT.SECURITY.DIALOG.ACCESS_AW_LABEL",currentUser,m_workspaceDO.getName()));
        }


        // check for any changes that have not been saved
        if(m_currentSchema != null)
        {
          // if the event occured due to a schema combo box selection...
          if(m_currentSchema.compareToIgnoreCase(currentUser) != 0)
          {
	    if((m_grantsPending || m_revokesPending) && (!allObjectsSelected()))
            {
              int retValue = MiscUtils.showConfirmMessage(ResourceUtils.getString("OBJECT_SECURITY.DIALOG.SAVE_CHANGES.MSG"),
                                                          ResourceUtils.getString("OBJECT_SECURITY.DIALOG.SAVE_CHANGES.TITLE"));
              if(retValue == JOptionPane.YES_OPTION)
              {
		// store the pending privilege changes
		m_objectSecurityDialog.completeSQLAction(OBJECT_CHANGE_ACTION);
              }
            }
	    // call method to update the combo box selections
	    updatePrivsFromSelection(SCHEMA_CHANGE_ACTION);
	    // clear the contents of the show dcl commands text area
	    m_showSQLDesc.setText("");
          }
        }
	else
	{
	  // no grantee chosen yet
	  // call method to update the combo box selections
	  updatePrivsFromSelection(SCHEMA_CHANGE_ACTION);
	  // clear the contents of the show dcl commands text area
	  m_showSQLDesc.setText("");
	}
      }
    });


    m_objectComboBox.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
	Vector gScripts = new Vector();
	Vector rScripts = new Vector();

	if(allObjectsSelected())
	{
	  // refresh the pending grant state over each object in the list
	  gScripts = getAllGrantCommands();
	}
	else
	{
	  // refresh the pending grant and revoke state
	  gScripts = getGrantCommands();
	  rScripts = getRevokeCommands();
	}

        String currentObject;
        // get object selected in the object combo box
        if(m_objectComboBox != null)
        {
           currentObject = "";
           currentObject = (String)m_objectComboBox.getSelectedItem();
	}
        else
          currentObject = "";

        // check for any changes that have not been saved
        if(m_currentObject != null)
        {
          // Selecting the same object again does nothing, so pending changes are not lost.
          if(m_currentObject.compareToIgnoreCase(currentObject) != 0)
          {
	    if((m_grantsPending || m_revokesPending) && (!allObjectsSelected()))
            {
              int retValue = MiscUtils.showConfirmMessage(ResourceUtils.getString("OBJECT_SECURITY.DIALOG.SAVE_CHANGES.MSG"),
                                                          ResourceUtils.getString("OBJECT_SECURITY.DIALOG.SAVE_CHANGES.TITLE"));
              if(retValue == JOptionPane.YES_OPTION)
	      {
	         m_objectSecurityDialog.completeSQLAction(OBJECT_CHANGE_ACTION);
              }
            }
	    // call method to update the combo box selections
	    updatePrivsFromSelection(OBJECT_CHANGE_ACTION);
	    // clear the contents of the show dcl commands text area
	    m_showSQLDesc.setText("");
          }
	}
	else
	{
	  // no object chosen yet
	  // call method to update the combo box selections
	  updatePrivsFromSelection(OBJECT_CHANGE_ACTION);
	  // clear the contents of the show dcl commands text area
	  m_showSQLDesc.setText("");
	}
      }
    });


    // adding listeners for objects
    m_shuttle.addShuttleListener(new ShuttleListener()
    {
      public void shuttleItemsMoved(ShuttleEvent evt)
      {
	showUpdatedSQLCommands();
        fieldValueChanged();
      }
      public void shuttleItemsRemoved(ShuttleEvent evt)
      {
	showUpdatedSQLCommands();
        fieldValueChanged();
      }
      public void shuttleItemsReordered(ShuttleEvent evt)
      {
        fieldValueChanged();
      }
    });

  }


  // private method that will display the updated sql commands
  private void showUpdatedSQLCommands()
  {
    Vector gScripts;
    Vector rScripts = new Vector();

    if(allObjectsSelected())
    {
      // show sql button should display the set of SQL commands
      // that will be executed over each object in the list
      gScripts = getAllGrantCommands();
      if(gScripts.size() > 0)
      {
	 showSQLCommands(gScripts,rScripts);
      }
      else
	  m_showSQLDesc.setText("");
    }
    else
    {
      // display the grant and revoke commands
      gScripts = getGrantCommands();
      rScripts = getRevokeCommands();
      // update the list of sql commands displayed in the text area
      showSQLCommands(gScripts,rScripts);
    }
  }

  // hook called when the shuttle contents change; does nothing
  private void fieldValueChanged()
  {
  }


  // private method to load list boxes with current selected objects & privileges
  private void updatePrivsFromSelection(int action)
  {
    String message;
    String currentObject = (String)m_objectComboBox.getSelectedItem();
    String currentSchema = m_workspaceDO.getOwner().toUpperCase();
    String currentGrantee = (String)m_userComboBox.getSelectedItem();
    String currentUsername = m_workspaceDO.getDatabaseDO().getUsername();
    Vector privVector = new Vector();
    // m_currentSchema is set to the grantee, not the owner; every GRANT/REVOKE built later uses it
    // as the TO/FROM target, so it must be assigned before any command generation that follows a
    // selection change.
    m_currentSchema = currentGrantee;  // grantee is of importance
    // if security type being used in the dialog is that of an AW
    // then prepend "AW$" to the object name
    if(m_objectSecurityType.compareToIgnoreCase("aw") == 0)
      m_currentObject = "AW$" + currentObject;
    else
      m_currentObject = currentObject;
    // if currentObject = "All"
    if((currentObject.compareToIgnoreCase(ResourceUtils.getString("OBJECT.SECURITY.DIALOG.ALL_DIMENSIONS.ITEM")) == 0) ||
       (currentObject.compareToIgnoreCase(ResourceUtils.getString("OBJECT.SECURITY.DIALOG.ALL_CUBES.ITEM")) == 0))
    {
        // Once this flag is set, the show-SQL button, the shuttle and the checkbox listeners
        // switch to getAllGrantCommands, so no revokes are produced while the "all" item is
        // chosen.
        m_allObjectSelected = true; // this is important
	// clear all privileges granted to this schema
	// since there are none on the all objects
	m_currentPrivState.clear();
	m_selectedObjectListModel.clear();
	// if current schema = blank, no point displaying privs
	if(currentGrantee.compareTo("   ") == 0)
	  m_allObjectListModel.clear();
	else
	{
	  populateAvailablePrivileges();
	  // update the AW Access privileges label
	  if(action == SCHEMA_CHANGE_ACTION)
	  {
	    // if security type is dimension or cube
	    if((m_objectSecurityType.compareToIgnoreCase("dimension") == 0) ||
	       (m_objectSecurityType.compareToIgnoreCase("cube") == 0))
	    {
	      refreshAWAccessPrivilegeLabel(currentGrantee);
	    }
	  }
        }
    }
    else
    {
	// this call needs to be made before getting remaining privs
	// so that this will have the latest information
	m_allObjectSelected = false;

	// dont proceed if no user has been selected
	if(currentGrantee.compareTo("   ") == 0)
	  return;

	try
	{
	  // get all privileges granted to this user from the selected object
	  // pass the schema & object names to the api call
	  if(m_objectSecurityType.compareToIgnoreCase("aw") == 0)
	    currentObject = "AW$" + currentObject;

	  privVector = SchemaBO.getPrivsForUserOnObject(m_conn,currentGrantee,
							   currentUsername.toUpperCase(),
							   m_workspaceDO.getOwner(),
							   currentObject);
        }
        catch (SQLException ex)
        {
  	  // could not retrieve privs on the object
          Logger.logDebug("updatePrivsFromSelection","getPrivsForUserOnObject");
          ex.fillInStackTrace();
  	  MiscUtils.showError(ex);
        }

	// The selected list and m_currentPrivState are loaded with the same values so that the later
	// grant/revoke diff starts with no differences; on a query failure privVector stays empty and
	// both are cleared.
	if(privVector.size() > 0)
        {
	  // privileges found !
	  m_selectedObjectListModel.clear();
	  // Both lists are rebuilt from the query result so earlier entries never remain.
	  m_currentPrivState.clear();
	  for(int i = 0; i < privVector.size(); i++)
	  {
	    message = (String)privVector.elementAt(i);
	    m_selectedObjectListModel.addElement(message);
	    m_currentPrivState.addElement(message);
	  }
        }
	else
	{
	  // no privileges granted to this user on the current object
	  // clear the privileges list
	  m_currentPrivState.clear();
	  m_selectedObjectListModel.clear();
	}

	// populate the all list box, so that only privs not granted only appear
	populateAvailablePrivileges();

	// update the AW Access privileges label
	if(action == SCHEMA_CHANGE_ACTION)
	{
    		// if security type is dimension or cube
    		if((m_objectSecurityType.compareToIgnoreCase("dimension") == 0) ||
       		  (m_objectSecurityType.compareToIgnoreCase("cube") == 0))
         	{
		  refreshAWAccessPrivilegeLabel(currentGrantee);
          	}
	}

    } // if "all" has not been selected

  }


  // private method to retrieve privileges granted on the AW and display them
  private void refreshAWAccessPrivilegeLabel(String currentGrantee)
  {
    String message;
    Vector awPrivs;
    try
    {
      awPrivs = UserBO.getAWPrivsForUser(m_conn,currentGrantee, m_workspaceDO.getOwner(), "AW$" + m_workspaceDO.getName());
      StringBuffer privileges = new StringBuffer();
      if(awPrivs.size() > 0)
      {
	// aw privs were found !
	if(awPrivs.contains("SELECT"))
          privileges.append("SELECT, ");
	if(awPrivs.contains("INSERT"))
          privileges.append("INSERT, ");
	if(awPrivs.contains("UPDATE"))
          privileges.append("UPDATE, ");
	if(awPrivs.contains("DELETE"))
	  privileges.append("DELETE, ");
	if(awPrivs.contains("ALTER"))
	  privileges.append("ALTER");

        // update the label
	message = privileges.toString();
	if(message.endsWith(", "))
	  message = message.substring(0,message.length()-2);
	m_awPrivsInfoLabel.setText(message);
      }
      else
      {
	// this user has no priv on the aw associated with the model object
	m_awPrivsInfoLabel.setText(ResourceUtils.getString("OBJECT.SECURITY.DIALOG.NONE.LABEL"));
      }
    }
    catch(SQLException ex)
    {
      // getAWPrivsForUser raised exception
      Logger.logDebug("refreshAWAccessPrivilegeLabel", "getAWPrivsForUser");
      ex.fillInStackTrace();
      MiscUtils.showError(ex);
    }        

  }


  // load all object list with remaining privileges
  private void populateAvailablePrivileges()
  {
    // load 2nd list box with remaining privileges
    if(m_currentPrivState.size() == 0)
    {
      // clear all objects listbox & add all privs
      m_allObjectListModel.clear();
      m_allObjectListModel.addElement("SELECT");
      // Dimensions and AWs offer SELECT, INSERT, UPDATE, DELETE and ALTER; cubes offer only
      // SELECT, UPDATE and ALTER.
      if(m_objectSecurityType.equalsIgnoreCase("dimension") ||
         m_objectSecurityType.equalsIgnoreCase("aw"))
      {
	m_allObjectListModel.addElement("INSERT");
	m_allObjectListModel.addElement("UPDATE");
	m_allObjectListModel.addElement("DELETE");
      }
      else
        m_allObjectListModel.addElement("UPDATE");
      m_allObjectListModel.addElement("ALTER");
    }
    else
    {
      // add only the privileges not yet granted
      m_allObjectListModel.clear();
      if(!m_currentPrivState.contains("SELECT"))
        m_allObjectListModel.addElement("SELECT");
      if(m_objectSecurityType.equalsIgnoreCase("dimension") ||
         m_objectSecurityType.equalsIgnoreCase("aw"))
      {
	if(!m_currentPrivState.contains("INSERT"))
	  m_allObjectListModel.addElement("INSERT");
	if(!m_currentPrivState.contains("UPDATE"))
	  m_allObjectListModel.addElement("UPDATE");
	if(!m_currentPrivState.contains("DELETE"))
	  m_allObjectListModel.addElement("DELETE");
      }
      else
      {
	if(!m_currentPrivState.contains("UPDATE"))
	  m_allObjectListModel.addElement("UPDATE");
      }
      if(!m_currentPrivState.contains("ALTER"))
        m_allObjectListModel.addElement("ALTER");
    }
  }


  // private method that retrieves dimension d.o from a given name by parsing through all dimensions in the workspace
  private UDimensionDO getDimensionDOFromName(String dimensionName)
  {
    UDimensionDO retVal = null;
    try
    {
      Iterator iter = m_workspaceDO.getDimensionDOs().iterator();
      UDimensionDO dimDO;;
      while(iter.hasNext())
      {
         dimDO = (UDimensionDO)iter.next();
         if(dimDO.getName().equalsIgnoreCase(dimensionName))
         {
           retVal = dimDO;
           break;
         }
      }
    }
    catch(SQLException ex)
    {
    }

    return retVal;
  }


  // private method that retrieves the cube d.o from a given name by parsing through all cubes in the workspace
  private UCubeDO getCubeDOFromName(String cubeName)
  {
    UCubeDO retVal = null;
    Iterator iter = m_workspaceDO.getCubeDOs().iterator();
    while(iter.hasNext())
    {
      UCubeDO cDO = (UCubeDO)iter.next();
      if(cDO.getName().equalsIgnoreCase(cubeName))
      {
	retVal = cDO;
	break;
      }
    }
    return retVal;
  }

}
