package oracle.olap.awm.dataobject.dialog.olapi.datasecurity;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import oracle.bali.share.nls.StringUtils;
import oracle.olap.app.db.DatabaseUtils;
import oracle.olap.awm.app.AwmFrame;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.DatabaseDO;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.dataobject.dialog.PropertyPanel;
import oracle.olap.awm.dataobject.dialog.PropertyViewer;
import oracle.olap.awm.dataobject.dialog.ValidationError;
import oracle.olap.awm.dataobject.dialog.aw.CompilableBodyErrorDialog;
import oracle.olap.awm.dataobject.dialog.modelview.modeler.GeneralPanel;
import oracle.olap.awm.dataobject.olapi.UInstanceSetDO;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;
import oracle.olap.cubetemplate.DMLObject;

public class UInstanceSetCustomPanel extends PropertyPanel
{
  private UInstanceSetGeneralPanel m_parentPanel;
  private UInstanceSetPropertyViewer m_propertyViewer;

  private JTextField m_leftHandSideTextField;    // left hand side of the expression
  private JTextArea m_rightHandSideTextArea;     // right hand side of the expression
  private JComboBox m_compOperatorComboBox;      // logical comparison operator for the expression
  private JComboBox m_dataTypeComboBox;          // data type for the right hand side expression (NUMBER or VARCHAR2)
  private JTextArea m_reviewExpressionTextArea;  // final expression in olap_dml_expression format
  private JLabel    m_olapDmlExpressionLabel;    // label for expression from user
  private JButton   m_compileButton;             // compile button to determine if user's expression is valid

  private JLabel m_operatorLabel;
  private JLabel m_returnValueLabel;
  private JLabel m_returnDataTypeLabel;

  private UInstanceSetCustomPanel m_me;

  private String m_initialEnumRule; // initial value of the enumeration rule (if any)
  private String m_currentDataType;
  private String m_currentCompOperator;

  private UInstanceSetDO m_instanceSetDO;  // DO passed into controller method: initialiseFieldsFast


  public
  UInstanceSetCustomPanel(PropertyViewer propertyViewer,
                          UInstanceSetGeneralPanel parent)
  {
    super(propertyViewer,"prop_dialog_dimension_basic_tab");

    m_parentPanel = parent;
    m_propertyViewer = (UInstanceSetPropertyViewer)propertyViewer;
    m_me = this;

    jbInit();
  }

  @Override
  public
  void initialiseFieldsFast(DataObject dataObj)
  {
    super.initialiseFieldsFast(dataObj);
    m_instanceSetDO = (UInstanceSetDO)dataObj;

    m_isInitializing = true;

    // parse the enumeration rule (if any)
    String rule = ((UInstanceSetDO)dataObj).getEnumRule();

    if ( (rule != null)
         && (rule.contains("OLAP_DML_EXPRESSION")
           || rule.contains("olap_dml_expression")) )
    {
      m_leftHandSideTextField.setText(getLeftHandSideExpression(rule));
      m_rightHandSideTextArea.setText(unwrapWithoutEscapedSingleQuotes(getRightHandSideExpression(rule)));
      m_currentCompOperator = getComparisonOperator(rule);
      // An unknown data type falls back to NUMBER, as the else branch below shows.
      String tmpString = getDataTypeOfExpression(rule).toUpperCase();
      if ( tmpString.equalsIgnoreCase("NUMBER") )
      {
        m_currentDataType = "NUMBER";
      }
      else if ( tmpString.equalsIgnoreCase("VARCHAR2") )
      {
        m_currentDataType = "VARCHAR2";
      }
      else
      {
        m_currentDataType = "NUMBER";
      }
      m_dataTypeComboBox.setSelectedItem(m_currentDataType);

      // Runs while m_isInitializing is true, so the selection changes below do not mark the panel
      // as edited.
      if ( m_currentCompOperator.equals("=") )
      {
        m_compOperatorComboBox.setSelectedItem(ResourceUtils.getString("DATA_SECURITY_OLAP_DML_EQUALS_LITERAL"));
      }
      else if ( m_currentCompOperator.equals("!=") )
      {
        m_compOperatorComboBox.setSelectedItem(ResourceUtils.getString("DATA_SECURITY_OLAP_DML_NOT_EQUALS_LITERAL"));
      }
      else if ( m_currentCompOperator.equals("<") )
      {
        m_compOperatorComboBox.setSelectedItem(ResourceUtils.getString("DATA_SECURITY_OLAP_DML_LESS_THAN_LITERAL"));
      }
      else if ( m_currentCompOperator.equals(">") )
      {
        m_compOperatorComboBox.setSelectedItem(ResourceUtils.getString("DATA_SECURITY_OLAP_DML_GREATER_THAN_LITERAL"));
      }
      else if ( m_currentCompOperator.equals("<=") )
      {
        m_compOperatorComboBox.setSelectedItem(ResourceUtils.getString("DATA_SECURITY_OLAP_DML_LESS_THAN_EQUALS_LITERAL"));
      }
      else if ( m_currentCompOperator.equals(">=") )
      {
        m_compOperatorComboBox.setSelectedItem(ResourceUtils.getString("DATA_SECURITY_OLAP_DML_GREATER_THAN_EQUALS_LITERAL"));
      }
      // Records the rule as rebuilt from the parsed fields, so later key edits are compared with
      // the same format that getTextAreaText gives.
      m_initialEnumRule = getTextAreaText();
      m_reviewExpressionTextArea.setText(rule);
    }
    else
    {
      m_currentDataType = "NUMBER";
      m_currentCompOperator = "=";
      resetTextArea();

      m_compOperatorComboBox.setSelectedItem(ResourceUtils.getString("DATA_SECURITY_OLAP_DML_EQUALS_LITERAL"));
      m_dataTypeComboBox.setSelectedItem(m_currentDataType);

    }
    m_isInitializing = false;
  }

  @Override
  public
  ValidationError validateFields(DataObject dataObj)
  {
    ValidationError validationError = null;

    int currentSelectionType = m_propertyViewer.getCurrentSelectionType();

   // check if Left hand side or right hand side text is missing
    if ( currentSelectionType == UInstanceSetGeneralPanel.OLAP_DML_SELECTION )
    {
      if ( (m_leftHandSideTextField.getText() == null)
           || (m_leftHandSideTextField.getText().length() == 0) )
      {
        validationError = new ValidationError(null,
                                              ResourceUtils.getString("DATA_SECURITY_OLAP_DML_NO_RETURN_VALUE_ERROR_MSG"),
                                              this, this, null);
      }
      else if ( (m_rightHandSideTextArea.getText() == null)
                || (m_rightHandSideTextArea.getText().length() == 0) )
      {
        validationError = new ValidationError(null,
                                              ResourceUtils.getString("DATA_SECURITY_OLAP_DML_EMPTY_EXPRESSION_ERROR_MSG"),
                                              this, this, null);
      }
    }

    // check if data type is numeric but the return value entered by the user is not numeric
    if ( (validationError == null) &&
         (currentSelectionType == 2) &&
         m_currentDataType.equalsIgnoreCase("NUMBER") )
    {
      boolean isValid = true;
      // Allows digits, one leading minus sign and at most one decimal point. For example "-1.5"
      // passes, while "1-2" and "1.2.3" fail; an empty field is caught above.
      boolean previousCharacterWasDecimal = false;
      String expressionString = m_leftHandSideTextField.getText();
      for (int i = 0; i < expressionString.length(); i++)
      {
        char currentChar = expressionString.charAt(i);
        if (currentChar >= '0' && currentChar <= '9')
        {
          continue;
        }
        if (currentChar == '-')
        {
          if ( i > 0 )
          {
            isValid = false;
            break;
          }
        }
        else if (currentChar == '.')
        {
          if (previousCharacterWasDecimal)
          {
            isValid = false;
            break;
          }
          previousCharacterWasDecimal = true;
        }
        else
        {
          isValid = false;
          break;
        }
      }
      if ( isValid == false )
      {
        validationError = new ValidationError(null,
                                              ResourceUtils.getString("DATA_SECURITY_OLAP_DML_NOT_VALID_NUMBER_ERROR_MSG"),
                                              this, this, null);
      }
    }

    // check if expression is compilable
    if ( (validationError == null) &&
         (currentSelectionType == 2) )
    {
      // Compiles against the workspace with no success message; a failure shows the compiler
      // dialog and then this error.
      if( compileExpression(false) == false )
      {
        validationError = new ValidationError(null,
            ResourceUtils.getString("DATA_SECURITY_OLAP_DML_PANEL.INVALID_EXPRESSION_ON_COMPILE_MSG"),
            this, this, null);
      }
    }

    return validationError;
  }

  @Override
  public
  void populateDataObject(DataObject dataObj)
  {
    UInstanceSetDO instanceDO = (UInstanceSetDO)dataObj;

    if ( m_propertyViewer.getCurrentSelectionType() == UInstanceSetGeneralPanel.OLAP_DML_SELECTION )
    {
      // The same rule text is stored as both the enumeration rule and the realm.
      instanceDO.setEnumRule(getTextAreaText());
      instanceDO.setRealm(getTextAreaText());
    }
    else
    {
      // enumeration rule was not used
      resetTextArea();
    }
  }

  // ------------------------------------
  // private methods (below)
  // ------------------------------------

  private
  void jbInit()
  {
    // use gridbag helper to manage panel components
    this.setLayout(new GridBagLayout());
    JPanel panel = new JPanel();
    panel.setLayout(new GridBagLayout());
    GridBagConstraints c = new GridBagConstraints();

    c.gridx = 0;
    c.gridy = GridBagConstraints.RELATIVE;
    c.gridwidth = 1;
    c.gridheight = 1;
    c.weightx = 1.0;
    c.weighty = 0.0;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.anchor = GridBagConstraints.NORTHWEST;
    c.insets = GeneralPanel.getPanelInsets();
    this.add(panel, c);

    // instructions message to users
    JLabel instructionsMsgLabel = new JLabel(ResourceUtils.getString("DATA_SECURITY_OLAP_DML_INSTRUCTIONS_MSG"));
    c.gridy++;
    c.insets = new Insets(5,  0, 5, 10);
    panel.add(instructionsMsgLabel, c);

    // text area for the OLAP DML expression
    m_olapDmlExpressionLabel =
        new JLabel(MiscUtils.StripMnemonic(ResourceUtils.getString("DATA_SECURITY_OLAP_DML_EXPRESSION_LABEL")));
    m_olapDmlExpressionLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(ResourceUtils.getString("DATA_SECURITY_OLAP_DML_EXPRESSION_LABEL")));
    c.gridy++;
    c.insets = new Insets(5,  0, 2, 10);
    panel.add(m_olapDmlExpressionLabel, c);

    m_rightHandSideTextArea = new JTextArea(5, 1);
    m_rightHandSideTextArea.setMinimumSize(new Dimension(400, 75));
    m_rightHandSideTextArea.setLineWrap(true);
    m_rightHandSideTextArea.setWrapStyleWord(true);
    m_olapDmlExpressionLabel.setLabelFor(m_rightHandSideTextArea);
    c.gridy++;
    c.insets = new Insets(2,  0, 2, 10);
    panel.add(new JScrollPane(m_rightHandSideTextArea), c);

    // button to perform compile of the expression
    m_compileButton = new JButton(MiscUtils.StripMnemonic(ResourceUtils.getString("DATA_SECURITY_OLAP_DML_COMPILE_EXPRESSION_BUTTON.LABEL")));
    m_compileButton.setMnemonic(StringUtils.getMnemonicKeyCode(ResourceUtils.getString("DATA_SECURITY_OLAP_DML_COMPILE_EXPRESSION_BUTTON.LABEL")));
    c.gridy++;
    c.insets = new Insets(10,  0, 5, 10);
    c.anchor = GridBagConstraints.CENTER;
    c.fill = GridBagConstraints.NONE;
    panel.add(m_compileButton, c);

    // drop down list for comparison operator
    c.gridy++;
    c.anchor = GridBagConstraints.NORTHWEST;
    c.fill = GridBagConstraints.HORIZONTAL;
    m_compOperatorComboBox = new JComboBox();
    m_compOperatorComboBox.addItem(ResourceUtils.getString("DATA_SECURITY_OLAP_DML_EQUALS_LITERAL"));
    m_compOperatorComboBox.addItem(ResourceUtils.getString("DATA_SECURITY_OLAP_DML_NOT_EQUALS_LITERAL"));
    m_compOperatorComboBox.addItem(ResourceUtils.getString("DATA_SECURITY_OLAP_DML_LESS_THAN_LITERAL"));
    m_compOperatorComboBox.addItem(ResourceUtils.getString("DATA_SECURITY_OLAP_DML_GREATER_THAN_LITERAL"));
    m_compOperatorComboBox.addItem(ResourceUtils.getString("DATA_SECURITY_OLAP_DML_LESS_THAN_EQUALS_LITERAL"));
    m_compOperatorComboBox.addItem(ResourceUtils.getString("DATA_SECURITY_OLAP_DML_GREATER_THAN_EQUALS_LITERAL"));
    c.insets = new Insets(15, 0, 2, 10);
    m_operatorLabel = new JLabel(MiscUtils.StripMnemonic(ResourceUtils.getString("DATA_SECURITY_OLAP_DML_OPERATOR.LABEL")));
    m_operatorLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(ResourceUtils.getString("DATA_SECURITY_OLAP_DML_OPERATOR.LABEL")));
    panel.add(m_operatorLabel, c);
    m_operatorLabel.setLabelFor(m_compOperatorComboBox);
    c.gridy++;
    c.insets = new Insets(2, 0, 2, 10);
    panel.add(m_compOperatorComboBox, c);

    // text field for the return value
    c.gridy++;
    c.insets = new Insets(10, 0, 2, 10);
    m_returnValueLabel = new JLabel(MiscUtils.StripMnemonic(ResourceUtils.getString("DATA_SECURITY_OLAP_DML_RETURN_VALUE.LABEL")));
    m_returnValueLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(ResourceUtils.getString("DATA_SECURITY_OLAP_DML_RETURN_VALUE.LABEL")));
    panel.add(m_returnValueLabel, c);
    m_leftHandSideTextField = new JTextField();
    c.gridy++;
    c.insets = new Insets(2,  0, 2, 10);
    panel.add(m_leftHandSideTextField, c);
    m_returnValueLabel.setLabelFor(m_leftHandSideTextField);

    // drop down list to specify the data type of the return value
    c.gridy++;
    c.anchor = GridBagConstraints.NORTHWEST;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.insets = new Insets(10, 0, 2, 10);
    m_returnDataTypeLabel = new JLabel(MiscUtils.StripMnemonic(ResourceUtils.getString("DATA_SECURITY_OLAP_DML_SPECIFY_RETURN_DATA_TYPE.LABEL")));
    m_returnDataTypeLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(ResourceUtils.getString("DATA_SECURITY_OLAP_DML_SPECIFY_RETURN_DATA_TYPE.LABEL")));
    panel.add(m_returnDataTypeLabel, c);

    c.gridy++;
    m_dataTypeComboBox = new JComboBox();
    m_dataTypeComboBox.addItem("NUMBER");
    m_dataTypeComboBox.addItem("VARCHAR2");
    m_dataTypeComboBox.setSelectedItem("NUMBER");
    c.insets = new Insets(2, 0, 2, 10);
    panel.add(m_dataTypeComboBox, c);
    m_returnDataTypeLabel.setLabelFor(m_dataTypeComboBox);

    // final expression in olap_dml_expression format
    c.gridy++;
    m_reviewExpressionTextArea = new JTextArea(5,1);
    m_reviewExpressionTextArea.setMinimumSize(new Dimension(400, 75));
    m_reviewExpressionTextArea.setLineWrap(true);
    m_reviewExpressionTextArea.setWrapStyleWord(true);
    m_reviewExpressionTextArea.setEditable(false);
    c.insets = new Insets(25, 0, 2, 5);
    JScrollPane scrollPane = new JScrollPane(m_reviewExpressionTextArea);
    panel.add(new JLabel(ResourceUtils.getString("DATA_SECURITY_OLAP_DML_VIEW_DML_EXPRESSION.LABEL")), c);
    c.gridy++;
    c.insets = new Insets(2, 0, 2, 10);
    panel.add(scrollPane, c);

    // filler for remaining panel
    c.gridy++;
    c.weighty = 1.0;
    c.fill = GridBagConstraints.BOTH;
    this.add(new JPanel(), c);

    // update the review text area when the text in the text field or the text area changes
    m_rightHandSideTextArea.addKeyListener(new KeyListener()
    {
      @Override
      public
      void keyPressed(KeyEvent e)
      {
      }

      @Override
      public
      void keyTyped(KeyEvent e)
      {
      }

      @Override
      public
      void keyReleased(KeyEvent e)
      {
            // The review text is built without quoting the return value, so for VARCHAR2 it can
            // differ from getTextAreaText, which is what is saved and compared.
            m_reviewExpressionTextArea.setText(m_leftHandSideTextField.getText() + m_currentCompOperator + "OLAP_DML_EXPRESSION(" + wrapWithEscapedSingleQuotes(m_rightHandSideTextArea.getText()) + ", " + m_currentDataType + ")");
            String enumRule = getTextAreaText();

            // only report a change when the expression differs from the initial one
            // and the event was not raised while the fields were being initialized
            if ( m_initialEnumRule != null )
            {
              // A case-insensitive comparison, so a change only in letter case is not reported as
              // an edit.
              if ( (!m_initialEnumRule.equalsIgnoreCase(enumRule))
                   && !m_isInitializing )
              {
                m_me.fieldValueChanged();
              }
            }
            else
            {
              if ( enumRule != null )
              {
                if ( !m_isInitializing )
                {
                  m_me.fieldValueChanged();
                }
              }
            }
      }
    });

    m_leftHandSideTextField.addKeyListener(new KeyListener()
    {
      @Override
      public
      void keyPressed(KeyEvent e)
      {
      }

      @Override
      public
      void keyTyped(KeyEvent e)
      {
      }

      @Override
      public
      void keyReleased(KeyEvent e)
      {
          m_reviewExpressionTextArea.setText(m_leftHandSideTextField.getText() + m_currentCompOperator + "OLAP_DML_EXPRESSION(" + wrapWithEscapedSingleQuotes(m_rightHandSideTextArea.getText()) + ", " + m_currentDataType + ")");
          String enumRule = getTextAreaText();

          // only report a change when the expression differs from the initial one
          // and the event was not raised while the fields were being initialized
          if ( m_initialEnumRule != null )
          {
            if ( (!m_initialEnumRule.equalsIgnoreCase(enumRule))
                 && !m_isInitializing )
            {
              m_me.fieldValueChanged();
            }
          }
          else
          {
            if ( enumRule != null )
            {
              if ( !m_isInitializing )
              {
                m_me.fieldValueChanged();
              }
            }
          }
      }
    });

    m_dataTypeComboBox.addActionListener(new ActionListener()
    {
      @Override
      public
      void actionPerformed(ActionEvent ae)
      {

        m_currentDataType = (String)m_dataTypeComboBox.getSelectedItem();

        if ( m_currentDataType.equalsIgnoreCase("VARCHAR2") )
        {
          // only "=" and "!=" operators allowed so remove comparison operators that do not apply
          if ( m_compOperatorComboBox.getItemCount() == 6 )
          {
            // Removing items can fire the operator listener, which returns early while
            // m_isModifying is true, so m_currentCompOperator is not changed by the removal.
            m_isModifying = true;
            m_compOperatorComboBox.removeItem(ResourceUtils.getString("DATA_SECURITY_OLAP_DML_LESS_THAN_LITERAL"));
            m_compOperatorComboBox.removeItem(ResourceUtils.getString("DATA_SECURITY_OLAP_DML_GREATER_THAN_LITERAL"));
            m_compOperatorComboBox.removeItem(ResourceUtils.getString("DATA_SECURITY_OLAP_DML_LESS_THAN_EQUALS_LITERAL"));
            m_compOperatorComboBox.removeItem(ResourceUtils.getString("DATA_SECURITY_OLAP_DML_GREATER_THAN_EQUALS_LITERAL"));
            m_isModifying = false;
            
            // Runs after m_isModifying is cleared, so the selection of "=" below goes through the
            // operator listener and is recorded as an edit.
            if ( m_currentCompOperator.equalsIgnoreCase(">") ||
                m_currentCompOperator.equalsIgnoreCase("<")  ||
                m_currentCompOperator.equalsIgnoreCase(">=") ||
                m_currentCompOperator.equalsIgnoreCase("<=") )
            {
               // not allowed to have remaining expression set incorrectly with operator
               // that is invalid for new data type in formula
                m_currentCompOperator = "=";
                m_compOperatorComboBox.setSelectedItem(ResourceUtils.getString("DATA_SECURITY_OLAP_DML_EQUALS_LITERAL"));
            }
          }
        }
        else
        {
          // NUMBER
          if ( m_compOperatorComboBox.getItemCount() == 2 )
          {
            m_isModifying = true;
            m_compOperatorComboBox.addItem(ResourceUtils.getString("DATA_SECURITY_OLAP_DML_LESS_THAN_LITERAL"));
            m_compOperatorComboBox.addItem(ResourceUtils.getString("DATA_SECURITY_OLAP_DML_GREATER_THAN_LITERAL"));
            m_compOperatorComboBox.addItem(ResourceUtils.getString("DATA_SECURITY_OLAP_DML_LESS_THAN_EQUALS_LITERAL"));
            m_compOperatorComboBox.addItem(ResourceUtils.getString("DATA_SECURITY_OLAP_DML_GREATER_THAN_EQUALS_LITERAL"));
            m_isModifying = false;
          }
        }

        m_reviewExpressionTextArea.setText(m_leftHandSideTextField.getText() + m_currentCompOperator + "OLAP_DML_EXPRESSION(" + wrapWithEscapedSingleQuotes(m_rightHandSideTextArea.getText()) + ", " + m_currentDataType + ")");
        if ( !m_isInitializing )
        {
          m_me.fieldValueChanged();
        }
      }
    });

    // track the comparison operator selected by the user
    m_compOperatorComboBox.addActionListener(new ActionListener()
    {
      @Override
      public
      void actionPerformed(ActionEvent ae)
      {
        // check if action was invoked because new items were added or removed
        // from the combo box
        if ( m_isModifying )
        {
          return;
        }
        
        // get the selected operators
        String compOperator = (String)m_compOperatorComboBox.getSelectedItem();

        // Matches against the localized labels, so the labels must stay distinct from one another
        // for each operator to map back.
        if ( compOperator.equalsIgnoreCase(ResourceUtils.getString("DATA_SECURITY_OLAP_DML_EQUALS_LITERAL")) )
        {
          m_currentCompOperator = "=";
        }
        else if ( compOperator.equalsIgnoreCase(ResourceUtils.getString("DATA_SECURITY_OLAP_DML_NOT_EQUALS_LITERAL")) )
        {
          m_currentCompOperator = "!=";
        }
        else if ( compOperator.equalsIgnoreCase(ResourceUtils.getString("DATA_SECURITY_OLAP_DML_GREATER_THAN_LITERAL")) )
        {
          m_currentCompOperator = ">";
        }
        else if ( compOperator.equalsIgnoreCase(ResourceUtils.getString("DATA_SECURITY_OLAP_DML_LESS_THAN_LITERAL")) )
        {
          m_currentCompOperator = "<";
        }
        else if ( compOperator.equalsIgnoreCase(ResourceUtils.getString("DATA_SECURITY_OLAP_DML_GREATER_THAN_EQUALS_LITERAL")) )
        {
          m_currentCompOperator = ">=";
        }
        else if ( compOperator.equalsIgnoreCase(ResourceUtils.getString("DATA_SECURITY_OLAP_DML_LESS_THAN_EQUALS_LITERAL")) )
        {
          m_currentCompOperator = "<=";
        }

        m_reviewExpressionTextArea.setText(m_leftHandSideTextField.getText() + m_currentCompOperator + "OLAP_DML_EXPRESSION(" + wrapWithEscapedSingleQuotes(m_rightHandSideTextArea.getText()) + ", " + m_currentDataType + ")");

        // action events only from the user changing the value of the expression and not
        // from this class activating the action listener
        if ( !m_isInitializing )
        {
          m_me.fieldValueChanged();
        }
      }
    });

    m_compileButton.addActionListener(new ActionListener()
    {
      @Override
      public
      void actionPerformed(ActionEvent e)
      {
        compileExpression(true);
      }
    });
  }

  /**
   *  Compile the enumeration expression constructed by the user.
   *
   *  @param printMessage a boolean value indicating if it should print out a message when the expression is successful
   *
   *  @return a boolean value for the success or failure of the compile
   */
  public
  boolean compileExpression(boolean printMessage)
  {
    String errorMessage = null;
    boolean result = true;
    String compilerOutput = null;

    // database for this category
    DatabaseDO databaseDO = m_instanceSetDO.getDatabaseDO();

    // workspace for this category
    WorkspaceDO workspaceDO = m_instanceSetDO.getWorkspaceDO();

    Connection connection = databaseDO.getConnection();
    String owner = workspaceDO.getOwner();
    String name = workspaceDO.getName();
    String dataType = m_currentDataType;
    // The compiled expression is taken from the text saved by getTextAreaText, not from the text
    // area directly, so it follows the same quoting.
    String expression = getRightHandSideExpression(m_me.getTextAreaText());
    String workspaceName = owner + '.' + name;

    // replace the double single quote with a single single quote
    expression = unwrapWithoutEscapedSingleQuotes(expression);

    DMLObject tempFormula;

    try
    {
      // Maps the SQL type name chosen in the combo box to the OLAP type used in the DML define.
      dataType = WorkspaceDO.convertDataTypeSQL2OLAP(dataType);

      // create a temporary formula in the workspace with the user's expression
      String objectName = "__AWM_TEMP_FORMULA";
      StringBuffer oLapDml = new StringBuffer();
      oLapDml.append("define");
      oLapDml.append(" ");
      oLapDml.append(workspaceName);
      oLapDml.append('!');
      oLapDml.append(objectName);
      oLapDml.append(" ");
      oLapDml.append("formula");
      oLapDml.append(" ");
      oLapDml.append(dataType);
      oLapDml.append("\n");

      oLapDml.append("eq");
      oLapDml.append(" ");
      oLapDml.append(expression);
      tempFormula = new DMLObject(connection, workspaceName, objectName, oLapDml.toString());

      // if it is already there, remove it before creating it again
      if(tempFormula.isExists())
      {
        tempFormula.drop();
      }

      // temp formula doesn't exist so lets create it and
      // try to compile it
      tempFormula.create();
      compilerOutput = tempFormula.compile();

      // Any compiler output counts as failure; an empty string means the formula compiled.
      if(compilerOutput.length() > 0) // check to see if was compiles successfully
      {
        // couldn't compile text so display error message
        result = false;
        // Replaces the workspace-qualified temporary name in the messages with a readable label.
        compilerOutput = compilerOutput.replaceAll(name + "!" + objectName,
                                                   ResourceUtils.getString("OLAPDML_COMMAND_LABEL"));
        CompilableBodyErrorDialog cbed = new CompilableBodyErrorDialog(AwmFrame.getInstance(), compilerOutput);
        cbed.runDialog();
        cbed.dispose();
      }
      // compiled successfully so print a message saying so if that is what parent wants
      else if ( printMessage )
      {
        String title = ResourceUtils.getString("PROPERTY_VIEWER.AW.COMPILABLEBODY.SUCCCESS_DIALOG.TITLE");
        String message = ResourceUtils.getString("PROGRAM.CALC.EXPRESSION.COMPILE.SUCCCESS");
        MiscUtils.showMessage(message, title);
      }
    }
    catch(SQLException e)
    {
      errorMessage = ResourceUtils.getString("PROPERTY_VIEWER.ERROR.COMPILE_ERROR");
      MiscUtils.showError(errorMessage, e);
      // Returning from catch still runs the finally block, so the workspace is reattached on
      // failure too.
      return false;
    }
    catch(IOException e)
    {
      errorMessage = ResourceUtils.getString("PROPERTY_VIEWER.ERROR.COMPILE_ERROR");
      MiscUtils.showError(errorMessage, e);
      return false;
    }
    finally
    {
      try
      {
        // Detaching and reattaching the workspace, then rolling back, leaves the temporary formula
        // out of the saved workspace. Errors here are only printed, so they do not change the
        // compile result.
        DatabaseUtils.ExecuteSPL(connection, "aw detach " + workspaceName);
        DatabaseUtils.ExecuteSPL(connection, "aw attach " + workspaceName + " rw first");
        connection.rollback();
        this.grabFocus();  // give focus back to this panel
      }
      catch(Exception e)
      {
        e.printStackTrace();
      }
    }

    return result;
  }

  // create the string to be displayed in the enumeration rule text area
  public
  String getTextAreaText()
  {
    // For VARCHAR2 the return value is quoted as a string literal; for NUMBER it is written bare.
    // Example: return value 1, operator =, expression a gives 1=OLAP_DML_EXPRESSION('a', NUMBER).
    if ( m_currentDataType.equalsIgnoreCase("VARCHAR2") )
    {
      return (wrapOutsideOnlyWithSingleQuotes(m_leftHandSideTextField.getText()) + m_currentCompOperator + "OLAP_DML_EXPRESSION(" + wrapWithEscapedSingleQuotes(m_rightHandSideTextArea.getText()) + ", " + m_currentDataType + ")");
    }
    else
    {
      return (m_leftHandSideTextField.getText() + m_currentCompOperator + "OLAP_DML_EXPRESSION(" + wrapWithEscapedSingleQuotes(m_rightHandSideTextArea.getText()) + ", " + m_currentDataType + ")");
    }
  }

  // reset the text area to blank
  public
  void resetTextArea()
  {
    m_leftHandSideTextField.setText("");
    m_rightHandSideTextArea.setText("");
    m_currentCompOperator =  "=";
    m_currentDataType = "NUMBER";
    // Both the review text and the baseline are set from the cleared fields, so an empty panel is
    // not reported as changed.
    m_reviewExpressionTextArea.setText(getTextAreaText());
    m_initialEnumRule = getTextAreaText();
  }

  private
  boolean m_isInitializing = false;  // boolean value indicating if action listeners were invoked from initialize or
                                     // from the user.  This setting is used so the action listener don't incorrectly
                                     // assume that the user changed the value fields when there were actually
                                     // invoked while the fields were being initialized. If true then ignore fieldValueChanged.
  private
  boolean m_isModifying = false;      // boolean value indicating if action listener was invoked because new
                                      // action items were added or removed from the combo boxes.  If true
                                      // then ignore calls to fieldValueChanged.

  // ----------------------------------------------
  // private methods for manipulating the expression
  // ----------------------------------------------

  // find the start of the expression marker in upper or lower case
  private static
  int indexOfExpressionMarker(String expression)
  {
    int index = expression.indexOf("OLAP_DML_EXPRESSION(");
    if ( index < 0 )
    {
      index = expression.indexOf("olap_dml_expression(");
    }
    return index;
  }

  // get the whole expression that is on the left hand side of the comparison operator
  private static
  String getLeftHandSideExpression(String expression)
  {
    int index = -1;

    // only the text before the expression marker holds the comparison operator
    int markerIndex = indexOfExpressionMarker(expression);
    if ( markerIndex > -1 )
    {
      expression = expression.substring(0, markerIndex);
    }

    // check the operators in turn; the first one found splits off the left hand side of the expression
    if( (index = expression.indexOf("!=")) > -1)
    {
      return expression.substring(0, expression.indexOf("!="));
    }
    if( (index = expression.indexOf("<=")) > -1)
    {
      return expression.substring(0, expression.indexOf("<="));
    }
    if( (index = expression.indexOf("<")) > -1)
    {
      return expression.substring(0, expression.indexOf("<"));
    }
    if( (index = expression.indexOf(">=")) > -1)
    {
      return expression.substring(0, expression.indexOf(">="));
    }
    if( (index = expression.indexOf(">")) > -1)
    {
      return expression.substring(0, expression.indexOf(">"));
    }
    if( (index = expression.indexOf("=")) > -1)
    {
      return expression.substring(0, expression.indexOf("="));
    }
    return expression;
  }


  /**
   *  Method get the comparison operator for the expression
   *
   *  @param expression - the expression in olap_dml_expression(expression,datatype) format
   *  @return operator - the comparison operator for the expression
   */
  private static
  String getComparisonOperator(String expression)
  {
    // only the text before the expression marker holds the comparison operator
    int markerIndex = indexOfExpressionMarker(expression);
    if ( markerIndex > -1 )
    {
      expression = expression.substring(0, markerIndex);
    }

    // check the operators in turn and return the first one found
    if( expression.indexOf("!=") > -1)
    {
      return "!=";
    }
    if( expression.indexOf("<=") > -1)
    {
      return "<=";
    }
    if( expression.indexOf("<") > -1)
    {
      return "<";
    }
    if( expression.indexOf(">=") > -1)
    {
      return ">=";
    }
    if( expression.indexOf(">") > -1)
    {
      return ">";
    }
    if( expression.indexOf("=") > -1)
    {
      return "=";
    }
    return "=";
  }


  // get only the expression within "olap_dml_expression(" + these double single
  // quotes + expression + these double single quotes + "," + datatype + ")"
  private static
  String getRightHandSideExpression(String expression)
  {
    String returnVal = expression;

    int index = -1;

    if( (index = indexOfExpressionMarker(expression)) > -1)
    {
      // Skips the 20 characters of "OLAP_DML_EXPRESSION(" and stops at the last comma, so a comma
      // inside the quoted expression stays part of it. The marker is accepted in upper or lower
      // case.
      returnVal = expression.substring(index + 20, expression.lastIndexOf(","));
    }

    return returnVal;
  }

  // get the datatype for the right hand side of the expression from
  // the expression in olap_dml_expression format
  private static
  String getDataTypeOfExpression(String expression)
  {
    // Takes the text after the last ", " and drops the closing parenthesis: for
    // "x=OLAP_DML_EXPRESSION('a', NUMBER)" it returns "NUMBER". The +2 assumes exactly one space
    // after the comma.
    return expression.substring(expression.lastIndexOf(",")+2, expression.length()-1);
  }

  // wrap expression with single quotes, doubling the single quotes inside them
  private static
  String wrapOutsideOnlyWithSingleQuotes(String expression)
  {
    if ( (expression == null) || (expression.length() == 0) )
    {
      return "''";
    }

    // take off any outer quotes, then double the single quotes inside and wrap again
    String inner = unwrapWithoutEscapedSingleQuotes(expression);
    expression = "'" + ((inner == null) ? "" : inner.replaceAll("'", "''")) + "'";

    // check if string starts with single quote
    if ( !expression.substring(0,1).equals("'") )
    {
      expression = "'" + expression;
    }

    // check if string ends with single quote
    int eLength = expression.length();
    if ( !expression.substring(eLength-1,eLength).equals("'") )
    {
      expression = expression + "'";
    }

    return expression;
  }

  // wraps expression with single quotes
  // and replaces existing single quotes with double single quotes
  private static
  String wrapWithEscapedSingleQuotes(String expression)
  {
    // what to do if expression is blank
    if ( (expression == null) || (expression.length() == 0) )
    {
      return "''";
    }

    // replace every occurrence of ' with ''
    expression = expression.replaceAll("'", "''");

    // add a single quote at the beginning and end of the expression
    expression = "'" + expression + "'";

    return expression;
  }

  // unwraps expression from the outer single quotes
  // and replaces existing double single quotes with single quotes
  private static
  String unwrapWithoutEscapedSingleQuotes(String expression)
  {
    // A null or one-character string is returned unchanged, so a lone quote is not turned into
    // null here.
    if ( (expression == null) || (expression.length() <= 1) )
    {
      return expression;
    }

    // remove single quote at the beginning of the expression
    if ( expression.substring(0,1).equals("'") )
    {
      expression = expression.substring(1);
    }

    // remove single quote at the end of the expression
    int eLength = expression.length();
    // The length is taken again after the leading quote was removed: "'ab'" becomes "ab'" (length
    // 3) and then "ab".
    if ( expression.substring(eLength-1,eLength).equals("'") )
    {
      if ( eLength > 1 )
      {
        expression = expression.substring(0,eLength-1);
      }
      else
      {
        // Reached when the input was "''" (an empty quoted value), which leaves null rather than
        // an empty string.
        expression = null;
      }
    }

    // replace every occurrence of '' with '
    if ( (expression != null) &&
         (expression.length() > 0) )
    {
      // Reverses wrapWithEscapedSingleQuotes: "'it''s'" becomes "it's".
      expression = expression.replaceAll("''","'");
    }

    return expression;
  }


}
