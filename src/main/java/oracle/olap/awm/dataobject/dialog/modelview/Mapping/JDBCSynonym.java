/*
 * Shows a synonym as a table that carries the synonym's own name. Its columns are read from the
 * table that the synonym resolves to, then copied so that each copy belongs to the synonym.
 */
package oracle.olap.awm.dataobject.dialog.modelview.Mapping;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import oracle.bali.dbUI.db.Column;
import oracle.bali.dbUI.db.Schema;
import oracle.bali.dbUI.db.impl.ColumnImpl;
import oracle.olap.awm.businessobject.SchemaBO;
import oracle.olap.awm.dataobject.SynonymDO;

/**
 * A synonym of a schema shown as a table: it carries the synonym's name and the columns of the
 * table it stands for.
 */
public class JDBCSynonym extends AwmJDBCTable
{
    public JDBCSynonym(Connection connection, Schema schema, SynonymDO synonym)
    {
        super(connection, schema, synonym.getName());
        _synonym = synonym;
    }

    public SynonymDO getSynonym()
    {
        return _synonym;
    }

    protected List<Column> loadColumns() throws SQLException
    {
        List<Column> columns = new ArrayList<Column>();
        // "OWNER.TABLE" of the object the synonym names
        String target = SchemaBO.getTableNameForSynonym(getConnection(), getSchema().getName(), getName());
        // If the synonym resolves to nothing, it shows no columns.
        if (target == null)
            return columns;
        // The text is split at its first dot, so "SCOTT.EMP" gives the owner "SCOTT" and the table
        // "EMP".
        int dot = target.indexOf('.');
        // The owner gets its own schema object in the same database, because the target table may
        // sit in a schema other than the synonym's.
        AWMMappingSchema owner = new AWMMappingSchema(getConnection(), getSchema().getDatabase(),
                                                      target.substring(0, dot));
        AwmJDBCTable table = new AwmJDBCTable(getConnection(), owner, target.substring(dot + 1));
        // Each column is rebuilt with this synonym as its table, so the canvas treats the columns
        // as the synonym's.
        for (Column c : SchemaBO.getColumnsForTable(getConnection(), table))
            columns.add(new ColumnImpl(c.getName(), c.getLabel(), c.getDataType(), c.isNullable(),
                                       c.getDescription(), this));
        return columns;
    }

    private SynonymDO _synonym;
}
