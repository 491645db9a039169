package oracle.olap.awm.dataobject.olapi;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.dataobject.dialog.olapi.datasecurity.AccessControlEntry;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.ORASUtil;
import oracle.olapi.metadata.mdm.MdmCube;
import oracle.olapi.metadata.mdm.MdmObject;
import oracle.olapi.metadata.mdm.MdmPrimaryDimension;

/**
 * The data security of a dimension or a cube: its data security policy and the instance sets
 * (each a realm of the policy protected by an access control list).
 */
public class UDataSecurityDO extends UModelDO
{
    /** Values of the transaction action: none, create, update. */
    public static final int NO_ACTION = 0;
    /**
     * Only stored and copied here; this class does not act on them itself.
     */
    public static final int CREATE_ACTION = 1;
    public static final int UPDATE_ACTION = 2;

    public UDataSecurityDO(WorkspaceDO wdo, UDimensionDO dimensionDO)
    {
        super(wdo, dimensionDO.getDimension());
        m_dimensionDO = dimensionDO;
        // Reading runs in the constructor, so creating the object queries the database for the
        // policy.
        readInstanceSets();
    }

    public UDataSecurityDO(WorkspaceDO wdo, UCubeDO cubeDO)
    {
        super(wdo, cubeDO.getCube());
        m_cubeDO = cubeDO;
        readInstanceSets();
    }

    /**
     * An instance set per realm of the object's policy, its realm the rule of its members.
     */
    private void readInstanceSets()
    {
        try {
            m_dspDO = ORASUtil.getDSPDO(getConnection(), getDSPName());
            for (URealmDO realmDO : m_dspDO.getRealmDOs()) {
                // Chooses the dimension or the cube form of the instance set by whether a
                // dimension was given.
                UInstanceSetDO instanceSet = isDim() ? new UInstanceSetDO(this, getWorkspaceDO(), getDimension(), realmDO)
                                             : new UInstanceSetDO(this, getWorkspaceDO(), (MdmCube) getMetadataObject(), realmDO);
                // the realm is the rule of the instance set's members
                instanceSet.setEnumRule(realmDO.getRealm());
                m_instanceSets.add(instanceSet);
            }
        }
        catch (SQLException e) {
            // On a database error the instance sets read so far are kept and the error is only
            // logged.
            Logger.logError("UDataSecurityDO.readInstanceSets", e);
        }
    }

    public boolean isDim()
    {
        return m_dimensionDO != null;
    }

    public UDimensionDO getDimensionDO()
    {
        return m_dimensionDO;
    }

    public UCubeDO getCubeDO()
    {
        return m_cubeDO;
    }

    public MdmPrimaryDimension getDimension()
    {
        // Null for the data security of a cube.
        return m_dimensionDO == null ? null : m_dimensionDO.getDimension();
    }

    public DataObject getParent()
    {
        // The cast gives the conditional the type DataObject, which the two branches otherwise do
        // not share.
        return isDim() ? (DataObject) m_dimensionDO : m_cubeDO;
    }

    public String getCurrentUser()
    {
        return getUsername();
    }

    /**
     * The name of the object's data security policy.
     */
    public String getDSPName()
    {
        MdmObject mdo = getMetadataObject();
        return ORASUtil.createDSPName(mdo.getOwner().getName(), mdo.getName());
    }

    public UDSPDO getDSPDO()
    {
        return m_dspDO;
    }

    public boolean isDSPCreated()
    {
        // A policy counts as created only when it was read back with a non-empty name.
        return m_dspDO != null && m_dspDO.getName() != null && m_dspDO.getName().length() > 0;
    }

    public List<UInstanceSetDO> getInstanceSetList()
    {
        return m_instanceSets;
    }

    public void addNewInstanceSetDO(UInstanceSetDO instanceSetDO)
    {
        // Keeps the list free of duplicates, as judged by equals.
        if (!m_instanceSets.contains(instanceSetDO))
            m_instanceSets.add(instanceSetDO);
    }

    public void removeInstanceSetDO(UInstanceSetDO instanceSetDO)
    {
        m_instanceSets.remove(instanceSetDO);
    }

    public int getTransactionAction()
    {
        return m_transactionAction;
    }

    public void setTransactionAction(int transactionAction)
    {
        m_transactionAction = transactionAction;
    }

    /**
     * Creates an access control list with these entries and adds it, as a realm, to the object's
     * policy, creating and enabling the policy first when it does not exist.
     */
    public void createACLDocument(List<AccessControlEntry> entries, String aclName, String description, String realm)
        throws SQLException
    {
        Connection conn = getConnection();
        MdmObject mdo = getMetadataObject();
        // The list is created before the policy, since the realm below refers to it by name.
        ORASUtil.createACL(conn, aclName, description, entries);
        // The policy is created and enabled only once, on the first list added.
        if (!isDSPCreated()) {
            ORASUtil.createDSP(conn, getDSPName(), null, ORASUtil.createDSPDescription(mdo.getOwner().getName(), mdo.getName()));
            ORASUtil.enableOLAPDSP(conn, getDSPName(), mdo.getOwner().getName(), mdo.getName());
        }
        List<String> aclNames = new ArrayList<String>();
        aclNames.add(aclName);
        ORASUtil.appendRealmConstraints(conn, getDSPName(), realm, aclNames);
        // Read again so that isDSPCreated and the realms reflect what the database now holds.
        m_dspDO = ORASUtil.getDSPDO(conn, getDSPName());
    }

    /**
     * Gives an access control list these entries and description.
     */
    public void updateACLDocument(List<AccessControlEntry> entries, String aclName, String description)
        throws SQLException
    {
        ORASUtil.appendACEs(getConnection(), aclName, description, entries);
    }

    /**
     * Drops the object's policy, once it has no instance set left.
     */
    public void deleteDocument()
    {
        MdmObject mdo = getMetadataObject();
        try {
            // The policy is disabled on the object before it is dropped.
            ORASUtil.disableOLAPDSP(getConnection(), mdo.getOwner().getName(), mdo.getName());
            ORASUtil.deleteDSP(getConnection(), getDSPName());
            // Cleared only when both calls succeed; after an error the old policy stays recorded.
            m_dspDO = null;
        }
        catch (SQLException e) {
            Logger.logError("UDataSecurityDO.deleteDocument", e);
        }
    }

    public void update(Connection conn, UDataSecurityDO data)
    {
        // Updating from itself would copy its own list, so that case is skipped.
        if (data != this) {
            // Copies the list, not the instance sets in it, which stay shared.
            m_instanceSets = new ArrayList<UInstanceSetDO>(data.m_instanceSets);
            m_transactionAction = data.m_transactionAction;
        }
    }

    public void copyState(DataObject dataObject)
    {
        super.copyState(dataObject);
        UDataSecurityDO o = (UDataSecurityDO) dataObject;
        m_dimensionDO = o.m_dimensionDO;
        m_cubeDO = o.m_cubeDO;
        m_dspDO = o.m_dspDO;
        m_instanceSets = new ArrayList<UInstanceSetDO>(o.m_instanceSets);
        m_transactionAction = o.m_transactionAction;
    }

    private UDimensionDO m_dimensionDO;
    private UCubeDO m_cubeDO;
    private UDSPDO m_dspDO;
    private List<UInstanceSetDO> m_instanceSets = new ArrayList<UInstanceSetDO>();
    private int m_transactionAction = NO_ACTION;
}
