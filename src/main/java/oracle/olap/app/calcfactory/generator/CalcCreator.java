package oracle.olap.app.calcfactory.generator;

import java.util.Map;

import oracle.olap.app.olapmetadata.Cube;

/**
 * Creates the calculated measures that the calc factory generates, in a transaction that is
 * committed or rolled back as a whole.
 */
public interface CalcCreator
{
  /**
   * True when the cube already holds a measure of this name.
   */
  public boolean isMeasureCreated(Cube cube, String name);

  /**
   * @return the measure created
   */
  public Object createDerivedMeasure(Cube cube, String name, String description, String expression,
                                     Map<String, String> classifications);

  /**
   * Sets one of the measure's descriptions (which: short, long or plain).
   */
  public void setDescription(Cube cube, Object measure, String which, String description);

  /**
   * Keeps every measure created since the last commit or rollback.
   */
  public void commit() throws Exception;

  public void rollback() throws Exception;
}
