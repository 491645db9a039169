/*
 * A property panel that lets the user build the member condition of a data security instance set,
 * using a status UI selection component placed in m_namePanel. initialiseFieldsFast stores the
 * instance set, sets the parent data security object's transaction action if none is pending and,
 * in create mode, builds the component and records the default rule. getStatusUIPanel builds the
 * component once and caches it in m_statusUI until resetStatusUI clears it. When it seeds the
 * component from a stored rule, it turns "1 = 1" conditions into IS conditions on the dimension's
 * ET key column; the rule-building methods turn IS conditions back into "1 = 1".
 * populateDataObject copies the selection back into the object, and the Show button displays the
 * rule built from the current selection.
 */
package oracle.olap.awm.dataobject.dialog.olapi.datasecurity;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;

import oracle.dss.datautil.gui.Shuttle;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.dialog.PropertyPanel;
import oracle.olap.awm.dataobject.dialog.PropertyViewer;
import oracle.olap.awm.dataobject.dialog.ValidationError;
import oracle.olap.awm.dataobject.dialog.modelview.modeler.GeneralPanel;
import oracle.olap.awm.dataobject.dialog.olapi.statusui.UStatusUIPanel;
import oracle.olap.awm.dataobject.olapi.UInstanceSetDO;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;
import oracle.olapi.metadata.mdm.MdmPrimaryDimension;
import oracle.olapi.syntax.ColumnExpression;
import oracle.olapi.syntax.Condition;
import oracle.olapi.syntax.IsCondition;
import oracle.olapi.syntax.NumberExpression;
import oracle.olapi.syntax.SymmetricCondition;
import oracle.olapi.syntax.TypedExpression;
import oracle.olapi.syntax.ValueComparisonCondition;

/**
 * This class is part of the Analytical Workspace Manager.  It is responsible for providing the 
 * interface to build the conditions for the data security instance
 * 
 */
public class UInstanceSetSelectionPanel extends PropertyPanel
{

  private UInstanceSetGeneralPanel        m_parentPanel;
  private UInstanceSetPropertyViewer      m_propertyViewer;
  private UInstanceSetDO                  m_instanceSetDO;
  private JPanel                          m_namePanel = new JPanel();
  /**
   * Holds the cached selection component; null means not built yet, so getStatusUIPanel builds one
   * and isStatusUIInitialized returns false.
   */
  private UStatusUIPanel                  m_statusUI;
  private JTextArea                       m_showExpressionDesc;
  private JButton                         m_showButton;
  /**
   * The rule built right after the component is created in create mode, before the user changes
   * anything; getDefaultEnumRule returns it.
   */
  private String                          m_defaultEnumRule;
  /**
   * showStatusUIOnEdit fills this with the buttons it finds inside the status UI's shuttle, up to
   * four slots.
   */
  private JButton[]                       m_shuttleButtons = new JButton[4];
  
  //  -------------------------------------------------------------------------

  public UInstanceSetSelectionPanel( PropertyViewer propertyviewer, UInstanceSetGeneralPanel parentPanel)
  {
    super(propertyviewer, "prop_dialog_dimension_basic_tab"); //$NON-NLS-1$
    m_parentPanel = parentPanel;
    m_propertyViewer = (UInstanceSetPropertyViewer)propertyviewer;
    // jbInit creates m_namePanel's layout and the description text area, which the initialise and
    // Show code use later.
    jbInit();
  } // UInstanceSetSelectionPanel()

  //  -------------------------------------------------------------------------

  public void initialiseFieldsFast( DataObject dataobject)
  {   
    m_instanceSetDO = (UInstanceSetDO)dataobject;
   
    if (isEdit())
    {
       m_propertyViewer.getInstanceSetGeneralPanel().forcePanelAsInitialized();     
    }
    UInstanceSetDO uisdo = (UInstanceSetDO)dataobject;
    // Only an object with no pending action is changed: create mode sets CREATE_ACTION and any
    // other mode sets UPDATE_ACTION, while an action already set is kept.
    if (uisdo.getDataSecurityDO().getTransactionAction() == oracle.olap.awm.dataobject.olapi.UDataSecurityDO.NO_ACTION)
    {
      if (isCreate())
      {
        uisdo.getDataSecurityDO().setTransactionAction(oracle.olap.awm.dataobject.olapi.UDataSecurityDO.CREATE_ACTION);
      }
      else
      {
        uisdo.getDataSecurityDO().setTransactionAction(oracle.olap.awm.dataobject.olapi.UDataSecurityDO.UPDATE_ACTION);
      }
    }  
    
    if (isCreate())
    {
      // getStatusUIPanel returns the cached component if one exists, so a new one is built here
      // only after resetStatusUI has cleared m_statusUI.
      m_statusUI = getStatusUIPanel(m_instanceSetDO);
      
      // Removes the first status UI already in m_namePanel so the 1x1 grid holds only the new one.
      Component[] components = m_namePanel.getComponents();
      for (int i = 0; i < components.length; i++)
      {
        if (components[i] instanceof UStatusUIPanel)
        {
          m_namePanel.remove(components[i]);
          break;
        }
      }
    
      m_namePanel.add(m_statusUI);
      // The default rule is taken from the component's first state, and the dimension or cube form
      // is chosen the same way as in populateDataObject.
      if (m_instanceSetDO.getDataSecurityDO().isDim())
        m_defaultEnumRule = getEnumerationRuleForDim();
      else
        m_defaultEnumRule = getEnumerationRuleForCubeNew();
    }
 }

    /**
     * This method displays the status UI when editing.
     */
    public void showStatusUIOnEdit(UInstanceSetDO uisdo){
          
      m_statusUI = getStatusUIPanel(uisdo);
     
      Component[] components = m_namePanel.getComponents();
      for (int i = 0; i < components.length; i++)
      {
        if (components[i] instanceof UStatusUIPanel)
        {
          m_namePanel.remove(components[i]);
          break;
        }
      }
    
      m_namePanel.add(m_statusUI);
     
     // Attach listeners to the shuttle buttons so that moving selections marks the panel as changed
     Component[]  shuttleComponents = m_statusUI.getDimensionPanel().getComponents();
     Shuttle shuttleComponent = null;
     JSplitPane  shuttleSplitPane = null;
     
     for(int i=0;i<shuttleComponents.length;i++)
     {
      if( shuttleComponents[i] instanceof Shuttle)
      {
        shuttleComponent = (Shuttle) shuttleComponents[i];
        break;
      }
     }
     
     if(shuttleComponent != null)
     {  
        Component[] components1 = shuttleComponent.getComponents();
        if( components1[0] instanceof JSplitPane)
          shuttleSplitPane =(JSplitPane)components1[0];
       
        if(shuttleSplitPane != null)
        { 
          JPanel rsplitComponent = (JPanel) shuttleSplitPane.getRightComponent();
          Component[] component2 = rsplitComponent.getComponents();
          Component[] component3 = null;
          if(component2[0] instanceof JPanel)
          {
            component3 = ((JPanel)component2[0]).getComponents();

            // j counts only JButtons and indexes m_shuttleButtons, so it must stay below four.
            int j=0;
            for (int i = 0; i < component3.length; i++)
            {
              if (component3[i] instanceof JButton)
              {
                 m_shuttleButtons[j] = (JButton)component3[i];
                 m_shuttleButtons[j].addActionListener(new ActionListener()
                    { 
                      public void actionPerformed( ActionEvent e)
                      {    
                       // Moving members with any shuttle button marks the panel as changed, so the
                       // edit is saved.
                       fieldValueChanged();
                      }
                     });
                 j++;
              }
            }
          }
        }
     }   
  }
   
   

  public UStatusUIPanel getStatusUIPanel(UInstanceSetDO uisdo)
  {   
    // The instance set is recorded even when the cached component is returned unchanged.
    m_instanceSetDO = uisdo;
    if (m_statusUI == null)
    {
      String dimensionName = "";
      if (isCreate())
      {
      }
      else
        dimensionName = m_instanceSetDO.getName();
      
      m_instanceSetDO.getDatabaseDO().setBIBeansActive(true);
      // A null or empty rule builds the component with no starting condition, for the dimension or
      // the cube depending on isDim.
      if (m_instanceSetDO.getEnumRule() == null || m_instanceSetDO.getEnumRule().length() == 0)
	    {
	      if (m_instanceSetDO.getDataSecurityDO().isDim())
	        m_statusUI = UDataSecurityStatusUIInstance.getInstance(m_instanceSetDO.getDatabaseDO().getName(), m_instanceSetDO.getDimDO(), null);
        else
        	m_statusUI = UDataSecurityStatusUIInstance.getInstance(m_instanceSetDO.getDatabaseDO().getName(), m_instanceSetDO.getCubeDO(), null);
	    } 
      else
      {
        if (m_instanceSetDO.getDataSecurityDO().isDim())
        {
          String condition = m_instanceSetDO.getEnumRule();
          // A rule containing OLAP_DML_EXPRESSION in all upper or all lower case is not parsed;
          // the component starts with no condition.
          if (condition.contains("OLAP_DML_EXPRESSION") || condition.contains("olap_dml_expression"))       
          {
        	  m_statusUI = UDataSecurityStatusUIInstance.getInstance(m_instanceSetDO.getDatabaseDO().getName(),m_instanceSetDO.getDimDO(), null);
          }
          else
          {
            SymmetricCondition symCond,symCondCopy;
            // A parsed rule that is not already a SymmetricCondition is wrapped in one over the
            // instance set's primary dimension, so both branches produce a SymmetricCondition.
            if (Condition.fromSyntax(m_instanceSetDO.getEnumRule(), m_instanceSetDO.getMetadataProvider()) instanceof SymmetricCondition)
            {
              symCond = (SymmetricCondition) Condition.fromSyntax(m_instanceSetDO.getEnumRule(), m_instanceSetDO.getMetadataProvider());
            }
            else
            {
              symCond = new SymmetricCondition(new MdmPrimaryDimension[] { m_instanceSetDO.getDimDO().getDimension() }, new Condition[] { (Condition)Condition
                          .fromSyntax(m_instanceSetDO.getEnumRule(), m_instanceSetDO.getMetadataProvider()) });
            }  
            symCondCopy = symCond;
            
            // A stored "1 = 1" rule cannot be shown as a member selection, so it is replaced by an
            // IS condition on the column named by the dimension's ET key column, and the component
            // starts from that. Any other condition is passed on unchanged.
            if (isConditionOneEqOneCondition(symCond))
            {
              String lvactualcolname=m_instanceSetDO.getDataSecurityDO().getDimension().getETKeyColumn().getName();
              ColumnExpression lvcolexp = m_instanceSetDO.getDataSecurityDO().getDimension().getQuery().getColumnExpression(lvactualcolname);                                      
              IsCondition lvCond = new IsCondition(lvcolexp,true);               
              SymmetricCondition lvsymcond = new SymmetricCondition(new MdmPrimaryDimension[] { m_instanceSetDO.getDimDO().getDimension() }, new Condition[] { lvCond });
              symCondCopy = lvsymcond;   
              m_statusUI = UDataSecurityStatusUIInstance.getInstance(m_instanceSetDO.getDatabaseDO().getName(),m_instanceSetDO.getDimDO(), symCondCopy);
            }
            else
            { 
              m_statusUI = UDataSecurityStatusUIInstance.getInstance(m_instanceSetDO.getDatabaseDO().getName(), m_instanceSetDO.getDimDO(), symCondCopy);
            }
          }
        }
        else
        {  
        	 // For a cube, getCubeSymmetricConditionNew converts each dimension's condition; it
        	 // returns null for OLAP DML or non-symmetric rules, which gives a component with no
        	 // starting condition.
        	 m_statusUI = UDataSecurityStatusUIInstance.getInstance(m_instanceSetDO.getDatabaseDO().getName(), m_instanceSetDO.getCubeDO(), getCubeSymmetricConditionNew(m_instanceSetDO));
      }   
      }
    }    
    return m_statusUI;
  }  
  
  /**
   * Returns true only when the first condition is a ValueComparisonCondition whose operator is "="
   * and whose two sides are NumberExpressions with int value 1. For example "1 = 1" gives true,
   * while "1 = 2" and "1 > 1" give false. Later conditions in the array are not examined.
   */
  private boolean isConditionOneEqOneCondition (SymmetricCondition lvsymcond)  
  {
    if (lvsymcond.getConditions()[0] instanceof ValueComparisonCondition)
    {
      ValueComparisonCondition lvValueCond = (ValueComparisonCondition)lvsymcond.getConditions()[0];
      TypedExpression lvLhsVal = lvValueCond.getLhsArgument(); 
      TypedExpression lvRhsVal = lvValueCond.getRhsArgument();
      String lvoperator = lvValueCond.getOperator();
      
      if (lvLhsVal instanceof NumberExpression && lvRhsVal instanceof NumberExpression && lvoperator.compareToIgnoreCase("=") == 0)
      {
        NumberExpression lvlhnum = (NumberExpression)lvLhsVal;
        NumberExpression lvrhnum = (NumberExpression)lvRhsVal;
        
        Number lvlhval = lvlhnum.getValue();
        Number lvrhval = lvrhnum.getValue();
        
        if (lvlhval.intValue() == 1 && lvrhval.intValue() == 1)
          return true;
        else
          return false;
      }
      else
        return false;
    }
    else
      return false;        
  }
  
  /**
   * Clearing m_statusUI makes the next getStatusUIPanel call build a fresh component; only the
   * first status UI found in the panel is removed.
   */
  public void resetStatusUI()
  {
     Component[] components = m_namePanel.getComponents();
     for (int i = 0; i < components.length; i++)
     {
        if (components[i] instanceof UStatusUIPanel)
        {
           m_namePanel.remove(components[i]);     
           break;
        }
     }
     m_statusUI = null;
  }
  
  /**
   * Returns null for an OLAP DML rule or for a rule that does not parse to a SymmetricCondition.
   * Otherwise condition i is paired with dimension i, and any "1 = 1" is replaced by an IS
   * condition on that dimension's ET key column. For example, with two dimensions holding "1 = 1"
   * and a member list, the first becomes an IS condition and the second is kept. The rule must not
   * be null, because contains is called on it.
   */
  private SymmetricCondition getCubeSymmetricConditionNew(UInstanceSetDO insdo)
  {
    String rule = insdo.getEnumRule();
    if (rule.contains("OLAP_DML_EXPRESSION") || rule.contains("olap_dml_expression"))
      return null;
    Object parsed = Condition.fromSyntax(rule, insdo.getMetadataProvider());
    if (!(parsed instanceof SymmetricCondition))
      return null;
    SymmetricCondition cond = (SymmetricCondition)parsed;
    Condition[] symmetricconds = cond.getConditions();
    MdmPrimaryDimension[] pdims = cond.getDimensions();
    
    // The conditions and dimensions arrays are read by the same index, so they must be the same
    // length and in the same order.
    for (int i = 0, n = symmetricconds.length; i < n; i++)
    {   
      if(isConditionOneEqOneCondition(new SymmetricCondition(new MdmPrimaryDimension[] {pdims[i]}, new Condition[] {symmetricconds[i]})))
      {
        String lvactualcolname = pdims[i].getETKeyColumn().getName();
        ColumnExpression lvcolexp = pdims[i].getQuery().getColumnExpression(lvactualcolname);                                      
        IsCondition lvCond = new IsCondition(lvcolexp,true);  
        symmetricconds[i] = lvCond;
      }     
    } 
    
    // The result is a new SymmetricCondition over the original dimensions, carrying the possibly
    // rewritten conditions.
    SymmetricCondition symcond = new SymmetricCondition(cond.getDimensions(),symmetricconds);
    return (symcond);
  }
  
  public boolean isStatusUIInitialized()
  {
    if (m_statusUI != null)
      return true;
    else
      
      return false;
  }

  //  -------------------------------------------------------------------------

  //-------------------------------------------------------------------
  public void populateDataObject( DataObject dataobject)
  {
    UInstanceSetDO uisdo = (UInstanceSetDO)dataobject;
    if(m_statusUI != null)
    {
      // The condition and the selection XML are copied whenever the component exists. The rule and
      // realm are copied only for member selection, so any other selection type keeps the rule it
      // already has.
      uisdo.setDimensionConditions(m_statusUI.getSymmetricCondition());
      uisdo.setDimensionSelectionsXML(m_statusUI.getDimensionSelectionsXML());
      // the members chosen are the realm of the policy, as the OLAP DML tab's expression is
      if (m_propertyViewer.getCurrentSelectionType() == UInstanceSetGeneralPanel.MEMBER_SELECTION)
      {
        String rule = uisdo.getDataSecurityDO().isDim() ? getEnumerationRuleForDim() : getEnumerationRuleForCubeNew();
        uisdo.setEnumRule(rule);
        uisdo.setRealm(rule);
      }
    }
  } // populateDataObject()
  
  /**
   * This method generates an enumeration rule
   * from the conditions of the status UI component
   * @return String representing the enumeration rule
   */
  public String getEnumerationRuleForDim()
  {  
    // Starting from an empty string means that a null condition from the component yields "".
    String expn = new String();
    SymmetricCondition symmetriccondition;
    if (m_statusUI.getSymmetricCondition() != null )
    {	     
      Condition[] symmetricconds = m_statusUI.getSymmetricCondition().getConditions();
      
      // expn is reassigned on each pass, so the returned rule is the syntax of the last condition
      // in the array; the dimension is always taken from index 0.
      for (Condition cond : symmetricconds)
      {   
        MdmPrimaryDimension pdim = m_statusUI.getSymmetricCondition().getDimensions()[0];   
        if (cond instanceof IsCondition )
        {
          // An IS TRUE condition is written out as 1 = 1
          NumberExpression nexpr = new NumberExpression(1);       
          ValueComparisonCondition vcc = new ValueComparisonCondition(nexpr, "=", nexpr);         
          symmetriccondition = new SymmetricCondition(new MdmPrimaryDimension[] { pdim }, new Condition[] { vcc });
          expn = vcc.toSyntax();
        }
        else
        {
          // A condition that is not an IS condition is written out in its own syntax, unchanged.
          expn = cond.toSyntax();
        }  
      }     
    }  

    return (expn);
  }
  
  /**
   * Unlike the dimension version, this needs a non-null component and condition. Every IS
   * condition becomes "1 = 1", and the whole condition across all dimensions is serialised. For
   * example, conditions [IS, member list] become [1 = 1, member list] in one rule.
   */
  public String getEnumerationRuleForCubeNew()
  {
    SymmetricCondition cond = m_statusUI.getSymmetricCondition();
   
    Condition[] symmetricconds = m_statusUI.getSymmetricCondition().getConditions();
    
    for (int i = 0, n = symmetricconds.length; i < n; i++)
    {
      if (symmetricconds[i] instanceof IsCondition)
      {
        NumberExpression nexpr = new NumberExpression(1); 
        symmetricconds[i] = new ValueComparisonCondition(nexpr, "=", nexpr);         
      }
    }
       
   SymmetricCondition symcond = new SymmetricCondition(cond.getDimensions(),symmetricconds);
   return (symcond.toSyntax());
  }
  
  public String getDefaultEnumRule()
  {
    return m_defaultEnumRule;
  }
  
  //  -------------------------------------------------------------------------
  public ValidationError validateFields(DataObject dataobject)
  {    
    // No field check is made; validation always passes.
    return null;
  } // validateFields()
  
  
  /**
   * Clears the condition expression text area.
   */
  public void clearOLAPIConditionTextArea()
  {
    m_showExpressionDesc.setText(""); 
  }  
  
  //  -------------------------------------------------------------------------
  private void jbInit()
  {
    setLayout( new GridBagLayout());

    // A 1x1 grid makes the single status UI fill m_namePanel.
    m_namePanel.setLayout(new GridLayout(1, 1));
    m_namePanel.setMinimumSize(new Dimension(400,400));

    // basic tab 
    JPanel basicPanel = new JPanel(); 
    basicPanel.setLayout( new GridBagLayout());
    
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.gridx = 0;
    // RELATIVE gridy places each component added with these constraints below the previous one in
    // column 0.
    gbc.gridy = GridBagConstraints.RELATIVE;
    gbc.gridwidth = 1;
    gbc.gridheight = 1;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    gbc.fill = GridBagConstraints.BOTH;
    gbc.anchor = GridBagConstraints.WEST;
    gbc.insets = GeneralPanel.getPanelInsets();
    
    // basicPanel has weighty 1.0, so it takes the extra vertical space of the panel.
    add(basicPanel, gbc);
    
    gbc.gridx = 0;
    gbc.gridwidth = 1;
    gbc.gridheight = 1;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    gbc.fill = GridBagConstraints.BOTH;
    gbc.anchor = GridBagConstraints.WEST;
    gbc.insets = new Insets( 2,0,2,0);

    basicPanel.add(m_namePanel, gbc);
    
    //scrollable panel for select expression description
    JPanel showExpressionDescriptionPanel = new JPanel(); 
    showExpressionDescriptionPanel.setLayout( new GridBagLayout());
    
    gbc.gridx = 0;
    gbc.gridwidth = 1;
    gbc.gridheight = 1;
    gbc.weightx = 1.0;
    // weighty 0 keeps the description area at its own height.
    gbc.weighty = 0.0;
    gbc.fill = GridBagConstraints.BOTH;
    gbc.anchor = GridBagConstraints.WEST;
    gbc.insets = GeneralPanel.getPanelInsets();
    
    add(showExpressionDescriptionPanel, gbc);
    
    gbc.anchor = GridBagConstraints.WEST;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = new Insets( 2,0,2,0);
    gbc.insets = new Insets(0, 2, 0, 5);

    m_showExpressionDesc = new JTextArea();   
    // The area is read-only and wraps at word boundaries over six visible rows; only the Show
    // button or clearOLAPIConditionTextArea sets its text.
    m_showExpressionDesc.setRows(6);
    m_showExpressionDesc.setLineWrap(true);
    m_showExpressionDesc.setWrapStyleWord(true);
    m_showExpressionDesc.setEditable(false);
    JScrollPane descriptionField = new JScrollPane();
    descriptionField.getViewport().add(m_showExpressionDesc);
    descriptionField.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
    descriptionField.setMinimumSize(new Dimension(300, 75));
    
    JPanel dummy1 = new JPanel();
    dummy1.setLayout(new GridBagLayout());
    dummy1.setMinimumSize(new Dimension(300, 95));
    // The label and text area share a width of 4 columns in dummy1, and the Show button sits in
    // column 4 with weightx .1, so the text area takes most of the width.
    gbc.gridwidth = 5;
    showExpressionDescriptionPanel.add(dummy1,gbc);
        
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridx = 0;
    gbc.weighty = 0.0;
    dummy1.add(new JLabel(ResourceUtils.getString("MODELER.DS.INSTANCE.SET.SELECTION.PANEL.CONDITION.EXP.LABEL")),gbc);
    gbc.fill = GridBagConstraints.BOTH;
    gbc.gridwidth = 4;
    gbc.gridx = 0;
    gbc.insets  = new Insets(1, 0, 1, 5);
    dummy1.add(descriptionField,gbc);   
    
    gbc.gridx = 4; 
    gbc.gridwidth = 1;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.weightx = .1;
    gbc.weighty = 0.0;
    m_showButton = MiscUtils.NewJButton("MODELER.DS.INSTANCE.SET.SELECTION.PANEL.SHOW_CONDITION");
    dummy1.add(m_showButton,gbc);
    
    m_showButton.addActionListener(new ActionListener()
    { 
      public void actionPerformed( ActionEvent e)
      {        
        String conditionExp; 
        // The rule is built from the current selection by the dimension or cube method, chosen as
        // in populateDataObject.
        if (m_instanceSetDO.getDataSecurityDO().isDim())
          conditionExp = getEnumerationRuleForDim();
        else
          conditionExp = getEnumerationRuleForCubeNew();
        
        m_showExpressionDesc.setText(conditionExp);        
        
        if (isEdit())
        {
          // In edit mode the shown rule is compared with the stored rule, ignoring case, and only
          // a difference marks the panel as changed. Showing an unchanged rule leaves the panel
          // unmodified.
          if (conditionExp.compareToIgnoreCase(m_instanceSetDO.getEnumRule()) != 0)
            fieldValueChanged();
        }
        
      }
     });
    
    
  } // jbInit()

}
