package oracle.olap.app.calcfactory.ui;

import oracle.olap.app.calcfactory.calcview.CalcMetadata;
import oracle.olap.app.db.Database;
import oracle.olap.app.olapmetadata.Schema;

/**
 * What the calc views of the calc factory dialog share: the dialog, the database, the schema's
 * metadata and the metadata of the calculations.
 */
public class CalcContext
{
  private final CalcFactoryDialog dialog;
  private final Database database;
  private final Schema schema;
  private final CalcMetadata metadata;

  /**
   * The four are kept as given; none is checked or copied.
   */
  public CalcContext(CalcFactoryDialog dialog, Database database, Schema schema, CalcMetadata metadata)
  {
    this.dialog = dialog;
    this.database = database;
    this.schema = schema;
    this.metadata = metadata;
  }
}
