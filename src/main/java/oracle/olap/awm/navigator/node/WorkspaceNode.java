/*
 * Presents an analytic workspace as a navigator tree node and carries out most user actions on it.
 * Expanding the node first makes sure the workspace is attached, and the children then depend on
 * the frame's view mode and on whether the workspace is 11g (unified folders plus plugin nodes),
 * older (modeler folders) or shown as raw AW folders. getPopupMenu builds menu items whose action
 * commands come back to actionPerformed, which often runs the long work on a SwingWorker behind a
 * modal busy bar. The static createWorkspaceFromFile imports a template, and saveAWTo11gXML
 * exports one through dbms_cube.
 */
package oracle.olap.awm.navigator.node;

import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;

import oracle.AWAction.Create;
import oracle.AWAction.Interaction;
import oracle.AWXML.AW;
import oracle.AWXML.Cube;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.jdbc.OracleCallableStatement;
import oracle.olap.app.db.DatabaseUtils;
import oracle.olap.awm.app.App;
import oracle.olap.awm.app.AwmFrame;
import oracle.olap.awm.businessobject.SchemaBO;
import oracle.olap.awm.businessobject.aw.WorkspaceBO;
import oracle.olap.awm.connection.AwAttachmentDialog;
import oracle.olap.awm.connection.AwAttachmentManager;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.DataObjectUtils;
import oracle.olap.awm.dataobject.DatabaseDO;
import oracle.olap.awm.dataobject.SchemaDO;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.dataobject.dialog.CreateDialogHost;
import oracle.olap.awm.dataobject.dialog.PropertyViewer;
import oracle.olap.awm.dataobject.dialog.modelview.upgrade.BatchAWUpgradeDialog;
import oracle.olap.awm.dataobject.dialog.olapcatalog.TableDialog;
import oracle.olap.awm.dataobject.modeler.CubeDO;
import oracle.olap.awm.dataobject.modeler.ModelDO;
import oracle.olap.awm.dataobject.olapi.UCubeDO;
import oracle.olap.awm.dataobject.olapi.UCubeMapDO;
import oracle.olap.awm.dataobject.olapi.UDimensionMapDO;
import oracle.olap.awm.dataobject.olapi.UXMLParserCallback;
import oracle.olap.awm.dataobject.query.QueryXML;
import oracle.olap.awm.eif.olapi.eifexport.ExportDialog;
import oracle.olap.awm.navigator.RootNodeModel;
import oracle.olap.awm.navigator.node.aw.AwNode;
import oracle.olap.awm.plugin.AWMPluginInit;
import oracle.olap.awm.preferences.PreferencesManager;
import oracle.olap.awm.querydialog.QueryDialog;
import oracle.olap.awm.security.ObjectSecurityDialog;
import oracle.olap.awm.ui.BusyBarDialog;
import oracle.olap.awm.ui.SwingWorker;
import oracle.olap.awm.util.AwUtils;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.NoSuchItemException;
import oracle.olap.awm.util.ResourceUtils;
import oracle.olap.awm.util.jdbc.SQLWrapper;
import oracle.olap.awm.wizard.awbuild.BuildWizardHelper;
import oracle.olap.awm.wizard.awbuild.UBuildWizardHelper;
import oracle.olap.awm.wizard.mview.RunSQLDialog;
import oracle.olap.cubetemplate.CubeCatalogDialog;
import oracle.olap.cubetemplate.DMLTemplate;
import oracle.olap.cubetemplate.ObjectType;
import oracle.olap.cubetemplate.ReadTemplAccessoryPanel;
import oracle.olap.olapitemplate.TemplateFactory;
import oracle.olapi.metadata.DuplicateMetadataIDException;
import oracle.olapi.metadata.InvalidMetadataException;
import oracle.olapi.metadata.InvalidMetadataObjectInfo;
import oracle.olapi.metadata.InvalidValueException;
import oracle.olapi.metadata.mdm.MdmCube;
import oracle.olapi.metadata.mdm.MdmDatabaseSchema;
import oracle.olapi.metadata.mdm.MdmStandardDimension;
import oracle.olapi.transaction.CommitWarningsException;
import oracle.olapi.xml.MetadataXMLException;
import oracle.olapi.xml.XMLException;
import oracle.sql.CLOB;

/**
 * Tree node for one workspace; it registers itself as the ActionListener of every popup item it
 * creates, so all menu choices end in actionPerformed below.
 */
public class WorkspaceNode extends AwNode
    implements ActionListener
{
  /**
   * Describes this node type to the navigator: its node class, the data object class it wraps, and
   * the child node types it can produce (modeler folders, unified folders, then the plain AW
   * object folders), matching the three child builders below.
   */
  public static final NodeInfo NODE_INFO = new NodeInfo(
    oracle.olap.awm.navigator.node.WorkspaceNode.class,
    oracle.olap.awm.dataobject.aw.WorkspaceDO.class,
    new NodeInfo[] {
    oracle.olap.awm.navigator.node.modeler.ModelerDimensionFolderNode.NODE_INFO,
    oracle.olap.awm.navigator.node.modeler.cube.ModelerCubeFolderNode.NODE_INFO,
    oracle.olap.awm.navigator.node.modeler.ModelerMeasureFFolderNode.NODE_INFO,
    oracle.olap.awm.navigator.node.modeler.ModelerCalcPlansFolderNode.NODE_INFO,
    oracle.olap.awm.navigator.node.olapi.UDimensionFolderNode.NODE_INFO,
    oracle.olap.awm.navigator.node.olapi.UCubeFolderNode.NODE_INFO,
    oracle.olap.awm.navigator.node.olapi.UMeasureFFolderNode.NODE_INFO,
    oracle.olap.awm.navigator.node.olapi.UDataSecurityNode.NODE_INFO,
    oracle.olap.awm.navigator.node.aw.DimensionFolderNode.NODE_INFO,
    oracle.olap.awm.navigator.node.aw.VariableFolderNode.NODE_INFO,
    oracle.olap.awm.navigator.node.aw.RelationFolderNode.NODE_INFO,
    oracle.olap.awm.navigator.node.aw.FormulaFolderNode.NODE_INFO,
    oracle.olap.awm.navigator.node.aw.ProgramFolderNode.NODE_INFO,
    oracle.olap.awm.navigator.node.aw.AggmapFolderNode.NODE_INFO,
    oracle.olap.awm.navigator.node.aw.ModelFolderNode.NODE_INFO,
    oracle.olap.awm.navigator.node.aw.ValuesetFolderNode.NODE_INFO });

  /**
    * Constructor.  Creates a node representing an AW DataObject.
    * One of the child nodes exists for every class defined in
    * NODE_INFO.
    * @param dataObject the underlying DataObject for this node.
    */
  public WorkspaceNode(oracle.olap.awm.dataobject.aw.WorkspaceDO dataObject)
  {
    // Delegates with no schema and navigator type 0, so getNewDataObject will mark new workspaces
    // as model-view workspaces.
    this(dataObject, null, 0);
  }

  /**
   * Constructor.  Creates a node representing an AW DataObject.
   * One of the child nodes exists for every class defined in
   * NODE_INFO.
   * @param dataObject the underlying DataObject for this node.
   */
  public WorkspaceNode(oracle.olap.awm.dataobject.aw.WorkspaceDO dataObject,
                       oracle.olap.awm.dataobject.SchemaDO sdo)
  {
    this(dataObject, sdo, 0);
  }

  /**
   * Constructor.  Creates a node representing an AW DataObject.
   * One of the child nodes exists for every class defined in
   * NODE_INFO.
   * @param dataObject the underlying DataObject for this node.
   */
  public WorkspaceNode(oracle.olap.awm.dataobject.aw.WorkspaceDO dataObject,
                       oracle.olap.awm.dataobject.SchemaDO sdo,
                       int navigatorType)
  {
    // The same WorkspaceDO serves as both the node's data object and its workspace, and the
    // database comes from it, so callers must pass a non-null object.
    super(ICON_FILENAME);
    setDataObject(dataObject);
    setWorkspaceDO(dataObject);
    setDatabaseDO(dataObject.getDatabaseDO());
    setLabel(dataObject.getName());
    // m_navigatorType selects the child set in getChildrenOld and the model-view flag in
    // getNewDataObject; m_schemaDO is handed to workspaces created from this node.
    m_navigatorType = navigatorType;
    m_schemaDO = sdo;
  }

  /**
   * Constructor.  Creates a node representing an AW DataObject.
   * One of the child nodes exists for every class defined in
   * NODE_INFO.
   */
  public WorkspaceNode(oracle.olap.awm.dataobject.aw.WorkspaceDO dataObject,
                       boolean oc, int navigatorType)
  {
    // This form only switches to the catalog icon; m_navigatorType keeps its default 0 and
    // m_schemaDO stays null, so getNewDataObject gives new workspaces a null schema and marks them
    // as model-view.
    super(ICON_FILENAME_OLAP_CATALOG);
    setDataObject(dataObject);
    setWorkspaceDO(dataObject);
    setDatabaseDO(dataObject.getDatabaseDO());
    setLabel(dataObject.getName());
  }

  /**
   * Gets whether a separator should be displayed in the popup menu
   * @return false.
   */
  public boolean addSeparator()
  {
    return false;
  }

  /**
   * Returns a label with a status suffix appended to the label.
   * @return (label)+(status)
   */
  public String getLabel()
  {
    // The label is rebuilt on every call from the workspace's current attachment mode, so it
    // follows attach and detach without a new setLabel; for example a read-only workspace shows
    // its name followed by the text of the READ_ONLY suffix resource.
    String suffix = "";

    // Any other value leaves the suffix key empty.
    switch(getWorkspaceDO().getAttachmentMode())
    {
      case AwAttachmentManager.NOT_ATTACHED:
        suffix = "NAVIGATOR.NODE.AW.WORKSPACE.SUFFIX.NOT_ATTACHED";
        break;
      case AwAttachmentManager.READ_ONLY:
        suffix = "NAVIGATOR.NODE.AW.WORKSPACE.SUFFIX.READ_ONLY";
        break;
      case AwAttachmentManager.READ_WRITE:
        suffix = "NAVIGATOR.NODE.AW.WORKSPACE.SUFFIX.READ_WRITE";
        break;
      case AwAttachmentManager.READ_WRITE_EXCLUSIVE:
        suffix = "NAVIGATOR.NODE.AW.WORKSPACE.SUFFIX.READ_WRITE_EXCLUSIVE";
        break;
      case AwAttachmentManager.READ_WRITE_MULTI:
        suffix = "NAVIGATOR.NODE.AW.WORKSPACE.SUFFIX.READ_WRITE_MULTI";
        break;
    }
    // The resolved suffix text is appended directly to the bare name, so any spacing or brackets
    // must come from the resource string itself.
    String string = ResourceUtils.getString(suffix);
    return (getWorkspaceDO().getName() + string);
  }

  /**
   * Static, so one call to setEnableDirtyCheck changes the flag for every WorkspaceNode at once.
   */
  private static boolean dirtyCheck;
  public static void setEnableDirtyCheck( boolean b )
  {
    dirtyCheck = b;
  }

  /**
   * Returns font for this node.
   * @return a bold version of the font
   */
  public Font getPaintFont()
  {
    // Keeps the family and size of the inherited font and only forces the style to bold, so
    // workspace nodes stand out from their children.
    int style = Font.BOLD;
    StringBuffer membername = new StringBuffer(getWorkspaceDO().getOwner());
    membername.append(".");
    membername.append(getWorkspaceDO().getName());

    Font font = super.getPaintFont();
    return (new Font(font.getName(), style, font.getSize()));
  }

  /**
   * Expands this node when auto expanding.
   */
  public void setExpandedWhenAutoExpanding()
  {
  	// Goes through setExpanded(true), so auto-expansion runs the same attach logic as a user click
  	// and may show an attachment dialog.
  	setExpanded(true);
  }
  
  /**
   * Sets this node to be expanded.
   * @param expanded if true the node will be expanded, otherwise collapsed.
   */
  public void setExpanded(boolean expanded)
  {
    // Read once per call; when the _awm.branch preference is set, expansion uses a branch attach
    // instead of the attachment-mode checks.
    final boolean branch = PreferencesManager.getInstance().isPreference("_awm.branch");
    String dlgTitle = "";
    AwAttachmentDialog dlg = null;
    // Collapsing needs no database work, so it passes straight to the superclass.
    if (!expanded)
    {
        super.setExpanded(expanded);        
    }
    else
    {
       Logger.logDebug("WorkspaceNode.setExpanded", " Qualified Name = " + getWorkspaceDO().getQualifiedName());
       Logger.logDebug("WorkspaceNode.setExpanded", " Mode = " + AwAttachmentManager.getInstance().getAttachmentMode(getWorkspaceDO(), getWorkspaceDO().getQualifiedName()));       	
       // In branch mode a failed branch attach is reported, but the node is still expanded
       // afterwards.
       if (branch)
       {
        	try
        	{
        	   getWorkspaceDO().branchAttach();
        	}
        	catch(Exception ex)
			{
		    MiscUtils.showError(ex);
			}
        	super.setExpanded(expanded);
       }
       else
       {       
        // The attachment manager is asked by qualified name; if it already holds any mode other
        // than NOT_ATTACHED the node just opens.
        if( AwAttachmentManager.getInstance().getAttachmentMode(getWorkspaceDO(), getWorkspaceDO().getQualifiedName()) != AwAttachmentManager.NOT_ATTACHED)
        {        	
            super.setExpanded(expanded);
        }
        else
        {
        	Logger.logDebug("WorkspaceNode.setExpanded", " Attachment Mode = " + AwmFrame.getInstance().getAttachmentMode(getWorkspaceDO(), getWorkspaceDO().getName()));
          	Logger.logDebug("WorkspaceNode.setExpanded", " Label = " + getLabel());
        	// A second check asks the frame's own attachment record by plain name; if that record
        	// already shows the workspace attached, the else branch further down opens the node
        	// without attaching again.
        	if( AwmFrame.getInstance().getAttachmentMode(getWorkspaceDO(), getWorkspaceDO().getName()) == AwAttachmentManager.NOT_ATTACHED)
        	{            
               boolean dispAttDialog = false;          
               // The preference is upper-cased before the test, so values such as "yes" or "Y"
               // both turn on the attachment dialog; anything else means an automatic read-write
               // attach.
               String attachPref = PreferencesManager.getInstance().getPreference("_aw.model.show.attach").toUpperCase();
               if( attachPref.startsWith("Y"))
        	 	{
            	   dispAttDialog = true;
        		}
            
               if (!dispAttDialog)
               {
            	   try
            	   {
            	      // Input is frozen while the attach runs and unfrozen in the finally block
            	      // even when the attach fails; the node only expands if attachInThread
            	      // returns without an SQLException.
            	      AwmFrame.getInstance().freezeInput(true);            	   
            	      AwAttachmentManager.getInstance().attachInThread(getWorkspaceDO().getConnection(),getWorkspaceDO(), getWorkspaceDO().getQualifiedName(), AwAttachmentManager.READ_WRITE);
	 	              super.setExpanded(expanded);
	 	           }
            	   catch (SQLException ex)
            	   {  
	                   Logger.logError("WorkspaceNode.setExpanded", ex);
	                   dlgTitle = ResourceUtils.getString("Unable to attach {0} Analytic Workspace read write", getWorkspaceDO().getQualifiedName());
	                   MiscUtils.showError(dlgTitle, ex);                
            	   }
            	   finally
            	   {
            		  AwmFrame.getInstance().freezeInput(false);
            	   }
            	   // This path returns early and would skip the call at the end of the method, so
            	   // the import/export menu state is refreshed here as well.
            	   AwmFrame.getInstance().setMenuImpExpEnabled(); 
            	   return;
              }
              else
              {
                  // The dialog lets the user pick a mode; on cancel nothing is recorded and the
                  // node stays collapsed.
                  dlg = new AwAttachmentDialog(AwmFrame.getInstance(), getWorkspaceDO().getQualifiedName(), getWorkspaceDO());
                  dlg.runDialog();
                  dlg.dispose();
                  if(!dlg.isCancelled())
                  {
                	// The chosen mode is stored in the frame, then the manager is asked again, and
                	// the node only expands if the manager now reports the workspace as attached.
                	AwmFrame.getInstance().setAttachmentMode(getWorkspaceDO(), getWorkspaceDO().getQualifiedName(), dlg.getPanel().getMode());
	                if( AwAttachmentManager.getInstance().getAttachmentMode(getWorkspaceDO(), getWorkspaceDO().getQualifiedName()) != AwAttachmentManager.NOT_ATTACHED)
	                {
	               	    super.setExpanded(expanded);
	                }
                  }
                }
              }
              else
              {
            	  super.setExpanded(expanded);
              }
        	}
        }
    }
    // Reached by every path except the automatic attach above, so the import/export menu items
    // track the new expansion and attachment state.
    AwmFrame.getInstance().setMenuImpExpEnabled();
  }

  /**
   * Returns the children of this node. Outside the model view only AW
   * children are returned; otherwise the Modeler children, or for an 11g
   * workspace the unified children plus any plugin nodes.
   */
  public java.util.Vector getChildren()
  {
    // The plain AW folders are returned whenever the frame is not in model view, whatever the
    // workspace version.
    if( !AwmFrame.getInstance().isModelView()  )
       return getAWChildren();
    
    java.util.Vector children; 
    WorkspaceDO wdo   = (WorkspaceDO)getDataObject();
    
    if( !wdo.isMode11g())
      children = getModelerViewChildren();
    else // 11g database
    {
       // Plugin nodes are appended after the unified folders, except in the build-AW tree; any
       // exception while adding them is logged and the children gathered so far are still
       // returned.
       children = getUnifiedChildren();
       try
       {
         if( getTreeType() != RootNodeModel.OLAP_MODELER_BUILD_AW)
         {          
	        Map _paramMap;
            PluginNode pn;
            String ext = "aw.xml";

    	    for (QueryXML qxmly : AWMPluginInit.getInstance().getQueryXMLs())
    	    {
              // A fresh parameter map is made for each plugin query, carrying only aw_name, and
              // only queries whose file name ends with "aw.xml" contribute children.
              _paramMap = new HashMap();
              _paramMap.put("aw_name", wdo.getName());
    	      if (qxmly.getFile().endsWith(ext))
    	      { 
    	        pn = new PluginNode( wdo, qxmly, _paramMap);
    	        children.addAll(pn.getChildren());
    	      }
    	    }
         }
       }
       catch(Exception ex)
       {
    	  Logger.logError("WorkspaceNode.getChildren", ex);
    	  ex.printStackTrace();
       }
    }
    return children;
  }

  /**
   * Chooses children by the stored navigator type: 3 gives the AW folders, 0 gives the modeler
   * folders, and any other value returns null, which callers must handle.
   */
  public java.util.Vector getChildrenOld()
  {
    java.util.Vector children;
    
    if( m_navigatorType == 3 )
    {
      children = getAWChildren();
    }
    else if( m_navigatorType == 0)
    {
      children = getModelerViewChildren();
    }
    else
    {
      children = null;
    }
    return( children );
  }

  /**
   * Returns the round-trip children of this node. ie. Returns Modeler objects for
   * this AW
   */
  public java.util.Vector getModelerViewChildren()
  {
    // Builds, in order, the dimension, cube, measure and calculation-plan folders and a language
    // node, each gated by the show flags below and each given this node's workspace.
    java.util.Vector children;
    AwNode node;

    children = new java.util.Vector();
    
    /* if the Analytic Workspace is not attached don't show any Modeler components. */
    if( AwAttachmentManager.getInstance().getAttachmentMode(getWorkspaceDO(), getWorkspaceDO().getQualifiedName()) == AwAttachmentManager.NOT_ATTACHED)
    return( children );

    /* don't show anything if no AW DataObject exists. */
    if( getWorkspaceDO().getModelAW() == null )
    {
      // Both early exits return an empty vector, so an unattached workspace or one without a model
      // AW shows no modeler children instead of failing.
      return( new java.util.Vector() );
    }

    /*
     * Show Dimensions
     */
    if (isModelerViewDimensionFolderNodeToBeShown())
    {
      // The two-argument constructor lets the folder show its children; the extra false argument
      // builds the folder without them.
      if (isModelerViewDimensions_ChildNodeToBeShown())
      {
        node = new oracle.olap.awm.navigator.node.modeler.ModelerDimensionFolderNode(
                   getWorkspaceDO(),
                   ResourceUtils.getString("NAVIGATOR.NODE.OLAPCATALOG.DIMENSION_CUBE_FOLDER.LABEL") );
      }
      else
      {
        node = new oracle.olap.awm.navigator.node.modeler.ModelerDimensionFolderNode(
                   getWorkspaceDO(),
                   ResourceUtils.getString("NAVIGATOR.NODE.OLAPCATALOG.DIMENSION_CUBE_FOLDER.LABEL"),
                   false);
      }

      node.setWorkspaceDO(getWorkspaceDO());
      children.addElement(node);
    }

    /*
     * Show Cubes
     */
    if (isModelerViewCubeFolderNodeToBeShown())
    {
      if (isModelerViewCubes_ChildNodeToBeShown())
      {
        node = new oracle.olap.awm.navigator.node.modeler.cube.ModelerCubeFolderNode(
                   getWorkspaceDO(),
                   ResourceUtils.getString("NAVIGATOR.NODE.OLAPCATALOG.CUBE_FOLDER.LABEL"));
      }
      else
      {
        node = new oracle.olap.awm.navigator.node.modeler.cube.ModelerCubeFolderNode(
                   getWorkspaceDO(),
                   ResourceUtils.getString("NAVIGATOR.NODE.OLAPCATALOG.CUBE_FOLDER.LABEL"),
                   false);
      }

      // The mapping and calculated-measure sub-nodes are switched off after construction, which
      // needs the cast because node is declared as AwNode.
      if (!isModelerViewCubes_ChildNodeMappingToBeShown())
      {
        ((oracle.olap.awm.navigator.node.modeler.cube.ModelerCubeFolderNode)node).showMappingNode(false);
      }

      if (!isModelerViewCubes_ChildNodeCalculatedMeasureToBeShown())
      {
        ((oracle.olap.awm.navigator.node.modeler.cube.ModelerCubeFolderNode)node).showCalculatedMeasureNode(false);
      }

      node.setWorkspaceDO(getWorkspaceDO());
      children.addElement(node);
    }

    /*
     * Show Measure Folder
     */
    if (isModelerViewMeasureFolderNodeToBeShown())
    {
      node = new oracle.olap.awm.navigator.node.modeler.ModelerMeasureFFolderNode(
                        getWorkspaceDO(),
                        ResourceUtils.getString("NAVIGATOR.NODE.MODELER.MEASUREF_FOLDER.LABEL") );
      node.setWorkspaceDO(getWorkspaceDO());
      children.addElement(node);
    }

    /*
     * Show Calculation Plan
     */
    if (isModelerViewCalcPlanFolderNodeToBeShown())
    {
      node = new oracle.olap.awm.navigator.node.modeler.ModelerCalcPlansFolderNode(
                   getWorkspaceDO(),
                   ResourceUtils.getString("NAVIGATOR.NODE.MODELER.CALC_PLANS_FOLDER.LABEL"));
      node.setWorkspaceDO(getWorkspaceDO());
      children.addElement(node);
    }

    /*
     * Show Language Folder
     */
    if ((!getWorkspaceDO().isVersionPre10_2()) && 
        (getTreeType() != RootNodeModel.OLAP_MODELER_BUILD_AW) &&
        (getTreeType() != RootNodeModel.OLAP_MODELER_BUILD_CALCPLAN))
    {
      oracle.olap.awm.dataobject.modeler.LanguageDO ldo;
      // The language data object wraps the workspace's model AW, which the earlier check has
      // proved is not null.
      ldo = new oracle.olap.awm.dataobject.modeler.LanguageDO(
                    getWorkspaceDO().getModelAW());
      ldo.setWorkspaceDO(getWorkspaceDO());

      AwNode langNode;
      // create a new node
      langNode = new oracle.olap.awm.navigator.node.modeler.ModelerLanguageNode(
                         ldo,
                         ResourceUtils.getString( "NAVIGATOR.NODE.MODELER.LANGUAGE.LABEL"));
      langNode.setWorkspaceDO(getWorkspaceDO());
      children.addElement(langNode);
    }
    return( children );
  }

  /**
   * Returns the unified model for this AW. (used if AW is in a 11g database)
   */
  public java.util.Vector getUnifiedChildren()
  {
    // Unified counterpart of getModelerViewChildren for 11g workspaces: dimensions, cubes,
    // measures and a language node, with no calculation-plan folder and no attachment check.
    java.util.Vector children;

    children = new java.util.Vector();

    /*
     * Show AW Dimensions
     */
    if (isModelerViewDimensionFolderNodeToBeShown())
    {
      oracle.olap.awm.navigator.node.olapi.UDimensionFolderNode node;
      if (isModelerViewDimensions_ChildNodeToBeShown())
      {
        node = new oracle.olap.awm.navigator.node.olapi.UDimensionFolderNode(
                       getWorkspaceDO());
      }
      else
      {
        node = new oracle.olap.awm.navigator.node.olapi.UDimensionFolderNode(
                   getWorkspaceDO(), false);
      }
      children.addElement(node);
    }

    /*
     * Show AW Cubes
     */
    if (isModelerViewCubeFolderNodeToBeShown())
    {
      oracle.olap.awm.navigator.node.olapi.UCubeFolderNode node;
      if (isModelerViewCubes_ChildNodeToBeShown())
      {
        node = new oracle.olap.awm.navigator.node.olapi.UCubeFolderNode(
                     getWorkspaceDO());
      }
      else
      {
        node = new oracle.olap.awm.navigator.node.olapi.UCubeFolderNode(
                    getWorkspaceDO(), false);
      }

      if (!isModelerViewCubes_ChildNodeMappingToBeShown())
      {
        node.showMappingNode(false);
      }

      if (!isModelerViewCubes_ChildNodeCalculatedMeasureToBeShown())
      {
        node.showCalculatedMeasureNode(false);
      }

      // Besides mapping and calculated measures, the unified cube folder can also hide its
      // data-security, view-cube and cube-script sub-nodes, each driven by its own flag.
      if (!isModelerViewCubes_ChildNodeDataSecurityToBeShown())
      {
        node.showDataSecurityNode(false);
      }

      if (!isModelerViewCubes_ChildNodeViewCubeFolderToBeShown())
      {
        node.showViewCubeFolderNode(false);
      }

      if (!isModelerViewCubes_ChildNodeCubeScriptFolderToBeShown())
      {
        node.showCubeScriptFolderNode(false);
      }

      children.addElement(node);
    }

    /*
     * Show AW Measures
     */
    if (isModelerViewMeasureFolderNodeToBeShown())
    {
      children.addElement(new oracle.olap.awm.navigator.node.olapi.UMeasureFFolderNode(getWorkspaceDO()));
    }

    /*
     * No language node for the Build Wizard trees
     */
    if ((getTreeType() != RootNodeModel.OLAP_MODELER_BUILD_AW) &&
        (getTreeType() != RootNodeModel.OLAP_MODELER_BUILD_CALCPLAN))
    {
      oracle.olap.awm.navigator.node.olapi.ULanguageNode langNode;
      // create a new node
      try {
        oracle.olap.awm.dataobject.olapi.ULanguageDO uldo =
            new oracle.olap.awm.dataobject.olapi.ULanguageDO(getWorkspaceDO());
        langNode = new oracle.olap.awm.navigator.node.olapi.ULanguageNode(uldo);
        children.addElement(langNode);
      } catch (Exception e) {
        MiscUtils.showError(e, AwmFrame.getInstance());
      }
    } 

    return( children );
  }

  /**
   * Returns the children of this node.
   */
  public java.util.Vector getAWChildren()
  {
    // Always returns the same eight folders in a fixed order, ignoring the show flags and the
    // attachment state; each folder receives the workspace as both its data object and its
    // workspace.
    java.util.Vector children;

    children = new java.util.Vector();

    /*
     * show AW nodes
     */
    AwNode node;

    // Dimension Folder Node
    node = new oracle.olap.awm.navigator.node.aw.DimensionFolderNode();
    node.setDataObject(getWorkspaceDO());
    node.setWorkspaceDO(getWorkspaceDO());
    children.addElement(node);

    // Variable Folder Node
    node = new oracle.olap.awm.navigator.node.aw.VariableFolderNode();
    node.setWorkspaceDO(getWorkspaceDO());
    node.setDataObject(getWorkspaceDO());
    children.addElement(node);

    // Relation Folder Node
    node = new oracle.olap.awm.navigator.node.aw.RelationFolderNode();
    node.setWorkspaceDO(getWorkspaceDO());
    node.setDataObject(getWorkspaceDO());
    children.addElement(node);

    // Formula Folder Node
    node = new oracle.olap.awm.navigator.node.aw.FormulaFolderNode();
    node.setWorkspaceDO(getWorkspaceDO());
    node.setDataObject(getWorkspaceDO());
    children.addElement(node);

    // Program Folder Node
    node = new oracle.olap.awm.navigator.node.aw.ProgramFolderNode();
    node.setWorkspaceDO(getWorkspaceDO());
    node.setDataObject(getWorkspaceDO());
    children.addElement(node);

    // AggMap Folder Node
    node = new oracle.olap.awm.navigator.node.aw.AggmapFolderNode();
    node.setWorkspaceDO(getWorkspaceDO());
    node.setDataObject(getWorkspaceDO());
    children.addElement(node);

    // Model Folder Node
    node = new oracle.olap.awm.navigator.node.aw.ModelFolderNode();
    node.setWorkspaceDO(getWorkspaceDO());
    node.setDataObject(getWorkspaceDO());
    children.addElement(node);

    // Valueset Folder Node
    node = new oracle.olap.awm.navigator.node.aw.ValuesetFolderNode();
    node.setWorkspaceDO(getWorkspaceDO());
    node.setDataObject(getWorkspaceDO());
    children.addElement(node);

    return( children );
  }

  /*
   * methods for adding nodes
   */

  /**
     * A new AW Object needs to be created.
     * @return a new AWObject DataObject.
     */
    public DataObject getNewDataObject(String name)
         throws Exception
    {
      // A new workspace belongs to this node's database and schema; navigator types 0 and 1 also
      // mark it as a model-view workspace.
      WorkspaceDO wdo = new WorkspaceDO(getDatabaseDO());
      wdo.setSchemaDO(m_schemaDO);
      if (m_navigatorType == 1 ||
              m_navigatorType == 0)
      {
          wdo.setIsModelView(true);
      }
      return( wdo );
    }

    /**
     * The data object types this node may create.
     * @return the creatable classes, or null if none
     */
    public Class[] getCreateDataObjectTypes()
    {      
    		// Creation is refused (null) only when the workspace's schema name differs from the
    		// connected user, compared without case, and the database is in 10g mode; for example
    		// schema "ABC" and user "abc" still allow creation.
    		if (!((WorkspaceDO)getDataObject()).getSchemaDO().getName().equalsIgnoreCase(getUsername()) && getDatabaseDO().isMode10g())
    			return null;
    		return new Class[] { WorkspaceDO.class};
    }

    /**
     * Gets whether this node can be copied.
     * @return false, cannot be copied.
     */
    public boolean canCopy()
    {
      return( false );
    }

    /**
     * Gets whether this node can be deleted.
     * @return false, cannot be deleted.
     */
    public boolean canDelete()
    {
      return( false );
    }

    /**
     * Does not allow paste into AW node
     * @return false.
     */
    public boolean canPaste()
    {
      return( false );
    }

    /**
     * Gets whether this node can be refreshed.
     * @return true, can be refreshed.
     */
    public boolean canRefresh()
    {
      // Refresh is allowed so the navigator can rebuild the children after attach or detach
      // changes.
      return( true );
    }

    /**
     * Processes menu selections from the popupmenu displayed for this node.
     * @param e the ActionEvent that specifies the option selected from the
     * menu.
     * @see #getPopupMenu
     */
    public void actionPerformed(ActionEvent e)
    {
        boolean ret;
      // The superclass handles its own commands first; the branches below then compare the
      // command, some with equals and some with startsWith, so a new command must not start with
      // the text of an earlier prefix branch.
      super.actionPerformed(e);

      WorkspaceDO wdo = (WorkspaceDO)getDataObject();
      JMenuItem item = (JMenuItem)e.getSource();

      if (item.getActionCommand().equals(ACTION_DETACH))
      {
    	final boolean branch = PreferencesManager.getInstance().isPreference("_awm.branch");
      	// The confirm answer drives the rest: a negative answer cancels, 1 means update first, and
      	// 0 means detach without updating.
      	int confirm = AwAttachmentManager.getInstance().confirmDetachWorkspace( getWorkspaceDO(),getWorkspaceDO().getQualifiedName() );
      	
      	// do nothing			
        if( confirm < 0)          
        	return;
        
                
        // An answer of 1 means update first. For a dirty AW that is not read-only, the AW
        // is updated and committed before it is detached.
        if (  confirm == 1)
        {
           try
           {
        	  // update first if necessary
        	  if( AwAttachmentManager.getInstance().isDirty(getWorkspaceDO(), getWorkspaceDO().getQualifiedName()) )
        	  {
        		// A dirty workspace attached read-only cannot be updated, so only other modes run
        		// the DML update and commit; a failure is reported but the detach still goes
        		// ahead.
        		if( AwAttachmentManager.getInstance().getAttachmentMode(getWorkspaceDO(), getWorkspaceDO().getQualifiedName()) != AwAttachmentManager.READ_ONLY)
        		{
        		  AwUtils.executeDML( getWorkspaceDO().getConnection(), "update " + getWorkspaceDO().getQualifiedName()   );
                  AwUtils.executeDML( getWorkspaceDO().getConnection(), "commit");
        		}
        	  }           	   
           }           
           catch( Exception exc)
           {
        	  Logger.logError("WorkspaceNode.actionPerformed", exc);
        	  MiscUtils.showError(  ResourceUtils.getString("AW_ATTACHMENT_MANAGER.ERROR.UPDATE_FAILED"), exc);
           }       	   	   
        }               

        // With answer 0, a dirty read-only workspace stays attached; for example answer 1 on the
        // same workspace skips the update above and does detach.
        if ( AwAttachmentManager.getInstance().isDirty(getWorkspaceDO(), getWorkspaceDO().getQualifiedName()) 
        	    	&&  AwAttachmentManager.getInstance().getAttachmentMode(getWorkspaceDO(), getWorkspaceDO().getQualifiedName()) == AwAttachmentManager.READ_ONLY
        	    	&&  confirm == 0 )
        	  return;
      	  
      	  // The node is collapsed and waited on before the detach thread starts; after it the
      	  // frame's attachment record is removed, the import/export items are hidden and the
      	  // workspace is dropped from the model-view save list.
      	  setExpandedAndWait(false);
      	  AwAttachmentManager.getInstance().detachWorkspaceInThread(getWorkspaceDO(), getWorkspaceDO().getQualifiedName(), false);
    	  Logger.logDebug("WorkspaceNode.actionPerformed", " Before Detach in Workspace Node - " + AwmFrame.getInstance().getAttachmentList());
    	  AwmFrame.getInstance().deleteAttachment(getWorkspaceDO(), getWorkspaceDO().getQualifiedName());
    	  Logger.logDebug("WorkspaceNode.actionPerformed", " After Detach in Workspace Node - " + AwmFrame.getInstance().getAttachmentList());
    	  AwmFrame.getInstance().showImportExportDialogMenuItems(false);
    	  getDatabaseDO().deleteOneAWFromModelViewSaveList(getWorkspaceDO().getOwner(), getWorkspaceDO().getName());
      }
      else if (item.getActionCommand().startsWith(ACTION_SAVE))
      {   
        // Save and rollback act on the workspace of the currently selected tree node, not
        // necessarily this one; a null workspace or any answer other than 1 does nothing.
        WorkspaceDO nodeWdo= ( (AwNode) getNavigator().getSelectedNode()).getWorkspaceDO();         	  
        if( nodeWdo != null && AwAttachmentManager.getInstance().confirmCommitWorkspace(nodeWdo, nodeWdo.getQualifiedName()) == 1)
           AwAttachmentManager.getInstance().updateWorkspaceInThread(nodeWdo, nodeWdo.getQualifiedName());         	  
      }
      else if (item.getActionCommand().startsWith(ACTION_ROLLBACK))
      {
    	WorkspaceDO nodeWdo= ( (AwNode) getNavigator().getSelectedNode()).getWorkspaceDO(); 
      	// On confirmation a plain ROLLBACK is issued on the connection; an SQL failure is only
      	// logged, and the cached model AW is still cleared, the workspace marked clean and the
      	// tree refreshed.
      	int confirm = AwAttachmentManager.getInstance().confirmRollbackWorkspace(nodeWdo, nodeWdo.getQualifiedName());

    	if( confirm == 1 )
    	{
    	  try
    	  {
    		 String sql="ROLLBACK";
    		 SQLWrapper.execute(nodeWdo.getConnection(), sql);
    	  }
    	  catch (SQLException exception)
    	  {
        	  Logger.logError("WorkspaceNode.actionPerformed", exception);      	 
    	  }
    	  
    	  nodeWdo.clearModelAW(); 
    	  AwAttachmentManager.getInstance().setWorkspaceToUnDirty(nodeWdo, nodeWdo.getQualifiedName());
    	  getNavigator().refreshTree();
    	}       	  
      }
      else if (item.getActionCommand().equals(ACTION_EXPORT11G))
      {
        ExportDialog dialog = new ExportDialog(AwmFrame.getInstance(), wdo);
        dialog.runDialog();

        // The tree is refreshed only when the export dialog reports that an export took place.
        if (dialog.exportOccurred())
        {
          AwmFrame.getInstance().getNavigator().refreshTree();
        }
        dialog.dispose();
      }
      else if (item.getActionCommand().equals(ACTION_WORKSPACE_DELETE))
      {
         doDeleteAction();
      }
      else if (item.getActionCommand().equals(ACTION_ENABLE_STANDARD_FORM))
      {
        // if attachment mode is not read only, open the dialog
        // otherwise, show a message
        if (AwAttachmentManager.getInstance().getAttachmentMode(getWorkspaceDO(), getWorkspaceDO().getQualifiedName())
           != 0)
        {
          AwmFrame.getInstance().showEnableStandardFormDialog();
        }
        else
        {
          JOptionPane.showMessageDialog(AwmFrame.getInstance(),
              ResourceUtils.getString("NAVIGATOR.NODE.AW.WORKSPACE." + "POPUP_DIALOG.ERROR_LABEL"));
        }
      }

      else if (item.getActionCommand().equals(ACTION_BUILD_AW))
      {
        // The unified build helper serves 11g workspaces; older ones use the wizard helper under
        // ACTION_WIZARD_BUILD, matching the item getPopupMenu adds.
        UBuildWizardHelper.runBuild(this);
      }

      else if (e.getActionCommand().startsWith(ACTION_CWM2))
      {
        // The CWM2 script lines generated from the workspace are shown in a dialog that can run
        // them on this node's connection.
        ArrayList cwm2SQL = wdo.generateCWM2Script();
        new RunSQLDialog(getConnection(),
                         AwmFrame.getInstance(),
                         cwm2SQL).setVisible(true);

      }
      else if (item.getActionCommand().equals(ACTION_WIZARD_BUILD))
      {
        BuildWizardHelper.runBuild(this);
      }
      else if (e.getActionCommand().startsWith(ACTION_SAVE_11gXML))
      {
    	  saveAWTo11gXML(wdo);
      }
      else if (e.getActionCommand().startsWith(ACTION_READ_XML))
      {
        // Creates a new workspace from a template in the same database; the version flag picks the
        // unified or the older import path.
        boolean is11g = wdo.isMode11g();
        createWorkspaceFromFile(wdo.getDatabaseDO(), is11g);
      }
      else if (e.getActionCommand().startsWith(ACTION_BUILD_LOG))
      {
        // 11g workspaces read the OLAP API build log; older ones read the XML load log filtered on
        // the qualified name, for example where xml_aw='ABC.SALES', in date order.
        String sql = "";
        if (getWorkspaceDO().isMode11g())
        {
          sql = "select * from olap_api_build_log";
        }
        else
        {
          sql = "select "
              + "xml_message, "
              + "xml_date, "
              + "xml_loadid, "
              + "xml_recordid "
              + "from "
              + "olapsys.xml_load_log "
              + "where xml_aw='"
              + wdo.getQualifiedName()
              + "' "
              + "order by xml_date";
        }
        TableDialog.show(getConnection(),  AwmFrame.getInstance(), sql);
      }

      else if (item.getActionCommand().equals(ACTION_UPDATE))
      {
        // Only READ_WRITE and READ_WRITE_EXCLUSIVE may run the version update; every other mode,
        // READ_WRITE_MULTI included, gets the error message.
        if ((AwAttachmentManager.getInstance().getAttachmentMode(getWorkspaceDO(),getWorkspaceDO().getQualifiedName()) != AwAttachmentManager.READ_WRITE) &&
            (AwAttachmentManager.getInstance().getAttachmentMode(getWorkspaceDO(),getWorkspaceDO().getQualifiedName()) != AwAttachmentManager.READ_WRITE_EXCLUSIVE))
        {
          JOptionPane.showMessageDialog(AwmFrame.getInstance(),
              ResourceUtils.getString("NAVIGATOR.NODE.AW.WORKSPACE."
                                      + "POPUP_DIALOG.ERROR_LABEL"));
        }
        else
        {
          // Before the version update the AW is recorded as attached read-write.
          AwAttachmentManager.getInstance().setAttachmentMode(getWorkspaceDO(),getWorkspaceDO().getQualifiedName(),AwAttachmentManager.READ_WRITE);

          // The update runs only on an explicit Yes; No or closing the dialog leaves the version
          // unchanged, though the mode was already set to READ_WRITE above.
          ret = JOptionPane.showConfirmDialog(AwmFrame.getInstance(),
                                              ResourceUtils.getString("NAVIGATOR.NODE.AW.WORKSPACE."
              + "POPUP_DIALOG.UPGRADE_LABEL"),
                                              ResourceUtils.getString("NAVIGATOR.NODE.AW.WORKSPACE."
              + "POPUP_MENU.UPGRADE_LABEL"),
                                              JOptionPane.YES_NO_OPTION,
                                              JOptionPane.WARNING_MESSAGE) ==
              JOptionPane.YES_OPTION;
          if (ret)
          {
            MiscUtils.setBusyCursor(AwmFrame.getInstance());
            WorkspaceBO.updateAWVersion(getWorkspaceDO());
            MiscUtils.setDefaultCursor(AwmFrame.getInstance());
          }
        }
      }
      else if (item.getActionCommand().equals(ACTION_UPGRADE_10_2))
      {
	    /*
	     * The workspace must be detached first
	     */
	    if (AwAttachmentManager.getInstance().isAttached(getWorkspaceDO(),getWorkspaceDO().getQualifiedName()))
	    {
	      MiscUtils.showMessage(ResourceUtils.getString("MODELER.WORKSPACE.AW_UPGRADE10_2.NEED.DETACH.MSG"),
				    ResourceUtils.getString("MODELER.WORKSPACE.AW_UPGRADE10_2.NEED.DETACH.TITLE"));
	      return;
	    }

	    String aw = getWorkspaceDO().getName();

	    // Set up the dialog
	    String title = MessageFormat.format(ResourceUtils.getString("MODELER.AW.UPGRADE10_2.DIALOG.TITLE"), aw);

	    // The dialog offers three ways to run: in this session, queued now or queued at a date; it
	    // can also write an SQL script.
	    BatchAWUpgradeDialog dialog = new BatchAWUpgradeDialog(AwmFrame.getInstance(),
								   title, getWorkspaceDO().getConnection());

	    // Bring up the dialog
	    if (dialog.runDialog())
	    {
	      if (dialog.getRunInSession())
	      {
		// Running in session, so bring up a busy bar
		    String buzzTitle = MessageFormat.format(ResourceUtils.getString("MODELER.AW.UPGRADE10_2.BUZYBAR.TITLE"), aw);
		    String buzzLabel = MessageFormat.format(ResourceUtils.getString("MODELER.AW.UPGRADE10_2.BUZYBAR.LABEL"), aw);
		    BusyBarDialog bb = new BusyBarDialog(AwmFrame.getInstance(), buzzTitle, buzzLabel);

		// Run the upgrade in a separate thread
		try
		  {
		    // construct runs off the event thread and returns any exception instead of throwing
		    // it; finished stops the busy bar, which ends the modal wait on the event thread.
		    SwingWorker worker =
		      new SwingWorker()
			{
			  public Object construct()
			  {
			    try
			      {
				// A true result from the upgrade call is turned into an IOException, so it reaches
				// the IOException handler below with the generic upgrade error.
				if (WorkspaceBO.updateAWVersionTo10_2(WorkspaceNode.this.getWorkspaceDO()))
				  {
				    throw new IOException("Error in Analytic Workspace Upgrade");
				  }
			      } catch (Exception e)
				{
				  return e;
				}
			    return null;
			  }
			  public void finished()
			  {
			    bb.stop();
			  }
			};

		    worker.start();
		    bb.startModal();

		    // The worker's exception is rethrown here on the event thread, so the success message
		    // and the version change happen only when construct returned null.
		    if (worker.get() != null)
		      {
			throw (Exception)worker.get();
		      }

		    JOptionPane.showMessageDialog(AwmFrame.getInstance(),
						  ResourceUtils.getString("UPGRADE_TO_10_2_STANDARD_FORM_SUCCESS"),
						  ResourceUtils.getString("UPGRADE_TO_10_2_STANDARD_FORM_TITLE"),
						  JOptionPane.PLAIN_MESSAGE);

		    // Set version to 10.2
		    getWorkspaceDO().setVersion("10.2");

		  } catch (IOException ioe)
		    {
		      Logger.logError("Upgrading Analytic Workspace", ioe);
				  MiscUtils.showError(ResourceUtils.getString("UPGRADE_TO_10_2_STANDARD_FORM_ERROR"), ioe);
		    }
		catch (Exception ee)
		  {
		    Logger.logError("Upgrading Analytic Workspace", ee);
				MiscUtils.showError(ResourceUtils.getString("UPGRADE_TO_10_2_STANDARD_FORM_ERROR"), ee);
		  }
	      }
	      else if (dialog.getRunScheduledInQ() || dialog.getRunNowInQ())
	      {
		    // Queued runs hand the upgrade and the date chosen in the dialog to the batch job and
		    // do not wait for it.
		    WorkspaceBO.batchUpgradeAWTo10_2(getWorkspaceDO(), dialog.getDate());
	      }

	      /*
		Generate a script file if required.
	      */
	      if (dialog.getGenerateSQL() && (dialog.getSQLFileName().length() > 0))
		dialog.generateScriptFile(getWorkspaceDO().getOwner(), getWorkspaceDO().getName());
	      }
	      dialog.dispose();
	      }
	    else if (item.getActionCommand().equals(ACTION_ENABLE_STANDARD_FORM))
	    {
		  MiscUtils.setBusyCursor(AwmFrame.getInstance());
		AwAttachmentManager.getInstance().setAttachmentMode(
                getWorkspaceDO(),
                getWorkspaceDO().getQualifiedName(),
                1);
	
        AwmFrame.getInstance().showEnableStandardFormDialog();
        MiscUtils.setDefaultCursor(AwmFrame.getInstance());        
      }
        else if (item.getActionCommand().equals(ACTION_SECURITY)) {
            // The security dialog works on this workspace through the data object's connection;
            // changes are applied only when the dialog returns true.
            ObjectSecurityDialog dialog = new ObjectSecurityDialog(AwmFrame.getInstance(),
                    ResourceUtils.getString("MODELER.OLAPI.SECURITY.SET_WORKSPACE_SECURITY.DLG.TITLE_NEW",
                            getWorkspaceDO().getName()), this.getDataObject().getConnection(),
                            null, this.getWorkspaceDO(), AW_SECURITY);
            dialog.setMinimumSize(new java.awt.Dimension(450, 450));
            if ((ret = dialog.runDialog()) == true) {
                Logger.logDebug("actionPerformed", "Privilege Dialog confirmed");
                dialog.ProcessOKButton();
            } else {
                Logger.logDebug("actionPerformed", "Privilege Dialog cancelled");
            }
            dialog.dispose();
        } else if((e.getActionCommand().startsWith("action_export_to_table")) || ((e.getActionCommand().equals("action_import_from_table")))) {
            // Export is the default; only the exact import command switches the mode, while export
            // matches by prefix.
            CubeCatalogDialog.Mode mode = CubeCatalogDialog.Mode.EXPORT;
            if (e.getActionCommand().equals("action_import_from_table"))
                mode = CubeCatalogDialog.Mode.IMPORT;
            TemplateFactory.doTemplateProcessing(mode, this.getDataObject(), wdo, null, ObjectType.WORKSPACE);                        
        }      
    }

    /**
     * Exports an older workspace as a unified XML template file through dbms_cube, then shows any
     * naming conflicts that the upgrade step recorded and drops the conflict table.
     */
    private void saveAWTo11gXML(WorkspaceDO wdo)
    {
	  String dialogTitle = ResourceUtils.getString("MODELER.OLAPI.SAVE_ANALYTIC_WORKSPACE_TO_11GTEMPLATE_DLG_TITLE_NEW", wdo.getName() );
	  if (getWorkspaceDO().isSaveTo11gXMLSupported())
	  {
		String filename = "";

        // The file chooser proposes the workspace name plus ".XML"; a null result means the user
        // cancelled and nothing runs.
        filename = MiscUtils.getSaveFileUsingFileChooser(AwmFrame.getInstance(),
			 											dialogTitle,
			 											wdo.getName() + ".XML",
														ResourceUtils.getString("NAVIGATOR.MODELER.AW.TEMPLATE.TYPE"),
														"XML");
		if (filename == null)
		{
          return;
		}
		  
        Logger.logDebug("WorkspaceNode.saveAWTo11gXML"," save to 11g template file " + filename);        		
		
        String sql = "";
        String tableName = "";
        Connection con = wdo.getConnection();
        OracleCallableStatement ocs = null;
        Reader instream = null;
        CLOB clob = null;
        
        try
        {
        	MiscUtils.setBusyCursor(AwmFrame.getInstance());
            // The first parameter is both input and output; the value the procedure returns is
            // kept as the name of the conflict table checked later.
            sql = "begin dbms_cube.initialize_cube_upgrade(?); end;";
            ocs = (OracleCallableStatement)con.prepareCall(sql);
            ocs.setString(1, tableName);
            ocs.registerOutParameter(1, java.sql.Types.VARCHAR);
            ocs.execute();
            tableName = ocs.getString(1);

            // The export names the object as owner.name.AW, for example ABC.SALES.AW.
            String awName = wdo.getOwner() + "." + wdo.getName() + ".AW";
            clob = CLOB.createTemporary(con, true, CLOB.DURATION_SESSION);
          	// A second temporary CLOB carries the export options, asking for no namespace or owner
          	// in the output while keeping table owners.
          	CLOB optClob = CLOB.createTemporary(con, true, CLOB.DURATION_SESSION);   
            java.io.Writer pw = optClob.setCharacterStream(1);
            StringBuffer optionBuf = new StringBuffer("");
            pw.write("<Export>\n");
            pw.write("          <ExportOptions>\n" +
                     "           <Option Name=\"SuppressNamespace\" Value=\"True\"/>\n" +
                     "           <Option Name=\"SuppressOwner\" Value=\"True\"/>\n" +
            		 "           <Option Name=\"PreserveTableOwners\" Value=\"True\"/>\n" +
            		 "          </ExportOptions>\n" +
                     "         </Export>");

            pw.close();
            // Parameter 1 is the AW name, 2 the options and 3 an in/out CLOB that receives the
            // XML; the options CLOB is freed right after the call.
            sql = "begin dbms_cube.export_xml(?, ?, ?); end;";
            ocs = (OracleCallableStatement) con.prepareCall(sql);
            ocs.setString(1, awName);
            ocs.setCLOB(2, optClob);
            ocs.setCLOB(3, clob);
            ocs.registerOutParameter(3, java.sql.Types.CLOB);
            ocs.execute();
            optClob.freeTemporary();
            clob = ocs.getCLOB(3);
            if (clob == null)
            {
              Logger.logDebug("WorkspaceNode.actionPerformed()",      "clob = null");
            }
            instream = clob.getCharacterStream();
            if (instream == null)
            {
              Logger.logDebug("WorkspaceNode.actionPerformed()",      "instream = null");
            }

            // The result is read in 2000-character chunks, appending only the count returned by
            // each read, until read returns -1.
            char[] buffer = new char[2000];
            int count = 0;

            while ((count = instream.read(buffer)) != -1)
            {  
              optionBuf.append(new String(buffer, 0, count));
            }
            
            // The XML is written as UTF-8, and closing the BufferedWriter first flushes it to the
            // file.
            java.io.FileOutputStream output = new java.io.FileOutputStream(filename);            
            java.io.OutputStreamWriter outFile = new java.io.OutputStreamWriter(output,
                "UTF-8");
            java.io.BufferedWriter writer = new java.io.BufferedWriter(outFile);
            writer.write(optionBuf.toString());
            writer.close();        
            outFile.close();
            output.close();
        }
        catch (Exception ex)
        {
          Logger.logError("WorkspaceNode.saveAWTo11gXML", ex);	
          String errMsg = ResourceUtils.getString("NAVIGATOR.MODELER.AW.SAVE.TO.XML.ERROR", filename);
          // The cursor is reset before the error dialog so the user is not left with a busy cursor
          // while reading it.
          MiscUtils.setDefaultCursor(AwmFrame.getInstance());
          MiscUtils.showError(errMsg, ex);	
        }        
        finally
        {
       	  try
          {
            // The finally block closes the stream and statement and frees the result CLOB whether
            // or not the export succeeded.
            if( instream != null ) instream.close();
            if( ocs != null ) ocs.close();
            if( clob != null ) clob.freeTemporary();
          }
          catch (Exception e)
          {
            Logger.logError("WorkspaceNode.saveAWTo11gXML", e);
            MiscUtils.showError(e);
          }
          
          MiscUtils.setDefaultCursor(AwmFrame.getInstance());
          
          // The conflict table is only queried and dropped when the initialize call returned a
          // name, so a failure before that call skips this part.
          if (tableName.length() > 0)
          {
            // The Dimension column is the part of awxml_id before the first dot, Type the part
            // after the second dot and Old Name the part between them; for example TIME.CAL.LEVEL
            // gives TIME, CAL and LEVEL.
            String query = "select owner as \"Owner\","
            + "aw,"
            + "substr(awxml_id,1,instr(awxml_id,'.',1,1)-1) as \"Dimension\","
            + "substr(awxml_id,instr(awxml_id,'.',1,2)+1) as \"Type\","
            + "substr(substr(awxml_id,instr(awxml_id,'.',1,1)+1), 1, "
            + "instr(substr(awxml_id,instr(awxml_id,'.',1,1)+1),'.',1)-1) as \"Old Name\","
            + "new_name as \"New Name\" from " + tableName + " where conflict = 1 and "
            + "owner = ? and aw = ?";
        	String[] parms = {wdo.getOwner(),
					  		 	  wdo.getName()};
        	int conflictCount = 0;
        	try
        	{
        		// The conflict count is the row count of the same query with owner and AW bound; a
        		// failure leaves it at 0, so no conflict dialog appears.
        		conflictCount = (DatabaseUtils.ExecuteSQL(con,query,parms)).size();
        	}
        	catch (SQLException ex)
        	{
              Logger.logError("WorkspaceNode.saveAWTo11gXML", ex);
              MiscUtils.showError(ex);        		
        	}
        	if (conflictCount > 0)
        	{
        	  try
          	  {
        		// One column layout: the label on top with no vertical weight, then the query
        		// panel with weighty 1 so it takes any extra height when the dialog is resized.
        		JPanel queryPanel = new JPanel();
        	    queryPanel.setLayout (new GridBagLayout());
        	    GridBagConstraints constraints = new GridBagConstraints();
                constraints.gridx = 0;
                constraints.gridy = GridBagConstraints.RELATIVE;
                constraints.gridwidth = 1;
                constraints.gridheight = 1;
                constraints.weightx    = 1;
                constraints.weighty    = 0;
                constraints.fill       = GridBagConstraints.BOTH;
                constraints.anchor = GridBagConstraints.NORTHWEST;
                constraints.insets = new Insets(5, 0, 5, 0);

                JLabel textLabel = new JLabel(ResourceUtils.getString("MODELER.OLAPI.SAVE_ANALYTIC_WORKSPACE_TO_11GTEMPLATE_DLG_CONFLICT_LABEL"));
                queryPanel.add(textLabel, constraints);

            	Component queryComponent =  QueryDialog.GetPanel (con,AwmFrame.getInstance(), false, false, false,
            						        query, parms, null);
                constraints.weighty    = 1;
            	constraints.gridheight = 5;
            	queryPanel.add(queryComponent, constraints);

            	JEWTDialog queryDlg = new JEWTDialog( AwmFrame.getInstance(), dialogTitle, 7);
            	queryDlg.setResizable (true);
            	queryDlg.setPreferredSize(650, 550);
            	queryDlg.setButtonMask (16);
            	// The dialog only shows results, so its single OK button is relabelled with the
            	// close text.
            	queryDlg.setOKButtonText(ResourceUtils.getString("DIALOG_CLOSE"));
            	queryDlg.setContent (queryPanel);
            	queryDlg.runDialog();

            	queryDlg.dispose();
              }
              catch (SQLException ex)
              {
                Logger.logError("WorkspaceNode.saveAWTo11gXML", ex);
                MiscUtils.showError(ex);                    
              }        	    
        	}
        	// drop the conflict table - no need to keep it around.
        	query = "drop table " + tableName;
        	Statement stm = null;

        	try
        	{
        	  stm = con.createStatement();
        	  stm.executeUpdate(query);
        	}
        	catch (SQLException ex)
        	{
              Logger.logError("WorkspaceNode.saveAWTo11gXML", ex);
              MiscUtils.showError(ex);                    
        	}
        	finally
        	{
          	  try
        	  {
          	    if (stm != null) stm.close();
          	  }
          	  catch (SQLException ex)
          	  {
          	    Logger.logError("WorkspaceNode.saveAWTo11gXML", ex);
          	    MiscUtils.showError(ex);                    
          	  }
        	}
          }            
        }         
	  }
	  else 
	  {
	    // Workspaces that do not support the export only get a compatibility message under the
	    // same dialog title.
	    String buff = "";
	    buff = ResourceUtils.getString("MODELER.OLAPI.SAVE_ANALYTIC_WORKSPACE_TO_11GTEMPLATE_DBCOMPATIBLE_ERRMSG");
	    MiscUtils.showMessage( buff, dialogTitle);
	  }	  
  }
  
  /**
   * Only 11g workspaces are checked, and the first cube with a program calculation returns true;
   * any other workspace returns false without a database call.
   */
  public boolean hasProgramCalc() throws SQLException,IOException
  {
    WorkspaceDO wdo = (WorkspaceDO)getDataObject();
     if( wdo.isMode11g()  )
     {
       List cubeDOs = wdo.getCubeDOs();
       UCubeDO udo;
       for( int i=0; i<cubeDOs.size(); i++)
       {
         udo = (UCubeDO)cubeDOs.get(i);
           if( udo.hasProgramCalc() )
            return true;
       }       
     }
    return false;
  }

  /**
   * All workspace items are built only in model view; outside it the menu holds just the trailing
   * separator.
   */
  public JPopupMenu getPopupMenu(InputEvent e)
  {
    JPopupMenu menu;
    JMenuItem menuItem;

    boolean readOnly = false;

    // Most editing items below are disabled in read-only mode.
    if( getWorkspaceDO().getAttachmentMode() == AwAttachmentManager.READ_ONLY)
        readOnly = true;

    menu = new JPopupMenu();

    // add the import from table menu if admin or 11g

    if (AwmFrame.getInstance().isModelView() )
    {
       String title = "";
       String owner = ( (WorkspaceDO) getDataObject()).getSchemaDO().getName();
       // Import from table appears only when the workspace schema matches the connected user,
       // without case, or the database is 11g.
       if (owner.equalsIgnoreCase(this.getUsername()) || getDatabaseDO().isMode11g())
       {
         menuItem = menu.add(new JMenuItem(ResourceUtils.getString("NAVIGATOR.POPUP_MENU.IMPORT_FROM_TABLE",
        		 								DataObjectUtils.getObjectTypeDisplayName(WorkspaceDO.class))));
         menuItem.setActionCommand("action_import_from_table");
         menuItem.addActionListener(this);
         menuItem.setEnabled(readOnly == false);
       }
       String label = getLabel();
        int parIndex = label.indexOf('(');
        if (parIndex != -1)
          title = label.substring(0,parIndex);

        // The update item's text is the file-menu resource formatted with the database name, and
        // it is added only when the skip-update preference starts with Y in any case.
        String updFmt = ResourceUtils.getString("APP.MENU.FILE.ITEM.UPDATE.NAME");
        String dbName = getWorkspaceDO().getDatabaseDO().getName();
        String prompt =MessageFormat.format(updFmt, dbName);
        JMenuItem updateItem = new JMenuItem(prompt);
      /*
       * add update menu item
       *
       */
      int saveSkipFlag = 0;
      String saveSkip = PreferencesManager.getInstance().getPreference("_aw.model.skip.update").toUpperCase();
      
      if( saveSkip.startsWith("Y"))
        saveSkipFlag = 1;
      
      if( saveSkipFlag != 0)
      {
             menuItem = menu.add(updateItem);
             menuItem.setActionCommand(ACTION_SAVE);
             menuItem.addActionListener(this);
             menuItem.setEnabled(readOnly == false);
      }

      /*
       * add build menu item
       */
      String lbl = ResourceUtils.getString("NAVIGATOR.MODEL_VIEW.WORKSPACE_NODE.POPUP_MENU.BUILD_AW",
                                           getWorkspaceDO().getName());
      // The label is the same, but 11g workspaces get ACTION_BUILD_AW and older ones
      // ACTION_WIZARD_BUILD, so actionPerformed calls the matching helper.
      if (getWorkspaceDO().isMode11g())
      {
        menuItem = menu.add(new JMenuItem(lbl));
        menuItem.setActionCommand(ACTION_BUILD_AW);
        menuItem.addActionListener(this);
        menuItem.setEnabled(readOnly == false);
      }
      else
      {
        menuItem = menu.add(new JMenuItem(lbl));
        menuItem.setActionCommand(ACTION_WIZARD_BUILD);
        menuItem.addActionListener(this);
        menuItem.setEnabled(readOnly == false);
      }

      // menuItem still holds the build item here: it is disabled when the workspace is not
      // attached, or when an older workspace has neither AWXML dimensions nor cubes.
      if( AwAttachmentManager.getInstance().getAttachmentMode(getWorkspaceDO(), getWorkspaceDO().getQualifiedName()) == AwAttachmentManager.NOT_ATTACHED)
      {
    	  menuItem.setEnabled(false);
      }
      else if (!getWorkspaceDO().hasAWXMLDimensions()&&
	    !getWorkspaceDO().hasAWXMLCubes()&& 
	    !getWorkspaceDO().isMode11g()) 
      {
    	  menuItem.setEnabled(false);	  
      }

      menuItem = menu.add(new JMenuItem(ResourceUtils.getString("NAVIGATOR.MODEL_VIEW.WORKSPACE_NODE.POPUP_MENU.BUILD_LOG",
                                                                getWorkspaceDO().getName())));
      menuItem.setActionCommand(ACTION_BUILD_LOG);
      menuItem.addActionListener(this);

  	  // The separator is added only when the menu already holds more than one component.
  	  if( menu.getComponents().length > 1)
  		menu.addSeparator();
      
      
      menuItem = menu.add(new JMenuItem(ResourceUtils.getString("NAVIGATOR.OLAPI.WORKSPACE.MENU.SET_OBJECT_SECURITY_NEW",
                getWorkspaceDO().getName())));
      menuItem.setActionCommand(ACTION_SECURITY);
      menuItem.addActionListener(this);
      menuItem.setEnabled(readOnly == false);
      
      menu.addSeparator();
      
      String detachLabel = ResourceUtils.getString("NAVIGATOR.NODE.AW.WORKSPACE.POPUP_MENU.DETACH.LABEL",
    		  				getWorkspaceDO().getName());
      
      menuItem = menu.add(new JMenuItem(detachLabel));
      menuItem.setActionCommand(ACTION_DETACH);
      menuItem.addActionListener(this);
      // Detach is offered but disabled when the attachment manager reports NOT_ATTACHED.
      if( AwAttachmentManager.getInstance().getAttachmentMode(getWorkspaceDO(), getWorkspaceDO().getQualifiedName()) == AwAttachmentManager.NOT_ATTACHED)
      {
    	  menuItem.setEnabled(false);
      }
      
      menu.addSeparator();
      

      menuItem = menu.add(new JMenuItem(ResourceUtils.getString("NAVIGATOR.POPUP_MENU.EXPORT_TO_TABLE",
    		  				DataObjectUtils.getObjectTypeDisplayName(WorkspaceDO.class),
    		  				getDataObject().getName() )));
      menuItem.setActionCommand("action_export_to_table");
      menuItem.addActionListener(this);
      if (AwAttachmentManager.getInstance().getAttachmentMode(getWorkspaceDO(),
          getWorkspaceDO().getQualifiedName()) == AwAttachmentManager.NOT_ATTACHED)
      {
        menuItem.setEnabled(false);
      }

      menuItem = menu.add(new JMenuItem(ResourceUtils.getString("NAVIGATOR.OLAPI.WORKSPACE.MENU.EXPORT_TO_EIF_NEW",
          getWorkspaceDO().getName())));
      menuItem.setActionCommand(ACTION_EXPORT11G);
      menuItem.addActionListener(this);
      
      menu.addSeparator();
        
      // menuItem now refers to the EIF export item, which is disabled unless the manager reports
      // the workspace attached.
      if( !AwAttachmentManager.getInstance().isAttached(getWorkspaceDO(), getWorkspaceDO().getQualifiedName()) )
      {
          menuItem.setEnabled(false);
      }
      
      if( !AwAttachmentManager.getInstance().isAttached(getWorkspaceDO(), getWorkspaceDO().getQualifiedName()) )
      {
          menuItem.setEnabled(false);
      }

      menuItem = menu.add(new JMenuItem(ResourceUtils.getString("NAVIGATOR.POPUP_MENU.COPY.OBJECT.LABEL")));
      menuItem.setActionCommand(ACTION_COPY_OBJECT);
      menuItem.addActionListener(this);
      if( AwAttachmentManager.getInstance().getAttachmentMode(getWorkspaceDO(), getWorkspaceDO().getQualifiedName()) == AwAttachmentManager.NOT_ATTACHED)
      {
    	  menuItem.setEnabled(false);
      }

      // Paste uses the same owner-or-11g rule as import, and is shown disabled when the clipboard
      // holds nothing valid or the workspace is read-only.
      if (owner.equalsIgnoreCase(this.getUsername()) || getDatabaseDO().isMode11g())
      {
        menuItem = new JMenuItem(ResourceUtils.getString("NAVIGATOR.POPUP_MENU.PASTE.LABEL"));
        if (!isValidPaste() || readOnly)
        {
          menuItem.setEnabled(false);
        }

        menuItem = menu.add(menuItem);
        menuItem.setActionCommand(ACTION_PASTE);
        menuItem.addActionListener(this);
        menu.addSeparator();
      }
        
      lbl = ResourceUtils.getString("NAVIGATOR.MODEL_VIEW.WORKSPACE_NODE.POPUP_MENU.DELETE_AW",
                                    getWorkspaceDO().getName());
      menuItem = menu.add(new JMenuItem(lbl));
      menuItem.setActionCommand(ACTION_WORKSPACE_DELETE);
      menuItem.addActionListener(this);
      menuItem.setEnabled(readOnly == false);
      

      // For non 11g AW's
      if( getWorkspaceDO().isMode11g() == false)
      {
        menu.addSeparator();
        menuItem = menu.add(new JMenuItem(ResourceUtils.getString("NAVIGATOR.OLAPI.WORKSPACE.MENU.SAVE_TO_11GTEMPLATE_NEW",       getWorkspaceDO().getName())));
	    menuItem.setActionCommand(ACTION_SAVE_11gXML);
        menuItem.addActionListener(this);
        if( AwAttachmentManager.getInstance().getAttachmentMode(getWorkspaceDO(), getWorkspaceDO().getQualifiedName()) == AwAttachmentManager.NOT_ATTACHED)
        {
     	    menuItem.setEnabled(false);
        }
      }
    }
    
    if (AwmFrame.getInstance().isModelView() == true)
    {
        if ((  SchemaBO.isDbCompat10_2OrGreater(getConnection()) == true) &&
            ( getWorkspaceDO().getVersion().compareTo("10.1.0.3") == 0 ) )
        {
          menu.addSeparator();
          String base = ResourceUtils.getString("NAVIGATOR.MODEL_VIEW.WORKSPACE_NODE.POPUP_MENU.UPGRADE_10_2");
          String lbl  = MessageFormat.format(base, getWorkspaceDO().getName());
          menuItem = menu.add(new JMenuItem(lbl));
          menuItem.setActionCommand(ACTION_UPGRADE_10_2);
          menuItem.addActionListener(this);
          menuItem.setEnabled(readOnly == false);

        }
    }

    menu.addSeparator();

    return menu;
  }


  /**
   * Create an Analytic Workspace from a template file.
   * @param ddo the DataBase DO this new AW will belong too
   * @param is11g whether the database is in 11g mode
   */
  public static void createWorkspaceFromFile(DatabaseDO ddo, boolean is11g)
  {
    // Picks a template file, then imports it on a SwingWorker behind a modal busy bar; older
    // databases replay AW creation actions, 11g databases import metadata through OLAP API,
    // commit, optionally run DML and rebuild cube views. Errors are sorted by type in the catch
    // blocks, and 11g failures roll back the OLAP API transaction.
    String awFilename = "";
    UXMLParserCallback callback = null;

    ReadTemplAccessoryPanel templAccessory;
    templAccessory = new ReadTemplAccessoryPanel(
    		  ObjectType.WORKSPACE, null, null, App.getInstance().getResources());
    boolean executeDML = false;
    
    try
    {
      // Get the name from the choose file dialog
      String title = ResourceUtils.getString("MODELER.CREATE.AW.FROM.XML.TITLE");
      String[] aws;
      // Only 11g imports collect parser messages through the callback and show the accessory
      // panel, whose replace and DML options are read inside the worker.
      if (is11g == true)
      {
    	callback = new UXMLParserCallback(ddo.getMetadataProvider());
        aws = MiscUtils.getOpenFilesUsingFileChooser(AwmFrame.getInstance(),
        		 									 title,
        		 									 ResourceUtils.getString("NAVIGATOR.MODELER.TEMPLATE.CREATE.BUTTON"),
        		 									 ResourceUtils.getString("SAVE_TO_TEMPLATE_DLG.TEMPLATE_FILE_FILTER_DESC"),
                                                     "XML", false, templAccessory, "awmmod_cs_dlg_create_from_template");

      }
      else
      {
        aws = MiscUtils.getOpenFilesUsingFileChooser(AwmFrame.getInstance(),
        		 									 title,
        		 									 ResourceUtils.getString("NAVIGATOR.MODELER.TEMPLATE.CREATE.BUTTON"),
        		 									 ResourceUtils.getString("NAVIGATOR.MODELER.AW.TEMPLATE.TYPE"),
                                                     "XML", false);
      }
      // A null result means the chooser was cancelled; the finally block still resets the cursor.
      if (aws == null)
      {
        return;
      }
      
      // Tables are refreshed before the import, presumably so mappings in the template can be
      // resolved against current tables.
      ddo.refreshTables();
      
      // ask each time whether the DML files should be executed
      List ddmlFiles = null;
      // The user is asked about the template's DML files here on the event thread, before the
      // worker starts, because the answer is needed inside construct.
      if ( is11g == true)
      {
    	DMLTemplate dmlTemplate = new DMLTemplate(App.getInstance().getErrorDisplay(),
    		  										 App.getInstance().getResources());
    	ddmlFiles = DMLTemplate.getDMLFileNames(aws);
    	executeDML = dmlTemplate.createDMLAskUser(ddmlFiles, AwmFrame.getInstance());
      }
      
      // The anonymous worker can only read final locals, so each value it needs is copied into
      // one.
      final List dmlFilesFinal = ddmlFiles;
      final boolean execDMLFinal = executeDML;
      
      // Only the first selected file is imported.
      awFilename = aws[0];
      final String fileNameFinal = aws[0];
      final DatabaseDO dboFinal = ddo;
      final UXMLParserCallback callbackFinal = callback;
      final ReadTemplAccessoryPanel templAccessoryFinal = templAccessory; 
      BusyBarDialog bb = new BusyBarDialog(AwmFrame.getInstance(),
		 								   ResourceUtils.getString("NAVIGATOR.MODELER.AW.CREATE.TEMPLATE.TITLE"), 
                  						   ResourceUtils.getString("NAVIGATOR.MODELER.AW.CREATE.TEMPLATE.MESSAGE")
                                           );

      

      final boolean is_11g = is11g;
      SwingWorker worker =
          new SwingWorker()
      {
        public Object construct()
        {
          WorkspaceDO newData = null;
          try
          {
            // The older path takes the first AW object in the file and re-homes it under the
            // connected user; for example "OTHER.SALES" has two tokens, the first is skipped, and
            // it becomes USER.SALES, while a bare "SALES" keeps its single token.
            if (is_11g == false)
            {
              ArrayList alist = ModelDO.readInteractionFromFile(null,
                  fileNameFinal);
              Logger.logDebug("WorkspaceNode.createWorkspaceFromFile",
                              "Finished reading " + fileNameFinal);

              Object o = null;
              for (Iterator i = alist.iterator(); i.hasNext(); )
              {
                o = i.next();
                if (o instanceof AW)
                {
                  AW activeAW = (AW) o;         
                  activeAW.setSchema(dboFinal.getUsername());
                  String awName = activeAW.getName();
                  StringTokenizer st = new StringTokenizer(awName, ".");
                  if (st.countTokens() > 1)
                  {
                    st.nextToken();
                  }
                  awName = st.nextToken();
                  activeAW.setName(dboFinal.getUsername() + "." + awName);
                  
                  newData = new WorkspaceDO(dboFinal, activeAW);
                  // Creation runs as a single Create action in an Interaction on the AW
                  // connection, after the cubes' derived measures are brought up to date.
                  Interaction interaction = new Interaction();
                  Create newCreate = new Create(interaction);
                  newCreate.setActiveObject(activeAW);
                  interaction.addAWAction(newCreate);
                  interaction.setConnection(dboFinal.getAWConnection());
                  WorkspaceNode.updateAWBeansDerivedMeasure(activeAW);

                  interaction.execute();
                  
                  Logger.logDebug("WorkspaceNode.createWorkspaceFromFile",
                                  "Finished creating " + activeAW.getName() + " Analytic Workspace");
                  break;
                }
              }
            }
            else    // 11g data base
            {
              // A missing file makes construct return null, so no error is raised and the tree is
              // simply refreshed.
              File theFile = new File(fileNameFinal);
              if (theFile.exists() == false)
              {
        	    return null;
              }

              String inp = DMLTemplate.readFile(fileNameFinal);
              // The template text is kept in the static field, shared by all nodes, so later code
              // can reach the last imported input.
              m_inputString = inp;
              MdmDatabaseSchema schema = dboFinal.getSchema();
              boolean replace = templAccessoryFinal.modifyIfExists();
              // The import uses the accessory panel's modify-if-exists choice as its replace flag,
              // and parser problems go to the callback instead of aborting.
              List lst = dboFinal.getMetadataProvider().importXML(inp, schema, replace, null, callbackFinal);

              oracle.olapi.metadata.deployment.AW mdmaw = null;
              
              // deploy AW
              newData = new WorkspaceDO(dboFinal);
              Object mdmobj;
              UCubeDO mcdo;
              List cubeList = new ArrayList();

              // Dimension and cube mappings from the template are cleaned, a UCubeDO is kept for
              // each cube so its view can be rebuilt after commit, and the last AW object found is
              // remembered.
              for (Iterator itr = lst.iterator(); itr.hasNext(); )
              {
                mdmobj = itr.next();

                if (mdmobj instanceof MdmStandardDimension)
                {
                  UDimensionMapDO.CleanMappings((MdmStandardDimension) mdmobj);
                }
                if (mdmobj instanceof MdmCube)
                {
                  UCubeMapDO.CleanMappings((MdmCube) mdmobj);
                  mcdo = new UCubeDO(newData, (MdmCube) mdmobj);
                  cubeList.add(mcdo);
                }

                if (mdmobj instanceof oracle.olapi.metadata.deployment.AW)
                {
                  mdmaw = (oracle.olapi.metadata.deployment.AW) mdmobj;
                  
                }
              }

              List awList = schema.getAWs();
              for (Iterator i = awList.iterator(); i.hasNext(); )
              {
                oracle.olapi.metadata.deployment.AW aw = 
                         (oracle.olapi.metadata.deployment.AW) i.next();
                // Every AW in the schema that is not yet persistent has setTablespace called with
                // an empty string before the commit.
                if( aw.isPersistent() == false)
                  aw.setTablespace("");
              }

              try
              {
            	// A commit warning is fatal unless at least one of its invalid-object entries is
            	// an XOQ 2512 entry.
            	dboFinal.commitOLAPI();
              }  catch (CommitWarningsException cwe) 
              {
            	  boolean ignoreError = false;
            	  cwe.printStackTrace();
            	  Exception be = cwe.getBaseException();
            	  if (be instanceof InvalidMetadataException) 
            	  {
            		  InvalidMetadataException ime = (InvalidMetadataException)be;
            		  Iterator ids = ime.getInvalidObjectIds().iterator();
            		  while (ids.hasNext()) {
            			  List infos = ime.getErrorInfoList((String)ids.next());
            			  for (Iterator i = infos.iterator(); i.hasNext(); ) {
            				  Object  info = i.next();
            				  if (info instanceof InvalidMetadataObjectInfo) 
            				  {
            					  InvalidMetadataObjectInfo imoi = (InvalidMetadataObjectInfo)info;
            					  // XOQ-02512 warnings are ignored
            					  if (imoi.getFacility().equals("XOQ") && imoi.getNumber() == 2512) 
            					  {
            						  ignoreError = true;
            						  // The break leaves only the inner loop; the outer loop keeps
            						  // scanning, but one match is enough to ignore the whole
            						  // warning.
            						  break;
            					  }
            				  }
            			  }
            		  }
            	  }
            	  if (ignoreError == false)
            	      throw cwe;
              }
              
              /*
               * additional tasks not performed in the template
               */
              if( mdmaw != null )
              {
	      	    String awName = mdmaw.getName();
	      	    String owner = mdmaw.getOwnerName();
	      	    owner += "." + awName;
	        
	      	    // DML held inside the template XML is run only when the accessory panel asks for
	      	    // it, under the qualified owner.name, for example ABC.SALES.
	      	    if (templAccessoryFinal.includeOLAPDML())
	      	    {
	      	       Map dmlFiles = DMLTemplate.getDMLFromXML(inp);
	      	       if (dmlFiles.isEmpty() == false)
	      	       {
                    DMLTemplate dmlTemplate = new DMLTemplate(App.getInstance().getErrorDisplay(),
	      	    		    								App.getInstance().getResources());
	      	    	dmlTemplate.executeCreateDML(dboFinal.getConnection(),
	      	    	      								 owner,
	      	    	      								 dmlFiles,
	      	    	      								 replace);
	      	       }
	      	    }
	      	    // External DML files run only after the user agreed: the AW is attached
	      	    // read-write, each file is executed, then the AW is updated and committed; on an
	      	    // SQL error the message is shown and the AW is detached and attached read-write
	      	    // again.
	      	    if( execDMLFinal && dmlFilesFinal != null && mdmaw != null )
	      	    {
                 String awName1 = mdmaw.getName();
                 String owner1 = mdmaw.getOwnerName();
                 owner1 += "." + awName1;
                 try
                 {
                   DatabaseUtils.ExecuteSPL(dboFinal.getConnection(), "aw attach " + owner1 + " rw");
                   for (Iterator i = dmlFilesFinal.iterator(); i.hasNext();)
                   {
                     String dmlFile = (String)i.next();
                     String dml = DMLTemplate.readFile(dmlFile);
                     DatabaseUtils.ExecuteSPL(dboFinal.getConnection(), dml);
                   }
                   DatabaseUtils.ExecuteSPL(dboFinal.getConnection(), "update " + owner1);
                   dboFinal.getConnection().commit();
                 }
                 catch (SQLException ex)
                 {
                   MiscUtils.showError(ex);
                   DatabaseUtils.ExecuteSPL(dboFinal.getConnection(), "aw detach " + owner1);
                   DatabaseUtils.ExecuteSPL(dboFinal.getConnection(), "aw attach " + owner1 + " rw");
                 }
	      	    }
              }
              /*
               * create ET View for cubes
               */
        	  for (Iterator i = cubeList.iterator(); i.hasNext();)
              {
        	    UCubeDO ucdo = (UCubeDO)i.next();
        	
                // Each imported cube's view is rebuilt after the commit.
                ucdo.recreateETView();
              }
              
            }  // end of 11g section

            // No workspace object means the file held nothing importable, which is reported by the
            // NoSuchItemException handler.
            if (newData == null)
            {
                  throw new NoSuchItemException();
            }
            
            // Only the older path attaches the new workspace read-write and then ends its
            // transaction; the 11g path already committed through OLAP API.
            if( is11g  == false)
            {
            	/*
            	 * attach the AW as a read write AW
            	 */
                AwAttachmentManager.getInstance().attach(dboFinal.getConnection(),newData,newData.getQualifiedName(), AwAttachmentManager.READ_WRITE);        
            }

            if( is11g  == false)
            {
                newData.endTransaction();
            }
              
          }
          catch (Exception ex)
          {
            // The exception is returned, not thrown, so the event thread can rethrow it after the
            // busy bar closes.
            return ex;
          }
          return null;
        }

        public void finished()
        {
          bb.stop();
        }

      };
      MiscUtils.setBusyCursor(AwmFrame.getInstance());
      worker.start();
      // startModal blocks until finished stops the bar, so worker.get below is read only after
      // construct has ended.
      bb.startModal();

      if (worker.get() != null)
      {
        throw (Exception) worker.get();
      }
      
      if (callback != null)
      {
        // Parser errors from the callback are shown as a message, but the import still counts as
        // done and the tree is refreshed.
        if (callback.hasErrors())
        {
          String errorString = ResourceUtils.getString("IMPORT.TEMPLATE.SUCCEED.ERR", callback.getErrorMessage());
          MiscUtils.setDefaultCursor(AwmFrame.getInstance());
          MiscUtils.showMessage(     errorString, ResourceUtils.getString("IMPORT.TEMPLATE.AW"), AwmFrame.getInstance()     );
        }
      }
      
      MiscUtils.setDefaultCursor(AwmFrame.getInstance());

      // We now want to refresh the navigator tree so that new
      // data objects are re-cached and the tree is refreshed.
      AwmFrame.getInstance().getNavigator().refreshDataObjects(
          WorkspaceDO.class, null, true);
      AwmFrame.getInstance().getNavigator().grabFocus();

    }
    catch (NoSuchItemException nsme)
    {
      // 11g imports roll back their OLAP API transaction here; older imports have nothing to roll
      // back.
      Logger.logError("WorkspaceNode.createWorkspaceFromFile", nsme);
      String errorMsg = ResourceUtils.getString("NAVIGATOR.MODELER.CREATE.AW.FROM.XML.NO.AW.ERROR",
                                 awFilename);
      MiscUtils.showError(errorMsg, nsme);
      if (is11g == true)
    	ddo.rollbackOLAPI();
    }
    catch (CommitWarningsException cwe)
    {
      // A commit warning that was not ignored still counts as a finished import: the tree is
      // refreshed and the warning text is shown as a message.
      MiscUtils.setDefaultCursor(AwmFrame.getInstance());

      // We now want to refresh the navigator tree so that new
      // data objects are re-cached and the tree is refreshed.
      AwmFrame.getInstance().getNavigator().refreshDataObjects(
          WorkspaceDO.class, null, true);
      AwmFrame.getInstance().getNavigator().grabFocus();
      String  returnStringBlank = "";
      MiscUtils.showMessage(ResourceUtils.getString("IMPORT.XML.WARNING", cwe.getErrorText()), returnStringBlank, AwmFrame.getInstance());
    }
    catch (Exception ex)
    {
      Logger.logError("WorkspaceNode.createWorkspaceFromFile", ex);
      String errorMsg = ResourceUtils.getString("NAVIGATOR.MODELER.CREATE.AW.FROM.XML.ERROR",
                                 awFilename);
      // Older imports only report the error; the filtering and rollback below apply to 11g
      // imports.
      if (is11g == false)
      {
        MiscUtils.showError(errorMsg, ex);
        MiscUtils.setDefaultCursor(AwmFrame.getInstance());
        return;
      }
      if (ex instanceof XMLException)
      {
  	    // Nested errors caused by duplicate IDs or invalid values are skipped and any other error
  	    // is collected; for example a list holding only duplicates returns silently, with no
  	    // rollback and no message.
  	    boolean ignoreExcept = true;
  	    XMLException xe = (XMLException)ex;
  	    List exceptions = xe.getErrors();
  	    String eMsg = xe.getMessage();
  	    XMLException excToThrow = new XMLException(eMsg);
  	    Iterator itr = exceptions.iterator();
  	    Object o = null;
  	    while (itr.hasNext()) {
  	      o = itr.next();
  	      if (o instanceof MetadataXMLException) {
  	        Throwable t = ((MetadataXMLException) o).getCause();
  	        if (t instanceof DuplicateMetadataIDException || t instanceof InvalidValueException) {
  	          //ignore
  	          continue;
  	        }
  	        else {
  	          excToThrow.addException((Exception) o, false);
  	          ignoreExcept = false;
  	        }
  	      }
  	      else {
  	        excToThrow.addException((Exception)o, false);
  	        ignoreExcept = false;
  	      }
  	    } //end while
  	    if (ignoreExcept) {
  		    return;
  		  }
  	    else {
  	      // If any error remains, only the collected errors are shown and the OLAP API transaction
  	      // is rolled back.
  	      MiscUtils.showError(errorMsg, excToThrow);
          if (is11g == true)
      	    ddo.rollbackOLAPI();
          MiscUtils.setDefaultCursor(AwmFrame.getInstance());
  		    return;
  		  }
      }
      else {
   	    MiscUtils.showError(errorMsg, ex);
   	    if (is11g == true)
      	    ddo.rollbackOLAPI();
   	    MiscUtils.setDefaultCursor(AwmFrame.getInstance());
   	    return;
      }
    }
    finally
    {
      // The cursor is reset on every exit, including cancels and early returns.
      MiscUtils.setDefaultCursor(AwmFrame.getInstance());
    }
  }

  /**
   * Compares two objects for equality.
   */
  public boolean equals(Object obj)
  {
    return super.equals(obj);
  }

  /**
   * The show flags below are read only while children are built, so they must be set before the
   * navigator asks this node for its children.
   */
  public void setModelerViewDimensionFolderNodeToBeShown( boolean show )
  {
    m_showModelViewerDimensionFolderNode = show;
  }

  public void setModelerViewMeasureFolderNodeToBeShown( boolean show )
  {
    m_showModelViewerMeasureFolderNode = show;
  }

  public void setModelerViewDimensionsFolderNode_CanExpand( boolean b )
  {
    m_showModelViewerDimensionFolderNodeExpand = b;
  }

  public void setModelerViewCubeFolderNodeToBeShown( boolean show )
  {
    m_showModelViewerCubeFolderNode = show;
  }

  public void setModelerViewCalcPlanFolderNodeToBeShown( boolean show )
  {
    m_showModelViewerCalcPlanFolderNode = show;
  }

  public void setModelerViewDimensions_ChildNodeToBeShown( boolean show )
  {
    m_showModelViewerDimensions_ChildNode = show;
  }

  public void setModelerViewCubes_ChildNodeToBeShown( boolean show )
  {
    m_showModelViewerCubes_ChildNode = show;
  }

  public void setModelerViewCubes_ChildNodeMappingToBeShown( boolean show )
  {
    m_showModelerViewCube_ChildNodeMapping = show;
  }

  public void setModelerViewCubes_ChildNodeCalculatedMeasureToBeShown( boolean show )
  {
    m_showModelerViewCube_ChildNodeCalculatedMeasure = show;
  }

  public void setModelerViewCubes_ChildNodeDataSecurityToBeShown( boolean show )
  {
    m_showModelerViewCube_ChildNodeDataSecurity = show;
  }

  public void setModelerViewCubes_ChildNodeViewCubeFolderToBeShown( boolean show )
  {
    m_showModelerViewCube_ChildNodeViewCubeFolder = show;
  }

  public void setModelerViewCubes_ChildNodeCubeScriptFolderToBeShown( boolean show )
  {
    m_showModelerViewCube_ChildNodeCubeScriptFolder = show;
  }

  /**
   * Each getter returns its flag unchanged; all flags start true, so every folder shows unless a
   * setter turned it off.
   */
  public boolean isModelerViewDimensionFolderNodeToBeShown()
  {
    if( m_showModelViewerDimensionFolderNode   == true)
      return( true );
    return( false );
  }

  public boolean isModelerViewMeasureFolderNodeToBeShown()
  {
    if( m_showModelViewerMeasureFolderNode   == true)
      return( true );
    return( false );
  }

  public boolean isModelerViewDimensionsFolderNode_CanExpand()
  {
    if( m_showModelViewerDimensionFolderNodeExpand  == true)
      return( true );
    return( false );
  }

  public boolean isModelerViewCubeFolderNodeToBeShown()
  {
    if( m_showModelViewerCubeFolderNode   == true)
      return( true );
    return( false );
  }

  public boolean isModelerViewCalcPlanFolderNodeToBeShown()
  {
    if( m_showModelViewerCalcPlanFolderNode   == true)
      return( true );
    return( false );
  }

  public boolean isModelerViewDimensions_ChildNodeToBeShown()
  {
    if( m_showModelViewerDimensions_ChildNode==true)
      return( true );
    return( false );
  }

  public boolean isModelerViewCubes_ChildNodeToBeShown()
    {
      if( m_showModelViewerCubes_ChildNode==true)
        return( true );
      return( false );
    }

  public boolean isModelerViewCubes_ChildNodeMappingToBeShown()
    {
      if( m_showModelerViewCube_ChildNodeMapping==true)
        return( true );
      return( false );
    }

  public boolean isModelerViewCubes_ChildNodeCalculatedMeasureToBeShown()
  {
    if( m_showModelerViewCube_ChildNodeCalculatedMeasure==true)
      return( true );
    return( false );
  }

  public boolean isModelerViewCubes_ChildNodeDataSecurityToBeShown()
    {
      if( m_showModelerViewCube_ChildNodeDataSecurity==true)
        return( true );
      return( false );
    }

  public boolean isModelerViewCubes_ChildNodeViewCubeFolderToBeShown()
    {
      if( m_showModelerViewCube_ChildNodeViewCubeFolder==true)
        return( true );
      return( false );
    }

  public boolean isModelerViewCubes_ChildNodeCubeScriptFolderToBeShown()
    {
      if( m_showModelerViewCube_ChildNodeCubeScriptFolder==true)
        return( true );
      return( false );
    }

  /**
   * The workspace's own data object is what gets exported.
   */
  public DataObject getExportObject()
  {
    return( getDataObject() );
  }

  /**
   * Asks the attachment manager whether updates are pending for this workspace; with no workspace
   * object it returns false.
   */
  private boolean updateSaveItemIfNeeded()
  {
    boolean status;
    status = false;
    WorkspaceDO wdo;
    if(this instanceof AwNode)
    {
      wdo = ((AwNode)this).getWorkspaceDO();
      if(wdo != null)
         status = AwAttachmentManager.getInstance().areUpdatesPending(wdo ,wdo.getQualifiedName());
    }
    return( status );
  }

  /**
   * Brings each cube's derived measures in line with the AW's schema, upper-cased, before the AW
   * is created from its template.
   */
  public static void updateAWBeansDerivedMeasure(AW aw)
  {
      Vector cubes = aw.getCubes();
      Cube cube;

      /*
       * Initialize derived measures of the cubes
       */
      for (Iterator c = cubes.iterator(); c.hasNext(); )
      {
        cube = (Cube) c.next();
        CubeDO.updateAWCubeDerivedMeasure(cube, aw.getSchema().toUpperCase());
      }
   }

  /**
   * Static, so one value is shared by every workspace node.
   */
  public static int buildID;

  /**
   * Tells plugin code that this node is of the WORKSPACE type.
   */
  public String getPluginType()
   {
     return "WORKSPACE";
   }


/**
 * Perform a paste into the AW node.
 */
  public void doPaste()
  {
    // A paste into the workspace node is handled as a workspace-level paste.
    doPasteWorkspace();
  }

/**
 * Handle the deletion of an Analytic Workspace
 */
  private void doDeleteWorkspace()
  {
    // Asks for confirmation with the object type and name, and only on Yes focuses the navigator
    // and starts a DeleteThread for this node.
    String base;
    String prompt;
    String title;
    boolean deleteAW;
    
    base =
        ResourceUtils.getString("NAVIGATOR.DELETE_CONFIRMATION.TEXT");
    prompt = MessageFormat.format(base,
                                  DataObjectUtils.getObjectTypeDisplayName(
                                      getDataObject().getClass()),
                                  getDataObject().getName(),
                                  "");
    title = ResourceUtils.getString("NAVIGATOR.DELETE_CONFIRMATION.TITLE");

    // The delete then runs on a separate thread.
    deleteAW =
        JOptionPane.showConfirmDialog(AwmFrame.getInstance(),
                                      MiscUtils.getMessagePanel(prompt),
                                      title, JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE) == JOptionPane.YES_OPTION;

    if( deleteAW )
    {
      // ensure we've got focus on the navigator....
      AwmFrame.getInstance().getNavigator().grabFocus();
      new DeleteThread(this).start();
    }

  }
  
    /**
     * Static, so it holds the text of the last template imported by any node.
     */
    protected static String m_inputString = null;
    private DataObject m_newObject = null;
    private PropertyViewer m_createDialogPropertyViewer =null;
    private CreateDialogHost m_createDialog =null;

    /**
     * Action command strings, matched in actionPerformed; several branches use startsWith, so each
     * one must stay distinct from the others' prefixes.
     */
    private static final String ACTION_UPGRADE_10_2 = "upgrade_10_2";

    private static final String ICON_FILENAME = "workspace.gif";
    private static final String ICON_FILENAME_OLAP_CATALOG = "workspaceOC.gif";

    private static final String ACTION_DETACH = "detach";
    private static final String ACTION_EXPORT11G = "unified_export11g";
    private static final String ACTION_ROLLBACK = "rollback";
    private static final String ACTION_UPDATE = "update";
    private static final String ACTION_SAVE = "save";
    private static final String ACTION_ENABLE_STANDARD_FORM = "standard_form";
    private static final String ACTION_BUILD_AW = "buildaw";
    private static final String ACTION_WORKSPACE_DELETE = "action_workspace_delete";
    private static final String ACTION_CWM2 = "action_cwm2";

    private static final String ACTION_WIZARD_BUILD = "model_wizard_build";
    private static final String ACTION_SAVE_11gXML = "action_save_11gxml";
    private static final String ACTION_READ_XML = "action_read_xml";
    private static final String ACTION_READ_UNIFIED_XML = "action_read_uxml";
    private static final String ACTION_BUILD_LOG = "action_build_log";
    private static final String ACTION_BUILD_JOB_HISTORY = "action_build_job_history";
    private static final String ACTION_BUILD_JOB_RUNNING = "action_build_job_running";


    private static final String ACTION_SECURITY = "security";
    /**
     * Passed to the security dialog to select the object type whose privileges are edited.
     */
    private static final String AW_SECURITY = "aw";
    private static final String ACTION_COPY_OBJECT   = "copy object";
    private static final String ACTION_PASTE  = "paste";

    /*
     * To effectively turn off all modeler children
     * use two methods
     * setModelerViewDimensionFolderNodeToBeShown( false );
     * setModelerViewCubeFolderNodeToBeShown( false );
     */
    /*
     * Don't display a dimension folder if false
     */
    boolean m_showModelViewerDimensionFolderNode = true;

    /*
     * Don't display a expansion handle if false
     */
    boolean m_showModelViewerDimensionFolderNodeExpand = true;

    /*
     * Don't display a cube folder if false
     */
    boolean m_showModelViewerCubeFolderNode = true;

    /*
     * Don't display the Calculation Plan folder if false
     */
    boolean m_showModelViewerCalcPlanFolderNode = true;

    /*
     * Don't display a measure folder if false
     */
    boolean m_showModelViewerMeasureFolderNode = true;

    /*
     * Don't Display children of the dimension folder if false
     */
    boolean m_showModelViewerDimensions_ChildNode = true;

    /*
     * Don't Display children of the cube folder if false
     */
    boolean m_showModelViewerCubes_ChildNode = true;

    /*
     * Don't Display the cube mapping folder if false
     */
    boolean m_showModelerViewCube_ChildNodeMapping = true;

    /*
     * Don't Display the cube calculated measure folder
     */
    boolean m_showModelerViewCube_ChildNodeCalculatedMeasure = true;

    /*
     * Don't Display the cube data security folder
     */
    boolean m_showModelerViewCube_ChildNodeDataSecurity = true;

    /*
     * Don't Display the cube ViewCube Folder
     */
    boolean m_showModelerViewCube_ChildNodeViewCubeFolder = true;

    /*
     * Don't Display the cube CubeScript Folder
     */
    boolean m_showModelerViewCube_ChildNodeCubeScriptFolder = true;
    /**
     * Set by the three-argument constructor; the value selects children in getChildrenOld and, for
     * 0 or 1, marks new workspaces as model-view.
     */
    private int m_navigatorType;
    /**
     * Schema handed to workspaces created from this node; it stays null when a constructor without
     * a schema is used.
     */
    private SchemaDO m_schemaDO;
}
