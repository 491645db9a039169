/*
 * Shows and edits how a cube's measures and dimensions map to source table columns, and checks
 * those mappings before they are saved. getMaps builds the mapping tree: a measures group, a
 * dimensions group with key, level and join ports, an empty spacer node and a where-filter port,
 * with an edge for each mapped column. addJoinCondition records each dimension's join port in
 * joinPortMap, and showJoins later uses that map to add or remove those ports when the view
 * switches between table and graph. validateFields and verifyMappings return errors for
 * incomplete, unjoinable or conflicting mappings. The toolbar's aggregation combo box writes the
 * chosen function back to the cube, and initialiseFieldsFast reads it back and decides whether the
 * Show SQL button is usable.
 */
package oracle.olap.awm.dataobject.dialog.olapi.cubemap;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.Icon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JToolBar;

import oracle.bali.ewt.button.PushButton;
import oracle.bali.share.nls.StringUtils;
import oracle.olap.awm.app.AwmFrame;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.dialog.ValidationError;
import oracle.olap.awm.dataobject.dialog.modelview.Mapping.AutoMap;
import oracle.olap.awm.dataobject.dialog.olapi.UModelPropertyViewer;
import oracle.olap.awm.dataobject.dialog.olapi.mapping.UAbstractMappingPanel;
import oracle.olap.awm.dataobject.dialog.olapi.mapping.UModelNode;
import oracle.olap.awm.dataobject.dialog.olapi.mapping.UModelPort;
import oracle.olap.awm.dataobject.olapi.UCubeMapDO;
import oracle.olap.awm.dataobject.olapi.UDimensionDO;
import oracle.olap.awm.dataobject.olapi.UDimensionMapDO;
import oracle.olap.awm.dataobject.olapi.ULevelMapDO;
import oracle.olap.awm.dataobject.olapi.UMeasureMapDO;
import oracle.olap.awm.dataobject.olapi.UModelMapDO;
import oracle.olap.awm.util.IconCache;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;
import oracle.olapi.data.source.BuildResult;
import oracle.olapi.syntax.Condition;

public class UCubeMappingPanel extends UAbstractMappingPanel {
  /**
   * Adds a Show SQL button with action command "action_showsql" to the base class's button bar
   * before jbInit runs, so the field is set by the time initialiseFieldsFast enables or hides it.
   */
  public UCubeMappingPanel(UModelPropertyViewer viewer) {
    super(viewer);

    showSQLButton = getButtonBar().addCustomButton(
        ResourceUtils.getString("OBJECT.SECURITY.DIALOG.SHOW_SQL.BUTTON"),
        "action_showsql");

    jbInit();
  }

  /**
   * Runs the base initialisation first, then loads the aggregation method and sets the Show SQL
   * button state. It uses aggregationComboBox, which is only assigned in setUpToolBar, so the
   * toolbar must be built before this is called.
   */
  public void initialiseFieldsFast(DataObject dataObject) {
    UCubeMapDO cube = (UCubeMapDO) dataObject;
    super.initialiseFieldsFast(dataObject);

    String aggMethod = cube.getAggregationMethod();
    // A null or empty method selects index 0, which is "SUM" in the list built by setUpToolBar.
    if (aggMethod != null && !aggMethod.isEmpty()){
      aggregationComboBox.setSelectedItem(aggMethod);
    }else{
      aggregationComboBox.setSelectedIndex(0);
    }

    // When the cube cannot build detail, the button is hidden rather than disabled.
    if (cube.isBuildDetailSupported()) {
      boolean enableButton = true;
      Set unmapped = cube.getUnmapped();
      // If nothing is unmapped, the button is enabled. If the cube itself is unmapped, it is
      // disabled.
      if (unmapped.isEmpty()) {
        enableButton = true;
      } else {
        if (unmapped.contains(cube.getCube())) {
          enableButton = false;
        } else {
          // enable if at least one measure is mapped
          List measures = cube.getMeasureDOs();
          boolean isMeasureMapped = false;
          // The loop does not break, so any one mapped measure is enough to set the flag.
          for (Iterator it = measures.iterator(); it.hasNext(); ) {
            UMeasureMapDO measure = (UMeasureMapDO) it.next();
            if (!unmapped.contains(measure.getMeasure())) {
              isMeasureMapped = true;
            }
          }
          if (!isMeasureMapped) {
              enableButton = false;
          }

          // disable if at least one dimension is not mapped
          List dims= cube.getDimensionDOs();
          // Example: measure A is mapped and measure B is not, and every dimension is mapped, so
          // the button is enabled. If any dimension is unmapped, it is disabled no matter what the
          // measures are.
          for (Iterator it = dims.iterator(); it.hasNext();) {
            UDimensionMapDO dim = (UDimensionMapDO) it.next();
            if (unmapped.contains(dim.getDimension())) {
              enableButton = false;
              break;
            }
          }
        }
      }
      showSQLButton.setEnabled(enableButton);
    } else {
      showSQLButton.setVisible(false);
    }

  }

  /**
   * An error from the base validation is returned at once. After that, this method gathers either
   * a resource key or a ready-made message value. The cartesian and where-filter checks only run
   * while neither has been set. The result is null when both stay null. The invalid component is
   * never assigned, so it is passed as null.
   */
  public ValidationError validateFields(DataObject dataObject) {
    String validationErrorKey = null;
    String validationErrorValue = null;
    Component invalidComp = null;
    UCubeMapDO cube = (UCubeMapDO) dataObject;
    boolean materialized = cube.isMVOn();

    // common model-map validations.
    ValidationError validationError = super.validateFields(cube);
    if (validationError != null) {
      return validationError;
    }

    List dims = cube.getDimensionDOs();

    // This check applies only when the cube has no partial-mapping support and materialization is
    // on. Every dimension that has levels must have at least one level with columns. Dimensions
    // without levels are skipped here.
    if (!cube.isPartialMappingsSupported() && materialized) {
      boolean mapped = true;
      for (Iterator iter = dims.iterator(); iter.hasNext(); ) {
        UDimensionMapDO modelMap = (UDimensionMapDO) iter.next();
        List levelDOs = modelMap.getLevelDOs();
        if (levelDOs.size() > 0) {
          boolean levelMapped = false;
          for (Iterator it = levelDOs.iterator(); it.hasNext(); ) {
            ULevelMapDO levelMap = (ULevelMapDO) it.next();
            Set columns = levelMap.getColumns();
            if (columns.size() > 0) {
              levelMapped = true;
              break;
            }
          }
          if (!levelMapped) {
            mapped = false;
          }
        }
      }

      if (!mapped) {
        validationErrorKey = "PROPERTY_VIEWER.CUBE.MAP.ALL.DIMENSIONS.MV";
      }
    }

    // add table
    Set tableNameSet = new HashSet();
    boolean hasCompoundMeasure = false;
    List measures = cube.getMeasureDOs();
    for (Iterator it = measures.iterator(); it.hasNext(); ) {
      UMeasureMapDO modelMap = (UMeasureMapDO) it.next();
      Set columns = modelMap.getColumns();
      if (columns.size() > 1) {
        hasCompoundMeasure = true;
      }
      for (Iterator iter = columns.iterator(); iter.hasNext(); ) {
        UModelMapDO columnModelMap = (UModelMapDO) iter.next();
        String schemaName = columnModelMap.getSourceSchemaName();
        String tableName = columnModelMap.getSourceTableName();
        if (schemaName.length() > 0 && tableName.length() > 0) {
          tableNameSet.add(schemaName + "." + tableName);
        }
      }

    }

    // check that all dims and levels with tables can be `joined'
    List joinOrderRequiredLevels = new ArrayList();
    boolean hasMappedDims = false;
    boolean hasUnmappedDims = false;
    for (Iterator mit = dims.iterator(); mit.hasNext(); ) {
      UDimensionMapDO dimMap = (UDimensionMapDO) mit.next();
      List levels = dimMap.getLevelDOs();
      // A dimension without levels counts as mapped only through its own columns.
      if (levels.size() == 0) {
        Set dimColumns = dimMap.getColumns();
        if (dimColumns.size() == 0) {
          hasUnmappedDims = true;
        } else {
          hasMappedDims = true;
        }
      } else {
        boolean hasMappedLevel = false;
        for (Iterator lit = levels.iterator(); lit.hasNext(); ) {
          ULevelMapDO ml = (ULevelMapDO) lit.next();
          Set mlc = ml.getColumns();
          if (mlc.size() > 0) {
            hasMappedLevel = true;
            for (Iterator tit = mlc.iterator(); tit.hasNext(); ) {
              UModelMapDO m = (UModelMapDO) tit.next();
              // Only column expressions are checked for joins. Other column entries are skipped.
              if (!m.isColumnExpression()) {
                continue;
              }
              String s = m.getSourceSchemaName();
              String t = m.getSourceTableName();
              String fqt = s + "." + t;
              // When no measure table was collected, no level is flagged for a join.
              if (tableNameSet.size() > 0) {
                boolean found = false;
                for (Iterator it = tableNameSet.iterator(); it.hasNext(); ) {
                  String tableName = (String) it.next();
                  if (tableName.equals(fqt)) {
                    found = true;
                    break;
                  }
                }
                // Example: measures read S.SALES and a level reads S.PRODUCTS. The level is
                // flagged unless the dimension's cube join map has non-empty column text whose
                // expression is a Condition.
                if (!found) {
                  UModelMapDO cjmm = dimMap.getCubeJoinMapDO();
                  Set cjmmc = cjmm.getColumns();
                  if (cjmmc.size() == 0) {
                    joinOrderRequiredLevels.add(ml);
                  } else {
                    String cjmmColumn = cjmm.getColumn();
                    if (cjmmColumn == null || cjmmColumn.length() == 0) {
                      joinOrderRequiredLevels.add(ml);
                    } else {
                      Object jce = cjmm.getExpression(cjmmColumn);
                      if (!(jce instanceof Condition)) {
                        joinOrderRequiredLevels.add(ml);
                      }
                    }
                  }
                }
              }
            }
            // Only the first level that has columns is examined. The break leaves the level loop
            // once that level is processed.
            break;
          }
        }
        if (!hasMappedLevel) {
          hasUnmappedDims = true;
        } else {
          hasMappedDims = true;
        }
      }
      // The two flags build up across dimensions. The error fires at the first dimension where the
      // ones seen so far include both a mapped and an unmapped dimension, for example a mapped
      // first dimension followed by an unmapped second one.
      if ((cube.isMVOn() || !cube.isPartialMappingsSupported()) && hasUnmappedDims && hasMappedDims) {
        validationErrorKey = "PROPERTY_VIEWER.CUBE.MAP.ALL.DIMENSIONS";
        break;
      }
    }
    // A dimension name is added once per flagged column, so it can appear more than once. The
    // trailing comma is then cut, turning "PRODUCT,CHANNEL," into "PRODUCT,CHANNEL".
    if (joinOrderRequiredLevels.size() > 0) {
      String dimensions = "";
      for (Iterator it = joinOrderRequiredLevels.iterator(); it.hasNext(); ) {
        ULevelMapDO level = (ULevelMapDO) it.next();
        dimensions += level.getDimensionDO().getName() + ",";
      }
      if (dimensions.length() > 0) {
        dimensions = dimensions.substring(0, dimensions.length() - 1);
      }
      validationErrorValue = ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MAP.DIMENSION.JOIN.REQD", dimensions);
    }

    // Reports only the first dimension that is mapped as a cartesian product with the cube.
    if (validationErrorKey == null && validationErrorValue == null) {
      for (Iterator iter = dims.iterator(); iter.hasNext(); ) {
        UDimensionMapDO dim= (UDimensionMapDO) iter.next();
        if (cube.isCubeDimensionMappedAsCartesian(dim)) {
          String msg = ResourceUtils.getString(
              "CUBE_MAPPING_CARTESIAN_JOIN_VALIDATION_ERROR_MSG", dim.getName());
          validationErrorValue = msg;
          break;
        }
      }
    }

    // With one where column that has non-empty text, the error needs both a compound measure and
    // measures spread over more than one table. With two or more where columns, spreading the
    // measures over more than one table is enough.
    if (validationErrorKey == null && validationErrorValue == null) {
      UModelMapDO wmm = cube.getWhereMapDO();
      if (wmm != null) {
        Set wmmc = wmm.getColumns();
        if (wmmc.size() >= 1) {
          if (wmmc.size() == 1) {
            boolean hasEqualFilterMap = false;
            for (Iterator it = wmmc.iterator(); it.hasNext();) {
              UModelMapDO m = (UModelMapDO) it.next();
              String whereCondition = m.getColumn();

              if (whereCondition != null && whereCondition.length() > 0) {
                hasEqualFilterMap = true;
              }
            }
            if (hasEqualFilterMap && hasCompoundMeasure && tableNameSet.size() > 1) {
              validationErrorKey = "INVALID_CUBE_MAPPING_UNION_MAPS_AND_FILTER_ERR_MSG";
            }
          }
          else {
            if (tableNameSet.size() > 1) {
              validationErrorKey = "INVALID_CUBE_MAPPING_UNION_MAPS_AND_FILTER_ERR_MSG";
            }
          }
        }
      }
    }

    if (validationErrorKey == null && validationErrorValue == null) {
      return null;
    }
    // Both a key from the all-dimensions checks and a join message can be set at once, and both
    // are passed on together.
    return new ValidationError(validationErrorKey, validationErrorValue, this, invalidComp, null);

  }

  /**
   * Records, for verifyMappings, the first level, table and column name seen for a source table
   * within one dimension.
   */
  private class levelTableColumn {
    String level;
    String table;
    String column;
  }

  /**
   * Checks each dimension on its own and returns a message naming the first dimension that breaks
   * a rule, or null if none does. When the dimension's native key is not unique, every column
   * after the first must belong to a level already recorded. A column from an already recorded
   * table must use the same column name as a record for that table. Example: level L1 maps T.A and
   * level L2 maps T.B, so table T is found, column B is not, and the error is returned.
   */
  public String verifyMappings() {
    UCubeMapDO cube = (UCubeMapDO) getModelDO();
    List dims = cube.getDimensionDOs();
    for (Iterator mit = dims.iterator(); mit.hasNext();) {
      UDimensionMapDO dimMap = (UDimensionMapDO) mit.next();
      ArrayList levelsMappedToTables = new ArrayList();
      List levels = dimMap.getLevelDOs();
      for (Iterator lit = levels.iterator(); lit.hasNext(); ) {
        ULevelMapDO ml = (ULevelMapDO) lit.next();
        for (Iterator tit = ml.getColumns().iterator(); tit.hasNext();) {
          UModelMapDO m = (UModelMapDO) tit.next();
          String levelColumnName = m.getColumn();
          String levelTableName = m.getSourceTableName();
          // Entries with null or empty column text are ignored by every rule.
          if (levelColumnName != null && levelColumnName.length() > 0) {
            if (!levelsMappedToTables.isEmpty()) {
              boolean foundLevel = false;
              if (!dimMap.isNativeKeyUnique()) {
                // compound join
                for (Iterator it = levelsMappedToTables.iterator(); it.hasNext();) {
                  levelTableColumn levelColumn = (levelTableColumn) it.next();
                  if (levelColumn.level.equals(ml.getName())) {
                    foundLevel = true;
                    break;
                  }
                }
                if (!foundLevel) {
                  return ResourceUtils.getString("MODELER.CUBE.MAPPING.MULTIPLE.LEVEL.MAP.EROR2", dimMap.getName());
                }
              }
              boolean foundTable = false;
              boolean foundColumn = false;
              for (Iterator it = levelsMappedToTables.iterator(); it.hasNext();) {
                levelTableColumn levelColumn = (levelTableColumn) it.next();
                if (levelColumn.table.equals(levelTableName)) {
                  foundTable = true;
                  if (levelColumn.column.equals(levelColumnName)) {
                    foundColumn = true;
                    break;
                  }
                }
              }
              if (foundTable && !foundColumn) {
                return ResourceUtils.getString("MODELER.CUBE.MAPPING.MULTIPLE.LEVEL.MAP.EROR2", dimMap.getName());
              }
            }
            boolean levelFound = false;
            for (Iterator it = levelsMappedToTables.iterator(); it.hasNext();) {
              levelTableColumn levelColumn = (levelTableColumn) it.next();
              if (levelColumn.table.equals(levelTableName)) {
                levelFound = true;
                break;
              }
            }
            // Only the first column seen for each table is recorded, so later matches are compared
            // against that first entry.
            if (!levelFound) {
              levelTableColumn levelColumn = new levelTableColumn();
              levelColumn.level = ml.getName();
              levelColumn.table = levelTableName;
              levelColumn.column = levelColumnName;
              levelsMappedToTables.add(levelColumn);
            }
          }
        }
      }

    }
    return null;
  }

  private String verifyIsSingleTable(String columnName, ArrayList tableList) {
    if (allowAllMappings()) {
      return null;
    }

    if (columnName != null && columnName.length() > 0) {
      String table = UModelMapDO.extractQualifiedTableName(columnName);
      if (tableList.size() == 0) {
        tableList.add(table);
      }

      if (!tableList. get(0).equals( table)) {
        return ResourceUtils.getString("MODELER.CUBE.MAPPING.MULTIPLE.TABLE.ERROR");
      }
    }
    return null;
  }

  /**
   * For a partitioned cube, looks up the workspace dimension whose name matches the partitioned
   * dimension name, ignoring case. If that dimension is empty, it shows a message and returns null
   * instead of building SQL, so callers must handle null. Otherwise it delegates to the cube.
   */
  public BuildResult getSQL() throws Exception{
    UCubeMapDO cm = ((UCubeMapDO)getViewer().getDataObject());
    List dimensions = cm.getWorkspaceDO().getDimensionDOs();
    if ( cm.isPartitioned()){
      for(Iterator it=dimensions.iterator(); it.hasNext();){
        UDimensionDO dim = (UDimensionDO) it.next();
        if( cm.getPartitionedDimensionName().equalsIgnoreCase(dim.getName())) {
          if ( dim.isEmpty()) {
            MiscUtils.showMessage(ResourceUtils.getString("MODELER.MAPPING.SHOWSQL.SQL.BUILD_PARTITIONED_DIMENSION_MSG",
              dim.getName(), cm.getName()),
              ResourceUtils.getString("MODELER.MAPPING.SHOWSQL.SQL.BUILD_PARTITIONED_DIMENSION_TITLE",dim.getName()),
              AwmFrame.getInstance());
            return null;
          }

          // Stops at the first name match. A non-empty partition dimension falls through to the
          // SQL build.
          break;
        }
      }
    }
    return cm.getSQL();
  }

  public boolean initialiseFieldsAfterUpdate() {
    return true;
  }

  public void populateDataObject(DataObject dataObject) {
    super.populateDataObject(dataObject);
    UCubeMapDO cubeMap = (UCubeMapDO) dataObject;
    List dimMaps = cubeMap.getDimensionDOs();
    for (Iterator it = dimMaps.iterator(); it.hasNext();) {
      UDimensionMapDO dimMap = (UDimensionMapDO) it.next();
      boolean nativeKeyUnique = dimMap.isNativeKeyUnique();
      if (false && nativeKeyUnique) {
        List levelMaps = dimMap.getLevelDOs();
        for (Iterator levelMapIt = levelMaps.iterator(); levelMapIt.hasNext();) {
          ULevelMapDO levelMap = (ULevelMapDO) levelMapIt.next();
          levelMap.setColumn(dimMap.getColumn());
        }
      }
    }
  }

  /**
   * Rebuilds joinPortMap on every call, so join ports from an earlier tree are dropped. The
   * aggregate icon is loaded once into the static field and shared.
   */
  public void getMaps(UModelMapDO modelMap, UModelNode edgeNode) {
    joinPortMap = new HashMap();
    if( aggregateUpIcon == null)
      aggregateUpIcon = IconCache.getInstance().getIcon("aggregateup.png");
    UCubeMapDO cubeMap = (UCubeMapDO)modelMap;
    UModelNode measuresGroup=UModelNode.createUModelNode(edgeNode, ResourceUtils.getString("MODELER.MAPPING.CUBE.MEASURES"));
    edgeNode.addPort(measuresGroup);
    for (Iterator it = cubeMap.getMeasureDOs().iterator(); it.hasNext();) {
      UMeasureMapDO measureMap = (UMeasureMapDO) it.next();
      UModelPort measurePort = UModelPort.createLeaf(measuresGroup, measureMap);
      measuresGroup.addPort(measurePort);
      // When all mappings are allowed, a measure can have several columns, and each gets its own
      // edge. Otherwise the measure holds one column list and gets an edge only when its column
      // text is non-empty.
      if (allowAllMappings()) {
        measureMap.setColumn(cubeMap.getMeasureMaps(measureMap));
        Set columns2=measureMap.getColumns();
        for (Iterator cit = columns2.iterator(); cit.hasNext(); ) {
          UModelMapDO cc=(UModelMapDO)cit.next();
          addEdge(cc, measurePort);
        }
      }
      else {
        List column = cubeMap.getMeasureMap(measureMap);
        measureMap.setColumn(column);
        String column2 = measureMap.getColumn();
        if ( column2 != null && column2.length() > 0) {
          addEdge(measureMap, measurePort);
        }
      }
    }

    UModelNode dimensionsGroup=UModelNode.createUModelNode(edgeNode, ResourceUtils.getString("MODELER.MAPPING.CUBE.DIMENSIONS"));
    edgeNode.addPort(dimensionsGroup);

    for (Iterator it = cubeMap.getDimensionDOs().iterator(); it.hasNext();) {

      UDimensionMapDO dimensionMap = (UDimensionMapDO) it.next();
      UModelNode dimNode=null;
      UModelPort leaf1 = null;
      String dimName=null;
      boolean isNativeKey = dimensionMap.isNativeKeyUnique();
      boolean isSingleLevelDim = cubeMap.isMappableAsDimension(dimensionMap);
      // Dimensions mappable at the cube, and single-level dimensions, get a "(KEY)" port. The
      // dimensions without levels, and single-level dimensions, add the join port here. The other
      // ones with levels get it in the level branch below.
      if ( dimensionMap.isMappableAtCube() || isSingleLevelDim) {
        Object leaf = null;
        // Both branches build the same "(KEY)" port. A dimension with levels adds its join port
        // here only when it is single-level. A dimension without levels always adds it here.
        if ( dimensionMap.getLevelDOs().size() > 0) {
          dimNode = UModelNode.createUModelNode(dimensionsGroup, dimensionMap);
          dimensionsGroup.addPort(dimNode);
          dimName = dimensionMap.getName() + " (KEY)";
          leaf1 = UModelPort.createLeaf(dimNode, dimensionMap, dimName);
          dimNode.addPort(leaf1);
          if (isSingleLevelDim) {
            addJoinCondition(dimensionMap, cubeMap, dimNode);
          }
        }
        else {
          dimNode=UModelNode.createUModelNode(dimensionsGroup, dimensionMap);
          dimensionsGroup.addPort(dimNode);
          dimName = dimensionMap.getName() + " (KEY)";
          leaf1 = UModelPort.createLeaf(dimNode, dimensionMap, dimName);
          dimNode.addPort(leaf1);
          addJoinCondition(dimensionMap, cubeMap, dimNode);
        }
        // The key port's columns are fetched with no level and false, and each column becomes an
        // edge to the key port.
        dimensionMap.setColumn(cubeMap.getDimensionLevelMaps(dimensionMap, null, false));
        Set columns = dimensionMap.getColumns();
        for (Iterator cit=columns.iterator(); cit.hasNext();) {
          UModelMapDO cc=(UModelMapDO)cit.next();
          addEdge(cc, leaf1);
        }
      }

      // Multi-level dimensions reuse the node made for the key port if there is one. Otherwise
      // they create their own.
      if ( dimensionMap.getLevelDOs().size() > 0 && !isSingleLevelDim) {
        // single level dims should behave like non-level dimensions
        // with regards mapping behaviour.
        boolean listed = false;
        Object leaf = null;
        if (dimNode==null) {
          dimNode=UModelNode.createUModelNode(dimensionsGroup, dimensionMap);
          dimensionsGroup.addPort(dimNode);
        }
        else {
          listed = true;
        }

        // With a value hierarchy defined, no level ports are created, and only the join port below
        // is added.
        boolean hasValueHierarchy = dimensionMap.isValueHierarchyDefined();
        if (!hasValueHierarchy) {
          ULevelMapDO aggLevel = null;
          boolean noAgg = cubeMap.isNoAgg(dimensionMap);
          if (!noAgg) {
            aggLevel = cubeMap.getAggFromLevel(dimensionMap);
          }
          ULevelMapDO lm = null;

          // Levels are sorted by the cube's aggregation hierarchies, and the last one is kept as
          // lake. When aggregation applies but no aggregate-from level is set, lake gets the
          // aggregate-up icon. With noAgg, no level gets it.
          List levelMaps = dimensionMap.getSortedLevelDOs(cubeMap.getAggHierachies(dimensionMap));

          ULevelMapDO lake = null;
          if (levelMaps.size() > 0) {
            lake = (ULevelMapDO) levelMaps.get(levelMaps.size() - 1);
          }

          if (aggLevel == null && !noAgg) {
            aggLevel = lake;
          }

          for (Iterator lit = levelMaps.iterator(); lit.hasNext(); ) {
            ULevelMapDO level = (ULevelMapDO) lit.next();
            Icon icon = null;
            if (level.equals(aggLevel)) {
              icon = aggregateUpIcon;
            }
            leaf=UModelPort.createLeaf(dimNode, level, icon);
            dimNode.addPort((UModelPort)leaf);

            // The flag is true only for lake, so it alone is fetched differently from the other
            // levels.
            level.setColumn( cubeMap.getDimensionLevelMaps(dimensionMap, level, level.equals(lake)));

            Set columns = level.getColumns();
            for (Iterator cit = columns.iterator(); cit.hasNext(); ) {
              UModelMapDO cc = (UModelMapDO) cit.next();
              addEdge(cc, (UModelPort)leaf);
            }

          }
        }
        addJoinCondition(dimensionMap, cubeMap, dimNode);
      }

    }

    // Adds an empty-named node that separates the dimensions group from the where port.
    edgeNode.addPort(UModelNode.createUModelNode(edgeNode, ""));

    UModelMapDO whereMapDO = cubeMap.getWhereMapDO();
    // Clears the where map before reloading it, so repeated calls do not pile up filter columns.
    whereMapDO.clearColumns();
    List where = cubeMap.getWhereCondition();
    whereMapDO.setColumn(  where);

    edgeNode.addPort(UModelPort.createLeaf(edgeNode, whereMapDO));
  }

  /**
   * Clears the dimension's cube join map and keeps only join entries with non-empty column text.
   * It wraps the map in a leaf port. The port is attached now only in table view, but it is always
   * stored in joinPortMap so showJoins can attach or detach it later.
   */
  private void addJoinCondition(UDimensionMapDO dimensionMap,
                                UCubeMapDO cubeMap,
                                UModelNode dimNode) {

    UModelMapDO cjmm = dimensionMap.getCubeJoinMapDO();
    cjmm.clearColumns();

    List joinCondition = cubeMap.getJoinCondition(dimensionMap);
    List newJoinCondition = new ArrayList();
    for (Iterator it = joinCondition.iterator(); it.hasNext();) {
      UModelMapDO m = (UModelMapDO)it.next();
      String columnName = m.getColumn();
      if (columnName!=null && columnName.length() != 0) {
        newJoinCondition.add(m);
      }
    }
    cjmm.setColumn(newJoinCondition);

    UModelPort leaf = UModelPort.createLeaf(dimNode, cjmm);

    if (showJoins) {
      dimNode.addPort(leaf);
    }
    joinPortMap.put(dimNode, leaf);

  }

  /**
   * Fills only items that have no column yet, matching candidate names in selColList. An empty
   * column is cleared before the null test that decides whether to match. Example: schema SH,
   * table SALES and match "amount" give "SH.SALES.AMOUNT".
   */
  public boolean autoMapToColumns(UModelMapDO modelMapDO, String selectedSchema, String selectedTable, ArrayList selColList) {
    boolean found = false;
    UCubeMapDO cubeMap = (UCubeMapDO) modelMapDO;

    List measures= cubeMap.getMeasureDOs();
    for(Iterator mCol = measures.iterator(); mCol.hasNext();){
      UMeasureMapDO modelMap= (UMeasureMapDO)mCol.next();
      String attributeName= modelMap.getName();
      if (modelMap.getColumn() != null && modelMap.getColumn().length() == 0) {
        modelMap.clearColumns();
      }
      if ( modelMap.getColumn() == null) {
        ArrayList al= AutoMap.findMatchingInList(attributeName, selColList);
        if( al.size() > 0) {
          String columnName = selectedSchema + "." + selectedTable + "." + ((String)al.get(0)).toUpperCase();
          modelMap.setColumn( columnName);
          found=true;
          selColList.remove(columnName);
        }
      }

    }

    List dimensions = cubeMap.getDimensionDOs();
    for(Iterator dMap= dimensions.iterator(); dMap.hasNext();){
      UDimensionMapDO dimModelMap = (UDimensionMapDO)dMap.next();
      String attributeName;

      // Only dimensions with a unique native key and no levels are matched by the dimension's own
      // name.
      if ( dimModelMap.isNativeKeyUnique() && dimModelMap.getLevelDOs().size() == 0) {

        if (dimModelMap.getColumn() != null && dimModelMap.getColumn().length() == 0) {
           dimModelMap.clearColumns();
        }

        if ( dimModelMap.getColumn() == null) {
          attributeName = dimModelMap.getName();
          ArrayList al = AutoMap.findMatchingInList(attributeName, selColList);
          if( al.size() > 0) {
            String columnName = selectedSchema + "." + selectedTable + "." + ((String)al.get(0)).toUpperCase();
            dimModelMap.setColumn( columnName);
            found=true;
            selColList.remove(columnName);
          }
        }

      }

      // Only the last sorted level is filled. It is matched first by level name with the "_ID"
      // suffix, then by dimension name with the same suffix.
      List levels = dimModelMap.getSortedLevelDOs();
      ULevelMapDO lake = null;
      if (levels.size() > 0) {
        lake =  (ULevelMapDO) levels.get(levels.size() - 1);
      }
      if ( lake != null) {
        attributeName= lake.getName();
        if (lake.getColumn() != null && lake.getColumn().length() == 0) {
          lake.clearColumns();
        }
        if (lake.getColumn() == null) {
          ArrayList al = AutoMap.findMatchingInListWithSuffix(attributeName, "_ID", selColList);
          if( al.size() > 0) {
            String columnName = selectedSchema + "." + selectedTable + "." + ((String)al.get(0)).toUpperCase();

            lake.setColumn( columnName);
            selColList.remove(columnName);
          }
          else {
            attributeName= dimModelMap.getName();
            al= AutoMap.findMatchingInListWithSuffix(attributeName, "_ID", selColList);
            if( al.size() > 0) {
              String columnName = selectedSchema + "." + selectedTable + "." + ((String)al.get(0)).toUpperCase();
              lake.setColumn( columnName);
              found=true;
              selColList.remove(columnName);
            }
          }
        }
      }
    }
    return found;
  }


  public boolean isNonColumnMapped(UModelMapDO modelMapDO) {
    UCubeMapDO cubeMapDO = (UCubeMapDO) modelMapDO;
    return cubeMapDO.isNonColumnMapped();
  }


  /**
   * Returns false when the cube has no measures, when a dimension has no levels and a non-unique
   * native key, or when partial mappings are unsupported and a dimension is unmapped.
   */
  public boolean isMappable(UModelMapDO modelMapDO) {
    UCubeMapDO cubeMap = (UCubeMapDO) modelMapDO;
    if (cubeMap.getMeasureDOs().size() == 0) {
      return false;
    }

    List dimensionDOs = cubeMap.getDimensionDOs();
    for (Iterator it = dimensionDOs.iterator(); it.hasNext();) {
      UDimensionMapDO dimMap = (UDimensionMapDO) it.next();
      if (dimMap.getLevelDOs().size() == 0 && !dimMap.isNativeKeyUnique()) {
        return false;
      }
      if (!cubeMap.isPartialMappingsSupported() && !dimMap.isMapped()) {
        return false;
      }
    }
    return true;
  }

  public String getUnmappableErrorMessage(UModelMapDO modelMapDO){
    return ResourceUtils.getString("CUBE.UNMAPPABLE11.ERROR.MSG", modelMapDO.getName());
  }


  /**
   * The flag is set and join ports are attached before the base class switches to the table view.
   */
  protected void showTableView() {
    showJoins = true;
    showJoins();
    super.showTableView();
  }

  /**
   * The flag is cleared and join ports are removed before the base class switches to the graphical
   * view.
   */
  protected void showGraphicalView() {
    showJoins = false;
    showJoins();
    super.showGraphicalView();
  }

  /**
   * True in table view. It decides whether addJoinCondition attaches a join port at once and
   * whether showJoins adds or removes ports.
   */
  boolean showJoins;

  /**
   * Does nothing before the first getMaps call, when the map is still null. When showing, it adds
   * a port only if the node does not already hold it, so switching views again adds no duplicates.
   * When hiding, it removes the port.
   */
  public void showJoins() {
    if (joinPortMap == null) {
      return;
    }
    Set nodes = joinPortMap.keySet();
    for (Iterator it = nodes.iterator(); it.hasNext();) {
      UModelNode node = (UModelNode) it.next();
      UModelPort port = joinPortMap.get(node);
      if (showJoins) {
        boolean found = false;
        for (int i = 0; i < node.getPortCount(); i++) {
          Object pp = node.getPort(i);
          if (pp.equals(port)) {
            found = true;
            break;
          }
        }
        if (!found) {
          node.addPort(port);
        }
      }
      else {
        node.removePort(port);
      }
    }
  }

  public boolean isMultiTableMapAllowed() {
    return true;
  }

  public void reset() {
    UCubeMapDO cubeMap = (UCubeMapDO) getViewer().getDataObject();
    cubeMap.reset();
  }

  /**
   * Shared by all panels and loaded on the first getMaps call.
   */
  private static Icon aggregateUpIcon;
  private PushButton showSQLButton = null;
  /**
   * Maps each dimension node to its join port. Filled by addJoinCondition and replaced on each
   * getMaps call.
   */
  private Map<UModelNode, UModelPort> joinPortMap;
  private JComboBox aggregationComboBox;

  /**
   * Builds the "group by" label with the mnemonic taken from its resource string, a combo box of
   * five aggregation functions, and a panel holding both. The combo box's maximum size keeps the
   * toolbar from stretching it.
   */
  protected void setUpToolBar(JToolBar toolBar) {
    super.setUpToolBar(toolBar);
    toolBar.addSeparator();
    String aggregationLabelResource = ResourceUtils.getString("CUBE.MAPPING.GROUPBY.LABEL");
    JLabel aggregationLabel = new JLabel(StringUtils.stripMnemonic(aggregationLabelResource));
    aggregationLabel.setDisplayedMnemonicIndex( StringUtils.getMnemonicIndex( aggregationLabelResource));
    aggregationLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(aggregationLabelResource));
    aggregationComboBox = new JComboBox(new String[] { "SUM", "AVG", "MAX", "MIN", "COUNT" });
    aggregationComboBox.setMaximumSize(new Dimension(200, 30));
    aggregationLabel.setLabelFor(aggregationComboBox);
    JPanel aggregationPanel = new JPanel();
    aggregationPanel.setLayout(new GridBagLayout());
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.gridx = 0;
    gbc.gridy = 0;
    aggregationPanel.add(aggregationLabel, gbc);
    gbc.gridx++;
    gbc.insets = new Insets(0, 12, 0, 0);
    aggregationPanel.add(aggregationComboBox, gbc);
    gbc.gridx++;
    // The empty filler panel takes the extra width so the label and combo box stay at the left.
    gbc.weightx = 1;
    aggregationPanel.add(new JPanel(), gbc);
    toolBar.add(aggregationPanel);

    toolBar.add(new JLabel(" "));

    aggregationComboBox.addItemListener(new ItemListener() {
      public void itemStateChanged(ItemEvent e) {
        // Acts only on SELECTED, because a change also fires DESELECTED for the old item.
        // Programmatic selection in initialiseFieldsFast also reaches this listener whenever it
        // changes the selected item.
        if (e.getStateChange() == ItemEvent.SELECTED) {
          ((UCubeMapDO)getViewer().getDataObject()).setAggregationMethod((String)aggregationComboBox.getSelectedItem());
          fieldValueChanged();
        }
      }
    });
  }
}
