/*
 * Runs a modal dialog that lets a user tick measures of one cube and calculation templates,
 * previews the names and expressions each ticked pair would produce, and creates them through a
 * CalcCreator when OK is pressed. The constructor reloads the schema metadata into a private
 * Schema, finds the cube's time dimension and its level-based hierarchies, and fills a check-box
 * list of measures. It then loads the built-in calcs.xml rules, applies any calc and naming
 * template paths stored in Preferences, and builds the UI. The field calcList is the shared state:
 * loading a template replaces it, the merge helpers fold the previous list back in, and
 * setupAndDisplayCalcs turns its groups into CalcGroupHyperViews whose CalcViews are read by
 * preview, naming and creation. Measure and calc check boxes, view property changes and tab
 * switches all lead to updatePreviewTable; OK leads to create, which validates, creates, commits,
 * stores template paths and disposes.
 */
package oracle.olap.app.calcfactory.ui;

import java.awt.Cursor;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.DefaultTableModel;

import oracle.bali.ewt.button.ButtonBar;
import oracle.bali.ewt.button.DialogButtonBar;
import oracle.bali.share.nls.StringUtils;
import oracle.olap.app.JavaXMLBind;
import oracle.olap.app.Preferences;
import oracle.olap.app.Resources;
import oracle.olap.app.UISettings;
import oracle.olap.app.calcfactory.calclist.Calc;
import oracle.olap.app.calcfactory.calclist.CalcGroup;
import oracle.olap.app.calcfactory.calclist.CalcList;
import oracle.olap.app.calcfactory.calclist.CalcNameFormat;
import oracle.olap.app.calcfactory.calcview.CalcGroupHyperView;
import oracle.olap.app.calcfactory.calcview.CalcMetadata;
import oracle.olap.app.calcfactory.generator.CalcCreator;
import oracle.olap.app.calcfactory.stringexpr.NameSyntaxParseException;
import oracle.olap.app.calcfactory.stringexpr.StringExprParser;
import oracle.olap.app.db.Database;
import oracle.olap.app.olapmetadata.Cube;
import oracle.olap.app.olapmetadata.Dimension;
import oracle.olap.app.olapmetadata.Measure;
import oracle.olap.app.olapmetadata.OLAPMetadataReader;
import oracle.olap.app.olapmetadata.Schema;
import oracle.olap.app.ui.CheckBoxList;
import oracle.olap.app.ui.HelpProvider;
import oracle.olap.app.ui.MultiLineTextArea;
import oracle.olapi.transaction.CommitWarningsException;

/**
 * Acts as the PropertyChangeListener registered on every calc group view and as the ActionListener
 * for the OK, Cancel and Help buttons and their keyboard shortcuts, so both kinds of event arrive
 * at the two interface methods below.
 */
public class CalcFactoryDialog extends JDialog
  implements PropertyChangeListener, ActionListener {

  private JPanel                                mainPanel;
  private JLabel                                hierarchyLabel;
  /**
   * Lists the level-based hierarchies of the time dimension; it is hidden when there are none.
   */
  private AlwaysSelectableComboBox              hierarchyComboBox;
  /**
   * Holds hierarchy names, not hierarchy objects, so hierarchySelectionChanged has to look the
   * chosen name up again in the time dimension.
   */
  private DefaultComboBoxModel                  timeHierarchyComboBoxModel;
  private JLabel                                timeDimensionLabel;
  /**
   * Stays empty when the cube has no time dimension, and the constructor uses that empty text as
   * its test for hiding the time-dimension labels.
   */
  private JLabel                                timeDimensionNameLabel;
  private JButton                               helpButton;

  private Preferences                           preferences;
  private Database                              database;
  private Schema                                schema;
  private Cube                                  cube;
  private Dimension                             timeDimension;
  private Frame                                 parentFrame;
  /**
   * Holds the rules from the built-in calcs.xml; the "use default" calc action puts it back into
   * calcList, and the "use default" naming action reloads and replaces it.
   */
  private CalcList                              defaultCalcList;
  /**
   * Holds the current rules. Template loading replaces it, callers read it right after each load,
   * and setupAndDisplayCalcs builds the displayed views from its groups.
   */
  private CalcList                              calcList;
  /**
   * Each element is a JCheckBox labelled with a measure name; the ticked boxes decide which
   * measures are previewed, created and saved.
   */
  private DefaultListModel                      measureListModel;
  private CheckBoxList                          measureList;
  /**
   * Rebuilt from scratch by every setupAndDisplayCalcs call and null before the first one, so
   * methods that walk it must not run before the constructor reaches that call.
   */
  private List<CalcGroupHyperView>              calcGroupHyperViews;
  private JPanel                                calcCheckBoxPanel;
  private JPanel                                calcCheckBoxScrollPanel;
  private JLabel                                previewLabel;
  private JTable                                previewTable;
  private DefaultTableModel                     previewTableModel;
  private JLabel                                nameTemplateFileLabel;
  private JLabel                                calcTemplateFileLabel;
  private NamingPanel                           namingPanel;
  private int                                   prevTabIndex;
  /**
   * Set to true only by cancel(), so isCancel tells the caller whether the dialog was dismissed
   * rather than completed.
   */
  private boolean                               cancel;
  private CalcCreator                           calcCreator;
  private Resources                             resources;
  /**
   * Written to Preferences by create; it can hold a file path, an empty string after a failed
   * load, null after a cancelled chooser, or the localized default label after "use default".
   */
  private String                                calcTemplateFileName;
  /**
   * Set by a successful naming load or save; create stores it under CALC_NAME_FILE_NAME and writes
   * an empty string when it is null.
   */
  private String                                calcNameTemplateFileName;
  private HelpProvider                          helpProvider;

  /**
   * These commands are compared case-insensitively in actionPerformed; CANCEL_COMMAND and
   * HELP_COMMAND are also sent by the Escape, F1 and Help keys.
   */
  private final String OK_COMMAND        = "OK_ID";
  private final String CANCEL_COMMAND    = "CANCEL_ID";
  private final String HELP_COMMAND      = "HELP_ID";
  /**
   * Assigned in the constructor and passed to every XML binding call as the package whose classes
   * receive the bound elements.
   */
  static String NAME_PACKAGE_NAME;

  /**
   * Preference key for the directory that the file choosers open in.
   */
  private static String CALC_DIR = "calc.template.dir";
  /**
   * Preference key for the path of the last calc template.
   */
  private static String CALC_FILE_NAME = "calc.template";
  /**
   * Preference key for the path of the last naming template.
   */
  private static String CALC_NAME_FILE_NAME = "calc.name.template";

  /**
   * The cube argument must not be null because its schema name is read first. Exceptions from
   * metadata loading and NamingPanel construction are passed on to the caller.
   */
  public CalcFactoryDialog(Frame parent, Resources r, Preferences p, HelpProvider hp, Database d, CalcCreator c, Cube cube) throws Exception {
    super(parent);
    NAME_PACKAGE_NAME = "oracle.olap.app.calcfactory.calclist";
    parentFrame = parent;
    resources = r;
    preferences = p;
    database = d;
    calcCreator = c;
    helpProvider = hp;

    setTitle(getResourceString("CALCFACTORY.DLG.TITLE"));
    
    // Reload the metadata into a separate schema and cube used only by this dialog.
    schema = new Schema(cube.getSchema().getName());
    // Reads the metadata into the fresh schema, so changes made through this dialog's cube do not
    // touch the caller's cube object.
    OLAPMetadataReader oamr = new OLAPMetadataReader(database, schema) ;
    // Shows a wait cursor during the database read; the finally block restores it even when
    // loading throws.
    setBusyCursor();
    try {
      oamr.loadMetadata();
    }
    catch (SQLException ex) {
      throw ex;
    }
    finally {
      setDefaultCursor();
    }
    // Shows the wait cursor again for the rest of construction; it is reset only by the last
    // statement of the constructor.
    setBusyCursor();
    // Looks up the same cube by name in the reloaded schema.
    this.cube = schema.findCube(cube.getName());
    // Copies the caller's SQL-expression flag onto the reloaded cube; updatePreviewTable reads it
    // to decide whether to fill the four expression columns.
    this.cube.setSQLExpressionsEnabled(cube.isSQLExpressionsEnabled());

    
    // Fixed size, modal, released on close, and centred on the parent frame.
    setSize(625, 675);
    setModal(true);
    setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
    setLocationRelativeTo(parent);

    // The models are created before addUI because addUI wires them into the combo box and the
    // measure list.
    timeHierarchyComboBoxModel = new DefaultComboBoxModel();
    measureListModel = new DefaultListModel();
    timeDimensionNameLabel = new JLabel();

    // Only the first time dimension met is used, because of the break below, and only its
    // level-based hierarchies are offered in the combo box.
    if (this.cube != null)
    {
      List dims = this.cube.getDimensions();
      Iterator it = dims.iterator();
  
      while (it.hasNext()) {
        oracle.olap.app.olapmetadata.Dimension dim = (oracle.olap.app.olapmetadata.Dimension)it.next();
  
        if (dim.isTime()) {
          timeDimension = dim;
          timeDimensionNameLabel.setText(timeDimension.getName());
  
          Iterator it2 = timeDimension.getHierarchies().iterator();
          while (it2.hasNext()) {
            oracle.olap.app.olapmetadata.DimensionHierarchy dh = (oracle.olap.app.olapmetadata.DimensionHierarchy)it2.next();
  
            if (dh.isLevelBased()) {
              timeHierarchyComboBoxModel.addElement(dh.getName());
            }
          }
          break;
        }
      }
      // One listener is shared by every measure check box, so ticking or unticking any measure
      // rebuilds the preview.
      ChangeListener ml = new ChangeListener() {
          public void stateChanged(ChangeEvent ce)
          {   measureSelected();
          }
      };

      List measures = this.cube.getMeasures();
      Iterator it2 = measures.iterator();

      // Base measures come first and derived ones after, each group sorted by name. Example: base
      // Sales and Cost with derived Margin are listed as Cost, Sales, Margin.
      List baseMeasures = new ArrayList();
      List derivedMeasures = new ArrayList();
      while (it2.hasNext()) {
        oracle.olap.app.olapmetadata.Measure m = (oracle.olap.app.olapmetadata.Measure)it2.next();
        if(m.isDerived())
          derivedMeasures.add(m.getName());
        else
          baseMeasures.add(m.getName());
      }

      //sort both lists and combine..
      Collections.sort(baseMeasures);
      Collections.sort(derivedMeasures);
      baseMeasures.addAll(derivedMeasures);


      Iterator bmiter = baseMeasures.iterator();
      while(bmiter.hasNext())
      {
        String measureName = (String)bmiter.next();
        // The check box text is the measure name, and later lookups such as getMeasureForName
        // match on that text.
        JCheckBox jc = new JCheckBox(measureName);
        measureListModel.addElement(jc);
        jc.addChangeListener(ml);
      }
     
    }

    // Load the pre-defined calculation rules when calculated measure wizard is invoked.
    loadCalcsFromXML(null,true);
    defaultCalcList = calcList;
    String filename;
    // A remembered calc template replaces calcList; on success the naming formats of the built-in
    // list are merged into it. The false branch covers only a missing file, because
    // loadCalcsFromXML also returns true when binding throws.
    if (p != null) {
      filename = p.get(CALC_FILE_NAME);
      boolean isDefault = false;
      if ( filename != null) {
        calcTemplateFileName = filename;
        CalcList oldList = calcList;
        if (loadCalcsFromXML(calcTemplateFileName,isDefault))
        {
          mergeNameFormatFromCalcList(oldList);
        }
        else 
          calcTemplateFileName = "";
      }
    } 
    try {
      // NamingPanel must exist before addUI, which places it in the naming tab.
      namingPanel = new NamingPanel(this);
    }
    catch(Exception ex) {
      throw ex;
    }

    // addUI creates the labels and panels that setupAndDisplayCalcs writes to, so this order is
    // required.
    addUI();
    setupAndDisplayCalcs(d, this.schema);
    // The naming panel gets the list as it stands before any stored naming template is applied.
    namingPanel.setDefaultCalcList(calcList);

    // if there was a previously saved naming template, use it
    // together with the calc groups of the current calculation rules.
    if (p != null) {
      // A stored naming template replaces calcList. setupNamingRules copies its name formats onto
      // the views already built, and mergeCalcFromCalcList puts back the calc groups of the
      // previous list, so the naming list now carries the current groups.
      filename = p.get(CALC_NAME_FILE_NAME);
      if ( filename != null) {
        CalcList oldList = calcList;
        if (loadCalcsFromXML(filename,false)) {
          calcNameTemplateFileName = filename;
          setupNamingRules();
          mergeCalcFromCalcList(oldList);
          if (filename != null) {
            nameTemplateFileLabel.setText(filename);
          }
          namingPanel.setCalcList(calcList);
          updatePreviewTable();

        }
        else 
          filename = "";
      }
    }

    // Empty text means no time dimension was found; otherwise the hierarchy label is rebuilt to
    // include the dimension name.
    if (this.timeDimensionNameLabel.getText().length() == 0) {
    this.timeDimensionLabel.setVisible(false);
    this.timeDimensionNameLabel.setVisible(false);
    }
    else {
      String h = getResourceString("CALCFACTORY.DLG.HIERARCHY",this.timeDimension.getName());
      this.hierarchyLabel.setText(StringUtils.stripMnemonic(h));
    }

    // With no level-based hierarchy the selector is hidden; setupAndDisplayCalcs has already left
    // out time calc groups in that case.
    if (timeHierarchyComboBoxModel.getSize() == 0)
    {
      hierarchyLabel.setVisible(false);
      hierarchyComboBox.setVisible(false);
    }
    // Highlights the first measure row when the list is not empty.
    if (measureListModel.getSize() > 0) {
      measureList.setSelectedIndex(0);
    }
    // Fallback texts for when no template file was loaded.
    if (nameTemplateFileLabel.getText().length() == 0) {
      nameTemplateFileLabel.setText(getResourceString("CALCFACTORY.FILE.NAME.USE.DEFAULT"));
    }
    if (calcTemplateFileLabel.getText().length() == 0) {
      calcTemplateFileLabel.setText(getResourceString("CALCFACTORY.FILE.CALC.USE.DEFAULT"));
    }

    setDefaultCursor();
  }

  /**
   * Wait cursor shown during database work.
   */
  private void setBusyCursor()
  {
    setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
  }
  /**
   * Restores the normal cursor.
   */
  private void setDefaultCursor()
  {
    setCursor(Cursor.getDefaultCursor());
  }

  /**
   * Shared by the measure and calc check-box listeners; it only refreshes the preview.
   */
  private void measureSelected()
  {
    updatePreviewTable();
  }

  // Update the preview table with the selected rows.
  private boolean updatePreviewTable() {

    boolean success = true;

    // Clears rows directly in the data vector; the fireTableDataChanged call at the end tells the
    // table.
    previewTableModel.getDataVector().removeAllElements();

    Enumeration e = measureListModel.elements();
    while(e.hasMoreElements()) {
      JCheckBox checkBox = (JCheckBox)e.nextElement();
      if(checkBox.isSelected()) {
        String measureName = checkBox.getText();
        // msr stays null when no cube measure has the box's name, and null is then passed to name
        // generation.
        Measure msr = null;
        Iterator it2 = cube.getMeasures().iterator();
        while (it2.hasNext()) {
          Measure m2 = (oracle.olap.app.olapmetadata.Measure)it2.next();
          if (m2.getName().equals(measureName)) {
            msr = m2;
            break;
          }
        }

        Iterator iter = calcGroupHyperViews.iterator();
        while (iter.hasNext()) {
          CalcGroupHyperView view = (CalcGroupHyperView)iter.next();
          Iterator iter2 = view.getCalcs().iterator();
          while (iter2.hasNext()) {
            CalcView cview = (CalcView)iter2.next();
            Object[] alist = null;
            if (cview.isSelected()) {
              // Every field starts as the invalid-syntax text, so whichever generation step
              // throws, that field and those after it keep the marker. Example: if the description
              // fails, the name keeps its real value and the three description fields get the
              // marker plus the parser message.
              String genName = getResourceString("CALCFACTORY.INVALID.SYNTAX");
              String genDesc = getResourceString("CALCFACTORY.INVALID.SYNTAX");
              String genShortDesc = getResourceString("CALCFACTORY.INVALID.SYNTAX");
              String genLongDesc = getResourceString("CALCFACTORY.INVALID.SYNTAX");
              try {
                genName = getGeneratedName(cview, "name", msr);
                genDesc = getGeneratedName(cview, "description", msr);
                genShortDesc = getGeneratedName(cview, "shortDescription", msr);
                genLongDesc = getGeneratedName(cview, "longDescription", msr);
              }
              catch (NameSyntaxParseException ex) {
                // Any parse failure makes the whole update report failure, even though the row is
                // still added.
                success = false;
                String s = getResourceString("CALCFACTORY.INVALID.SYNTAX");
                if (genName.equals(s)) {
                  genName += " (" + ex.getMessage() + ")";
                }
                if (genDesc.equals(s)) {
                  genDesc += " (" + ex.getMessage() + ")";
                }
                if (genShortDesc.equals(s)) {
                  genShortDesc += " (" + ex.getMessage() + ")";
                }
                if (genLongDesc.equals(s)) {
                  genLongDesc += " (" + ex.getMessage() + ")";
                }

              }
              // Calcs without dependencies never get expressions. Other calcs get them only when
              // SQL expressions are enabled, read from the map by four fixed keys in the same
              // order as the last four table columns.
              if (cview.getCalc().getCalcDependencies().isEmpty()) {
                alist =
                    new Object[] {cview.getDesc(), genName, genDesc, genShortDesc, genLongDesc,
                    "", "", "", ""};
              }
              else {
                if (cube.isSQLExpressionsEnabled()) {
                  HashMap enhancements = cview.getSQLExpressions(msr, null);
                  alist = new Object[] {cview.getDesc(), genName, genDesc, genShortDesc, genLongDesc,
                      enhancements.get("ObjectExpression"),
                      enhancements.get("SQLExpression"),
                      enhancements.get("ObjectQuotedExpression"),
                      enhancements.get("ObjectQuotedDescriptionExpression") };
                }
                else {
                  alist =
                      new Object[] {cview.getDesc(), genName, genDesc, genShortDesc, genLongDesc,
                      "", "", "", ""};
                }
              }
              previewTableModel.addRow(alist);
            }
          }
        }
      }
    }
    // The header shows the row count. Example: six pairs give the header text filled with "6".
    int rows = previewTableModel.getRowCount();
    previewLabel.setText(getResourceString("CALCFACTORY.DLG.PREVIEW.HEADER",
                                           Integer.toString(rows)));
    previewTableModel.fireTableDataChanged();
    return success;
  }


  /**
   * Passes null as the third argument to the view's rule generator.
   */
  private String getGeneratedNameFromRuleSyntax(CalcView cview, String ruleSyntax, Measure msr) throws NameSyntaxParseException {
    return cview.generateFromRule(ruleSyntax,msr,null);
  }
  /**
   * Passes null and an empty suffix, so the preview names carry no name suffix, unlike the names
   * checked in isMeasureCreated.
   */
  private String getGeneratedName(CalcView cview, String nameType, Measure msr) throws NameSyntaxParseException {
    return cview.generateName(nameType,msr,null,"");
  }

  /**
   * Sets the rule on the first view whose calc equals the given one and stops; it does nothing
   * when no view matches.
   */
  public void setNamingRule(Calc calc, String ruleSyntax, String ruleValue) {
   Iterator iter = calcGroupHyperViews.iterator();
    while (iter.hasNext()) {
      CalcGroupHyperView view = (CalcGroupHyperView)iter.next();
      Iterator iter2 = view.getCalcs().iterator();
      while (iter2.hasNext()) {
        CalcView cview = (CalcView)iter2.next();

        if (cview.getCalc().equals(calc)) {
          cview.getCalcNameFormat().setRule(ruleSyntax, ruleValue);
          return;
        }
      }
    }
  }
  /**
   * Returns the first ticked measure; if none is ticked it returns the first listed measure, and
   * null when the list is empty. Example: with A unticked and B ticked it gives B; with neither
   * ticked it gives A.
   */
  private Measure getFirstMeasure()
  {
    Enumeration e = measureListModel.elements();
    Measure firstCheckedMeasure = null;
    Measure firstMeasure = null;

    while (e.hasMoreElements()) {
      JCheckBox jc = (JCheckBox)e.nextElement();
      if (firstMeasure == null) {
        firstMeasure = getMeasureFromName(jc.getText());
      }
      if (jc.isSelected()) {
        return getMeasureFromName(jc.getText());
      }
    }
    if (firstCheckedMeasure == null) {
  firstCheckedMeasure = firstMeasure;
    }
    return firstCheckedMeasure;
  }

  /**
   * Generates text from a rule using the measure chosen by getFirstMeasure as the sample; returns
   * an empty string when the calc has no displayed view.
   */
  public String getGeneratedNameFromRuleSyntax(Calc calc, String ruleSyntax) throws NameSyntaxParseException {
    Measure firstCheckedMeasure = getFirstMeasure();
    Iterator iter = calcGroupHyperViews.iterator();
    while (iter.hasNext()) {
      CalcGroupHyperView view = (CalcGroupHyperView)iter.next();
      Iterator iter2 = view.getCalcs().iterator();
      while (iter2.hasNext()) {
        CalcView cview = (CalcView)iter2.next();

        if (cview.getCalc().equals(calc)) {
          return getGeneratedNameFromRuleSyntax(cview, ruleSyntax, firstCheckedMeasure);
        }
      }
    }
    return "";
  }
  /**
   * Same sample-measure lookup as above, but for one of the named name types; returns an empty
   * string when the calc is not displayed.
   */
  public String getGeneratedName(Calc calc, String nameType) throws NameSyntaxParseException {
    Measure firstCheckedMeasure = getFirstMeasure();
    Iterator iter = calcGroupHyperViews.iterator();
    while (iter.hasNext()) {
      CalcGroupHyperView view = (CalcGroupHyperView)iter.next();
      Iterator iter2 = view.getCalcs().iterator();
      while (iter2.hasNext()) {
        CalcView cview = (CalcView)iter2.next();

        if (cview.getCalc().equals(calc)) {
          return getGeneratedName(cview, nameType, firstCheckedMeasure);
        }
      }
    }
    return "";
  }
  /**
   * Linear search by exact name; returns null when nothing matches.
   */
  private Measure getMeasureFromName(String measureName)
  {
    Iterator it2 = cube.getMeasures().iterator();
    while (it2.hasNext()) {
      Measure m2 = (oracle.olap.app.olapmetadata.Measure)it2.next();
      if (m2.getName().equals(measureName)) {
        return m2;
      }
    }
    return null;
  }

  /**
   * Without resources the key itself is returned, so the UI still shows something.
   */
  public String getResourceString(String key) {
    if (resources != null) {
      return resources.getString(key);
    }
    else {
      return key;
    }
  }

  /**
   * Without resources it returns the key and argument joined by a space. Example: key K with
   * argument 3 gives "K 3".
   */
  public String getResourceString(String key, String argument0) {
    if (resources != null) {
      return resources.getString(key, argument0);
    }
    else {
      return key + " " + argument0;
    }

  }
  /**
   * Without resources it returns the key and both arguments separated by spaces.
   */
  public String getResourceString(String key, String argument0, String argument1) {
    if (resources != null) {
      return resources.getString(key, argument0, argument1);
    }
    else {
      return key + " " + argument0 + " " + argument1;
    }

  }
  /**
   * Builds a new group view list from calcList, all sharing one CalcContext. It then applies
   * naming rules, lays out the check boxes, ticks the measures the list records, and refreshes the
   * preview. Callers must set calcList first, and addUI must have run.
   */
  private void setupAndDisplayCalcs(Database d, Schema s) throws SQLException, IOException {
    calcGroupHyperViews = new ArrayList<CalcGroupHyperView>();
    CalcContext context = new CalcContext(this,d,s,new CalcMetadata(cube));
    Iterator iter = calcList.getCalcGroups().iterator();
    while (iter.hasNext()) {
      CalcGroup cg = (CalcGroup)iter.next();
      // Time calc groups are dropped when the time dimension offers no level-based hierarchy.
      if(this.timeHierarchyComboBoxModel.getSize() == 0 && cg.isTimeCalcs())
        continue;
      CalcGroupHyperView cghv = new CalcGroupHyperView(context,calcList, calcCreator, cg,resources);
      calcGroupHyperViews.add(cghv);
    }
    // A null name keeps the label's current text.
    if (calcTemplateFileName != null) {
      calcTemplateFileLabel.setText(calcTemplateFileName);
    }
    setupNamingRules();
    displayCalcs();
    // Only ticks boxes; measures already ticked and not recorded in the list stay ticked.
    setSelectedMeasures();
    updatePreviewTable();
    measureList.repaint();
  }

  /**
   * Finds the level-based hierarchy whose name matches the combo selection and gives it to every
   * group view. Both an item listener and an action listener call this, so one selection can apply
   * it twice.
   */
  private void hierarchySelectionChanged() {
    String hierarchyName = (String)timeHierarchyComboBoxModel.getSelectedItem();
    oracle.olap.app.olapmetadata.DimensionHierarchy hierarchy = null;

    Iterator it2 = timeDimension.getHierarchies().iterator();
    while (it2.hasNext()) {
      oracle.olap.app.olapmetadata.DimensionHierarchy h = (oracle.olap.app.olapmetadata.DimensionHierarchy)it2.next();

      if (h.isLevelBased() && h.getName().equals(hierarchyName)) {
        hierarchy = h;
        setHierarchyForCalcGroupHyper(hierarchy);
      }
    }
  }

  /**
   * Every view gets the same hierarchy object.
   */
  private void setHierarchyForCalcGroupHyper(oracle.olap.app.olapmetadata.DimensionHierarchy hierarchy) {
    Iterator iter = calcGroupHyperViews.iterator();
    while (iter.hasNext()) {
      CalcGroupHyperView cghv = (CalcGroupHyperView)iter.next();
      cghv.setHierarchy(hierarchy);
    }
  }

  /**
   * Unticks every measure, switches back to the built-in rules while keeping the current name
   * formats, clears the stored path, and rebuilds the views. defaultCalcList and calcList then
   * refer to the same object, so the merge changes the kept default list too. Exceptions are only
   * printed.
   */
  public void useDefaultCalcTemplateAction() {
    try {
    Enumeration e = measureListModel.elements();
    while(e.hasMoreElements()) {
      JCheckBox checkBox = (JCheckBox)e.nextElement();
      checkBox.setSelected(false);
    }
    CalcList oldList = calcList;

    calcList = defaultCalcList;
    mergeNameFormatFromCalcList(oldList);
    preferences.set(CALC_FILE_NAME,"");
    // From here on the field holds the localized default label, and create writes that text to
    // Preferences.
    calcTemplateFileName = getResourceString("CALCFACTORY.FILE.CALC.USE.DEFAULT");
    calcTemplateFileLabel.setText(getResourceString("CALCFACTORY.FILE.CALC.USE.DEFAULT"));
    setupAndDisplayCalcs(database, schema);
    calcTemplateFileLabel.repaint();
    this.getContentPane().repaint();
    }
    catch (Exception ex) {
  ex.printStackTrace();
    }
  }

  /**
   * Clears the stored naming path, reloads the built-in rules into both calcList and
   * defaultCalcList, and resets the naming panel. The calc views are not rebuilt here, and
   * exceptions from the panel are discarded.
   */
  public void useDefaultNameTemplateAction() {
    nameTemplateFileLabel.setText(getResourceString("CALCFACTORY.FILE.NAME.USE.DEFAULT"));
    preferences.set(CALC_NAME_FILE_NAME,"");
    loadCalcsFromXML(null,true);
    defaultCalcList = calcList;
    try {
      namingPanel.setDefaultCalcList(defaultCalcList);
      namingPanel.useDefaultNameTemplate();
    }
    catch (Exception ex) {
    }
  }

  /**
   * Refreshes and validates the preview, asks for confirmation when generated names already exist,
   * creates the calcs for each ticked measure, and commits. It then stores the template paths and
   * disposes. Only the early returns keep the dialog open; any failure after validation is
   * reported and still ends in dispose.
   */
  public void create() {
    Enumeration e = measureListModel.elements();
    int numberCreated = 0;
    int measuresSelected = 0;
    String calcsCreatedStr = new String();

    // The preview rebuild doubles as the syntax check; any invalid name stops creation and leaves
    // the dialog open.
    if (updatePreviewTable() == false) {
      String title = getResourceString("CALCFACTORY.DLG.TITLE");
      String msg = getResourceString("CALCFACTORY.DLG.MSG.FIX.INVALID.SYNTAX");;
      JOptionPane.showMessageDialog(parentFrame, msg,title,
                        JOptionPane.ERROR_MESSAGE);
      //before we create, we have to make sure that all syntax is correct.
      return;
    }
    try {
      // before we do the while loop to create the measures, we need to check if the measure is already created in the database.

      String calcsExist;
      // Collects at most one existing name per ticked measure, because isMeasureCreated returns
      // the first name it finds.
      List listOfExistingMeasures = new ArrayList();
      while(e.hasMoreElements()) {
        JCheckBox checkBox = (JCheckBox)e.nextElement();
        if(checkBox.isSelected()) {
          calcsExist = isMeasureCreated(checkBox.getText());
          if (calcsExist != null)
            listOfExistingMeasures.add(calcsExist);
        }
      }
      if (listOfExistingMeasures.size() > 0) {
        StringBuffer listOfExistingMeasuresStr = new StringBuffer();
        Iterator iter = listOfExistingMeasures.iterator();
        while (iter.hasNext()) {
          listOfExistingMeasuresStr.append((String)iter.next());
          listOfExistingMeasuresStr.append(", ");
        }
        // Drops the trailing separator. Example: "A_X, B_X, " becomes "A_X, B_X".
        listOfExistingMeasuresStr.delete(listOfExistingMeasuresStr.length()-2,listOfExistingMeasuresStr.length());
        String title = getResourceString("CALCFACTORY.DLG.TITLE");
        String msg = getResourceString("CALCFACTORY.DLG.MSG.FIX.MEASURE.EXISTS",listOfExistingMeasuresStr.toString());
        int yesno = JOptionPane.showConfirmDialog(parentFrame, msg,title,
                      JOptionPane.YES_NO_OPTION);
        // Only a No answer aborts; any other answer, including closing the confirmation, continues
        // with creation.
        if (yesno == JOptionPane.NO_OPTION)
          return;
      }
      Enumeration e2 = measureListModel.elements();
      while(e2.hasMoreElements()) {
        JCheckBox checkBox = (JCheckBox)e2.nextElement();
        if(checkBox.isSelected()) {
          // Each measure adds one per selected calc. Example: two measures and three selected
          // calcs give six created.
          numberCreated += createHyperCalcs(checkBox.getText());
          measuresSelected++;
        }
      }

      // Nothing ticked: show a notice and return without committing or disposing.
      if (measuresSelected == 0) {
        String title = getResourceString("CALCFACTORY.DLG.MSG.SELECT.MEASURE");
        String msg = getResourceString("CALCFACTORY.DLG.MSG.TITLE.SELECT.MEASURE");
        JOptionPane.showMessageDialog(parentFrame, title,msg,
                          JOptionPane.INFORMATION_MESSAGE);
        return;
      }

      // Measures ticked but no calc selected: same notice path.
      if (numberCreated == 0) {
        String title = getResourceString("CALCFACTORY.DLG.MSG.SELECT.CALCS");
        String msg = getResourceString("CALCFACTORY.DLG.MSG.TITLE.SELECT.MEASURE");
        JOptionPane.showMessageDialog(parentFrame, title,msg,
                            JOptionPane.INFORMATION_MESSAGE);
        return;
      }
      Cursor oldCursor = getCursor();

      setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
      try {
        // The count message is built only after commit returns, so when commit throws a warning,
        // calcsCreatedStr is still empty and only the warning text shows.
        calcCreator.commit();
        calcsCreatedStr = getResourceString("CALCFACTORY.DLG.MSG.CALCS.CREATED",Integer.toString(numberCreated));

        String title = getResourceString("CALCFACTORY.DLG.TITLE");
        String msg = calcsCreatedStr;
        JOptionPane.showMessageDialog(parentFrame, msg,title,
                        JOptionPane.INFORMATION_MESSAGE);
      }
      catch (CommitWarningsException ex) {
        setCursor(oldCursor);

        String message = getResourceString("DERIVEDMEASURE.CALC.SAVE.COMPILE.WARNING", ex.getErrorText());
        String title   = getResourceString("DATABASE.COMMIT.WARN.TITLE");

        JOptionPane.showMessageDialog(this, calcsCreatedStr + "\n" + message, title,JOptionPane.WARNING_MESSAGE);

      }
      catch (Exception ex) {
        setCursor(oldCursor);
        String msg = ex.getMessage();
        // Exceptions without a message show their stack trace text instead.
        if (msg == null) {
          StringWriter sw = new StringWriter();
          PrintWriter pw = new PrintWriter(sw);
          ex.printStackTrace(pw);
          msg = sw.toString();
        }
        JOptionPane.showMessageDialog(this, getResourceString("CALCFACTORY.DLG.MSG.CALCS.CREATE.FAIL",msg),
                                      getResourceString("CALCFACTORY.DLG.TITLE"), JOptionPane.ERROR_MESSAGE);
      }
      finally {
     setCursor(oldCursor);
      }
    }
    catch (Exception ex) {
      String msg = ex.getMessage();
      if (msg == null) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        ex.printStackTrace(pw);
        msg = sw.toString();
      }
      JOptionPane.showMessageDialog(this, msg,
                                    getResourceString("CALCFACTORY.DLG.TITLE"), JOptionPane.ERROR_MESSAGE);
    }
    // Remembers both template paths for the next session; a null naming path is stored as an empty
    // string.
    if (preferences != null) {
      preferences.set(CALC_FILE_NAME,calcTemplateFileName);
      String fn = calcNameTemplateFileName;
      if (fn == null) 
        fn = "";
      preferences.set(CALC_NAME_FILE_NAME,fn);
    }
    dispose();
  }

  /**
   * Same lookup as getMeasureFromName: first exact name match, or null.
   */
  private Measure getMeasureForName(String measureName) {
    Measure msr = null;
    List measures = cube.getMeasures();
    Iterator it2 = measures.iterator();

    while (it2.hasNext()) {
      Measure m2 = (oracle.olap.app.olapmetadata.Measure)it2.next();
      if (m2.getName().equals(measureName)) {
        msr = m2;
        break;
      }
    }
    return msr;
  }
  /**
   * Returns the first generated name, with the view's name suffix, that the CalcCreator reports as
   * already existing in the cube for this measure across all selected calcs; null when none
   * exists.
   */
  public String isMeasureCreated(String measureName) throws Exception {
    Iterator iter2, iter;
    Measure msr = getMeasureForName(measureName);
    iter = calcGroupHyperViews.iterator();
    while (iter.hasNext()) {
      CalcGroupHyperView view = (CalcGroupHyperView)iter.next();
      iter2 = view.getCalcs().iterator();
      while (iter2.hasNext()) {
        CalcView cview = (CalcView)iter2.next();
        if (cview.isSelected()) {
          String calcMeasureName = cview.generateName(msr,null,cview.getNameSuffix());
          if (calcCreator.isMeasureCreated(cube, calcMeasureName)) {
            return calcMeasureName;
          }
        }
      }
    }
    return null;
  }
  /**
   * Calls create on every selected view for this measure and returns how many were asked to
   * create, not how many the database confirmed.
   */
  public int createHyperCalcs(String measureName) throws Exception {
    int numberCreated = 0;
    Iterator iter2, iter;
    Measure msr = getMeasureForName(measureName);
    iter = calcGroupHyperViews.iterator();
    while (iter.hasNext()) {
      CalcGroupHyperView view = (CalcGroupHyperView)iter.next();
      iter2 = view.getCalcs().iterator();
      while (iter2.hasNext()) {
        CalcView cview = (CalcView)iter2.next();
        if (cview.isSelected()) {
          cview.create(msr,null,null);
          numberCreated++;
        }
      }
    }
    return numberCreated;
  }

  /**
   * Marks the dialog as cancelled before disposing, so isCancel reads true afterwards.
   */
  public void cancel() {
    cancel = true;
    dispose();
  }

  public boolean isCancel() {
    return cancel;
  }

  /**
   * Opens the fixed help topic, anchored on the main panel.
   */
  private void showHelp() {
    helpProvider.showHelp(mainPanel, "olap_generate_calculated_measures");
  }

  /**
   * Replaces the current rules list.
   */
  public void addCalcList(CalcList calcList) {
    this.calcList = calcList;
  }

  /**
   * Binds an XML file into objects of the given package, passing this dialog as the target object.
   */
  private void bindToJava (String fileName, String packageName, Object h) throws Exception {
    JavaXMLBind.BindToJava(fileName, packageName, h);
  }

  /**
   * Same as bindToJava but takes the XML text itself.
   */
  private void bindToJavaStr (String xml, String packageName, Object h) throws Exception {
    JavaXMLBind.BindToJavaStr(xml, packageName, h);
  }

  /**
   * Sets the list comment to the expression parser's documentation. Each calc in newlist whose
   * name matches a displayed view's name, ignoring case, gets a comment listing that group's
   * parameter names in lower case. Example: parameters YEAR and QUARTER give "year, quarter, ".
   */
  void setComments(CalcList newlist) {
    newlist.setComment(StringExprParser.getDocumentation());
    Iterator iter2 = calcGroupHyperViews.iterator();
    while (iter2.hasNext()) {
      CalcGroupHyperView view = (CalcGroupHyperView)iter2.next();
      StringBuffer commentBuffer = new StringBuffer();
      Iterator paramIter = view.getParamNames().iterator();
      while (paramIter.hasNext()) {
        String name = (String)paramIter.next();
        commentBuffer.append(name.toLowerCase() + ", ");
      }
      Iterator iter0 = view.getCalcs().iterator();
      while (iter0.hasNext()) {
        CalcView cview = (CalcView)iter0.next();
        Iterator iter3 = newlist.getCalcs().iterator();
        while (iter3.hasNext()) {
          Calc calc = (Calc)iter3.next();
          if (calc.getName().equalsIgnoreCase(cview.getName()))
            calc.getCalcNameFormat().setComment(commentBuffer.toString());
        }
      }
    }
  }

  /**
   * Keeps the current list, binds the file (which replaces calcList), copies every non-null name
   * format onto the same-named calc of the kept list ignoring case, and then restores the kept
   * list. A missing file returns before any binding, so calcList is unchanged; binding errors are
   * printed and the kept list is still restored.
   */
  private void loadNamingRulesFromXMLFile(String fileName) {
    CalcList tempList = calcList;
    try {
      File file = new File(fileName);
      if (file != null && file.exists() == false) 
         return;
      bindToJava(fileName, NAME_PACKAGE_NAME, this);
      Iterator iter = calcList.getCalcs().iterator();
      while (iter.hasNext()) {
        Calc calc = (Calc)iter.next();
        Iterator iter2 = tempList.getCalcs().iterator();
        while (iter2.hasNext()) { 
          Calc tempCalc = (Calc)iter2.next();
          if (calc.getName().equalsIgnoreCase(tempCalc.getName())) {
            CalcNameFormat cnf = calc.getCalcNameFormat();
            if (cnf != null)
              tempCalc.setCalcNameFormat(cnf);
          }
        }
      }
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    calcList = tempList;
    return;
  }

  /**
   * Swaps the argument order into the overload below.
   */
  private boolean loadCalcsFromXML(String fileName, boolean isDefaultFile) {
    return loadCalcsFromXML(isDefaultFile, fileName);
  }
  /**
   * The default case reads calcs.xml as a resource next to this class. Otherwise a missing file
   * returns false. Any exception is printed and still returns true, so callers' false branches
   * cover only a missing file.
   */
  private boolean loadCalcsFromXML(boolean isDefaultFile, String fileName) {
    try {
      String theFileName = "";
      if (isDefaultFile) {
        theFileName = "calcs.xml";
        String xml = JavaXMLBind.LoadDocument(CalcFactoryDialog .class, theFileName);
        bindToJavaStr(xml, NAME_PACKAGE_NAME, this);
      }
      else {
        File file = new File(fileName);
        if (file != null && file.exists() == false) 
          return false;
        bindToJava(fileName, NAME_PACKAGE_NAME, this);
      }
      
      return true;
    }
    catch (Exception e) {
      e.printStackTrace();
  return true;
    }

  }
  /**
   * Matches each named calc of calcList against every view's description, ignoring case (not the
   * view's name), and gives the view the calc's name format when it has one.
   */
  private void setupNamingRules() {
    Iterator iter = calcList.getCalcs().iterator();
    while (iter.hasNext()) {
      Calc calc = (Calc)iter.next();
      Iterator iter2 = calcGroupHyperViews.iterator();
      while (iter2.hasNext()) {
        CalcGroupHyperView view = (CalcGroupHyperView)iter2.next();

        Iterator iter3 = view.getCalcs().iterator();
        while(iter3.hasNext()) {
          CalcView cview = (CalcView)iter3.next();
          if (calc.getName() != null && calc.getName().toUpperCase().equals(cview.getDesc().toUpperCase())) {
            CalcNameFormat cnf = calc.getCalcNameFormat();
            if (cnf != null)
              cview.setCalcNameFormat(cnf);
          }
        }
      }
    }
  }

  /**
   * Starts in the remembered directory, preselects the current template file, and on approval
   * stores the chosen file's parent directory before saving.
   */
  private void saveCalcTemplateAction() {
    JFileChooser chooser = new JFileChooser();
    String dirname = preferences.get(CALC_DIR);
    if (dirname == null) {
      chooser = new JFileChooser();
    }
    else {
      chooser = new JFileChooser(dirname);
    }

    chooser.setFileFilter(new SimpleFileFilter(getResourceString("CALCFACTORY.DLG.TEMPLATE"), "xml"));

    if (calcTemplateFileName!= null) {
      chooser.setSelectedFile(new File(calcTemplateFileName)) ;
    }
    if (chooser.showSaveDialog(this) == JFileChooser.APPROVE_OPTION) {
      preferences.set(CALC_DIR,chooser.getSelectedFile().getParent());
      saveCalcXML(chooser.getSelectedFile().getAbsolutePath());
    }
  }

  /**
   * A blank path is ignored. The measure list in calcList is rewritten from the ticked boxes. Each
   * group is then written with all of its calcs, the selected ones marked selected, and the file
   * is written as UTF-8 and wrapped in a CalcList element.
   */
  private void saveCalcXML(String newCalcTemplateFileName) {
    if (newCalcTemplateFileName.trim().length() > 0) {
      StringBuffer buf = new StringBuffer("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n");
      buf.append("<CalcList>\n");
      calcList.removeAllMeasures();

      Enumeration e = measureListModel.elements();
      while(e.hasMoreElements()) {
        JCheckBox checkBox = (JCheckBox)e.nextElement();
        if(checkBox.isSelected()) {
           String measureName = checkBox.getText();
           calcList.addMeasure(measureName, true);
        }
      }
      buf.append(calcList.getMeasureXML());
      Iterator iter = calcGroupHyperViews.iterator();
      while(iter.hasNext()) {
        List selectedCalcs = new ArrayList();
        CalcGroupHyperView cghv = (CalcGroupHyperView)iter.next();
        Iterator cghvIter = cghv.getCalcs().iterator();
        while(cghvIter.hasNext()) {
          CalcView cv = (CalcView)cghvIter.next();
          if(cv.getCheckBox().isSelected()) {
            Calc calc = cv.getCalc();
            calc.setSelected(true);
          }
          selectedCalcs.add(cv.getCalc());
        }
        if (selectedCalcs.size() > 0) 
          buf.append(cghv.getCalcGroup().toXML(selectedCalcs));
      }
      buf.append("</CalcList>\n");
      try{
        FileOutputStream fos;
        OutputStreamWriter osr;
        BufferedWriter bw;

        // The first test always holds, so any name not ending in .xml in any case gets ".XML".
        // Example: "rules" becomes "rules.XML", and the lower-case test below then leaves it alone
        // because "rules.xml" differs from "rules.XML".
        if (newCalcTemplateFileName.toUpperCase().equals(newCalcTemplateFileName.toUpperCase()) && newCalcTemplateFileName.toUpperCase().endsWith(".XML") == false) 
          newCalcTemplateFileName += ".XML";
        if (newCalcTemplateFileName.toLowerCase().equals(newCalcTemplateFileName) && newCalcTemplateFileName.toLowerCase().endsWith(".xml") == false) 
          newCalcTemplateFileName += ".xml";
        fos = new FileOutputStream(newCalcTemplateFileName);
        osr = new OutputStreamWriter(fos,"UTF-8");
        bw = new BufferedWriter(osr);

        bw.write(buf.toString());
        bw.close();
        osr.close();
        fos.close();
      }catch(IOException ioe) {
        ioe.printStackTrace();
        JOptionPane.showMessageDialog(this,
                                      getResourceString("CALCFACTORY.NAMING.UNABLE.TO.SAVE.FILE.MSG",newCalcTemplateFileName,ioe.getMessage()),
                                      getResourceString("CALCFACTORY.TEMPLATE.FILEDLG.TITLE"), JOptionPane.ERROR_MESSAGE);
      }
    }
  }
  /**
   * Like the calc save action but without preselecting a file.
   */
  private void saveNameTemplateAction() {
    JFileChooser chooser = null;
    String dirname = preferences.get(CALC_DIR);
    if (dirname == null) {
      chooser = new JFileChooser();
    }
    else {
      chooser = new JFileChooser(dirname);
    }
    chooser.setFileFilter(new SimpleFileFilter(getResourceString("CALCFACTORY.DLG.TEMPLATE"), "xml"));

    if (chooser.showSaveDialog(this) == JFileChooser.APPROVE_OPTION) {
      preferences.set(CALC_DIR,chooser.getSelectedFile().getParent());
      saveNameCalcXML(chooser.getSelectedFile().getAbsolutePath());
    }
  }
  /**
   * The naming panel writes the file; the path is then remembered so create stores it in
   * Preferences.
   */
  private void saveNameCalcXML(String newCalcNameTemplateFileName) {
    namingPanel.save(newCalcNameTemplateFileName);
    calcNameTemplateFileName = newCalcNameTemplateFileName;
  }

  /**
   * For each calc in tempList that has a name format: a same-named calc in calcList
   * (case-sensitive) with a non-null format takes tempList's format; otherwise tempCalc itself is
   * appended. A same-named calc with a null format does not count as a match, so tempCalc is
   * appended beside it.
   */
  private void mergeNameFormatFromCalcList(CalcList tempList) {
    Iterator iter = tempList.getCalcs().iterator();
    while (iter.hasNext()) {
      Calc tempCalc = (Calc)iter.next();
      CalcNameFormat tempFormat = tempCalc.getCalcNameFormat();
      if (tempFormat != null) {
        Iterator iter2 = calcList.getCalcs().iterator();
  boolean found = false;
        while (iter2.hasNext()) {
          Calc calc = (Calc)iter2.next();
          if (calc.getName().equals(tempCalc.getName()) && calc.getCalcNameFormat() != null) {
            // use this format.
            calc.setCalcNameFormat(tempCalc.getCalcNameFormat());
      found = true;
      break;
          }
        }
        if (found == false) {
          calcList.addCalc(tempCalc);
        }
      }
    }
  }
  /**
   * Replaces calcList's groups with oldList's groups, so the naming entries just loaded sit beside
   * the calc groups already in use.
   */
  private void mergeCalcFromCalcList(CalcList oldList) {
    calcList.removeAllCalcGroups();
    Iterator iter = oldList.getCalcGroups().iterator();
    while (iter.hasNext()) {
      CalcGroup cg2 = (CalcGroup)iter.next();
      calcList.addCalcGroup(cg2);
    }
  }

  /**
   * Cancelling the chooser sets calcNameTemplateFileName to null, skips the load and the label
   * update, and create later stores an empty path. The group merge and naming panel update run
   * either way.
   */
  private void loadNameTemplateAction() {
    try {
      CalcList oldList = calcList;

      String theTitle = getResourceString("CALCFACTORY.DLG.TEMPLATE");
      calcNameTemplateFileName = openFileUsingChooser(preferences.get(CALC_DIR), calcNameTemplateFileName, theTitle);
       
      if (calcNameTemplateFileName != null) {
        loadCalcsFromXML(calcNameTemplateFileName,false);
        setupNamingRules();
      }
      mergeCalcFromCalcList(oldList);
      if (calcNameTemplateFileName != null) {
        nameTemplateFileLabel.setText(calcNameTemplateFileName);
        preferences.set(CALC_NAME_FILE_NAME, calcNameTemplateFileName);
      }

      namingPanel.setCalcList(calcList);
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }
  /**
   * Cancelling the chooser leaves calcTemplateFileName null and nothing reloads. Otherwise the new
   * template replaces calcList, its formats are applied to the old views, the old list's formats
   * are merged in, and the views are rebuilt from the new list.
   */
  private void loadCalcTemplateAction() {
    try {
      CalcList oldList = calcList;
      String theTitle = getResourceString("CALCFACTORY.DLG.TEMPLATE");
      calcTemplateFileName = openFileUsingChooser(preferences.get(CALC_DIR), calcTemplateFileName, theTitle);
      if (calcTemplateFileName !=null) {
        loadCalcsFromXML(calcTemplateFileName,false);
        setupNamingRules();
        mergeNameFormatFromCalcList(oldList);
        setupAndDisplayCalcs(database, schema);
      }
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Ticks the boxes of measures the current list marks as selected.
   */
  private void setSelectedMeasures() {
    Enumeration e = measureListModel.elements();
    while(e.hasMoreElements()) {
      JCheckBox checkBox = (JCheckBox)e.nextElement();
      String measureName = checkBox.getText();
      if (calcList.isMeasureSelected(measureName)) {
        checkBox.setSelected(true);
      }
    }
  }

  /**
   * Opens the naming dialog on the current list; construction errors are only printed.
   */
  private void showNamingDialog() {
    try {
      NamingDialog namingDialog = new NamingDialog(this, calcList);

      namingDialog.setVisible(true);
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }

  }

  /**
   * Returns the absolute path of the chosen file, or null when the user cancels.
   */
  private String openFileUsingChooser(String dirname, String fileName, String theTitle) {
    JFileChooser chooser = null;
    if (dirname != null ) {
      chooser = new JFileChooser (dirname);
    }
    else {
      chooser = new JFileChooser();
    }
    
    chooser.setFileFilter(new SimpleFileFilter(theTitle, "xml"));
    if (fileName != null) {
      chooser.setSelectedFile(new File(fileName)) ;
    }

    if (chooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
      return chooser.getSelectedFile().getAbsolutePath();
    }
    return null;
  }

  /**
   * Any property change from a group view refreshes the preview.
   */
  public void propertyChange(PropertyChangeEvent evt) {
    updatePreviewTable();
  }

  /**
   * Clears and refills the calc panel inside a new scroll pane. Each group gets a bold label row,
   * an optional group panel row, one row per calc check box, and a separator before the next
   * group, with a filler last. Example: groups of three and two calcs without panels use rows 1 to
   * 4, a separator at 5, rows 6 to 8, and the filler at 9.
   */
  private void displayCalcs()
    throws SQLException, IOException {
    // Replaces the old scroll pane so the panel is not wrapped twice.
    calcCheckBoxScrollPanel.removeAll();
    calcCheckBoxScrollPanel.setLayout(new GridLayout(1,1));
    JScrollPane sp1 = new JScrollPane(calcCheckBoxPanel);
    calcCheckBoxScrollPanel.add(sp1);
    calcCheckBoxPanel.removeAll();

    // Several settings here are overwritten before use; the ones in effect are row 0, zero
    // vertical weight and label insets.
    GridBagConstraints gridBagConstraints = new GridBagConstraints();

    gridBagConstraints.gridx = GridBagConstraints.RELATIVE;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.weighty = 1.0;
    gridBagConstraints.gridwidth = 2;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    gridBagConstraints.insets = UISettings.getPanelInsets();
    gridBagConstraints.gridwidth = 2;
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets = UISettings.getLabelInsets();
    Iterator iter = calcGroupHyperViews.iterator();
    // number of groups laid out so far
    int lastItemNo = 0;
    while (iter.hasNext()) {
      CalcGroupHyperView view = (CalcGroupHyperView)iter.next();
      // Removing before adding keeps one registration of this dialog per view across rebuilds.
      view.removePropertyChangeListener(this);
      view.addPropertyChangeListener(this);
      gridBagConstraints.gridy++;
      gridBagConstraints.gridwidth = 2;
      gridBagConstraints.weightx = 1.0;
      gridBagConstraints.insets = new Insets(5,5,5,12);
      gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
      JLabel labelA = new JLabel("<html><b>"+view.getName(resources)  + "</b></html>");
      calcCheckBoxPanel.add(labelA, gridBagConstraints);
      JPanel tp = view.getPanel(resources);
      if (tp != null) {
        tp.getSize();
        gridBagConstraints.gridy++;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.insets = new Insets(5,5,5,12);
        gridBagConstraints.insets.left = 10;

        calcCheckBoxPanel.add(tp, gridBagConstraints);
      }
      ActionListener cl = new ActionListener() {
          public void actionPerformed(ActionEvent ce) {
            measureSelected();
          }
      };
      Iterator iter2 = view.getCalcs().iterator();
      while (iter2.hasNext()) {
        CalcView cv = (CalcView)iter2.next();

        JCheckBox checkBox = cv.getCheckBox();

        gridBagConstraints.gridy++;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.insets = new Insets(0,20,0,12);
        calcCheckBoxPanel.add(checkBox, gridBagConstraints);
        checkBox.addActionListener(cl);
      }
      lastItemNo++;
      // No separator is added after the last group.
      if (lastItemNo < calcGroupHyperViews.size()) {
        JSeparator jsep = new JSeparator(JSeparator.HORIZONTAL);
        gridBagConstraints.gridy++;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        calcCheckBoxPanel.add(jsep,gridBagConstraints);
      }
    }
    gridBagConstraints.gridy++;
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.weighty = 1.0;

    // The empty filler takes the spare vertical space and keeps the rows at the top.
    calcCheckBoxPanel.add(new JPanel(),gridBagConstraints);
    calcCheckBoxScrollPanel.revalidate();
  }


  public JButton getHelpButton() {
    return helpButton;
  }

  /**
   * Lets the caller hide help.
   */
  public void setHelpButtonVisible(boolean helpButtonVisible) {
    helpButton.setVisible(helpButtonVisible);
  }

  /**
   * Names of selected calcs in display order, across all groups.
   */
  private List<String> getSelectedCalcs() {
    List selectedCalcs = new ArrayList();
    Iterator iter = calcGroupHyperViews.iterator();
    while (iter.hasNext()) {
      CalcGroupHyperView view = (CalcGroupHyperView)iter.next();
      Iterator iter2 = view.getCalcs().iterator();
      while (iter2.hasNext()) {
        CalcView cview = (CalcView)iter2.next();
        if (cview.isSelected()) {
          selectedCalcs.add(cview.getName());
        }
      }
    }
    return selectedCalcs;
  }

  /**
   * Sent to the naming panel when its tab is shown.
   */
  private void updateNamingPanel() throws Exception {
      List selectedCalcs = getSelectedCalcs();
      namingPanel.setSelectedCalcs(selectedCalcs);
  }

  /**
   * Builds a calculations tab (measure list, calc check boxes, hierarchy selector, preview table,
   * calc template row) and a naming tab (naming panel, naming template row), with the description
   * above and the OK, Cancel and Help bar below. It also wires every button. It assumes
   * namingPanel and the combo and list models already exist.
   */
  private void addUI() {
    MultiLineTextArea topTextArea = new MultiLineTextArea(getResourceString("CALCFACTORY.DLG.TOP.DESC"));
    nameTemplateFileLabel = new JLabel();
    calcTemplateFileLabel = new JLabel();

    JLabel nameTemplateLabel = new JLabel(getResourceString("CALCFACTORY.DLG.NAME.TEMPLATE"));
    JLabel calcTemplateLabel = new JLabel(getResourceString("CALCFACTORY.DLG.CALC.TEMPLATE"));

    timeDimensionLabel = new JLabel(getResourceString("CALCFACTORY.DLG.TIME.DIM"));
    String hierarchy = getResourceString("CALCFACTORY.DLG.HIERARCHY");
    hierarchyLabel = new JLabel(StringUtils.stripMnemonic(hierarchy));
    // The mnemonic key is taken from the resource text and removed from the shown label.
    hierarchyLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(hierarchy));
    hierarchyComboBox = new AlwaysSelectableComboBox(timeHierarchyComboBoxModel);
    hierarchyLabel.setLabelFor(hierarchyComboBox);
    String measures = getResourceString("CALCFACTORY.DLG.MEASURES");
    JLabel measuresLabel = new JLabel(StringUtils.stripMnemonic(measures));
    measuresLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(measures));

    String calcSelections = getResourceString("CALCFACTORY.DLG.CALC.SELECTIONS");
    JLabel selectCalculationsLabel = new JLabel(StringUtils.stripMnemonic(calcSelections));
    selectCalculationsLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(calcSelections));


    JButton NameLoadButton = new JButton(getResourceString("CALCFACTORY.DLG.LOAD"));
    JButton nameSaveButton = new JButton(getResourceString("CALCFACTORY.DLG.SAVE"));
    JButton namingUseDefaultButton = new JButton(getResourceString("CALCFACTORY.DLG.NAME.BUTTON.USE.DEFAULT"));

    measureList=  new CheckBoxList();
    measuresLabel.setLabelFor(measureList);
    measureList.setModel(measureListModel);
    measureList.setVisibleRowCount(5);


    previewLabel = new JLabel(getResourceString("CALCFACTORY.DLG.PREVIEW.HEADER","0"));
    previewTableModel = new DefaultTableModel();
    previewTable = new MyJTable2(previewTableModel);
    previewLabel.setLabelFor(previewTable);

    // Auto-resize is off so the nine columns keep their width and scroll sideways.
    previewTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

    // Column order must match the row arrays in updatePreviewTable: type, name, three
    // descriptions, then four expressions.
    previewTableModel.addColumn(getResourceString("CALCFACTORY.DLG.PREVIEW.COL.TYPE"));
    previewTableModel.addColumn(getResourceString("CALCFACTORY.DLG.PREVIEW.COL.NAME"));
    previewTableModel.addColumn(getResourceString("CALCFACTORY.DLG.PREVIEW.COL.DESC"));
    previewTableModel.addColumn(getResourceString("CALCFACTORY.DLG.PREVIEW.COL.SHORT.DESC"));
    previewTableModel.addColumn(getResourceString("CALCFACTORY.DLG.PREVIEW.COL.LONG.DESC"));
    previewTableModel.addColumn(getResourceString("CALCFACTORY.DLG.PREVIEW.COL.OBJECTEXPRESSION"));
    previewTableModel.addColumn(getResourceString("CALCFACTORY.DLG.PREVIEW.COL.SQLEXPRESSION"));
    previewTableModel.addColumn(getResourceString("CALCFACTORY.DLG.PREVIEW.COL.OBJECTQUOTEDEXPRESSION"));
    previewTableModel.addColumn(getResourceString("CALCFACTORY.DLG.PREVIEW.COL.OBJECTQUOTEDDESCRIPTIONEXPRESSION"));

    JLabel nameGenerationRulesLabel = new JLabel(getResourceString("CALCFACTORY.DLG.NAME.GEN.RULES"));
    JButton namingRulesButton = new JButton(getResourceString("CALCFACTORY.DLG.NAMING.RULES"));

    JButton calcSaveButton = new JButton(getResourceString("CALCFACTORY.DLG.SAVE"));
    JButton calcLoadButton = new JButton(getResourceString("CALCFACTORY.DLG.LOAD"));
    JButton calcUseDefaultButton = new JButton(getResourceString("CALCFACTORY.DLG.CALC.BUTTON.USE.DEFAULT"));

    JButton okButton = new JButton(getResourceString("CALCFACTORY.DLG.OK"));

    JButton cancelButton = new JButton(getResourceString("CALCFACTORY.DLG.CANCEL"));

    helpButton = new JButton(getResourceString("CALCFACTORY.DLG.HELP"));
    helpButton.setVisible(true);

    JPanel panel = new JPanel();

    panel.setLayout(new GridBagLayout());

    GridBagConstraints gridBagConstraints = new GridBagConstraints();

    gridBagConstraints.gridx = GridBagConstraints.RELATIVE;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.weighty = 1.0;
    gridBagConstraints.gridwidth = 2;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    gridBagConstraints.insets = UISettings.getPanelInsets();

    JPanel jp = new JPanel();
    jp.setName("CalcPanel");
    jp.setLayout(new GridBagLayout());
    jp.add(panel,gridBagConstraints);
    // The calculations tab is four grid columns wide; full-width rows span all four.
    int GB_MAX_W = 4;
    GridBagConstraints gridBagConstraints1 = new GridBagConstraints();

    gridBagConstraints1.gridx = GridBagConstraints.RELATIVE;
    gridBagConstraints1.gridy = 0;
    gridBagConstraints1.weightx = 1.0;
    gridBagConstraints1.weighty = 0.0;
    gridBagConstraints1.gridwidth = GB_MAX_W;
    gridBagConstraints1.gridheight = 1;
    gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints1.anchor = GridBagConstraints.WEST;
    gridBagConstraints1.fill = GridBagConstraints.BOTH;
    gridBagConstraints1.insets = UISettings.getLabelInsets();

    gridBagConstraints1.gridy++;
    gridBagConstraints1.gridwidth = GB_MAX_W;
    gridBagConstraints1.weightx = UISettings.getLabelWeightX();
    gridBagConstraints1.insets = UISettings.getLabelInsets();
    panel.add(measuresLabel,gridBagConstraints1);

    gridBagConstraints1.gridy++;
    gridBagConstraints1.weightx = 1.0;
    gridBagConstraints1.weighty = 0.3;
    gridBagConstraints1.insets = UISettings.getTextFieldInsets();
    panel.add(new JScrollPane(measureList),  gridBagConstraints1);


    calcCheckBoxPanel = new JPanel();

    calcCheckBoxPanel.setLayout(new GridBagLayout());
    calcCheckBoxScrollPanel = new JPanel();
    calcCheckBoxScrollPanel.setLayout(new GridLayout(1,1));
    JScrollPane sp1 = new JScrollPane(calcCheckBoxPanel);
    calcCheckBoxScrollPanel.add(sp1);

    gridBagConstraints1.gridy++;
    gridBagConstraints1.weighty = 0.0;
    gridBagConstraints1.gridwidth = GB_MAX_W;
    gridBagConstraints1.weightx = UISettings.getLabelWeightX();
    gridBagConstraints1.insets = UISettings.getLabelInsets();
    panel.add(selectCalculationsLabel, gridBagConstraints1);
    // The scroll panel, not the inner check-box panel, is the label's target, so the label points
    // at a component that survives rebuilds.
    selectCalculationsLabel.setLabelFor(calcCheckBoxScrollPanel);
    gridBagConstraints1.gridy++;
    gridBagConstraints1.weightx = 1.0;
    gridBagConstraints1.weighty = 1.0;
    gridBagConstraints1.insets = UISettings.getTextFieldInsets();
    gridBagConstraints1.gridwidth = GB_MAX_W;
    panel.add(calcCheckBoxScrollPanel, gridBagConstraints1);

    // The hierarchy row puts the label in one column and the combo box across the other three.
    gridBagConstraints1.gridy++;
    gridBagConstraints1.gridwidth = 1;
    gridBagConstraints1.weighty = 0.0;
    gridBagConstraints1.weightx = UISettings.getLabelWeightX();
    gridBagConstraints1.insets = UISettings.getLabelInsets();
    panel.add(hierarchyLabel,gridBagConstraints1);
    gridBagConstraints1.weightx = UISettings.getTextFieldWeightX();
    gridBagConstraints1.insets = UISettings.getTextFieldInsets();
    gridBagConstraints1.gridwidth = GB_MAX_W - 1;
    panel.add(hierarchyComboBox,gridBagConstraints1);

    JSeparator jsep1 = new JSeparator(JSeparator.HORIZONTAL);
    gridBagConstraints1.gridy++;
    gridBagConstraints1.weighty = 0.0;
    gridBagConstraints1.weightx = 1.0;
    gridBagConstraints1.gridwidth = GB_MAX_W;
    gridBagConstraints1.insets = UISettings.getTextFieldInsets();
    gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
    panel.add(jsep1, gridBagConstraints1);

    gridBagConstraints1.gridy++;
    gridBagConstraints1.gridwidth = GB_MAX_W;
    gridBagConstraints1.weightx = UISettings.getLabelWeightX();
    gridBagConstraints1.weighty = 0.0;
    gridBagConstraints1.insets = UISettings.getLabelInsets();
    panel.add(previewLabel, gridBagConstraints1);
    gridBagConstraints1.gridy++;
    gridBagConstraints1.weightx = 1.0;
    gridBagConstraints1.weighty = 0.5;
    gridBagConstraints1.gridwidth = GB_MAX_W;
    gridBagConstraints1.fill = GridBagConstraints.BOTH;
    gridBagConstraints1.insets = UISettings.getTextFieldInsets();
    JScrollPane previewTableScrollPane = new JScrollPane(previewTable);
    previewTableScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    panel.add(previewTableScrollPane, gridBagConstraints1);

    // The calc template row holds the label, the current file name, and the load, save and default
    // buttons at the east edge.
    ButtonBar bar1 = new ButtonBar();
    bar1.add(calcLoadButton);
    bar1.add(calcSaveButton);
    bar1.add(calcUseDefaultButton);
    gridBagConstraints1.gridy++;
    gridBagConstraints1.weighty = 0.0;
    gridBagConstraints1.gridwidth = 1;
    gridBagConstraints1.weightx = UISettings.getLabelWeightX();
    gridBagConstraints1.insets = UISettings.getLabelInsets();
    panel.add(calcTemplateLabel,gridBagConstraints1);
    gridBagConstraints1.weightx = UISettings.getTextFieldWeightX();
    gridBagConstraints1.insets = UISettings.getTextFieldInsets();
    panel.add(calcTemplateFileLabel,gridBagConstraints1);
    gridBagConstraints1.insets = UISettings.getTextFieldInsets();
    gridBagConstraints1.weightx = 0.0;
    gridBagConstraints1.insets = UISettings.getLabelInsets();
    gridBagConstraints1.anchor = GridBagConstraints.EAST;
    panel.add(bar1,gridBagConstraints1);


    gridBagConstraints1.gridy++;
    gridBagConstraints1.weightx = 1.0;
    gridBagConstraints1.weighty = 0.0;

    DialogButtonBar bar = new DialogButtonBar();
    bar.add(okButton, DialogButtonBar.CONSTRAINT_APPLY);
    bar.add(cancelButton,DialogButtonBar.CONSTRAINT_CANCEL);
    bar.add(helpButton,DialogButtonBar.CONSTRAINT_HELP);

    JPanel namingPanelFull = new JPanel(new GridBagLayout());
    namingPanelFull.setName("fullNamingPanel");

    GridBagConstraints gridBagConstraints2 = new GridBagConstraints();

    gridBagConstraints2.gridx = GridBagConstraints.RELATIVE;
    gridBagConstraints2.gridy = 0;
    gridBagConstraints2.weightx = 1.0;
    gridBagConstraints2.weighty = 0.0;
    gridBagConstraints2.gridwidth = 4;
    gridBagConstraints2.gridheight = 1;
    gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints2.anchor = GridBagConstraints.WEST;
    gridBagConstraints2.fill = GridBagConstraints.BOTH;
    gridBagConstraints2.insets = UISettings.getLabelInsets();

    gridBagConstraints2.gridwidth = GB_MAX_W;
    gridBagConstraints2.weightx = 1.0;
    gridBagConstraints2.weighty = 1.0;
    namingPanelFull.add(namingPanel,gridBagConstraints2);

    ButtonBar bar2 = new ButtonBar();
    bar2.add(NameLoadButton);
    bar2.add(nameSaveButton);
    bar2.add(namingUseDefaultButton);
    gridBagConstraints2.gridy++;
    gridBagConstraints2.weighty = 0.0;
    gridBagConstraints2.gridwidth = 1;
    gridBagConstraints2.weightx = UISettings.getLabelWeightX();
    gridBagConstraints2.insets = UISettings.getLabelInsets();
    namingPanelFull.add(nameTemplateLabel,gridBagConstraints2);
    gridBagConstraints2.weightx = UISettings.getTextFieldWeightX();
    gridBagConstraints2.insets = UISettings.getTextFieldInsets();
    gridBagConstraints2.insets = UISettings.getLabelInsets();
    gridBagConstraints2.weightx = 1.0;
    namingPanelFull.add(nameTemplateFileLabel,gridBagConstraints2);
    gridBagConstraints2.weightx = 0.0;
    gridBagConstraints1.anchor = GridBagConstraints.EAST;
    namingPanelFull.add(bar2,gridBagConstraints2);

    JTabbedPane tabPane = new JTabbedPane();
    tabPane.add(getResourceString("CALCFACTORY.DLG.CALC.TAB"),jp);

    tabPane.add(getResourceString("CALCFACTORY.DLG.NAMING.TAB"),namingPanelFull);
    prevTabIndex = tabPane.getSelectedIndex();

    mainPanel = new JPanel(new GridBagLayout());
    GridBagConstraints gridBagConstraints3 = new GridBagConstraints();

    gridBagConstraints3.gridx = GridBagConstraints.RELATIVE;
    gridBagConstraints3.gridy = 0;
    gridBagConstraints3.weightx = 1.0;
    gridBagConstraints3.weighty = 1.0;
    gridBagConstraints3.gridwidth = 1;
    gridBagConstraints3.gridheight = 1;
    gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints3.anchor = GridBagConstraints.WEST;
    gridBagConstraints3.fill = GridBagConstraints.BOTH;
    // Only the fields are copied, so the later changes to left and bottom touch this constraint's
    // own Insets, not the one UISettings returned.
    gridBagConstraints3.insets.left  =  UISettings.getLabelInsets().left;
    gridBagConstraints3.insets.right = UISettings.getLabelInsets().right;
    gridBagConstraints3.insets.top   = UISettings.getLabelInsets().top;
    gridBagConstraints3.insets.bottom = UISettings.getLabelInsets().bottom;

    gridBagConstraints3.insets.left += 10;
    gridBagConstraints3.weighty = 0.0;

    mainPanel.add(topTextArea,gridBagConstraints3);
    gridBagConstraints3.gridy++;
    gridBagConstraints3.weighty = 1.0;
    mainPanel.add(tabPane,gridBagConstraints3);
    gridBagConstraints3.gridy++;
    gridBagConstraints3.weightx = 1.0;
    gridBagConstraints3.weighty = 0.0;
    gridBagConstraints3.insets.bottom += 5;

    mainPanel.add(bar,gridBagConstraints3);

    setContentPane(mainPanel);

    // Entering the calculations tab saves the naming panel's edits and refreshes the preview so
    // new rules show; entering the naming tab sends the current calc selection.
    tabPane.addChangeListener(new ChangeListener() {
  public void stateChanged(ChangeEvent ce) {

    if(tabPane.getSelectedComponent() == jp) {
      namingPanel.save();
      updatePreviewTable();
    }
    if(tabPane.getSelectedComponent() == namingPanelFull) {
      try {
        updateNamingPanel();
      }
      catch (Exception e) {
  e.printStackTrace();
      }
    }
    prevTabIndex = tabPane.getSelectedIndex();
  }
    });

    // Enter triggers OK.
    getRootPane().setDefaultButton(okButton);
    okButton.setActionCommand(OK_COMMAND);
    okButton.addActionListener(this);

    cancelButton.setActionCommand(CANCEL_COMMAND);
    cancelButton.addActionListener(this);

    helpButton.setActionCommand(HELP_COMMAND);
    helpButton.addActionListener(this);

    // Selection changes arrive through both this item listener and the action listener below.
    hierarchyComboBox.addItemListener(new ItemListener() {
  public void itemStateChanged(ItemEvent e)
  {
    if(e.getStateChange() == ItemEvent.SELECTED) {
      hierarchySelectionChanged();
    }
  }
    });

    hierarchyComboBox.addActionListener(new ActionListener() {
     public void actionPerformed(ActionEvent evt) {
       hierarchySelectionChanged();
     }
    });

    namingRulesButton.addActionListener(new ActionListener() {
  public void actionPerformed(ActionEvent evt) {
    showNamingDialog();
  }
    });
    calcSaveButton.addActionListener(new ActionListener() {
     public void actionPerformed(ActionEvent evt) {
       saveCalcTemplateAction();
     }
    });
    calcLoadButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        loadCalcTemplateAction();
      }
    });
    NameLoadButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        loadNameTemplateAction();
      }
    });
    nameSaveButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        saveNameTemplateAction();
      }
    });

    calcUseDefaultButton.addActionListener(new ActionListener() {
       public void actionPerformed(ActionEvent evt) {
         useDefaultCalcTemplateAction();
       }
     });

    namingUseDefaultButton.addActionListener(new ActionListener() {
       public void actionPerformed(ActionEvent evt) {
         useDefaultNameTemplateAction();
       }
     });

    registerKeyboardActions();
  }

  /**
   * Escape cancels, while F1 and the Help key open help, whenever focus is inside the dialog.
   */
  private void registerKeyboardActions() {
    JComponent        contentPane = getRootPane();
    KeyStroke k;

    k = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, KeyEvent.VK_UNDEFINED);
    contentPane.registerKeyboardAction(this, CANCEL_COMMAND, k, JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);

    k = KeyStroke.getKeyStroke(KeyEvent.VK_F1, KeyEvent.VK_UNDEFINED);
    contentPane.registerKeyboardAction(this, HELP_COMMAND, k, JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);

    k = KeyStroke.getKeyStroke(KeyEvent.VK_HELP, KeyEvent.VK_UNDEFINED);
    contentPane.registerKeyboardAction(this, HELP_COMMAND, k, JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);

  }



  /**
   * Places the text field so it stretches and the button so it keeps its width, with no gap
   * between them.
   */
  private static JPanel getFilePanel(
    JTextField tf,
    JButton b
    ) {

    JPanel panel = new JPanel();

    //Use GridBagConstraints to layout buttons
    panel.setLayout(new GridBagLayout());
    GridBagConstraints gridBagConstraints = new GridBagConstraints();

    gridBagConstraints.gridx = GridBagConstraints.RELATIVE;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    gridBagConstraints.insets = UISettings.getLabelInsets();
    // Changes the insets object that UISettings returned, not a copy made here.
    gridBagConstraints.insets.right = 0;

    panel.add(tf, gridBagConstraints);

    gridBagConstraints.insets.left = 0;
    gridBagConstraints.weightx = 0.0;

    panel.add(b, gridBagConstraints);
    return panel;
  }
  /**
   * Dispatches on the command string; commands other than the three known ones are ignored.
   */
  public void actionPerformed(
                              ActionEvent evt
                              ) {
    String actionCommand = evt.getActionCommand();
    if(actionCommand.equalsIgnoreCase(OK_COMMAND)) {
      create();
    }
    else if(actionCommand.equalsIgnoreCase(CANCEL_COMMAND)) {
      cancel();
    }
    else if(actionCommand.equalsIgnoreCase(HELP_COMMAND)) {
      showHelp();
    }
  }
}
