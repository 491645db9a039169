/*
 * A navigator plugin that offers a create-calculation-model menu entry on calculation model
 * folders and items. When it is chosen, handle resolves the selected dimension from the metadata
 * map, opens NewModelDialog modally, and sets a flag if a model was created. The host reads that
 * flag through refreshTree.
 */
package oracle.olap.awm.dataobject.dialog.olapi.calcmodel;

import java.awt.Frame;
import java.sql.Connection;
import java.util.Map;

import oracle.AWXML.AW;
import oracle.olap.awm.plugin.AWMPlugin;
import oracle.olap.awm.util.ResourceUtils;
import oracle.olapi.metadata.deployment.AWPrimaryDimensionOrganization;
import oracle.olapi.metadata.mdm.MdmMetadataProvider;
import oracle.olapi.metadata.mdm.MdmPrimaryDimension;

public class PluginCreateModelMenu
implements AWMPlugin
{

    Connection m_connection;
    /**
     * Set to true by showNewModelDialog after a successful creation and returned by refreshTree.
     */
    boolean m_refreshTree=false;

    /**
     * The menu text is prefixed with "1," and built from the generic create label filled with the
     * calculation model display type.
     */
    private static final String NEW_MENU_NAME =

        "1," +
        ResourceUtils.getString("NAVIGATOR.POPUP_MENU.CREATE.LABEL",
                                ResourceUtils.getString("DISPLAY_TYPE.ORACLE.OLAP.AWM.DATAOBJECT.OLAPI.UCALCMODELDO"));

    private static final String PLUGIN_TYPE_MODEL_FOLDER ="CALCULATION_MODEL_FOLDER";
    private static final String PLUGIN_TYPE_MODEL_ITEM = "CALCULATION_MODEL_ITEM";

    /**
     * Accepts a selection only when its "TYPE" entry, compared without case, names a model folder
     * or a model item; a missing "TYPE" gives false.
     */
    public boolean isSupported(Connection conn,
                               String selectedName,
                               Object selectedObject,
                               AW aw,
                               Map metadata)
    {
        Object obj = metadata.get("TYPE");

        String type = null;

        if (obj != null)
        {
            type = metadata.get("TYPE").toString();
        }

        if (   (type != null) &&
               (type.equalsIgnoreCase(PLUGIN_TYPE_MODEL_FOLDER) ||
                type.equalsIgnoreCase(PLUGIN_TYPE_MODEL_ITEM))
           )
        {
            return true;
        }

        return false;
    }


    /**
     * Looks up the provider and the "BIND_MAP" entry in the metadata. It then finds the dimension
     * by the name "schema.dimension_name", such as "SALES.TIME" for schema SALES and dimension
     * TIME, and passes the workspace from the dimension's organization. The cast requires that
     * organization to be an AWPrimaryDimensionOrganization.
     */
    public void handle(Frame mainFrame,
                       Connection conn,
                       String selectedName,
                       Object selectedObject,
                       AW aw,
                       Map metadata)
    {
        MdmMetadataProvider mdmProvider = (MdmMetadataProvider) metadata.get("DATAPROVIDER");

        Map bindMap = (Map)metadata.get("BIND_MAP");

        String dimName = bindMap.get("dimension_name").toString();
        String dimSchema = bindMap.get("schema").toString();

        MdmPrimaryDimension dimension = (MdmPrimaryDimension)mdmProvider.getMetadataObject(dimSchema + "." + dimName);

        showNewModelDialog(mainFrame,
                           conn,
                           mdmProvider,
                           ((AWPrimaryDimensionOrganization)dimension.getOrganization()).getAW(),
                           dimension);
    }


    public String getMenu(Connection conn,
                          String selectedName,
                          Object selectedObject,
                          AW aw,
                          Map metadata)
    {
        Object obj = metadata.get("TYPE");

        // Item selections get the menu text followed by a newline, while folder selections get the
        // bare text.
        if (obj != null && obj.toString().equalsIgnoreCase(PLUGIN_TYPE_MODEL_ITEM))
        {
            return NEW_MENU_NAME + "\n";
        }
        else
        {
            return NEW_MENU_NAME;
        }
    }


    public boolean refreshTree(Connection connection,
                               String selectedName,
                               Object selectedObject,
                               AW analyticalWorkspace,
                               Map metadata)
    {
        return m_refreshTree;
    }


    /**
     * Shows the dialog modally, so setVisible blocks until the dialog hides itself. After that,
     * the model name is read and the dialog is disposed.
     */
    private void showNewModelDialog(Frame mainFrame,
                                    Connection conn,
                                    MdmMetadataProvider mdmProvider,
                                    oracle.olapi.metadata.deployment.AW aw,
                                    MdmPrimaryDimension dimension)

    {
        String uniqueName = null;
        String schemaName = null;

        NewModelDialog dialog = new NewModelDialog(mainFrame,
                                                   conn,
                                                   mdmProvider,
                                                   aw,
                                                   dimension);

        dialog.setLocationRelativeTo(mainFrame);
        dialog.setModal(true);
        dialog.setVisible(true);

        String newModelName = dialog.getModelName();

        dialog.dispose();

        // A null name means the user cancelled or creation did not succeed, and in that case the
        // tree flag is left unchanged.
        if (newModelName != null)
        {
            m_refreshTree = true;
        }
    }

}
