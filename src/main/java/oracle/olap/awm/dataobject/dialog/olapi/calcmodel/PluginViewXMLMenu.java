/*
 * A navigator plugin that shows a selected calculation model's XML. handle resolves the dimension
 * and model from the metadata map and the selected object's text. It wraps them in a
 * DimensionModel and opens a modal ModelXMLDialog on it. getXML separately exports one metadata
 * object to XML through the provider. Nothing in this class sets m_refreshTree, so refreshTree
 * reports false.
 */
package oracle.olap.awm.dataobject.dialog.olapi.calcmodel;

import java.awt.Dimension;
import java.awt.Frame;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import oracle.AWXML.AW;
import oracle.olap.awm.plugin.AWMPlugin;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;
import oracle.olapi.metadata.BaseMetadataObject;
import oracle.olapi.metadata.deployment.AWPrimaryDimensionOrganization;
import oracle.olapi.metadata.mdm.MdmDimensionCalculationModel;
import oracle.olapi.metadata.mdm.MdmMetadataProvider;
import oracle.olapi.metadata.mdm.MdmPrimaryDimension;

public class PluginViewXMLMenu
implements AWMPlugin
{

    Connection m_connection;
    boolean    m_refreshTree=false;

    private static final String VIEWXML_MENU_NAME =

        "3," +
        ResourceUtils.getString("NAVIGATOR.POPUP_MENU.VIEW_XML_CALC_MODEL.LABEL");

    private static final String PLUGIN_TYPE_MODEL ="CALCULATION_MODEL_ITEM";

    /**
     * Returns true only when the "TYPE" entry names a model item, ignoring case; folders and a
     * missing "TYPE" give false.
     */
    public boolean isSupported(Connection connection, String selectedName, Object selectedObject, AW analyticalWorkspace, Map metadata)
    {

        Object obj = metadata.get("TYPE");

        String type = null;

        if (obj != null)
        {
            type = metadata.get("TYPE").toString();
        }

        if ((type != null) && metadata.get("TYPE").toString().equalsIgnoreCase(PLUGIN_TYPE_MODEL))
        {
            return true;
        }
        else
        {
            return false;
        }
    }


    public void handle(Frame mainFrame, Connection conn, String selectedName, Object selectedObject, AW aw, Map metadata)
    {
        String modelName  = (selectedObject).toString();

        MdmMetadataProvider mdmProvider = (MdmMetadataProvider)metadata.get("DATAPROVIDER");

        Map bindMap = (Map)metadata.get("BIND_MAP");

        String dimName = bindMap.get("dimension_name").toString();
        String dimSchema = bindMap.get("schema").toString();

        MdmPrimaryDimension dimension = (MdmPrimaryDimension)mdmProvider.getMetadataObject(dimSchema + "." + dimName);
        oracle.olapi.metadata.deployment.AW ndimensionAW = ((AWPrimaryDimensionOrganization)dimension.getOrganization()).getAW();
        // The model is looked up by the selected object's text on the dimension found through the
        // bind map's schema and dimension_name.
        MdmDimensionCalculationModel model = dimension.findOrCreateDimCalcModel(modelName);

        try
        {
           DimensionModel session = new DimensionModel(conn, mdmProvider, ndimensionAW,dimension,model);
           _showModelXMLDialog(mainFrame,session);
        }
        catch(Exception e)
        {
           MiscUtils.showError(e);
        }
    }

    /**
     * Exports a single object by wrapping it in a one-item list for exportFullXML, with an empty
     * map and false as the remaining arguments. On failure the error is shown and printed, and the
     * method returns null.
     */
    public String getXML(BaseMetadataObject mdo, MdmMetadataProvider mdmProvider)
    {
       String xml_output = null;

       try
       {
           ArrayList mdolist = new ArrayList();
           mdolist.add(mdo);
           xml_output = mdmProvider.exportFullXML(mdolist, new HashMap(), false);
       }
       catch(Exception e)
       {
           MiscUtils.showError(e);
           e.printStackTrace();
       }

       return xml_output;
    }

    /**
     * The dialog opens at 550 by 400, with that size also as its minimum, and is modal, so handle
     * returns only after it closes.
     */
    private void _showModelXMLDialog(Frame parentFrame,
                                     DimensionModel session)
    {
        ModelXMLDialog dlg = new ModelXMLDialog( parentFrame,
                                                 session);
        dlg.setMinimumSize(new Dimension(550, 400));
        dlg.setSize(550, 400);
        dlg.setLocationRelativeTo(parentFrame);
        dlg.setModal(true);
        dlg.setVisible(true);
    }


    /**
     * The menu text is the view-XML label prefixed with "3,", and it does not depend on the
     * selection.
     */
    public String getMenu(Connection conn, String selectedName, Object selectedObject, AW aw, Map metadata)
    {
        return VIEWXML_MENU_NAME;
    }

    public boolean refreshTree(Connection connection, String selectedName, Object selectedObject, AW analyticalWorkspace, Map metadata)
    {
        return m_refreshTree;
    }
}
