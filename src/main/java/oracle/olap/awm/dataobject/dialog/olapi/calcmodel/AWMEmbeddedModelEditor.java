/*
 * Wraps a ModelEditor as an editor plugin. getPanel looks up the primary dimension named in the
 * params map, using the metadata provider stored under DATAPROVIDER. It then finds or creates the
 * calculation model named by calculation_model_folder and builds a ModelEditor whose panel it
 * returns. save, revert and cleanup all delegate to that editor, so getPanel must run before them.
 * The m_applyingModel flag set by save makes the next getPanel reuse the cached panel and the next
 * cleanup skip the editor's clean-up; cleanup then clears the flag.
 */
package oracle.olap.awm.dataobject.dialog.olapi.calcmodel;

import java.awt.Component;
import java.sql.Connection;
import java.util.Map;

import javax.swing.JPanel;

import oracle.olap.awm.app.AwmFrame;
import oracle.olap.awm.plugin.EditorPlugin;
import oracle.olap.awm.plugin.PanelChanged;
import oracle.olap.awm.util.Logger;
import oracle.olapi.metadata.deployment.AW;
import oracle.olapi.metadata.deployment.AWPrimaryDimensionOrganization;
import oracle.olapi.metadata.mdm.MdmDimensionCalculationModel;
import oracle.olapi.metadata.mdm.MdmMetadataProvider;
import oracle.olapi.metadata.mdm.MdmPrimaryDimension;

public class AWMEmbeddedModelEditor implements EditorPlugin
{

    ModelEditor m_modelEditor;
    PanelChanged m_panelChanged;
    /**
     * Set by save and cleared by the following cleanup; while true, getPanel returns m_modelPanel
     * instead of building a new editor.
     */
    boolean m_applyingModel = false;
    JPanel m_modelPanel;
    private MdmDimensionCalculationModel m_currentModel;

    public AWMEmbeddedModelEditor()
    {

    }

    public boolean validate(Connection conn, Component oc4jContext, String selObjectName, Map params)
            throws Exception
    {
        // No checks are made, so validation always passes.
        return true;
    }

    public boolean save(Connection conn, Component oc4jContext, String selObjectName, Map params)
            throws Exception
    {

        Logger.logDebug("AWMEmbeddedModelEditor.save", "Saving...");
        // Set before saving so that a getPanel or cleanup call arriving after the save keeps the
        // current editor and its panel.
        m_applyingModel = true;

        boolean result = m_modelEditor.saveModel();

        Logger.logDebug("AWMEmbeddedModelEditor.save", "-- Save successful = " + result);

        return result;
    }

    public void revert(Connection conn, Component oc4jContext, String selObjectName, Map params)
            throws Exception
    {
        m_modelEditor.revert();

    }

    public void showHelp(Connection conn, Component oc4jContext, String selObjectName, Map params)
            throws Exception
    {

    }

    public void setValueChanged(Connection conn, String selObjectName, Map params,
            PanelChanged panelChanged)
    {
        m_panelChanged = panelChanged;
    }

    public JPanel getPanel(Connection conn, String name, Map params) throws Exception
    {

        if (m_applyingModel)
            return m_modelPanel;

        MdmMetadataProvider mmp = getMetadataProvider(params);
        MdmPrimaryDimension pDim = getDimension(params);
        // The cast requires the dimension to be organized as an AW primary dimension; any other
        // organization throws ClassCastException here.
        AW aw = ((AWPrimaryDimensionOrganization) pDim.getOrganization()).getAW();

        // Both names are upper-cased, e.g. "sales_model" becomes "SALES_MODEL"; a missing key
        // makes toString throw NullPointerException.
        String modelName = params.get("calculation_model_folder").toString().toUpperCase();
        String dimName = params.get("dimension_name").toString().toUpperCase();
        m_currentModel = pDim.findOrCreateDimCalcModel(modelName);

        m_modelEditor = new ModelEditor(AwmFrame.getInstance(), conn, mmp, aw, dimName,
                m_currentModel, this);
        m_modelPanel = m_modelEditor.getModelPanel();

        return m_modelPanel;
    }

    public void setModelChanged()
    {
        // Unlike changed, there is no null check, so this must not be called before
        // setValueChanged has supplied the callback.
        m_panelChanged.changed();
    }

    public void changed()
    {
        if (m_panelChanged != null)
            m_panelChanged.changed();
    }

    private MdmMetadataProvider getMetadataProvider(Map params)
    {
        Object mmp = params.get("DATAPROVIDER");
        if (mmp instanceof MdmMetadataProvider)
            return (MdmMetadataProvider) mmp;
        // Null is returned when the key is absent or holds another type; getDimension then fails
        // on the null provider.
        return null;
    }

    private MdmPrimaryDimension getDimension(Map params)
    {
        String dimName = params.get("dimension_name").toString();
        String schema = params.get("schema").toString();
        MdmMetadataProvider mmp = getMetadataProvider(params);
        // The lookup key is "schema.dimension", e.g. schema "GLOBAL" and dimension "TIME" give
        // "GLOBAL.TIME"; unlike getPanel, no upper-casing is applied here.
        return (MdmPrimaryDimension) mmp.getMetadataObject(schema + "." + dimName);
    }

    /*
     * Skips the model editor clean-up once while a model is being applied by save.
     */
    public void cleanup(String arg0)
    {
        if (m_applyingModel)
        {
            Logger.logDebug("AWMEmbeddedModelEditor.cleanup", "Clean-up: not calling model cleanup");
            m_applyingModel = false;
        }
        else
        {
            Logger.logDebug("AWMEmbeddedModelEditor.cleanup", "Clean-up: CALLING model cleanup");
            m_modelEditor.cleanup();
        }
    }

    /*
     * isViewerForType : the plugin is not limited to only specific objects/types, so it always
     * returns true.
     */
    public boolean isViewerForType(Connection arg0, String arg1) throws Exception
    {
        return true;
    }

}
