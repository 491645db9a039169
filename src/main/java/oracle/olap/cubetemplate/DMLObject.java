package oracle.olap.cubetemplate;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import oracle.olap.app.db.DatabaseUtils;

/**
 * An object of an analytic workspace defined in OLAP DML (a program, formula, valueset ...): it is
 * created from its definition, dropped, compiled, and asked which objects it refers to, through
 * OLAP DML commands run in the workspace.
 */
public class DMLObject
{
  /**
   * Each format takes the workspace name as its only %s; any other key makes runDML throw, since
   * String.format gets no format.
   */
  private static final Map<String, String> COMMANDS = new LinkedHashMap<String, String>();
  static
  {
    // Read-write so that the workspace can be changed.
    COMMANDS.put("ATTACH_AW", "aw attach %s rw first");
    COMMANDS.put("UPDATE_AW", "update %s");
    COMMANDS.put("DETACH_AW", "aw detach %s");
  }

  private final Connection conn;
  private final String awName;
  private final String name;
  private String definition;

  /**
   * An object that is in the workspace already.
   */
  public DMLObject(Connection conn, String awName, String name)
  {
    this(conn, awName, name, null);
  }

  /**
   * @param definition the OLAP DML that defines the object ("define NAME program ...")
   */
  public DMLObject(Connection conn, String awName, String name, String definition)
  {
    this.conn = conn;
    this.awName = awName;
    this.name = name;
    this.definition = definition;
  }

  /**
   * Runs a workspace command: ATTACH_AW (attach read-write), UPDATE_AW or DETACH_AW.
   */
  public static String runDML(Connection conn, String command, String awName) throws SQLException, IOException
  {
    return DatabaseUtils.ExecuteSPL(conn, String.format(COMMANDS.get(command), awName));
  }

  public String getName()
  {
    return name;
  }

  /**
   * The OLAP DML that defines the object, read from the workspace when it was not given.
   */
  String getDefinition() throws SQLException, IOException
  {
    if (definition == null)
      definition = DatabaseUtils.ExecuteSPL(conn, "describe " + qualifiedName()).trim();
    return definition;
  }

  public boolean isExists() throws SQLException, IOException
  {
    // Read as yes only on "yes" or "true", case ignored.
    return isYes(DatabaseUtils.ExecuteSPL(conn, "show exists('" + qualifiedName() + "')"));
  }

  /**
   * True when the object cannot be reached in the workspace.
   */
  public boolean isInaccessible() throws SQLException, IOException
  {
    return !isExists();
  }

  /**
   * True when the object's definition is locked against change.
   */
  public boolean isLockDfn() throws SQLException, IOException
  {
    return isYes(DatabaseUtils.ExecuteSPL(conn, "show obj(property 'LOCKDFN' '" + qualifiedName() + "')"));
  }

  public void create() throws SQLException, IOException
  {
    // The attach goes in the same call, so the definition runs with the workspace attached
    // read-write even when no attach came before.
    DatabaseUtils.ExecuteSPL(conn, String.format(COMMANDS.get("ATTACH_AW"), awName) + "\n" + getDefinition());
  }

  public void drop() throws SQLException, IOException
  {
    // Attached first as well; delete takes the bare name in the attached workspace.
    DatabaseUtils.ExecuteSPL(conn, String.format(COMMANDS.get("ATTACH_AW"), awName) + "\ndelete " + name);
  }

  /**
   * @return the compiler's messages, empty when the object compiled
   */
  public String compile() throws SQLException, IOException
  {
    return DatabaseUtils.ExecuteSPL(conn, "compile " + qualifiedName());
  }

  /**
   * The objects of the workspace this one refers to; with recursive, also those they refer to,
   * and so on.
   */
  public List<DMLObject> getDependencies(boolean recursive) throws SQLException, IOException
  {
    List<DMLObject> result = new ArrayList<DMLObject>();
    List<DMLObject> todo = new ArrayList<DMLObject>();
    todo.add(this);
    while (!todo.isEmpty())
    {
      // Taken from the front, so the objects are listed breadth first.
      DMLObject o = todo.remove(0);
      String refers = DatabaseUtils.ExecuteSPL(conn, "show obj(refers '" + o.qualifiedName() + "')");
      StringTokenizer st = new StringTokenizer(refers);
      while (st.hasMoreTokens())
      {
        String ref = st.nextToken();
        // A workspace prefix is dropped: every referred object is taken to be in this workspace.
        if (ref.indexOf('!') >= 0)
          ref = ref.substring(ref.indexOf('!') + 1);
        DMLObject dep = new DMLObject(conn, awName, ref);
        // equals compares name and workspace with case ignored, so each object is listed once and
        // a cycle of references ends the walk.
        if (!result.contains(dep))
        {
          result.add(dep);
          if (recursive)
            todo.add(dep);
        }
      }
    }
    return result;
  }

  private String qualifiedName()
  {
    return awName + "!" + name;
  }

  private static boolean isYes(String output)
  {
    String s = (output == null) ? "" : output.trim();
    return s.equalsIgnoreCase("yes") || s.equalsIgnoreCase("true");
  }

  public boolean equals(Object o)
  {
    // String.valueOf lets a null workspace name be compared without throwing.
    return (o instanceof DMLObject) && ((DMLObject)o).name.equalsIgnoreCase(name)
      && String.valueOf(((DMLObject)o).awName).equalsIgnoreCase(String.valueOf(awName));
  }

  public int hashCode()
  {
    // By the name only, so objects that are equal always hash alike.
    return name.toUpperCase().hashCode();
  }
}
