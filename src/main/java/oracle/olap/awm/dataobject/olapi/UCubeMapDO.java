/*
 * Holds the mapping-editor state for one OLAP cube and writes it back into the cube's metadata.
 * Read methods walk the cube's CubeMap list and its consistent solve specification. They return
 * UModelMapDO entries whose column text shows each measure, dimension, join, FROM and WHERE
 * mapping, and they report which levels and hierarchies aggregation uses. update takes the edited
 * copy and rewrites measure and dimensionality maps. It then prunes, merges and copies cube maps,
 * rebuilds aggregation commands when a level restriction changed, and calls reset so the cached
 * lists are rebuilt from the new metadata.
 */
package oracle.olap.awm.dataobject.olapi;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.util.ResourceUtils;
import oracle.olapi.data.source.BuildProperties;
import oracle.olapi.data.source.BuildResult;
import oracle.olapi.metadata.deployment.AWCubeOrganization;
import oracle.olapi.metadata.mapping.CubeDimensionalityMap;
import oracle.olapi.metadata.mapping.CubeMap;
import oracle.olapi.metadata.mapping.DimensionMap;
import oracle.olapi.metadata.mapping.MeasureMap;
import oracle.olapi.metadata.mapping.MemberListMap;
import oracle.olapi.metadata.mdm.MdmBaseMeasure;
import oracle.olapi.metadata.mdm.MdmCube;
import oracle.olapi.metadata.mdm.MdmDerivedMeasure;
import oracle.olapi.metadata.mdm.MdmDimension;
import oracle.olapi.metadata.mdm.MdmDimensionLevel;
import oracle.olapi.metadata.mdm.MdmDimensionality;
import oracle.olapi.metadata.mdm.MdmHierarchy;
import oracle.olapi.metadata.mdm.MdmHierarchyLevel;
import oracle.olapi.metadata.mdm.MdmLevelHierarchy;
import oracle.olapi.metadata.mdm.MdmMeasure;
import oracle.olapi.metadata.mdm.MdmObject;
import oracle.olapi.metadata.mdm.MdmPrimaryDimension;
import oracle.olapi.metadata.mdm.MdmValueHierarchy;
import oracle.olapi.syntax.AggregationCase;
import oracle.olapi.syntax.AggregationCommand;
import oracle.olapi.syntax.BuildItem;
import oracle.olapi.syntax.BuildProcess;
import oracle.olapi.syntax.ColumnExpression;
import oracle.olapi.syntax.Condition;
import oracle.olapi.syntax.ConsistentSolveCommand;
import oracle.olapi.syntax.ConsistentSolveSpecification;
import oracle.olapi.syntax.Expression;
import oracle.olapi.syntax.FromClause;
import oracle.olapi.syntax.FromClauseElement;
import oracle.olapi.syntax.FunctionArgument;
import oracle.olapi.syntax.Query;
import oracle.olapi.syntax.StringExpression;
import oracle.olapi.syntax.SyntaxObject;
import oracle.olapi.syntax.TypedExpression;
import oracle.olapi.syntax.ValueComparisonCondition;

/**
 * UCubeMapDO is responsible for mapping editor needs
 *
 * Manages cube mapping information.
 * 
 */
public class UCubeMapDO extends UModelMapDO {
	
	
	/**
	 * Built lazily by getMeasureDOs and dropped by reset; clone hands the same list to the copy.
	 */
	private List<UMeasureMapDO> m_measureDOs;
	/**
	 * Built lazily by getDimensionDOs, one entry per cube dimensionality; dropped by reset and
	 * shared with clones.
	 */
	private List<UDimensionMapDO> m_dimensionDOs;
	/**
	 * This field and the next hold the single FROM-condition and WHERE-condition objects, created
	 * on first request; update reads them from the edited copy.
	 */
	private UModelMapDO m_cubeFromMapDO;
	private UModelMapDO m_cubeWhereMapDO;
	/**
	 * Set to true by getDimensionLevelMaps and getMeasureMaps whenever they meet a mapping
	 * expression that is not a plain column expression; only reset clears it again.
	 */
	private boolean nonColumnMap;
	/**
	 * Owning cube data object, used for the MV switch, the pre-summarization dimensions and the
	 * generation of aggregation commands.
	 */
	private UCubeDO cubeDO;
	/**
	 * Aggregation method chosen in the editor; null or empty leaves the cube maps' method
	 * untouched during update.
	 */
	private String sqlAggregationFunction;
	/**
	 * Levels of the partitioning dimension that share a mapped column. addCubeDimensionMap
	 * collects them during update and syncMultiLevelCubeMaps consumes them by copying a cube map
	 * per level; update clears the table before it finishes.
	 */
	Map<UDimensionMapDO, List<ULevelMapDO>> levelsToGenerateCubeMap = new HashMap<UDimensionMapDO, List<ULevelMapDO>>();
	/** 
	 * Constructor
	 */
	public UCubeMapDO(UCubeDO cubeDO) {
		// The cube itself is the metadata object, and there is no parent data object.
		super(cubeDO.getWorkspaceDO(), null, cubeDO.getCube());
		this.cubeDO = cubeDO;
	}
	
	public MdmCube getCube() {
		return (MdmCube)getMetadataObject();
	}
	
	/**
	 * Get Dimension DO for this tree node object
	 * 
	 * @return DataObjects
	 */
	public List<UDimensionMapDO> getDimensionDOs() {
		// Built once in the cube's dimensionality order; later calls return the same list until
		// reset, so edits made through these objects persist between calls.
		if (m_dimensionDOs == null ) {
			m_dimensionDOs = new ArrayList<UDimensionMapDO>();
			List<MdmDimensionality> dimensionalityList = getCube().getDimensionality();
			Iterator <MdmDimensionality> iter = dimensionalityList.iterator();
			while(iter.hasNext()) {
				MdmDimensionality dimensionality = iter.next();

				MdmDimension dimension = dimensionality.getDimension();
				UDimensionMapDO udmdo = new UDimensionMapDO(getWorkspaceDO(), this, dimension);
				m_dimensionDOs.add(udmdo);
			}
		}
		return m_dimensionDOs;
	}

	public List<UMeasureMapDO> getMeasureDOs(){
		if (m_measureDOs == null) {
			List measures = getCube().getMeasures();
			m_measureDOs = new ArrayList<UMeasureMapDO>();
			
			Iterator iter = measures.iterator();
			while(iter.hasNext()) {
				MdmMeasure measure = (MdmMeasure) iter.next();
				// Derived measures get no map object, so they never appear in the measure list or
				// in anything built from it.
				if (!(measure instanceof MdmDerivedMeasure)){
					UMeasureMapDO ummdo = new UMeasureMapDO(getWorkspaceDO(), this, measure);
					m_measureDOs.add(ummdo);
				}
			}
		}
		return m_measureDOs;
	}

	public List getDimensionLevelMaps(UDimensionMapDO udmdo, ULevelMapDO ulmdo) {
		return getDimensionLevelMaps(udmdo, ulmdo, false);
	}
	
	/**
	 * Get the column maps of a dimension, optionally restricted to one level
	 * 
	 * @param udmdo
	 * @param ulmdo
	 * @param allLevel
	 * @return
	 */
	public List getDimensionLevelMaps(UDimensionMapDO udmdo, ULevelMapDO ulmdo, boolean allLevel) {
		// Scans every dimensionality map of every cube map for the given dimension, so a
		// union-mapped cube yields one entry per cube map that maps it. Each entry is a fresh
		// UModelMapDO whose column holds the syntax of the mapping expression.
		List list = new ArrayList();
		Iterator iter = getCube().getCubeMaps().iterator();
		while(iter.hasNext()) {
			CubeMap cubeMap = (CubeMap)iter.next();
			List <CubeDimensionalityMap> maps = cubeMap.getDimensionalityMaps();
			Iterator <CubeDimensionalityMap> iter2 = maps.iterator();
			while(iter2.hasNext()) {
				CubeDimensionalityMap cdm = iter2.next();
				MdmDimension dims = cdm.getDimensionality().getDimension();

				if (!udmdo.getDimension().equals(dims))
					continue;
				
				//get mapped dimension from cubedimension level map
				MdmDimension mappedDimension = cdm.getMappedDimension();	
				
				if (mappedDimension != null) {

					//get dimension level
					MdmDimensionLevel mdl = null;
					// A dimensionality map may point at a dimension level directly or at a
					// hierarchy level; both resolve to the dimension level used by the level
					// filter below. Any other mapped object leaves mdl null, which turns the level
					// filter off.
					if (mappedDimension instanceof MdmDimensionLevel) {
						// dl = dl sql map
						mdl = (MdmDimensionLevel) mappedDimension;
					} 
					if (mappedDimension instanceof MdmHierarchyLevel) {
						//hl = hl map
						mdl = ((MdmHierarchyLevel)mappedDimension).getDimensionLevel();
					} 

					// mappedDimension instanceof MdmPrimaryDimension -> no dimension key
					// with level is not null and this is not that level -> skip
					if (mappedDimension instanceof MdmPrimaryDimension && !isMappableAsDimensionKey(udmdo) && !allLevel
							|| ulmdo != null && mdl != null && !ulmdo.equals(mdl))
						continue;

				} else if (mappedDimension != null) {
					
					boolean isAggregated = isAggSummaryLevel(udmdo, ulmdo);
					if (ulmdo != null && !isAggregated) continue;
				}
				
				// get the column name that being map to the cube
				Expression expr = cdm.getExpression();
				// A null expression also sets the flag, because instanceof is false for null; the
				// flag then stays set until reset.
				if (!(expr instanceof ColumnExpression)) {
					nonColumnMap = true;
				}
				// Maps without an expression add no entry.
				if (null != expr) {	
					
					// get the column name
					String col = expr.toSyntax();
					
					UModelMapDO ummdo = new UModelMapDO(getWorkspaceDO(), udmdo, udmdo.getDimension());			
					ummdo.setColumn(col);
					list.add(ummdo);
				}
			}
		}
		return list;
	}
	
	/** 
	 * Mark and return the hierarchies of the dimension used for aggregation
	 * @param udmdo 
	 * @return
	 */
	public List<UHierarchyMapDO> getAggHierachies(UDimensionMapDO udmdo) {
		// The selected flag is written back onto every hierarchy object, so callers that read
		// isSelected later see the aggregation state as of this call.
		List <UHierarchyMapDO> list = new ArrayList<UHierarchyMapDO>();
		List <UHierarchyMapDO> hierarchies = udmdo.getHierarchyDOs();
		for (UHierarchyMapDO uhmdo : hierarchies) {
			boolean selected = isAggUsingHier(uhmdo);
			uhmdo.setSelected(selected);
			if (uhmdo.isSelected()) list.add(uhmdo);		
		}
		return list;
	}
		
	/** 
	 * True if no aggregation command exists for the dimension
	 * @param udmdo 
	 * @return
	 */
	public boolean isNoAgg(UDimensionMapDO udmdo) {
		// Returns true when there is no cube or when no aggregation command names this dimension,
		// but returns false when the cube has no solve specification at all.
		MdmCube cube = getCube();
		if (cube == null) return true;
		
		ConsistentSolveSpecification cs =  cube.getConsistentSolveSpecification();
		if (cs == null) return false;
		
		ConsistentSolveCommand[] commands = cs.getCommands();
		for (int i=0; i<commands.length; i++) {
			if (commands[i] instanceof AggregationCommand) {
				AggregationCommand agg = (AggregationCommand) commands[i];
				// Compares the data object with the command's primary dimension, so the result
				// rests on the equals method of UDimensionMapDO.
				if (udmdo.equals(agg.getPrimaryDimension()))
					return false;
			}
		}
		return true;
	}
	
	/** 
	 * True if the dimension of the hierarchy is aggregated using that hierarchy
	 * @param uhmdo  DataObject
	 * @return
	 */
	public boolean isAggUsingHier(UHierarchyMapDO uhmdo) {

		// Defaults to true whenever nothing contradicts it: no cube, no solve specification, no
		// aggregation command for the hierarchy's dimension, or a command without a hierarchy
		// list. Only the first aggregation command for the dimension decides; false means that
		// command lists hierarchies and this hierarchy is not among them.
		MdmCube cube = getCube();
		if (cube == null)
			return true;

		ConsistentSolveSpecification cs = cube.getConsistentSolveSpecification();
		if (cs == null)
			return true;

		ConsistentSolveCommand[] commands = cs.getCommands();
		for (int i = 0; i < commands.length; i++) {
			if (commands[i] instanceof AggregationCommand) {
				
				AggregationCommand agg = (AggregationCommand) commands[i];
				
				MdmPrimaryDimension dim = agg.getPrimaryDimension();
				if (!uhmdo.getDimensionDO().equals(dim))
					continue;

				
				// the dimension is aggregation using any hierarchy   
				// (dimension) shop is aggregated using (hierarchies) product
				MdmHierarchy[] hiers  = agg.getHierarchies();

				if (hiers == null) {
					// default hierarchy
					return true;
				} else {

					boolean found = false;
					for (MdmHierarchy hier : hiers) {
						if (uhmdo.equals(hier)) {
							found = true;
							break;
						}
					}
					
					if (!found) {
						return false;
					} else {
						return true;
					}
				}
			}
		}

		return true;
	}
	
	/** 
	 * True if an aggregation command restricts its members to the given level
	 * @param udmdo
	 * @param ulmdo
	 *
	 */
	public boolean isAggSummaryLevel(UDimensionMapDO udmdo, ULevelMapDO ulmdo) {
		// Recognises only a members condition of the form column = 'literal'. The column must be
		// qualified as the level's primary-dimension ID, a dot, and that dimension's level-name
		// column. The literal must equal the level's name, ignoring case. Example: with ID X and
		// column LEVEL_NAME, a command restricted by X.LEVEL_NAME = 'month' makes the level named
		// MONTH a summary level.
		MdmCube cube = getCube();
		if (cube == null) return false;
		
		ConsistentSolveSpecification cs =  cube.getConsistentSolveSpecification();
		if (cs == null) return false;
		
		ConsistentSolveCommand[] commands = cs.getCommands();
		for (int i=0; i<commands.length; i++) {
			if (commands[i] instanceof AggregationCommand) {

				AggregationCommand agg = (AggregationCommand) commands[i];
				
				MdmPrimaryDimension dim = agg.getPrimaryDimension();
				
			    Condition condition = agg.getMembersCondition();
				String columnSyntax = null;
				String columnName =null;
				String operator = null;
				String constant = null;
				
				if (condition instanceof ValueComparisonCondition) {
					ValueComparisonCondition valComp = (ValueComparisonCondition) condition;
					operator = valComp.getOperator();

					if (operator.equals("=")) {

						TypedExpression cond1 = valComp.getLhsArgument();
						TypedExpression cond2 = valComp.getRhsArgument();
						
						if (cond1 instanceof ColumnExpression  && cond2 instanceof StringExpression) {
							StringExpression column = (StringExpression) cond2;
							MdmDimensionLevel level = ulmdo.getLevel();
							//GET the level column
							columnName = level.getPrimaryDimension().getETLevelNameColumn().getName();
							MdmPrimaryDimension pd = level.getPrimaryDimension();
							columnSyntax = pd.getID() + "." + columnName;
							
							ColumnExpression q = (ColumnExpression) cond1;
							// The left-hand column is rendered as query name, dot, column name, so
							// that it can be compared as text with the expected qualified column.
							String t = q.getQuery().getName() + "." + q.getColumnName();

							if (t.equals(columnSyntax)) {
								StringExpression se = column;
								constant = se.getValue();

								if (ulmdo.getName().equalsIgnoreCase(constant)) {
									return true;
								}
							}

						} 
					}
				}
			}
		}

		return false;
	}
	
	/**
	 * First sorted level that is an aggregation summary level
	 * @param udmdo
	 * @return
	 */
	public ULevelMapDO getAggFromLevel(UDimensionMapDO udmdo) {
		// Walks the levels in getSortedLevelDOs order and returns the first one that an
		// aggregation command restricts to; returns null when no level is restricted.
		ULevelMapDO ulmdo = null;
		List<ULevelMapDO> levelList = udmdo.getSortedLevelDOs();
		for ( Iterator iterator = levelList.iterator(); iterator.hasNext(); ) {
			ULevelMapDO child = (ULevelMapDO) iterator.next();
			boolean isSummary = isAggSummaryLevel(udmdo, child);

			if (isSummary){
				ulmdo = child;	
				break;
			}
		}
		return ulmdo;
	}
	
	/** 
	 * True if ulmdo comes at or after the named level in the sorted levels
	 * @param udmdo
	 * @param ulmdo
	 * @param level 
	 * @return
	 */
	public boolean isLevelDescendant(UDimensionMapDO udmdo, ULevelMapDO ulmdo, String level) {
		// Once a level named exactly level (case-sensitive) is seen, that level and every later
		// one count. Example: with sorted levels A, B, C and level "B", B and C give true and A
		// gives false; a name that matches no level always gives false.
		List<ULevelMapDO> levelList = udmdo.getSortedLevelDOs();
		boolean found = false;
		for ( Iterator iterator = levelList.iterator(); iterator.hasNext(); ) {
			ULevelMapDO child = (ULevelMapDO) iterator.next();
			
			if (child.getName().equals(level)) {
				found = true;
			}

			if (found) {
				if (child.equals(ulmdo))
					return true;
			}
		}

		return false;
	}
	
	/**
	 * Get the join conditions of a dimension in all cube maps
	 * 
	 * @param udmdo
	 * @return
	 */
	public List<UModelMapDO> getJoinCondition(UDimensionMapDO udmdo) {
		// Adds one entry per dimensionality map of the dimension across all cube maps. A map
		// without a join condition still gets an entry, with its column left unset; entries carry
		// an empty name.
		List list = new ArrayList();

		Iterator iter = getCube().getCubeMaps().iterator();

		while (iter.hasNext()) {

			CubeMap cubeMap = (CubeMap) iter.next();
			List <CubeDimensionalityMap> maps = cubeMap.getDimensionalityMaps();
			Iterator <CubeDimensionalityMap> iter2 = maps.iterator();
			while(iter2.hasNext()) {
				CubeDimensionalityMap cdm = iter2.next();
				
				MdmDimension dims = cdm.getDimensionality().getDimension();
				if (!udmdo.getDimension().equals(dims)) continue;
				
				// get the column name that being map to the cube
				Condition condition = cdm.getJoinCondition();
				UModelMapDO ummdo = new UModelMapDO(getWorkspaceDO(), udmdo, "");
				if (null != condition) {
					// get the column name
					String col = condition.toSyntax();
					ummdo.setColumn(col);
				}

				list.add(ummdo);
			}
		}
		return list;
	}
	
	
	/**
	 * Get all fromClause from the multiple cube map
	 * @return a list of UModelMapDO holding the fromClause
	 */
	public List<UModelMapDO> getFromClause() {
		// Adds one entry per cube map in list order, so the indexes line up with those of
		// getWhereCondition.
		List list = new ArrayList();

		//check how many cubeMap exist
		for (CubeMap cubeMap : (List<CubeMap>) getCube().getCubeMaps()) {
			FromClause obj = cubeMap.getFromClause();	
			UModelMapDO ummdo = new UModelMapDO(getWorkspaceDO(), this, "");
			if (null != obj) {
				String fromClause = obj.toSyntax();
				// Flattens multi-line syntax for single-line display; trimming comes first, so an
				// expression such as "A" newline "JOIN B" becomes "A JOIN B" and leading or
				// trailing newlines disappear.
				fromClause = fromClause.trim().replaceAll("\n", " ");
				ummdo.setColumn(fromClause);
			}

			list.add(ummdo);
		}
		
		return list;
	}
	
	/**
	 * Get all whereClause from the multiple cube map
	 * @return a list of UModelMapDO holding the whereClause
	 */
	public List<UModelMapDO> getWhereCondition() {
		List list = new ArrayList();

		for (CubeMap cubeMap : (List<CubeMap>) getCube().getCubeMaps()) {

			Condition obj = cubeMap.getWhereClause();	
			// UWhereMapDO entries are used here, and a cube map without a WHERE clause still gets
			// an empty entry.
			UModelMapDO ummdo = new UWhereMapDO(getWorkspaceDO(), this, "");
			if (null != obj) {
				String fromClause = obj.toSyntax();
				ummdo.setColumn(fromClause);
			}

			list.add(ummdo);
		}
		
		return list;
	}

	/**
	 * Created once and limited to a single mapping; update reads this object from the edited copy
	 * when it rewrites FROM clauses.
	 */
	public UModelMapDO getFromMapDO() {
		if (m_cubeFromMapDO == null) {
			m_cubeFromMapDO = new UModelMapDO(getWorkspaceDO(), this, ResourceUtils.getString("CUBE.MAP.FROM.COND"));
			m_cubeFromMapDO.setMultiMapSupported(false);
		}
		return m_cubeFromMapDO;
	}
	
	public UModelMapDO getWhereMapDO() {
		if (m_cubeWhereMapDO == null) {
			m_cubeWhereMapDO = new UWhereMapDO(getWorkspaceDO(), this, ResourceUtils.getString("CUBE.MAP.WHERE.COND"));
			m_cubeWhereMapDO.setMultiMapSupported(false);
		}
		return m_cubeWhereMapDO;
	}

	/**
	 * Get the column maps of a measure in all cube maps
	 * 
	 * @param ummdo
	 * @return
	 */
	public List<UModelMapDO> getMeasureMaps(UMeasureMapDO ummdo) {
		// Matches measure maps by identity with the data object's metadata object across all cube
		// maps, so a measure mapped in two cube maps yields two entries.
		List list = new ArrayList();
		Iterator i = getCube().getCubeMaps().iterator();
		while(i.hasNext()) {
			CubeMap cubeMap = (CubeMap)i.next();

			List<MeasureMap> msrList = cubeMap.getMeasureMaps();
			for(MeasureMap msr : msrList) {
				String expr = null;
				MdmBaseMeasure mdm = msr.getMeasure();
				Expression obj = msr.getExpression();
				// The flag is raised for any non-column measure map met during the scan, even one
				// that belongs to another measure.
				if (!(obj instanceof ColumnExpression)) {
					nonColumnMap = true;
				}
				if (mdm != null && mdm == ummdo.getMetadataObject()){
					UModelMapDO map = new UModelMapDO(getWorkspaceDO(), ummdo, mdm);
					if (null != obj) {
						expr = obj.toSyntax();
						map.setColumn(expr);
					}
					list.add(map);
				}
			}

		}
		return list;
	}
	
	public List getMeasureMap(UMeasureMapDO ummdo) {
		return new ArrayList();
	}
	
	/**
	 * More than one cube map counts as a union mapping; zero or one does not.
	 */
	public boolean isUnionMapped() {
		List cubeMaps = getCube().getCubeMaps();
		if (cubeMaps != null && cubeMaps.size() > 1) 
			return true;

		return false;
	}
	
	/**
	 * With no cube maps, the cube itself is the single unmapped object. Otherwise a measure is
	 * unmapped when no cube map has a measure map for it, and a dimension is unmapped unless every
	 * cube map has a dimensionality map for it. Example: with three cube maps and a dimension
	 * present in two, count is 2, which differs from 3, so the dimension is reported.
	 */
	public Set<MdmObject> getUnmapped() {
	
		Set<MdmObject> unmapped = new HashSet<MdmObject>();
		
		MdmCube cube = getCube();
		List cubeMaps = cube.getCubeMaps();

		if (cubeMaps != null && cubeMaps.size() > 0) {
			
			//measure 
			List<UMeasureMapDO> measures = getMeasureDOs();
			for (UMeasureMapDO ummdo : measures) {
				MdmBaseMeasure measure = ummdo.getMeasure();
				boolean found = false;
				if (!(measure instanceof MdmDerivedMeasure)) {
					Iterator iter = cubeMaps.iterator();
					while (iter.hasNext()) {
						CubeMap cubeMap = (CubeMap) iter.next();

						// measure maps
						List<MeasureMap> msrList = cubeMap.getMeasureMaps();

						for (MeasureMap msr : msrList) {
							if (msr.getMeasure().equals(measure)) {
								found = true;
								break;
							}
						}
					}
				}

				if (!found)
					unmapped.add(measure);
			}

			// dimensions
			List<UDimensionMapDO> dimensions = getDimensionDOs();
			for (UDimensionMapDO udmdo : dimensions) {
				MdmPrimaryDimension dim = udmdo.getDimension();
				int count = 0;
				Iterator iter = cubeMaps.iterator();
				while (iter.hasNext()) {
					CubeMap cubeMap = (CubeMap) iter.next();

					List<CubeDimensionalityMap> maps = cubeMap.getDimensionalityMaps();
					for (CubeDimensionalityMap cdm : maps) {

						MdmDimension dims = cdm.getDimensionality().getDimension();

						if (dim.equals(dims)) {

							count++;
							break;
						}
					}
				}

				if (count != cubeMaps.size()) {
					unmapped.add(dim);
				}
			}
		} else {
			unmapped.add(cube);
		}

		return unmapped;
	}

	public boolean isMVOn() {
		return cubeDO.isMVOn();
	}
	
	public Set<String> isCubeMappedConsistent() {
		// Only union-mapped cubes are checked; with one or no cube map the set stays empty. Each
		// measure and dimension mapped by a column expression is recorded with the name of that
		// column's query. The names of maps whose query differs from the majority table are
		// returned.
		Set<String> set = new HashSet<String>();
		List<ObjectFactTableName> objects = new ArrayList<ObjectFactTableName>();

		Map<String, Integer> occurrence = new HashMap<String, Integer>();
		Integer highestNumberOfOccurrence = new Integer(0);
		String majorFactTableName = null;

		MdmCube cube = getCube();
		List cubeMaps = cube.getCubeMaps();

		if (cubeMaps != null && cubeMaps.size() > 1) {

			// measure
			List<UMeasureMapDO> measures = getMeasureDOs();
			for (UMeasureMapDO ummdo : measures) {
				MdmBaseMeasure measure = ummdo.getMeasure();
				boolean found = false;
				if (!(measure instanceof MdmDerivedMeasure)) {
					Iterator iter = cubeMaps.iterator();
					while (iter.hasNext()) {
						CubeMap cubeMap = (CubeMap) iter.next();

						// measure maps
						List<MeasureMap> msrList = cubeMap.getMeasureMaps();

						// Within one cube map only the first matching measure map is recorded,
						// because both branches below end with break; the outer loop still visits
						// the other cube maps.
						for (MeasureMap msr : msrList) {
							if (msr.getMeasure().equals(measure)) {
								found = true;
								String measureName = msr.getName();
								Expression Obj = msr.getExpression();
								if (Obj instanceof ColumnExpression) {
									ColumnExpression q = (ColumnExpression) msr
											.getExpression();
									String factTableName = q.getQuery()
											.getName();

									ObjectFactTableName newEntry = new ObjectFactTableName();
									newEntry.object = measureName;
									newEntry.factTableName = factTableName;

									objects.add(newEntry);

									// keep track of the majority fact table
									Integer isOccured = occurrence
											.get(factTableName);
									// The first table seen becomes the majority candidate with a
									// count of one, and a later table takes over only when its
									// count strictly exceeds the leader's. Example: maps on A,
									// then B, then A. A leads at 1, B's first sighting leaves A in
									// the lead, and A's second sighting reaches 2, so the object
									// mapped to B is reported.
									if (isOccured == null) {
										if (occurrence.isEmpty()) {

											highestNumberOfOccurrence = new Integer(
													1);
											majorFactTableName = factTableName;
										}
										// first
										// occurrence
										occurrence.put(factTableName,
												new Integer(1));
										break;
									}

									Integer value = new Integer(
											isOccured.intValue() + 1);

									// keep track of the majority
									if (value.intValue() > highestNumberOfOccurrence
											.intValue()) {
										highestNumberOfOccurrence = value;
										majorFactTableName = factTableName;

									}

									occurrence.remove(factTableName);
									occurrence.put(factTableName,
											(value = new Integer(
													value.intValue() + 1)));

									break;

								}

							}
						}
					}
				}

			}

			// dimensions
			List<UDimensionMapDO> dimensions = getDimensionDOs();
			for (UDimensionMapDO udmdo : dimensions) {
				MdmPrimaryDimension dim = udmdo.getDimension();
				Iterator iter = cubeMaps.iterator();
				while (iter.hasNext()) {
					CubeMap cubeMap = (CubeMap) iter.next();

					List<CubeDimensionalityMap> maps = cubeMap
							.getDimensionalityMaps();
					for (CubeDimensionalityMap cdm : maps) {

						MdmDimension dims = cdm.getDimensionality()
								.getDimension();

						if (dim.equals(dims)) {
							String dimName = cdm.getName();
							Expression Obj = cdm.getExpression();
							if (Obj instanceof ColumnExpression) {
								ColumnExpression q = (ColumnExpression) cdm
										.getExpression();
								String factTableName = q.getQuery().getName();

								ObjectFactTableName newEntry = new ObjectFactTableName();
								newEntry.object = dimName;
								newEntry.factTableName = factTableName;

								objects.add(newEntry);

								// keep track of the majority fact table
								Integer isOccured = occurrence
										.get(factTableName);
								if (isOccured == null) {
									if (occurrence.isEmpty()) {

										highestNumberOfOccurrence = new Integer(
												1);
										majorFactTableName = factTableName;
									}
									// first
									// occurrence
									occurrence.put(factTableName, new Integer(1));
									break;
								}

								Integer value = new Integer(
										isOccured.intValue() + 1);

								// keep track of the majority
								if (value.intValue() > highestNumberOfOccurrence
										.intValue()) {
									highestNumberOfOccurrence = value;
									majorFactTableName = factTableName;

								}

								occurrence.remove(factTableName);
								occurrence.put(factTableName, (value = new Integer(
										value.intValue() + 1)));

								break;

							}
						}
					}
				}
			}
			
			//append objects that is not mapped to the majority fact table
			for (ObjectFactTableName entry: objects) {
				// The set collects measure-map and dimensionality-map names, not measure or
				// dimension names.
				if (!entry.factTableName.equals(majorFactTableName)) 
					set.add(entry.object);
			}
		}
		
		return set;
	}
	/**
	 * Pairs a measure-map or dimensionality-map name with the name of the query its column
	 * expression reads from.
	 */
	private class  ObjectFactTableName{
		String object;
		String factTableName;
	}
	
	/**
	 * Returns true as soon as any measure or level mapping is not a column expression, or when a
	 * level's qualified table differs from the first non-blank table a measure is mapped to.
	 * Levels are not compared when no measure table is known or when the level has no table.
	 */
	public boolean isNonColumnMapped() {
		
       String tableName = null;
		//measure 
		List<UMeasureMapDO> measures = getMeasureDOs();
		for (UMeasureMapDO ummdo : measures) {
			
			if (!ummdo.isColumnExpression()) {
				return true;
			}

			String columns = ummdo.getMappedTable();
			
			if (tableName == null && (columns != null && columns.trim().length() > 0)) {
				tableName = columns;
			}

		}

		//dimensions
		MdmCube cube = getCube();
		List cubeMaps = cube.getCubeMaps();
		List<UDimensionMapDO> dimensions = getDimensionDOs();
		for (UDimensionMapDO udmdo : dimensions) {
			
			CubeDimensionalityMap cdm = null;
			List<CubeDimensionalityMap > maps = null;	
			
			MdmPrimaryDimension dim = udmdo.getDimension();
			Iterator iter = cubeMaps.iterator();
			while(iter.hasNext()) {
				CubeMap cubeMap = (CubeMap)iter.next();

				maps = cubeMap.getDimensionalityMaps();
				for(CubeDimensionalityMap c: maps) {
					MdmDimension dims = c.getDimensionality().getDimension();
					if (udmdo.equals(dims)) {
						cdm = c;
						break;
					}
				}
			}	
			
			List<ULevelMapDO> objs = udmdo.getLevelDOs();
			for (ULevelMapDO ulmdo : objs) {
				if (!ulmdo.isColumnExpression()) {
					return true;
				}

				String columns = extractQualifiedTableName(ulmdo.getColumn());
				if (tableName == null || columns == null || columns.length() ==0) continue;
				if (!tableName.equals(columns)) {
					return true;
				}	
			}
		}

			return false;
	}

	/**
	 * Write the measure and dimension mappings of the data object into the cube maps.
	 * 
	 * @see oracle.olap.awm.dataobject.DataObject#update()
	 */
	public void update(Connection conn, DataObject data) throws Exception {

		// data is the edited copy: its objects supply the new columns and its cube is the one
		// rewritten. Helper calls such as syncCubeMap and getCubeMap act on this object's getCube.
		UCubeMapDO cubeMapDo = (UCubeMapDO) data;
		MdmCube cube = cubeMapDo.getCube();

		// When the feature is supported, join conditions are derived from each member list key
		// expression and the mapped column; otherwise the user-edited cube join condition is
		// copied.
		boolean joinBySurKey = cubeMapDo.isSupported("CUBE_JOIN_CONDITION");

		List measureColumns = new ArrayList();
		List<MeasureMap> measureColumnMaps = new ArrayList();
		for (UMeasureMapDO ummdo : cubeMapDo.getMeasureDOs()) {
			
			Set<UModelMapDO> columns = ummdo.getColumns();
			
			//delete measure map
			if (columns.size() == 0) {
				Iterator i = cube.getCubeMaps().iterator();
				while(i.hasNext()) {
		 			CubeMap cubeMap = (CubeMap)i.next();

		 			List<MeasureMap> msrs = new ArrayList<MeasureMap>(cubeMap.getMeasureMaps());
		 			for(MeasureMap msr : msrs) {
		        		MdmBaseMeasure mdm = msr.getMeasure();		
		        		if (mdm.equals(ummdo.getMeasure())) {
		        			cubeMap.removeMeasureMap(msr);
		        		}
					}
				}
				continue;
			}
			
			for (Iterator<UModelMapDO> i = columns.iterator(); i.hasNext();) {
				UModelMapDO temp = i.next();
				
				
				String measureColumn = temp.getColumn();
				// Empty column text is ignored rather than mapped.
				if (measureColumn.length() > 0) {

					Expression expr = getExpression(measureColumn);
					//this is a real or actual table in AW or ROLAP repository
					Query tableQ = extractQuery(expr, false);
					// The table named by the column picks the cube map, so columns on different
					// tables land in different cube maps.
					CubeMap cubeMap = cubeMapDo.getCubeMap(tableQ);

					MeasureMap msr = cubeMap.findOrCreateMeasureMap(ummdo.getMeasure());
					// The expression is replaced only when it differs, which leaves an unchanged
					// map untouched.
					if (msr.getExpression() == null || !msr.getExpression().equals(expr))
						msr.setExpression(expr);
					measureColumnMaps.add(msr);
					
				}
			}	
		}
		//Synchronize all the measure maps: remove measure maps that are no longer mapped
		List cubeMaps = cube.getCubeMaps();
		
		Iterator iri = cubeMaps.iterator();
		while(iri.hasNext()) {
			CubeMap map 	   = (CubeMap)iri.next();
			
 			List<MeasureMap> measureMaps = map.getMeasureMaps();
			List<MeasureMap> delmap = new ArrayList<MeasureMap>();
			delmap.addAll(measureMaps);
 			for(MeasureMap msr : delmap) {
				// A map that was not collected in this round is still kept when a collected map
				// has the same measure and expression, as happens with copies that syncCubeMap or
				// copyMap placed in other cube maps.
				if (!measureColumnMaps.contains(msr)) {
					boolean isReallyNotThere = true;
					Iterator icol = measureColumnMaps.iterator();
					while(icol.hasNext()) {
						MeasureMap t = (MeasureMap)icol.next();
						if (msr.getMeasure().equals(t.getMeasure()) && msr.getExpression().equals(t.getExpression())) {
							isReallyNotThere = false;
							break;
						}
					}
					
					if (isReallyNotThere) {
						map.removeMeasureMap(msr);
					}
				}
			}
		}		
		
		// The solve commands are regenerated from the cube's pre-summarization settings. Level
		// restrictions are written into this list, and the list replaces the cube's specification
		// only when aggChanged ends up true.
		UAggregateDO udo = cubeDO.getAggregateDO();
		List<ConsistentSolveCommand> commands = UAggregateDO.GetConsistentSolveCommands(getMetadataProvider(),cubeDO.getDimensionDOs(), cubeDO.getUCubeMVDO().isCubeScriptCompatible());
		boolean aggChanged = false;
		boolean hasPreSummarized = false;

		// Cube maps without measure maps are filled before dimensions are mapped, and filled again
		// after pruning.
		syncCubeMap();

		// dimensionality maps that are still in use
		List dimensionSnLst = new ArrayList();
		// loop through dimensions
		Map<UDimensionMapDO, Boolean> dimModified = new HashMap<UDimensionMapDO,Boolean>();
		for (final UDimensionMapDO udmdo : cubeMapDo.getDimensionDOs()) {
			
			// Each dimension starts out unmodified; addCubeDimensionMap flips the flag to true
			// when an expression, mapped dimension or join condition changes, and dimensionSnLst
			// collects every dimensionality map written or confirmed here.
			dimModified.put(udmdo, Boolean.FALSE);

			MdmPrimaryDimension dim = udmdo.getDimension();
			String dimensionName = udmdo.getName();

			MdmDimensionality dims = null;
			List dmList = cube.getDimensionality();
			// If several dimensionalities name the dimension, the last one wins.
			for (Iterator de = dmList.iterator(); de.hasNext();) {
				MdmDimensionality dm = (MdmDimensionality) de.next();
				if (dm.getDimension().equals(dim)) {
					dims = dm;
				}
			}
			
			// index of the last aggregation command looked at; the one of this dimension if found
			int isMatchedDimension = -1;
			boolean dimensionFound = false;

			// The loop stops at this dimension's aggregation command; if there is none, the index
			// is left on the last aggregation command scanned.
			for (int dimCounter = 0; dimCounter < commands.size(); dimCounter++) {
				ConsistentSolveCommand command = commands.get(dimCounter);

				if (!(command instanceof AggregationCommand))
					continue;

				AggregationCommand agg = (AggregationCommand) command;
				isMatchedDimension = dimCounter;

				if (agg.getPrimaryDimension() == null || !agg.getPrimaryDimension().equals(dim)) {
					continue;
				} else {
					dimensionFound = true;	
				}

				break;
			}

			Condition eqConditionExpr = null;

			// Aggregation commands exist but none of them aggregates this dimension, so the
			// dimension is treated as loaded at summary level.
			if (isMatchedDimension > -1 && !dimensionFound){
				//no aggregation command for this dimension, so it is pre-summarized
				hasPreSummarized = true;
			}
			
			//Dimension Key Map (or Surrogate key map as being referred in AWXML)
			if (isMappableAsDimensionKey(udmdo)) {

				// Key maps are written only when isMappableAsDimensionKey allows the dimension to
				// be mapped as a whole.
				Set<UModelMapDO> columns = udmdo.getColumns();
				
				//delete dimension key map
				if (columns.size() == 0) {
					// With no columns, every dimensionality map that points at the dimension
					// itself is removed from every cube map.
					List <CubeMap> objs = cube.getCubeMaps();
					Iterator it = objs.iterator();
					while(it.hasNext()) {
						CubeMap rcMap   = (CubeMap)it.next();

						List <CubeDimensionalityMap> maps = new ArrayList<CubeDimensionalityMap>(rcMap.getDimensionalityMaps());
						for(CubeDimensionalityMap cdm : maps) {
							MdmDimension  mappedDim = cdm.getMappedDimension();	
							if (mappedDim == null) continue;
							
							// remove a dimension level map now
							if (mappedDim.equals(udmdo.getDimension())) {
								rcMap.removeDimensionalityMap(cdm);
							}	
						}
					}
				}
				
				for (Iterator<UModelMapDO> i = columns.iterator(); i.hasNext();) {
					UModelMapDO temp = i.next();
					
					String fkColumn = temp.getColumn();
					MemberListMap memberListMap = udmdo.getDimension().getMemberListMap();
					if (memberListMap != null) {
						// A dimension-level member list map takes precedence; value hierarchies
						// are mapped one by one only when the dimension has no such map.
						CubeDimensionalityMap rcDimMap = addCubeDimensionMap(udmdo, dims, udmdo.getDimension(), memberListMap, fkColumn, joinBySurKey, dimModified);	
						dimensionSnLst.add(rcDimMap);
						continue;
					}

					List <MdmHierarchy> hierarchies = dim.getHierarchies();
					for (MdmHierarchy mdmHierarchy : hierarchies) {
						if (mdmHierarchy instanceof MdmValueHierarchy) {
							MdmValueHierarchy valueHierarchy = (MdmValueHierarchy) mdmHierarchy;
							CubeDimensionalityMap rcDimMap = addCubeDimensionMap(udmdo, dims, valueHierarchy, valueHierarchy.getSolvedHierarchyMap(), fkColumn, joinBySurKey, dimModified);
							dimensionSnLst.add(rcDimMap);
						}
					}
				}
			}

			// now loop for all levels...
			List<ULevelMapDO> lvlDOArr = udmdo.getSortedLevelDOs();
			for (ULevelMapDO ulmdo : lvlDOArr) {

				String fieldSystemName = ulmdo.getName();
				
				Set<UModelMapDO> columns = ulmdo.getColumns();
				
				//delete dimension level map
				if (columns.size() == 0) {
					// A level left without columns loses every dimensionality map pointing at it,
					// as a dimension level or as its hierarchy level in any level hierarchy, and
					// the dimension's cube join mapping is cleared as well.
					List <CubeMap> objs = cube.getCubeMaps();
					Iterator it = objs.iterator();
					while(it.hasNext()) {
						CubeMap rcMap   = (CubeMap)it.next();

						List <CubeDimensionalityMap> maps = new ArrayList<CubeDimensionalityMap>(rcMap.getDimensionalityMaps());
						for(CubeDimensionalityMap cdm : maps) {		

							List <MdmHierarchy>   hierarchies = dim.getHierarchies();
							Iterator <MdmHierarchy> iterHier = hierarchies.iterator();
							while (iterHier.hasNext()) {
								MdmHierarchy mdmHierarchy = iterHier.next();					

								if (mdmHierarchy instanceof MdmLevelHierarchy) {
									MdmLevelHierarchy vcHierarchy = (MdmLevelHierarchy)mdmHierarchy;
									List<MdmHierarchyLevel> levels = vcHierarchy.getHierarchyLevels();

									Iterator<MdmHierarchyLevel> iterlevel = levels.iterator();
									while (iterlevel.hasNext()) {

										MdmHierarchyLevel level = iterlevel.next();
										if (ulmdo.getLevel().equals(level.getDimensionLevel())) {

											MdmDimension  mappedDim = cdm.getMappedDimension();	
											// continue moves on to the next hierarchy level.
											if (mappedDim == null) continue;
											
											// the map was removed such that no dimension mapping exists
											if (mappedDim.equals(level) || mappedDim.equals(ulmdo.getLevel())) {
												rcMap.removeDimensionalityMap(cdm);														
												// should clear cube join map dataobject too
												udmdo.getCubeJoinMapDO().clearColumns();
											}
										}

									}
								}	
							}
						}
					}

					continue;
				}
				
				// The last sorted level never triggers a level restriction on aggregation.
				boolean lastCounter = false;
				/** last level */
				if (ulmdo.equals(lvlDOArr.get(lvlDOArr.size() - 1))) {
					lastCounter = true;				
				}
				
				for (Iterator<UModelMapDO> i = columns.iterator(); i.hasNext();){
					UModelMapDO temp = (UModelMapDO) i.next();
					
					String fkColumn = temp.getColumn();
					
					boolean isClassSql = false;
					
					//Surrogate Key Map OR Native Key Map
					DimensionMap key = ulmdo.getLevel().getMemberListMap();
					// A level with its own member list map is mapped once at the dimension level;
					// otherwise one dimensionality map is written for each level hierarchy that
					// contains it.
					isClassSql = key != null ? true : false;
					CubeDimensionalityMap rcDimMap;
					
					if (isClassSql)	{				
						//add or modify cubedimension level by adding key expression as member list map info
						rcDimMap = addCubeDimensionMap(udmdo, lvlDOArr, dims, ulmdo.getLevel(), key, fkColumn,	joinBySurKey, dimModified);
						dimensionSnLst.add(rcDimMap);
					} else {
						List <MdmHierarchy>   hierarchies = dim.getHierarchies();
						Iterator <MdmHierarchy> iterHier = hierarchies.iterator();
						while (iterHier.hasNext()) {
							MdmHierarchy mdmHierarchy = iterHier.next();					

							if (!(mdmHierarchy instanceof MdmLevelHierarchy)) continue;

							MdmLevelHierarchy vcHierarchy = (MdmLevelHierarchy)mdmHierarchy;
							List<MdmHierarchyLevel> levels = vcHierarchy.getHierarchyLevels();

							Iterator<MdmHierarchyLevel> iterlevel = levels.iterator();
							while (iterlevel.hasNext()) {

								MdmHierarchyLevel level = iterlevel.next();
								if (ulmdo.equals(level.getDimensionLevel())) {
									rcDimMap = addCubeDimensionMap(udmdo, lvlDOArr, dims, level, level.getHierarchyLevelMap(), fkColumn, joinBySurKey, dimModified);
									dimensionSnLst.add(rcDimMap);
								}

							}
						}
					}
				}

				// The first non-last level reached while the dimension is marked modified becomes
				// the level that aggregation starts from. The flag may have been set by an earlier
				// level or by the key map. Once eqConditionExpr is set, later levels can't
				// override it.
				if (dimModified.get(udmdo) && !lastCounter && eqConditionExpr == null) {
					eqConditionExpr = updateAgg(udmdo, ulmdo, commands, isMatchedDimension, hasPreSummarized );
					aggChanged = true;
				}
			}	


			// No level restriction was set for this dimension during the level loop.
			if (eqConditionExpr == null) {
				if (dimModified.get(udmdo) ){
					//clear the member condition of the aggregation command
					if (isMatchedDimension > -1 && !hasPreSummarized){
						// A modified dimension without a restricting level gets its command's
						// members condition cleared; the command is replaced only when it actually
						// differs.
						AggregationCommand ncommand1 = addMemberConditionToAggCommand((AggregationCommand)commands.get(isMatchedDimension), eqConditionExpr);

						if (!ncommand1.equals((AggregationCommand)commands.get(isMatchedDimension),false)) {
							commands.set(isMatchedDimension, ncommand1);
							aggChanged = true;
						}				
					}
					
				}else {

					// An unmodified dimension whose command still restricts members keeps that
					// restriction, and MV is switched off where multi-level cube maps are
					// supported.
					if (isMatchedDimension > -1 && !hasPreSummarized && ((AggregationCommand)commands.get(isMatchedDimension)).getMembersCondition() != null) {
						if (isCubeMapMultiLevelSupported()) {
							if (isMVOn()) {
								cubeDO.turnOffMV();
							}	
						}
					}
				}	
			} else {

				// A new level restriction likewise switches MV off where multi-level cube maps are
				// supported.
				if (isCubeMapMultiLevelSupported()) {
					if (isMVOn()) {
						cubeDO.turnOffMV();
					}			
				}

			}
		}// end of dimension loop
	

		// delete dimensionality maps that are no longer in use
		List <CubeMap> objs = cube.getCubeMaps();
		// Removes every dimensionality map that the dimension loop did not write or confirm,
		// working on a copy of each list.
		Iterator it = objs.iterator();
		while(it.hasNext()) {
			CubeMap rcMap   = (CubeMap)it.next();
			
			List <CubeDimensionalityMap> maps = rcMap.getDimensionalityMaps();
			List <CubeDimensionalityMap> delmaps = new ArrayList<CubeDimensionalityMap>();
			delmaps.addAll(maps);
			for(CubeDimensionalityMap cdm : delmaps) {
				if (!dimensionSnLst.contains(cdm)) {
					rcMap.removeDimensionalityMap(cdm);
				}
			}
		}	
		
		// Order matters: duplicate cube maps are removed before per-level copies are generated,
		// and syncCubeMap runs last to fill any cube map still without measure maps.
		cleanupDuplicateCubeMap();
		
		syncMultiLevelCubeMaps();
		
		syncCubeMap();

		UModelMapDO modelMapDo = cubeMapDo.getFromMapDO();
		modelMapDo.getColumns();
		
		getSchema().getName();

		List <CubeMap> cubeMapList = cube.getCubeMaps();
		// Iterates over a copy because removeCubeMap below shrinks the live list.
		for(CubeMap map : new ArrayList<CubeMap>(cubeMapList)) {
			// A cube map with a FROM clause drops its single-table query.
			if (map != null  && map.getFromClause() != null) {
				map.setQuery(null);
			}
			
			modelMapDo = cubeMapDo.getWhereMapDO();
			Condition condition = null;
			// With exactly one WHERE entry that parses as a condition, the condition is set on the
			// first cube map on each pass; with any other count, each cube map's WHERE clause is
			// cleared. A single entry that doesn't parse as a condition leaves the clauses as they
			// were.
			if (modelMapDo.getColumns().size() == 1) {
				Expression obj = getExpression(modelMapDo.getColumn());
				if (obj instanceof Condition) {
					condition = (Condition) obj;
				}
				
				if (condition != null && map != null)
					cubeMapList.get(0).setWhereClause(condition);
			} else if (map != null){
				map.setWhereClause (null);
			}
			
			List<CubeDimensionalityMap> dimensionalityMaps = map.getDimensionalityMaps();		
			List<CubeDimensionalityMap> dimensionalityMapsDel = new ArrayList<CubeDimensionalityMap>();
			dimensionalityMapsDel.addAll(dimensionalityMaps);
			for (CubeDimensionalityMap cdm: dimensionalityMapsDel) {		
				// Dimensionality maps with neither an expression nor a join condition carry no
				// mapping and are dropped before the emptiness check.
				if (cdm.getExpression() == null && cdm.getJoinCondition() == null) {
					map.removeDimensionalityMap(cdm);										
				}
			}
			
			//remove all the cubemaps without measure maps or dimensionality maps
			if (map.getMeasureMaps().size() == 0 && map.getDimensionalityMaps().size() == 0) {	
				cube.removeCubeMap(map);	
			} 	
		}
		

		// Writes the rebuilt aggregation commands only when a level restriction changed.
		if (aggChanged) {
			cube.setConsistentSolveSpecification(new ConsistentSolveSpecification(commands));
		}
	
		// MV is switched off while any measure, dimension or the cube itself is left unmapped.
		if (isMVOn() && getUnmapped().size() > 0) {
			cubeDO.turnOffMV();
		}
		//set aggregation method if any
		if (sqlAggregationFunction != null && !sqlAggregationFunction.isEmpty()) {
			// The stored aggregation method is applied to every remaining cube map.
			List cubeMaps2 = getCube().getCubeMaps();
			Iterator iter = cubeMaps2.iterator();
			while(iter.hasNext()) {
				CubeMap cubeMap = (CubeMap)iter.next();
				cubeMap.setAggregationMethod(sqlAggregationFunction);
			}
		}
		
		// Cleared so that the next update starts a fresh collection.
		levelsToGenerateCubeMap.clear();

		super.update(conn, data);
		
		// Drops the cached measure and dimension objects so they are rebuilt from the updated
		// metadata.
		reset();
	}
	
	private boolean isMappableAsDimensionKey (UDimensionMapDO udmdo) {
    	// A dimension with no levels can always be mapped by key; otherwise the native key must be
    	// unique and at least one hierarchy must not be a level hierarchy.
    	if (udmdo.getLevelDOs().size() == 0) return true;
    	
    	if (udmdo.isNativeKeyUnique()) {
        	//at least one hierarchy must not be a level hierarchy
        	for(UHierarchyMapDO h : udmdo.getHierarchyDOs()) {
        		if (!h.isLevelHierarchy()) {
        			return true;
        		}
        	}
        }
		return false;
	}
	
	public Condition updateAgg(UDimensionMapDO udmdo, ULevelMapDO ulmdo, List<ConsistentSolveCommand> commands, int isMatchedDimension, boolean hasPreSummarized) {
		// Builds the condition dimension-name.level-name-column = 'level-name'; for example,
		// dimension TIME, level MONTH and column LEVEL_NAME give TIME.LEVEL_NAME = 'MONTH'. The
		// condition restricts the matched aggregation command. For a pre-summarized dimension it
		// is stored on the matching pre-summarization object instead. Returns the condition, or
		// null when getEQCondition gives none.
		Condition eqConditionExpr = null;
		MdmDimensionLevel ml = ulmdo.getLevel();
		
		String alias = ml.getPrimaryDimension().getName();
		String levelStr       = ml.getName();	
		
		//GET the level column
		String columnName = ml.getPrimaryDimension().getETLevelNameColumn().getName();
		String columnStr = alias + "." + columnName;
		String constant = "'" + levelStr + "'";
		eqConditionExpr = getEQCondition(columnStr,constant);
		
		if (eqConditionExpr != null) { 

			//restrict member for aggregation macro command
			if (isMatchedDimension > -1 && !hasPreSummarized) {
				AggregationCommand ncommand1 = addMemberConditionToAggCommand((AggregationCommand)commands.get(isMatchedDimension), eqConditionExpr);
				
				if (!ncommand1.equals((AggregationCommand)commands.get(isMatchedDimension),false)) {
					commands.set(isMatchedDimension, ncommand1);
				}				
			}
			
			// pre-summarized: set the level on the pre-summarization and rebuild the commands
			if (hasPreSummarized) {
				List <UDimensionPreSummarizationDO> dimensionList = cubeDO.getDimensionDOs();						
				for (UDimensionPreSummarizationDO udpsdo : dimensionList) {
					if (udpsdo.getDimension().equals(udmdo.getDimension())) {
						udpsdo.setMembersCondition(eqConditionExpr);
						udpsdo.setAggFromLevel(levelStr);
					}
				}

				// The list is cleared and refilled rather than replaced, because the caller holds
				// a reference to it and must see the regenerated commands.
				commands.clear();
				cubeDO.getAggregateDO();
				commands.addAll(UAggregateDO.GetConsistentSolveCommands(getMetadataProvider(),cubeDO.getDimensionDOs(), cubeDO.getUCubeMVDO().isCubeScriptCompatible()));
				hasPreSummarized = false;
			}	
		}
		
		return eqConditionExpr;
	}
	/**
	 * Find or create the cube map for the query.
	 *  
	 * @param query
	 * @return
	 */
	public CubeMap getCubeMap(Query query) {
		// When a WHERE condition is set, the first cube map is always used. If it has no query, it
		// adopts this one and loses its FROM clause; if its query differs, a FROM clause joining
		// the old and new queries is set. Without a WHERE condition, the cube map with an equal
		// query is returned, or the first one when query is null. When nothing matches, including
		// when the cube has no cube maps, a new cube map on query is created.
		MdmCube cube = getCube();
		CubeMap returnObj = null;
		
		List <CubeMap> cList = cube.getCubeMaps();
		for(CubeMap c : cList) {
			if(getFromMapDO() != null && getWhereMapDO().getColumn() != null &&
		            getWhereMapDO().getColumn().length() > 0) {
				
				Query q = c.getQuery();
				if (q == null && query != null){
					c.setQuery(query);
					c.setFromClause(null);
					q = query;
				} 
				boolean modified = false; 
				if (q != null) {
					if (!q.equals(query)){
						modified= true;
					}
				}				
				
				if (modified) {
					FromClauseElement qj = null;
					List list = new ArrayList();					
					if (q != null) {
						qj = new FromClauseElement(q);
						list.add(qj);
					}
					
					qj = new FromClauseElement(query);
					list.add(qj);
					
					FromClause fromClause  = new FromClause(list);
					c.setFromClause(fromClause);				
				}
				
				returnObj =  c;
				break;
			} else {
				Query q = c.getQuery();
				if (q != null && q.equals(query)) {
					returnObj =  c;
					break;
				} else if (query == null) {
					returnObj =  c;
					break;
				}
			}
		}
		
		if (returnObj == null) {
			returnObj = cube.createCubeMap();
			returnObj.setQuery(query);
		}
		
		return returnObj;
	}
	

	/**
	 * Find or create the cube map for a dimension mapping.
	 */
	public CubeMap getCubeMap(UDimensionMapDO udmdo, Query query, MdmDimension dimension) throws Exception {
		// Picks the cube map that a dimension mapping on query belongs to. Tables referenced by
		// the dimension's cube join condition are collected first, so a cube map on one of them is
		// reused rather than treated as another fact table.
		MdmCube cube = getCube();
		CubeMap returnObj = null;
		
		List <CubeMap> cList = cube.getCubeMaps();
		
		//the dimension table should not be confused with the actual measure table
		//collect the tables used by the cube join condition
		String hierarchyName = getSchema().getName();
		UModelMapDO jMap = udmdo.getCubeJoinMapDO();
		Set<UModelMapDO> qjObjs = jMap.getColumns();
		final List mapTableList = new ArrayList();
		if (qjObjs.size() > 0) {
			SyntaxObject tree = (SyntaxObject)SyntaxObject.fromSyntax(jMap.getColumn(), getMetadataProvider(), hierarchyName);
			// The visitor records each distinct query syntax that a column in the join condition
			// reads from.
			SyntaxTree.Traverse(tree, new SyntaxVisitor() {
				public void visit(SyntaxObject obj) throws SQLException {
					if (obj instanceof ColumnExpression) {
						ColumnExpression col = (ColumnExpression) obj;
						String tableName = col.getQuery().toSyntax();
						if (!mapTableList.contains(tableName)) {
							mapTableList.add(tableName);
						}
					}
				}
			});
		}

		boolean needTofindCube = false;
		// The first cube map with a FROM clause wins at once, and so does the first cube map of
		// any kind when query is null.
		for(CubeMap c : cList) {
			if(c.getFromClause() != null) {	
					return c;
			}

			if (query == null) {
				return c;
			}
			
			Query q = c.getQuery();
			
			if (q != null && mapTableList.contains(q.toSyntax())) {
				return c;
			} 	
			
			// join to this table
			if (q != null) {
				// On the same table, the cube map is reused when it already maps this dimension,
				// maps the same dimension level through any hierarchy, or has an
				// unmapped-expression dimensionality of this dimension. A mapping of the dimension
				// to something else that already has an expression marks a conflict.
				if (q.equals(query)) {
					List<CubeDimensionalityMap> dimList = c.getDimensionalityMaps();
					for(CubeDimensionalityMap cdm : dimList) {
						MdmDimension dims = cdm.getMappedDimension();	

						if (dims != null && dims.equals(dimension)) { 
							return c;
						}
						if (dims instanceof MdmHierarchyLevel && dimension instanceof MdmHierarchyLevel) {
							MdmHierarchyLevel mapHL =  (MdmHierarchyLevel) dims;
							MdmHierarchyLevel dimHL =  (MdmHierarchyLevel) dimension;
							if (mapHL.getDimensionLevel().equals(dimHL.getDimensionLevel())) {
								return c;
							}
						}

						//check dimension and dimension
						MdmDimension mapDim = cdm.getDimensionality().getDimension();
						if (mapDim.equals(dimension.getPrimaryDimension()) && cdm.getExpression() == null) {
							return c;
						} else if (mapDim.equals(dimension.getPrimaryDimension())){
							needTofindCube = true;
						}
					}
				}
			}

		}

		// Falls back to any cube map on the same table; a cube map with no query is passed over.
		if (cList.size() > 1 || !needTofindCube || isCubeMapMultiLevelSupported()) {
			// find the cube map by the table
			for (CubeMap c : cList) {
				Query q = c.getQuery();
				if (q != null && q.equals(query)) {
					return c;
				}
			}
		}
					
		// Reached when no cube map fits. With a single cube map that already maps the dimension
		// elsewhere and no multi-level support, the table match above is skipped, so this level
		// gets a new cube map reading from query.
		returnObj = cube.createCubeMap();
		returnObj.setQuery(query);
		
		return returnObj;
	}
	
	
	/**
	 * If two cube map are of the same : named Measure Maps and dimensionality Maps 
	 * then consolidate the map whereby remove one of the map
	 * 
	 */
	private void cleanupDuplicateCubeMap() {
		// Compares every ordered pair of cube maps. The smaller measure list must find an equal
		// measure and expression in the other map, and the map with fewer dimensionality maps must
		// find each of them, by dimensionality, mapped object and expression, in the other. That
		// map is removed only if it is also the measure-side candidate. Example: X has measure S
		// and one dimensionality map, Y has S and two, including X's; visiting Y then X makes X
		// both candidates, so X is dropped.
		MdmCube cube = getCube();
		//loop through the cubemaps
		Iterator cubeMapIter = cube.getCubeMaps().iterator();
		while(cubeMapIter.hasNext()) {

			CubeMap cubeMap       = (CubeMap)cubeMapIter.next();
			
			Iterator cubeMapIter2 = cube.getCubeMaps().iterator();
			while(cubeMapIter2.hasNext()) {
				CubeMap cubeMap2   = (CubeMap)cubeMapIter2.next();
				if (cubeMap == cubeMap2) continue;

				List <MeasureMap> measureMapList = cubeMap.getMeasureMaps();
				List <MeasureMap> measureMapList2 = cubeMap2.getMeasureMaps();
				boolean matchAllMeasures = true;
				// On equal counts cubeMap2's measures are looked up in cubeMap's.
				CubeMap cubeMapA = measureMapList.size() < measureMapList2.size() ? cubeMap : cubeMap2;
				List <MeasureMap> listA = measureMapList.size() < measureMapList2.size() ? measureMapList : measureMapList2;
				List <MeasureMap> listB = measureMapList.size() >= measureMapList2.size() ? measureMapList : measureMapList2;
				Iterator <MeasureMap> iterA = listA.iterator();
				//measure by measure 
				while(iterA.hasNext()) {
					MeasureMap vcmapA = iterA.next();
					boolean isFound = false;
					Iterator <MeasureMap> iterB = listB.iterator();
					while(iterB.hasNext()) {
						MeasureMap vcmapB = iterB.next();

						if (vcmapA.getMeasure().equals(vcmapB.getMeasure()) && vcmapA.getExpression().equals(vcmapB.getExpression())) {
							isFound = true;
							break;
						}
					}
					
					if (!isFound) { matchAllMeasures = false; break; }
				}
	
				if (matchAllMeasures) {
					List <CubeDimensionalityMap> cubeDimensionalityMap = cubeMap.getDimensionalityMaps();
					List <CubeDimensionalityMap> cubeDimensionalityMap2 = cubeMap2.getDimensionalityMaps();
		
					CubeMap cubeMapAA = cubeDimensionalityMap.size() < cubeDimensionalityMap2.size() ? cubeMap : cubeMap2;
					List <CubeDimensionalityMap> listCA = cubeDimensionalityMap.size() < cubeDimensionalityMap2.size() ? cubeDimensionalityMap : cubeDimensionalityMap2;
					List <CubeDimensionalityMap> listCB = cubeDimensionalityMap.size() > cubeDimensionalityMap2.size() ? cubeDimensionalityMap : cubeDimensionalityMap2;
					boolean matchAllDimensions = true;
					if (cubeDimensionalityMap.size() != cubeDimensionalityMap2.size()) {
						Iterator <CubeDimensionalityMap> iterAC = listCA.iterator();
						while(iterAC.hasNext()) {
							CubeDimensionalityMap vcmapA = iterAC.next();
							boolean isFound = false;
							Iterator <CubeDimensionalityMap> iterBC = listCB.iterator();
							while(iterBC.hasNext()) {
								CubeDimensionalityMap vcmapB = iterBC.next();

								if (vcmapA.getDimensionality().equals(vcmapB.getDimensionality()) &&
									vcmapA.getMappedDimension().equals(vcmapB.getMappedDimension()) && 
									vcmapA.getExpression().equals(vcmapB.getExpression())		
								) {

									isFound = true;
									break;
								}
							}
							
							if (!isFound) { matchAllDimensions = false; }
						}

						if (matchAllDimensions && cubeMapAA.equals(cubeMapA)) {
							cube.removeCubeMap(cubeMapAA);
						}
					}
				}
			}
		}

	}
	
	/**
	 * Copies every cube map that has measure maps into each cube map that has none: the query is
	 * overwritten, measure maps are found or created with the same expression, and dimensionality
	 * maps are filled. Once filled, a cube map is no longer empty, so it takes everything from the
	 * first cube map with measures in list order.
	 */
	private void syncCubeMap() {
		MdmCube cube = getCube();
		//loop through the cubemaps
		Iterator cubeMapIter = cube.getCubeMaps().iterator();
		while(cubeMapIter.hasNext()) {

			CubeMap cubeMap       = (CubeMap)cubeMapIter.next();
			//for each cube map with measure maps
			if (cubeMap.getMeasureMaps().size() > 0) {
				Iterator cubeMapIterSync = cube.getCubeMaps().iterator();
				while(cubeMapIterSync.hasNext()) {
					//for all the other cube maps that have no measure maps
					CubeMap emptyCubeMap   = (CubeMap)cubeMapIterSync.next();

					if (cubeMap.equals(emptyCubeMap)) continue;

					if (emptyCubeMap.getMeasureMaps().size() == 0) {
						//fill the empty cube map with the measure maps and
						//dimensionality maps of the other one
						emptyCubeMap.setQuery(cubeMap.getQuery());
						List <MeasureMap> measureMaps = cubeMap.getMeasureMaps();
						Iterator <MeasureMap>  iter = measureMaps.iterator();
						while(iter.hasNext()) {
							MeasureMap measureMap = iter.next();
							MeasureMap newMap= emptyCubeMap.findOrCreateMeasureMap(measureMap.getMeasure());
							newMap.setExpression(measureMap.getExpression());
							
						}
		
						List <CubeDimensionalityMap> cubeDimensionalityMapes = cubeMap.getDimensionalityMaps();
						Iterator <CubeDimensionalityMap> iter2 = cubeDimensionalityMapes.iterator();
						while(iter2.hasNext()) {

							CubeDimensionalityMap cubeDimensionalityMap = iter2.next();
							
							CubeDimensionalityMap cubeDimMap = emptyCubeMap.findOrCreateCubeDimensionalityMap(cubeDimensionalityMap.getDimensionality());
							// Only dimensionality maps with no expression yet are filled; those
							// already mapped are kept.
							if (cubeDimMap.getExpression() == null) {
								cubeDimMap.setExpression(cubeDimensionalityMap.getExpression());
								cubeDimMap.setDimensionality(cubeDimensionalityMap.getDimensionality());
							}
						}																
					}	
				}
			}	
		}
	}

	/**
	 * For each partitioning dimension recorded during update, the first cube map serves as the
	 * template. For its dimensionality maps within that dimension, MV is set to "NONE" on an AW
	 * organization, and one copy of the template is added for each hierarchy level that is named
	 * in the recorded levels and not yet mapped by any cube map. Nothing happens when the cube has
	 * no cube maps.
	 */
	private void syncMultiLevelCubeMaps(){
		MdmCube cube = getCube();

		Iterator dimkeyI = levelsToGenerateCubeMap.keySet().iterator();

		while (dimkeyI.hasNext()) {
			UDimensionMapDO udmdo= (UDimensionMapDO)dimkeyI.next();
			List<ULevelMapDO> levelList = levelsToGenerateCubeMap.get(udmdo);
			MdmPrimaryDimension primaryDimension = udmdo.getDimension().getPrimaryDimension();
			List cubeMaps = cube.getCubeMaps();
			if (cubeMaps.size() > 0) {
				CubeMap cubeMap = (CubeMap)cubeMaps.get(0);
				List <CubeDimensionalityMap> cubeDimensionalityMapes = cubeMap.getDimensionalityMaps();
				Iterator <CubeDimensionalityMap> iter2 = cubeDimensionalityMapes.iterator();
				while(iter2.hasNext()) {
					CubeDimensionalityMap cubeDimensionalityMap = iter2.next();
					MdmPrimaryDimension primaryDimension2 = cubeDimensionalityMap.getMappedDimension().getPrimaryDimension();
					MdmDimension dimension = cubeDimensionalityMap.getDimensionality().getDimension();
					// Primary dimensions are matched by name, not by object.
					if (primaryDimension.getName().equals(primaryDimension2.getName())){
						//set mv option to none	
						if (cube.getOrganization() instanceof AWCubeOrganization) {
							AWCubeOrganization organization = (AWCubeOrganization)cube.getOrganization();
							organization.setMVOption("NONE");
						}
						List<String> levels = new ArrayList<String>();
						for (ULevelMapDO levelMapDO:  levelList) {
							levels.add(levelMapDO.getName());
						}
						//remove levels that is already in the level map
						levels = removeLevels(levels, cubeMaps);
						List<MdmHierarchyLevel> childLevels = getChildLevels(levels, primaryDimension);
						//copy cube map for each of the levels
						Iterator<MdmHierarchyLevel> iterlevel = childLevels.iterator();
						while (iterlevel.hasNext()){
							MdmHierarchyLevel level2 = iterlevel.next();
							CubeMap newCubeMap = copyMap(cube,cubeMap,primaryDimension.getName(), level2,cubeDimensionalityMap);
							cube.addCubeMap(newCubeMap);
						}
					}		
				}
			}
		}
	}

	//remove the level names that are already mapped in one of the cube maps
	private List<String> removeLevels(List<String> levelNames, List <CubeMap> cubeMaps){
		// Mutates and returns the given list, dropping each name that equals the name of a mapped
		// dimension in any dimensionality map of any cube map.
		List<String> removeList = new ArrayList<String>();
		Iterator it = cubeMaps.iterator();
		while(it.hasNext()) {
			CubeMap rcMap = (CubeMap)it.next();
			List <CubeDimensionalityMap> maps = rcMap.getDimensionalityMaps();
			for(CubeDimensionalityMap cdm : maps) {				
				for (String l :levelNames){
					if ((cdm.getMappedDimension() != null) && cdm.getMappedDimension().getName().equals(l)){
						removeList.add(l);
						break;
					}
				}
			}
		}	
		for (String l : removeList){
			levelNames.remove(l);
		}
		return levelNames;
	}

	//get the hierarchy levels with the given names, bottom up per level hierarchy
	public List<MdmHierarchyLevel> getChildLevels(List<String> levelNames, MdmPrimaryDimension primaryDimension){
		// Visits level hierarchies in order and each hierarchy's levels from last to first, so
		// levels YEAR, QUARTER, MONTH with names YEAR, MONTH give MONTH, YEAR. A level that
		// appears in two hierarchies is returned once per hierarchy.
		List<MdmHierarchyLevel> childLevels = new ArrayList<MdmHierarchyLevel>();
		Iterator<MdmHierarchy> iterator = primaryDimension.getHierarchies().iterator();
		int levelPos = 0;
		while (iterator.hasNext()){
			MdmHierarchy hierarchy = iterator.next();			
			if (hierarchy instanceof MdmLevelHierarchy) {
				//get hierarchy levels, reverse order
				List<MdmHierarchyLevel> hLevels = ((MdmLevelHierarchy)hierarchy).getHierarchyLevels();
				for (int i = hLevels.size()-1; i >= 0; i--) {
					MdmHierarchyLevel l = hLevels.get(i);
					String levelName = l.getName();
					for (String ln : levelNames){
						if (ln.equals(levelName)){
							childLevels.add(l);
						}
					}
				}
			}
		}
		return childLevels;
	}	
		
	/**
	 * copy a cube map, overwriting the dimensional mapping
	 * @param cube
	 * @param cubeMap
	 * @param dimName
	 * @param childLevel
	 * @param cubeDimensionalityMap
	 */
	private CubeMap copyMap(MdmCube cube, CubeMap cubeMap, String dimName, MdmHierarchyLevel childLevel,CubeDimensionalityMap cubeDimensionalityMap){
		//create a new cube map
		CubeMap newMap = cube.findOrCreateCubeMap(childLevel.getName());
		// findOrCreateCubeMap keys the copy by the level's name, so a second call for the same
		// level refills the same cube map.
		newMap.setQuery(cubeMap.getQuery());
		newMap.setWhereClause(cubeMap.getWhereClause());
		//copy measure maps
		List <MeasureMap> measureMaps = cubeMap.getMeasureMaps();
		Iterator <MeasureMap>  iter = measureMaps.iterator();
		while(iter.hasNext()) {
			MeasureMap measureMap = iter.next();
			MeasureMap newMsrMap = newMap.findOrCreateMeasureMap(measureMap.getMeasure());
			newMsrMap.setMeasure(measureMap.getMeasure());
			newMsrMap.setExpression(measureMap.getExpression());
		}
		//copy cubedimensionalmaps
		List <CubeDimensionalityMap> cubeDimensionalityMapes = cubeMap.getDimensionalityMaps();
		Iterator <CubeDimensionalityMap> iter2 = cubeDimensionalityMapes.iterator();
		while(iter2.hasNext()) {

			CubeDimensionalityMap sourceDimMap = iter2.next();
			
			CubeDimensionalityMap cubeDimMap = newMap.findOrCreateCubeDimensionalityMap(sourceDimMap.getDimensionality());
			cubeDimMap.setName(sourceDimMap.getName());
			cubeDimMap.setExpression(sourceDimMap.getExpression());
			cubeDimMap.setJoinCondition(sourceDimMap.getJoinCondition());
			cubeDimMap.setDimensionality(sourceDimMap.getDimensionality());
			if (sourceDimMap.getMappedDimension() != null){
				//set mapped dimension to child level
				if (sourceDimMap.getMappedDimension().toString().equalsIgnoreCase(cubeDimensionalityMap.getMappedDimension().toString())){
					// The dimensionality map whose mapped object matches the template's, compared
					// by toString ignoring case, is re-pointed at the child level; all others keep
					// their mapped dimension.
					cubeDimMap.setMappedDimension(childLevel);
				}
				else {
					cubeDimMap.setMappedDimension(sourceDimMap.getMappedDimension());
				}
			}
			newMap.addDimensionalityMap(cubeDimMap);
		}
		return newMap;
	}
	
	public void setAggregationMethod(String sqlAggregationFunction){
		// Held until the next update, which writes it onto every cube map.
		this.sqlAggregationFunction = sqlAggregationFunction;
	}
	
	public String getAggregationMethod(){
		// Reads the first cube map only; returns null when the cube has no cube maps.
		List cubeMaps = getCube().getCubeMaps();
		if (cubeMaps != null && cubeMaps.size() > 0) {
			Iterator iter = cubeMaps.iterator();

			if (iter.hasNext()) {
				CubeMap cubeMap = (CubeMap) iter.next();
				return cubeMap.getAggregationMethod();
			}		
		}	
		
		return null;
	}
	
	private AggregationCommand addMemberConditionToAggCommand(AggregationCommand command, Condition expr) {
		// Commands are rebuilt rather than modified: every attribute is copied and only the
		// members condition is replaced, so passing null yields a command with no condition.
		AggregationCommand newCommand = null;
		String commandName = command.getFunctionName();
		FunctionArgument[] arguments = command.getArguments();
		AggregationCase[] cases = command.getAggregationCases();
		MdmPrimaryDimension primaryDimension = command.getPrimaryDimension();
		MdmHierarchy[] hierarchies = command.getHierarchies();
		boolean ignoreNulls = command.getIgnoreNulls();
		boolean allowOverflow = command.getAllowOverflow();
		boolean allowDivByZero = command.getAllowDivisionByZero();
		boolean maintainCount = command.getMaintainCount();
		
		newCommand = new AggregationCommand(commandName, arguments, cases, 
				primaryDimension, hierarchies, ignoreNulls, allowOverflow,
				allowDivByZero, maintainCount, expr);
		return newCommand;
	}
		
	private CubeDimensionalityMap addCubeDimensionMap(UDimensionMapDO udmdo, MdmDimensionality dims, 
			MdmDimension dim, DimensionMap memberListMap, String column, boolean udpateJoinMap,
			Map<UDimensionMapDO, Boolean> dimModified) throws Exception {
		// Variant for whole-dimension key maps; the null level list skips the native-key and
		// partition handling.
		return addCubeDimensionMap(udmdo, null, dims, dim, memberListMap, column, udpateJoinMap, dimModified);		
	}
	
	private CubeDimensionalityMap addCubeDimensionMap(UDimensionMapDO udmdo, List<ULevelMapDO> levelList, MdmDimensionality dims, 
			MdmDimension dim, DimensionMap memberListMap, String column, boolean updateJoinMap,
			Map<UDimensionMapDO, Boolean> dimModified) throws Exception {

		// Finds or creates the dimensionality map for dims in the cube map chosen for the column's
		// table. It brings the map's expression, mapped dimension and join condition in line with
		// column, and marks the dimension modified in dimModified whenever one of them changes.
		CubeDimensionalityMap map = null;
		boolean hasQJoin = false;
		Expression expression = getExpression(column);
		Query tableQ = extractQuery(expression, hasQJoin);
		CubeMap cubeMap = getCubeMap(udmdo, tableQ, dim);
		map = cubeMap.findOrCreateCubeDimensionalityMap(dims);
	
		if (map.getExpression() == null || !map.getExpression().equals(expression)){
			map.setExpression(expression);	
			dimModified.put(udmdo, Boolean.TRUE);
		}
		boolean wasUnmapped = map.getMappedDimension() == null;
		// A hierarchy-level target is not applied when the map already points at a hierarchy level
		// of the same dimension level that has its own hierarchy level map.
		if (map.getMappedDimension() == null || !map.getMappedDimension().equals(dim)) {
			boolean mapDim= true;
			if (dim instanceof MdmHierarchyLevel) {
				
				MdmHierarchyLevel dimhl = (MdmHierarchyLevel)dim;
				MdmDimension mDim = map.getMappedDimension();
				if (mDim instanceof MdmHierarchyLevel) {
					MdmHierarchyLevel mapHL = (MdmHierarchyLevel)mDim;
					if (dimhl.getDimensionLevel().equals(mapHL.getDimensionLevel())) {
						if (mapHL.getHierarchyLevelMap() != null) {
							mapDim= false;
						}
					}
				}
			} 
			
			if (mapDim) {
				map.setMappedDimension(dim);				
			}

			// With a unique native key and no partitioning, if another level of the dimension uses
			// the same column, the mapped dimension is cleared and the map then covers the whole
			// dimension.
			if (udmdo.isNativeKeyUnique() && !isPartitioned() && (levelList != null)) {
				for (ULevelMapDO mulmdo : levelList) {
					MdmDimensionLevel dimLevel=null;
					if (dim instanceof MdmHierarchyLevel) {
						dimLevel= ((MdmHierarchyLevel) dim).getDimensionLevel();

					}
					if (dim instanceof MdmDimensionLevel) {
						dimLevel = (MdmDimensionLevel) dim;
					}
					if (dimLevel != null && !mulmdo.equals(dimLevel)) {
						Set<UModelMapDO> columns = mulmdo.getColumns();
						for (UModelMapDO ummd: columns) {
							String col = ummd.getColumn();
							if (col != null && col.equals(column)){
								if (map.getMappedDimension() != null){
									//remove the map
									map.setMappedDimension(null);
								}
							}
						}
					}
				}
			} else if (isPartitioned() && udmdo.getDimension().getName().equalsIgnoreCase(getPartitionedDimensionName()) && (levelList != null)){
				// For the partitioning dimension, the levels whose column equals this one are
				// recorded so that syncMultiLevelCubeMaps can later add one cube map per level;
				// the entry replaces any earlier list for the dimension.
				List<ULevelMapDO> dims2BMappedToCubeMaps = new ArrayList<ULevelMapDO>();
				for (ULevelMapDO mulmdo : levelList) {
					Set<UModelMapDO> columns = mulmdo.getColumns();
					for (UModelMapDO ummd: columns) {
						String col = ummd.getColumn();
						if (col != null && col.equals(column)){
							dims2BMappedToCubeMaps.add(mulmdo);
						}
					}
				}
				levelsToGenerateCubeMap.put(udmdo, dims2BMappedToCubeMaps);
			}
			

			// Marks the dimension modified when the map moved between mapped and unmapped, for
			// example when the native-key rule above cleared it.
			if (wasUnmapped != (map.getMappedDimension() == null)) {
				dimModified.put(udmdo, Boolean.TRUE);
			}
		}

		// For surrogate-key joins, the condition is the member list map's key expression equal to
		// the column; key syntax K and column C give K = C through getEQCondition.
		if (updateJoinMap) {
			if (memberListMap != null) {
				String keyExpr = memberListMap.getKeyExpression().toSyntax();
				if (keyExpr != null && keyExpr.length() > 0) {
					Condition eq = getEQCondition(keyExpr,column); 
					if (eq != null) {
						if (map.getJoinCondition() == null || !map.getJoinCondition().equals(eq)){
							map.setJoinCondition(eq);
							dimModified.put(udmdo, Boolean.TRUE);
						}

					}
				}
			}
		} else {
			/** dimensionality join map to join cube **/			
			UModelMapDO modelMapDo = udmdo.getCubeJoinMapDO();	
			// Otherwise the user's cube join condition is copied when exactly one is given; any
			// other count clears an existing join condition.
			if (modelMapDo.getColumns().size() == 1) {
				Expression obj = getExpression(modelMapDo.getColumn());
				if (obj instanceof Condition) {
					Condition condition = (Condition)obj;
					if (condition != null) {
						if (map.getJoinCondition() == null || !map.getJoinCondition().equals(condition)){
							map.setJoinCondition(condition);
							dimModified.put(udmdo, Boolean.TRUE);
						}								
					}
				}	
			} else if (map.getJoinCondition() != null) {
				map.setJoinCondition(null);
				dimModified.put(udmdo, Boolean.TRUE);
			}
		}
		
		return map;
	}
	
	public String getFactTableNameFromMeasures(UCubeMapDO ucmdo){
		// Scans measures in order and returns the source table of the first column-expression
		// mapping found, or an empty string when there is none.
		String factTable = new String("");
		
		List<UMeasureMapDO> umos = ucmdo.getMeasureDOs();
		if (umos.size() > 0) {		
			boolean found = false;
			for (UMeasureMapDO ummdo : umos) {
				List<UModelMapDO> mappedTables = ucmdo.getMeasureMaps(ummdo);
				for (UModelMapDO model:  mappedTables) {
					if (model.isColumnExpression()) {
						factTable = model.getSourceTableName();
						found = true;
						break;
					}		
				}
				if (found == true){
					break;
				}
			}
		}
		
		return factTable;
	}
	
	public boolean isPartitioned(){
		// Only AW-organized cubes with a partition level count as partitioned.
		if (getCube().getOrganization() instanceof AWCubeOrganization) {
			AWCubeOrganization organization = (AWCubeOrganization)getCube().getOrganization();
			if (organization.getPartitionLevel() != null){
				return true;
			}
		}
		return false;
	}
	
	public String getPartitionedDimensionName(){
		// Returns an empty string when the cube is not partitioned, so comparisons with dimension
		// names simply fail.
		if (getCube().getOrganization() instanceof AWCubeOrganization) {
			AWCubeOrganization organization = (AWCubeOrganization)getCube().getOrganization();
			if (organization.getPartitionLevel() != null){
				return organization.getPartitionLevel().getPrimaryDimension().getName();
			}
		}
		return "";
	}

	/**
	 * @see java.lang.Object#clone()
	 */
	public Object clone() throws CloneNotSupportedException {
		// The copy shares this object's cached measure and dimension lists rather than rebuilding
		// them.
		UCubeMapDO other = (UCubeMapDO)super.clone();
		other.m_measureDOs = m_measureDOs;
		other.m_dimensionDOs = m_dimensionDOs;
		return other;
	}

	/**
	 * @see oracle.olap.awm.dataobject.DataObject#reset()
	 */
	public void reset() {
		m_measureDOs = null;
		m_dimensionDOs = null;
		nonColumnMap = false;
	}

	public static void CleanMappings(MdmCube cube) {
		// Removes measure maps without an expression and dimensionality maps with neither an
		// expression nor a join condition, then drops cube maps left with neither kind; each list
		// is copied first because removals change the live lists.
		List <CubeMap> cubeMapList = cube.getCubeMaps();
		List <CubeMap> delmaps = new ArrayList<CubeMap>();
		delmaps.addAll(cubeMapList);
		for(CubeMap cubeMap : delmaps) {
			List <MeasureMap> measureMaps = cubeMap.getMeasureMaps();
			List <MeasureMap> delmap = new ArrayList<MeasureMap>();
			delmap.addAll(measureMaps);
			for(MeasureMap measureMap : delmap) {
				if (measureMap.getExpression() == null) {
					cubeMap.removeMeasureMap(measureMap);
				}
			}

			List <CubeDimensionalityMap> dimensionalityMaps = cubeMap.getDimensionalityMaps();
			List <CubeDimensionalityMap> delmaps2 = new ArrayList<CubeDimensionalityMap>();
			delmaps2.addAll(dimensionalityMaps);
			for(CubeDimensionalityMap cdm : delmaps2) {
				/* remove dimensionality maps with neither an expression nor a join condition */
				if (cdm.getExpression() == null && cdm.getJoinCondition() == null) {
					cubeMap.removeDimensionalityMap(cdm);
				}
			}

			if (cubeMap.getMeasureMaps().size() == 0 && cubeMap.getDimensionalityMaps().size() == 0) {
				cube.removeCubeMap(cubeMap);
			}
		}		
	}
	
	/**
	 * Build the cube with build logs disabled and return the result.
	 * 
	 * @see oracle.olap.awm.dataobject.DataObject#getSQL()
	 */
	public BuildResult getSQL() throws Exception {
		// Builds just this cube, with all build logs disabled while the build runs, and returns
		// the build result. A failure is rethrown only when the result's build ID is below 1;
		// otherwise the result is returned despite the exception.
		List cList = new ArrayList();
		BuildProperties bp = null;
		BuildProperties properties = new BuildProperties();
		BuildResult buildResult = new BuildResult();
		BuildProcess plSQL = null;
		MdmCube cube = (MdmCube) getMetadataObject();
		BuildItem item = new BuildItem(cube);
		if (null != item) {
			cList.add(item);
			plSQL = new BuildProcess(cList, 1);
			String visualCue = ResourceUtils.getString("AGGDEPLOY_WIZARD.PAGE.SHOW_PLSQL_SCRIPT");
			setBusyBarStart(true, visualCue,visualCue);
			setBusyBarStop(true);
			
			try {
				getWorkspaceDO().getBuildLog().disableAllBuildLogs();
				this.build(plSQL, properties, buildResult);		
				getWorkspaceDO().getBuildLog().enableAllBuildLogs();
			} catch (Exception e) {
				if (buildResult.getBuildID() < 1) {
					throw e;				
			    } 
			}
		}
		
		return buildResult;
	}
		
	public boolean isCubeMappedToSummaryFact(){
		return isCubeMappedToSummaryFact(getCube());
	}
	
	//return true if cube is mapped to higher levels
	public static boolean isCubeMappedToSummaryFact(MdmCube cube){
		// Returns true when any dimensionality map has no mapped dimension, or points at a
		// hierarchy level whose dimension level is not the last of the dimension's sorted levels.
		List<CubeMap> cubeMaps =cube.getCubeMaps();
		Iterator iter = cubeMaps.iterator();
		while (iter.hasNext()) {
			CubeMap cubeMap = (CubeMap) iter.next();			
			List<CubeDimensionalityMap> dimensionalityMaps = cubeMap.getDimensionalityMaps();
			for (CubeDimensionalityMap dmap : dimensionalityMaps){
				MdmDimension mappedDimension = dmap.getMappedDimension();
				//check full scope map
				if (mappedDimension == null) {
					return true;
				}
				MdmPrimaryDimension primaryDimension = mappedDimension.getPrimaryDimension();		
				MdmDimensionLevel level = null;
				if (mappedDimension instanceof MdmHierarchyLevel){
					level = ((MdmHierarchyLevel)mappedDimension).getDimensionLevel();
				}
				if (level != null){
					// A detached UDimensionMapDO with no workspace or parent is built only to
					// obtain the sorted levels.
					final UDimensionMapDO dimDO = new UDimensionMapDO(null,null,primaryDimension);
					//get sorted levels for this dimension
					List <ULevelMapDO> levels =dimDO.getSortedLevelDOs();
					//check if level is not bottom level 
					if (!levels.get(levels.size()-1).equals(level)){
						return true;
					}
				}	
			}
		}	
		return false;
	}
	
	public boolean isCubeDimensionMappedAsCartesian (UDimensionMapDO dimMapDO) {	
		// Returns true only when the cube join condition is a comparison of two columns whose
		// parseColumnName parts at positions 1 and 2 match ignoring case. Returns false when there
		// is no join map or no column.
		boolean isCartesian = false;
		
		//get cube join map
		UModelMapDO cubeJoinMapDO = dimMapDO.getCubeJoinMapDO();
		String column = null;
		if (cubeJoinMapDO != null) 
			column = cubeJoinMapDO.getColumn();
		
		if (cubeJoinMapDO == null || column == null)
			return false;
		
		Expression expr = cubeJoinMapDO.getExpression(cubeJoinMapDO.getColumn());	
		
		if (expr != null && expr instanceof ValueComparisonCondition) {
			ValueComparisonCondition valComp = (ValueComparisonCondition) expr;
			TypedExpression test1 =  valComp.getRhsArgument();
			TypedExpression test2 = valComp.getLhsArgument();
			
			if ((test1 instanceof ColumnExpression) && (test2 instanceof ColumnExpression)){
				ColumnExpression cd1 = (ColumnExpression) valComp.getRhsArgument();
				String cdName1 = cd1.toSyntax();

				UModelMapDO ummdo = new UModelMapDO(dimMapDO.getWorkspaceDO(), null, "RHS");
				ummdo.setColumn(cdName1);
				String columnName1 = ummdo.parseColumnName()[2];
				String tname1 = ummdo.parseColumnName()[1];
				
				ColumnExpression cd2 = (ColumnExpression) valComp.getLhsArgument();
				String cdName2 = cd2.toSyntax();
				
				ummdo = new UModelMapDO(dimMapDO.getWorkspaceDO(), null, "LHS");
				ummdo.setColumn(cdName2);
				String columnName2 = ummdo.parseColumnName()[2];
				
				if (tname1.equalsIgnoreCase(ummdo.parseColumnName()[1]) && columnName1.equalsIgnoreCase(columnName2)) {
					isCartesian = true;
				}
			}
		}
		
		return isCartesian;
	}
	
	public boolean isMappableAsDimension(UDimensionMapDO udmdo) {
		// Scans cube maps in order for a dimensionality map of this dimension with no mapped
		// object, and the first such map decides. The answer is true unless an aggregation command
		// for the dimension restricts members with a string literal on the right, as updateAgg
		// writes. Returns false when no such map exists.
		MdmCube cube = getCube();
		if (cube == null)
			return false;

		if (!isMappableAsDimensionKey(udmdo))
			return false;

		
		Iterator iter = cube.getCubeMaps().iterator();
		while (iter.hasNext()) {
			CubeMap cubeMap = (CubeMap) iter.next();

			List<CubeDimensionalityMap> maps = cubeMap.getDimensionalityMaps();
			for (CubeDimensionalityMap cdm : maps) {

				MdmDimension dims = cdm.getDimensionality().getDimension();

				if (
					!udmdo.equals(dims) ||
					cdm.getMappedDimension() != null
				)
				continue;
				
				ConsistentSolveSpecification cs = cube.getConsistentSolveSpecification();
				// Without a solve specification no aggregation restricts the dimension to a level.
				if (cs == null) return true;

				ConsistentSolveCommand[] commands = cs.getCommands();
				for (int i = 0; i < commands.length; i++) {
					if (commands[i] instanceof AggregationCommand) {
						AggregationCommand agg = (AggregationCommand) commands[i];
						if (udmdo.equals(agg.getPrimaryDimension())) {
							Condition expr = agg.getMembersCondition();
							if (expr instanceof ValueComparisonCondition) {
								ValueComparisonCondition valExpr = (ValueComparisonCondition) expr;
								TypedExpression condition = valExpr.getRhsArgument();
								if (condition instanceof StringExpression) {
									return false;
								}

							}
						}
					}
				}
				return true;
			}
		}


		return false;
	}
	
	public boolean isCubeMapFromSupported() {
		return 	isSupported("CUBE_FROM");
	}
	
	public boolean isCubeMapMultiLevelSupported() {
		// Checked by getCubeMap and update before several cube maps per level are allowed or MV is
		// switched off.
		return 	isSupported("CUBE_MAP_MULTIPLE_LEVEL");
	}
	
	
	private void printCubeMaps(){
		System.out.println("***");
		List maps = getCube().getCubeMaps();
		for (CubeMap map: (List<CubeMap>)maps) {
			printXMLToLog(map);
		}
		System.out.println("***");
	}
	
	
		
}
