/*
 * Wraps a dimension hierarchy's metadata for editing. The default, level-hierarchy, ragged and
 * skip-level flags are read from the metadata at construction and on init, and the level list is
 * built on first use from the metadata's hierarchy levels. Edits stay in these fields and the
 * level list until create or update writes them back through writeLevels, which rebuilds the
 * hierarchy's levels in the edited order. The compatibility checks compare the edited levels and
 * flags with the stored hierarchy to decide whether materialized views, level mappings or a reload
 * are affected.
 */
package oracle.olap.awm.dataobject.olapi;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olapi.metadata.mdm.MdmHierarchy;
import oracle.olapi.metadata.mdm.MdmHierarchyLevel;
import oracle.olapi.metadata.mdm.MdmLevelHierarchy;
import oracle.olapi.metadata.mdm.MdmPrimaryDimension;

/**
 * A hierarchy of a dimension: a level hierarchy with its ordered levels, or a value hierarchy.
 */
public class UHierarchyDO extends UModelDO
{
    public UHierarchyDO(WorkspaceDO wdo, UDimensionDO dimensionDO, MdmHierarchy hierarchy)
    {
        super(wdo, hierarchy);
        m_dimensionDO = dimensionDO;
        // Runs after the parent has stored the hierarchy and the dimension is set, since both are
        // read here.
        readMetadata();
    }

    /**
     * Reads the flags of the hierarchy from its metadata; a new hierarchy is a level hierarchy.
     */
    public void readMetadata()
    {
        MdmHierarchy hier = getHierarchy();
        // A null list makes getHierarchyLevelDOs build the levels again from the metadata on its
        // next call.
        m_hierarchyLevelDOs = null;
        // A hierarchy not yet created has no stored flags, so it counts as a level hierarchy and
        // the other flags keep their values.
        if (hier == null) {
            m_isLevelHierarchy = true;
            return;
        }
        m_isDefault = hier.isDefaultHierarchy();
        m_isLevelHierarchy = hier instanceof MdmLevelHierarchy;
        // Ragged and skip-level exist only on level hierarchies; for a value hierarchy they keep
        // their earlier values.
        if (m_isLevelHierarchy) {
            m_isRagged = ((MdmLevelHierarchy) hier).isRagged();
            m_isSkipLevel = ((MdmLevelHierarchy) hier).isSkipLevel();
        }
    }

    public void init()
    {
        super.init();
        // Reading the metadata again overwrites edited flags and drops the cached level list.
        readMetadata();
    }

    public MdmHierarchy getHierarchy()
    {
        return (MdmHierarchy) getMetadataObject();
    }

    public UDimensionDO getDimensionDO()
    {
        return m_dimensionDO;
    }

    public DataObject getParent()
    {
        return m_dimensionDO;
    }

    /**
     * The levels of the hierarchy, from the top down.
     */
    public List<UHierarchyLevelDO> getHierarchyLevelDOs()
    {
        if (m_hierarchyLevelDOs == null) {
            m_hierarchyLevelDOs = new ArrayList<UHierarchyLevelDO>();
            // A value hierarchy, or one not yet created, gets an empty list, which is cached and
            // grows through addHierarchyLevelDO.
            if (getHierarchy() instanceof MdmLevelHierarchy) {
                for (Object o : ((MdmLevelHierarchy) getHierarchy()).getHierarchyLevels())
                    m_hierarchyLevelDOs.add(new UHierarchyLevelDO(this, (MdmHierarchyLevel) o));
            }
        }
        return m_hierarchyLevelDOs;
    }

    /**
     * Empties the level list, to be filled again with addHierarchyLevelDO.
     */
    public void initialiseHierarchyLevelDOs()
    {
        // Unlike null, an empty list stops getHierarchyLevelDOs from reading the metadata levels,
        // so only the levels added afterwards remain.
        m_hierarchyLevelDOs = new ArrayList<UHierarchyLevelDO>();
    }

    public void addHierarchyLevelDO(UHierarchyLevelDO hierarchyLevelDO)
    {
        getHierarchyLevelDOs().add(hierarchyLevelDO);
    }

    public boolean getIsDefault()
    {
        return m_isDefault;
    }

    public void setIsDefault(boolean isDefault)
    {
        m_isDefault = isDefault;
    }

    public boolean isLevelHierarchy()
    {
        return m_isLevelHierarchy;
    }

    public void setIsLevelHierarchy(boolean isLevelHierarchy)
    {
        m_isLevelHierarchy = isLevelHierarchy;
    }

    public boolean isRagged()
    {
        return m_isRagged;
    }

    public void setIsRagged(boolean isRagged)
    {
        m_isRagged = isRagged;
    }

    public boolean isSkipLevel()
    {
        return m_isSkipLevel;
    }

    public void setIsSkipLevel(boolean isSkipLevel)
    {
        m_isSkipLevel = isSkipLevel;
    }

    /**
     * Selects or clears every level of the hierarchy with the hierarchy itself.
     */
    public void setSelectedAll(boolean selected)
    {
        setSelected(selected);
        // This call may build the level list from the metadata before the levels are marked.
        for (UHierarchyLevelDO hldo : getHierarchyLevelDOs())
            hldo.setSelected(selected);
    }

    /**
     * True when a level of the dimension has the hierarchy's name.
     */
    public boolean isNameSameAsLevel()
    {
        // Names are compared without case, so a hierarchy "Year" matches a level "YEAR".
        for (ULevelDO ldo : m_dimensionDO.getLevelDOs())
            if (ldo.getName().equalsIgnoreCase(getName()))
                return true;
        return false;
    }

    /**
     * True when the edit keeps the levels of the stored hierarchy, in order, and its flags: the
     * materialized views of the dimension stay valid.
     */
    public boolean isMVCompatibleChange()
    {
        MdmHierarchy hier = getHierarchy();
        // Without a stored level hierarchy, the edit is compatible only if it is not a level
        // hierarchy either; a new hierarchy counts as one, so it gives false unless the flag was
        // cleared.
        if (!(hier instanceof MdmLevelHierarchy))
            return !m_isLevelHierarchy;
        MdmLevelHierarchy lh = (MdmLevelHierarchy) hier;
        // List equality needs the same names in the same order: stored [YEAR, QUARTER, MONTH]
        // against edited [YEAR, MONTH] gives false.
        return m_isLevelHierarchy && lh.isRagged() == m_isRagged && lh.isSkipLevel() == m_isSkipLevel
            && storedLevelNames().equals(levelNames());
    }

    /**
     * True when the stored levels keep their order among the edited ones, so the level mappings
     * stay consistent: levels may be added, none removed or moved.
     */
    public boolean isConsistentMappingCompatibleChange()
    {
        List<String> stored = storedLevelNames();
        List<String> edited = levelNames();
        // For stored [YEAR, MONTH] and edited [YEAR, QUARTER, MONTH], YEAR is at 0 and MONTH at 2,
        // both rising, so true; swapping them makes MONTH's index fall and gives false; no stored
        // levels gives true.
        int last = -1;
        for (String name : stored) {
            int i = edited.indexOf(name);
            // A removed level has index -1, never above last, so it fails the same way as a moved
            // level.
            if (i <= last)
                return false;
            last = i;
        }
        return true;
    }

    /**
     * True when the edited hierarchy must be loaded again: it changes a stored hierarchy of a
     * dimension that is already maintained.
     */
    public boolean isRebuildNecessary() throws SQLException
    {
        // Evaluation stops early: a new hierarchy never needs a rebuild, and the view name is
        // queried only for an incompatible change.
        return getHierarchy() != null && !isMVCompatibleChange() && getDimensionDO().getDimension().getETViewName() != null;
    }

    private List<String> levelNames()
    {
        List<String> names = new ArrayList<String>();
        for (UHierarchyLevelDO hldo : getHierarchyLevelDOs())
            names.add(hldo.getLevelName());
        return names;
    }

    private List<String> storedLevelNames()
    {
        List<String> names = new ArrayList<String>();
        if (getHierarchy() instanceof MdmLevelHierarchy)
            for (Object o : ((MdmLevelHierarchy) getHierarchy()).getHierarchyLevels())
                names.add(((MdmHierarchyLevel) o).getDimensionLevel().getName());
        return names;
    }

    //  ========================================================================
    //  DataObject overrides
    //  ========================================================================

    public void create(Connection conn) throws Exception
    {
        MdmPrimaryDimension dim = m_dimensionDO.getDimension();
        MdmLevelHierarchy hier = dim.findOrCreateLevelHierarchy(getName());
        // Attached before super.create, so getHierarchy returns the new hierarchy from here on.
        setMetadataObject(hier);
        // Create writes this object's own levels and flags, while update writes those of the
        // edited copy.
        writeLevels(hier, this);
        super.create(conn);
    }

    public void update(Connection conn, DataObject data) throws Exception
    {
        UHierarchyDO uhdo = (UHierarchyDO) data;
        // A value hierarchy has no levels to write, so only the base class update runs.
        if (getHierarchy() instanceof MdmLevelHierarchy)
            writeLevels((MdmLevelHierarchy) getHierarchy(), uhdo);
        super.update(conn, data);
        // The levels are read again from the hierarchy just written.
        m_hierarchyLevelDOs = null;
    }

    public void delete(Connection conn) throws SQLException
    {
        MdmPrimaryDimension dim = m_dimensionDO.getDimension();
        // The hierarchy leaves the dimension before the reset, so the dimension's re-read no
        // longer finds it.
        dim.removeHierarchy(getHierarchy());
        // the dimension reads its hierarchies again for the navigator
        m_dimensionDO.reset();
        super.delete(conn);
    }

    private void writeLevels(MdmLevelHierarchy hier, UHierarchyDO uhdo)
    {
        hier.setIsRagged(uhdo.m_isRagged);
        hier.setIsSkipLevel(uhdo.m_isSkipLevel);
        // Looping over a copy lets each level be removed from the hierarchy; the edited levels are
        // then added back in their order.
        for (Object o : new ArrayList(hier.getHierarchyLevels()))
            hier.removeHierarchyLevel((MdmHierarchyLevel) o);
        for (UHierarchyLevelDO hldo : uhdo.getHierarchyLevelDOs()) {
            // The level that each edit made gets its hierarchy level attached, including one
            // chosen before the hierarchy level existed.
            MdmHierarchyLevel hl = hier.findOrCreateHierarchyLevel(hldo.getLevelDO().getLevel());
            hldo.setMetadataObject(hl);
        }
        MdmPrimaryDimension dim = m_dimensionDO.getDimension();
        // Only a true flag is written; a cleared flag leaves the dimension's default hierarchy as
        // it was.
        if (uhdo.m_isDefault)
            dim.setDefaultHierarchy(hier);
    }

    public boolean isDuplicate()
    {
        // Duplicates are checked against every hierarchy of the dimension.
        return isDuplicate(m_dimensionDO.getDimension().getHierarchies());
    }

    public void copyState(DataObject dataObject)
    {
        super.copyState(dataObject);
        // The cast throws ClassCastException for any other type of data object.
        UHierarchyDO uhdo = (UHierarchyDO) dataObject;
        m_dimensionDO = uhdo.m_dimensionDO;
        m_isDefault = uhdo.m_isDefault;
        m_isLevelHierarchy = uhdo.m_isLevelHierarchy;
        m_isRagged = uhdo.m_isRagged;
        m_isSkipLevel = uhdo.m_isSkipLevel;
        // Copying the list keeps additions to one object's list out of the other's, though both
        // share the same level objects.
        m_hierarchyLevelDOs = uhdo.m_hierarchyLevelDOs == null ? null : new ArrayList<UHierarchyLevelDO>(uhdo.m_hierarchyLevelDOs);
    }

    private UDimensionDO m_dimensionDO;
    private List<UHierarchyLevelDO> m_hierarchyLevelDOs;
    private boolean m_isDefault;
    private boolean m_isLevelHierarchy;
    private boolean m_isRagged;
    private boolean m_isSkipLevel;
}
