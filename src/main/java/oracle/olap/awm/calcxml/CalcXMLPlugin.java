/*
 * Supplies calculation templates, read from an XML file, to a derived-measure editor and builds
 * the Swing panel in which a chosen template's parameters produce the measure expression, along
 * with References, Dependencies and optional Expressions tables. init stores the metadata objects,
 * resolves the template by name, merges list-level optionals and parameters into it and creates
 * the manager and UI helpers. getPanel then builds the widgets and tabs and either generates text
 * from the template or shows the stored expression. changed re-evaluates conditional parameters,
 * regenerates the text, refreshes the tables and notifies the parent, while edits in the
 * References table flow through tableChanged into the stored SQL expressions and descriptions.
 * setProperty with the Resources and init must both run before getPanel, and setValueChanged must
 * supply the parent before any change is reported.
 */
package oracle.olap.awm.calcxml;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.io.FileNotFoundException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

import oracle.bali.share.nls.StringUtils;
import oracle.olap.app.ErrorDisplay;
import oracle.olap.app.Resources;
import oracle.olap.app.calcfactory.calclist.CalcNameFormat;
import oracle.olap.app.calcfactory.stringexpr.ASTStringExpr;
import oracle.olap.app.calcfactory.stringexpr.ParamValue;
import oracle.olap.app.calcfactory.stringexpr.ParseException;
import oracle.olap.app.calcfactory.stringexpr.StringExprParser;
import oracle.olap.awm.plugin.CalcPlugin;
import oracle.olap.awm.plugin.PanelChanged;
import oracle.olap.awm.util.AwmFetchIcon;
import oracle.olap.awm.util.Logger;
import oracle.olapi.metadata.mdm.MdmCube;
import oracle.olapi.metadata.mdm.MdmDerivedMeasure;
import oracle.olapi.metadata.mdm.MdmMeasure;
import oracle.olapi.metadata.mdm.MdmMetadataProvider;
import oracle.olapi.syntax.Expression;
import oracle.olapi.syntax.SyntaxObject;

/**
 * This is the main class for the plugin that adds a calculation template editor to the Analytic Workspace Manager.
 */
public class CalcXMLPlugin implements CalcPlugin, PanelChanged, TableModelListener{

    /**
     * Template selected by name in init and again in getPanel; its parameter lists are changed in
     * place by setParams, setCalcOptionals, addCalcDependentParams and addHierarchyParams.
     */
    private Calc calc;

    /**
     * Created in init, bound to the cube when a new measure is being defined and to the measure
     * when an existing one is edited.
     */
    private CalcManagerU mgr;

    /**
     * Lazily loaded template list, kept until cleanup so every lookup after the first reuses the
     * same Calc objects.
     */
    private CalcList calcList;

    /**
     * Builds the template's hyper panel and produces the expression text, dependent-measure
     * expression, type and descriptions for the current calc.
     */
    private TemplateUI calcUI;

    private CalcOptionalUI calcoptUI;
    
    private MdmMetadataProvider mdp;  
    
    /**
     * Holds the generated or hand-typed expression; getExpression parses its text, so it is the
     * value the caller finally receives.
     */
    private JTextArea calcText;
    
    /**
     * Tabs are added in the order References, Dependencies, Expressions, matching the index
     * constants below; the third exists only when the cube enables SQL expressions.
     */
    private JTabbedPane tabsContainer;
    
    private JTable  referencesTable;
    
    /**
     * This plugin listens to this model, so cell edits in the References table reach tableChanged.
     */
    private DefaultTableModel referencesTableModel;
    
    private JTable dependenciesTable;

    private DefaultTableModel dependenciesTableModel;
    
    private JTable expressionsTable;

    private DefaultTableModel expressionsTableModel;
    
    private PanelChanged parent;
    
    private MdmDerivedMeasure measure;
    
    private MdmCube cube;
    
    /**
     * True when the text area differs, ignoring case, from the text the template would generate;
     * set by checkExpressionChange and reset by changed.
     */
    private boolean templateChanged;

    private boolean hyperTextPanelLoaded = false;

    /**
     * Static, so a value passed to setProperty by any instance is shared by all; handed to each
     * CalcManagerU.
     */
    private static ErrorDisplay errorDisplay;

    /**
     * Static localized strings; initTabs and getPanel read it, so setProperty must have supplied
     * it before a panel is built.
     */
    private static Resources awmRes;

    /**
     * Loaded twice: first as the default templates, then as the customized ones.
     */
    private static final String XmlFile = "awmcalcs.xml";
    
    private static final int REFERENCES_TAB = 0;
    
    private static final int DEPENDENCIES_TAB = 1;
    
    private static final int EXPRESSIONS_TAB = 2;
    
    /**
     * Holds the parsed dependent-measure Expression and the dependent-measure type; recreated on
     * each getPanel.
     */
    private HashMap<String,Object> mProps;

    /**
     * Uses the keys ShortDescription, LongDescription and Description, filled from the References
     * table or the template.
     */
    private HashMap<String,String> dependentMeasureDescriptions;

    /**
     * Each entry pairs a type, one of the four prefixes below, with its expression text; filled
     * from the measure's classifications or from the template, then rewritten by table edits.
     */
    private List<CalcExpression> sqlEnabledExpressions = new ArrayList<CalcExpression>();
    
    /**
     * Names of the three parameters that addCalcDependentParams pre-fills, matched ignoring case.
     */
    private static final String TIME_MEASURE_QUOTED = "time_measure_quoted";
    
    private static final String TIME_MEASURE_QUOTED_DESCRIPTION = "time_measure_quoted_description";
    
    private static final String TIME_MEASURE_COLUMN_NAME = "time_measure_column_name";
    
    /**
     * Classification prefixes in the form "Prefix=text"; none of them is a prefix of another, so
     * the startsWith checks cannot confuse them.
     */
    private static final String OBJECT_EXPRESSION = "ObjectExpression";
    
    private static final String OBJECT_QUOTED_EXPRESSION = "ObjectQuotedExpression";
    
    private static final String OBJECT_QUOTED_DESCRIPTION_EXPRESSION = "ObjectQuotedDescriptionExpression";
    
    private static final String SQL_EXPRESSION = "SQLExpression";
    
    private static final String DEPENDENT_MEASURE_EXPRESSION = "DependentMeasureExpression";
    
    private static final String DEPENDENT_MEASURE_TYPE = "DependentMeasureType";
    
    private boolean referenceTableValueChanged = false;
    /**
     * Text searched for when a new description is substituted; seeded from the first References
     * row, column 4.
     */
    private String previousDependentMeasureDescription;
    /**
     * Restored into the name cell when the user clears it.
     */
    private String previousDependentMeasureName = "";
    
    private boolean changeInJTables = false;  //This is to mark whether the change is made in JTables or from other panels 
    private ImageIcon icon;

    /**
     * The templates are loaded lazily by getCalcList().
     * @throws Exception 
     */
    public CalcXMLPlugin() throws Exception{
        super();
    }

    /**
     * This method either loads a default file with customized templates or retrieves a previously used one from memory.
     * @return
     */
    private CalcList getCalcList(){
        // Only the first call loads; later calls return the cached list until cleanup clears it.
        if (calcList == null){
            try{
                CalcListXML calcListXML = new CalcListXML();
                // Assigned before loading, so if a load throws the field keeps the object and
                // later calls do not try again.
                this.calcList = calcListXML;
                calcListXML.loadFromXML(XmlFile, true); //load default template
                try{
                	// Runs on the same object after the defaults, so customized entries are read
                	// on top of the factory ones.
                	calcListXML.loadFromXML(XmlFile, false); //load cutomized template
                }
                catch (FileNotFoundException e){
                    // if there's no customized version, just use the factory one
                }
            }
            catch (Exception e){
                // Any other failure is only logged; if the CalcListXML constructor itself threw,
                // the field stays null and null is returned.
                Logger.logError("CalcXMLPlugin()", e);
            }
        }
        return calcList;
    }
    

    /**
     * Returns the names of the templates not marked hidden, in list order.
     */
    public List<String> getCalcTypes(Connection conn) throws Exception {
        List<Calc> calcs;
        List<String> calcNames = new ArrayList<String>();
        CalcList calcList = getCalcList();
        calcs = calcList.getCalcs();
        for (Calc c : calcs){
            /*  if there is a hide item on the template, then
             *  do not add to list of available calcs */
            if (! c.isHide()){
                calcNames.add(c.getName());
            }
        }
        return calcNames;
    }
    
    /**
     * This method fills the list of SQL-enabled expressions found in the measure's classification.
     * */
    private void getSQLEnabledExpressionsFromMeasure() {
      // Each classification "Prefix=text" keeps the text after the first '='; for example
      // "SQLExpression=SUM(x)" becomes type SQLExpression with text "SUM(x)". Without '=', indexOf
      // gives -1 and the whole string is kept.
      List<String> classifications = measure.getObjectClassifications();
      // The list is replaced, not added to, so expressions from an earlier call are dropped.
      sqlEnabledExpressions = new ArrayList<CalcExpression>();
      // Classifications matching none of the four prefixes are skipped.
      for (String str : classifications) {
        if(str.startsWith(OBJECT_EXPRESSION)){
          sqlEnabledExpressions.add(new CalcExpression(OBJECT_EXPRESSION,str.substring(str.indexOf("=")+1)));
        }
        else if(str.startsWith(OBJECT_QUOTED_EXPRESSION)){
          sqlEnabledExpressions.add(new CalcExpression(OBJECT_QUOTED_EXPRESSION,str.substring(str.indexOf("=")+1)));
        }
        else if(str.startsWith(SQL_EXPRESSION)){
          sqlEnabledExpressions.add(new CalcExpression(SQL_EXPRESSION,str.substring(str.indexOf("=")+1)));
        }
        else if(str.startsWith(OBJECT_QUOTED_DESCRIPTION_EXPRESSION)){
          sqlEnabledExpressions.add(new CalcExpression(OBJECT_QUOTED_DESCRIPTION_EXPRESSION,str.substring(str.indexOf("=")+1)));
        }
      }
    }

    /**
     * This method returns "true" if calculation has a parameter of type "hierarchy", and "false" otherwise.
     * @return 
     * */
    private boolean calcHasHierarchyParam(){
      boolean result = false;

      // Stops at the first parameter whose type resolves to HIERARCHY.
      List<Param> params = calc.getParams();
      Param param;
      for (int i = 0; i < params.size(); i++) {
        param = (Param) params.get(i);
        if(CalcParamType.valueOf(param.getType()).equals(CalcParamType.HIERARCHY)){
          result = true;
          break;
        }
      }
      return result;
    }
    
    public JPanel getPanel(String calcToUse) {
        // Fresh widgets on each call, so a panel built earlier shares no components with this one.
        calcText = new JTextArea();
        tabsContainer = new JTabbedPane();
        // Kept hidden while the tabs are filled and shown only once the layout is assembled.
        tabsContainer.setVisible(false);
        calc = getCalc(calcToUse);
        mProps = new HashMap<String, Object>();
        dependentMeasureDescriptions = new HashMap<String, String>();
        hyperTextPanelLoaded = false;
        // Null when the template has no hyper panel; in that case the text area and tabs get extra
        // padding below.
        JPanel hyperTextPanel = calcUI.getHyperPanel(calc);
        if (hyperTextPanel != null) hyperTextPanelLoaded = true;
        calcText.setRows(4);
        calcText.setWrapStyleWord(true);
        calcText.setLineWrap(true);

        // The table models must exist before the dependent parameters or populateTabs add rows.
        initTabs();

        // Dependent parameters are added only when the template declares dependencies and the
        // cube's first classification enables SQL expressions.
        if (!calc.getCalcDependencies().isEmpty() && this.isSQLExpressionsEnabled()) {
          addCalcDependentParams();
          setDependentMeasureExpression();
          setDependentMeasureType();
        }

        if(calcHasHierarchyParam()){
          addHierarchyParams();
        }
        
        // For a new measure changed() generates the text and fills the tables, and it also calls
        // parent.changed, so setValueChanged must have run.
        if (measure == null){
            changed();
        } else{
            // For an existing measure the stored classifications and expression are shown rather
            // than regenerated text.
            getSQLEnabledExpressionsFromMeasure();
            if (hyperTextPanel != null){
                mgr.read(calc);
            }
            Expression expr = measure.getMeasureExpression();
            if (expr != null){
                // Rendered in the context of the cube's owner, the same context getExpression
                // parses with.
                calcText.setText(expr.toSyntax(cube.getOwnerName()));
            }
            populateTabs();
        }

        JPanel p = new JPanel();
        
        p.setLayout(new GridBagLayout());
        // One column; each component goes on the next gridy row, and weighty decides how extra
        // height is shared.
        GridBagConstraints c = new GridBagConstraints();
        c.gridx = 0;
        c.gridy = 0;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.weightx = 1.0;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.anchor = GridBagConstraints.NORTH;

        if (hyperTextPanel != null){
            String labelPrompt = awmRes.getString("MODELER.DERIVEDMEASURE.REQUIREDSETTNGS");
            JLabel l = new JLabel(StringUtils.stripMnemonic(labelPrompt));
            l.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(labelPrompt));

            p.add(l, c);
            c.gridy++;
                        
            // The hyper panel gets weight 3 for a new measure and 2 when editing, against 1 for
            // the text area's following rows and 5 for the tabs.
            if (measure == null){
                c.weighty = 3.0;
            } else {
                c.weighty = 2.0;
            }            
            c.fill = GridBagConstraints.BOTH;
            c.gridwidth = GridBagConstraints.REMAINDER;
            p.add(hyperTextPanel, c);
        }
        
        // The optional-settings panel appears only when the template has optionals.
        if (calc.getCalcOptionals().size() > 0){
            calcoptUI.setOptionalMap(calc);
            JPanel optPanel = calcoptUI.getOptionalPanel(calc);
            c.gridy++;
            p.add(optPanel,c);
        }
        
        JLabel label = new JLabel(awmRes.getString("MODELER.DERIVEDMEASURE.MEASURE_EXPRESSION_LABEL"));
        c.gridy++;
        p.add(label,c);
        c.gridy++;
        // With no hyper panel the text area gets 100 pixels of internal padding; ipady is reset
        // afterwards so later components are unaffected.
        if (hyperTextPanel == null){
            c.ipady = 100;
        }
        p.add(calcText,c);
        // Set after the text area is added, so it applies to the check box that follows.
        c.weighty = 1.0;
        c.ipady = 0;

        // Starts selected and only toggles the tabs' visibility; the tables' content and the
        // returned properties do not depend on it.
        JCheckBox sqlExpressionsCheckBox = new JCheckBox(awmRes.getString("MODELER.DERIVEDMEASURE.SQL_OPTIONS"),true);
        c.gridy++;
        
        p.add(sqlExpressionsCheckBox, c);
        c.gridy++;
        
        c.weighty = 5.0;
        
        tabsContainer.setVisible(true);
        if (hyperTextPanel == null){
          c.ipady = 100;
        }
        p.add(tabsContainer, c);  
        c.ipady = 0;
        
        sqlExpressionsCheckBox.addItemListener(new ItemListener() {
          public void itemStateChanged(ItemEvent e) {
            if (((JCheckBox)e.getItemSelectable()).isSelected()) {
              tabsContainer.setVisible(true);
            } else {
              tabsContainer.setVisible(false);
            }
          }
        });
        
        // Every document change, including setText from changed(), tells the parent the panel
        // changed.
        calcText.getDocument().addDocumentListener(new DocumentListener(){

            // Shadows the outer changed() so that document events notify only the parent and do
            // not regenerate the text.
            private void changed(){
                parent.changed();
            }

            public void insertUpdate(DocumentEvent e){
                changed();
            }

            public void removeUpdate(DocumentEvent e){
                changed();
            }

            public void changedUpdate(DocumentEvent e){
                changed();
            }
            
        });        

        // Only key releases recompute templateChanged, so text set by code does not mark the
        // expression as hand-edited.
        calcText.addKeyListener(new KeyListener(){
            public void keyTyped(KeyEvent e){
                // calcText has darn DocumentListener attached, do nothing!
            }

            public void keyPressed(KeyEvent e){
                // calcText has darn DocumentListener attached, do nothing!
            }

            public void keyReleased(KeyEvent e){
                checkExpressionChange();
            }
        });
        
        return p;
    }
    
    /**
     * This method returns "true" if "SQL Expressions Enabled" property of cube is 
     * <code>true</code> and "false" otherwise.
     * */
    private boolean isSQLExpressionsEnabled()
    {
      // Reads only the cube's first classification and takes the text after '='; Boolean.valueOf
      // yields true only for "true" in any case, so "X=TRUE" gives true and "X=yes" gives false.
      // No classifications gives false.
      boolean result = false;
      List<String> dimensionSqlExpressions = cube.getObjectClassifications();
      
      if(!dimensionSqlExpressions.isEmpty()){
        String sqlExpressionsData = dimensionSqlExpressions.get(0);
        result = Boolean.valueOf(sqlExpressionsData.substring(sqlExpressionsData.indexOf("=")+1));
      }
      
      return result;
    }

    /**
     * Expects the name of a visible template; getCalc returns null otherwise.
     */
    public String getDescription(String calcToUse){
        Calc c = getCalc(calcToUse);
        return c.getDescription();
    }

    public String getCategory(String calcToUse){
        Calc c = getCalc(calcToUse);
        return c.getCategoryName();
    }

    public String getCategoryDescription(String calcToUse){
        Calc c = getCalc(calcToUse);
        return c.getCategoryDescription();
    }

    /**
     * Parses the text area in the cube owner's context; empty text or a parse result that is not
     * an Expression gives null.
     */
    public Expression getExpression(String calcToUse){
        Expression rc = null;
 
        String expressionText = calcText.getText();
        String measureContext = cube.getOwnerName();
        if (expressionText.length() > 0){
            SyntaxObject obj = SyntaxObject.fromSyntax(expressionText, mdp, measureContext);
            if (obj instanceof Expression){
                rc = (Expression) obj;
            }
        }
        return rc;
    }

    public HashMap<String,Object> getMetadataProperties(String calcToUse) {
        return mProps;//return specific plugin properties
    }
    
    /**
     * The dependent expression is stored only when it parses as an Expression; otherwise any
     * earlier entry is left.
     */
    private void setDependentMeasureExpression() 
    {
      String measureContext = cube.getOwnerName();
      String dependentMeasureExpression = calcUI.getDependentExpression(calc);
      SyntaxObject obj = SyntaxObject.fromSyntax(dependentMeasureExpression, mdp, measureContext);
      if (obj instanceof Expression){
        mProps.put(DEPENDENT_MEASURE_EXPRESSION, obj);
      }
    }

    /**
     * The property name is not consulted; values are recognised by type and stored in the shared
     * static fields.
     */
    public void setProperty(String property, Object value){
        if (value instanceof ErrorDisplay){
            errorDisplay = (ErrorDisplay) value;
        }
        if (value instanceof Resources){
            awmRes = (Resources) value;
        }
    }

    public void setValueChanged(final String arg0, PanelChanged panelChanged){
        this.parent = panelChanged;
    }

    /**
     * Nothing happens before a template is selected; otherwise conditional parameters are
     * re-evaluated before the text is regenerated.
     */
    public void changed(){

        if (calc != null){
            List<CalcParam> calcParams= calc.getCalcParams();
            // Resolves parameter names through the template UI so conditions see current values.
            ParamValue values = new ParamValues(calc,calcUI);           
            if(calcParams != null){
                for(CalcParam param : calcParams){
                    // Parameters without a type, or without a condition, keep their existing
                    // evaluated expression.
                    if(param.getType() != null){
                        ASTStringExpr result = null;
                        if(param.getCondition()!=null){
                            try{
                                result = (ASTStringExpr)StringExprParser.getParseTree(param.getCondition(), values, null);
                            }catch(ParseException pe){
                                // just swallow this as we will come here only on an incomplete expression.
                                // which is a normal case habit case the original param did not have all the
                                // data, so it will parse eventually, otherwise we would not have come this far
                            }
                            // The condition holds only when it parsed and its value is "true"
                            // ignoring case; otherwise the evaluated expression becomes empty.
                            boolean flag = result != null && Boolean.valueOf(result.getValue());
                            if(flag){
                                if(param.getExpr() !=null){
                                    param.setEvalExpr(calcUI.getFullExpression(calc, param.getExpr()));
                                }
                            }else{
                                param.setEvalExpr("");
                            }
                        }
                    }
                }
            }
            // setText fires the document listener, which notifies the parent once here and again
            // at the end of this method.
            this.calcText.setText(getExpressionText());
            // The text now equals what the template generates, so it no longer counts as
            // hand-edited.
            templateChanged = false;
            if (!calc.getCalcDependencies().isEmpty() && this.isSQLExpressionsEnabled()) { //Dependency is present and SQL expressions are enabled
              setDependentMeasureExpression();
                if(!changeInJTables){   //If change is not initiated by changes in from JTable
                  // A change from the template panels reloads the expressions from the template,
                  // replacing edits made in the tables.
                  sqlEnabledExpressions = calcUI.getSQLEnabledExpressions(calc);
                  populateTabs();
                }
            }
            //If we are changing parameters in other panels then we must populate
            //JTables again because the change may affect tables data
            else if(!changeInJTables)
                populateTabs();

            // Reset so the next change is treated as coming from the template panels unless
            // tableChanged sets it again.
            changeInJTables = false;
            this.parent.changed();
        }
    }

    public boolean hideCalc(String calcToUse) {
        return false;
    }

    /**
     * Forwards only after init has created the manager.
     */
    public void setParent(String calcToUse, Component c){
        if (mgr != null){
            mgr.setParent(c);
        }
    }

    public boolean isTemplateChanged(){
        return templateChanged;
    }

    /**
     * Releases per-panel references; the next getCalcList after this reloads the XML files.
     */
    public void cleanup(String measureToUse){
        if (calcList != null){
            calcList.cleanup();
            calcList = null;
        }
        if (calc != null){
            calc.cleanup();
            calc = null;
        }
        if (mgr != null){
            mgr.cleanup();
            mgr = null;
        }
        
        mdp = null;
        measure = null;
        cube = null;
        if (calcUI != null){
            calcUI.cleanup();
            calcUI = null;
        }
        calcoptUI = null;
        parent = null;      
        calcText = null;        
        //
        // don't clean up the static resources and error display as they aren't just for this object
        //
    }      

    public ErrorDisplay getErrorDisplay() {
        return null;
    }

    /**
     * Parses the current text, which may yield null, and lets the manager check it; parent is cast
     * to Component, so the parent must be one.
     */
    public boolean validate(String arg0) {
        Expression expr = getExpression(arg0);
        return mgr.isQDRValid((Component) this.parent, calc, expr);
    }

    public void init(String calcToUse, Connection connection, MdmMetadataProvider mdp, MdmCube cube,
        MdmDerivedMeasure measure) throws Exception{
        // Stores the metadata objects first; mgr, calcUI and calcoptUI below depend on the merged
        // calc.
        this.mdp = mdp;
        this.measure = measure;  
        this.cube = cube;
        this.templateChanged = false;
        this.icon = new ImageIcon();
        this.calc = getCalc(calcToUse);
        // List-level optionals and parameters are merged into the selected template before the UI
        // helpers receive it.
        List<CalcOptional> calcOpt = getCalcList().getCalcOptionals();

        setCalcOptionals(calc, calcOpt);

        List<Param> calcParams= getCalcList().getParams();

        setParams(calc, calcParams);
        
        // Without a measure the manager works from the cube; with one it works from the measure.
        if (this.measure == null){
            mgr = new CalcManagerU(connection, mdp, this.cube, errorDisplay);
        }
        else{
        	mgr = new CalcManagerU(connection, mdp, this.measure, errorDisplay);
            // Looks up the same name again in the cached list.
            calc = getCalc(calcToUse);
        }

        // Registers this plugin as the manager's PanelChanged.
        mgr.setPanelChanged(this);

        calcUI = new TemplateUI(mgr,getCalcList().getCalcs());
        // Built after the merge, so it sees the list-level optionals.
        calcoptUI = new CalcOptionalUI(mgr,calc.getCalcOptionals());
    }
    
    public HashMap<String,String> getDependentMeasureDescriptions(String measureToUse) {
        return dependentMeasureDescriptions;//return specific plugin properties
      }

    /**
     * Each template optional whose name matches a list-level one, ignoring case, is replaced by
     * that list-level object and moved to the end; for example template [A, B, C] with list [b]
     * becomes [A, C, b]. Unmatched list-level optionals are not added, and optionals with a null
     * name are kept.
     */
    private void setCalcOptionals(Calc calc, List<CalcOptional> calcParams){
        //update the values of basic params      
        List<CalcOptional> temp = new ArrayList<CalcOptional>();
        List<CalcOptional> newParams = new ArrayList<CalcOptional>();
        temp.addAll(calc.getCalcOptionals());

        for(Iterator<CalcOptional> itr = temp.iterator(); itr.hasNext();) {
            CalcOptional obj = itr.next();            
            for (CalcOptional dto : calcParams) {                
                if(obj.getName() != null &&
                        obj.getName().equalsIgnoreCase(dto.getName())){
                    newParams.add(dto);
                    itr.remove();
                    break;
                }               
            }
        }
        temp.addAll(newParams);
        calc.setCalcOptionals(temp);
    }

    /**
     * The template's own parameters come first, followed by the list-level ones it lacks; for
     * example template [x] with list [x, y] becomes [x, y] with the template's own x.
     */
    private void setParams(Calc calc, List<Param> calcParams){
        //update the values of basic params      
        List<Param> temp = new ArrayList<Param>();
        List<Param> newParams = new ArrayList<Param>();
        temp.addAll(calc.getParams());

        // A list-level param is added once, unless the calc has a param of that name, ignoring case.
        for(Param dto : calcParams){
            if(calc.getParam(dto.getName()) == null){
                newParams.add(dto);
            }
        }
        // A template with no parameters receives the whole list-level list unchanged.
        if (calc.getParams().size() > 0){
            temp.addAll(newParams);
        }else{
            temp.addAll(calcParams);
        }
        calc.setParams(temp);
    }

    /**
     * Matches the exact, case-sensitive name among visible templates only; the first match wins,
     * and no match gives null.
     */
    private Calc getCalc(String calcToUse){
        List<Calc> calcs = getCalcList().getCalcs();
        Calc calc = null;
        for (Calc c : calcs){
            if (! c.isHide()){
                if (c.getName().equals(calcToUse)){
                    calc = c;
                    break;
                }
            }
        }
        return calc;
    }
    
    /**
     * Equal ignoring case means unchanged, so "sum(a)" against generated "SUM(a)" keeps the flag
     * false; a null generated text always counts as changed.
     */
    private void checkExpressionChange(){
        String expr = calcText.getText();
        String derivedExpr = getExpressionText();
        if( derivedExpr != null && expr.compareToIgnoreCase(derivedExpr) == 0 ){
            templateChanged = false;
        }
        else{
            templateChanged = true;
        }
    }
    
    private String getExpressionText() {
        // The template produces the base text, then the optionals rewrite it when the template has
        // any.
        String exprStr = calcUI.getExpression(calc);
        if (calc.getCalcOptionals().size() > 0){
            exprStr = calcoptUI.getExpression(exprStr, calc);
        }
        return  exprStr;
    }

    /**
     * Returns the text after the last '.', dropping one trailing ')'; for example
     * "CUBE.SALES_YTD)" gives "SALES_YTD", text without a dot is returned whole, and null gives
     * "".
     */
    private String getDependentMeasureName(String s) {
      if(s==null)
        return "";
      String result;
      int firstIndex = s.lastIndexOf(".")+1;
      if(s.endsWith(")"))
        result = s.substring(firstIndex, s.length()-1);
      else
        result = s.substring(firstIndex);
      return result; 
    }
    
    /**
     * This method returns the derived measure of the cube with the given name.
     * */
    private MdmDerivedMeasure findDependentMeasure(String dependentMeasure){
      // Searches only this cube's derived measures, comparing names ignoring case, and returns the
      // first match or null.
      List<MdmMeasure> measures = cube.getMeasures(); 
      MdmDerivedMeasure measureToAdd = null; 
      
      for (MdmMeasure m : measures) {
          if(m instanceof MdmDerivedMeasure){
            if(m.getName().equalsIgnoreCase(dependentMeasure)){
              measureToAdd = (MdmDerivedMeasure)m;
              break;
            }
          }        
      }
      return measureToAdd;
    }

    /**
     * This method adds the first seven parameters of the calculation and sets the values of
     * "time_measure_quoted", "time_measure_column_name", "time_measure_quoted_description" parameters.
     * This parameters needed only if calculation has dependency and "SQL Expressions Enabled" property of cube is <code>true</code>.
     * */
    private void addCalcDependentParams()
    {
      // Needs at least seven template parameters, since the loop reads indexes 0 to 6; each one is
      // appended to the calc's parameters as a new CalcParam with an empty value.
      String paramName = "";
      Param param;
      List<Param> params = calc.getParams();
      
      for (int i = 0; i < 7; i++) {
        param = (Param)params.get(i);
          paramName = param.getName();
          CalcParam cParam = new CalcParam(mgr,calc, paramName, CalcParamType.valueOf(param.getType()),"");
          // Only the three time-measure parameters are pre-filled, with the first candidate the
          // manager lists; an empty candidate list leaves them empty.
          if(cParam.getName().equalsIgnoreCase(TIME_MEASURE_QUOTED) 
              || cParam.getName().equalsIgnoreCase(TIME_MEASURE_COLUMN_NAME)
              || cParam.getName().equalsIgnoreCase(TIME_MEASURE_QUOTED_DESCRIPTION)){
            List<String> list = mgr.getObjectList(mgr.getCube(), cParam.getType(),cParam);
            if(list.size() > 0)
              cParam.setContextAndValue(list.get(0));
          }
          calc.getCalcParams().add(cParam);
      }
    }
    
    /**
     * Handles every parameter whose type resolves and that has a condition, appending a CalcParam
     * whose evaluated expression depends on that condition.
     */
    private void addHierarchyParams() {
      List<Param> params = calc.getParams();
      CalcParam cParam;
      ParamValue values;
      ASTStringExpr result;
      boolean flag;

      for (Param param : params) {
        if(CalcParamType.valueOf(param.getType()) != null){
          values = new ParamValues(calc,calcUI);
          result = null;
          if(param.getCondition()!=null){
            cParam = new CalcParam(mgr,calc, param.getName(), CalcParamType.valueOf(param.getType()),"");
            try{
                result = (ASTStringExpr)StringExprParser.getParseTree(param.getCondition(), values, null);
            }catch(ParseException pe){
                // just swallow this as we will come here only on an incomplete expression.
                // which is a normal case habit case the original param did not have all the
                // data, so it will parse eventually, otherwise we would not have come this far
            }
            // Same rule as in changed: only a parsed "true" keeps the expanded expression.
            flag = result != null && Boolean.valueOf(result.getValue());
            if(flag)
              cParam.setEvalExpr(calcUI.getFullExpression(calc, param.getExpr()));
            else
              cParam.setEvalExpr("");
            
            cParam.setExpr(param.getExpr());
            cParam.setCondition(param.getCondition());
            calc.getCalcParams().add(cParam);
          }            
        }
      }
    }

    /**
     * Stored whatever the template UI returns, including null.
     */
    private void setDependentMeasureType(){
      String dependentMeasureType = calcUI.getDependentMeasureType(calc);
      mProps.put(DEPENDENT_MEASURE_TYPE, dependentMeasureType);
    }

    /**
     * Removes all rows from the tables models.
     */
    private void cleanUpJTables(){
      // Rows are removed from the last one back, until the model is empty.
      if (referencesTableModel != null && referencesTableModel.getRowCount() > 0) {
        while(referencesTableModel.getRowCount() > 0)
          referencesTableModel.removeRow(referencesTableModel.getRowCount()-1);
      }
      if (dependenciesTableModel != null && dependenciesTableModel.getRowCount() > 0) {
        while(dependenciesTableModel.getRowCount() > 0)
          dependenciesTableModel.removeRow(dependenciesTableModel.getRowCount()-1);
      }
      // The Expressions model is cleared only while the cube currently enables SQL expressions.
      if (isSQLExpressionsEnabled() && expressionsTableModel != null && expressionsTableModel.getRowCount() > 0) {
        while(expressionsTableModel.getRowCount() > 0)
          expressionsTableModel.removeRow(expressionsTableModel.getRowCount()-1);
      }
    }
    
    /**
     * This method adds rows to "References", "Dependencies" and "Expressions" tables models.
     */
    private void populateTabs(){

      // Clears first, because the models drop rows whose name matches an existing one and would
      // otherwise keep stale rows.
      cleanUpJTables();
      
      // Dependent-measure rows are added first, so they win over nested references of the same
      // name.
      if(!calc.getCalcDependencies().isEmpty() && this.isSQLExpressionsEnabled()){
        populateExpressionsTableModel();
        populateReferencesTableModel();
      }
      else{
        if(isSQLExpressionsEnabled()){
          // The Expressions tab exists only when the flag is on, in which case three tabs were
          // added and the index is valid.
          if (tabsContainer.getTabCount() > 0)
            tabsContainer.setEnabledAt(EXPRESSIONS_TAB,false);
        }
      }
      addNestedReferencesToReferencesTableModel();
      
      // Dependencies are listed only for an existing measure; for a new one the tab is left
      // enabled and empty.
      if (measure != null)
        populateDependenciesTableModel(); 
      else{
        if (tabsContainer.getTabCount() > 0){
            tabsContainer.setEnabledAt(DEPENDENCIES_TAB,true);
        }
      }
    }

    private void populateExpressionsTableModel(){
      for(CalcExpression ce : sqlEnabledExpressions){
        // In this two-column model the duplicate check compares the expression text, so two
        // entries with identical text appear as one row.
        Object[] rows = {ce.getType(), ce.getExpression()};
        if (expressionsTableModel != null)
          expressionsTableModel.addRow(rows);
      }
    }
    
    /**
     * This method adds the dependent measure to "References" table. 
     */
    private void populateReferencesTableModel()
    {
      CalcNameFormat calcNameFormat = calcUI.getDependentMeasureDescriptions(calc);
      String dependentMeasureName = "", dependentMeasureExpression;
      Object[] w = null;
      
      // Only the first expression is used to find the dependent measure's name; with no
      // expressions the name stays "".
      for (CalcExpression exp : sqlEnabledExpressions) {
        if(dependentMeasureName.isEmpty()){
          dependentMeasureName = getDependentMeasureName(exp.getExpression());
          break;
        }
      }
      MdmDerivedMeasure dependentMeasure = findDependentMeasure(dependentMeasureName);
      // An existing derived measure gets an empty first cell and its stored labels; otherwise the
      // check icon marks a measure still to be created and the template's labels are used.
      if(dependentMeasure != null){
        Object[] rows = {"", dependentMeasure.getName(), dependentMeasure.getShortDescription(),
                         dependentMeasure.getDescription(), dependentMeasure.getDescription(),
                         dependentMeasure.getMeasureExpression().toSyntax()};
        if (referencesTableModel != null){
          referencesTableModel.addRow(rows);
          // Descriptions are recorded only when the row could be added to a model.
          dependentMeasureDescriptions.put("ShortDescription", dependentMeasure.getShortDescription());
          dependentMeasureDescriptions.put("LongDescription", dependentMeasure.getDescription());
          dependentMeasureDescriptions.put("Description", dependentMeasure.getDescription());
        }    
      }
      else{      
        dependentMeasureExpression = calcUI.getDependentExpression(calc);
        w = new Object[]{AwmFetchIcon.getInstance().getIcon("check.png"), dependentMeasureName,
                         calcNameFormat.getShortDescription(), 
                         calcNameFormat.getLongDescription(),
                         calcNameFormat.getDescription(),
                         dependentMeasureExpression};
        if(referencesTableModel != null){
          referencesTableModel.addRow(w);
          dependentMeasureDescriptions.put("ShortDescription", calcNameFormat.getShortDescription());
          dependentMeasureDescriptions.put("LongDescription", calcNameFormat.getLongDescription());
          dependentMeasureDescriptions.put("Description", calcNameFormat.getDescription());
      }
    }
    }

    /**
     * This method adds all dependencies to "Dependencies" table. 
     */
    private void populateDependenciesTableModel()
    {
      // Lists every derived measure among the owner's cubes whose expression references the edited
      // measure, or whose ObjectExpression classification names it.
      MdmDerivedMeasure derivedMeasure;
      CalcReferences calcReferences = CalcReferences.getInstance();
      MeasuresList measures = new MeasuresList(cube);
      List<MdmMeasure> derivedMeasuresList = measures.getDerivedMeasuresList();
      for(MdmMeasure mdmMeasure : derivedMeasuresList){
        if(mdmMeasure instanceof MdmDerivedMeasure){
          derivedMeasure = (MdmDerivedMeasure)mdmMeasure;
          // Checked against this cube only, not every cube of the owner.
          if(calcReferences.isMeasureReferenced(cube, derivedMeasure.getMeasureExpression(), measure))
          {
            Object[] rows = {mdmMeasure.getName(), mdmMeasure.getShortDescription(),
                             mdmMeasure.getDescription(), mdmMeasure.getDescription(),
                             derivedMeasure.getMeasureExpression().toSyntax()};
            dependenciesTableModel.addRow(rows);
          }
          else{
            List<String> classifications = mdmMeasure.getObjectClassifications();
            for(String classificationStr : classifications){
              if(classificationStr.startsWith(OBJECT_EXPRESSION)){
                String dependentMeasureName, s="";
                // Same name rule as getDependentMeasureName: text after the last '.', dropping a
                // trailing ')'.
                int index = classificationStr.lastIndexOf(".") + 1;
                if(classificationStr.endsWith(")"))
                  dependentMeasureName = classificationStr.substring(index, classificationStr.length()-1);
                else
                  dependentMeasureName = classificationStr.substring(index);
                if(measure.getName().equalsIgnoreCase(dependentMeasureName)){
                  Object[] rows = {mdmMeasure.getName(), mdmMeasure.getShortDescription(),
                      mdmMeasure.getDescription(), mdmMeasure.getDescription(),
                      derivedMeasure.getMeasureExpression().toSyntax()};
                  dependenciesTableModel.addRow(rows);
                }
              }
            }
          }
        }
      }
    }
    
    private void addNestedReferencesToReferencesTableModel() 
    {
      MeasuresList measures = new MeasuresList(cube); 
      // Parses the current text; when it yields null, findDependencies returns an empty list and
      // no rows are added.
      Expression exp = getExpression(""); 
      List<MdmMeasure> measures1 = findDependencies(exp, measures);  
      for(MdmMeasure mdmMeasure : measures1){
        MdmDerivedMeasure derivedMeasure;
        if(mdmMeasure instanceof MdmDerivedMeasure){
          derivedMeasure = (MdmDerivedMeasure)mdmMeasure;
          // Derived measures show their expression; other measures get an empty expression cell.
          Object[] rows = {"", mdmMeasure.getName(), 
                           mdmMeasure.getShortDescription(),
                           mdmMeasure.getDescription(),
                           mdmMeasure.getDescription(),
                           derivedMeasure.getMeasureExpression().toSyntax()};
          if(referencesTableModel != null)
            referencesTableModel.addRow(rows);
        }
       else{
         Object[] rows = {"", mdmMeasure.getName(), 
                          mdmMeasure.getShortDescription(),
                          mdmMeasure.getDescription(),
                          mdmMeasure.getDescription(),""};
         if(referencesTableModel != null)
           referencesTableModel.addRow(rows);
       }
      }   
      // Records the first row's name and description as the values tableChanged falls back on and
      // substitutes from.
      if(referencesTableModel != null && referencesTable.getRowCount() > 0){
        previousDependentMeasureName = String.valueOf(referencesTable.getValueAt(0, 1));
        previousDependentMeasureDescription = String.valueOf(referencesTable.getValueAt(0, 4));
      }
    }
    
    /**
     * This method returns the measures referenced by the given expression,
     * directly or through nested derived measures.
     */
    private List<MdmMeasure> findDependencies(Expression expr, MeasuresList measuresList) 
    {  
      // Collects measures referenced directly by the expression, then walks a stack of the found
      // measures adding those their expressions reference; the contains check stops cycles. For
      // example, text referencing A, where A references B, gives [A, B].
      List<MdmMeasure> dependencies = new ArrayList<MdmMeasure>();
      Stack<MdmMeasure> s = new Stack<MdmMeasure>();
      List<MdmCube> cubes = cube.getOwner().getCubes();
      CalcReferences calcR = CalcReferences.getInstance();

      if(expr != null){
        List<MdmMeasure> derivedMeasuresList = measuresList.getDerivedMeasuresList();
        for(MdmMeasure m : derivedMeasuresList){
          // The inner cube variable is each of the owner's cubes, not the field.
          for (MdmCube cube: cubes) {
            if(calcR.isMeasureReferenced(cube, expr, m)){
              dependencies.add(m);
              s.push(m);
            }
          } 
        }
        // Only derived measures have expressions to scan; a popped stored measure adds nothing.
        while(!s.isEmpty()){
          MdmMeasure m = s.pop();
          for (MdmCube cube: cubes) {
            for(MdmMeasure m1 : derivedMeasuresList){
              if(m instanceof MdmDerivedMeasure
                  && calcR.isMeasureReferenced(cube, ((MdmDerivedMeasure) m).getMeasureExpression(), m1)){
                if(!dependencies.contains(m1)){
                  dependencies.add(m1);
                  s.push(m1);
                }
              }
            }
          }
        }
      } 
    return dependencies;
    }
    
    private void initTabs()
    {
      // Column headers come from the localized resources, so awmRes must be set.
      JPanel dependenciesPanel = new JPanel(new BorderLayout());
      JPanel referencesPanel = new JPanel(new BorderLayout());
      JPanel expressionsPanel = new JPanel(new BorderLayout());

      String referencesTableColumns[] = {
          awmRes.getString("MODELER.DERIVEDMEASURE.ADVANCED.REFERENCES_TABLE.NEW_MEASURE"),
          awmRes.getString("MODELER.DERIVEDMEASURE.ADVANCED.REFERENCES_TABLE.NAME"),
          awmRes.getString("MODELER.DERIVEDMEASURE.ADVANCED.REFERENCES_TABLE.SHORT_LABEL"),
          awmRes.getString("MODELER.DERIVEDMEASURE.ADVANCED.REFERENCES_TABLE.LONG_LABEL"),
          awmRes.getString("MODELER.DERIVEDMEASURE.ADVANCED.REFERENCES_TABLE.DESCRIPTION"),
          awmRes.getString("MODELER.DERIVEDMEASURE.ADVANCED.REFERENCES_TABLE.EXPRESSION")};

      String dependenciesTableColumns[] = {
          awmRes.getString("MODELER.DERIVEDMEASURE.ADVANCED.DEPENDENCIES_TABLE.NAME"),
          awmRes.getString("MODELER.DERIVEDMEASURE.ADVANCED.DEPENDENCIES_TABLE.SHORT_LABEL"),
          awmRes.getString("MODELER.DERIVEDMEASURE.ADVANCED.DEPENDENCIES_TABLE.LONG_LABEL"),
          awmRes.getString("MODELER.DERIVEDMEASURE.ADVANCED.DEPENDENCIES_TABLE.DESCRIPTION"),
          awmRes.getString("MODELER.DERIVEDMEASURE.ADVANCED.DEPENDENCIES_TABLE.EXPRESSION")};

      String expressionsTableColumns[] = {
          awmRes.getString("MODELER.DERIVEDMEASURE.ADVANCED.EXPRESSIONS_TABLE.EXPRESSION_NAME"),
          awmRes.getString("MODELER.DERIVEDMEASURE.ADVANCED.EXPRESSIONS_TABLE.EXPRESSION")};
      referencesTableModel = new MyTableModel();
      referencesTable = new JTable2(referencesTableModel, false, referencesTableColumns, calc);
      // Swing ends a cell edit when the table loses focus, so the value is committed and
      // tableChanged sees it.
      referencesTable.putClientProperty("terminateEditOnFocusLost", true);
      // Only the References model is listened to; edits in the other tables are not handled.
      referencesTable.getModel().addTableModelListener(this);

      dependenciesTableModel = new MyTableModel();
      dependenciesTable = new JTable2(dependenciesTableModel, false, dependenciesTableColumns, calc);
      
      // Without SQL expressions no Expressions model or table is created and its panel is never
      // added as a tab.
      if(isSQLExpressionsEnabled()){
        expressionsTableModel = new MyTableModel();
        expressionsTable = new JTable2(expressionsTableModel, false, expressionsTableColumns, calc);
      }
      dependenciesPanel.add(new JScrollPane(dependenciesTable,
      JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
      JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS), BorderLayout.CENTER);  
      referencesPanel.add(new JScrollPane(referencesTable,
      JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
      JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS), BorderLayout.CENTER);
      expressionsPanel.add(new JScrollPane(expressionsTable,
          JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
          JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS), BorderLayout.CENTER);

      // Tab order must match the index constants used by populateTabs.
      tabsContainer.addTab(awmRes.getString("MODELER.DERIVEDMEASURE.ADVANCED.REFERENCES_TAB"), referencesPanel);
      tabsContainer.addTab(awmRes.getString("MODELER.DERIVEDMEASURE.ADVANCED.DEPENDENCIES_TAB"), dependenciesPanel);
      if(isSQLExpressionsEnabled()){
        tabsContainer.addTab(awmRes.getString("MODELER.DERIVEDMEASURE.ADVANCED.EXPRESSIONS_TAB"), expressionsPanel);
      }
    }
    
    /**
     * This Sub-classing of JTable is for providing toolTips for specific cells.   
     */
    private class JTable2 extends JTable
    {
      /**
       * Decides in isCellEditable whether References cells accept edits.
       */
      private Calc calc;
      
      /**
       * Used only for tables other than a six-column table of a template with dependencies; every
       * table here passes false.
       */
      boolean areCellsEditable = false;
      
      public JTable2(TableModel tmodel, boolean cellEditable, String ColNames[], Calc calc)
      {
        super(tmodel);
        areCellsEditable =  cellEditable;
        this.calc = calc;

        // The model must be a MyTableModel; the columns are added to it here, so the models start
        // without columns.
        MyTableModel tableModel = ((MyTableModel)tmodel);
        for(int i=0; i< ColNames.length; i++)
          tableModel.addColumn(ColNames[i]);
        // Auto-resize is off so the preferred widths hold and the horizontal scrollbar appears.
        super.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        super.setRowSelectionAllowed(true);
        super.setColumnSelectionAllowed(true);    
        setColumnWidths(ColNames.length);
      }
      
      /**
       * This method sets the width of columns of table. 
       * */
      private void setColumnWidths(int columnsCount) 
      {
          // The last column, the expression, gets 650 pixels; two-column tables also widen their
          // first column to 250.
          super.getColumnModel().getColumn(columnsCount-1).setPreferredWidth(650);
          if(columnsCount == 2){
              super.getColumnModel().getColumn(0).setPreferredWidth(250);
          }          
      }
      
      public String getToolTipText(MouseEvent event)
      {
        // Icon cells get the localized create-measure tip; any other cell shows its value, with
        // null shown as "null".
        if(getValueAt(rowAtPoint(event.getPoint()), columnAtPoint(event.getPoint())) instanceof ImageIcon)
          return awmRes.getString("MODELER.DERIVEDMEASURE.ADVANCED.REFERENCES_TABLE.CREATE_MEASURE_TOOLTIP");
        else
          return String.valueOf(getValueAt(rowAtPoint(event.getPoint()), columnAtPoint(event.getPoint())));
      }
      
      public boolean isCellEditable(int row, int column)
      {
        // For the six-column References table of a template with dependencies, columns 1 to 4
        // (name and labels) are editable and the icon and expression columns are not.
        if(calc.getCalcDependencies().isEmpty() || super.getColumnCount() != 6)
          return areCellsEditable; 
        else if(column >= 1 && column <= 4)
          return true;
        else
          return false;
      }
    }

    /**
     * Collects the measures of all cubes that belong to the owner of the given cube.
     */
    private class MeasuresList
    {
      private List<MdmMeasure> measures;
      
      /**
       * Gathers the measures of every cube of the owner, dropping duplicates by equals.
       */
      public MeasuresList(MdmCube cube)
      {
        List<MdmCube> cubes = cube.getOwner().getCubes();
        measures = new ArrayList<MdmMeasure>();
        for (MdmCube c: cubes) {
          List<MdmMeasure> cubeMeasures = c.getMeasures();
          for(MdmMeasure m : cubeMeasures)
          {
            if(!measures.contains(m))
              measures.add(m);
          }
        }        
      }

      /**
       * Returns every collected measure, derived or not; callers check the type themselves.
       */
      public List<MdmMeasure> getDerivedMeasuresList()
      {
        return measures;
      }
    }
    
    /**
     * This sub-class is to allow a unique addRow method in JTable  
     */
    private class MyTableModel extends DefaultTableModel
    {
      public MyTableModel()
      {
        super();
      }
      
      /**
       * A row is skipped when an existing row's column 1 equals the new one ignoring case; for
       * example "SALES" is not added after "sales". Existing column-1 values must be Strings for
       * the cast.
       */
      public void addRow(Object rowData[])
      {
        boolean addedBefore = false;

        for (int i=0; i<super.getRowCount(); i++) {
          if(((String)super.getValueAt(i, 1)).equalsIgnoreCase(String.valueOf(rowData[1]))){
            addedBefore = true;
            break;
          }
        }
        if(!addedBefore)
          super.addRow(rowData);
      }
      
      /**
       * Row 0 decides the class, and so the renderer, of the whole column, which lets an ImageIcon
       * in row 0 display as an image.
       */
      public Class getColumnClass(int column)
      {
          return super.getValueAt(0, column).getClass();
      }
    }

    /**
     * Handles edits made in the "References" table.
     */
    public void tableChanged(TableModelEvent tableModelEvent)
    {
      // Row insertions and removals report column -1 (all columns), so only single-cell updates
      // pass the check below.
      int row = tableModelEvent.getFirstRow();
      int column = tableModelEvent.getColumn();
      TableModel tmodel = (TableModel)tableModelEvent.getSource();
      
      if(row >= 0 && column >=0)
      {
          // The name column is matched by the literal header "name" ignoring case, and the label
          // columns by their localized headers.
          if(tmodel.getColumnName(column).equalsIgnoreCase("name"))     //Name column
          {
              String newMeasureName = String.valueOf(tmodel.getValueAt(row, column));
              if(newMeasureName.isEmpty()){       // Cannot accept empty name for derived measure, return to previous name
                // Setting the cell fires this listener again with the previous name, which then
                // runs the normal name path.
                tmodel.setValueAt(previousDependentMeasureName, row, column);
                return;
              }
              MdmDerivedMeasure measureToAdd = findDependentMeasure(newMeasureName);

              // Column 0 shows the check icon when no derived measure of that name exists in this
              // cube, and is emptied otherwise.
              if(measureToAdd == null)
                tmodel.setValueAt(AwmFetchIcon.getInstance().getIcon("check.png"), row, column-1);
              else
                tmodel.setValueAt("", row, column-1);
              
              previousDependentMeasureName = String.valueOf(tmodel.getValueAt(row, column));
              
              // Renames the measure in the SQL expressions and refreshes the descriptions from the
              // first row.
              updateExpressions(String.valueOf(tmodel.getValueAt(row, column)), tmodel);
              referenceTableValueChanged = true;
              // Tells changed() to keep the table edits instead of reloading the expressions from
              // the template.
              changeInJTables = true;
              changed();
          }
          else if(tmodel.getColumnName(column).equalsIgnoreCase(awmRes.getString("MODELER.DERIVEDMEASURE.ADVANCED.REFERENCES_TABLE.SHORT_LABEL"))){
            dependentMeasureDescriptions.put("ShortDescription", String.valueOf(tmodel.getValueAt(row, column)));
          }
          else if(tmodel.getColumnName(column).equalsIgnoreCase(awmRes.getString("MODELER.DERIVEDMEASURE.ADVANCED.REFERENCES_TABLE.LONG_LABEL"))){
            dependentMeasureDescriptions.put("LongDescription", String.valueOf(tmodel.getValueAt(row, column)));
          }
          else if(tmodel.getColumnName(column).equalsIgnoreCase(awmRes.getString("MODELER.DERIVEDMEASURE.ADVANCED.REFERENCES_TABLE.DESCRIPTION"))){ //Description column
            String newDescription = String.valueOf(tmodel.getValueAt(row, column));
            if(newDescription.isEmpty())     // An empty description is ignored.
              return;
            dependentMeasureDescriptions.put("Description", newDescription);
            // The old description is replaced before previousDependentMeasureDescription is
            // updated, since the replacement searches for the old text.
            updateDescriptionExpression(newDescription, tmodel);
            previousDependentMeasureDescription = newDescription;
          }            
      }
    }

  /**
   * Updates expressions that has the name of the current dependent measure.
   * @param String     new dependent measure name
   * @param TableModel model of table in JTables which has dependent measure as data
   */
  private void updateExpressions(String newDependentMeasureName, TableModel tmodel) {

    // The old name is taken from the first expression and replaced in every expression; for
    // example "CUBE.SALES_YTD" renamed to SALES_QTD becomes "CUBE.SALES_QTD".
    String oldDependentMeasureName = "";
    int i=0;
    for (CalcExpression exp : sqlEnabledExpressions) {
      if(oldDependentMeasureName.isEmpty()){
        oldDependentMeasureName = getDependentMeasureName(exp.getExpression());
      }    
      // Every occurrence of the old name in the text is replaced, as plain text.
      exp.setExpression(exp.getExpression().replace(oldDependentMeasureName, newDependentMeasureName));
      // Rows are written by list position, and only while the cube enables SQL expressions.
      if(isSQLExpressionsEnabled()){
        expressionsTableModel.setValueAt(exp.getExpression(), i, 1);
        i++;
      }
    }
    //Update Dependent Measure descriptions to new labels as well.
    dependentMeasureDescriptions.put("ShortDescription",
        String.valueOf(tmodel.getValueAt(0, 2)));
    dependentMeasureDescriptions.put("LongDescription",
        String.valueOf(tmodel.getValueAt(0, 3)));
    dependentMeasureDescriptions.put("Description",
        String.valueOf(tmodel.getValueAt(0, 4)));
  }
  
  /**
   * 
   * This method updates the description of expression of type 'ObjectQuotedDescriptionExpression'.
   * */
  private void updateDescriptionExpression(String newDescription, TableModel tmodel){

    int i=0;
    for (CalcExpression exp : sqlEnabledExpressions) {
      // Only ObjectQuotedDescriptionExpression entries are rewritten, and the previous description
      // is matched as plain text. Every row is still written back in list order.
      if(exp.getType().equalsIgnoreCase(OBJECT_QUOTED_DESCRIPTION_EXPRESSION)){
        // For example, a previous "Sales YTD" and a new "Sales Year To Date" turn "'Sales YTD'"
        // into "'Sales Year To Date'".
        exp.setExpression(exp.getExpression().
                          replace(previousDependentMeasureDescription, newDescription));
      }
      // The Expressions model exists only when SQL expressions were enabled when initTabs ran.
      if (expressionsTableModel != null){
        expressionsTableModel.setValueAt(exp.getType(), i, 0);
        expressionsTableModel.setValueAt(exp.getExpression(), i, 1);
      }
      i++;
    }
  }

  /**
   * This method returns the SQL-enabled expressions of the calculation of derived measure,
   * keyed by expression type.
   * */
  public HashMap<String, String> getSQLEnabledExpressions(String arg0) {
    // Keyed by expression type, so a later entry of the same type overwrites an earlier one; a
    // template without dependencies gives an empty map.
    HashMap<String, String> map = new HashMap<String, String>();
    
    if(!calc.getCalcDependencies().isEmpty()){
      for (CalcExpression exp : sqlEnabledExpressions) {
        map.put(exp.getType(), exp.getExpression());
      }
    }
    return map;
  }
  
  /**
   * This class is binder between the parameter value and the Calc.  
   */    
    private class ParamValues implements ParamValue {

        private Calc c;

        /**
         * getValue wraps a name in braces and has this UI expand it, so name "dim" is looked up as
         * "{dim}".
         */
        private TemplateUI ui;

        public ParamValues(Calc calc,TemplateUI ui){
            this.c = calc;
            this.ui = ui;            
        }

        /**
         * This method gets the parameter value back from the Calc.
         */
        public String getValue(String name){
            //delegate the call to the template UI class
            return ui.getFullExpression(c,'{'+name+'}');
        }

    }
}
