/*
 * Adds a navigator "delete" action for an OLAP DML program stored in an analytic workspace.
 * isSupported accepts nodes whose TYPE is "dmlprogram", and getMenu builds the menu entry. When
 * the action runs, handle gathers the objects that depend on the program (cube scripts, derived
 * measures and other workspace objects) and shows them in a Yes/No warning dialog; on Yes,
 * doDelete runs DML that attaches the workspace, deletes the program, updates and commits. The
 * dependency search runs inside a SwingWorker while a busy dialog is shown. Every entry point
 * reads the BIND_MAP entries aw_name, schema and program, and refreshTree reports the
 * isRefreshNeeded flag that handle sets.
 */
package oracle.olap.awm.dataobject.dialog.aw.program;

import java.awt.Frame;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

import oracle.AWXML.AW;
import oracle.olap.app.db.DatabaseUtils;
import oracle.olap.awm.app.AwmFrame;
import oracle.olap.awm.connection.ConnectionManager;
import oracle.olap.awm.dataobject.DatabaseDO;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.dataobject.olapi.UCubeDO;
import oracle.olap.awm.dataobject.olapi.UCubeScriptDO;
import oracle.olap.awm.dataobject.olapi.UDerivedMeasureDO;
import oracle.olap.awm.plugin.AWMPlugin;
import oracle.olap.awm.plugin.IDeletablePlugin;
import oracle.olap.awm.ui.BusyBarDialog;
import oracle.olap.awm.ui.SwingWorker;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;
import oracle.olap.cubetemplate.DMLObject;
import oracle.olapi.metadata.deployment.AWCubeOrganization;
import oracle.olapi.metadata.deployment.CubeOrganization;
import oracle.olapi.metadata.mdm.MdmCube;
import oracle.olapi.metadata.mdm.MdmDatabaseSchema;
import oracle.olapi.metadata.mdm.MdmMetadataProvider;
import oracle.olapi.metadata.mdm.MdmRootSchema;
import oracle.olapi.metadata.mdm.MdmSchema;

public class DMLProgramDeleteMenuPlugin implements AWMPlugin, IDeletablePlugin
{
  public DMLProgramDeleteMenuPlugin() {
  }

  /**
   * Builds a DatabaseDO and WorkspaceDO from the connection, the DATAPROVIDER entry and the
   * BIND_MAP names, collects the cubes belonging to that workspace, and returns the dependency
   * text for the program. The result is null when nothing depends on it or the search failed. The
   * workspace is addressed as schema plus AW name, so schema "S" and aw_name "A" give "S.A".
   */
  private String generateConfirmationText(Connection connection, String ignored1, Object ignored2, AW aw, Map map) {
    Map bindMap = (Map)map.get("BIND_MAP");
    String dbName = (String)bindMap.get("aw_name");
    String username = ConnectionManager.getInstance().getUsername().toUpperCase();
    String schemaName = bindMap.get("schema").toString();
    String dbSchemaName = schemaName + "." + dbName;
    String program = (String)bindMap.get("program");
    MdmMetadataProvider provider = (MdmMetadataProvider)map.get("DATAPROVIDER");
    DatabaseDO databaseDO = new DatabaseDO(connection);
    databaseDO.setMetadataProvider(provider);
    databaseDO.setUsername(username);
    WorkspaceDO workspace = new WorkspaceDO(databaseDO);
    workspace.setName(dbName);
    List<UCubeDO> cubeDOs = this._getCubeDOs(provider, schemaName, workspace);
    return this.getProgramConfirmationText(connection, dbSchemaName, program, workspace, cubeDOs);
  }
  
  /**
   * Returns a label only when dependents exist: the TEXT1 resource, a line break and the
   * dependency list, wrapped in HTML, with the program name filling {0}. Returns null otherwise.
   */
  public JComponent getDependencyMessage(Connection connection, String ignored1, Object ignored2, AW aw, Map map) {
    Map bindMap = (Map)map.get("BIND_MAP");
    String program = (String)bindMap.get("program");
    String confirmText = this.generateConfirmationText(connection, ignored1, ignored2, aw, map);
    if (confirmText != null) {
      String text = ResourceUtils.getString("NAVIGATOR.DELETE_PROGRAM_CONFIRMATION.TEXT1");
      text = MessageFormat.format("<html>" + text + "<br>" + confirmText + "</html>", new Object[] {program});
      return new JLabel(text);
    }
    return null;
  }

  public void doDeleteDependencies(Connection connection, String ignored1, Object ignored2, AW aw, Map map) throws Exception {
  }

  /**
   * Sends one DML string built from the bind values. For schema "S", aw_name "A" and program "P1"
   * it is "aw attach S.A first;delete P1;update S.A;commit;".
   */
  public void doDelete(Connection connection, String nodeName, Object nodeObject, AW aw, Map map) throws Exception {
    Map bindMap = (Map)map.get("BIND_MAP");
    String dbSchemaName = (String)bindMap.get("aw_name");
    String schemaName = bindMap.get("schema").toString();
    dbSchemaName = schemaName + "." + dbSchemaName;
    String program = (String)bindMap.get("program");
    // attach the AW
    String spl = "aw attach " + dbSchemaName + " first;";
    // delete the program
    spl += "delete " + program + ";";
    // update AW pages and commit
    spl += "update " + dbSchemaName + ";commit;";
    try {
      DatabaseUtils.ExecuteSPL(connection, spl);
    } catch(Exception e) {
      Logger.logError("DMLProgramDeleteMenuPlugin.handle_2", e);
      // perform cleanup
      spl = "aw detach " + dbSchemaName + ";";
      spl += "aw attach " + dbSchemaName + " rw first";
      try {
        DatabaseUtils.ExecuteSPL(connection, spl);
      } catch(Exception e2) {}
      if (e instanceof SQLException) {
        SQLException sex = (SQLException)e;
        int errorCode = sex.getErrorCode();
        if (34494 != errorCode) {
          throw sex;
        }
      }
    }
  }

  /**
   * True only when the TYPE entry equals "dmlprogram" ignoring case. A missing TYPE gives false.
   */
  public boolean isSupported(Connection connection, String ignored1, Object ignored2, AW aw, Map map) {
    Object type = map.get("TYPE");
    if (type != null && ((String)type).equalsIgnoreCase("dmlprogram")) return true;
    return false;
  }

  /**
   * Computes the dependency text (showing the busy dialog), picks the generic or the
   * program-specific message, and asks Yes/No with a warning icon. On Yes, delete errors are shown
   * to the user, and isRefreshNeeded becomes true whether or not the delete succeeded.
   */
  public void handle(Frame frame, Connection connection, String ignored1, Object nodeObject, AW aw, Map map) {
    String confirmText = this.generateConfirmationText(connection, "", nodeObject, aw, map);
    Map bindMap = (Map)map.get("BIND_MAP");
    String program = (String)bindMap.get("program");
    String title = ResourceUtils.getString("NAVIGATOR.DELETE_CONFIRMATION.TITLE", ResourceUtils.getString("NAVIGATOR.NODE.AW.OLAPDMLPROGRAM_FOLDER.LABEL"));
    String text;
    // With no dependents, the generic confirmation is formatted with the type label, the program
    // name and an empty third argument.
    if (confirmText == null) {
      String type = ResourceUtils.getString("DISPLAY_TYPE.ORACLE.OLAP.AWM.DATAOBJECT.AW.PROGRAMDO");
      text = ResourceUtils.getString("NAVIGATOR.DELETE_CONFIRMATION.TEXT");
      text = MessageFormat.format(text, new Object[] {type, program, ""});
    } else {
      String textFile1 = ResourceUtils.getString("NAVIGATOR.DELETE_PROGRAM_CONFIRMATION.TEXT1");
      String textFile2 = ResourceUtils.getString("NAVIGATOR.DELETE_PROGRAM_CONFIRMATION.TEXT5");
      // The TEXT1 intro, the dependency list and the TEXT5 closing line are joined by newlines,
      // with the program name filling {0}.
      String temp = textFile1 + "\n" + confirmText + "\n" + textFile2;
      text = MessageFormat.format(temp, new Object[] {program});
    }
    JComponent jc = MiscUtils.getMessagePanel(text);
    boolean delete = (JOptionPane.showConfirmDialog(AwmFrame.getInstance(), jc, title, JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE) == JOptionPane.YES_OPTION);
    if (delete) {
      try {
        this.doDelete(connection, "", nodeObject, aw, map);
      } catch (Exception e) {
        MiscUtils.showError(e);
      }
      this.isRefreshNeeded = true;
    }
  }

  /**
   * Holds the results filled by getDepObject. When isException is set, formatConfirmText returns
   * null even if some lists are non-empty.
   */
  public class depObject {
    boolean isException;
    List<String> depCubeScriptNames;
    List<String> depDerivedMeasNames;
    List<String> depAWProgramObjectNames;
    List<String> depAWObjectNames;
  }
  
  /**
   * Used for program deletion, so no derived measure is excluded. The program-level names are
   * merged into the object list, which makes them print under the TEXT4 heading instead of the
   * comma-separated first line.
   */
  public String getProgramConfirmationText(Connection connection,
                                           final String dbSchemaName,
                                           final String program,
                                           final WorkspaceDO workspace,
                                           final List<UCubeDO> cubeDOs)
  {
    String excludedMeasure = null;
    final depObject depObj = getDepObject(connection, dbSchemaName, program,
                                          workspace, cubeDOs, excludedMeasure);
    // move the list of dec varis to the group of dep objs
    depObj.depAWObjectNames.addAll(depObj.depAWProgramObjectNames);
    // clear the list of dec vari
    depObj.depAWProgramObjectNames.clear();
    return formatConfirmText(depObj);
  }
  
  /**
   * Used when a derived measure is the subject: that measure is skipped by name. The program list
   * is kept separate, so formatConfirmText prints it first as a comma-separated line.
   */
  public String getDerivedMeasureConfirmationText(Connection connection,
                                                  final String dbSchemaName,
                                                  final String program,
                                                  final WorkspaceDO workspace,
                                                  final List<UCubeDO> cubeDOs,
                                                  String excludeThisDerivedMeasure)
  {
    return formatConfirmText(getDepObject(connection, dbSchemaName, program, workspace, cubeDOs, excludeThisDerivedMeasure));
  }

  /**
   * Returns null when the search failed or all four lists are empty. Otherwise the sections appear
   * in this order: program names, derived measures, cube scripts, other objects. Each heading is
   * indented four spaces and appended with no newline of its own, and each entry is indented eight
   * spaces and ends in a newline. For example, one derived measure "C1.M1" yields four spaces, the
   * TEXT2 heading, eight spaces and "C1.M1\n".
   */
  private String formatConfirmText(depObject depObj) {
    String confirmText = null;
    if(!depObj.isException &&
        (!depObj.depCubeScriptNames.isEmpty() ||
        !depObj.depDerivedMeasNames.isEmpty() ||
        !depObj.depAWProgramObjectNames.isEmpty() ||
        !depObj.depAWObjectNames.isEmpty())) {

      StringBuffer progSb = new StringBuffer();
      StringBuffer derivedMeasSb = new StringBuffer();
      StringBuffer cubeScriptSb = new StringBuffer();
      StringBuffer awObjSb = new StringBuffer();
      // indentation 1
      String depMsgTab1 = "    ";
      // indentation 2
      String depMsgTab2 = depMsgTab1 + depMsgTab1;
      if(!depObj.depDerivedMeasNames.isEmpty()) {
        String depMsg = ResourceUtils.getString("NAVIGATOR.DELETE_PROGRAM_CONFIRMATION.TEXT2");
        derivedMeasSb.append(depMsgTab1 + depMsg);
        for(String dep: depObj.depDerivedMeasNames) {
          derivedMeasSb.append(depMsgTab2 + dep + "\n");
        }
      }
      if(!depObj.depCubeScriptNames.isEmpty()) {
        String depMsg = ResourceUtils.getString("NAVIGATOR.DELETE_PROGRAM_CONFIRMATION.TEXT3");
        cubeScriptSb.append(depMsgTab1 + depMsg);
        for(String dep: depObj.depCubeScriptNames) {
          cubeScriptSb.append(depMsgTab2 + dep + "\n");
        }
      }
      if(!depObj.depAWObjectNames.isEmpty()) {
        String depMsg = ResourceUtils.getString("NAVIGATOR.DELETE_PROGRAM_CONFIRMATION.TEXT4");
        awObjSb.append(depMsgTab1 + depMsg);
        for(String dep: depObj.depAWObjectNames) {
          awObjSb.append(depMsgTab2 + dep + "\n");
        }
      }

      // Joins the program names on one line, so ["P1","P2"] becomes "P1, P2\n".
      if(!depObj.depAWProgramObjectNames.isEmpty()) {
        for(String dec_vari : depObj.depAWProgramObjectNames) {
          if(progSb.length() == 0) {
            progSb.append(dec_vari);
          } else {
            progSb.append(", " + dec_vari);
          }
        }
        progSb.append("\n");
      }
      confirmText = progSb.toString() + derivedMeasSb.toString() +
                    cubeScriptSb.toString() + awObjSb.toString();
    }
    return confirmText;
  }

  /**
   * Builds a depObject for the program. The search runs in the worker's construct while the busy
   * dialog is shown modally, and finished() stops the dialog. sw.get() then holds construct's
   * return value: null on success, or the caught Exception, which is shown, logged and recorded as
   * isException. The result lists are final locals so the worker can fill them and the caller can
   * read them afterwards.
   */
  public depObject getDepObject(final Connection connection,
                                final String dbSchemaName,
                                final String program,
                                final WorkspaceDO workspace,
                                final List<UCubeDO> cubeDOs,
                                String excludeThisDerivedMeasure)
  {
    boolean exception = false;
    // The program name is uppercased for the title and the DMLObject. Derived measure expressions
    // are also uppercased before comparison, but cube script expressions are compared as they are.
    String progUc = program.toUpperCase();
    String title = ResourceUtils.getString("NAVIGATOR.POPUP_MENU.DELETE_PROGRAM.LABEL", progUc);
    String byText = ResourceUtils.getString("NAVIGATOR.DELETE_PROGRAM_BUSYBAR.TEXT");
    final BusyBarDialog byDlg = new BusyBarDialog(AwmFrame.getInstance(), title, byText);
    final List<UCubeDO> dbSchemaNameBak = cubeDOs;
    final List<String> deplist = new ArrayList<String>();
    final List<String> deplistDerivedMeas = new ArrayList<String>();
    final List<String> aw_dec_vari_list = new ArrayList<String>();
    final List<String> aw_dec_obj_list = new ArrayList<String>();
    final String etm = excludeThisDerivedMeasure;
    final DMLObject progDMLObj = new DMLObject(connection, dbSchemaName, progUc);

    SwingWorker sw = new SwingWorker() {

      @Override
      public Object construct() {
        try
        {
          // For each cube, every cube script expression equal to the program object records
          // "cube.script", and every derived measure expression records "cube.measure". The
          // excluded measure is skipped by case-insensitive name. A script or measure with two
          // matching expressions is recorded twice.
          for (UCubeDO ucubedo : dbSchemaNameBak)
          {
            List childobjs = null;
            childobjs = new ArrayList();
            for (UCubeScriptDO ucubeScriptDO : ucubedo.getCubeScriptDOs())
              for (String def : ucubeScriptDO.getOLAPDMLExpr()) {
                if (progDMLObj.equals(def))
                  deplist.add(ucubedo.getName() + "." + ucubeScriptDO.getName());
              }
            //Derived Measure
            for(UDerivedMeasureDO udmdo: ucubedo.getDerivedMeasureDOs()) {
              if(etm != null && etm.equalsIgnoreCase(udmdo.getName())) {
                continue;
              }
              for(String de: udmdo.getOLAPDMLExpr()) {
                String defUc = de.toUpperCase();
                if(progDMLObj.equals(defUc)) {
                  deplistDerivedMeas.add(ucubedo.getName() + "."+ udmdo.getName());
                }
              }
            }
          }
          // retrieve declared variables used by this program and other programs
          String spl = "aw attach " + dbSchemaName + " rw first;";
          spl += "lmt name to obj(lockdfn name) eq no and " +
                "obj(inaccessible name) eq no and obj(type) eq 'PROGRAM';";
          spl += "show values(name)";
          String depDecVaris = DatabaseUtils.ExecuteSPL(connection, spl);
          if (!depDecVaris.equals("NA")) {
            // parse the details
            String[] objs = depDecVaris.split("\n");
            // Only when a derived measure is excluded is the list seeded with the program itself
            // and its dependencies that are unlocked and accessible. Otherwise it starts empty.
            if(etm != null) {
              aw_dec_vari_list.add(progDMLObj.getName());
              for(DMLObject dvDMLObj:
                 progDMLObj.getDependencies(workspace.isSupported("OLAPDML_OBJ_REFERS_RECURSIVE"))) {
                if(!dvDMLObj.isLockDfn() && !dvDMLObj.isInaccessible()) {
                  aw_dec_vari_list.add(dvDMLObj.getName());
                }
              }
            }
            // Seeded names that are not among the listed programs (compared ignoring case) are
            // gathered first and removed afterwards, so the list is not changed while it is being
            // iterated.
            List<String> diffs = new ArrayList<String>();
            for(String declared : aw_dec_vari_list) {
              boolean found = false;
              for (int i = 0; i < objs.length; ++i) {
                if (declared.equalsIgnoreCase(objs[i])) {
                  found = true;
                  break;
                }
              }
              if (!found) {
                // keep track of the var removed
                diffs.add(declared);
              }
            }

            // remove from the master list the missing objects
            for(String diff:diffs) {
              aw_dec_vari_list.remove(diff);
            }

            // Repeats passes over all listed programs until a pass adds nothing. A program is
            // added when declvars, a snapshot of the list taken before its check, contains one of
            // its dependencies, or when its dependencies include the target program. Names are
            // only ever added and objs is finite, so the loop ends. Example: if P2 depends on the
            // target, the first pass adds P2, and the second adds nothing and stops.
            boolean changed = true;
            while(changed) {
              changed = false;

              for(int i = 0; i < objs.length; ++i) {
                // Check relationship between other programs and the declared variables
                List<DMLObject> deps = new DMLObject(connection, workspace.getQualifiedName(), objs[i]).
                                       getDependencies((workspace.isSupported("OLAPDML_OBJ_REFERS_RECURSIVE")));
                List<String> declvars = new ArrayList<String>(aw_dec_vari_list);
                OUTER2:
                for(DMLObject dep: deps) {
                  if(declvars.contains(dep)) {
                    if(!aw_dec_vari_list.contains(objs[i])) {
                      changed = true;
                      aw_dec_vari_list.add(objs[i]);
                    }
                    // The labeled break stops scanning this program's dependencies after the first
                    // hit.
                    break OUTER2;
                  }
                }
                // check for cyclic reference between programs
                if(deps.contains(progDMLObj) && !aw_dec_vari_list.contains(objs[i])) {
                  changed = true;
                  aw_dec_vari_list.add(objs[i]);
                }
              }
            }
          }
          // A second query lists the non-program objects. "NA" ends the search with no failure and
          // leaves this list empty. Each object whose dependencies contain the target program, and
          // which is neither lockdfn nor inaccessible, is recorded by name.
          spl = "aw attach " + dbSchemaName + " rw first;";
          spl += "lmt name to obj(lockdfn name) eq no and " +
              "obj(inaccessible name) eq no and obj(type) ne 'PROGRAM';";
          spl += "show values(name)";

          String depObjs = DatabaseUtils.ExecuteSPL(connection, spl);

          if (depObjs.equals("NA")) {
            return null;
          }
          String[] objs = depObjs.split("\n");
          for(int i = 0; i < objs.length; ++i)
          {
            DMLObject currentDMLObj = new DMLObject(connection, workspace.getQualifiedName(), objs[i]);
            if(currentDMLObj.getDependencies(workspace.isSupported("OLAPDML_OBJ_REFERS_RECURSIVE")).contains(progDMLObj))
            {
              if(!currentDMLObj.isLockDfn() && !currentDMLObj.isInaccessible()) {
                aw_dec_obj_list.add(currentDMLObj.getName());
              }
            }
          }
        } catch (Exception e) {
          return e;
        }
        return null;
      }

      public void finished() {
        byDlg.stop();
      }
    };
    sw.start();
    byDlg.startModal();
    if (sw.get() != null) {
      Exception e = (Exception)sw.get();
      MiscUtils.showError(e);
      Logger.logError("DMLProgramDeleteMenuPlugin.handle_1", e);
      exception = true;
    }
    String confirmText = null;
    depObject depObj = new depObject();
    depObj.isException = exception;
    depObj.depCubeScriptNames = deplist;
    depObj.depDerivedMeasNames = deplistDerivedMeas;
    depObj.depAWProgramObjectNames = aw_dec_vari_list;
    depObj.depAWObjectNames = aw_dec_obj_list;
    return depObj;
  }

  /**
   * Keeps the cubes in the named schema that have an AW organization. A cube whose AW name differs
   * from the workspace name is skipped, while one whose AW is null is kept. Cubes with any other
   * organization are ignored.
   */
  private List<UCubeDO> _getCubeDOs(MdmMetadataProvider provider, String schema, WorkspaceDO workspace) {
    MdmDatabaseSchema db_schema = this._getSchema(provider, schema);
    List<UCubeDO> cubeDOs = new ArrayList<UCubeDO>();
    MdmSchema cubeSchema = db_schema;
    for (MdmCube cube : (List<MdmCube>)(List)cubeSchema.getCubes()) {
      if (cube != null) {
        CubeOrganization org = cube.getOrganization();
        if (org instanceof AWCubeOrganization) {
          AWCubeOrganization aworg = (AWCubeOrganization)org;
          oracle.olapi.metadata.deployment.AW aw = aworg.getAW();
          if(aw!=null && !aw.getName().equals(workspace.getName()))
            continue;
          UCubeDO cubeDO = new UCubeDO(workspace, cube);
          cubeDOs.add(cubeDO);
        }
      }
    }
    return cubeDOs;
  }

  /**
   * Looks up the uppercased schema name under the root schema. Any error is shown to the user, and
   * null is returned.
   */
  private MdmDatabaseSchema _getSchema(MdmMetadataProvider provider, String name) {
    // retrieve the MDM schema
    MdmDatabaseSchema db_schema = null;
    try {
      MdmRootSchema rootSchema = (MdmRootSchema)provider.getRootSchema();
      db_schema = rootSchema.getDatabaseSchema(name.toUpperCase());
    } catch (Exception ex) {
      MiscUtils.showError(ex);
    }
    return db_schema;
  }

  /**
   * Returns "4,<label>,{menuEnabled=<flag>}". The flag is false only when AWSTATE is "RO" ignoring
   * case, so program "P1" with AWSTATE "rw" gives "4," followed by the label and
   * ",{menuEnabled=true}".
   */
  public String getMenu(Connection connection, String ignored1, Object ignored2, AW aw, Map map) {
    Map bindMap = (Map)map.get("BIND_MAP");
    String program = (String)bindMap.get("program");
    String awState = (String)map.get("AWSTATE");
    boolean enabled = true;
    if (awState.equalsIgnoreCase("RO")) {
      enabled = false;
    }
    String menuLabel = ResourceUtils.getString("NAVIGATOR.POPUP_MENU.DELETE_PROGRAM.LABEL", program);
    String ret = "4" + ",";
    ret += menuLabel + ",";
    ret += "{";
    ret += "menuEnabled" + "=" + enabled;
    ret += "}";
    return ret;
  }

  /**
   * Refresh tree if delete is performed.
   */
  public boolean refreshTree(Connection connection, String ignored1, Object ignored2, AW aw, Map map) {
    // handle sets this flag after a confirmed delete, and nothing in this class resets it.
    return this.isRefreshNeeded;
  }

  /**
   * Starts false and becomes true once a delete has been confirmed in handle.
   */
  private boolean isRefreshNeeded = false;
}
