/*
 * Wraps an OLAP cube's metadata as an editable data object. readMetadata copies the AW
 * organization's compression, storage data type, partition levels and default measure into fields,
 * and setters change those fields. create() and update() write them back through
 * setDimensionality, updateMetadata and setStorageProperties, in that order. getRecreateChanges
 * compares the edited fields with the stored metadata and lists the differences that need a
 * rebuild, and setStorageProperties reuses it to decide whether partition levels must be
 * rewritten. The removeReferences family strips a dimension, hierarchy, level or calculation model
 * out of solve specifications, partitions, derived measures, cube maps and the precompute
 * condition. Dimension, aggregate, MV and cube map helper objects are created lazily and cached;
 * init() and reset() drop some of these caches and reread metadata, and copyState shares them by
 * reference.
 */
package oracle.olap.awm.dataobject.olapi;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.olap.app.metadata.CubePartition;
import oracle.olap.app.metadata.PartitionHierarchyLevel;
import oracle.olap.awm.businessobject.UserBO;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.util.AwUtils;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.ORASUtil;
import oracle.olap.awm.util.OracleSQLDataType;
import oracle.olap.awm.util.ResourceUtils;
import oracle.olap.cube.partition.model.PrecomputeSelection;
import oracle.olapi.metadata.deployment.AW;
import oracle.olapi.metadata.deployment.AWCubeOrganization;
import oracle.olapi.metadata.deployment.AWMeasureOrganization;
import oracle.olapi.metadata.deployment.AWPrimaryDimensionOrganization;
import oracle.olapi.metadata.deployment.CubeOrganization;
import oracle.olapi.metadata.deployment.MVCreationOptions;
import oracle.olapi.metadata.deployment.PrimaryDimensionOrganization;
import oracle.olapi.metadata.deployment.SecondaryPartitionLevel;
import oracle.olapi.metadata.mapping.CubeDimensionalityMap;
import oracle.olapi.metadata.mapping.CubeMap;
import oracle.olapi.metadata.mdm.MdmBaseMeasure;
import oracle.olapi.metadata.mdm.MdmCube;
import oracle.olapi.metadata.mdm.MdmDatabaseSchema;
import oracle.olapi.metadata.mdm.MdmDerivedMeasure;
import oracle.olapi.metadata.mdm.MdmDimension;
import oracle.olapi.metadata.mdm.MdmDimensionCalculationModel;
import oracle.olapi.metadata.mdm.MdmDimensionLevel;
import oracle.olapi.metadata.mdm.MdmDimensionality;
import oracle.olapi.metadata.mdm.MdmHierarchyLevel;
import oracle.olapi.metadata.mdm.MdmLevelHierarchy;
import oracle.olapi.metadata.mdm.MdmMeasure;
import oracle.olapi.metadata.mdm.MdmObject;
import oracle.olapi.metadata.mdm.MdmPrimaryDimension;
import oracle.olapi.syntax.AggregationCommand;
import oracle.olapi.syntax.BuildSpecification;
import oracle.olapi.syntax.ColumnExpression;
import oracle.olapi.syntax.Condition;
import oracle.olapi.syntax.ConsistentSolveCommand;
import oracle.olapi.syntax.ConsistentSolveSpecification;
import oracle.olapi.syntax.DataType;
import oracle.olapi.syntax.DimensionArgument;
import oracle.olapi.syntax.Expression;
import oracle.olapi.syntax.LoadCommand;
import oracle.olapi.syntax.ModelCommand;
import oracle.olapi.syntax.Qualifier;
import oracle.olapi.syntax.SQLDataType;
import oracle.olapi.syntax.SolveCommand;
import oracle.olapi.syntax.StringExpression;
import oracle.olapi.syntax.SymmetricCondition;
import oracle.olapi.syntax.SyntaxObject;
import oracle.olapi.syntax.TypedExpression;
import oracle.olapi.syntax.ValueComparisonCondition;

/**
 * Inherits the workspace, metadata object, name and the create, update and delete plumbing from
 * UModelDO, which this class reaches through getWorkspaceDO, getMetadataObject and super calls.
 */
public class UCubeDO extends UModelDO implements CubePartition
{
    /**
     * Name of the base measure that updateMetadata finds or creates when a dimension data object
     * reports isMeasureType. It is read from the resource bundle and is also used as that
     * measure's descriptions.
     */
    final String MEASURE_VALUE = ResourceUtils.getString("CREATE.DEFAULT.MEASURE");
    /**
     * Built on the first call to getDimensionDOs, in cube dimensionality order. Null means not
     * built yet, and init() sets it back to null so the next call rebuilds it from metadata.
     */
    private List<UDimensionPreSummarizationDO> m_dimensionDOs;

    /**
     * The three partition data objects are filled in one of two ways. readMetadata matches the
     * stored partition level against this cube's dimension, hierarchy and level data objects, or
     * the setters below assign them when the user edits them.
     */
    private UDimensionDO              m_partitionDimensionDO;
    private UHierarchyDO              m_partitionHierarchyDO;
    private UHierarchyLevelDO         m_partitionHierarchyLevelDO;
    /**
     * Secondary partition levels in the order they were added. getRecreateChanges compares them
     * position by position with the stored levels, so their order matters.
     */
    private List <USecondaryLevelPartitionDO>  m_secondaryLevelPartitions;

    /**
     * Requested partitioning state. getRecreateChanges compares it with whether the stored
     * organization has a partition level, and reports PARTITION_ON or PARTITION_OFF.
     */
    private boolean          m_isPartitioned;

    /**
     * True only for a COMPRESSED organization. A cube whose individual dimensions are sparse but
     * not compressed keeps this false. setStorageProperties maps it back to COMPRESSED with SHARED
     * measure storage.
     */
    private boolean          m_isSparse;
    /**
     * Only consulted when the cube is not compressed, where it picks SPARSE_GLOBAL over SPARSE.
     */
    private boolean          m_useGlobalIndex;
    /**
     * Fallback for isSQLExpressionsEnabled, used only while the cube carries no object
     * classifications.
     */
    private boolean          m_isSQLExpressions;
    private String           m_sparseDataType;
    /**
     * Cube storage data type held in SQL form, so an AW name such as TEXT is held as VARCHAR2.
     * setStorageProperties converts it back when the workspace can't take an SQL type.
     */
    private OracleSQLDataType m_dataType;

    /**
     * Created lazily by getAggregateDO from the cube's consistent solve specification.
     * resetAggregateDO, reset() and init() clear it.
     */
    private UAggregateDO     m_aggregateDO;

    /**
     * Created lazily by getCubeMapDO. removeReferences resets it after changing dimensionality
     * maps, and reset() resets it before rereading metadata.
     */
    private UCubeMapDO       m_cubeMapDO;
    // MV
    private UCubeMVDO        m_UCubeMVDO;
    // Default Measure
    private MdmMeasure       m_defMeasure;

    /**
     * Creates an object with no cube behind it. readMetadata is not called, and m_dataType stays
     * null until copyState or another path assigns it.
     */
    public UCubeDO()
    {
        super();
        m_secondaryLevelPartitions = new ArrayList <USecondaryLevelPartitionDO>();
    }

    /**
     * The list and the NUMBER default are set before readMetadata because readMetadata clears the
     * list. It also replaces m_dataType only when the cube has an AW organization.
     */
    public UCubeDO (WorkspaceDO wdo, MdmCube Cube) 
    {
        super (wdo, Cube);
        m_secondaryLevelPartitions = new ArrayList <USecondaryLevelPartitionDO>();
        m_dataType = new OracleSQLDataType (DataType.NUMBER.getName());
        readMetadata();
    }
    
    /**
     * Reads the storage, partition and aggregation settings of the cube
     * from its metadata. Also called by reset() to undo changes.
     */
    public void readMetadata()
    {
        // The cube can be null here; in that case only the aggregate data object is reread at the
        // end.
        MdmCube Cube = getCube();
        if (Cube != null )
        {
            CubeOrganization cubeOrg = Cube.getOrganization();
            // The default measure is read before the organization check, so cubes without an AW
            // organization still report it.
            setDefaultMeasure(Cube.getDefaultMeasure());
            if (cubeOrg instanceof AWCubeOrganization)
            {
                AWCubeOrganization aworg = (AWCubeOrganization) cubeOrg;
                String sparse = aworg.getSparseType();
                String cubeStorageType = aworg.getCubeStorageType();
                
                // Maps the stored sparse type onto the flags. DENSE and SPARSE leave m_isSparse
                // false, and COMPRESSED sets it and forces NUMBER storage. SPARSE_GLOBAL keeps it
                // false but turns on the global index.
                m_isSparse = false;
                if (sparse.equals("DENSE"))
                    m_isSparse = false;
                if (sparse.equals("COMPRESSED"))
                {
                    cubeStorageType = "NUMBER";
                    m_isSparse = true;
                }
                if (sparse.equals("SPARSE_GLOBAL"))
                {
                    m_isSparse = false;
                    m_useGlobalIndex = true;
                }
                // When the workspace supports SQL data types and one is stored, its SQL text
                // replaces the AW storage type read above. This includes the NUMBER forced for
                // compressed cubes.
                if(aworg.getSQLCubeStorageType() !=null && isCubeSetSQLDataTypeSupported()){
	            cubeStorageType = aworg.getSQLCubeStorageType().getSQLText();
                }
                // convert "TEXT", "NTEXT" to SQL DataType "VARCHAR2", "NVARCHAR2"
                if(cubeStorageType.equalsIgnoreCase("TEXT"))
                {
                    cubeStorageType = "VARCHAR2";
                }
                
                if(cubeStorageType.equalsIgnoreCase("NTEXT"))
                {
                    cubeStorageType = "NVARCHAR2"; 
                }
                // By this point AW names have been turned into SQL names: a stored TEXT becomes
                // VARCHAR2 and NTEXT becomes NVARCHAR2, matching what setStorageProperties
                // converts back on save.
                m_dataType = new OracleSQLDataType (cubeStorageType);

                Object mp = null;
                MdmHierarchyLevel part_level = aworg.getPartitionLevel();
                // Partition data objects are assigned only on a match. If the stored level matches
                // nothing, the fields keep whatever they held before this call.
                if ( part_level != null)
                {
                    // reset now
                    this.setIsPartitioned(true);
                    MdmPrimaryDimension dim = part_level.getPrimaryDimension();
                    MdmLevelHierarchy hierarchy = part_level.getLevelHierarchy();

                    // Walks the dimension, hierarchy and level data objects, comparing each with
                    // the matching metadata object through equals. The break after a level match
                    // leaves only the innermost loop, so later hierarchies are still scanned.
                    for ( UDimensionPreSummarizationDO dimensionDO : getDimensionDOs())
                    {
                        if ( dimensionDO.equals(dim))
                        {
                            m_partitionDimensionDO = dimensionDO;
                            // get the hierarchy
                            for ( UHierarchyDO hierarchyDO : dimensionDO.getHierarchyDOs())
                            {
                                if ( hierarchyDO.getHierarchy().equals(hierarchy))
                                {
                                    m_partitionHierarchyDO = hierarchyDO;
                                    // get the level
                                    for ( UHierarchyLevelDO hierarchyLevelDO : hierarchyDO.getHierarchyLevelDOs())
                                    {
                                        if (hierarchyLevelDO.getHierarchyLevel().equals(part_level))
                                        {
                                            m_partitionHierarchyLevelDO = hierarchyLevelDO;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // read secondary levels
                    m_secondaryLevelPartitions.clear();
                    // Secondary levels are read only when the workspace supports multi-level
                    // partitioning. They are looked up only in hierarchies of
                    // m_partitionDimensionDO, so they depend on the primary match above having
                    // succeeded.
                    if (isSupported("MULTI_LEVEL_PARTITION_TIER_2_SUPPORT"))
                    {
                        for (SecondaryPartitionLevel secpart_level : (List <SecondaryPartitionLevel>)aworg.getSecondaryPartitionLevels())
                        {
                            MdmHierarchyLevel level = secpart_level.getLevel();
                            MdmLevelHierarchy lvlhier = level.getLevelHierarchy();
                            for ( UHierarchyDO hierarchyDO : m_partitionDimensionDO.getHierarchyDOs())
                            {
                                if (hierarchyDO.getHierarchy().equals(lvlhier))
                                {
                                    for ( UHierarchyLevelDO hierarchyLevelDO : hierarchyDO.getHierarchyLevelDOs())
                                    {
                                        if (hierarchyLevelDO.getHierarchyLevel().equals(level))
                                        {
                                            // The stored precompute percent is carried into the
                                            // secondary partition data object so that
                                            // getSecondaryLevelPrecomputeValues and
                                            // setStorageProperties can report and write it back.
                                            int precompute_pct = secpart_level.getPrecomputePercent();
                                            addSecondaryLevelPartition(m_partitionDimensionDO, hierarchyDO, hierarchyLevelDO, precompute_pct);
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                else
                {
                    // Without a stored partition level the cube is marked unpartitioned and its
                    // secondary levels cleared. The partition dimension, hierarchy and level
                    // fields are left as they were.
                    this.setIsPartitioned(false);
                    m_secondaryLevelPartitions.clear();
                }
            }
        }
        // Runs even when the cube is null, because getAggregateDO then builds the aggregate object
        // with no solve specification.
        getAggregateDO().readMetadata();
    }

    /**
     * Searches base measures first and then derived measures, matching the name case-sensitively,
     * and returns the first hit or null. New measure data objects are created on every call.
     */
    public DataObject getChildbyName (String Name)
    {
        // could be a calculated measure so check all measures
        ArrayList list = new ArrayList();
        list.addAll(getMeasureDOs());
        list.addAll(getDerivedMeasureDOs());

        Iterator i = list.iterator();
        for (; i.hasNext(); )
        {
            DataObject o = (DataObject)i.next();
            if (o.getName().equals(Name))
                return o;
        }
        return null;
    }

    /**
     * The metadata object cast to a cube. Callers such as readMetadata and getMeasureDOs check it
     * for null before use.
     */
    public MdmCube getCube()
    {
        return (MdmCube)getMetadataObject();
    }

    public void setDefaultMeasure(MdmMeasure defMeasure)
    {
        m_defMeasure = defMeasure;
    }

    public void setDefaultMeasure (String measureName)
    {
        String newMeasureName = measureName;

        // Clears the default first, so a null, empty or unmatched name leaves no default measure.
        // Otherwise the last cube measure, base or derived, whose name matches case-insensitively
        // becomes the default.
        m_defMeasure = null;
        if (newMeasureName != null && !newMeasureName.equalsIgnoreCase(""))
        {
            ArrayList measureDOs = new ArrayList();
            for (MdmMeasure measure : (List <MdmMeasure>)getCube().getMeasures())
            {
               if (measure.getName().equalsIgnoreCase(newMeasureName)) 
                   m_defMeasure = measure; 
            }
        }
    }

    /**
     * Returns the same field as getDefaultMeasure.
     */
    public MdmMeasure getIsDefault()
    {
        return m_defMeasure;
    }

    public MdmMeasure getDefaultMeasure()
    {
        if ( m_defMeasure != null)
            return m_defMeasure;
        else
            return null;
    }

    /**
     * Dereferences the default measure directly, so callers must use it only when a default
     * measure is set.
     */
    public String getDefaultMeasureName()
    {
        return m_defMeasure.getName();
    }

    /**
     * Reports the compressed flag, not whether any dimension is sparse.
     */
    public boolean getSparse()
    {
        return m_isSparse;
    }

    public void setSparse(boolean isSparse)
    {
        m_isSparse = isSparse;
    }

    /**
     * Unlike setDefaultDataType, this builds a new data type object from the text instead of
     * changing the existing one. A clone sharing the old object through copyState is therefore not
     * affected.
     */
    public void setSparseDataType2(String sparsedataType)
    {
        m_dataType = new OracleSQLDataType (sparsedataType);
    }

    public String getSparseDataType2()
    {
        return m_dataType.toString();
    }

    /**
     * Sets the same field as setPartitionHierarchyLevel.
     */
    public void setPartitionLevel(UHierarchyLevelDO partitionLevelDO)
    {
        m_partitionHierarchyLevelDO = partitionLevelDO;
    }

    /**
     * Fills the data type lazily from the stored AW storage type when its name is null, converting
     * TEXT to VARCHAR2, NTEXT to NVARCHAR2 and DATETIME to DATE. For a cube without an AW
     * organization the null name is returned.
     */
    public String getDefaultDataType()
    {
        // for existing cube old data type is null, so set m_dataType getDataType
        if (m_dataType.getDataType() == null )
        {
            CubeOrganization cubeOrg = getCube().getOrganization();
            if (cubeOrg instanceof AWCubeOrganization)
            {
                AWCubeOrganization aworg = (AWCubeOrganization) cubeOrg;
                String cubeStorageType = aworg.getCubeStorageType();
                if(cubeStorageType.equalsIgnoreCase("TEXT"))
                {
                    cubeStorageType = "VARCHAR2";
                }
                
                if(cubeStorageType.equalsIgnoreCase("NTEXT"))
                {
                    cubeStorageType = "NVARCHAR2"; 
                }
                if(cubeStorageType.equalsIgnoreCase("DATETIME"))
                {
                    cubeStorageType = "DATE"; 
                }
                m_dataType = new OracleSQLDataType (cubeStorageType);
            }
        }
        return m_dataType.getDataType();

    }

    /**
     * This setter and the size and scale setters below change the existing data type object in
     * place. Because copyState copies the reference, a clone and its source see each other's
     * changes.
     */
    public void setDefaultDataType(String dataType)
    {
        m_dataType.setDataType (dataType);
    }

    public String getDataTypeSize()
    {
        return m_dataType.getDataTypeSize();
    }

    public void setDataTypeSize(String dataTypeSize)
    {
        m_dataType.setDataTypeSize (dataTypeSize);
    }

    public String getDataTypeScale()
    {
        return m_dataType.getDataTypeScale();
    }

    public void setDataTypeScale(String dataTypeScale)
    {
        m_dataType.setDataTypeScale (dataTypeScale);
    }

    public boolean getUseGlobalIndex()
    {
        return m_useGlobalIndex;
    }

    public void setUseGlobalIndex(boolean use)
    {
        m_useGlobalIndex = use;
    }

    public UHierarchyLevelDO getPartitionLevel ()
    {
        return m_partitionHierarchyLevelDO;
    }

    public void setPartitionHierarchy(UHierarchyDO partitionHierarchyDO)
    {
        m_partitionHierarchyDO = partitionHierarchyDO;
    }

    public UHierarchyDO getPartitionHierarchy()
    {
        return m_partitionHierarchyDO;
    }

    public UDimensionDO getPartitionDimension ()
    {
        return m_partitionDimensionDO;
    }

    /**
     * Returns null when no partition dimension has been chosen.
     */
    public String getPartitionDimensionName ()
    {
        String dimName = null;
        if (m_partitionDimensionDO != null)
        {
            dimName = m_partitionDimensionDO.getName();
        }
        return dimName;
    }

    public void setPartitionDimension (UDimensionDO dimDO)
    {
        m_partitionDimensionDO = dimDO;
    }

    public void setPartitionHierarchyLevel(UHierarchyLevelDO partitionHierarchyLevelDO)
    {
        m_partitionHierarchyLevelDO = partitionHierarchyLevelDO;
    }

    public boolean isPartitioned()
    {
        return m_isPartitioned;
    }

    public void setIsPartitioned(boolean b)
    {
        m_isPartitioned = b;
    }

    public DataObject getParent()
    {
        return getWorkspaceDO();
    }

    /**
     * Pasting onto a workspace is allowed for the cube's own workspace or for a workspace in a
     * different schema, and refused for another workspace of the same schema. Pasting onto a cube
     * is allowed only when both cubes share a workspace.
     */
    public boolean isValidPaste(DataObject o)
    {
        if (o instanceof WorkspaceDO)
        {
            WorkspaceDO wdo = getWorkspaceDO();
            if (wdo.equals(o))
                return true;
            return (!wdo.getSchemaDO().equals(((WorkspaceDO)o).getSchemaDO()));
         }

        if (o instanceof UCubeDO)
            return getWorkspaceDO().equals(((UCubeDO)o).getWorkspaceDO());

        return false;
    }

    /**
     * Lists the primary partition level followed by the secondary levels in order. When no primary
     * level is set the result is empty, even if secondary levels remain.
     */
    @SuppressWarnings("unchecked")
    public List<PartitionHierarchyLevel> getPartitionedHierarchyLevels()
    {
        List <PartitionHierarchyLevel> part_levels = new ArrayList();
        if (getPartitionLevel() != null)
        {
            part_levels.add(getPartitionLevel());
            for (USecondaryLevelPartitionDO sec_level : m_secondaryLevelPartitions)
                part_levels.add(sec_level.getPartitionHierarchyLevelDO());
        }
        return part_levels;
    }

    /**
     * returns the list of UDimensionPreSummarizationDO objects
     * creates a UDimensionPreSummarizationDO for each dimension associated with a cube.
     * @return List: List of UDimensionPreSummarizationDO objects
     */
    @SuppressWarnings("unchecked")
    public List <UDimensionPreSummarizationDO> getDimensionDOs()
    {
        // The first call builds one data object per cube dimensionality, in cube order, and marks
        // it sparse when its dimension ID appears among the organization's sparse dimensions.
        // Later calls return the cached list after refreshing each dimension's MV flag. With no
        // cube the cached list stays empty.
        if (m_dimensionDOs == null)
        {
            m_dimensionDOs = new ArrayList ();
            MdmCube Cube = getCube();
            if (Cube != null)
            {
                for(MdmDimensionality dimy : (List <MdmDimensionality>)Cube.getDimensionality())
                {
                    MdmDimension dim = dimy.getDimension();
                    UDimensionPreSummarizationDO dimDO = new UDimensionPreSummarizationDO(getWorkspaceDO(), dim);
                    m_dimensionDOs.add(dimDO);
                    CubeOrganization cubeOrg  = Cube.getOrganization();
                    if ( cubeOrg instanceof AWCubeOrganization)
                    {
                        AWCubeOrganization aworg = (AWCubeOrganization) cubeOrg;
                        List sparseDimList = aworg.getSparseDimensions();
                        if (sparseDimList != null)
                        {
                            for (Iterator it = sparseDimList.iterator(); it.hasNext();)
                            {
                                MdmDimensionality sparseDim = (MdmDimensionality) it.next();
                                String sparseDimId = sparseDim.getDimension().getID();
                                if ( sparseDimId.equals(dim.getID()) )
                                {
                                    dimDO.setSparse(true);
                                }
                            }
                            
                        }
                    }               
                }
            }
        }
        else
        {
            // Refresh path: a dimension whose AW organization has MV option NONE gets refresh
            // disabled, and any other option enables it. The first, building call does not do this
            // refresh.
            for(UDimensionPreSummarizationDO dimDO: m_dimensionDOs )
            {
                MdmPrimaryDimension dim = dimDO.getDimension();
                if((dim != null) && (dim instanceof MdmPrimaryDimension))
                {
                    PrimaryDimensionOrganization dimOrg  = dim.getOrganization();
                    if ( dimOrg instanceof AWPrimaryDimensionOrganization)
                    {
                        AWPrimaryDimensionOrganization awPrimaryDimOrg = (AWPrimaryDimensionOrganization) dimOrg;
                        if(awPrimaryDimOrg != null)
                        {
                            String mvOption = awPrimaryDimOrg.getMVOption();
                            UDimensionMVDO uDimensionMVDO = dimDO.getUDimensionMVDO();
                            if(mvOption.equals("NONE"))
                            {
                                uDimensionMVDO.setMVRefreshEnable(false);
                            }
                            else
                            {
                                uDimensionMVDO.setMVRefreshEnable(true);
                            }
                        }
                    }
                }
            }
        }
        return m_dimensionDOs;
    }

    /**
     * Return the base measures of this cube.
     * @return List: List of UMeasureDO objects
     */
    @SuppressWarnings("unchecked")
    public List<UMeasureDO> getMeasureDOs()
    {
        // Each call builds new data objects over the cube's current measures, skipping derived
        // measures. Without a cube an empty list is returned.
        if ( getCube() != null)
        {
            List measures = getCube().getMeasures();
            List measureDOs = new ArrayList();
            
            for (MdmMeasure mpm : (List <MdmMeasure>)measures)
            {
            	if(!(mpm instanceof MdmDerivedMeasure))
            		measureDOs.add(new UMeasureDO(getWorkspaceDO(), this, mpm));
            }
            
            return measureDOs;
        }
        else
            return new ArrayList();
    }

    @SuppressWarnings("unchecked")
    public List<UDerivedMeasureDO> getDerivedMeasureDOs()
    {
        // Counterpart of getMeasureDOs that keeps only derived measures, again building new data
        // objects on every call.
        if ( getCube() != null)
        {
            List measures = getCube().getMeasures();
            List measureDOs = new ArrayList();
            
            for (MdmMeasure mpm : (List <MdmMeasure>)measures)
            {
            	if(mpm instanceof MdmDerivedMeasure)
            	{
            		MdmDerivedMeasure mdm = (MdmDerivedMeasure) mpm;
            		measureDOs.add( new UDerivedMeasureDO(getWorkspaceDO(), this, mdm));
            	}
            }

            
            return measureDOs;
        }
        else
            return new ArrayList();
    }
    
    /**
     * Return if the default measure is a derived measure or not.
     * 
     * @param  : defaultMeasureName - Name of Default Measure
     * @return 	
     * 		boolean value if derived or not
     */
    @SuppressWarnings("unchecked")
    public boolean isDefaultMeasureDerived(String defaultMeasureName)
    {
        // Matches the name case-sensitively and only against derived measures.
        // setDefaultMeasure(String), by contrast, compares case-insensitively over all measures.
        boolean derived = false;

        if (getCube() != null )
        {
            for (MdmMeasure mpm : (List <MdmMeasure>)getCube().getMeasures())
            {
                if (mpm instanceof MdmDerivedMeasure)
                {
                    MdmDerivedMeasure dmDO = (MdmDerivedMeasure) mpm;
                    if (dmDO.getName().equals(defaultMeasureName))
                        derived = true;
                }
            }
        }

        return derived;
    }

    @SuppressWarnings("unchecked")
    public List<UCubeScriptDO> getCubeScriptDOs() throws CloneNotSupportedException
    {
        // Requires an AW organization, since the organization is cast without a check.
        List list = new ArrayList ();
        AWCubeOrganization awCubeOrg = (AWCubeOrganization) getCube().getOrganization();
        List buildSpecs = awCubeOrg.getBuildSpecifications();
        BuildSpecification defaultSpec = awCubeOrg.getDefaultBuildSpecification();
        boolean foundDefaultSpec = false;
        
        // With no named build specifications, the default one is added to the list the
        // organization returned. The loop below then finds it, so it is not appended a second
        // time.
        if (defaultSpec != null && buildSpecs.size() == 0 )
            buildSpecs.add(defaultSpec);
        
        for (Iterator it = buildSpecs.iterator(); it.hasNext();)
        {
            BuildSpecification buildSpec = (BuildSpecification)it.next();
            // The default specification is appended at the end only if no named specification
            // matches its name case-insensitively. For named specs A and B with default C the
            // result is A, B, C; with default B it is A, B.
            if (defaultSpec != null)
            {
                String buildSpecName = buildSpec.getName();
                String defaultSpecName = defaultSpec.getName();
                if ( buildSpecName.equalsIgnoreCase(defaultSpecName) )
                {
                    foundDefaultSpec = true;
                }
            }
            list.add(new UCubeScriptDO (getWorkspaceDO(), this, buildSpec));
        }
        
        if (! foundDefaultSpec && defaultSpec != null)
            list.add(new UCubeScriptDO (getWorkspaceDO(), this, defaultSpec));
        return list;
    }
    
    public UCubeScriptDO getDefaultCubeScriptDO() throws CloneNotSupportedException
    {
        // Returns null when the organization has no default build specification. Like
        // getCubeScriptDOs, it requires an AW organization.
        UCubeScriptDO rval = null;
        MdmCube cube = getCube();
        AWCubeOrganization awCubeOrg = (AWCubeOrganization) cube.getOrganization();
        BuildSpecification buildSpec = awCubeOrg.getDefaultBuildSpecification();
        if ( buildSpec != null)
        {
            rval = new UCubeScriptDO(getWorkspaceDO(), this, buildSpec);
        }
        return rval;
    }

    /**
     * Drops the cached aggregate data object so it is rebuilt on next access
     */
    @SuppressWarnings("unchecked")
    public void resetAggregateDO()
    {
        m_aggregateDO = null;
    }

    public UAggregateDO getAggregateDO()
    {
        // Created once per cache lifetime. An object with no cube gets an aggregate data object
        // built with a null solve specification.
        if (m_aggregateDO == null)
        {
            ConsistentSolveSpecification solveSpec = null;
            if (getCube() != null)
                solveSpec = getCube().getConsistentSolveSpecification();
            m_aggregateDO = new UAggregateDO(getWorkspaceDO(), this, solveSpec);
        }
        return m_aggregateDO;
    }

    public List<MdmMeasure> getLikeDimensionMeasures()
    {
        // Collects the measures of every cube returned by getLikeDimensionedCubes. That includes
        // this cube when the workspace lists it, since its dimensions are trivially a subset of
        // its own.
        List <UCubeDO> likeCubes = getLikeDimensionedCubes();
        List<MdmMeasure> measures = new ArrayList();
        for (UCubeDO cubeDO : likeCubes)
        {
            measures.addAll(cubeDO.getCube().getMeasures());
        }
        return measures;
    }

    public List <UCubeDO> getLikeDimensionedCubes()
    {
        // A workspace cube qualifies when every one of its dimensions equals one of this cube's
        // dimensions. With this cube on TIME and PRODUCT, a cube on TIME qualifies but a cube on
        // TIME and GEOGRAPHY does not; a cube with no dimensions always qualifies.
        List <UCubeDO> likeCubes = new ArrayList();
        for (UCubeDO cubeDO: getWorkspaceDO().getCubeDOs())
        {
            boolean likeDims = true;
            for (UDimensionPreSummarizationDO dimDO : cubeDO.getDimensionDOs())
            {
                boolean notFound = true;
                for (UDimensionPreSummarizationDO thisDimDO : getDimensionDOs())
                {
                    if (thisDimDO.equals(dimDO))
                    {
                        notFound = false;
                        break;
                    }
                }
                if (notFound)
                {
                    likeDims = false;
                    break;
                }
            }
            if (likeDims)
                likeCubes.add(cubeDO);
        }
        return likeCubes;
    }

    public String getMeasureIdForMeasureName(String measureName)
    {
        // Qualifies the name with the schema only, so callers pass cube.measure to reach
        // SCHEMA.CUBE.MEASURE, as isReferencedInConsistentSolve does. Returns null when no object
        // has that name.
        String name = getSchema().getName()+"."+measureName;
        MdmObject mdmo = getMetadataProvider().getMetadataObject(name);
        if(mdmo != null)
        {
            return mdmo.getID();
        }
        return null;   
    }

    public String getMeasureNameForMeasureId(String measureId)
    {
        if (measureId == null)
            return null;
        
        String measureName = null;

        // Unlike getMeasureIdForMeasureName, the result is qualified by the cube but not the
        // schema, as in CUBE.MEASURE. A null ID, or the ID of an object that is not a measure,
        // yields null.
        MdmObject mdmo = getMetadataProvider().getMetadataObject(measureId);
        if ( mdmo instanceof MdmMeasure)
        {
            MdmMeasure mpm = (MdmMeasure) mdmo;
            measureName = mpm.getCube().getName() + "."+ mpm.getName();
        }
        
        return measureName;
    }

    /**
     * Checks if any measure/derived measure on this cube has a ProgramCalc expression as its measure expression
     * @return boolean value if hasProgramCalc or not
     */
    public boolean hasProgramCalc() throws SQLException, IOException
    {
        // Only derived measures are inspected; base measures never make this true.
        for (UDerivedMeasureDO dmDO : getDerivedMeasureDOs())
        {
            if ( dmDO.isProgramCalc())
               return true;
        }
        
        return false;
    }

    /**
     * Generates a list of qualified names for all ProgramCalc measures on the cube
     */
    public List <String> getCalcProgramNameList()throws SQLException, IOException
    {
        List accList = new ArrayList();

        for (UDerivedMeasureDO dmDO : getDerivedMeasureDOs())
        {
            // Names of length zero are skipped, and duplicate names are kept.
            String progName = dmDO.getProgramName();
            if ( progName.length() > 0 )
                accList.add(progName);
        }

        return accList;
    }
    
    public List <String> getCalcDMLExprList() throws SQLException, IOException
    {
        List accList = new ArrayList();
                
        for (UDerivedMeasureDO dmDO : getDerivedMeasureDOs())
        {
            // Expressions are upper-cased before the duplicate check, so "sales" and "SALES"
            // collapse into one entry, kept in first-seen order.
            String [] dmlExprArray = dmDO.getOLAPDMLExpr().toArray(new String[0]);
            for (int i = 0; i< dmlExprArray.length; i+= 1)
            {
            	String expr = dmlExprArray [i].toUpperCase();
            	if ( ! accList.contains(expr))
            		accList.add (expr);
            }
        }
        return accList;
    }

    public List <String> getCubeScriptDMLExprList() throws IOException, SQLException
    {
        List accList = new ArrayList();

        List <UCubeScriptDO> cubeScriptDOs = new ArrayList();

        // If building the script data objects throws CloneNotSupportedException, the exception is
        // dropped and the result is an empty list.
        try
        {
            cubeScriptDOs = getCubeScriptDOs();
        }
        catch(CloneNotSupportedException ce)
        {

        }

        for (UCubeScriptDO csDO: cubeScriptDOs)
        {
            String [] dmlExprArray = csDO.getOLAPDMLExpr().toArray(new String[0]); 
            for ( int i=0; i < dmlExprArray.length; i++)
            {
                String expr = dmlExprArray [i];
                // Duplicates are removed case-sensitively and expressions keep their original
                // case, unlike getCalcDMLExprList.
                if ( ! accList.contains(expr))
                    accList.add (expr);
            }
        }

        return accList;
    }

    public boolean isEmpty() throws SQLException
    {
        // Asks the AW through a DML show isEmpty statement and compares the answer with yes,
        // ignoring case. SHARED storage checks the top-level variable; INDEPENDENT storage checks
        // only the first measure's AW object. Any other storage type, a cube with no measure
        // organizations, or a non-AW organization is reported as empty.
        MdmCube Cube = getCube();
        if ( Cube.getOrganization() instanceof AWCubeOrganization)
        {
            AWCubeOrganization aworg = (AWCubeOrganization) Cube.getOrganization();
            String storage = aworg.getMeasureStorage();
            if( storage.equals("SHARED") ) 
            {    
                // execute this type dml- show isempty(tel.tc) , answer can be 'yes' or 'no'
                // get top level container
                String containerName = aworg.getTopLevelVariableName();
                String stmt = "show isEmpty(" + containerName +")";
                String rval = AwUtils.executeDMLGetOutput (getConnection(), stmt);
                if (rval.equalsIgnoreCase("yes"))
                    return true;
                else
                    return false;
            }
            else if ( storage.equals("INDEPENDENT"))
            {
                // execute this type dml- show isempty(tel.tc) , answer can be 'yes' or 'no'
                // get first measure container.
                Iterator measAwObjects = aworg.getMeasureOrganizations().iterator();
                if ( measAwObjects.hasNext())
                {
                    String containerName = ((AWMeasureOrganization)measAwObjects.next()).getAWObjectName();
                    String stmt = "show isEmpty(" + containerName +")";
                    String rval = AwUtils.executeDMLGetOutput (getConnection(), stmt);
                    if (rval.equalsIgnoreCase("yes"))
                        return true;
                    else
                        return false;
                }
            }   
       }
       return true;
    }
    
    /**
     * returns true if the cube has no dimensions selected
     * @return true if no dimensions assigned to the cube
     */
    public boolean isDimensionalityEmpty()
    {
        // Returns false when there is no cube.
        MdmCube cube = getCube();
        if ( (cube != null) && (cube.getDimensionality().size() == 0) )
            return true;
        else 
            return false;
    }

    /**
     * returns true if the cube default measures are supported
     * @return boolean value if default measures is  supported
     */
    public boolean isDefaultMeasureSupported()
    {
        return getWorkspaceDO().isSupported("CUBE_DEFAULT_MEASURE_TYPE");
    }
    
    /**
     * remove Cube from schema.
     */
    public void removeCube()
    {
        if (getCube() != null )
        {
            this.getWorkspaceDO().getSchema().removeCube(getCube());
        }
    }

    /**
     * determine if the specified dimension is mapped to a cube
     * @param mpd dimension to check for mapping
     * @return true if dimension had a explicit mapping
     */
    @SuppressWarnings("unchecked")
    public boolean isMapped(MdmDimension mpd)
    {
        // Only maps whose dimensionality belongs to mpd's primary dimension, by ID, are checked. A
        // map counts when its target equals mpd, or when the target is a hierarchy level whose
        // dimension level is mpd. A map on that dimension whose target is neither returns false at
        // once, so later maps are not consulted.
        Iterator maps = getCube().getCubeMaps().iterator();
        while (maps.hasNext())
        {
          CubeMap cm =(CubeMap)(maps.next());
          List dimension = cm.getDimensionalityMaps();
          Iterator mapList = dimension.iterator();
          while (mapList.hasNext())
          {
              CubeDimensionalityMap cdm =(CubeDimensionalityMap)(mapList.next());
              MdmDimension mDimension = cdm.getDimensionality().getDimension();
              if ( mDimension != null)
              {
                  // check if it's same primary dimension
                  if ( mDimension.getID().equals( mpd.getPrimaryDimension().getID()) )
                  {
                      // check the mapped target itself first
                      Object mappedTarget = cdm.getMappedDimension();
                      if ( mappedTarget.equals(mpd) )
                      {
                          return true;
                      }
                      if ( mappedTarget instanceof MdmHierarchyLevel)
                      {
                          if ( ((MdmHierarchyLevel) mappedTarget).getDimensionLevel().equals(mpd))
                          {
                              return true;
                          }
                      }
                      else
                      {
                          return false;
                      }
                  }
              }
          }
        }
        return false;
    }


    /**
     * remove references to a dimension from the organization and cube maps, etc.
     * @param dim dimension to remove references for
     */
    @SuppressWarnings("unchecked")
    public void removeReferences(MdmDimension dim)
    {
        // Works only on AW organizations. For a primary dimension it first drops the
        // dimensionality, sparse entries and solve commands. Then, for any kind of dimension
        // object, it cleans partition levels, derived measures, cube maps and the precompute
        // condition, in that order.
        MdmCube cube = getCube();
        CubeOrganization cubeOrg = cube.getOrganization();
        if (!(cubeOrg instanceof AWCubeOrganization))
            return;
        AWCubeOrganization aworg = (AWCubeOrganization) cubeOrg;

        // clean up consistent solve
        if (dim instanceof MdmPrimaryDimension)
        {
            // clean up sparse, dimensionality
            for (Iterator it = new ArrayList(cube.getDimensionality()).iterator(); it.hasNext();)
            {
                // Iterates a copy because removeDimensionality changes the cube's list.
                MdmDimensionality dimy = (MdmDimensionality)it.next();
                if (dimy.getDimension().equals(dim))
                {
                    cube.removeDimensionality(dimy);
                    aworg.removeSparseDimension(dimy);
                }
            }

            ConsistentSolveSpecification solve = cube.getConsistentSolveSpecification();
            // The private overload returns the same instance when nothing was removed, and the
            // setter is called only when the result differs.
            ConsistentSolveSpecification newSolve = (solve == null) ? null : removeReferences(solve, dim);
            if (solve != null && !newSolve.equals(solve))
                cube.setConsistentSolveSpecification(newSolve);

            // remove references of base measures
            for ( MdmMeasure mpm : (List <MdmMeasure>)cube.getMeasures())
            {	
            	// Base measures may carry their own solve specification, which gets the same
            	// treatment as the cube's.
            	if ( mpm instanceof MdmBaseMeasure )
            	{ 
            		MdmBaseMeasure bmp = (MdmBaseMeasure) mpm;
            		ConsistentSolveSpecification solveSpec = bmp.getConsistentSolveSpecification();
            		if ( solveSpec != null )
            		{
            			ConsistentSolveSpecification nSolveSpec = removeReferences(solveSpec, dim);
            			if ( solveSpec != null && !	nSolveSpec.equals(solveSpec))
            				bmp.setConsistentSolveSpecification(nSolveSpec);
            		}
            	}
             }      
        }

        // clean up partition
        if (aworg.getPartitionLevel() != null)
        {
            //there is a separate case for Levels within a Dimension and Levels that define a hierarchy
            //if the hierarchy is removed than secondary partitions must be removed because they are based on its levels
            //if a level within a hierarchy is removed, then all secondary partition levels within that hierarchy
            //must be removed
            String pdim_name = aworg.getPartitionLevel().getPrimaryDimension().getName();
            // Removing the partition dimension clears the primary partition level and every
            // secondary level.
            if (dim instanceof MdmPrimaryDimension)
            {
                if (aworg.getPartitionLevel().getPrimaryDimension().equals(dim))
                {
                    aworg.setPartitionLevel(null);
                    removeSecondaryLevelPartitions(aworg);
                }
            }
            // A hierarchy level that is the partition level clears all partitioning. Otherwise,
            // when it belongs to the partition dimension (names compared ignoring case), only
            // secondary levels with the same hierarchy and level names are removed.
            if (dim instanceof MdmHierarchyLevel)
            {
                String dim_name = dim.getPrimaryDimension().getName();
                String hier_name = ((MdmHierarchyLevel)dim).getLevelHierarchy().getName();
                String lvl_name = ((MdmHierarchyLevel)dim).getDimensionLevel().getName();
                if (aworg.getPartitionLevel().equals(dim))
                {
                    aworg.setPartitionLevel(null);
                    removeSecondaryLevelPartitions(aworg);
                }
                else if (pdim_name.equalsIgnoreCase(dim_name))
                    removeHierarchyLevelUsedInSecondaryPartitions(aworg, hier_name, lvl_name);
            }
            // A dimension level is compared with the partition level's dimension level. If it is
            // not that level but belongs to the partition dimension, secondary levels with its
            // name are removed from every hierarchy.
            if (dim instanceof MdmDimensionLevel)
            {
                String dim_name = dim.getPrimaryDimension().getName();
                String lvl_name = dim.getName();
                if (aworg.getPartitionLevel().getDimensionLevel().equals(dim))
                {
                    aworg.setPartitionLevel(null);
                    removeSecondaryLevelPartitions(aworg);
                }
                else if (pdim_name.equalsIgnoreCase(dim_name))
                    removeLevelUsedInSecondaryPartitions(aworg, lvl_name);
            }
            // A hierarchy that contains the partition level clears all partitioning. Any other
            // hierarchy of the partition dimension loses only the secondary levels it contains.
            if (dim instanceof MdmLevelHierarchy)
            {
                String dim_name = dim.getPrimaryDimension().getName();
                String hier_name = dim.getName();
                if (aworg.getPartitionLevel().getLevelHierarchy().equals(dim))
                {
                    aworg.setPartitionLevel(null);
                    removeSecondaryLevelPartitions(aworg);
                }
                else if (pdim_name.equalsIgnoreCase(dim_name))
                    removeLevelsFromHierarchyUsedInSecondaryPartitions(aworg, hier_name);
            }
        }

        // clean up derived measures
        List measures = cube.getMeasures();
        // Works on a copy because removeMeasure changes the cube's measure list. A derived measure
        // is dropped when its expression names the object through a dimension argument, value
        // comparison or qualifier, as isDimReferenced checks.
        List tmpList = new ArrayList();
        tmpList.addAll(measures);
        for (MdmMeasure mpm : (List <MdmMeasure>)tmpList)
        {
            if (mpm instanceof MdmDerivedMeasure &&
            		isDimReferenced(((MdmDerivedMeasure)mpm).getMeasureExpression(), dim))
            	cube.removeMeasure(mpm);
        }

        // clean up mapping
        boolean removeMaps = false;
        // removeMaps is declared once for the whole loop. After any map is flagged, every later
        // cube map in the loop is also cleared when partial mappings are unsupported.
        List cubeMaps = cube.getCubeMaps();
        for (Iterator it = cubeMaps.iterator(); it.hasNext();)
        {
            CubeMap cm =(CubeMap)(it.next());
            List dimensionDOs = new ArrayList();
            // Iterates a copy of the dimensionality maps because entries are removed while
            // looping.
            dimensionDOs.addAll(cm.getDimensionalityMaps());
            for (Iterator mapList = dimensionDOs.iterator(); mapList.hasNext();)
            {
                CubeDimensionalityMap cdm =(CubeDimensionalityMap)(mapList.next());
                // the mapped dimensionality may have no dimension, so check it first
                MdmDimension d = cdm.getDimensionality().getDimension();
                if ( d != null)
                {
                    // Only maps whose dimensionality belongs to the removed object's primary
                    // dimension are considered.
                    if ( d.getID().equals( dim.getPrimaryDimension().getID()))
                    {
                        // A map with no mapped target is left alone.
                        if (cdm.getMappedDimension() == null)
                            continue;

                        // A map whose target is exactly the removed object is dropped on its own
                        // when partial mappings are supported. Otherwise it is flagged for the
                        // full clear below.
                        if (cdm.getMappedDimension().getID().equals(dim.getID()))
                        {
                            if (isPartialMappingsSupported())
                                cm.removeDimensionalityMap(cdm);
                            removeMaps = true;
                        }

                        // For a primary dimension, the map is removed whenever its target belongs
                        // to that dimension, regardless of partial-mapping support, and the flag
                        // is always set.
                        if ( dim instanceof MdmPrimaryDimension)
                        {
                            if ( cdm.getMappedDimension().getPrimaryDimension().equals(dim)) 
                                cm.removeDimensionalityMap(cdm);

                            removeMaps = true;                      	
                        }

                        // dimension level mapping
                        if (cdm.getMappedDimension() instanceof MdmHierarchyLevel)
                        {
                            MdmHierarchyLevel level = (MdmHierarchyLevel) cdm.getMappedDimension();
                            MdmDimensionLevel dimLevel = level.getDimensionLevel();

                            // A dimension level matches a hierarchy-level target through the
                            // target's dimension level. A hierarchy matches when the target
                            // level's ID is among its levels.
                            if ( dim instanceof MdmDimensionLevel )
                            if  (dimLevel.getID().equals(dim.getID()))
                            {
                                if (isPartialMappingsSupported())
                                    cm.removeDimensionalityMap(cdm);
                                removeMaps = true;
                            }

                            // level hierarchy mapping
                            if (dim instanceof MdmLevelHierarchy)
                            {
                                MdmLevelHierarchy lvlhier = (MdmLevelHierarchy) dim;
                                for (MdmHierarchyLevel lvl: (List <MdmHierarchyLevel>)lvlhier.getHierarchyLevels())
                                {
                                    if (lvl.getID().equals(level.getID()))
                                    {
                                        if (isPartialMappingsSupported())
                                            cm.removeDimensionalityMap(cdm);
                                        removeMaps = true;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Without partial mapping support, every dimensionality map of this cube map is
            // removed so the mapping can be rebuilt as a whole.
            if (removeMaps && !isPartialMappingsSupported())
            {
                // if partial mappings not supported then all maps must be removed and rebuilt
                List maps = cm.getDimensionalityMaps();
                List oldMaps = new ArrayList();
                oldMaps.addAll(maps);
                for (Iterator mpit = oldMaps.iterator(); mpit.hasNext();)
                    cm.removeDimensionalityMap((CubeDimensionalityMap)mpit.next());
            }
        }
        // reset cube map
        if ( removeMaps && m_cubeMapDO != null )
            m_cubeMapDO.reset();
        // Value comparisons on the removed object are stripped from the precompute condition. A
        // null result clears the condition and a remaining SymmetricCondition replaces it; any
        // other result leaves the stored condition unchanged.
        SymmetricCondition precomputePartitionExpr = aworg.getPrecomputeCondition();
        if(precomputePartitionExpr !=null){
            SyntaxObject newPrecomputePartitionExpr=removeReferences(precomputePartitionExpr,dim);
            if(newPrecomputePartitionExpr instanceof SymmetricCondition){
                aworg.setPrecomputeCondition((SymmetricCondition)newPrecomputePartitionExpr);
            }
            if (newPrecomputePartitionExpr == null)
            {
                aworg.setPrecomputeCondition(null);
            }
        }

    }
    
    private void removeSecondaryLevelPartitions(AWCubeOrganization aworg)
    {
        // Removes every secondary partition level, but only when multi-level partitioning is
        // supported.
        if (isSupported("MULTI_LEVEL_PARTITION_TIER_2_SUPPORT"))
        {
            for (SecondaryPartitionLevel lvl : (List <SecondaryPartitionLevel>)aworg.getSecondaryPartitionLevels())
                aworg.removeSecondaryPartitionLevel(lvl);
        }
    }
    
    private void removeLevelUsedInSecondaryPartitions(AWCubeOrganization aworg, String levelName)
    {
        if (isSupported("MULTI_LEVEL_PARTITION_TIER_2_SUPPORT"))
        {
            // Matches are collected first and removed afterwards, so the organization's list is
            // not changed while it is iterated. Level names compare ignoring case, and hierarchies
            // are not considered.
            List remList = new ArrayList();
            for (SecondaryPartitionLevel lvl : (List <SecondaryPartitionLevel>)aworg.getSecondaryPartitionLevels())
            {
                if (lvl.getLevel().getName().equalsIgnoreCase(levelName))
                    remList.add(lvl);
            }
            for (SecondaryPartitionLevel lvl : (List <SecondaryPartitionLevel>)remList)
                aworg.removeSecondaryPartitionLevel(lvl);
        }
    }
    
    private void removeHierarchyLevelUsedInSecondaryPartitions(AWCubeOrganization aworg, String hierarchyName, String levelName)
    {
        if (isSupported("MULTI_LEVEL_PARTITION_TIER_2_SUPPORT"))
        {
            // Both the level name and its hierarchy name must match, ignoring case.
            List remList = new ArrayList();
            for (SecondaryPartitionLevel lvl : (List <SecondaryPartitionLevel>)aworg.getSecondaryPartitionLevels())
            {
                if (lvl.getLevel().getName().equalsIgnoreCase(levelName) &&
                lvl.getLevel().getLevelHierarchy().getName().equalsIgnoreCase(hierarchyName))
                    remList.add(lvl);
            }
            for (SecondaryPartitionLevel lvl : (List <SecondaryPartitionLevel>)remList)
                aworg.removeSecondaryPartitionLevel(lvl);
        }
    }
    
    private void removeLevelsFromHierarchyUsedInSecondaryPartitions(AWCubeOrganization aworg, String hierarchyName)
    {
        if (isSupported("MULTI_LEVEL_PARTITION_TIER_2_SUPPORT"))
        {
            // Any secondary level in the named hierarchy is removed, compared by hierarchy name
            // ignoring case.
            List remList = new ArrayList();
            for (SecondaryPartitionLevel lvl : (List <SecondaryPartitionLevel>)aworg.getSecondaryPartitionLevels())
            {
                if (lvl.getLevel().getLevelHierarchy().getName().equalsIgnoreCase(hierarchyName))
                    remList.add(lvl);
            }
            for (SecondaryPartitionLevel lvl : (List <SecondaryPartitionLevel>)remList)
                aworg.removeSecondaryPartitionLevel(lvl);
        }
    }
    
    /**
     * remove references to a dimension calculation model
     * @param model dimension calculation model to remove references for
     */
    public void removeReferences(MdmDimensionCalculationModel model)
    {
        // Same pattern as the dimension overload, applied to the cube's solve specification and to
        // each base measure's own. Partitions, maps and derived measures are not touched.
        MdmCube cube = getCube();
        if (!(cube.getOrganization() instanceof AWCubeOrganization))
            return;

        // clean up consistent solve
        {
            ConsistentSolveSpecification solve = cube.getConsistentSolveSpecification();
            ConsistentSolveSpecification newSolve = (solve == null) ? null : removeReferences(solve, model);
            if (solve != null && !newSolve.equals(solve))
                cube.setConsistentSolveSpecification(newSolve);

            // remove references of base measures
            for (MdmMeasure mpm : (List <MdmMeasure>)cube.getMeasures())
            {	
            	if ( mpm instanceof MdmBaseMeasure )
            	{ 
            		MdmBaseMeasure bmp = (MdmBaseMeasure) mpm;
            		ConsistentSolveSpecification solveSpec = bmp.getConsistentSolveSpecification();
            		if ( solveSpec != null )
            		{
            			ConsistentSolveSpecification nSolveSpec = removeReferences(solveSpec, model);
            			if ( solveSpec != null && !	nSolveSpec.equals(solveSpec))
            				bmp.setConsistentSolveSpecification(nSolveSpec);
            		}
            	}
             }      
        }
    }

    /**
     * remove references to a dimension from the consistent solve specifications
     * @param cs specification
     * @param dim dimension to remove references for
     * @return ConsistentSolveSpecification updated specification
     */
    private ConsistentSolveSpecification removeReferences(ConsistentSolveSpecification cs, MdmDimension dim)
    {
        // Keeps aggregation commands whose primary dimension is set and differs from dim, and
        // model commands whose model and model dimension are set and differ from dim. Every other
        // kind of command is kept. Aggregation commands with no primary dimension are dropped as
        // well. For commands aggregating TIME and PRODUCT plus a TIME model, removing TIME leaves
        // only the PRODUCT aggregation.
        ConsistentSolveCommand acs[] = cs.getCommands();
        List orig = new ArrayList();
        for (int i = 0; i < acs.length; i++)
        {
            if (acs[i] instanceof AggregationCommand)
            {
                AggregationCommand aggcommand = (AggregationCommand) acs[i];
                if (aggcommand.getPrimaryDimension() != null && !aggcommand.getPrimaryDimension().equals(dim))
                    orig.add(aggcommand);
            }
            else if (acs[i] instanceof ModelCommand)
            {
                ModelCommand modcommand = (ModelCommand) acs[i];
                MdmDimensionCalculationModel model = modcommand.getModel();
                if (model != null)
                {
                    MdmPrimaryDimension pDim = model.getMdmDimension();
                    if ((pDim != null) && !pDim.equals(dim))
                        orig.add(modcommand);
                }
            }
            else
                orig.add(acs[i]);
        }
        // Returns the original instance when the rebuilt specification is equal, which lets
        // callers skip an unneeded set.
        ConsistentSolveSpecification result = new ConsistentSolveSpecification(orig);
        if (!result.equals(cs))
            return result;
        return cs;
    }

    /**
     * remove references to a dimension calculation model from the consistent solve specifications
     * @param cs specification
     * @param pmodel dimension calc model to remove references for
     * @return ConsistentSolveSpecification updated specification
     */
    private ConsistentSolveSpecification removeReferences(ConsistentSolveSpecification cs, MdmDimensionCalculationModel pmodel)
    {
        // Keeps non-model commands and model commands whose model is set and differs from pmodel.
        // Model commands with no model are dropped.
        ConsistentSolveCommand acs[] = cs.getCommands();
        List orig = new ArrayList();
        for (int i = 0; i < acs.length; i++)
        {
            if (acs[i] instanceof ModelCommand)
            {
                ModelCommand modcommand = (ModelCommand) acs[i];
                if ((modcommand.getModel() != null) && (!modcommand.getModel().equals(pmodel)))
                    orig.add(modcommand);
            }
            else
                orig.add(acs[i]);
        }
        ConsistentSolveSpecification result = new ConsistentSolveSpecification(orig);
        if (!result.equals(cs))
            return result;
        return cs;
    }

    /**
     * Instance field because the anonymous visitor needs a mutable flag. Every call shares it, so
     * its value only means something right after isDimReferenced returns.
     */
    private boolean isDimElementReferenced;
    private boolean isDimReferenced(SyntaxObject obj, MdmDimension subdim)
    {
        // Reset before each traversal. The visitor keeps walking after a hit, and any hit sets the
        // flag.
        isDimElementReferenced = false;

        try
        {
            SyntaxTree.Traverse(obj, new SyntaxVisitor()
            {
                public void visit(SyntaxObject syntaxobject) throws SQLException
                {
                    if (syntaxobject instanceof DimensionArgument)
                    {
                        // A dimension argument counts through the three rules in
                        // isReferenced(MdmDimension, MdmDimension).
                        MdmDimension dim = ((DimensionArgument)syntaxobject).getDimension();
                        if (isReferenced(dim, subdim))
                            isDimElementReferenced = true;
                    }

                    if (syntaxobject instanceof ValueComparisonCondition)
                    {
                        if ( isReferenced(syntaxobject, subdim) )
                            isDimElementReferenced = true;
                    }
                    
                    // check qualifiers in derived measure expressions
                    if (syntaxobject instanceof Qualifier)
                    {
                        // A qualifier's dimension is cast to a primary dimension before the same
                        // check.
                        MdmPrimaryDimension qualDim = (MdmPrimaryDimension) ((Qualifier)syntaxobject).getDimension();
                        if (isReferenced(qualDim, subdim))
                            isDimElementReferenced = true;
                    }    
                }
            });
        }
        catch (SQLException e)
        {
            // On SQLException the error is logged, and whatever the flag holds so far is returned.
            Logger.logError("UCubeDO.isDimReferenced", e);
        }
        return isDimElementReferenced;
    }

    private SyntaxObject removeReferences(SyntaxObject precomputeCondition,final MdmDimension subDim)
    {
        try
        {
            // Returning null from the visitor drops a value comparison that refers to subDim;
            // every other node is returned as it is.
            return SyntaxTreeTransform.Traverse(precomputeCondition, new SyntaxVisitorTransform()   
            {
                public SyntaxObject visit(SyntaxObject syntaxobject) throws SQLException
                {   
                    //if the conditin object has a value comparison condition that compares the dimension that is being removed
                    //as part of the remove reference, then it must be removed.
                    if (syntaxobject instanceof ValueComparisonCondition){
                        if ( isReferenced(syntaxobject, subDim) )
                            return null;
                    }
                    return syntaxobject; 
                }
            });
        }
        catch(SQLException e)
        {
        }
        // Reached only when the traversal threw SQLException; the condition is then returned
        // unchanged.
        return precomputeCondition;
    }
    
    private boolean isReferenced(SyntaxObject syntaxobject, MdmDimension subDim)
    {
        //since there can be other value comparison conditions that are based on other values other than dimension elements
        //first check to see if this is a comparison in the relation table using the implied mapping
        if(syntaxobject instanceof ValueComparisonCondition)
        {
            // A value comparison counts only when one side is a column of subDim's primary
            // dimension and a side is a string literal equal to subDim's name. For example, a
            // column on query GLOBAL.TIME compared with the literal YEAR matches the YEAR level of
            // TIME owned by GLOBAL. Anything other than a value comparison returns false.
            MdmPrimaryDimension dim = subDim.getPrimaryDimension();
            ValueComparisonCondition valComp =(ValueComparisonCondition)syntaxobject;
            TypedExpression lexp=valComp.getLhsArgument();
            TypedExpression rexp=valComp.getRhsArgument();
            if ((isDimensionReferenced(lexp,dim) || isDimensionReferenced(rexp,dim))
                    && (isReferenced(lexp, subDim) || isReferenced(rexp, subDim))){
                return true;
            }
        }
        return false;
    }
    
    public boolean isDimensionReferenced(TypedExpression exp,MdmPrimaryDimension dim){
        // Only column expressions can name a dimension here; any other expression returns false.
        if(exp instanceof ColumnExpression){
            return isDimensionReferenced((ColumnExpression)exp,dim);
        }
        return false;

    }
    public boolean isDimensionReferenced(ColumnExpression colExp,MdmPrimaryDimension dim){
        // The column's query name must equal owner.dimension exactly, including case; for owner
        // GLOBAL and dimension TIME that is GLOBAL.TIME.
        String qualgroup=colExp.getQuery().getName();
        String dimensionGroup=dim.getOwner().getName();
        dimensionGroup=dimensionGroup+"."+dim.getName();
        //now compare qualgroup name and dimension group name
        if(dimensionGroup.equals(qualgroup))
            return true;
        else
            return false;
    }


    /**
     * @param syntaxObj
     * @param subDim
     * @see UModelDO
     */
    public boolean isReferenced(TypedExpression syntaxObj, MdmDimension subDim)
    {
       // Only string literals can name the object; anything else returns false.
       if ( syntaxObj instanceof StringExpression)
       {
          StringExpression cex = (StringExpression) syntaxObj;
          if ( isReferenced(cex, subDim) )
             return true;
       }
        return false;
    }
    
    public boolean isReferenced(StringExpression cex, MdmDimension subDim)
    {
       // Exact, case-sensitive match of the literal's value against the object's name.
       String qname = cex.getValue();
       String curq = subDim.getName();
       if (curq.equals(qname))
          return true;
       else
          return false;
       
    }


    public boolean isReferencedInConsistentSolve(String driverName)
    {
        List dimensionDOs = getDimensionDOs();
        // The driver name is qualified with this cube's name and then with the schema. If the
        // measure is missing, measureId stays null; since equalsIgnoreCase(null) is false, the
        // method then returns false. Each dimension's based-on measure ID is compared ignoring
        // case.
        String fullDriverName = getName()+"."+driverName;
        String measureId = getMeasureIdForMeasureName(fullDriverName);
        for (UDimensionPreSummarizationDO dimDO : (List <UDimensionPreSummarizationDO>)dimensionDOs)
        {
            String baseMeasureId = dimDO.getBasedOnMeasureId();
            if (baseMeasureId != null && baseMeasureId.equalsIgnoreCase(measureId))
                return true;
        }
        return false;

    }

    public boolean isMeasureReferencedInDerivedMeasure (MdmMeasure mpm)
    {
        // Searches this cube's derived measures first, then those of every other cube in the
        // workspace. The breaks leave only the inner loop, but once set the flag stays set.
        boolean hasRef = false;
        // Checks the derived measures on the current cube
        for ( UDerivedMeasureDO dmDO : getDerivedMeasureDOs())
        {
            MdmDerivedMeasure dm = dmDO.getDerivedMeasure();
            if (dm == null)
               continue;
            Expression expr = dm.getMeasureExpression();
            if( expr != null && isMeasureReferenced(expr, mpm))
            {
                hasRef = true;
                break;
            }
        }

        if ( !hasRef )
        {
            for ( UCubeDO cube : getWorkspaceDO().getCubeDOs())
            {
              // Other cubes are searched with the same column expression, which
              // isMeasureReferenced builds from this cube's query.
              if ( cube.equals(this))
                 continue;
              // Checks the derived measures on the other cubes, if none found in current cube
              for (UDerivedMeasureDO dmDO : cube.getDerivedMeasureDOs())
              {
                 MdmDerivedMeasure dm = dmDO.getDerivedMeasure();
                 if (dm == null)
                    continue;
                 Expression expr = dm.getMeasureExpression();
                 if( expr != null && isMeasureReferenced(expr, mpm))
                 {
                    hasRef = true;
                    break;
                }
              }
            }
        }
        
        return hasRef;
    }
    
    /**
     * Check if the given measure is referred by a derived measure except
     * for any derived measures in dmList
     */
    public boolean isMeasureReferencedInDerivedMeasure (MdmMeasure mpm, List <DataObject> dmList)
    {
        // Same search as the single-argument overload, except that derived measure data objects
        // contained in dmList, tested through contains, are skipped on every cube.
        boolean hasRef = false;
        // Checks the derived measures on the current cube
        for ( UDerivedMeasureDO dmDO : getDerivedMeasureDOs())
        {
            if(dmList.contains(dmDO))
                continue;
            MdmDerivedMeasure dm = dmDO.getDerivedMeasure();
            if (dm == null)
               continue;
            Expression expr = dm.getMeasureExpression();
            if( expr != null && isMeasureReferenced(expr, mpm))
            {
                hasRef = true;
                break;
            }
        }

        if ( hasRef == false )
        {
            for ( UCubeDO cube : getWorkspaceDO().getCubeDOs())
            {
              if ( cube.equals(this))
                 continue;
              // Checks the derived measures on the other cubes, if none found in current cube
              for ( UDerivedMeasureDO dmDO : cube.getDerivedMeasureDOs())
              {
                 if(dmList.contains(dmDO))
                     continue;
                 MdmDerivedMeasure dm = dmDO.getDerivedMeasure();
                 if (dm != null)
                 {
                     Expression expr = dm.getMeasureExpression();
                     if( expr != null && isMeasureReferenced(expr, mpm))
                     {
                        hasRef = true;
                        break;
                     }
                 } 
              }
            }
        }
        
        return hasRef;
    }

    /**
     * Same shared-flag arrangement as isDimElementReferenced.
     */
    private boolean isMeasureReferenced;
    private boolean isMeasureReferenced(final SyntaxObject obj, MdmMeasure measrem)
    {

        isMeasureReferenced = false;
        
        // The measure is looked up by name in this cube's query, and the tree is then searched for
        // a column expression equal to it.
        final ColumnExpression measColExp = getCube().getQuery().getColumnExpression(measrem.getName());

        try
        {
            SyntaxTree.Traverse(obj, new SyntaxVisitor()
                {
                    public void visit(SyntaxObject syntaxobject) throws SQLException
                    {
                        if (syntaxobject instanceof ColumnExpression)
                        {
                            ColumnExpression intMeasColExp = (ColumnExpression) syntaxobject;
                            if (intMeasColExp.equals(measColExp))
                            {
                                isMeasureReferenced = true;
                            }
                        }
                
                    }
                });
        }
        catch (SQLException e)
        {
            Logger.logError("UCubeDO.isMeasureReferenced", e);
        }

        return isMeasureReferenced;
    }

    /**
     * This method will check if a cube is partitioned by the passed hierarchy or its level
     */
    public boolean isPartitionedBy (MdmDimension hier_or_lvl)
    {
        MdmCube cube = getCube();
        if (cube != null)
        {
            CubeOrganization cubeOrg = cube.getOrganization();
            if (cubeOrg instanceof AWCubeOrganization)
            {
                AWCubeOrganization aworg = (AWCubeOrganization) cubeOrg;
                MdmHierarchyLevel part_lvl;
                part_lvl = aworg.getPartitionLevel();
                // Only the primary partition level counts: true when its hierarchy or its
                // dimension level equals the argument. Secondary levels and the primary dimension
                // itself are not checked.
                if (part_lvl != null)
                {
                    if (part_lvl.getLevelHierarchy().equals(hier_or_lvl))
                        return true;
                    if (part_lvl.getDimensionLevel().equals(hier_or_lvl))
                        return true;
                }
            }
        }
        return false;
    }
    
    private boolean isReferenced(MdmDimension dim, MdmDimension subdim)
    {
        // Three ways to match: the objects are equal; dim is a hierarchy level whose dimension
        // level is subdim; or subdim is a primary dimension that dim belongs to. With dim a YEAR
        // hierarchy level of TIME, both the YEAR dimension level and TIME return true.
        if (dim.equals(subdim))
            return true;

        if (dim instanceof MdmHierarchyLevel && subdim instanceof MdmDimensionLevel )
            if ( ((MdmHierarchyLevel)dim).getDimensionLevel().equals(subdim))
                return true;

        if (subdim instanceof MdmPrimaryDimension)
            if (dim.getPrimaryDimension().equals(subdim))
                return true;
        return false;
    }
    
    /**
     * checks the derived measures of this cube for references to the specified dimension
     * */
    public boolean isReferencedInDeriveMeasures(MdmDimension dim)
    {
        // Uses the same test as the derived-measure cleanup in removeReferences, but removes
        // nothing.
        List measures = getCube().getMeasures();
        List tmpList = new ArrayList();
        tmpList.addAll(measures);
        for (MdmMeasure mpm : (List <MdmMeasure>)tmpList)
        {
            if (mpm instanceof MdmDerivedMeasure &&
                    isDimReferenced(((MdmDerivedMeasure)mpm).getMeasureExpression(), dim))
                return true;
        }
        return false;
    }
     
    public Object clone() throws CloneNotSupportedException
    {
        // The clone shares lists and helper objects with this object, since copyState copies
        // references.
        UCubeDO ucdo = (UCubeDO)super.clone();
        ucdo.copyState(this);
        return ucdo;
    }
    
    /**
    * @param o
    * @see oracle.olap.awm.dataobject.DataObject#copyState(oracle.olap.awm.dataobject.DataObject)
    */
    public void copyState(DataObject o)
    {
        // Shallow copy: lists, helper data objects and the data type object are shared. Clearing
        // m_secondaryLevelPartitions or changing the data type size on one object therefore
        // affects the other.
        UCubeDO ucdo = (UCubeDO)o;
        super.copyState(o);
        m_dimensionDOs = ucdo.m_dimensionDOs;
        m_aggregateDO = ucdo.m_aggregateDO;
        m_cubeMapDO = ucdo.m_cubeMapDO;
        m_dataType = ucdo.m_dataType;
        m_isPartitioned = ucdo.m_isPartitioned;
        m_isSparse = ucdo.m_isSparse;
        m_partitionDimensionDO = ucdo.m_partitionDimensionDO;
        m_partitionHierarchyDO = ucdo.m_partitionHierarchyDO;
        m_partitionHierarchyLevelDO = ucdo.m_partitionHierarchyLevelDO;
        m_secondaryLevelPartitions = ucdo.m_secondaryLevelPartitions;
        m_UCubeMVDO = ucdo.m_UCubeMVDO;
        m_useGlobalIndex = ucdo.m_useGlobalIndex;
        m_sparseDataType = ucdo.m_sparseDataType;
        m_defMeasure = ucdo.m_defMeasure;
    }
    
    /**
     * returns changes to cube definition that will cause a rebuild of the cube
     * @return <code>List</code> : list of changes that will cause a rebuild
     */
  
    public List <CubeChange> getRecreateChanges()
    {
        // Returns an empty list for a cube without an AW organization. The comparison is between
        // the fields edited here and the stored organization, so it is meaningful before
        // updateMetadata writes those fields back.
        List <CubeChange> changes = new ArrayList();
        MdmCube cube = getCube();

        if (cube.getOrganization() instanceof AWCubeOrganization)
        {
            AWCubeOrganization aworg = (AWCubeOrganization) cube.getOrganization();
            // check if partition level selected in the GUI is different from the partition level on the cube
            MdmHierarchyLevel partition_level = aworg.getPartitionLevel();

            // Compression switched either on or off yields the same COMPRESSED_ON entry.
            if (!getSparse() && aworg.getSparseType().equals("COMPRESSED"))
                changes.add(CubeChange.COMPRESSED_ON);

            if(getSparse() && !aworg.getSparseType().equals("COMPRESSED"))
                changes.add(CubeChange.COMPRESSED_ON);
            
            // PARTITION_ON and PARTITION_OFF depend only on whether a level is stored, compared
            // with m_isPartitioned.
            if (partition_level == null && m_isPartitioned == true)
            {
                // partition on
                changes.add(CubeChange.PARTITION_ON);
            }
            if (partition_level != null && m_isPartitioned == false)
            {
                // partition off
                changes.add(CubeChange.PARTITION_OFF);
            }
            if (partition_level != null)
            {
                //if there is already a partition level configured on the cube
                //check the level on the cube and the level that has been selected by the user
                //are the same, if they are not then a rebuild is needed!
                UHierarchyLevelDO currentPartitionLevel = getPartitionLevel();
                MdmHierarchyLevel cubePartitionLevel = aworg.getPartitionLevel();

                // A different primary level yields PARTITION_CHANGE; an unset level in the data
                // object does not.
                if (currentPartitionLevel != null && !currentPartitionLevel.equals(cubePartitionLevel))
                {
                    //mark the cube as dirty and rebuild needed!
                    changes.add(CubeChange.PARTITION_CHANGE);
                }

                // With the same primary level, secondary levels are compared by count and then by
                // position. Stored MONTH, QUARTER against requested QUARTER, MONTH therefore
                // yields PARTITION_CHANGE.
                if (isSupported("MULTI_LEVEL_PARTITION_TIER_2_SUPPORT") &&
                      currentPartitionLevel != null && currentPartitionLevel.equals(cubePartitionLevel))
                {
                    boolean sameSecPartLevels = true;
                    List cubeSecLevels = aworg.getSecondaryPartitionLevels();
                    if (cubeSecLevels.size() == m_secondaryLevelPartitions.size())
                    {
                        int i = 0;
                        for (Iterator it = cubeSecLevels.iterator(); it.hasNext();)
                        {
                            SecondaryPartitionLevel secLvl = (SecondaryPartitionLevel) it.next();
                            if (!secLvl.getLevel().equals(((UHierarchyLevelDO)m_secondaryLevelPartitions.get(i).getPartitionHierarchyLevelDO()).getHierarchyLevel()))
                            {
                               sameSecPartLevels = false;
                               break;
                            }
                            i++;
                        }
                    }
                    else
                        sameSecPartLevels = false;

                    if (!sameSecPartLevels)
                        changes.add(CubeChange.PARTITION_CHANGE);
                }
            }

              // Only counts are compared here. An equal count with a different set of dimensions
              // is caught by the order check in the else branch, which compares position by
              // position.
              if (getDimensionDOs().size() != cube.getDimensions().size())
              {
                  changes.add(CubeChange.DIMENSIONALITY);
                  // rebuild so that dimensions in the GUI can be removed and
                  // partition level is set to null as dimensionality no
                  // longer contains dim of the partition level.
                  if (partition_level != null)
                  {
                      // If the stored partition dimension is no longer among the data objects,
                      // PARTITION_OFF is added unless it is already present.
                      MdmPrimaryDimension partitionedDim = partition_level.getPrimaryDimension();
                      boolean found = false;
                      for (Iterator it = getDimensionDOs().iterator(); it.hasNext();) 
                      {
                          UDimensionPreSummarizationDO dimDO = (UDimensionPreSummarizationDO) it.next();
                          if ( dimDO.equals(partitionedDim)) 
                          {
                              found = true; 
                              break;
                          }
                      }
                      if (!found && !changes.contains(CubeChange.PARTITION_OFF)) 
                      {
                          changes.add(CubeChange.PARTITION_OFF);
                      }
                  }
              }
              else
              {
                  if (isDimensionOrderChanged())
                      changes.add(CubeChange.DIMENSION_ORDER);
                  if (isDimensionSparseOrderChanged())
                      changes.add(CubeChange.DIMENSION_SPARSITY);
              }

            //e.g. re setting the datatype when the cube is sparse.
            if (getSparse() && aworg.getSparseType().equals("COMPRESSED") && aworg.getCubeStorageType() != null)
            {
                // Compared only when both the requested and the stored cube are compressed and a
                // storage type is stored. The SQL name is turned back into the AW name, so
                // VARCHAR2(100) becomes TEXT before it is compared with the trimmed stored type.
                String sparseDataType = getDefaultDataType();
                if(sparseDataType.startsWith("VARCHAR2"))
                    sparseDataType = "TEXT";
                if(sparseDataType.startsWith("NVARCHAR2"))
                    sparseDataType = "NTEXT";
                if (!aworg.getCubeStorageType().trim().equals(sparseDataType))
                    changes.add(CubeChange.DATATYPE);
            }

            // rebuild if aggregation changes, e.g. the aggregation specification
            UAggregateDO aggDO = getAggregateDO();

            // Builds the solve specification that the current dimension settings would produce and
            // compares it with the stored one. Both comparison helpers return true when the two
            // differ, and that is when AGGREGATION or AGGREGATION_MAINTAINCOUNT is added.
            List acs = UAggregateDO.GetConsistentSolveCommands(getMetadataProvider(), getDimensionDOs(), getUCubeMVDO().isCubeScriptCompatible());
      
            ConsistentSolveSpecification consistentSolve = new ConsistentSolveSpecification(acs);
            ConsistentSolveSpecification aggSolveSpec = cube.getConsistentSolveSpecification();
            if (consistentSolve != null && aggSolveSpec != null)
            {
                // compare syntax of solve spec
                aggSolveSpec.toSyntax();
                if ( isConsistentSolveSyntaxEquals(consistentSolve, aggSolveSpec))
                    changes.add(CubeChange.AGGREGATION);

                // compare maintenance count of solve spec, if change, rebuild needed.
                if ( isConsistentMaintCountEquals(consistentSolve, aggSolveSpec))
                    changes.add(CubeChange.AGGREGATION_MAINTAINCOUNT);
            }

        }
        return changes;
    }

    private boolean didPartitioningChange()
    {
        boolean hasPartitionChanges = false;
        // Runs the full comparison and keeps only the partition entries. setStorageProperties
        // calls it before writing the partition level, so the stored organization still holds the
        // old level at that point.
        List <CubeChange> changes = getRecreateChanges();

        if (changes.contains(CubeChange.PARTITION_ON) ||
            changes.contains(CubeChange.PARTITION_OFF) ||
            changes.contains(CubeChange.PARTITION_CHANGE))
            hasPartitionChanges = true;

        return hasPartitionChanges;
    }

    /*
    *  returns true if the aggregation functions of both solve specifications differ.
    */
    public boolean isConsistentSolveSyntaxEquals(ConsistentSolveSpecification solve1, ConsistentSolveSpecification solve2)
    {
        // Returns true when the specifications differ: different command counts; for one command
        // each, different function names ignoring case; otherwise any pair with the same primary
        // dimension name and different function names. Every command is cast to
        // AggregationCommand. SUM on TIME and SUM on PRODUCT against SUM on TIME and AVG on
        // PRODUCT gives true.
        boolean isDifferent = false;

        ConsistentSolveCommand scs[] = solve1.getCommands();
        ConsistentSolveCommand dcs[] = solve2.getCommands();

        // compare command size
        if ( scs.length != dcs.length )
        {
        	isDifferent = true;
        }
        else if (scs.length == 1 && dcs.length == 1 )
        {
            AggregationCommand scaggcommand = (AggregationCommand) scs[0];
            AggregationCommand dcaggcommand = (AggregationCommand) dcs[0];

            if (! scaggcommand.getFunctionName().equalsIgnoreCase(dcaggcommand.getFunctionName()))
            {
            	isDifferent = true;
            }	
        }
        else
        {
            for (int i = 0; i < scs.length; i++)
            {
                AggregationCommand scaggcommand = (AggregationCommand) scs[i];
                for (int j = 0; j < dcs.length; j++)
                {
                    AggregationCommand dcaggcommand = (AggregationCommand) dcs[j];
                    
                    // the primary dimension of a command can be null
                    if ( (scaggcommand.getPrimaryDimension() != null) &&
                         (dcaggcommand.getPrimaryDimension() != null)
                       )
                    {
                        if ( (scaggcommand.getPrimaryDimension().getName().equalsIgnoreCase(dcaggcommand.getPrimaryDimension().getName())) &&
                             (!scaggcommand.getFunctionName().equalsIgnoreCase(dcaggcommand.getFunctionName()))
                           )
                        {
                        	isDifferent = true;
                        }
                    }
                }
            }
        }
        return isDifferent;
    }
    
    /*
    *  returns true if the maintain count setting was turned on in solve1 compared to solve2.
    */
    public boolean isConsistentMaintCountEquals(ConsistentSolveSpecification solve1, ConsistentSolveSpecification solve2)
    {
        // Returns true only when solve1 turns maintain count on where solve2 has it off, either
        // for a single-command pair or for any pair sharing a primary dimension name. Turning it
        // off never counts, and command counts are not compared first.
        boolean isDifferent = false;
        ConsistentSolveCommand scs[] = solve1.getCommands();
        ConsistentSolveCommand dcs[] = solve2.getCommands();
        if (scs.length == 1 && dcs.length == 1 )
        {
            AggregationCommand scaggcommand = (AggregationCommand) scs[0];
            AggregationCommand dcaggcommand = (AggregationCommand) dcs[0];
            if ( (scaggcommand.getMaintainCount() != dcaggcommand.getMaintainCount()) && (scaggcommand.getMaintainCount() == true) )
            {
            	isDifferent = true;
            }	
        }
        else
        {
            for (int i = 0; i < scs.length; i++)
            {
                AggregationCommand scaggcommand = (AggregationCommand) scs[i];
                for (int j = 0; j < dcs.length; j++)
                {
                    AggregationCommand dcaggcommand = (AggregationCommand) dcs[j];
                    if ( (scaggcommand.getPrimaryDimension() != null) &&
                         (dcaggcommand.getPrimaryDimension() != null)
                       )
                    {
                        if ( (scaggcommand.getPrimaryDimension().getName().equalsIgnoreCase(dcaggcommand.getPrimaryDimension().getName())) &&
                             (scaggcommand.getMaintainCount() != dcaggcommand.getMaintainCount()) && (scaggcommand.getMaintainCount() == true)
                           )
                        {
                        	isDifferent = true;
                        }
                    }
                }
            }
        }
        return isDifferent;
    }
    
    public boolean isDuplicate() 
    {
        // Checks this cube's name against the schema's cubes through the inherited isDuplicate.
        return isDuplicate(getSchema().getCubes());
    }
    
    /**
     * Creates a cube and all of its associated measures and
     * cubemaps
     */
    public void create(Connection con) throws Exception
    {
        // check if work space attached
        assert getWorkspaceDO() != null;

        // The cube is found or created by name and becomes this object's metadata object before
        // anything else reads getCube.
        MdmDatabaseSchema offlineSchema = getWorkspaceDO().getSchema();
        AW aw = getWorkspaceDO().getUnifiedAW();
        AWCubeOrganization aworg = null;
      
        MdmCube Cube = offlineSchema.findOrCreateCube(getName());
        setMetadataObject(Cube);
        // check if there is cube organization on the current Cube
        aworg = (AWCubeOrganization) Cube.getOrganization();
        // A new AW organization gets null storage MV_READY; an existing organization keeps its
        // settings.
        if (aworg == null)
        {
          aworg = (AWCubeOrganization)Cube.findOrCreateAWCubeOrganization(aw);
          aworg.setNullStorage("MV_READY");
        }

        // this must be reset to handle the rebuild changes
        setDimensionality();

        // Prepare the Build Specification
        if (getUCubeMVDO().isCubeScriptCompatible())
        {
            // For cube-script compatible cubes, a default build specification is installed that
            // loads without synchronizing and then solves. Its name comes from the resource
            // bundle.
            List loadSpecs = new ArrayList();
            List stepCmd = new ArrayList();
            stepCmd.add(LoadCommand.NO_SYNCH);
            stepCmd.add(SolveCommand.SOLVE);
            BuildSpecification loadAggBSpec = new BuildSpecification(ResourceUtils.getString("MODELER.CUBE.SCRIPT.LOAD.AND.AGGREGATE"), stepCmd);
            aworg.setDefaultBuildSpecification(loadAggBSpec);
        }

        // Runs after setDimensionality, so the solve specification and storage settings are
        // written against the cube's final dimensionality.
        updateMetadata();
        
        // All classifications are removed first, so isSQLExpressionsEnabled below falls back to
        // m_isSQLExpressions. The cube then carries a single SQLExpressions=true or
        // SQLExpressions=false entry, which isSQLExpressionsEnabled parses later.
        for (String s : (List <String>)Cube.getObjectClassifications())
          Cube.removeObjectClassification(s);
        
        if (isSQLExpressionsEnabled())
        {
           Cube.addObjectClassification("SQLExpressions=true");
        }
        else
        {
           Cube.addObjectClassification("SQLExpressions=false");
        }
        
        // Persists through UModelDO once all metadata edits are in place.
        super.create(con);
    }

    /**
     * Check for cube partition change and dimension order change
     */
    public void update(Connection con, DataObject newObject) throws Exception
    {
        // newObject carries the edits and applies its dimensionality and metadata to the cube.
        // This object's organization supplies the stored MV option for comparison.
        UCubeDO newUCubeDO = (UCubeDO) newObject;
        UCubeMVDO newUCubeMVDO = newUCubeDO.getUCubeMVDO();
        //transient action should be save for load process
        Object mp = null;
        String transientAction = null;
        // An existing cube map object is reinitialised before the dimensionality changes.
        if (m_cubeMapDO != null)
          m_cubeMapDO.init();

        // set the dimensionality on the cube and reset
        newUCubeDO.setDimensionality();
        MdmCube Cube = getCube();
        AWCubeOrganization aworg = (AWCubeOrganization) Cube.getOrganization();

        //update metadata
        newUCubeDO.updateMetadata();
        // check if mv status changes
        if ( aworg != null)
        {
            // Stored and requested MV options pick a busy-bar message. From NONE: refresh enables
            // refresh, rewrite enables refresh and rewrite. From refresh: NONE disables refresh,
            // rewrite enables rewrite, another refresh option alters. From rewrite: NONE disables
            // refresh and rewrite, refresh disables rewrite, another rewrite option alters. NONE
            // to NONE picks nothing.
            String mvStatus = aworg.getMVOption();
            String newMVStatus = newUCubeMVDO.getMVOption();
            // 1. turn MV ON in GUI first, so turn MV ON in metadata.
            if ( mvStatus.equals("NONE"))
            {
                // 1.1 no operation
                if ( newMVStatus.equals("NONE"))
                { }
                // 1.2 turn ON MV
                else if(   newMVStatus.equals("COMPLETE_REFRESH")
                        || newMVStatus.equals("FAST_REFRESH_READY")
                        || newMVStatus.equals("FAST_REFRESH"))
                {
                    transientAction = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.APPLY.BUZYBAR_ENABLE_REFRESH");   
                } 
                else if(   newMVStatus.equals("REWRITE_READY")
                        || newMVStatus.equals("REWRITE")
                        || newMVStatus.equals("REWRITE_WITH_ATTRIBUTES"))
                {
                    transientAction = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.APPLY.BUZYBAR_ENABLE_REFRESH_REWRITE");
                }
            }
            else
            {
                MVCreationOptions creationOpt = aworg.getMVCreationOptions();
                // From an enabled state, a transition is considered only when creation options
                // exist and the option, refresh method, mode, start, next expression or
                // constraints differ.
                if ( creationOpt != null )
                {
                    // if MV status unchange
                    boolean isMvOptUnchange =   mvStatus.equals(newMVStatus)
                                            && creationOpt.getRefreshType().equals(newUCubeMVDO.getMVMethod())
                                            && creationOpt.getRefreshOnOption().equals(newUCubeMVDO.getMVMode())
                                            && (creationOpt.getRefreshStartWithExpression() == null ? newUCubeMVDO.getMVStart() == null
                                                    : creationOpt.getRefreshStartWithExpression().equals(newUCubeMVDO.getMVStart()))
                                            && creationOpt.getRefreshNextExpression().equals(newUCubeMVDO.getMVNext())    
                                            && creationOpt.getUsingConstraints().equals(newUCubeMVDO.getMVConstraints());
        
                    if ( !isMvOptUnchange)
                    {
                        // 2. turn MV off or turn MV on 
                        if ( mvStatus.equals("COMPLETE_REFRESH")
                             || mvStatus.equals("FAST_REFRESH_READY")
                             || mvStatus.equals("FAST_REFRESH"))
                        {
                            if ( newMVStatus.equals("NONE"))
                            {
                                // 2.1.1 turn off Refresh only
                                transientAction = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.APPLY.BUZYBAR_DISABLE_REFRESH");  
                            }
                            else if(   newMVStatus.equals("REWRITE_READY")
                                    || newMVStatus.equals("REWRITE")
                                    || newMVStatus.equals("REWRITE_WITH_ATTRIBUTES"))
                            {
                                transientAction = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.APPLY.BUZYBAR_ENABLE_REWRITE");
                            } 
                            else if(   newMVStatus.equals("COMPLETE_REFRESH")
                                    || newMVStatus.equals("FAST_REFRESH_READY")
                                    || newMVStatus.equals("FAST_REFRESH"))
                            {
                                transientAction = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.APPLY.BUZYBAR_ALTER");
                            }
                        }
                        // 2. turn MV on MV rewrite
                        else if(   mvStatus.equals("REWRITE_READY")
                                || mvStatus.equals("REWRITE")
                                || mvStatus.equals("REWRITE_WITH_ATTRIBUTES"))
                        {
                            if ( newMVStatus.equals("NONE"))
                            {
                                // 2.2.1 turn off Rewrite only
                                transientAction = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.APPLY.BUZYBAR_DISABLE_REFRESH_REWRITE");
                            }
                            // 2.3 only rewrite need synch
                            else if(   newMVStatus.equals("COMPLETE_REFRESH")
                                    || newMVStatus.equals("FAST_REFRESH_READY")
                                    || newMVStatus.equals("FAST_REFRESH"))
                            {
                                transientAction = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.APPLY.BUZYBAR_DISABLE_REWRITE");
                            }
                            // 2.4 both synch and vector
                            else if(   newMVStatus.equals("REWRITE_READY")
                                    || newMVStatus.equals("REWRITE")
                                    || newMVStatus.equals("REWRITE_WITH_ATTRIBUTES"))
                            {
                                transientAction = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.APPLY.BUZYBAR_ALTER");
                            }

                        }
                     }

                }
            }
            
            // 2. start the buzy bar

            if ( transientAction != null)
            {
               // The message is split at the literal {0}, and only the text before it is shown,
               // followed by the cube name. The regex escapes the braces; a message without {0} is
               // used whole.
               String msgFormat = "\\{0\\}";
               String[] subStrs = transientAction.split(msgFormat); 
               setBusyBarStart(true, ResourceUtils.getString("PROPERTY_VIEWER.CUBE.APPLY.BUZYBAR_TITLE"),
                               subStrs[0]+ newUCubeDO.getName()); 
               // MV options are applied only when a transition was detected, and they go through
               // this object's MV data object.
               getUCubeMVDO().setMVOptionAndProperties();
            }

            // 3. force all dim mv created when  create cube mv
            getUCubeMVDO().forceAllDimensionMVs();
             
            // 4. handle Cube Script
            if (!getUCubeMVDO().isCubeScriptCompatible())
            {
                // keep the default build specification among the build specifications,
                // then clear the default build specification
                List buildSpecs = aworg.getBuildSpecifications();
                // When the cube is not cube-script compatible, a default build specification other
                // than SYS_DEFAULT is kept by adding it to the named specifications if its name,
                // ignoring case, is missing. The default is then cleared.
                BuildSpecification defaultBuildSpec = aworg.getDefaultBuildSpecification();
                if (defaultBuildSpec != null && !defaultBuildSpec.getName().equalsIgnoreCase("SYS_DEFAULT")) // Check if SYS_DEFAULT then ignore
                {
	                boolean foundDefault = false;
	                for (Iterator<BuildSpecification> it = buildSpecs.iterator(); it.hasNext();)
	                {
	                    BuildSpecification aBS = it.next();
	                    if (aBS.getName().equalsIgnoreCase(defaultBuildSpec.getName()))
	                        foundDefault = true;
	                }
	                if (!foundDefault)
	                    aworg.addBuildSpecification(defaultBuildSpec);
                }
                aworg.setDefaultBuildSpecification(null);
            }

        }
 
        // updates SQLExpressions obj classification
        for (String s : (List<String>)Cube.getObjectClassifications())
          Cube.removeObjectClassification(s);
        
        // Same classification rewrite as in create, using the edited object's setting.
        if (newUCubeDO.isSQLExpressionsEnabled())
        {
          Cube.addObjectClassification("SQLExpressions=true");
        }
        else
        {
          Cube.addObjectClassification("SQLExpressions=false");  
        }

        // When the ready MV option needs resetting, the update is persisted, the option is reset,
        // and the update is persisted again below. Otherwise it is persisted once.
        if (getUCubeMVDO().isResetReadyMVOptionRequired() == true) {
            super.update(con, newObject);
            getUCubeMVDO().resetReadyMVOption();
        }
        // Called whether or not a busy bar was started.
        setBusyBarStop(true);
        super.update(con, newObject);
        // Dropping the MV data object makes the next getUCubeMVDO reread the options from
        // metadata.
        m_UCubeMVDO = null;
    }

    /**
     * Clears the ET view name on the old object's cube; the connection is not used.
     */
    public void objectRenamed(Connection con, DataObject oldDO) throws Exception
    {
        ((UCubeDO)oldDO).getCube().setETViewName(null);
    }

    /**
     * Returns an ordered Array of UDimensionPreSummarizationDO objects
     * sorted by the physical order of the dimensions
     * @return the dimension data object array in order
     */
    public UDimensionPreSummarizationDO[] getOrderedDimensions()
    {
        // Order the dimensions according to their physical order
        int nNumDim = getDimensionDOs().size();
        
        // Physical orders are 1-based, and slots already taken are marked with 1 in this array.
        // Every data object ends up in exactly one slot, because there are as many slots as
        // objects and each search covers all of them.
        int [] pintUsedIndices = new int[nNumDim];
        
        UDimensionPreSummarizationDO [] dimDOArray = new UDimensionPreSummarizationDO[nNumDim];

        for ( UDimensionPreSummarizationDO dimDO : getDimensionDOs())
        {
            int nDimIndex = dimDO.getPhysicalOrder();
            
            // An in-range order takes its own slot. On a collision it takes the next free slot
            // after it, and failing that the nearest free slot before it. For orders 1, 1, 2 over
            // three dimensions the slots are 0, 1 and 2.
            if(nDimIndex > 0 && nDimIndex <= nNumDim)
            {
                //Case: Cube with one dimension only sets nDimIndex to 1
                if (pintUsedIndices[nDimIndex-1] == 1)
                {
                    //try the physicalOrder moving forward. Consistent order, not Ascending or Descending
                    boolean placeFound = false;
                    for (int i=nDimIndex; i<nNumDim; i++ )
                    {
                        if (pintUsedIndices[i] == 0)
                        {
                            pintUsedIndices[i] = 1;
                            dimDOArray[i] = dimDO;
                            placeFound = true;
                            break;
                        }
                    }
                    if (!placeFound)
                    {
                        for (int i=nDimIndex-1; i>=0; i-- )
                        {
                            if (pintUsedIndices[i] == 0)
                            {
                                pintUsedIndices[i] = 1;
                                dimDOArray[i] = dimDO;
                                break;
                            }
                        }
                    }
                }
                else 
                {
                    dimDOArray[nDimIndex - 1] = dimDO;
                    pintUsedIndices[nDimIndex - 1] = 1;
                }
            }
            else
            {
                // put dims ordered beyond the end to the tail of the array
                if (nDimIndex>nNumDim)
                {
                    // Orders beyond the count fill the last free slot. For orders 2, 5, 0 over
                    // three dimensions the slots are 1, 2 and 0.
                    for (int i=nNumDim-1; i>=0; i-- )
                    {
                        if (pintUsedIndices[i] == 0)
                        {
                            pintUsedIndices[i] = 1;
                            dimDOArray[i] = dimDO;
                            break;
                        }
                    }
                }
                else
                {
                    // Orders of zero or below fill the first free slot.
                    for (int i=0; i<nNumDim; i++ )
                    {
                        if (pintUsedIndices[i] == 0)
                        {
                            pintUsedIndices[i] = 1;
                            dimDOArray[i] = dimDO;
                            break;
                        }
                    }
                }
            }
        }

        return dimDOArray;
    }

    /**
     * Return whether the CubeDO object has its dimension ordered differently from the 
     * dimensions of the cube
     * @return true if physical order is different. otherwise return false
     */
    private boolean isDimensionOrderChanged()
    {
        // True when the counts differ or any position holds a different dimension, comparing each
        // ordered data object with the cube dimension at the same index.
        UDimensionPreSummarizationDO[] dimDOArray = getOrderedDimensions();

        MdmCube Cube = getCube();

        if (dimDOArray.length != Cube.getDimensions().size())
            return true;

        int nIndex = 0;
        for (UDimensionPreSummarizationDO dimDO : dimDOArray)
               if (!dimDO.equals(Cube.getDimensions().get(nIndex++))) {
                   return true;
            }

        return false;
    } 


    /**
     * This method returns whether the list of sparse dimensions in
     * the AWCubeOrganization differs from what has been selected in the GUI.
     * The sparse dimensionality on the cube may have the same number of 
     * sparse dimensions as selected in the GUI, but that combination may have changed
     * and would need a rebuild
     * @return true if there is a change, false if none.
     */
    public boolean isDimensionSparseOrderChanged()
    {
        // Non-AW organizations report no change.
        CubeOrganization cubeOrg  = getCube().getOrganization();
        if ( !(cubeOrg instanceof AWCubeOrganization))
            return false;
        
        AWCubeOrganization aworg = (AWCubeOrganization) cubeOrg;

        boolean changed = false;
        List sparseDimList = aworg.getSparseDimensions();
        // Requested sparse dimensions are gathered in physical order and compared with the stored
        // sparse dimensions, first by count and then by ID at each position. Stored TIME, PRODUCT
        // against requested PRODUCT, TIME therefore counts as changed.
        List guiDimList = new ArrayList();
        int nCounter = 0;
        // get the list of sparse dimension DOs from the gui
        // get the list of sparse dimension OLAPI objects from the cube organization
        // check the position of DOs and OLAPI objects
        for ( UDimensionPreSummarizationDO dimDO : getOrderedDimensions())
        {
            if (dimDO.getSparse())
            {
                guiDimList.add(dimDO.getDimension());
            }
        }
        
        if ( sparseDimList.size() != guiDimList.size() )
        {
            changed = true;
        }
        
        if ( ! changed)
        {
            nCounter = 0;
            for (Iterator it = sparseDimList.iterator(); it.hasNext();)
            {
                MdmDimensionality sparseDim = (MdmDimensionality) it.next();
                String sparseDimId = sparseDim.getDimension().getID();
                if ( ! sparseDimId.equals(((MdmPrimaryDimension)guiDimList.get(nCounter++)).getID()))
                {
                    changed = true;
                    break;
                }
            }
        }
        
        return changed;
    }

    /**
     * Setup dimensionality on the cube. If the dimensionality changed, rebuild
     * the dimensionality and the sparse dimensions from the ordered dimensions
     */
    private void setDimensionality()
    {
        // Returns at once for non-AW organizations. A cube with no dimensions, a different count
        // or a different order needs both dimensionality and sparse dimensions rebuilt; otherwise
        // only a changed sparse order rebuilds the sparse dimensions.
        MdmCube Cube = getCube();
        CubeOrganization cubeOrg = Cube.getOrganization();
        if ( !(cubeOrg instanceof AWCubeOrganization))
            return;
        
        AWCubeOrganization aworg = (AWCubeOrganization) cubeOrg;

        UDimensionPreSummarizationDO [] orderedDimArray = getOrderedDimensions();
        
        boolean changeDimensionality = false;
        boolean changeSparseDim = false;

        if (Cube.getDimensions().size() == 0)
        {
            changeDimensionality = true;
            changeSparseDim = true;
        }

        if (Cube.getDimensions().size() != 0)
        {
            if (orderedDimArray.length != Cube.getDimensions().size())
            {
                changeDimensionality = true;
                changeSparseDim = true;
            }
            if (isDimensionOrderChanged())
            {
                changeDimensionality = true;
                changeSparseDim = true;
            }    
        }

        if (!changeSparseDim)
        {
            if (isDimensionSparseOrderChanged())
                changeSparseDim = true;
        } 
        
        if (changeDimensionality)
        {
        	List <MdmDimensionality> list = Cube.getDimensionality();
        	List <MdmDimensionality> tmp = new ArrayList();
        	tmp.addAll(list);
        	// Dimensions that are on the cube but no longer requested go through removeReferences.
        	// That also drops their dimensionality, solve commands, partition levels, derived
        	// measures and maps.
        	for (MdmDimensionality dimy : tmp)
        		 {
        		 boolean found = false;
        		 for (UDimensionPreSummarizationDO dim : orderedDimArray)
        		     {
        			 if (dim.equals(dimy.getDimension()))
        				 {found = true;
        				  break;
        				  }
        		     }
        		 if (!found)
        		  removeReferences(dimy.getDimension());
        			     
        		 }
        	
            // check if existing dimensionality changes
            boolean removedDimExists = false;
            // Set when a requested dimension is not yet on the cube.
            for ( UDimensionPreSummarizationDO dimDO : orderedDimArray)
            {
            	List <MdmDimensionality> guiDimList = Cube.getDimensionality();
                boolean found = false;
                for (MdmDimensionality dimensionality : guiDimList)
                {
                    if ( dimDO.equals(dimensionality.getDimension()) )
                    {
                        found = true;
                        break;
                    }
                }
                if ( !found )
                {
                    removedDimExists = true;
                }
            }
            
            boolean changedDimOrder = isDimensionOrderChanged();
            
            boolean doRemove = removedDimExists || changedDimOrder;
            
            // When dimensions were added or reordered, all dimensionality is removed and re-added
            // in requested order. Existing MdmDimensionality objects are reused where the
            // dimension was already present, and new ones are added otherwise.
            if ( doRemove )
            {
                // remove dimensionality from cube
            	List<MdmDimensionality> cubeList = Cube.getDimensionality();
                List<MdmDimensionality> cubeListTmp = new ArrayList();
                cubeListTmp.addAll(cubeList);
                
                // Iterates the copy taken above, which the re-add loop also searches for reusable
                // objects.
                for (MdmDimensionality dimensionality : cubeListTmp)
                {
                    Cube.removeDimensionality(dimensionality);
                }
                // re-add the dimensionality in order
                for ( UDimensionPreSummarizationDO dimDO : orderedDimArray)
                {
                	MdmDimensionality myDimensionality = null;
                    boolean found = false;
                    for ( MdmDimensionality dimensionality : cubeListTmp)
                    {
                        if ( dimDO.equals(dimensionality.getDimension()) )
                        {
                            found = true;
                            myDimensionality = dimensionality;
                            break;
                        }
                    }
                    if (found)
                    {   
                        Cube.addDimensionality (myDimensionality);
                    }
                    else
                    {
                        Cube.addDimension(dimDO.getDimension());
                    }
                }        
                boolean resetMap = false;
                // Adding a dimension turns MV off and, without partial mapping support, removes
                // every cube map.
                if ( removedDimExists )
                {
                    resetMap = true;
                    turnOffMV();
                }
                // remove all mappings if partial mapping not supported
                if ( resetMap )
                {
                    if ( !isPartialMappingsSupported() )
                    {
                    	List maps = Cube.getCubeMaps();
                       List oldMaps = new ArrayList();
                       oldMaps.addAll(maps);
                       for (Iterator mpit = oldMaps.iterator(); mpit.hasNext();)
                           Cube.removeCubeMap((CubeMap)mpit.next());
                   }
                }
            }
    
            // Clearing the flag makes the final loop look up the dimensionality just added instead
            // of adding each dimension a second time.
            changeDimensionality = false;
            removedDimExists = false;
        }

        // All stored sparse dimensions are removed, iterating a copy of the list, so the final
        // loop can add them back in physical order.
        if (changeSparseDim)
        {
            List sparseDimList = aworg.getSparseDimensions();
            List removeSpDimList = new ArrayList();
            removeSpDimList.addAll(sparseDimList);
            for (Iterator it = removeSpDimList.iterator(); it.hasNext();)
            {
                MdmDimensionality sparseDim = (MdmDimensionality) it.next();
                aworg.removeSparseDimension(sparseDim);
            }
        }
       
        // read the gui and set dimensionality back on the cube
        for ( UDimensionPreSummarizationDO dimDO : orderedDimArray)
        {
            MdmDimensionality myDimensionality = null;
            if ( ! changeDimensionality )
            {
                for ( MdmDimensionality dimensionality : (List <MdmDimensionality>)Cube.getDimensionality())
                {
                    if ( dimDO.equals(dimensionality.getDimension()) )
                    {
                        myDimensionality = dimensionality;
                        break;
                    }
                }
            }
            // dimensionality does not exist, so add it
            else
            {
                myDimensionality = Cube.addDimension(dimDO.getDimension());
            }

            // Sparse dimensions are added back in physical order, but only when the sparse list
            // was cleared above.
            if ( changeSparseDim )
            {
                if (dimDO.getSparse())
                {
                    aworg.addSparseDimension(myDimensionality);
                }
            }
        }

    }
    

  
  private void setStorageProperties()
   {
        CubeOrganization cubeOrg  = getCube().getOrganization();
        if ( !(cubeOrg instanceof AWCubeOrganization))
        {
            return;
        }
        AWCubeOrganization aworg = (AWCubeOrganization) cubeOrg;

        // Partitioned: precompute top is zeroed. The primary level is written and all secondary
        // levels cleared only when didPartitioningChange reports a change, so unchanged
        // partitioning keeps its stored levels.
        if ( isPartitioned())
        {
            aworg.setPrecomputePercentTop(0);
            
          UHierarchyLevelDO partitionLevel = getPartitionLevel();     
          boolean hasPartitionChanges = didPartitioningChange();

          if ( hasPartitionChanges )
          {
              if (partitionLevel != null)
                  aworg.setPartitionLevel(partitionLevel.getHierarchyLevel());
              else
                  aworg.setPartitionLevel(null);
              
              if (isSupported("MULTI_LEVEL_PARTITION_TIER_2_SUPPORT"))
              {
                  for (SecondaryPartitionLevel lvl : (List <SecondaryPartitionLevel>)aworg.getSecondaryPartitionLevels())
                      aworg.removeSecondaryPartitionLevel(lvl);
              }
          }
          
          if (isSupported("MULTI_LEVEL_PARTITION_TIER_2_SUPPORT") &&
              m_secondaryLevelPartitions.size() > 0)
          {
              for ( USecondaryLevelPartitionDO lvl : m_secondaryLevelPartitions)
              {
                  // Secondary levels are found or created by the name hierarchy_level cut to 30
                  // characters. CALENDAR_YEAR_HIERARCHY with FISCAL_QUARTER_LEVEL gives
                  // CALENDAR_YEAR_HIERARCHY_FISCAL, and two pairs sharing their first 30
                  // characters resolve to the same level object.
                  String name = lvl.getPartitionHierarchyDO().getName() + "_" + 
                                lvl.getPartitionHierarchyLevelDO().getLevelName();
                  if (name.length() > 30) 
                     name= name.substring(0,30); // names are limited to 30 characters
                  SecondaryPartitionLevel partlvl = aworg.findOrCreateSecondaryPartitionLevel(name);
                  // The level is reassigned only after a partition change, but the precompute
                  // percent is written every time.
                  if ( hasPartitionChanges )
                  {
                      partlvl.setLevel(((UHierarchyLevelDO)lvl.getPartitionHierarchyLevelDO()).getHierarchyLevel());
                  }
                  partlvl.setPrecomputePercent(lvl.getPartitionPrecomputePercent());                    
              }
          }
        }
        else
        {
            // Unpartitioned: the primary level, the top precompute percent and every secondary
            // level are cleared.
            aworg.setPartitionLevel(null);
            aworg.setPrecomputePercentTop(0);
            if (isSupported("MULTI_LEVEL_PARTITION_TIER_2_SUPPORT"))
            {
                for (SecondaryPartitionLevel slvl : (List <SecondaryPartitionLevel>)aworg.getSecondaryPartitionLevels())
                    aworg.removeSecondaryPartitionLevel(slvl);
            }
        }

        // set sparse data types
        // set the organization sparsetype = "COMPRESSED"
      if (getSparse())
      {
           // Compressed cubes always use SHARED measure storage.
           aworg.setSparseType("COMPRESSED");
         aworg.setMeasureStorage("SHARED");
      }
       else
      {
           // Uncompressed cubes choose SPARSE_GLOBAL or SPARSE from the global index flag,
           // dropping to DENSE when no dimension data object is sparse. They then get INDEPENDENT
           // storage, zero precompute percentages and MV turned off.
           if(getUseGlobalIndex())
           {
               aworg.setSparseType("SPARSE_GLOBAL");
           }
           else
           {
         aworg.setSparseType("SPARSE");
           }
           // the cube is dense if none of its dimensions is sparse
           boolean foundSparseDim = false;
           for (UDimensionPreSummarizationDO uDim : getDimensionDOs())
               if (uDim.getSparse())
                   {foundSparseDim = true;
                    break;}
           
           if (!foundSparseDim)
               aworg.setSparseType("DENSE");
         aworg.setMeasureStorage("INDEPENDENT");
         aworg.setPrecomputePercent(0);
          aworg.setPrecomputePercentTop(0);
           turnOffMV();

       }

      // always set cube storage type
      if (m_dataType != null && m_dataType.getDataType() != null)
         {
            // The storage type is written only when a data type name is set. With SQL type support
            // the text becomes an SQLDataType, with DATETIME mapped to DATE. Otherwise names
            // starting VARCHAR2 or NVARCHAR2 become TEXT or NTEXT, so a length such as
            // VARCHAR2(100) is dropped; other names are written unchanged.
            if(isCubeSetSQLDataTypeSupported()){
               if(!m_dataType.toString().equalsIgnoreCase("DATETIME")){
                  aworg.setSQLCubeStorageType(new SQLDataType(m_dataType.toString()));
               }else{
                  aworg.setSQLCubeStorageType(new SQLDataType(DataType.DATE));
               } 
            }else{
               if(m_dataType.toString().startsWith("VARCHAR2")){
                  aworg.setCubeStorageType("TEXT"); // map VARCHAR2 to the AW storage type
               }
               else if(m_dataType.toString().startsWith("NVARCHAR2")){
                  aworg.setCubeStorageType("NTEXT"); // map NVARCHAR2 to the AW storage type
               }
               else{
                  aworg.setCubeStorageType(m_dataType.toString());
               } 
            }
        }
    }

   /**
    * Update metadata using transient filed based on GUI change
    */   
  private void updateMetadata()
  {
      // Update the ConsistentSolveSpecification
      MdmCube Cube = getCube();
      
      // The solve specification is rebuilt from the dimension data objects on every call,
      // replacing whatever the cube held. The default measure, which may be null, is written next.
      UAggregateDO aggDO = getAggregateDO();
      List acs = UAggregateDO.GetConsistentSolveCommands(getMetadataProvider(), getDimensionDOs(), getUCubeMVDO().isCubeScriptCompatible());
      ConsistentSolveSpecification consistentSolve = new ConsistentSolveSpecification(acs);
      Cube.setConsistentSolveSpecification(consistentSolve);
      
      // Persist Default Measure
      Cube.setDefaultMeasure(getDefaultMeasure());
      
      CubeOrganization cubeOrg = Cube.getOrganization();
      if ( cubeOrg instanceof AWCubeOrganization)
      {
          AWCubeOrganization aworg = (AWCubeOrganization) cubeOrg;
          
          UAggregateDO aggrefDO = getAggregateDO();
          // Cost-based aggregation clears the precompute condition and writes the percentages only
          // for a compressed cube; a top percentage of -1 is left unwritten. Level-based
          // aggregation zeroes both percentages and stores the condition built from the dimension
          // settings, or null.
          if ( UAggregateDO.AggregationType.COST_BASED_AGG == aggrefDO.getAggregationType() )
          {
              aworg.setPrecomputeCondition(null);
              // the precompute percent is only set for a sparse cube
              if (getSparse())
              {
                 aworg.setPrecomputePercent(aggrefDO.getPrecomputePercent());
                 if ( aggrefDO.getPrecomputePercentTop() != -1 )
                     aworg.setPrecomputePercentTop(aggrefDO.getPrecomputePercentTop());
                }
          }
          else if (UAggregateDO.AggregationType.LEVEL_BASED_AGG == aggrefDO.getAggregationType())
          {
              aworg.setPrecomputePercent(0);
            aworg.setPrecomputePercentTop(0);
              SymmetricCondition condn = aggrefDO.getPrecomputeCondition(getDimensionDOs());
              if (condn != null) {
                  aworg.setPrecomputeCondition(condn);
              }
              else
              {
                  aworg.setPrecomputeCondition(null);
              }
          }
      }

      // A measure-type dimension needs the base measure named MEASURE_VALUE, which is created if
      // missing and given that name as its descriptions. setStorageProperties runs after this loop
      // and, for uncompressed cubes, overwrites the precompute percentages above with zero.
      for (Iterator it = getDimensionDOs().iterator(); it.hasNext();) 
      {
         UDimensionPreSummarizationDO dimensionDO = (UDimensionPreSummarizationDO) it.next();

        //create the measure if it doesn't exist
        if(dimensionDO.isMeasureType())
          {
           MdmBaseMeasure tempMeasure = (MdmBaseMeasure)Cube.findOrCreateBaseMeasure (MEASURE_VALUE);
           if (tempMeasure != null)
              UModelDO.SetMetadataDescription(tempMeasure, MEASURE_VALUE, MEASURE_VALUE, MEASURE_VALUE);
           }
    
       }

      // Set Storage Props..      
      setStorageProperties();
      
  }

  /**
   * Deletes the cube and removes its measures from the measure folders.
   * 
   * @see UModelDO#delete
   */
  public void delete(Connection con) throws SQLException
  {
    // The schema and cube names are captured before the cube is removed, because the ORASUtil call
    // at the end still needs them. The cube's measures leave the measure folders before the cube
    // leaves the schema.
    MdmDatabaseSchema targetSchema = getWorkspaceDO().getSchema();
    String schemaName = targetSchema.getName();
    String cubeName = this.getCube().getName();

    // remove the measures of this cube from the measure folders before removing the cube
    removeAllCubeMeasuresFromMeasureFolders();
    targetSchema.removeCube(this.getCube());
    super.delete(con);
    
    // ORASUtil.disableOLAPDSP runs only when the database is compatible at 12 or above and the
    // current user holds the OLAP_XS_ADMIN role.
    if (this.getDatabaseDO().isDBCompatibleGreaterEqual12()) {
      if (UserBO.isRoleAvailableToCurrentUser(con, "OLAP_XS_ADMIN")) {
        ORASUtil.disableOLAPDSP(con,schemaName,cubeName); 
      }
    }    
  }

  /**
   * turn MV OFF
   */
  public void turnOffMV()
  {
      // Refresh and rewrite are disabled on the MV data object, which is created on demand, and
      // the stored MV option becomes NONE for AW organizations. When editing is not supported,
      // every cube map is removed, iterating a copy of the list.
      MdmCube cube = getCube();
      CubeOrganization cubeOrg = cube.getOrganization();

      getUCubeMVDO().setMVRefreshEnable(false);
      getUCubeMVDO().setMVQueryRewriteEnable(false);
      if (cubeOrg instanceof AWCubeOrganization)
      {
          ((AWCubeOrganization)cubeOrg).setMVOption("NONE");
      }
      // if edit is not supported, remove all cube maps
      if ( !isEditSupported())
      {
          List cubeMaps = cube.getCubeMaps();
          List oldCubeMaps = new ArrayList();
          oldCubeMaps.addAll(cubeMaps);
          for ( Iterator it = oldCubeMaps.iterator(); it.hasNext();)
          { 
              // get each CubeMap linked to target cube
              CubeMap cubeMap = (CubeMap) it.next();
              cube.removeCubeMap(cubeMap);
          }
      }
  }  

    public UCubeMVDO getUCubeMVDO()
    {
        // Created on first use and filled from the stored MV options. update() drops it, so the
        // next call rereads them.
        if ( m_UCubeMVDO == null )
        {
            m_UCubeMVDO = new UCubeMVDO(this);
            m_UCubeMVDO.getMVOptionAndProperties();
        }
        return m_UCubeMVDO;
    }
    
    public UCubeMapDO getCubeMapDO()
    {
        if ( m_cubeMapDO == null)
        {
            m_cubeMapDO = new UCubeMapDO(this);
        }
         return m_cubeMapDO;
    }
    
    /**
     * Check if MV is ON by checking if the MV option is a refresh or rewrite option
     *
     */
    public boolean isMVOn()
    {
        // the cube may not exist yet
        if (getCube() == null)
            return false;
        // Only COMPLETE_REFRESH, FAST_REFRESH, REWRITE and REWRITE_WITH_ATTRIBUTES count as on.
        // NONE, FAST_REFRESH_READY and REWRITE_READY count as off, as do a missing cube and a
        // non-AW organization.
        CubeOrganization cubeOrg = getCube().getOrganization();
        if (cubeOrg instanceof AWCubeOrganization)
        {
            String mvOption = ((AWCubeOrganization)cubeOrg).getMVOption();
            if (   mvOption.equals("COMPLETE_REFRESH")
                || mvOption.equals("FAST_REFRESH")
                || mvOption.equals("REWRITE_WITH_ATTRIBUTES")
                || mvOption.equals("REWRITE"))
                 return true;
            else
                return false;
        }
        return false;
    }
    
    public Condition getJoinCondition (UDimensionDO udim)
    {
        // Returns the join condition of the first dimensionality map, across all cube maps, whose
        // dimension equals udim, or null when none does.
        Iterator maps = getCube().getCubeMaps().iterator();
        while (maps.hasNext())
          {
            CubeMap cm =(CubeMap)(maps.next());
            List dimension = cm.getDimensionalityMaps();
            Iterator mapList = dimension.iterator();
            while (mapList.hasNext())
                {
                 CubeDimensionalityMap cdm =(CubeDimensionalityMap)(mapList.next());
                 if (udim.equals(cdm.getDimensionality().getDimension()))
                   return cdm.getJoinCondition();
                }
          }
        return null;
    }
    
    /**
      * @see UModelDO#init
      */
    public void init()
    {
        // Drops every cache and partition selection and rereads metadata. A fresh secondary list
        // is created instead of clearing the old one, so a clone sharing the old list through
        // copyState keeps its contents.
        m_dimensionDOs = null;
        m_aggregateDO = null;
        m_cubeMapDO = null;
        m_partitionDimensionDO = null;
        m_partitionHierarchyDO = null;
        m_partitionHierarchyLevelDO = null;
        m_secondaryLevelPartitions = new ArrayList <USecondaryLevelPartitionDO>();
        readMetadata();
    }

    public boolean isSourceCubeSparse()
    {
        // check if cube exists
        if ( getCube() != null )
        {
        	// Reports the stored COMPRESSED state, regardless of the requested m_isSparse.
        	CubeOrganization cubeOrg = getCube().getOrganization();
        	if ( cubeOrg instanceof AWCubeOrganization)
        	{
        		AWCubeOrganization aworg = (AWCubeOrganization) cubeOrg;
        		String sparse = aworg.getSparseType();
        		if (sparse.equals("COMPRESSED"))
        			return true;
        	}
        }
        
    	return false;
    }
    

    public boolean isCubeCompressible()
    {
    	// A base measure with its own solve specification makes the cube non-compressible.
    	// Otherwise its SQL type must match the cube type ignoring case. NUMBER, DECIMAL and
    	// INTEGER match each other once any parenthesised part is cut, so NUMBER against
    	// NUMBER(10,2) passes. A DATE measure matches a DATETIME cube when compression is
    	// requested. Derived measures are ignored.
    	boolean compressible = true;
        MdmCube cube = getCube();

        if (cube != null)
        {
        	String defaultDataType = getDefaultDataType();
        	List measures = getCube().getMeasures();

        	for (Iterator itr = measures.iterator(); itr.hasNext();)
        	{
        		MdmMeasure measure = (MdmMeasure) itr.next();
        		if (measure instanceof MdmBaseMeasure)
        		{
        			MdmBaseMeasure bMeasure = (MdmBaseMeasure) measure;
        			if (bMeasure.getConsistentSolveSpecification() != null)
        			{
        				compressible = false;
        				break;
        			}
        			
        			// Data Type of measure should match the data type of cube
        			String defaultMeasureDataType = bMeasure.getSQLDataType().getSQLText();
        			
        			if (defaultDataType != null && !defaultDataType.equalsIgnoreCase(defaultMeasureDataType))
        			{
        				// The cut-down cube type stays in defaultDataType for the remaining
        				// measures.
        				int idx = defaultDataType.indexOf("(");
        				if (idx != -1)
        					defaultDataType = defaultDataType.substring(0, idx);
        				if (defaultDataType.equalsIgnoreCase("NUMBER") ||
        					defaultDataType.equalsIgnoreCase("DECIMAL") ||
        					defaultDataType.equalsIgnoreCase("INTEGER"))
        				{
        					idx = defaultMeasureDataType.indexOf("(");
        					if (idx != -1)
        						defaultMeasureDataType = defaultMeasureDataType.substring(0, idx);
        					if (defaultMeasureDataType.equalsIgnoreCase("NUMBER") ||
        						defaultMeasureDataType.equalsIgnoreCase("DECIMAL") ||
        						defaultMeasureDataType.equalsIgnoreCase("INTEGER"))
        						continue;
        				}
        				else if (defaultDataType.equalsIgnoreCase("DATETIME") && 
        						 getSparse())
        				{
        					if (defaultMeasureDataType.equalsIgnoreCase("DATE"))
        						continue;
        				}
        				compressible = false;
        				break;
        			}
        			
        		}
        	}
        }
        return compressible;
    }
    
    
    public List <String> getMeasuresNotCompressible()
    {
    	// Same test as isCubeCompressible, but it collects the failing measure names instead of
    	// stopping at the first. It has no DATETIME-to-DATE exception.
    	ArrayList list = new ArrayList();
        MdmCube cube = getCube();
        if (cube != null)
        {
        	String defaultDataType = getDefaultDataType();
        	List measures = getCube().getMeasures();

        	for (Iterator itr = measures.iterator(); itr.hasNext();)
        	{
        		MdmMeasure measure = (MdmMeasure) itr.next();
        		if (measure instanceof MdmBaseMeasure)
        		{
        			MdmBaseMeasure bMeasure = (MdmBaseMeasure) measure;
        			if (bMeasure.getConsistentSolveSpecification() != null)
        			{
        				list.add(bMeasure.getName());
        				continue;
        			}
        		
        			// Data Type of measure should match the data type of cube
        			String defaultMeasureDataType = bMeasure.getSQLDataType().getSQLText();
        			
        			if (defaultDataType != null && !defaultDataType.equalsIgnoreCase(defaultMeasureDataType))
        			{
        				int idx = defaultDataType.indexOf("(");
        				if (idx != -1)
        					defaultDataType = defaultDataType.substring(0, idx);
        				if (defaultDataType.equalsIgnoreCase("NUMBER") ||
        					defaultDataType.equalsIgnoreCase("DECIMAL") ||
        					defaultDataType.equalsIgnoreCase("INTEGER"))
        				{
        					idx = defaultMeasureDataType.indexOf("(");
        					if (idx != -1)
        						defaultMeasureDataType = defaultMeasureDataType.substring(0, idx);
        					if (defaultMeasureDataType.equalsIgnoreCase("NUMBER") ||
        						defaultMeasureDataType.equalsIgnoreCase("DECIMAL") ||
        						defaultMeasureDataType.equalsIgnoreCase("INTEGER"))
        						continue;
        				}
        				list.add(bMeasure.getName());
        			}
        			
        		}
        	}
        }
        return list;
    }
    
    

    void reset()
    {
        // Resets the cube map object and drops the aggregate object before rereading metadata.
        // Unlike init, dimension data objects and partition selections stay cached, and for an AW
        // organization readMetadata clears the existing secondary list in place.
        if (m_cubeMapDO != null) {
            m_cubeMapDO.reset();
        }
        m_aggregateDO = null;
        readMetadata();
    }
    
    /**
     * Remove all measures of this cube from the measure folders.
     */
    private void removeAllCubeMeasuresFromMeasureFolders()
    {
      // Any folder measure whose cube name equals this cube's, ignoring case, is removed from the
      // folder's organizational schema.
      List mFolderList = getWorkspaceDO().getMeasureFolderDOs();
      
      for (Iterator mFolderIt = mFolderList.iterator(); mFolderIt.hasNext();)
      {
        UMeasureFolderDO mFolderDO = (UMeasureFolderDO)mFolderIt.next();
      
        for (Iterator mit = mFolderDO.getMeasureDOs().iterator(); mit.hasNext();)
        {
          UMeasureDO mDO = (UMeasureDO) mit.next();
          UCubeDO cubDO = mDO.getCubeDO();
          if(cubDO.getName().equalsIgnoreCase(this.getName()))
          {
            mFolderDO.getOrganizationalSchema().removeMeasure(mDO.getMeasure());
          }
        }
      }
    }
    
    /**
     * returns true if the workspace supports setting the SQL data type of the cube
     */
    public boolean isCubeSetSQLDataTypeSupported()
    {
        return getWorkspaceDO().isSupported("CUBE_SET_SQL_DATA_TYPE");
    }

    /**
     * returns true if the workspace supports the binary interval data type for cubes
     */
    public boolean isCubeBinaryIntervalDataTypeSupported()
    {
       return getWorkspaceDO().isSupported("CUBE_DATA_TYPE_BINARY_INTERVAL");
    }

    public List<PartitionHierarchyLevel> getSecondaryLevelPartitions()
    {
        // Secondary partition level data objects, in the order they were added.
        List<PartitionHierarchyLevel> pHierLevels = new ArrayList();
        for (USecondaryLevelPartitionDO sec_level : m_secondaryLevelPartitions)
        {
            pHierLevels.add(sec_level.getPartitionHierarchyLevelDO());
        }
        return pHierLevels;
    }
    
    public List<PrecomputeSelection> getSecondaryLevelPrecomputeValues()
    {
        List<PrecomputeSelection> pLevels = new ArrayList();
        for ( USecondaryLevelPartitionDO sec_level : m_secondaryLevelPartitions)
        {
           // Each entry pairs the hierarchy name and level name with the percent as text, so 40
           // becomes "40".
           Integer precomp = sec_level.getPartitionPrecomputePercent();
           String precomp_val = new Integer(precomp).toString();
           PrecomputeSelection p = new PrecomputeSelection(sec_level.getPartitionHierarchyDO().getName(),
                                                           sec_level.getPartitionHierarchyLevelDO().getLevelName(),
                                                           precomp_val);
           pLevels.add(p);
        }
        return pLevels;
    }
    
    public void resetSecondaryLevelPartitions()
    {
        // Clears the list in place, which also empties it for any clone sharing it through
        // copyState.
        m_secondaryLevelPartitions.clear();
    }

    public void addSecondaryLevelPartition (UDimensionDO dim, UHierarchyDO hier, PartitionHierarchyLevel lvl, Integer precompute)
    {
        // Appends, so the call order sets the positions that getRecreateChanges compares and
        // setStorageProperties writes.
        m_secondaryLevelPartitions.add(new USecondaryLevelPartitionDO(dim, hier, lvl, precompute));
    }
    
    /**
    * @param isSQLExpressions
    */
    public void setIsSQLExpressionsEnabled(boolean isSQLExpressions)
    {
        // Takes effect only while the cube has no object classifications, since
        // isSQLExpressionsEnabled reads those first.
        m_isSQLExpressions = isSQLExpressions;
    }
    
    public boolean isSQLExpressionsEnabled()
    {
        if (getCube() != null)
        {
           // Reads only the first classification and takes the text after its first '='.
           // Boolean.valueOf gives true only for "true" ignoring case, so SQLExpressions=false
           // gives false. A classification without '=' is read whole and gives false unless it is
           // "true". With no cube the result is false.
           List objectClassList = getCube().getObjectClassifications();       
           if (objectClassList.isEmpty())
           {
              return m_isSQLExpressions;
           }
           else
           {
              String objectClassString = (String) objectClassList.get(0);
              String objectClassBoolean = objectClassString.substring(objectClassString.indexOf("=")+1);
              return Boolean.valueOf(objectClassBoolean);
           }
        }
        return false;
    }

}
