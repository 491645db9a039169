/*
 * Adapts a dimension object to the materialized-view settings interface and keeps refresh
 * enablement, method, mode, start, next and constraints in fields with defaults.
 * getMVOptionAndProperties loads these from the dimension's AW organization. Setters then edit
 * them, and setMVOptionAndProperties writes them back, so loading is expected before editing.
 * Query rewrite is not kept for dimensions. getMVMetadata asks MaterializedViewBO for refresh
 * metadata per hierarchy.
 */
package oracle.olap.awm.dataobject.olapi;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.olap.awm.businessobject.MaterializedViewBO;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.util.Logger;
import oracle.olapi.metadata.deployment.AWPrimaryDimensionOrganization;
import oracle.olapi.metadata.deployment.MVCreationOptions;
import oracle.olapi.metadata.deployment.PrimaryDimensionOrganization;
import oracle.olapi.metadata.mdm.MdmPrimaryDimension;

public class UDimensionMVDO implements UIMaterializedView {

    public UDimensionMVDO(UDimensionDO UDimensionDO) {
        setUDimensionDO(UDimensionDO);
    }

    private  void setUDimensionDO(final UDimensionDO udo){
        this.dimensionDO = udo;
    }

    private  UDimensionDO getUDimensionDO(){
        return this.dimensionDO;
    }

    @Override
    public DataObject getUPrimaryDO() {
        return getUDimensionDO();
    }

    @Override
    public void setMVQueryRewriteEnable(final boolean queryRewriteEnable) {
        // not used for dimension definition
    }

    @Override
    public boolean  getMVQueryRewriteEnable() {
        // not used for dimension definition
        return false;
    }


    /**
     * The option string is recomputed only when the flag actually changes, so it stays as loaded
     * until then.
     */
    @Override
    public void setMVRefreshEnable(final boolean referenceEnable) {
        if(m_MVRefreshEnable != referenceEnable){
            m_MVRefreshEnable = referenceEnable;
            setMVOption();
        }
    }


    @Override
    public boolean getMVRefreshEnable() {
        return m_MVRefreshEnable;
    }


    @Override
    public void setMVMethod(final String method) {
        m_MVMethod = method;
    }


    @Override
    public String getMVMethod() {
        return m_MVMethod;
    }


    @Override
    public void setMVMode(final String mode) {
        m_MVMode = mode;
    }


    @Override
    public String getMVMode() {
        return m_MVMode;
    }


    @Override
    public void setMVStart(final String start) {
        m_MVStart = start;
    }


    @Override
    public String getMVStart() {
        return m_MVStart;
    }


    @Override
    public void setMVNext(final String next) {
        m_MVNext = next;
    }


    @Override
    public String getMVNext() {
        return m_MVNext;
    }


    @Override
    public void setMVConstraints(final String Constraints) {
        m_MVConstraints = Constraints;
    }


    @Override
    public String getMVConstraints() {
        return m_MVConstraints;
    }


    /**
     * Returns an empty list when refresh is off or the dimension is missing. For each hierarchy a
     * {"HIERARCHY", name} header row comes before its rows, and index keeps hierarchy order. For
     * example, H1 with two rows and H2 with one give header H1, r1, r2, header H2, r3. Failures
     * are logged and rethrown.
     */
    @Override
    public List<String[]> getMVMetadata()  throws SQLException, Exception {
        final String func = "getMVMetadata";
        List<String[]> data = new ArrayList<String[]>();

        if(getMVRefreshEnable()){
            MdmPrimaryDimension dimension = this.dimensionDO.getDimension();

            if(dimension != null){
                Connection conn = this.dimensionDO.getConnection();
                String ownerName = dimension.getOwnerName();
                String dimName = this.dimensionDO.getDimension().getName();
                String action = "REFRESH";

                List hierarchies = this.dimensionDO.getHierarchyDOs();
                List<String> menuOptions = new ArrayList<String>();
                List<String[]> hierMvsqls;
                int index = 0;
                for(Iterator it = hierarchies.iterator(); it.hasNext();){
                    UHierarchyDO hierDO  = (UHierarchyDO)it.next();
                    String  hierName = hierDO.getName();
                    try {
                        hierMvsqls = MaterializedViewBO.getDimensionMVMetadata(conn, ownerName, dimName, hierName, action);
                    } catch (SQLException e) {
                        Logger.logError(func, e);
                        throw e;
                    } catch (Exception e) {
                        Logger.logError(func, e);
                        throw e;
                    }
                    hierMvsqls.add(0, new String[]{"HIERARCHY", hierName});
                    data.addAll(index, hierMvsqls);
                    index += hierMvsqls.size();
                }
            }
        }
        return data;
    }

    /**
     * Null when there is no dimension or its organization is not an AW organization.
     */
    public AWPrimaryDimensionOrganization getAWPrimaryDimensionOrganization(){
        PrimaryDimensionOrganization pdOrg = null;
        AWPrimaryDimensionOrganization awPdOrg = null;

        MdmPrimaryDimension dimension = this.dimensionDO.getDimension();

        if(dimension != null){
            pdOrg =  dimension.getOrganization();

            if(pdOrg instanceof AWPrimaryDimensionOrganization){
                awPdOrg = (AWPrimaryDimensionOrganization)pdOrg;
            }
        }
        return awPdOrg;
    }


    /**
     * Maps the refresh flag to "COMPLETE_REFRESH" when on and "NONE" when off; only
     * setMVRefreshEnable calls it.
     */
    private void setMVOption(){
         if(getMVRefreshEnable()){
             m_MVOption = "COMPLETE_REFRESH";
         }
         else{
             m_MVOption = "NONE";
         }
    }


    @Override
    public String getMVOption(){
        return m_MVOption;
    }


    /**
     * Needs an AW organization, which is used without a null check. When refresh is off but the
     * stored option is not "NONE", the dimension object turns the view off instead of the option
     * being set. The refresh properties and the STAR_CONSISTENT rule are written in every case.
     * Unique-key attributes are created only when the dimension reports the view as on.
     */
    @Override
    public void setMVOptionAndProperties(){
        AWPrimaryDimensionOrganization awPrimaryDimensionOrganization = getAWPrimaryDimensionOrganization();
        if(!getMVRefreshEnable() && !awPrimaryDimensionOrganization.getMVOption().equalsIgnoreCase("NONE")){
            this.dimensionDO.turnOffMV();
        } else{
            awPrimaryDimensionOrganization.setMVOption(getMVOption());
        }

        setMVProperties(awPrimaryDimensionOrganization);

        awPrimaryDimensionOrganization.setHierarchyConsistencyRule ("STAR_CONSISTENT");
        if(this.dimensionDO.isMVOn()) {
            this.dimensionDO.createUniqueKeyAttrs(null);
        }
    }


    /**
     * Copies the five edited properties into the creation options, creating them if absent.
     */
    private void setMVProperties(AWPrimaryDimensionOrganization awPrimaryDimensionOrganization){
        MVCreationOptions mvCreationOptions = awPrimaryDimensionOrganization.findOrCreateMVCreationOptions();
        mvCreationOptions.setRefreshType(getMVMethod());
        mvCreationOptions.setRefreshOnOption(getMVMode());
        mvCreationOptions.setRefreshStartWithExpression(getMVStart());
        mvCreationOptions.setRefreshNextExpression(getMVNext());
        mvCreationOptions.setUsingConstraints(getMVConstraints());
    }

    /**
     * Refresh counts as enabled for any option other than "NONE". Properties are read only from
     * persistent creation options; non-persistent ones reset the fields to the defaults, which
     * equal the field initializers. Without an AW organization or creation options, the affected
     * fields keep their values.
     */
    @Override
    public void getMVOptionAndProperties(){
        AWPrimaryDimensionOrganization awPrimaryDimensionOrganization = getAWPrimaryDimensionOrganization();
        if(awPrimaryDimensionOrganization != null){
            m_MVOption = awPrimaryDimensionOrganization.getMVOption();

            if(m_MVOption.equals("NONE"))
                m_MVRefreshEnable = false;
            else
                m_MVRefreshEnable = true;

            MVCreationOptions mvCreationOptions = awPrimaryDimensionOrganization.getMVCreationOptions();
            if(mvCreationOptions != null){
                if(mvCreationOptions.isPersistent()){
                    m_MVMethod = mvCreationOptions.getRefreshType();
                    m_MVMode = mvCreationOptions.getRefreshOnOption();
                    m_MVStart = mvCreationOptions.getRefreshStartWithExpression();
                    m_MVNext = mvCreationOptions.getRefreshNextExpression();
                    m_MVConstraints = mvCreationOptions.getUsingConstraints();
                }
                else{
                    m_MVMethod = "COMPLETE";
                    m_MVMode = "DEMAND";
                    m_MVStart = "";
                    m_MVNext = "";
                    m_MVConstraints = "TRUSTED";
                }
            }
        }
    }


    /**
     * True when any MV-enabled cube of the workspace lists a dimension whose name equals this one,
     * case-sensitive; the first match ends both loops.
     */
    public boolean isDimensionUsedInCubeWithMV() {
        boolean isUsed = false;
        for(UCubeDO it: dimensionDO.getWorkspaceDO().getCubeDOs()){
            if(it.isMVOn()){ // The parent cube definitions set to MV option
                List uDimensionDOs = it.getDimensionDOs();
                String dimensionDOName = getUDimensionDO().getName();
                for(Iterator iter = uDimensionDOs.iterator(); iter.hasNext(); ){
                    UDimensionPreSummarizationDO item = (UDimensionPreSummarizationDO)iter.next();
                    if(item.getName().equals(dimensionDOName)){
                        isUsed = true;
                        break;
                    }
                }
            }
            if(isUsed){
                break;
            }
        }

         return isUsed;
    }


    // "NONE" --- MaterialiedView option is not needed
    // "COMPLETE_REFRESH" --- MaterialiedView option
    private String m_MVOption = "NONE";

    // Default MaterialiedView properties
    private boolean m_MVRefreshEnable = false;
    /**
     * Defaults used until getMVOptionAndProperties loads persisted values.
     */
    private String m_MVMethod = "COMPLETE";
    private String m_MVMode = "DEMAND";
    private String m_MVStart = "";
    private String m_MVNext = "";
    private String m_MVConstraints = "TRUSTED";

    /**
     * Set once by the constructor; every lookup goes through it.
     */
    private UDimensionDO dimensionDO = null;
}
