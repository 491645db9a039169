/*
 * Wraps the link between a hierarchy and one of its levels, and holds a level locally until the
 * association object exists. getLevelDO lazily wraps the level for the same workspace. equals
 * matches either another association or a LevelDO of the same level. createMaps passes this
 * association's mapped columns on to the level's own dimension map when there are no attribute
 * projections.
 */
package oracle.olap.awm.dataobject.modeler;

import java.util.ArrayList;
import java.util.Iterator;

import oracle.AWXML.BaseObject;
import oracle.AWXML.Dimension;
import oracle.AWXML.Hierarchy;
import oracle.AWXML.HierarchyLevelAssociation;
import oracle.AWXML.Level;

/**
 * The wrapper class for HierarchyLevelAssociation model object
 *
 */
public class HierarchyLevelDO extends ModelDO {
    public HierarchyLevelDO() {
    }

    public HierarchyLevelDO(BaseObject o) {
        super(o);
    }

    public HierarchyLevelAssociation getModelObject() {
        return (HierarchyLevelAssociation)getBaseObject();
    }

    public Dimension getOwnerDimension(){
        return (Dimension)((getModelObject().getLevel().getOwner()));
    }

    /**
     * Before the association object exists the level is kept in m_level; once it exists, the level
     * goes to the object and m_level is left as it was.
     */
    public void setLevel(Level level){
        if (getModelObject() != null){
            getModelObject().setLevel(level);
        }else{
            m_level = level;
        }
    }

    public Level getLevel(){
        if (getBaseObject() != null){
            return getModelObject().getLevel();
        }else{
            return m_level;
        }
    }

    /**
     * Built on the first call and cached, so a later setLevel is not reflected until init clears
     * the cache.
     */
    public LevelDO getLevelDO(){
        if (m_levelDO == null){
            m_levelDO = new LevelDO(getLevel());
            m_levelDO.setWorkspaceDO(getWorkspaceDO());
        }
        return m_levelDO;
    }

    public Hierarchy getHierarchy(){
        if (getBaseObject() != null){
            return (Hierarchy)getModelObject().getOwner();
        }
        return null;
    }

    /**
     * Equal if the model objects or their ids match, or if a LevelDO
     * has the id of this association's level.
     */
    public boolean equals(Object o){
        // This object and the other HierarchyLevelDO must both wrap a model object, or the
        // comparisons throw NullPointerException.
        if (o instanceof HierarchyLevelDO){
            HierarchyLevelDO hlDO = (HierarchyLevelDO)o;
            if (getModelObject().equals(hlDO.getModelObject())){
                return true;
            }
            if (getModelObject().getId().equals(hlDO.getModelObject().getId())){
                return true;
            }
        }
        // A LevelDO whose model id equals this association's level id counts as equal, so an
        // association for level L matches the LevelDO of L.
        if (o instanceof LevelDO){
            LevelDO lDO = (LevelDO)o;
            Level level = getModelObject().getLevel();
            if (lDO.getModelObject().getId().equals(level.getId())){
                return true;
            }
        }
        return false;
    }

    public void init(){
        super.init();
        m_levelDO = null;
        m_level = null;
    }

    public void createMaps(DimensionDO dimensionDO){
        super.createMaps(dimensionDO);
        // Columns are copied only when there are no attribute projections; both maps used are
        // first elements, and firstElement throws NoSuchElementException on an empty map list.
        if (getAttributeProjectionDOs().size() == 0){
            LevelDO levelDO = getLevelDO();
            ModelDO levelDimensionMapDO = (ModelDO)levelDO.getDimensionMaps().firstElement();
            ModelDO dimensionMapDO = (ModelDO)getDimensionMaps().firstElement();
            ArrayList al = new ArrayList();
            Iterator iterator = dimensionMapDO.getColumns().iterator();
            while(iterator.hasNext()){
                ModelDO colDO = (ModelDO)iterator.next();
                levelDimensionMapDO.setColumn(colDO.getColumn());
            }
            // The level builds its own maps after receiving the columns.
            levelDO.createMaps(dimensionDO);
        }
    }

    private Level m_level = null;
    private LevelDO m_levelDO = null;
}
