/*
 * Imports a template XML document into a database schema and exports chosen objects back to XML.
 * On import, createFromXML first asks the user about a DML file. It then runs the collision check
 * and processXMLTemplate on a SwingWorker while a modal busy dialog is shown, and passes the
 * worker's result to processErrors. processXMLTemplate imports objects through olapXML and commits
 * olapPersistence, then may run bind DML and a DML script over the shared Connection. saveToXML
 * runs objects through exportPreprocessor before writing the XML, and optionally the DML objects,
 * to the given Writer.
 */
package oracle.olap.cubetemplate;

import java.io.IOException;
import java.io.StringReader;
import java.io.Writer;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.xpath.XPathExpressionException;

import oracle.olap.app.ErrorDisplay;
import oracle.olap.app.Resources;
import oracle.olap.app.db.DatabaseUtils;
import oracle.olap.app.metadata.ErrorLocalizer;
import oracle.olap.app.metadata.OLAPPersistence;
import oracle.olap.app.metadata.OLAPXML;
import oracle.olap.app.metadata.OLAPXMLExportOptions;
import oracle.olap.awm.ui.BusyBarDialog;
import oracle.olap.awm.ui.SwingWorker;

public class CubeTemplateManager {
  public static final String CUBE_BIND_VARIABLE = "CUBE_NAME";
  public static final String AW_BIND_VARIABLE = "AW_NAME";

  public static final String CUBE_RENAME_VARIABLE = "__CUBE_NAME__";
  public static final String AW_RENAME_VARIABLE = "__AW_NAME__";

  private final OLAPPersistence olapPersistence;
  private final Resources resources;
  private final ErrorDisplay errorDisplay;
  private final OLAPXML olapXML;
  private final Connection conn;
  private final ExportPreprocessor exportPreprocessor;
  private final JFrame parentFrame;
  private final HelpProvider helpProvider;

  /**
   * Only stores the collaborators. conn is shared by the collision check, the bind DML and the
   * script run, so all three work on one database session.
   */
  public CubeTemplateManager(ErrorDisplay errorDisplay,
                             Resources resources,
                             HelpProvider helpProvider,
                             JFrame parentFrame,
                             OLAPPersistence olapPersistence,
                             OLAPXML olapXML,
                             ExportPreprocessor exportPreprocessor,
                             Connection conn) {
    this.olapPersistence = olapPersistence;
    this.errorDisplay = errorDisplay;
    this.resources = resources;
    this.helpProvider = helpProvider;
    this.olapXML = olapXML;
    this.conn = conn;
    this.exportPreprocessor = exportPreprocessor;
    this.parentFrame = parentFrame;
  }

  /*
   * Partial cubes are excluded from the collision check.  Derived measures
   * and measures are checked separately.
   */
  private boolean hasCollisions(String schema, TemplatePreprocessor preprocessor, boolean replaceEnable) throws
    XPathExpressionException,
    TransformerConfigurationException,
    TransformerException,
    SQLException {
    // Returns true only when conflicts were found and the user backed out of the resolver. With
    // replaceEnable set, no check runs, collisions stays false and the method returns false.
    NamespaceValidator collisionDetector = new NamespaceValidator(conn, schema);
    boolean collisions = false;
    if (!replaceEnable) {
      try {
        final ObjectType type = preprocessor.getTemplateType();
        // Measure templates are checked on derived measures and measures only. The || stops after
        // the first group that reports a collision.
        if (type == ObjectType.DERIVED_MEASURE || type == ObjectType.MEASURE) {
          collisions = collisionDetector
            .checkForCollisions(preprocessor.getObjects(ObjectType.DERIVED_MEASURE, null)) ||
            collisionDetector.checkForCollisions(preprocessor.getObjects(ObjectType.MEASURE, null));
        }
        else {
          // removeAll works on the list returned by getObjects, so partial cubes are dropped from
          // that list before the check.
          final List objects = preprocessor.getObjects(ObjectType.ALL, null);
          final List partialCubes = preprocessor.getPartialCubes();
          objects.removeAll(partialCubes);
          collisions = collisionDetector.checkForCollisions(objects);
        }
      }
      catch (Exception e) {
        // Any failure while checking counts as a collision, so the user is sent through the
        // resolver rather than straight into the import.
        collisions = true;
      }
    }

    if (collisions) {
      ImportNameConflictResolver resolver =
        new ImportNameConflictResolver(collisionDetector,
                                       preprocessor,
                                       parentFrame,
                                       resources,
                                       helpProvider);
      ConflictRenameMap renameMap = resolver.resolveConflict(replaceEnable);
      // A null map means the user did not settle the conflicts; returning true makes the worker
      // skip the import.
      if (renameMap == null) {
        return true;
      }
      // Rewrites the template in place, so the later import and getNewAwName see the new names.
      preprocessor.renameDocument(renameMap);
      return false;
    }
    return false;
  }

  private String getAsociatedDMLFile(final String originalTemplateName,
                                     final boolean importDML) {
    DMLTemplate dmlTemplate = new DMLTemplate(errorDisplay, resources);
    // When importDML is false the list is empty, so null comes back even if createDMLAskUser
    // returns true.
    final List dmlTemplates = importDML ?
      DMLTemplate.getDMLFileNames(new String[] {originalTemplateName}) :
      new ArrayList();
    if (dmlTemplate.createDMLAskUser(dmlTemplates, parentFrame)) {
      if (dmlTemplates.size() > 0) {
        return (String) dmlTemplates.get(0);
      }
    }
    return null;
  }

  private void processErrors(Object result) throws Exception {
    // Handles three cases: a fatal ErrorLocalizer is shown and rolled back, a non-fatal one gets
    // an information dialog, and an Exception is rethrown into createFromXML's catch. Null or any
    // other value is ignored.
    if (result != null && result instanceof ErrorLocalizer) {
      ErrorLocalizer errorLocalizer = (ErrorLocalizer) result;
      if (errorLocalizer.hasError()) {
        if (errorLocalizer.isFatal()) {
          try {
            errorDisplay.show(errorLocalizer.getException(),
                              errorLocalizer.getLocalizedMessage(), parentFrame);
            olapPersistence.rollback();
          }
          catch (Exception e) {
          }
        }
        else {
          JOptionPane.showMessageDialog(
            parentFrame,
            errorLocalizer.getLocalizedMessage(),
            errorLocalizer.getLocalizedTitle(),
            JOptionPane.INFORMATION_MESSAGE);
        }
      }
    }
    else if (result != null && result instanceof Exception) {
      throw (Exception) result;
    }
  }
  

  private String getNewAwName(TemplatePreprocessor preprocessor, String awName)
  throws XPathExpressionException {

    // Walks the whole rename map, so if several entries match, the last one sets the name.
    ConflictRenameMap renameMap = preprocessor.getRenameMap();

    // if there is a rename map, see if there's a new AW name
    if (null != renameMap) {
      renameMap.resetIterator();

      while (null != renameMap.getNextObjectName()) {
        // type 3: workspace entries
        if (renameMap.getType() == 3) {
          awName =
              renameMap.getRenameEntry(3, renameMap.getCurrentObjectName());
        }
      }
    }

    // With no renamed workspace and no name passed in, uses the first WORKSPACE object's user
    // object. String.valueOf turns a null user object into the text "null".
    if (null == awName) {
      awName =
          String.valueOf(((TreeNode) preprocessor.getObjects(ObjectType.WORKSPACE, null).
                    get(0)).getUserObject());
    }

    return awName;
  }

  public void createFromXML(final String schema,
                            final String awName,
                            final TemplatePreprocessor preprocessor,
                            final boolean replaceEnable,
                            final boolean importDML,
                            final String originalTemplateName)
  {
    // A null preprocessor means nothing to import, so no dialog is shown and nothing is cleared.
    if (preprocessor == null) {
      return;
    }
    // The DML prompt runs on the calling thread before the worker starts. DML files are looked up
    // only when a template name is known.
    String dmlFile = getAsociatedDMLFile(originalTemplateName, importDML && originalTemplateName != null);
    olapPersistence.clearCache();
    try {
      final BusyBarDialog bb = new BusyBarDialog(parentFrame,
        resources.getString("EXPORT_TO_TABLE.DIALOG.BAR.TITLE"),
        resources.getString("EXPORT_TO_TABLE.DIALOG.BAR.MESSAGE"));
      SwingWorker worker = new SwingWorker() {
        // Runs off the event thread. The workspace name is taken after hasCollisions, so any
        // rename the user chose is used.
        public Object construct() {
          Object obj = null;
          try {
            final boolean hasCollisions = hasCollisions(schema, preprocessor, replaceEnable);
            if (!hasCollisions) {
              obj = processXMLTemplate(schema, preprocessor,
                                       getNewAwName(preprocessor, awName),
                                       dmlFile, replaceEnable, importDML);
            }
          }
          catch (Exception e) {
            // Exceptions are returned as the result rather than thrown, so worker.get() carries
            // them back to processErrors.
            obj = e;
          }
          return obj;
        }
        public void finished() {
          // Stopping the bar ends the modal wait in startModal below.
          bb.stop();
        }
      };
      worker.start();
      bb.startModal();
      // Holds null when collisions stopped the import, an ErrorLocalizer, or a caught exception.
      Object obj = worker.get();
      processErrors(obj);
    }
    catch (Exception e) {
      // The message names the template when one is known; otherwise a generic message is used.
      String msgKey = originalTemplateName != null ?
        resources.getString("EXPORT_TO_TABLE.DIALOG.ERROR.UNABLE_TO_CREATE_FILE", originalTemplateName) :
        resources.getString("EXPORT_TO_TABLE.DIALOG.ERROR.UNABLE_TO_CREATE");
      errorDisplay.show(e, msgKey, parentFrame);

      try {
        olapPersistence.rollback();
      }
      catch (Exception e2) {
      }
    }
  }

  public ErrorLocalizer processXMLTemplate(String schema, TemplatePreprocessor preprocessor,
                                     String awName, String dmlFile, boolean replaceEnable, boolean importDML) throws Exception {

    ErrorLocalizer errorLocalizer = null;
    try {
      Map bindMap = new HashMap();
      // For example, schema SALES and awName AW1 give SALES.AW1, the name the DML calls attach to.
      String qualifiedAwName = schema + "." + awName;

      createTemplateOjects(schema, replaceEnable, preprocessor);
      if (importDML) {
        bindMap.putAll(preprocessor.getDMLObjects());
      }

      // The imported metadata is committed before any DML runs.
      this.olapPersistence.commit();

      // Bind DML runs only when the preprocessor supplied DML objects.
      if (!bindMap.isEmpty() && importDML) {
        new DMLTemplate(this.errorDisplay,
                                  this.resources).executeCreateDML(conn,
          qualifiedAwName, bindMap, replaceEnable);
      }

      // The script runs between ATTACH_AW and UPDATE_AW, and conn.commit follows the update.
      if (dmlFile != null && importDML) {
        try {
          // attach to the AW for modification.
          DMLObject.runDML(conn, "ATTACH_AW", qualifiedAwName);
          // Now we have the aw attached in modification mode.
          final String script = DMLTemplate.readFile(dmlFile);
          DatabaseUtils.ExecuteSPL(conn, script);
          DMLObject.runDML(conn, "UPDATE_AW", qualifiedAwName);
          conn.commit();

        }
        catch (SQLException e) {
          // Detach the aw, attach it again and propagate the error.
          DMLObject.runDML(conn, "DETACH_AW", qualifiedAwName);
          DMLObject.runDML(conn, "ATTACH_AW", qualifiedAwName);
          // Rethrown into the outer catch, where the error localizers decide whether it becomes a
          // returned error.
          throw e;
        }
      }
     
      // Reached only when every step above succeeded.
      this.olapXML.cleanup();
    }
    catch (Exception e) {
      // check either error.
      if (olapPersistence instanceof ErrorLocalizer) {
        // A persistence error is taken first. An olapXML error replaces it only when it is fatal.
        ErrorLocalizer errorLoc = (ErrorLocalizer) olapPersistence;
        if (errorLoc.hasError()) {
          errorLocalizer = (ErrorLocalizer) olapPersistence;
        }
      }

      if (olapXML instanceof ErrorLocalizer) {
        ErrorLocalizer errorLoc = (ErrorLocalizer) olapXML;
        if (errorLoc.hasError() && errorLoc.isFatal()) {
          errorLocalizer = errorLoc;
        }
      }

      // If neither collaborator recorded an error, the original exception goes to the caller.
      if (errorLocalizer == null) {
        throw e;
      }
    }
    return errorLocalizer;
  }

  public List createTemplateOjects(String schema, boolean replace, TemplatePreprocessor preprocessor) throws
    Exception {

    // The preprocessed document is read as a string together with the preprocessor's bind map.
    // processXMLTemplate does not use the returned list.
    final List olapObjectList = olapXML.importXml(new StringReader(preprocessor.getDocument()),
          schema, replace, preprocessor.getBindMap(), null);
    return olapObjectList;
  }

  public void saveToXML(List<Object> olapObjects,
                        boolean excludeDimensionData,
                        String additionalComment,
                        boolean exportDML,
                        String sysApplicable,
                        Writer writer) throws
    IOException, SQLException, Exception {
    // Runs first, so the export list, bind map and DML objects read below come from these objects.
    exportPreprocessor.processObjects(olapObjects);
    OLAPXMLExportOptions exportOptions =
      new OLAPXMLExportOptions(excludeDimensionData, additionalComment, sysApplicable);
    // These two attributes are left out of the written XML.
    exportOptions.addSuppressAttribute("ETAttrPrefix");
    exportOptions.addSuppressAttribute("TablespaceName");

    final List exportList = exportPreprocessor.getOLAPObjects();
    olapXML.exportXml(writer, exportList, exportPreprocessor.getBindMap(),
                      exportOptions);
    if (exportDML) {
      // DML objects go after the XML and are marked by an XML comment.
      writer.write("\n<!--Generated by the Oracle Analytic Workspace Manager-->");
      DMLTemplate.saveDMLObjects(writer,
                                 exportPreprocessor.getDMLObjects(),
                                 true);
    }
  }
}
