/*
 * Wraps an AWXML derived measure, or an OLAP measure imported from XML, so the modeler can push
 * edits back to the analytic workspace and import saved definitions. An editor hands in an edited
 * Measure copy and the BI Beans session objects through the setters. update copies that copy's
 * names and definitions onto the wrapped object, alters it over the workspace connection, then
 * releases the session objects. createFromFile reads the first object of an XML file and checks
 * that its id names the target cube. It then rewrites the schema names in its BI Beans definition
 * with updateAWDerivedMeasure and adds it to the cube.
 */
package oracle.olap.awm.dataobject.modeler;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;

import oracle.AWXML.AW;
import oracle.AWXML.AWConnection;
import oracle.AWXML.BaseObject;
import oracle.AWXML.Cube;
import oracle.AWXML.DerivedMeasure;
import oracle.AWXML.Measure;
import oracle.AWXML.OlapMeasure;
import oracle.dss.appmodule.client.BISession;
import oracle.dss.connection.client.Connection;
import oracle.dss.dataSource.client.QueryManager;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.selection.calcStep.CalcStep;
import oracle.olap.awm.app.AwmFrame;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.initializer.MetadataInitializer;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.MiscUtils;

import org.xml.sax.SAXException;

/**
 * The wrapper class for a DerivedMeasure object
 *
 */
public class DerivedMeasureDO extends ModelDO {

    public DerivedMeasureDO() {
    }

    public DerivedMeasureDO(BaseObject o) {
        super(o);
    }

    public DerivedMeasure getModelObject() {
        return (DerivedMeasure) getBaseObject();
    }

    /**
     * Blocks AWM input while the workspace is altered, and unfreezes it on both the normal path
     * and the exception path. Errors are shown and logged here rather than thrown, so callers get
     * no exception from this method despite its throws clause.
     */
    public void update(java.sql.Connection conn, DataObject dataObject) throws SQLException {

        Cube m_cube = (Cube)(getModelObject().getOwner());
        AW m_aw = getWorkspaceDO().getModelAW();

        try {
            // m_meas is the edited copy set by setMeas; when it is null the wrapped object is
            // altered as it already stands.
            if (m_meas != null) {

                // Freeze the input in AWM while the measure is altered
                AwmFrame.getInstance().freezeInput(true);

                AWConnection m_aw_conn =  getAWConnection();

                // Copy the edited properties onto own BaseObject
                DerivedMeasure m_model_obj = getModelObject();
                m_model_obj.setPluralName(m_meas.getPluralName());
                m_model_obj.setLongName(m_meas.getLongName());
                m_model_obj.setShortName(m_meas.getShortName());

                // Clear the expression text; the definition comes from the
                // bean input and the BI Beans definition.
                m_model_obj.setExpressionText(null);

                // Bean input and BI Beans definition are read through a cast, so m_meas must be a
                // DerivedMeasure on this path; an OlapMeasure copy throws ClassCastException,
                // which the catch below handles.
                m_model_obj.setBeanInput(((DerivedMeasure)m_meas).getBeanInput());
                m_model_obj.setBIBeansDefinition(((DerivedMeasure)m_meas).getBIBeansDefinition());
                // Alter sends the changed object to the workspace; if it throws, the resource
                // cleanup below is skipped and the catch only unfreezes input and reports.
                m_model_obj.Alter(m_aw_conn);
            } else {
                AWConnection m_aw_conn = getAWConnection();
                getModelObject().Alter(m_aw_conn);
            }

            // Clean up before we re-enable the UI
            if (m_qm != null)  {
                // Free all the resources we had for this page
                m_qm.close();
                // The query manager is the only guard, so the metadata manager, connection and BI
                // session must have been set along with it; each is detached or disconnected
                // before it is freed.
                m_metadataManager.detach();
                m_metadataManager.free();
                m_connection.disconnect();
                m_connection.free();
                m_biSession.disconnect();
            }

            AwmFrame.getInstance().freezeInput(false);

        } catch (Exception e) {
            AwmFrame.getInstance().freezeInput(false);
            MiscUtils.showError(e);
            Logger.logError("DerivedMeasureDO.update()", e);
        }
    }

    /**
     * This method creates DerivedMeasureDO from xml file
     */

    public static DerivedMeasureDO createFromFile(CubeDO parentCDO, String fileName)
        throws SQLException, FileNotFoundException, IOException, SAXException {

        // Read the information from the selected XML file
        ArrayList m_newObjects = ModelDO.readInteractionFromFile(parentCDO.getWorkspaceDO(), fileName);

        // An empty result from the file leaves this null, and null fails both instanceof tests
        // below, so the method then returns null.
        BaseObject m_model_obj = null;
        DerivedMeasureDO m_deriv_meas_do = null;

        if (m_newObjects.size() > 0) {
            m_model_obj = (BaseObject) m_newObjects.get(0);
        }

        // Only the first object read is considered; any other type, including null, makes the
        // method return null.
        if (!(m_model_obj instanceof DerivedMeasure ||
              m_model_obj instanceof OlapMeasure) ) {
            return null;
        }

        m_deriv_meas_do = new DerivedMeasureDO(m_model_obj);
        m_deriv_meas_do.setWorkspaceDO(parentCDO.getWorkspaceDO());

        AW workspace = parentCDO.getWorkspaceDO().getModelAW();
        Measure d_m = (Measure) m_deriv_meas_do.getBaseObject();

        String orig_cube_name;
        // The id is read as cube name, then '.', then the rest, so for an id like SALES.MARGIN the
        // cube part is SALES. An id with no '.' makes indexOf return -1 and substring throw
        // StringIndexOutOfBoundsException.
        String measure_id = d_m.getId();
        int i = measure_id.indexOf('.');
        orig_cube_name = measure_id.substring(0, i);
        String act_cube_name = parentCDO.getModelObject().getName();

        // Make sure the new derived measure is for the same cube as the selected one.
        if (orig_cube_name.compareTo(act_cube_name) != 0) {
            MiscUtils.showError(MessageFormat.format(
                            "The {0} target cube for the calculated measure is different from the {1} source cube",
                            act_cube_name, orig_cube_name), null);

            // On a cube mismatch the imported object is deleted through the parent cube's
            // connection and the wrapper is still returned, not null, without being rewritten or
            // added to the cube.
            m_model_obj.Delete(parentCDO.getAWConnection());
            return m_deriv_meas_do;
        }
        // Schema names in the BI Beans definition are rewritten before the measure joins the cube.
        updateAWDerivedMeasure(d_m,workspace.getSchema());

        /*
        Add the new measure to the cube.
        */

        if (m_model_obj instanceof DerivedMeasure) {
            // Derived and OLAP measures join the cube through different cube methods, chosen by
            // the runtime type.
            parentCDO.getModelObject().addDerivedMeasure(m_deriv_meas_do.getModelObject());
        }
        if (m_model_obj instanceof OlapMeasure) {
            parentCDO.getModelObject().addOlapMeasure((OlapMeasure)m_deriv_meas_do.getBaseObject());
        }

        return m_deriv_meas_do;
    }

    /**
     * This method is (should only be) called from DerivedMeasureDO.createFromFile().
     * It rewrites the names in the BI Beans definition to point at the given schema.
     */
    public static void updateAWDerivedMeasure(Measure p_meas, String database) {
        // m_exp takes the BI Beans definition of whichever type p_meas is; a measure of neither
        // type, or a null definition, leaves everything unchanged and no setter is called.
        String m_exp = null;
        DerivedMeasure m_derivedMeas = null;
        OlapMeasure m_OlapMeas = null;

        if (p_meas instanceof DerivedMeasure) {
            m_derivedMeas = (DerivedMeasure) p_meas;
            m_exp = m_derivedMeas.getBIBeansDefinition();
        }
        if (p_meas instanceof OlapMeasure) {
            m_OlapMeas = (OlapMeasure) p_meas;
            m_exp = m_OlapMeas.getBIBeansDefinition();
        }

        String mdm_prefix_check = "MEASUREDIMENSION";
        int j = 0;
        /*
        After each "MDM!" prefix the name up to the next '.' (keeping its
        first two characters) is replaced by the upper-cased schema.
        */
        if (m_exp != null) {
            j = m_exp.indexOf("MDM!", j);
            while (j > -1) {
                int i = j + 4;
                // MEASUREDIMENSION is 16 characters long, so prefix holds the text that could
                // spell it; Math.min keeps the substring inside the string when MDM! sits near its
                // end.
                int i16 = i + 16;
                String prefix = m_exp.substring(i, Math.min(i16, m_exp.length()));
                if (prefix.compareTo(mdm_prefix_check) != 0) {
                    // "MDM!MEASUREDIMENSION" is left alone.
                    int start = i + 2;
                    // Setting j to i first means that when no '.' follows, the next search starts
                    // just past this MDM! and moves on.
                    j = i;
                    int i2 = m_exp.indexOf('.', start);
                    if (i2 > -1) {
                        int oldDatabaseNameLength = i2 - start;
                        String repl = database.toUpperCase();
                        // Example with database sales: in MDM!XYOLD.CUBE, i is at X, start at O
                        // and i2 at the '.', so the text becomes MDM!XYSALES.CUBE.
                        m_exp = m_exp.substring(0, start).concat(repl).
                            concat(m_exp.substring(i2));
                        j = i2;
                    }
                } else {
                    // A MDM!MEASUREDIMENSION reference is skipped whole, all 16 characters after
                    // the prefix.
                    j = i16;
                }
                j = m_exp.indexOf("MDM!", j);
            }
            // The rewritten text is written back to the same measure type it was read from.
            if (p_meas instanceof DerivedMeasure) {
                m_derivedMeas.setBIBeansDefinition(m_exp);
            }
            if (p_meas instanceof OlapMeasure) {
                m_OlapMeas.setBIBeansDefinition(m_exp);
            }
        }
    }

    public Cube getOwnerCube(){
        return (Cube)getBaseObject().getOwner();
    }

    /**
     * Retrieve the CubeDO of which this derived measure is a member.
     */
    public CubeDO getOwnerCubeDO(){
        // Built on the first call and cached, so later calls return the same wrapper even if the
        // measure's owner changes.
        if (m_cubeDO == null) {
            m_cubeDO = new CubeDO(getOwnerCube());
            m_cubeDO.setWorkspaceDO(getWorkspaceDO());
        }
        return m_cubeDO;
    }

    /**
     * update applies this copy's names and definitions; it must be a DerivedMeasure for update's
     * casts to succeed.
     */
    public void setMeas(Measure meas) {
        m_meas = meas;
    }

    public void setCalcStep(CalcStep cs) {
        m_calcStep = cs;
    }

    public void setMetadataInit(MetadataInitializer mi) {
        m_mdInitializer = mi;
    }

    public void setBISession(BISession s) {
        m_biSession = s;
    }

    public void setQueryManager(QueryManager qm) {
        m_qm = qm;
    }

    public void setMetaManager(MetadataManager mdm) {
        m_metadataManager = mdm;
    }

    public void setConn(Connection c) {
        m_connection = c;
    }


    private MetadataInitializer m_mdInitializer = null;
    private CalcStep m_calcStep = null;
    /**
     * The BI Beans objects below are released by update, and only when m_qm has been set.
     */
    private BISession m_biSession = null;
    private MetadataManager m_metadataManager = null;
    private Connection m_connection;
    private QueryManager m_qm = null;
    private Measure m_meas = null;
    private CubeDO m_cubeDO;
}
