package oracle.olap.cubetemplate;

import java.awt.Component;
import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

import oracle.olap.app.ErrorDisplay;
import oracle.olap.app.Resources;

/**
 * The OLAP DML objects that travel with a template. They are written after the template's XML as
 * comments, one per object: &lt;!--OLAPDML NAME, a new line, the definition, --&gt; (each "-" of the
 * definition is written "\-" and each "\" as "\\", so that no "--" ends the comment). A template file may also have a DML script beside
 * it, of the same name with the extension .dml.
 */
public class DMLTemplate
{
  private static final String MARK = "OLAPDML ";
  /**
   * The name runs up to the first white space and a new line; the definition ends at the first
   * "-->". Escaping leaves no "--" in a definition, so that is always its own end.
   */
  private static final Pattern DML_COMMENT = Pattern.compile("<!--" + MARK + "(\\S+)\\r?\\n(.*?)-->", Pattern.DOTALL);

  private final ErrorDisplay errorDisplay;
  private final Resources resources;

  public DMLTemplate(ErrorDisplay errorDisplay, Resources resources)
  {
    this.errorDisplay = errorDisplay;
    this.resources = resources;
  }

  /**
   * The DML scripts that lie beside the given template files (template.dml for template.xml).
   */
  public static List getDMLFileNames(String[] templateFiles)
  {
    List<String> names = new ArrayList<String>();
    if (templateFiles == null)
      return names;
    for (String t : templateFiles)
    {
      if (t == null)
        continue;
      int dot = t.lastIndexOf('.');
      // The extension is cut only when the dot comes after the last separator: "a/t.xml" gives
      // "a/t.dml", and "dir.v2/t" gives "dir.v2/t.dml".
      String dml = ((dot > t.lastIndexOf(File.separatorChar)) ? t.substring(0, dot) : t) + ".dml";
      if (new File(dml).isFile())
        names.add(dml);
    }
    return names;
  }

  /**
   * Asks whether the DML scripts found beside the template are to be run; false when there are
   * none.
   */
  public boolean createDMLAskUser(List dmlFiles, JFrame parent)
  {
    if (dmlFiles == null || dmlFiles.isEmpty())
      return false;
    StringBuilder files = new StringBuilder();
    for (Object f : dmlFiles)
      files.append('\n').append(f);
    return JOptionPane.showConfirmDialog(parent, resources.getString("TEMPLATE.DML.RUN.MESSAGE", files.toString()),
                                         resources.getString("TEMPLATE.DML.RUN.TITLE"),
                                         JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION;
  }

  public static String readFile(String fileName) throws IOException
  {
    // Template scripts are read as UTF-8, whatever the platform's charset.
    return new String(Files.readAllBytes(new File(fileName).toPath()), StandardCharsets.UTF_8);
  }

  /**
   * The DML objects written in a template's text: name to definition, in their order.
   */
  public static Map getDMLFromXML(String xml)
  {
    Map<String, String> objects = new LinkedHashMap<String, String>();
    Matcher m = DML_COMMENT.matcher(xml);
    // A later object of the same name replaces the definition but keeps the place of the first.
    while (m.find())
      objects.put(m.group(1), unescape(m.group(2)));
    return objects;
  }

  /**
   * Writes the DML objects after a template's XML.
   * @param newLines whether each object starts on a new line
   */
  public static void saveDMLObjects(Writer writer, List<DMLObject> objects, boolean newLines)
    throws IOException, SQLException
  {
    for (DMLObject o : objects)
    {
      if (newLines)
        writer.write("\n");
      // The "\n" before "-->" is taken off again by unescape. Escaped, "a-b\c" is written
      // "a\-b\\c".
      writer.write("<!--" + MARK + o.getName() + "\n" + escape(o.getDefinition()) + "\n-->");
    }
  }

  /**
   * Creates the DML objects (name to definition) in the workspace and saves it; an object that is
   * there already is replaced when replace is set and kept otherwise. An error is shown and ends
   * the run.
   */
  public void executeCreateDML(Connection conn, String awName, Map dmlObjects, boolean replace)
  {
    try
    {
      // create and drop attach once more on every call.
      DMLObject.runDML(conn, "ATTACH_AW", awName);
      for (Iterator it = dmlObjects.entrySet().iterator(); it.hasNext();)
      {
        Map.Entry e = (Map.Entry)it.next();
        DMLObject o = new DMLObject(conn, awName, String.valueOf(e.getKey()), String.valueOf(e.getValue()));
        // With replace, the object is dropped and then made again from the new definition.
        if (o.isExists())
        {
          if (!replace)
            continue;
          o.drop();
        }
        o.create();
      }
      // UPDATE_AW writes the workspace changes; the commit below then makes them permanent.
      DMLObject.runDML(conn, "UPDATE_AW", awName);
      conn.commit();
    }
    catch (Exception e)
    {
      // Any failure ends the loop: objects made before it get no UPDATE_AW or commit in this run.
      errorDisplay.show(e, resources.getString("TEMPLATE.DML.CREATE.ERROR", awName), (Component)null);
    }
  }

  private static String escape(String s)
  {
    // Backslashes come first, so that the backslashes added before "-" are not doubled.
    return s.replace("\\", "\\\\").replace("-", "\\-");
  }

  private static String unescape(String s)
  {
    StringBuilder sb = new StringBuilder();
    // Drops the new line that saveDMLObjects writes before "-->".
    String t = s.endsWith("\n") ? s.substring(0, s.length() - 1) : s;
    for (int i = 0; i < t.length(); i++)
    {
      char c = t.charAt(i);
      // A backslash takes the next character as it is; a backslash at the very end is kept.
      if (c == '\\' && i + 1 < t.length())
        c = t.charAt(++i);
      sb.append(c);
    }
    return sb.toString();
  }
}
