/*
 * Maps data object classes to property viewers through two tables of fully qualified class names.
 * Both tables are merged into one map held by a lazily made singleton. create walks up the
 * requested class's superclass chain to the first class with an entry. A two-element entry names a
 * viewer class, which is made reflectively with the mode. A longer entry lists tab title keys and
 * panel classes in pairs, and each panel is built on a viewer chosen by the object's package and
 * added as a tab in table order. Failures in reflection are not caught here and propagate to the
 * caller.
 */
package oracle.olap.awm.dataobject.dialog;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

import oracle.olap.awm.util.ResourceUtils;

/**
 * Makes the PropertyViewer for a kind of data object: either a viewer class of its own, or a
 * sheet built from the panels that edit that kind. A data object class without an entry takes
 * the entry of its nearest superclass.
 */
public class PropertyViewerFactory
{
  /**
   * The table entries are built by prefixing these package names to relative class names.
   */
  private static final String DO = "oracle.olap.awm.dataobject.";
  private static final String DLG = "oracle.olap.awm.dataobject.dialog.";

  /** Data object class -> viewer class (made with its (int mode) constructor). */
  private static final String[][] VIEWERS = {
    { DO + "olapi.UCubeDO", DLG + "olapi.cube.UCubePropertyViewer" },
    { DO + "olapi.UAttributeDO", DLG + "olapi.attribute.UAttributePropertyViewer" },
    { DO + "olapi.UDerivedMeasureDO", DLG + "olapi.derivedmeasure.UDerivedMeasurePropertyViewer" },
    { DO + "olapi.ULanguageDO", DLG + "olapi.language.ULanguagePropertyViewer" },
    { DO + "olapi.UUniqueKeyAttrDO", DLG + "olapi.uniquekeyattr.UUniqueKeyAttrPropertyViewer" },
    { DO + "olapi.UInstanceSetDO", DLG + "olapi.datasecurity.UInstanceSetPropertyViewer" },
    { DO + "olapi.UACLDocumentFolderDO", DLG + "olapi.datasecurity.UACLDocumentFolderPropertyViewer" },
    { DO + "modeler.AttributeDO", DLG + "modelview.attribute.AttributePropertyViewer" },
    { DO + "modeler.CubeDO", DLG + "modelview.cube.CubePropertyViewer" },
    { DO + "modeler.MeasureDO", DLG + "modelview.measure.MeasurePropertyViewer" },
    { DO + "aw.ProgramDO", DLG + "aw.program.ProgramPropertyViewer" },
  };

  /** Data object class -> tab title key, panel class, tab title key, panel class ... */
  private static final String[][] PANELS = {
    { DO + "olapi.UDimensionDO", "PROPERTY_VIEWER.TAB.GENERAL", DLG + "olapi.dimension.UDimensionGeneralPanel",
      "PROPERTY_VIEWER.TAB.LEVELS", DLG + "olapi.dimension.ULevelPanel" },
    { DO + "olapi.UHierarchyDO", "PROPERTY_VIEWER.TAB.GENERAL", DLG + "olapi.hierarchy.ULevelsSelectObjectPanel" },
    { DO + "olapi.ULevelDO", "PROPERTY_VIEWER.TAB.GENERAL", DLG + "olapi.UGeneralPanel" },
    { DO + "olapi.UModelStepDO", "PROPERTY_VIEWER.TAB.GENERAL", DLG + "olapi.modelstep.UModelStepGeneralPanel" },
    { DO + "olapi.UIDimensionStatusDO", "PROPERTY_VIEWER.TAB.GENERAL", DLG + "olapi.statusui.UDimensionStatusPanel" },
    { DO + "olapi.UMeasureDO", "PROPERTY_VIEWER.TAB.GENERAL", DLG + "olapi.UGeneralPanel" },
    { DO + "olapi.UCubeScriptDO", "PROPERTY_VIEWER.TAB.GENERAL", DLG + "olapi.cubescript.UCubeScriptGeneralPanel" },
    { DO + "olapi.UMntScriptDO", "PROPERTY_VIEWER.TAB.GENERAL", DLG + "olapi.mntscript.UMntScriptGeneralPanel" },
    { DO + "olapi.UDimensionMapDO", "PROPERTY_VIEWER.TAB.MAPPINGS", DLG + "olapi.dimensionmap.UDimMappingPanel" },
    { DO + "olapi.UCubeMapDO", "PROPERTY_VIEWER.TAB.MAPPINGS", DLG + "olapi.cubemap.UCubeMappingPanel" },
    { DO + "olapi.UDataSecurityDO", "PROPERTY_VIEWER.TAB.GENERAL", DLG + "olapi.datasecurity.UDataSecurityGeneralPanel" },
    { DO + "olapi.UCalcModelDO", "PROPERTY_VIEWER.TAB.GENERAL", DLG + "olapi.calcmodel.UCalcModelGeneralPanel",
      "PROPERTY_VIEWER.TAB.MODEL", DLG + "olapi.calcmodel.UCalcModelEditPanel" },
    { DO + "olapi.UCustomMemberDO", "PROPERTY_VIEWER.TAB.GENERAL", DLG + "olapi.UGeneralPanel" },
    { DO + "olapi.UMeasureFolderDO", "PROPERTY_VIEWER.TAB.GENERAL", DLG + "olapi.UGeneralPanel" },
    { DO + "olapi.UDimensionViewDO", "PROPERTY_VIEWER.TAB.GENERAL", DLG + "olapi.view.UViewDimGeneralPanel" },
    { DO + "aw.WorkspaceDO", "PROPERTY_VIEWER.TAB.GENERAL", DLG + "aw.workspace.BasicPanel",
      "PROPERTY_VIEWER.TAB.PROPERTIES", DLG + "aw.AwPropertiesPanel" },
    { DO + "modeler.DimensionDO", "PROPERTY_VIEWER.TAB.GENERAL", DLG + "modelview.modeler.GeneralPanel" },
    { DO + "modeler.LevelDO", "PROPERTY_VIEWER.TAB.GENERAL", DLG + "modelview.modeler.GeneralPanel" },
    { DO + "modeler.CalcPlanDO", "PROPERTY_VIEWER.TAB.GENERAL", DLG + "modelview.modeler.GeneralPanel" },
    { DO + "modeler.PermCalcMemberDO", "PROPERTY_VIEWER.TAB.GENERAL", DLG + "modelview.permcalcmember.PermCalcMemberGeneralPanel" },
    { DO + "modeler.ModelADO", "PROPERTY_VIEWER.TAB.GENERAL", DLG + "modelview.modela.ModelAGeneralPanel" },
    { DO + "modeler.LanguageDO", "PROPERTY_VIEWER.TAB.GENERAL", DLG + "modelview.language.LanguageSelectPanel" },
    { DO + "modeler.AggregateDO", "PROPERTY_VIEWER.TAB.GENERAL", DLG + "modelview.model.AggregationDefnPanel" },
    { DO + "modeler.ForecastDO", "PROPERTY_VIEWER.TAB.GENERAL", DLG + "modelview.model.ForecastDefnPanel" },
    { DO + "modeler.ModelDO", "PROPERTY_VIEWER.TAB.GENERAL", DLG + "modelview.model.ModelPanel",
      "PROPERTY_VIEWER.TAB.DIMENSION_MEMBERS", DLG + "modelview.model.DimensionMemberPanel",
      "PROPERTY_VIEWER.TAB.MEASURES", DLG + "modelview.model.OLAPMeasurePanel" },
  };

  /**
   * Both tables go into one map keyed by class name; if a class appeared in both, the later PANELS
   * put would replace its VIEWERS entry.
   */
  private PropertyViewerFactory()
  {
    for (String[] entry : VIEWERS)
    {
      m_entries.put(entry[0], entry);
    }
    for (String[] entry : PANELS)
    {
      m_entries.put(entry[0], entry);
    }
  }

  /**
   * Synchronized so that concurrent first calls build only one factory.
   */
  public static synchronized PropertyViewerFactory getInstance()
  {
    if (s_instance == null)
    {
      s_instance = new PropertyViewerFactory();
    }
    return s_instance;
  }

  /**
   * Makes the viewer of a data object class in the given mode (see PropertyViewer's modes).
   *
   * @return the viewer, or null when no viewer edits that kind of object
   */
  public PropertyViewer create(Class dataObjectClass, int mode) throws Exception
  {
    String[] entry = null;
    // Stops at the first class that has an entry, or after Object. For example, a subclass of
    // aw.WorkspaceDO with no entry of its own gets WorkspaceDO's two panels. A null class skips
    // the loop and yields null.
    for (Class c = dataObjectClass; c != null && entry == null; c = c.getSuperclass())
    {
      entry = m_entries.get(c.getName());
    }
    if (entry == null)
    {
      return null;
    }
    // Viewer entries always have exactly two elements, while panel entries have an odd length of
    // 3, 5 or 7. Example: aw.ProgramDO maps to ProgramPropertyViewer, built through its (int)
    // constructor with the mode boxed and then unboxed.
    if (entry.length == 2)
    {
      Constructor ctor = Class.forName(entry[1]).getConstructor(int.class);
      return (PropertyViewer)ctor.newInstance(mode);
    }
    // entry[0] is the class that matched, which may be a superclass of the requested one. Any
    // class under the olapi package gets the model viewer, loaded by name; all others get a plain
    // PropertyViewer.
    PropertyViewer viewer = entry[0].startsWith(DO + "olapi.")
                            ? (PropertyViewer)Class.forName(DLG + "olapi.UModelPropertyViewer")
                                .getConstructor(int.class).newInstance(mode)
                            : new PropertyViewer(mode);
    // Walks the entry in pairs. For aw.WorkspaceDO (length 5), i takes the values 1 and 3, and 5
    // ends the loop because 6 < 5 is false. For modeler.ModelDO (length 7), i takes the values 1,
    // 3 and 5.
    for (int i = 1; i + 1 < entry.length; i += 2)
    {
      // the panel's constructor takes the viewer (the OLAP API panels take the model viewer)
      Constructor ctor = null;
      // A constructor matches when it has one parameter whose type accepts this viewer. A panel
      // that wants the model viewer therefore matches only olapi viewers. If several constructors
      // match, the last one found is kept.
      for (Constructor c : Class.forName(entry[i + 1]).getConstructors())
      {
        if (c.getParameterCount() == 1 && c.getParameterTypes()[0].isInstance(viewer))
        {
          ctor = c;
        }
      }
      // The tab title is looked up from its resource key, and panels are added in table order, so
      // the first pair becomes the first tab.
      viewer.addPanel(ResourceUtils.getString(entry[i]), (PropertyPanel)ctor.newInstance(viewer));
    }
    return viewer;
  }

  /**
   * Keys are fully qualified names, compared against Class.getName during the superclass walk.
   */
  private Map<String, String[]> m_entries = new HashMap<String, String[]>();
  /**
   * Set on the first getInstance call and never replaced afterwards.
   */
  private static PropertyViewerFactory s_instance;
}
