/*
 * Connects calculation templates (Calc, CalcParam, Item, CalcOptional) to OLAP metadata. For a new
 * calculation it lists candidate objects for each parameter, opens measure, member and
 * qualification pickers, and creates and commits a derived measure from expression syntax. For an
 * existing derived measure, read(Calc) walks the parsed expression tree and fills the template's
 * parameters back in. The instance fields cube, derivedMeasure, mdp and conn hold the shared
 * context. The initializing flag silences change notifications and pickers while parsing. Two
 * static counters number binary-operator operands during one parse. IDs handed out are shortened
 * by ObjectGetID, and getObject re-adds the cube owner prefix when a short ID does not resolve.
 */
package oracle.olap.awm.calcxml;

import java.awt.Component;
import java.awt.GridLayout;
import java.awt.Window;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JScrollPane;

import oracle.olap.app.ErrorDisplay;
import oracle.olap.app.db.DatabaseUtils;
import oracle.olap.awm.app.AwmFrame;
import oracle.olap.awm.dataobject.dialog.olapi.QualifyDimension;
import oracle.olap.awm.dataobject.dialog.olapi.UBiBeanUtil;
import oracle.olap.awm.dataobject.dialog.olapi.UMeasureSelectionDialog;
import oracle.olap.awm.dataobject.olapi.UDimensionDO;
import oracle.olap.awm.plugin.PanelChanged;
import oracle.olap.awm.preferences.PreferencesManager;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;
import oracle.olapi.metadata.deployment.AWCubeOrganization;
import oracle.olapi.metadata.mdm.MdmAttribute;
import oracle.olapi.metadata.mdm.MdmBaseAttribute;
import oracle.olapi.metadata.mdm.MdmCube;
import oracle.olapi.metadata.mdm.MdmDatabaseSchema;
import oracle.olapi.metadata.mdm.MdmDerivedMeasure;
import oracle.olapi.metadata.mdm.MdmDescriptionType;
import oracle.olapi.metadata.mdm.MdmDimension;
import oracle.olapi.metadata.mdm.MdmDimensionLevel;
import oracle.olapi.metadata.mdm.MdmHierarchy;
import oracle.olapi.metadata.mdm.MdmHierarchyLevel;
import oracle.olapi.metadata.mdm.MdmLevelHierarchy;
import oracle.olapi.metadata.mdm.MdmMeasure;
import oracle.olapi.metadata.mdm.MdmMetadataProvider;
import oracle.olapi.metadata.mdm.MdmObject;
import oracle.olapi.metadata.mdm.MdmPrimaryDimension;
import oracle.olapi.metadata.mdm.MdmSubDimension;
import oracle.olapi.metadata.mdm.MdmTimeDimension;
import oracle.olapi.metadata.mdm.MdmValueHierarchy;
import oracle.olapi.metadata.mdm.MdmViewColumn;
import oracle.olapi.syntax.BinaryOperatorExpression;
import oracle.olapi.syntax.ColumnExpression;
import oracle.olapi.syntax.DimensionArgument;
import oracle.olapi.syntax.Expression;
import oracle.olapi.syntax.FunctionArgument;
import oracle.olapi.syntax.KeywordArgument;
import oracle.olapi.syntax.NumberExpression;
import oracle.olapi.syntax.OLAPFunctionExpression;
import oracle.olapi.syntax.QDRExpression;
import oracle.olapi.syntax.Qualifier;
import oracle.olapi.syntax.RowFunctionExpression;
import oracle.olapi.syntax.SearchedCase;
import oracle.olapi.syntax.SearchedCaseExpression;
import oracle.olapi.syntax.StringExpression;
import oracle.olapi.syntax.SyntaxObject;
import oracle.olapi.syntax.TypedExpression;
import oracle.olapi.syntax.ValueComparisonCondition;

public class CalcManagerU implements CalcManager
{
  /**
   * Shared by every instance, not per manager. read(Calc) resets it to -1, and operands are passed
   * with a post-increment. The first measure operand is therefore looked up at index -1, the same
   * index the single-value setters use, and later operands at 0, 1 and so on.
   */
  private static int measureParamIndex;
  /**
   * Counterpart of measureParamIndex for numeric literals that become NUMBER parameters. It is
   * reset and advanced the same way during read(Calc).
   */
  private static int numberParamIndex;
  private MdmCube cube;
  private MdmDerivedMeasure derivedMeasure;
  private MdmMetadataProvider mdp;
  private Connection conn;
  private PanelChanged calcExprChanged;
  private java.awt.Component parent;
  /**
   * True only while read(Calc) runs. changed() returns early while it is set, and
   * selectObjectDialog reads it through getInitState so no member picker opens during parsing.
   */
  private boolean initializing;
  private ErrorDisplay errorDisplay;

  /**
   * Leaves every field null. Of the context fields, only setCube, setMeasure, setParent and
   * setPanelChanged can fill them in later.
   */
  public CalcManagerU() {};

  /**
   * Edit mode: the cube comes from the measure. A non-null derivedMeasure makes isEdit true and
   * lets read(Calc) and getType work.
   */
  public CalcManagerU(Connection conn, MdmMetadataProvider mdp,
                      MdmDerivedMeasure derivedMeasure,
                      ErrorDisplay errorDisplay)
  {
    this.derivedMeasure = derivedMeasure;
    this.cube = derivedMeasure.getCube();
    this.mdp = mdp;
    this.conn = conn;
    this.errorDisplay = errorDisplay;
  }

  /**
   * Create mode: derivedMeasure stays null, so isEdit is false and getType returns null.
   */
  public CalcManagerU(Connection conn, MdmMetadataProvider mdp, MdmCube cube,
                    ErrorDisplay errorDisplay)
  {
    this.cube = cube;
    this.mdp = mdp;
    this.conn = conn;
    this.errorDisplay = errorDisplay;
  }


  /**
   * True only when the preference equals "y", ignoring case. Any other value gives false.
   */
  public boolean getQONPreference() {
  PreferencesManager prefMgr;

    prefMgr = PreferencesManager.getInstance();
    if (prefMgr.getPreference("awm.calc.measure.qon").
        equalsIgnoreCase("y"))
      return true;
    return false;
  }

  /**
   * The returned mode is compared by getObjectName against "longdesc", "shortdesc" and
   * "description". Any other value keeps the plain object name.
   */
  public String getQONType() {
  PreferencesManager prefMgr;

    prefMgr = PreferencesManager.getInstance();
    return prefMgr.getPreference("awm.object.display");
  }

  public void setPanelChanged(PanelChanged calcExprChanged)
  {
    this.calcExprChanged = calcExprChanged;
  }

  /**
   * setPanelChanged must have been called before any change made outside initialization, because
   * calcExprChanged is dereferenced without a check.
   */
  public void changed() {

    if (initializing) return;
    calcExprChanged.changed();

  }

  public Object getCube() {
    return cube;
  }

  public void setCube(MdmCube val) {
    cube = val;
  }

  public void setMeasure(MdmDerivedMeasure val) {
    derivedMeasure = val;
  }

  public boolean isEdit() {
    if (derivedMeasure != null)
      return true;
    return false;
  }

  /**
   * createCalc stores the calculation type as a description under the custom description type
   * "AWMDescriptionType". This reads it back with the same type.
   */
  public String getType()
  {
    if (derivedMeasure != null)
    {
      MdmDescriptionType descrType = new MdmDescriptionType("AWMDescriptionType");
      return derivedMeasure.getDescription(descrType);
    }
    else
      return null;
  }

  public MdmMetadataProvider getMetadataProvider() {
    return mdp;
  }

  public Connection getConnection()
  {
    return conn;
  }

  /**
   * Returns the full, unshortened getID() of each dimension of the measure's cube. The list is
   * empty for a null or empty ID or an object that is not a measure.
   */
  public List getDimensionsForMeasure(String measureId) {
  MdmMeasure measure;
  MdmDimension dimension;
  MdmCube cube;
  List dlist = new ArrayList();

    if (measureId == null || measureId.length() <= 0)
      return dlist;
    MdmObject obj = getMdmObject(measureId);
    if (obj instanceof MdmMeasure) {
      measure = (MdmMeasure) obj;
      cube = measure.getCube();
      for (Iterator it = cube.getDimensions().iterator(); it.hasNext(); ) {
        dimension = (MdmDimension) it.next();
        dlist.add(dimension.getID());
      }
    }
    return dlist;
  }


  /**
   * Works in two modes. With qdimList null, it builds a new list with one QualifyDimension per
   * non-time dimension of the measure's cube, with no member and qualification required. With a
   * list given, it removes time-dimension entries from that list in place and returns the same
   * list, so the measure lookup only matters in the first mode.
   */
  public List<QualifyDimension> getNonTimeDimensionsForMeasure(String measureId,
                          List<QualifyDimension> qdimList) {
  MdmMeasure measure;
  MdmDimension dimension;
  MdmCube cube;
  List dlist = new ArrayList();

    if (measureId != null && measureId.length() > 0) {
      Object obj = getObject(measureId);
      if (obj instanceof MdmMeasure) {
        measure = (MdmMeasure) obj;
        cube = measure.getCube();
        for (Iterator it = cube.getDimensions().iterator(); it.hasNext(); ) {
          dimension = (MdmDimension) it.next();
          dlist.add(dimension);
        }
      }
    }
    if (qdimList == null) {
      qdimList = new ArrayList();
      for (Iterator i = dlist.iterator(); i.hasNext(); ) {
        dimension = (MdmDimension) i.next();
        if (!(dimension instanceof MdmTimeDimension)) {
          QualifyDimension qdimension =
             new QualifyDimension((MdmPrimaryDimension)dimension, null, null, true);
          qdimList.add(qdimension);
        }
      }
    } else {
      // iterator.remove is used because removing through the list while iterating it would throw
      // ConcurrentModificationException.
      for (Iterator i = qdimList.iterator(); i.hasNext(); ) {
        QualifyDimension qdimension = (QualifyDimension) i.next();
        if (qdimension.getDimension() instanceof MdmTimeDimension) {
          i.remove();
        }
      }
    }
    return qdimList;

  }

 /**
  * The cast requires dimension to be an MdmPrimaryDimension.
  */
 public QualifyDimension getQualifyDimension(Object dimension,
                                                     String member,
                                                     String description,
                                                     boolean qualifyRequired) {
    return new QualifyDimension((MdmPrimaryDimension)dimension, member,
                                description, qualifyRequired);
  }

  /**
   * Returns null both when nothing is found and when the found object is not an MdmObject.
   */
  public MdmObject getMdmObject(String id) {
    Object obj = getObject(id);
    if (obj instanceof MdmObject)
      return (MdmObject)obj;
    return (MdmObject) null;
  }

  /**
   * Tries the ID as given first. If that fails, it prefixes the cube owner's name, which reverses
   * ObjectGetID's stripping: "SALES.AMOUNT" becomes "OWNER.SALES.AMOUNT", where OWNER is
   * cube.getOwnerName(). The fallback needs cube to be set.
   */
  public Object getObject(String id)
  {
  Object retObj=null;

    if(id != null && id.length() > 0)
    {
      MdmMetadataProvider mdp = getMetadataProvider();
      retObj = mdp.getMetadataObject(id);
      if (retObj == null)
      {
       String fullyQualifiedCubeName =
            cube.getOwnerName() +"." + id;
       retObj = mdp.getMetadataObject(fullyQualifiedCubeName);
      }
    }
    return retObj;
  }

  /**
   * obj may be a measure, whose cube is used, or a cube. For each dimension of this manager's cube
   * whose name matches a dimension of the other cube (a case-sensitive compareTo), it adds the
   * display name and registers shortened ID to name in the parameter's lookup. Exceptions are
   * logged and shown, and the names gathered so far are returned.
   */
  private List getCommonDimensions(Object obj, CalcParam param) {
  String methodName = "getCommonDimensions";

    Object retObj = null;
    MdmCube cube2 = null;
    List dimNames = new ArrayList();
    if (obj != null ) {
      if (obj instanceof MdmMeasure)
        cube2 =((MdmMeasure)obj).getCube();
      else if (obj instanceof MdmCube)
        cube2 = (MdmCube)obj;
      List cube1List = ((MdmCube)getCube()).getDimensions();
      List cube2List = cube2.getDimensions();
      int counter=0;
      try {
        for (Iterator i1 = cube1List.iterator(); i1.hasNext(); ) {
          MdmPrimaryDimension dim1 = (MdmPrimaryDimension) i1.next();
          String name = dim1.getName();
          boolean found = false;
          for (Iterator i2 = cube2List.iterator(); i2.hasNext(); ) {
            MdmPrimaryDimension dim2 = (MdmPrimaryDimension) i2.next();
            if (name.compareTo(dim2.getName()) == 0)
              found = true;
            // found is reset after each add, so each matching dim2 is added once for each dim1.
            if (found) {
              dimNames.add(getObjectName(ObjectGetID(dim2)));
              param.addIdToLookup(ObjectGetID(dim2),
                                  getObjectName(ObjectGetID(dim2)));
              found = false;
            }
          }

        }
      } catch (Exception e) {
        Logger.logError(methodName,e);
        errorDisplay.show(e);
      }
    }
    return dimNames;
  }

  /**
   * Starts from the name and replaces it with the description type chosen by the display
   * preference. It falls back to the name when that description is null or blank, so with
   * "shortdesc" and a short description of "  " the name is returned. The result is null only when
   * the ID resolves to nothing.
   */
  public String getObjectName(String id) {

    MdmObject obj = (MdmObject)getObject(id);
    String namedesc = null;
    String qonType = getQONType();
    if (obj != null) {
      namedesc = obj.getName();
      if (qonType.equalsIgnoreCase("longdesc"))
        namedesc = obj.getDescription(MdmDescriptionType.
                                        getLongDescriptionDescriptionType());
      if (qonType.equalsIgnoreCase("shortdesc"))
        namedesc = obj.getShortDescription();
      if (qonType.equalsIgnoreCase("description"))
        namedesc = obj.getDescription();
      if (namedesc == null || namedesc.trim().length() == 0)
        namedesc = obj.getName();
    }
    return namedesc;
  }
  /**
   * Measure parameter types open UMeasureSelectionDialog over the measures named in
   * descMeasureList, with currMeasure preselected. They return the chosen shortened ID, or null if
   * the dialog is cancelled. DIMENSION_MEMBER instead returns a QualifyDimension, or null, so
   * callers must check the result type. Every other parameter type returns null.
   */
  public Object selectObjectDialog(CalcParamType paramType,
                                   Object type, List<String> descMeasureList, Object currMeasure) {
  String retId=null;

      if (paramType == CalcParamType.MEASURE ||
          paramType == CalcParamType.TIME_MEASURE ||
          paramType == CalcParamType.MEASURE_LIST ||
          paramType == CalcParamType.TIME_MEASURE_LIST) {
        String description = ResourceUtils.getString("MEASURE_SELECTION_DIALOG_TITLE");
        List measureList = new ArrayList();
        for (Iterator i=descMeasureList.iterator(); i.hasNext(); ) {
          String measureId = (String) i.next();
          Object obj = getObject(measureId);
          if (obj instanceof MdmMeasure)
              measureList.add((MdmMeasure)obj);
        }
        MdmMeasure currentMeasure=null;
        if (currMeasure != null) {
          Object obj = getObject((String)currMeasure);
          if (obj instanceof MdmMeasure)
            currentMeasure = (MdmMeasure)obj;
        }
        UMeasureSelectionDialog dialog = new UMeasureSelectionDialog(AwmFrame.getInstance(),
                                             description,
                                             measureList,currentMeasure);
        if (dialog.runDialog()) {
          MdmObject selectedObject = getMdmObject(dialog.getSelectedMeasureID());
          if (selectedObject != null)
            retId= ObjectGetID( selectedObject);
        }
      }

      if (paramType == CalcParamType.DIMENSION_MEMBER) {
        Object objMeasure = getObject((String)type);
        QualifyDimension qDim=null;
        String member=null;
        boolean qualifyRequired=false;
        // While initializing, qualifyRequired is true, so the member picker is skipped and null is
        // returned.
        qualifyRequired = getInitState();
        if (objMeasure != null) {
            MdmPrimaryDimension primaryDimension=null;
            MdmHierarchy hierarchy=null;
            // type may name a primary dimension, in which case its default hierarchy is used, or a
            // hierarchy, in which case its primary dimension is used.
            if (objMeasure instanceof MdmPrimaryDimension)
             {
                primaryDimension = (MdmPrimaryDimension) objMeasure;
                hierarchy = primaryDimension.getDefaultHierarchy();
             }
            if (objMeasure instanceof MdmHierarchy) {
                hierarchy = (MdmHierarchy) objMeasure;
                primaryDimension=hierarchy.getPrimaryDimension();
            }
            String dimensionId=primaryDimension.getID();
            // Only the cube's owner name is passed here, despite the variable name.
            String fullyQualifiedCubeName = ((MdmCube)getCube()).getOwnerName();
            UBiBeanUtil ubiBeanUtil = new UBiBeanUtil();
            String filter=null;
            Vector vec;
            if (! qualifyRequired) {
              try {
                 vec = ubiBeanUtil.showData(getConnection(),fullyQualifiedCubeName, getMetadataProvider(),
                                           primaryDimension,hierarchy,filter,true);
                 member=null;
                 // Only the first value in the returned vector is used as the member. Its
                 // description is looked up through the dimension's view.
                 if (vec.size() > 0)
                 {
                        member = (String) vec.get(0);
                        String description = getDescForDimensionMember( dimensionId, member);
                        qDim = new QualifyDimension(primaryDimension, member,
                                description,
                                qualifyRequired);
                 }
              } catch (Exception e) {
              // Failures are printed to standard output and null is returned.
              System.out.println(e);
              }
            }
         }
        return qDim;

     }
     return retId;
  }

  /**
   * parent may be an object or an ID string, which is resolved first. The result depends on both
   * parent's metadata type and paramType. It holds shortened IDs, display names for DIMENSION, or
   * localized item texts for LIST, and is empty when no branch applies.
   */
  public List getObjectList(Object parent, CalcParamType paramType,CalcParam calcParam) {

    List objList = new ArrayList();
    if (parent instanceof String)
      parent = (Object) getMdmObject((String)parent);
    if (parent instanceof MdmCube || parent instanceof MdmMeasure) {
      MdmCube parentCube = null;
      if (parent instanceof MdmCube) {
        parentCube = (MdmCube) parent;
      } else {
        parentCube =  (MdmCube) ((MdmMeasure)parent).getCube();
      }
      // For measure parameters, also collect the measures of the other cubes
      // in the same schema that share a dimension with this cube.
      if (paramType==CalcParamType.MEASURE ||
          paramType==CalcParamType.TIME_MEASURE  ||
          paramType==CalcParamType.MEASURE_LIST  ||
          paramType==CalcParamType.TIME_MEASURE_LIST
          ) {
         // Only AW-organized cubes gather measures across the schema. The cubes list starts with
         // parentCube, and each other schema cube is added once, with IDs compared ignoring case.
         if (parentCube.getOrganization() instanceof AWCubeOrganization) {
           MdmDatabaseSchema owner = parentCube.getOwner();
           MdmDatabaseSchema dbSchema = owner;
           if (dbSchema instanceof MdmDatabaseSchema) {
             List cubes = new ArrayList();
             Collection<MdmCube> collect = dbSchema.getCubes();
             cubes.add(parentCube);
             for(Iterator i=collect.iterator(); i.hasNext(); ) {
               MdmCube cube2= (MdmCube)i.next();
               boolean found=false;
               for(Iterator i2=cubes.iterator(); i2.hasNext(); ) {
                 MdmCube cube1= (MdmCube)i2.next();
                 if (cube1.getID().equalsIgnoreCase(cube2.getID())) {
                   found=true;
                 }
               }
               if (!found)
                  cubes.add(cube2);
             }
             List measures = new ArrayList();
             List derivedMeasures = new ArrayList();
             for (Iterator i=cubes.iterator(); i.hasNext(); ) {
               MdmCube cube = (MdmCube)i.next();
               // For time-measure parameters, cubes with no time dimension are skipped entirely.
               if (paramType==CalcParamType.TIME_MEASURE ||
                   paramType==CalcParamType.TIME_MEASURE_LIST) {
                 Collection dimensions = cube.getDimensions();
                 boolean timeDim=false;
                 for (Iterator d=dimensions.iterator(); d.hasNext(); ) {
                   MdmPrimaryDimension dimension = (MdmPrimaryDimension) d.next();
                   if (dimension instanceof MdmTimeDimension) {
                     timeDim=true;
                     break;
                   }
                 }
                 if (!timeDim) continue;
              }
              // A cube qualifies when it shares at least one dimension ID with parentCube.
              // parentCube matches itself whenever it has any dimension.
              if (dimensionMatch(parentCube, cube)) {
                for (Iterator measureIt=cube.getMeasures().iterator();
                     measureIt.hasNext(); ) {
                  MdmMeasure measure = (MdmMeasure) measureIt.next();
                  if (!(measure instanceof MdmDerivedMeasure))
                     measures.add(measure);
                  else
                     derivedMeasures.add(measure);
                }
              }
            }
            // Stored measures are listed before derived measures, whatever order the cubes were
            // visited in.
            for (Iterator measureIt=measures.iterator(); measureIt.hasNext(); ) {
               MdmMeasure measure = (MdmMeasure) measureIt.next();
               objList.add(ObjectGetID( (MdmObject) measure));
            }
            for (Iterator measureIt=derivedMeasures.iterator(); measureIt.hasNext(); ) {
               MdmMeasure measure = (MdmMeasure) measureIt.next();
               objList.add(ObjectGetID( (MdmObject) measure));
            }
          }
        }
        // The fallback, limited to measure parameter types, lists all of parentCube's measures
        // when nothing was collected. That happens for a non-AW cube or when no cube matched.
        if (objList.size() == 0) {
            for (Iterator i = parentCube.getMeasures().iterator(); i.hasNext(); ) {
              MdmMeasure m1 = (MdmMeasure) i.next();
              objList.add(ObjectGetID( (MdmObject) m1));
           }
        }
      }
      // The list is replaced by display names, not IDs. The ID-to-name mapping goes into
      // calcParam's lookup.
      if (paramType==CalcParamType.DIMENSION) {
        objList = getCommonDimensions(parent,calcParam);
      }
      // Only time dimensions are listed, and each one registers its shortened ID and display name
      // in the lookup.
      if (paramType==CalcParamType.TIME_DIMENSION) {
        for (Iterator i = parentCube.getDimensions().iterator(); i.hasNext(); ) {
              MdmDimension d1 = (MdmDimension) i.next();
              if (d1 instanceof MdmTimeDimension) {
                objList.add(ObjectGetID( (MdmObject) d1));
                calcParam.addIdToLookup(ObjectGetID( (MdmObject) d1),
                                  getObjectName(ObjectGetID( (MdmObject) d1)));
              }
        }
      }
    }
    if (parent instanceof MdmPrimaryDimension) {
      MdmPrimaryDimension parentDim = (MdmPrimaryDimension)parent;
      if (paramType==CalcParamType.HIERARCHY) {
        for (Iterator i = parentDim.getHierarchies().iterator(); i.hasNext(); ) {
          MdmHierarchy h1 = (MdmHierarchy) i.next();
          objList.add(ObjectGetID( (MdmObject) h1));
        }
      }
      if (paramType==CalcParamType.LEVEL) {
        for (Iterator i = parentDim.getDimensionLevels().iterator();
                       i.hasNext(); )
        {
          MdmDimensionLevel l1 = (MdmDimensionLevel) i.next();
          objList.add(ObjectGetID( (MdmObject) l1));
        }
      }
      if (paramType==CalcParamType.ATTRIBUTE) {
        for (Iterator i = parentDim.getAttributes().iterator();
                       i.hasNext(); )
        {
          MdmAttribute a1 = (MdmAttribute) i.next();
          objList.add(ObjectGetID( (MdmObject) a1));
        }
      }
    }
    // HIERARCHY_LEVEL lists the hierarchy levels themselves. HIERARCHY_LEVEL2 lists the dimension
    // levels behind them.
    if (parent instanceof MdmLevelHierarchy) {
      MdmLevelHierarchy parentHier = (MdmLevelHierarchy)parent;
      if (paramType==CalcParamType.HIERARCHY_LEVEL) {
        for (Iterator i = parentHier.getHierarchyLevels().iterator();
                       i.hasNext(); )
        {
          MdmHierarchyLevel l1 = (MdmHierarchyLevel) i.next();
          objList.add(ObjectGetID( (MdmObject) l1));
        }
      }
      if (paramType==CalcParamType.HIERARCHY_LEVEL2) {
        for (Iterator i = parentHier.getHierarchyLevels().iterator();
                       i.hasNext(); )
        {
          MdmHierarchyLevel l1 = (MdmHierarchyLevel) i.next();
          objList.add(ObjectGetID((MdmObject) l1.getDimensionLevel()));
        }
      }
      if (paramType == CalcParamType.LIST)
      {
         Iterator listIt = calcParam.getItems().iterator();
         while (listIt.hasNext())
         {
            Item item = (Item) listIt.next();
            String type = item.getType();
            // Level hierarchies take items typed "level" or untyped. Value hierarchies below take
            // every item not typed "level", so untyped items appear for both.
            if (type == null  || type.equalsIgnoreCase("level"))
               objList.add(Calc.LocalizeString(item.getText()));
         }
      }
    }
    if (parent instanceof MdmValueHierarchy) {
      if (paramType == CalcParamType.LIST)
      {
         Iterator listIt = calcParam.getItems().iterator();
         while (listIt.hasNext())
         {
            Item item = (Item) listIt.next();
            String type = item.getType();
            if (type == null || !type.equalsIgnoreCase("level"))
               objList.add(Calc.LocalizeString(item.getText()));
         }
      }
   }
    return objList;
  }

  /**
   * True only for these pairs: DIMENSION with HIERARCHY, LEVEL, ATTRIBUTE or DIMENSION_MEMBER.
   * HIERARCHY with HIERARCHY_LEVEL or HIERARCHY_LEVEL2. MEASURE with DIMENSION or TIME_DIMENSION.
   */
  public boolean dependsOn(CalcParamType thisParam,
                           CalcParamType parentParam) {
    if (thisParam == CalcParamType.DIMENSION) {
      if (parentParam == CalcParamType.HIERARCHY ||
          parentParam == CalcParamType.LEVEL ||
          parentParam == CalcParamType.ATTRIBUTE ||
          parentParam == CalcParamType.DIMENSION_MEMBER )
        return true;
    } else if (thisParam == CalcParamType.HIERARCHY) {
      if (parentParam == CalcParamType.HIERARCHY_LEVEL ||
          parentParam == CalcParamType.HIERARCHY_LEVEL2)
        return true;
    } else if (thisParam == CalcParamType.MEASURE) {
      if (parentParam == CalcParamType.DIMENSION ||
          parentParam == CalcParamType.TIME_DIMENSION)
        return true;
    }
    return false;
  }

  /**
   * Returns true after a successful prepare and commit. On any exception it shows the error and
   * returns false. Only a measure that this call itself added is removed on failure, so editing an
   * existing measure never deletes it.
   */
  public boolean createCalc(String name, String type, String longDesc,
                            String shortDesc, String syntax) {
    MdmDerivedMeasure measure =null;
    boolean created = false;
    try {
      // The syntax is parsed before the cube is touched, so a syntax error fails before any
      // measure exists.
      SyntaxObject expression = SyntaxObject.fromSyntax(syntax, mdp);
      // findOrCreateDerivedMeasure does not report whether it created the measure, so the counts
      // are compared. With 5 measures before and 6 after, created is true. Reusing an existing
      // measure leaves 5 and false.
      int measureCount = cube.getMeasures().size();
      measure = cube.
                    findOrCreateDerivedMeasure(name);
      created = cube.getMeasures().size() > measureCount;
      measure.setDescription(longDesc);
      measure.setShortDescription(shortDesc);
      measure.setMeasureExpression((Expression)expression);
      // Stored under the same description type that getType reads.
      measure.setDescription(new MdmDescriptionType("AWMDescriptionType"),
                             type);
      // The transaction is prepared and then committed. An exception at either step goes to the
      // rollback branch.
      mdp.getDataProvider().getBaseTransactionProvider().
                                prepareCurrentTransaction();
      mdp.getDataProvider().getBaseTransactionProvider().
                                commitCurrentTransaction();
      return true;
    } catch (Exception ex) {
      // Delete the derived measure from the cube
      if (measure != null && created)
          cube.removeMeasure(measure);
      errorDisplay.show(ex);
      return false;
    }
  }

  /**
   * The ID must resolve to a primary dimension, because of the cast. Only the first value the data
   * dialog returns is used. Errors are printed and give null.
   */
  public String getMemberforDimension(String dimensionId) {
     String member= null;
     Object objMeasure = getMdmObject(dimensionId);
     if (objMeasure != null) {
       MdmPrimaryDimension meDimension = (MdmPrimaryDimension)objMeasure;
       UDimensionDO dim = new UDimensionDO(null, meDimension);
       UBiBeanUtil ubiBeanUtil = new UBiBeanUtil();
       try {
         Vector vec = ubiBeanUtil.showData(dim);
         member=null;
         if (vec.size() > 0)
                member = (String) vec.get(0);
       } catch (Exception e) {
         System.out.println(e);
       }
     }
     return member;
  }

  /**
   * Reads every key from the dimension's ET view, using the first column of each non-empty row. It
   * shows them in a modal 300x300 list dialog. setVisible blocks until the dialog closes, then the
   * selection, or null, is returned. An SQL error is shown and gives null.
   */
  public String getMemberforDimension2(String dimensionId) {
     String member= null;
     MdmPrimaryDimension objMeasure = (MdmPrimaryDimension)getObject(dimensionId);
     if (objMeasure != null) {
        String viewName = objMeasure.getETViewName();
        MdmViewColumn column = objMeasure.getETKeyColumn();
        String colName = column.getViewColumnName();
        String query = "select " + colName + " from " + viewName;
        List members=null;
        try {
          members = (List) DatabaseUtils.ExecuteSQL(getConnection(),query);
          JList list = null;
          JScrollPane scrollPane = new JScrollPane();
          JDialog dialog = new JDialog();
          DefaultListModel model = new DefaultListModel();
          for (Iterator i=members.iterator(); i.hasNext(); ) {
            List m = (List)i.next();
            if (m.size() > 0) {
              Iterator mi = m.iterator();
              model.addElement(mi.next());
            }
          }
          list = new JList(model);
          scrollPane.getViewport().add(list);
          dialog.setSize(300,300);
          dialog.setLocation(300,300);
          dialog.getContentPane().setLayout(new GridLayout(1,1));
          dialog.getContentPane().add(scrollPane);
          dialog.setModal(true);
          dialog.setVisible(true);
          if (list.getSelectedValue()== null) return null;
          return (String)list.getSelectedValue();
        } catch (SQLException e) {
          errorDisplay.show(e);
          return null;
        }
     }
     return member;
  }


  public java.awt.Component getParent()
  {
    return parent;
  }

  public void setParent(java.awt.Component parent)
  {
    this.parent = parent;
  }

  /**
   * The dialog is given this manager's cube (this.cube), not the measure's own cube held in the
   * local variable. Returns false when the ID is not a measure.
   */
  public boolean qualify(String measureId, List<QualifyDimension> selectedDimensionList, CalcParamType measureType) {
  MdmObject obj;
  MdmCube cube;

    obj = getMdmObject(measureId);
    if (obj instanceof MdmMeasure) {
      MdmMeasure measure = (MdmMeasure) obj;
      cube = (MdmCube) measure.getCube();
      return showQualifyDialog(getParent(),getConnection(),
                               this.cube.getOwnerName(),this.cube,
                               measure,selectedDimensionList, measureType);
    }
    return false;
  }

  /**
   * Makes sure the list has an entry for each dimension of the measure, matched by name ignoring
   * case. Missing ones are added as requiring qualification, except time dimensions for
   * time-measure types. A non-null list is changed in place, so the caller sees the additions. The
   * returned value comes from the qualification UI.
   */
  private boolean showQualifyDialog(Component parent, Connection cn, String ownerName, MdmCube cube, MdmMeasure measure,
                                    List<QualifyDimension> selectedDimensionList,
                                    CalcParamType measureType) {
     boolean done = false;
     int counter = 0;
     List dims = measure.getDimensions();
     List cube1List = cube.getDimensions();
     if (selectedDimensionList == null)
        selectedDimensionList = new ArrayList();
     boolean addAll = false;
     if (selectedDimensionList.size() == 0)
         addAll = true;
     for (Iterator i1 = dims.iterator(); i1.hasNext(); ) {
        MdmPrimaryDimension aDim = (MdmPrimaryDimension)i1.next();
        boolean found=false;
        for (Iterator i2 = selectedDimensionList.iterator(); i2.hasNext(); ) {
          QualifyDimension aQDim = (QualifyDimension) i2.next();
          if (aQDim.getDimension().getName().equalsIgnoreCase(aDim.getName())) {
           found=true;
          }
        }
        if (! found) {
          if (measureType == CalcParamType.TIME_MEASURE ||
              measureType==CalcParamType.TIME_MEASURE_LIST) {
            if (!(aDim instanceof MdmTimeDimension))
                selectedDimensionList.add(new QualifyDimension(aDim, null, null, true));
          } else
              selectedDimensionList.add(new QualifyDimension(aDim, null, null, true));
        }
     }

     // Dimensions that are also in the cube need no qualification
     for (Iterator i1 = cube1List.iterator(); i1.hasNext(); ) {
       // Every list entry whose dimension name is also in the cube is set to need no
       // qualification, including entries the caller passed in.
       MdmPrimaryDimension aDim = (MdmPrimaryDimension)i1.next();
       boolean found=false;
       for (Iterator i2 = selectedDimensionList.iterator(); i2.hasNext(); ) {
         QualifyDimension aQDim = (QualifyDimension) i2.next();
         if (aQDim.getDimension().getName().equalsIgnoreCase(aDim.getName())) {
            aQDim.setQualifyRequired(false);
         }
       }
     }
     Window win=null;
     if (parent instanceof Window)
         win = (Window) parent;
     UBiBeanUtil ubiBeanUtil = new UBiBeanUtil();
     done = ubiBeanUtil.getQualifyMeasureUI(win,measure, selectedDimensionList, null, cn,
                                            ownerName, mdp,null);
     if (selectedDimensionList != null) {
      for (Iterator i = selectedDimensionList.iterator(); i.hasNext(); ) {
        QualifyDimension qDim2 = (QualifyDimension)i.next();
      }
     }
     return done;
  }

  /**
   * True as soon as one dimension ID appears in both cubes. False when either cube has no
   * dimensions.
   */
  private boolean dimensionMatch(MdmCube cube1, MdmCube cube2) {
     List cube1List = cube1.getDimensions();
     List cube2List = cube2.getDimensions();
     for (Iterator i1 = cube1List.iterator(); i1.hasNext(); ) {
       MdmDimension dim1 = (MdmDimension) i1.next();
       for (Iterator i2 = cube2List.iterator(); i2.hasNext(); ) {
         MdmDimension dim2 = (MdmDimension) i2.next();
         if (dim1.getID().equals(dim2.getID())) {
            return true;
         }
       }
     }
     return false;
  }

  /**
   * val1 must be a measure and val2 a cube. Returns false if any dimension of the measure's cube
   * is missing from cube2 by ID. It also returns false if cube2 has more dimensions than the
   * measure's cube or than the other measure's cube. For example, measure cube {T,P}, cube2 {T,P}
   * and other cube {T,P,C} gives true, while cube2 {T,P,C} gives false.
   */
  public boolean dimMatchCheck(Object val1, Object val2, String otherMeasureId) {
      boolean check = true;

      // First get both cubes
      MdmMeasure measure1 = (MdmMeasure)val1;
      MdmCube cube1 = (MdmCube)measure1.getCube();
      MdmCube cube2 = (MdmCube)val2;
      MdmMeasure measure2 = (MdmMeasure) getObject(otherMeasureId);
      // Now get all dimensions
      List cube1List = cube1.getDimensions();
      List cube2List = cube2.getDimensions();
      List measureList = measure2.getCube().getDimensions();
      int checkCount=0;
      for (Iterator i1 = cube1List.iterator(); i1.hasNext(); ) {
          MdmDimension dim1 = (MdmDimension) i1.next();
          boolean found=false;
          for (Iterator i2 = cube2List.iterator(); i2.hasNext(); ) {
            MdmDimension dim2 = (MdmDimension) i2.next();
            if (dim1.getID().equals(dim2.getID())) {
               found=true;
            }
          }
          if (!found) {
            check=found;
            break;
          }
      }
      if (cube2List.size()>cube1List.size() ||
          cube2List.size()>measureList.size())
          check=false;
      return check;
  }

  /**
   * Keeps the second dotted token of the query name and appends the column name. "A.B" or "A.B.X"
   * with column "C" give "B.C". A single-token name "B" stays whole, giving "B.C".
   */
  private static String GetID(ColumnExpression column) {
  String name;
    name = column.getQuery().getName();
    StringTokenizer strTokens = new StringTokenizer(name,".");
    if (strTokens.hasMoreTokens())
       strTokens.nextToken();
    if (strTokens.hasMoreTokens())
       name = strTokens.nextToken();
    name  = name + "." + column.getColumnName();
    return name;
  }

  /**
   * Only column and QDR operands set a value. Any other kind of expression is ignored.
   */
  private void setMeasureParamValue(Calc calc, TypedExpression element,
                                    int paramIndex) throws Exception {
   if (element instanceof ColumnExpression)
       setMeasureParamValue(calc, (ColumnExpression) element,paramIndex);
   if (element instanceof QDRExpression)
       setMeasureParamValue(calc, (QDRExpression) element,paramIndex);

  }
  private CalcParam setParamValue(Calc calc, CalcParamType type,
                           ColumnExpression column, int paramIndex) {
    String id = GetID(column);
    CalcParam calcParam = calc.getParam(type,paramIndex);
    if (calcParam != null)
        calcParam.setValue(id);
    return calcParam;
  }
 private CalcParam setMeasureParamValue(Calc calc, ColumnExpression column) {
    return setMeasureParamValue( calc,  column, -1);
 }
 /**
  * Tries MEASURE_LIST, TIME_MEASURE_LIST, MEASURE and TIME_MEASURE at the given index, in that
  * order. The first one found gets the ID as both context and value. Returns null if the template
  * has none of them.
  */
 private CalcParam setMeasureParamValue(Calc calc, ColumnExpression column,
                                        int paramIndex) {
    String id = GetID(column);
    CalcParam calcParam = calc.getParam(CalcParamType.MEASURE_LIST,paramIndex);
    if (calcParam == null)
      calcParam = calc.getParam(CalcParamType.TIME_MEASURE_LIST,paramIndex);
    if (calcParam == null)
      calcParam = calc.getParam(CalcParamType.MEASURE,paramIndex);
    if (calcParam == null)
      calcParam = calc.getParam(CalcParamType.TIME_MEASURE,paramIndex);
    if (calcParam != null)
        calcParam.setContextAndValue(id);
    return calcParam;
 }
 private CalcParam setParamValue(Calc calc, NumberExpression number) {
    return setParamValue( calc,  number, -1);
 }
 /**
  * A NUMBER parameter at index gets the literal's syntax. If a LIST parameter exists at index, the
  * literal is also matched against the keys of all LIST parameters. The LIST parameter is
  * returned, not the NUMBER parameter.
  */
 private CalcParam setParamValue(Calc calc, NumberExpression number, int index) {
    CalcParam calcParam = calc.getParam(CalcParamType.NUMBER,index);
    if (calcParam != null) {
        String strDouble = number.toSyntax();
        calcParam.setValue(strDouble);
    }

    CalcParam calcParam1 = calc.getParam(CalcParamType.LIST,index);
    if (calcParam1 != null) {
        String strDouble = number.toSyntax();
        setParamValue( calc, strDouble);
    }
    return calcParam1;
 }

  /**
   * Scans LIST parameters in template order. The first key equal to syntax, ignoring case, sets
   * the value at the same position and stops the search. keys and values are used as parallel
   * arrays.
   */
  private boolean setParamValue( Calc calc, String syntax) {
    List calcParamList = calc.getCalcParams();
    Iterator m_CalcParamIterator;
    m_CalcParamIterator = calcParamList.iterator();
    while (m_CalcParamIterator.hasNext())
    {
      CalcParam calcParam = (CalcParam)m_CalcParamIterator.
                                    next();
      if (calcParam.getType().equals(CalcParamType.LIST))
      {
        String[] keys = calcParam.getKeys();
        String[] values = calcParam.getValues();
        for (int i=0; i<keys.length; i++) {
          if (keys[i].toLowerCase().equalsIgnoreCase(syntax)) {
            calcParam.setValue(values[i]);
            return true;
          }
        }
      }
    }
    return false;
 }

 /**
  * For a searched case, the WHEN condition is read before the THEN expression.
  */
 private void read(Calc calc, SyntaxObject obj) throws Exception {
      if (obj instanceof Expression)
        read(calc, (Expression) obj);
      if (obj instanceof SearchedCase) {
          SearchedCase searchCase=(SearchedCase) obj;
          read(calc, searchCase.getWhenCondition());
          read(calc, (Expression)searchCase.getThenExpression());
      }

 }

  public void setParamValue(Calc calc, MdmBaseAttribute member) {
    CalcParam calcParam = calc.getParam(CalcParamType.ATTRIBUTE,-1);
    if (calcParam !=null)
         calcParam.setValue(ObjectGetID(member));
  }

  public void setParamValue(Calc calc, DimensionArgument dimension) {
    setParamValue(calc, dimension.getDimension());
  }

  /**
   * A plain dimension fills DIMENSION, or TIME_DIMENSION for time dimensions. A hierarchy or level
   * first writes its primary dimension into that parameter, then fills HIERARCHY, LEVEL or
   * HIERARCHY_LEVEL with its own ID. For example, a level of a time dimension sets TIME_DIMENSION
   * to the dimension's ID and LEVEL to the level's ID.
   */
  public void setParamValue(Calc calc, MdmDimension dimension) {
    CalcParamType paramType = CalcParamType.DIMENSION;
    if (dimension instanceof MdmTimeDimension)
         paramType = CalcParamType.TIME_DIMENSION;
    if (dimension instanceof MdmLevelHierarchy ||
         dimension instanceof MdmHierarchyLevel ||
         dimension instanceof MdmValueHierarchy ||
         (dimension instanceof MdmDimensionLevel)) {
      MdmPrimaryDimension primary = dimension.getPrimaryDimension();
      CalcParamType paramType1 = CalcParamType.DIMENSION;
      if (primary instanceof MdmTimeDimension)
        paramType1 = CalcParamType.TIME_DIMENSION;
      CalcParam calcParam = calc.getParam(paramType1,-1);
      if (calcParam !=null)
         calcParam.setValue(ObjectGetID((MdmObject)primary));
      if (dimension instanceof MdmLevelHierarchy ||
          dimension instanceof MdmValueHierarchy)
         paramType = CalcParamType.HIERARCHY;
      if (dimension instanceof MdmDimensionLevel) {
         paramType = CalcParamType.LEVEL;
      }
      if (dimension instanceof MdmHierarchyLevel) {
         paramType = CalcParamType.HIERARCHY_LEVEL;
      }

   }
   CalcParam calcParam = calc.getParam(paramType,-1);
   // Templates that offer levels through a hierarchy take a dimension level in HIERARCHY_LEVEL2
   // when they have no LEVEL parameter.
   if (calcParam == null && paramType == CalcParamType.LEVEL) {
       calcParam = calc.getParam(CalcParamType.HIERARCHY_LEVEL2,-1);
   }
   if (calcParam !=null)
         calcParam.setValue(ObjectGetID((MdmObject)dimension));
  }


  /**
   * origString is the template's expression text. It is consumed as operands are matched and the
   * rest is returned, so nested binary expressions carry on from the same position. For a
   * SUBTRACTION calculation the operands are visited right to left without touching the text.
   */
  public String read(Calc calc, BinaryOperatorExpression syntax,String origString) throws Exception {
    String string = syntax.getOperator();
    TypedExpression[] args = syntax.getArguments();
    String tmpStr=null;
    int count=0;
    int stringPos = 0;
    String calcname = calc.getName();
    if (calcname.equalsIgnoreCase("SUBTRACTION")) {
      for (int i = args.length-1; i>=0; i--) {
        TypedExpression elem = args[i];
        if (elem instanceof ColumnExpression ||
            elem instanceof QDRExpression) {
          setMeasureParamValue(calc,  elem,measureParamIndex++);
        } else if (elem instanceof  NumberExpression)
          setParamValue(calc,  (NumberExpression)elem,numberParamIndex++);
        else if (elem instanceof BinaryOperatorExpression) {
          origString = read(calc, (BinaryOperatorExpression)elem,origString);
        }
      }
    } else {
      int equalStringPos=0;
      for (int i = 0; i < args.length; i++) {
        TypedExpression elem = args[i];
        if ((elem instanceof ColumnExpression ||
          elem instanceof QDRExpression)) {
          // The text is cut after the operator for the first operand and after the first "}" for
          // later ones. With "{m1} + {m2}" and "+", the first operand leaves " {m2}" and the
          // second leaves "".
          if (i == 0) {
            stringPos = origString.indexOf(string);
          } else {
            stringPos = origString.indexOf("}");
          }
          equalStringPos = origString.indexOf("}");
          origString = origString.substring(stringPos + 1);
          setMeasureParamValue(calc,  elem,measureParamIndex++);
        } else if (elem instanceof  NumberExpression) {
          int numPos;
          NumberExpression numExp = (NumberExpression)elem;
          String temp;
          // A leading literal is compared with the template text before the operator. For template
          // "100 * {m}", if the literal's syntax is 100, both sides read "100*" and the literal is
          // treated as fixed text. For "{n} * {m}", the texts differ and the literal becomes a
          // NUMBER parameter.
          if (i == 0) {
            numPos = origString.indexOf(string);
            temp = origString.substring(0,numPos);
            temp = temp.replace("(","");
            temp = temp.trim();
            temp = temp + string;
            tmpStr = elem.toSyntax();
            tmpStr = tmpStr + string;
            origString = origString.substring(numPos);
          } else {
            // A later literal is compared with the text up to the next ")", stripped of "(" and
            // rebuilt as operator plus the following text. That comparison happens only when the
            // operator appears after the start of that text.
            numPos = origString.indexOf(")");
            if (numPos > 0)
              temp = origString.substring(0,numPos);
            else
              temp = origString;
            temp = temp.replace("(","");
            temp = temp.trim();
            int pos = temp.indexOf(string);
            if (pos > 0) {
              String temp1 = temp.substring(pos,pos+1);
              String s1 = temp.substring(pos+1);
              s1 = s1.trim();
              temp = temp1+s1;
              tmpStr = string;
              tmpStr = tmpStr + elem.toSyntax();
              origString = origString.substring(numPos+1);
            }
          }

         // A literal that matches the template, or was never compared, goes through the
         // default-index setter, which may also pick a LIST entry. Otherwise it fills the next
         // NUMBER parameter.
         if (tmpStr == null || temp.compareToIgnoreCase(tmpStr) == 0) {
              setParamValue(calc, (NumberExpression)elem);
          } else
              setParamValue(calc,  (NumberExpression)elem,numberParamIndex++);

        } else if (elem instanceof BinaryOperatorExpression) {
          origString = read(calc, (BinaryOperatorExpression)elem,origString);
        } else if (elem  instanceof RowFunctionExpression) {
          read(calc, (RowFunctionExpression)elem);
        }
      }
    }
    return origString;
  }

 private boolean getInitState() {
    return this.initializing;
  }

  /**
   * The function name is matched against LIST keys, then each argument is dispatched by its type.
   * A keyword argument tries phrases of up to 2 keywords. A string argument needs the DIMENSION or
   * TIME_DIMENSION parameter to be set already, so earlier dimension arguments must precede it.
   */
  public void read(Calc calc, OLAPFunctionExpression func) throws Exception {
    setParamValue(calc,  func.getFunctionName());
    FunctionArgument[] arguments = func.getArguments();
    for (int i=0; i < arguments.length; i++) {
      if (arguments[i] instanceof OLAPFunctionExpression)
          read(calc, (OLAPFunctionExpression)arguments[i]);
      // continue keeps a column argument from also going through the TypedExpression path below.
      if (arguments[i] instanceof ColumnExpression) {
            setMeasureParamValue(calc,  (ColumnExpression)arguments[i]);
            continue;
      }
      if (arguments[i] instanceof TypedExpression) {
           setMeasureParamValue(calc,  (TypedExpression)arguments[i],-1);
      }
      if (arguments[i] instanceof NumberExpression) {
            setParamValue(calc, (NumberExpression)arguments[i]);
      }
      if (arguments[i] instanceof KeywordArgument) {
          KeywordArgument keyWordArg = (KeywordArgument) arguments[i];
          setParamValue(calc,  arguments, i, 2);
      }
      if (arguments[i] instanceof DimensionArgument) {
          setParamValue(calc, (DimensionArgument)arguments[i]);
      }

      if (arguments[i] instanceof StringExpression) {
          StringExpression argStr = (StringExpression)arguments[i];
          CalcParam calcParam = calc.getParam(CalcParamType.DIMENSION_MEMBER,-1);
          // Strings are ignored when the template has no DIMENSION_MEMBER parameter.
          if (calcParam ==null) {
              continue;
          }
          String descrStr = argStr.getValue();
            CalcParam calcParam1 = calc.getParam(CalcParamType.DIMENSION,-1);
            if (calcParam1 ==null) {
                calcParam1 = calc.getParam(CalcParamType.TIME_DIMENSION,-1);
            }
            String parent = calcParam1.getValue();
            // The string is skipped when the dimension parameter's value does not resolve to a
            // primary dimension.
            if (! (getObject(parent) instanceof MdmPrimaryDimension))
                continue;
          MdmPrimaryDimension parentDim = (MdmPrimaryDimension) getObject(parent);

          // The quoted string is the member. The parameter's value becomes the member's looked-up
          // description, and the QDR context keeps both.
          String member = getDescForDimensionMember(parent, descrStr);
          QualifyDimension qDim = new QualifyDimension(parentDim, descrStr, member, false);
          calcParam.setValue(member);
          calcParam.setQDRContext(qDim);


      }
    }
    // In the hierarchy clause, selfPos counts CURRENT keywords and numbers and gives the NUMBER
    // parameter index. With CURRENT followed by 2, CURRENT raises selfPos to 1, so 2 goes into
    // NUMBER index 0. A number with no CURRENT before it uses index -1.
    if (func.hasHierarchyClause()) {
       FunctionArgument[] hierarchyClause= func.getHierarchyClauseArguments();
       int selfPos=0;
       for (int i=0; i < hierarchyClause.length; i++) {
           if (hierarchyClause[i] instanceof DimensionArgument) {
               setParamValue(calc,  (DimensionArgument) hierarchyClause[i]);
               continue;
           }
           if (hierarchyClause[i] instanceof KeywordArgument) {
             KeywordArgument keyWord =  (KeywordArgument) hierarchyClause[i];
             if (keyWord.getName().toLowerCase().equalsIgnoreCase("CURRENT"))
                 selfPos++;
             // Phrases of up to 5 consecutive keywords are tried here.
             int count = setParamValue(calc,  hierarchyClause, i,5);
             if (count > 0 && i < hierarchyClause.length) {
                 // skip the keywords consumed by the match
                 i = i+count-1;
                 continue;
             }
           }
           if (hierarchyClause[i] instanceof NumberExpression) {
               NumberExpression number = (NumberExpression) hierarchyClause[i];
               CalcParam calcParam = calc.getParam(CalcParamType.NUMBER,selfPos-1);
               selfPos++;
               if (calcParam !=null) {
                 String strNum = number.getValue().toString();
                 calcParam.setValue(strNum);
               }
               continue;
           }
           if (hierarchyClause[i] instanceof ColumnExpression) {
                setMeasureParamValue(calc,  (ColumnExpression)hierarchyClause[i]);
                continue;
           }

           if (hierarchyClause[i] instanceof QDRExpression)
                setMeasureParamValue(calc, (QDRExpression)hierarchyClause[i],-1);
       }
    }
  }
  /**
   * Returns how many arguments the matched phrase used, or 0. From position i it builds lowercase
   * phrases joined by spaces, one keyword longer each step. It stops at numOfArgs, the end of the
   * arguments or the first argument that is not a keyword. Each phrase is compared with every key
   * of every LIST and NUMBER parameter. With key ",within parent" and arguments WITHIN PARENT,
   * "within" fails, "within parent" matches, and 2 is returned.
   */
  public int setParamValue(Calc calc, FunctionArgument[]arguments, int i,
                           int numOfArgs) {

    List calcParamList = calc.getCalcParams();
    int count=0;
    String otherKeyWord=null;
    if (arguments[i] instanceof KeywordArgument) {
        KeywordArgument key = (KeywordArgument) arguments[i];
        otherKeyWord = key.getName().toLowerCase();
    }
    for (Iterator m_CalcParamIterator = calcParamList.iterator();
           m_CalcParamIterator.hasNext(); ) {
      CalcParam calcParam = (CalcParam) m_CalcParamIterator.next();
      if (!calcParam.getType().equals(CalcParamType.LIST) &&
          !calcParam.getType().equals(CalcParamType.NUMBER))
        continue;
      String[] keys = calcParam.getKeys();
      int l;
      for (l=0; l < keys.length; l++)
      {
        // A leading comma is removed from each key before comparison, and the cleaned key is
        // written back into the keys array.
        if (keys[l].startsWith(","))
        {
          String tempStr1 = (keys[l]).substring(1, (keys[l]).length());
          keys[l] = tempStr1;
        }
      }
      String[] values = calcParam.getValues();
        for (int k=0; k < keys.length; k++) {

          l = i;
          String keywords = "";
          // match consecutive keywords against the key, dropping any {...} placeholder
          while (l < (i+numOfArgs) && l < arguments.length) {
            if (arguments[l] instanceof KeywordArgument) {
                KeywordArgument key = (KeywordArgument) arguments[l];
                if (keywords.length() > 0)
                  keywords=keywords+" ";
                String tempStr = key.getName().toLowerCase();
                keywords=keywords + tempStr;
                count=l-i+1;
                String keysk = keys[k];
                keysk = keysk.toLowerCase();
                // A "{...}" placeholder and the quotes next to it are cut out, so key "{lvl}
                // level" compares as "level".
                int openParan = keysk.indexOf("{");
                if (openParan != -1) {
                    String tmpstr = keysk.substring(0,openParan);
                    int posParan = keysk.indexOf("}");
                    String tmpstr1 = keysk.substring(posParan+1,keysk.length());
                    if (tmpstr.endsWith("'"))
                      tmpstr = tmpstr.substring(0,tmpstr.length()-1);
                    if (tmpstr1.startsWith("'"))
                      tmpstr1 = tmpstr1.substring(1,tmpstr1.length());
                    keysk = tmpstr + tmpstr1;
                    keysk = keysk.trim();
                }
                if (keysk.equalsIgnoreCase(keywords)) {
                    // A NUMBER key whose value is "-1" counts as matched and consumes its keywords
                    // but sets no value.
                    if (values[k].equals("-1") && calcParam.getType().equals(CalcParamType.NUMBER))
                      return count;
                    calcParam.setValue(values[k]);
                    return count;
                }
              }
              else
                break;
              l++;
            }
        }
      }
      return 0;
  }


   /**
    * TEXT_FIELD is preferred. TEXT_INPUT is used only when the template has no TEXT_FIELD.
    */
   public void setParamValue(Calc calc,  StringExpression stringEx){
    CalcParam param=calc.getParam(CalcParamType.TEXT_FIELD,-1);
    if (param == null)
      param=calc.getParam(CalcParamType.TEXT_INPUT,-1);
    if (param != null) {
      param.setValue(stringEx.getValue());
    }
    return;
  }


  /**
   * Drops the first dotted segment only when there are at least two. "OWNER.SALES.AMOUNT" becomes
   * "SALES.AMOUNT", while "AMOUNT" is unchanged. getObject adds the owner back when looking the ID
   * up.
   */
  private String ObjectGetID(MdmObject obj) {
    String id=obj.getID();
    StringTokenizer strTokens = new StringTokenizer(id,".");
    if (strTokens.hasMoreTokens()) {
       String str1= strTokens.nextToken();
       if (strTokens.hasMoreTokens()) {
          id=id.substring(str1.length()+1,id.length());
       }
      }
    return id;
  }

  /**
   * Needs derivedMeasure, so edit mode only. It sets initializing and resets the shared counters
   * before parsing, strips a matched optional wrapper, then dispatches on the top expression.
   * Exceptions are printed, and the finally block always clears initializing, even on failure.
   */
  public void read(Calc calc) {
   try{
    initializing = true;
    measureParamIndex = -1;
    numberParamIndex=-1;
    Expression obj = (Expression)derivedMeasure.getMeasureExpression();
    if (calc.getCalcOptionals().size() >0) {
      obj = parseOptionalExpression(calc, obj);
    }
    if (obj instanceof BinaryOperatorExpression) {
        read(calc, (BinaryOperatorExpression) obj,calc.getExpression());
    } else {
        read(calc,  obj);
    }
    } catch (Exception  ex) {
    	ex.printStackTrace();
    }
    finally
    {
      initializing = false;
    }
  }

  /**
   * Nested binary expressions start again from the full template text. A searched case reads every
   * WHEN and THEN pair, then the ELSE expression. A comparison reads both sides. Any typed
   * expression is also looked up by its syntax as a metadata ID.
   */
  private void read(Calc calc, Expression obj) throws Exception {
      if (obj instanceof BinaryOperatorExpression)
        read(calc, (BinaryOperatorExpression) obj,calc.getExpression());
      if (obj instanceof OLAPFunctionExpression)
        read(calc, (OLAPFunctionExpression) obj);
      if (obj instanceof RowFunctionExpression)
        read(calc, (RowFunctionExpression) obj);
      if (obj instanceof QDRExpression) {
         read(calc, (QDRExpression) obj);
      }
      if (obj instanceof SearchedCaseExpression) {
           SearchedCaseExpression searchCase=(SearchedCaseExpression) obj;
           SearchedCase[] cases = searchCase.getCases();
           for (int i=0; i<cases.length; i++) {
              read(calc, cases[i]);
           }
           read(calc, (Expression)searchCase.getElseExpression());
       }
       if (obj instanceof ValueComparisonCondition) {
           ValueComparisonCondition valueComp =
                    (ValueComparisonCondition) obj;
           read(calc, (Expression)valueComp.getLhsArgument());
           read(calc, (Expression)valueComp.getRhsArgument());

       }
     if (obj instanceof TypedExpression) {
          // A measure found this way fills the next measure parameter. A sub-dimension or base
          // attribute fills the dimension parameter for its primary dimension and then its own
          // parameter.
          Object objMeasure = getMdmObject(((TypedExpression) obj).toSyntax());
          if (objMeasure instanceof MdmMeasure) {
            TypedExpression mdmMember = (TypedExpression) obj;
            setMeasureParamValue(calc, mdmMember,measureParamIndex++);
          }
          if (objMeasure instanceof MdmSubDimension) {
            MdmSubDimension mdmMember =(MdmSubDimension) objMeasure;
            setParamValue(calc,  mdmMember.getPrimaryDimension());
            setParamValue(calc,  mdmMember);
          }
          if (objMeasure instanceof MdmBaseAttribute) {
            MdmBaseAttribute mdmMember =(MdmBaseAttribute) objMeasure;
            setParamValue(calc,  mdmMember.getPrimaryDimension());
            setParamValue(calc, mdmMember);
          }
      }

  }

  /**
   * The base column fills the measure parameter at the default index. Each qualifier's dimension
   * fills dimension parameters, and OLAP-function qualifiers are parsed recursively.
   */
  private void read(Calc calc, QDRExpression qdr) throws Exception {
    TypedExpression i = (TypedExpression) qdr.getBaseExpression();
    CalcParam calcParam =null;
    if (i instanceof ColumnExpression)
    calcParam = setMeasureParamValue(calc,  (ColumnExpression)i);
    Qualifier[] qualifiers = qdr.getQualifiers();
    for (int j=0; j < qualifiers.length; j++) {
      setParamValue(calc, qualifiers[j].getDimension());
      TypedExpression qualDimension = qualifiers[j].getExpression();
      if (qualDimension instanceof OLAPFunctionExpression) {
         read(calc, (OLAPFunctionExpression)qualDimension);
      }
    }
  }

  private void read(Calc calc, FunctionArgument i) throws Exception {
    if (i instanceof BinaryOperatorExpression) {
      read(calc,  (BinaryOperatorExpression) i,calc.getExpression());
    }
    if (i instanceof OLAPFunctionExpression)
      read(calc,  (OLAPFunctionExpression) i);
    if (i instanceof RowFunctionExpression)
      read(calc,  (RowFunctionExpression) i);
    if (i instanceof ColumnExpression) {
       setMeasureParamValue(calc,  (ColumnExpression)i);
    }
    if (i instanceof NumberExpression) {
       setParamValue(calc,  (NumberExpression)i);
    }
  }

  /**
   * The function name is matched against LIST keys. String arguments fill the text parameter.
   * Column and QDR arguments fill measure parameters using a local index that starts at -1,
   * separate from the shared counters. Everything else is read recursively.
   */
  private void read(Calc calc, RowFunctionExpression func) throws Exception {
    setParamValue(calc,  func.getFunctionName());
    FunctionArgument[] arguments = func.getArguments();
    int measureIndex=-1;
    for (int i=0; i < arguments.length; i++) {
      if (arguments[i] instanceof StringExpression) {
         StringExpression x = (StringExpression) arguments[i];
         setParamValue(calc, x);
      }
         if (arguments[i] instanceof ColumnExpression) {
         TypedExpression col = (TypedExpression)arguments[i];
         ColumnExpression qCol=(ColumnExpression)col;
         setMeasureParamValue(calc, qCol,measureIndex);
         measureIndex++;
      } else if (arguments[i] instanceof QDRExpression) {
         QDRExpression qCol=(QDRExpression)arguments[i];
         setMeasureParamValue(calc, qCol,measureIndex);
         measureIndex++;
      } else {
          read(calc,arguments[i]);
      }
    }
  }

  /**
   * After the base column fills the measure parameter at paramindex, each string-valued qualifier
   * records its dimension ID, member and looked-up description on that same parameter. Other
   * qualifier kinds are ignored. The label is refreshed once at the end.
   */
  private void setMeasureParamValue(Calc calc, QDRExpression qdr,
                                    int paramindex) throws Exception {

    TypedExpression i = (TypedExpression) qdr.getBaseExpression();
    CalcParam rootquals=null;
    if (i instanceof ColumnExpression)
      rootquals = setMeasureParamValue(calc,  (ColumnExpression)i,paramindex);
    Qualifier[] qualifiers = qdr.getQualifiers();
    for (int j=0; j < qualifiers.length; j++) {
      MdmObject parentDimensionOMB = qualifiers[j].getDimension();
      TypedExpression qualDimension = qualifiers[j].getExpression();
      String descrStr;
      if (qualDimension instanceof StringExpression) {
        StringExpression argStr = (StringExpression)qualDimension;
        String parent = ObjectGetID(parentDimensionOMB);
        String member = argStr.getValue();
        if (member != null)
            descrStr = getDescForDimensionMember(parent, argStr.getValue());
        else
            descrStr=null;
        if (rootquals !=null) {
          rootquals.setQDR(parent,member,descrStr);
        }
      }
    }
    if (rootquals !=null) {
      rootquals.updateQualifyLabel();
    }
  }


  // Looks up the short description of a dimension member; falls back to the member id
  public String getDescForDimensionMember(String parent, String id) throws SQLException {
      String descKey = id;
      // The default view name and "short_description" column are used only when parent is not a
      // primary dimension.
      String view = parent.toLowerCase()+"_view";
      MdmPrimaryDimension tmpDim = null;
      MdmObject dimObject =getMdmObject(parent);
      if (dimObject instanceof MdmPrimaryDimension)
          tmpDim = (MdmPrimaryDimension) dimObject;
      String column="short_description";
      if (tmpDim != null) {
        view = tmpDim.getETViewName();
        MdmAttribute clmAttr = tmpDim.getShortValueDescriptionAttribute();
        // A primary dimension without a short value description attribute sets column to null, and
        // the member ID is then returned unchanged.
        if (clmAttr != null) {
          column = clmAttr.getName();
          if (clmAttr instanceof MdmBaseAttribute) {

            MdmViewColumn colId = ((MdmBaseAttribute)tmpDim.getShortValueDescriptionAttribute()).getETAttributeColumn();
            column = colId.getName();
          }
        } else
            column = null;
      }
      if (column !=null) {
          String fetchIdValSql="Select "+column+" from "+view;
          // The member ID is bound as a query parameter against dim_key. If several rows or
          // columns hold strings, the last string read wins. No rows leaves the ID as the result.
          fetchIdValSql = fetchIdValSql+" where dim_key = ?";
          List list = (List) DatabaseUtils.ExecuteSQL(conn, fetchIdValSql, id);
          for (Iterator i=list.iterator(); i.hasNext(); ) {
              Object listOtObjects = i.next();
              if (listOtObjects instanceof List) {
                for (Iterator i1=((List)listOtObjects).iterator(); i1.hasNext(); ) {
                  Object val1 = i1.next();
                  if (val1 instanceof String) {
                      descKey = (String)val1;
                  }
                }
              }
          }
      }
      return descKey;
  }

  /**
   * For a binary expression with a numeric right operand, each optional's text is cut one
   * character past its second "$" and then joined with the operator and literal. With "$x$) *
   * 100", the cut gives "$x$)", which rebuilds to the same text, so the optional is marked checked
   * and the left operand is returned. For a row function, the first optional whose text starts
   * with the function name is marked and the first argument is returned.
   */
  private Expression parseOptionalExpression(Calc calc, Expression obj) {
    if (obj instanceof BinaryOperatorExpression) {
       BinaryOperatorExpression exp1 = (BinaryOperatorExpression) obj;
       String expString = exp1.getOperator();
       TypedExpression[] arguments=exp1.getArguments();
       if (arguments[1] instanceof NumberExpression) {
         List calcOptionals = calc.getCalcOptionals();
         for (Iterator i=calcOptionals.iterator(); i.hasNext();  ) {
            CalcOptional calcOptional= (CalcOptional)i.next();
            int parenPos = calcOptional.getExpression().indexOf("$");
            parenPos = calcOptional.getExpression().indexOf("$", parenPos+1);
            String tempString = calcOptional.getExpression().substring(0,parenPos+2);
            String tempString1 = tempString+" "+expString+" "+arguments[1].toSyntax();
            if (calcOptional.getExpression().equalsIgnoreCase(tempString1)) {
               calcOptional.setOptionalCheck(true);
               return arguments[0];
            }
         }
       }
    } else if (obj instanceof RowFunctionExpression) {
       RowFunctionExpression exp1 = (RowFunctionExpression) obj;
       String functionName= exp1.getFunctionName();
       FunctionArgument[] args = exp1.getArguments();
       List calcOptionals = calc.getCalcOptionals();
       for (Iterator i=calcOptionals.iterator(); i.hasNext();  ) {
         CalcOptional calcOptional= (CalcOptional)i.next();
         if (calcOptional.getExpression().startsWith(functionName)) {
            calcOptional.setOptionalCheck(true);
            return (Expression) args[0];
         }
       }
    }
    return obj;
  }

  /**
   * Drops every context reference. The manager cannot look anything up again until the fields are
   * set again.
   */
  public void cleanup() {
    cube = null;
    derivedMeasure = null;
    mdp = null;
    conn = null;
    parent = null;
    calcExprChanged = null;
    errorDisplay = null;
  }


  /**
   * Checks only when the calculation's validation type is "no_dimension" and the expression is an
   * OLAP function. Any other case counts as valid.
   */
  public boolean isQDRValid(Component source, Calc calc, Expression calcExpression)
  {
    boolean isValid = true;
    if (calc.getQdrvalidationtype().equalsIgnoreCase("no_dimension") &&
        calcExpression instanceof OLAPFunctionExpression)
    {
      OLAPFunctionExpression olapFuncExpr = (OLAPFunctionExpression) calcExpression;
      FunctionArgument[] funcArgs = olapFuncExpr.getArguments();
      FunctionArgument[] hierarchyClauseArgs = null;
      if (olapFuncExpr.hasHierarchyClause())
      {
        hierarchyClauseArgs = olapFuncExpr.getHierarchyClauseArguments();
      }

      // only one error message is shown, so stop at the first failure
      isValid = _isQDRValid(source, calc, funcArgs);
      if (isValid)
      {
        isValid = _isQDRValid(source, calc, hierarchyClauseArgs);
      }

    }
    return isValid;
  }


  /**
   * Takes the measure and qualifiers of the last QDR argument and the primary dimension of the
   * last dimension argument. One error message is shown for each qualifier on that same dimension.
   * A null array is valid. The QDR base must be a ColumnExpression because of the cast.
   */
  private boolean _isQDRValid(Component source, Calc calc, FunctionArgument[] funcArgs)
  {
    boolean isValid = true;
    MdmPrimaryDimension dim = null;
    String measureName = null;
    Qualifier[] qualifierList = null;
    if (funcArgs != null)
    {
      measureName = null;
      qualifierList = null;
      for (int count = 0; count < funcArgs.length; count++)
      {
        if (funcArgs[count] instanceof QDRExpression)
        {
          QDRExpression qdrExpr = (QDRExpression) funcArgs[count];
          measureName = ((ColumnExpression) qdrExpr.getBaseExpression()).
              getColumnName();
          qualifierList = qdrExpr.getQualifiers();
        }
        if (funcArgs[count] instanceof DimensionArgument)
        {
          DimensionArgument dimArg = (DimensionArgument) funcArgs[count];
          dim = (dimArg.getDimension()).getPrimaryDimension();
        }
      } // for end

      if (qualifierList != null)
      {
        for (int count = 0; count < qualifierList.length; count++)
        {
          if (dim != null && qualifierList[count].getDimension().equals(dim))
          {
            MiscUtils.showErrorMessage(
                ResourceUtils.getString(calc.getLqdrvalidationerrormsg(),
                                        measureName, dim.getName()),
                ResourceUtils.getString("APP.ERROR.ERROR_TITLE"), source);
            isValid = false;
          }
        }
      }
    } // if (funcArgs)
    return isValid;

  }
}
