package oracle.olap.awm.dataobject.dialog.modelview.Mapping;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import oracle.bali.dbUI.db.Column;
import oracle.bali.dbUI.db.Schema;
import oracle.bali.dbUI.db.Table;
import oracle.olap.awm.businessobject.SchemaBO;
import oracle.olap.awm.util.Logger;

/**
 * A relational table (or view) of a schema whose columns are read from the database dictionary
 * the first time they are asked for.
 */
public class AwmJDBCTable implements Table
{
    public AwmJDBCTable(Connection connection, Schema schema, String name)
    {
        _connection = connection;
        _schema = schema;
        _name = name;
    }

    public String getName()
    {
        return _name;
    }

    public Schema getSchema()
    {
        return _schema;
    }

    public Connection getConnection()
    {
        return _connection;
    }

    public int getColumnCount()
    {
        return getColumns().size();
    }

    /**
     * The index is 0-based, in dictionary order.
     */
    public String getColumnName(int index)
    {
        return getColumns().get(index).getName();
    }

    public Column getColumn(int index)
    {
        return getColumns().get(index);
    }

    public String toString()
    {
        return _name;
    }

    /**
     * The columns in dictionary order; an error reading them leaves the table without columns.
     */
    protected List<Column> getColumns()
    {
        // Read once and kept. Columns changed in the database later are not seen by this object.
        if (_columns == null)
        {
            try
            {
                _columns = loadColumns();
            }
            catch (SQLException e)
            {
                // The failure is logged and an empty list is kept, so the table is not read again.
                // GetTable then treats it as no table.
                Logger.logError("AwmJDBCTable.getColumns", e);
                _columns = new ArrayList<Column>();
            }
        }
        return _columns;
    }

    /**
     * Overridable source of the columns. It is called at most once per table object, since a
     * failure caches an empty list too.
     */
    protected List<Column> loadColumns() throws SQLException
    {
        return SchemaBO.getColumnsForTable(_connection, this);
    }

    private Connection _connection;
    private Schema _schema;
    private String _name;
    private List<Column> _columns;
}
