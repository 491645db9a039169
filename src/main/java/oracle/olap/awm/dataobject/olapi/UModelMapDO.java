package oracle.olap.awm.dataobject.olapi;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.util.Logger;
import oracle.olapi.metadata.mapping.CubeMap;
import oracle.olapi.metadata.mdm.MdmAttribute;
import oracle.olapi.metadata.mdm.MdmObject;
import oracle.olapi.metadata.mdm.MdmPrimaryDimension;
import oracle.olapi.metadata.mdm.MdmTimeDimension;
import oracle.olapi.syntax.ColumnExpression;
import oracle.olapi.syntax.Condition;
import oracle.olapi.syntax.Expression;
import oracle.olapi.syntax.Query;
import oracle.olapi.syntax.SyntaxObject;

/**
 * One node of a mapping of a model object to source tables: a named target (a member, a parent,
 * an attribute, a measure ...) mapped to a column expression ("SCHEMA.TABLE.COLUMN"), or holding
 * several such column maps, with the member and parent maps of a dimension level or hierarchy.
 */
public class UModelMapDO extends UModelDO
{
    /**
     * The parent map given here is what getParent returns.
     */
    public UModelMapDO(WorkspaceDO wdo, UModelDO parentMapDO, MdmObject metadataObject)
    {
        super(wdo, metadataObject);
        m_parentMapDO = parentMapDO;
    }

    /**
     * Builds a map with no metadata object, named and placed under the given parent map.
     */
    public UModelMapDO(WorkspaceDO wdo, UModelDO parentDO, String name)
    {
        super(wdo);
        m_parentMapDO = parentDO;
        setName(name);
    }

    public DataObject getParent()
    {
        return m_parentMapDO;
    }

    /**
     * Drops the cached maps so they are read again.
     */
    public void init()
    {
        // The base state is reset first. The column maps are dropped and the member and parent
        // maps get new empty lists, so lists handed out earlier are no longer this map's.
        super.init();
        clearColumns();
        m_dimensionMaps = new ArrayList<UModelMapDO>();
        m_dimensionParentMaps = new ArrayList<UModelMapDO>();
    }

    //  ========================================================================
    //  Columns
    //  ========================================================================

    /**
     * The column expression of this map; for a map holding column maps, the one of the first;
     * null when the map is cleared.
     */
    public String getColumn()
    {
        // An unset or empty own column falls back to the first column map. The set keeps insertion
        // order, so that is the earliest one added.
        if ((m_column == null || m_column.length() == 0) && m_columns.size() > 0)
            return m_columns.iterator().next().getColumn();
        return m_column;
    }

    /**
     * Maps this to the column: it becomes the column shown and joins the column maps (once); an
     * empty column clears the map.
     */
    public void setColumn(String column)
    {
        // A null or empty column clears every column map, not only the shown column.
        if (column == null || column.length() == 0) {
            clearColumns();
            return;
        }
        // The shown column is set before the duplicate test. Setting "s.t.c" after "S.T.C" changes
        // the shown text but adds no entry, since the test ignores case.
        m_column = column;
        for (UModelMapDO ummdo : m_columns)
            if (column.equalsIgnoreCase(ummdo.getColumn()))
                return;
        // Each entry takes this map's name and has this map as its parent.
        UModelMapDO entry = new UModelMapDO(getWorkspaceDO(), this, getName());
        entry.m_column = column;
        m_columns.add(entry);
    }

    /**
     * Adds the column maps of the list to this map.
     */
    public void setColumn(List columns)
    {
        // Every element must be a UModelMapDO or the cast fails. The shown column is left as it
        // was.
        for (Object o : columns)
            m_columns.add((UModelMapDO) o);
    }

    public Set<UModelMapDO> getColumns()
    {
        return m_columns;
    }

    public void clearColumns()
    {
        m_columns = new LinkedHashSet<UModelMapDO>();
        m_column = null;
    }

    /**
     * Removes the column maps of this column expression.
     */
    public void removeColumn(String column)
    {
        for (Iterator<UModelMapDO> it = m_columns.iterator(); it.hasNext();)
            if (it.next().getColumn().equalsIgnoreCase(column))
                it.remove();
        // A null column leaves the shown column in place.
        if (column != null && column.equalsIgnoreCase(m_column))
            m_column = null;
    }

    /**
     * Puts the new column in place of the old one (an unmapped map takes it as its column; an
     * empty new column removes the old one).
     */
    public void replaceColumn(String oldColumn, String newColumn)
    {
        // An empty replacement is a plain removal.
        if (newColumn == null || newColumn.length() == 0) {
            removeColumn(oldColumn);
            return;
        }
        boolean replaced = false;
        for (Iterator<UModelMapDO> it = m_columns.iterator(); it.hasNext();) {
            UModelMapDO ummdo = it.next();
            if (ummdo.getColumn().equalsIgnoreCase(oldColumn)) {
                ummdo.m_column = newColumn;
                replaced = true;
            }
        }
        if (m_column != null && m_column.equalsIgnoreCase(oldColumn)) {
            m_column = newColumn;
            replaced = true;
        }
        // When nothing held the old column, the new one is added as by setColumn.
        if (!replaced) {
            setColumn(newColumn);
            return;
        }
        // one column map per column
        Set<String> seen = new java.util.HashSet<String>();
        for (Iterator<UModelMapDO> it = m_columns.iterator(); it.hasNext();)
            if (!seen.add(it.next().getColumn().toUpperCase()))
                it.remove();
    }

    /**
     * True when the map is a plain column (or nothing), not a computed expression.
     */
    public boolean isColumnExpression()
    {
        // An unmapped map counts as a plain column.
        String column = getColumn();
        if (column == null || column.length() == 0)
            return true;
        // Examples: "T.C" gives "", "T", "C" and passes, and so does "C" with no dot. ".C" fails,
        // since it has a dot but no table. "SUM(T.C)" fails, because its last part "C)" is no
        // identifier.
        String[] parts = parseColumnName();
        return (parts[1].length() > 0 || column.indexOf('.') < 0) && IsIdentifier(parts[2])
            && (parts[1].length() == 0 || IsIdentifier(parts[1])) && (parts[0].length() == 0 || IsIdentifier(parts[0]));
    }

    /**
     * An identifier is either quoted, where anything between the quotes is accepted, or made only
     * of letters, digits, '_', '$' and '#'.
     */
    private static boolean IsIdentifier(String s)
    {
        if (s.length() == 0)
            return false;
        if (s.startsWith("\"") && s.endsWith("\"") && s.length() > 1)
            return true;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (!(Character.isLetterOrDigit(c) || c == '_' || c == '$' || c == '#'))
                return false;
        }
        return true;
    }

    /**
     * The schema, table and column of the column expression, each "" when not given.
     */
    public String[] parseColumnName()
    {
        // This reads getColumn, so a map with several column maps is parsed from its first one.
        String column = getColumn();
        return new String[] { extractSchemaName(column), extractTableName(column), extractColumnName(column) };
    }

    public String getSourceSchemaName()
    {
        String schema = parseColumnName()[0];
        // A missing schema falls back to the name of the workspace's schema.
        if (schema.length() == 0 && getWorkspaceDO() != null && getWorkspaceDO().getSchemaDO() != null)
            schema = getWorkspaceDO().getSchemaDO().getName();
        return schema;
    }

    public String getSourceTableName()
    {
        return parseColumnName()[1];
    }

    public String getSourceColumnName()
    {
        return parseColumnName()[2];
    }

    /**
     * Splits on dots outside double quotes, keeping the quotes and trimming each part. 'S."A.B".C'
     * gives S, "A.B" and C. Null gives no parts.
     */
    private static String[] SplitName(String column)
    {
        List<String> parts = new ArrayList<String>();
        if (column == null)
            return new String[0];
        StringBuilder sb = new StringBuilder();
        boolean quoted = false;
        for (int i = 0; i < column.length(); i++) {
            char c = column.charAt(i);
            if (c == '"')
                quoted = !quoted;
            if (c == '.' && !quoted) {
                parts.add(sb.toString().trim());
                sb.setLength(0);
            }
            else
                sb.append(c);
        }
        parts.add(sb.toString().trim());
        return parts.toArray(new String[parts.size()]);
    }

    /** "S.T.C" gives "C". */
    public static String extractColumnName(String column)
    {
        String[] parts = SplitName(column);
        // With more than three parts, only the last three are used by the extract methods.
        return parts.length == 0 ? "" : parts[parts.length - 1];
    }

    /** "S.T.C" and "T.C" give "T". */
    public static String extractTableName(String column)
    {
        String[] parts = SplitName(column);
        return parts.length < 2 ? "" : parts[parts.length - 2];
    }

    /** "S.T.C" gives "S", "T.C" gives "". */
    public static String extractSchemaName(String column)
    {
        String[] parts = SplitName(column);
        return parts.length < 3 ? "" : parts[parts.length - 3];
    }

    /** "S.T.C" gives "S.T", "T.C" gives "T". */
    public static String extractQualifiedTableName(String column)
    {
        String schema = extractSchemaName(column);
        String table = extractTableName(column);
        return schema.length() == 0 ? table : schema + "." + table;
    }

    //  ========================================================================
    //  Expressions
    //  ========================================================================

    /**
     * The expression of this text in the workspace's schema; null when it does not parse.
     */
    public Expression getExpression(String text)
    {
        // Empty text gives null without parsing.
        if (text == null || text.length() == 0)
            return null;
        try {
            // The text is parsed against the workspace's schema. A failure is logged at debug
            // level and gives null, so callers must test for null.
            return (Expression) SyntaxObject.fromSyntax(text, getMetadataProvider(), getSchema().getName());
        }
        catch (Exception e) {
            Logger.logDebug("UModelMapDO.getExpression " + text, e);
            return null;
        }
    }

    /**
     * The condition "lhs = rhs"; null when it does not parse.
     */
    public Condition getEQCondition(String lhs, String rhs)
    {
        // Both sides are joined as written, so each must already be valid syntax. A parse that is
        // not a condition also gives null.
        Expression expr = getExpression(lhs + " = " + rhs);
        return expr instanceof Condition ? (Condition) expr : null;
    }

    /**
     * The table of the first column of the expression; null when the expression has no column.
     */
    public Query extractQuery(Expression expression, boolean hasQueryJoin)
    {
        // A one-element array lets the anonymous visitor store its result.
        final Query[] query = new Query[1];
        try {
            SyntaxTree.Traverse(expression, new SyntaxVisitor() {
                public void visit(SyntaxObject object) throws SQLException
                {
                    // Only the first column met in the traversal is kept.
                    if (query[0] == null && object instanceof ColumnExpression)
                        query[0] = ((ColumnExpression) object).getQuery();
                }
            });
        }
        catch (SQLException e) {
            // On failure, whatever was found before it is returned, or null.
            Logger.logError("UModelMapDO.extractQuery", e);
        }
        return query[0];
    }

    public void printXMLToLog(CubeMap map)
    {
        List objects = new ArrayList();
        objects.add(map);
        Logger.logDebug("CubeMap", getMetadataProvider().exportFullXML(objects, null, false));
    }

    //  ========================================================================
    //  Member and parent maps
    //  ========================================================================

    public List<UModelMapDO> getDimensionMaps()
    {
        return m_dimensionMaps;
    }

    public void addDimensionMap(UModelMapDO ummdo)
    {
        m_dimensionMaps.add(ummdo);
    }

    public List<UModelMapDO> getDimensionParentMaps()
    {
        return m_dimensionParentMaps;
    }

    public void addDimensionParentMap(UModelMapDO ummdo)
    {
        m_dimensionParentMaps.add(ummdo);
    }

    /**
     * The attribute projections mapped below this map; none for a plain map.
     */
    public List<UAttributeProjectionMapDO> getAttributeProjectionDOs()
    {
        return new ArrayList<UAttributeProjectionMapDO>();
    }

    /**
     * True when this map may take more than one column.
     */
    public boolean isMultiMapSupported()
    {
        return m_multiMapSupported;
    }

    public void setMultiMapSupported(boolean multiMapSupported)
    {
        m_multiMapSupported = multiMapSupported;
    }

    /**
     * The attributes that every dimension has: the long and short value descriptions and, for a
     * time dimension, the end date and the time span.
     */
    public static List<MdmAttribute> GetStandardAttributes(MdmPrimaryDimension dim)
    {
        // Attributes the dimension lacks are skipped. The order is long description, short
        // description, end date, then time span.
        List<MdmAttribute> attrs = new ArrayList<MdmAttribute>();
        if (dim.getValueDescriptionAttribute() != null)
            attrs.add(dim.getValueDescriptionAttribute());
        if (dim.getShortValueDescriptionAttribute() != null)
            attrs.add(dim.getShortValueDescriptionAttribute());
        if (dim instanceof MdmTimeDimension) {
            MdmTimeDimension tdim = (MdmTimeDimension) dim;
            if (tdim.getEndDateAttribute() != null)
                attrs.add(tdim.getEndDateAttribute());
            if (tdim.getTimeSpanAttribute() != null)
                attrs.add(tdim.getTimeSpanAttribute());
        }
        return attrs;
    }

    public void copyState(DataObject dataObject)
    {
        super.copyState(dataObject);
        // The source must be a UModelMapDO.
        UModelMapDO ummdo = (UModelMapDO) dataObject;
        m_parentMapDO = ummdo.m_parentMapDO;
        m_column = ummdo.m_column;
        // Column maps are copied one by one with this map as their parent, so editing them leaves
        // the source alone. The member and parent map lists are new lists of the same objects.
        m_columns = new LinkedHashSet<UModelMapDO>();
        for (UModelMapDO entry : ummdo.m_columns) {
            UModelMapDO copy = new UModelMapDO(getWorkspaceDO(), this, entry.getName());
            copy.copyState(entry);
            m_columns.add(copy);
        }
        m_dimensionMaps = new ArrayList<UModelMapDO>(ummdo.m_dimensionMaps);
        m_dimensionParentMaps = new ArrayList<UModelMapDO>(ummdo.m_dimensionParentMaps);
        m_multiMapSupported = ummdo.m_multiMapSupported;
    }

    public String toString()
    {
        return getName();
    }

    private UModelDO m_parentMapDO;
    private String m_column;
    private Set<UModelMapDO> m_columns = new LinkedHashSet<UModelMapDO>();
    private List<UModelMapDO> m_dimensionMaps = new ArrayList<UModelMapDO>();
    private List<UModelMapDO> m_dimensionParentMaps = new ArrayList<UModelMapDO>();
    private boolean m_multiMapSupported;
}
