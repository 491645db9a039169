/*
 * Keeps a named build process (a maintenance script) in two forms: the OLAP API BuildProcess, and
 * a list of data objects that an editor can change. The constructor reads the stored process into
 * m_buildItemDOs through _setBuildItemDOList. That method expands inline build specifications into
 * step DOs through _setBuildCommandDOList and _getBuildCommandDO. The constructor then fills the
 * edit list with clones. In the other direction, getBuildProcess turns the DO list back into build
 * items, wrapping each step in a one-step inline specification from _createBuildSpecification.
 * create and update push that rebuilt process into the MdmNamedBuildProcess before delegating to
 * the superclass.
 */
package oracle.olap.awm.dataobject.olapi;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.DatabaseDO;
import oracle.olap.awm.dataobject.SchemaDO;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.util.ResourceUtils;
import oracle.olapi.metadata.deployment.AWCubeOrganization;
import oracle.olapi.metadata.deployment.AWPrimaryDimensionOrganization;
import oracle.olapi.metadata.deployment.CubeOrganization;
import oracle.olapi.metadata.deployment.PrimaryDimensionOrganization;
import oracle.olapi.metadata.mdm.MdmBaseMeasure;
import oracle.olapi.metadata.mdm.MdmCube;
import oracle.olapi.metadata.mdm.MdmDatabaseSchema;
import oracle.olapi.metadata.mdm.MdmDimensionCalculationModel;
import oracle.olapi.metadata.mdm.MdmMeasure;
import oracle.olapi.metadata.mdm.MdmNamedBuildProcess;
import oracle.olapi.metadata.mdm.MdmPrimaryDimension;
import oracle.olapi.syntax.AllocationCommand;
import oracle.olapi.syntax.AnalyzeCommand;
import oracle.olapi.syntax.BuildCommand;
import oracle.olapi.syntax.BuildItem;
import oracle.olapi.syntax.BuildProcess;
import oracle.olapi.syntax.BuildSpecification;
import oracle.olapi.syntax.Buildable;
import oracle.olapi.syntax.ClearCommand;
import oracle.olapi.syntax.ColumnExpression;
import oracle.olapi.syntax.Condition;
import oracle.olapi.syntax.ConsistentSolveSpecification;
import oracle.olapi.syntax.GroupCommand;
import oracle.olapi.syntax.IsCondition;
import oracle.olapi.syntax.LoadCommand;
import oracle.olapi.syntax.ModelCommand;
import oracle.olapi.syntax.OLAPDMLCommand;
import oracle.olapi.syntax.PLSQLCommand;
import oracle.olapi.syntax.SimpleCommand;
import oracle.olapi.syntax.SolveCommand;
import oracle.olapi.syntax.SymmetricCondition;

public class UMntScriptDO extends UModelDO
{
  /**
   * Construct a new UMntScriptDO for the given schema, workspace and named build process
   */
  public UMntScriptDO(SchemaDO sdo, WorkspaceDO wdo, MdmNamedBuildProcess mntProcess) throws CloneNotSupportedException
  {
	super(wdo, mntProcess);
	// The database DO must be set before _setBuildItemDOList runs, because that method builds a
	// WorkspaceDO for each cube and dimension from getDatabaseDO().
	setDatabaseDO(sdo.getDatabaseDO());
	setSchemaDO(sdo);
	if (mntProcess != null)
	{	
		// synchronize build process
		_setBuildItemDOList(mntProcess.getBuildProcess());
		
	    // copy editable process for use in editor 
		m_editBuildItemDOs = null;
		for (UModelDO umdo : this.getBuildItemDOList())
			addEditBuildItemDO((UModelDO)umdo.clone());
	}
  }
  
  public void setSchemaDO(SchemaDO sdo)
  {
	  m_schemaDO = sdo;
  }
  
  public SchemaDO getSchemaDO()
  {
	  return m_schemaDO;
  }
  
  public boolean isDuplicate()
  {
    // Compares this script against every named build process of the schema, using the inherited
    // isDuplicate.
    return isDuplicate(getSchema().getNamedBuildProcesses());
  }
  
  public BuildProcess getBuildProcess()
  {	  
	// Stays null when no DO maps to a build item, so callers such as create may store a null
	// process.
	BuildProcess bp = null; 
    List<BuildItem> biList = new ArrayList<BuildItem>();
    
    /*
     * In the main (parent) script, we want to include the 
     * metadata objects as well as the build scripts
     * that are being used to build cubes/measures.
     */
    for (UModelDO umdo : m_buildItemDOs)
    {
      // Only the four DO kinds tested below become build items. Any other DO in the list is
      // silently skipped.
      if (umdo instanceof UDimensionDO)
      {
    	// add the dimension object as a build item
        UDimensionDO uddo = (UDimensionDO)umdo;  
        biList.add(new BuildItem(uddo.getDimension()));
      }
      else if (umdo instanceof UCubeDO)
      {
    	// add the cube object as a build item
        UCubeDO ucdo = (UCubeDO)umdo;
        biList.add(new BuildItem(ucdo.getCube()));
      }
      else if (umdo instanceof UCubeScriptDO)
      {
    	// add a named build item
    	UCubeScriptDO ucsdo = (UCubeScriptDO)umdo;
    	// A named build item refers to a cube script by name on its owning cube, rather than
    	// embedding its commands.
    	biList.add(new BuildItem(ucsdo.getCubeDO().getCube(), ucsdo.getName()));
      }
      else if (umdo instanceof USolveDO)
      {
    	// add an inline build item
    	USolveDO usdo = (USolveDO)umdo;
    	// Each step gets its own single-step, unnamed inline specification. For example, two
    	// consecutive steps on the same cube produce two separate build items, each with one
    	// command. An allocate or forecast step yields an item whose specification has no
    	// commands.
    	List<USolveDO> usdoList = new ArrayList<USolveDO>();
    	usdoList.add(usdo);
    	BuildSpecification bs = _createBuildSpecification("", usdoList, usdo.getOwnerCubeDO());
    	biList.add(new BuildItem(usdo.getOwnerCubeDO().getCube(), bs));
      }
    }
    if (biList.size() > 0)
    	bp = new BuildProcess(biList);
    return bp;
  }
  
  public List<UModelDO> getBuildItemDOList()
  {
    // Lazily recreates the list if it is null, so callers never receive null.
    if (m_buildItemDOs==null)
      m_buildItemDOs = new ArrayList<UModelDO>();
    
    return m_buildItemDOs;
  }
  
  public void addBuildItemDO(UModelDO umdo)
  {
	if (m_buildItemDOs==null)
		m_buildItemDOs = new ArrayList<UModelDO>();
    
	m_buildItemDOs.add(umdo);
  }
  
  public List<UModelDO> getEditBuildItemDOList()
  {
	if (m_editBuildItemDOs==null)
	  m_editBuildItemDOs = new ArrayList<UModelDO>();
	    
	return m_editBuildItemDOs;
  }
  
  public void addEditBuildItemDO(UModelDO umdo)
  {
	// Steps are always appended, so the same step may repeat in a script. Other DOs are appended
	// only if no equal non-step DO is already present. For example, adding the same cube DO twice
	// leaves one entry.
	if (m_editBuildItemDOs==null)
	  m_editBuildItemDOs = new ArrayList<UModelDO>();
	
	// allow any number of step DO's added
	if (umdo instanceof USolveDO)
	  m_editBuildItemDOs.add(umdo);
    // do not allow duplicate metadata objects to be added
    else
    {
      boolean exists = false;
      for (UModelDO umdo2 : m_editBuildItemDOs)
    	if (!(umdo2 instanceof USolveDO) && umdo.equals(umdo2))
    	  exists = true;
      
      if (!exists) 
        m_editBuildItemDOs.add(umdo);
    }
  }
  
  public void removeEditBuildItemDO(UModelDO umdo)
  {
	if (m_editBuildItemDOs != null)
	{
	  // List.remove uses equals and removes only the first matching entry.
	  m_editBuildItemDOs.remove(umdo);	
	  
	  // for debugging
	  System.out.println("removed from list");
	}
  }
    
  public void create(Connection conn) throws Exception
  {
    // create the metadata object representing the object DO
    MdmDatabaseSchema dbSchema = m_schemaDO.getDatabaseDO().getSchema(m_schemaDO.getName());
    
    // create the named build process
    MdmNamedBuildProcess metaObj = dbSchema.findOrCreateNamedBuildProcess(getName());
        
    // The process is rebuilt from m_buildItemDOs, not from the edit list, so edits must be copied
    // into m_buildItemDOs before create is called.
    metaObj.setBuildProcess(getBuildProcess());
    // The metadata object is recorded on this DO before the superclass create runs.
    setMetadataObject(metaObj);
    
    super.create(conn);
  }

  public void delete(Connection conn) throws SQLException
  {
    // remove the named build process metadata object
	m_schemaDO.getDatabaseDO().getSchema(m_schemaDO.getName()).
	  removeNamedBuildProcess((MdmNamedBuildProcess)this.getMetadataObject());
	
	super.delete(conn);
  }
  
  // called when DO has been changed and requires update
  public void update(Connection conn, DataObject updateDO) throws Exception
  {
	// updateDO must be a UMntScriptDO, or this cast throws ClassCastException. Its build item DOs
	// are shared by reference, not cloned.
	UMntScriptDO udo = (UMntScriptDO)updateDO;
	// update the build item DO list
	m_buildItemDOs.clear();
	for (UModelDO umdo : udo.getBuildItemDOList())
	{
	  m_buildItemDOs.add(umdo);
	}
	// update the metadata object
	((MdmNamedBuildProcess)getMetadataObject()).setBuildProcess(getBuildProcess());

	super.update(conn, updateDO);
  }
  
  public Object clone() throws CloneNotSupportedException 
  {
	UMntScriptDO umsdo = (UMntScriptDO)super.clone();
	// Gives the clone its own list holding the same element references. Adding or removing items
	// in the clone leaves this list alone, but the items themselves are shared.
	umsdo.m_buildItemDOs = new ArrayList<UModelDO>();
	for (UModelDO umdo : getBuildItemDOList())
	  umsdo.m_buildItemDOs.add(umdo);
	return umsdo;
  }
  
  /**
   * Committed build items, in build order. getBuildProcess, create and update read this list.
   */
  private List<UModelDO>  m_buildItemDOs = new ArrayList<UModelDO>();
  /**
   * Working copy shown in the editor. addEditBuildItemDO keeps it free of duplicate non-step DOs.
   */
  private List<UModelDO>  m_editBuildItemDOs = new ArrayList<UModelDO>();
  /**
   * Schema whose API database schema holds the named build process.
   */
  private SchemaDO m_schemaDO = null;
  
  /**
   * Turns step DOs into build commands for one cube. For each step it derives two flags: whether
   * every cube measure is among the step's targets, and whether every dimension condition is an IS
   * condition. When the flags allow, the bare command is used. Otherwise the command is wrapped in
   * a GroupCommand that carries the conditions and the target measure list. The load, analyze and
   * PL/SQL steps are handled differently, and allocate and forecast steps produce nothing.
   */
  private BuildSpecification _createBuildSpecification(String name, List<USolveDO> dobjs, UCubeDO ucdo)
  {
    Object cmd = null;
    boolean allConditionsAreIs = true;
    boolean allMeasuresTargeted = true;
    boolean first = true;
    
    List<BuildCommand> cmds = new ArrayList<BuildCommand>();
    for (USolveDO udo : dobjs)
    { 
      // Default empty condition, used as the group condition when the step does not carry
      // dimension conditions.
      SymmetricCondition sc = new SymmetricCondition(new ArrayList(), new ArrayList());
      List<MdmBaseMeasure> measureList = new ArrayList<MdmBaseMeasure>();
     
      // The flags are reset for each step so that one step's result never leaks into the next.
      cmd = null;
      // check to see if all measures have been targeted
      allMeasuresTargeted = true;
      allConditionsAreIs = true;
      first = true;
      if (udo instanceof UIMeasureSelectionDO)
      {
    	List<UMeasureDO> m_measures = ucdo.getMeasureDOs();
        List<UMeasureDO> m_targets = ((UIMeasureSelectionDO)udo).getTargetMeasures();
        // Matches measures by ID, ignoring case. Example: cube measures A, B and C with targets A
        // and C leave B unmatched, so allMeasuresTargeted becomes false. If the cube has no
        // measures, the flag stays true.
        for (UMeasureDO mdo : m_measures)
        {
          boolean found = false;
          for (UMeasureDO mdo2 : m_targets)
          {
            if (mdo.getID().equalsIgnoreCase(mdo2.getID()))
              found = true;
            // we also want to capture the selected target measures
            if (first)
              measureList.add( (MdmBaseMeasure) mdo2.getMeasure());
          }
          if (!found)
            allMeasuresTargeted = false;
          first = false;
        }
      }
      
      // check the dimension conditions
      if (udo instanceof UIDimensionStatusDO)
      {
        sc = ((UIDimensionStatusDO)udo).getDimensionConditions();
        // With no dimension conditions, allConditionsAreIs stays true, but sc is then null and
        // becomes the group condition.
        if (sc != null)
        {
          Condition[] conds = sc.getConditions();
	        // check to see if they are all is conditions
	        for (int j=0; j<conds.length; j++)
	        {
	          Condition c = (Condition)conds[j];
	          if (!(c instanceof IsCondition))
	            allConditionsAreIs = false;
	        }
        }
      }
      
      
      // generate a build command for clear data steps
      if (udo instanceof UClearDataStepDO)
      {
        ClearCommand ccmd = null;
    	  
        // get clear command
        UClearDataStepDO uddo = (UClearDataStepDO)udo;
        // The type is matched ignoring case. An unmatched type leaves ccmd null. When both flags
        // hold, cmd then stays null and the step adds no command.
        if (uddo.getType().equalsIgnoreCase("LEAVES"))
          ccmd = ClearCommand.CLEAR_LEAVES;
        else if (uddo.getType().equalsIgnoreCase("AGGREGATES"))
          ccmd = ClearCommand.CLEAR_AGGREGATES;
        else if (uddo.getType().equalsIgnoreCase("VALUES"))
          ccmd = ClearCommand.CLEAR_VALUES;
        
        if (allMeasuresTargeted && allConditionsAreIs)
          cmd = ccmd;
        else
        {
          List<BuildCommand> children = new ArrayList<BuildCommand>();
          children.add(ccmd);
          cmd = new GroupCommand(children, sc, measureList);
        }
      }
      // generate a load command
      else if (udo instanceof ULoadStepDO)
      {
    	  cmd = null;
    	  ULoadStepDO uldo = (ULoadStepDO)udo;
    	  // The SYNCH or NO SYNCH text is passed straight to the LoadCommand constructor.
    	  String synch = "";
    	  
    	  if (uldo.getLoadSynch())
    	    synch="SYNCH";
    	  else
    	    synch="NO SYNCH";
    	  Condition whereCondition = uldo.getWhereCondition();
    	  LoadCommand lcmd = null;
    	  // The step's own where condition goes inside the LoadCommand itself.
    	  if (whereCondition != null)
    	    lcmd = new LoadCommand(synch, whereCondition);
          else
            lcmd = new LoadCommand(synch);
    	  
    	  // Load checks only the measure flag. Dimension conditions never force a group, but a
    	  // group still receives sc.
    	  if (allMeasuresTargeted)
    	    cmd =lcmd;
    	  else
       	  {
    	    List<BuildCommand> children = new ArrayList<BuildCommand>();
    	    children.add(lcmd);
    	    cmd = new GroupCommand(children, sc, measureList);
     	  }
      }
      // generate a solve command if aggration step (data step)
      else if (udo instanceof UAggregateStepDO)
      {  
        SolveCommand scmd = SolveCommand.SOLVE;
        if (allMeasuresTargeted && allConditionsAreIs)
          cmd = scmd;
        else
        {  
          List<BuildCommand> children = new ArrayList<BuildCommand>();
          children.add(scmd);
          cmd = new GroupCommand(children, sc, measureList);
        }
      }
      // allocation and forecast steps generate no command
      else if ((udo instanceof UAllocateStepDO) ||
               (udo instanceof UForecastStepDO))
      {
      }
      
      // generate an olapdml command 
      else if (udo instanceof UOLAPDMLStepDO)
      {
        // get the OLAPDML script from the udo and build OLAPDMLCommand
        UOLAPDMLStepDO uodo = (UOLAPDMLStepDO)udo;
        OLAPDMLCommand dcmd = new OLAPDMLCommand(uodo.getOLAPDML());
        
        if (allMeasuresTargeted && allConditionsAreIs)
          cmd = dcmd;
        else
        {  
          List<BuildCommand> children = new ArrayList<BuildCommand>();
          children.add(dcmd);
          cmd = new GroupCommand(children, sc, measureList);
        }
      }
      // generate an analyze command
      else if (udo instanceof UAnalyzeStepDO)
      {
    	// Analyze uses a shared instance and is never wrapped, so its measures and conditions have
    	// no effect.
    	AnalyzeCommand acmd = AnalyzeCommand.INSTANCE;
    	cmd = acmd;
      }
      // generate a PLSQL command
      else if (udo instanceof UPLSQLStepDO)
      {
    	UPLSQLStepDO udso = (UPLSQLStepDO)udo;
    	// PL/SQL commands are never wrapped in a group.
    	PLSQLCommand pcmd = new PLSQLCommand(udso.getPLSQL());
    	cmd = pcmd;
      }
      else if (udo instanceof UModelStepDO)
      { 
    	// The model command is built from the calculation model held by the step's calc model DO.
    	ModelCommand mcmd = new ModelCommand(((UModelStepDO)udo).getCalcModelDO().getCalcModel());
        if (allMeasuresTargeted && allConditionsAreIs)
          cmd = mcmd;
        else
        {  
          List<BuildCommand> children = new ArrayList<BuildCommand>();
          children.add(mcmd);
          cmd = new GroupCommand(children, sc, measureList);
        }  
      }
      
      // Steps that produced no command, such as allocate and forecast, add nothing to the
      // specification.
      if (cmd != null)
        cmds.add((BuildCommand)cmd);
    }
    BuildSpecification bs = new BuildSpecification(name, cmds);
    // Writes the generated syntax to standard output each time a specification is built.
    System.out.println(bs.toSyntax());
    return bs;
  }
  
  /**
   * Rebuilds m_buildItemDOs from a stored process. Only cubes and primary dimensions kept in
   * analytic workspaces produce DOs, and any other buildable is ignored. Each one gets a new
   * model-view WorkspaceDO named after its workspace and owned by the connection's user.
   */
  private void _setBuildItemDOList(BuildProcess bp) throws CloneNotSupportedException
  {
	BuildItem[] items = bp.getBuildItems();
		
	for (int i = 0; i < items.length; i++)
		{
			// get the buildable and buildSpecName
			BuildItem bi = items[i];
			Buildable buildable = bi.getBuildObject();
			// The spec name is set when the item names a cube script. The inline specification is
			// set when the commands are embedded.
			String specName = bi.getBuildSpecName();
			
			// inline build?
			BuildSpecification bs = bi.getInlineBuildSpecification();
			
			// create dos for objects referenced in the build item list
			if (buildable instanceof MdmCube)
			{
				MdmCube cube = (MdmCube)buildable;
				CubeOrganization cubeOrgn = cube.getOrganization();
				if (cubeOrgn instanceof AWCubeOrganization)
				{
					AWCubeOrganization orgn = (AWCubeOrganization)cubeOrgn;
					
					// workspace DO for the analytic workspace holding the cube
					DatabaseDO db = this.getDatabaseDO();
					WorkspaceDO wdo = new WorkspaceDO(db);
					wdo.setName(orgn.getAW().getName());
					wdo.setOwner(db.getUsername());
					wdo.setDatabaseDO(db);
					wdo.setIsModelView(true);
					// Only the first item renames this DO's own workspace, and only if that item
					// is kept in an analytic workspace.
					if (i == 0)
					  getWorkspaceDO().setName(orgn.getAW().getName());
					
					UCubeDO ucdo = new UCubeDO(wdo, cube);
					// if the build process specifies a build script by name
					// add the cube script DOs of that name
					if (specName != null)
					{
					  List<UCubeScriptDO> scripts = ucdo.getCubeScriptDOs();
					  // Adds every cube script whose name matches, ignoring case. If none match,
					  // the item contributes nothing.
					  for (UCubeScriptDO uscdo : scripts)
					  {
						if (uscdo.getName().equalsIgnoreCase(specName))
					      m_buildItemDOs.add(uscdo);
					  }
					}
					else
					{
						// An inline specification is expanded into individual step DOs. A plain
						// cube item becomes a cube DO.
						if (bs != null)
						  _setBuildCommandDOList(bs, ucdo);
						else
						  m_buildItemDOs.add(ucdo);
					}
				}
			}
			else if (buildable instanceof MdmPrimaryDimension)
			{
				MdmPrimaryDimension dim = (MdmPrimaryDimension)buildable;
				PrimaryDimensionOrganization dimOrgn = dim.getOrganization();
				if (dimOrgn instanceof AWPrimaryDimensionOrganization)
				{
					AWPrimaryDimensionOrganization orgn = (AWPrimaryDimensionOrganization)dimOrgn;
				
					// workspace DO for the analytic workspace holding the dimension
					DatabaseDO db = this.getDatabaseDO();
					WorkspaceDO wdo = new WorkspaceDO(db);
					wdo.setName(orgn.getAW().getName());
					wdo.setOwner(db.getUsername());
					wdo.setDatabaseDO(db);
					wdo.setIsModelView(true);
					if (i == 0)
					  getWorkspaceDO().setName(orgn.getAW().getName());
					
					UDimensionDO uddo = new UDimensionDO(wdo, dim);
					
					// only dimensions built without a build script are listed
					if (specName == null && bs == null)
					  m_buildItemDOs.add(uddo);
				}
			}	
		}
  }
  
  /**
   * Converts each command of an inline specification into step DOs appended to m_buildItemDOs. A
   * simple command becomes one step with _getBuildCommandDO defaults. Each child of a group
   * command becomes a step, and the group's measures and where condition then replace the
   * defaults.
   */
  private void _setBuildCommandDOList(BuildSpecification bs, UCubeDO ucdo)
  {
	BuildCommand[] cmds = bs.getCommands();
	
	for (int i = 0; i < cmds.length; i++)
	{
		if (cmds[i] instanceof SimpleCommand)
		{
			SimpleCommand sc = (SimpleCommand)cmds[i];
					
			USolveDO udo = _getBuildCommandDO(sc, ucdo);
			// _getBuildCommandDO returns null for commands that have no step type, and these are
			// skipped.
			if (udo != null)
			  m_buildItemDOs.add(udo);
		}
		else if (cmds[i] instanceof GroupCommand)
		{
			GroupCommand gc = (GroupCommand)cmds[i];
			SimpleCommand[] scs = gc.getCommands();
			MdmBaseMeasure[] mms = ((GroupCommand)cmds[i]).getMeasures();
			SymmetricCondition scon = ((GroupCommand)cmds[i]).getWhereCondition();
					
			for (int j = 0; j < scs.length; j++ )
			{
				USolveDO udo = _getBuildCommandDO(scs[j], ucdo);

				if (udo != null)
				  m_buildItemDOs.add(udo);
				
				// add the measures
				if (((udo instanceof ULoadStepDO)
					||(udo instanceof UAggregateStepDO)
					||(udo instanceof UOLAPDMLStepDO)
					||(udo instanceof UClearDataStepDO))
					&& (mms != null) && (mms.length > 0) )
				{
				  // clear out existing list
				  ((UIMeasureSelectionDO)udo).removeAllTargetMeasures();
				  // Each group measure is wrapped in a new UMeasureDO for this cube.
				  for (int k = 0; k < mms.length; k++)
				    ((UIMeasureSelectionDO)udo).addTargetMeasure(
				    		new UMeasureDO(getWorkspaceDO(), ucdo, (MdmMeasure)mms[k]));
				}
					
				// setup the where condition including dimension restrictors
				if ((udo instanceof UAggregateStepDO)
					||(udo instanceof UOLAPDMLStepDO)
					||(udo instanceof UClearDataStepDO)
					||(udo instanceof UAllocateStepDO)
					||(udo instanceof UForecastStepDO))
				  ((UIDimensionStatusDO)udo).setDimensionConditions(scon);
			}
		}
	}
  }
  	                                            
  /**
   * Creates one step DO for a simple command, with defaults: all cube measures as targets, and an
   * IS condition on each cube dimension's key column. Each step is named from a resource label
   * combining the step type's display name and the cube name. It returns null for allocation
   * commands and for command types not tested below.
   */
  private USolveDO _getBuildCommandDO(SimpleCommand cmd, UCubeDO ucdo)
  {
    USolveDO udo = null;
    
    List<UMeasureDO> measureDOs = ucdo.getMeasureDOs();
    List<UDimensionPreSummarizationDO> dimensionDOs = ucdo.getDimensionDOs();
    
    // setup conditions for SolveDO
    List ds = new ArrayList();
    List<Condition> conds = new ArrayList<Condition>();
    String s = "";
    ColumnExpression col;

    // Builds one IS condition per cube dimension, on that dimension's ET key column taken from its
    // query.
    for (UDimensionDO uddo : dimensionDOs)
    {
      ds.add(uddo.getDimension());
      s = (uddo.getDimension().getETKeyColumn()).getName();
      col = uddo.getDimension().getQuery().getColumnExpression(s);
      conds.add(new IsCondition(col, true));               
    }
    SymmetricCondition sc = new SymmetricCondition(ds, conds);
    
    // An allocation command yields no step, so null is returned.
    if ((cmd instanceof AllocationCommand))
    {
      // allocation commands produce no step
	}
    else if ((cmd instanceof LoadCommand))
    {
      LoadCommand lcmd = (LoadCommand)cmd;
      ULoadStepDO uldo = new ULoadStepDO(getWorkspaceDO(), ucdo);
      String n = ResourceUtils.getString("DISPLAY_TYPE.ORACLE.OLAP.AWM.DATAOBJECT.OLAPI.ULOADSTEPDO");
      s = ResourceUtils.getString("MODELER.MNT.SCRIPT.PANEL.COMMAND.LABEL", 
   		                           n, uldo.getOwnerCubeDO().getName());

      uldo.setName(s);
      uldo.setPluralName(s);
      // The synch flag and the where condition come from the command. No dimension conditions are
      // set for load steps.
      uldo.setLoadSynch(lcmd.isSynch());
         
      for (UMeasureDO umdo : measureDOs)
        uldo.addTargetMeasure(umdo);
      uldo.setWhereCondition(lcmd.getWhereCondition());
      udo = uldo;
    }
    else if ((cmd instanceof OLAPDMLCommand))
    {
      OLAPDMLCommand lcmd = (OLAPDMLCommand)cmd;
      UOLAPDMLStepDO uodo = new UOLAPDMLStepDO(getWorkspaceDO(), ucdo);
      String n = ResourceUtils.getString("DISPLAY_TYPE.ORACLE.OLAP.AWM.DATAOBJECT.OLAPI.UOLAPDMLSTEPDO");
      s = ResourceUtils.getString("MODELER.MNT.SCRIPT.PANEL.COMMAND.LABEL", 
   		                           n, uodo.getOwnerCubeDO().getName());

      uodo.setName(s);
      uodo.setPluralName(s);
      uodo.setOLAPDML(lcmd.getDML());
      
      // setup the target measures 
      for (UMeasureDO umdo : measureDOs)
        uodo.addTargetMeasure(umdo);
      
      // setup the dimension conditions 
      uodo.setDimensionConditions(sc);
   		               
      udo = uodo;  
    }
    else if ((cmd instanceof PLSQLCommand))
    {
      PLSQLCommand lcmd = (PLSQLCommand)cmd;
      UPLSQLStepDO udso = new UPLSQLStepDO(getWorkspaceDO(), ucdo);
      String n = ResourceUtils.getString("DISPLAY_TYPE.ORACLE.OLAP.AWM.DATAOBJECT.OLAPI.UPLSQLSTEPDO");
      s = ResourceUtils.getString("MODELER.MNT.SCRIPT.PANEL.COMMAND.LABEL", 
   		                           n, udso.getOwnerCubeDO().getName());

      udso.setName(s);
      udso.setPluralName(s);
      // PL/SQL and analyze steps get no target measures or dimension conditions.
      udso.setPLSQL(lcmd.getPLSQL());
      udo = udso;
    }
    else if ((cmd instanceof AnalyzeCommand))
    {
      AnalyzeCommand lcmd = (AnalyzeCommand)cmd;
      UAnalyzeStepDO uasdo = new UAnalyzeStepDO(getWorkspaceDO(), ucdo);
      String n = ResourceUtils.getString("DISPLAY_TYPE.ORACLE.OLAP.AWM.DATAOBJECT.OLAPI.UANALYZESTEPDO");
      s = ResourceUtils.getString("MODELER.MNT.SCRIPT.PANEL.COMMAND.LABEL", 
   		                           n, uasdo.getOwnerCubeDO().getName());
   		               
      uasdo.setName(s);
      uasdo.setPluralName(s);
      udo = uasdo;
    }
    else if ((cmd instanceof ClearCommand))
    {
      ClearCommand lcmd = (ClearCommand)cmd;
   		                	
      UClearDataStepDO ucdsdo = new UClearDataStepDO(getWorkspaceDO(), ucdo);
      String n = ResourceUtils.getString("DISPLAY_TYPE.ORACLE.OLAP.AWM.DATAOBJECT.OLAPI.UCLEARDATASTEPDO");
      s = ResourceUtils.getString("MODELER.MNT.SCRIPT.PANEL.COMMAND.LABEL", 
   		                           n, ucdsdo.getOwnerCubeDO().getName());
   		               
      ucdsdo.setName(s);
      ucdsdo.setPluralName(s);
      // The clear type is taken from the command's clear target.
      ucdsdo.setType(lcmd.getClearTarget());
         
      for (UMeasureDO umdo : measureDOs)
        ucdsdo.addTargetMeasure(umdo);
      ucdsdo.setDimensionConditions(sc);
   		
      udo = ucdsdo;
 	 
    }
    else if ((cmd instanceof SolveCommand))
    {
      SolveCommand lcmd = (SolveCommand)cmd;
      // The aggregation step is built with the cube's consistent solve specification.
      ConsistentSolveSpecification css = ucdo.getCube().getConsistentSolveSpecification();
      UAggregateStepDO uasdo = new UAggregateStepDO(getWorkspaceDO(), ucdo, css);
      String n = ResourceUtils.getString("MODELER.CALC.PANEL.AGGREGATION");
      s = ResourceUtils.getString("MODELER.MNT.SCRIPT.PANEL.COMMAND.LABEL", 
   		                           n, uasdo.getOwnerCubeDO().getName());
   		               
      uasdo.setName(s);
      uasdo.setPluralName(s);
         
      for (UMeasureDO umdo : measureDOs)
        uasdo.addTargetMeasure(umdo);
      uasdo.setDimensionConditions(sc);
   		
      udo = uasdo;
    }
    else if ((cmd instanceof ModelCommand))
    {
      ModelCommand lcmd = (ModelCommand)cmd;
      MdmDimensionCalculationModel mdcm = lcmd.getModel();
      // A dimension DO is created for the dimension that the model belongs to, to hold the calc
      // model DO.
      UDimensionDO uddo = new UDimensionDO(getWorkspaceDO(), mdcm.getMdmDimension());
      UCalcModelDO ucmdo = null;
    		
      // ucmdo stays null if cloning fails
      try 
      {
        // If cloning fails, ucmdo stays null and the step is still created with a null calc model
        // DO.
        ucmdo =  new UCalcModelDO(getWorkspaceDO(), uddo, mdcm);
      } 
      catch (CloneNotSupportedException e) { }
      
      UModelStepDO umsdo = new UModelStepDO(getWorkspaceDO(), ucdo, ucmdo);
      String n = ResourceUtils.getString("DISPLAY_TYPE.ORACLE.OLAP.AWM.DATAOBJECT.OLAPI.UMODELSTEPDO");
   		               
      s = ResourceUtils.getString("MODELER.MNT.SCRIPT.PANEL.COMMAND.LABEL", 
            n, umsdo.getOwnerCubeDO().getName());
      umsdo.setName(s);
      umsdo.setPluralName(s);
        		             
      for (UMeasureDO umdo : measureDOs)
        umsdo.addTargetMeasure(umdo);
      umsdo.setDimensionConditions(sc);
      udo = umsdo;
    }
        	
    // Returns null when no branch created a step.
    return udo;
  }

}
