/*
 * Wraps a Cube of the older model and adds what the editing dialogs need around it. create names
 * the cube, attaches the dimension references from the pre-summarization list, adds the cube to
 * the workspace's model, and then saves through the superclass. Dimension and measure wrappers are
 * made fresh on each call, while the pre-summarization list is built once and shared by copyState.
 * The partition choice is held only here, and update may delete the stored cube before the
 * superclass update.
 */
package oracle.olap.awm.dataobject.modeler;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import oracle.AWXML.BaseObject;
import oracle.AWXML.Cube;
import oracle.AWXML.CubeDimRef;
import oracle.AWXML.DerivedMeasure;
import oracle.AWXML.Measure;
import oracle.olap.awm.dataobject.DataObject;

/**
 * A cube of the older model: its dimensions, measures and partitioning.
 */
public class CubeDO extends ModelDO
{
  public CubeDO(BaseObject cube)
  {
    super(cube);
  }

  /**
   * Adds the cube, under its name and with the dimensions chosen, to the model of its workspace
   * and saves it there.
   */
  public void create(Connection conn) throws Exception
  {
    // create needs a base object already set, since it makes no new Cube.
    Cube cube = getModelObject();
    cube.setName(getName());
    for (DimensionPreSummarizationDO dimension : getDimensionPreSumarizationDOs())
      cube.addCubeDimRef(dimension.getModelObject());
    // The cube joins the model only after its dimension references are in place, and the
    // superclass create runs last.
    getWorkspaceDO().getModelAW().addCube(cube);
    super.create(conn);
  }

  public Cube getModelObject()
  {
    return (Cube)getBaseObject();
  }

  /**
   * The schema that owns the cube's workspace.
   */
  public String getOwner()
  {
    return getSchema();
  }

  /**
   * The cubes of the older model may always be edited.
   */
  public static boolean isEditable()
  {
    return true;
  }

  /**
   * With this set, the cube is deleted and made again on update (a change to its dimensions).
   */
  public void setDeleteBeforeUpdate(boolean deleteBeforeUpdate)
  {
    m_deleteBeforeUpdate = deleteBeforeUpdate;
  }

  public boolean getSparse()
  {
    // A null sparse type, or NONE in any letter case, means the cube is not sparse; any other
    // value reads as sparse.
    String sparseType = getModelObject().getSparseType();
    return sparseType != null && !sparseType.equalsIgnoreCase("NONE");
  }

  public List<DimensionDO> getDimensionDOs()
  {
    // New wrappers are built on every call, so changes made to them are not kept between calls.
    List<DimensionDO> list = new ArrayList<DimensionDO>();
    for (Object o : getModelObject().getCubeDimRefs())
    {
      DimensionDO ddo = new DimensionDO(((CubeDimRef)o).getDimension());
      ddo.setWorkspaceDO(getWorkspaceDO());
      list.add(ddo);
    }
    return list;
  }

  public List<DimensionPreSummarizationDO> getDimensionPreSumarizationDOs()
  {
    // Built once from the cube's dimensions at that time and then reused, so later changes to the
    // cube's dimension references are not picked up.
    if (m_preSumDOs == null)
    {
      m_preSumDOs = new ArrayList<DimensionPreSummarizationDO>();
      for (DimensionDO ddo : getDimensionDOs())
      {
        DimensionPreSummarizationDO dpsdo = new DimensionPreSummarizationDO(ddo.getModelObject());
        dpsdo.setWorkspaceDO(getWorkspaceDO());
        m_preSumDOs.add(dpsdo);
      }
    }
    return m_preSumDOs;
  }

  public List<MeasureDO> getMeasureDOs()
  {
    List<MeasureDO> list = new ArrayList<MeasureDO>();
    for (Object o : getModelObject().getMeasures())
    {
      MeasureDO mdo = new MeasureDO((Measure)o);
      mdo.setWorkspaceDO(getWorkspaceDO());
      list.add(mdo);
    }
    return list;
  }

  public boolean getIsPartitioned()
  {
    // Only the level decides: setPartition with a null level leaves the cube unpartitioned even
    // when a dimension is given.
    return m_partitionLevel != null;
  }

  public DimensionDO getPartitionDimension()
  {
    return m_partitionDimension;
  }

  public HierarchyDO getPartitionHierarchy()
  {
    return m_partitionHierarchy;
  }

  public HierarchyLevelDO getPartitionLevel()
  {
    return m_partitionLevel;
  }

  public void setPartition(DimensionDO dimension, HierarchyDO hierarchy, HierarchyLevelDO level)
  {
    m_partitionDimension = dimension;
    m_partitionHierarchy = hierarchy;
    m_partitionLevel = level;
  }

  /**
   * The statements that register the cube and its measures in the older catalog.
   */
  public ArrayList generateCWM2Script(boolean withMeasures)
  {
    ArrayList statements = new ArrayList();
    Cube cube = getModelObject();
    // Each statement has no trailing semicolon and repeats both the name and the long name. For
    // owner S and cube UNITS with long name Units, it reads CWM2_OLAP_CUBE.CREATE_CUBE('S',
    // 'UNITS', 'UNITS', 'Units', 'Units'); dimension statements follow in reference order, then
    // measure statements when requested.
    statements.add("CWM2_OLAP_CUBE.CREATE_CUBE('" + getOwner() + "', '" + cube.getName() + "', '"
                   + cube.getName() + "', '" + cube.getLongName() + "', '" + cube.getLongName() + "')");
    for (Object o : cube.getCubeDimRefs())
      statements.add("CWM2_OLAP_CUBE.ADD_DIMENSION_TO_CUBE('" + getOwner() + "', '" + cube.getName() + "', '"
                     + getOwner() + "', '" + ((CubeDimRef)o).getDimension().getName() + "')");
    if (withMeasures)
      for (Object o : cube.getMeasures())
      {
        Measure m = (Measure)o;
        statements.add("CWM2_OLAP_MEASURE.CREATE_MEASURE('" + getOwner() + "', '" + cube.getName() + "', '"
                       + m.getName() + "', '" + m.getName() + "', '" + m.getLongName() + "', '" + m.getLongName() + "')");
      }
    return statements;
  }

  /**
   * Qualifies the measures that the derived measures of a cube are read from with the schema,
   * where their definitions do not name it.
   */
  public static void updateAWCubeDerivedMeasure(Cube cube, String schemaName)
  {
    for (Object o : cube.getDerivedMeasures())
    {
      DerivedMeasure dm = (DerivedMeasure)o;
      String input = dm.getBeanInput();
      // Null or empty inputs are left alone. The input is upper-cased but schemaName is used as
      // given, so with schema SALES, units becomes SALES.units and sales.units stays as it is.
      if (input != null && input.length() > 0 && !input.toUpperCase().startsWith(schemaName + "."))
        dm.setBeanInput(schemaName + "." + input);
    }
  }

  public void update(Connection conn, DataObject dataObject) throws SQLException
  {
    // The flag is read from the object passed in, and the delete runs on this object's cube before
    // the superclass update.
    if (((CubeDO)dataObject).m_deleteBeforeUpdate)
      getModelObject().Delete(getAWConnection());
    super.update(conn, dataObject);
  }

  public void copyState(DataObject dataObject)
  {
    super.copyState(dataObject);
    CubeDO cdo = (CubeDO)dataObject;
    m_deleteBeforeUpdate = cdo.m_deleteBeforeUpdate;
    // The pre-summarization list is shared rather than copied, so edits to it show in both
    // objects.
    m_preSumDOs = cdo.m_preSumDOs;
    m_partitionDimension = cdo.m_partitionDimension;
    m_partitionHierarchy = cdo.m_partitionHierarchy;
    m_partitionLevel = cdo.m_partitionLevel;
  }

  private boolean m_deleteBeforeUpdate;
  /**
   * Null until getDimensionPreSumarizationDOs first builds it.
   */
  private List<DimensionPreSummarizationDO> m_preSumDOs;
  private DimensionDO m_partitionDimension;
  private HierarchyDO m_partitionHierarchy;
  private HierarchyLevelDO m_partitionLevel;
}
