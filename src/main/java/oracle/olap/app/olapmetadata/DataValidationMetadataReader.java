package oracle.olap.app.olapmetadata;

import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;

import oracle.olap.app.db.Database;
import oracle.olap.awm.util.jdbc.DatabaseImpl;

/***
 * Reads dimension metadata from the OLAP_DIM_DATA_VALIDATION table.
 */
public class DataValidationMetadataReader {

	private Database database;
	private Schema schema;

	/***
	 * @param database
	 * @param schema
	 */
	public DataValidationMetadataReader(Database database, Schema schema) {
		this.database = database;
		this.schema = schema;
	}

	/***
	 * @throws SQLException
	 */
	public void loadMetadata() throws SQLException {
		getDimensions();
	}

	/***
	 * @throws SQLException
	 */
	private void getDimensions() throws SQLException {

		List result = null;

		// select all dimension definitions
		result = database
				.executeSQL("select distinct dimension_name from olap_dim_data_validation order by dimension_name");

		// loop through each dimension and create a model element
		for (Iterator i = result.iterator(); i.hasNext();) {

			// create the dimension from the result and add it to the schema
			List row = (List) i.next();
			String dimName = (String) row.get(0);
			Dimension dim = new Dimension(schema, dimName, dimName);
			schema.addDimension(dim);

			// add description as a dimension attribute
			String attName = "DESCRIPTION";
			// Every dimension gets a DESCRIPTION attribute because the level loop below maps each
			// level's description column onto it by that exact name.
			dim.addDimensionAttribute(attName, attName, attName);
		}

		// select all hierarchy definitions
		result = database
				.executeSQL("select dimension_name, hierarchy_name from olap_dim_data_validation order by dimension_name, hierarchy_name");

		// loop through each hierarchy and create a model element
		for (Iterator i = result.iterator(); i.hasNext();) {

			// create the hierarchy from the result and add it to the dimension
			List row = (List) i.next();
			// The hierarchy name doubles as its description; the table holds no separate
			// description.
			String dimName = (String) row.get(0);
			String hierName = (String) row.get(1);
			String hierDesc = (String) row.get(1);
			Dimension dim = schema.findDimension(dimName);
			// Dimensions must already exist from the first query, otherwise findDimension returns
			// nothing usable and this call fails.
			dim.addDimensionHierarchy(hierName, hierDesc, "");
		}

		// select all level definitions
		result = database
				.executeSQL("select dimension_name, hierarchy_name, level_name, table_owner || '.' || dimension_table || '.' || member_column keyexpr, table_owner || '.' || dimension_table || '.' || description_column descexpr from olap_dim_data_validation order by dimension_name, hierarchy_name, depth");

		// loop through each level and create a model element
		for (Iterator i = result.iterator(); i.hasNext();) {

			// create the level from the result and add it to the dimension
			List row = (List) i.next();
			String dimName = (String) row.get(0);
			String hierName = (String) row.get(1);
			String lvlName = (String) row.get(2);
			// The level name doubles as its description.
			String lvlDesc = (String) row.get(2);
			String keyExpr = (String) row.get(3);
			String descExpr = (String) row.get(4);

			Dimension dim = schema.findDimension(dimName);
			// A level name appearing in more than one hierarchy of the same dimension is added
			// once per row.
			DimensionLevel lvl = dim.addDimensionLevel(lvlName, lvlDesc);
			lvl.addMemberMap(keyExpr).addAttributeMap(dim.findAttribute("DESCRIPTION"), descExpr);
			DimensionHierarchy hier = dim.findHierarchy(hierName);
			hier.addHierarchyLevel(lvl, lvlDesc);
		}
	}

	/***
	 * Builds one query per hierarchy level that selects the key, description,
	 * parent, depth and level name of the level's members.
	 * 
	 * @param hier
	 * @return
	 */
	public String[] getDataSQL(DimensionHierarchy hier) {

		// One query per hierarchy level, in the hierarchy's level order; index i of the result
		// matches the i-th level, so depth 0 is the first (top) level.
		String[] result = new String[hier.getHierarchyLevels().size()];

		StringBuffer sql = null;
		String tableExpr = null;
		String keyExpr = null;
		String descExpr = null;
		String parentExpr = null;

		// key expression of the previous level, used to derive the parent column
		String parentCol = null;
		int depth = 0;
		int i = 0;

		for (Iterator j = hier.getHierarchyLevels().iterator(); j.hasNext();) {
			DimensionHierarchyLevel lvl = (DimensionHierarchyLevel) j.next();

			DimensionLevel drLvl = lvl.getDimensionLevel();
			String lvlName = drLvl.getName();

			// key expression has the form owner.table.column
			keyExpr = drLvl.getMemberMap().getExpression();
			// Assumes exactly owner.table.column as built by getDimensions; a key expression with
			// fewer than two dots throws ArrayIndexOutOfBoundsException here.
			String [] sExpr = keyExpr.split("\\.");
			System.out.println(keyExpr);
			tableExpr = sExpr[0] + "." + sExpr[1];

			// Only the last attribute map's expression is kept; for levels loaded by getDimensions
			// there is exactly one, the DESCRIPTION map.
			for (Iterator k = drLvl.getMemberMap().getAttributeMaps().iterator(); k.hasNext();) {
				DimensionAttributeMap attMap = (DimensionAttributeMap) k.next();
				descExpr = attMap.getExpression();
			}

			sql = new StringBuffer();
			sql.append("select distinct ");
			sql.append(keyExpr);
			sql.append(" key, ");
			sql.append(descExpr);
			sql.append(" description, ");
			// The first level has no previous key, so its parent is the literal null.
			if (parentCol == null) {
				sql.append("null parent, ");
			} else {
				// The parent column name comes from the previous level's key column but is
				// qualified with this level's table, e.g. previous key G.CHAN.CLASS_ID and table
				// G.CHAN give G.CHAN.CLASS_ID. The column must therefore exist in this level's
				// table.
				String[] sParent = parentCol.split("\\.");
				parentExpr = tableExpr + "." + sParent[2];
				sql.append(parentExpr);
				sql.append(" parent, ");
			}
			sql.append(depth);
			sql.append(" depth, ");
			// The level name is embedded as a quoted literal; a name containing a single quote
			// would break the statement.
			sql.append("'");
			sql.append(lvlName);
			sql.append("' level_name ");
			sql.append("from ");
			sql.append(tableExpr);
			sql.append(" ");
			sql.append("where ");
			sql.append(keyExpr);
			sql.append(" is not null ");
			sql.append("order by ");
			sql.append(descExpr);

			// Remembered for the next iteration so the child level can name its parent column.
			parentCol = keyExpr;
			depth++;

			result[i] = sql.toString();
			i++;
		}

		// return the result
		return result;
	}

	/***
	 * @param args
	 */
	public static void main(String[] args) {

		Database database = new DatabaseImpl();
		try {
			database.getConnection("global", "<password>", "dbhost.example:1521:sid1");
			Schema schema = new Schema("GLOBAL");

			DataValidationMetadataReader om = new DataValidationMetadataReader(database, schema);
			om.loadMetadata();

			for (Iterator i = schema.getDimensions().iterator(); i.hasNext();) {
				Dimension dim = (Dimension) i.next();
				if (dim.getName().equals("CHANNEL94")) {
					System.out.println(dim.toString());

					String sqlSet[] = om.getDataSQL(dim.findHierarchy("STANDARD"));
					for (int j = 0; j < sqlSet.length; j++) {
						System.out.println(sqlSet[j]);
					}
				}
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}

	}
}
