package oracle.olap.awm.dataobject.aw;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Vector;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.util.AwUtils;
import oracle.olap.awm.util.Logger;

/**
 * A program of a workspace: an OLAP DML program with its description, its return data type or
 * dimension (a function) and its properties.
 */
public class ProgramDO extends AwDataObject
{
  /**
   * The data types that a program can return.
   */
  public static final String[] RETURN_DATATYPES = {
    "BOOLEAN", "DATE", "DATETIME", "DECIMAL", "ID", "INTEGER", "LONGINTEGER", "NTEXT",
    "NUMBER", "SHORTDECIMAL", "SHORTINTEGER", "TEXT"
  };

  public ProgramDO(WorkspaceDO wdo, String name)
  {
    super(wdo, name);
  }

  public String getLd()
  {
    return m_ld;
  }

  public void setLd(String ld)
  {
    // Null becomes "", so create and writeDescription can test lengths and append these fields
    // without null checks.
    m_ld = ld == null ? "" : ld;
  }

  public String getDataType()
  {
    return m_dataType;
  }

  public void setDataType(String dataType)
  {
    m_dataType = dataType == null ? "" : dataType;
  }

  /**
   * The program's contents (its OLAP DML lines, without PROGRAM and END).
   */
  public String getText()
  {
    return m_text;
  }

  public void setText(String text)
  {
    m_text = text == null ? "" : text;
  }

  /**
   * What the compiler printed when the program was last saved ("" when it compiled cleanly).
   */
  public String getCompileOutput()
  {
    return m_compileOutput;
  }

  public String getDimension()
  {
    return m_dimension;
  }

  public void setDimension(String dimension)
  {
    m_dimension = dimension == null ? "" : dimension;
  }

  /**
   * Reads the program from its workspace: the description, return type, properties and contents
   * that DESCRIBE prints.
   */
  public void init()
  {
    // Without a name or a connection nothing is read, and the object is not marked as existing.
    if (getName() == null || getName().length() == 0 || getConnection() == null)
      return;
    try
    {
      String dsc = AwUtils.executeDMLGetOutput(getConnection(), "describe " + getName());
      Vector properties = new Vector();
      StringBuilder text = null;
      // The pattern splits on both \n and \r\n; the -1 limit keeps trailing empty lines.
      for (String line : dsc.split("\\r?\\n", -1))
      {
        String upper = line.trim().toUpperCase();
        // Once PROGRAM is seen, every line up to END is contents, kept untrimmed, even one
        // starting with DEFINE, LD or PROPERTY.
        if (text != null)
        {
          // END is matched after trimming and upper-casing; lines after it are not read.
          if (upper.equals("END"))
            break;
          text.append(line).append('\n');
        }
        else if (upper.startsWith("DEFINE "))
        {
          String[] w = line.trim().split("\\s+");
          // The fourth word is the return type: "DEFINE P PROGRAM INTEGER" sets data type INTEGER.
          // A word not in RETURN_DATATYPES becomes the dimension, and with no fourth word both are
          // cleared.
          String type = w.length > 3 ? w[3].toUpperCase() : "";
          boolean isDatatype = java.util.Arrays.asList(RETURN_DATATYPES).contains(type);
          setDataType(isDatatype ? type : "");
          setDimension(isDatatype ? "" : type);
        }
        else if (upper.startsWith("LD "))
          setLd(line.trim().substring(3).trim());
        else if (upper.startsWith("PROPERTY "))
        {
          // substring(9) drops "PROPERTY "; a line that does not give exactly a name and a value
          // is skipped.
          java.util.List<String> nv = AwUtils.dmlTexts(line.trim().substring(9));
          if (nv.size() == 2)
            properties.addElement(new Property(nv.get(0), nv.get(1)));
        }
        else if (upper.equals("PROGRAM"))
          text = new StringBuilder();
      }
      setProperties(properties);
      String t = (text == null) ? "" : text.toString();
      // The newline added after the last line is dropped, because save adds its own before END.
      // Example: lines "a" and "b" give "a\nb".
      setText(t.endsWith("\n") ? t.substring(0, t.length() - 1) : t);
      // Marked as existing only after a full read.
      setExists(true);
    }
    catch (SQLException e)
    {
      // The failure is logged, not rethrown; setExists is then not called.
      Logger.logError("ProgramDO.init", e);
    }
  }

  /**
   * Defines the program in its workspace, then writes its description, properties and contents,
   * compiles it and saves the workspace.
   */
  public void create(Connection conn) throws Exception
  {
    // A data type wins over a dimension; with neither, the program has no return type. Example:
    // data type "NUMBER" gives "define P program NUMBER".
    String type = m_dataType.length() > 0 ? " " + m_dataType : (m_dimension.length() > 0 ? " " + m_dimension : "");
    // The program must be defined first, since writeDescription and save consider it by name;
    // super.create runs only after the workspace is committed.
    AwUtils.executeDML(conn, "define " + getName() + " program" + type);
    writeDescription(conn);
    save(conn);
    super.create(conn);
  }

  public void update(Connection conn, DataObject dataObject) throws Exception
  {
    // dataObject must be a ProgramDO; any other kind fails with ClassCastException.
    ProgramDO pdo = (ProgramDO)dataObject;
    // A rename is issued only when the names differ, using this object's name as the old one; the
    // description and contents are written after super.update.
    if (!getName().equals(pdo.getName()))
      AwUtils.executeDML(conn, "rename " + getName() + " " + pdo.getName());
    super.update(conn, dataObject);
    writeDescription(conn);
    save(conn);
  }

  public void delete(Connection conn) throws SQLException
  {
    AwUtils.executeDML(conn, "delete " + getName());
    super.delete(conn);
  }

  public void copyState(DataObject dataObject)
  {
    super.copyState(dataObject);
    // The superclass state is copied before this cast, so a non-ProgramDO fails after part of the
    // copy.
    ProgramDO pdo = (ProgramDO)dataObject;
    m_ld = pdo.m_ld;
    m_dataType = pdo.m_dataType;
    m_dimension = pdo.m_dimension;
    m_text = pdo.m_text;
  }

  /**
   * Writes the contents (PROGRAM ... END), compiles the program and updates and commits its
   * workspace.
   */
  private void save(Connection conn) throws SQLException
  {
    // Consider selects the program; the block between PROGRAM and END becomes its contents, with
    // m_text sent as it stands.
    AwUtils.executeDML(conn, "consider " + getName() + "\nprogram\n" + m_text + "\nend");
    // Trimmed, so "" means the compiler printed nothing.
    m_compileOutput = AwUtils.executeDMLGetOutput(conn, "compile " + getName()).trim();
    // The workspace is updated and committed even when the compile printed errors.
    AwUtils.executeDML(conn, "update " + getWorkspaceDO().getQualifiedName());
    AwUtils.executeDML(conn, "commit");
  }

  private void writeDescription(Connection conn) throws SQLException
  {
    AwUtils.executeDML(conn, "consider " + getName());
    // The description goes unquoted, while property names and values below pass through dmlText.
    AwUtils.executeDML(conn, "ld " + m_ld);
    for (Enumeration e = getProperties().elements(); e.hasMoreElements();)
    {
      Property p = (Property)e.nextElement();
      // String.valueOf turns a null value into the text "null".
      AwUtils.executeDML(conn, "property " + AwUtils.dmlText(p.getName()) + " " + AwUtils.dmlText(String.valueOf(p.getValue())));
    }
  }

  private String m_ld = "";
  private String m_dataType = "";
  private String m_dimension = "";
  private String m_text = "";
  private String m_compileOutput = "";
}
