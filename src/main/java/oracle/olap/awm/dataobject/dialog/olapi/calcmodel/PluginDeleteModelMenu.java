/*
 * A navigator plugin that deletes the selected calculation model after the user confirms. handle
 * builds a confirmation message from the selected object's text. On Yes, it resolves the dimension
 * from the metadata map, gets the model by name, and has a DimensionModel delete it. The refresh
 * flag is cleared at the start of each handle call and set once a delete has been attempted.
 */
package oracle.olap.awm.dataobject.dialog.olapi.calcmodel;

import java.awt.Frame;
import java.sql.Connection;
import java.text.MessageFormat;
import java.util.Map;

import javax.swing.JOptionPane;

import oracle.AWXML.AW;
import oracle.olap.awm.app.AwmFrame;
import oracle.olap.awm.plugin.AWMPlugin;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;
import oracle.olapi.metadata.deployment.AWPrimaryDimensionOrganization;
import oracle.olapi.metadata.mdm.MdmDimensionCalculationModel;
import oracle.olapi.metadata.mdm.MdmMetadataProvider;
import oracle.olapi.metadata.mdm.MdmPrimaryDimension;

public class PluginDeleteModelMenu
implements AWMPlugin
{

    Connection m_connection;
    boolean    m_refreshTree=false;

    /**
     * Only model items are supported; unlike the create plugin, folders are not.
     */
    private static final String PLUGIN_TYPE_MODEL ="CALCULATION_MODEL_ITEM";

    public boolean isSupported(Connection connection, String selectedName, Object selectedObject, AW analyticalWorkspace, Map metadata)
    {
        String type = null;
        Object typeObj = metadata.get("TYPE");
        if (typeObj != null)
        {
              type = metadata.get("TYPE").toString();
        }

        if ((type != null) && type.equalsIgnoreCase(PLUGIN_TYPE_MODEL))
        {
            return true;
        }
        else
        {
            return false;
        }
    }


    /**
     * Clearing the flag first means a cancelled confirmation reports no tree refresh.
     */
    public void handle(Frame mainFrame, Connection conn, String selectedName, Object selectedObject, AW aw, Map metadata)
    {
        m_refreshTree = false;

        String modelName = null;

        modelName  = (selectedObject).toString();

        String deleteErrorMessage ="";

        // The three format arguments are the display type, the model name and an empty error text.
        String message = MessageFormat.format(ResourceUtils.getString("NAVIGATOR.DELETE_CONFIRMATION.TEXT"),
                                              ResourceUtils.getString("DISPLAY_TYPE.ORACLE.OLAP.AWM.DATAOBJECT.OLAPI.UCALCMODELDO"),
                                              modelName,
                                              deleteErrorMessage );

        int returnVal = JOptionPane.showConfirmDialog(AwmFrame.getInstance(),
                                                      MiscUtils.getMessagePanel(message),
                                                      ResourceUtils.getString("NAVIGATOR.DELETE_CONFIRMATION.TITLE"),
                                                      JOptionPane.YES_NO_OPTION,
                                                      JOptionPane.WARNING_MESSAGE);

        // Only Yes proceeds; No or closing the dialog returns with the flag still false.
        boolean confirmDelete = returnVal == JOptionPane.YES_OPTION;

        if (!confirmDelete)
        {
            return;
        }

        MdmMetadataProvider mdmProvider = (MdmMetadataProvider) metadata.get("DATAPROVIDER");

        Map bindMap = (Map)metadata.get("BIND_MAP");

        String dimName = bindMap.get("dimension_name").toString();
        String dimSchema = bindMap.get("schema").toString();

        // The dimension is found by "schema.dimension_name" from the bind map, and the model by
        // the selected object's text.
        MdmPrimaryDimension dimension = (MdmPrimaryDimension)mdmProvider.getMetadataObject(dimSchema + "." + dimName);
        MdmDimensionCalculationModel model = dimension.findOrCreateDimCalcModel(modelName);
        oracle.olapi.metadata.deployment.AW ndimensionAW = ((AWPrimaryDimensionOrganization)dimension.getOrganization()).getAW();

        try
        {
            DimensionModel session = new DimensionModel(conn, mdmProvider, ndimensionAW, dimension, model);
            session.deleteModel(model);
        }
        catch(Exception e)
        {
            MiscUtils.showError(e);
        }

        // This is reached after the delete attempt whether or not deleteModel threw, because any
        // exception has already been shown to the user.
        m_refreshTree = true;
    }


    public String getMenu(Connection conn, String selectedName, Object selectedObject, AW aw, Map metadata)
    {
        String modelName = (selectedObject).toString();

        // The menu text starts with "2," and includes the model name in the delete label, followed
        // by a newline.
        return "2," + ResourceUtils.getString("NAVIGATOR.POPUP_MENU.DELETE_CALC_MODEL.LABEL",modelName) + "\n";
    }


    public boolean refreshTree(Connection connection, String selectedName, Object selectedObject, AW analyticalWorkspace, Map metadata)
    {
        return m_refreshTree;
    }
}
