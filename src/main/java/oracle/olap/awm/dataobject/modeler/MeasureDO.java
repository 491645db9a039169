package oracle.olap.awm.dataobject.modeler;

import java.sql.Connection;

import oracle.AWXML.Measure;

/**
 * A measure of a cube of the older model.
 */
public class MeasureDO extends ModelDO
{
  public MeasureDO(Measure measure)
  {
    super(measure);
  }

  /**
   * A new measure of the cube, made in its model once it is created.
   */
  public MeasureDO(CubeDO cubeDO)
  {
    m_cubeDO = cubeDO;
    setWorkspaceDO(cubeDO.getWorkspaceDO());
  }

  /**
   * Adds the measure, under its name, to its cube and saves it there.
   */
  public void create(Connection conn) throws Exception
  {
    // An object made from a cube has no model object until its first create. A later create reuses
    // that measure and renames it from this object.
    if (getBaseObject() == null)
      setBaseObject(new Measure(m_cubeDO.getModelObject()));
    getModelObject().setName(getName());
    super.create(conn);
  }

  public Measure getModelObject()
  {
    return (Measure)getBaseObject();
  }

  /**
   * True when the measure holds text (TEXT or NTEXT) rather than numbers.
   */
  public boolean isTextMeasure()
  {
    String dataType = getModelObject().getDataType();
    // The comparison ignores case; a null type counts as not text.
    return dataType != null && (dataType.equalsIgnoreCase("TEXT") || dataType.equalsIgnoreCase("NTEXT"));
  }

  private CubeDO m_cubeDO;
}
