// Stand-in for what the server's build does with the data of a dimension or cube (part of the OLAP
// API stand-in, see DataProvider; the server's engine is not rebuilt). LOAD of a dimension reads the
// keys, descriptions and attributes of each level from the columns its member list map names and
// writes them, with the parent (the key of the next level up in the hierarchy, from the same rows)
// and the depth, into the members table NAME$MEMBERS under its views. LOAD of a cube reads the
// measures' values from the columns of its cube maps, grouped by the dimensions' key columns with the
// map's aggregation method, into NAME$VALUES under the cube's view; SOLVE aggregates them up each
// dimension's hierarchies with the operator of the cube's (or measure's) solve specification;
// CLEAR removes the values.
package oracle.olapi.data.source;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import oracle.olapi.metadata.mapping.AttributeMap;
import oracle.olapi.metadata.mapping.CubeDimensionalityMap;
import oracle.olapi.metadata.mapping.CubeMap;
import oracle.olapi.metadata.mapping.MeasureMap;
import oracle.olapi.metadata.mapping.MemberListMap;
import oracle.olapi.metadata.mdm.*;
import oracle.olapi.syntax.*;

class BuildLoader {
    private static final Pattern COLUMN = Pattern.compile("(\"[^\"]+\"|[A-Za-z_][\\w$#]*)\\.(\"[^\"]+\"|[A-Za-z_][\\w$#]*)\\.(\"[^\"]+\"|[A-Za-z_][\\w$#]*)");

    private final Connection m_conn;

    BuildLoader(Connection conn) { m_conn = conn; }

    // ------------------------------------------------------------------ dimensions

    /** Loads the members of the dimension from its mapped tables; SYNCH replaces those it had. */
    void loadDimension(MdmPrimaryDimension dim, LoadCommand cmd) throws SQLException {
        dim.deployViews(m_conn);
        List<Object[]> rows = new ArrayList<>();
        List<String> columns = new ArrayList<>();
        Set<MdmDimensionLevel> inHierarchy = new HashSet<>();
        for (Object h : dim.getHierarchies()) {
            if (!(h instanceof MdmLevelHierarchy)) continue;
            List<MdmDimensionLevel> levels = new ArrayList<>();
            for (Object l : ((MdmLevelHierarchy) h).getHierarchyLevels())
                if (((MdmHierarchyLevel) l).getDimensionLevel() != null) levels.add(((MdmHierarchyLevel) l).getDimensionLevel());
            inHierarchy.addAll(levels);
            rows.addAll(hierarchy(dim, ((MdmHierarchy) h).getName(), levels, cmd, columns));
        }
        for (Object l : dim.getDimensionLevels())
            if (!inHierarchy.contains(l)) rows.addAll(hierarchy(dim, null, Collections.singletonList((MdmDimensionLevel) l), cmd, columns));
        String members = quote(dim.getOwner().getName()) + "." + quote(dim.getName() + "$MEMBERS");
        if (cmd == null || cmd.isSynch())
            try (Statement s = m_conn.createStatement()) { s.executeUpdate("DELETE FROM " + members); }
        else
            try (PreparedStatement ps = m_conn.prepareStatement("DELETE FROM " + members + " WHERE DIM_KEY = ? AND HIER_NAME IS NOT DISTINCT FROM ?")) {
                for (Object[] row : rows) {
                    ps.setObject(1, row[1]);
                    ps.setObject(2, row[0]);
                    ps.executeUpdate();
                }
            }
        StringBuilder insert = new StringBuilder("INSERT INTO " + members + " (HIER_NAME, DIM_KEY, LEVEL_NAME, PARENT, DEPTH, MEMBER_ORDER");
        StringBuilder marks = new StringBuilder("?, ?, ?, ?, ?, ?");
        for (String c : columns) {
            insert.append(", ").append(quote(c));
            marks.append(", ?");
        }
        try (PreparedStatement ps = m_conn.prepareStatement(insert + ") VALUES (" + marks + ")")) {
            for (Object[] row : rows) {
                for (int i = 0; i < 6 + columns.size(); i++) ps.setObject(i + 1, i < row.length ? row[i] : null);
                ps.executeUpdate();
            }
        }
        commit();
    }

    /**
     * The members of the levels of one hierarchy (top level first), each row HIER_NAME, DIM_KEY,
     * LEVEL_NAME, PARENT, DEPTH, MEMBER_ORDER and then the values of the columns listed (which this
     * adds to).
     */
    private List<Object[]> hierarchy(MdmPrimaryDimension dim, String hier, List<MdmDimensionLevel> levels, LoadCommand cmd,
                                     List<String> columns) throws SQLException {
        Map<String, Object[]> byKey = new LinkedHashMap<>();
        for (int i = 0; i < levels.size(); i++) {
            MemberListMap map = levels.get(i).getMemberListMap();
            Expression key = map.getKeyExpression();
            if (key == null) continue;
            Set<String> tables = tables(key);
            // the parent: the key of the nearest level up that the same rows carry
            List<String> parents = new ArrayList<>();
            for (int j = i - 1; j >= 0; j--) {
                Expression up = levels.get(j).getMemberListMap().getKeyExpression();
                if (up != null && tables.containsAll(tables(up))) parents.add(up.toSyntax());
            }
            StringBuilder select = new StringBuilder("SELECT ").append(key.toSyntax()).append(", ")
                .append(parents.isEmpty() ? "NULL" : parents.size() == 1 ? parents.get(0) : "COALESCE(" + String.join(", ", parents) + ")");
            List<String> mapped = new ArrayList<>();
            for (Object o : map.getAttributeMaps()) {
                AttributeMap am = (AttributeMap) o;
                String column = am.getAttribute() == null ? null : dim.memberColumn(am.getAttribute());
                if (column == null || am.getExpression() == null || !tables.containsAll(tables(am.getExpression()))) continue;
                select.append(", ").append(am.getExpression().toSyntax());
                mapped.add(column);
                if (!columns.contains(column)) columns.add(column);
            }
            select.append(" FROM ").append(String.join(", ", tables)).append(" WHERE ").append(key.toSyntax()).append(" IS NOT NULL");
            if (cmd != null && cmd.getWhereCondition() != null) select.append(" AND (").append(cmd.getWhereCondition().toSyntax()).append(")");
            try (Statement s = m_conn.createStatement(); ResultSet rs = s.executeQuery(select.toString())) {
                while (rs.next()) {
                    String k = rs.getString(1);
                    if (byKey.containsKey(k)) continue;
                    Object[] row = new Object[6 + columns.size()];
                    row[0] = hier;
                    row[1] = k;
                    row[2] = levels.get(i).getName();
                    row[3] = rs.getString(2);
                    for (int c = 0; c < mapped.size(); c++) row[6 + columns.indexOf(mapped.get(c))] = rs.getString(3 + c);
                    byKey.put(k, row);
                }
            }
        }
        // depth from the parents, order depth first from the top
        Map<String, List<String>> children = new LinkedHashMap<>();
        List<String> roots = new ArrayList<>();
        for (Object[] row : byKey.values()) {
            String parent = (String) row[3];
            if (parent == null || !byKey.containsKey(parent)) roots.add((String) row[1]);
            else children.computeIfAbsent(parent, p -> new ArrayList<>()).add((String) row[1]);
        }
        int[] order = { 0 };
        for (String root : roots) number(root, 0, byKey, children, order);
        List<Object[]> out = new ArrayList<>();
        for (Object[] row : byKey.values()) out.add(Arrays.copyOf(row, 6 + columns.size()));
        return out;
    }

    private static void number(String key, int depth, Map<String, Object[]> byKey, Map<String, List<String>> children, int[] order) {
        Object[] row = byKey.get(key);
        if (row[5] != null) return;
        row[4] = depth;
        row[5] = ++order[0];
        for (String child : children.getOrDefault(key, Collections.emptyList())) number(child, depth + 1, byKey, children, order);
    }

    // ------------------------------------------------------------------ cubes

    /** Loads the values of the cube's measures from its cube maps; a value loaded replaces the one of its cell. */
    void loadCube(MdmCube cube, LoadCommand cmd) throws SQLException {
        cube.deployViews(m_conn);
        List<MdmPrimaryDimension> dims = dimensions(cube);
        List<MdmBaseMeasure> measures = measures(cube);
        Map<List<String>, Object[]> cells = read(cube, dims, measures);
        for (Object o : cube.getCubeMaps()) {
            CubeMap map = (CubeMap) o;
            List<String> keys = new ArrayList<>(), joins = new ArrayList<>();
            Set<String> tables = new LinkedHashSet<>();
            for (MdmPrimaryDimension d : dims) {
                CubeDimensionalityMap dm = null;
                for (Object m : map.getDimensionalityMaps())
                    if (((CubeDimensionalityMap) m).getDimensionality() != null && ((CubeDimensionalityMap) m).getDimensionality().getDimension() == d)
                        dm = (CubeDimensionalityMap) m;
                if (dm == null || dm.getExpression() == null)
                    throw new SQLException("ORA-37162: the cube " + cube.getName() + " has no map for its dimension " + d.getName());
                keys.add(dm.getExpression().toSyntax());
                tables.addAll(tables(dm.getExpression()));
                if (dm.getJoinCondition() != null) {
                    joins.add(dm.getJoinCondition().toSyntax());
                    tables.addAll(tables(dm.getJoinCondition()));
                }
            }
            String method = map.getAggregationMethod() == null || map.getAggregationMethod().isEmpty() ? "SUM" : map.getAggregationMethod();
            List<MdmBaseMeasure> loaded = new ArrayList<>();
            StringBuilder select = new StringBuilder("SELECT ").append(String.join(", ", keys));
            for (Object m : map.getMeasureMaps()) {
                MeasureMap mm = (MeasureMap) m;
                if (mm.getExpression() == null || !measures.contains(mm.getMeasure())) continue;
                select.append(", ").append(method).append("(").append(mm.getExpression().toSyntax()).append(")");
                tables.addAll(tables(mm.getExpression()));
                loaded.add(mm.getMeasure());
            }
            if (loaded.isEmpty()) continue;
            if (map.getWhereClause() != null) {
                joins.add(map.getWhereClause().toSyntax());
                tables.addAll(tables(map.getWhereClause()));
            }
            if (cmd != null && cmd.getWhereCondition() != null) joins.add(cmd.getWhereCondition().toSyntax());
            select.append(" FROM ").append(String.join(", ", tables));
            if (!joins.isEmpty()) select.append(" WHERE (").append(String.join(") AND (", joins)).append(")");
            if (!keys.isEmpty()) select.append(" GROUP BY ").append(String.join(", ", keys));
            try (Statement s = m_conn.createStatement(); ResultSet rs = s.executeQuery(select.toString())) {
                while (rs.next()) {
                    List<String> cell = new ArrayList<>();
                    for (int i = 0; i < keys.size(); i++) cell.add(rs.getString(i + 1));
                    if (cell.contains(null)) continue;
                    Object[] values = cells.computeIfAbsent(cell, c -> new Object[measures.size()]);
                    for (int i = 0; i < loaded.size(); i++) values[measures.indexOf(loaded.get(i))] = rs.getObject(keys.size() + i + 1);
                }
            }
        }
        write(cube, dims, measures, cells);
    }

    /** Removes the values of the cube: all of them (VALUES, LEAVES), or those of the cells a solve made (AGGREGATES). */
    void clearCube(MdmCube cube, ClearCommand cmd) throws SQLException {
        cube.deployViews(m_conn);
        List<MdmPrimaryDimension> dims = dimensions(cube);
        Map<List<String>, Object[]> cells = new LinkedHashMap<>();
        if ("AGGREGATES".equalsIgnoreCase(cmd.getClearTarget().trim()))
            for (Map.Entry<List<String>, Object[]> e : read(cube, dims, measures(cube)).entrySet()) {
                boolean leaf = true;
                for (int d = 0; d < dims.size(); d++) leaf &= !hasChildren(dims.get(d), e.getKey().get(d));
                if (leaf) cells.put(e.getKey(), e.getValue());
            }
        write(cube, dims, measures(cube), cells);
    }

    private boolean hasChildren(MdmPrimaryDimension dim, String key) throws SQLException {
        try (PreparedStatement ps = m_conn.prepareStatement("SELECT 1 FROM " + quote(dim.getOwner().getName()) + "."
                + quote(dim.getName() + "$MEMBERS") + " WHERE PARENT = ?")) {
            ps.setString(1, key);
            try (ResultSet rs = ps.executeQuery()) { return rs.next(); }
        }
    }

    /**
     * Aggregates the values of each measure up the hierarchies of the dimensions, in the order and
     * with the operators of the measure's solve specification, else the cube's, else SUM over all
     * dimensions; a parent's value is the aggregate of its children's, from the deepest level up.
     */
    void solveCube(MdmCube cube) throws SQLException {
        cube.deployViews(m_conn);
        List<MdmPrimaryDimension> dims = dimensions(cube);
        List<MdmBaseMeasure> measures = measures(cube);
        Map<List<String>, Object[]> cells = read(cube, dims, measures);
        for (int m = 0; m < measures.size(); m++) {
            ConsistentSolveSpecification spec = measures.get(m).getConsistentSolveSpecification();
            if (spec == null) spec = cube.getConsistentSolveSpecification();
            List<AggregationCommand> steps = new ArrayList<>();
            if (spec == null)
                for (MdmPrimaryDimension d : dims) steps.add(new AggregationCommand("SUM", (FunctionArgument[]) null, null, d, null, false, false, false, false));
            else
                for (ConsistentSolveCommand c : spec.getCommands()) if (c instanceof AggregationCommand) steps.add((AggregationCommand) c);
            for (AggregationCommand step : steps)
                for (int d = 0; d < dims.size(); d++)
                    if (step.getPrimaryDimension() == null || step.getPrimaryDimension() == dims.get(d))
                        for (String hier : hierarchies(dims.get(d), step.getHierarchies()))
                            aggregate(cells, measures.size(), m, d, dims.get(d), hier, step.getFunctionName());
        }
        write(cube, dims, measures, cells);
    }

    private void aggregate(Map<List<String>, Object[]> cells, int width, int m, int d, MdmPrimaryDimension dim, String hier, String function) throws SQLException {
        String op = function == null ? "SUM" : function.trim().toUpperCase(Locale.ROOT);
        if (op.equals("NO AGGREGATE") || op.equals("NOAGG")) return;
        // Operators outside this list raise an error here, while the server's build also has
        // others, such as weighted sums and hierarchical averages.
        if (!Arrays.asList("SUM", "AVG", "AVERAGE", "MAX", "MIN", "COUNT", "FIRST", "HFIRST", "LAST", "HLAST").contains(op))
            throw new SQLException("ORA-37162: the aggregation operator " + function + " is not carried by the stand-in build");
        Map<String, String> parents = new HashMap<>();
        Map<String, Integer> depths = new HashMap<>(), orders = new HashMap<>();
        try (PreparedStatement ps = m_conn.prepareStatement("SELECT DIM_KEY, PARENT, DEPTH, MEMBER_ORDER FROM "
                + quote(dim.getOwner().getName()) + "." + quote(dim.getName() + "$MEMBERS") + " WHERE HIER_NAME = ?")) {
            ps.setString(1, hier);
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    if (rs.getString(2) != null) parents.put(rs.getString(1), rs.getString(2));
                    depths.put(rs.getString(1), rs.getInt(3));
                    orders.put(rs.getString(1), rs.getInt(4));
                }
            }
        }
        int deepest = depths.values().stream().max(Integer::compare).orElse(0);
        for (int depth = deepest; depth > 0; depth--) {
            Map<List<String>, List<Object[]>> groups = new LinkedHashMap<>();
            for (Map.Entry<List<String>, Object[]> e : cells.entrySet()) {
                String key = e.getKey().get(d);
                if (depths.getOrDefault(key, -1) != depth || parents.get(key) == null || e.getValue()[m] == null) continue;
                List<String> cell = new ArrayList<>(e.getKey());
                cell.set(d, parents.get(key));
                groups.computeIfAbsent(cell, c -> new ArrayList<>()).add(new Object[] { orders.get(key), e.getValue()[m] });
            }
            for (Map.Entry<List<String>, List<Object[]>> g : groups.entrySet()) {
                List<Object[]> children = g.getValue();
                children.sort(Comparator.comparing(c -> (Integer) c[0]));
                Object value;
                switch (op) {
                    case "COUNT": value = children.size(); break;
                    // HFIRST and HLAST act as FIRST and LAST here, since children without a value
                    // were dropped before grouping, whereas the server's hierarchical operators
                    // take the first or last child even when it has no value.
                    case "FIRST": case "HFIRST": value = children.get(0)[1]; break;
                    case "LAST": case "HLAST": value = children.get(children.size() - 1)[1]; break;
                    default:
                        BigDecimal v = null;
                        for (Object[] c : children) {
                            BigDecimal x = new BigDecimal(c[1].toString());
                            v = v == null ? x : op.equals("MAX") ? v.max(x) : op.equals("MIN") ? v.min(x) : v.add(x);
                        }
                        value = op.startsWith("AV") ? v.divide(BigDecimal.valueOf(children.size()), java.math.MathContext.DECIMAL64) : v;
                }
                Object[] values = cells.get(g.getKey());
                if (values == null) cells.put(g.getKey(), values = new Object[width]);
                values[m] = value;
            }
        }
    }

    /** The hierarchies named, else all level hierarchies of the dimension. */
    private static List<String> hierarchies(MdmPrimaryDimension dim, MdmHierarchy[] named) {
        List<String> out = new ArrayList<>();
        for (Object h : named != null && named.length > 0 ? Arrays.asList(named) : dim.getHierarchies())
            if (h instanceof MdmLevelHierarchy) out.add(((MdmHierarchy) h).getName());
        return out;
    }

    private static List<MdmPrimaryDimension> dimensions(MdmCube cube) {
        List<MdmPrimaryDimension> out = new ArrayList<>();
        for (Object d : cube.getDimensions()) out.add((MdmPrimaryDimension) d);
        return out;
    }

    private static List<MdmBaseMeasure> measures(MdmCube cube) {
        List<MdmBaseMeasure> out = new ArrayList<>();
        for (Object m : cube.getMeasures()) if (m instanceof MdmBaseMeasure) out.add((MdmBaseMeasure) m);
        return out;
    }

    private Map<List<String>, Object[]> read(MdmCube cube, List<MdmPrimaryDimension> dims, List<MdmBaseMeasure> measures) throws SQLException {
        Map<List<String>, Object[]> cells = new LinkedHashMap<>();
        try (Statement s = m_conn.createStatement(); ResultSet rs = s.executeQuery("SELECT " + columns(dims, measures) + " FROM " + values(cube))) {
            while (rs.next()) {
                List<String> cell = new ArrayList<>();
                for (int i = 0; i < dims.size(); i++) cell.add(rs.getString(i + 1));
                Object[] values = new Object[measures.size()];
                for (int i = 0; i < values.length; i++) values[i] = rs.getObject(dims.size() + i + 1);
                cells.put(cell, values);
            }
        }
        return cells;
    }

    private void write(MdmCube cube, List<MdmPrimaryDimension> dims, List<MdmBaseMeasure> measures, Map<List<String>, Object[]> cells) throws SQLException {
        try (Statement s = m_conn.createStatement()) { s.executeUpdate("DELETE FROM " + values(cube)); }
        StringBuilder marks = new StringBuilder();
        for (int i = 0; i < dims.size() + measures.size(); i++) marks.append(i == 0 ? "?" : ", ?");
        try (PreparedStatement ps = m_conn.prepareStatement("INSERT INTO " + values(cube) + " (" + columns(dims, measures) + ") VALUES (" + marks + ")")) {
            for (Map.Entry<List<String>, Object[]> e : cells.entrySet()) {
                for (int i = 0; i < dims.size(); i++) ps.setString(i + 1, e.getKey().get(i));
                for (int i = 0; i < measures.size(); i++) ps.setObject(dims.size() + i + 1, e.getValue()[i]);
                ps.executeUpdate();
            }
        }
        commit();
    }

    private static String columns(List<MdmPrimaryDimension> dims, List<MdmBaseMeasure> measures) {
        List<String> out = new ArrayList<>();
        for (MdmPrimaryDimension d : dims) out.add(quote(d.getName()));
        for (MdmBaseMeasure m : measures) out.add(quote(m.getName()));
        return String.join(", ", out);
    }

    private static String values(MdmCube cube) { return quote(cube.getOwner().getName()) + "." + quote(cube.getName() + "$VALUES"); }

    // ------------------------------------------------------------------ helpers

    /** The tables (schema.table) whose columns the expression names. */
    private static Set<String> tables(SyntaxObject e) {
        Set<String> out = new LinkedHashSet<>();
        if (e instanceof ColumnExpression && ((ColumnExpression) e).getQuery() != null) out.add(((ColumnExpression) e).getQuery().getName());
        else {
            Matcher m = COLUMN.matcher(e.toSyntax().replaceAll("'[^']*'", "''"));
            while (m.find()) out.add(m.group(1) + "." + m.group(2));
        }
        return out;
    }

    /** The build's work is committed, as the server's build commits. */
    private void commit() throws SQLException {
        if (!m_conn.getAutoCommit()) m_conn.commit();
    }

    private static String quote(String name) { return "\"" + name.replace("\"", "\"\"") + "\""; }
}
