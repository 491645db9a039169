package oracle.olap.cubetemplate;

import java.awt.Component;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.List;

import oracle.olap.app.ErrorDisplay;
import oracle.olap.app.JavaXMLBind;
import oracle.olap.app.Resources;
import oracle.olap.app.table.Queries;

/**
 * Carries out the template dialog's work: writes the selected objects as a template to a file or
 * to the template table of a schema (creating the table when it is missing), reads templates back
 * from the table, deletes them, and imports a template into the workspace.
 */
public class ExportImportHandler
{
  /**
   * Static: loaded once and shared by every handler.
   */
  private static Queries queries;

  private final Connection connection;
  private final CubeTemplateManager templateManager;
  private final Component parent;
  private final List<Object> selectedObjects;
  private final String wkspName;
  private final String preferredWorkspace;
  private final ErrorDisplay errorDisplay;
  private final Resources resources;
  private String schema;

  public ExportImportHandler(Connection connection, CubeTemplateManager templateManager, Component parent,
                             List<Object> selectedObjects, String wkspName, String preferredWorkspace,
                             ErrorDisplay errorDisplay, Resources resources)
  {
    this.connection = connection;
    this.templateManager = templateManager;
    this.parent = parent;
    this.selectedObjects = selectedObjects;
    this.wkspName = wkspName;
    this.preferredWorkspace = preferredWorkspace;
    this.errorDisplay = errorDisplay;
    this.resources = resources;
  }

  /**
   * The SQL of the template queries (cubetemplate.xml) of that name, for the given schema.
   */
  static synchronized String getSQL(String key, String schema) throws Exception
  {
    // Loaded when first needed, under the class lock. The empty handler is only a target on which
    // JavaXMLBind calls addQueries, and that sets the static field.
    if (queries == null)
    {
      ExportImportHandler binder = new ExportImportHandler(null, null, null, null, null, null, null, null);
      JavaXMLBind.BindToJavaStr(JavaXMLBind.LoadDocument(ExportImportHandler.class, "cubetemplate.xml"),
                                "oracle.olap.app.table", binder);
    }
    // The queries take the schema through %s in their text; values go in as bind parameters.
    return String.format(queries.getSQL(key), schema);
  }

  /**
   * Called by JavaXMLBind with the queries of cubetemplate.xml.
   */
  public void addQueries(Queries q)
  {
    queries = q;
  }

  /**
   * Makes the schema the one templates are read from and written to, creating its template table
   * when it has none; false when that fails.
   */
  public boolean createTableifNotExists(String schema)
  {
    try
    {
      PreparedStatement ps = connection.prepareStatement(getSQL("TABLE_EXISTS", schema));
      try
      {
        ps.setString(1, schema);
        ResultSet rs = ps.executeQuery();
        // The table counts as present when the first column of the first row is above 0.
        boolean exists = rs.next() && rs.getInt(1) > 0;
        rs.close();
        if (!exists)
        {
          PreparedStatement create = connection.prepareStatement(getSQL("CREATE_TABLE", schema));
          try
          {
            create.executeUpdate();
          }
          finally
          {
            create.close();
          }
        }
      }
      finally
      {
        ps.close();
      }
      // Set only on success; delete, fetch and the table form of persistXML use this field, so
      // they need a successful call before them.
      this.schema = schema;
      return true;
    }
    catch (Exception e)
    {
      errorDisplay.show(e, resources.getString("EXPORT_TO_TABLE.DIALOG.ERROR.CREATE_TABLE", schema), parent);
      return false;
    }
  }

  /**
   * Writes the selected objects as a template file.
   */
  public void persistXML(File file, String inSchemaMapping, String version, boolean includeOwner)
  {
    try
    {
      // Written as UTF-8 and closed even when the save fails.
      Writer w = new OutputStreamWriter(new FileOutputStream(file), "UTF-8");
      try
      {
        templateManager.saveToXML(selectedObjects, includeOwner, inSchemaMapping, true, version, w);
      }
      finally
      {
        w.close();
      }
    }
    catch (Exception e)
    {
      errorDisplay.show(e, resources.getString("EXPORT_TO_TABLE.DIALOG.ERROR.SAVE", file.getPath()), parent);
    }
  }

  /**
   * Writes the selected objects as a template row of the schema's table. A row of the same name
   * that the user chose to overwrite is replaced.
   */
  public void persistXML(CubeTemplate template)
  {
    try
    {
      StringWriter xml = new StringWriter();
      templateManager.saveToXML(selectedObjects, template.isIncludeOlapObjectSchema(), template.getInSchemaMapping(),
                                true, template.getVersion(), xml);
      // A template is replaced only when its name is unchanged and it was read from a row
      // (modified set); a renamed template is added as a new row and the old one stays.
      if (template.getTemplateName().equals(template.getPreviousName()) && template.getModified() != null)
      {
        CubeTemplate old = new CubeTemplate();
        old.setUsername(template.getUsername());
        old.setTemplateName(template.getPreviousName());
        old.setModified(template.getModified());
        // delete does not commit; the one commit below comes after the insert.
        delete(old);
      }
      PreparedStatement ps = connection.prepareStatement(getSQL("INSERT_TEMPLATE", schema));
      try
      {
        // The row gets the time of now and the connection's user, not the template's modified time
        // or username.
        ps.setTimestamp(1, new Timestamp(System.currentTimeMillis()));
        ps.setString(2, connection.getMetaData().getUserName());
        ps.setString(3, template.getTemplateName());
        ps.setString(4, template.getType());
        ps.setString(5, template.getParent());
        ps.setString(6, template.getDescription());
        ps.setString(7, template.getVersion());
        ps.setString(8, template.getComments());
        ps.setString(9, xml.toString());
        ps.executeUpdate();
      }
      finally
      {
        ps.close();
      }
      // Reached only when the insert worked; a failure leaves the rest to the error display.
      connection.commit();
    }
    catch (Exception e)
    {
      errorDisplay.show(e, resources.getString("EXPORT_TO_TABLE.DIALOG.ERROR.SAVE", template.getTemplateName()), parent);
    }
  }

  /**
   * Deletes the template row of that user, name and time; false when that fails.
   */
  public boolean deleteSelected(CubeTemplate template)
  {
    try
    {
      delete(template);
      connection.commit();
      return true;
    }
    catch (Exception e)
    {
      errorDisplay.show(e, resources.getString("EXPORT_TO_TABLE.DIALOG.ERROR.DELETE", template.getTemplateName()), parent);
      return false;
    }
  }

  private void delete(CubeTemplate template) throws Exception
  {
    PreparedStatement ps = connection.prepareStatement(getSQL("DELETE_TEMPLATE", schema));
    try
    {
      ps.setString(1, template.getUsername());
      ps.setString(2, template.getTemplateName());
      ps.setTimestamp(3, template.getModified());
      ps.executeUpdate();
    }
    finally
    {
      ps.close();
    }
  }

  public String fetchComments(Timestamp modified, String name) throws Exception
  {
    return fetch("FETCH_COMMENTS", modified, name);
  }

  public String fetchXML(Timestamp modified, String name) throws Exception
  {
    return fetch("FETCH_XML", modified, name);
  }

  private String fetch(String key, Timestamp modified, String name) throws Exception
  {
    PreparedStatement ps = connection.prepareStatement(getSQL(key, schema));
    try
    {
      // Rows are picked by time and name only; the user is not part of the lookup.
      ps.setTimestamp(1, modified);
      ps.setString(2, name);
      ResultSet rs = ps.executeQuery();
      // Null when no row matches; only the first row is read.
      String value = rs.next() ? rs.getString(1) : null;
      rs.close();
      return value;
    }
    finally
    {
      ps.close();
    }
  }

  /**
   * Imports the template into the workspace the dialog was opened for (a new one when none), in
   * the connection's schema.
   * @param path the template file, or null for a template of the table
   */
  public void processTemplate(String path, TemplatePreprocessor preprocessor, boolean includeDML,
                              boolean modifyIfExists)
  {
    try
    {
      // The dialog's workspace, or the preferred one when the dialog was not opened for any.
      String target = (wkspName != null) ? wkspName : preferredWorkspace;
      templateManager.createFromXML(connection.getMetaData().getUserName(), target, preprocessor, modifyIfExists,
                                    includeDML, path);
    }
    catch (SQLException e)
    {
      // SQL errors are shown here; the caller is not told whether the import worked.
      errorDisplay.show(e, parent);
    }
  }
}
