/*
 * Wraps one OLAP organizational schema used as a measure folder and caches, one level deep, its
 * child folders and the measures whose cubes belong to this workspace's analytic workspace.
 * Building a folder runs readMetadata, which constructs a data object for every child folder, and
 * each of those reads its own children in turn, so constructing the root loads the whole folder
 * tree. Edits are made on the cached lists. create and update then push them back to the folder's
 * metadata through updateMetadata, which adds measures that are cached but missing and removes
 * workspace measures that are no longer cached. Clones share the cached lists with the original.
 */
package oracle.olap.awm.dataobject.olapi;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olapi.metadata.deployment.AW;
import oracle.olapi.metadata.deployment.AWCubeOrganization;
import oracle.olapi.metadata.deployment.CubeOrganization;
import oracle.olapi.metadata.mdm.MdmCube;
import oracle.olapi.metadata.mdm.MdmDatabaseSchema;
import oracle.olapi.metadata.mdm.MdmMeasure;
import oracle.olapi.metadata.mdm.MdmOrganizationalSchema;

/**
 * This data object represents a UMeasureFolder
 */
public class UMeasureFolderDO extends UModelDO
{
    //  ========================================================================
    //  Instance Variables
    //  ========================================================================

    /**
     * List of child UMeasureDO's, cached
     */
    private List<UMeasureDO> m_measureDOs;
    
    /**
     * List of child UMeasureFolderDO's, cached
     */
    private List<UMeasureFolderDO> m_measureFolderDOs;
    
    /**
     * Parent folder, null indicates the root
     */
    private UMeasureFolderDO m_parentDO;
    
    //  ========================================================================
    //  Constructors
    //  ========================================================================

    public UMeasureFolderDO(WorkspaceDO wdo, UMeasureFolderDO parentDO, MdmOrganizationalSchema folder)
    {
        super(wdo, folder);
        m_parentDO = parentDO;
        // Reading here, after the parent is stored, fills the child lists at once; child folders
        // built inside readMetadata receive this object as their parent.
        readMetadata();
    }
    
    //  ========================================================================
    //  DataObject Overrides
    //  ========================================================================

    public void init()
    {
        super.init();
        // Rebuilds both lists from the current metadata after the superclass initialisation,
        // discarding every child cached before, including ones added with addMeasureFolderDO or
        // addMeasureDO.
        readMetadata();
    }

    public void readMetadata()
    {
        // Cached children is just a shallow list of the folders contents
        m_measureFolderDOs = new ArrayList<>();
        m_measureDOs = new ArrayList<>();

	    // A null metadata object leaves both lists empty rather than failing.
	    MdmOrganizationalSchema root = (MdmOrganizationalSchema)getMetadataObject();
		WorkspaceDO wdo = getWorkspaceDO();
	    if (root != null) {
		    List<MdmOrganizationalSchema> folderChildren = root.getOrganizationalSchemas();
		    for (MdmOrganizationalSchema mdmMeasureFolder : folderChildren) {
                UMeasureFolderDO umdfo = new UMeasureFolderDO(wdo, this, mdmMeasureFolder);
                // The child takes the metadata object's name so that name lookups such as the one
                // in refreshMeasureFolderDOs can match it.
                umdfo.setName(mdmMeasureFolder.getName());
                m_measureFolderDOs.add(umdfo);
            }
            List<MdmMeasure> measureChildren = root.getMeasures();
		    for (MdmMeasure mdmMeasure : measureChildren) {
			    // Only measures whose cube is organised in an analytic workspace are considered; a
			    // cube with any other organisation is skipped.
			    MdmCube mdmCube = mdmMeasure.getCube();
                CubeOrganization co = mdmCube.getOrganization();
                AW aw;
                if (co instanceof AWCubeOrganization) {
                    aw = ((AWCubeOrganization)co).getAW();
                    // The measure is kept when its analytic workspace is null or has exactly the
                    // workspace's name; the comparison is case-sensitive, so a measure whose cube
                    // is in workspace B is left out when this is workspace A.
                    if (aw == null || aw.getName().equals(wdo.getName())) {
                        // Each measure gets its own new cube data object, so two measures of the
                        // same cube in this folder hold separate cube objects.
                        UCubeDO ucdo = new UCubeDO(wdo, mdmCube);
                        UMeasureDO di = new UMeasureDO(wdo, ucdo, mdmMeasure);
                        m_measureDOs.add(di);
                    }
                }
		    }
	    }
    }
    
    //  ========================================================================
    //  Measure Folder - specific functions
    //  ========================================================================

    public List<UMeasureFolderDO> refreshMeasureFolderDOs()
    {
        // Merges without reloading: a metadata child folder whose name matches a cached folder,
        // ignoring case, is left as is, and only unmatched ones are built and appended. Cached
        // folders that no longer exist in the metadata are not removed. For example, with cached
        // Sales and metadata folders SALES and Costs, only Costs is added.
        MdmOrganizationalSchema root = (MdmOrganizationalSchema)getMetadataObject();
        WorkspaceDO wdo = getWorkspaceDO();
        if (root != null) {
            List<MdmOrganizationalSchema> folderChildren = root.getOrganizationalSchemas();
            for (MdmOrganizationalSchema mdmMeasureFolder : folderChildren) {
                String folderName = mdmMeasureFolder.getName();
                boolean exists = false;
                for (int i = 0; i < m_measureFolderDOs.size(); i++) {
                    UMeasureFolderDO folderDO = m_measureFolderDOs.get(i);
                    String existingName = folderDO.getName();
                    if (existingName.equalsIgnoreCase(folderName)) {
                        exists = true;
                        break;
                    }
                }
                if (!exists) {
                    UMeasureFolderDO umdfo = new UMeasureFolderDO(wdo, this, mdmMeasureFolder);
                    umdfo.setName(mdmMeasureFolder.getName());
                    m_measureFolderDOs.add(umdfo);
                }
            }
        }
        // Returns the live cached list, not a copy.
        return m_measureFolderDOs;
    }
    
    public MdmOrganizationalSchema getOrganizationalSchema()
    {
        // Throws ClassCastException if the metadata object is not an organizational schema.
        return (MdmOrganizationalSchema)getMetadataObject();
    } 
        
    public List<UMeasureFolderDO> getMeasureFolderDOs()
    {
        return m_measureFolderDOs;
    }
    
    public void addMeasureFolderDO(UMeasureFolderDO umdfo)
    {
        // Only the cache changes; a child folder is linked under this folder's metadata when the
        // child itself is created.
        m_measureFolderDOs.add(umdfo);
    }
    
    public List<UMeasureDO> getMeasureDOs()
    {
        return m_measureDOs;
    }

    public void addMeasureDO(UMeasureDO umdo)
    {
        // Only the cache changes; the measure reaches the metadata folder when create or update
        // runs updateMetadata.
        m_measureDOs.add(umdo);
    }
    
    public UMeasureFolderDO getParentFolderDO()
    {
        return m_parentDO;
    }
    
    /**
     * Reset state of folder
     */
    public void reset()
    {
        // New lists are assigned, so lists returned earlier by the getters keep their old
        // contents.
        m_measureFolderDOs = new ArrayList<>();
        m_measureDOs = new ArrayList<>();
    }

    public boolean isDuplicate()
    {
        // Passes the organizational schemas of the schema returned by getSchema to the
        // superclass's duplicate test.
        return super.isDuplicate(getSchema().getOrganizationalSchemas());
    }
    
    //  ========================================================================
    //  DataObject Overrides
    //  ========================================================================

    public void create(Connection conn) throws Exception
    {
        // A workspace is required because the folder is created in the workspace's database
        // schema.
        assert (getWorkspaceDO() != null);
        
        MdmDatabaseSchema root = getWorkspaceDO().getSchema();
        MdmOrganizationalSchema us = null;

        // An existing organizational schema with this name is reused rather than created twice.
        us = root.findOrCreateOrganizationalSchema(getName());
        // A root folder, which has no parent, lives only in the database schema. A nested folder
        // is also added under its parent's organizational schema, so the parent must already have
        // its metadata object.
        if (m_parentDO != null) {
            MdmOrganizationalSchema usParent = m_parentDO.getOrganizationalSchema();
            usParent.addOrganizationalSchema(us);                            
        }
        // The metadata object must be set before updateMetadata runs, because that method reads
        // the folder through getOrganizationalSchema on this object.
        setMetadataObject(us);
        updateMetadata(this);
        super.create(conn);
    }       

    public void delete(Connection conn) throws SQLException
    {
        // The folder is removed from the database schema first; the link from the parent is undone
        // only while the parent folder is not itself marked deleted.
        getWorkspaceDO().getSchema().removeOrganizationalSchema(getOrganizationalSchema());        
        if (m_parentDO != null && !m_parentDO.getOrganizationalSchema().isDeleted()) {
            m_parentDO.getOrganizationalSchema().removeOrganizationalSchema(getOrganizationalSchema());
        }        
        super.delete(conn);
    }

    public void update(Connection conn, DataObject data) throws Exception
    {
        // Throws ClassCastException for any other data object type. The edited object's folder and
        // cached measures drive the metadata changes, while the workspace that updateMetadata uses
        // to pick measures to remove is this object's.
        UMeasureFolderDO umfdo = (UMeasureFolderDO)data;
        updateMetadata(umfdo);
        super.update(conn, data);        
    }
    
    /**
     * Creates a shallow clone of this object
     */
    public Object clone() throws CloneNotSupportedException
    { 
        UMeasureFolderDO copy = (UMeasureFolderDO)super.clone();
        // The copy shares both cached lists with this object, so adding a child through either one
        // changes both.
        copy.m_measureDOs = m_measureDOs;
        copy.m_measureFolderDOs = m_measureFolderDOs;
        return copy;
    }    
    
    private void updateMetadata(UMeasureFolderDO dataObject)
    {
        // Check if we have any new measures
        MdmOrganizationalSchema folder = dataObject.getOrganizationalSchema();
        // First pass: a cached measure is added when the folder's measure list does not contain
        // that same measure object by equals.
        List cmeasures = folder.getMeasures();
        for (UMeasureDO umdo : dataObject.getMeasureDOs()) {
            MdmMeasure mdmMeasure = umdo.getMeasure();
            if (!cmeasures.contains(mdmMeasure)) {
                folder.addMeasure(mdmMeasure);
            }
        }
        // Check if measures have been deleted
        List cachedMeasureDOs = dataObject.getMeasureDOs();
        // Removals are gathered first and applied after the loop, so the folder is not changed
        // while its measure list is being iterated.
        List measuresToRemove = new ArrayList();
        for (Iterator iter = cmeasures.iterator(); iter.hasNext();) {
            MdmMeasure mmeasure = (MdmMeasure)iter.next();
            boolean exists = false;
            for (Iterator iterator = cachedMeasureDOs.iterator(); iterator.hasNext();) {
                UMeasureDO mdo = (UMeasureDO)iterator.next();
                String measureCubeAW = mdo.getMeasure().getCube().getOwnerName();
                String measureCubeName = mdo.getMeasure().getCube().getName();
                String measureName = mdo.getName();
                // A folder measure matches a cached one when measure name, cube name and cube
                // owner all agree, ignoring case; for example, cached M1 on cube C1 owned by W
                // matches folder measure m1 on c1 owned by w.
                if (mmeasure.getName().equalsIgnoreCase(measureName) && mmeasure.getCube().getName().equalsIgnoreCase(measureCubeName)
                        && mmeasure.getCube().getOwnerName().equalsIgnoreCase(measureCubeAW)) {
                    exists = true;
                    break;
                }
            }
            if (!exists) {
                // Check to see if the cube in this workspace?
                CubeOrganization co = mmeasure.getCube().getOrganization();
                AW aw;
                if (co instanceof AWCubeOrganization) {
                    aw = ((AWCubeOrganization)co).getAW();
                    // Only unmatched measures whose cube is in an analytic workspace with exactly
                    // this workspace's name are removed. Measures from other workspaces stay in
                    // the folder, matching readMetadata, which never caches them; measures whose
                    // workspace is null also stay.
                    if (aw != null && aw.getName().equals(getWorkspaceDO().getName())) {
                        measuresToRemove.add(mmeasure);
                    }
                }
            }
        }
        if (measuresToRemove.size() > 0) {
            for (Iterator iterator = measuresToRemove.iterator(); iterator.hasNext();) {
                MdmMeasure mdm = (MdmMeasure)iterator.next();
                folder.removeMeasure(mdm);
            }
        }        
    }
}
