/*
 * Shows the objects picked for a build as rows of a spreadsheet grid. The user chooses each row's
 * refresh method, cube script, load option and sort flag from combo boxes, and the chosen values
 * are turned back into build settings. setRefreshMethodsPagePanelInputs fills the shared
 * ArrayTwoDModel from the wizard's candidates and its default code string, which has one letter
 * per candidate. setRefreshMethodCodesAndCandidates later walks the rows in their current order:
 * it writes dimension load and sort choices back to the wizard, stores the joined refresh codes in
 * the build properties and keeps the resulting candidate list. GridCellRefreshMethodInputHandler
 * asks the panel for a Lookup per row to fill its combo boxes, and writes each pick into the
 * hidden columns of the same model. The up and down buttons swap neighbouring rows, and
 * dimRowCount keeps the leading dimension rows from crossing into the rows below them.
 */
package oracle.olap.awm.wizard.awbuild;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyVetoException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.ScrollPaneConstants;

import oracle.bali.ewt.button.ButtonBar;
import oracle.bali.ewt.grid.CellInputHandler;
import oracle.bali.ewt.grid.ComboBoxInputHandler;
import oracle.bali.ewt.grid.ComplexAppearanceManager;
import oracle.bali.ewt.grid.GeneralGridSelectionManager;
import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.grid.GridToolTipManager;
import oracle.bali.ewt.grid.NullInputHandler;
import oracle.bali.ewt.grid.ProxyInputHandler;
import oracle.bali.ewt.header.GeneralHeaderSelectionManager;
import oracle.bali.ewt.header.Header;
import oracle.bali.ewt.header.HeaderToolTipManager;
import oracle.bali.ewt.model.ArrayOneDModel;
import oracle.bali.ewt.model.ArrayTwoDModel;
import oracle.bali.ewt.scrolling.EWTScrollPane;
import oracle.bali.ewt.selection.Cell;
import oracle.bali.ewt.selection.TwoDSelection;
import oracle.bali.ewt.table.SpreadTable;
import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.WordWrapper;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.dialog.PropertyPanel;
import oracle.olap.awm.dataobject.olapi.UCubeDO;
import oracle.olap.awm.dataobject.olapi.UCubeMVDO;
import oracle.olap.awm.dataobject.olapi.UCubeScriptDO;
import oracle.olap.awm.dataobject.olapi.UDimensionDO;
import oracle.olap.awm.dataobject.olapi.UMeasureDO;
import oracle.olap.awm.dataobject.olapi.UModelDO;
import oracle.olap.awm.dataobject.olapi.USolveDO;
import oracle.olap.awm.navigator.node.BaseNode;
import oracle.olap.awm.navigator.node.olapi.UDimensionFolderNode;
import oracle.olap.awm.navigator.node.olapi.UDimensionNode;
import oracle.olap.awm.ui.wizard.WizardPanel;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.Lookup;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;
import oracle.olapi.metadata.deployment.AWCubeOrganization;
import oracle.olapi.syntax.BuildCommand;
import oracle.olapi.syntax.BuildSpecification;
import oracle.olapi.syntax.GroupCommand;
import oracle.olapi.syntax.LoadCommand;
import oracle.olapi.syntax.SimpleCommand;
import oracle.olapi.syntax.SolveCommand;
import oracle.olapi.syntax.SymmetricCondition;

/**
 * Refresh methods selection panel
 */
public class UBuildRefreshMethodsPagePanel extends WizardPanel
{
  UBuildRefreshMethodsPage buildOptionsPage;

  PropertyPanel parentPanel = null;

  // Buttons
  JButton upButton, downButton;

  /**
   * Set in jbInit to the number of column labels, ten. The row-move methods swap only columns 1 to
   * this value minus one, so the order column stays fixed and the displayed sequence numbers still
   * read 1..n from top to bottom after a move.
   */
  public int m_numberOfColumns = 0;

  DataObject dataObject = null;

  /* Up and down buttons */
  final static String IMAGE_UPARROW = "upArrow.gif";
  final static String IMAGE_DOWNARROW = "downArrow.gif"; //$NON-NLS-1$

  EWTScrollPane scrollPaneTable;
  public SpreadTable m_table;
  /**
   * Shared with GridCellRefreshMethodInputHandler. There is one row per refresh item, and the COL_
   * constants index its columns. The build-spec, object and refresh-code columns are hidden, but
   * they carry the data that is read back when the page is finished.
   */
  public ArrayTwoDModel m_tableModel;

  Grid grid;

  GridBagConstraints c = new GridBagConstraints();

  ButtonBar upDownButtonBar;

  /**
   * Row of the grid's focus cell, kept current by the focusCell listener. It is -1 until a cell
   * gets focus, and while it is -1 the up and down listeners do nothing.
   */
  int rowClicked = -1;

  boolean allowUserToClickOnGrid = true;

  // Table column indexes
  final static public int COL_OBJECT_ORDER = 0;
  final static public int COL_OBJECT_NAME = 1;
  final static public int COL_OBJECT_TYPE = 2;
  final static public int COL_OBJECT_SYNCH_FLAG = 3;
  final static public int COL_OBJECT_SORT_FLAG = 4;
  final static public int COL_OBJECT_METHOD = 5;
  final static public int COL_OBJECT_CUBESCRIPT = 6;
  final static public int COL_OBJECT_BUILDSPEC = 7;
  /**
   * The hidden object column holds the UModelDO behind the row. Every per-row lookup and the input
   * handler branch on its runtime type.
   */
  final static public int COL_OBJECT = 8;
  final static public int COL_OBJECT_REFRESH_CODE = 9;

  // Used to do lookups between combobox items and keys so that
  // the user is always presented with localized items, but the
  // software is always returned universal keys
  private static final String PARTITION_CHANGE_TRACKING_KEY = "PCT";
  private static final String FAST_SOLVE_KEY = "FS";
  private static final String SORT_YES_KEY = "YES";
  private static final String SORT_NO_KEY = "NO";

  /**
   * Each Lookup pairs a universal key with a localized label. getAllRefreshCodeLookup pairs the
   * same keys with one-letter codes, so a label picked in the grid goes from label to key to code.
   */
  private Lookup allRefreshMethodLookup, dimRefreshMethodLookup,
  completeRefreshMethodLookup, noneRefreshMethodLookup, noFastRefreshMethodLookup,
  allRefreshCodeLookup;

  /**
   * Maps a cube ID to that cube's cube scripts. It is filled while the table is built and read
   * when the cube-script combo box is filled and when a script is picked.
   */
  private Map<String, List<UCubeScriptDO>> mapAllCubeCubeScripts = new HashMap();
  /**
   * Replaced by setRefreshMethodCodesAndCandidates with the objects to process, in table order. It
   * stays an empty Vector until that call.
   */
  private Vector refreshCandidates = new Vector();;
  private JCheckBox autoOrderCheckBox = new JCheckBox();
  /**
   * Maps a cube ID to the measures picked for that cube, and is reset on each rebuild of the
   * table. Its list size, compared with the cube's own measure count, decides whether a cube row
   * stands for the whole cube.
   */
  private Map<String, List<UMeasureDO>> mapCubeMeasures = new HashMap();

  /**
   * Number of dimension rows counted during the last rebuild. The move methods treat rows 0 to
   * dimRowCount-1 as one block and refuse any move across the boundary between rows dimRowCount-1
   * and dimRowCount.
   */
  private int dimRowCount = 0;

  private Color m_lightGrayColor = Color.LIGHT_GRAY;

  UBuildWizard wizard;

  /**
   * Constructor
   */
  public UBuildRefreshMethodsPagePanel(UBuildWizard buildWizard)
  {
    super("wizard_aw_create_select_analytic_workspace");
    this.wizard = buildWizard;
    this.setWizardHelpPage("wizard_aw_addcube_build_options");
    // wizard is assigned before jbInit runs because jbInit reads the build properties and the
    // workspace through getBuildWizard().
    jbInit();

  } // end of constructor

  /**
   * Enables or disables both order buttons together. jbInit calls it with false, so both stay
   * inactive until the focus listener or the check box turns them on.
   */
  public void setOrderButtons(boolean enable)
  {
    upButton.setEnabled(enable);
    downButton.setEnabled(enable);
  }

  /**
   * Chooses which methods a row's method combo box offers, based on the object in the hidden
   * column. A dimension gets Complete only, and a cube script or solve gets Complete and fast
   * solve. An MV-enabled cube that is not fast refreshable gets Complete and Force, and a cube
   * whose MV is off with option NONE gets Complete and fast solve. Every other case gets all five
   * methods, including a fast-refreshable MV cube and one whose check throws.
   */
  public Lookup getRefreshMethodLookup(int bcRow)
  {
    String methodName = "UBuildRefreshMethodsPagePanel.getRefreshMethodLookup"; //$NON-NLS-1$

    UModelDO uModelDO = (UModelDO) m_tableModel.getData(COL_OBJECT, bcRow);

    if (uModelDO instanceof UDimensionDO)
    {
      return this.getDimensionRefreshMethodLookup();
    }
    else if (uModelDO instanceof UCubeDO)
    {
      UCubeDO ucdo = (UCubeDO) uModelDO;
      // The MV option is consulted only when the cube's MV is off. There, the value NONE, compared
      // ignoring case, narrows the choices.
      String option = ucdo.getUCubeMVDO().getMVOption();

      if (ucdo.isMVOn())
      {
        UCubeMVDO ucubeMVDO = ucdo.getUCubeMVDO();

        // If the fast-refresh check fails, the error is logged and shown, and control falls
        // through to the full lookup instead of a narrowed one.
        try
        {
          if (!ucubeMVDO.isFastRefreshable())
          {
            return getNoFastRefreshMethodLookup();
          }
        }
        catch (SQLException sqle)
        {
          Logger.logError(methodName, sqle);
          MiscUtils.showError(sqle);
        }
        catch (Exception e)
        {
          Logger.logError(methodName, e);
          MiscUtils.showError(e);
        }
      }
      else if (option.equalsIgnoreCase("NONE"))
      {
        return getNoneRefreshMethodLookup();
      }
    }
    else if (uModelDO instanceof UCubeScriptDO || uModelDO instanceof USolveDO)
    {
      return this.getNoneRefreshMethodLookup();
    }

    return getAllRefreshMethodLookup();
  }

  /**
   * @return Lookup for Refresh methods
   */
  public Lookup getAllRefreshMethodLookup()
  {
    if (allRefreshMethodLookup == null)
    {
      allRefreshMethodLookup = new Lookup();
      allRefreshMethodLookup.add("COMPLETE", ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.METHOD_COMPLETE.COMBOBOX")); //$NON-NLS-1$
      allRefreshMethodLookup.add("FAST", ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.METHOD_FAST.COMBOBOX")); //$NON-NLS-1$
      allRefreshMethodLookup.add("FORCE", ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.METHOD_FORCE.COMBOBOX")); //$NON-NLS-1$
      allRefreshMethodLookup.add(UBuildRefreshMethodsPagePanel.PARTITION_CHANGE_TRACKING_KEY, ResourceUtils.getString("BUILD_WIZARD.PAGE.REFRESH_METHOD.PARTITION_CHANGE_TRACKING")); //$NON-NLS-1$
      allRefreshMethodLookup.add(UBuildRefreshMethodsPagePanel.FAST_SOLVE_KEY, ResourceUtils.getString("BUILD_WIZARD.PAGE.REFRESH_METHOD.FAST_SOLVE")); //$NON-NLS-1$
    }
    return allRefreshMethodLookup;
  }

  /**
   * @return Lookup from refresh method keys to refresh codes
   */
  public Lookup getAllRefreshCodeLookup()
  {
    if (allRefreshCodeLookup == null)
    {
      allRefreshCodeLookup = new Lookup();
      allRefreshCodeLookup.add("COMPLETE", "C");
      allRefreshCodeLookup.add("FAST", "F");
      allRefreshCodeLookup.add("FORCE", "?");
      allRefreshCodeLookup.add(UBuildRefreshMethodsPagePanel.PARTITION_CHANGE_TRACKING_KEY, "P");
      allRefreshCodeLookup.add(UBuildRefreshMethodsPagePanel.FAST_SOLVE_KEY, "S");
    }
    return allRefreshCodeLookup;
  }

  /**
   * @return Lookup for Dimensions.
   */
  public Lookup getDimensionRefreshMethodLookup()
  {
    if (dimRefreshMethodLookup == null)
    {
      dimRefreshMethodLookup = new Lookup();
      dimRefreshMethodLookup.add("COMPLETE", ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.METHOD_COMPLETE.COMBOBOX")); //$NON-NLS-1$
    }
    return dimRefreshMethodLookup;
  }

  /**
   * @return Lookup for Cubes.
   */
  public Lookup getCompleteRefreshMethodLookup()
  {
    if (completeRefreshMethodLookup == null)
    {
      completeRefreshMethodLookup = new Lookup();
      completeRefreshMethodLookup.add("COMPLETE", ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.METHOD_COMPLETE.COMBOBOX")); //$NON-NLS-1$
      completeRefreshMethodLookup.add("FORCE", ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.METHOD_FORCE.COMBOBOX")); //$NON-NLS-1$
      completeRefreshMethodLookup.add(UBuildRefreshMethodsPagePanel.FAST_SOLVE_KEY, ResourceUtils.getString("BUILD_WIZARD.PAGE.REFRESH_METHOD.FAST_SOLVE")); //$NON-NLS-1$
    }
    return completeRefreshMethodLookup;
  }

  /**
   * @return Lookup for None refreshable objects
   */
  public Lookup getNoneRefreshMethodLookup()
  {
    if (noneRefreshMethodLookup == null)
    {
      noneRefreshMethodLookup = new Lookup();
      noneRefreshMethodLookup.add("COMPLETE", ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.METHOD_COMPLETE.COMBOBOX")); //$NON-NLS-1$
      noneRefreshMethodLookup.add(UBuildRefreshMethodsPagePanel.FAST_SOLVE_KEY, ResourceUtils.getString("BUILD_WIZARD.PAGE.REFRESH_METHOD.FAST_SOLVE")); //$NON-NLS-1$
    }

    return noneRefreshMethodLookup;
  }

  /**
   * @return Lookup for none fast refreshable cubes.
   */
  public Lookup getNoFastRefreshMethodLookup()
  {
    if (noFastRefreshMethodLookup == null)
    {
      noFastRefreshMethodLookup = new Lookup();
      noFastRefreshMethodLookup.add("COMPLETE", ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.METHOD_COMPLETE.COMBOBOX")); //$NON-NLS-1$
      noFastRefreshMethodLookup.add("FORCE", ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.METHOD_FORCE.COMBOBOX")); //$NON-NLS-1$
    }

    return noFastRefreshMethodLookup;
  }

  /**
   * Rebuilds the table only when the build properties hold no refresh method string; otherwise the
   * existing rows are kept. For candidate i, the letter at index i of the wizard's default codes
   * picks the method. The object's type then decides the display type, load and sort labels and
   * build specification, and a row is appended. Measures of the same cube are merged into a single
   * cube row.
   */
  public void setRefreshMethodsPagePanelInputs()
  {
    String methodName = "UBuildRefreshMethodsPagePanel.setRefreshMethodsPagePanelInputs"; //$NON-NLS-1$

    //
    // the candidates exist here, we're not trying to load a previous refresh
    // method list so lets display it.
    //
    if (wizard.getBuildProperties().getRefreshMethod() == null)
    {
      // Old rows are removed first so a repeated call does not append a second copy.
      // mapCubeMeasures is reset for the same reason, because it decides whether a later measure
      // joins an existing cube row.
      if (m_tableModel.getRowCount() > 0)
      {
        m_tableModel.removeRows(0, m_tableModel.getRowCount());
      }
      this.mapCubeMeasures = new HashMap();
      Vector candidates = wizard.getBuildCandidates();
      String codes = wizard.getDefaultRefreshCodes();
      // row counts table rows and can fall behind i: a measure whose cube already has a row adds
      // none. That is why row, not i, supplies the order numbers.
      int row = 0;
      dimRowCount = 0;

      for (int i = 0; i < candidates.size(); i++)
      {
        //
        // set the defaults.
        //
        String method = "COMPLETE";
        // These are the defaults for a row. A letter outside C, F, ?, P and S leaves the method at
        // COMPLETE but keeps that letter as the row's code.
        String code = "C";
        String value = getAllRefreshMethodLookup().getValue("COMPLETE");
        String objType = "";
        Object spec = null;
        String buildSpecName = "";
        UCubeScriptDO ucsdo = null;
        String loadOptionLabel = "";
        String sortOn = "";

        // The default code string needs at least one letter per candidate, since candidate i reads
        // the letter at index i. A shorter string makes substring throw
        // StringIndexOutOfBoundsException.
        UModelDO uModelDO = (UModelDO) candidates.elementAt(i);

        //
        // we have to analyze by letter
        //
        code = codes.substring(i, i + 1);

        // Letters map as follows: C to COMPLETE, F to FAST, ? to FORCE, P to PCT and S to FS.
        // Letters are compared ignoring case.
        if (code.equalsIgnoreCase("C"))
        {
          method = "COMPLETE";
        }
        else if (code.equalsIgnoreCase("F"))
        {
          // check to see if its fast refreshable
          try
          {
            // For F, the owning cube is taken from a cube, measure or cube script row. If that
            // cube's MV is not fast refreshable, both method and code are downgraded; for example,
            // F on such a cube is stored as COMPLETE with code C.
            UCubeDO ucdo = null;

            if (uModelDO instanceof UCubeDO)
            {
              ucdo = (UCubeDO) uModelDO;
            }
            else if (uModelDO instanceof UMeasureDO)
            {
              ucdo = ((UMeasureDO) uModelDO).getCubeDO();
            }
            else if (uModelDO instanceof UCubeScriptDO)
            {
              ucdo = ((UCubeScriptDO) uModelDO).getCubeDO();
            }

            if (ucdo.getUCubeMVDO().isFastRefreshable())
            {
              method = "FAST";
            }
            else
            {
              method = "COMPLETE";
              code = "C";
            }
          }
          catch (SQLException sqle)
          {
            Logger.logError(methodName, sqle);
            MiscUtils.showError(sqle);
          }
          catch (Exception e)
          {
            Logger.logError(methodName, e);
            MiscUtils.showError(e);
          }
        }
        else if (code.equalsIgnoreCase("?"))
        {
          method = "FORCE";
        }
        else if (code.equalsIgnoreCase("P"))
        {
          method = UBuildRefreshMethodsPagePanel.PARTITION_CHANGE_TRACKING_KEY;
        }
        else if (code.equalsIgnoreCase("S"))
        {
          method = UBuildRefreshMethodsPagePanel.FAST_SOLVE_KEY;
        }

        // A dimension row raises dimRowCount. Its load label is Synch when the wizard has load
        // synch on for it, Retain when the option is RETAIN, and No Synch for any other option or
        // none. The sort label is yes or no from the wizard, and the type label changes to the
        // dimension MV label when the dimension's MV is on.
        if (uModelDO instanceof UDimensionDO)
        {
          UDimensionDO udo = (UDimensionDO) uModelDO;
          objType = ResourceUtils.getString("DISPLAY_TYPE.ORACLE.OLAP.AWM.DATAOBJECT.OLAPI.UDIMENSIONDO"); //$NON-NLS-1$
          dimRowCount++;
          String option = wizard.getLoadOption(udo);

          if (wizard.isLoadSynchOn(udo))
          {
            loadOptionLabel = ResourceUtils.getString("BUILD_WIZARD.PAGE.REFRESH_METHOD.OBJECT_LOADSYNCH");
          }
          else if (option != null)
          {
            if (option.equalsIgnoreCase("RETAIN"))
            {
              loadOptionLabel = ResourceUtils.getString("BUILD_WIZARD.PAGE.REFRESH_METHOD.OBJECT_LOADRETAIN");
            }
            else
            {
              loadOptionLabel = ResourceUtils.getString("BUILD_WIZARD.PAGE.REFRESH_METHOD.OBJECT_LOADNOSYNCH");
            }
          }
          else
          {
            loadOptionLabel = ResourceUtils.getString("BUILD_WIZARD.PAGE.REFRESH_METHOD.OBJECT_LOADNOSYNCH");
          }

          if (wizard.isSortOn(udo))
          {
            sortOn = ResourceUtils.getString("BUILD_WIZARD.BUILD.REVIEW_OBJECTS.DELETE_YES");
          }
          else
          {
            sortOn = ResourceUtils.getString("BUILD_WIZARD.BUILD.REVIEW_OBJECTS.DELETE_NO");
          }

          if (udo.isMVOn())
          {
            objType = ResourceUtils.getString("BUILD_WIZARD.PAGE.REFRESH_METHOD.DIMENSION_MV");
          }
        }
        else if (uModelDO instanceof UCubeDO)
        {
          // A cube row shows the default build specification's name. It keeps a UCubeScriptDO
          // wrapping that specification in the hidden build-spec column and caches the cube's
          // scripts by ID for the cube-script combo box.
          UCubeDO ucdo = (UCubeDO) uModelDO;
          List cubeScripts = new ArrayList();
          BuildSpecification spec1;

          // The cast needs the cube's organization to be an AWCubeOrganization. spec1 may be null;
          // buildSpecName then stays empty, while a UCubeScriptDO is still built from it.
          spec1 = ((AWCubeOrganization) ucdo.getCube().getOrganization()).getDefaultBuildSpecification();

          if (spec1 != null)
          {
            buildSpecName = spec1.getName();
          }

          // If cloning fails, the error is logged and shown, ucsdo stays null and an empty script
          // list is cached for the cube.
          try
          {
            ucsdo = new UCubeScriptDO(ucdo.getWorkspaceDO(), ucdo, spec1);
            cubeScripts = ucdo.getCubeScriptDOs();
          }
          catch (CloneNotSupportedException cne)
          {
            Logger.logError(methodName, cne);
            MiscUtils.showError(cne);
          }

          objType = ResourceUtils.getString("DISPLAY_TYPE.ORACLE.OLAP.AWM.DATAOBJECT.OLAPI.UCUBEDO"); //$NON-NLS-1$

          if (ucdo.isMVOn())
          {
            objType = ResourceUtils.getString("BUILD_WIZARD.PAGE.REFRESH_METHOD.CUBE_MV");
          }

          this.mapAllCubeCubeScripts.put(ucdo.getID(), cubeScripts);
        }
        else if (uModelDO instanceof UMeasureDO)
        {
          // The first measure of a cube creates that cube's row. Later measures of the same cube
          // are only added to its list and create no row. For example, measures M1 and M2 of cube
          // C give one row for C with mapCubeMeasures[C] = [M1, M2]; the code letter read for M2
          // is not stored anywhere.
          UMeasureDO udo = (UMeasureDO) uModelDO;
          UCubeDO ucdo = udo.getCubeDO();
          List cubeScripts = new ArrayList();
          BuildSpecification spec1;

          spec1 = ((AWCubeOrganization) ucdo.getCube().getOrganization()).getDefaultBuildSpecification();

          if (spec1 != null)
          {
            buildSpecName = spec1.getName();
          }

          String cubeID = ucdo.getID();
          List measures = new ArrayList();

          // check to see whether we have inserted the cube before.
          if (mapCubeMeasures.containsKey(cubeID))
          {
            measures = mapCubeMeasures.get(cubeID);
            measures.add(udo);
            mapCubeMeasures.put(cubeID, measures);

            // continue skips row++ and the row writes, so the order numbers stay contiguous.
            continue;
          }
          else
          {
            measures.add(udo);
            mapCubeMeasures.put(cubeID, measures);
          }

          // From here on the row holds the cube itself, so its name, its hidden object and every
          // later type check treat it as a cube row.
          uModelDO = ucdo;
          objType = ResourceUtils.getString("DISPLAY_TYPE.ORACLE.OLAP.AWM.DATAOBJECT.OLAPI.UCUBEDO"); //$NON-NLS-1$

          if (ucdo.isMVOn())
          {
            objType = ResourceUtils.getString("BUILD_WIZARD.PAGE.REFRESH_METHOD.CUBE_MV");
          }

          try
          {
            ucsdo = new UCubeScriptDO(ucdo.getWorkspaceDO(), ucdo, spec1);
            cubeScripts = ucdo.getCubeScriptDOs();
          }
          catch (CloneNotSupportedException cne)
          {
            Logger.logError(methodName, cne);
            MiscUtils.showError(cne);
          }

          this.mapAllCubeCubeScripts.put(cubeID, cubeScripts);
        }
        else if (uModelDO instanceof UCubeScriptDO)
        {
          // A cube script row gets only a type label, with no build specification, load label or
          // sort label.
          objType = ResourceUtils.getString("DISPLAY_TYPE.ORACLE.OLAP.AWM.DATAOBJECT.OLAPI.UCUBESCRIPTDO"); //$NON-NLS-1$
        }

        // The visible label always comes from the full method lookup, even when the row's combo
        // box will offer fewer choices.
        value = getAllRefreshMethodLookup().getValue(method);

        // Visible columns get the order number, labels and method. The hidden columns get the
        // object, the code letter and the build-spec DO, which setRefreshMethodCodesAndCandidates
        // reads back.
        this.m_tableModel.addRows(row, 1);
        m_tableModel.setData(COL_OBJECT_ORDER, row, Integer.toString(row + 1));
        m_tableModel.setData(COL_OBJECT_NAME, row, uModelDO.getName());
        m_tableModel.setData(COL_OBJECT_TYPE, row, objType);
        m_tableModel.setData(COL_OBJECT_SYNCH_FLAG, row, loadOptionLabel);
        m_tableModel.setData(COL_OBJECT_SORT_FLAG, row, sortOn);
        m_tableModel.setData(COL_OBJECT_METHOD, row, value);
        m_tableModel.setData(COL_OBJECT, row, uModelDO);
        m_tableModel.setData(COL_OBJECT_REFRESH_CODE, row, code);
        m_tableModel.setData(COL_OBJECT_CUBESCRIPT, row, buildSpecName);
        m_tableModel.setData(COL_OBJECT_BUILDSPEC, row, ucsdo);
        row++;
      }
    }

    // set default for autoOrder.
    autoOrderCheckBox.setSelected(this.getBuildWizard().getBuildProperties().getAutomaticOrder());
  }

  /**
   * Walks the rows top to bottom in their current, possibly reordered, order. It builds the
   * candidate list, writes the joined refresh codes to the build properties, and returns the
   * joined validation errors, which are empty when every checked script is valid. Because the
   * refresh method is now set, a later setRefreshMethodsPagePanelInputs call leaves the table as
   * it is.
   */
  public String setRefreshMethodCodesAndCandidates()
  {
    String methodName = "UBuildRefreshMethodsPagePanel.setRefreshMethodCodesAndCandidates"; //$NON-NLS-1$

    int rows = m_tableModel.getRowCount();
    Vector fastCandidates = new Vector();
    StringBuffer refreshList = new StringBuffer();
    String code = "";
    String errors = "";


    for (int row = 0; row < rows; row++)
    {
      // What UMODELDO are we processing?
      UModelDO uModelDO = (UModelDO) m_tableModel.getData(COL_OBJECT, row);

      // Is it a cube?  Cube via MV or cube processing using a cubescript?
      //
      if (uModelDO instanceof UCubeDO)
      {
        // The default build specification's name is compared, ignoring case, with the script
        // chosen in the row. If there is no default specification, the row counts as unchanged.
        UCubeDO ucdo = (UCubeDO) uModelDO;
        BuildSpecification spec1;
        spec1 = ((AWCubeOrganization) ucdo.getCube().getOrganization()).getDefaultBuildSpecification();
        UCubeScriptDO ucsdo = (UCubeScriptDO) m_tableModel.getData(COL_OBJECT_BUILDSPEC, row);
        boolean isBuildSpecEqual = true;

        if (spec1 != null)
        {
          if (!spec1.getName().equalsIgnoreCase(ucsdo.getName()))
          {
            isBuildSpecEqual = false;
          }
        }

        if (isBuildSpecEqual)
        {
          // Only some measures were picked, so a new specification is built that covers just those
          // measures. The cube script the row was given is replaced here.
          if (!this.isAllCubeMeasuresSelected(ucdo))
          {
            List measures = this.mapCubeMeasures.get(ucdo.getID());
            List cmeasures = new ArrayList();

            for (Iterator it = measures.iterator(); it.hasNext(); )
            {
              UMeasureDO umdo = (UMeasureDO) it.next();
              cmeasures.add(umdo.getMeasure());
            }

            SymmetricCondition sc = new SymmetricCondition(new ArrayList(), new ArrayList());
            List cmds = new ArrayList();
            List gcmds = new ArrayList();
            // Uses the simple commands of the default build spec, otherwise
            // a synch load followed by a solve.
            boolean complexBuildSpec = false;

            // complexBuildSpec ends true only when a default specification exists and every one of
            // its commands is a SimpleCommand; then those commands are reused. Otherwise the list
            // is rebuilt as LoadCommand.SYNCH then SolveCommand.SOLVE. For example, a
            // specification of two simple commands and one group command ends false and uses SYNCH
            // and SOLVE.
            if (spec1 != null)
            {
              complexBuildSpec = true;
              BuildCommand[] ocmds = spec1.getCommands();

              for (int i = 0; i < ocmds.length; i++)
              {
                if (ocmds[i] instanceof SimpleCommand)
                {
                  cmds.add((SimpleCommand) ocmds[i]);
                }
                else
                {
                  // We only want simple commands for simplicity.
                  complexBuildSpec = false;
                }
              }
            }

            if (complexBuildSpec == false)
            {
              cmds = new ArrayList();
              cmds.add(LoadCommand.SYNCH);
              cmds.add(SolveCommand.SOLVE);
            }
            // A default specification with no commands leaves cmds empty, so bs holds no group
            // command.
            if (cmds.size()!=0)
            {
              gcmds.add(new GroupCommand(cmds, sc, cmeasures));
            }

            BuildSpecification bs = new BuildSpecification("", gcmds);
            try
            {
              ucsdo = new UCubeScriptDO(ucdo.getWorkspaceDO(), ucdo, bs);
              // A valid script joins the candidates. An invalid one adds its errors to the
              // returned text, and its row contributes no candidate, though its code letter is
              // still appended.
              if (ucsdo.isValid())
              {
                fastCandidates.add(ucsdo);
              }
              else
              {
                errors += ucsdo.getErrors();
              }
            }
            catch (CloneNotSupportedException cne)
            {
              Logger.logError(methodName, cne);
              MiscUtils.showError(cne);
            }
          }
          else
          {
            // It's natural to use a direct reference to the cube once all measures are selected.

            if (ucsdo.isValid())
            {
              // Every measure is picked, so the cube itself is the candidate, while validity is
              // judged on the row's script DO.
              fastCandidates.add(ucdo);
            }
            else
            {
              errors += ucsdo.getErrors();
            }
          }
        }
        else
        {
          // the build spec is different, so the cubescript itself is processed.
          if (ucsdo.isValid())
          {
            // A different script was chosen, so that script's DO is processed instead of the cube.
            fastCandidates.add(ucsdo);
          }
          else
          {
            errors += ucsdo.getErrors();
          }
        }
      }

      // Is it a dimension?
      //
      else if (uModelDO instanceof UDimensionDO)
      {
        UDimensionDO udo = (UDimensionDO) uModelDO;
        // The load option is stored as its localized label, so it is matched against the same
        // resource strings. Any label other than Synch or Retain, including an empty one, becomes
        // NOSYNCH.
        String option = (String) m_tableModel.getData(COL_OBJECT_SYNCH_FLAG, row);

        if (option.equalsIgnoreCase(ResourceUtils.getString("BUILD_WIZARD.PAGE.REFRESH_METHOD.OBJECT_LOADSYNCH")))
        {
          wizard.setLoadOption(udo, "SYNCH");
        }
        else
        {
          if (option.equalsIgnoreCase(ResourceUtils.getString("BUILD_WIZARD.PAGE.REFRESH_METHOD.OBJECT_LOADRETAIN")))
          {
            wizard.setLoadOption(udo, "RETAIN");
          }
          else
          {
            wizard.setLoadOption(udo, "NOSYNCH");
          }
        }

        // Only the yes label turns sorting on; any other value turns it off.
        String sortOption =(String) m_tableModel.getData(COL_OBJECT_SORT_FLAG, row);

        if (sortOption.equalsIgnoreCase(ResourceUtils.getString("BUILD_WIZARD.BUILD.REVIEW_OBJECTS.DELETE_YES")))
        {
          wizard.setSortOn(udo, true);
        }
        else
        {
          wizard.setSortOn(udo, false);
        }

        fastCandidates.add(udo);
      }
      else
      {
        // Rows of any other type, such as cube scripts, are passed through as they are.
        fastCandidates.add(uModelDO);
      }

      // A code is appended for every row, so the string has one letter per row in the current
      // order. It can be shorter than the original candidate list when measures were merged.
      code =  (String) m_tableModel.getData(COL_OBJECT_REFRESH_CODE, row);

      refreshList.append(code);

    }

    this.getBuildWizard().getBuildProperties().setRefreshMethod(refreshList.toString());
    this.refreshCandidates = fastCandidates;

    return errors;
  }

  public Vector getRefreshCandidates()
  {
    return this.refreshCandidates;
  }

  /**
   * Keys join the cube ID and the script name so that entries from different cubes differ. The
   * values are the script names shown in the combo box. Dimension and cube script rows get an
   * empty lookup. A cube gets its cached scripts when its MV is cube-script compatible and every
   * measure is picked; otherwise it gets only the default specification's name, or nothing when
   * there is none.
   */
  public Lookup getCubeScriptLookup(int bcRow)
  {
    Lookup lkup = new Lookup();

    UModelDO umdo = (UModelDO) m_tableModel.getData(COL_OBJECT, bcRow);

    if (umdo instanceof UDimensionDO)
    {
      //no cubescript assoc'd with dims.
    }
    else if (umdo instanceof UCubeDO)
    {
      // all measures of a cube must be selected for its cube scripts to be
      // offered; otherwise only the default build specification is.

      UCubeDO ucdo = (UCubeDO) umdo;
      boolean isCubeScriptDOCandidate = this.isAllCubeMeasuresSelected(ucdo);

      if (ucdo.getUCubeMVDO().isCubeScriptCompatible() && isCubeScriptDOCandidate)
      {
        // Relies on the entry cached for this cube ID by setRefreshMethodsPagePanelInputs.
        List cubeScripts = this.mapAllCubeCubeScripts.get(ucdo.getID());

        for (Iterator cube = cubeScripts.iterator(); cube.hasNext(); )
        {
          UCubeScriptDO ucsdo = (UCubeScriptDO)cube.next();
          String spec = ucsdo.getName();

          // we need to be able to match these in the future.

          lkup.add(ucdo.getID()+spec, spec);
        }
      }
      else
      {
        BuildSpecification spec1;
        spec1 = ((AWCubeOrganization) ucdo.getCube().getOrganization()).getDefaultBuildSpecification();

        if (spec1!=null)
        {
          String spec = spec1.getName();
          lkup.add(ucdo.getID()+spec, spec);
        }
      }
    }
    else if (umdo instanceof UCubeScriptDO)
    {
      // no cubescripts offered for cubescripts.
    }

    return lkup;
  }

  /**
   * For a dimension whose MV option is NONE, offers Synch and No Synch, plus Retain when the
   * workspace supports it. Any other MV option offers Synch alone. Cube and cube script rows get
   * an empty lookup.
   */
  public Lookup getSynchLookup(int bcRow)
  {
    Lookup lkup = new Lookup();

    UModelDO umdo = (UModelDO) m_tableModel.getData(COL_OBJECT, bcRow);

    if (umdo instanceof UDimensionDO)
    {
      UDimensionDO udo = (UDimensionDO)umdo;

      String option = udo.getUDimensionMVDO().getMVOption();

      if (option.equalsIgnoreCase("NONE"))
      {
        lkup.add("SYNCH", ResourceUtils.getString("BUILD_WIZARD.PAGE.REFRESH_METHOD.OBJECT_LOADSYNCH"));
        lkup.add("NOSYNCH", ResourceUtils.getString("BUILD_WIZARD.PAGE.REFRESH_METHOD.OBJECT_LOADNOSYNCH"));
        // load retain is only offered when the workspace supports it.
        if (wizard.getWorkspaceDO().isLoadRetainSupported())
        {
          lkup.add("RETAIN", ResourceUtils.getString("BUILD_WIZARD.PAGE.REFRESH_METHOD.OBJECT_LOADRETAIN"));
        }
      }
      else
      {
        // can only do synch
        lkup.add("SYNCH", ResourceUtils.getString("BUILD_WIZARD.PAGE.REFRESH_METHOD.OBJECT_LOADSYNCH"));
      }
    }
    else if (umdo instanceof UCubeDO)
    {
      // no load options for cubes.
    }
    else if (umdo instanceof UCubeScriptDO)
    {
      // no load options for cubescripts.
    }

    return lkup;
  }

  /**
   * A dimension that is not time and supports sort options gets yes and no. Any other dimension
   * gets yes alone, and non-dimension rows get an empty lookup.
   */
  public Lookup getSortLookup(int bcRow)
  {
    Lookup lkup = new Lookup();

    UModelDO umdo = (UModelDO) m_tableModel.getData(COL_OBJECT, bcRow);

    if (umdo instanceof UDimensionDO)
    {
      UDimensionDO udo = (UDimensionDO)umdo;

      // can't do time
      if ((!udo.isTime()) && (udo.isSortOptionsSupported()))
      {
        lkup.add(SORT_YES_KEY, ResourceUtils.getString("BUILD_WIZARD.BUILD.REVIEW_OBJECTS.DELETE_YES"));
        lkup.add(SORT_NO_KEY, ResourceUtils.getString("BUILD_WIZARD.BUILD.REVIEW_OBJECTS.DELETE_NO"));
      }
      else
      {
        lkup.add(SORT_YES_KEY, ResourceUtils.getString("BUILD_WIZARD.BUILD.REVIEW_OBJECTS.DELETE_YES"));
      }
    }
    else if (umdo instanceof UCubeDO)
    {
      // no sort options for cubes.
    }
    else if (umdo instanceof UCubeScriptDO)
    {
      // no sort options for cubescripts.
    }

    return lkup;
  }

  /**
   * Returns the field itself, not a copy, so the input handler sees entries added later.
   */
  public Map<String, List<UCubeScriptDO>> getAllCubeScripts()
  {
    return this.mapAllCubeCubeScripts;
  }

  public Map<String, List<UMeasureDO>> getCubeMeasures()
  {
    return this.mapCubeMeasures;
  }

  /**
   * Returns true when the cube has no entry, for example when it came in as a cube rather than
   * through its measures. Otherwise it compares the number of picked entries with the cube's
   * measure count: 2 of 5 gives false. The count is of list entries, so a measure listed twice
   * counts twice.
   */
  public boolean isAllCubeMeasuresSelected(UCubeDO cube)
  {
    boolean isAllMeasures = true;

    if (this.mapCubeMeasures.containsKey(cube.getID()))
    {
      int number = this.mapCubeMeasures.get(cube.getID()).size();

      if (number !=cube.getMeasureDOs().size())
      {
        isAllMeasures = false;
      }
    }
    return isAllMeasures;
  }

  private void upButtonClicked()
  {
  }

  private void downButtonClicked()
  {
  }

  private void onFocusCell(int row, int column) {

  }

  /**
   * Swaps the focused row with the one below, in every column except the order column. It does
   * nothing at the last row, and it shows an error when the row is the last dimension row.
   * Example: with dimRowCount 3, row 2 is refused, while row 1 swaps with row 2. Focus and
   * selection then move to the destination, so the moved item stays selected for the next click.
   */
  private void moveRowSelectedDown(int rowClicked) {
    // move the row down here
    Object[] temp1 = new Object[this.m_numberOfColumns - 1];
    Object[] temp2 = new Object[this.m_numberOfColumns - 1];

    // don't allow the bottom of the grid to be crossed.
    if (rowClicked == (m_tableModel.getRowCount() - 1)) {
      return;
    }

    // don't allow the dimensions to cross the cube boundary.
    if (rowClicked == this.dimRowCount-1)
    {
      wizard.showErrorMessage(ResourceUtils.getString("BUILD_WIZARD.PAGE.REFRESH_METHOD.ORDER_ERROR_BELOW"), null);
      return;
    }

    // update the model
    int destinationRow = rowClicked + 1;

    // ensure the focus doesn't get lost
    Cell destinationCell = new Cell(grid.getFocusCell().column, destinationRow);
    grid.setFocusCell(destinationCell);

    // The temporary arrays have m_numberOfColumns-1 slots, with column i stored at index i-1, so
    // column 0 is never copied.
    for (int i = 1; i < this.m_numberOfColumns; i++) {
      temp1[i-1] = m_tableModel.getData(i, destinationRow);
    }

    for (int i = 1; i < this.m_numberOfColumns; i++) {
      temp2[i-1] = m_tableModel.getData(i, rowClicked);
    }

    for (int i = 1; i < this.m_numberOfColumns; i++) {
      m_tableModel.setData(i, destinationRow, temp2[i-1]);
    }

    for (int i = 1; i < this.m_numberOfColumns; i++) {
      m_tableModel.setData(i, rowClicked, temp1[i-1]);
    }

   try
   {
     grid.setSelection(new TwoDSelection(destinationCell));
     grid.setFocusCell(destinationCell);
   }
   catch (PropertyVetoException e)
   {
     Logger.logError("UBuildRefreshMethodsPagePanel.moveRowSelectedDown", e);
     MiscUtils.showError(e);
   }
  }

  /**
   * Mirror of moveRowSelectedDown. It refuses row 0, and refuses row dimRowCount, the first row
   * after the dimension block. Example: with dimRowCount 3, row 3 is refused and row 4 swaps with
   * row 3.
   */
  private void moveRowSelectedUp(int rowClicked)
  {
    if (rowClicked == 0) {
      return;
    }

    // don't allow the dimensions to cross the cube boundary.
    if (rowClicked == this.dimRowCount)
    {
      wizard.showErrorMessage(ResourceUtils.getString("BUILD_WIZARD.PAGE.REFRESH_METHOD.ORDER_ERROR_ABOVE"), null);
      return;
    }

      Object[] temp1 = new Object[this.m_numberOfColumns - 1];
      Object[] temp2 = new Object[this.m_numberOfColumns - 1];

      int destinationRow = rowClicked - 1;

      // ensure the focus doesn't get lost
      Cell destinationCell = new Cell(grid.getFocusCell().column, destinationRow);
      grid.setFocusCell(destinationCell);

      for (int i = 1; i < this.m_numberOfColumns; i++) {
        temp1[i-1] = m_tableModel.getData(i, destinationRow);
      }

      for (int i = 1; i < this.m_numberOfColumns; i++) {
        temp2[i-1] = m_tableModel.getData(i, rowClicked);
      }

      for (int i = 1; i < this.m_numberOfColumns; i++) {
        m_tableModel.setData(i, destinationRow, temp2[i-1]);
      }

      for (int i = 1; i < this.m_numberOfColumns; i++) {
        m_tableModel.setData(i, rowClicked, temp1[i-1]);
      }

      try
      {
        grid.setSelection(new TwoDSelection(destinationCell));
        grid.setFocusCell(destinationCell);

      }
      catch (PropertyVetoException e)
      {
        Logger.logError("UBuildRefreshMethodsPagePanel.moveRowSelectedDown", e);
        MiscUtils.showError(e);
      }

  } // end of moveRowSelectedUp()


  /**
   * JBInit
   */
  private void jbInit() {
    MultiLineLabel topLabel = new MultiLineLabel();
    topLabel.setTextWrapper(WordWrapper.getTextWrapper());
    topLabel.setText(ResourceUtils.getString("BUILD_WIZARD.PAGE.REFRESH_METHOD.TOP_LABEL")); //$NON-NLS-1$

    // Create an array with the names of the headings to be displayed in the column headings
    // The column headings correspond to the order in which the columns appear internally.
    String columnLabels[] =
      { ResourceUtils.getString("BUILD_WIZARD.PAGE.REFRESH_METHOD.OBJECT_ORDER"), //$NON-NLS-1$
        ResourceUtils.getString("BUILD_WIZARD.PAGE.REFRESH_METHOD.OBJECT_NAME"), //$NON-NLS-1$
        ResourceUtils.getString("BUILD_WIZARD.PAGE.REFRESH_METHOD.OBJECT_TYPE"), //$NON-NLS-1$
        ResourceUtils.getString("BUILD_WIZARD.PAGE.REFRESH_METHOD.OBJECT_LOADOPTIONS"), //$NON-NLS-1$
        ResourceUtils.getString("PAGED_QUERY_DIALOG.SORT_TOOLTIP"), //$NON-NLS-1$
        ResourceUtils.getString("BUILD_WIZARD.PAGE.REFRESH_METHOD.OBJECT_METHOD"), //$NON-NLS-1$
        ResourceUtils.getString("BUILD_WIZARD.PAGE.REFRESH_METHOD.CUBESCRIPT"), //$NON-NLS-1$
        "hidden.build_specification", //$NON-NLS-1$
        "hidden.object",
        "hidden.refresh_code"};//$NON-NLS-1$

    // Ten labels give ten columns, matching COL_ constants 0 to 9. The label order must stay in
    // step with those constants.
    this.m_numberOfColumns = columnLabels.length;

    /** Create Images **/
    upButton = new JButton(MiscUtils.getIconNoCache(IMAGE_UPARROW));
    downButton = new JButton(MiscUtils.getIconNoCache(IMAGE_DOWNARROW));

    // One handler instance serves the four editable columns and also supplies the cell tooltips.
    final GridCellRefreshMethodInputHandler handler = new GridCellRefreshMethodInputHandler(this);

    setOrderButtons(false);

    /** Add action listeners **/
    upButton.addActionListener(new java.awt.event.ActionListener(){
      public void actionPerformed(ActionEvent event) {
        // The button does nothing until some cell has been focused.
        if (rowClicked != -1)
        {
          moveRowSelectedUp(rowClicked);
          upButtonClicked();
        }
      }
    });

    downButton.addActionListener(new java.awt.event.ActionListener(){
      public void actionPerformed(ActionEvent event) {
        if (rowClicked != -1)
        {
          moveRowSelectedDown(rowClicked);
          downButtonClicked();
        }
      }
    });

    ArrayOneDModel arrayOneDModel = new ArrayOneDModel(columnLabels);

    // The model starts with zero rows; setRefreshMethodsPagePanelInputs adds them.
    m_tableModel = new ArrayTwoDModel(columnLabels.length, 0);
    m_table = new SpreadTable(m_tableModel, arrayOneDModel, null);

    m_table.setDefaultColumnWidth(175);
    m_table.setColumnWidth(COL_OBJECT_ORDER, 41);
    m_table.setColumnWidth(COL_OBJECT_NAME, 100);
    m_table.setColumnWidth(COL_OBJECT_TYPE, 90);
    m_table.setColumnWidth(COL_OBJECT_METHOD, 105);
    m_table.setColumnWidth(COL_OBJECT_SYNCH_FLAG, 130);
    m_table.setColumnWidth(COL_OBJECT_SORT_FLAG, 45);

    m_table.getGrid().setColumnCellInputHandler(COL_OBJECT_METHOD, handler);
    m_table.getGrid().setColumnCellInputHandler(COL_OBJECT_CUBESCRIPT, handler);
    m_table.getGrid().setColumnCellInputHandler(COL_OBJECT_SYNCH_FLAG, handler);
    m_table.getGrid().setColumnCellInputHandler(COL_OBJECT_SORT_FLAG, handler);
    m_table.getGrid().setToolTipManager(handler);

    // These three columns hold data for the page logic and are never shown.
    m_table.setColumnVisible(COL_OBJECT, false);
    m_table.setColumnVisible(COL_OBJECT_REFRESH_CODE, false);
    m_table.setColumnVisible(COL_OBJECT_BUILDSPEC, false);

    // The order column is shown only while manual ordering is in effect.
    if (this.getBuildWizard().getBuildProperties().getAutomaticOrder())
    {
      m_table.setColumnVisible(COL_OBJECT_ORDER, false);
    }
    // The sort column is hidden when the workspace does not support sort options, though the sort
    // labels are still filled in.
    if (!this.getBuildWizard().getWorkspaceDO().isSortOptionsSupported())
    {
      m_table.setColumnVisible(COL_OBJECT_SORT_FLAG, false);
    }

    grid = m_table.getGrid();

    GeneralGridSelectionManager ggsm = new GeneralGridSelectionManager(0, 1, 0);

    // This is the focusCell listener
    grid.addPropertyChangeListener("focusCell",
       new PropertyChangeListener()
       {
         // Records the focused row. When automatic ordering is off, it sets the buttons by
         // position: the top row can only move down, the bottom row only up, and any other row
         // both ways. Example: in a four-row table, row 3 disables down and enables up.
         public void propertyChange(PropertyChangeEvent evt)
         {
           if (evt.getPropertyName().equals("focusCell"))
           {
             // A null focus cell leaves rowClicked at its last value.
             if (grid.getFocusCell() == null)
               return;

             rowClicked = grid.getFocusCell().row;
             int columnClicked = grid.getFocusCell().column;
             onFocusCell(rowClicked, columnClicked);

             int rowMax = grid.getRowCount();

             // enable the order buttons according to the position of the focused row.
             if (!wizard.getBuildProperties().getAutomaticOrder())
             {
               if (rowClicked == 0)
               {
                 upButton.setEnabled(false);
                 downButton.setEnabled(true);
               }
               else if (rowClicked == rowMax - 1)
               {
                 downButton.setEnabled(false);
                 upButton.setEnabled(true);
               }
               else
               {
                 downButton.setEnabled(true);
                 upButton.setEnabled(true);
               }
             }
           } // end if focuscell
         } // end property change
       });

    grid.setGridSelectionManager(ggsm);

    ComplexAppearanceManager complexAppearanceManager = new ComplexAppearanceManager();

    grid.setAppearanceManager(complexAppearanceManager);

    // Get the header for the table and enable moving of items
    Header header = m_table.getColumnHeader();
    header.setCanMoveItems(true);

    GeneralHeaderSelectionManager ghsm = new GeneralHeaderSelectionManager(1);
    header.setHeaderSelectionManager(ghsm);

    header.setToolTipManager(new MyHeaderToolTipManager());

    MiscUtils.setNextFocusableComponent(header, grid);

    scrollPaneTable = new EWTScrollPane();

    scrollPaneTable.getViewport().add(m_table);

    setLayout(new GridBagLayout());

    scrollPaneTable.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    scrollPaneTable.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
    scrollPaneTable.setMinimumSize(new Dimension(300, 150));

    // This replaces the JCheckBox the field was created with, so setRefreshMethodsPagePanelInputs
    // later updates this replacement.
    autoOrderCheckBox = MiscUtils.NewJCheckBox("BUILD_WIZARD.PAGE.REFRESH_METHOD.AUTOMATIC_ORDER.LABEL"); //$NON-NLS-1$
    autoOrderCheckBox.setSelected(this.getBuildWizard().getBuildProperties().getAutomaticOrder());
    autoOrderCheckBox.addActionListener(new ActionListener(){
      public void actionPerformed(ActionEvent e)
      {
        boolean currentSelection = !getBuildWizard().getBuildProperties().getAutomaticOrder();
        getBuildWizard().getBuildProperties().setAutomaticOrder(currentSelection);
        // Turning automatic ordering on disables both buttons and hides the order column. Turning
        // it off shows the column and, if a cell has focus, applies the same position rule as the
        // focus listener.
        if (currentSelection)
        {
          downButton.setEnabled(false);
          upButton.setEnabled(false);
          m_table.setColumnVisible(COL_OBJECT_ORDER, false);
        }
        else
        {
          Cell selection = grid.getFocusCell();
          m_table.setColumnVisible(COL_OBJECT_ORDER, true);

          if (selection != null)
          {
            int focusRow = grid.getFocusCell().row;
            int rowMax =  grid.getRowCount();
            if (focusRow == 0)
            {
              upButton.setEnabled(false);
              downButton.setEnabled(true);
            }
            else if (focusRow == rowMax - 1)
            {
              downButton.setEnabled(false);
              upButton.setEnabled(true);
            }
            else
            {
              downButton.setEnabled(true);
              upButton.setEnabled(true);
            }
          }
        }
      }
    });

    // Layout: the label spans two columns in row 0, the table fills column 0 of row 1 and takes
    // the spare space, the button bar sits beside it, and the check box is in row 2.
    c.gridx = 0;
    c.gridy = 0;
    c.gridheight = 1;
    c.gridwidth = 2;

    c.weightx = 1.0;
    c.weighty = 0.0;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.anchor = GridBagConstraints.NORTH;
    c.insets = new Insets(5,0,0,0);
    add(topLabel, c);

    c.gridy = 1;
    c.gridwidth = 1;
    c.gridheight = 1;
    c.weightx = 1.0;
    c.weighty = 1.0;
    c.anchor = GridBagConstraints.CENTER;
    c.fill = GridBagConstraints.BOTH;
    c.insets = new Insets(5,0,0,0);
    add(scrollPaneTable, c);

    // A copy, so changes for the button bar and check box do not alter the field c.
    GridBagConstraints d = (GridBagConstraints) c.clone();

    upDownButtonBar = new ButtonBar();
    upDownButtonBar.setOrientation(ButtonBar.VERTICAL);
    upDownButtonBar.setAlignment(javax.swing.SwingConstants.CENTER);
    upDownButtonBar.add(upButton);
    upDownButtonBar.add(downButton);

    upButton.setMinimumSize(new Dimension(30,16));
    downButton.setMinimumSize(new Dimension(30,16));

    d.gridy = 1;
    d.gridx = 1;
    d.gridwidth = 1;
    d.gridheight = 1;
    d.weightx = 0.0;
    d.weighty = 0.0;
    d.insets = new Insets(0,5,0,0);
    d.fill = GridBagConstraints.HORIZONTAL;
    d.anchor = GridBagConstraints.CENTER;
    add(upDownButtonBar, d);

    d.gridy++;
    d.gridx = 0;
    d.insets = new Insets(5,0,0,0);
    d.anchor = GridBagConstraints.WEST;
    add(autoOrderCheckBox, d);

    enableUIOptions();

  } // end of jbinit()

  private void enableUIOptions()
  {
    BaseNode node = this.wizard.getLaunchNode();

    if (node instanceof UDimensionFolderNode)
    {
    }
    else if (node instanceof UDimensionNode)
    {

    }
  }

  private UBuildWizard getBuildWizard()
  {
    return this.wizard;
  }


/**
 * Column header tooltips: the load options and order columns get their own tooltip text, other
 * columns show their header label, and a label that is not a String gives no tip.
 */
class MyHeaderToolTipManager implements HeaderToolTipManager
{

  public String getItemToolTipValue(Header header, int item)
  {
    if (item == COL_OBJECT_SYNCH_FLAG)
    {
      return ResourceUtils.getString("BUILD_WIZARD.PAGE.REFRESH_METHOD.OBJECT_LOADOPTIONS_TOOLTIP");
    }
    if (item == COL_OBJECT_ORDER)
    {
      return ResourceUtils.getString("BUILD_WIZARD.PAGE.REFRESH_METHOD.OBJECT_ORDER_TOOLTIP");
    }

    Object value=header.getModel().getData(item);
    if (value instanceof String)
      return (String) value;
    return null;
  }
}
 /**
  * Decides per cell whether a combo box or no editor is used, and fills each combo box from the
  * panel's per-row lookups. As the combo boxes' ItemListener, it writes each pick into the shared
  * model. It remembers the grid, row and column of the last cell it was asked about, and
  * itemStateChanged writes to that cell.
  */
 class GridCellRefreshMethodInputHandler extends ProxyInputHandler implements ItemListener, GridToolTipManager {

   private UBuildRefreshMethodsPagePanel m_parentPanel = null;

  private Grid m_grid;
  /**
   * Set in getCellInputHandler; itemStateChanged uses them as the cell being edited.
   */
  private int m_row;
  private int m_column;

  /**
   * Wraps the null input handler as the child handler, then keeps a reference to the panel.
   */
  public GridCellRefreshMethodInputHandler(UBuildRefreshMethodsPagePanel p)
  {
    this(NullInputHandler.getCellInputHandler());
    m_parentPanel = p;
  }

  public GridCellRefreshMethodInputHandler(CellInputHandler childCellInputHandler)
  {
    super(childCellInputHandler);
  }

  /**
   * The event's state is not checked. A JComboBox fires a deselect for the old item before the
   * select for the new one, so the new item's values are written last. In the method column, the
   * label is mapped to its key through the full lookup and then to its code; picking the Fast
   * label, for example, stores code F in the hidden column.
   */
  public void itemStateChanged(ItemEvent item)
  {
    String selectedItem = (String) item.getItem();
    ArrayTwoDModel tableModel = (ArrayTwoDModel) m_grid.getModel();

    if (m_column == m_parentPanel.COL_OBJECT_METHOD)
    {
      Lookup methodList = m_parentPanel.getAllRefreshMethodLookup();
      Lookup codesList = m_parentPanel.getAllRefreshCodeLookup();

      String keyMethod = methodList.getKey(selectedItem);

      // A label that maps to no key, or to an empty key, leaves the code unchanged.
      if ((keyMethod!=null) && !(keyMethod.equalsIgnoreCase("")))
      {
        String code = codesList.getValue(keyMethod);
        tableModel.setData(m_parentPanel.COL_OBJECT_REFRESH_CODE, m_row, code);
      }
    }
    else if (m_column == m_parentPanel.COL_OBJECT_CUBESCRIPT)
    {
      // Finds the cached script whose name matches the pick, ignoring case, and stores it in the
      // hidden build-spec column; the first match wins. With no match, the previous DO stays.
      ArrayTwoDModel tableModel1 = m_parentPanel.m_tableModel;
      UModelDO umdo = (UModelDO) tableModel1.getData(m_parentPanel.COL_OBJECT, m_row);
      String selectedScript = selectedItem;

      if (umdo instanceof UCubeDO)
      {
        UCubeDO ucdo = (UCubeDO) umdo;
        Map<String, List<UCubeScriptDO>> cubeScripts = m_parentPanel.getAllCubeScripts();
        List cscripts = cubeScripts.get(ucdo.getID());
        for (Iterator scripts =cscripts.iterator(); scripts.hasNext();)
        {
          UCubeScriptDO ucsdo = (UCubeScriptDO) scripts.next();
          if (selectedScript.equalsIgnoreCase(ucsdo.getName()))
          {
            tableModel.setData(m_parentPanel.COL_OBJECT_BUILDSPEC, m_row, ucsdo);
            break;
          }
        }
      }
    }
    else if (m_column == m_parentPanel.COL_OBJECT_SYNCH_FLAG)
    {
      // Only dimension rows store the picked load label; the label is stored as shown.
      ArrayTwoDModel tableModel1 = m_parentPanel.m_tableModel;
      UModelDO umdo = (UModelDO) tableModel1.getData(m_parentPanel.COL_OBJECT, m_row);

      if (umdo instanceof UDimensionDO)
      {
        tableModel.setData(m_parentPanel.COL_OBJECT_SYNCH_FLAG, m_row, selectedItem);
      }
    }
    else if (m_column == m_parentPanel.COL_OBJECT_SORT_FLAG)
    {
      ArrayTwoDModel tableModel1 = m_parentPanel.m_tableModel;
      UModelDO umdo = (UModelDO) tableModel1.getData(m_parentPanel.COL_OBJECT, m_row);

      if (umdo instanceof UDimensionDO)
      {
        tableModel.setData(m_parentPanel.COL_OBJECT_SORT_FLAG, m_row, selectedItem);
      }
    }
  }

  /**
   * Returns the null handler while the table is empty. Dimension rows get combo boxes in the load,
   * method and sort columns. Other rows get them in the method column and, for cubes only, the
   * cube-script column. Every other cell gets no editor, and each call creates a new
   * ComboBoxInputHandler.
   */
  public CellInputHandler getCellInputHandler(Grid grid, int column, int row)
  {
    // don't show the combo box controls if the grid data is not set yet.
    if (m_parentPanel.m_tableModel.getRowCount()<1)
    {
      return NullInputHandler.getCellInputHandler();
    }

    // Recorded before the editor is built so that a later pick is written to this cell.
    m_column = column ;
    m_row = row;
    m_grid = grid;

    ArrayTwoDModel tableModel = m_parentPanel.m_tableModel;
    UModelDO umdo = (UModelDO) tableModel.getData(m_parentPanel.COL_OBJECT, row);

    // is it a dimension, cube or cubescript?
    if (umdo instanceof UDimensionDO)
    {
      if ((column == m_parentPanel.COL_OBJECT_SYNCH_FLAG) ||
          (column == m_parentPanel.COL_OBJECT_METHOD) ||
          (column == m_parentPanel.COL_OBJECT_SORT_FLAG))
      {
        ComboBoxInputHandler response = new ComboBoxInputHandler();

        JComboBox cbox = (JComboBox)response.getEditControl(grid, column, row);

        // Remove the old listener so that it is registered only once.
        cbox.removeItemListener(this);

        // Add this listener to the combobox.  This listener does all the event handling.
        cbox.addItemListener(this);

        if (column == m_parentPanel.COL_OBJECT_SYNCH_FLAG)
        {
          // set the items that should be shown in the combobox
          response.setItems(m_parentPanel.getSynchLookup(row).getValues());

          return response;
        }
        else if (column == m_parentPanel.COL_OBJECT_METHOD)
        {
          // set the items that should be shown in the combobox
          response.setItems(m_parentPanel.getRefreshMethodLookup(row).getValues());

          return response;
        }
        else if (column == m_parentPanel.COL_OBJECT_SORT_FLAG)
        {
          // set the items that should be shown in the combobox
          response.setItems(m_parentPanel.getSortLookup(row).getValues());

          return response;
        }
      }
    }
    else
    {
     if ((column == m_parentPanel.COL_OBJECT_CUBESCRIPT) ||
         (column == m_parentPanel.COL_OBJECT_METHOD))
     {
       ComboBoxInputHandler response = new ComboBoxInputHandler();

       JComboBox cbox = (JComboBox)response.getEditControl(grid, column, row);

       // Remove the old listener so that it is registered only once.
       cbox.removeItemListener(this);

       // Add this listener to the combobox.  This listener does all the event handling.
       cbox.addItemListener(this);

       if (column == m_parentPanel.COL_OBJECT_METHOD)
       {
         // set the items that should be shown in the combobox
         response.setItems(m_parentPanel.getRefreshMethodLookup(row).getValues());

         return response;
       }
       else if (column == m_parentPanel.COL_OBJECT_CUBESCRIPT)
       {
         if (umdo instanceof UCubeDO)
         {
           // set the items that should be shown in the combobox
           response.setItems(m_parentPanel.getCubeScriptLookup(row).getValues());
           return response;
         }
       }
     }
    }

    return NullInputHandler.getCellInputHandler();
  }


   // Return tooltip for a cell that will be displayed whenever the mouse rests over
   // that spot momentarily.  Cell coordinates are in model coordinates
   public String getCellToolTipValue(Grid grid, int column, int row)
   {
     ArrayTwoDModel tableModel = m_parentPanel.m_tableModel;
     UModelDO umdo = (UModelDO) tableModel.getData(m_parentPanel.COL_OBJECT, row);
     String response = null;

     Object cubescript = m_parentPanel.m_tableModel.getData(column, row);
     if (cubescript instanceof String)
     {
       response = (String) cubescript;
     }

     // we don't want an empty tip to be displayed.
     if (response.equalsIgnoreCase(""))
     {
       response = null;
     }

     // A load label with no matching tooltip text gets no tip.
     if ((response !=null) && (column == m_parentPanel.COL_OBJECT_SYNCH_FLAG))
     {
       if (response.equalsIgnoreCase(ResourceUtils.getString("BUILD_WIZARD.PAGE.REFRESH_METHOD.OBJECT_LOADSYNCH")))
       {
         response = ResourceUtils.getString("BUILD_WIZARD.PAGE.REFRESH_METHOD.OBJECT_LOADSYNCH_TOOLTIP");
       }
       else if (response.equalsIgnoreCase(ResourceUtils.getString("BUILD_WIZARD.PAGE.REFRESH_METHOD.OBJECT_LOADNOSYNCH")))
       {
         response = ResourceUtils.getString("BUILD_WIZARD.PAGE.REFRESH_METHOD.OBJECT_LOADNOSYNCH_TOOLTIP");
       }
       else if (response.equalsIgnoreCase(ResourceUtils.getString("BUILD_WIZARD.PAGE.REFRESH_METHOD.OBJECT_LOADRETAIN")))
       {
         response = ResourceUtils.getString("BUILD_WIZARD.PAGE.REFRESH_METHOD.OBJECT_LOADRETAIN_TOOLTIP");
       }
       else
       {
         // no tooltip for other values.
         response = null;
       }
     }

     // When the hidden build-spec DO is null, the cell text remains the tip.
     if ((umdo instanceof UCubeDO) && (column == m_parentPanel.COL_OBJECT_CUBESCRIPT))
     {
       UCubeScriptDO ucs = (UCubeScriptDO) m_parentPanel.m_tableModel.getData(UBuildRefreshMethodsPagePanel.COL_OBJECT_BUILDSPEC, row);

       if (ucs !=null)
       {
         response = ucs.getBuildSpecification().toSyntax();
       }
     }


      return response;
   }
  }


}
