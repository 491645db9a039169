/*
 * Builds the General tab for creating or editing a dimension calculation model. A null model means
 * create mode, and a non-null model means edit mode. The constructor reads the analytic
 * workspace's dimensions and drops the model's own dimension. It then calls jbInit to lay out the
 * widgets and register listeners, and initializeFields to fill the text fields and build one
 * checkbox per remaining dimension. In create mode, edits to the name are copied into the short,
 * long and plural fields until the user edits those fields, which is tracked by dirty flags and
 * m_echoBusyFlag. Every edit calls the parent's changed(); afterwards the caller reads the getters
 * and calls setReferencedDimensions to apply the checkbox choices to a model.
 */
package oracle.olap.awm.dataobject.dialog.olapi.calcmodel;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.ListModel;
import javax.swing.border.BevelBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.olap.app.ui.CheckBoxList;
import oracle.olap.awm.ui.RestrictedTextField;
import oracle.olap.awm.util.MiscUtils;
import oracle.olapi.metadata.deployment.AW;
import oracle.olapi.metadata.mdm.MdmDescriptionType;
import oracle.olapi.metadata.mdm.MdmDimensionCalculationModel;
import oracle.olapi.metadata.mdm.MdmPrimaryDimension;
import oracle.olapi.metadata.mdm.MdmTimeDimension;

public class CalcModelGeneralPanel
    extends JPanel {
    /**
     * A null mdmModel selects create mode. m_referencedDimensions must be set before
     * initializeFields runs, because that method looks up each dimension in it when editing.
     * jbInit must also come first, because initializeFields writes into the widgets that jbInit
     * creates and into the list that it lays out.
     */
    public CalcModelGeneralPanel(AWMEmbeddedModelEditor parent,
                               AW aw, MdmPrimaryDimension thisDimension,
                               MdmDimensionCalculationModel mdmModel) {
        super();
        m_parent = parent;
        m_mdmModel = mdmModel;
        m_isCreate = (m_mdmModel == null);

        m_dimensions = aw.getDimensions();

        // Only edit mode has explicit dimensions to read, so this list stays null in create mode;
        // the create branch in initializeFields and the null check in setReferencedDimensions both
        // rely on that.
        if(m_mdmModel != null)
            m_referencedDimensions = m_mdmModel.getExplicitDimensions();

        // The dimension that owns the model is taken out so it never appears as a checkbox; if it
        // is not in the list, the list is left as it was.
        m_dimensions.remove(thisDimension);

        jbInit();
        initializeFields();
    }

    public void initializeFields(){
        // we are not in busy state
        if (isCreate()) {
            m_idLabel.setVisible(false);
            m_idNameLabel.setVisible(false);
            m_lastKeyTyped = 0;
            m_shortDirty = false;
            m_longDirty = false;
            m_pluralDirty = false;
            m_echoBusyFlag = false;
        }

        if (isEdit()) {
            // In edit mode the long name comes from the long-description type, the short name from
            // getShortDescription and the plural name from the plain getDescription.
            m_nameTextField.setText(m_mdmModel.getName());
            m_nameLabel.setText(m_mdmModel.getName());
            m_nameTextField.setCaretPosition(0);
            MdmDescriptionType longdct =
                MdmDescriptionType.getLongDescriptionDescriptionType();
            m_longNameTextField.setText(m_mdmModel.getDescription(longdct));
            m_shortNameTextField.setText(m_mdmModel.getShortDescription());
            m_pluralNameTextField.setText(m_mdmModel.getDescription());

            m_idNameLabel.setText(m_mdmModel.getID());
            m_idLabel.setVisible(true);
            m_idNameLabel.setVisible(true);

            if(false) {
                m_namePanel.remove(m_nameTextField);
                constraints.gridx = GridBagConstraints.RELATIVE;
                constraints.gridy = 1;
                constraints.gridwidth = 1;
                constraints.gridheight = 1;
                constraints.weightx = 0.0;
                constraints.weighty = 0.0;
                constraints.fill = GridBagConstraints.HORIZONTAL;
                constraints.anchor = GridBagConstraints.WEST;
                constraints.insets = new Insets(5, 0, 0, 0);

                m_namePanel.add(m_nameLabel, constraints);
            } else {
                m_nameTextField.setEnabled(true);
            }
        }

        // Builds a fresh model on each call, so calling initializeFields again rebuilds every
        // checkbox from the model and drops any unsaved ticks.
        DefaultComboBoxModel model = new DefaultComboBoxModel();
        for(Iterator ie = m_dimensions.iterator(); ie.hasNext();){
          MdmPrimaryDimension dimension = (MdmPrimaryDimension)ie.next();
          String nameForList = null;
          // The label is the description unless it is null or blank after trimming; a description
          // of "   " trims to "" and falls back to the name, while a non-blank one is shown
          // untrimmed.
          if (dimension.getDescription() == null) {
            nameForList = dimension.getName();
          } else {
            String longName = dimension.getDescription().trim();
            if (longName.equalsIgnoreCase("")) {
              nameForList = dimension.getName();
            } else {
              nameForList = dimension.getDescription();
            }
          }
          
          DimensionCheckBox cbTest = new DimensionCheckBox();
          cbTest.setText(nameForList);

          cbTest.setDimension(dimension);
          // Ticking or unticking a box marks the editor as changed, alongside the mouse and key
          // listeners on the list.
          cbTest.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
              if(m_parent != null){
                  m_parent.changed();
              }
            }
          });
          // A new model starts with every time dimension ticked; an existing model ticks exactly
          // the dimensions it already lists as explicit.
          if(m_isCreate){
            if(dimension instanceof MdmTimeDimension){
              cbTest.setSelected(true);
            }
          }else if(m_referencedDimensions.contains(dimension)){
              cbTest.setSelected(true);
          }

          model.addElement(cbTest);
        }

        cblReferencedDimensions.setModel(model);
    }

    /**
     * Overrides Component.getName, so callers get the typed model name instead of the Swing
     * component name.
     */
    public String getName(){
        return(m_nameTextField.getText());
    }

    public String getLongName(){
        return(m_longNameTextField.getText());
    }

    public String getShortName(){
        return(m_shortNameTextField.getText());
    }

    public String getPluralName(){
        return(m_pluralNameTextField.getText());
    }

    /**
     * Applies only the differences from the dimensions read at construction. For example, if they
     * were {A, B} and the user leaves B and C ticked, A is removed, C is added and B is left
     * alone. In create mode the snapshot is null, so every ticked dimension is added.
     */
    public void setReferencedDimensions(MdmDimensionCalculationModel model){
        DefaultComboBoxModel dcbm = new DefaultComboBoxModel();
        ListModel lm = cblReferencedDimensions.getModel();
        for (int i = 0; i < lm.getSize(); i++) {
            DimensionCheckBox dcb = (DimensionCheckBox) lm.getElementAt(i);
            MdmPrimaryDimension dim = dcb.getDimension();
            boolean selected = dcb.isSelected();

            if(m_referencedDimensions != null && m_referencedDimensions.contains(dim)){
                if(!selected){
                    model.removeExplicitDimension(dim);
                }
            }else{
                if(selected){
                    model.addExplicitDimension(dim);
                }
            }
        }

    }

    /**
     * Reads the current ticks without touching any model. The result keeps list order and is empty
     * when nothing is ticked.
     */
    public List<MdmPrimaryDimension> getReferencedDimensions(){
        List<MdmPrimaryDimension> ret_list = new ArrayList();
        DefaultComboBoxModel dcbm = new DefaultComboBoxModel();
        ListModel lm = cblReferencedDimensions.getModel();
        for (int i = 0; i < lm.getSize(); i++) {
            DimensionCheckBox dcb = (DimensionCheckBox) lm.getElementAt(i);
            MdmPrimaryDimension dim = dcb.getDimension();
            boolean selected = dcb.isSelected();

            if(selected){
                ret_list.add(dim);
            }
        }
        return ret_list;
    }

    /**
     * Creates and places the widgets, then registers the listeners; the listeners are registered
     * last because they attach to fields that are assigned here.
     */
    private void jbInit() {
        setLayout(new GridBagLayout());

        m_nameLabel1 = MiscUtils.NewJLabel("PROPERTY_VIEWER.MODELVIEW.NAME");
        m_idLabel = MiscUtils.NewJLabel("PROPERTY_VIEWER.MODELVIEW.ID");
        m_shortNameLabel = MiscUtils.NewJLabel("PROPERTY_VIEWER.MODELVIEW.SHORT_NAME");
        m_longNameLabel = MiscUtils.NewJLabel("PROPERTY_VIEWER.MODELVIEW.LONG_NAME");
        m_pluralNameLabel = MiscUtils.NewJLabel("PROPERTY_VIEWER.MODELVIEW.PLURAL_NAME");
        m_descLabel = new JLabel();


        // The name field already exists because field initializers run before the constructor
        // body; the other three text fields are created just below. Names are capped at 30
        // characters.
        m_nameTextField.setColumns(15);
        m_nameTextField.setFilterMode(1);
        m_nameTextField.setMaximumLength(30);

        m_shortNameTextField = new RestrictedTextField();
        m_longNameTextField = new RestrictedTextField();
        m_pluralNameTextField = new RestrictedTextField();

        m_nameLabel1.setLabelFor(m_nameTextField);
        m_shortNameLabel.setLabelFor(m_shortNameTextField);
        m_longNameLabel.setLabelFor(m_longNameTextField);
        m_pluralNameLabel.setLabelFor(m_pluralNameTextField);

        m_idNameLabel = new JLabel();
        m_idLabel.setLabelFor(m_idNameLabel);

        lblDesc = MiscUtils.NewJLabel("CALCMODEL_PLUGIN_REFERENCE_DIALOG.DESCRIPTION_LABEL");

        cblReferencedDimensions.setBorder(new BevelBorder(BevelBorder.LOWERED));

        // A single GridBagConstraints object is reused for every add. GridBagLayout copies the
        // constraints when a component is added, so changing them afterwards does not move
        // components already placed.
        constraints = new GridBagConstraints();
        constraints.gridx = 0;
        constraints.gridy = GridBagConstraints.RELATIVE;
        constraints.gridwidth = 1;
        constraints.gridheight = 1;
        constraints.weightx = 1.0;
        constraints.weighty = 0.0;
        constraints.fill = GridBagConstraints.BOTH;
        constraints.insets = m_sPanelInsets;
        add(m_namePanel, constraints);
        constraints.insets = new Insets(10, 5, 5, 5);

        // Row 0 of the name panel holds the description label across two columns. With gridx
        // RELATIVE, each following label and field lands beside the previous component in the same
        // row.
        m_namePanel.setLayout(new GridBagLayout());
        constraints.gridx = GridBagConstraints.RELATIVE;
        constraints.gridy = 0;
        constraints.gridheight = 1;
        constraints.weightx = 1.0;
        constraints.weighty = 0.0;
        constraints.gridwidth = 2;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.anchor = GridBagConstraints.WEST;
        // Cloned so the larger bottom gap does not change the static m_sLabelInsets shared by
        // every other label.
        Insets insets = (Insets) m_sLabelInsets.clone();
        insets.bottom = 15;
        constraints.insets = insets;
        m_namePanel.add(m_descLabel, constraints);
        constraints.gridx = GridBagConstraints.RELATIVE;
        // Starting from row 0, the increments put name, ID, short, long and plural on rows 1 to 5,
        // the list caption on row 6 and the dimension list on row 7.
        constraints.gridy += 1;
        constraints.gridwidth = 1;
        constraints.weightx = 0.0;
        constraints.insets = m_sLabelInsets;
        m_namePanel.add(m_nameLabel1, constraints);
        constraints.insets = m_sTextFieldInsets;
        m_namePanel.add(m_nameTextField, constraints);
        constraints.gridy += 1;
        constraints.insets = m_sLabelInsets;
        m_namePanel.add(m_idLabel, constraints);
        constraints.weightx = 1.0;
        constraints.insets = m_sTextFieldInsets;
        m_namePanel.add(m_idNameLabel, constraints);
        constraints.gridy += 1;
        constraints.weightx = 0.0;
        constraints.insets = m_sLabelInsets;
        m_namePanel.add(m_shortNameLabel, constraints);
        constraints.gridwidth = 1;
        constraints.weightx = 1.0;
        constraints.insets = m_sTextFieldInsets;
        m_namePanel.add(m_shortNameTextField, constraints);
        constraints.gridy += 1;
        constraints.weightx = 0.0;
        constraints.insets = m_sLabelInsets;
        m_namePanel.add(m_longNameLabel, constraints);
        constraints.weightx = 1.0;
        constraints.insets = m_sTextFieldInsets;
        m_namePanel.add(m_longNameTextField, constraints);
        constraints.gridy += 1;
        constraints.weightx = 0.0;
        constraints.insets = m_sLabelInsets;
        m_namePanel.add(m_pluralNameLabel, constraints);
        constraints.weightx = 1.0;
        constraints.insets = m_sTextFieldInsets;
        m_namePanel.add(m_pluralNameTextField, constraints);

        constraints.gridy += 1;
        constraints.weightx = 0.0;
        constraints.gridwidth = 2;
        constraints.insets = new Insets(5, 0, 5, 0);
        m_namePanel.add(lblDesc, constraints);

        constraints.gridy += 1;
        constraints.gridheight = 5;
        m_namePanel.add(cblReferencedDimensions, constraints);

        // With the filler's weights at 1.0 and the name panel's weighty at 0, the filler takes the
        // spare space and the form stays pinned to the top.
        constraints.weightx = 1.0;
        constraints.weighty = 1.0;
        JPanel filler = new JPanel();
        add(filler, constraints);
        // register
        registerFieldListeners();
    }

    private void registerFieldListeners() {
        // One adapter is shared by all four text fields, so any key press in any of them marks the
        // editor as changed.
        KeyAdapter keyAdapter =new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e){
                m_lastKeyTyped = e.getKeyChar();
                if(m_parent != null){
                    m_parent.changed();
                }
            }

            @Override
            public void keyTyped(KeyEvent e) {
                // we will allow blank space for edit mode
                // disallow period in name for create mode
                if (!isEdit() && e.getSource() == m_nameTextField &&
                    ((e.getKeyChar() == ' ') || (e.getKeyChar() == '.'))) {
                    java.awt.Toolkit.getDefaultToolkit().beep();
                    e.consume();
                } else {
                    if(m_parent != null){
                        m_parent.changed();
                    }
                }
            }


        };
        m_nameTextField.addKeyListener(keyAdapter);
        m_longNameTextField.addKeyListener(keyAdapter);
        m_shortNameTextField.addKeyListener(keyAdapter);
        m_pluralNameTextField.addKeyListener(keyAdapter);

        // In create mode, each change to the name text is copied into each description field that
        // the user has not edited or has emptied.
        m_nameTextField.getDocument().addDocumentListener(
            new DocumentListener() {
            //Listen for changes to properties of the object being edited
            @Override
            public void changedUpdate(DocumentEvent e) {
                common();
            }

            @Override
            public void insertUpdate(DocumentEvent e) {
                common();
            }

            @Override
            public void removeUpdate(DocumentEvent e) {
                common();
            }
            //called by the three above methods
            public void common() {
                if(isCreate()) {
                    String text = m_nameTextField.getText();
                    // setText fires document events on the target fields at once. Raising this
                    // flag first stops their listeners from marking those fields dirty because of
                    // the copy.
                    m_echoBusyFlag = true; // ignore changes to the short/long text fields

                    // Example: typing SALES fills all three fields; if the user then types into
                    // the short field, later name edits skip it, unless the user clears the short
                    // field again.
                    if (!m_shortDirty || (m_shortNameTextField.getText().length() == 0)) {
                        m_shortNameTextField.setText(text);
                        m_shortDirty = false; // this does not dirty the short name field
                    }
                    if (!m_longDirty || (m_longNameTextField.getText().length() == 0)) {
                        m_longNameTextField.setText(text);
                        m_longDirty = false; // this does not dirty the long name field
                    }
                    if (!m_pluralDirty || (m_pluralNameTextField.getText().length() == 0)) {
                        m_pluralNameTextField.setText(text);
                        m_pluralDirty = false; // this does not dirty the plural name field
                    }

                    m_echoBusyFlag = false; // editing of short/long values is allowed
                }
            }
        });
        // The long, short and plural listeners each set only their own dirty flag, and only for
        // edits that do not come from the name echo above.
        m_longNameTextField.getDocument().addDocumentListener(
            new DocumentListener() {
            //Listen for changes to properties of the object being edited
            @Override
            public void changedUpdate(DocumentEvent e) {
                if (!m_echoBusyFlag) {
                    m_longDirty = true;
                }
                common();
            }

            @Override
            public void insertUpdate(DocumentEvent e) {
                if (!m_echoBusyFlag) {
                    m_longDirty = true;
                }
                common();
            }

            @Override
            public void removeUpdate(DocumentEvent e) {
                if (!m_echoBusyFlag) {
                    m_longDirty = true;
                }
                common();
            }
            //called by the three above methods
            public void common() {
            }
        });
        m_shortNameTextField.getDocument().addDocumentListener(
            new DocumentListener() {
            //Listen for changes to properties of the object being edited
            @Override
            public void changedUpdate(DocumentEvent e) {
                if (!m_echoBusyFlag) {
                    m_shortDirty = true;
                }
                common();
            }

            @Override
            public void insertUpdate(DocumentEvent e) {
                if (!m_echoBusyFlag) {
                    m_shortDirty = true;
                }
                common();
            }

            @Override
            public void removeUpdate(DocumentEvent e) {
                if (!m_echoBusyFlag) {
                    m_shortDirty = true;
                }
                common();
            }
            //called by the three above methods
            public void common() {
            }
        });
        m_pluralNameTextField.getDocument().addDocumentListener(
            new DocumentListener() {
            //Listen for changes to properties of the object being edited
            @Override
            public void changedUpdate(DocumentEvent e) {
                if (!m_echoBusyFlag) {
                    m_pluralDirty = true;
                }
                common();
            }

            @Override
            public void insertUpdate(DocumentEvent e) {
                if (!m_echoBusyFlag) {
                    m_pluralDirty = true;
                }
                common();
            }

            @Override
            public void removeUpdate(DocumentEvent e) {
                if (!m_echoBusyFlag) {
                    m_pluralDirty = true;
                }
                common();
            }
            //called by the three above methods
            public void common() {
            }
        });
        // A press marks the editor as changed only when it maps to a row; an index of -1 means no
        // row and is ignored.
        cblReferencedDimensions.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent e){
                int cur = cblReferencedDimensions.locationToIndex(e.getPoint());
                if(cur != -1){
                    if(m_parent != null){
                        m_parent.changed();
                    }
                }
            }
        });
        // Enter or Space counts as a change only when a row is selected, because those keys toggle
        // the selected checkbox.
        cblReferencedDimensions.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e){
                int cur = cblReferencedDimensions.getSelectedIndex();
                if((e.getKeyCode() == KeyEvent.VK_ENTER || e.getKeyCode() == KeyEvent.VK_SPACE) && cur != -1){
                    if(m_parent != null){
                        m_parent.changed();
                    }
                }
            }
        });
    }

    /**
     * Edit mode is simply the opposite of create mode, fixed at construction.
     */
    private boolean isEdit() {
        return (!m_isCreate);
    }

    private boolean isCreate() {
        return m_isCreate;
    }

    protected JPanel m_namePanel = new JPanel();
    protected RestrictedTextField m_nameTextField = new RestrictedTextField();
    protected JLabel m_nameLabel = new JLabel();
    protected RestrictedTextField m_longNameTextField,m_shortNameTextField,m_pluralNameTextField;
    protected JLabel m_nameLabel1;
    protected JLabel m_longNameLabel, m_shortNameLabel, m_pluralNameLabel;
    protected JLabel m_idLabel, m_idNameLabel;
    protected JLabel m_descLabel;
    protected char m_lastKeyTyped;
    /**
     * A dirty flag means the user has typed in that description field and it should no longer
     * follow the name. m_echoBusyFlag is true only while the name listener is copying text.
     */
    protected boolean m_shortDirty, m_longDirty, m_pluralDirty, m_echoBusyFlag;
    /**
     * Shared by jbInit and the edit branch of initializeFields; its values at any moment are
     * whatever the last layout step left in it.
     */
    protected GridBagConstraints constraints;

    /**
     * Pairs each checkbox in the list with its dimension, so the ticks can be mapped back to
     * dimensions when reading or applying them.
     */
    private class DimensionCheckBox extends JCheckBox{
        MdmPrimaryDimension m_dimension;

        public DimensionCheckBox(){
            super();
        }

        public void setDimension(MdmPrimaryDimension md) {
            m_dimension = md;
        }

        public MdmPrimaryDimension getDimension() {
            return m_dimension;
        }
    }

    /**
     * Static insets are shared by every instance and are assigned directly to constraints, so any
     * change would affect all layouts; jbInit therefore clones before altering them.
     */
    private static Insets m_sLabelInsets = new Insets(5, 0, 5, 12);
    private static Insets m_sTextFieldInsets = new Insets(5, 0, 0, 0);
    private static Insets m_sPanelInsets = new Insets(10, 10, 10, 10);

    private MdmDimensionCalculationModel m_mdmModel;

    /**
     * The true default is always overwritten in the constructor from whether mdmModel is null.
     */
    private boolean m_isCreate = true;
    private AWMEmbeddedModelEditor m_parent;
    private JLabel lblDesc = new JLabel();
    /**
     * Holds only DimensionCheckBox items, which the set and get methods for referenced dimensions
     * rely on when they cast list elements.
     */
    private CheckBoxList cblReferencedDimensions = new CheckBoxList();
    private List<MdmPrimaryDimension> m_dimensions;
    /**
     * The explicit dimensions as read at construction, which setReferencedDimensions diffs
     * against; null in create mode.
     */
    private List<MdmPrimaryDimension> m_referencedDimensions = null;

}
