package oracle.olap.cubetemplate;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.olap.app.JavaXMLBind;
import oracle.olap.app.db.DatabaseUtils;
import oracle.olap.app.table.Queries;

/**
 * Validates new object names against a list of names of existing objects in the database.
 */
public class NamespaceValidator {

  /**
   * Each constant's key names a message for that kind of conflict; NONE carries an empty key and
   * is only returned when no object matches.
   */
  public enum Collision {
    NONE(""),
    TABLE("NAMESPACE_CONFLICT_WITH_TABLE_ERR_MSG"),
    AW("NAMESPACE_CONFLICT_WITH_AW_ERR_MSG"),
    VIEW("NAMESPACE_CONFLICT_WITH_VIEW_ERR_MSG"),
    SYNONYM("NAMESPACE_CONFLICT_WITH_SYNONYM_ERR_MSG"),
    DIMENSION("NAMESPACE_CONFLICT_WITH_DIMENSION_ERR_MSG"),
    CUBE("NAMESPACE_CONFLICT_WITH_CUBE_ERR_MSG"),
    MEASURE_FOLDER("NAMESPACE_CONFLICT_WITH_MEASURE.FOLDER_ERR_MSG"),
    MEASURE("NAMESPACE_CONFLICT_WITH_MEASURE_ERR_MSG"),
    DERIVED_MEASURE("NAMESPACE_CONFLICT_WITH_CALCMEASURE_ERR_MSG"),
    BUILD_PROCESS("NAMESPACE_CONFLICT_WITH_BUILD.PROCESS_ERR_MSG"),
    RENAMED("NAMESPACE_CONFLICT_WITH_RENAME_ERR_MSG");

    private final String key;

    Collision(String key) {
      this.key = key;
    }

    public String getKey() {
      return key;
    }
  }  
  
  /**
   * Constructor.  Loads the queries and the names of existing objects.
   * @param conn
   * @param owner
   */
  public NamespaceValidator(Connection conn, String owner) {
    this.conn = conn;
    this.owner = owner;

    //load queries
    try {
      //load xml file with queries and bind with Queries
      JavaXMLBind.BindToJavaStr(JavaXMLBind.LoadDocument(getClass(), XMLFILE), "oracle.olap.app.table", this);
      // Any failure here is printed and swallowed, so namespace can stay null and later calls to
      // addObject or checkForCollisions then throw NullPointerException.
      loadNamespace();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void loadNamespace() throws SQLException {
    // Loads only once per validator; objects added later through addObject are kept in memory and
    // not re-read from the database.
    if (namespace == null) {
      //now get the objects
      List lsns =
        DatabaseUtils.ExecuteSQL(conn, getQuery(FULLCHECK),
                                 new Object[] { owner, owner, owner, owner, owner, owner, owner, owner, owner, owner });
      //convert to local format
      namespace = new ArrayList();
      for (Iterator it = lsns.iterator(); it.hasNext(); ) {

        List lsn = (List)it.next();
        // Each row is read as parent, name and collision type; the third column must hold a
        // Collision constant name, or valueOf throws and loading stops.
        SqlObject snsObj = new SqlObject((String)lsn.get(0), String.valueOf(lsn.get(1)), String.valueOf(lsn.get(2)));
        namespace.add(snsObj);
      }
    }
  }
  
  /**
   * Add an object to the validator.  To be called when creating new objects.
   * @param name Object Name
   * @param parent Object Parent
   * @param ns Namespace conflict
   */
  public void addObject(String name, String parent, Collision ns) {
    // The constructor takes the parent first, so the argument order is switched here on purpose.
    SqlObject obj = new SqlObject(parent, name, ns);
    namespace.add(obj);
  }
  
  /**
   * Remove an object from the validator.  To be called when deleting objects.
   * @param name
   * @param parent
   */
  public void removeObject(String name, String parent, Collision colType) {
    // Only the first object matching name and parent is removed; colType is not compared, so the
    // first match is removed whatever its kind.
    SqlObject sObj = null;
    for (SqlObject obj : namespace) {
      // Parents match when both are null or equal, so top-level objects (null parent) never match
      // objects that have a parent.
      if (obj.name.equals(name) && 
          (obj.parent == parent || (obj.parent != null && obj.parent.equals(parent)))) {
        sObj = obj;
        break;
      }
    }
    if (sObj != null)
      namespace.remove(sObj);
  }

  /**
   * Checks for any conflict with objects in the database.
   * @param list List of TreeNode Objects
   * @return true if there are conflicts
   */
  public boolean checkForCollisions(List<TreeNode> list) {
    //for each object in list, check if conflict
    for (TreeNode n : list) {
      if (checkForCollisions((String) n.getUserObject(), 
                             n.getParentName()) != Collision.NONE)
        return true;
    }
    return false;
  } //end checkForCollisions

  /**
   * Get Name Conflict type for specified namespace object
   * @param name name of object
   * @param parent name of parent, or NULL if no parent
   * @return Name conflict type.
   */
  public Collision checkForCollisions(String name, String parent) {
    // Returns the collision type of the first match in list order, so objects loaded from the
    // database take precedence over ones added later with the same name.
    for (SqlObject obj : namespace) {
      if (obj.name.equals(name) && 
          (obj.parent == parent || (obj.parent != null && obj.parent.equals(parent))))
        return obj.getCollision();
    }
    return Collision.NONE;
  } //end checkForCollisions
  
  //get sql query string for given key string
  private String getQuery(String key) {
    return queries.getSQL(key);
  }

  /**
   * add queries property - used for binding
   * @param q
   */
  public void addQueries(Queries q) {
    queries = q;
  }

  //queries for collisions
  private Queries queries;

  //local copy of namespace
  private List<SqlObject> namespace = null;

  //local copy of connection
  private final Connection conn;
  
  //local copy of owner
  private final String owner;
  
  //xml file with queries
  private static final String XMLFILE = "cubetemplate.xml";

  //query for doing full check
  private static final String FULLCHECK = "FULL_CHECK";

  //store namespace information
  class SqlObject {
    
    public final String name;
    
    public final String parent;

    private final Collision collision;
      
    public SqlObject(String parent, String name, Collision collision) {
      this.name = name;
      this.collision = collision;
      this.parent = parent;
    } //end SqlObject

    public SqlObject(String parent, String name, String collision) {
      // Throws IllegalArgumentException when the string is not exactly a Collision constant name.
      this(parent, name, Collision.valueOf(collision));
    } //end SqlObject

    public String toString() {
      return name;
    } //end toString

    public Collision getCollision() {
      return collision;
    } //end getCollision
  } //end class SqlObject

} //end class NamespaceValidator
