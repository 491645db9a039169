/*
 * Wraps one build specification (build script) of a cube as an editable, ordered list of step data
 * objects, converting in both directions. The constructor decodes the specification's commands
 * into steps and clones each step into a separate edit list. create, update and delete rebuild a
 * specification from the steps and place it in the cube's AWCubeOrganization, either in the
 * default-specification slot or in the ordinary specification list, then commit through the
 * workspace. Validation checks the name against reserved words and each step for mappings and
 * measures, leaving messages in m_errors. getOLAPDMLExpr compiles each OLAP DML step into a
 * temporary workspace program to collect the names of the objects it refers to.
 */
package oracle.olap.awm.dataobject.olapi;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import oracle.olap.app.db.DatabaseUtils;
import oracle.olap.awm.connection.AwAttachmentManager;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.util.ResourceUtils;
import oracle.olap.cubetemplate.DMLObject;
import oracle.olapi.metadata.deployment.AWCubeOrganization;
import oracle.olapi.metadata.mdm.MdmBaseMeasure;
import oracle.olapi.metadata.mdm.MdmDimensionCalculationModel;
import oracle.olapi.metadata.mdm.MdmMeasure;
import oracle.olapi.syntax.AllocationCommand;
import oracle.olapi.syntax.AnalyzeCommand;
import oracle.olapi.syntax.BuildCommand;
import oracle.olapi.syntax.BuildSpecification;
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

/**
 * The held BuildSpecification and the step list describe the same script. Only the
 * BuildSpecification is written to the organization. It is rebuilt from the steps by create,
 * update and clone.
 */
public class UCubeScriptDO extends UModelDO implements Cloneable {
  /**
   * Matched case-insensitively against specification names. When a default script has this name,
   * delete does not remove it from the specification list, and _updateDefaultBuildSpec does not
   * copy it back into the list when another script becomes the default.
   */
  public static final String SYSTEM_DEFAULT_NAME = "SYS_DEFAULT";
  
  /**
   * With a null buildSpec, only the cube and the specification are stored: the name stays unset,
   * the step lists stay empty and isDefault stays false. m_cubeDO is assigned before the steps are
   * decoded because _getBuildCommandDO reads the cube's measures and dimensions.
   */
  public UCubeScriptDO(WorkspaceDO wdo, UCubeDO cubeDO,
                       BuildSpecification buildSpec) throws
                                                            CloneNotSupportedException {
      super(wdo, null);
      m_cubeDO = cubeDO;
      setBuildSpecification(buildSpec);
      if (buildSpec != null) {
          setName(buildSpec.getName());
          setShortName(buildSpec.getName());
          setLongName(buildSpec.getName());
          setPluralName(buildSpec.getName());
          
          //**** set build steps to SPL steps
          _setBuildCommandDOList(buildSpec);
          //set up the edit list for egit mode
          m_editBuildCommandDOs = null;
          // The edit list was reset just above, so it receives exactly one clone per decoded step,
          // in the same order, rather than the step objects themselves.
          List commandDOList = this.getBuildCommandDOList();
          for (Iterator i = commandDOList.iterator(); i.hasNext(); ) {
              USolveDO command = (USolveDO) i.next();
              this.addEditBuildCommandDO((USolveDO) command.clone());
          }
          // A script counts as the default when its name matches the organization's default
          // specification, ignoring case. For example, a default named "nightly" marks a script
          // named "NIGHTLY" as the default.
          BuildSpecification defaultBuildSpec =
              ((AWCubeOrganization) m_cubeDO.getCube().getOrganization()).getDefaultBuildSpecification();
          if (defaultBuildSpec != null && defaultBuildSpec.getName().equalsIgnoreCase(getBuildSpecification().getName())) {
              isDefault = true;
          }
          else 
              isDefault = false;
      }
  }
  
  
  /**
   * Joins the schema owner, the cube name and the script name with dots, for example
   * "OWNER.SALES.LOAD_ALL".
   */
  public String getID()  {
    String id = "";
    
        return 
        getSchema().getOwnerName()+ "." + 
        getCubeDO().getName() + "." + 
        getName() 
        ;
              
  }

  public void setBuildSpecification(BuildSpecification buildSpec) {
      m_buildSpecification = buildSpec;
  }
  
  public BuildSpecification getBuildSpecification() {
      return m_buildSpecification;
  }
  
  /**
   * Creates the list lazily and returns the live list, so callers that add or remove entries
   * change this script's steps directly.
   */
  public List <USolveDO> getBuildCommandDOList() {
      if (m_buildCommandDOs == null)
          m_buildCommandDOs = new ArrayList();
      return m_buildCommandDOs;
  }
  
  public void addBuildCommandDO (USolveDO buildCommandDO) {
      if (m_buildCommandDOs == null)
          m_buildCommandDOs = new ArrayList();
      m_buildCommandDOs.add(buildCommandDO);
  } 
 
  /**
   * Working copy used while editing, filled by the constructor with clones. Changes here do not
   * reach the steps that create and update turn into a specification.
   */
  public List <USolveDO> getEditBuildCommandDOList() {
      if (m_editBuildCommandDOs ==null)
          m_editBuildCommandDOs = new ArrayList();
      return m_editBuildCommandDOs;
  }
  
  public void addEditBuildCommandDO (USolveDO buildCommandDO) {
      if (m_editBuildCommandDOs == null)
          m_editBuildCommandDOs = new ArrayList();
      m_editBuildCommandDOs.add(buildCommandDO);
  }
  
  /**
   * Removes the first entry equal to the argument. It does nothing when the edit list is null.
   */
  public void removeEditBuildCommandDO (USolveDO buildCommandDO) {
      if (m_editBuildCommandDOs != null) {
        m_editBuildCommandDOs.remove(buildCommandDO);
        System.out.println("removed from list");
      }
  }
  
  /**
   * Holds the text left by the last isValid or isNameValid call. It is an empty string before
   * either one runs.
   */
  public String getErrors() {
     return m_errors;
  }
  
  public UCubeDO getCubeDO() {
      return m_cubeDO;
  }
  
  //**** create/update/delete
  public void create(java.sql.Connection connection) throws java.sql.SQLException, Exception  {
      
      // The held specification is replaced by one rebuilt from the current name and steps. A
      // default script goes into the default slot through _updateDefaultBuildSpec, and any other
      // script is appended to the list. The OLAPI commit makes the change persistent.
      AWCubeOrganization org = (AWCubeOrganization)m_cubeDO.getCube().getOrganization();
      m_buildSpecification = _createBuildSpecification();
      
      //**** add the BuildSpecification to current one
      if (isDefault()) {
          _updateDefaultBuildSpec(true);
      }
      else {     
          org.addBuildSpecification(m_buildSpecification);
      }
      getWorkspaceDO().commitOLAPI();
      
  }
  
  /**
   * This object holds the state as it stands in the organization, and updateDataObject holds the
   * edited state. The edited steps and name replace this script's. The four branches below pair
   * the old default flag with the new one: becoming the default, ceasing to be the default,
   * staying ordinary, or staying the default.
   */
  public void update(java.sql.Connection connection, DataObject updateDataObject) throws java.sql.SQLException  {
      UCubeScriptDO updateCubeScriptDO = (UCubeScriptDO)updateDataObject;
      AWCubeOrganization org = (AWCubeOrganization)m_cubeDO.getCube().getOrganization();
        
      //***** copy USolveDO over to m_buildCommandDOs
      m_buildCommandDOs = new ArrayList();
      // The same step objects are shared with updateDataObject, not copied, and their order is
      // kept.
      List commandDOList = updateCubeScriptDO.getBuildCommandDOList();
      Iterator i = commandDOList.iterator();
      while (i.hasNext() ) {
          USolveDO command = (USolveDO)i.next();
          m_buildCommandDOs.add(command);
      }
      
      //***remove
      if (!isDefault()) {
              // An ordinary script's old specification leaves the list before the rebuilt one is
              // added. A default script's old specification lives in the default slot and is
              // replaced there instead.
              org.removeBuildSpecification(getBuildSpecification());
      }
      
      //create the graph from USolveDO
      BuildSpecification newBuildSpec = _createBuildSpecification(updateCubeScriptDO.getName(), updateCubeScriptDO.getBuildCommandDOList());
      m_buildSpecification = newBuildSpec;
      
      //*** parameters are the view & changed script objects
      if (updateCubeScriptDO.isDefault() && !isDefault()) {
            // Ordinary to default: the previous default may be moved into the list, and this
            // specification takes the slot.
            _updateDefaultBuildSpec(true);
      }
      else if (!updateCubeScriptDO.isDefault() && isDefault()) {
           // Default to ordinary: the specification is added to the list if no entry there has its
           // name, and the default slot is cleared.
           _updateDefaultBuildSpec(false);
      }
      else if (!updateCubeScriptDO.isDefault() && !isDefault()) {
              // Still ordinary: the rebuilt specification takes the place of the one removed
              // above.
              org.addBuildSpecification(getBuildSpecification());
      }
      else if (updateCubeScriptDO.isDefault() && isDefault()) { //***** change the default build specification to user updated one
          // Still default: the slot is overwritten directly, with no list handling.
          org.setDefaultBuildSpecification(newBuildSpec);
      }
      getWorkspaceDO().commitOLAPI();
  }
  
  //removes this build spec; if it is the default one, also clears the default
  public void delete(java.sql.Connection connection) throws java.sql.SQLException {
      // For a default script other than SYS_DEFAULT, a list entry with the same name is looked up
      // first, and the specification is removed only when such an entry exists. Every default
      // script then clears the default slot. An ordinary script is simply removed from the list.
      // The organization is changed before super.delete runs.
      AWCubeOrganization org = (AWCubeOrganization)m_cubeDO.getCube().getOrganization();
          if (isDefault() ) {
              if (!getName().equalsIgnoreCase(UCubeScriptDO.SYSTEM_DEFAULT_NAME)) {
                  List buildSpecs = org.getBuildSpecifications();
                  boolean found = false;
                  for (Iterator i = buildSpecs.iterator(); i.hasNext() ; ) {
                     BuildSpecification bs = (BuildSpecification)i.next();
                     if (bs.getName().equalsIgnoreCase(getName()) ) {
                          found = true;
                          break;
                      }
                  }
                  if (found)
                      org.removeBuildSpecification(getBuildSpecification());
              }
              //***** set default to null now
              org.setDefaultBuildSpecification(null);
              
          }
          else {
              //****cubescript..just remove
              org.removeBuildSpecification(getBuildSpecification());
          }
      super.delete(connection);
  }

  
  
  //copy of this data object
  public Object clone() throws CloneNotSupportedException {
          // The copy gets its own step list holding the same step objects, so adding or removing
          // steps on one object does not affect the other. Its specification is rebuilt from this
          // object's name and steps, giving a new specification object that is not placed in the
          // organization.
          UCubeScriptDO copy=(UCubeScriptDO)super.clone();
          copy.m_buildCommandDOs = new ArrayList();
          List commandDOList = getBuildCommandDOList();
          for (Iterator i = commandDOList.iterator(); i.hasNext(); ) {
              USolveDO command = (USolveDO)i.next();
              copy.m_buildCommandDOs.add(command);
          }
          //***** rebuild the BuildSpecification from the steps
          copy.m_buildSpecification = _createBuildSpecification();
          copy.setDefault(this.isDefault());
          return copy;
  }
  
  public String fgetObjectMenuString() {
      return "Cube Script";
  }
  
  //if the cubescript name is dup..check for user defined cube scripts and then system defined cubescript used for full/incremental loads
  public boolean isDuplicate() {
      // Checks every list entry and then the default slot, ignoring case. A script that is already
      // registered matches its own entry, so the result is only meaningful for a script that is
      // not yet registered.
      AWCubeOrganization org = (AWCubeOrganization)m_cubeDO.getCube().getOrganization();
      List buildSpecs = org.getBuildSpecifications();
      for (Iterator i = buildSpecs.iterator(); i.hasNext(); ) {
          BuildSpecification bs = (BuildSpecification) i.next();
          if (getName().equalsIgnoreCase(bs.getName() )  ) 
                  return true;              
      }
      BuildSpecification defaultBS = org.getDefaultBuildSpecification();
          if (defaultBS != null && getName().equalsIgnoreCase(defaultBS.getName())) {
             return true; 
          }
      return false;
  }
  
  //clear the existing default build spec and set the new one
  //while clearing first check whether existing default build spec (other than 
  //SYS_DEFAULT is part of BuildSpecification there or not
  private void _updateDefaultBuildSpec(boolean setDefault) {
      // With setDefault true, a previous default is scanned for only when it exists, is not
      // SYS_DEFAULT and has a different name. In that case it is added to the list if it is
      // missing, so it survives as an ordinary script. Example: the default is WEEKLY and NIGHTLY
      // is made the default. WEEKLY is added to the list if absent, NIGHTLY takes the slot, and a
      // NIGHTLY list entry is removed if the scan saw one.
      AWCubeOrganization org = (AWCubeOrganization)m_cubeDO.getCube().getOrganization();
      boolean specPresent = false;
      List buildSpecs = org.getBuildSpecifications();
      BuildSpecification defaultBS = org.getDefaultBuildSpecification();
      if  (setDefault) {  
          boolean found = false;
          // specPresent can only become true inside this scan. When there is no scan, nothing is
          // removed from the list after the slot is set.
          if (defaultBS != null && !defaultBS.getName().equalsIgnoreCase(SYSTEM_DEFAULT_NAME) && !defaultBS.getName().equalsIgnoreCase(getName()) ) {
              for (Iterator i = buildSpecs.iterator(); i.hasNext() ;) {
                  BuildSpecification bs = (BuildSpecification)i.next();
                  if (bs.getName().equalsIgnoreCase(defaultBS.getName()) ) { 
                      found = true; 
                  }
                  if (bs.getName().equalsIgnoreCase(getName())) {
                      specPresent = true;
                  }
              }
              
              if (!found) 
                  org.addBuildSpecification(defaultBS);
          }
          // This must follow the scan, because the scan compares list entries against the previous
          // default read at the start of the method.
          org.setDefaultBuildSpecification(m_buildSpecification);
          if (specPresent)
              org.removeBuildSpecification(m_buildSpecification);
      }
       //**** only remove the default build specification from BuildSpec if it is the default build spec
      else {
          // With setDefault false, the organization is changed only when the current default has
          // this script's name. Otherwise only the flag changes.
          if (defaultBS != null &&defaultBS.getName().equalsIgnoreCase(getName()) ) {
           boolean found = false;
           for (Iterator i = buildSpecs.iterator(); i.hasNext(); ) {
              BuildSpecification bs = (BuildSpecification)i.next();
              if (bs.getName().equalsIgnoreCase(defaultBS.getName())) {
                  found = true;
                  break;
              }
          }
          if (!found) {
              org.addBuildSpecification(m_buildSpecification);
          }
          org.setDefaultBuildSpecification(null);
         }
      }
      // The flag follows the argument in every branch, including when the organization was left
      // unchanged.
      this.isDefault=setDefault;
  }
  
  
  public void setDefault(boolean b) {
      isDefault = b;
  }
  
  /**
   * True when this script occupies the organization's default slot rather than an entry in its
   * list. The constructor sets it, and so do setDefault and _updateDefaultBuildSpec.
   */
  public boolean isDefault() {
      return isDefault;
  }
  
 
  /**
   * Compares the held specification's name, not getName(), so a build specification must already
   * be set.
   */
  public boolean isSystemDefault() {
      AWCubeOrganization org = (AWCubeOrganization)m_cubeDO.getCube().getOrganization();
      if (UCubeScriptDO.SYSTEM_DEFAULT_NAME.equalsIgnoreCase(getBuildSpecification().getName() ) ) 
          return true;
      return false;
  }

  
  /**
   * A name equal to any reserved word, ignoring case, is invalid. For example, "Load" matches
   * "LOAD". On a valid name, m_errors is left as it was.
   */
  public boolean isNameValid() {
      boolean isValid = true;
      String message=null;
      boolean reservedWordFound=false;
      for (int i = 0; i < RESERVED_WORDS.length; i++) {
            if (RESERVED_WORDS[i].equalsIgnoreCase(getName() ) ) {
                    reservedWordFound=true;
                    break;
                    
            }
      }
      if (reservedWordFound) {
              message = ResourceUtils.getString("MODELER.CUBE.CUBESCRIPT.ERROR.INVALID.NAME2");
            isValid = false;
            m_errors  = message;
      }
      
      return isValid;
  }
  
  /**
   * Every step is checked, even after a failure. Each message ends with a newline, so two failing
   * steps give "first\nsecond\n". m_errors is always overwritten, and becomes empty when all steps
   * pass.
   */
  public boolean isValid() {
      boolean isValid = true;
      StringBuffer buffer = new StringBuffer();
      String[] stepErrors = null;
      for (Iterator i = m_buildCommandDOs.iterator(); i.hasNext() ; ) {
          USolveDO usdo = (USolveDO)i.next();
          String stepMessage = isStepValid(usdo);
          
          if (stepMessage!= null) {
              isValid = false;
              buffer.append(stepMessage);
              buffer.append("\n");
          }
      }
      m_errors = buffer.toString();
      return isValid;
  }
  
  
  /**
   * Returns null for a valid step, and otherwise one or two lines of message text. Only load steps
   * get the mapping checks. Load and aggregate steps additionally fail when the cube has no
   * measures.
   */
  public String isStepValid(USolveDO uStepDO)  {
      boolean isValid = true;
      String errorMessage = null;
      if(uStepDO instanceof ULoadStepDO) {
              String  unmappedDisplayList = "" ;
              List dimList = getCubeDO().getDimensionDOs();
              UCubeMapDO cmdo = new UCubeMapDO(getCubeDO());
              // These are the cube-level objects that have no mapping: the cube itself, its
              // measures or its dimensions. An empty set skips the cube-level checks, but the
              // per-dimension level check below still runs.
              Set unmappedCubeAttributes = cmdo.getUnmapped();
              if (!unmappedCubeAttributes.isEmpty()) {
                      // When the cube itself is unmapped, only the cube name is reported, and the
                      // measure and dimension checks are skipped.
                      if (unmappedCubeAttributes.contains( getCubeDO().getCube())) {
                        isValid=false;
                        unmappedDisplayList = getCubeDO().getName();
                      }
                      else {
                          boolean mappedTarget = false;
                          //****measure
                          List basemeasureList = ((ULoadStepDO)uStepDO).getTargetMeasures();
                          for (Iterator i = basemeasureList.iterator(); i.hasNext(); ) {
                              UMeasureDO umdo = (UMeasureDO)i.next();
                              if (unmappedCubeAttributes.contains( umdo.getMeasure()) ) {
                                      // Unmapped target names are joined with ", ", for example
                                      // "SALES, COST". They only appear in the message if the step
                                      // ends up invalid.
                                      if (unmappedDisplayList != "") 
                                          unmappedDisplayList = unmappedDisplayList + ", " + umdo.getName();
                                      else 
                                          unmappedDisplayList = umdo.getName();
                              }
                              else 
                                      mappedTarget = true; //****at least one target is mapped
                          }
                          // The step fails only when no target measure is mapped, and a step with
                          // no target measures at all also fails here. Any unmapped cube dimension
                          // fails the step outright.
                          if (!mappedTarget)
                              isValid = false;
                          //*****parent mapped in cube
                          for (Iterator i = dimList.iterator(); i.hasNext() ;) {
                              UDimensionDO uddo = (UDimensionPreSummarizationDO)i.next();
                              if (unmappedCubeAttributes.contains( uddo.getDimension()) ) {
                                      isValid=false;
                                      if (unmappedDisplayList != "") 
                                          unmappedDisplayList = unmappedDisplayList + ", " + uddo.getName();
                                      else 
                                          unmappedDisplayList = uddo.getName();
                              }
                          }
                      }
              }
              
              // A dimension that is not mapped for build fails the step only when its own map
              // reports unmapped levels.
              for (Iterator i = dimList.iterator(); i.hasNext(); ) {
                  
                  UDimensionDO uddo = (UDimensionPreSummarizationDO)i.next();
                  UDimensionMapDO udmdo = new UDimensionMapDO(uddo);
                  if (!udmdo.isMappedForBuild() ) {
                      Set unmappedLevels = udmdo.getUnmapped();
                      if (!unmappedLevels.isEmpty() ) {
                              isValid=false;
                              if (unmappedDisplayList != "") 
                                  unmappedDisplayList = unmappedDisplayList + ", " + uddo.getName();
                              else 
                                  unmappedDisplayList = uddo.getName();
                      }
                 }
            }
            // The comma-joined names fill the placeholder of the mapping-error message.
            if (!isValid) {
                   if (errorMessage != null)
                      errorMessage = errorMessage + "\n" + MessageFormat.format(ResourceUtils.getString("MODELER.CUBE.SCRIPT.STEP.VALIDATION.MAPPINGERROR"), new Object[]{unmappedDisplayList} );
                  else
                      errorMessage = MessageFormat.format(ResourceUtils.getString("MODELER.CUBE.SCRIPT.STEP.VALIDATION.MAPPINGERROR"), new Object[]{unmappedDisplayList} );
            }
            
      }
      
      
      // Appended on a new line after any mapping error, so a load step can report both problems.
      if ( (uStepDO instanceof UAggregateStepDO  || uStepDO instanceof ULoadStepDO) && getCubeDO().getMeasureDOs().size() == 0) {
            isValid = false;
            if (errorMessage != null)
                errorMessage = errorMessage + "\n" + ResourceUtils.getString("MODELER.CUBE.SCRIPT.STEP.VALIDATION.NOMEASURES");
            else
                errorMessage = ResourceUtils.getString("MODELER.CUBE.SCRIPT.STEP.VALIDATION.NOMEASURES");
      }
      return errorMessage;
        
  }
  
  /**
   * Returns object names without duplicates, in the order first found across all OLAP DML steps.
   * Other step types contribute nothing. An SQLException or IOException ends the scan, but the
   * finally block still runs for the step being processed.
   */
  public List<String> getOLAPDMLExpr() throws IOException, SQLException  {
      
      List<String> olapExprList = new ArrayList<String>();
      String awName = this.getWorkspaceDO().getQualifiedName();
      Connection connection = this.getConnection();
      
      List<USolveDO> editCubeScriptList = this.getBuildCommandDOList();
      for (Iterator i = editCubeScriptList.iterator(); i.hasNext(); ) {
          USolveDO step = (USolveDO)i.next();
          if( step instanceof UOLAPDMLStepDO ) {

              // Read once per DML step, before the temporary program is created, so that the
              // reattachment below only happens when the worksheet had not already changed the
              // workspace.
              boolean dirtyAW = AwAttachmentManager.getInstance().isAWDirtyFromWorksheet( connection, getWorkspaceDO().getName() );
              try {
                  String olapDML = ((UOLAPDMLStepDO)step).getOLAPDML();
                  // A fixed program name is used. Any existing object with this name is dropped
                  // before the program is created and again afterwards.
                  String procedureName="__AWM_TEMP_PROGRAM";
                  StringBuffer procedureDMLBuffer = new StringBuffer();
                  // The buffer becomes "define __AWM_TEMP_PROGRAM program\nprogram\n" followed by
                  // the step's DML and then "\nend".
                  procedureDMLBuffer.append("define ");
                  procedureDMLBuffer.append(procedureName);
                  procedureDMLBuffer.append(" program");
                  procedureDMLBuffer.append("\nprogram\n");
                  procedureDMLBuffer.append(olapDML);
                  procedureDMLBuffer.append("\nend");
                  
                  DMLObject proc = new DMLObject(connection, awName, procedureName, procedureDMLBuffer.toString() );
                  if (proc.isExists())
                      proc.drop();
                  proc.create();
                  // Dependencies are looked up recursively only when the workspace reports support
                  // for that feature.
                  List<DMLObject> objList = proc.getDependencies( this.getWorkspaceDO().isSupported("OLAPDML_OBJ_REFERS_RECURSIVE") );
                  for (Iterator j = objList.iterator(); j.hasNext();) {
                      DMLObject obj = (DMLObject)j.next();
                      // The temporary program itself and names already collected from earlier
                      // steps are skipped.
                      if (!olapExprList.contains(obj.getName()) && !obj.equals(proc) )
                          olapExprList.add(  obj.getName() );
                  }
                  if (proc.isExists())
                      proc.drop();
              }
              catch ( java.sql.SQLException ex ) {
                  throw ex;
              } 
              catch ( java.io.IOException ex ) {
                  throw ex;
              } 
              finally {
                  // Both commands go out as one string, "aw detach NAME;aw attach NAME rw first",
                  // and run after the program has been created and dropped.
                  if (!dirtyAW) {
                       String detach = "aw detach " + awName + ";";
                       String attach = "aw attach " + awName + " rw first";
                       String spl = detach+attach;
                       DatabaseUtils.ExecuteSPL(connection, spl);
                  }
              }
          }
      }
      return olapExprList;
  }
  
  //**** create a build specification from current cubescripDO
  private BuildSpecification _createBuildSpecification() {
      // Uses the script's current name and steps.
      return _createBuildSpecification(getName(), getBuildCommandDOList());
  }
  
  //**** create a build specification from current cubescripDO
  private BuildSpecification _createBuildSpecification(String name, List <USolveDO> commandList) {
      
      // Each step becomes at most one BuildCommand, in step order. When a step targets only some
      // of the cube's measures, or its dimension condition is more than IsCondition entries, its
      // command is wrapped in a GroupCommand carrying that condition and the selected measures.
      // The flags tracking this are reset for every step.
      String table_hierarchy = null;
      String table_hierarchy_value = null;
      
      boolean xAllMeasures = true;
      boolean xAllMeasuresFirst = true;
      boolean xAllDimensions = true;
      boolean isGroupCommand = false;
      SymmetricCondition whereCondition= null;
      List <SimpleCommand>  scList = new ArrayList();
      List <BuildCommand> commandListForBS = new ArrayList();
       //loop thru CubeScriptDO-steps
        for(USolveDO f : commandList ) {
            // Every step starts with an empty condition. Only dimension-status steps replace it
            // with their own.
            whereCondition = new SymmetricCondition(new ArrayList(), new ArrayList());
            List mdmOperand = new ArrayList();
            List mdmConditionList = new ArrayList();
            xAllMeasures = true;
            xAllDimensions = true;
            BuildCommand  bcommand = null;
            // xAllMeasures stays true only if every cube measure ID appears among the targets,
            // ignoring case. Targets are collected only on the first outer pass, so each appears
            // once. Example: with cube measures SALES and COST and target SALES, xAllMeasures
            // becomes false and mdmOperand holds SALES. A cube with no measures leaves
            // xAllMeasures true and mdmOperand empty.
            if (f instanceof UIMeasureSelectionDO) {
                boolean isFirst = true;
                List measureList = m_cubeDO.getMeasureDOs();
                List targetMeasureList = ((UIMeasureSelectionDO)f).getTargetMeasures();
                for (Iterator m = measureList.iterator(); m.hasNext(); ) {
                        UMeasureDO measureDO = (UMeasureDO)m.next();
                        boolean foundMeasure = false;
                        for (Iterator i = targetMeasureList.iterator(); i.hasNext(); ) {
                            UMeasureDO targetMeasureDO = (UMeasureDO)i.next();
                            if (measureDO.getID().equalsIgnoreCase(targetMeasureDO.getID() ) )
                               foundMeasure = true;
                            if (isFirst) 
                                mdmOperand.add((MdmBaseMeasure)targetMeasureDO.getMeasure());
                        }
                        if (!foundMeasure) 
                            xAllMeasures = false;
                        isFirst = false;   
                }
            }
            
            
            // Any condition that is not an IsCondition marks the step as restricted. A null
            // condition leaves xAllDimensions true.
            if (f instanceof UIDimensionStatusDO ) {
                  whereCondition =  ( (UIDimensionStatusDO) f).getDimensionConditions() ;
                  if (whereCondition != null) {
                      Condition [] dimConditionArr = whereCondition.getConditions();
                      for (int i = 0 ; i < dimConditionArr.length; i++) {
                            Condition c = dimConditionArr[i];
                            if (!(c instanceof IsCondition)) {
                                xAllDimensions=false;
                            }
                      }
                  }
            }
            
            //**** Clear Command
            if (f instanceof UClearDataStepDO ) {
                  ClearCommand clearCommand = null;
                  UClearDataStepDO clearDO = (UClearDataStepDO) f; 
                  // The type is matched ignoring case. Any other type leaves clearCommand null,
                  // and when no group is needed the step then adds no command at all.
                  if (clearDO.getType().equalsIgnoreCase("LEAVES")) {
                      clearCommand = ClearCommand.CLEAR_LEAVES;
                  }
                  else if(clearDO.getType().equalsIgnoreCase("AGGREGATES")) {
                      clearCommand = ClearCommand.CLEAR_AGGREGATES;
                  }
                  else if(clearDO.getType().equalsIgnoreCase("VALUES")) {
                      clearCommand = ClearCommand.CLEAR_VALUES;
                  }
                  // The plain command is used only when all measures and all dimensions are
                  // covered. Otherwise the single command is wrapped in a GroupCommand.
                  if (xAllMeasures ==  true && xAllDimensions == true)
                      bcommand= clearCommand ;
                  else {
                      scList = new ArrayList(); 
                      scList.add(clearCommand);
                      bcommand = new GroupCommand( scList, whereCondition, mdmOperand);
                  }
                  
            }
            //**** Load Command
            else if (f instanceof ULoadStepDO ) {
                  ULoadStepDO loadDO = (ULoadStepDO) f; 
                  List mdmBaseMeasureList = null;
                  // The load step's synch flag chooses between the mode strings "SYNCH" and "NO
                  // SYNCH".
                  String synchMode = "";
                  if (loadDO.getLoadSynch()) 
                      synchMode = "SYNCH";
                  else 
                      synchMode = "NO SYNCH";
                  // A load carries its own where condition inside the LoadCommand. For that
                  // reason, only the measure selection decides whether it is grouped.
                  Condition loadCondition = loadDO.getWhereCondition();
                  LoadCommand loadCommand = null;
                  if (loadCondition!=null) {
                      loadCommand =  new LoadCommand(synchMode, loadCondition);                           
                  }
                  else { 
                      loadCommand =  new LoadCommand(synchMode);                           
                  }
                  
                  if (xAllMeasures ==  true)
                      bcommand=loadCommand;
                  else {
                      scList = new ArrayList(); 
                      scList.add(loadCommand);
                      bcommand = new GroupCommand( scList, whereCondition, mdmOperand);
                  }
            }
            else if (f instanceof UAggregateStepDO ) {
                  //**** aggregate command
                  
                  SolveCommand solveCommand =  SolveCommand.SOLVE;
                  if (xAllMeasures ==  true && xAllDimensions == true )
                      bcommand=solveCommand; //GroupCommand if not all measures or dimensions are selected
                  else {
                      scList = new ArrayList(); 
                      scList.add(solveCommand);
                      bcommand = new GroupCommand( scList, whereCondition, mdmOperand);
                  }
                 
            }
            else if (f instanceof UAllocateStepDO ) {
                  //**** allocate command
                  //skip this one
            }
            else if (f instanceof UForecastStepDO ) {
                  //**** forecast command
                  //skip this one
            }
            else if (f instanceof UOLAPDMLStepDO ) {
                    OLAPDMLCommand olapCommand = new OLAPDMLCommand(((UOLAPDMLStepDO)f).getOLAPDML() );
                    if (xAllMeasures ==  true && xAllDimensions == true)
                          bcommand=olapCommand;
                    else {
                          scList = new ArrayList(); 
                          scList.add(olapCommand);
                          bcommand = new GroupCommand( scList, whereCondition, mdmOperand);
                    }
                 
            }
            else if (f instanceof UAnalyzeStepDO ) {
                  //**** aanalyze command
                  bcommand = AnalyzeCommand.INSTANCE;
            }
            else if (f instanceof UPLSQLStepDO ) {
                  //**** PLSQL
                  bcommand = new PLSQLCommand(((UPLSQLStepDO)f).getPLSQL() );
            }
            else  if (f instanceof UModelStepDO ) {
                  //**** Model Command
                  ModelCommand modelCommand = new ModelCommand(((UModelStepDO)f).getCalcModelDO().getCalcModel());
                  
                  if (xAllMeasures ==  true && xAllDimensions == true)
                      bcommand=modelCommand;
                  else {
                      scList = new ArrayList(); 
                      scList.add(modelCommand);
                      bcommand = new GroupCommand( scList, whereCondition, mdmOperand);
                  }
            }
            // Allocate and forecast steps, and clear steps with an unrecognized type that need no
            // group, leave bcommand null and are skipped. The specification can therefore hold
            // fewer commands than there are steps. Analyze and PL/SQL steps are never grouped.
            if (bcommand != null)
                  commandListForBS.add(bcommand);
      }
      
      // The specification takes the given name, and its syntax is printed to standard output.
      BuildSpecification bspec = new BuildSpecification(name, commandListForBS);
      System.out.println (bspec.toSyntax());
      return bspec;
  }
  /**
   * Checked by isNameValid, ignoring case.
   */
  private static final String[] RESERVED_WORDS = 
  {
        "AGGREGATE",
        "ANALYZE",
        "CLEAR",
        "DML",
        "EXECUTE",
        "LOAD",
        "MODEL",
        "OLAP",
        "PLSQL",
        "SOLVE",
        "SUM"
  };
  
  private BuildSpecification m_buildSpecification;
  /**
   * Steps in execution order. They are the source for _createBuildSpecification and for isValid,
   * and the constructor fills them by decoding a specification.
   */
  private List <USolveDO> m_buildCommandDOs = new ArrayList(); //each DO is ptr to allocate, solve, etc
  private List <USolveDO> m_editBuildCommandDOs = new ArrayList(); //working copy for edit mode
  private  String m_errors = new String();
  private UCubeDO m_cubeDO;
  /**
   * True when the script is the organization's default specification rather than an entry in its
   * list.
   */
  private boolean isDefault = false;
  
  
  


  //**** load current build specification into cubescriptDO
  private void _setBuildCommandDOList(BuildSpecification buildSpec)  {
      //**** convert each command  into GroupCommand/SimpleCommand  
      BuildCommand[] commands = buildSpec.getCommands(); 
      // Appends to m_buildCommandDOs without clearing it. A simple command yields at most one
      // step. A group command is flattened into one step per sub-command, and each step then takes
      // the group's measures and where condition in place of the defaults from _getBuildCommandDO.
      GroupCommand groupCommand = null;
      for (int i =0; i<commands.length; i++) {
          if (commands[i] instanceof SimpleCommand) {
                  USolveDO simpleDO = _getBuildCommandDO( (SimpleCommand) commands[i]);
                  if (simpleDO != null)
                      m_buildCommandDOs.add(simpleDO);
          }
          else if (commands[i] instanceof GroupCommand) {
              groupCommand = (GroupCommand) commands[i];
              SimpleCommand [] subCommands = groupCommand.getCommands();
              MdmBaseMeasure [] basemeasures = groupCommand.getMeasures();
              SymmetricCondition symmCondition = (SymmetricCondition)groupCommand.getWhereCondition();
              for (int j = 0; j < subCommands.length; j++) {
                 SimpleCommand subCmd = subCommands[j];
                 USolveDO bcDO = _getBuildCommandDO(subCmd);
                  
                  if (bcDO != null)
                      m_buildCommandDOs.add(bcDO);
                  if (bcDO instanceof UIMeasureSelectionDO ) {
                      // Only a group that lists measures replaces the targets. Otherwise the step
                      // keeps every cube measure.
                      if (basemeasures != null && basemeasures.length > 0) {
                          //*** remove all entries to user select ones from groupCommand
                          ((UIMeasureSelectionDO)bcDO).removeAllTargetMeasures();
                          for (int k = 0; k < basemeasures.length; k++) {
                              ((UIMeasureSelectionDO)bcDO).addTargetMeasure(new UMeasureDO (this.getWorkspaceDO(), m_cubeDO, (MdmMeasure)basemeasures[k]));
                          }
                      }
                  }
                  // The group's condition replaces the all-members condition that
                  // _getBuildCommandDO set.
                  if ((bcDO instanceof  UIDimensionStatusDO)) {
                      ((UIDimensionStatusDO)bcDO).setDimensionConditions(symmCondition);
                  }
                 
              }
              
          } //end of else if
          
      } //end of for
  }
  
       
  //**** convert mdm syntax to client DO
  private USolveDO _getBuildCommandDO(SimpleCommand subCmd) {
      // Returns null for allocation commands and for any command type not listed below. Load, OLAP
      // DML, clear, aggregate and model steps target every cube measure. All of these except load
      // also get a condition holding one entry per cube dimension. Analyze and PL/SQL steps carry
      // no measures or conditions.
      UCubeScriptDO usdo=this;
      USolveDO retDO = null;
      List bcList = m_cubeDO.getMeasureDOs();
      List dimDOList = m_cubeDO.getDimensionDOs();
      List mdmDimensionList = new ArrayList();
      List dimMemberList = new ArrayList();
      String etlDataObjectName =  "";
      String remoteObjectName = "";
      for (Iterator i = dimDOList.iterator(); i.hasNext() ; ) {
          
          UDimensionDO dimDO = (UDimensionPreSummarizationDO) i.next();
          mdmDimensionList.add(dimDO.getDimension());
          // The ET key column's name is used to look up the matching column expression in the
          // dimension's query.
          etlDataObjectName = dimDO.getDimension().getETKeyColumn().getName();
          ColumnExpression leftEtlDOExpr = dimDO.getDimension().getQuery().getColumnExpression(etlDataObjectName);
          IsCondition isCondition = new  IsCondition(leftEtlDOExpr, true);
          // Conditions are paired by position with the dimension list. Because they are all
          // IsCondition entries and every measure is targeted, _createBuildSpecification turns
          // such a step back into a plain, ungrouped command.
          dimMemberList.add(isCondition);
      }
      SymmetricCondition newSymmCondition = new SymmetricCondition(mdmDimensionList, dimMemberList);

      // Allocation commands produce no step. retDO stays null and the caller skips the null.
      if (subCmd instanceof AllocationCommand) {
            //**** AllocationCommand
           
      }
      else if (subCmd instanceof LoadCommand) {
            //**** Load Command
            LoadCommand loadCommand = (LoadCommand)subCmd;
            ULoadStepDO loadDO = new ULoadStepDO(usdo.getWorkspaceDO(), m_cubeDO);
            if(loadCommand.isSynch())
                  loadDO.setLoadSynch(true);
            else
                  loadDO.setLoadSynch(false);
            //**** add measures
            Iterator i = bcList.iterator();
            while(i.hasNext()) {
                  UMeasureDO bcDO = (UMeasureDO)i.next();
                  loadDO.addTargetMeasure(bcDO);
            }
            
            // A load keeps the command's own where condition instead of the per-dimension one.
            loadDO.setWhereCondition(loadCommand.getWhereCondition());
            retDO = loadDO;
      }
      else if (subCmd instanceof OLAPDMLCommand) {
            OLAPDMLCommand olapCommand = ( OLAPDMLCommand)subCmd;
            UOLAPDMLStepDO olapDO = new UOLAPDMLStepDO(usdo.getWorkspaceDO(), m_cubeDO);
            olapDO.setOLAPDML(olapCommand.getDML());
            Iterator i = bcList.iterator();
            while(i.hasNext()) {
                  UMeasureDO bcDO = (UMeasureDO)i.next();
                  olapDO.addTargetMeasure(bcDO);
            }
            olapDO.setDimensionConditions( newSymmCondition);
            retDO = olapDO;
      }
      else if (subCmd instanceof PLSQLCommand) {
            PLSQLCommand plsqlCommand = (PLSQLCommand)subCmd;
            UPLSQLStepDO plsqlDO = new UPLSQLStepDO(usdo.getWorkspaceDO(), m_cubeDO);
            plsqlDO.setPLSQL(plsqlCommand.getPLSQL());
            retDO = plsqlDO;
      }
      else if (subCmd instanceof AnalyzeCommand) {
            AnalyzeCommand analyzeCommand = (AnalyzeCommand)subCmd;
            retDO = new UAnalyzeStepDO(usdo.getWorkspaceDO(), m_cubeDO);
      }
      else if (subCmd instanceof ClearCommand) {
            ClearCommand clearCommand = (ClearCommand)subCmd;
            UClearDataStepDO clearDO = new UClearDataStepDO(usdo.getWorkspaceDO(), m_cubeDO);
            
            // The clear target is stored as the step type, which _createBuildSpecification matches
            // against LEAVES, AGGREGATES and VALUES.
            clearDO.setType(clearCommand.getClearTarget());
            //**** add measures
            Iterator i = bcList.iterator();
            while(i.hasNext()) {
                  UMeasureDO bcDO = (UMeasureDO)i.next();
                  clearDO.addTargetMeasure(bcDO);
            }
            clearDO.setDimensionConditions( newSymmCondition);
            retDO = clearDO;
      }
      else if (subCmd instanceof SolveCommand) {
          SolveCommand solveCommand = (SolveCommand)subCmd;
          // Aggregate steps carry the cube's consistent solve specification.
          ConsistentSolveSpecification solvespec = m_cubeDO.getCube().getConsistentSolveSpecification();
          UAggregateStepDO aggDO = new UAggregateStepDO(usdo.getWorkspaceDO(), m_cubeDO, solvespec);
          Iterator i = bcList.iterator();
          while(i.hasNext()) {
                  UMeasureDO bcDO = (UMeasureDO)i.next();
                  aggDO.addTargetMeasure(bcDO);
          }
          aggDO.setDimensionConditions( newSymmCondition);
          retDO = aggDO;
      }
      else if (subCmd instanceof ModelCommand) {   
          MdmDimensionCalculationModel mdmcalcmodel = ((ModelCommand)subCmd).getModel();
          // The model's dimension is wrapped in a new dimension object for the calculation model
          // step.
          UDimensionDO modelDimDO = new UDimensionDO(usdo.getWorkspaceDO(), mdmcalcmodel.getMdmDimension());
          UCalcModelDO cmDO = null;
          try {
            // If this throws CloneNotSupportedException, cmDO stays null and the model step is
            // still built with it.
            cmDO = new UCalcModelDO(usdo.getWorkspaceDO(), modelDimDO,mdmcalcmodel);
          } 
          catch (CloneNotSupportedException ex) {
          }
          UModelStepDO uModelDO = new UModelStepDO(usdo.getWorkspaceDO(), m_cubeDO, cmDO);
          Iterator i = bcList.iterator();
          while(i.hasNext()) {
                  UMeasureDO bcDO = (UMeasureDO)i.next();
                  uModelDO.addTargetMeasure(bcDO);
          }
          
          uModelDO.setDimensionConditions( newSymmCondition);
          retDO = uModelDO;
      }
      return retDO;
  }
  
}
