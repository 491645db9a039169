/*
 * Builds and drives the dimension page of the property dialog. jbInitAdd, run from the
 * constructor, creates the type, classification, default-sort and description-attribute controls,
 * fills the classification list from an XML file, and lays them out below the inherited name row.
 * initialiseFieldsFast copies a UDimensionDO into the controls, with different rules for create
 * and edit mode, and populateDataObject writes the control state back to the object. Listeners
 * report a change through fieldValueChanged, mostly only when a selection differs from what the
 * data object holds. The sort controls are shown only when the object reports
 * "ATTRIBUTE_CUSTOM_SORT" support.
 */
package oracle.olap.awm.dataobject.dialog.olapi.dimension;

import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.dialog.PropertyViewer;
import oracle.olap.awm.dataobject.dialog.ValidationError;
import oracle.olap.awm.dataobject.dialog.olapi.UGeneralPanel;
import oracle.olap.awm.dataobject.olapi.UAttributeDO;
import oracle.olap.awm.dataobject.olapi.UDimensionDO;
import oracle.olap.awm.ui.Wrapper;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class UDimensionGeneralPanel extends UGeneralPanel
{
    private JLabel m_dimensionTypeLabel;
    private JLabel m_classTypeLabel;
    private JComboBox m_dimensionTypeComboBox;
    private JComboBox m_classTypeComboBox;
    /**
     * Localized display strings that also serve as combo box items; populateDataObject compares
     * the selected item's text against them case-insensitively.
     */
    private String m_normalDimensionLabel;
    private String m_timeDimensionLabel;
    private String m_classNone;
    private JCheckBox m_createShortDescAttrCheckBox;
    private JCheckBox m_createLongDescAttrCheckBox;
    private JLabel m_defaultSortOrderLabel;
    /**
     * Replaced by initializeDefaultOrderComboBox each time the list is rebuilt, so this field
     * always refers to the model currently installed in the combo box.
     */
    private DefaultComboBoxModel m_defaultSortOrderModel;
    private JComboBox m_defaultSortOrderComboBox;
    private ButtonGroup m_sortButtonGroup;
    private JRadioButton m_ascendingRadioButton;
    private JRadioButton m_descendingRadioButton;
    private JCheckBox m_nullsFirstCheckBox;

    /**
     * jbInitAdd runs after the superclass constructor, so every control exists before any
     * initialise or populate call reaches this panel.
     */
    public UDimensionGeneralPanel(PropertyViewer viewer)
    {
        super(viewer);

        jbInitAdd();
    }

    /**
     * Returns true without doing any work.
     */
    public boolean initialiseFieldsAfterUpdate()
    {
        return true;
    }

    public void initialiseFieldsFast(DataObject dataObject)
    {
        super.initialiseFieldsFast(dataObject);
        UDimensionDO uddo = (UDimensionDO) dataObject;

        // Create mode starts as a normal dimension (index 0) with both description attributes
        // ticked.
        if (isCreate())
        {

            m_dimensionTypeComboBox.setSelectedIndex(0);
            m_dimensionTypeComboBox.setSelectedIndex(0);

            // description attributes are created by default
            m_createShortDescAttrCheckBox.setSelected(true);
            m_createLongDescAttrCheckBox.setSelected(true);
        }

        if (isEdit())
        {
            if (uddo.isTime())
            {
                // Index 1 is the time label, because jbInitAdd adds the normal label first and the
                // time label second.
                m_dimensionTypeComboBox.setSelectedIndex(1);
            }
            else
            {
                m_dimensionTypeComboBox.setSelectedIndex(0);
            }

            if (uddo.isMeasureType())
            {
                // Index 1 of the class list is the measure entry, added right after None.
                m_classTypeComboBox.setSelectedIndex(1);
            }
            else if (uddo.getClassification() != null)
            {
                // Resetting to None first matters: a non-editable JComboBox ignores
                // setSelectedItem for text not in its list, so a classification absent from the
                // loaded file leaves None selected.
                m_classTypeComboBox.setSelectedIndex(0);
                String classification = uddo.getClassification();
                m_classTypeComboBox.setSelectedItem(classification);
            }
            else
            {
                // set it to None
                m_classTypeComboBox.setSelectedIndex(0);
            }

            // do not allow to change type
            m_dimensionTypeLabel.setEnabled(false);
            // The dimension type is locked once the dimension exists; its label is greyed to
            // match.
            m_dimensionTypeComboBox.setEnabled(false);
            m_createShortDescAttrCheckBox.setSelected(uddo.isShortDescAttributeSet());
            m_createLongDescAttrCheckBox.setSelected(uddo.isLongDescAttributeSet());
        }

        // A single flag governs the whole sort group: label, attribute list, both radio buttons
        // and the nulls-first box.
        boolean visible = uddo
                .isSupported("ATTRIBUTE_CUSTOM_SORT");

        m_defaultSortOrderLabel.setVisible(visible);
        m_defaultSortOrderComboBox.setVisible(visible);
        m_ascendingRadioButton.setVisible(visible);
        m_descendingRadioButton.setVisible(visible);
        m_nullsFirstCheckBox.setVisible(visible);

        if(visible)
        {
           // The attribute list is rebuilt on every initialisation so it reflects the object's
           // current attributes.
           initializeDefaultOrderComboBox(uddo);
            if (isCreate())
            {
                // In create mode the attribute list is built but shown disabled, and the order and
                // nulls controls are hidden.
                m_defaultSortOrderComboBox.setEnabled(false);
                m_defaultSortOrderLabel.setEnabled(false);
                setSortOrderUIVisible(false);
            }
            if(isEdit())
            {
                setSortOrderUIVisible(true);
                m_defaultSortOrderComboBox.setEnabled(true);
                m_defaultSortOrderLabel.setEnabled(true);

                setDefaultOrderComboBox(uddo);

                // With no default sort attribute the order controls are disabled and reset to
                // ascending with nulls first, the state they show if an attribute is chosen later.
                if (uddo.getDefaultSortOrderAttribute() == null)
                {
                    setSortOrderUIEnabled(false);
                    m_ascendingRadioButton.setSelected(true);
                    m_descendingRadioButton.setSelected(false);
                    m_nullsFirstCheckBox.setSelected(true);
                }
                else
                {
                    setSortOrderUIEnabled(true);
                    m_ascendingRadioButton.setSelected(uddo.getAscendingSortOrder());
                    m_descendingRadioButton.setSelected(!uddo.getAscendingSortOrder());
                    m_nullsFirstCheckBox.setSelected(uddo.getNullsFirstSortOrder());
                }
            }
        }

        // Focus is set only after every control holds its value.
        setFocus();
    }

    public ValidationError validateFields(DataObject dataObject)
    {
        return super.validateFields(dataObject);
    }

    /**
     * Reads the controls back into the UDimensionDO; the type and class combos must have a
     * selection, since toString is called on their selected items.
     */
    public void populateDataObject(DataObject dataObject)
    {
        super.populateDataObject(dataObject);
        UDimensionDO uddo = (UDimensionDO) dataObject;

        // Any selection other than the time label, compared case-insensitively, stores a normal
        // dimension.
        if (m_dimensionTypeComboBox.getSelectedItem().toString().equalsIgnoreCase(
                m_timeDimensionLabel))
        {
            uddo.setIsTime(true);
        }
        else
        {
            uddo.setIsTime(false);
        }

        String classType = m_classTypeComboBox.getSelectedItem().toString();

        // Three cases: None clears both measure type and classification; the measure entry sets
        // measure type and clears classification; any other entry from the XML file is stored as
        // text, so selecting a loaded "Product" gives measure type false and classification
        // "Product".
        if (!classType.equalsIgnoreCase(m_classNone))
        {
            if (classType.equalsIgnoreCase(ResourceUtils.getString("MODELER.DIMENSION.CLASS_MEASURE")))
            {
                uddo.setClassification(null);
                uddo.setMeasureType(true);
            }
            else
            {
                uddo.setMeasureType(false);
                uddo.setClassification(classType);
            }
        }
        else
        {
            uddo.setMeasureType(false);
            uddo.setClassification(null);
        }
        
        uddo.setCreateLongDescAttribute(m_createLongDescAttrCheckBox.isSelected());
        uddo.setCreateShortDescAttribute(m_createShortDescAttrCheckBox.isSelected());
        
        // Sort settings are written only when the workspace supports custom sort.
        if (uddo.getWorkspaceDO().isSupported("ATTRIBUTE_CUSTOM_SORT"))
        {
            Wrapper w = (Wrapper)m_defaultSortOrderComboBox.getSelectedItem();

            // Entry 0 wraps the "no selected attribute" text; choosing it clears the attribute and
            // leaves the stored order and nulls flags as they were.
            if(w.getDisplayString().equalsIgnoreCase(ResourceUtils.getString("DEFAULT_ATTRIBUTE_NO_SELECTED_ATTRIBUTE")))
            {
                uddo.setDefaultSortOrderAttribute(null);
            }
            else
            {
                // For any other entry the wrapped object is the UAttributeDO; descending is stored
                // as ascending false.
                uddo.setDefaultSortOrderAttribute((UAttributeDO) w.getObject());
                uddo.setAscendingSortOrder(m_ascendingRadioButton.isSelected());
                uddo.setNullsFirstSortOrder(m_nullsFirstCheckBox.isSelected());
            }
        }
    }

    public void enableFields()
    {
        isCreate();
    }

    public void registerFieldListeners()
    {
        super.registerFieldListeners();
        // Only SELECTED events count, so the deselection event for the old item does not report a
        // second change.
        m_classTypeComboBox.addItemListener(new ItemListener()
        {
            public void itemStateChanged(ItemEvent e)
            {
                if (e.getStateChange() == ItemEvent.SELECTED)
                {
                    fieldValueChanged();
                }
            }
        });
    }

    /**
     * Name of the XML file holding the user dimension classifications
     */
    private String userClassificationsFile = "dimension_classifications.xml";

    /**
     * Creates the controls, attaches their listeners, fills the class list, then appends rows to
     * the inherited name panel.
     */
    protected void jbInitAdd()
    {
        m_normalDimensionLabel = ResourceUtils.getString("MODELER.DIMENSION.TYPE_NORMAL");
        m_timeDimensionLabel = ResourceUtils.getString("MODELER.DIMENSION.TYPE_TIME");
        m_classNone = ResourceUtils.getString("MODELER.DIMENSION.CLASS_NONE");

        m_dimensionTypeLabel = MiscUtils.NewJLabel("MODELER.DIMENSION.TYPE.LABEL");
        m_classTypeLabel = MiscUtils.NewJLabel("MODELER.DIMENSION.CLASS.TYPE.LABEL");

        m_createShortDescAttrCheckBox =
                MiscUtils.NewJCheckBox("MODELER.DIMENSION.CREATE.SHORT.LABEL");
        m_createLongDescAttrCheckBox =
                MiscUtils.NewJCheckBox("MODELER.DIMENSION.CREATE.LONG.LABEL");

        // Item order fixes the indexes that initialiseFieldsFast uses: 0 is normal, 1 is time.
        m_dimensionTypeComboBox = new JComboBox();
        m_dimensionTypeComboBox.addItem(m_normalDimensionLabel);
        m_dimensionTypeComboBox.addItem(m_timeDimensionLabel);
        m_dimensionTypeLabel.setLabelFor(m_dimensionTypeComboBox);
        // JComboBox fires action events for programmatic selections too, so the name listener and
        // initialiseFieldsFast also trigger this.
        m_dimensionTypeComboBox.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                fieldValueChanged();
            }
        });

        m_classTypeComboBox = new JComboBox();
        // None and Measure always occupy indexes 0 and 1; user classifications follow in file
        // order.
        m_classTypeComboBox.addItem(m_classNone);
        m_classTypeComboBox.addItem(ResourceUtils.getString("MODELER.DIMENSION.CLASS_MEASURE"));
        // The file name is relative, so java.io.File resolves it against the process working
        // directory.
        loadUserClassifications();
        m_classTypeLabel.setLabelFor(m_classTypeComboBox);

        m_defaultSortOrderLabel = MiscUtils.NewJLabel("MODELER.DIMENSION.GENERAL.DEFAULT_SORT_ORDER_ATTR_LABEL");
        // An empty placeholder model; initializeDefaultOrderComboBox installs the real one.
        m_defaultSortOrderModel = new DefaultComboBoxModel();

        m_defaultSortOrderComboBox = new JComboBox(m_defaultSortOrderModel);
        m_defaultSortOrderLabel.setLabelFor(m_defaultSortOrderComboBox);

        // The group keeps ascending and descending mutually exclusive.
        m_sortButtonGroup = new ButtonGroup();
        m_ascendingRadioButton = MiscUtils.NewJRadioButton("MODELER.DIMENSION.GENERAL.SORT_ORDER_ASCENDING");
        m_descendingRadioButton = MiscUtils.NewJRadioButton("MODELER.DIMENSION.GENERAL.SORT_ORDER_DESCENDING");
        m_sortButtonGroup.add(m_ascendingRadioButton);
        m_sortButtonGroup.add(m_descendingRadioButton);

        m_nullsFirstCheckBox = MiscUtils.NewJCheckBox("MODELER.DIMENSION.GENERAL.SORT_ORDER_NULLS_FIRST");

        // Decides whether the new selection differs from the object's current default attribute by
        // comparing names case-insensitively; newIndex is used only as a change flag. Example:
        // with current default "A", choosing "A" again gives 0 and no event, while choosing index
        // 0 gives 1, reports a change and disables the order controls.
        m_defaultSortOrderComboBox.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                String currentDefaultSortOrderAttributeName = null;
                int newIndex = 0;
                UDimensionDO uddo = (UDimensionDO) getViewer().getDataObject();

                if(uddo.getDefaultSortOrderAttribute() == null)
                    currentDefaultSortOrderAttributeName = ResourceUtils.getString("DEFAULT_ATTRIBUTE_NO_SELECTED_ATTRIBUTE");
                else
                    currentDefaultSortOrderAttributeName = uddo.getDefaultSortOrderAttribute().getName();

                Wrapper newAttribute = (Wrapper) m_defaultSortOrderComboBox.getSelectedItem();

                // if checked index is zero, then we will have set box to "No default attribute"
                if ( m_defaultSortOrderComboBox.getSelectedIndex() == 0 )
                {
                    // we can only make this change if we are not trying to go from "No default attribute" to "No default attribute"
                    if ( currentDefaultSortOrderAttributeName.equalsIgnoreCase(ResourceUtils.getString("DEFAULT_ATTRIBUTE_NO_SELECTED_ATTRIBUTE")) )
                    {
                        // cannot make change
                        newIndex = 0;
                    }
                    else
                    {
                        // going from some other attribute to "No default attribute"
                        newIndex = 1;
                    }
                }
                else
                {
                    // Change can only be made if we are not reselecting current default attribute
                    if ( currentDefaultSortOrderAttributeName.equalsIgnoreCase(((UAttributeDO) newAttribute.getObject()).getName()) )
                    {
                        newIndex = 0;
                    }
                    else
                    {
                        newIndex = 1;
                    }
                }

                // Enable the ancillery sort controls if we are not setting to "No default attribute"
                // Disable them if we are
                if ( m_defaultSortOrderComboBox.getSelectedIndex() == 0 )
                {
                    setSortOrderUIEnabled(false);
                }
                else
                {
                    setSortOrderUIEnabled(true);
                }
                // only if a change has been selected we will fire value changed event
                if ( newIndex != 0 )
                    fieldValueChanged();
            }
        });

        // Ignored while initialising; a click reports nothing only when ascending is selected and
        // the object already holds ascending order.
        m_ascendingRadioButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                if (!isInitialising())
                {
                    UDimensionDO uddo = (UDimensionDO) getViewer().getDataObject();

                    if (m_ascendingRadioButton.isSelected() && uddo.getAscendingSortOrder())
                    {
                        // no change
                    }
                    else
                    {
                        fieldValueChanged();
                    }
                }
            }
        });

        // Ignored while initialising; reports a change only when the object currently holds
        // ascending order.
        m_descendingRadioButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                if (!isInitialising())
                {
                    UDimensionDO uddo = (UDimensionDO) getViewer().getDataObject();

                    if (!uddo.getAscendingSortOrder())
                    {
                        // no change
                    }
                    else
                    {
                        fieldValueChanged();
                    }
                }
            }
        });

        // Any toggle outside initialisation reports a change.
        m_nullsFirstCheckBox.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                if (!isInitialising())
                {
                    fieldValueChanged();
                }
            }
        });

        // Each row advances gridy by one; labels use the label weight and insets, controls use the
        // text-field ones. Rows follow in this order: type, classification, sort attribute,
        // ascending, descending, nulls first, then the two description checkboxes.
        c.gridy++;
        c.weightx = getLabelWeightX();
        c.insets = getLabelInsets();
        m_namePanel.add(m_dimensionTypeLabel, c);
        c.gridwidth = 1;
        c.weightx = getTextFieldWeightX();
        c.insets = getTextFieldInsets();
        m_namePanel.add(m_dimensionTypeComboBox, c);

        c.gridy++;
        c.weightx = getLabelWeightX();
        c.insets = getLabelInsets();
        m_namePanel.add(m_classTypeLabel, c);
        c.gridwidth = 1;
        c.weightx = getTextFieldWeightX();
        c.insets = getTextFieldInsets();
        m_namePanel.add(m_classTypeComboBox, c);

        c.gridy++;
        c.gridwidth = 1;
        c.weightx = getLabelWeightX();
        c.insets = getLabelInsets();
        // gridx is set explicitly here; the radio and nulls rows keep gridx 1, so they sit in the
        // control column under the attribute list.
        c.gridx = 0;
        m_namePanel.add(m_defaultSortOrderLabel, c);
        c.weightx = getTextFieldWeightX();
        c.insets = getTextFieldInsets();
        c.gridx = 1;
        m_namePanel.add(m_defaultSortOrderComboBox, c);

        c.gridy++;
        // A larger top inset separates the order buttons from the attribute row, and the
        // nulls-first row gets a larger gap again.
        c.insets = new Insets(8,0,2,12);
        m_namePanel.add(m_ascendingRadioButton, c);

        c.gridy++;
        c.insets = new Insets(2,0,2,12);
        m_namePanel.add(m_descendingRadioButton, c);

        c.gridy++;
        c.insets = new Insets(12,0,5,12);
        m_namePanel.add(m_nullsFirstCheckBox, c);


        c.gridy++;
        // gridx returns to 0 with gridwidth 2, so each description checkbox spans both columns.
        c.gridx = 0;
        c.gridwidth = 2;
        c.insets = getLabelInsets();
        c.weightx = 1.0;
        m_namePanel.add(m_createShortDescAttrCheckBox, c);

        c.gridy++;
        c.gridwidth = 2;
        c.insets = getLabelInsets();
        c.weightx = 1.0;
        m_namePanel.add(m_createLongDescAttrCheckBox, c);

        // switch the type to time when the name suggests a time dimension
        m_nameTextField.getDocument().addDocumentListener(new DocumentListener()
        {
            // Runs on every edit of the name text and only ever switches the type to time, never
            // back. Example: under an English locale, typing "Times" lowercases to "times", which
            // contains "time", so time is selected and stays selected if the text is later
            // deleted.
            private void common()
            {
                if (IsNameTime(m_nameTextField.getText()))
                {
                    m_dimensionTypeComboBox.setSelectedItem(m_timeDimensionLabel);
                }
            }

            public void changedUpdate(DocumentEvent e)
            {
                common();
            }

            public void insertUpdate(DocumentEvent e)
            {
                common();
            }

            public void removeUpdate(DocumentEvent e)
            {
                common();
            }
        });

        // The panel itself receives the action events of both description checkboxes.
        m_createLongDescAttrCheckBox.addActionListener(this);
        m_createShortDescAttrCheckBox.addActionListener(this);
    }

    /**
     * Lazily filled, static map from language code to the lowercase word for time, shared by every
     * panel.
     */
    private static Map<String, String> m_tmap = null;

    /**
     * Uses the default locale's language, and any language without an entry falls back to "time".
     * Example: with locale "de", "Zeitachse" lowercases to "zeitachse", which contains "zeit", so
     * it returns true.
     */
    private static boolean IsNameTime(String name)
    {
        if (null == m_tmap)
        {
            m_tmap = new HashMap<String, String>();
            m_tmap.put("en", "time");
            m_tmap.put("de", "zeit");
            m_tmap.put("fr", "temps");
            m_tmap.put("es", "tiempo");
            m_tmap.put("pt", "tempo");
            m_tmap.put("it", "tempo");
        }
        String ls = Locale.getDefault().getLanguage();
        String time = m_tmap.get(ls);
        if (time == null)
            time = "time";
        if (name.toLowerCase().contains(time))
            return true;
        return false;
    }

    @SuppressWarnings("unchecked")
    private void initializeDefaultOrderComboBox(UDimensionDO uddo)
    {
        // Entry 0 is always the "no selected attribute" wrapper, which holds the text itself as
        // its object; setDefaultOrderComboBox and the combo listener both rely on that position.
        Vector entries = new Vector();
        List<UAttributeDO> attrs = (List<UAttributeDO>)uddo.getAttributeDOs();

        entries.add(new Wrapper(ResourceUtils.getString("DEFAULT_ATTRIBUTE_NO_SELECTED_ATTRIBUTE"), ResourceUtils.getString("DEFAULT_ATTRIBUTE_NO_SELECTED_ATTRIBUTE")));

        for ( UAttributeDO uado : attrs )
        {
            // Unique attributes are left out; each attribute's classification must be non-null,
            // since equals is called on it.
            if ( !(uado.getClassification().equals(UAttributeDO.Classification.UNIQUE_ATTRIBUTE)) )
                entries.add(new Wrapper(uado, uado.getName()));
        }

        // The field is replaced so later lookups see this list; installing the model on the combo
        // box can fire its action listener.
        m_defaultSortOrderModel  = new DefaultComboBoxModel(entries);

        m_defaultSortOrderComboBox.setModel(m_defaultSortOrderModel);
    }

    /**
     * Starts at entry 0 and searches from index 1 with equals; if no wrapped attribute matches,
     * "no selected attribute" stays selected.
     */
    private void setDefaultOrderComboBox(UDimensionDO uddo)
    {
        UAttributeDO defaultSortOrderAttribute = uddo.getDefaultSortOrderAttribute();
        m_defaultSortOrderComboBox.setSelectedIndex(0);

        if(defaultSortOrderAttribute != null && m_defaultSortOrderModel.getSize() > 0)
        {
            // first element is auto set to default attribute not selected
            // start search at index one
            for ( int i = 1; i < m_defaultSortOrderModel.getSize(); i++ )
            {
                // check for match
                Wrapper w = (Wrapper) m_defaultSortOrderModel.getElementAt(i);
                if ( defaultSortOrderAttribute.equals((UAttributeDO) w.getObject()))
                {
                    m_defaultSortOrderComboBox.setSelectedItem(w);
                    break;
                }
            }
        }
        else
            return;
    }

    /**
     * Hides or shows only the order and nulls controls, not the attribute list.
     */
    private void setSortOrderUIVisible(boolean visible)
    {
        m_ascendingRadioButton.setVisible(visible);
        m_descendingRadioButton.setVisible(visible);
        m_nullsFirstCheckBox.setVisible(visible);
    }

    /**
     * Enables or disables only the order and nulls controls, leaving the attribute list usable.
     */
    private void setSortOrderUIEnabled(boolean enabled)
    {
        m_ascendingRadioButton.setEnabled(enabled);
        m_descendingRadioButton.setEnabled(enabled);
        m_nullsFirstCheckBox.setEnabled(enabled);
    }

    /**
     * Gives other code direct access to the type combo box.
     */
    public JComboBox getTypeComboBox()
    {
        return m_dimensionTypeComboBox;
    }

    public JComboBox getClassificationComboBox()
    {
        return m_classTypeComboBox;
    }

    /**
     * Load the user dimension classifications from an XML file into the
     *  classifications combo box 
     */
    private void loadUserClassifications()
    {
        // Parser options ask the parser not to load external entities or DTDs where it supports
        // them; an unsupported option throws ParserConfigurationException, which is swallowed.
        try
        {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // do not resolve external entities or DTDs
            try
            {
                factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            }
            catch (ParserConfigurationException pce)
            {
            }
            factory.setExpandEntityReferences(false);
            DocumentBuilder docBuilder;
            docBuilder = factory.newDocumentBuilder();
            // A missing or malformed file lands in the outer catch, leaving only None and Measure
            // plus any items added before the failure.
            Document d = docBuilder.parse(new File(userClassificationsFile));
            if ( d != null )
            {
                // normalize text representation
                d.getDocumentElement().normalize();
                // Every "classification" element at any depth adds its text as an item in document
                // order, with no de-duplication, so an element such as classification Product
                // appears as "Product", twice if repeated.
                NodeList nl = d.getElementsByTagName("classification");
                for ( int i=0; i < nl.getLength(); i++ )
                {
                    Node classNode = nl.item(i);
                    if ( classNode != null )
                    {
                        String classType = classNode.getTextContent();
                        m_classTypeComboBox.addItem(classType);
                    }
                }
            }
        }
        catch(Exception e )
        {
        }

    }
}
