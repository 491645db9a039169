/*
 * Reads a cube's consistent solve specification and precompute settings into per-dimension,
 * per-hierarchy, per-level and calculation-model view objects, and builds solve commands and a
 * precompute condition back from those objects. readMetadata first resets or defaults the
 * dimension objects owned by the cube, then applies each aggregation and model command, then reads
 * the precompute percentages and condition from an AW cube organization.
 * GetConsistentSolveCommands runs the other way: it emits precomputed model commands,
 * per-dimension aggregation commands in aggregation order and then dynamic model commands, or
 * collapses the aggregations into one SOLVE ... OVER ALL command when all dimensions agree. The
 * owner cube must be set before readMetadata runs, and the weighted operator names it stores are
 * the ones GetConsistentSolveCommands splits back into a base function plus a WEIGHTBY or SCALEBY
 * argument.
 */
package oracle.olap.awm.dataobject.olapi;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olapi.metadata.deployment.AWCubeOrganization;
import oracle.olapi.metadata.deployment.CubeOrganization;
import oracle.olapi.metadata.mdm.MdmCube;
import oracle.olapi.metadata.mdm.MdmDimensionCalculationModel;
import oracle.olapi.metadata.mdm.MdmDimensionLevel;
import oracle.olapi.metadata.mdm.MdmHierarchy;
import oracle.olapi.metadata.mdm.MdmMeasure;
import oracle.olapi.metadata.mdm.MdmMetadataProvider;
import oracle.olapi.metadata.mdm.MdmObject;
import oracle.olapi.metadata.mdm.MdmPrimaryDimension;
import oracle.olapi.syntax.AggregationCommand;
import oracle.olapi.syntax.BinaryOperatorCondition;
import oracle.olapi.syntax.ColumnExpression;
import oracle.olapi.syntax.Condition;
import oracle.olapi.syntax.ConsistentSolveCommand;
import oracle.olapi.syntax.ConsistentSolveSpecification;
import oracle.olapi.syntax.FunctionArgument;
import oracle.olapi.syntax.KeywordCatalog;
import oracle.olapi.syntax.ModelCommand;
import oracle.olapi.syntax.StringExpression;
import oracle.olapi.syntax.SymmetricCondition;
import oracle.olapi.syntax.SymmetricConditionElement;
import oracle.olapi.syntax.SyntaxObject;
import oracle.olapi.syntax.TypedExpression;
import oracle.olapi.syntax.ValueComparisonCondition;

public class UAggregateDO extends USolveDO {
	public static final int DEFAULT_PRECOMPUTE_PERCENT = 40;
	
	/**
	 * Source specification; null means the dimensions take the default SUM settings in
	 * readMetadata.
	 */
	private ConsistentSolveSpecification m_csc;
	/**
	 * Null means no precompute percentage was recorded; the getters then report -1.
	 */
	private Integer percent;
	private Integer topPercent;
	private AggregationType aggType;
	
	
	/**
	 * Marks a level of a matching primary dimension as selected when the condition has the form
	 * dimension = 'LEVEL'; any other operator, a non-string right side or an unresolved dimension
	 * leaves everything unchanged.
	 */
	private void _processValueComparisonCondition(UCubeDO ucdo, Condition cond) {
		ValueComparisonCondition vlc = (ValueComparisonCondition)cond;
		TypedExpression t1 = vlc.getLhsArgument();
		MdmObject oDim  = null;
		
		if (t1 instanceof ColumnExpression)	{		
			ColumnExpression ce = (ColumnExpression)t1;		
			String quotedUPPSQ = ((ColumnExpression)t1).getQuery().toSyntax();
			
			// A quote after the first character means a quoted identifier; for example
			// SCHEMA."DIM" splits into "SCHEMA." and "DIM", which are joined as SCHEMA.DIM before
			// the metadata lookup.
			if (quotedUPPSQ.indexOf("\"") > 0){
				String[] parts = quotedUPPSQ.split("\"");
				quotedUPPSQ = parts[0] + parts[1];
				oDim = this.getMetadataProvider().getMetadataObject(quotedUPPSQ);
			} else {			
				oDim = this.getMetadataProvider().getMetadataObject(ce.getQuery().toSyntax());
			}
					
		}
		
		TypedExpression t2 = vlc.getRhsArgument();
		String operator = vlc.getOperator();
		String level = null;

		if (t2 instanceof StringExpression) {
			StringExpression strExp = (StringExpression) t2;
			level = strExp.getValue();
		}
		
		if (oDim != null && level != null && operator.equals("=") && oDim instanceof MdmPrimaryDimension) {
			MdmPrimaryDimension mdmLevelDim = (MdmPrimaryDimension)oDim;
			List<UDimensionPreSummarizationDO> list = ucdo.getDimensionDOs();

			for (UDimensionPreSummarizationDO udpsdo : list) {
				// Dimension objects are matched to the MDM dimension through their own equals.
				if(udpsdo.equals(mdmLevelDim)) {
					for (ULevelDO uldo : udpsdo.getLevelDOs()) {
						if ((uldo.getName().equals(level))) {
							uldo.setSelected(true);
						}
					}
				}
					
			}
		}
	}

	/**
	 * The owner cube is set before readMetadata, which reads the dimension objects from it.
	 */
	public UAggregateDO(WorkspaceDO wdo, UCubeDO ucdo, ConsistentSolveSpecification csc) {
		super(wdo, null);
		m_csc = csc;
		this.setOwnerCubeDO(ucdo);
		// Populates this object and the owner cube's dimension, hierarchy, level and model objects
		// straight away.
		this.readMetadata();
	}
	
	@Override
	public void readMetadata() {
		//This means Consistent Solve spec is null and
		//the DO should be populated by default compile setting.
		if (m_csc == null) {
			// Without a specification every dimension and every hierarchy is selected with SUM.
			List<UDimensionPreSummarizationDO> dl = this.getOwnerCubeDO().getDimensionDOs();
			for (UDimensionPreSummarizationDO udpsdo : dl) {
				udpsdo.setSelected(true);
				udpsdo.setOperator("SUM");
			
				for (UHierarchyDO uhdo: udpsdo.getHierarchyDOs()) {
					uhdo.setSelected(true);				
				}
			}
			
		} else {
			
			// Everything starts unselected with NOAGG so that only what the commands name ends up
			// selected.
			List<UDimensionPreSummarizationDO> dl = this.getOwnerCubeDO().getDimensionDOs();
			//Initialize all values to false
			//updating it with parsing the csc
			for (UDimensionPreSummarizationDO udpsdo : dl) {
				udpsdo.setSelected(false);
				udpsdo.setOperator("NOAGG");
			
				for (UHierarchyDO uhdo: udpsdo.getHierarchyDOs()) {
					uhdo.setSelected(false);			
				}
			}
			
			ConsistentSolveCommand [] commands = m_csc.getCommands();
			AggregationCommand ac = null;
			boolean ownAgg = false;
			boolean allDims = true;
			int order = 1; //1 based number
			
			// Dimensions that no aggregation command targets get the lowest aggregation orders
			// first. For example, with dimensions A, B and C and commands aggregating C then A, B
			// gets 1 here and the later loop gives C 2 and A 3.
			for (UDimensionPreSummarizationDO udpsdo : dl) {
				boolean found = false;
				for (int i=0; i<commands.length; i++) {
					if (commands[i] instanceof AggregationCommand) {
						ownAgg = true; // at least one of the dims is manually aggregated
						ac = (AggregationCommand)commands[i];
						if (udpsdo.equals(ac.getPrimaryDimension())) {
							found = true;
							break;
						}
					}
				}
				
				if (!found) {
					udpsdo.setAggregationOrder(order++);
				}
			}
			// Reset so that, in the loop below, model commands met before the first aggregation
			// command are read as precomputed and those after it as dynamic;
			// GetConsistentSolveCommands writes them in that order.
			ownAgg = false;
			
			for (int i=0; i<commands.length; i++) {
				
				if (allDims && commands[i] instanceof ModelCommand) {
					ModelCommand mc = (ModelCommand)commands[i];
					MdmDimensionCalculationModel mdcm = mc.getModel();
					MdmPrimaryDimension mpd = mdcm.getMdmDimension();
					for (UDimensionPreSummarizationDO udpsdo : dl) {
						// A model with no dimension is compared against every dimension's models.
						if (mpd != null) {
							if (!udpsdo.equals(mpd)) {
								continue;
							}
						}
						//compare the UCalcModelDO object with the calc model in the csc command
						//for dynamic
						List<UCalcModelDO> models;
						try {
							models = udpsdo.getCalcModelDOs();
							for (UCalcModelDO ucmdo : models) {
								MdmDimensionCalculationModel currentmodel = ucmdo.getCalcModel();
								if (currentmodel.equals(mdcm)) {
									ucmdo.setSelected(true);

									//The model is either dynamic or precompute
									if (!ownAgg) {
										ucmdo.setDynamic(false);
										//precompute									
									} else {
										ucmdo.setDynamic(true);
									}
								}											
							}
						} catch (CloneNotSupportedException ex) {
						
						}						
					}
					
					continue;
				}
				
				if (commands[i] instanceof AggregationCommand) {
					ownAgg = true;
					ac = (AggregationCommand)commands[i];
					String operator = ac.getFunctionName();
					boolean maintain = ac.getMaintainCount();
					Condition members= ac.getMembersCondition();
					MdmPrimaryDimension primary = ac.getPrimaryDimension();
				
					// Keeps the level string from a members condition such as DIM.LEVEL_NAME =
					// 'YEAR', giving "YEAR", so the dimension can rebuild the condition later.
					String aggFromLevel = this.parseAggFromLevel(primary, members);
					
					dl = this.getOwnerCubeDO().getDimensionDOs();
								
					FunctionArgument[] fa = ac.getArguments();
					boolean weighted = false;
					boolean scaled = false;
					
					// WEIGHTBY and SCALEBY keywords appear among the arguments and only set flags;
					// a typed-expression argument is walked to find the column of the weighting
					// measure.
					for (int fai=0; fai<fa.length; fai++) {
						if (fa[fai].equals(KeywordCatalog.WEIGHTBY)) {
							weighted = true;
						}
						if (fa[fai].equals(KeywordCatalog.SCALEBY)) {
							scaled = true;
						}
											
						if (fa[fai] instanceof TypedExpression) {
							TypedExpression te = (TypedExpression)fa[fai];
					    	try {
								// Each column expression visited overwrites the measureID field,
								// so the last one found wins, and the field keeps its value across
								// later commands.
								SyntaxTree.Traverse(te, new SyntaxVisitor() {
								    @Override public void visit ( SyntaxObject object ) throws SQLException {
								    	if (object instanceof ColumnExpression) {
								     		ColumnExpression columnExp = (ColumnExpression) object;
								     		measureID = columnExp.toSyntax();
								   	 }
								    }
								});
							} catch (SQLException e) {
								e.printStackTrace();
							}
						}
					}

					// Folds the keyword flags back into a single operator name, the inverse of the
					// split in GetConsistentSolveCommands; for example SUM with SCALEBY becomes
					// SSUM, and AVG with WEIGHTBY becomes WAVG. SSUM is set first, so a later
					// weighted check does not change it.
					if (scaled && operator.equals("SUM")) {
						operator = "SSUM";
					}
					
					if (weighted) {
						if (operator.equals("SUM")) {
							operator = "WSUM";
						}
						if (operator.equals("AVG")) {
							operator = "WAVG";
						}
						if (operator.equals("FIRST")) {
							operator = "WFIRST";
						}
						if (operator.equals("LAST")) {
							operator = "WLAST";
						}
						if (operator.equals("HIER_AVG")) {
							operator = "HIER_WAVG";
						}
						if (operator.equals("HIER_FIRST")) {
							operator = "HIER_WFIRST";
						}
						if (operator.equals("HIER_LAST")) {
							operator = "HIER_WLAST";
						}	 										
					}									
					
					if (operator.equals("NO AGGREGATE")) {
						operator = "NOAGG";
					}
					
					for (UDimensionPreSummarizationDO udpsdo : dl) {
						
						// A command with no primary dimension applies to every dimension.
						if (primary != null) {
							if (!udpsdo.equals(primary)) {
								continue;
							}
						}
							
						udpsdo.setOperator(operator);
						// NOAGG leaves the dimension and its hierarchies unselected, as reset
						// above.
						if (!operator.equals("NOAGG")) {
							udpsdo.setSelected(true);				
							for (UHierarchyDO uhdo: udpsdo.getHierarchyDOs()) {					
								uhdo.setSelected(true);				
							}
						}
						
						udpsdo.setAggMaintainCount(maintain);
						udpsdo.setMembersCondition(members);
						udpsdo.setBasedOnMeasureId(measureID);
						// Aggregated dimensions continue numbering after the unaggregated ones, in
						// command order.
						udpsdo.setAggregationOrder(order++);
						udpsdo.setAggFromLevel(aggFromLevel);
						
						//set hierarchies, if specified, unselect
						MdmHierarchy [] hierArray = ac.getHierarchies();
						if (hierArray != null) {
							// Naming fewer hierarchies than the dimension has unselects the
							// dimension itself. For example, with three hierarchies and one
							// listed, the dimension is unselected and only the listed hierarchy is
							// selected.
							if (udpsdo.getHierarchyDOs().size() > hierArray.length) {
								udpsdo.setSelected(false);
							}
							
							for (UHierarchyDO uhdo: udpsdo.getHierarchyDOs()) {					
								uhdo.setSelected(false);				
							}
							
							for (int hierIndex=0; hierIndex < hierArray.length; hierIndex++) {
								for (UHierarchyDO uhdo: udpsdo.getHierarchyDOs()) {	
									MdmHierarchy thishier = uhdo.getHierarchy();
									
									if (thishier.equals(hierArray[hierIndex])) {
										//found it
										uhdo.setSelected(true);
									}
								}
							}
						}					
					}				
				}		
			}
		}

		// Reached from both branches; the precompute settings are read only for an AW cube
		// organization.
		MdmCube cube = this.getOwnerCubeDO().getCube();
		if (cube == null) {
			return;
		}
			
		CubeOrganization cubeOrg = cube.getOrganization();
		
		if (!(cubeOrg instanceof AWCubeOrganization)) {
			return;
		}
		
		AWCubeOrganization awCubeOrg = (AWCubeOrganization)cubeOrg;
		
		SymmetricCondition astc = awCubeOrg.getPrecomputeCondition();
		
		// A percentage is recorded when positive or when there is no precompute condition, so a
		// zero with a condition present leaves percent null and getPrecomputePercent returns -1.
		if (awCubeOrg.getPrecomputePercent() > 0 || astc == null) {
			setPrecomputePercent(awCubeOrg.getPrecomputePercent());
		}

		if (awCubeOrg.getPrecomputePercentTop() > 0) {
			setPrecomputePercentTop(awCubeOrg.getPrecomputePercentTop());
		}
				

		
		// The condition is held either as value comparisons or OR chains, or as level elements per
		// dimension, matching the two forms getPrecomputeCondition builds.
		if (astc != null) {			
			Condition[] cds = astc.getConditions();
			astc.getDimensions();

			for (int dindex=0; dindex < cds.length; dindex++) {
				if (cds[dindex] instanceof ValueComparisonCondition) {
					this._processValueComparisonCondition(this.getOwnerCubeDO(), cds[dindex]);
				}
				
				if (cds[dindex] instanceof BinaryOperatorCondition) {

					BinaryOperatorCondition boc = (BinaryOperatorCondition)cds[dindex];
					boc.getArguments();					
					boolean cont = true;
					
					// walk down the left-nested chain of OR conditions
					while (cont == true) {
						// For ((a OR b) OR c) the arguments are [(a OR b), c]: c is handled first,
						// then the loop descends into (a OR b), handles b, and finally a once the
						// left side is no longer an OR.
						Condition[] aa = boc.getArguments();
						this._processValueComparisonCondition(this.getOwnerCubeDO(), aa[1]);
						if (aa[0] instanceof BinaryOperatorCondition) {
							boc = (BinaryOperatorCondition)aa[0];
						} else {
							this._processValueComparisonCondition(this.getOwnerCubeDO(), aa[0]);
							cont = false;
						}
					}
				}
			}

			// Level-based elements select each listed level of the matching dimension directly.
			SymmetricConditionElement [] es = astc.getElements();
		
			for (int i=0; i < es.length; i++) {
				MdmPrimaryDimension ts = es[i].getDimension();
				List<UDimensionPreSummarizationDO> list = this.getOwnerCubeDO().getDimensionDOs();
				
				for (UDimensionPreSummarizationDO udpsdo : list) {
					if(udpsdo.equals(ts)) {
						MdmDimensionLevel [] levels = es[i].getLevels();
						if (levels != null) {
							for (int lindex=0; lindex < levels.length; lindex++) {
								for (ULevelDO uldo : udpsdo.getLevelDOs()) {
									if(uldo.equals(levels[lindex])) {
										uldo.setSelected(true);
									}							
								}
							}
						}
					}									
				}
			}
		}
	}
	
	/**
	 * Returns the quoted level from an equality members condition, or null for no condition,
	 * another operator or a non-string right side. A LEVEL_NAME column of another dimension
	 * returns null; for example DIM.LEVEL_NAME = 'YEAR' on DIM returns "YEAR".
	 */
	private String parseAggFromLevel(MdmPrimaryDimension dim, Condition cond) {
		String aggFromLevel = null;
		
		if (cond == null) {
			return aggFromLevel;
		}
		
		if (cond instanceof ValueComparisonCondition) {
			ValueComparisonCondition valuecondition = (ValueComparisonCondition)cond;
			String operator = valuecondition.getOperator();
			
			if (operator.equals("=")) {
				TypedExpression t1 = valuecondition.getLhsArgument();
				TypedExpression t2 = valuecondition.getRhsArgument();
				
				if (t1 instanceof ColumnExpression)	{		
					ColumnExpression ce = (ColumnExpression)t1;
					String colName = ce.getColumnName();
					
					if (colName.equals("LEVEL_NAME")) {
						ce.getQuery();
						String dimName = ce.getQuery().getName();
						
						if (!dimName.equals(dim.getID())) {
							return aggFromLevel;
						}
					}						
				}
				
				if (t2 instanceof StringExpression) {
					StringExpression strExp = (StringExpression) t2;
					aggFromLevel = strExp.getValue();
				}
				
			}
		}
		
		return aggFromLevel;		
	}
		
	public void setDefaultAggFromCube(UCubeDO ucdo) {
	}
	
	public void setCacheNA(boolean isNAEnabled) {	
	}

	public void setCacheSession(boolean sessionEnabled) {	
	}

	public boolean getCacheSession() {
		return false;
	}

	public List<UMeasureDO> getTargetMeasures() {
		return new ArrayList<UMeasureDO>();
	}

	public void addTargetMeasure(UMeasureDO measureDO) {
	}

	public void removeAllTargetMeasures() {
	}

	public boolean isDuplicateName() {
		return false;
	}

	public void setAggregationDefinitionToNull() {
	}
	
	/**
	 * True when a percentage is recorded and the AW cube organization has no precompute condition;
	 * also true when a percentage is recorded but there is no cube or AW organization to check.
	 */
	public boolean isPrecomputePercent() {
		if (percent == null) {
			return false;
		} else {
			UCubeDO cubeDO = this.getOwnerCubeDO();
			if (cubeDO != null) {
				MdmCube cube = cubeDO.getCube();
				if (cube != null) {
					CubeOrganization cubeOrg = cube.getOrganization();
					if (cubeOrg instanceof AWCubeOrganization) {
							return ((AWCubeOrganization)cubeOrg).getPrecomputeCondition() == null;
					}
				}
			}
		}
		return true;
	}
	
	public int getPrecomputePercent() {
		if (percent == null) {
			return -1;
		} else {
			return percent.intValue();
		}
	}
	
	public void setPrecomputePercent(int p) {
		percent = new Integer(p);
	}
	
	public int getPrecomputePercentTop() {
		if (topPercent == null) {
			return -1;
		} else {
			return topPercent.intValue();
		}		
	}
	
	public void setPrecomputePercentTop(int p) {
		topPercent = new Integer(p);			
	}
	
	public void setAggregationType(AggregationType aggType) {
		this.aggType = aggType;
	}
	
	public AggregationType getAggregationType() {
		return aggType;
	}
	
	/**
	 * The workspace decides whether getPrecomputeCondition builds level elements or string
	 * LEVEL_NAME conditions.
	 */
	public boolean isPrecomputeLevelSyntaxSupported() {
		WorkspaceDO wDO = this.getWorkspaceDO();
		return wDO.isSupported("CUBE_PRECOMPUTE_LEVEL_SYNTAX");
	}
	
	/**
	 * Rebuilds each aggregation command in the specification's command array with the same
	 * function, arguments, cases, dimension, hierarchies and flags but the given maintain count,
	 * then wraps the array in a new specification.
	 */
	public static ConsistentSolveSpecification setMaintainCount(ConsistentSolveSpecification csc, boolean maintain) {
		ConsistentSolveCommand[] commands = csc.getCommands();
		for (int i = 0; i < commands.length; i++) {
			if (commands[i] instanceof AggregationCommand) {
				AggregationCommand ac = (AggregationCommand) commands[i];
				commands[i] = new AggregationCommand(ac.getFunctionName(), ac.getArguments(), ac.getAggregationCases(), ac.getPrimaryDimension(), ac.getHierarchies(), ac.getIgnoreNulls(), ac.getAllowOverflow(), ac.getAllowDivisionByZero(), maintain);
			}
		}
		return new ConsistentSolveSpecification(commands);
	}
	
	public enum AggregationType {
		NO_AGG,
		COST_BASED_AGG,
		LEVEL_BASED_AGG
	};
	
	private String measureID = null;
	
	/**
	 * Operator names that GetConsistentSolveCommands expands into a base function plus a WEIGHTBY
	 * or, for SSUM, SCALEBY argument.
	 */
	private static final ArrayList m_weightedOperatorList = new ArrayList();
	
	static {
		m_weightedOperatorList.add("WAVG");
		m_weightedOperatorList.add("WFIRST");
		m_weightedOperatorList.add("WLAST");
		m_weightedOperatorList.add("WSUM");
		m_weightedOperatorList.add("SSUM");	
		m_weightedOperatorList.add("HIER_WAVG");
		m_weightedOperatorList.add("HIER_WFIRST");
		m_weightedOperatorList.add("WFIRST");
		m_weightedOperatorList.add("HIER_WLAST");
		m_weightedOperatorList.add("WLAST");				
	}

	public static boolean IsWeightedOperator(String operator) {
		if (m_weightedOperatorList.contains(operator)) {
			return true;
		}
		return false;
	}	
	
	/**
	 * Builds the solve commands for the given dimensions: precomputed models, then per-dimension
	 * aggregations in aggregation order, then dynamic models. The per-dimension aggregations are
	 * replaced by one SOLVE ... OVER ALL command when every dimension shares an operator and
	 * maintain-count setting, has no members condition, uses all hierarchies, has no weighted
	 * operator and is aggregated in physical order.
	 */
	public static List<ConsistentSolveCommand> GetConsistentSolveCommands(MdmMetadataProvider mdp, List<UDimensionPreSummarizationDO> list, boolean allowMaintain) {

		boolean supportNoAggregate = false;
		boolean excludeModelsFromSolve = true;
		boolean isOptimized = true;
		boolean oneAggMethod = true;
		String aggMethod = null;
		Boolean maintainCount = null;
		
		WorkspaceDO wdo = null;
		List<ConsistentSolveCommand> commands = new ArrayList<ConsistentSolveCommand>();
		List<UDimensionPreSummarizationDO> dims = new ArrayList<UDimensionPreSummarizationDO>();
		
		// Sorting works on a copy so the caller's list keeps its order.
		for (int i=0; i<list.size(); i++) {
			dims.add(list.get(i));
		}
		
		if (list.size() > 1) {

			// Exchange sort on aggregation order; for orders 3, 1, 2 the copy ends as 1, 2, 3.
			for (int i = 0; i < dims.size(); i++) {
				for (int j = i + 1; j < dims.size(); j++) {
					if (dims.get(i).getAggregationOrder() > dims.get(j).getAggregationOrder()) {
						UDimensionPreSummarizationDO temp = dims.get(i);
						dims.set(i, dims.get(j));
						dims.set(j, temp);
					}
				}
			}
		}

		if (excludeModelsFromSolve && isOptimized) {
			for (UDimensionPreSummarizationDO udpsdo : dims) {
				List <UCalcModelDO> calcModelDOs;
				try {
					calcModelDOs = udpsdo.getCalcModelDOs();
					for (UCalcModelDO calcModelDO : calcModelDOs) {
						if (calcModelDO.isSelected() && !calcModelDO.isDynamic()) {
							MdmDimensionCalculationModel cm = calcModelDO.getCalcModel();
							ModelCommand mc = new ModelCommand(cm);
							commands.add(mc);
						}
					}
				} catch (CloneNotSupportedException e) {
				}
			}			
		}
		
		// precomputed models rule out a single SOLVE ... OVER ALL command
		if (commands.size() > 0) {
			oneAggMethod = false;	
		}
		
		///Check to see if order per dimension and operator are cross dimension
		for (UDimensionPreSummarizationDO udpsdo : dims) {
			// The workspace comes from the first dimension that has one and decides whether NO
			// AGGREGATE can be emitted.
			if (wdo == null) {
				wdo = udpsdo.getWorkspaceDO();
				if (wdo != null) {
					supportNoAggregate = wdo.isNoAggregateSupported();
				} 
			} 
			
			String next_aggMethod = udpsdo.getOperator();
			if (aggMethod == null) {
				aggMethod = next_aggMethod;
			}
			
			if (!aggMethod.equals(next_aggMethod)) {
				oneAggMethod = false;
			}

			// A members condition, rebuilt from the dimension's level, ties the command to that
			// dimension and rules out the single command.
			Condition membersCondition = getMembersCondition(mdp, udpsdo);
			if (membersCondition != null) {
				oneAggMethod = false;
				aggMethod = null;
			}

			boolean includeNull = true;
			boolean includeOverflow = true;
			boolean divZero = true;
			List aggCases = null;
			boolean maintain = udpsdo.getAggMaintainCount();
			
			// The first dimension sets the expected maintain-count value; any disagreement rules
			// out the single command.
			if (maintainCount == null) {
				maintainCount = maintain;
			} else if (maintainCount.booleanValue() != maintain) {
				oneAggMethod = false;
			}
			
			List<FunctionArgument> funcArgs = new ArrayList<FunctionArgument>();
			List<MdmHierarchy> m_hiers = new ArrayList<MdmHierarchy>();
			for (UHierarchyDO uhdo: udpsdo.getHierarchyDOs()) {
				if (uhdo.isSelected()) {
					m_hiers.add(uhdo.getHierarchy());
				}					
			}
			
			// Selecting only some hierarchies rules out the single command.
			if (m_hiers.size() > 0 &&  m_hiers.size() != udpsdo.getHierarchyDOs().size()) {
				oneAggMethod = false;
			}
			
			// Passes null instead of a list when every hierarchy or none is selected.
			if (udpsdo.getHierarchyDOs().size() == m_hiers.size()) {
				m_hiers = null;
			}		
			
			if (m_hiers != null && m_hiers.size() == 0) {
				m_hiers = null;
			}

			// A weighted name is split into its base function plus a keyword argument, the inverse
			// of readMetadata; for example WAVG becomes AVG with WEIGHTBY, and SSUM becomes SUM
			// with SCALEBY.
			if (IsWeightedOperator(next_aggMethod)) {
				oneAggMethod = false;
				if (next_aggMethod.equals("SSUM")) {
					funcArgs.add(KeywordCatalog.SCALEBY);
				} else {
					funcArgs.add(KeywordCatalog.WEIGHTBY);
				}
				if (next_aggMethod.equals("SSUM")) {
					next_aggMethod = "SUM";
				}
				if (next_aggMethod.equals("WAVG")) {
					next_aggMethod = "AVG";
				}
				if (next_aggMethod.equals("WSUM")) {
					next_aggMethod = "SUM";
				}
				if (next_aggMethod.equals("WFIRST")) {
					next_aggMethod = "FIRST";
				}
				if (next_aggMethod.equals("WLAST")) {
					next_aggMethod = "LAST";
				}	
				if (next_aggMethod.equals("HIER_WAVG")) {
					next_aggMethod = "HIER_AVG";
				}
				if (next_aggMethod.equals("HIER_WFIRST")) {
					next_aggMethod = "HIER_FIRST";
				}
				if (next_aggMethod.equals("HIER_WLAST")) {
					next_aggMethod = "HIER_LAST";
				}						

				// The stored measure ID is resolved to the cube column that supplies the weights
				// or scale.
				String xwsrcMeasureId = udpsdo.getBasedOnMeasureId();
				if (xwsrcMeasureId != null) {
					MdmObject measureObject = udpsdo.getMetadataProvider().getMetadataObject(xwsrcMeasureId);
					if (measureObject instanceof MdmMeasure) {
						MdmMeasure m = (MdmMeasure)measureObject;
						
						MdmCube cube = m.getCube();
						ColumnExpression ce = cube.getQuery().getColumnExpression(m.getName());
						funcArgs.add(ce);				
					}
				}
			} 
			
			//Strategy : handle different dimensions individually
			if (!next_aggMethod.equals("NOAGG")) {
				AggregationCommand ac = new AggregationCommand(next_aggMethod, funcArgs, aggCases, udpsdo.getDimension(), m_hiers, includeNull, includeOverflow, divZero, maintain, membersCondition);
				commands.add(ac);
			} else {
				// Without NO AGGREGATE support no command is emitted for this dimension, and the
				// single command is ruled out.
				if (supportNoAggregate) {
	    			AggregationCommand ac = new AggregationCommand("NO AGGREGATE", funcArgs, aggCases, udpsdo.getDimension(), m_hiers, includeNull, includeOverflow, divZero, maintain, membersCondition);    			
		  	    	commands.add(ac);  	
	    		} else {
	    			oneAggMethod = false;
	    		}
			}
		}
		
		// Even when the operators agree, a single command is used only if every dimension is
		// aggregated in its physical order.
		if (oneAggMethod) {
			boolean yesOneAgg = true;
			for (UDimensionPreSummarizationDO udpsdo : dims) {
			 	if (udpsdo.getAggregationOrder() != udpsdo.getPhysicalOrder()) {
			 		yesOneAgg = false;
			 		break;
			 	}
			}
			 
			oneAggMethod = yesOneAgg;
		}	
		
		if (oneAggMethod) {
			// Clears the per-dimension aggregations and any precomputed model commands, which
			// cannot occur here because precomputed models already ruled out the single command.
			commands.clear();
			if (supportNoAggregate && aggMethod.equalsIgnoreCase("NOAGG")) {
				aggMethod = "NO AGGREGATE";
			}

			// For example SUM with maintain count gives SOLVE ( SUM MAINTAIN COUNT OVER ALL ),
			// which is parsed back into commands.
			String solveAll = "SOLVE (\n" + aggMethod;
			if (maintainCount) {
				solveAll += " MAINTAIN COUNT";
			}

			solveAll += " OVER ALL \n)";
			
			SyntaxObject oSO = SyntaxObject.fromSyntax(solveAll, mdp);
			if (oSO instanceof ConsistentSolveSpecification) {
	    		ConsistentSolveSpecification csspec = (ConsistentSolveSpecification)oSO;
	    		ConsistentSolveCommand[] x = csspec.getCommands();
	    		for (int s=0;  s<x.length; s++) {
	    			commands.add(x[s]);
	    		}
			}
		}
		
		// Dynamic models come after every aggregation, so readMetadata reads them back as dynamic.
		if (excludeModelsFromSolve && isOptimized) {
			for (UDimensionPreSummarizationDO udpsdo : dims) {
				List <UCalcModelDO> calcModelDOs;
				try {
					calcModelDOs = udpsdo.getCalcModelDOs();
					for (UCalcModelDO calcModelDO : calcModelDOs) {
						if (calcModelDO.isSelected() && calcModelDO.isDynamic()) {
							MdmDimensionCalculationModel cm = calcModelDO.getCalcModel();
							ModelCommand mc = new ModelCommand(cm);
							commands.add(mc);
						}
					}
				} catch (CloneNotSupportedException e) {
				}
			}
		}		
		
		return commands;
	}	
	
	/**
	 * Rebuilds a members condition such as DIM.LEVELCOL = 'YEAR' from the stored level, parsed in
	 * the dimension's schema; returns null when no level is stored or the text does not parse to a
	 * condition.
	 */
	private static Condition getMembersCondition(MdmMetadataProvider mdp, UDimensionPreSummarizationDO udpsdo) {
		Condition cond = null;
		
		String aggFromLevel = udpsdo.getAggFromLevel();
		
		if (aggFromLevel != null) {
			String dim = udpsdo.getName();
			String level = (udpsdo.getDimension()).getETLevelNameColumn().getName();
			String schemaName = udpsdo.getSchema().getName();

	        String comparison = dim + "." + level + " = " + "'" + aggFromLevel + "'";    			        
	        if (level != null) {
	        	SyntaxObject so = SyntaxObject.fromSyntax(comparison, mdp, schemaName);
				if (so instanceof Condition) {
					cond = (Condition)so;
				}
	        }       	            			
		}
        
		return cond;
	}
	
	/**
	 * Builds the precompute condition from the selected levels: one level element per dimension
	 * when the workspace supports level syntax, otherwise an OR of LEVEL_NAME comparisons per
	 * dimension. Returns null when no level is selected.
	 */
	public SymmetricCondition getPrecomputeCondition(List<UDimensionPreSummarizationDO> list) {

		SymmetricCondition astc = null;
		List<MdmPrimaryDimension> dimList = new ArrayList<MdmPrimaryDimension>();
		List<Condition> conditionList = new ArrayList<Condition>();
		List<SymmetricConditionElement> condElemList = new ArrayList<SymmetricConditionElement>();
		
		for (UDimensionPreSummarizationDO udpsdo : list) {
			
			SyntaxObject so = null;
			List<MdmDimensionLevel> levelList = new ArrayList<MdmDimensionLevel>();
			
			for (ULevelDO uldo : udpsdo.getLevelDOs()) {
				if (uldo.isSelected()) {					
					if (!isPrecomputeLevelSyntaxSupported()) {
			        	
						StringExpression se = new StringExpression(uldo.getName());
			        	String precomputeClause = udpsdo.getDimension() + ".LEVEL_NAME";
			        	        	
			        	// The comparison uses the dimension ID and the level name as text, in the
			        	// dimension.LEVEL_NAME = 'LEVEL' form that readMetadata parses back.
			        	SyntaxObject levelSo = SyntaxObject.fromSyntax(udpsdo.getDimension().getID() + ".LEVEL_NAME = '" + uldo.getName() + "'", this.getMetadataProvider());
			        	if (levelSo instanceof Condition) {
			        		Condition cond = (Condition)levelSo;
			        	
			        		// OR the level conditions of one dimension together
				        	if (so != null) {
	        		            	// Each new level is ORed onto the chain so far, building the
	        		            	// left-nested chain that readMetadata walks from the right.
	        		            	so = new BinaryOperatorCondition((Condition)so, "OR", cond);
				        	} else {
				        		so = cond;
				        	}
			        	}		        	
			        } else {
			        	//collect all levels, then add
			        	MdmDimensionLevel l = uldo.getLevel();
			        	levelList.add(l);
			        }	
				}
			}

			// Dimensions with no selected level add no element.
			if (levelList.size() > 0) {			
        		MdmDimensionLevel[] levels = levelList.toArray(new MdmDimensionLevel[1]);
        		SymmetricConditionElement se = new SymmetricConditionElement(udpsdo.getDimension(), levels);
        		condElemList.add(se);
			}
				
			if (so != null) {			
				conditionList.add((Condition)so);
				dimList.add(udpsdo.getDimension());					
			}
		}
		
		// Only one of the two collections is filled for a given workspace, and the same support
		// check picks which one becomes the condition.
		if (!isPrecomputeLevelSyntaxSupported()) {
			if (dimList.size() > 0 && conditionList.size() > 0) {
				astc = new SymmetricCondition(dimList, conditionList);
			}
		} else {
			
			if (condElemList.size() > 0) {
				astc = new SymmetricCondition(condElemList);
			}
		}
		
		return astc;
	}
}
