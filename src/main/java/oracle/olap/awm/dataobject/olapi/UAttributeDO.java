package oracle.olap.awm.dataobject.olapi;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import oracle.olap.app.db.DatabaseUtils;
import oracle.olap.app.db.RowSetCallBack;
import oracle.olap.awm.businessobject.SchemaBO;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.util.OracleSQLDataType;
import oracle.olapi.metadata.deployment.AWAttributeOrganization;
import oracle.olapi.metadata.deployment.AWPrimaryDimensionOrganization;
import oracle.olapi.metadata.deployment.PrimaryDimensionOrganization;
import oracle.olapi.metadata.mapping.AttributeMap;
import oracle.olapi.metadata.mapping.DimensionMap;
import oracle.olapi.metadata.mapping.HierarchyLevelMap;
import oracle.olapi.metadata.mdm.MdmAttribute;
import oracle.olapi.metadata.mdm.MdmBaseAttribute;
import oracle.olapi.metadata.mdm.MdmDescriptionType;
import oracle.olapi.metadata.mdm.MdmDimensionLevel;
import oracle.olapi.metadata.mdm.MdmHierarchy;
import oracle.olapi.metadata.mdm.MdmHierarchyLevel;
import oracle.olapi.metadata.mdm.MdmLevelHierarchy;
import oracle.olapi.metadata.mdm.MdmPrimaryDimension;
import oracle.olapi.metadata.mdm.MdmTimeDimension;
import oracle.olapi.metadata.mdm.MdmValueHierarchy;
import oracle.olapi.syntax.DataType;
import oracle.olapi.syntax.Expression;
import oracle.olapi.syntax.SQLDataType;

/**
 * A wrapper for a MdmAttribute
 *
 */
public class UAttributeDO extends UModelDO
{
  /**
   * These are the different classifications for attributes
   */
  public enum Classification { USER, END_DATE, TIME_SPAN, DEFAULT_ORDER, MEMBER_LONG_DESCRIPTION, MEMBER_SHORT_DESCRIPTION, MEMBER_VISIBLE, UNIQUE_ATTRIBUTE, STAR_LEVEL_ATTRIBUTE };

  /**
   * The Dimension DO
   * @element-type UDimensionDO
   */
  private UDimensionDO m_dimensionDO;

  /**
   * The parent Dimension DO
   * @element-type UDimensionDO
   */
  private UDimensionDO m_parentDimensionDO;

  /**
   * The Classification
   */
  private Classification m_classification;

  /**
   * True if multi-lingual
   */
  private boolean m_multiLingual;

  /**
   * Index flag
   */
  private boolean m_index;

  /**
   * Default order flag
   */
  private boolean m_defaultOrder;

  /**
   * True if this is a star relationship attribute
   */
  private boolean m_starAttribute;

  /**
   * The unique Level DO
   * @element-type ULevelDO
   */
  private ULevelDO m_uniqueLevelDO;

  /**
   * @label The data type
   */
  private OracleSQLDataType m_dataType;

  /**
   * @label Synch data type
   */
  private boolean m_syncDataType;

  /**
   * Create a new UAttributeDO
   * @param wdo          The pertinate WorkspaceDO
   * @param dimensionDO  The Dimension DO
   * @param attribute The MdmAttribute
   */
  public UAttributeDO(WorkspaceDO wdo, UDimensionDO dimensionDO, MdmAttribute attribute)
  {
    super(wdo, attribute);
    m_parentDimensionDO = dimensionDO;
    MdmPrimaryDimension dim = m_parentDimensionDO.getDimension();
    m_classification = Classification.USER;
    m_dataType = new OracleSQLDataType("VARCHAR2");
    // New attributes default to star and VARCHAR2 until readMetadata reads the real values.
    m_starAttribute = true;
  }

  /**
   * Get the Classification
   * @return - the Classification
   */
  public Classification getClassification()
  {
    return m_classification;
  }

  /**
   * Set the Classification
   * @param classification - The Classification
   */
  public void setClassification(Classification classification)
  {
    m_classification = classification;
  }
  
  /**
   * Is this a Description Type.
   * 
   * @return True if this Mdm Attribute is a Description Type.
   */
  public boolean isDescriptionType()
  {
    // Once metadata exists, the answer comes from the dimension's description roles. An unsaved
    // classification change is not reflected.
    if (getAttribute() != null)
    {
      return IsDescriptionType(getAttribute());
    }
    else if (m_classification == Classification.MEMBER_LONG_DESCRIPTION || m_classification == Classification.MEMBER_SHORT_DESCRIPTION)
      return true;
    else
      return false;
  }
  
  /**
   * Is this a Level Star Attribute.
   * 
   * @return True if this Mdm Attribute is a Level Star Attribute.
   */
  public boolean isLevelStarAttribute()
  {
    return IsLevelStarAttribute(getAttribute());
  }
  
  /**
   * Get all the Attributes for a Group
   * @return - The Attribute DOs
   */
  public  List<UAttributeDO> getMutliColAttributes()
  {
    List<UAttributeDO> result = new ArrayList<UAttributeDO>();
    MdmBaseAttribute attribute = getAttribute();
    if (attribute == null)
      return result;
    
    MdmPrimaryDimension primaryDimension = attribute.getPrimaryDimension();
    for (Iterator<MdmBaseAttribute> iter = primaryDimension.getAttributes().iterator() ; iter.hasNext() ; ) {
      MdmBaseAttribute attr = iter.next();
      // Group members are those whose group name equals this attribute's name. The new wrappers
      // are not read, so they hold constructor defaults.
      if (IsAttributeInGroup(attribute, attr))
        result.add(new UAttributeDO(getWorkspaceDO(), getParentDimensionDO(), attr));
    }        
    return result;    
  }

  /**
   * Is Default Order
   * @return - true when Default Order
   */
  public boolean isDefaultOrder()
  {
    return m_defaultOrder;
  }

  /**
    * Set Default Order
    */
  public void setIsDefaultOrder(boolean f)
  {
    m_defaultOrder = f;
  }

  /**
   * Is Multi-Lingual
   * @return - true when Multi-Lingual
   */
  public boolean isMultiLingual()
  {
    return m_multiLingual;
  }

 /**
  * Set Multi-Lingual
  */
 public void setIsMultiLingual(boolean f)
 {
   m_multiLingual = f;
 }
 
 /**
  * 
  * @return true if the underlying MdmBaseAttribute is multi-lingual.
  */
 public boolean isObjectMultiLingual()
 {
   // Once metadata exists, its flag wins over the local one.
   if (getAttribute() != null)
     return getAttribute().isMultiLingual();
   else
     return isMultiLingual();
 }

 /**
  * isIndex
  * @return - true when index
  */
 public boolean isIndex()
 {
   return m_index;
 }

 /**
  * Set index flag
  * @param f - true to set index
  */
 public void setIndex(boolean f)
 {
   m_index = f;
 }

 /**
  * Is Star Attribute
  * @return - true when Star Attribute
  */
 public boolean isStarAttribute()
 {
   return m_starAttribute;
 }

/**
  * Set star Attribute
  */
 public void setStarAttribute(boolean f)
 {
   m_starAttribute = f;
 }
 
 /**
  * Is automatic data type detection enabled
  * @return - boolean
  */
 public boolean isSyncDataType()
 {
   return m_syncDataType;
 }

 /**
  * setSyncDataType
  * @param f
  */
 public void setSyncDataType(boolean f)
 {
   m_syncDataType = f;
 }

 /**
   * Get data type
   * @return - the data type
   */
  public String getDataType()
  {
    return m_dataType.getDataType();
  }

  /**
    * Set data type
    * @param dataType
    */
   public void setDataType(String dataType)
   {
     m_dataType.setDataType(dataType);
   }

   /**
     * Set attribute's domain; does nothing
     * @param object the domain, ignored
     */
    public void setDimensionDomain(Object object)
    {
    }

   /**
    * Get the Attribute
    * @return - the Attribute
    */
    public MdmBaseAttribute getAttribute()
    {
      return (MdmBaseAttribute) getMetadataObject();
    }
 
	/**
	 * Get the parent Dimension DO
	 * @return - The parent Dimension DO
	 */
	public UDimensionDO getParentDimensionDO()
	{
		return m_parentDimensionDO;
	}

  /**
   * Get the Dimension DO
   * @return - The Dimension DO
   */
  public UDimensionDO getDimensionDO()
  {
    // This is built lazily as a separate UDimensionDO over the parent's dimension, and it holds
    // this attribute's own level and hierarchy selection.
    if (m_dimensionDO == null)
      m_dimensionDO = new UDimensionDO(getWorkspaceDO(), m_parentDimensionDO.getDimension());
    return m_dimensionDO;
  }

  /**
   * Get the Unique Level DO
   * @return - The Unique Level DO
   */
  public ULevelDO getUniqueLevelDO()
  {
    return m_uniqueLevelDO;
  }

  /**
   * set the Unique Level DO
   * @param levelDO - The Unique Level DO
   */
    public void setUniqueLevelDO(ULevelDO levelDO)
    {
      m_uniqueLevelDO = levelDO;
    }

  /**
   * init the data object state
   */
  public void readMetadata()
  {
    // The classification starts at USER, and each check below overwrites it. The order therefore
    // sets precedence: time roles, then short description, then long description, then unique key,
    // then level star attribute.
    m_classification = Classification.USER;
    MdmBaseAttribute attribute = getAttribute();
    MdmPrimaryDimension dimension = m_parentDimensionDO.getDimension();
    // An attribute that does not exist yet keeps the constructor's data type, star flag and other
    // defaults. Only the classification is reset.
    if (attribute == null)
      return;
    m_dataType = new OracleSQLDataType(attribute.getSQLDataType().getSQLText());
    setIsMultiLingual(attribute.isMultiLingual());
    m_syncDataType = attribute.allowAutoDataTypeChange();
    PrimaryDimensionOrganization dimOrg = dimension.getOrganization();
    if (dimOrg instanceof AWPrimaryDimensionOrganization) {
      AWPrimaryDimensionOrganization awOrg = (AWPrimaryDimensionOrganization) dimOrg;
      AWAttributeOrganization org = awOrg.getAttributeOrganization(attribute);
      m_index = org.createAttributeIndex();
    }

    if (dimension instanceof MdmTimeDimension) {
      MdmTimeDimension timeDimension = (MdmTimeDimension) dimension;
      if (timeDimension.getEndDateAttribute() == attribute)
        m_classification = Classification.END_DATE;
      if (timeDimension.getTimeSpanAttribute() == attribute)
        m_classification = Classification.TIME_SPAN;
    }

    MdmAttribute shortAttribute = dimension.getShortValueDescriptionAttribute();
    if (shortAttribute != null)
    {
      if (shortAttribute.equals(attribute))
        m_classification = Classification.MEMBER_SHORT_DESCRIPTION;
    }
    MdmAttribute longAttribute = dimension.getValueDescriptionAttribute();
    if (longAttribute != null)
    {
      if (longAttribute.equals(attribute))
        m_classification = Classification.MEMBER_LONG_DESCRIPTION;
    }

    // Time dimension are special, the end date and time span are always visible.
    if (m_classification == Classification.END_DATE || m_classification == Classification.TIME_SPAN) {
      UDimensionDO udimensionDO = getDimensionDO();
      udimensionDO.setSelectedAll(true);
    }

    // The break leaves only the inner loop. If the attribute is a unique key of several levels,
    // the last matching level is kept.
    for (Iterator iter = m_parentDimensionDO.getLevelDOs().iterator() ; iter.hasNext() ; ) {
      ULevelDO uldo = (ULevelDO) iter.next();
      MdmDimensionLevel level = uldo.getLevel();

      for (Iterator iter2 = level.getUniqueKeyAttributes().iterator() ; iter2.hasNext() ; ) {
        MdmBaseAttribute att = (MdmBaseAttribute) iter2.next();
        if (att.equals(attribute)) {
          m_uniqueLevelDO = uldo;
          m_classification = Classification.UNIQUE_ATTRIBUTE;
          break;
        }
      }
    }
        
    // A level star attribute is classified as such even if it is also a unique key.
    // m_uniqueLevelDO ends up as the last level that lists it.
    if (IsLevelStarAttribute(getAttribute())) {
      m_classification = Classification.STAR_LEVEL_ATTRIBUTE;
      for (Iterator iter = m_parentDimensionDO.getLevelDOs().iterator() ; iter.hasNext() ; ) {
        ULevelDO uldo = (ULevelDO) iter.next();
        MdmDimensionLevel level = uldo.getLevel();

        for (Iterator iter2 = level.getAttributes().iterator() ; iter2.hasNext() ; ) {
          MdmBaseAttribute att = (MdmBaseAttribute) iter2.next();
          if (att.equals(attribute)) {
            m_uniqueLevelDO = uldo;
            break;
          }
        }
      }
    }
    
    // Level and hierarchy selection is only rebuilt for user and description attributes. Other
    // classifications keep whatever selection the dimension DO already holds.
    if (m_classification == Classification.USER || m_classification == Classification.MEMBER_LONG_DESCRIPTION 
                                                || m_classification == Classification.MEMBER_SHORT_DESCRIPTION) {
      m_dimensionDO = getDimensionDO();

      // The selection is cleared first so that no selection from an earlier read survives.
      m_dimensionDO.setSelectedAll(false);
      
      if (attribute.isVisibleForAll()) {
        m_dimensionDO.setSelectedAll(true);
      }
      else {
        for (Iterator iter = m_dimensionDO.getLevelDOs().iterator() ; iter.hasNext() ; ) {
          ULevelDO uldo = (ULevelDO) iter.next();
          MdmDimensionLevel level = uldo.getLevel();
  
          for (Iterator iter2 = level.getAttributes().iterator() ; iter2.hasNext() ; ) {
            MdmAttribute att = (MdmAttribute) iter2.next();

            if (att.equals(attribute)) {
              uldo.setSelected(true);
            }
          }
        }
        for (Iterator iter = m_dimensionDO.getHierarchyDOs().iterator() ; iter.hasNext() ; ) {
          UHierarchyDO uhdo = (UHierarchyDO) iter.next();
          MdmHierarchy hierarchy = uhdo.getHierarchy();
          for (Iterator iter2 = hierarchy.getAttributes().iterator() ; iter2.hasNext() ; ) {
            MdmAttribute att = (MdmAttribute) iter2.next();

            if (att.equals(attribute)) {
              uhdo.setSelected(true);
            }
          }

          for (Iterator iter2 = uhdo.getHierarchyLevelDOs().iterator() ; iter2.hasNext() ; ) {
            UHierarchyLevelDO uhldo = (UHierarchyLevelDO) iter2.next();
            MdmHierarchyLevel hierarchyLevel = uhldo.getHierarchyLevel();
            for (Iterator iter3 = hierarchyLevel.getAttributes().iterator() ; iter3.hasNext() ; ) {
              MdmAttribute att = (MdmAttribute) iter3.next();
  
              if (att.equals(attribute)) {
                uhldo.setSelected(true);
              }
            }
          }
        }
      }
    }
    // This replaces the constructor's default of true with what the STAR object classification
    // says.
    m_starAttribute = IsStarAttribute(attribute);
  }

  /**
   * Get the SQL data type for the given classification name
   * @param classificationString - the name of the classification
   * @return - a SQL type string
   */
  public static String GetDataTypeForClassification(String classificationString)
  {
    // valueOf throws IllegalArgumentException for an unknown name and NullPointerException for
    // null.
    Classification classification = Classification.valueOf(classificationString);
    if (classification == Classification.TIME_SPAN)
      return (new SQLDataType(DataType.NUMBER)).getSQLText();
    else if (classification == Classification.END_DATE)
      return (new SQLDataType(DataType.DATE)).getSQLText();
    return "VARCHAR2";   
  }
  
  /**
   * @return True if any level of the attribute's dimension has a non-Level-Star attribute.
   */
  public boolean isLevelVisible()
  {
      MdmBaseAttribute baseAttr = this.getAttribute();
      if (baseAttr == null)
          return false;

      MdmPrimaryDimension pdim = baseAttr.getPrimaryDimension();

      // This returns true at the first level attribute with no group name. It returns false when
      // there are no levels or every level attribute is a level star attribute.
      for (Iterator iter1 = pdim.getDimensionLevels().iterator();iter1.hasNext();)
      {
          MdmDimensionLevel level = (MdmDimensionLevel)iter1.next();
          for (Iterator iter2 = level.getAttributes().iterator(); iter2.hasNext();)
          {
              MdmBaseAttribute att = (MdmBaseAttribute)iter2.next();
              if (UAttributeDO.IsLevelStarAttribute(att) == false)
                  return true;
          }
      }
      return false;
  }

  /**
   * @return True if Attribute Level Projection is supported.
   */
  public static boolean IsLevelProjSupported()
  {
      if (getPreference("awm.map.level"))
          return true;
      return false;

  }

  /**
   * @return True if the Oracle Attribute is a description.
   */
  public static boolean IsDescriptionType(MdmAttribute attribute)
  {

      // attribute must be non-null.
      MdmPrimaryDimension pdim = attribute.getPrimaryDimension();
      MdmAttribute shortAttr = pdim.getShortValueDescriptionAttribute();
      if (shortAttr != null)
      {
          if (shortAttr.equals(attribute))
              return true;
      }
      MdmAttribute longAttr = pdim.getValueDescriptionAttribute();
      if (longAttr != null)
      {
          if (longAttr.equals(attribute))
              return true;
      }
      return false;
  }

  /**
   * Get data type size
   * @return - the data type size
   */
   public String getDataTypeSize()
   {
     return m_dataType.getDataTypeSize();
   }

   /**
     * Set data type size
     * @param size
     */
    public void setDataTypeSize(String size)
    {
      m_dataType.setDataTypeSize(size);
    }

    /**
      * Get data type scale
      * @return - the data type scale
      */
     public String getDataTypeScale()
     {
       return m_dataType.getDataTypeScale();
     }

     /**
       * Set data type scale
       * @param scale
       */
      public void setDataTypeScale(String scale)
      {
        m_dataType.setDataTypeScale(scale);
      }

  /**
   * @return True if the Dimension visibility is compatible with changing
   * the Attribute visibility with respect to Materialized Views.
   */
  public boolean isVisibilityChangeMVCompatible()
  {
      // m_dimensionDO must be set. Only selected hierarchy levels are checked. One with no map, or
      // with no matching attribute map, returns false.
      for (Iterator iter = m_dimensionDO.getHierarchyDOs().iterator() ; iter.hasNext() ; ) {
        UHierarchyDO uhdo = (UHierarchyDO) iter.next();
        for (Iterator iter2 = uhdo.getHierarchyLevelDOs().iterator() ; iter2.hasNext() ; ) {
          UHierarchyLevelDO uhldo = (UHierarchyLevelDO) iter2.next();
          if (uhldo.isSelected()) {
              HierarchyLevelMap hMap = uhldo.getHierarchyLevel().getHierarchyLevelMap();
              if (hMap == null)
                  return false;
              if (hMap != null) {
                  boolean found = false;
                  for (Iterator iter3 = hMap.getAttributeMaps().iterator();iter3.hasNext();)
                  {
                      AttributeMap aMap = (AttributeMap)iter3.next();
                      if (aMap.getAttribute().equals(this.getAttribute())) {
                          found = true;
                          break;
                      }
                  }
                  if (found == false)
                      return false;
              }
          }
        }
      }
      return true;
  }

  /**
   * UAttributeDO/UDimensionDO visibility stuff
   */
  public void setVisiblity() {
    // A selected dimension makes the attribute visible for all and leaves its level and hierarchy
    // memberships unchanged.
    if (m_dimensionDO.isSelected()) {
      getAttribute().setIsVisibleForAll(true);
    }
    else {
      // Otherwise memberships are made to match the selection. Each contains check stops a
      // duplicate add, or a remove of something that is absent.
      if (getAttribute().isVisibleForAll()) {
        getAttribute().setIsVisibleForAll(false);
      }
      for (Iterator iter = m_dimensionDO.getLevelDOs().iterator() ; iter.hasNext() ; ) {
        ULevelDO uldo = (ULevelDO) iter.next();
        if (uldo.isSelected()) {
          if (!uldo.getLevel().getAttributes().contains(getAttribute()))
            uldo.getLevel().addAttribute(getAttribute());
        }
        else {
          if (uldo.getLevel().getAttributes().contains(getAttribute()))
            uldo.getLevel().removeAttribute(getAttribute());
        }
      }
      for (Iterator iter = m_dimensionDO.getHierarchyDOs().iterator() ; iter.hasNext() ; ) {
        UHierarchyDO uhdo = (UHierarchyDO) iter.next();
        if (uhdo.isSelected()) {
          if (!uhdo.getHierarchy().getAttributes().contains(getAttribute()))
            uhdo.getHierarchy().addAttribute(getAttribute());
        }
        else {
          if (uhdo.getHierarchy().getAttributes().contains(getAttribute()))
            uhdo.getHierarchy().removeAttribute(getAttribute());
        }
        for (Iterator iter2 = uhdo.getHierarchyLevelDOs().iterator() ; iter2.hasNext() ; ) {
          UHierarchyLevelDO uhldo = (UHierarchyLevelDO) iter2.next();
          if (uhldo.isSelected()) {
            if (!uhldo.getHierarchyLevel().getAttributes().contains(getAttribute()))
              uhldo.getHierarchyLevel().addAttribute(getAttribute());
          }
          else {
            if (uhldo.getHierarchyLevel().getAttributes().contains(getAttribute()))
              uhldo.getHierarchyLevel().removeAttribute(getAttribute());
          }
        }
      }
    }
  }
  
  /**
   * Is this Attribute to be inserted into the Model Tree as deletable.
   * 
   * @return True by default, false if this is one of the special Time Attributes
   *         (End Date, Start Date, Time Span) of a Time Dimension and exactly
   *         two of these are set
   */
  public boolean isTimeBasedAttributeDeletable()
  {
      if (getDimensionDO().getDimension() instanceof MdmTimeDimension)
      {
          MdmTimeDimension timeDim = (MdmTimeDimension)getDimensionDO().getDimension();
          if (timeDim != null)
          {
              MdmAttribute endDateAttribute = timeDim.getEndDateAttribute();
              MdmAttribute startDateAttribute = timeDim.getStartDateAttribute();
              MdmAttribute timeSpanAttribute = timeDim.getTimeSpanAttribute();

              int nonNullAttributes = 0;
              if (endDateAttribute != null)
                  ++nonNullAttributes;
              if (startDateAttribute != null)
                  ++nonNullAttributes;
              if (timeSpanAttribute != null)
                  ++nonNullAttributes;

              boolean isTimeViewerBasedAttribute = false;
              // getAttribute must be non-null here.
              if (getAttribute().equals(startDateAttribute) || getAttribute().equals(endDateAttribute)
                  || getAttribute().equals(timeSpanAttribute))
                      isTimeViewerBasedAttribute = true;
              // The attribute is blocked only when exactly two of the three time attributes are
              // set and this is one of them. Example: with end date and time span set and no start
              // date, neither can be deleted. With all three set, any one can.
              if (isTimeViewerBasedAttribute && nonNullAttributes == 2)
                  return false;
          }
      }
      return true;
  }
  
  /**
   * Is this attribute a potentially a duplicate.
   * @return - true when a duplicate name is detected
   */
  public boolean isDuplicate()
  {
    return isDuplicate(m_dimensionDO.getDimension().getAttributes());
  }

    /**
     * Create hook for UAttribute     */
    public void create(Connection connection) throws Exception
    {
      // m_dimensionDO must already be set, through getDimensionDO or copyState. The assert only
      // runs with assertions enabled.
      assert m_dimensionDO != null;
      MdmPrimaryDimension pdim = m_dimensionDO.getDimension();
      // An attribute with the same name is reused rather than duplicated.
      MdmBaseAttribute attribute = pdim.findOrCreateBaseAttribute(getName());
      setMetadataObject(attribute);
      boolean addMapLevel = getWorkspaceDO().isAutoManageStarAttribute();
      // This must follow setMetadataObject, because updateMetadata works on getAttribute.
      updateMetadata();
      // Star level attributes are only made when the workspace manages them automatically and the
      // star flag is set. One is made per level selected directly or through a hierarchy level.
      if (addMapLevel && m_starAttribute) {
        SetStarAttribute(attribute);
        // Create Level Star Attributes for this attribute
        Set<MdmDimensionLevel> set = getSelectedLevels();
        for (Iterator<MdmDimensionLevel> iter = set.iterator() ; iter.hasNext() ; ) {
          MdmDimensionLevel level = iter.next();
          CreateLevelStarAttribute(getWorkspaceDO(), level, attribute);
        }
      }
      // Materialized Views of this Dimension need to be Turned off
      UDimensionDO dimensionDO = m_dimensionDO; 
      dimensionDO.turnOffMV();
      // The parent is reset after the metadata change and before super.create.
      m_parentDimensionDO.reset();
      super.create(connection);
  }

  /**
   * Done after the Attribute is deleted
   * @param connection The SQL connection to the schema
   */
    public void delete(Connection connection) throws SQLException
    {
      assert m_dimensionDO != null;
      MdmPrimaryDimension pdim = m_dimensionDO.getDimension();
      MdmBaseAttribute attribute = getAttribute();
      
      removeAttribute(attribute);
      m_parentDimensionDO.reset();
      super.delete(connection);
  }

  /**
   * 
   * @param attribute
   */
  public void removeAttribute(MdmAttribute attribute)
  {
    // Unique key entries are dropped from every level first. Then the group members' maps are
    // removed, then the members, and the base attribute last.
    MdmPrimaryDimension pdim = attribute.getPrimaryDimension();
    List levels = pdim.getDimensionLevels();
    List dimAttrsToBeDeleted = new ArrayList();
    boolean addMapLevel = getWorkspaceDO().isAutoManageStarAttribute();
    for (Iterator levelsIter = levels.iterator() ; levelsIter.hasNext() ; ) {
      MdmDimensionLevel level = (MdmDimensionLevel) levelsIter.next();

      // if attribute is a key attribute of a level - remove it from unique key attributes list
      if (level.getUniqueKeyAttributes().contains(attribute) && attribute instanceof MdmBaseAttribute) {
        level.removeUniqueKeyAttribute((MdmBaseAttribute) attribute);
      }

      if (addMapLevel) {
          dimAttrsToBeDeleted.addAll(removeStarAttributeFromLevel(level));
      }
    }
    if (addMapLevel)
        removeAttributeMap(dimAttrsToBeDeleted);
    for (Iterator<MdmBaseAttribute> dimIter = dimAttrsToBeDeleted.iterator() ; dimIter.hasNext() ; ) {
      pdim.removeAttribute(dimIter.next());
    }

    pdim.removeAttribute(getAttribute()); 
  }
  
    /**
     * Update hook for UAttribute
     * @param connection The SQL connection to the schema
     * @param object     the edited attribute data object
     */
    public void update(Connection connection, DataObject object) throws Exception
    {
      // object is the edited copy, and its metadata is written first. The level selection and the
      // star classification changes below act on this object's attribute.
      UAttributeDO aw = (UAttributeDO) object;
      aw.updateMetadata();
      Set<MdmDimensionLevel> selectedLevels = getSelectedLevels();
      MdmPrimaryDimension pdim = aw.getAttribute().getPrimaryDimension();
      List dimAttrsToBeDeleted = new ArrayList();
      boolean addMapLevel = getWorkspaceDO().isAutoManageStarAttribute();
      if (addMapLevel) {
        // Clearing the star flag empties the selected levels, so the loop below removes every
        // level star attribute in the group.
        if (!aw.m_starAttribute) { 
          selectedLevels.clear();
          getAttribute().removeObjectClassification(ATTRIBUTE_TYPE_STAR);
        }
        else {
          if (!getAttribute().getObjectClassifications().contains(ATTRIBUTE_TYPE_STAR))
            getAttribute().addObjectClassification(ATTRIBUTE_TYPE_STAR);
        }
        // Each level either gets or refreshes its star attribute, or loses it. Maps are removed
        // before the attributes they point to.
        for (Iterator<MdmDimensionLevel> levelsIter = pdim.getDimensionLevels().iterator() ; levelsIter.hasNext() ; ) {
          MdmDimensionLevel level = levelsIter.next();
          if (selectedLevels.contains(level))
            CreateLevelStarAttribute(getWorkspaceDO(), level, getAttribute());
          else
            dimAttrsToBeDeleted.addAll(removeStarAttributeFromLevel(level));
        }
        removeAttributeMap(dimAttrsToBeDeleted);
        for (Iterator<MdmBaseAttribute> dimIter = dimAttrsToBeDeleted.iterator() ; dimIter.hasNext() ; ) {
          pdim.removeAttribute(dimIter.next());
        }
      }
      if (!isVisibilityChangeMVCompatible()) {
          // Materialized Views of this Dimension need to be Turned off              
          m_dimensionDO.turnOffMV();
      }
      String nlsLang = SchemaBO.getNLSLanguage(connection);
      
      // Backing out the MLS extended translations while switching to non-MLS
      UDimensionMapDO dimensionMapDO = this.getDimensionDO().getDimensionMapDO();
      
      // Switching to non-multilingual clears this attribute's mappings for the session NLS
      // language, under the edited name.
      if (aw.isMultiLingual() == false)
          dimensionMapDO.clearAttributeMappings(nlsLang, aw.getName());
      
      super.update(connection, object);
      // Both objects get fresh type instances because copyState leaves a clone and its source
      // sharing one OracleSQLDataType.
      m_dataType = new OracleSQLDataType(getAttribute().getSQLDataType().getSQLText());
      aw.m_dataType = new OracleSQLDataType(getAttribute().getSQLDataType().getSQLText());
  } 

 /**
   * When this updates, the related level star attributes will also get updated names
   * @param targetDO  the target data object for adapt error
   * @throws Exception representing the sql error
   */
  public void objectRenamed(Connection connection, DataObject targetDO) throws Exception
  {
    MdmBaseAttribute attribute = getAttribute();
    MdmPrimaryDimension pdim = attribute.getPrimaryDimension();
    List newNameList = new ArrayList();
    for (Iterator levelsIter = pdim.getDimensionLevels().iterator() ; levelsIter.hasNext() ; ) {
      MdmDimensionLevel level = (MdmDimensionLevel) levelsIter.next();
      for (Iterator attributesIter = level.getAttributes().iterator() ; attributesIter.hasNext() ; ) {
        MdmBaseAttribute attrAttr = (MdmBaseAttribute) attributesIter.next();
        if (IsLevelStarAttribute(attrAttr)) {
          String groupName = attrAttr.getAttributeGroupName();
          // The group names still hold the current name. They are matched here and then moved to
          // the new name.
          if (attribute.getName().equals(groupName)) {
            // newNameList keeps a name generated in this pass from being handed out twice.
            String newName = GenerateName(connection, pdim, level.getName(), attribute.getNewName(), newNameList);
            if (!attrAttr.getName().equals(newName)) {
              newNameList.add(newName);
              attrAttr.setName(newName);
              SetStarAttrDescription(attrAttr, level, attribute);
              attrAttr.setAttributeGroupName(attribute.getNewName());
            }
          }
        }
      }
    }
    m_dimensionDO.syncAttributeMapNames();
  }

 /**
   * Called after a commit of an update of this DataObject. <br>
   * When the object was renamed, the view column names of the attribute and of its
   * related level star attributes are cleared.
   * @return <code>true</code> if the object was renamed, otherwise <code>false</code>
   * @throws Exception
   */
  public boolean postUpdateCommitHook(Connection connection, DataObject object) throws Exception
  {
    if (isObjectRenamed() == true)
    {
      MdmBaseAttribute baseAttr = this.getAttribute();
      // The rename has been committed here. Clearing the view column names of the attribute and of
      // its group members makes the views be rewritten.
      baseAttr.getETAttributeColumn().setViewColumnName(null); // Forces a Rewrite of the View
      // find related level star attributes and clear their bound column name
      for (Iterator levelsIter = baseAttr.getPrimaryDimension().getDimensionLevels().iterator() ; levelsIter.hasNext() ; ) {
        MdmDimensionLevel level = (MdmDimensionLevel) levelsIter.next();
        for (Iterator attrIter = level.getAttributes().iterator() ; attrIter.hasNext() ; ) {
          MdmBaseAttribute attrAttr = (MdmBaseAttribute) attrIter.next();
          if (IsLevelStarAttribute(attrAttr)) {
            String groupName = attrAttr.getAttributeGroupName();
            // This matches members whose group name equals the current name. objectRenamed wrote
            // the new name into those group names.
            if (baseAttr.getName().equals(groupName)) {
              attrAttr.getETAttributeColumn().setViewColumnName(null);
            }
          }
        }
      }
      
      // commit occurred - return TRUE
      return true;
    }
    // no commit occurred - return FALSE
    return false;
  }

        
  /**
   * Called when the DataObject is initialized
   */
  public void init()
  {
    super.init();
    // The cached dimension DO is dropped so readMetadata rebuilds the selection from the metadata.
    m_dimensionDO = null;
    readMetadata();
  }

  /**
   * Translate metadata values
   */
  private void updateMetadata()
  {
    MdmBaseAttribute attribute = getAttribute();

    // The type from m_dataType is written first. END_DATE and TIME_SPAN then override it with DATE
    // and NUMBER, the same types GetDataTypeForClassification reports.
    attribute.setSQLDataType(new SQLDataType(m_dataType.toString()));
    MdmPrimaryDimension pdim = getDimensionDO().getDimension();
    if (m_classification != null) {
      if (m_classification == Classification.END_DATE || m_classification == Classification.TIME_SPAN) {
        if (m_classification == Classification.END_DATE) {
          attribute.setSQLDataType(new SQLDataType(DataType.DATE));
        }
        if (m_classification == Classification.TIME_SPAN) {
          attribute.setSQLDataType(new SQLDataType(DataType.NUMBER));
        }
        if (pdim instanceof MdmTimeDimension) {
          MdmTimeDimension timeDimension = (MdmTimeDimension) pdim;
          if (m_classification == Classification.END_DATE)
            timeDimension.setEndDateAttribute(attribute);
          if (m_classification == Classification.TIME_SPAN)
           timeDimension.setTimeSpanAttribute(attribute);
        }
      }
      if (m_classification == Classification.MEMBER_LONG_DESCRIPTION) {
        pdim.setValueDescriptionAttribute(attribute);
      }

      if (m_classification == Classification.MEMBER_SHORT_DESCRIPTION) {
          pdim.setShortValueDescriptionAttribute(attribute);
        }

      // A USER classification releases any description or time role that still points at this
      // attribute. These checks compare by identity.
      if (m_classification == Classification.USER) {
        if (pdim.getShortValueDescriptionAttribute() == attribute)
        {
          pdim.setShortValueDescriptionAttribute(null);
        }
        if (pdim.getValueDescriptionAttribute() == attribute)
        {
          pdim.setValueDescriptionAttribute(null);
        }
        if (pdim instanceof MdmTimeDimension) {
          MdmTimeDimension timeDimension = (MdmTimeDimension) pdim;
          if (timeDimension.getEndDateAttribute() == attribute)
            timeDimension.setEndDateAttribute(null);
          if (timeDimension.getTimeSpanAttribute() == attribute)
           timeDimension.setTimeSpanAttribute(null);
        }
      }
    }
    if (attribute.isMultiLingual() != isMultiLingual())
    	attribute.setMultiLingual(isMultiLingual());
    
    PrimaryDimensionOrganization dimOrg = pdim.getOrganization();
    if (dimOrg instanceof AWPrimaryDimensionOrganization) {
      AWPrimaryDimensionOrganization awOrg = (AWPrimaryDimensionOrganization) dimOrg;
      AWAttributeOrganization org = awOrg.getAttributeOrganization(attribute);
      // A non-persistent attribute always has its index flag written. Otherwise the flag is
      // written only when it differs.
      if (attribute.isPersistent() == false)
          org.setCreateAttributeIndex(isIndex());
      if (org.createAttributeIndex() != isIndex())
        org.setCreateAttributeIndex(isIndex());
      // INTERVAL types are never indexed. This runs last so it overrides isIndex.
      if (m_dataType.toString().startsWith("INTERVAL"))
        org.setCreateAttributeIndex(false);
    }
    // A unique attribute is added as a key of its level, or of no level if none is set, and its
    // visibility is not written.
    if (m_classification == Classification.UNIQUE_ATTRIBUTE) {
      ULevelDO levelDO = getUniqueLevelDO();
      if (levelDO != null) {
        levelDO.getLevel().addUniqueKeyAttribute(attribute);
      }
    }
    else {
      setVisiblity();
    }
    
    // This is only written when the workspace supports DIM_DETECT_DATA_TYPE.
    if(isDetectDataTypeSupported())
	  getAttribute().setAllowAutoDataTypeChange(m_syncDataType);
    
  }

  /**
   * Gets star attribute for the attribute in the Dimension Level.
   *
   * @param wdo The WorkspaceDO
   * @param level Level in which star attribute needs to be obtained.
   * @param attribute Base Attribute
   * @return Star Attribute in the Level which corresponds to the Attribute
   */
   static MdmBaseAttribute CreateLevelStarAttribute(WorkspaceDO wdo, MdmDimensionLevel level, MdmBaseAttribute attribute)
   {
     MdmPrimaryDimension pDim = level.getPrimaryDimension();
     List attrList = level.getAttributes();
     MdmBaseAttribute lvlAttribute = null;
     // An existing member of this attribute's group is reused. If several members match, the last
     // one wins.
     for (Iterator iter = attrList.iterator() ; iter.hasNext() ; ) {
       MdmBaseAttribute attr = (MdmBaseAttribute) iter.next();
       if (IsAttributeInGroup(attribute, attr)) {
         lvlAttribute = attr;
         if(attribute.allowAutoDataTypeChange() != lvlAttribute.allowAutoDataTypeChange())
        	 lvlAttribute.setAllowAutoDataTypeChange(attribute.allowAutoDataTypeChange());
         
         // While automatic type detection is off, the star attribute takes the base attribute's
         // SQL type.
         if(!attribute.allowAutoDataTypeChange())
         {
	         PrimaryDimensionOrganization dimOrg = pDim.getOrganization();
	         if (dimOrg instanceof AWPrimaryDimensionOrganization) {
	           AWPrimaryDimensionOrganization awOrg = (AWPrimaryDimensionOrganization) dimOrg;
	           AWAttributeOrganization org = awOrg.getAttributeOrganization(attr);
	           if(org.createAttributeIndex()){
	        	   org = awOrg.getAttributeOrganization(lvlAttribute);
	        	   org.setCreateAttributeIndex(true);
	           }
	         }
	         lvlAttribute.setSQLDataType(attribute.getSQLDataType());
         }
       }
     }
     // A new star attribute gets a generated unique name, a group name that links it back to the
     // base attribute, and lineage population. Its SQL type is copied from the base attribute.
     // INTERVAL and BINARY types are never indexed.
     if (lvlAttribute == null) {
       lvlAttribute = pDim.findOrCreateBaseAttribute(GenerateName(wdo.getConnection(), pDim, level.getName(), attribute.getName(), null));
       SetStarAttrDescription(lvlAttribute, level, attribute);
       if(wdo.isSupported("DIM_DETECT_DATA_TYPE"))
    	lvlAttribute.setAllowAutoDataTypeChange(true);
       lvlAttribute.setPopulateLineage(true);
       SetAttributeGroup(attribute, lvlAttribute);
       SQLDataType sqlType = attribute.getSQLDataType();
       lvlAttribute.setSQLDataType(sqlType);
       if (sqlType.getSQLText().startsWith("INTERVAL") || sqlType.getSQLText().startsWith("BINARY")) {
         PrimaryDimensionOrganization dimOrg = pDim.getOrganization();
         if (dimOrg instanceof AWPrimaryDimensionOrganization) {
         ((AWPrimaryDimensionOrganization) dimOrg).getAttributeOrganization(lvlAttribute).setCreateAttributeIndex(false);
        }
      }
      level.addAttribute(lvlAttribute);
    }
    // This ends up as the base attribute's map expression from the last matching hierarchy level
    // that has one.
    Expression levelExpression = null;
    // Create/Update corresponding hierarchy level maps.
    for (Iterator iter = pDim.getHierarchies().iterator() ; iter.hasNext() ; ) {
      MdmHierarchy hierarchy = (MdmHierarchy) iter.next();
      if (hierarchy instanceof MdmLevelHierarchy) {
        List levelList = ((MdmLevelHierarchy) hierarchy).getHierarchyLevels();
        for (Iterator iter2 = levelList.iterator() ; iter2.hasNext() ; ) {
          MdmHierarchyLevel hLevel = (MdmHierarchyLevel) iter2.next();
          MdmDimensionLevel dLevel = hLevel.getDimensionLevel();
          if (dLevel.equals(level))
          {
              HierarchyLevelMap hmap = hLevel.getHierarchyLevelMap();
              if (hmap != null) {
                  Expression expression = null;
                  List attributeMapList = hmap.getAttributeMaps();
                  boolean found = false;
                  for (Iterator iter3 = attributeMapList.iterator() ; iter3.hasNext() ; ) {
                      AttributeMap aMap = (AttributeMap) iter3.next();
                      // The base attribute's expression is copied to the star attribute's map in
                      // the same hierarchy level.
                      if (aMap.getAttribute().equals(attribute) && aMap.getExpression() != null) {
                          expression = aMap.getExpression();
                      }
                      if (aMap.getAttribute().equals(lvlAttribute))
                          found = true;
                  }
                  if (expression != null) {
                      levelExpression = expression;
                      AttributeMap aMap = hmap.findOrCreateAttributeMap(lvlAttribute);
                      if (aMap.getExpression() == null || !aMap.getExpression().equals(expression))
                          aMap.setExpression(expression);
                  } else {
                      // With no base expression, an existing star attribute map in that hierarchy
                      // level is removed.
                      if (found && expression == null) {
                          AttributeMap aMap = hmap.findOrCreateAttributeMap(lvlAttribute);
                          hmap.removeAttributeMap(aMap);
                      }
                  }
              }
          }
        }
      }
    }
    // The second pass gives every hierarchy level built on this level the same expression,
    // including levels whose maps had no base expression. Expressions are compared by their syntax
    // text.
    if (levelExpression != null) {
      ArrayList hlvlList = new ArrayList();
      // Create/Update corresponding hierarchy level maps.
      for (Iterator iter = pDim.getHierarchies().iterator() ; iter.hasNext() ; ) {
        MdmHierarchy hierarchy = (MdmHierarchy) iter.next();
        if (hierarchy instanceof MdmLevelHierarchy) {
          List levelList = ((MdmLevelHierarchy) hierarchy).getHierarchyLevels();
          for (Iterator iter2 = levelList.iterator() ; iter2.hasNext() ; ) {
            MdmHierarchyLevel hLevel = (MdmHierarchyLevel) iter2.next();
            MdmDimensionLevel dLevel = hLevel.getDimensionLevel();
            if (dLevel.equals(level))
              hlvlList.add(hLevel);
          }
        }
      }
     for (Iterator iter = hlvlList.iterator(); iter.hasNext();) {
       MdmHierarchyLevel hLevel = (MdmHierarchyLevel) iter.next();
       HierarchyLevelMap lMap = hLevel.getHierarchyLevelMap();
       if (lMap != null) {
         AttributeMap aMap = lMap.findOrCreateAttributeMap(lvlAttribute);
         if (aMap.getExpression() == null || !aMap.getExpression().toSyntax().equals(levelExpression.toSyntax()))
           aMap.setExpression(levelExpression);
       }
      }
    }
    return lvlAttribute;
  }

  /**
   * Byte length of the name last measured by GenerateName
   */
  private static int numOfBytes = 0;

  /**
   * Generates name of the level star attribute name.
   *
   * @param connection The SQL connection used to measure the name length in bytes
   * @param dDim Dimension
   * @param levelName Name of the level in consideration
   * @param STARName Name of the base attribute
   * @param newNameList Names already taken, may be null
   * @return Level Star attribute Name
   */
  public static String GenerateName(Connection connection, MdmPrimaryDimension dDim, String levelName, String STARName, List newNameList)
  {
    // The stem is the level name, an underscore and the base attribute name. It is trimmed one
    // character at a time until the database's lengthb reports at most 28 bytes. Example:
    // "PRODUCT_LEVEL_LONG_DESCRIPTION" is 30 single-byte characters and becomes
    // "PRODUCT_LEVEL_LONG_DESCRIPTI". Multibyte characters are counted as bytes in the database
    // character set, so trimming can go further.
    String nameStem = levelName + "_" + STARName;
    String sqlStr = "";
    // The byte count lives in a static field because the anonymous callback below cannot assign a
    // local variable. It is reset on each call, so a failed first query leaves it at 0 and the
    // stem is kept at full length.
    numOfBytes = 0;
    do {
      // Single quotes in the stem are doubled so the name stays one SQL string literal.
      sqlStr = "select lengthb('" + nameStem.replace("'", "''") + "') from dual";
      try {
        DatabaseUtils.ExecuteSQL(connection, sqlStr, new RowSetCallBack() {
          public void processRowSet(ResultSet rs) throws SQLException {
            if (rs != null)
              numOfBytes = rs.getInt(1);
          }
        }, null, null);
      }
      catch (Exception e) {
      }
      if (numOfBytes > 28)
        nameStem = nameStem.substring(0, (nameStem.length()-1));
    }
    while (numOfBytes > 28);
    // The numeric suffix is added after trimming, so a suffixed name can be longer than 28 bytes.
    // Example: a taken stem "YEAR_PRICE" becomes "YEAR_PRICE1", then "YEAR_PRICE2", and so on.
    String name = nameStem;
    List attribs = dDim.getAttributes();
    boolean isFinished = false;
    int nameInt = 1;
    while (!isFinished) {
      boolean found = false;
      for(Iterator iter = attribs.iterator() ; iter.hasNext() ; ) {
        MdmAttribute attr = (MdmAttribute) iter.next();
        // && binds tighter than ||, so newNameList is only checked when it is non-null. Dimension
        // names are compared ignoring case, but newNameList entries must match exactly.
        if (attr.getName().equalsIgnoreCase(name) || newNameList != null && newNameList.contains(name)) {
          found = true;
          break;
        }
      }
      isFinished = !found;
      if (!isFinished)
        name = nameStem + Integer.toString(nameInt++);
    }
    return name;
}

  /**
   * set Star Attribute Description
   * @param lvlAttribute - destination BaseAttribute
   * @param level        - the level of the destination BaseAttribute
   * @param attribute    - source BaseAttribute
   */
  public static void SetStarAttrDescription(MdmBaseAttribute lvlAttribute, MdmDimensionLevel level, MdmBaseAttribute attribute)
  {
    // Each description joins the level and attribute texts with a space, for example "Year" and
    // "End Date" give "Year End Date".
    String longDesc = GetLongName(level) + " " + GetLongName(attribute);
    String shortDesc = GetShortName(level) + " " + GetShortName(attribute);
    String plural = GetPlural(level) + " " + GetPlural(attribute);
    SetMetadataDescription(lvlAttribute, longDesc, shortDesc, plural);
  }

  /**
   * Removes Level STAR attributes.
   *
   * @param level Level from which Level STAR attributes needs to be removed.
   */
  private List<MdmBaseAttribute> removeStarAttributeFromLevel(MdmDimensionLevel level)
  {
      // This returns the group members taken out of this level, without duplicates. The caller
      // removes them from the dimension.
      List<MdmBaseAttribute> dimAttrsToBeDeleted = new ArrayList();
      List attrList = level.getAttributes();
      for (Iterator attrListIter = attrList.iterator() ; attrListIter.hasNext() ; ) {
        MdmBaseAttribute referredLvlAttr = (MdmBaseAttribute) attrListIter.next();
        MdmBaseAttribute currentAttr = getAttribute();
        if (IsAttributeInGroup(currentAttr,referredLvlAttr)) {
          level.removeAttribute(referredLvlAttr);
          if (!dimAttrsToBeDeleted.contains(referredLvlAttr))
            dimAttrsToBeDeleted.add(referredLvlAttr);
        }
      }
      return dimAttrsToBeDeleted;
  }

  /**
   * Removes the hierarchy level AttributeMaps of the given attributes.
   */
  private void removeAttributeMap(List<MdmBaseAttribute> attributes)
  {
    MdmPrimaryDimension pDim = getAttribute().getPrimaryDimension();

    for (Iterator iter = pDim.getHierarchies().iterator() ; iter.hasNext() ; ) {
      MdmHierarchy hierarchy = (MdmHierarchy) iter.next();
      if (hierarchy instanceof MdmLevelHierarchy) {
        List levelList = ((MdmLevelHierarchy) hierarchy).getHierarchyLevels();
        for (Iterator iter2 = levelList.iterator() ; iter2.hasNext() ; ) {
          MdmHierarchyLevel level = (MdmHierarchyLevel) iter2.next();
          HierarchyLevelMap lMap = level.getHierarchyLevelMap();
          if (lMap != null) {
            for (Iterator iter3 = lMap.getAttributeMaps().iterator() ; iter3.hasNext() ; ) {
              AttributeMap aMap = (AttributeMap) iter3.next();
              if (attributes.contains(aMap.getAttribute()))
                lMap.removeAttributeMap(aMap);
            }
          }
        }
      }
    }

}

  /**
   * Get the Selected Levels
   * @return - The Selected Levels
   */
  private Set<MdmDimensionLevel> getSelectedLevels()
  {
    Set<MdmDimensionLevel> set = new HashSet<MdmDimensionLevel>();
    // This is the union of directly selected levels and the dimension levels behind selected
    // hierarchy levels. The set collapses repeats.
    for (Iterator iter = m_dimensionDO.getLevelDOs().iterator() ; iter.hasNext() ; ) {
      ULevelDO uldo = (ULevelDO) iter.next();
      if (uldo.isSelected()) {
        set.add(uldo.getLevel());
      }
    }
    for (Iterator iter = m_dimensionDO.getHierarchyDOs().iterator() ; iter.hasNext() ; ) {
      UHierarchyDO uhdo = (UHierarchyDO) iter.next();
      for (Iterator iter2 = uhdo.getHierarchyLevelDOs().iterator() ; iter2.hasNext() ; ) {
        UHierarchyLevelDO uhldo = (UHierarchyLevelDO) iter2.next();
        if (uhldo.isSelected()) {
          MdmDimensionLevel level = uhldo.getLevelDO().getLevel();
          if (!set.contains(level))
            set.add(level);
        }
      }
    }
    return set;
  }
  
  /**
   * Is this attribute mapped.
   * @return - true when mapped
   */
  public boolean isMappedAnywhere()
  {
    // This checks the member list map, value hierarchy maps and level hierarchy level maps. An
    // attribute with no metadata is never mapped.
    if (getAttribute() != null) {
      MdmPrimaryDimension pdim = getAttribute().getPrimaryDimension();
      // Check the member List Map
      DimensionMap map = pdim.getMemberListMap();
      if (isMapped(map))
        return true;
      
      // Check the hierarchies
      for (Iterator iter = pdim.getHierarchies().iterator() ; iter.hasNext() ; ) {
        MdmHierarchy hierarchy = (MdmHierarchy) iter.next();
        if (hierarchy instanceof MdmValueHierarchy) {
          MdmValueHierarchy valueHierarchy = (MdmValueHierarchy) hierarchy;
          map = valueHierarchy.getSolvedHierarchyMap();
          if (isMapped(map))
            return true;
        }
        else if (hierarchy instanceof MdmLevelHierarchy) {
          for (Iterator hIter = ((MdmLevelHierarchy) hierarchy).getHierarchyLevels().iterator() ;  hIter.hasNext() ; ) {
            MdmHierarchyLevel hLevel = (MdmHierarchyLevel) hIter.next();
            HierarchyLevelMap hMap = hLevel.getHierarchyLevelMap();
            if (isMapped(hMap))
              return true;
          }
        }
      }
    }
    return false;
  }

  /**
   * Is this attribute mapped.
   * @return - true when mapped
   */
  public boolean isMapped(DimensionMap map)
  {
    if (map != null) {
      List maps = map.getAttributeMaps();
      for (Iterator iter = maps.iterator() ; iter.hasNext() ; ) {
        AttributeMap aMap = (AttributeMap) iter.next();
        if (aMap.getAttribute().equals(getAttribute())) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Clone this object
   * @return - the cloned DataObject
   */
  public Object clone() throws CloneNotSupportedException {
    UAttributeDO dobj = (UAttributeDO) super.clone();
    // copy the state
    dobj.copyState(this);
    return dobj;
  }

  /**
   * Copy the properties as needed
   * @param source - the source DataObject
   */
  public void copyState(DataObject source) {
    // The copy is shallow. The clone and the source share m_dataType and both dimension DOs, so a
    // selection or type edit on one is seen by the other. m_uniqueLevelDO is not copied.
    UAttributeDO dobj = (UAttributeDO) source;
    super.copyState(source);
    m_syncDataType = dobj.m_syncDataType;
    m_multiLingual = dobj.m_multiLingual;
    m_dataType = dobj.m_dataType;
    m_defaultOrder = dobj.m_defaultOrder;
    m_classification = dobj.m_classification;
    m_starAttribute = dobj.m_starAttribute;
    m_dimensionDO = dobj.m_dimensionDO;
    m_parentDimensionDO = dobj.m_parentDimensionDO;
    m_index = dobj.m_index;
  }
  
  /**
   * @return the Default SQLDatatype of a MdmBaseAttribute.
   */
  public static SQLDataType GetDefaultDataType()
  {
      return MdmBaseAttribute.getDefaultSQLDataType();
  }
  
  /**
   * Is the Attribute a Star Attribute.
   * @param attribute
   * @return True if the attribute is of type Star.
   */
  public static boolean IsStarAttribute(MdmBaseAttribute attribute) 
  {
      List classifications = attribute.getObjectClassifications();
      if (classifications.contains(ATTRIBUTE_TYPE_STAR))
          return true;
      return false;
  }
  
  /**
   * Is the MdmBaseAttribute a Level Star Attribute.
   * @param attribute
   * @return True if the attribute has an attribute group name.
   */
  public static boolean IsLevelStarAttribute(MdmBaseAttribute attribute) 
  {
      String groupName = attribute.getAttributeGroupName();
      // Null and empty group names both mean the attribute is not a level star attribute.
      if (groupName != null && groupName.length() > 0)
          return true;
      return false;
  }
  
  /**
   * Is attr in group with attribute.
   * @param attribute
   * @param attrAttr
   * @return True if attr is in the group of attribute
   */
  public static boolean IsAttributeInGroup(MdmBaseAttribute attribute, MdmBaseAttribute attrAttr ) {
      String group = attrAttr.getAttributeGroupName();
      // The group name must equal the attribute name exactly, including case.
      if (group != null && group.equals(attribute.getName()))
          return true;
      return false;
  }
  
  /**
   * Mark attribute as a Star Attribute.
   * @param attribute
   */
  public static void SetStarAttribute(MdmBaseAttribute attribute) 
  {
      attribute.addObjectClassification(ATTRIBUTE_TYPE_STAR);
  }
  
  /**
   * 
   * @param attribute
   * @param referredAttribute
   */
  public static void SetAttributeGroup(MdmBaseAttribute attribute, MdmBaseAttribute referredAttribute)
  {
      referredAttribute.setAttributeGroupName(attribute.getName());
  }
  
  /**
   * 
   * @return MdmDescriptionType for MdmBaseAttribute.
   */
  public static MdmDescriptionType GetAttributeNameDescriptionType()
  {
      return new MdmDescriptionType("AttributeName");
  }
  
  /**
   * 
   * @return MdmDescriptionType for MdmBaseAttribute.
   */
  public static MdmDescriptionType GetAttributeTypeDescriptionType()
  {
      return new MdmDescriptionType("AttributeType");
  }
  
  /**
   * a private constant to identify whether or not DetectDataType is supported
   */  
  private static final String _DETECT_DATA_TYPE = "DIM_DETECT_DATA_TYPE";
  
  /**
   * Is detect data type supported
   * @return - boolean
   */  
  public boolean isDetectDataTypeSupported()
  {
	  WorkspaceDO wdo = (WorkspaceDO) getWorkspaceDO();
	  return wdo.isSupported(_DETECT_DATA_TYPE);
  }
  
  /**
   * The Star Attribute Type
   */
  static private final String ATTRIBUTE_TYPE_STAR = "STAR";
}
