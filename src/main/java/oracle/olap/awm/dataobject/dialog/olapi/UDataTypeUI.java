/*
 * Builds and runs a group of Swing controls for choosing a data type: a combo box filled from
 * WorkspaceDO.GetDataTypes, plus size and scale text fields with their labels. Each selection
 * change in the combo box notifies the owning PropertyPanel, clears size and scale, and shows or
 * hides them for the chosen type. It also relabels size as precision for NUMBER and FLOAT and
 * prefills sizes for character types. Callers load a type by name or as "TYPE(size,scale)" text,
 * read it back with getSQLDataType, and lay out the components they get from the getters.
 */
package oracle.olap.awm.dataobject.dialog.olapi;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;

import oracle.bali.share.nls.StringUtils;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.dataobject.dialog.PropertyPanel;
import oracle.olap.awm.ui.RestrictedTextField;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;
import oracle.olapi.syntax.DataType;

/**
 *  This class implements the user interface for handling the data type for a
 *  dimension attribute
 *
 */
public class UDataTypeUI
{
    private JLabel m_dataTypeLabel;
    private DefaultComboBoxModel m_dataTypeModel;
    private JComboBox m_dataTypeComboBox;
    private JLabel m_dataTypeSizeLabel;
    private RestrictedTextField m_dataTypeSizeTextField;
    private JLabel m_dataTypeScaleLabel;
    private RestrictedTextField m_dataTypeScaleTextField;
    /**
     * Panel told of every edit, both by the selection listener and by fieldValueChanged.
     */
    private PropertyPanel propertyPanel;

    public UDataTypeUI(PropertyPanel p)
    {
        propertyPanel = p;
        m_dataTypeLabel = MiscUtils.NewJLabel("MODELER.ATTRIBUTES.TYPE." +
                                              "ATTRIBUTE_DATA_TYPE.LABEL");
        m_dataTypeModel = new DefaultComboBoxModel();
        m_dataTypeComboBox = new JComboBox(m_dataTypeModel);
        m_dataTypeLabel.setLabelFor(m_dataTypeComboBox);

        m_dataTypeSizeLabel= MiscUtils.NewJLabel("MODELER.IMPL.DATA.SIZE");
        m_dataTypeScaleLabel = MiscUtils.NewJLabel("MODELER.IMPL.DATA.SCALE");
        // Size and scale fields get identical restrictions and accept at most four characters
        // each.
        m_dataTypeSizeTextField = new RestrictedTextField(2);
        m_dataTypeSizeTextField.setFilterMode(2);
        m_dataTypeSizeTextField.setMaximumLength(4);
        m_dataTypeSizeLabel.setLabelFor(m_dataTypeSizeTextField);

        m_dataTypeScaleTextField = new RestrictedTextField(2);
        m_dataTypeScaleTextField.setFilterMode(2);
        m_dataTypeScaleTextField.setMaximumLength(4);
        m_dataTypeScaleLabel.setLabelFor(m_dataTypeScaleTextField);

        // The listener is attached only after this loop, so filling the list never runs it; the
        // model still selects the first added type, but that type's size and scale visibility is
        // not set until a later selection change.
        String[] dataTypes = WorkspaceDO.GetDataTypes();
        for(int i = 0; i < dataTypes.length; i++)
        {
            m_dataTypeModel.addElement(dataTypes[i]);
        }
        // Runs on user picks and also on programmatic selection changes from init and setDataType.
        // Because it clears both fields first, any caller that wants its own size or scale must
        // write them after selecting the type.
        m_dataTypeComboBox.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                propertyPanel.fieldValueChanged();
                String dataTypeText = (String)
                    m_dataTypeModel.getSelectedItem();
                boolean scaleVis = true; // scale vis is true
                boolean sizeVis = true;  // size vis is true
                boolean isPrecision = false;
                m_dataTypeSizeTextField.setText(""); // clear fields
                m_dataTypeScaleTextField.setText("");
                // Character types keep a size but have no scale.
                if (dataTypeText.equals(DataType.VARCHAR2.getName()) ||
                    dataTypeText.equals(DataType.NVARCHAR2.getName()) ||
                    dataTypeText.equals(DataType.CHAR.getName()) ||
                    dataTypeText.equals(DataType.NCHAR.getName()))
                {
                    scaleVis = false;
                }
                // These types take neither size nor scale; the last three are matched by literal
                // text rather than by DataType names.
                if (dataTypeText.equals(DataType.DATE.getName()) ||
                    dataTypeText.equals(DataType.INTEGER.getName()) ||
                    dataTypeText.equals(DataType.DECIMAL.getName()) ||
                    dataTypeText.equals(DataType.BINARY_DOUBLE.getName()) ||
                    dataTypeText.equals(DataType.BINARY_FLOAT.getName()) ||
                    dataTypeText.equals(DataType.TIMESTAMP.getName()) ||
                    dataTypeText.equals(DataType.TIMESTAMP_WITH_TIME_ZONE.getName()) ||
                    dataTypeText.equals(DataType.TIMESTAMP_WITH_LOCAL_TIME_ZONE.getName()) ||
                    dataTypeText.equals("DATETIME") ||
                    dataTypeText.equals("INTERVAL YEAR TO MONTH") ||
                    dataTypeText.equals("INTERVAL DAY TO SECOND"))
                {
                    scaleVis = false;
                    sizeVis = false;
                }
                // NUMBER keeps both fields, with size shown as precision. Any type not matched
                // above keeps both fields and the size label.
                if (dataTypeText.equals(DataType.NUMBER.getName()))
                {
                    isPrecision = true;
                }
                // FLOAT takes a precision but no scale.
                if (dataTypeText.equals(DataType.FLOAT.getName()))
                {
                    isPrecision = true;
                    scaleVis = false;
                }
                // Default sizes are set after the clear; for example, picking VARCHAR2 leaves size
                // "100" and an empty hidden scale, so getSQLDataType returns "VARCHAR2(100)".
                if (dataTypeText.equals("NVARCHAR2") ||
                    dataTypeText.equals("VARCHAR2"))
                {
                    m_dataTypeSizeTextField.setText("100");
                }
                if (dataTypeText.equals("NCHAR") ||
                    dataTypeText.equals("CHAR"))
                {
                    m_dataTypeSizeTextField.setText("1");
                }
                setPrecisionLabel(isPrecision);
                m_dataTypeSizeLabel.setVisible(sizeVis);
                m_dataTypeSizeTextField.setVisible(sizeVis);
                m_dataTypeScaleLabel.setVisible(scaleVis);
                m_dataTypeScaleTextField.setVisible(scaleVis);
            }
        });
    }

    public void fieldValueChanged()
    {
        propertyPanel.fieldValueChanged();
    }

    /**
     * Affects all six controls, so calling it with true re-enables the fields that
     * setDataType(String, String, String) locked.
     */
    public void setEnabled(boolean e)
    {
        m_dataTypeLabel.setEnabled(e);
        m_dataTypeComboBox.setEnabled(e);
        m_dataTypeSizeLabel.setEnabled(e);
        m_dataTypeSizeTextField.setEnabled(e);
        m_dataTypeScaleLabel.setEnabled(e);
        m_dataTypeScaleTextField.setEnabled(e);
    }

    /**
     * Goes through the combo box, which ignores a value not in its list, and leaves any "none"
     * placeholder in place.
     */
    public void init(String dataType)
    {
        m_dataTypeComboBox.setSelectedItem(dataType);
    }

    /**
     * Selects through the model, so a value not in the list is still selected; when the selection
     * changes, the listener clears size and scale.
     */
    public void setDataType(String s)
    {
        setDataTypeModel(s);
    }

    /**
     * Size and scale are written after the selection because the listener clears them, then both
     * fields are locked against editing.
     */
    public void setDataType(String s, String size, String scale)
    {
        setDataTypeModel(s);
        m_dataTypeSizeTextField.setText(size);
        m_dataTypeScaleTextField.setText(scale);
        m_dataTypeSizeTextField.setEnabled(false);
        m_dataTypeScaleTextField.setEnabled(false);
    }

    /**
     * Splits text such as "NUMBER(10,2)" into type "NUMBER", size "10" and scale "2";
     * "VARCHAR2(30)" gives size "30" and no scale; "DATE" gives the type only. Text is cut as is,
     * so spaces after the comma stay in the scale.
     */
    public void setDataTypeSizeScale(String s)
    {
        String type = null;
        String size = null;
        String scale = null;
        int indexA = s.indexOf("(");
        if (indexA > -1)
        {
            int indexE = s.indexOf(")");
            int indexC = s.indexOf(",");
            type = s.substring(0,indexA);
            if (indexC > -1) // means scale is specified
            {
                size = s.substring(indexA+1,indexC);
                scale = s.substring(indexC+1,indexE);
            }
            else
            {
                size = s.substring(indexA+1,indexE);
            }
        }
        else
        {
            type = s;
        }
        // The type is set first, so a parsed size replaces a listener default such as "100"; text
        // without parentheses keeps that default.
        setDataType(type);
        if (size != null)
        {
            setDataTypeSize(size);
            // Clears any leftover scale when only a size was given; a parsed scale then overwrites
            // this.
            setDataTypeScale("");
        }
        if (scale != null)
        {
            setDataTypeScale(scale);
        }
    }

    /**
     * Builds "TYPE(size, scale)"; for example NUMBER, "10", "2" gives "NUMBER(10, 2)". A scale
     * with an empty size is dropped, so NUMBER, "", "2" gives "NUMBER". Hidden fields still count
     * if they hold text.
     */
    public String getSQLDataType()
    {
        String dType = getDataType();
        String dSize = getDataTypeSize();
        String dScale = getDataTypeScale();
        if (dSize.length() > 0)
        {
            dType += "(" + dSize;
            if (dScale.length() > 0)
            {
                dType += ", " + dScale;
            }
            dType += ")";
        }
        return dType;
    }

    public String getDataType()
    {
        return (String)m_dataTypeModel.getSelectedItem();
    }

    public String getDataTypeSize()
    {
        return m_dataTypeSizeTextField.getText();
    }

    public void setDataTypeSize(String s)
    {
        m_dataTypeSizeTextField.setText(s);
    }

    public String getDataTypeScale()
    {
        return m_dataTypeScaleTextField.getText();
    }

    public void setDataTypeScale(String s)
    {
        m_dataTypeScaleTextField.setText(s);
    }

    public JLabel getDataTypeLabel()
    {
        return m_dataTypeLabel;
    }

    public JComboBox getDataTypeComboBox()
    {
        return m_dataTypeComboBox;
    }

    public JLabel getDataTypeSizeLabel()
    {
        return m_dataTypeSizeLabel;
    }

    public RestrictedTextField getDataTypeSizeTextField()
    {
        return m_dataTypeSizeTextField;
    }

    public JLabel getDataTypeScaleLabel()
    {
        return m_dataTypeScaleLabel;
    }

    public RestrictedTextField getDataTypeScaleTextField()
    {
        return m_dataTypeScaleTextField;
    }

    /**
     * Keeps at most one placeholder entry: the first one found is removed before a null type adds
     * it again and selects it.
     */
    private void setDataTypeModel(String dataType)
    {
        String none = ResourceUtils.getString("DATATYPE.NONE");
        for(int i = 0; i < m_dataTypeModel.getSize(); i++)
        {
            if(m_dataTypeModel.getElementAt(i).equals(none))
            {
                m_dataTypeModel.removeElementAt(i);
                break;
            }
        }
        if(dataType == null)
        {
            m_dataTypeModel.addElement(none);
            m_dataTypeModel.setSelectedItem(none);
        }
        else
        {
            m_dataTypeModel.setSelectedItem(dataType);
        }
    }

    /**
     * The resource text carries a mnemonic marker; it is stripped for display, and its index and
     * key are set so the keyboard shortcut matches the new wording.
     */
    private void setPrecisionLabel( boolean isPrecision )
    {
        String llabel = "";
        if (!isPrecision)
        {
            llabel = ResourceUtils.getString("MODELER.IMPL.DATA.SIZE");
        }
        else
        {
            llabel = ResourceUtils.getString("MODELER.IMPL.DATA.PRECISION");
        }
        m_dataTypeSizeLabel.setText(StringUtils.stripMnemonic(llabel));
        int mnemonicIndex = StringUtils.getMnemonicIndex(llabel);
        m_dataTypeSizeLabel.setDisplayedMnemonicIndex(mnemonicIndex);
        m_dataTypeSizeLabel.setDisplayedMnemonic(
                                    StringUtils.getMnemonicKeyCode(llabel));
    }

    /**
     * getIndexOf compares with equals, so adding an existing type has no effect.
     */
    public void addDataType(String s)
    {
        if (m_dataTypeModel.getIndexOf(s) == -1)
        {
            m_dataTypeModel.addElement(s);
        }
    }

    /**
     * Removes only the first matching entry and does nothing if the type is absent.
     */
    public void removeDataTypel(String s)
    {
        for(int i = 0; i < m_dataTypeModel.getSize(); i++)
        {
            if(m_dataTypeModel.getElementAt(i).equals(s))
            {
                m_dataTypeModel.removeElementAt(i);
                break;
            }
        }
    }

}
