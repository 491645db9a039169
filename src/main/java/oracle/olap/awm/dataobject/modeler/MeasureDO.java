package oracle.olap.awm.dataobject.modeler;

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
    return dataType != null && (dataType.equalsIgnoreCase("TEXT") || dataType.equalsIgnoreCase("NTEXT"));
  }
}
