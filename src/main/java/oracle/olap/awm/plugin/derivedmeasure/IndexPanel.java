/*
 * Provides the editor for an INDEX derived measure: a chosen measure divided by the same measure
 * restricted by string-valued dimension qualifiers, optionally multiplied by 100. setProperty
 * supplies the cube and workspace objects and setValueChanged supplies the parent that is told of
 * edits. init must run before getPanel because it creates the percent checkbox. init loads
 * candidate measures, parses any existing expression, fills the qualifier panel and shows the
 * resulting syntax. The three change paths (picking a measure through the link, changing
 * qualifiers, toggling the checkbox) all rebuild through getExpression, which reads the shared
 * state firstmeasure, firstcube, qualmeacond1 and m_addpercentflag. Measure names carry the cube
 * prefix only when the awm.calc.measure.qon preference is y; otherwise the cube is kept apart in
 * firstcube.
 */
package oracle.olap.awm.plugin.derivedmeasure;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;

import oracle.bali.share.nls.StringUtils;
import oracle.dss.datautil.gui.hierLevel.HyperLinkCombo;
import oracle.dss.datautil.gui.hierLevel.HyperLinkField;
import oracle.olap.app.ErrorDisplay;
import oracle.olap.awm.app.AwmFrame;
import oracle.olap.awm.calcxml.HyperLabel;
import oracle.olap.awm.calcxml.HyperLabelActionListener;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.dataobject.dialog.modelview.modeler.GeneralPanel;
import oracle.olap.awm.dataobject.dialog.olapi.UMeasureSelectionDialog;
import oracle.olap.awm.dataobject.dialog.olapi.statusui.UQualifyPanel;
import oracle.olap.awm.dataobject.olapi.UCubeDO;
import oracle.olap.awm.dataobject.olapi.UDerivedMeasureDO;
import oracle.olap.awm.dataobject.olapi.UDimensionDO;
import oracle.olap.awm.dataobject.olapi.UMeasureDO;
import oracle.olap.awm.dataobject.olapi.UModelDO;
import oracle.olap.awm.plugin.CalcPlugin;
import oracle.olap.awm.plugin.PanelChanged;
import oracle.olap.awm.preferences.PreferencesManager;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;
import oracle.olapi.metadata.mdm.MdmCube;
import oracle.olapi.metadata.mdm.MdmDerivedMeasure;
import oracle.olapi.metadata.mdm.MdmDescriptionType;
import oracle.olapi.metadata.mdm.MdmDimension;
import oracle.olapi.metadata.mdm.MdmMeasure;
import oracle.olapi.metadata.mdm.MdmMetadataProvider;
import oracle.olapi.metadata.mdm.MdmPrimaryDimension;
import oracle.olapi.metadata.mdm.MdmSchema;
import oracle.olapi.syntax.BinaryOperatorExpression;
import oracle.olapi.syntax.ColumnExpression;
import oracle.olapi.syntax.Expression;
import oracle.olapi.syntax.NumberExpression;
import oracle.olapi.syntax.QDRExpression;
import oracle.olapi.syntax.Qualifier;
import oracle.olapi.syntax.Query;
import oracle.olapi.syntax.StringExpression;
import oracle.olapi.syntax.SymmetricCondition;
import oracle.olapi.syntax.TypedExpression;

/**
 * Acts as the plugin for the INDEX calculation and as the item listener that qdrPanel notifies
 * when qualifiers change.
 */
public class IndexPanel extends CalcPanelUtil implements ItemListener, CalcPlugin {

  public static final String CALCNAME = "INDEX";
                
  public static final String CALC_CATEGORY = "SIMPLEMATH";
  /**
   * Resolved once when the class is initialized, so every instance shares the same text.
   */
  public static final String CALC_CATEDESC = ResourceUtils.getString("MODELER.DERIVEDMEASURE.SIMPLECATEGORY_LABEL"); 
                
  @Override
  public String getDescription(String calctype) { 
    return ResourceUtils.getString("MODELER.DERIVEDMEASURE.INDEXTYPE_LABEL"); 
  }

  protected String m_param1String;
  protected JLabel m_param1Label;
  protected JLabel m_param2Label;

  /**
   * Filtered measure names, up to ten, followed by a "|" entry and the more-measures label; init
   * rebuilds it each time it runs.
   */
  protected Vector dcm= new Vector();
  @SuppressWarnings("deprecation")
  private HyperLabel hlc= new HyperLabel("");
  protected HyperLinkCombo hlc1= new HyperLinkCombo();
  protected HyperLinkField m_qualify1Label;
  protected JLabel m_qualify2Label;
  protected JPanel flowPanel;
  /**
   * Created empty with the instance, then filled by init and refilled after each measure choice,
   * with cleanup called before the refill.
   */
  protected UQualifyPanel qdrPanel= new UQualifyPanel(null, null, null, "");

  private JCheckBox m_addpercent;
        
  private String titleMsg = ResourceUtils.getString("MEASURE_SELECTION_DIALOG_TITLE");  // get title for derived measure
  protected JTextArea  expArea= new JTextArea();
  protected JScrollPane descScrollPane;
  protected JScrollPane descScrollPane1;

  protected PanelChanged m_parentPanel;

  /**
   * When true, getExpression wraps the division in times(100); set by the checkbox and by
   * getExpressionType when it finds that wrapper.
   */
  private boolean m_addpercentflag=false;
  /**
   * Accumulates measure and derived-measure data objects across getAllMeasureDOs calls until init
   * clears it.
   */
  protected ArrayList availMeasList=new ArrayList();
  /**
   * Accumulates MDM measures across getAllMeasure calls until init clears it.
   */
  protected ArrayList avlMeasList=new ArrayList();
  protected String calculationType= null;
  /**
   * Holds the first measure as CUBE.MEASURE when the qon preference is y, and as the bare measure
   * name otherwise.
   */
  protected String firstmeasure= null; 
  protected String secondmeasure= null;  //holds first and second measure for calculation.
  /**
   * Set only on paths where the qon preference is not y; it supplies the cube prefix in that mode.
   */
  protected String firstcube= null;
  /**
   * Set by init; getAllMeasure, getExpression and getnewCubeDO reach the schema through its owner.
   */
  protected MdmCube measCube= null;
  protected MdmDerivedMeasure  thismeas=null;
  protected UCubeDO m_cubeDO;
  protected WorkspaceDO m_workspaceDO;

  protected List<Qualifier> qualListmeas1;
                
  /**
   * Qualifiers that getExpression places on the denominator; after processQDRCondition it holds
   * only string-valued ones.
   */
  protected List<Qualifier> qualmeacond1 =new ArrayList<Qualifier> ();
        
  protected String m_strmore= ResourceUtils.getString("MODELER.DERIVEDMEASURE.MOREMEASURES_LABEL"); // get More Measures String
  protected Component parentFrame;
  protected String m_oldhlcValue;
  
  @Override
  public boolean isTemplateChanged() {
    return false;
  }
  @Override
  public boolean hideCalc(String calcName) {
    return false;
  }
  @Override
  public void setParent(String calcName, Component parent) {
    this.parentFrame = parent;
  }
  /*changes to make the UI change saved action enable when the qualifiers
   * are change for the index calculation
   */
  @Override
  public void setValueChanged(String calcName, PanelChanged parent) {
    // Every change handler calls changed() on this reference without a null check, so it must be
    // set before the user edits the panel.
    this.m_parentPanel=parent;
  }
  
  @Override
  public void setProperty(String calcName, Object obj) {
    // Keeps a UCubeDO or a WorkspaceDO and ignores any other type; getAllMeasureDOs and
    // getLikeDimMap need the cube object before init.
    if (obj instanceof UCubeDO) {
      m_cubeDO = (UCubeDO) obj;
    }
    else if (obj instanceof WorkspaceDO)
      m_workspaceDO = (WorkspaceDO) obj;

  }

  /**
   * Rebuilds the panel state from the existing derived measure in thismeas by reading the
   * expression shape that getExpression produces.
   */
  public  void getExpressionType(String calctype){
                  
    // get the type
    MdmDescriptionType descType = new MdmDescriptionType("AWMDescriptionType");
    // The AWMDescriptionType description of the measure is stored as the calculation type.
    setCalcType(thismeas.getDescription(descType));

    // The cast comes before the instanceof test below, so another expression type raises
    // ClassCastException here, and init lets that escape because it calls this method before its
    // try block.
    BinaryOperatorExpression expr = (BinaryOperatorExpression)thismeas.getMeasureExpression();

    expr.getOperator();


    if(thismeas.getMeasureExpression() instanceof BinaryOperatorExpression){

      TypedExpression arr[] = expr.getArguments();
      TypedExpression arg0= arr[0];
      TypedExpression arg1= arr[1];
                      
      // A number as second argument means the stored expression is (measure / qualified measure) *
      // 100; the inner division is unpacked and the flag set so that init ticks the checkbox.
      if( arg1 instanceof NumberExpression ){ 
        BinaryOperatorExpression be= (BinaryOperatorExpression)arr[0];
        TypedExpression args[]=be.getArguments();     
        arg0= args[0];
        arg1= args[1];
        m_addpercentflag=true;
      }
                      
      // The qualifiers of the denominator replace any held before; when the denominator is a plain
      // column, the list stays empty.
      if( arg1 instanceof QDRExpression ){                
        if(qualmeacond1 != null && qualmeacond1.size()>0){
          qualmeacond1.clear();
        }

        QDRExpression qde= (QDRExpression)arg1;
        qde.getBaseExpression();
        Qualifier [] args = qde.getQualifiers();
        Qualifier newarg= null;
        for(int i=0; i < args.length; i++){
          newarg= args[i];
          qualmeacond1.add( newarg );
        }
      }

      ColumnExpression colexpr=(ColumnExpression)arg0;
      Query baseexpr=colexpr.getQuery();
      String colexpr1=colexpr.getColumnName();
      String qualid = baseexpr.getName() + "." + colexpr1;
      // For query name Q and column C the identifier is Q.C, and the text after the first dot, C,
      // becomes the first measure.
      String measure=qualid.substring(qualid.indexOf(".")+1);
      setFirstMeasure(measure);
    }
  }
  // Builds a display string of the string-valued qualifiers
  protected String processSymCondition(List symList, Hashtable LikeDimMap){
    TypedExpression stringExpr=null;
    String strVal="";
    MdmPrimaryDimension dim=null;
    Iterator enm=null;
    StringBuffer exact=new StringBuffer("(");
    Qualifier qual=null;
    
    // Qualifiers whose expression is not a StringExpression are skipped; each kept value is looked
    // up by dimension ID in LikeDimMap, so the map must hold String values. Kept qualifiers on D1
    // with value a and D2 with value b give (D1 'a' ,  D2 'b' ); none gives (...).
    enm= symList.iterator();
    while(enm.hasNext()){
      qual= (Qualifier)enm.next();
      stringExpr= qual.getExpression();
      dim=qual.getDimension();
    
      if (stringExpr instanceof StringExpression){
        // The separator is added only once something follows the opening bracket.
        if (!exact.toString().equals("(")){
          exact.append(",  ");
        }
        strVal=(String)LikeDimMap.get(dim.getID());
        exact.append(dim.getID());
        exact.append(" '");
        exact.append(strVal);
        exact.append("' ");
      }
    }
    if (exact.toString().equals("(")){
      exact.append("...");
    }
    exact.append(")");
       
    return exact.toString();
  }

  /**
   * A null list leaves qualmeacond1 untouched; otherwise qualmeacond1 is replaced by the
   * string-valued qualifiers alone, which is the set getExpression turns into a qualified
   * denominator.
   */
  protected void processQDRCondition(List<Qualifier> qdrQualList) {
    if (qdrQualList!=null) {
      if (qualmeacond1!= null) {
        qualmeacond1.clear();
      }
      for (Qualifier tmpqual : qdrQualList) {
        TypedExpression tmpExpr=tmpqual.getExpression();
        if (tmpExpr instanceof StringExpression){
          qualmeacond1.add(tmpqual);
        }
      }
    }
  }
  /** 
   * get JPanel
   * 
   * Construct this panel, however the init method must be called prior
   * to this for the save to be successful
   *
   * @return JPanel
   */

  @Override
  public JPanel getPanel(String calcName) {
                
    JPanel outerPanel = new JPanel(); 
    outerPanel.setLayout(new GridBagLayout());
    // One constraints object is reused for every add, so any field not reset carries over from the
    // previous component.
    GridBagConstraints c = new GridBagConstraints();
                
    JPanel panel = new JPanel();
    panel.setLayout(new GridBagLayout());
    c.gridx = 0;
    c.gridy = 0;
    c.gridwidth = 4;
    c.gridheight = 1;
    c.weightx = 1.0;
    c.fill  = GridBagConstraints.HORIZONTAL;
    c.anchor = GridBagConstraints.NORTH;        
    c.insets = GeneralPanel.getTextFieldInsets();
    c.insets = new Insets(5,5,5,5);        
    flowPanel = new JPanel();
    String msgTxt1 = ResourceUtils.getString("MODELER.DERIVEDMEASURE.REQUIREDSETTNGS1");
    JLabel hLable1 = new JLabel(StringUtils.stripMnemonic(msgTxt1));
    panel.add(hLable1, c);
    hLable1.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(msgTxt1));
    // The mnemonic of the required-settings heading moves focus to the row that holds the measure
    // link.
    hLable1.setLabelFor(flowPanel);
    flowPanel.setLayout(new FlowLayout(FlowLayout.LEFT));

    // split the label text around its {0} placeholder
    String strIndexType= ResourceUtils.getString("MODELER.DERIVEDMEASURE.INDEX_LABEL");  
    // The resource text is split at its {0} placeholder so that the measure link sits between the
    // two halves. array2[1] exists only when text follows the placeholder, because split drops
    // trailing empty parts.
    String array2[]= strIndexType.split("\\{0\\}");        
    String param2= array2[1];

    m_param1Label = new JLabel(array2[0]);
    flowPanel.add( m_param1Label );

    hlc.setForeground(Color.BLUE); // show measure name blue in color
    hlc.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
    // Opens the measure selection dialog and, when a measure is chosen, resets the qualifiers for
    // that measure's cube and rebuilds the expression.
    hlc.addActionListener(new HyperLabelActionListener() {
      /**
       * actionPerformed for measure label
       */
      @Override
      public void actionPerformed(Object obj, String cmd) { // handle index measure actions
        UModelDO mdo=null; // holds UDO for cube or deriedemeasure
        UCubeDO cdo=null; // holds UDO for cube
        UCubeDO ucdo=null;
        String selectedMeasureValue=null;
        String tmp=null;

        String cube_meas=hlc.getText();
        String qonPref = PreferencesManager.getInstance().getPreference("awm.calc.measure.qon");
        boolean qon_pref=false;

        // With the preference y the label already holds CUBE.MEASURE; otherwise the stored first
        // cube is prefixed, so cube C1 and label M give C1.M.
        if (qonPref.equalsIgnoreCase("y") ){
          cube_meas= hlc.getText();
          qon_pref= true;
        } else {
          String firstCube=getFirstCube();
          cube_meas=firstCube.concat(".").concat(cube_meas);
        }
        mdo=getMeasureDO(cube_meas); //get measure data object
        cdo=null;

        if (mdo instanceof UMeasureDO) { // find the cube to which measure belongs
          UMeasureDO umdo=(UMeasureDO)mdo;
          cdo=umdo.getCubeDO();
        }
        else if (mdo instanceof UDerivedMeasureDO) { // find the cube to which measure belongs
          UDerivedMeasureDO dmdo=(UDerivedMeasureDO)mdo;
          cdo=dmdo.getOwnerCubeDO();
        }
                              
        ArrayList list1 = getAllMeasure(); // get a list of all measures
		// Preselects the matching MDM measure in the dialog; getMeasure returns null when no
		// measure ID matches.
		MdmMeasure selMeasure = getMeasure(cube_meas); // find out the currently selected measure object
                              
		UMeasureSelectionDialog msd = new UMeasureSelectionDialog(AwmFrame.getInstance(), 
		    titleMsg, list1, selMeasure); // display a measure selection dialog
		// Only a confirmed dialog changes state; cancelling leaves the measure, qualifiers and
		// expression as they were.
		if (msd.runDialog()) {
		  selectedMeasureValue=msd.getSelectedMeasureID();
		  String tempValue=null;
		  // A selected ID A.B.C gives tempValue B.C. With the preference y the label shows B.C;
		  // otherwise it shows C and B becomes the first cube.
		  tempValue=selectedMeasureValue.substring(selectedMeasureValue.indexOf(".")+1);
		  if (qon_pref) {
		    hlc.setText(tempValue);
		  }else{
		    hlc.setText(tempValue.substring(tempValue.indexOf(".")+1));  ////get the measure and cube name 
		    setFirstCube(tempValue.substring(0, tempValue.indexOf("."))); //get the cube name 
		  }
		  setFirstMeasure(hlc.getText());
		  // tmp is still null, so the calculation type is cleared here and set to CALCNAME again
		  // just before the rebuild.
		  setCalcType(tmp);
		  // Qualifiers of the previous measure are dropped, since they refer to dimensions of its
		  // cube.
		  qualmeacond1.clear();
		  mdo=getMeasureDO(getFirstMeasure()); // get UDO for selected measure
		  ucdo=null;
		  if (mdo instanceof UMeasureDO) {
		    UMeasureDO umdo=(UMeasureDO)mdo;
		    ucdo=umdo.getCubeDO();
		  }
		  else if (mdo instanceof UDerivedMeasureDO) {
		    UDerivedMeasureDO dmdo=(UDerivedMeasureDO)mdo;
		    ucdo=dmdo.getOwnerCubeDO();
		  }

		  // Compares the dimensions of the newly chosen measure's cube with those of m_cubeDO.
		  Hashtable LikeDimMap = getLikeDimMap(ucdo); // get a hash table
		  processQDRQualifiers(ucdo, qualmeacond1);
		  // The qualifier panel is cleared before it is filled for the new measure.
		  qdrPanel.cleanup();
		  qdrPanel.init(mdo, qualmeacond1, LikeDimMap,null);
		  Hashtable LikeDimMap1 = new Hashtable();
		  // Reads the qualifiers back from the refilled panel, passing a fresh empty table.
		  qualListmeas1 = qdrPanel.getQDR(LikeDimMap1);
		  // The type is set here, before the expression is rebuilt.
		  setCalcType(CALCNAME);
		  // Keeps only the string-valued qualifiers before getExpression reads qualmeacond1.
		  processQDRCondition(qualListmeas1);
		  Expression expr= (Expression)getExpression(tmp);
		  expArea.setText(expr.toSyntax()); 
		  expArea.validate(); // validate changes in expression area

		  // Tells the parent dialog that the definition changed, so its save action can enable.
		  m_parentPanel.changed();
		}
      }
    });
    flowPanel.add(hlc);
                
    m_param2Label =  new JLabel(array2[1]);
    flowPanel.add(m_param2Label);

    c.gridx      = 0;
    c.gridy++;
    c.gridwidth  = 1;
    c.gridheight = 1;
    c.weightx = 1.0;
    c.fill  = GridBagConstraints.BOTH;
    c.anchor = GridBagConstraints.WEST;
    c.insets = new Insets(5,0, 5, 5);
    panel.add(flowPanel, c);

    // The qualifier panel scrolls vertically inside its own pane with a fixed minimum size.
    qdrPanel.setMinimumSize(new Dimension(300, 80));
    descScrollPane1 = new JScrollPane();
    descScrollPane1.getViewport().add(qdrPanel, c);
    descScrollPane1.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
    descScrollPane1.setMinimumSize(new Dimension(350, 80));
                
    JPanel panel1 = new JPanel();
    panel1.setLayout(new GridBagLayout());
    JLabel topMsgLab = new JLabel(ResourceUtils.getString("MODELER.DERIVEDMEASURE.OPTIONALSETTNGS"));

    c.gridx      = 0;
    c.gridy      = 0;
    c.gridwidth  = 1;
    c.gridheight = 1;
    c.weightx = 1.0;
    c.weighty = 0;
    c.fill  = GridBagConstraints.HORIZONTAL;
    c.anchor = GridBagConstraints.EAST;        
    c.insets = new Insets(0, 5, 0, 5);

    String templabel  = ResourceUtils.getString("MODELER.DERIVEDMEASURE.MULTIPLY1BY100");        
    // m_addpercent is created in init, so this line needs init to have run first.
    m_addpercent.setText(StringUtils.stripMnemonic(templabel));
    m_addpercent.setMnemonic(StringUtils.getMnemonicKeyCode(templabel));

    // Both branches differ only in the flag value; the expression is rebuilt from the current
    // qualifiers, and the null argument does not matter because getExpression does not read it.
    m_addpercent.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent arg0) {
        Expression expr=null;
        String qualifier=null;
        if ( m_addpercent.isSelected() ) {
          m_addpercentflag=true;
          expr=(Expression)getExpression(qualifier);
          expArea.setText(expr.toSyntax()); 
          m_parentPanel.changed();
        }
        else { // if 1x100 check box is is not selected
          m_addpercentflag=false;
          expr=(Expression)getExpression(qualifier);
          expArea.setText(expr.toSyntax()); 
          m_parentPanel.changed();

        }
      }
    });

    c.gridy++;
    panel1.add(m_addpercent, c);

    JLabel dlabel = MiscUtils.NewJLabel("MODELER.DERIVEDMEASURE.EXPRESSION"); // set label for expressionarea
    c.gridy++;
    panel1.add(dlabel, c);
                
    expArea.setRows(4);
    expArea.setLineWrap(true);
    expArea.setWrapStyleWord(true);
    // Read-only; it only shows the syntax of the last expression getExpression built.
    expArea.setEditable(false);
    descScrollPane = new JScrollPane();
    descScrollPane.getViewport().add(expArea );
    dlabel.setLabelFor(descScrollPane);
    descScrollPane.setVerticalScrollBarPolicy(
        ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
    descScrollPane.setMinimumSize(new Dimension(350, 80));
    c.weighty = 1.0;
    c.gridy++;
    c.insets = new Insets(5, 5, 5, 5);
    panel1.add(descScrollPane, c );

    // The outer layout stacks three rows: required settings, the qualifier pane and optional
    // settings. Row weights of 1, 2 and 2 share any extra height in that proportion.
    c.gridx = 0;
    c.gridy  = 0;
    c.gridwidth= 2;
    c.weighty = 1;
    c.gridheight = 1;
    c.anchor = GridBagConstraints.WEST;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.insets= new Insets(5, 0, 5, 5); 
    c.weightx = 1;
    c.weighty = 1;

    outerPanel.add(panel, c);

    c.gridy++;
    c.gridheight  = 1;
    c.weighty = 2;
    outerPanel.add(descScrollPane1, c);
                
    c.gridy++;
    c.weightx = 1;
    c.weighty = 2;
    outerPanel.add(panel1, c);

    return outerPanel;
  }

  // function to get MDM Implementation Measure Object
  public MdmMeasure getMeasure(String qualid)
  {
    // Returns the measure whose ID, after its first dot, equals qualid exactly; when several
    // match, the last wins, and when none match, null is returned.
    MdmMeasure mmeas=null;
               
    List <MdmMeasure> list = (List<MdmMeasure>)getAllMeasure();
    // this is just the measure
    Iterator enm = list.iterator();
                
    while(enm.hasNext()) {
                        
      MdmMeasure mdo = (MdmMeasure)enm.next();
      String qid = mdo.getID();
                        
      int index = qid.indexOf("."); // get index of first "."
                        
      qid = qid.substring(index+1); // remove the cube name from the qid    
      if(qid.equals(qualid)) 
        mmeas = mdo;
    }
                
    return mmeas;
  }
  // function to get the cube data object of the first or second measure
  public UCubeDO getnewCubeDO(String meausreCheck)
  {
    // Picks the first or second measure by the given keyword, finds the MDM cube whose
    // CUBE.MEASURE name equals it (last match wins), and wraps that cube with m_workspaceDO. If
    // nothing matches, mcube stays null and is passed on as is.
    MdmCube mcube=null;
    String msrName= null;

    ArrayList dimlst=new ArrayList();

    if( meausreCheck.compareTo("FIRSTMEASURE") ==0){ //check if first measure is selected
      msrName=getFirstMeasure();
    }else if( meausreCheck.compareTo("SECONDMEASURE") == 0){   //check if second measure is selected
      msrName= getSecondMeasure();
    }
    String cubeName;
    measCube.getOwner();


    ArrayList clist = (ArrayList) getAllMeasure();

    Iterator enm= clist.iterator();
    MdmMeasure mmeas=null;
    while(enm.hasNext()){
      mmeas=(MdmMeasure)enm.next();
      cubeName=mmeas.getCube().getName();

      String combn_qid=cubeName.concat(".").concat(mmeas.getName());

      if(combn_qid.compareTo(msrName) == 0){
        mcube=mmeas.getCube();    //cube of the matching measure
      }
    }


    UCubeDO cdo=new UCubeDO(m_workspaceDO, mcube);

    return cdo;

  }

  // check like dimensions between the group in which the measure belongs
  private Hashtable <String,Boolean> getLikeDimMap(UCubeDO ucdo) {
    // Maps each dimension ID of the given cube to whether m_cubeDO has a dimension with the same
    // ID; for dimensions TIME and GEO against a cube with only TIME, the map is TIME true and GEO
    // false. On an exception the error is logged and shown, and the partial map is returned.
    String methodName = "getLikeDimMap";
    List a_dim_ids = ucdo.getDimensionDOs();
    List b_dim_ids = m_cubeDO.getDimensionDOs();
    UDimensionDO uddo=null;
    UDimensionDO uddo1=null;
    Hashtable<String,Boolean>LikeDimMap=null;
    LikeDimMap = new Hashtable<String, Boolean>();
    try {
      Iterator e1= a_dim_ids.iterator();
      boolean dim_match=false;
      while (e1.hasNext()){
        uddo=(UDimensionDO) e1.next();
        String dimName=uddo.getID();
        Iterator e2=b_dim_ids.iterator();
        dim_match=false;
        while (e2.hasNext()){
          uddo1=(UDimensionDO) e2.next();
          String dimName1=uddo1.getID();
          if (dimName.compareTo(dimName1)==0)
            dim_match=true;
        }
        LikeDimMap.put(dimName,new Boolean(dim_match));
      }
    } catch (Exception exception) {
      Logger.logError(methodName, exception);
      MiscUtils.showError(exception);
    }
    return LikeDimMap;
  }


  /**
   * Matching here uses the plain measure name from getName, not the ID suffix that getMeasure
   * compares; the method returns nothing and changes no field.
   */
  public void checkcondition(SymmetricCondition symCond, String meausreCheck) {
    int dimArgCount= symCond.getDimensions().length;
    int condArgCount= symCond.getConditions().length;

    String msrName= null;
    if( meausreCheck.compareTo("FIRSTMEASURE") ==0){ //check if first measure is selected
      msrName=getFirstMeasure();
    }else if( meausreCheck.compareTo("SECONDMEASURE") == 0){   //check if second measure is selected
      msrName= getSecondMeasure();
    }

    ArrayList list1 = (ArrayList)getAllMeasure(); // get the list of all measures to build the measure selection dialog

    MdmMeasure mmeas=null;

		measCube.getOwner();
                                                

    Iterator enm1 = list1.iterator();

    while(enm1.hasNext())
    {
      MdmMeasure cmpMeas = ((MdmMeasure)enm1.next());
      String cmpName=cmpMeas.getName();
      if( cmpName.compareTo(msrName) ==0)
        mmeas=cmpMeas;
    }
    mmeas.getDimensions();

  }


  /**
   * Without the qon preference the stored first cube is prefixed: cube C1 and qualid M give C1.M.
   * A data object matches when its ID after the first dot equals that text, ignoring case, and the
   * last match wins; null is returned when nothing matches.
   */
  public UModelDO getMeasureDO(String qualid) {
    List list = getAllMeasureDOs();

    Iterator e = list.iterator();
    UModelDO mdo = null;
    UModelDO ret=null;


    String measureQID = qualid;
    String qon = PreferencesManager.getInstance().getPreference("awm.calc.measure.qon");
    boolean qon_value=false;
    if(qon.equalsIgnoreCase("y")){
      qon_value=true;
    }

    if (!qon_value){
      measureQID=this.getFirstCube().concat(".").concat(qualid);
    }

    while (e.hasNext()) {
      mdo = (UModelDO)e.next();

      String id1 = mdo.getID();
      int index = id1.indexOf(".");
      String id2 = id1.substring(index + 1);

      if (id2.equalsIgnoreCase(measureQID)) {
        ret= mdo;
      }
    }
    return ret;
  }
       
  /**
   * Collects measures and derived measures from m_cubeDO and from every workspace cube that shares
   * a dimension name with it. The result is appended to a field list that init clears, so entries
   * from earlier calls stay until then, and the contains check keeps out duplicates.
   */
  public ArrayList getAllMeasureDOs() {
    String methodName = "getAllMeasures";
              
    //Collecting all the cubes 
    List a_dim_ids = m_cubeDO.getDimensionDOs();
    ArrayList cubeList = new ArrayList();
    // Seeding with m_cubeDO keeps its own measures in the result even when it has no dimensions.
    cubeList.add(m_cubeDO);

    boolean found = false;

    UDimensionDO uddo=null;
    UCubeDO cdo=null;

    try {
      // Every workspace cube is checked once per dimension of m_cubeDO; a cube sharing several
      // dimensions is found several times, but the contains check adds it once.
      List cdoList= m_cubeDO.getWorkspaceDO().getCubeDOs();
      Iterator e= a_dim_ids.iterator();
      while (e.hasNext()) {
        uddo = (UDimensionDO) e.next();

        String name1 = uddo.getName();
        for (Iterator e2 = cdoList.iterator(); e2.hasNext();) {
          cdo = (UCubeDO) e2.next();
          found = false;
          Iterator e2a = cdo.getDimensionDOs().iterator();
          while (e2a.hasNext()) {
            uddo = (UDimensionDO)e2a.next();
            String name2 = uddo.getName();
            if (name1.compareTo(name2) == 0) {
              found = true;
            }
          }
          // found is reset for each cube, so only cubes sharing this dimension are added.
          if (found == true) {
            if (cubeList.contains(cdo) == false)
              cubeList.add(cdo);
          }
        }
      }
     
      //Collecting all the measures
      
      UMeasureDO mdo=null;
      
      UDerivedMeasureDO tempmdo=null;
                        
      // Stored measures and derived measures of each collected cube are both added, and the
      // contains checks skip ones already present from earlier calls.
      for (Iterator e1 = cubeList.iterator(); e1.hasNext();) {
        cdo=(UCubeDO)e1.next();
        cdo.getCube();                
        List mdoList = cdo.getMeasureDOs();
        Iterator mde= mdoList.iterator();
        while(mde.hasNext()){
          mdo=(UMeasureDO)mde.next();
          if(!availMeasList.contains(mdo)){
            availMeasList.add(mdo);  
          }                              
        }
        List dmdoList = cdo.getDerivedMeasureDOs();
        Iterator dmde= dmdoList.iterator();
        while(dmde.hasNext()){
          tempmdo=(UDerivedMeasureDO)dmde.next();
          if(!availMeasList.contains(tempmdo)){
            availMeasList.add(tempmdo);  
          } 
        }                                
      }                                       
    } catch (Exception exception) {
      // The error is logged and shown, and whatever was gathered before it is returned.
      Logger.logError(methodName, exception);
      MiscUtils.showError(exception);
    }

    return availMeasList;
  }
  /**
   * Same collection as getAllMeasureDOs, but over MDM metadata of measCube's schema. The result
   * builds up in avlMeasList across calls until init clears it.
   */
  public ArrayList getAllMeasure() {

    // Unlike getAllMeasureDOs, measCube itself is not seeded; it enters only as a schema cube that
    // shares one of its own dimension names. Only cube.getMeasures() is read for each collected
    // cube.
    String methodName = "getAllMeasures";
    MdmDimension dim=null;
    MdmCube cube = null;
    Iterator dimsItr=null;
    MdmSchema schemaobj = null;

                
    //Collecting all the cubes 
    List a_dim_ids = (List)measCube.getDimensions();
                
    ArrayList cubeList=new ArrayList();

    boolean found = false;

    try {                
      Iterator e=null;

      // measCube must be set by init, since the schema is reached through its owner.
      schemaobj = (MdmSchema)measCube.getOwner();
                        
      List clist = (List)schemaobj.getCubes();
                           
      dimsItr=a_dim_ids.iterator();
      while(dimsItr.hasNext()){
        dim=(MdmDimension)dimsItr.next();
        String name1=dim.getName();
        e=clist.iterator();
        while((e.hasNext())){
          cube=(MdmCube)e.next();
          found=false;
          List dmlist=(List)cube.getDimensions();
          MdmDimension d=null;
          Iterator dm=dmlist.iterator();
          while(dm.hasNext()){
            d=(MdmDimension)dm.next();
            String name2=d.getName();
            if( (name1.compareTo(name2)) == 0 ){
              found=true;
            }
          }
          if( found==true ){
            if(cubeList.contains(cube) == false)
              cubeList.add(cube);
          }
        }
      }
                        
      //Collecting all the measures
      e=cubeList.iterator();                                   
      MdmMeasure mdo=null;
      while( e.hasNext() ){
        cube=(MdmCube)e.next();
        List mdoList = (List)cube.getMeasures();
        Iterator mde= mdoList.iterator();
        while(mde.hasNext()){
          mdo=(MdmMeasure)mde.next();
          if(avlMeasList.contains(mdo) == false){
            avlMeasList.add(mdo);  
          }                              
        }                               
      }                                       

    } catch (Exception exception) {
      Logger.logError(methodName, exception);
      MiscUtils.showError(exception);
    }
                
    return avlMeasList;
  }

  // get the Category where this calculation will display
  @Override
  public String getCategory(String calcName) {
    return CALC_CATEGORY;
  }

  @Override
  public String getCategoryDescription(String calcName) {
    return CALC_CATEDESC;
  }

  protected void setFirstMeasure(String measure){
    this.firstmeasure=measure;
  }

  /**
   * Turns the collected data objects into CUBE.MEASURE strings, using the owner cube for derived
   * measures. It stops adding after ten entries, so with twelve measures only the first ten in
   * list order appear.
   */
  protected Vector getFilteredMeasures(){
    Vector outMeasures= new Vector();
    int count= 0;

    for (Iterator measures = getAllMeasureDOs().iterator(); measures.hasNext();) {
      count= outMeasures.size();
      UModelDO mdo = (UModelDO)measures.next();
      if (mdo instanceof UDerivedMeasureDO){
        UDerivedMeasureDO dmdo = (UDerivedMeasureDO)mdo;

        if(count < 10){
          outMeasures.addElement(dmdo.getOwnerCubeDO().getName().concat(".").concat(dmdo.getName()) );
        }
      }else if (mdo instanceof UMeasureDO){
        UMeasureDO mmdo = (UMeasureDO)mdo;
        count= outMeasures.size();
        if(count < 10){
          outMeasures.addElement(mmdo.getCubeDO().getName().concat(".").concat(mmdo.getName()) );
        }
      }                    
    }
    return outMeasures;
  }



  /**
   * getExpression
   *
   * Builds the first measure divided by the same measure at the selected
   * qualifiers, multiplied by 100 when that option is set.
   *
   * @param type calculation type
   * @return Expression
   */
  @Override
  public Expression getExpression(String type)
  {

    // The type argument is not read; the result depends only on the first measure, first cube,
    // qualmeacond1 and the percent flag.
    Expression expr= null;
                
    String str1="";
    MdmCube mcube=null;
    List cubeList = null;
    MdmCube cube=null;
    try 
    {
      MdmSchema schema=null;
      schema = (MdmSchema)measCube.getOwner();
      cubeList = schema.getCubes();  //get a list of all the cubes in the schema onject
      String qualmeas= this.getFirstMeasure();
      String qon = PreferencesManager.getInstance().getPreference("awm.calc.measure.qon");
      boolean qon_value=false;
      String cubename = null;
      // With the preference y, a first measure of CUBE.M gives cube CUBE and column M; otherwise
      // the cube comes from firstcube and the whole first measure is the column name.
      if(qon.equalsIgnoreCase("y")){
        qon_value=true;
        cubename= qualmeas.substring(0,qualmeas.indexOf("."));
      }else{
        cubename= this.getFirstCube();   
      }
                                
                                
      Iterator cubeItr = cubeList.iterator();
      while (cubeItr.hasNext())//loop to find out the MdmCube
      {
        cube = (MdmCube)cubeItr.next();
        String cube_amr = cube.getName();
        // The last cube in the schema with an equal name wins; if none matches, mcube stays null
        // and the failure is caught below.
        if(cube_amr.compareTo(cubename)==0)
        {
          mcube=cube;
        }
      }
      Query baseExpr_meas= (Query)mcube.getQuery();
      ColumnExpression colexpr= null;
      QDRExpression qdrexpr=null;
      if (qon_value){
        colexpr= (ColumnExpression)baseExpr_meas.getColumnExpression(qualmeas.substring(qualmeas.indexOf(".")+1));
      } else {
        colexpr= (ColumnExpression)baseExpr_meas.getColumnExpression(qualmeas);
      }
      ColumnExpression column1=null;
      qdrexpr=null;
      // Stripping up to the first dot gives the same column as colexpr for both name forms: CUBE.M
      // gives M, and M without a dot stays M because indexOf returns -1.
      column1= (ColumnExpression) baseExpr_meas.getColumnExpression(this.getFirstMeasure().substring(this.getFirstMeasure().indexOf(".")+1) );
                                
      TypedExpression expr_temp=null;
      if(colexpr!= null){
        // With qualifiers the result is M / M restricted by those qualifiers; with none it is M /
        // M.
        if( qualmeacond1.size() >0 ){
          qdrexpr= new QDRExpression(colexpr,qualmeacond1);
        }
                                
        if( colexpr != null && qdrexpr != null)
          expr_temp=colexpr.div(qdrexpr);
        else if( colexpr != null && column1 != null)
          expr_temp=colexpr.div(column1);

      }
                                            
      // The product is built around the whole division, which is the NumberExpression shape that
      // getExpressionType unwraps.
      if( m_addpercentflag )
      {
        Expression func=null;

        func =expr_temp.times( 100 ); //create multiply operator
        expr=func;

        str1=func.toSyntax();
      }
      else
      {                
        expr=expr_temp;                                 
        str1=expr.toSyntax();
      }
    } catch (Exception e) {
      // Any failure is logged and shown and null is returned; callers call toSyntax on the result
      // without a null check.
      Logger.logError("getExpression", e);
      MiscUtils.showError(e);
    }
    return expr;
  }

  /**   
   *      getErrorDisplay 
   */
  @Override
  public ErrorDisplay getErrorDisplay() {
    return null;
  }

  /** 
   * init method to reinitilise the derived measure panel for selected calculation.
   * 
   * @param calctype calculation type
   * @param conn Connection 
   * @param provider MdmMetadataProvider 
   * @param measCube MdmCube 
   * @param thismeas MdmDerivedMeasure
   * 
   */
  @Override
  public void init(String calctype, Connection conn, MdmMetadataProvider provider, MdmCube measCube,
      MdmDerivedMeasure thismeas)
  throws Exception
  {
                
    // Resets the panel for a new or existing derived measure. The order matters: parse the
    // existing expression, reload the measure lists, choose the first measure, fill the qualifier
    // panel, then build and show the expression.
    String qon = PreferencesManager.getInstance().getPreference("awm.calc.measure.qon");

    this.measCube=measCube;
    this.thismeas= thismeas;
    // A new checkbox is made on each init, so getPanel must run after init to configure the
    // current one.
    m_addpercent= new JCheckBox();
    setFirstMeasure(null);
    // The listener is detached while the qualifier panel is refilled, so any item events raised by
    // that setup do not reach itemStateChanged.
    qdrPanel.removeItemListener(this);

    qualmeacond1.clear();  

    if(thismeas != null ){
      // Runs before the try block, so a failure while parsing the existing measure propagates out
      // of init.
      getExpressionType(calctype);
    }

    String cube_meas_frst= getFirstMeasure();

    try
    {
      // Both lists accumulate across calls, so they are cleared to reflect only the current cube's
      // neighbourhood.
      availMeasList.clear();
      avlMeasList.clear();
      ArrayList list = (ArrayList)getAllMeasureDOs();

      int alines= list.size();
      dcm.removeAllElements();
     
      dcm=getFilteredMeasures();
      dcm.addElement("|");
      dcm.addElement(m_strmore); // add "more measures" string

      // The first filtered measure is the default; when there are none, the first entry is the "|"
      // separator.
      String first_qid= (String)dcm.get(0);
      String temp_firstcube=null;
      String temp1=null;
      if(qon.equalsIgnoreCase("y")){
        hlc.setText(first_qid);
      }else{
        hlc.setText(first_qid.substring(first_qid.indexOf(".")+1));
        temp_firstcube=first_qid.substring(0, first_qid.indexOf("."));  
        setFirstCube(temp_firstcube);               
      }



      if (thismeas != null){
        if(qon.equalsIgnoreCase("y")){
          hlc.setText(cube_meas_frst);
        }else{
          // A parsed name C.M is split at its first dot: M goes to the label and the first
          // measure, and C becomes the first cube.
          temp1=cube_meas_frst;
          hlc.setText(temp1.substring(temp1.indexOf(".")+1));
          setFirstMeasure(hlc.getText());
          temp_firstcube=temp1.substring(0,temp1.indexOf(".")); 
          setFirstCube(temp_firstcube);
        }
      }
      else{

        // For a new measure the first measure is the default label text, in whichever name form
        // the preference selects.
        setFirstMeasure(hlc.getText());
      }
      UModelDO mdo=getMeasureDO(getFirstMeasure()); //obtain measure object for first measure selected

      UCubeDO ucdo=null;
      if (mdo instanceof UMeasureDO) {
        UMeasureDO umdo=(UMeasureDO)mdo;
        ucdo=umdo.getCubeDO();
      }
      else if (mdo instanceof UDerivedMeasureDO) {
        UDerivedMeasureDO dmdo=(UDerivedMeasureDO)mdo;
        ucdo=dmdo.getOwnerCubeDO();
      }

      Hashtable LikeDimMap;

      LikeDimMap = getLikeDimMap(ucdo);
      Hashtable hoLikeDimMap=new Hashtable(); 

      processQDRQualifiers(ucdo, qualmeacond1);

      UModelDO umdo=null;
      if(mdo instanceof UModelDO){
        umdo=mdo; 
      }

      qdrPanel.init(umdo, qualmeacond1, LikeDimMap,null); // combined into measure qualified with UDO object
      Expression expr= null;  
      // tick the 1x100 box when the existing expression is multiplied by 100
      if(m_addpercentflag){
        m_addpercent.setSelected(true);
      }

      // The qualifiers are read back through the panel and then filtered to string-valued ones
      // before the expression is built.
      qualListmeas1= (List)qdrPanel.getQDR(hoLikeDimMap);

      processQDRCondition(qualListmeas1);
      expr= (Expression)getExpression(null);
      expArea.setText(expr.toSyntax()); 


      // The listener is reattached only after setup completes, so later qualifier edits rebuild
      // the expression.
      qdrPanel.addItemListener(this);
    }
    catch( Exception exception)
    {
      Logger.logError("IndexPanel.init", exception);
      MiscUtils.showError(exception);
    }
  }

  /**
   * Compares items by toString and returns the first matching index, or -1 when combo or toFind is
   * null or nothing matches.
   */
  protected int indexOf( JComboBox combo, Object toFind ) {
    if ( combo != null && toFind != null ) {
      int count = combo.getItemCount();
      String toFindString = toFind.toString();
      for ( int i = 0; i < count; i++ ) {
        if ( combo.getItemAt( i ).toString().equals( toFindString ) )
          return i;
      }
    }
    return -1;
  }

  /**
   * QdrChanged function to listener for changes in UQualify panel
   * when qualifiers are changed.
   **/
  @Override
  public void itemStateChanged(ItemEvent ie ) {
    String qualifier = null;
    // Only selection events trigger a rebuild; deselections are ignored.
    if (ie.getStateChange() != ItemEvent.SELECTED )
      return;
                
    // Detached while reading the panel, so events raised during the read are not handled again,
    // and reattached before the parent is notified.
    qdrPanel.removeItemListener(this);
    Hashtable ht = new Hashtable();
    qualListmeas1 = (List)qdrPanel.getQDR(ht); // get a list of qualifiers after the changes
    qualifier = null;


    // The calculation type is set before the expression is rebuilt, as in the measure-dialog path.
    setCalcType(CALCNAME);

    processQDRCondition(qualListmeas1);
    Expression expr= (Expression)getExpression(qualifier);
    expArea.setText(expr.toSyntax()); 
    expArea.validate(); // validate changes in expression area
    qdrPanel.addItemListener(this);
    
    m_parentPanel.changed();
  }


  /**
   * cleanup
   *
   * Releases the panel's components and references.
   *
   * @param calcName calculation name
   */
  @Override
  public void cleanup(String calcName) {
    // Clears the qualifier panel and drops references. hlc, expArea and the measure lists keep
    // their contents, and both init and setValueChanged are needed again before the panel is used.
    if (qdrPanel != null) {
      qdrPanel.cleanup();
    }
                
    m_parentPanel = null;
                
    m_param1String = null;
    m_param1Label = null;
    m_param2Label = null;
    m_qualify1Label = null;
    m_qualify2Label = null;
    flowPanel = null;
    m_addpercent = null;
    descScrollPane = null;
    descScrollPane1 = null;
    calculationType= null;
    m_cubeDO = null;
    m_workspaceDO =null;
    qualListmeas1 = null;
    parentFrame = null;
    m_oldhlcValue = null;
  }
  
  @Override
  public boolean validate(String calc) {
    return true;
  } 
  public void setCalc()
  {
    // Copies the link label text into the first measure and hlc1's selected item into the second.
    setFirstMeasure( (String)hlc.getText() );
    setSecondMeasure( (String)hlc1.getSelectedItem() );
  }
  @Override
  public List<String> getCalcTypes(Connection connection) {
    // Offers exactly one calculation type, INDEX.
    List<String> types = new ArrayList<String>();

    types.add(CALCNAME);

    return types;
  }


  protected void setSecondMeasure(String secondmeasure){
    this.secondmeasure=secondmeasure; 
  }
            
  protected String getFirstMeasure() {
    return firstmeasure;  
  }

  protected String getSecondMeasure() {
    return secondmeasure;  
  }
  /**
   * Only the paths used when the qon preference is not y set this value.
   */
  private void setFirstCube(String cube) {
    this.firstcube = cube;  
  }

  private String getFirstCube() {
    return firstcube;   
  }

  protected void setCalcType(String calcType) {
    this.calculationType=calcType;        
  }

  protected String getCalcType(){
    return calculationType;
  }

  @Override
  public HashMap<String, String> getDependentMeasureDescriptions(
      String calcName) {
    return null;
  }

  @Override
  public HashMap<String, Object> getMetadataProperties(String calcName) {
    return null;
  }

  @Override
  public HashMap<String, String> getSQLEnabledExpressions(String calcName) {
    return null;
  }
}
