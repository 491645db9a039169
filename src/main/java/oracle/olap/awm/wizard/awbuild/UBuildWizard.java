/*
 * Collects the settings for building workspace objects (dimensions, cubes, measures and cube
 * scripts) and hands them to the wizard pages. Each page is constructed with the wizard itself and
 * shares its state: the candidate Vector, one BuildProperties object, and per-dimension
 * load-option and sort maps keyed by dimension ID. BuildWizardStart sets the build-property
 * defaults, resolves the workspace and then adds pages. A folder or model launch node gets a
 * selection page plus a refresh-methods page and two option pages. A maintenance-script node takes
 * its candidates from the script, decides whether atomic refresh is allowed, and gets only the
 * last three pages.
 */
package oracle.olap.awm.wizard.awbuild;

import java.awt.Frame;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import oracle.bali.ewt.wizard.WizardEvent;
import oracle.olap.app.db.DatabaseUtils;
import oracle.olap.app.db.RowSetCallBack;
import oracle.olap.awm.connection.AwAttachmentManager;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.dataobject.olapi.UCubeDO;
import oracle.olap.awm.dataobject.olapi.UCubeMVDO;
import oracle.olap.awm.dataobject.olapi.UCubeScriptDO;
import oracle.olap.awm.dataobject.olapi.UDimensionDO;
import oracle.olap.awm.dataobject.olapi.UDimensionMVDO;
import oracle.olap.awm.dataobject.olapi.UMeasureDO;
import oracle.olap.awm.dataobject.olapi.UMntScriptDO;
import oracle.olap.awm.dataobject.olapi.UModelDO;
import oracle.olap.awm.navigator.node.BaseNode;
import oracle.olap.awm.navigator.node.olapi.UMntScriptNode;
import oracle.olap.awm.ui.wizard.Wizard;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;
import oracle.olapi.data.source.BuildProperties;

public class UBuildWizard extends Wizard
{
  /**
   * Handed to the selection page by reference, so that page and this wizard share the same Vector.
   */
  private  Vector m_dimInAW = new Vector();
  
  // Need to know which node this multi-wizard is requested from.
  // Will use model or cube node for this.
  private WorkspaceDO      m_workspaceDO = null;
  private String           m_log = null;
  private BaseNode         m_modelNode = null;
  /**
   * Objects to build, replaced as a whole by refreshBuildCandidates; getDefaultRefreshCodes casts
   * every element to UModelDO, so only UModelDO instances may be stored.
   */
  private Vector           m_buildCandidates = new Vector();
  private boolean          m_deleteAttribute = false;
  private boolean          m_deleteMeasure = false;
  private boolean          m_deleteDimension = false;
  private boolean          m_fullAggregate = true;
  private boolean          m_buildSerial = true;
  private boolean          m_buildParallel = false; 
  /**
   * Parallel process count, default 1; setBuildProcNumber keeps it equal to the parallelism in
   * m_buildProperties.
   */
  private int              m_numproc = 1;
  private boolean          m_refreshOptions = false;
  private boolean          m_refreshBuildtype = true;
  /**
   * A flag, not a count; for maintenance scripts it is set from
   * UBuildWizardHelper.getnumofProcesses.
   */
  private boolean          m_procOptions = false;
  /**
   * Default run mode is immediate in the current session; the two queue modes start off.
   */
  private boolean          m_runNowInSession = true;
  private boolean          m_runNowInQ = false;  
  private boolean          m_runScheduledInQ = false;
  /**
   * The defaults used by the wizard are applied in BuildWizardStart; the no-argument constructor
   * never calls it, so there the object keeps whatever defaults BuildProperties has.
   */
  private BuildProperties  m_buildProperties = new BuildProperties();
  /**
   * Dimension ID to load option; isLoadSynchOn compares the value case-insensitively with
   * SYNCH_KEY.
   */
  private Map<String,String>  m_loadOptions = new HashMap();
  /**
   * Dimension ID to sort flag; a dimension with no entry counts as sorted.
   */
  private Map<String,Boolean> m_isSortOn = new HashMap();
  private GregorianCalendar m_jobScheduleTime = null; // Time to launch Q job
  //  Wizard pages
  private UBuildPageSelect          m_buildPageSelect = null;
  private UBuildRefreshMethodsPage  m_buildRefreshMethodsPage = null;
  private UBuildOptionsPage         m_buildOptionsPage = null;
  private UBuildOptionsPage2        m_buildOptionsPage2= null;
  /**
   * Starts empty; setSQLFileName adds the .sql extension when it is missing.
   */
  private String           m_SQLFileName = new String();
  private boolean          m_generateSQL = false;
  // Log file name for AW creation
  public static final String AWCREATE_LOG_FILE_NAME = "AwmCreateAW.log";
  /**
   * Starts true; BuildWizardStart also sets it to true when launched from a single model object.
   */
  private boolean addDimensionsOfCubes = true;
  // Enable atomic refresh option for all the valid cubes, otherwise regular refresh is chosen
  private boolean enableAtomicRefreshOption = true;
  /**
   * Values stored in m_loadOptions; only SYNCH_KEY makes isLoadSynchOn return true.
   */
  public static final String  SYNCH_KEY = "SYNCH";
  public static final String  NOSYNCH_KEY = "NOSYNCH";
  public static final String  RETAIN_KEY = "RETAIN";
  
  /**
   * Constructor
   */
  public UBuildWizard()
  {
    // Adds no pages and leaves m_modelNode and m_workspaceDO null.
    super(ResourceUtils.getString("BUILD_WIZARD.NAME"), "wizard_aw_create_welcome", null);
  }

  public UBuildWizard(BaseNode oMNode, String title)
  {
    super(title, "wizard_aw_create_welcome", oMNode.getDataObject());
    BuildWizardStart(oMNode);
  }
  
  /** 
   * Multi-Model 'Build AWs' wizard.
   **/
  public UBuildWizard(BaseNode oMNode)
  {
    super(ResourceUtils.getString("BUILD_WIZARD.NAME"),"wizard_aw_create_welcome", oMNode.getDataObject());
    BuildWizardStart(oMNode);
  }

  /**
   * Build-property defaults are set before any page is created, so each page is built against
   * these values.
   */
  private void BuildWizardStart(BaseNode oMNode)
  {
    m_modelNode = oMNode;
    m_buildProperties.setAutomaticOrder(true);
    
    m_buildProperties.setAddDimensions(false);
    m_buildProperties.setAtomicRefresh(true);
    m_buildProperties.setRefreshAfterErrors(false);

    // The launch node carries either the workspace itself or a model object that knows its
    // workspace.
    if( m_modelNode.getDataObject() instanceof WorkspaceDO )
      m_workspaceDO = (WorkspaceDO) m_modelNode.getDataObject();
    else
      m_workspaceDO = ((UModelDO) m_modelNode.getDataObject()).getWorkspaceDO();

    // Add Select Model Form: only needed for not Maintenance cases.
    if (!(oMNode instanceof UMntScriptNode))
    {
      // Launched from a folder node: the selection page gets no preselected object.
      if( UBuildWizardHelper.isInstanceOfAnyFolderNodesFromWhereBuildCanBeLaunched(m_modelNode))
      {
        m_buildPageSelect =
          new UBuildPageSelect(m_workspaceDO, null, m_dimInAW, this);
        addPage(m_buildPageSelect);
      }
      else
      {
        // Any other non-script node is treated as a model object and passed to the selection page
        // as the preselected item.
        UModelDO ubido = (UModelDO) oMNode.getDataObject();
        
        // For selecting one Cube, check it's child dimensions
        this.setAddDimensionsOfCube(true);     
        m_buildPageSelect =   new UBuildPageSelect(m_workspaceDO, ubido, m_dimInAW, this);            
        addPage(m_buildPageSelect);        
      }
      
      // Refresh Option
      m_buildRefreshMethodsPage = new UBuildRefreshMethodsPage(this);
      addPage(m_buildRefreshMethodsPage);  
  
      m_buildOptionsPage = new UBuildOptionsPage(this);
      addPage(m_buildOptionsPage);  
  
      m_buildOptionsPage2 = new UBuildOptionsPage2(this);
      addPage(m_buildOptionsPage2);  
      super.setMustFinish(false);
    }
    else
    {
      // Build candidates come from the maintenance script
      Vector cl = new Vector();
      // Candidates come straight from the script's build items, and no selection page is added.
      for (UModelDO ubido : ((UMntScriptDO) oMNode.getDataObject()).getBuildItemDOList())
        cl.add(ubido);
      this.refreshBuildCandidates(cl);
  
      // Need to know # of processors for the script
      this.setnumofParallelProc(UBuildWizardHelper.getnumofProcesses(cl));
      
      // Collect the dimension and cube MVs of the script to decide
      // whether atomic refresh can be enabled
      List dimMVlist  = new ArrayList(); 
      List cubeMVlist = new ArrayList(); 

      // A candidate is collected only when it is a cube or dimension whose MV flag is on.
      for (Object no : cl)
      {
        if( no instanceof UCubeDO )
        {
          UCubeDO cube = (UCubeDO) no;
          if( cube.isMVOn() ) // as MV
            cubeMVlist.add(cube);
        }
        if( no instanceof UDimensionDO )
        {
          UDimensionDO dim = (UDimensionDO) no;
          if( dim.isMVOn() ) // as MV
            dimMVlist.add(dim);
        }        
      }
      boolean isAtomicRefreshOk = false;
      // Example: two dimension MVs give dimMVlist size 2, equal to cl size, so atomic refresh is
      // allowed. One cube MV plus one non-MV dimension fails every test: the cube list is not
      // empty, the dimension list size 0 is not 2, and the cube list size 1 is not 2.
      if( 
          // no MVs at all
          (cubeMVlist.isEmpty() && dimMVlist.isEmpty())
          // all items are dimension MVs
          || (dimMVlist.size() == cl.size())    
          // a single cube MV
          || (cubeMVlist.size() == cl.size() && cl.size()==1)
        )
      {
        isAtomicRefreshOk = true;
      }
      
      // When every candidate is a cube MV and there are several, atomic refresh still depends on
      // the dependency query below.
      if( cubeMVlist.size() == cl.size() && cl.size()>1 )
      {
        // Atomic refresh is allowed only if no listed cube depends on a cube outside the list
        String qryAddString = "in (";
        // Builds an IN list with embedded quotes doubled; cubes A and B give in ('A', 'B').
        int icount = 1;
        for (UCubeDO cube : (List<UCubeDO>) cubeMVlist)
        { 
          String cubeName = cube.getName().replace("'", "''");
          if (icount == cubeMVlist.size())
            qryAddString += "'" + cubeName + "')";
          else
            qryAddString += "'" + cubeName + "', ";
          icount++;
        }
        
        // The query returns the listed cubes that reference a cube outside the list; an empty
        // result allows atomic refresh.
        String qry = "select name from user_dependencies where type = 'CUBE' and referenced_type = 'CUBE' and name " + qryAddString + 
                     " and " + "referenced_name not " + qryAddString;
        // Declared final so the anonymous callback can add to it.
        final List cl1 = new ArrayList();
        Connection conn = this.getWorkspaceDO().getConnection();
        try
        {
          DatabaseUtils.ExecuteSQL(conn, qry, new RowSetCallBack()
          {
            String cubeName = "";
            @Override
            public void processRowSet(ResultSet rs) throws SQLException
            {
              cubeName = rs.getString("NAME").toUpperCase(); 
              cl1.add(cubeName);
            }
          });
        }
        catch (SQLException e)
        {
            // The error is logged and shown to the user, and setup continues with whatever cl1
            // holds.
            Logger
                    .logError(
                            "Exception in UBuildWizard.BuildWizardStart processing Maintenance Script",
                            e);
            MiscUtils.showError(e);
        }
        if( cl1.isEmpty() )
        {
          isAtomicRefreshOk = true;
        } 
      }
      
      // Final enable
      this.setEnableAtomicRefreshOption(isAtomicRefreshOk);
      // Atomic refresh was switched on at the start of this method, so it must be switched off
      // here when it is not allowed.
      if (!isAtomicRefreshOk)
        this.getBuildProperties().setAtomicRefresh(false);

      // Reset refresh method, load options and sort flags for the script items
      getBuildProperties().setRefreshMethod(null);
      clearLoadOptions();
      clearSortOnFlags();

      // Refresh Option
      m_buildRefreshMethodsPage = new UBuildRefreshMethodsPage(this);
      addPage(m_buildRefreshMethodsPage);

      m_buildOptionsPage = new UBuildOptionsPage(this);
      addPage(m_buildOptionsPage);
      
      m_buildOptionsPage2 = new UBuildOptionsPage2(this);
      addPage(m_buildOptionsPage2);
      super.setMustFinish(false);
    }
    
    // Applies to both the script and non-script page sets.
    super.setResizable(true);
  }
  
  /*
   *  Accepts modified Vector model DO's
   */
  public void refreshBuildCandidates(Vector buildCands)
  {
    // Keeps the caller's Vector itself, so later changes the caller makes to it are seen here.
    this.m_buildCandidates = buildCands;
  }
 
  public Vector getBuildCandidates()
  {
    return m_buildCandidates;
  }

  public WorkspaceDO getWorkspaceDO()
  {
    return m_workspaceDO;
     
  }

  public Connection getConnection()
  {
    return m_workspaceDO.getConnection();
  }
  
  public void setHelpID(String helpID) 
  {
    super.setHelpID(helpID);
  }
 
  /**
   * Delegates to the base wizard and returns its result unchanged.
   */
  public boolean showInDialog(Frame owner) 
  {
    int i = 0;
    
    boolean success = super.showInDialog(owner);
    
    return success;
  }
  
  public boolean  getDeleteAttribute()
  {
    return m_deleteAttribute;
  }
  
  public boolean  getFullAggregate()
  {
    return m_fullAggregate;
  }

  public void setFullAggregate(boolean recompute)
  {
    m_fullAggregate = recompute;
  }
  
  /**
   * Writes the count to both the field and the build properties so the two stay equal.
   */
  public void setBuildProcNumber(int numProc)
  {
    m_numproc = numProc;
    m_buildProperties.setParallelism(m_numproc);
  }
  
  public int  getBuildProcNumber()
  {
    return m_numproc;
  }
  
  /**
   * Returns the boolean process flag, not a number of processes.
   */
  public boolean getnumofParallelProc() 
  {
     return m_procOptions;
  }

  public void setnumofParallelProc(boolean procOptions)
  {
    this.m_procOptions = procOptions ;
  }
  
  public void setDeleteAttribute(boolean deleteAttribute)
  {
    m_deleteAttribute = deleteAttribute;
  }

  public boolean getDeleteMeasure()
  {
    return m_deleteMeasure;
  }

  public void setDeleteMeasure(boolean deleteMeasure)
  {
    m_deleteMeasure = deleteMeasure;
  }

  public boolean getDeleteDimension()
  {
    return m_deleteDimension;
  }

  public void setDeleteDimension(boolean deleteDimension)
  {
    m_deleteDimension = deleteDimension;
  }
  
  public void setBuildSerial(boolean buildSerial)
  {
    m_buildSerial=buildSerial;
  }

  public boolean getBuildSerial()
  {
    return m_buildSerial;
       
  }
  
  public void setBuildParallel(boolean buildParallel)
  {
    m_buildParallel=buildParallel;
  }

  public boolean getBuildParallel()
  {
    return m_buildParallel;
    
  }
  
  public boolean getGenerateSQL()
  {
   return  m_generateSQL;
  }

  public void setGenerateSQL(boolean  generateSQL)
  {
   m_generateSQL = generateSQL;
  }
  
  public String getSQLFileName()
  {
    return m_SQLFileName;
  }

  /**
   * Appends .sql only when the name does not already end with it, ignoring case: "build" becomes
   * "build.sql" and "Build.SQL" is kept as is. A null name throws, because toLowerCase is called
   * on it.
   */
  public void setSQLFileName(String fileName)
  {
    m_SQLFileName = fileName;
    
    if (!m_SQLFileName.toLowerCase().endsWith(".sql"))
      m_SQLFileName += ".sql";
  }
  
  public boolean getRunNowInSession()
  {
    return m_runNowInSession; 
  }

  public void setRunNowInSession(boolean runNowInSession)
  {
    m_runNowInSession = runNowInSession; 
  }
  
  public boolean getRunNowInQ()
  {
    return m_runNowInQ; 
  }

  public void setRunNowInQ(boolean runNowInQ)
  {
    m_runNowInQ = runNowInQ; 
  }
  
  public boolean getRunScheduledInQ()
  {
    return m_runScheduledInQ; 
  }
  
  public void setRunScheduledInQ(boolean runScheduledInQ)
  {
    m_runScheduledInQ = runScheduledInQ; 
  }
  
  public GregorianCalendar getJobScheduleTime() 
  {
     return m_jobScheduleTime; 
  }
  
  public void setJobScheduleTime(GregorianCalendar scheduleTime)
  {
    this.m_jobScheduleTime = scheduleTime; 
  }
  
  /** 
   * When refresh option is checked this returns true, otherwise it is false
   * 
   ***/  

  public boolean getRefreshOptions()
  {
    return m_refreshOptions;
    
  }
  
  public void setRefreshOptions(boolean refreshoptions) 
  {
    this.m_refreshOptions = refreshoptions;
    
  }

  /** 
   * Used for Refresh build : Atomic build vs Regular refresh
   * 
   ***/  

  public boolean getBuildtype() 
  {
       return m_refreshBuildtype;
      
  }
  
  public void setBuildtype(boolean refreshbuildtype)
  {
   this.m_refreshBuildtype=refreshbuildtype;

   
  }
  
  public BaseNode getNode()
  {
    return m_modelNode;
  }
  
  /**
   * Resolves the workspace the same way BuildWizardStart does, then asks the attachment manager
   * for its DML attachment mode by qualified name.
   */
  public String getAttachmentMode()
  {
    WorkspaceDO wsdo = null;
    DataObject dobj = m_modelNode.getDataObject();

    if( dobj instanceof WorkspaceDO )
      wsdo = (WorkspaceDO) m_modelNode.getDataObject();
    else
      wsdo = ((UModelDO) m_modelNode.getDataObject()).getWorkspaceDO();
    
    return AwAttachmentManager.getInstance().getAttachmentModeDML(wsdo, wsdo.getQualifiedName());
  }
  
  /**
   * Returns the same node as getNode.
   */
  public BaseNode getLaunchNode()
  {
    return m_modelNode;
  }

  public boolean getAddDimensionsOfCube()
  {
    return addDimensionsOfCubes;
  }
  public void setAddDimensionsOfCube(boolean addDims)
  {
    addDimensionsOfCubes = addDims;
  }

  public boolean getEnableAtomicRefreshOption()
  {
    return enableAtomicRefreshOption;
  }
  public void setEnableAtomicRefreshOption(boolean enableAtomicRefreshOption)
  {
    this.enableAtomicRefreshOption = enableAtomicRefreshOption;
  }
   
  public BuildProperties getBuildProperties()
  {
    return m_buildProperties;
  }
  /**
   * Replaces the shared properties object; every later call to getBuildProperties returns the new
   * one.
   */
  public void setBuildProperties(BuildProperties m_buildProperties)
  {
    this.m_buildProperties = m_buildProperties;
  }
  
  /** 
   * Computes the default refresh code of each build candidate.
   * Default refresh code : Complete ="C", Fast="F", "?"=any
   *       
   ***/  
  public String getDefaultRefreshCodes()
  {
    // Returns one character per candidate, in Vector order. Example: a dimension with MV method
    // FAST, a script-compatible cube, and a measure whose cube is not script-compatible with
    // method FORCE give "FC?". An empty candidate list gives "".
    String defaultCode = "C";
    StringBuffer sb = new StringBuffer();

    for (int i=0; i < this.m_buildCandidates.size(); i++)
    {
      UModelDO umdo = (UModelDO) this.m_buildCandidates.elementAt(i);
      String refcode = "C";
      if (umdo instanceof UDimensionDO)
      {
        UDimensionMVDO  mvdo;
        mvdo = ((UDimensionDO) umdo).getUDimensionMVDO();
        
        // A dimension whose MV option is NONE keeps "C"; otherwise FAST gives "F", FORCE gives "?"
        // and any other method keeps "C".
        if (!mvdo.getMVOption().equalsIgnoreCase("NONE"))
        {
          if (mvdo.getMVMethod().equals("FAST"))
            refcode = "F"; 

          if (mvdo.getMVMethod().equals("FORCE"))
            refcode = "?";      
        }
      } 
      else if (umdo instanceof UCubeDO)
      {
        UCubeMVDO  mvdo;
        mvdo = ((UCubeDO) umdo).getUCubeMVDO();

        // A script-compatible cube keeps "C" whatever its MV method is.
        if (!mvdo.isCubeScriptCompatible())
        {
          if ( mvdo.getMVMethod().equals("FAST") ||
               mvdo.getMVMethod().equals("FORCE")
             )
          {
            if (mvdo.getMVMethod().equals("FAST"))
              refcode = "F"; 
  
            if (mvdo.getMVMethod().equals("FORCE"))
              refcode = "?";      
          }
        }
      } 
      else if (umdo instanceof UMeasureDO)
      {
        UCubeMVDO  mvdo;
        // A measure has no MV settings of its own, so it is coded from its cube's MV settings.
        mvdo = ((UMeasureDO) umdo).getCubeDO().getUCubeMVDO();

        if (!mvdo.isCubeScriptCompatible())
        {
          if ( mvdo.getMVMethod().equals("FAST") ||
               mvdo.getMVMethod().equals("FORCE")
             )
          {
            if (mvdo.getMVMethod().equals("FAST"))
              refcode = "F"; 
  
            if (mvdo.getMVMethod().equals("FORCE"))
              refcode = "?";      
          }
        }
      } 
      else if (umdo instanceof UCubeScriptDO)
      {
        // Cube scripts keep the complete refresh code
      }
      
      sb.append(refcode);
    }

    return sb.toString();
  }
    
  /*
   * Leaves the current page and, when finishing from the select page,
   * runs the refresh methods page so its settings are applied.
   */
  public void wizardFinished(WizardEvent e)
  {
   // Finishing is allowed early because setMustFinish is false, so the pages the user skipped may
   // never have run.
   UBuildWizardPage page = ((UBuildWizardPage)e.getPage());
   // Finishing from the selection page runs the refresh-methods page through enter, validate and
   // leave, in that order, so its settings are applied even though the user never opened it.
   if (page instanceof UBuildPageSelect)
   {
     if( m_buildPageSelect != null)
       m_buildPageSelect.onLeavePage();
     
     if ( m_buildRefreshMethodsPage != null)
     {
       m_buildRefreshMethodsPage.onEnterPage();
       m_buildRefreshMethodsPage.wizardValidatePage(e);
       m_buildRefreshMethodsPage.onLeavePage();
     }
   }
   else if (page instanceof UBuildRefreshMethodsPage)
   {
     if ( m_buildRefreshMethodsPage != null)
       m_buildRefreshMethodsPage.onLeavePage();
   }
  }  
  
  /**
   * An explicit load option takes precedence: SYNCH gives true, while NOSYNCH, RETAIN or any other
   * value gives false.
   */
  public boolean isLoadSynchOn(UDimensionDO uddo)
  {
    boolean isSynch = false;
    
    if( ! this.m_loadOptions.isEmpty() && this.m_loadOptions.containsKey(uddo.getID()))
    {
      if( this.m_loadOptions.get(uddo.getID()).equalsIgnoreCase(UBuildWizard.SYNCH_KEY))
        isSynch = true;
    }
    // No LoadOption: default to synch when the dimension is an MV
    else
    {
      // Without an explicit choice, synchronisation defaults to on only when the dimension's MV
      // option is present and not NONE.
      String lchoice = uddo.getUDimensionMVDO().getMVOption();   
      if(lchoice != null && 
         !lchoice.equalsIgnoreCase("NONE"))
        isSynch = true;
    }
  
    return isSynch;
  }

  /**
   * Returns null when no option has been set for this dimension.
   */
  public String getLoadOption(UDimensionDO uddo)
  {
    return this.m_loadOptions.get(uddo.getID());
  }
  
  public void setLoadOption(UDimensionDO uddo, String loadOption)
  {
     this.m_loadOptions.put(uddo.getID(), loadOption);
  }
  
  /**
   * Replaces the map instead of clearing it, so every dimension falls back to its MV-based
   * default.
   */
  public void clearLoadOptions()
  {
    this.m_loadOptions = new HashMap();
  }

  /**
   * Returns true unless a false flag was stored for this dimension.
   */
  public boolean isSortOn(UDimensionDO uddo) 
  {
    boolean isSortOn = true;
    if( !this.m_isSortOn.isEmpty() &&
        this.m_isSortOn.containsKey(uddo.getID()))
    {
      isSortOn =  this.m_isSortOn.get(uddo.getID()).booleanValue();
    }
    return isSortOn;
  }
  
  public void setSortOn(UDimensionDO uddo, boolean isSortOn)
  {
     this.m_isSortOn.put(uddo.getID(), isSortOn);
  }
  
  /**
   * Replaces the map, so every dimension counts as sorted again.
   */
  public void clearSortOnFlags()
  {
    this.m_isSortOn = new HashMap();    
  }
  
}
