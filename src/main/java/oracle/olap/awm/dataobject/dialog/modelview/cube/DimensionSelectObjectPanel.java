/*
 * Lets the user choose a cube's dimensions through a shuttle and set the cube's auto-solve flag.
 * The shuttle moves dimensions between an "available" list, built from the workspace model's
 * dimensions, and a "selected" list, built from the cube's pre-summarization objects. The
 * constructor builds every widget and list model, so initialiseFieldsFast can fill the lists
 * later. initialiseFieldsFast fills the selected list before the available list, because the
 * available list leaves out any name already selected. populateDataObject writes the checkbox back
 * to the cube model object and to the viewer.
 */
package oracle.olap.awm.dataobject.dialog.modelview.cube;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;

import oracle.AWXML.AW;
import oracle.AWXML.Dimension;
import oracle.bali.ewt.border.TitledPane;
import oracle.bali.ewt.model.ArrayTwoDModel;
import oracle.bali.ewt.scrolling.EWTScrollPane;
import oracle.bali.ewt.shuttle.ListPicker;
import oracle.bali.ewt.shuttle.Shuttle;
import oracle.bali.ewt.shuttle.ShuttleEvent;
import oracle.bali.ewt.shuttle.ShuttleListener;
import oracle.bali.ewt.table.SpreadTable;
import oracle.bali.share.nls.StringUtils;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.dialog.ValidationError;
import oracle.olap.awm.dataobject.dialog.modelview.modeler.GeneralPanel;
import oracle.olap.awm.dataobject.dialog.modelview.modeler.MetadataGridPicker;
import oracle.olap.awm.dataobject.modeler.CubeDO;
import oracle.olap.awm.dataobject.modeler.DimensionDO;
import oracle.olap.awm.dataobject.modeler.DimensionPreSummarizationDO;
import oracle.olap.awm.ui.MultiLineTextArea;
import oracle.olap.awm.ui.Wrapper;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.ResourceUtils;

/**
 * The class DimensionSelectObjectPanel provide a UI component to Select object in relationship with a
 * selected dialog in general.
 *
 */
public class DimensionSelectObjectPanel extends GeneralPanel
{
    /**
     * The same viewer passed to the superclass, kept with its cube-specific type.
     */
    CubePropertyViewer m_propertyViewer;
    private static final String ICON_FILENAME = "dimensionLarge.gif";

    //
    // Constructor(s)
    //

    public DimensionSelectObjectPanel(CubePropertyViewer propertyViewer)
    {
        super(propertyViewer);
        m_propertyViewer = propertyViewer;
        // Creates the list models, shuttle and checkbox; initialiseFieldsFast and the fill methods
        // use them, so they must exist before either runs.
        jbInitAdd();
    }

    //
    // implementation of abstract class
    //

    /**
     * Initialize all the data in the UI mostly taken from the model (could do it from the model directly)
     */
    public void initialiseFieldsFast(DataObject dataObject)
    {
        super.initialiseFieldsFast(dataObject);
        CubeDO cubeDO = (CubeDO)dataObject;

        // The model workspace supplies the candidate dimensions for the available list.
        AW modelAW = cubeDO.getWorkspaceDO().getModelAW();

        // Empties the available list so that repeated initialisation does not add duplicates;
        // fillTableWithDimObjects empties the selected list the same way.
        m_allObjectListModel.removeAllElements();

        // Only a value equal to "YES", ignoring case, checks the box; any other value leaves it
        // cleared.
        if (cubeDO.getModelObject().getAutoSolve().equalsIgnoreCase("YES"))
        {
            m_cubeAutoSolveCheckBox.setSelected(true);
        } else
        {
            m_cubeAutoSolveCheckBox.setSelected(false);
        }
        // This must come before fillAllListModel, which reads the selected list to skip dimensions
        // already chosen.
        fillTableWithDimObjects(cubeDO);
        fillAllListModel(modelAW.getDimensions());

        // enable states
        boolean isEditable = CubeDO.isEditable();
        // A new cube is always editable, whatever CubeDO.isEditable reports; the same flag decides
        // whether the cube is deleted before it is updated.
        if (isCreate()) isEditable = true;
        cubeDO.setDeleteBeforeUpdate(isEditable);
        m_shuttle.setEnabled(isEditable);
        m_shuttle.setEnabled(isEditable);
        m_selectedObjectList.setEnabled(isEditable);
        m_allObjectList.setEnabled(isEditable);
        setFocus();
    }

    /**
     * Validate the data entered in the UI.
     */
    public ValidationError validateFields(DataObject dataObject)
    {
        return super.validateFields(dataObject);
    }

    /**
     * populate the DO using the data from the UI
     */
    public void populateDataObject(DataObject dataObject)
    {
        super.populateDataObject(dataObject);
        CubeDO cDO = (CubeDO)dataObject;
        CubePropertyViewer pv = (CubePropertyViewer)this.getViewer();

        // The viewer updates the cube's dimension list before the auto-solve setting is written.
        pv.updateCubeDODimensionList();
        if (isCreate())
        {
        }
        // The checkbox maps to the string "YES" or "NO" on the model object, and is mirrored as a
        // boolean on the viewer.
        if (m_cubeAutoSolveCheckBox.isSelected())
        {
            cDO.getModelObject().setAutoSolve("YES");
            pv.setAutoSolve(true);
        } else
        {
            cDO.getModelObject().setAutoSolve("NO");
            pv.setAutoSolve(false);
        }
    }

    /**
     * Unwraps each entry of the selected list in display order and returns the wrapped objects;
     * the result is empty when nothing is selected.
     */
    public ArrayList getDimensions()
    {
        ArrayList selectedDimensions= new ArrayList();
        Enumeration modelList = m_selectedObjectListModel.elements();
        while (modelList.hasMoreElements())
        {
            Wrapper cvWrapper = (Wrapper) modelList.nextElement();
            selectedDimensions.add(cvWrapper.getObject());
        }
        return selectedDimensions;
    }

    /**
     * Enables the fields depending on various conditions
     * can based it on isNew as well
     * on the framework side it is done automtically for read only
     */
    public void enableFields()
    {
        boolean isNew = this.isCreate();

    }

    /**
     * Register listeners with fields (text fields, combo boxes) for finer
     * grain modifications
     */
    public void registerFieldListeners()
    {
        super.registerFieldListeners();
    }


    // --- UI Stuff

    private TitledPane m_datatypeTitlePane = new TitledPane();

    private Shuttle m_shuttle;
    private JList m_selectedObjectList;
    private JList m_allObjectList;

    private ListPicker m_toListPicker;
    private ListPicker m_fromListPicker;

    private DefaultListModel m_selectedObjectListModel;
    private DefaultListModel m_allObjectListModel;


    //Scroll Panel to contain the spread table
    private EWTScrollPane m_scrollPaneTable;
    private SpreadTable m_table;
    private ArrayTwoDModel m_tableModel;
    private MetadataGridPicker m_gridPicker;

    private JLabel m_cubeAutoSolveLabel;
    private JCheckBox m_cubeAutoSolveCheckBox;

    private String m_title;



    /**
     * Wraps each workspace dimension in a new DimensionPreSummarizationDO tied to the cube's
     * workspace, with its level auto-selected. An entry whose name is already in the selected list
     * is skipped. Time dimensions are inserted at the front and all others appended. For example,
     * with PRODUCT selected, the input [PRODUCT, GEOGRAPHY, TIME] gives [TIME, GEOGRAPHY]. If
     * there are several time dimensions, each later one goes in front of the earlier ones.
     */
    private void fillAllListModel(Vector list )
    {
        CubeDO cubeDO = (CubeDO)getViewer().getDataObject();

        for (int i=0; i<list.size(); i++) {
            Dimension dimDO = (oracle.AWXML.Dimension)list.get(i);
            DimensionPreSummarizationDO dimPreSumDO = new DimensionPreSummarizationDO( dimDO );
            dimPreSumDO.setWorkspaceDO( cubeDO.getWorkspaceDO() );
            dimPreSumDO.autoSelectLevel();

            // Non-time dimensions are marked sparse; time dimensions keep whatever sparsity the
            // new object has by default.
            if (!dimPreSumDO.getModelObject().isTime())  dimPreSumDO.setSparse(true);

            Wrapper wrap = new Wrapper(dimPreSumDO, dimPreSumDO.getName());
            boolean isFound = false;
            for (int j=0; j<m_selectedObjectListModel.size(); j++)
            {
                Wrapper selectedWrap = (Wrapper) m_selectedObjectListModel.get(j);
                DimensionDO selectedDO = (DimensionDO) selectedWrap.getObject();
                // Dimensions are matched by exact, case-sensitive name, not by object identity,
                // because each pass creates new wrapper objects.
                if (selectedDO.getName().equals( dimPreSumDO.getName() ) )
                {
                    isFound = true;
                    break;
                }
            }
            if (!isFound)
            {
                //add into the list if the name is different
                if (!dimPreSumDO.getModelObject().isTime())
                {
                    m_allObjectListModel.addElement(wrap);
                    continue;
                }
                // else, Time needs to be first
                m_allObjectListModel.add(0,wrap);
            }
        }
    }


    /**
     * Rebuilds the selected list from the cube's pre-summarization objects, in iterator order,
     * labelling each wrapper with the dimension's name.
     */
    public void fillTableWithDimObjects(CubeDO cubeDO )
    {
        Logger.logDebug("DimensionSelectObjectPanel.fillTableWithDimRef", "here");
        m_selectedObjectListModel.removeAllElements();

        for (Iterator it = cubeDO.getDimensionPreSumarizationDOs().iterator(); it.hasNext(); )
        {
            DimensionDO dim = (DimensionDO) it.next();
            Wrapper wrap = new Wrapper(dim, dim.getName());
            m_selectedObjectListModel.addElement(wrap);
        }
    }


    /**
     * Have we been added... but this is true straight away.
     */

    protected boolean getUIAdded()
    {
        // Always returns true, so callers treat the UI as added as soon as the panel exists.
        return true;
    }
    /**
     * Creates the describe, name, etc panel.
     */
    protected void jbInitAdd()
    {
        m_cubeAutoSolveLabel = new JLabel(ResourceUtils.getString("MODELER.CUBE.SOLVE.LABEL"));
        m_cubeAutoSolveCheckBox = new JCheckBox(ResourceUtils.getString("MODELER.CUBE.SOLVE_CHECK_BOX.LABEL"));


        // Create the models.
        m_allObjectListModel = new DefaultListModel();
        m_allObjectList = new JList(m_allObjectListModel);
        m_selectedObjectListModel = new DefaultListModel();
        m_selectedObjectList = new JList(m_selectedObjectListModel);

        // Create the Shuttle.
        m_shuttle = new Shuttle();
        m_shuttle.setButtonsShown(15);

        // Attach the right as the toList and left as the fromlList.
        m_toListPicker = new ListPicker(m_selectedObjectList);
        // The selected list is the shuttle's "to" side and the available list is its "from" side.
        m_shuttle.setToPicker(m_toListPicker);
        m_fromListPicker = new ListPicker(m_allObjectList);
        m_shuttle.setFromPicker(m_fromListPicker);

        // Create From label.
        String tmp = ResourceUtils.getString("MODELER.CUBE.SHUTTLE.AVAILABLE.LABEL");
        // The resource text carries a mnemonic marker: it is stripped for display, and the same
        // raw string supplies the mnemonic index and key code.
        JLabel fromLabel = new JLabel(StringUtils.stripMnemonic(tmp));
        fromLabel.setDisplayedMnemonicIndex(StringUtils.getMnemonicIndex(tmp));
        fromLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(tmp));
        fromLabel.setBorder(BorderFactory.createEmptyBorder(0, 0, 5, 0));
        m_shuttle.add(fromLabel, "FromHeader");
        // Ties the label to the picker's list, so the mnemonic moves focus to that list.
        fromLabel.setLabelFor(m_fromListPicker.getList());

        // Create To label.
        tmp = ResourceUtils.getString("MODELER.CUBE.SHUTTLE.SELECTED.LABEL");
        JLabel toLabel = new JLabel(StringUtils.stripMnemonic(tmp));
        toLabel.setDisplayedMnemonicIndex(StringUtils.getMnemonicIndex(tmp));
        toLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(tmp));
        toLabel.setBorder(BorderFactory.createEmptyBorder(0, 0, 5, 0));
        m_shuttle.add(toLabel, "ToHeader");
        m_shuttle.setMinimumSize(new java.awt.Dimension(150,150));
        toLabel.setLabelFor(m_toListPicker.getList());


        // init the columns part of the model, to cattch selection
        String[] columnNames =  {"", ""};

        m_tableModel = new ArrayTwoDModel(columnNames.length, 0);

        // Every other widget goes inside spacerPanel, which spans two columns and grows in both
        // directions within this panel.
        JPanel spacerPanel = new JPanel();
        spacerPanel.setLayout(new GridBagLayout());
        c.gridx = 0;
        c.gridy = GridBagConstraints.RELATIVE;
        c.weightx = 1;
        c.weighty = 1;
        c.gridwidth = 2;
        c.fill = GridBagConstraints.BOTH;
        c.insets = this.getPanelInsets();

        add(spacerPanel,c);

        // Inside spacerPanel the checkbox takes row 0; each later widget increments gridy to go on
        // the next row.
        c.gridy = 0;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.anchor = GridBagConstraints.WEST;

        c.gridx = 0;
        c.gridwidth = 2;
        c.weightx = 1;
        c.weighty = 0;
        // The insets are cloned so that changing top and bottom does not alter the object that
        // getLabelInsets returns.
        c.insets = (Insets) this.getLabelInsets().clone();
        c.insets.top = 5;
        c.insets.bottom = 0;
        spacerPanel.add(m_cubeAutoSolveCheckBox, c);

        c.gridx = 0;
        c.gridy++;
        c.gridwidth = 2;
        c.anchor = GridBagConstraints.WEST;
        c.insets = (Insets) this.getLabelInsets().clone();
        c.insets.top = 30;
        c.insets.bottom = 0;
        JLabel shuttleLabel = new JLabel(ResourceUtils.getString("MODELER.CUBE.SHUTTLE.LABEL"));

        // The shuttle's explanatory text is shown in a multi-line text area.
        MultiLineTextArea text = new MultiLineTextArea(ResourceUtils.getString("MODELER.CUBE.SHUTTLE.LABEL"));

        spacerPanel.add(text, c);


        c.gridx = 0;
        c.gridy++;
        c.gridwidth = 2;
        c.gridheight = 1;
        c.fill = GridBagConstraints.BOTH;
        c.anchor = GridBagConstraints.NORTH;
        c.insets = this.getLabelInsets();
        c.weightx = 1.0;
        c.weighty = 1.0;
        // The shuttle is given full weight in both directions, so it takes all the space left in
        // spacerPanel.
        spacerPanel.add(m_shuttle, c);


        //
        // add fields event listener's
        //
        m_cubeAutoSolveCheckBox.addActionListener(this);

        m_shuttle.addShuttleListener(new ShuttleListener()
        {
            public void shuttleItemsMoved(ShuttleEvent e)
            {
                // Shuttle moves, removals and reorders mark the panel as changed only when it is
                // not in edit mode; in edit mode they report nothing.
                if (!isEdit())
                {
                    fieldValueChanged();
                }
            }
            public void shuttleItemsRemoved(ShuttleEvent e)
            {
                if (!isEdit())
                {
                    fieldValueChanged();
                }
            }
            public void shuttleItemsReordered(ShuttleEvent e)
            {
                if (!isEdit())
                {
                    fieldValueChanged();
                }
            }
        });

    }


    /**
     * Returns the live model behind the selected list, so changes made through it appear in the
     * shuttle.
     */
    public DefaultListModel getSelectedListModel() {
        return m_selectedObjectListModel;
    }

} // end of panel
