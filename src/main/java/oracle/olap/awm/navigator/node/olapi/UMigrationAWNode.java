package oracle.olap.awm.navigator.node.olapi;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import oracle.olap.awm.app.AwmFrame;
import oracle.olap.awm.dataobject.dialog.olapi.migration.UMigrationDialog;
import oracle.olap.awm.dataobject.olapi.UMigrationDO;
import oracle.olap.awm.dataobject.olapi.UModelDO;
import oracle.olap.awm.navigator.node.BaseNode;
import oracle.olap.awm.navigator.node.NodeInfo;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;
import oracle.olapi.metadata.deployment.AW;
import oracle.olapi.metadata.deployment.AWCubeOrganization;
import oracle.olapi.metadata.deployment.AWPrimaryDimensionOrganization;
import oracle.olapi.metadata.deployment.CubeOrganization;
import oracle.olapi.metadata.deployment.PrimaryDimensionOrganization;
import oracle.olapi.metadata.mdm.MdmAttribute;
import oracle.olapi.metadata.mdm.MdmCube;
import oracle.olapi.metadata.mdm.MdmDimensionLevel;
import oracle.olapi.metadata.mdm.MdmHierarchy;
import oracle.olapi.metadata.mdm.MdmPrimaryDimension;
import oracle.olapi.metadata.mdm.MdmSchema;

/**
 * Navigator node for one analytic workspace being migrated; its popup menu offers upgrade,
 * validation and export actions, each dispatched by action command in actionPerformed.
 */
public class UMigrationAWNode
  extends BaseNode
{

  public static final NodeInfo NODE_INFO = new NodeInfo(UMigrationAWNode.class, UMigrationDO.class);
  private static final String ICON_FILENAME = "workspace.gif";
  /**
   * Each command string must match what actionPerformed compares against; matching ignores case,
   * so two commands differing only in case would collide.
   */
  private final String ACTION_TEST_UPGRADE                    = "TestUpgrade";
  private final String ACTION_UPGRADE                         = "Upgrade";
  private final String ACTION_EXPORT                          = "Export";
  private final String ACTION_VERIFY_METADATA_READER          = "metadata_reader_validation_test";
  private final String ACTION_IMPORT                          = "Import";

        /**
         * Constructs a new node for the specified migration data object.
         *
         * @param   data  the migration data object of the node.
         */
  public UMigrationAWNode(UMigrationDO data)
  {
    super(ICON_FILENAME, false);
    this.setLabel(data.getName());
    this.setDataObject(data);
  }

        /**
         * Create the context popup menu for this node.
         *
         * @return the JPopupMenu that will be displayed when the user clicks
         *         the right mouse button on this node.
         */
    @Override
  public JPopupMenu getPopupMenu(InputEvent e)
  {

    // The cast assumes this node was built by the constructor below, which always stores a
    // UMigrationDO.
    UMigrationDO data = (UMigrationDO)this.getDataObject();

    JPopupMenu popupMenu = new JPopupMenu();
    JMenuItem menuItem;

    // Test upgrade migration item
    menuItem = popupMenu.add(new JMenuItem("Test Upgrade For Analytic Workspace " + data.getName() + " to 11g"));
    menuItem.setActionCommand(ACTION_TEST_UPGRADE);
    menuItem.addActionListener(this);

    // run migration item
    menuItem = popupMenu.add(new JMenuItem("Upgrade Analytic Workspace " + data.getName() + " to 11g"));
    menuItem.setActionCommand(ACTION_UPGRADE);
    menuItem.addActionListener(this);

    // Add a metadata reader validation
    menuItem = popupMenu.add(new JMenuItem("Validate 10.2 Metadata in MetadataReaderMode of ALL"));
    menuItem.setActionCommand(ACTION_VERIFY_METADATA_READER);
    menuItem.addActionListener(this);
    
    menuItem = popupMenu.add(new JMenuItem("Export AW to XML File"));
    menuItem.setActionCommand(ACTION_EXPORT);
    menuItem.addActionListener(this);

    // Import metadata to test conflicts during import
    menuItem = popupMenu.add(new JMenuItem("Import AW Conflict Test"));
    menuItem.setActionCommand(ACTION_IMPORT);
    menuItem.addActionListener(this);


    // return the popup menu
    return popupMenu;
    
  }

  /**
   * Called whenever an action on a button or in the menu occurs.
   *
   * @param   e     the event that described what action occurred.
   */
    @Override
  public void actionPerformed(ActionEvent e)
  {
    // The base class handles the event first; the branches below then run for every command,
    // whether or not the base class acted on it.
    super.actionPerformed(e);
    
    UMigrationDO data = (UMigrationDO)this.getDataObject();

    // Each branch tests the command ignoring case; a command matching none of them does nothing
    // here.
    if(e.getActionCommand().compareToIgnoreCase(ACTION_TEST_UPGRADE) == 0)
    {
      // Migration Dialog creation
      UMigrationDialog dlg = new UMigrationDialog(AwmFrame.getInstance(), "Test Upgrade For Analytic Workspace " + data.getName() + " to 11g", this.getConnection(), data.getDatabaseDO(), data.getOwner(), data.getName());
      // The dialog is disposed right after runDialog returns, so a new dialog is built on every
      // menu selection.
      dlg.setMinimumSize(new Dimension(400, 400));
      dlg.runDialog();
      dlg.dispose();
    }
    else if(e.getActionCommand().compareToIgnoreCase(ACTION_UPGRADE) == 0)
    {
      // Upgrade Dialog creation
      UMigrationDialog dlg = new UMigrationDialog(AwmFrame.getInstance(), "Upgrade Analytic Workspace " + data.getName() + " to 11g", this.getConnection(), data.getDatabaseDO(), data.getOwner(), data.getName());
      dlg.setMinimumSize(new Dimension(400, 400));
      dlg.runDialog();
      dlg.dispose();
    }
    else if(e.getActionCommand().compareToIgnoreCase(ACTION_VERIFY_METADATA_READER) == 0)
    {
      verify10gMetadataReader();
    }
    else if(e.getActionCommand().compareToIgnoreCase(ACTION_EXPORT) == 0)
    {
      // The name argument names the file offered; the export looks the workspace up again from the
      // data object.
      exportTo11gTemplate(data.getName());
    }
    else if(e.getActionCommand().compareToIgnoreCase(ACTION_IMPORT) == 0)
    {
    }

  }
  
  private void exportTo11gTemplate(String AWName)
  {
    // Can be null when no workspace in the schema has this name; the null is then passed on to the
    // save call.
    AW aw = this.getUnifiedAW(((UMigrationDO)this.getDataObject()).getName());
    try
    {
      // The user chooses the file (the workspace's name offered); a cancel exports nothing. The
      // workspace keeps its own tablespace.
      String filename = MiscUtils.getSaveFileUsingFileChooser(AwmFrame.getInstance(), "Export AW to XML File", AWName + ".XML",
                                                              ResourceUtils.getString("NAVIGATOR.MODELER.AW.TEMPLATE.TYPE"), "XML");
      if (filename == null)
        return;
      UModelDO.SaveToXMLFile(getDatabaseDO().getMetadataProvider(), aw, filename, null, null);
    }
    catch(SQLException oe)
    {
      MiscUtils.showError(oe);
    }
    catch(Exception ex)
    {
      MiscUtils.showError(ex);
    }
  }

  /**
   * Returns the first workspace in the schema whose name matches exactly, case included, or null
   * when none does or the list is empty.
   */
  public AW getUnifiedAW(String awName)
  {
    List aws = ((UMigrationDO)this.getDataObject()).getDatabaseDO().getSchema().getAWs();
    for (AW aw : (List<AW>)aws)
    {
      if (awName.equals(aw.getName()))
      {
        return aw;
      }
    }
    return null;
  }

  /**
   * Shows, in message dialogs, the dimensions and cubes of this workspace as the metadata reader
   * sees them, then the hierarchies, levels and attributes of the dimension named PRODUCT_AW if
   * present.
   */
  private void verify10gMetadataReader()
  {
    UMigrationDO dataObject = (UMigrationDO)this.getDataObject();
    
    MdmSchema schema = dataObject.getDatabaseDO().getSchema();
    List dims = schema.getDimensions(); // Get Shared Dimension
    List dimlistnames = new ArrayList();
    for (MdmPrimaryDimension mpd : (List<MdmPrimaryDimension>)dims)
    {
      // Null entries in the schema lists are skipped.
      if (mpd == null)
        continue;
      PrimaryDimensionOrganization org = mpd.getOrganization();
      if (org instanceof AWPrimaryDimensionOrganization)
      {
        // This is an AW dimension
        AWPrimaryDimensionOrganization awcorg = (AWPrimaryDimensionOrganization) org;
        AW aw = awcorg.getAW();
        // in the new model, AW can be null, so if the AW is null, must be in the current AW
        if (aw != null && !aw.getName().equals(dataObject.getName()))
          continue;
        // Dimensions that are not stored in a workspace never reach this line and are not listed.
        dimlistnames.add(mpd.getName());
      }
    }
    List cubs = schema.getCubes();
    List cublistnames = new ArrayList();
    for (MdmCube mpd : (List<MdmCube>)cubs)
    {
      if (mpd == null)
        continue;
      CubeOrganization org = mpd.getOrganization();
      if (org instanceof AWCubeOrganization)
      {
        // This is an AWCube
        AWCubeOrganization awcorg = (AWCubeOrganization) org;
        AW aw = awcorg.getAW();
        // in the new model, AW can be null, so if the AW is null, must be in the current AW
        if (aw != null && !aw.getName().equals(dataObject.getName()))
          continue;
        cublistnames.add(mpd.getName());
      }
    }
    
    StringBuffer b = new StringBuffer(1000);
    for (String name : (List<String>)dimlistnames)
    {
      // Every name is followed by a comma and space, so the text ends in ", " and an empty list
      // shows only the header.
      b.append(name + ", ");
    }
    MiscUtils.showMessage("Here is the list of dimensions read: \n" + b.toString(), "Show Dimensions Read");
    StringBuffer bCubes = new StringBuffer(1000);
    for (String name : (List<String>)cublistnames)
    {
      bCubes.append(name + ", ");
    }
    MiscUtils.showMessage("Here is the list of cubes read: \n" + bCubes.toString(), "Show Cubes Read");
    
    MdmPrimaryDimension shared_product = null;
    // This loop walks the full schema list, not the filtered names, and has no null check, unlike
    // the first loop; the last case-insensitive match wins.
    for (MdmPrimaryDimension m : (List<MdmPrimaryDimension>)dims)
    {
      if (m.getName().compareToIgnoreCase("PRODUCT_AW") == 0)
        shared_product = m;
    }
    if (shared_product != null)
    {
      List hiers = shared_product.getHierarchies();
      List levels = shared_product.getDimensionLevels();
      List attribs = shared_product.getAttributes();
      StringBuffer bHiers = new StringBuffer(1000);
      for (MdmHierarchy m: (List<MdmHierarchy>)hiers)
      {
        bHiers.append(m.getName() + ", ");
      }
      MiscUtils.showMessage("Here is the list of hierarchies read: \n" + bHiers.toString(), "Show Hierarchies Read");

      StringBuffer bLevels = new StringBuffer(1000);
      for (MdmDimensionLevel m: (List<MdmDimensionLevel>)levels)
      {
        bLevels.append(m.getName() + ", ");
      }
      MiscUtils.showMessage("Here is the list of Levels read: \n" + bLevels.toString(), "Show Levels Read");

      StringBuffer bAttribs = new StringBuffer(1000);
      for (MdmAttribute m: (List<MdmAttribute>)attribs)
      {
        bAttribs.append(m.getName() + ", ");
      }
      MiscUtils.showMessage("Here is the list of attributes read: \n" + bAttribs.toString(), "Show Attributes Read");
    }
    
  }
  
  
}
