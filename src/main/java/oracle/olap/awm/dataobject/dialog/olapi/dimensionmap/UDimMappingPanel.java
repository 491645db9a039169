/*
 * Shows a dimension's mapping to relational columns as a tree of nodes and leaf ports on the
 * mapping canvas, and checks, auto-fills and writes back those mappings on the dimension map data
 * object. updateMappings clears the canvas and rebuilds it through getHierarchyLevelMaps or
 * getDegenerativeMaps, whose helpers add member, parent and attribute leaves and create empty map
 * objects where none exist yet. A toolbar combo box switches the mapping type, remembers the last
 * accepted choice in m_lastMappingType and triggers that rebuild. autoMapToColumns fills
 * still-unmapped columns by matching names against a column list, validateFields and
 * verifyMappings reject partial hierarchies or keys spread over one table twice, and
 * populateDataObject derives star parent maps on save.
 */
package oracle.olap.awm.dataobject.dialog.olapi.dimensionmap;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JToolBar;

import oracle.bali.ewt.button.PushButton;
import oracle.bali.share.nls.StringUtils;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.dialog.ValidationError;
import oracle.olap.awm.dataobject.dialog.modelview.Mapping.AutoMap;
import oracle.olap.awm.dataobject.dialog.olapi.UModelPropertyViewer;
import oracle.olap.awm.dataobject.dialog.olapi.mapping.UAbstractMappingPanel;
import oracle.olap.awm.dataobject.dialog.olapi.mapping.UModelNode;
import oracle.olap.awm.dataobject.dialog.olapi.mapping.UModelPort;
import oracle.olap.awm.dataobject.olapi.UAttributeDO;
import oracle.olap.awm.dataobject.olapi.UAttributeMapDO;
import oracle.olap.awm.dataobject.olapi.UAttributeProjectionMapDO;
import oracle.olap.awm.dataobject.olapi.UDimensionMapDO;
import oracle.olap.awm.dataobject.olapi.UHierarchyLevelMapDO;
import oracle.olap.awm.dataobject.olapi.UHierarchyMapDO;
import oracle.olap.awm.dataobject.olapi.ULanguageMapDO;
import oracle.olap.awm.dataobject.olapi.ULevelMapDO;
import oracle.olap.awm.dataobject.olapi.UModelMapDO;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.Lookup;
import oracle.olap.awm.util.ResourceUtils;
import oracle.olapi.data.source.BuildResult;
import oracle.olapi.metadata.mdm.MdmTimeDimension;

/**
 * Most methods that take a UModelMapDO or DataObject cast it to UDimensionMapDO, so the panel
 * expects dimension map objects.
 */
public class UDimMappingPanel extends UAbstractMappingPanel {

	/**
	 * Adds the Show SQL button, tagged with the "action_showsql" action name, to the inherited
	 * button bar after the superclass is built and before jbInit; initialiseFieldsFast later
	 * decides whether it is visible and enabled.
	 */
	public UDimMappingPanel(UModelPropertyViewer modelBase)
	{
		super(modelBase);
        showSQLButton  =      getButtonBar().addCustomButton(ResourceUtils.getString("OBJECT.SECURITY.DIALOG.SHOW_SQL.BUTTON"), "action_showsql");
        
		jbInit();
	}
	
	@Override
	public ValidationError validateFields(DataObject dataObject) {
		String propertyName = null;
		Component component  = null;
		// Inherited checks run first and their error wins, so the dimension-specific errors below
		// are only reported once the common ones pass.
		ValidationError superErr = super.validateFields(dataObject);
		if (superErr != null)
			return superErr;
		UDimensionMapDO modelDO = (UDimensionMapDO)dataObject;
		// With MV on, any item returned by getUnmapped(true, true) selects the MV message; the
		// hierarchy loop below can still replace it with the full-hierarchy message.
		if (modelDO.isMVOn()) {
			boolean unmapped = modelDO.getUnmapped(true, true).size() > 0;
			if (unmapped) {
				propertyName   = "PROPERTY_VIEWER.DIM.MAP.HIERARCHY.MV";
			}
		}
		
		// validate the hierarchies
		List hierarchies = modelDO.getHierarchyDOs();
		// Each hierarchy is judged on its own: fullMapped and nullMapped start false again for
		// every hierarchy.
		for (Iterator ii = hierarchies.iterator(); ii.hasNext();) {
			UHierarchyMapDO hierarchy = (UHierarchyMapDO) ii.next();
			
			boolean fullMapped = false;
			boolean nullMapped = false;
			String column;
			
			// Check whether the hierarchy is all mapped OK
			for (Iterator hi = hierarchy.getHierarchyLevelDOs().iterator(); hi.hasNext();) {
				// A level counts as unmapped when it has no dimension maps or its first map has a
				// null or empty column, and as mapped when that first column is non-empty; later
				// maps in the list are not looked at.
				UHierarchyLevelMapDO ulevel = (UHierarchyLevelMapDO) hi.next();
	
				List dimensionMaps = ulevel.getDimensionMaps();
	
				if (dimensionMaps.size() == 0)
					nullMapped = true;
	
				if (dimensionMaps.size() != 0) {
					column = ((UModelMapDO) dimensionMaps.get(0)).getColumn();
					if (column == null || column.length() == 0) {
						nullMapped = true;
					} else
						fullMapped = true;
				}
			}
			// Check if partial mapping while the model does not permit
			if (!modelDO.isPartialMappingsSupported() && fullMapped && nullMapped) {
				propertyName = "PROPERTY_VIEWER.DIM.MAP.FULL.HIERARCHY";
				break;
			}
		}
		
		if (propertyName != null) {
			// component stays null, so the error points at this panel without naming a particular
			// field.
			return new ValidationError(propertyName,null,this,component,null);
		}
			
		return null;
	}
	
	/**
	 * Empty override: the panel adds no field enabling of its own.
	 */
	@Override
	public void enableFields() {
	}

	@Override
	public void registerFieldListeners() {
	}
	
	/**
	 * Initialise the data type, loads the model 
	 */
	public void initialiseFieldsFast(DataObject dataObject) {
		// The type is forced to STAR before the inherited initialisation runs, so everything done
		// by super.initialiseFieldsFast sees a star mapping whatever type was stored.
		UDimensionMapDO udmdo = (UDimensionMapDO)dataObject;
		udmdo.setMappingType(UDimensionMapDO.STAR);
		
		super.initialiseFieldsFast(dataObject);
		
        // The Show SQL button is shown only when build detail is supported, and is then clickable
        // only while getUnmapped() returns an empty collection, so getSQL is not offered for a
        // partially mapped dimension.
        if (udmdo.isBuildDetailSupported()) {
        	showSQLButton.setVisible(true);
        	if (!udmdo.getUnmapped().isEmpty()) {
        		showSQLButton.setEnabled(false);
        	} else {
        		showSQLButton.setEnabled(true);
        	}
        }
        else {
          showSQLButton.setVisible(false);
        }
	}

    @Override
    public BuildResult getSQL() throws Exception
    {
      // Reads the SQL from the viewer's current data object rather than from state held by this
      // panel.
      return ((UDimensionMapDO)getViewer().getDataObject()).getSQL();
    }

	public void populateDataObject(DataObject dataObject) {
        // Inherited population runs first; the star-specific rebuild below then works on the
        // already updated data object.
        super.populateDataObject(dataObject);
    	UDimensionMapDO modelDO = (UDimensionMapDO)dataObject;
        // Marks the mappings as changed, then rebuilds the derived parent maps for star mapping.
        modelDO.setUpdateMappings(true);
    	// clear the parent map
        if (modelDO.getMappingType() == UDimensionMapDO.STAR) {
			// In a star mapping parent keys are not edited directly: each level's parent map is
			// rebuilt as a copy of the member map of the nearest earlier level that has one.
			// Example: YEAR, QUARTER, MONTH mapped to S.T.YEAR_ID, S.T.QTR_ID, S.T.MONTH_ID give
			// QUARTER a parent on S.T.YEAR_ID and MONTH one on S.T.QTR_ID; if QUARTER had no maps,
			// MONTH would get S.T.YEAR_ID.
			Iterator hierarchyDOs = modelDO.getHierarchyDOs().iterator();
			while (hierarchyDOs.hasNext()) {
				UHierarchyMapDO hierarchy = (UHierarchyMapDO) hierarchyDOs.next();
				boolean first = true;
				UModelMapDO lastMap = null;
				
				Iterator levels = hierarchy.getHierarchyLevelDOs().iterator();
				while (levels.hasNext()) {
					UHierarchyLevelMapDO level = (UHierarchyLevelMapDO) levels.next();
					// Old parent maps are dropped on every level, the first included, so the first
					// level ends with none.
					List parentMaps = level.getDimensionParentMaps();
                    if (parentMaps != null)
					   parentMaps.clear();
					if (!first && lastMap != null) {
                        UModelMapDO parentMap = null;
                        try {
                            // The copy is renamed with the parent label and added to this level;
                            // if cloning fails the error is logged and this level is left without
                            // a parent map.
                            parentMap = (UModelMapDO)lastMap.clone();
                            parentMap.setName(ResourceUtils.getString("MODELER.MAPPING.PARENT"));
                            level.addDimensionParentMap(parentMap);
                        } catch (CloneNotSupportedException e) {
                            Logger.logError("DimMappingPanel.populateDataObject",e);
                        }
					}
					first = false;
					List dimensionMaps = level.getDimensionMaps();
					// A level without member maps neither updates lastMap nor has its lookups
					// cleared.
					if (dimensionMaps.size() == 0) {
						continue;
					}
					lastMap = (UModelMapDO)dimensionMaps.get(0);
	                 
					// clear the lookups
					Iterator projectionMaps = level.getAttributeProjectionDOs().iterator();
					// Lookups on this level's attribute projections are cleared on every star
					// save.
					while (projectionMaps.hasNext()) {
						UAttributeProjectionMapDO projectionMap = (UAttributeProjectionMapDO) projectionMaps.next();
						projectionMap.clearLookup();
					}
				}
			}
		}
	}
	
	/**
	 * For Dimension, it is possible that the key is multiple columns
	 * Get all the mappings for a particular property 
	 * @param hierarchyMap the model map object
	 * @param tree node for a particular Modeler Property
	 */
	public void getMaps(UModelMapDO hierarchyMap, UModelNode tree) {
		// Rebuilds the canvas from the data object, then picks the combo index matching the stored
		// type: SNOWFLAKE gives 1, DEGENERATE gives 2, and any other type 0 for star.
		int type = ((UDimensionMapDO)hierarchyMap).getMapType();
		updateMappings();
		int mappingType = STAR_SCHEMA_MAP;
		if (type == UDimensionMapDO.SNOWFLAKE)
			mappingType = SNOW_FLAKE_SCHEMA_MAP;
		if (type == UDimensionMapDO.DEGENERATE)
			mappingType = DEGENERATIVE_SCHEMA_MAP;

		// The combo is touched only when it shows a different index; the change is wrapped in
		// disableEvents calls and m_lastMappingType is updated so a later rejected choice reverts
		// to this one.
		if (mappingType != m_mappingComboBox.getSelectedIndex()) {
			disableEvents(false);
			m_mappingComboBox.setSelectedIndex(mappingType);
			m_lastMappingType = mappingType;	
			disableEvents(true);
		}
	}


	/**
	 * get all mappings for degenerative dimension
	 * @param hierarchyMap
	 * @param tree
	 */
	public void getDegenerativeMaps(UModelMapDO hierarchyMap, UModelNode tree) {
		UModelNode hierarchyTree    = null;
		UModelNode levelNode        = null;
		UModelPort column           = null;
		
        UDimensionMapDO modelDO = (UDimensionMapDO)hierarchyMap;
        
        // Hierarchies and levels are drawn first with flag false, so level attribute projections
        // are left out there and appear instead under the attributes group built below.
        getHierarchyLevelMaps(hierarchyMap, tree, false);
        
        UModelNode attributeNode = UModelNode.createUModelNode(tree, ResourceUtils.getString("MODELER.MAPPING.DIMENSION.ATTRIBUTES"));             
		tree.addPort(attributeNode);
        

        // Layout under the attributes group is hierarchy, then each dimension attribute, then one
        // level node per matching projection or language, each holding a member leaf and a value
        // leaf for the projection's lookup map; no edges are added in this method.
        Iterator hierarchyDOs = modelDO.getHierarchyDOs().iterator();
        while (hierarchyDOs.hasNext()) {
        	UHierarchyMapDO hierarchyMapDO = (UHierarchyMapDO) hierarchyDOs.next();
            hierarchyTree = UModelNode.createUModelNode(attributeNode, hierarchyMapDO);
            attributeNode.addPort(hierarchyTree);
            
            Iterator levelMapDOs = modelDO.getAttributeDOs().iterator();
            while (levelMapDOs.hasNext()) {
                UAttributeMapDO levelMapDO = (UAttributeMapDO) levelMapDOs.next();
                
                UModelNode attributeTree = UModelNode.createUModelNode(attributeNode, levelMapDO);
                hierarchyTree.addPort(attributeTree);   
                
                Iterator levelIterator = hierarchyMapDO.getHierarchyLevelDOs().iterator();
                while (levelIterator.hasNext()) {
                    UHierarchyLevelMapDO levelMap = (UHierarchyLevelMapDO) levelIterator.next();
                    if (levelMap.getAttributeProjectionDOs().size() == 0)
                            continue;
                    
                	Iterator attributeProjections = levelMap.getAttributeProjectionDOs().iterator();
                    while (attributeProjections.hasNext()) {
                    	UAttributeProjectionMapDO mapping = (UAttributeProjectionMapDO) attributeProjections.next();
                    	// only display the attribute projections of this attribute
                        if (mapping.getAttribute() == levelMapDO.getAttribute()) {
                            // Multilingual projections get one level node per language, labelled
                            // with the language name, only when allowAllMappings() is true;
                            // otherwise the projection itself is shown once with its lookup map.
                            if (mapping.isMultiLingual() && allowAllMappings()) {
                                Iterator languages = mapping.getLanguages().iterator();
                                while (languages.hasNext()) {
                                    ULanguageMapDO lang = (ULanguageMapDO)languages.next();
                                    String langName = lang.getName();
                                    levelNode = UModelNode.createUModelNode(attributeTree, levelMap);
                                    attributeTree.addPort(levelNode);
                                    column = UModelNode.createLeaf(levelNode, lang,ResourceUtils.getString("MODELER.MAPPING.MEMBER")+" ("+langName+")");
                                    UModelMapDO map = lang.getLookupMapDO();
                                    levelNode.addPort(column);
                                    
                                    column = UModelNode.createLeaf(levelNode,map,ResourceUtils.getString("MODELER.MAPPING.VALUE") + " ("+langName+")");
                                    levelNode.addPort(column);
                                }
                            } else {
                                levelNode = UModelNode.createUModelNode(attributeTree, levelMap);
                                attributeTree.addPort(levelNode);
                                column = UModelNode.createLeaf(levelNode, mapping,ResourceUtils.getString("MODELER.MAPPING.MEMBER"));
                                UModelMapDO map = mapping.getLookupMapDO();
                                levelNode.addPort(column);
                    
                                column = UModelNode.createLeaf(levelNode,map,ResourceUtils.getString("MODELER.MAPPING.VALUE"));
                                levelNode.addPort(column);
                            }
                        }
                   }                	 
                	
                	
                }
            }
        }	
    }


    /**
     * Gets the Hierachy and Level details for UI
     * 
     * @param hierarchyMap
     * @param tree
     * @param flag
     * @return 1 if parent and member columns differ, 2 if an attribute projection lookup is mapped, else 0
     */
	public int getHierarchyLevelMaps(UModelMapDO hierarchyMap, UModelNode tree, boolean flag) {
		UHierarchyMapDO hierarchyMapDO  = null;
		UHierarchyLevelMapDO hierarchyLevelMapDO    = null;
		UModelNode levelNode        = null;
		UModelNode hierarchyTree    = null;
		UModelNode mainTree         = null;
		// Result code: 0 when nothing is found, 1 once a level's parent column differs from the
		// previous level's member column, 2 when any level has mapped projection lookups; 2
		// overwrites 1 and, since 1 is only set from 0, is never replaced.
		int isPartialMappings       = 0;
		UDimensionMapDO modelDO = (UDimensionMapDO)hierarchyMap;

		// A dimension with a unique native key and no hierarchies or levels gets its key and
		// attributes straight on the tree; the level group follows.
		addDimension(tree, modelDO);
	
		addLevels(tree, modelDO);

		// The hierarchies group node exists only when there are hierarchies, which is also the
		// only case in which the loop below uses mainTree.
		if (modelDO.getHierarchyDOs().size() > 0) {
		    mainTree = UModelNode.createUModelNode(tree, ResourceUtils.getString("MODELER.MAPPING.DIMENSION.HIERARCHIES"));             
			tree.addPort(mainTree);
		}
		
	    Iterator hierarchyDOs = modelDO.getHierarchyDOs().iterator();
        while (hierarchyDOs.hasNext()) {
        	hierarchyMapDO = (UHierarchyMapDO) hierarchyDOs.next();
            hierarchyTree = UModelNode.createUModelNode(mainTree, hierarchyMapDO);
            mainTree.addPort(hierarchyTree);
                   	
            // A mappable hierarchy is drawn as one unit, with member, parent and attribute leaves
            // on the hierarchy node itself, and its levels are skipped.
            if (hierarchyMapDO.isMappable()) {
                addMemberMap(hierarchyTree, hierarchyMapDO);
                addParentMap(hierarchyTree, hierarchyMapDO);
                addAttributeProjections(hierarchyMapDO, hierarchyTree);
                continue;
            }
            
            boolean firstLevel = true;  
            List mapList=null;
            Iterator levelMapDOs = hierarchyMapDO.getHierarchyLevelDOs().iterator();
            while (levelMapDOs.hasNext()) {
                hierarchyLevelMapDO = (UHierarchyLevelMapDO) levelMapDOs.next();
                
                levelNode = UModelNode.createUModelNode(hierarchyTree, hierarchyLevelMapDO);
                hierarchyTree.addPort(levelNode);
                List parentMapList = hierarchyLevelMapDO.getDimensionParentMaps();
                // mapList holds the previous level's member maps, so the check compares that
                // level's first member column with this level's first parent column, ignoring
                // case. Example: previous member S.T.QTR_ID and parent s.t.qtr_id leave 0, while
                // parent S.T.YEAR_ID gives 1. The first level is never compared because mapList is
                // still null.
                if (mapList != null && parentMapList != null) {
                    if (mapList.size() > 0 && parentMapList.size() > 0) {
                        UModelMapDO currMap = (UModelMapDO)mapList.get(0);
                        UModelMapDO parentMap = (UModelMapDO)parentMapList.get(0);
                        if (isPartialMappings == 0 && currMap.getColumn() != null &&
                            parentMap.getColumn() != null) {
                            isPartialMappings = (!currMap.getColumn().toUpperCase().
                                                 equals(parentMap.getColumn().toUpperCase())) ? 1 : 0;
                        }
                    }
                }
                mapList = hierarchyLevelMapDO.getDimensionMaps();
                
                addMemberMap(levelNode, hierarchyLevelMapDO);
                            
                // Parent leaves are drawn only for non-star types and never on the first level;
                // star parents are derived in populateDataObject instead.
                if (modelDO.getMappingType() != UDimensionMapDO.STAR) {
                	if (!firstLevel)
                        addParentMap(levelNode, hierarchyLevelMapDO);
                	firstLevel = false;
                }
                            	

                // flag decides whether level attribute projections are drawn here: updateMappings
                // passes true and getDegenerativeMaps passes false.
                if (flag)
                   addAttributeProjections(hierarchyLevelMapDO, levelNode); 
                
                if (hierarchyLevelMapDO.isAttributeProjectionsLookupMapped())
                	isPartialMappings=2;
            	          
            }                	
   	
        }
        
        return isPartialMappings;
    }

	/**
	 * Fills only columns that are still null, clearing empty strings to null first, so a set
	 * column is never overwritten; returns true if at least one column was set. Each chosen name
	 * is uppercased and stored as schema.table.COLUMN. With the awm.map.level preference on,
	 * levels are matched first; every hierarchy is then matched from its own copy of the column
	 * list.
	 */
	public boolean autoMapToColumns(UModelMapDO modelDO,String schemaName, String tableName, ArrayList columnVector) {
		boolean mapped = false;
		UDimensionMapDO dimMapDO = (UDimensionMapDO) modelDO;
		boolean mapLevelKey = false;
		if (UDimensionMapDO.getPreference("awm.map.level")) {
			mapLevelKey = true;
		}
				
		if (mapLevelKey) {
			// matches are taken from the given list; the hierarchies below start again from this copy
			ArrayList<String> levelColumnVector = (ArrayList<String>)columnVector.clone();
			String param = "";
			List levelMapDOs = dimMapDO .getLevelDOs();
			Iterator levelItr = levelMapDOs.iterator();            
			// Each level key is sought among candidates for the level name with the _ID suffix,
			// then for LEVEL_DIMENSION with the same suffix, and the first candidate wins; for
			// level MONTH of dimension TIME that is MONTH, then MONTH_TIME.
			while (levelItr.hasNext()) {
				ULevelMapDO level = (ULevelMapDO) levelItr.next();
			    param = level.getName();   
                List dimensionMaps = level.getDimensionMaps();
                if (dimensionMaps.size() == 0) {
                    continue;
                }
                UModelMapDO levelDimensionMap = (UModelMapDO)dimensionMaps.get(0);
                if (levelDimensionMap.getColumn() != null && levelDimensionMap.getColumn().length() == 0)
                	levelDimensionMap.clearColumns();
                
                if (levelDimensionMap.getColumn() == null) {	
					ArrayList<String> keyHintList = AutoMap.findMatchingInListWithSuffix(param,"_ID",columnVector);
					if (keyHintList.size() == 0) {
						String levelName = param + "_" + dimMapDO.getName();
						keyHintList = AutoMap.findMatchingInListWithSuffix(levelName,"_ID",columnVector);
					}
					if (keyHintList.size() > 0) {
						param = (String) keyHintList.get(0);
						param = param.toUpperCase();
						String keyColumn = param;
						param = schemaName + "." + tableName + "." + param; //$NON-NLS-1$
						levelDimensionMap.setColumn(param);
						mapped = true;
	                	// A matched key column is removed from the given list so later levels and
	                	// attributes cannot claim it; this removal acts on the caller's own list.
	                	columnVector.remove(keyColumn);
					}
				} /* !levelDimensionMap.isMapped() */
			            
			  

				List attributeProjectionMaps = level.getAttributeProjectionDOs();
			    if (attributeProjectionMaps.size() == 0) {
			        attributeProjectionMaps = level.getAttributeProjectionDOs();
			    }
			    int isFlag = 0;
			    String lastKey="";
			    String tmpKey="";
			    Iterator attributeProjectionMapsItr = attributeProjectionMaps.iterator();
			    while (attributeProjectionMapsItr.hasNext()) {
			    	UAttributeProjectionMapDO attributeProjectionMapDO = (UAttributeProjectionMapDO) attributeProjectionMapsItr.next(); 
			    	String levelName = level.getName();
			    	// The attribute is matched by the name LEVEL.ATTRIBUTE, for example
			    	// MONTH.LONG_DESCRIPTION.
			    	String levelColumn = levelName + "." + attributeProjectionMapDO.getAttributeName();
			    	
		            UModelMapDO attrProjMap = attributeProjectionMapDO;
		            // For a multilingual attribute only the first language map is filled; with no
		            // languages the projection itself is used.
		            if (attributeProjectionMapDO.isMultiLingual()) {
		            	Lookup languages = dimMapDO.getWorkspaceDO().getAllLanguagesLookup();
		                if (attributeProjectionMapDO.getLanguages().size() > 0) {
		                	attrProjMap = (UModelMapDO)attributeProjectionMapDO.getLanguages().get(0);
		                }
		            }
		            if (attrProjMap.getColumn() != null && attrProjMap.getColumn().length() == 0)
		            	attrProjMap.clearColumns();
		        
		            if (attrProjMap.getColumn() == null) {

		            	ArrayList<String> foundList = AutoMap.findMatchingInList(levelColumn,columnVector);
		                if (foundList.size() > 0) {
		                	param = foundList.get(0);
		                	param = param.toUpperCase();
		                	tmpKey = param;
		                    param = schemaName + "." + tableName + "." + param; //$NON-NLS-1$ //$NON-NLS-2$
		                    attrProjMap.setColumn(param);
		                    mapped = true;
		                    // Description attributes may share one column: the first match stays
		                    // in the list so the next description can reuse it, and the second
		                    // removes its own column and, if different, the first one's. Example:
		                    // LONG_DESCRIPTION and SHORT_DESCRIPTION both matching MONTH_DSC map
		                    // to that column, which is then removed once. Other attributes remove
		                    // their column at once.
		                    if (UAttributeDO.IsDescriptionType(attributeProjectionMapDO.getAttribute())) {
		                    	isFlag++;
		                        if (isFlag == 2) {
		                        	columnVector.remove(tmpKey);
		                            if (lastKey.equals(tmpKey)) {
		                            	
		                            }else
		                                columnVector.remove(lastKey);
		                        }
		                        lastKey = tmpKey;
		                    }else
		                        columnVector.remove(tmpKey);
	                	} /* resultColumnVector.size() > 0 */
	                } /* !attrProjMap.isMapped() outer for */
			    } /* it.hasNext() - attributes inner for */
		   }   /* levelItr.hasNext() - levels outer for */		
			// The local list now points at the snapshot taken before this pass, so the hierarchy
			// pass starts from the full set of names again, while the caller's list keeps the
			// removals.
			columnVector = levelColumnVector;
		}
		
		ArrayList<String> copyColumnVector = (ArrayList<String>)columnVector.clone();
		
		String param = ""; //$NON-NLS-1$
		// lastKey holds the name of the previously processed level and is not reset between
		// hierarchies; the time-dimension fallback reads it.
		String lastKey = "";
		Iterator hierarchyMapDOs = dimMapDO.getHierarchyDOs().iterator();
		while (hierarchyMapDOs.hasNext()) {
			UHierarchyMapDO hierarchyMapDO = (UHierarchyMapDO) hierarchyMapDOs.next();
						
			String currLevelName = "";

			// Each hierarchy starts from a fresh copy, so a level shared by two hierarchies can
			// map to the same key column in both, and removals in this pass never touch
			// columnVector.
			copyColumnVector = (ArrayList<String>)columnVector.clone();
			
			Iterator levelMapDOs = hierarchyMapDO.getHierarchyLevelDOs().iterator();
			while (levelMapDOs.hasNext()) {
				UHierarchyLevelMapDO hierarchyLevelMapDO = (UHierarchyLevelMapDO) levelMapDOs.next();

				param = ""; //$NON-NLS-1$
				String currKey = "";
                currLevelName = hierarchyLevelMapDO.getLevelName();
                // hierarchyLevelName is HIERARCHY_LEVEL, for example CALENDAR_MONTH for level
                // MONTH of hierarchy CALENDAR.
                String hierarchyLevelName = hierarchyLevelMapDO.getHierarchyLevel().getLevelHierarchy().getName() +"_"+hierarchyLevelMapDO.getLevelName();

                List dimensionMaps = hierarchyLevelMapDO.getDimensionMaps();
                // Levels with no member maps are skipped entirely, including the lastKey update at
                // the end of the loop.
                if (dimensionMaps.size() == 0) {
                    continue;
                }
                
                UModelMapDO levelDimensionMap = (UModelMapDO)dimensionMaps.get(0);
                if (levelDimensionMap.getColumn() != null && levelDimensionMap.getColumn().length() == 0)
                	levelDimensionMap.clearColumns();
                
                if (levelDimensionMap.getColumn() == null) {
                	
                    ArrayList<String> keyHintList  = AutoMap.findMatchingInListWithSuffix(hierarchyLevelName,"_ID",copyColumnVector);
                    ArrayList<String> keyHintList2 = AutoMap.findMatchingInListWithSuffix(currLevelName,"_ID",copyColumnVector);
                    ArrayList<String> finalKeyHintList = new ArrayList<String>();
                    
                    // Exact names win: CALENDAR_MONTH_ID first, then MONTH_ID; otherwise all
                    // level-name candidates followed by all hierarchy-level candidates, and if
                    // there are none, MONTH joined to the dimension name with the _ID suffix.
                    if (keyHintList.contains(hierarchyLevelName + "_ID"))
                    	finalKeyHintList.add(hierarchyLevelName + "_ID");
                    else if (keyHintList2.contains(currLevelName + "_ID"))
                    	finalKeyHintList.add(currLevelName + "_ID");
                    else {
                    	finalKeyHintList.addAll(keyHintList2);
                        finalKeyHintList.addAll(keyHintList);
                    }
                    
                    if (finalKeyHintList.size() == 0) {
                    	String levelName = currLevelName + "_" + dimMapDO.getName();
                    	finalKeyHintList = AutoMap.findMatchingInListWithSuffix(levelName,"_ID",copyColumnVector);
                    }
                    // currKey keeps this level's key column for the description and END_DATE
                    // fallbacks below; it stays empty if the key was already set or nothing
                    // matched.
                    if (finalKeyHintList.size() > 0) {
                    	param = (String) finalKeyHintList.get(0);
                    	param = param.toUpperCase();
                    	currKey = param;
                        param = schemaName + "." + tableName + "." + param; //$NON-NLS-1$
                        levelDimensionMap.setColumn(param);
                        mapped = true;
                        copyColumnVector.remove(currKey);
                    }
				} /* !levelDimensionMap.isMapped() */

				// A hierarchy level without its own projections uses those of its underlying
				// level.
				List attributeProjectionMaps = hierarchyLevelMapDO.getAttributeProjectionDOs();
			    if (attributeProjectionMaps.size() == 0) {
			        attributeProjectionMaps = hierarchyLevelMapDO.getLevelDO().getAttributeProjectionDOs();
			    }
			    
				int n = 0;
				String lastKeyHintDescription="";
				
				Iterator attributeProjectionMapsItr = attributeProjectionMaps.iterator();
				while (attributeProjectionMapsItr.hasNext()) { 
					UAttributeProjectionMapDO attributeProjectionMapDO = (UAttributeProjectionMapDO) attributeProjectionMapsItr.next(); 
					String attribName = attributeProjectionMapDO.getAttributeName();
					// For level MONTH of CALENDAR and attribute END_DATE, the names
					// CALENDAR_MONTH.END_DATE, END_DATE.MONTH and MONTH.END_DATE are searched, and
					// the exact CALENDAR_MONTH_END_DATE or MONTH_END_DATE is preferred.
					String hintCurrLevel = currLevelName +"."+ attribName;
					String hintCurrLevelIncomment = attribName +"."+ currLevelName;
					String fullHintCurrLevel = hierarchyLevelName +"."+ attribName;
					String someHintVal = currLevelName +"_"+ attribName;
					String fullSomeHintVal = hierarchyLevelName +"_"+ attribName;
		            UModelMapDO attrProjMap = attributeProjectionMapDO;
		            if (attributeProjectionMapDO.isMultiLingual()) {
		            	Lookup languages = dimMapDO .getWorkspaceDO().getAllLanguagesLookup();
		                if (attributeProjectionMapDO.getLanguages().size() > 0) {
		                	attrProjMap = (UModelMapDO)attributeProjectionMapDO.getLanguages().get(0);
		                }
		            }
		            if (attrProjMap.getColumn() != null && attrProjMap.getColumn().length() == 0)
		            	attrProjMap.clearColumns();
		        
		            if (attrProjMap.getColumn() == null) {
		                {
		                    ArrayList<String> keyHintList  = AutoMap.findMatchingInList(fullHintCurrLevel,copyColumnVector);
		                    List<String> tmpList = new ArrayList<String>();
		                    tmpList.add(hintCurrLevelIncomment);
		                    tmpList.add(hintCurrLevel);
		                    List<String> keyHintList2 = AutoMap.findMatchingInList(tmpList,copyColumnVector);
		                    ArrayList<String> finalKeyHintList = new ArrayList<String>();
		                    if (keyHintList.contains(fullSomeHintVal))
		                    	finalKeyHintList.add(fullSomeHintVal);
		                    else if (keyHintList2.contains(someHintVal))
		                    	finalKeyHintList.add(someHintVal);
		                    else {
		                    	// Without an exact hit, a first full-hint candidate starting with
		                    	// the hierarchy-level name goes first, then the level candidates,
		                    	// then all full-hint candidates; only the first entry is used.
		                    	if (keyHintList.size() > 0) {
		                    		String tmpStr=(String)keyHintList.get(0);
		                    		if (tmpStr.startsWith(hierarchyLevelName))
		                            	finalKeyHintList.add(tmpStr);
		                    	}
			                    finalKeyHintList.addAll(keyHintList2);
		                        finalKeyHintList.addAll(keyHintList);
		                    }
		                    // Time dimension: fall back to derived values when no column matches
		                    if (finalKeyHintList.size() == 0 && dimMapDO.getDimension() instanceof MdmTimeDimension) {
		                    	// indexOf greater than 0 needs MONTH after the first character of
		                    	// the previous level's name: FISCAL_MONTH qualifies, a level named
		                    	// MONTH does not. TIME_SPAN then gets the literal 1 and END_DATE
		                    	// this level's key column.
		                    	if ( attribName.equals("TIME_SPAN") && lastKey.indexOf("MONTH") > 0)	// TIME_SPAN
		                    		finalKeyHintList.add("1");
	                    		if ( attribName.equals("END_DATE") && lastKey.indexOf("MONTH") > 0 && currKey.length() > 0)
		                    		finalKeyHintList.add(currKey);
		                    }
		                    
		                    // descriptions fall back to the level key column
		                    if ( (attribName.equals("LONG_DESCRIPTION") ||
		                    		attribName.equals("SHORT_DESCRIPTION"))
		                    		)
		                    	finalKeyHintList.add(currKey);
		                    	
		                    // currKey is appended last, so a description uses it only when nothing
		                    // else matched; an empty currKey gives an empty param, which is not
		                    // stored.
		                    if (finalKeyHintList.size() > 0) {
		                        param = (String) finalKeyHintList.get(0);
		                        param = param.toUpperCase();
		                        String keyColumn = param;
		                        // The literal 1 and empty values stay unqualified; only real
		                        // column names get the schema.table prefix.
		                        param = (param.equals("1") || param.length() <= 0 ? param : (schemaName + "." + tableName + "." + param)); //$NON-NLS-1$ //$NON-NLS-2$
		                        if (param != null && param.length() > 0) {
		                        	attrProjMap.setColumn(param);
		                        	mapped = true;
		                        }
		                        // Same shared-description removal as in the level pass, counted
		                        // per hierarchy level by n and lastKeyHintDescription.
		                        if (UAttributeDO.IsDescriptionType(attributeProjectionMapDO.getAttribute())) {
		                            n++;
		                            if (n == 2) {
		                                copyColumnVector.remove(keyColumn);
		                                if (lastKeyHintDescription.equals(keyColumn)){
		                                  
		                                }else
		                                    copyColumnVector.remove(lastKeyHintDescription);
		                            }
		                            lastKeyHintDescription = keyColumn;
		                        }else {
		                        	copyColumnVector.remove(keyColumn);
		                        }
		                    }
		                }
		            } /* !attrProjMap.isMapped() outer for */
		        } /* it.hasNext() - attributes inner for */
				
			    // Remembered for the next level's TIME_SPAN and END_DATE checks.
			    lastKey = currLevelName;
			}   /* levelItr.hasNext() - levels outer for */				
		} /* hierarchies outer for */
		
		
			return mapped;
	}

	
	
	/**
	 * refresh the mappings diagram,
	 * delete all edges and the nodes.
	 * re process the hierarchies for display the data
	 */
	protected void updateMappings() {
		
		UDimensionMapDO dim = (UDimensionMapDO)getModelDO();
		
		// All edges and every port of the top node are removed, taking index 0 until none remain,
		// so the rebuild starts from an empty canvas.
		deleteAllEdges();
        
        while (getLogicalObjectTopNode().getPortCount() > 0)
        	getLogicalObjectTopNode().removePort(getLogicalObjectTopNode().getPort(0));
        
        
		// Star and snowflake draw hierarchies with level projections; any other type, such as
		// DEGENERATE, uses the degenerate layout.
		if (dim.getMappingType() == UDimensionMapDO.STAR || 
			dim.getMappingType() == UDimensionMapDO.SNOWFLAKE) 
		{
			getHierarchyLevelMaps(getModelDO(), getLogicalObjectTopNode(),true);
		}else
		{
			getDegenerativeMaps(getModelDO(), getLogicalObjectTopNode());
		}	
		// Links are sorted only when the dimension is column mapped; the model is then converted
		// and the top node's window resized to fit the new content.
		if (!isNonColumnMapped(dim))
			sortLinks();
		convertToHArrayTwoDModel();
		getCanvas().getNodeWindow(getLogicalObjectTopNode()).pack();		

	}
	
	/**
	 * add input fields for mapping type
	 
	*/
	protected void setUpToolBar(JToolBar lToolBar) {
		super.setUpToolBar(lToolBar);
		
		lToolBar.addSeparator();

		String str = ResourceUtils.getString("MODELER.DIMENSION.MAPPING.DATA.TYPE"); //$NON-NLS-1$
		
		// The mnemonic marker is stripped from the text and turned into the label's displayed
		// mnemonic; the label is then tied to the combo box.
		m_dataTypeLabel = new JLabel(StringUtils.stripMnemonic(str));
		int mnemonicIndex = StringUtils.getMnemonicIndex(str);
		m_dataTypeLabel.setDisplayedMnemonicIndex(mnemonicIndex);
		m_dataTypeLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(str));
		
		// arrayOfString of values for the dataType comboBox
		String[] arrayOfString =
		{										
			ResourceUtils.getString("MODELER.DIMENSION.MAPPING.STAR.SCHEMA"), 
			ResourceUtils.getString("MODELER.DIMENSION.MAPPING.SNOW.FLAKE.SCHEMA"), 
		};

		// Entry order must match STAR_SCHEMA_MAP as 0 and SNOW_FLAKE_SCHEMA_MAP as 1, because
		// selected indices are compared with those constants.
		m_mappingComboBox = new JComboBox(arrayOfString);
		m_mappingComboBox.setMaximumSize(new Dimension(200, 30));	

		m_dataTypeLabel.setLabelFor(m_mappingComboBox);
		
		JPanel m_container = new JPanel();
		m_container.setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		
		// Label in column 0, combo in column 1 with a 12 pixel left gap, and an empty panel with
		// weightx 1 taking the spare width.
		c.gridx = 0; c.gridy = 0;
		m_container.add(m_dataTypeLabel, c);
		c.gridx++; c.insets = new Insets(0, 12, 0, 0);
		m_container.add(m_mappingComboBox, c);
		c.gridx++;  c.weightx = 1;
		m_container.add(new JPanel(), c); // force all components to left side

		lToolBar.add(m_container);
		lToolBar.add(new JLabel(" "));

		// Changing the type disables auto-map, sets the matching type on the data object and
		// rebuilds the canvas; auto-map comes back only for an accepted star choice.
		m_mappingComboBox.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				UDimensionMapDO modelDO = (UDimensionMapDO) getModelDO();
				disableEvents(true);
				setAutoMapButtonEnabled(false);
				if (m_mappingComboBox.getSelectedIndex() == DEGENERATIVE_SCHEMA_MAP)
					modelDO.setMappingType(UDimensionMapDO.DEGENERATE);
				// Star is accepted only when getMapType() is STAR; otherwise the selection goes
				// back to the last accepted index and the handler returns early, skipping the
				// rebuild and the disableEvents(false) call and leaving auto-map disabled.
				if (m_mappingComboBox.getSelectedIndex() == STAR_SCHEMA_MAP) {
					if (modelDO.getMapType() != UDimensionMapDO.STAR) {
						m_mappingComboBox.setSelectedIndex(m_lastMappingType);
						return;
					}						
					setAutoMapButtonEnabled(true);
					modelDO.setMappingType(UDimensionMapDO.STAR);
				}
				if (m_mappingComboBox.getSelectedIndex() == SNOW_FLAKE_SCHEMA_MAP)
					modelDO.setMappingType(UDimensionMapDO.SNOWFLAKE);

				// Stored only after an accepted choice, as the target for the next revert.
				m_lastMappingType = m_mappingComboBox.getSelectedIndex();

				updateMappings();
				disableEvents(false);
			}
		});
	}

	/*************************************************************
	 * 
	 * Internal methods
	 *
	*************************************************************/
	
	/**
	 * Add the Member Map detail to the layout
	 * 
	 * @param levelNode
	 * @param modelDO
	 */
	private void addMemberMap(UModelNode levelNode, UModelMapDO modelDO) {
        // With an existing member map the leaf shows its first entry and gets an edge; otherwise
        // an empty map named with the member label is created, added to the object and shown
        // without an edge, so every drawn object owns a member map afterwards.
        List dimensionMaps = modelDO.getDimensionMaps();
        UModelPort memberMapping = null;
        if (dimensionMaps != null && dimensionMaps.size() > 0) {
            UModelMapDO d = (UModelMapDO)dimensionMaps.get(0);
            memberMapping = UModelNode.createLeaf(levelNode, d, ResourceUtils.getString("MODELER.MAPPING.MEMBER"));
            addEdge((UModelMapDO)dimensionMaps.get(0), memberMapping);
        } else {
        	UModelMapDO map = new UModelMapDO(modelDO.getWorkspaceDO(), modelDO, ResourceUtils.getString("MODELER.MAPPING.MEMBER"));           
        	modelDO.addDimensionMap(map);
        	memberMapping = UModelNode.createLeaf(levelNode, map);
        }   
        levelNode.addPort(memberMapping);		
	}
	
	/**
	 * Add the Parent Map detail to the layout
	 * 
	 * @param levelNode
	 * @param modelDO
	 */
	private void addParentMap(UModelNode levelNode, UModelMapDO modelDO) {
		// Same pattern for parent maps: an existing first entry gets a leaf and an edge, otherwise
		// an empty parent map is created and added; populateDataObject later clears and rebuilds
		// these for star.
		List dimensionParentMaps = modelDO.getDimensionParentMaps();
        UModelPort parentMapping = null;            
        if (dimensionParentMaps != null && dimensionParentMaps.size() > 0) {
            parentMapping = UModelNode.createLeaf(levelNode, (UModelMapDO)dimensionParentMaps.get(0), ResourceUtils.getString("MODELER.MAPPING.PARENT"));
            addEdge((UModelMapDO)dimensionParentMaps.get(0), parentMapping);
        } else {
         	UModelMapDO map = new UModelMapDO(modelDO.getWorkspaceDO(), modelDO, ResourceUtils.getString("MODELER.MAPPING.PARENT"));  
         	modelDO.addDimensionParentMap(map); 
	        parentMapping = UModelNode.createLeaf(levelNode, map);
        }   
        if (parentMapping != null)
             levelNode.addPort(parentMapping);		
	}
	
/**
 * Checks whether it has dimension info 
 * There is only one level which is the dimension
 * 
 * Then would add the key and atributes to the logical canvas
 * 
 * @param levelNode
 * @param dim
 */
    private void addDimension(UModelNode levelNode, UDimensionMapDO dim) {
    	// Only a dimension whose native key is unique and that has neither hierarchies nor levels
    	// shows its member map and attributes directly on the given node.
    	boolean hasDimension  = false;

		// check if dim has only the key defined
		if (dim.isNativeKeyUnique() &&
			dim.getHierarchyDOs().size() == 0 &&
			dim.getLevelDOs().size() == 0)
        	hasDimension = true;
		
		// if the dimension only, add the key / attributes 
		if (hasDimension){
			addMemberMap(levelNode, dim);
		    addAttributeProjections(dim, levelNode);
		}		
    }	
	
/**
 * Add level information to the under layer
 * 
 * @param tree
 * @param modelDO
 * @return true if a mapped level belonging to a hierarchy was found
 */
    private boolean addLevels(UModelNode tree, UDimensionMapDO modelDO) {
    	boolean flag = false;
    	
    	List levelDOs = modelDO.getLevelDOs();
        // By default only levels outside every hierarchy are listed.
        List tempLevels = modelDO.getLevelDOsNotInHierarchy();
        List levels = tempLevels;
        boolean checkAlreadyMapped = false;
        
        if (UDimensionMapDO.getPreference("awm.map.level"))
 			checkAlreadyMapped = true;
        
        // With the preference on, finding a mapped level that belongs to a hierarchy switches to
        // all levels and makes the method return true.
        if (checkAlreadyMapped) {
        	for (Iterator ii = levelDOs.iterator(); ii.hasNext();) {
        		ULevelMapDO level = (ULevelMapDO) ii.next();
        	
        		if (!tempLevels.contains(level) && level.isMapped()) {
        			levels = levelDOs;
        			flag = true;
        			break;
				}
				
			}
        }        
        
        // Any mapped level also switches to the full list, but does not change the return value.
        if (modelDO.isAnyLevelMapped()) 
        	checkAlreadyMapped = true;
        
		if (checkAlreadyMapped){
			levels = levelDOs;
		}
        
       // The levels group node is added only when there is something to list.
       if (levels.size() > 0) {
            UModelNode levelTree = UModelNode.createUModelNode(tree, ResourceUtils.getString("MODELER.MAPPING.DIMENSION.LEVELS"));             
            	tree.addPort(levelTree);
            
            Iterator ii = levels.iterator();
            while (ii.hasNext()) {
                ULevelMapDO level = (ULevelMapDO) ii.next();
                UModelNode levelNode = UModelNode.createUModelNode(levelTree, level);
                levelTree.addPort(levelNode);
                                        
                addMemberMap(levelNode, level);
                              	
            	addAttributeProjections(level, levelNode);            	
            }
        }
        
        return flag;
    }	
    
	/**
	 * Add the Attribute Projections to the layout
	 * 
	 * @param modelDO
	 * @param levelNode
	 */
	private void addAttributeProjections(UModelMapDO modelDO, UModelNode levelNode) {
		
		Iterator attributeProjections = modelDO.getAttributeProjectionDOs().iterator();
		while (attributeProjections.hasNext()) {
			UAttributeProjectionMapDO mapping = (UAttributeProjectionMapDO) attributeProjections.next();
            String name = mapping.getAttributeName();
	        // Multilingual projections get one leaf and edge per language map, labelled NAME
	        // (LANGUAGE) only when there is more than one language; other projections get one leaf
	        // and edge labelled with the attribute name.
	        if (mapping.isMultiLingual()) {
	                Lookup languages = modelDO.getWorkspaceDO().getAllLanguagesLookup();
	                Iterator map = mapping.getLanguages().iterator();
	                while (map.hasNext()) {
	                    UModelMapDO lang = (UModelMapDO)map.next();
	                    String langName = lang.getName();
	                    if (languages.getValue(langName) == null)
	                        langName = langName;
	                    String msg = name;
	                    if (mapping.getLanguages().size() > 1)
	                        msg = name + " (" + langName + ")";
	                    
	                    UModelPort column = UModelNode.createLeaf(levelNode, lang, msg);
	                    levelNode.addPort(column);
	                    addEdge(lang, column);
	                }
			}else {
	            UModelPort column = null;
	            column = UModelNode.createLeaf(levelNode, mapping, name );
	            levelNode.addPort(column);
	            addEdge(mapping, column);
			}
		}
	}

	/**
	 * Verify mappings
	 */
	public String verifyMappings() {
		String errorMsg = null;

		UDimensionMapDO dim = (UDimensionMapDO)getModelDO();
		List errors = new ArrayList(); 

		// Only star mappings are checked; other types return null.
		if (dim.getMappingType() == UDimensionMapDO.STAR) {
				
			List hierarchies = dim.getHierarchyDOs();
				
			Iterator mm = hierarchies.iterator();
			
			while (mm.hasNext()) {
				UHierarchyMapDO hierarchy = (UHierarchyMapDO) mm.next();
					
				errors = new ArrayList();

				List levels = hierarchy.getHierarchyLevelDOs();
					
				Iterator nn = levels.iterator();
					
				while (nn.hasNext()) {
					UHierarchyLevelMapDO level = (UHierarchyLevelMapDO) nn.next();

					if (level.getDimensionMaps() == null)
							continue;

					// For each member key, table names are taken from its columns with
					// extractQualifiedTableName, skipping empty columns, and the first name seen
					// twice within one key returns the multiple-key message at once; two columns
					// of a key that give the same table name trigger it.
					Iterator iter = level.getDimensionMaps().iterator();
					while (iter.hasNext()) {
						UModelMapDO key = (UModelMapDO) iter.next();

						ArrayList arr = new ArrayList();

						Iterator kk = key.getColumns().iterator();
						while (kk.hasNext()) {
							UModelMapDO column = (UModelMapDO) kk.next();

							String lhs = column.getColumn();
							if (lhs == null || lhs.length() <= 0) 
								continue;
							
							String nextKey = 
									UModelMapDO.extractQualifiedTableName(lhs);
							if (arr.contains(nextKey))
								return(ResourceUtils.getString("MODELER.DIMENSION.MAPPING.MULTIPLE.KEY.ERROR"));
							else
								arr.add(nextKey);
						}
					}				
				}
			}
		}
			
		return errorMsg;
	}	

	public boolean isNonColumnMapped(UModelMapDO dim) {
		// Delegates to the data object; updateMappings uses it to decide whether links are sorted.
		return ((UDimensionMapDO)dim).isNonColumnMapped();
		
	}

	public boolean isMappable(UModelMapDO dim) {
		return ((UDimensionMapDO)dim).isMappable();		
	}

	public String getUnmappableErrorMessage(UModelMapDO dim) {
		// The message is formatted with the dimension's name.
		return ResourceUtils.getString("DIMENSION.UNMAPPABLE.ERROR.MSG", dim.getName());
	}

	public void setToolbarEnabled(boolean enabled) {
		// Besides the inherited toolbar, the mapping-type label and combo box follow the same
		// enabled state.
		super.setToolbarEnabled(enabled);
		
        m_dataTypeLabel.setEnabled(enabled);
        m_mappingComboBox.setEnabled(enabled);
	}

	public void deleteAllMappings(UModelMapDO model){
		((UDimensionMapDO)model).deleteMappings();
	}

	/**
	 * Combo index of the last accepted type, used to revert a rejected star choice.
	 */
	private int m_lastMappingType = 0;
	private JLabel m_dataTypeLabel = null;
	private JComboBox m_mappingComboBox = null;
    private PushButton showSQLButton   =   null;

	/**
	 * Mapping-type indices compared with the combo selection, also used by getMaps to translate
	 * the stored type.
	 */
	private static final int STAR_SCHEMA_MAP = 0;
	private static final int SNOW_FLAKE_SCHEMA_MAP = 1;
	private static final int DEGENERATIVE_SCHEMA_MAP = 2;
}
