package oracle.olap.cubetemplate;

import oracle.olap.app.Resources;

/**
 * The export options beside the file chooser or template list of an export: how schema names are
 * written and the file format release.
 */
public class SaveTemplAccessoryPanel extends ExportOptionsPanel
{
  public SaveTemplAccessoryPanel(boolean showUserName, String preferredWorkspace, String prefSchemaName,
                                 TreeModelHelper modelHelper, Resources resources)
  {
    // The options are the same for every caller; only the preferred schema name and the resources
    // vary.
    super(true, prefSchemaName, null, resources);
  }
}
