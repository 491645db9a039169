/*
 * Builds and drives a Swing editor for a dimension calculation model: a tabbed panel whose general
 * tab is a CalcModelGeneralPanel and whose expression tab lists the dimension's members with their
 * equations and lets one equation be edited at a time. The constructor looks up the dimension in
 * the AW, wraps it in a DimensionModel and a TableModel, lays out the components and wraps them in
 * tabs, which the host fetches with getModelPanel. A member is opened by double-click or Enter in
 * the table, edited in the text area, and written back through validateEquation and
 * editMemberComplete. Two dirty flags, one for the open equation and one for the model, notify the
 * host editor and make proceedWithModelAction ask before actions that could lose work. Child
 * dialogs are owned by the parent window, cast to JDialog or Frame according to isCreate.
 */
package oracle.olap.awm.dataobject.dialog.olapi.calcmodel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.net.URL;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.olap.awm.app.AwmHelp;
import oracle.olap.awm.dataobject.olapi.UModelDO;
import oracle.olap.awm.ui.MultiLineTextArea;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;
import oracle.olapi.metadata.deployment.AW;
import oracle.olapi.metadata.mdm.MdmDescriptionType;
import oracle.olapi.metadata.mdm.MdmDimensionCalculationModel;
import oracle.olapi.metadata.mdm.MdmHierarchy;
import oracle.olapi.metadata.mdm.MdmMetadataProvider;
import oracle.olapi.metadata.mdm.MdmPrimaryDimension;
import oracle.olapi.syntax.SyntaxException;

/**
 * This class is the container for the dialog to create/edit an expression for a Dimension.
 */
public class ModelEditor  implements ActionListener, MouseListener, KeyListener, DocumentListener {
    /**
     * Shown read-only in the wrapped text area at the top of the expression tab.
     */
    private static final String DIALOG_DESC = ResourceUtils.getString(
                                            "CALCMODEL_PLUGIN_MODEL_EDITOR_DIALOG.DESCRIPTION");
    /**
     * Headline shown above the equation while no member is open; editMemberComplete puts it back
     * after an equation is accepted.
     */
    private static final String LABEL_SELECTED_MEMBER = ResourceUtils.getString(
                                            "CALCMODEL_PLUGIN_MODEL_EDITOR_DIALOG.SELECTED_MEMBER_LABEL");

    /**
     * Column indices in the table model: editMemberComplete writes an accepted equation into
     * column 2, and the filter-aware row searches read member names from column 0.
     */
    private static final int EQUATION_COLUMN = 2;
    private static final int MEMBER_COLUMN = 0;
    /**
     * Every character of an uppercased new model name must occur in this string, or createModel
     * rejects the name; for example "net_sales" passes as NET_SALES, while "net-sales" fails on
     * the '-'.
     */
    private static final String VALID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789_";
    //Model
    TableModel   m_tableModel;
    /**
     * Holds the working member equations and does the saving, importing and cube updates; the
     * table model is built on it. Both stay null if building them failed in the constructor.
     */
    DimensionModel  m_dimModel;
    Connection  m_connection;
    MdmPrimaryDimension m_dimension;
    /**
     * Filled from the dimension model after construction; stays null when the dimension model
     * could not be built.
     */
    List<MdmPrimaryDimension>          m_referencedDims = null;
    MdmMetadataProvider m_metadataProvider;
    /**
     * The model being edited, or null when the editor is opened without one; initPanel then opens
     * the general tab first.
     */
    MdmDimensionCalculationModel m_currentModel;
    String        m_filterConditions="";
    /**
     * Set when an equation is accepted or cube assignments change, and cleared after a successful
     * save or when the user declines to save.
     */
    boolean             modelIsDirty=false;
    /**
     * Set by any change to the equation text through the document listener, and cleared when an
     * equation is accepted or the user chooses not to validate it.
     */
    boolean             equationIsDirty=false;
    JDialog             m_dialogModel;
    /**
     * Name of the member whose equation is open; null means none is open, which switches the
     * equation controls off in enableUI and makes table clicks open a member instead of inserting
     * a reference.
     */
    String              m_currentMember;
    /**
     * Row of the open member at the moment it was opened; used to find it again only while the
     * filter field is empty.
     */
    int                 m_currentRow;
    /**
     * Turns the dimension name into the identifier used in the member references built by
     * addMemberToEquation.
     */
    OracleReservedWords oracleReservedWords = new OracleReservedWords();
    //AWM
    private AWMEmbeddedModelEditor m_awmEditor;
    /**
     * Equation text from when the member was opened; the Undo button puts it back, and
     * editMemberComplete clears it.
     */
    String              m_undoEquation="";

    //OLAPI
    AW m_aw;
    //Display
    JPanel      m_modelPanel;
    JTable      m_table;
    JLabel      m_lblFilter;
    JTextField  m_txtFilter;
    JButton     m_btnMore;
    JButton     m_btnValidate;
    JButton     m_btnFunction;
    JButton     m_btnUndo;
    JButton     m_btnHierarchy;
    JButton     m_btnSort;
    JTextArea   m_txtEquation;
    JScrollPane     m_paneEquation;
    JLabel      m_lblCurrentMember;
    JComboBox<String>    m_cboRange;
    JPanel              m_equationPanel;
    JPanel              m_buttonPanel;
    FunctionMenu        m_functionMenu;
    ActionMenu          m_actionMenu;
    //tabs for new dialog
    private JPanel tabbedPanel = null;
    private JTabbedPane tabs = null;
    private CalcModelGeneralPanel m_genPanel = null;
    /**
     * Either a Frame or, in create mode, the NewModelDialog; each child dialog casts it to JDialog
     * or Frame according to isCreate.
     */
    private Component m_parent = null;
    private boolean isCreate;

    /**
     * Chains with a null Frame so isCreate becomes true, and sets m_parent only afterwards; while
     * the chained constructor runs, an init error message has no owner window and the general
     * panel receives a null AWM editor.
     */
    public ModelEditor(NewModelDialog parent, Connection connection, MdmMetadataProvider metadataProvider,
            AW aw, String dimensionName)  {
        this(null, connection, metadataProvider, aw, dimensionName, null, null);
        m_parent = parent;
    }

    /**
     * Builds the model editor.
     * @param parent
     * @param connection
     * @param metadataProvider
     * @param aw
     * @param dimensionName
     * @param model
     * @param awmEditor
     */
    public ModelEditor(Frame parent, Connection connection,
            MdmMetadataProvider metadataProvider, AW aw,
            String dimensionName, MdmDimensionCalculationModel model, AWMEmbeddedModelEditor awmEditor)  {
        // The fields are assigned before anything is built because DimensionModel, renderDialog
        // and initPanel all read them.
        m_connection = connection;
        m_metadataProvider = metadataProvider;
        m_aw = aw;
        // Resolved case-insensitively from the AW's dimensions; null when no name matches.
        m_dimension = getDimension(dimensionName);
        m_currentModel = model;
        m_awmEditor = awmEditor;
        m_parent = parent;
        //No frame parent means the editor is hosted by the new model dialog
        if (parent == null)
            isCreate= true;
        else
            isCreate = false;

        //Build Model
        try {
            // If either constructor throws, the message is shown and the stack trace printed, and
            // building the display still goes ahead; a failure in DimensionModel leaves both
            // models null, a failure in TableModel only the table model.
            m_dimModel = new DimensionModel(m_connection, m_metadataProvider, m_aw, m_dimension, m_currentModel);
            m_tableModel = new TableModel(m_connection, m_dimModel);
        }
        catch (Exception e) {
            JOptionPane.showMessageDialog(m_parent, e.getMessage(),
                ResourceUtils.getString("CALCMODEL_PLUGIN_MODEL_EDITOR_DIALOG.INIT_ERROR_TITLE"),
                JOptionPane.ERROR_MESSAGE);
            e.printStackTrace();
        }
        if (m_dimModel != null)
            m_referencedDims = m_dimModel.getReferencedDimensions();
        //Build display
        renderDialog();
    }

    /**
     * Lets the host attach itself after construction; until then dirty changes notify nobody.
     */
    public void setAwmEditor(AWMEmbeddedModelEditor awmEditor) {
        m_awmEditor = awmEditor;
    }

    public boolean modelIsDirty() {
        return modelIsDirty;
    }

    /**
     * Only a change to true notifies the host editor; clearing the flag after a save sends no
     * notice.
     */
    public void setModelIsDirty(boolean modelIsDirty) {
        this.modelIsDirty = modelIsDirty;
        if (m_awmEditor != null && modelIsDirty == true)
            m_awmEditor.changed();
    }

    /**
     * Same pattern as setModelIsDirty: the host hears only about the equation becoming dirty.
     */
    public void setEquationIsDirty(boolean equationIsDirty) {
        this.equationIsDirty = equationIsDirty;
        if (m_awmEditor != null && equationIsDirty == true)
            m_awmEditor.changed();
    }

    public boolean equationIsDirty() {
        return equationIsDirty;
    }

    /**
     * Reloads the general tab fields, puts the member equations back to those of m_currentModel,
     * then refreshes the table so it shows the restored values; a SQLException from the revert or
     * the refresh passes to the caller.
     */
    public void revert() throws SQLException {
        m_genPanel.initializeFields();// revert all modified fields
        m_dimModel.revertMemberEquations(m_currentModel);
        m_tableModel.refresh();
    }

    /**
     * When no member is open the undo, validate and function buttons and the equation text are
     * disabled, otherwise enabled; the m_currentModel test runs first, so the member test decides
     * the final state of those four controls. The table and More button end up enabled in every
     * case.
     */
    public void enableUI() {
	if (m_currentModel == null) {
	    m_btnUndo.setEnabled(false);
	    m_btnValidate.setEnabled(false);
	    m_btnFunction.setEnabled(false);
	    m_txtEquation.setEnabled(false);
            m_table.setEnabled(true);
            m_btnMore.setEnabled(true);
	    }
	else {
            m_table.setEnabled(true);
            m_btnMore.setEnabled(true);
	}
	if (m_currentMember == null) {
	    m_btnUndo.setEnabled(false);
	    m_btnValidate.setEnabled(false);
	    m_btnFunction.setEnabled(false);
	    m_txtEquation.setEnabled(false);
	    }
	else {
	    m_btnUndo.setEnabled(true);
	    m_btnValidate.setEnabled(true);
	    m_btnFunction.setEnabled(true);
	    m_txtEquation.setEnabled(true);
	}

    }

    public MdmPrimaryDimension getDimension() {
        return m_dimension;
    }

        public List<MdmPrimaryDimension> getReferenceDimensions() {
            return m_referencedDims;
        }

    /**
     * Returns the name typed on the general tab, which can differ from the saved model's name
     * until saveModel copies it across.
     */
    public String getModelName() {
        return m_genPanel.getName();
    }

    /**
     * Linear scan over the AW's dimensions, casting each entry; the first case-insensitive match
     * wins, so "product" finds a dimension named PRODUCT.
     */
    private MdmPrimaryDimension getDimension(String name) {
        MdmPrimaryDimension retVal = null;
        for (Object o : m_aw.getDimensions()) {
            MdmPrimaryDimension dim = (MdmPrimaryDimension)o;
            if (dim.getName().equalsIgnoreCase(name)){
                retVal = dim;
                break;
            }
        }
        return retVal;
    }

    /**
     * Builds the member and equation table, so m_tableModel must exist first; this instance
     * listens to it for clicks and for Enter.
     */
    private JScrollPane getTable() {
        m_table = new JTable(m_tableModel);
        m_table.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);

        // JTable client property that ends an in-progress cell edit when focus leaves the table,
        // so an edit is not left open when the user moves to the equation text.
        m_table.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);

        // Single selection matches the editor's rule of one open member at a time.
        m_table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        m_table.addMouseListener(this);
        m_table.addKeyListener(this);

        return new JScrollPane(m_table);
    }


    /**
     * Creates every component first and then places them on a GridBag in the expression panel; the
     * helper panels add the buttons, text and label fields, so those must exist before
     * getEquationPanel, getFilterPanel and getButtonPanel run. It ends by setting control states
     * and wrapping the panel in tabs.
     */
    private void renderDialog() {
        JLabel lbl;
        MultiLineTextArea textArea;
        GridBagConstraints gbc;
        int index=0;
        URL url;
        ImageIcon icon;


        m_modelPanel = new JPanel(new GridBagLayout());
        // Font of a throwaway label, so the description and headline follow the current look and
        // feel.
        Font defaultFont = (new JLabel()).getFont();
        // This label is used only to lend its font to the equation text.
        lbl = MiscUtils.NewJLabel("CALCMODEL_PLUGIN_MODEL_EDITOR_DIALOG.MODEL_SELECTION_LABEL");

        //Description
        textArea = new MultiLineTextArea(DIALOG_DESC);
        // Panel background and no editing make the text area read as plain text.
        textArea.setBackground(m_modelPanel.getBackground());
        textArea.setEditable(false);
        textArea.setLineWrap(true);
        textArea.setWrapStyleWord(true);
        textArea.setFont(defaultFont);

        //Selected member label
        m_lblCurrentMember = new JLabel(LABEL_SELECTED_MEMBER);
        // Bold and two points larger than the default, so a 12-point default gives a 14-point
        // headline.
        Font labelFont = new Font(defaultFont.getName(), Font.BOLD, defaultFont.getSize()+2);
        m_lblCurrentMember.setAlignmentX(JLabel.LEFT_ALIGNMENT);
        m_lblCurrentMember.setFont(labelFont);
        // Shared small margins for the three icon buttons in the equation toolbar.
        Insets insets = new Insets(2,2,2,2);
        //Undo
        m_btnUndo = new JButton();
        // Each action command routes the button to its branch in actionPerformed.
        m_btnUndo.setActionCommand("UNDO");
        m_btnUndo.setMnemonic('Z');
        m_btnUndo.addActionListener(this);
        m_btnUndo.setMargin(insets);
        url = getClass().getResource("/oracle/olap/awm/images/undo.png");
        icon = new ImageIcon(url);
        m_btnUndo.setIcon(icon);
        m_btnUndo.setToolTipText(ResourceUtils.getString(
                "CALCMODEL_PLUGIN_MODEL_EDITOR_DIALOG.UNDO_BUTTON_TOOL_TIP"));

        //Validate
        m_btnValidate = new JButton();
        m_btnValidate.setActionCommand("VALIDATE");
        m_btnValidate.setMnemonic('V');
        m_btnValidate.addActionListener(this);
        m_btnValidate.setMargin(insets);
        url = getClass().getResource("/oracle/olap/awm/images/check.gif");
        icon = new ImageIcon(url);
        m_btnValidate.setIcon(icon);
        m_btnValidate.setToolTipText(ResourceUtils.getString(
                "CALCMODEL_PLUGIN_MODEL_EDITOR_DIALOG.VALIDATE_BUTTON_TOOL_TIP"));

        //Function
        m_btnFunction = new JButton();
        m_btnFunction.setToolTipText(ResourceUtils.getString(
                "CALCMODEL_PLUGIN_MODEL_EDITOR_DIALOG.FUNCTION_BUTTON_TOOL_TIP"));
        m_btnFunction.setActionCommand("FUNCTION");
        m_functionMenu = new FunctionMenu(this);
        m_btnFunction.addActionListener(this);
        m_btnFunction.setMnemonic('F');
        m_btnFunction.setMargin(insets);
        url = getClass().getResource("/oracle/olap/awm/images/function.png");
        icon = new ImageIcon(url);
        m_btnFunction.setIcon(icon);

        //Equation
        m_txtEquation = new JTextArea();
        // Alt+E moves focus straight to the equation text.
        m_txtEquation.setFocusAccelerator('E');
        m_txtEquation.setEditable(true);
        m_txtEquation.setLineWrap(true);
        m_txtEquation.setWrapStyleWord(true);
        m_txtEquation.setFont(lbl.getFont());
        m_txtEquation.setRows(10);
        // The document listener marks the equation dirty; the key listener lets Enter validate and
        // Up or Down return to the table.
        m_txtEquation.getDocument().addDocumentListener(this);
        m_txtEquation.addKeyListener(this);

        m_paneEquation = new JScrollPane(m_txtEquation);
        m_paneEquation.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        m_paneEquation.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);

        // Must follow the creation of the undo, validate and function buttons and the equation
        // text, because the panel adds them.
        JPanel equationPanel = getEquationPanel();

        //Hierarchy
        m_btnHierarchy = MiscUtils.NewJButton(
                "CALCMODEL_PLUGIN_MODEL_EDITOR_DIALOG.HIERARCHY_BUTTON_LABEL");
        m_btnHierarchy.setActionCommand("HIERARCHY");
        m_btnHierarchy.addActionListener(this);
        m_btnHierarchy.setBorder(new EmptyBorder(2,2,2,4));
        m_btnHierarchy.setToolTipText(ResourceUtils.getString(
                "CALCMODEL_PLUGIN_MODEL_EDITOR_DIALOG.HIERARCHY_BUTTON_TOOL_TIP"));

        //Sort
        m_btnSort = MiscUtils.NewJButton(
                "PAGED_QUERY_DIALOG.SORT");
        m_btnSort.setActionCommand("SORT");
        m_btnSort.addActionListener(this);
        m_btnSort.setBorder(new EmptyBorder(2,2,2,4));
        m_btnSort.setToolTipText(ResourceUtils.getString(
                "CALCMODEL_PLUGIN_MODEL_EDITOR_DIALOG.SORT_BUTTON_TOOL_TIP"));


        //Filter
        m_lblFilter = MiscUtils.NewJLabel(
                "PAGED_QUERY_DIALOG.FILTER");
        m_lblFilter.setToolTipText(ResourceUtils.getString(
                "CALCMODEL_PLUGIN_MODEL_EDITOR_DIALOG.FILTER_TOOL_TIP"));
        m_lblFilter.setBorder(new EmptyBorder(3,2,2,0));
        m_txtFilter = new JTextField();
        // Must follow the creation of the hierarchy and sort buttons and the filter label and
        // field, because the panel adds them.
        JPanel filterPanel = getFilterPanel();

        m_lblFilter.setLabelFor(m_txtFilter);
        // Gives the equation text the same border as the filter field so both inputs look alike.
        m_txtEquation.setBorder(m_txtFilter.getBorder());
        //Expression Table
        JScrollPane table = getTable();

        JSeparator sep = new JSeparator();
        //Range
        m_cboRange = new JComboBox<String>();
        m_cboRange.setActionCommand("RANGE");

        //More
        m_btnMore = MiscUtils.NewJButton(
                "CALCMODEL_PLUGIN_MODEL_EDITOR_DIALOG.MORE_BUTTON_LABEL");
        m_btnMore.addActionListener(this);
        m_btnMore.setActionCommand("MORE");
        url = getClass().getResource("/oracle/olap/awm/images/action.png");
        icon = new ImageIcon(url);
        m_btnMore.setIcon(icon);
        m_btnMore.setToolTipText(ResourceUtils.getString(
                "CALCMODEL_PLUGIN_MODEL_EDITOR_DIALOG.MORE_BUTTON_TOOL_TIP"));
        // The More button opens this menu in actionPerformed.
        m_actionMenu = new ActionMenu(this);
        m_buttonPanel = getButtonPanel();

        //Add description
        gbc = new GridBagConstraints();
        // The description goes on row 0, spanning all four columns and stretching horizontally.
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.insets = new Insets(2,10,4,2);
        gbc.ipady = 4;
        gbc.ipadx = 4;
        gbc.gridy = index;
        gbc.gridx = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1.0f;
        gbc.gridwidth = 4;
        m_modelPanel.add(textArea, gbc);

        gbc.gridwidth = 1;
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.gridx = 0;
        gbc.gridy += 1;

        gbc.insets = new Insets(2,2,4,2);
        gbc.ipadx = 0;
        gbc.ipady = 0;
        gbc.gridx++;
        gbc.weightx = 1.0f;
        gbc.fill = GridBagConstraints.HORIZONTAL;

        //Selected member label
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1.0f;
        gbc.gridwidth = 4;
        gbc.gridx  = 0;
        // The member headline goes on row 2; each later block steps gridy by one, giving the
        // equation panel row 3, filter row 4, table row 5, separator row 6 and buttons row 7.
        gbc.gridy += 1;
        gbc.insets = new Insets(2,10,2,2);
        m_modelPanel.add(m_lblCurrentMember, gbc);

        //Equation panel
        gbc.gridy += 1;
        gbc.gridwidth = 4;
        m_modelPanel.add(equationPanel, gbc);


        gbc.gridy++;
        gbc.gridx = 0;
        gbc.gridwidth = 4;
        m_modelPanel.add(filterPanel, gbc);


        //Add table
        gbc.gridy++;
        gbc.gridx = 0;
        gbc.gridwidth = 4;
        gbc.weightx = 1.0f;
        // Only the table row carries vertical weight, so it takes all extra height when the window
        // grows.
        gbc.weighty = 1.0f;
        gbc.fill = GridBagConstraints.BOTH;
        m_modelPanel.add(table, gbc);

        //Add a separator
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weighty = 0;
        gbc.weightx = 1.0f;
        gbc.gridwidth = 4;
        gbc.gridy += 1;
        gbc.gridx  = 0;
        m_modelPanel.add(sep, gbc);

        //Add buttons
        gbc.gridy += 1;
        gbc.gridx = 0;
        // The button panel keeps its size and sits at the right edge.
        gbc.anchor = GridBagConstraints.EAST;
        gbc.gridwidth = 4;
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.NONE;
        m_modelPanel.add(m_buttonPanel, gbc);

        // Sets control states for the starting case of no open member.
        enableUI();

        // Must run last because it places the finished m_modelPanel in the second tab.
        initPanel();
    }

    /**
     * Puts the general panel in tab 0 and the expression panel in tab 1, then makes the tab pane
     * fill the wrapper panel with 5-pixel margins.
     */
    private void initPanel() {
        tabbedPanel = new JPanel();
        AwmHelp.getInstance().setHelpID(tabbedPanel, "prop_dialog_program_basic_tab");

        tabs = new JTabbedPane();
        m_genPanel = new CalcModelGeneralPanel(m_awmEditor, m_aw, m_dimension, m_currentModel);
        tabs.add(ResourceUtils.getString("MODELER.ATTRIBUTES.TYPE.GENERAL_PANEL.LABEL"), m_genPanel);
        tabs.add(ResourceUtils.getString("CALCMODEL_PLUGIN_EXPRESSION_EDITOR_DIALOG.EXPRESSION_TAB"), m_modelPanel);

        // select the general tab if a new model is being created, otherwise the expression tab is selected
        if(m_currentModel == null)
            tabs.setSelectedIndex(0);
        else
            tabs.setSelectedIndex(1);

        tabbedPanel.setLayout(new GridBagLayout());
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.gridx = 0;
        constraints.gridy = 0;
        constraints.gridwidth = 1;
        constraints.gridheight = 1;
        constraints.weightx = 1.0;
        constraints.weighty = 1.0;
        constraints.fill = GridBagConstraints.BOTH;
        constraints.anchor = GridBagConstraints.CENTER;
        constraints.insets = new Insets(5,5,5,5);
        tabbedPanel.add(tabs, constraints);
    }

    /**
     * Hosts embed this wrapper, which contains both tabs, rather than m_modelPanel.
     */
    public JPanel getModelPanel() {
        return tabbedPanel;
    }
    /**
     * The toolbar in column 0 keeps its size and the text area in column 1 takes all spare width
     * and height. The panel is kept in m_equationPanel because the FUNCTION action shows its popup
     * relative to it.
     */
    private JPanel getEquationPanel() {
        JPanel panel;
        JToolBar toolbar;
        toolbar = new JToolBar();
        toolbar.setBorder(null);

        panel = new JPanel(new GridBagLayout());

        //Set Constraints used for structure components
        GridBagConstraints c = new GridBagConstraints();
        c.insets = new Insets(2,2,2,2);
        c.ipady = 0;
        c.ipadx = 0;
        c.weighty = 0;
        c.anchor = GridBagConstraints.NORTHWEST;

        //Add toolbar
        c.gridx = 0;
        c.gridy = 0;
        c.fill = GridBagConstraints.NONE;
        toolbar.add(m_btnUndo);
        toolbar.add(m_btnValidate);
        toolbar.add(m_btnFunction);
        toolbar.setFloatable(false);
        panel.add(toolbar, c);

        //Add Equation
        c.insets = new Insets(2,2,2,2);
        c.gridx++;
        c.weighty = 1;
        c.weightx = 1;
        c.fill = GridBagConstraints.BOTH;
        panel.add(m_txtEquation, c);

        m_equationPanel = panel;
        return panel;
    }

    /**
     * Holds only the More button; the caller keeps it in m_buttonPanel so the action menu can be
     * positioned on it.
     */
    private JPanel getButtonPanel() {
        JPanel panel;


        panel = new JPanel(new GridBagLayout());

        //Set Constraints used for structure components
        GridBagConstraints c = new GridBagConstraints();
        c.insets = new Insets(2,2,2,2);
        c.ipady = 0;
        c.ipadx = 0;
        c.weighty = 0;
        c.anchor = GridBagConstraints.NORTHWEST;

        //Add More
        c.gridx = 0;
        c.gridy = 0;
        c.fill = GridBagConstraints.NONE;
        panel.add(m_btnMore, c);


        return panel;
    }


    /**
     * Lays out the toolbar, the label and then the field, which takes all spare width.
     */
    private JPanel getFilterPanel() {
        JPanel panel = new JPanel(new GridBagLayout());

        //Toolbar
        JToolBar toolbar = new JToolBar();
        toolbar.setBorder(null);
        toolbar.setFloatable(false);

        //Set Constraints used for structure components
        GridBagConstraints c = new GridBagConstraints();
        c.insets = new Insets(2,2,2,2);
        c.ipady = 0;
        c.ipadx = 0;
        c.weighty = 0;
        c.anchor = GridBagConstraints.NORTHWEST;

        //Add toolbar
        c.gridx = 0;
        c.gridy = 0;
        c.fill = GridBagConstraints.NONE;
        toolbar.add(m_btnHierarchy);
        toolbar.add(m_btnSort);
        panel.add(toolbar, c);

        //Add Label
        c.gridx++;
        panel.add(m_lblFilter, c);

        //add txtFilter
        c.gridx++;
        c.fill = GridBagConstraints.BOTH;
        c.weightx = 1;
        c.weighty = 1;
        panel.add(m_txtFilter, c);

        //Action
        m_txtFilter.addActionListener(
                new ActionListener(){
                    // Pressing Enter in the filter field passes its raw text, empty text included,
                    // to the table model as a where clause; a SQLException is shown in an error
                    // message.
                    public void actionPerformed(ActionEvent e) {
                        String where = m_txtFilter.getText();

                        try {
                            m_tableModel.setWhereClause(where);
                        }
                        catch(java.sql.SQLException ex) {
                            JOptionPane.showMessageDialog(m_dialogModel, ex.getMessage(),
                                ResourceUtils.getString(
                                    "CALCMODEL_PLUGIN_MODEL_EDITOR_DIALOG.FILTER_ERROR_TITLE"), JOptionPane.ERROR_MESSAGE);
                        }
                    }
                }
        );
        return panel;
    }



    /**
     * Runs a modal cube dialog and applies changes only when it closes with OK: each cube whose
     * selection changed is added to or removed from the model, and unchanged cubes are ignored.
     * For example, cube A newly ticked and cube B unticked gives one add, one remove and a dirty
     * model.
     */
    private void showApplyModelDialog() {
        ApplyModelToCubesDialog dialog;
        Object parent = null;
        // Referenced dimensions come from the general tab, so choices not yet saved there are
        // passed on.
        List list = m_genPanel.getReferencedDimensions();

        if(isCreate)
            dialog = new ApplyModelToCubesDialog((JDialog) m_parent, m_aw,
                    m_dimension, m_currentModel, list);
        else
            dialog = new ApplyModelToCubesDialog((Frame) m_parent, m_aw,
                    m_dimension, m_currentModel, list);

        // Modal is set before setVisible, so setVisible blocks until the dialog closes and its
        // results can be read.
        dialog.setModal(true);
        dialog.setMinimumSize(new Dimension(400,300));
        dialog.setSize(400, 300);
        dialog.setLocationRelativeTo(m_modelPanel);
        dialog.setVisible(true);
        boolean isDirty = false;
        if (dialog.getCloseAction().equalsIgnoreCase("OK")) {
            for (CubeModelState obj : dialog.getCubes()) {
                if (obj.hasSelectionChanged() && obj.isSelected()) {
                    m_dimModel.addDynamicModelToCube(obj.getCube());
                    isDirty = true;
                }
                else if (obj.hasSelectionChanged() && !obj.isSelected()) {
                    m_dimModel.removeDynamicModelFromCube(obj.getCube());
                    isDirty = true;
                }
            }
            // The dirty flag is set only when a cube changed. An existing dirty state is kept.
            if (isDirty)
                setModelIsDirty(true);
        }
        // After any close the selection goes to row 0 and focus to the table; the other dialog
        // methods end the same way.
        highlightEquationRow(0);
        dialog.dispose();
    }

    /**
     * Opens the sort dialog with the table's current sort columns and applies its list only after
     * OK; an error while applying is shown in a message.
     */
    private void showSortDialog() {
        SortDialog dialog;
        Object parent = null;
        if(isCreate)
            dialog = new SortDialog((JDialog) m_parent, m_dimModel, m_tableModel.getSortColumns());
        else
            dialog = new SortDialog((Frame) m_parent, m_dimModel, m_tableModel.getSortColumns());

        dialog.setSize(450, 350);
        dialog.setLocationRelativeTo(m_modelPanel);
        dialog.setModal(true);
        dialog.setVisible(true);
        boolean isOK = dialog.clickedOK();
        List sortList = dialog.getSortColumns();
        try {
            if (isOK  )
                m_tableModel.setSortColumns(sortList);
        }
        catch (Exception e) {
            JOptionPane.showMessageDialog(null, e.getMessage(),
                ResourceUtils.getString("CALCMODEL_PLUGIN_MODEL_EDITOR_DIALOG.SORT_ERROR_TITLE"),
                JOptionPane.ERROR_MESSAGE);
        }
        highlightEquationRow(0);
        dialog.dispose();
    }

    /**
     * Compares the hierarchy name and indent setting before and after a modal dialog and updates
     * the table model only if one of them changed.
     */
    public void showSelectHierarchyDialog() {
        String oldName, newName;
        boolean oldIndent, newIndent;
        oldIndent = m_tableModel.isIndented();
        MdmHierarchy oldHierarchy = m_dimModel.getHierarchy();

        // "None" stands for no hierarchy so the old state can be compared with the dialog's result
        // by name.
        if (oldHierarchy == null)
            oldName = "None";
        else
            oldName = oldHierarchy.getName();
        //Show dialog
        Object parent = null;
        HierarchyDialog dialog;
        if (isCreate)
            dialog = new HierarchyDialog((JDialog) m_parent, m_dimModel, m_tableModel);
        else
            dialog = new HierarchyDialog((Frame) m_parent, m_dimModel, m_tableModel);

        dialog.setSize(300,180);
        dialog.setLocationRelativeTo(m_modelPanel);
        dialog.setModal(true);

        dialog.setVisible(true);

        newIndent = dialog.isIndented();
        newName = dialog.getHierarchy();
        dialog.dispose();

        // For example, old "None" and dialog "None" with indent toggled sets the indent and the
        // default sort but leaves the hierarchy untouched.
        if(oldIndent != newIndent || !newName.equalsIgnoreCase(oldName)) {
            //Update indent setting in the model
            m_tableModel.setIndent(newIndent);
            try {
                if(!newName.equalsIgnoreCase(oldName))
                    m_dimModel.setHierarchy(newName);
                // The default sort is reapplied after either kind of change; a SQLException here
                // or from setHierarchy is shown in a message.
                m_tableModel.setDefaultSort();
            }
            catch (java.sql.SQLException ex) {
                JOptionPane.showMessageDialog(m_parent, ex.getMessage(),
                    ResourceUtils.getString("CALCMODEL_PLUGIN_MODEL_EDITOR_DIALOG.HIERARCHY_ERROR_TITLE"),
                    JOptionPane.ERROR_MESSAGE);
            }
        }
        highlightEquationRow(0);
    }



    /**
     * On OK, imports member equations from the chosen table and columns, refreshes the table and
     * reports how many rows came in; any exception is shown and printed.
     */
    public void showImportTableDialog() {

        ImportFromTableDialog dialog;
        Object parent = null;
        if (isCreate)
            dialog = new ImportFromTableDialog((JDialog) m_parent, m_dimModel);
        else
            dialog = new ImportFromTableDialog((Frame) m_parent, m_dimModel);

        dialog.setMinimumSize(new Dimension(300,300));
        dialog.setSize(300,300);
        dialog.setLocationRelativeTo(m_parent);
        dialog.setModal(true);
        dialog.setVisible(true);
        if (dialog.clickedOK()) {
            String owner = dialog.getTableOwner();
            String table = dialog.getTable();
            String column1 = dialog.getMemberColumn();
            String column2 = dialog.getEquationColumn();
            try {
                int rowsImported = m_dimModel.importFromTable(owner, table, column1, column2);
                m_tableModel.refresh();
                //set dirty bit
                if (m_awmEditor != null) m_awmEditor.changed();
                JOptionPane.showMessageDialog(m_parent, ResourceUtils.getString(
                        "CALCMODEL_PLUGIN_MODEL_EDITOR_DIALOG.MODEL_UPDATED_MSG",
                        String.valueOf(rowsImported), table),
                        ResourceUtils.getString(
                                "CALCMODEL_PLUGIN_MODEL_EDITOR_DIALOG.MODEL_UPDATED_TITLE"),
                                JOptionPane.INFORMATION_MESSAGE);
            }
            catch (Exception e) {
                JOptionPane.showMessageDialog(m_parent, e.getMessage(),
                    ResourceUtils.getString("IMPORT_DIALOG_OLAPI_IMPORT_ERROR_TITLE"),
                    JOptionPane.ERROR_MESSAGE);
                e.printStackTrace();
            }
        }
        highlightEquationRow(0);
        dialog.dispose();
    }


    /**
     * Passes true so only the equation prompt can appear, since this method saves right after.
     * Each general tab field is copied to the model only when it differs, then the referenced
     * dimensions are set and the model saved.
     */
    public boolean saveModel() {
        try {
            if (!proceedWithModelAction(true))
                //user cancelled the operation
                return false;
            if(!m_genPanel.getName().equals(m_currentModel.getName()))
               m_currentModel.setName(m_genPanel.getName());

            MdmDescriptionType longDesc = MdmDescriptionType.getLongDescriptionDescriptionType();

            if(!m_genPanel.getLongName().equals(m_currentModel.getDescription(longDesc)))
               m_currentModel.setDescription(longDesc, m_genPanel.getLongName());
            if(!m_genPanel.getShortName().equals(m_currentModel.getShortDescription()))
               m_currentModel.setShortDescription(m_genPanel.getShortName());
            // The plural name is stored as the model's plain description.
            if(!m_genPanel.getPluralName().equals(m_currentModel.getDescription()))
               m_currentModel.setDescription(m_genPanel.getPluralName());
            m_genPanel.setReferencedDimensions(m_currentModel);
            m_dimModel.saveModel(m_currentModel);
            // The save result comes back as text; anything other than "No errors.", compared
            // case-insensitively, is shown as an error and leaves the model dirty.
            String msg = m_dimModel.getSaveErrors();
            if (!msg.equalsIgnoreCase("No errors."))  {
                JOptionPane.showMessageDialog(m_parent, msg,
                    ResourceUtils.getString("CALCMODEL_PLUGIN_MODEL_EDITOR_DIALOG.SAVE_ERROR_TITLE"),
                    JOptionPane.ERROR_MESSAGE);
                return false;
            }
            setModelIsDirty(false);
        }
        catch (Throwable e) {
            MiscUtils.showError(e);
            return false;
        }
        return true;
    }

    /**
     * Checks the typed name in order (empty, already used, longer than 30 characters, invalid
     * characters), showing a message and returning false at the first failure; only then creates
     * and saves the model. For example, "Sales_Plan" passes and becomes SALES_PLAN.
     */
    public boolean createModel()  {
        String name = m_genPanel.getName();
        String modelName = m_genPanel.getName().toUpperCase();

        if(name.length() == 0) {
            ResourceUtils.getString(
            "PROPERTY_VIEWER.AW.BASIC.ERROR.INVALID_NAME2");
            JOptionPane.showMessageDialog(m_parent, ResourceUtils.getString(
            "PROPERTY_VIEWER.AW.BASIC.ERROR.INVALID_NAME2"),
            ResourceUtils.getString("CALCMODEL_PLUGIN_NEW_MODEL_DIALOG.ERROR_TITLE"),
            JOptionPane.ERROR_MESSAGE);
            return false;
        }

        //Check if the name is already used
        boolean nameExists = false;
        // The name as typed is compared case-insensitively with every model of the dimension; the
        // raw list is cast through List to a typed list.
        for (MdmDimensionCalculationModel tmpModel: (List<MdmDimensionCalculationModel>) (List) m_dimension.getModels()) {
            if (tmpModel.getName().equalsIgnoreCase(name)) {
                nameExists = true;
                break;
            }
        }
        if (nameExists) {
            JOptionPane.showMessageDialog(m_parent, ResourceUtils.getString(
                    "CALCMODEL_PLUGIN_NEW_MODEL_DIALOG.EXISTS_ERROR_MSG", name),
                    ResourceUtils.getString("CALCMODEL_PLUGIN_NEW_MODEL_DIALOG.ERROR_TITLE"),
                    JOptionPane.ERROR_MESSAGE);
            return false;
        }

        // Length is measured after uppercasing, so 31 characters fail and 30 pass.
        if (modelName.length() > 30) {
            JOptionPane.showMessageDialog(m_parent, ResourceUtils.getString(
                    "CALCMODEL_PLUGIN_NEW_MODEL_DIALOG.TOOLONG_ERROR_MSG"),
                    ResourceUtils.getString("CALCMODEL_PLUGIN_NEW_MODEL_DIALOG.ERROR_TITLE"),
                    JOptionPane.ERROR_MESSAGE);
            return false;
        }

        // Each one-character substring is looked up in VALID_CHARS; the first miss stops the loop.
        for (int ii=0; ii < modelName.length(); ii++) {
            String c = modelName.substring(ii, ii+1);
            if (VALID_CHARS.indexOf(c)  == -1) {
                JOptionPane.showMessageDialog(m_parent, ResourceUtils.getString(
                        "CALCMODEL_PLUGIN_NEW_MODEL_DIALOG.INVALIDCHARS_ERROR_MSG"),
                        ResourceUtils.getString("CALCMODEL_PLUGIN_NEW_MODEL_DIALOG.ERROR_TITLE"),
                        JOptionPane.ERROR_MESSAGE);
                return false;
            }
        }

        Object parent = null;
        //Create
        try {
            // The uppercased name is the one given to the dimension.
            MdmDimensionCalculationModel aModel =
                    (MdmDimensionCalculationModel)m_dimension.findOrCreateDimCalcModel(modelName);
            UModelDO.SetMetadataDescription(aModel , m_genPanel.getLongName(), m_genPanel.getShortName(), m_genPanel.getPluralName());
            m_genPanel.setReferencedDimensions(aModel);
            m_dimModel.saveModel(aModel);
            String msg = m_dimModel.getSaveErrors();
            if (!msg.equalsIgnoreCase("No errors."))  {
                JOptionPane.showMessageDialog(m_parent, msg,
                    ResourceUtils.getString("CALCMODEL_PLUGIN_MODEL_EDITOR_DIALOG.SAVE_ERROR_TITLE"),
                    JOptionPane.ERROR_MESSAGE);
                return false;
            }
            setModelIsDirty(false);
        }
        catch (Exception e) {
            MiscUtils.showError(
                    ResourceUtils.getString("CALCMODEL_PLUGIN_NEW_MODEL_DIALOG.CREATE_ERROR_MSG"), e);
            return false;
        }
        catch (Throwable e) {
            MiscUtils.showError(
                    ResourceUtils.getString("CALCMODEL_PLUGIN_NEW_MODEL_DIALOG.CREATE_ERROR_MSG"), e);
            return false;
        }
        return true;
    }


    /**
     * Shows the export dialog modally; nothing is read back from it afterwards.
     */
    public void showExportTableDialog() {
        ExportToTableDialog dialog;
        Object parent = null;
        if(isCreate)
            dialog = new ExportToTableDialog((JDialog) m_parent, m_dimModel);
        else
            dialog = new ExportToTableDialog((Frame) m_parent, m_dimModel);

        dialog.setMinimumSize(new java.awt.Dimension(350,140));
        dialog.setSize(350,140);
        dialog.setLocationRelativeTo(m_parent);
        dialog.setModal(true);
        dialog.setVisible(true);
    }


    /**
     * Dispatches on the action command, compared case-insensitively. Import and close first go
     * through proceedWithModelAction, so unvalidated or unsaved work raises prompts; the other
     * commands run directly.
     */
    public void actionPerformed(ActionEvent e) {
        Logger.logDebug("ModelEditor.actionPerformed", e.getActionCommand().toUpperCase());
        String action = e.getActionCommand();

	//Import
	if (action.equalsIgnoreCase("IMPORT_TABLE")) {
            if (proceedWithModelAction())
                showImportTableDialog();
        }
        else if (action.equalsIgnoreCase("EXPORT_TABLE")) {
            showExportTableDialog();
        }
        else if (action.equalsIgnoreCase("CLOSE")) {
            if (proceedWithModelAction()) {
                // Cleanup runs only when no prompt was cancelled and any requested save succeeded.
                cleanup();
            }
        }

	//Apply to cube
        else if (action.equalsIgnoreCase("APPLY_TO_CUBES")) {
            showApplyModelDialog();
        }

	//UNDO
        else if (action.equalsIgnoreCase("UNDO")) {
            undoEquation();
        }

        //Validate
        else if (action.equalsIgnoreCase("VALIDATE")) {
            validateEquation();
        }

        //Show select hierarchy
        else if (action.equalsIgnoreCase("HIERARCHY")) {
            showSelectHierarchyDialog();
        }

        //Show sort
        else if (action.equalsIgnoreCase("SORT")) {
            showSortDialog();

        }

        //Insert functions
        else if (action.equalsIgnoreCase("FUNCTION")) {
            // The popup opens at the button's x and bottom edge; these coordinates are relative to
            // the toolbar, which sits at the top left of the equation panel with 2-pixel insets,
            // so the menu appears close to just below the button.
            int x = m_btnFunction.getX();
            int y = m_btnFunction.getY() + m_btnFunction.getHeight();
            m_functionMenu.show(m_equationPanel, x, y);
        }
        else if (action.equalsIgnoreCase("FUNCTION_MENU")) {
            // The source is cast to FunctionMenuItem, so this command must come from such an item.
            addFunctionToEquation((FunctionMenuItem)e.getSource());
        }
        //Show more Menu
        else if (action.equalsIgnoreCase("MORE")) {
            int x = m_btnMore.getX();
            int y = m_btnMore.getY() + m_btnMore.getHeight();
            m_actionMenu.show(m_buttonPanel, x , y);
        }

        else if (action.equalsIgnoreCase("APPLY")) {
            //new dialog apply should save the model
            saveModel();
        }
    }

    /**
     * Restoring the text fires document events, so the equation counts as dirty afterwards.
     */
    private void undoEquation() {
        m_txtEquation.setText(m_undoEquation);
    }

    /**
     * Asks the dimension model to accept the text as the open member's equation; on true the
     * equation is written back and the member closed, and any Throwable gives an error message and
     * false. proceedWithModelAction uses the result to decide whether to go on.
     */
    private boolean validateEquation() {
        String equation = m_txtEquation.getText();
        Object parent = null;
        boolean retVal;
        int returnCode = 0;

	try {
            retVal = m_dimModel.setEquation(m_currentMember, equation);
            if (retVal)
                editMemberComplete();
	}
        catch (Throwable e) {
            retVal = false;
            String msg;
            // A SyntaxException is reported through toString, which puts the exception class
            // before its message; other errors show their message only.
            if (e instanceof SyntaxException) {
                msg = e.toString();
            }
            else
                msg = e.getMessage();
            JOptionPane.showMessageDialog(m_parent, msg,
                ResourceUtils.getString("CALCMODEL_PLUGIN_MODEL_EDITOR_DIALOG.EQUATION_ERROR_TITLE"),
                JOptionPane.ERROR_MESSAGE);
	}
        return retVal;
    }


    /**
     * The first click of any double-click arrives with count 1. With no member open that call does
     * nothing and the count-2 event opens the row; with a member open the count-1 event inserts a
     * reference and the count-2 event matches neither branch, so a double-click inserts once.
     */
    public void processEquationTableClicks(MouseEvent e) {
        if (e.getClickCount() == 2  & m_currentMember == null) {
            Point p = e.getPoint();
            int row = m_table.rowAtPoint(p);
            editMember(row);
        }
        else if (e.getClickCount() == 1) {
            Point p = e.getPoint();
            int row = m_table.rowAtPoint(p);
            addMemberToEquation(row);
        }
    }

    public void mouseClicked(MouseEvent e) {
        // Clicks on a disabled table are ignored.
        if (e.getSource().equals(m_table) && m_table.isEnabled()) {
            processEquationTableClicks(e);
        }
    }
    public void mousePressed(MouseEvent e) {};
    public void mouseReleased(MouseEvent e){};
    public void mouseEntered(MouseEvent e){};
    public void mouseExited(MouseEvent e){};




    /**
     * Opens the row's member for editing: records its name, row and starting equation for undo,
     * shows the description in the headline and the equation in the text area, then enables the
     * equation controls and focuses the text.
     */
    private void editMember(int row) {
        String equation = m_tableModel.getEquationAt(row);;
        String member = m_tableModel.getMemberAt(row);
        String desc = m_tableModel.getDescriptionAt(row);
        // The flag is cleared before setText, but setText fires document events, so it is set
        // again whenever the old or new text is non-empty.
        setEquationIsDirty(false);
        m_currentMember = member;
        m_currentRow = row;
        m_undoEquation = equation;
        Logger.logDebug("ModelEditor.editMember", "Edit Equation for: " + desc);
        // A description such as Sales gives the headline "Sales =".
        m_lblCurrentMember.setText(desc + " =");
        m_txtEquation.setText(equation);
        enableUI();
        m_txtEquation.requestFocusInWindow();
    }


    /**
     * Writes the accepted equation into the table, returns the editor to the no-member state,
     * marks the model dirty and highlights the changed row.
     */
    private void editMemberComplete() {
        int cnt = m_table.getRowCount();
        String equation;
        int changeRow = 0;
        boolean isFilter;

        equation = m_txtEquation.getText();
        isFilter = (m_txtFilter.getText().trim().length() > 0);
        // With a filter, row positions may differ from those at editMember time, so the row is
        // found by member name, case-insensitively, among the shown rows; if none matches, nothing
        // is written and row 0 is highlighted.
        if ( isFilter) {
            //Find and update the row.
            for (int row = 0; row < cnt; row++) {
                String member = m_tableModel.getValueAt(row, MEMBER_COLUMN).toString();
                if (m_currentMember.equalsIgnoreCase(member)) {
                    m_tableModel.setValueAt(equation, row, EQUATION_COLUMN);
                    changeRow = row;
                    break;
                }
            }
        }
        else  {
            changeRow = m_currentRow;
            m_tableModel.setValueAt(equation, changeRow, EQUATION_COLUMN);
        }

        // setEquationIsDirty(false) comes after setText(""), because clearing the text fires
        // document events that would set the flag again.
        m_currentMember = null;
        m_undoEquation = "";
        m_lblCurrentMember.setText(LABEL_SELECTED_MEMBER);
        m_txtEquation.setText("");
        setModelIsDirty(true);
        setEquationIsDirty(false);
        enableUI();
        highlightEquationRow(changeRow);
    }

    /**
     * Rows at or past the row count are ignored, so 0 on an empty table does nothing; otherwise
     * anchor, lead and selection all move to the row and focus goes to the table.
     */
    public void highlightEquationRow(int row) {
        ListSelectionModel model = m_table.getSelectionModel();
        if (row >= m_tableModel.getRowCount())
            return;
        model.setAnchorSelectionIndex(row);
        model.setLeadSelectionIndex(row);
        model.setSelectionInterval(row,row);
        m_table.requestFocusInWindow();
    }

    /**
     * Works only while a member is open. Plain items insert their expression at the caret,
     * replacing any selected text; items with an expression editor open a modal dialog and insert
     * what it returns.
     */
    private void addFunctionToEquation(FunctionMenuItem item) {
        String expression = null;
        Object parent = null;
        if(m_currentMember != null) {
            if (!item.hasEquationEditor()) {
                m_txtEquation.replaceSelection(item.getExpression());
                m_txtEquation.requestFocus();
                return;
            }
            List list = m_genPanel.getReferencedDimensions();

            // Functions with an expression editor need at least one referenced dimension chosen on
            // the general tab, otherwise a message is shown and nothing is inserted.
            if(list.size() == 0) {
                MiscUtils.showMessage(ResourceUtils.getString("CALCMODEL_PLUGIN_MODEL_EDITOR_DIALOG.REFERENCE_DIM_REQUIRED_MSG"),
                        ResourceUtils.getString("CALCMODEL_PLUGIN_MODEL_EDITOR_DIALOG.INSERT_FUNCTION_TITLE"),
                                m_parent);
                return;
            }
            try {
                String name = item.getName();
                ExpressionEditorDialog dialog;
                if (isCreate)
                    dialog = new ExpressionEditorDialog((JDialog) m_parent,
                            m_connection, m_dimension, list,  item.getGroup(), name);
                else
                    dialog = new ExpressionEditorDialog((Frame) m_parent,
                            m_connection, m_dimension, list,  item.getGroup(), name);
                //add function editor to dialog
                dialog.setModal(true);
                dialog.setMinimumSize(new Dimension(500,200));
                dialog.setSize(500,200);
                dialog.setLocationRelativeTo(m_parent);
                dialog.setVisible(true);
                // Read after the modal dialog closes; a null result inserts nothing.
                expression = dialog.getExpression();
                dialog.dispose();
            }
            catch (Exception e) {
                MiscUtils.showError(e);
            }
            if(expression != null)
                m_txtEquation.replaceSelection(expression);
            m_txtEquation.requestFocus();
        }
    }


    /**
     * While a member is open, inserts a reference to the clicked member at the caret, for example
     * MEASURE[X='TOTAL'] for member TOTAL, where X is what getObjectID returns for the dimension
     * name.
     */
    private void addMemberToEquation(int row) {
        String equation;
        int cntRow = 0;
        boolean isFilter;

        if (m_currentMember != null) {
            String member = m_tableModel.getMemberAt(row);
            equation = "MEASURE[" +
                oracleReservedWords.getObjectID(m_dimension.getName()) + "='" + member + "']";
            //insert equation at caret
            m_txtEquation.replaceSelection(equation);
            m_txtEquation.requestFocus();

            // The selection then goes back to the open member's row, found as in
            // editMemberComplete, so the clicked row does not stay highlighted as if it were the
            // one being edited.
            int cnt = m_table.getRowCount();
            isFilter = (m_txtFilter.getText().trim().length() > 0);
            if ( isFilter) {
                //Find the row of the member being edited.
                for (int ii = 0; ii < cnt; ii++) {
                    String tmp = m_tableModel.getValueAt(ii, MEMBER_COLUMN).toString();
                    if (m_currentMember.equalsIgnoreCase(tmp)) {
                        cntRow = ii;
                        break;
                    }
                }
            }
            else
                cntRow = m_currentRow;
            highlightEquationRow(cntRow );
        }
    }

    /**
     * Used by actions that do not save on their own, so a dirty model also gets a save prompt.
     */
    private boolean proceedWithModelAction() {
        return proceedWithModelAction(false);
    }

    /**
     * Asks first about a dirty equation (validate, discard or cancel) and then, unless called from
     * saveModel, about a dirty model (save, discard or cancel); returns false when the user
     * cancels or a validation or save fails.
     */
    private boolean proceedWithModelAction(boolean calledFromSave) {
        boolean continueOpr = true;
        if (equationIsDirty) {
            // Closing the prompt without a choice matches no case, so continueOpr stays true.
            switch (JOptionPane.showConfirmDialog(m_parent, ResourceUtils.getString(
                    "CALCMODEL_PLUGIN_MODEL_EDITOR_DIALOG.VALIDATION_MSG"),
                    ResourceUtils.getString("CALCMODEL_PLUGIN_MODEL_EDITOR_DIALOG.VALIDATION_TITLE"),
                    JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE)) {
                    case JOptionPane.YES_OPTION:
                        continueOpr = validateEquation();
                        break;
                    case JOptionPane.NO_OPTION:
                        // No drops the flag only; the typed text stays in the text area and the
                        // member stays open.
                        setEquationIsDirty(false);
                        break;
                    case JOptionPane.CANCEL_OPTION:
                        continueOpr = false;
                        break;
                }
        }
        // Skipped when called from saveModel, which saves right after.
        if (modelIsDirty && continueOpr && !calledFromSave) {
            switch (JOptionPane.showConfirmDialog(m_parent, ResourceUtils.getString(
                    "CALCMODEL_PLUGIN_MODEL_EDITOR_DIALOG.SAVE_MSG"),
                    ResourceUtils.getString("OBJECT_SECURITY.DIALOG.SAVE_CHANGES.TITLE"),
                    JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE)) {
                    case JOptionPane.YES_OPTION:
                        try {
                            m_dimModel.saveModel(m_currentModel);
                            String msg = m_dimModel.getSaveErrors();
                            // The save result is reported as text. Any value other than "No
                            // errors." (compared case-insensitively) counts as a failure, leaves
                            // the model dirty and stops the action, so the model is not lost.
                            if (!msg.equalsIgnoreCase("No errors."))  {
                                JOptionPane.showMessageDialog(m_parent, msg,
                                    ResourceUtils.getString("CALCMODEL_PLUGIN_MODEL_EDITOR_DIALOG.SAVE_ERROR_TITLE"),
                                    JOptionPane.ERROR_MESSAGE);
                                continueOpr = false;
                                break;
                            }
                            setModelIsDirty(false);
                        }
                        catch (Throwable e) {
                            MiscUtils.showError(e);
                            continueOpr = false;
                        }
                        break;
                    case JOptionPane.NO_OPTION:
                        // No clears the flag without saving anything.
                        setModelIsDirty(false);
                        break;
                    case JOptionPane.CANCEL_OPTION:
                        continueOpr = false;
                        break;
                }
        }
        return continueOpr;
    }


    /**
     * Key listeners run before Swing key bindings, and consuming the event stops the binding:
     * Enter inserts no newline and instead validates through doClick, the same path as the button,
     * while Up and Down leave the text and move focus to the table.
     */
    private void processEquationKeys(KeyEvent e) {
        switch (e.getKeyCode()) {
            case KeyEvent.VK_ENTER :
                e.consume();
                m_btnValidate.doClick();
                break;
            case KeyEvent.VK_UP :
            case KeyEvent.VK_DOWN :
                e.consume();
                m_table.requestFocusInWindow();
                break;
        }
    }


    /**
     * Consuming Enter stops JTable's default move to the next row, so the selected row is the one
     * acted on: it is opened when no member is open, otherwise a reference to it is inserted.
     */
    private void processEquationTableKeys(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_ENTER) {
            e.consume();
            int row = m_table.getSelectedRow();

             if (m_currentMember == null)
                 editMember(row);
             else
                 addMemberToEquation(row);
        }
    }

    /**
     * Only the equation text and the table register this listener, so events are dispatched by
     * source.
     */
    public void keyPressed(KeyEvent e) {
        if (e.getSource() == m_txtEquation)
            processEquationKeys(e);
        else if (e.getSource() == m_table)
            processEquationTableKeys(e);
    }
    public void keyTyped(KeyEvent e) {

    }
    public void keyReleased(KeyEvent e) {
    }

    /**
     * Drops the working table through the dimension model and then empties the table model; the
     * CLOSE action calls it once the prompts allow.
     */
    public void cleanup() {
        //Drop the working table
        m_dimModel.dropTable();
        m_tableModel.clear();
    }


        /**
         * All three document callbacks set the equation dirty, so any insertion, removal or
         * attribute change counts; the document test keeps other documents from doing so.
         */
        public void insertUpdate(DocumentEvent e) {
            if (e.getDocument() == m_txtEquation.getDocument())
                setEquationIsDirty(true);
        }
        public void removeUpdate(DocumentEvent e) {
            if (e.getDocument() == m_txtEquation.getDocument())
                setEquationIsDirty(true);
        }
        public void changedUpdate(DocumentEvent e){
            if (e.getDocument() == m_txtEquation.getDocument())
                setEquationIsDirty(true);
        }
}
