package oracle.olap.app.olapmetadata;

import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.olap.app.db.Database;
import oracle.olap.awm.util.jdbc.DatabaseImpl;

/***
 * Reads OLAP metadata from the ALL_CUBE_* views and populates the Java Metadata
 * classes.
 */
public class OLAPMetadataReader {

	private Database database;
	private Schema schema;

	/***
	 * @param database
	 * @param schema
	 */
	public OLAPMetadataReader(Database database, Schema schema) {
		this.database = database;
		this.schema = schema;
	}

	/***
	 * Loads the OLAP metadata from the ALL_CUBE_* views.
	 * 
	 * @throws SQLException
	 * @throws IOException
	 */
	public void loadMetadata() throws SQLException, IOException {
		// process the metadata elements sequentially
		getDimensions();
		// Cubes look up dimensions, hierarchies and levels by name, so dimensions must be loaded
		// first.
		getCubes();
	}

	/***
	 * Loads the Dimension OLAP metadata from the ALL_CUBE_* views.
	 * 
	 * @throws SQLException
	 */
	private void getDimensions() throws SQLException {

		List result = null;

		// select all dimension definitions
		result = executeSQL(database,
				"select dimension_name, description, dimension_type, default_hierarchy_name from all_cube_dimensions where owner = ?",
				new Object[] { schema.getName() });

		// loop through each dimension and create a model element
		for (Iterator i = result.iterator(); i.hasNext();) {

			// create the dimension from the result and add it to the schema
			List row = (List) i.next();
			String dimName = (String) row.get(0);
			String dimDesc = (String) row.get(1);
			String dimType = (String) row.get(2);
			String defHiName = (String) row.get(3);
			Dimension dim = new Dimension(schema, dimName, dimDesc, dimType, defHiName);
			schema.addDimension(dim);
		}

		// select all dimension attribute definitions
		result = executeSQL(
				database,
				"select dimension_name, attribute_name, attribute_role, description, data_type, data_length, data_precision, data_scale"
						+ " from all_cube_attributes where owner = ?" + " order by owner, dimension_name, attribute_name",
				new Object[] { schema.getName() });

		// loop through each attribute and create a model element
		for (Iterator i = result.iterator(); i.hasNext();) {

			// create the attribute from the result and add it to the dimension
			List row = (List) i.next();
			String dimName = (String) row.get(0);
			String attName = (String) row.get(1);
			String attRole = (String) row.get(2);
			String description = (String) row.get(3);
			String dataType = (String) row.get(4);
			String length = (String) row.get(5);
			String precision = (String) row.get(6);
			String scale = (String) row.get(7);

			// add the dimension attribute
			Dimension dim = schema.findDimension(dimName);
			// length, precision and scale arrive as strings because the row reader converts every
			// non-null value with toString and trims it.
			dim.addDimensionAttribute(attName, attRole, description).setDataType(dataType, length, precision, scale);
		}

		// select all level definitions
		result = executeSQL(
				database,
				"select dimension_name, level_name, description" + " from all_cube_dim_levels where owner = ?"
						+ " order by owner, dimension_name, level_name",
				new Object[] { schema.getName() });

		// loop through each level and create a model element
		for (Iterator i = result.iterator(); i.hasNext();) {

			// create the level from the result and add it to the dimension
			List row = (List) i.next();
			String dimName = (String) row.get(0);
			String lvlName = (String) row.get(1);
			String description = (String) row.get(2);
			Dimension dim = schema.findDimension(dimName);
			// Levels must exist before hierarchy levels are read, since those look them up by
			// name.
			dim.addDimensionLevel(lvlName, description);
		}

		// select all hierarchy definitions
		result = executeSQL(
				database,
				"select dimension_name, hierarchy_name, description, hierarchy_type"
						+ " from all_cube_hierarchies where owner = ?"
						+ " order by owner, dimension_name, hierarchy_name",
				new Object[] { schema.getName() });

		// loop through each hierarchy and create a model element
		for (Iterator i = result.iterator(); i.hasNext();) {

			// create the hierarchy from the result and add it to the dimension
			List row = (List) i.next();
			String dimName = (String) row.get(0);
			String hierName = (String) row.get(1);
			String hierDesc = (String) row.get(2);
			String hierType = (String) row.get(3);
			Dimension dim = schema.findDimension(dimName);
			dim.addDimensionHierarchy(hierName, hierDesc, hierType);
		}

		// select all hierarchy level definitions
		result = executeSQL(
				database,
				"select dimension_name, hierarchy_name, level_name, description"
						+ " from all_cube_hier_levels where owner = ?"
						+ " order by owner, dimension_name, hierarchy_name, order_num",
				new Object[] { schema.getName() });

		// loop through each hierarchy level and add it to its hierarchy
		for (Iterator i = result.iterator(); i.hasNext();) {

			// add the dimension level to the hierarchy
			List row = (List) i.next();
			String dimName = (String) row.get(0);
			String hiName = (String) row.get(1);
			String lvlName = (String) row.get(2);
			String lvlDesc = (String) row.get(3);

			Dimension dim = schema.findDimension(dimName);
			DimensionLevel lvl = dim.findLevel(lvlName);
			DimensionHierarchy hi = dim.findHierarchy(hiName);
			// No null checks here: a hierarchy level naming an unknown dimension, level or
			// hierarchy throws NullPointerException.
			hi.addHierarchyLevel(lvl, lvlDesc);
		}

		// select all attribute visibility definitions
		result = executeSQL(
				database,
				"select dimension_name, attribute_name, hierarchy_name, level_name, from_type, to_type"
						+ " from all_cube_attr_visibility where owner = ?"
						+ " order by owner, dimension_name, attribute_name",
				new Object[] { schema.getName() });

		// loop through each visibility definition
		for (Iterator i = result.iterator(); i.hasNext();) {

			// read the visibility definition from the result
			List row = (List) i.next();
			String dimName = (String) row.get(0);
			String attName = (String) row.get(1);
			String hiName = (String) row.get(2);
			String levelName = (String) row.get(3);
			String fromType = (String) row.get(4);
			String toType = (String) row.get(5);

			// look up the dimension attribute
			Dimension dim = schema.findDimension(dimName);
			DimensionAttribute att = dim.findAttribute(attName);

			// for (Attribute WHERE DIMENSION = Dimension)
			if (fromType.equals("DIMENSION") && toType.equals("DIMENSION")) {
				att.setIsVisibleForAll(true);
			}

			// for (Attribute WHERE Hierarchy = Hierarchy)
			if (fromType.equals("DIMENSION") && toType.equals("HIERARCHY")) {
				// Levels and hierarchies are loaded above, so a row naming an unknown hierarchy
				// or level is skipped.
				if (hiName != null) {
					DimensionHierarchy hi = dim.findHierarchy(hiName);
					if (hi != null) {
						hi.addVisibleAttribute(att);
					}
				}
			}

			// for (Attribute WHERE Level = DimensionLevel)
			if (fromType.equals("DIMENSION") && toType.equals("DIM_LEVEL")) {
				if (levelName != null) {
					DimensionLevel lvl = dim.findLevel(levelName);
					if (lvl != null) {
						lvl.addVisibleAttribute(att);
					}
				}
			}

			// for (Attribute WHERE Level = HierarchyLevel)
			if (fromType.equals("DIMENSION") && toType.equals("HIER_LEVEL")) {
				if (hiName != null) {
					DimensionHierarchy hi = dim.findHierarchy(hiName);
					if (hi != null && levelName != null) {
						DimensionHierarchyLevel lvl = hi.findHierarchyLevel(levelName);
						if (lvl != null) {
							lvl.addVisibleAttribute(att);
						}
					}
				}
			}
		}

		// select all dimension view definitions
		result = executeSQL(database,
				"select dimension_name, view_name from all_cube_dim_views where owner = ? order by owner, dimension_name",
				new Object[] { schema.getName() });

		// loop through each view and create a model element
		for (Iterator i = result.iterator(); i.hasNext();) {

			// create the view from the result and assign it to the dimension
			List row = (List) i.next();
			String dimName = (String) row.get(0);
			String viewName = (String) row.get(1);
			Dimension dim = schema.findDimension(dimName);
			dim.setView(new DimensionView(dim, viewName));
		}

		// select all dimension view columns
		result = executeSQL(
				database,
				"select dimension_name, view_name, column_name, column_type"
						+ " from all_cube_dim_view_columns where owner = ?"
						+ " order by owner, dimension_name",
				new Object[] { schema.getName() });

		// loop through each view column
		for (Iterator i = result.iterator(); i.hasNext();) {

			// add the column to the dimension's view
			List row = (List) i.next();
			String dimName = (String) row.get(0);
			String viewName = (String) row.get(1);
			String colName = (String) row.get(2);
			String colType = (String) row.get(3);

			Dimension dim = schema.findDimension(dimName);
			// Assumes the view was set by the previous loop; a column row for a dimension without
			// a view row fails here. The view name column is read but not matched.
			dim.getView().addColumn(colName, colType);
		}
	}

	/***
	 * Loads the Cube OLAP metadata from the ALL_CUBE_* views.
	 * 
	 * @throws SQLException
	 * @throws IOException
	 */
	private void getCubes() throws SQLException, IOException {

		List result = null;

		// select all cube definitions
		result = executeSQL(
				database,
				"select cube_name, description, sparse_type, partition_dimension_name, partition_hierarchy_name, partition_level_name, aw_name"
						+ " from all_cubes where owner = ?",
				new Object[] { schema.getName() });

		// loop through each cube and create a model element
		for (Iterator i = result.iterator(); i.hasNext();) {

			// create the cube from the result and add it to the schema
			List row = (List) i.next();
			String cubeName = (String) row.get(0);
			String description = (String) row.get(1);
			String sparseType = (String) row.get(2);
			String partitionDimensionName = (String) row.get(3);
			String partitionHierarchyName = (String) row.get(4);
			String partitionLevelName = (String) row.get(5);
			String awName = (String) row.get(6);

			// One extra query per cube; an empty string means no view was found.
			String etViewName = getETViewName(cubeName);
			Cube cube = new Cube(schema, awName, cubeName, description, etViewName, false);
			schema.addCube(cube);

			// retrieve and assign the partition level
			Dimension partDim = schema.findDimension(partitionDimensionName);
			if (partDim != null) {
				DimensionHierarchy partHier = partDim.findHierarchy(partitionHierarchyName);
				if (partHier != null) {
					DimensionHierarchyLevel partLevel = partHier.findHierarchyLevel(partitionLevelName);
					if (partLevel != null) {
						cube.setPartition(partLevel);
					}
				}
			}
		}

		// select all cube dimensions
		result = executeSQL(database,
				"select cube_name, dimension_name from all_cube_dimensionality where owner = ?"
						+ " order by owner, cube_name, order_num", new Object[] { schema.getName() });

		// loop through each cube dimension
		for (Iterator i = result.iterator(); i.hasNext();) {

			// get the cube and dimension for the cube dimension
			List row = (List) i.next();
			String cubeName = (String) row.get(0);
			String dimName = (String) row.get(1);

			// add the dimension to the list of dimensions in the cube
			Cube cube = schema.findCube(cubeName);
			// findDimension may return null for an unknown dimension name and that value is passed
			// on unchecked.
			cube.addDimension(schema.findDimension(dimName));
		}

		// select all cube measures
		result = executeSQL(
				database,
				"select cube_name, measure_name, description, measure_type, data_type, data_length, data_precision,"
						+ " data_scale from all_cube_measures where owner = ?"
						+ " order by owner, cube_name", new Object[] { schema.getName() });

		// loop through each cube measure
		for (Iterator i = result.iterator(); i.hasNext();) {

			// get the measure definition from the result
			List row = (List) i.next();
			String cubeName = (String) row.get(0);
			String measureName = (String) row.get(1);
			String description = (String) row.get(2);
			String measureType = (String) row.get(3);
			String dataType = (String) row.get(4);
			String dataLength = (String) row.get(5);
			String dataPrecision = (String) row.get(6);
			String dataScale = (String) row.get(7);

			// add the measure to the cube
			Cube cube = schema.findCube(cubeName);
			cube.addMeasure(measureName, description, measureType).setDataType(dataType, dataLength, dataPrecision,
					dataScale);
		}
	}

	/***
	 * Returns the first view name found for the cube, or an empty string.
	 * 
	 * @param cubeName
	 * @return
	 * @throws SQLException
	 * @throws IOException
	 */
	private String getETViewName(String cubeName) throws SQLException, IOException {

		String retName = "";

		// Filtered by owner and cube name.
		Iterator i = database.executeSQL("select view_name from all_cube_views where owner = ? and cube_name = ?",
				new Object[] { schema.getName(), cubeName }).iterator();
		if (i.hasNext()) {
			List row = (List) i.next();
			Iterator j = row.iterator();
			if (j.hasNext()) {
				retName = (String) j.next();
			}
		}

		return retName;
	}

	/***
	 * Executes a passed-in SQL statement using the passed-in parameters.
	 * 
	 * @param database
	 * @param SQLString
	 * @param parameters
	 * @return
	 * @throws SQLException
	 */
	private List executeSQL(Database database, String SQLString, Object[] parameters) throws SQLException {

		List result = null;

		// Takes the connection from the Database on every call.
		result = ExecuteSQL(database.getConnection(), SQLString, parameters);

		return result;
	}

	/***
	 * @param conn
	 * @param SQLString
	 * @param parameters
	 * @return
	 * @throws SQLException
	 */
	private static List ExecuteSQL(Connection conn, String SQLString, Object[] parameters) throws SQLException {

		List result = new ArrayList();
		Statement stmt = null;

		try {

			// if there are no parameters, create a statement
			if (parameters == null) {
				stmt = conn.createStatement();
			}

			// if there are parameters, create and bind a prepared statement
			else {
				stmt = conn.prepareStatement(SQLString);
				for (int i = 0; i < parameters.length; i++) {
					// JDBC parameter indices are 1-based. A null binds as VARCHAR null; a value of
					// any other type is left unbound and execution then fails.
					if (parameters[i] == null) {
						((PreparedStatement) stmt).setNull(i + 1, java.sql.Types.VARCHAR);
					} else if (parameters[i] instanceof String) {
						((PreparedStatement) stmt).setString(i + 1, (String) parameters[i]);
					} else if (parameters[i] instanceof Integer) {
						((PreparedStatement) stmt).setInt(i + 1, ((Integer) parameters[i]).intValue());
					} else if (parameters[i] instanceof java.sql.Date) {
						((PreparedStatement) stmt).setDate(i + 1, (java.sql.Date) parameters[i]);
					}
				}
			}

			// execute the statement and get the result.
			result = GetResults(conn, SQLString, stmt, parameters);

		} finally {
			// close the statement
			if (stmt != null) {
				stmt.close();
			}
		}

		return result;
	}

	/***
	 * @param conn
	 * @param SQLString
	 * @param stmt
	 * @param parameters
	 * @return
	 * @throws SQLException
	 */
	private static List GetResults(Connection conn, String SQLString, Statement stmt, Object parameters)
			throws SQLException {

		List result = new ArrayList();

		// if it is a query, execute the statement and get the results.
		if (SQLString.trim().toUpperCase().startsWith("SELECT") || parameters != null) {
			ResultSet rs = null;

			if (stmt instanceof PreparedStatement) {
				rs = ((PreparedStatement) stmt).executeQuery();
			} else if (stmt instanceof Statement) {
				rs = stmt.executeQuery(SQLString);
			}

			String sCellValue = "";

			// get the results into a list of rows
			if (rs != null) {
				// Rows are collected only for statements starting with SELECT. A parameterised
				// statement with other text is executed, but it yields an empty list.
				if (SQLString.trim().toUpperCase().startsWith("SELECT")) {
					rs.setFetchSize(200);

					// get the meta data
					ResultSetMetaData meta = rs.getMetaData();

					// get all the contents of the result
					if (meta != null) {
						int colCount = meta.getColumnCount();
						while (rs.next()) {
							List oneRow = new ArrayList();
							for (int colIndex = 0; colIndex < colCount; colIndex++) {
								Object obj = rs.getObject(colIndex + 1);
								if (obj != null) {
									// Every non-null value becomes a trimmed string, so numbers
									// arrive as text and callers cast each cell to String. SQL
									// nulls stay null.
									oneRow.add(obj.toString().trim());
								} else {
									oneRow.add(null);
								}
							}

							// add the row to the end of the return list
							result.add(oneRow);
						}
					}
				}
			}
		}

		// if it is not a query, execute the statement, commit or rollback
		// if requested
		else {
			// COMMIT and ROLLBACK go through the connection instead of executing the text;
			// anything else is run as an update.
			if (SQLString.trim().toUpperCase().startsWith("COMMIT"))
				conn.commit();
			else if (SQLString.trim().toUpperCase().startsWith("ROLLBACK"))
				conn.rollback();
			else
				stmt.executeUpdate(SQLString);
		}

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

			OLAPMetadataReader om = new OLAPMetadataReader(database, schema);

			om.loadMetadata();

			for (Iterator i = schema.getDimensions().iterator(); i.hasNext();) {
				Dimension dim = (Dimension) i.next();
				if (dim.getName().equals("CHANNEL94")) {
					System.out.println(dim.toString());
				}
			}

			for (Iterator i = schema.getCubes().iterator(); i.hasNext();) {
				Cube cube = (Cube) i.next();
				if (cube.getName().equals("UNITS_CUBE94")) {
					System.out.println(cube.toString());
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

}
