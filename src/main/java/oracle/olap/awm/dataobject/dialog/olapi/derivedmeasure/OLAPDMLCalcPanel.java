/*
 * Edits an OLAP DML expression and the SQL data type of a calculated measure, and reports each
 * edit of the text to a PanelChanged callback. The constructor builds the layout, and init then
 * fills the fields. getDMLExpression and getDataType read the values back, and validateInput
 * checks them. cleanup removes the document listener and the references the panel holds. The data
 * type controls come from UDataTypeUI, which is given the callback cast to a PropertyPanel.
 */
package oracle.olap.awm.dataobject.dialog.olapi.derivedmeasure;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.sql.Connection;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.olap.app.Resources;
import oracle.olap.app.UISettings;
import oracle.olap.awm.dataobject.dialog.PropertyPanel;
import oracle.olap.awm.dataobject.dialog.olapi.UDataTypeUI;
import oracle.olap.awm.plugin.PanelChanged;

/**
 * The OLAP DML expression of a calculated measure and the data type of its result.
 */
public class OLAPDMLCalcPanel extends JPanel implements DocumentListener
{
  public OLAPDMLCalcPanel(PanelChanged panelChanged, Resources resources)
  {
    m_panelChanged = panelChanged;
    m_resources = resources;
    addUI();
  }

  private void addUI()
  {
    // The cast means the PanelChanged passed to the constructor must be a PropertyPanel; any other
    // kind throws ClassCastException here.
    m_dataTypeUI = new UDataTypeUI((PropertyPanel)m_panelChanged);
    m_expression.getDocument().addDocumentListener(this);
    setLayout(new GridBagLayout());
    GridBagConstraints gbc = new GridBagConstraints();
    // With RELATIVE, each add goes to the next cell of the current row. This gives a label and
    // then a field on rows 0 and 1.
    gbc.gridx = GridBagConstraints.RELATIVE;
    gbc.gridy = 0;
    gbc.fill = GridBagConstraints.BOTH;
    gbc.anchor = GridBagConstraints.WEST;
    gbc.weightx = UISettings.getLabelWeightX();
    gbc.insets = UISettings.getLabelInsets();
    add(m_dataTypeUI.getDataTypeLabel(), gbc);
    gbc.weightx = UISettings.getTextFieldWeightX();
    gbc.insets = UISettings.getTextFieldInsets();
    add(m_dataTypeUI.getDataTypeComboBox(), gbc);
    gbc.gridy++;
    gbc.weightx = UISettings.getLabelWeightX();
    gbc.insets = UISettings.getLabelInsets();
    add(m_dataTypeUI.getDataTypeSizeLabel(), gbc);
    gbc.weightx = UISettings.getTextFieldWeightX();
    gbc.insets = UISettings.getTextFieldInsets();
    add(m_dataTypeUI.getDataTypeSizeTextField(), gbc);
    gbc.gridy++;
    // From row 2 on, the components span both columns. Only the text area on row 3 gets weighty
    // 1.0, so it takes all the spare height.
    gbc.gridx = 0;
    gbc.gridwidth = 2;
    gbc.weightx = 1.0;
    gbc.insets = UISettings.getLabelInsets();
    add(new JLabel(getResource("OLAP_DML.CALC.EXPRESSION")), gbc);
    gbc.gridy++;
    gbc.weighty = 1.0;
    add(new JScrollPane(m_expression), gbc);
  }

  private String getResource(String key)
  {
    // Without a Resources object, the key itself is shown as the text.
    if (m_resources != null) return m_resources.getString(key);
    return key;
  }

  /**
   * Swaps the callback; with null, edits are no longer reported.
   */
  public void setPanelChanged(PanelChanged panelChanged)
  {
    m_panelChanged = panelChanged;
  }

  /**
   * Shows the expression and data type of the measure being edited (null for a new one).
   */
  public void init(Connection connection, Component parentComponent, String wkspOwner,
                   String wkspName, String expression, String dataType, boolean isEdit)
  {
    m_parentComponent = parentComponent;
    // setText fires document events, so changed() can run during init whenever the text differs
    // from what is shown.
    m_expression.setText(expression == null ? "" : expression);
    if (dataType == null)
    {
      // A new measure defaults to NUMBER. A stored type string is split by UDataTypeUI into type,
      // size and scale.
      m_dataTypeUI.setDataType("NUMBER");
    }
    else
    {
      m_dataTypeUI.setDataTypeSizeScale(dataType);
    }
  }

  public String getDMLExpression()
  {
    return m_expression.getText();
  }

  public String getDataType()
  {
    return m_dataTypeUI.getSQLDataType();
  }

  /**
   * Rejects an empty expression with a message.
   */
  public boolean validateInput()
  {
    // Trimming makes text that is only whitespace count as empty.
    if (m_expression.getText().trim().length() == 0)
    {
      JOptionPane.showMessageDialog(m_parentComponent, getResource("OLAP_DML.CALC.SPECIFY.EXPRESSION"),
                                    getResource("OLAP_DML.CALC.EXPRESSION.TITLE"), JOptionPane.ERROR_MESSAGE);
      return false;
    }
    return true;
  }

  /**
   * Detaches the panel from its listeners; the panel is not used again.
   */
  public void cleanup()
  {
    // After this, the text can still change, but no one is told, and getResource returns raw keys.
    m_expression.getDocument().removeDocumentListener(this);
    m_panelChanged = null;
    m_resources = null;
    m_parentComponent = null;
  }

  private void changed()
  {
    // The null check covers cleanup and setPanelChanged(null), both of which clear the callback.
    if (m_panelChanged != null) m_panelChanged.changed();
  }

  public void insertUpdate(DocumentEvent de)
  {
    changed();
  }

  public void removeUpdate(DocumentEvent de)
  {
    changed();
  }

  public void changedUpdate(DocumentEvent de)
  {
    changed();
  }

  private PanelChanged m_panelChanged;
  private Resources m_resources;
  private Component m_parentComponent;
  private UDataTypeUI m_dataTypeUI;
  private JTextArea m_expression = new JTextArea(8, 40);
}
