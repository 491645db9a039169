package oracle.olap.olapitemplate;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oracle.olap.app.ErrorDisplay;
import oracle.olap.app.Preferences;
import oracle.olap.app.Resources;
import oracle.olap.awm.app.App;
import oracle.olap.awm.app.AwmFrame;
import oracle.olap.awm.app.AwmHelp;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.dataobject.olapi.UModelDO;
import oracle.olap.awm.navigator.node.BaseNode;
import oracle.olap.awm.preferences.PreferencesManager;
import oracle.olap.awm.util.AwmFetchIcon;
import oracle.olap.cubetemplate.CubeCatalogDialog;
import oracle.olap.cubetemplate.CubeTemplateManager;
import oracle.olap.cubetemplate.HelpProvider;
import oracle.olap.cubetemplate.ImportConflictDialog;
import oracle.olap.cubetemplate.ObjectType;

/**
 * Opens the template dialog of the navigator: export of the chosen objects to a template file or
 * table, or import of a template into a workspace, wired to the program's services.
 */
public class TemplateFactory
{
  private TemplateFactory()
  {
  }

  /**
   * The objects of the selected nodes that a template can hold (workspaces, modelled objects).
   */
  public static List<Object> createExportList(BaseNode[] nodes)
  {
    List<Object> list = new ArrayList<Object>();
    // A null selection gives an empty list rather than an error.
    if (nodes == null)
      return list;
    for (BaseNode node : nodes)
    {
      DataObject d = node.getDataObject();
      // Nodes of other kinds are dropped. The contains check keeps an object reached through two
      // nodes only once, at its first position; it compares with equals.
      if ((d instanceof WorkspaceDO || d instanceof UModelDO) && !list.contains(d))
        list.add(d);
    }
    return list;
  }

  /**
   * Shows the template dialog for the selection (one object or a list of them) of a workspace,
   * and refreshes the navigator after an import.
   * @param ownerCube the cube that the measures of the selection belong to, or null
   */
  public static void doTemplateProcessing(CubeCatalogDialog.Mode mode, Object selection, WorkspaceDO wdo,
                                          String ownerCube, ObjectType objectType)
  {
    final Resources resources = App.getInstance().getResources();
    ErrorDisplay errorDisplay = App.getInstance().getErrorDisplay();
    Connection conn = wdo.getConnection();
    // A List selection is passed on as it is; any other selection becomes a one-element list, so
    // the dialog always gets a list.
    List<Object> selected = (selection instanceof List) ? (List<Object>)selection
                                                        : Collections.singletonList(selection);
    String selectionName = "";
    String selectionDescription = "";
    // The name is filled only when the selection is a single DataObject; otherwise it stays empty.
    // The description is always passed empty.
    if (selected.size() == 1 && selected.get(0) instanceof DataObject)
    {
      DataObject d = (DataObject)selected.get(0);
      selectionName = d.getName();
    }
    // Adapts the dialog's preference reads and writes to the program's PreferencesManager.
    Preferences prefs = new Preferences()
    {
      public String get(String name)
      {
        return PreferencesManager.getInstance().getPreference(name);
      }

      public void set(String name, String value)
      {
        PreferencesManager.getInstance().setPreference(name, value);
      }
    };
    HelpProvider help = new HelpProvider()
    {
      public void showHelp(String helpId)
      {
        // The help id is set first because showHelp takes only the frame and shows whatever id was
        // set last.
        AwmHelp.getInstance().setHelpID(AwmFrame.getInstance(), helpId);
        AwmHelp.getInstance().showHelp(AwmFrame.getInstance());
      }
    };
    ImportConflictDialog.setUpIcons(AwmFetchIcon.getInstance());
    CubeTemplateManager manager =
      new CubeTemplateManager(errorDisplay, resources, help, AwmFrame.getInstance(),
                              new OLAPPersistenceImpl(wdo.getDatabaseDO(), resources),
                              new OLAPXMLImpl(wdo.getDatabaseDO()), new OLAPIExportPreprocessor(conn), conn);
    String schemaName = wdo.getSchemaDO().getName();
    CubeCatalogDialog dialog =
      new CubeCatalogDialog(AwmFrame.getInstance(), resources, prefs, errorDisplay, help, manager, null, conn, mode,
                            selected, selectionName, selectionDescription, wdo.getName(), true, schemaName,
                            wdo.getName(), ownerCube, objectType, wdo.isMode11g());
    dialog.setVisible(true);
    // This is read after setVisible returns, and the tree is refreshed only when the dialog asks
    // for it.
    if (dialog.isNeedsRefresh())
      AwmFrame.getInstance().getNavigator().refreshTree();
  }
}
