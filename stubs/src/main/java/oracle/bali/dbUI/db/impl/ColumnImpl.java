// Stand-in of the UI toolkit: a column described by its values.
package oracle.bali.dbUI.db.impl;

import oracle.bali.dbUI.db.Column;
import oracle.bali.dbUI.db.Table;

public class ColumnImpl implements Column
{
  public ColumnImpl(String name, String label, Class dataType, boolean nullable, String description, Table table)
  {
    _name = name;
    _label = label;
    _dataType = dataType;
    _nullable = nullable;
    _description = description;
    _table = table;
  }

  public String getName() { return _name; }

  public String getLabel() { return _label; }

  public Class getDataType() { return _dataType; }

  public boolean isNullable() { return _nullable; }

  public String getDescription() { return _description; }

  public Table getTable() { return _table; }

  @Override
  public String toString() { return _name; }

  private final String _name, _label, _description;
  private final Class _dataType;
  private final boolean _nullable;
  private final Table _table;
}
