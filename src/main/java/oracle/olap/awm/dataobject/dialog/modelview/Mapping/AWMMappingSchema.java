package oracle.olap.awm.dataobject.dialog.modelview.Mapping;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.bali.dbUI.db.Database;
import oracle.bali.dbUI.db.Table;
import oracle.bali.dbUI.util.jdbc.JDBCSchema;
import oracle.olap.awm.businessobject.SchemaBO;
import oracle.olap.awm.dataobject.SynonymDO;
import oracle.olap.awm.util.Logger;

/**
 * A schema of the mapping editor's schema tree, reached over the connection. The PUBLIC schema
 * holds only public synonyms.
 */
public class AWMMappingSchema extends JDBCSchema
{
    public static final String PUBLIC_SCHEMA = "PUBLIC";

    public AWMMappingSchema(Connection connection, Database database, String name)
    {
        super(connection, database, name);
    }

    public boolean isPublicSynonym()
    {
        // Case is ignored, so "public" also names the synonym schema.
        return PUBLIC_SCHEMA.equalsIgnoreCase(getName());
    }

    /**
     * Returns the table, view or synonym of the schema with that name. A name that names none of
     * them gives a table without columns.
     */
    public static Table GetTable(Connection connection, String schemaName, String tableName)
    {
        // No database is given; the schema is made only to own the table.
        AWMMappingSchema schema = new AWMMappingSchema(connection, null, schemaName);
        AwmJDBCTable table = new AwmJDBCTable(connection, schema, tableName);
        // A table or view is known by having columns. A name with none is tried as a synonym.
        if (table.getColumnCount() > 0)
            return table;
        try
        {
            SynonymDO synonym = SchemaBO.getSynonym(connection, schemaName, tableName);
            if (synonym != null)
                return new JDBCSynonym(connection, schema, synonym);
        }
        catch (SQLException e)
        {
            // A failed synonym lookup is logged, and the column-less table is returned as for an
            // unknown name.
            Logger.logError("AWMMappingSchema.GetTable", e);
        }
        return table;
    }
}
