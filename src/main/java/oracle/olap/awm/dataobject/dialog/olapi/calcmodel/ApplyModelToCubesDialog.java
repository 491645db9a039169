/*
 * Shows the cubes of an AW that could receive a dimension calculation model as a list of
 * checkboxes. Each checkbox is backed by a CubeModelState, and the caller reads these objects
 * through getCubes after the dialog is hidden. getCloseAction then reports which button closed it.
 * initDialog stores the inputs and decides whether the model is the dimension's default before
 * renderDialog runs, because both the cube states and the enabling of the checkboxes depend on
 * that flag. Each cube's state string, derived from its consistent solve commands, controls the
 * asterisk in its label, its initial check mark and whether the warning text is shown.
 */
package oracle.olap.awm.dataobject.dialog.olapi.calcmodel;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.BevelBorder;

import oracle.olap.app.ui.CheckBoxList;
import oracle.olap.awm.ui.MultiLineTextArea;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;
import oracle.olapi.metadata.deployment.AW;
import oracle.olapi.metadata.mdm.MdmCube;
import oracle.olapi.metadata.mdm.MdmDimension;
import oracle.olapi.metadata.mdm.MdmDimensionCalculationModel;
import oracle.olapi.metadata.mdm.MdmPrimaryDimension;
import oracle.olapi.syntax.AggregationCommand;
import oracle.olapi.syntax.ConsistentSolveCommand;
import oracle.olapi.syntax.ModelCommand;

public class ApplyModelToCubesDialog extends JDialog implements ActionListener, ItemListener
{
    AW m_aw;
    MdmDimensionCalculationModel m_model;
    MdmDimension m_dimension;
    /**
     * True only when the model equals the dimension's default calculation model; in that case the
     * checkboxes are disabled and cubes with no model start checked.
     */
    private boolean isDefaultModel = false;
    /**
     * The constructor replaces this list; a candidate cube must contain every dimension in it.
     */
    List<MdmPrimaryDimension> m_referenceDims = new ArrayList<MdmPrimaryDimension>();

    JButton btnOK;
    JButton btnCancel;
    MultiLineTextArea txtDesc;
    MultiLineTextArea txtWarning;
    /**
     * Filled by getPotentialTargetCubes; the same CubeModelState objects are attached to the
     * checkboxes, so ticking a box updates what getCubes returns.
     */
    List<CubeModelState> m_cubes = new ArrayList<CubeModelState>();

    public static final String DIALOG_CANCEL = "Cancel";
    public static final String DIALOG_OK = "OK";
    /**
     * Stays Cancel unless a button changes it, so closing the window in any other way reads as a
     * cancel.
     */
    String m_closeAction = DIALOG_CANCEL;

    private static final String DESCRIPTION = ResourceUtils
            .getString("CALCMODEL_PLUGIN_APPLY_TO_CUBES_DIALOG.DESCRIPTION");
    private static final String WARNING = ResourceUtils
            .getString("CALCMODEL_PLUGIN_APPLY_TO_CUBES_DIALOG.WARNING_MSG");

    public ApplyModelToCubesDialog(Frame parent, AW aw, MdmPrimaryDimension dimension,
            MdmDimensionCalculationModel model, List<MdmPrimaryDimension> referenceDims)
    {
        super(parent);
        initDialog(aw, dimension, model, referenceDims);

    }

    public ApplyModelToCubesDialog(JDialog parent, AW aw, MdmPrimaryDimension dimension,
            MdmDimensionCalculationModel model, List<MdmPrimaryDimension> referenceDims)
    {
        super(parent);
        initDialog(aw, dimension, model, referenceDims);
    }

    private void initDialog(AW aw, MdmPrimaryDimension dimension, MdmDimensionCalculationModel model,
            List<MdmPrimaryDimension> referenceDims)
    {
        this.m_aw = aw;
        this.m_model = model;
        this.m_dimension = dimension;
        this.m_referenceDims = referenceDims;
        // A null dimension, or one without a default model, leaves isDefaultModel false.
        if (dimension != null && dimension.getDefaultCalcModel() != null)
        {
            this.isDefaultModel = dimension.getDefaultCalcModel().equals(model);
        }

        // Must come after the fields are set, because building the cube list reads m_aw, m_model,
        // m_dimension and isDefaultModel.
        renderDialog();
    }

    private boolean showWarning()
    {
        boolean show = false;
        for (CubeModelState cube : m_cubes)
        {
            // This string must match exactly the one getPotentialTargetCubes assigns to cubes
            // holding another model of the same dimension.
            if (cube.getState().equalsIgnoreCase("Different model in this cube"))
            {
                show = true;
                break;
            }
        }
        return show;
    }

    protected void processComponentEvent(ComponentEvent ce)
    {
        super.processComponentEvent(ce);

        if (ce.getID() != ComponentEvent.COMPONENT_RESIZED)
            return;

        // Clamps a resize to the minimum size, e.g. a 400x300 minimum with the window dragged to
        // 350x320 gives setSize(400, 320); nothing happens when both sides are already large
        // enough.
        int currentWidth = getWidth();
        int currentHeight = getHeight();

        Dimension minimumSize = getMinimumSize();
        int adjustedWidth = Math.max(minimumSize.width, currentWidth);
        int adjustedHeight = Math.max(minimumSize.height, currentHeight);

        if ((currentWidth != adjustedWidth) || (currentHeight != adjustedHeight))
            setSize(adjustedWidth, adjustedHeight);
    }

    private void renderDialog()
    {

        // define dialog and main panel
        JPanel p = new JPanel(new GridBagLayout());
        this.setContentPane(p);
        this.setTitle(ResourceUtils.getString("CALCMODEL_PLUGIN_APPLY_TO_CUBES_DIALOG.TITLE"));

        Font tino = (new JLabel()).getFont();

        txtDesc = new MultiLineTextArea(DESCRIPTION);
        txtDesc.setWrapStyleWord(true);
        txtDesc.setLineWrap(true);
        txtDesc.setFont(tino);
        txtDesc.setFocusable(false);
        txtDesc.setEditable(false);
        txtDesc.setBackground(p.getBackground());
        // The cube list is built before the warning area, so m_cubes is already filled when
        // showWarning reads it.
        CheckBoxList cubesPanel = getCubesPanel();
        cubesPanel.setFocusable(true);

        txtWarning = new MultiLineTextArea(WARNING);
        txtWarning.setWrapStyleWord(true);
        txtWarning.setLineWrap(true);
        txtWarning.setFont(tino);
        txtWarning.setFocusable(false);
        txtWarning.setEditable(false);
        txtWarning.setBackground(p.getBackground());
        // The warning appears only if at least one listed cube already holds a different model.
        txtWarning.setVisible(showWarning());

        btnOK = MiscUtils.NewJButton("OK.BUTTON");
        btnOK.setActionCommand("OK");
        btnOK.addActionListener(this);

        btnCancel = MiscUtils.NewJButton("CANCEL.BUTTON");
        btnCancel.setActionCommand("Cancel");
        btnCancel.addActionListener(this);

        ////////////////////////////// button panel //////////////////////////

        JPanel pnlButtons = getButtonPanel();

        ////////////////////////////// GBC 4 Main Panel //////////////////////

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.weightx = 1;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.insets = new Insets(10, 4, 4, 4);

        p.add(txtDesc, gbc);
        gbc.gridy++;
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.BOTH;

        p.add(cubesPanel, gbc);

        gbc.gridy++;
        gbc.weightx = 1;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;

        p.add(txtWarning, gbc);
        gbc.gridy++;
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.NONE;
        p.add(pnlButtons, gbc);

        gbc.gridy++;
        gbc.weighty = 0;
        gbc.weightx = 0;
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.SOUTHEAST;
        // Adding the same panel again moves it, because a Swing container removes a component from
        // its current position first; the buttons end up in the fifth row, anchored south-east.
        p.add(pnlButtons, gbc);

    }

    CheckBoxList getCubesPanel()
    {
        String cubeName, state;

        // getPotentialTargetCubes appends to m_cubes and returns that same list.
        m_cubes = getPotentialTargetCubes();

        CheckBoxList cubesList = new CheckBoxList();
        cubesList.setBorder(new BevelBorder(BevelBorder.LOWERED));
        DefaultComboBoxModel model = new DefaultComboBoxModel();

        for (CubeModelState cube : m_cubes)
        {
            cubeName = cube.getCubeName();
            state = cube.getState();
            if (state.equalsIgnoreCase("Different model in this cube"))
                cubeName += "*";

            CubeCheckBox ccb = new CubeCheckBox();
            ccb.setText(cubeName);
            ccb.setCubeModelState(cube);
            ccb.setSelected(cube.isSelected());

            if (isDefaultModel)
            {
                // For the default model the check marks are fixed and can only be viewed.
                ccb.setEnabled(false);
            }
            // The listener is attached after setSelected, so setting the initial state does not
            // fire itemStateChanged.
            ccb.addItemListener(this);
            model.addElement(ccb);
        }
        cubesList.setModel(model);

        return cubesList;

    }

    private List getPotentialTargetCubes()
    {
        for (MdmCube cube : (List<MdmCube>) (List) m_aw.getCubes())
        {
            boolean hasModelAlready = false;
            boolean hasConsistentModelAlready = false;

            // the cube might not have an AW organization yet, usually when the AW is new.

            cube.findOrCreateAWCubeOrganization(m_aw);

            boolean isCompatible = true;
            // Every reference dimension must be among the cube's dimensions; an empty list accepts
            // any cube.
            for (MdmPrimaryDimension dim : m_referenceDims)
            {
                if (!cube.getDimensions().contains(dim))
                {
                    isCompatible = false;
                }
            }

            // The cube must also be dimensioned by the model's own dimension.
            if (isCompatible && cube.getDimensions().contains(m_dimension))
            {
                CubeModelState cubeModels = new CubeModelState(cube);
                ConsistentSolveCommand[] consistentCommand = cube.getConsistentSolveSpecification()
                        .getCommands();
                boolean hasAggCommand = false;

                // Commands are read in order, so hasAggCommand only reflects aggregations seen
                // before the current model command, e.g. [Model(m), Agg] stops at the model, while
                // [Agg, Model(m)] marks the cube "Model in this cube".
                for (ConsistentSolveCommand cmd : consistentCommand)
                {
                    if (cmd instanceof AggregationCommand)
                    {
                        hasAggCommand = true;
                    }
                    if (cmd instanceof ModelCommand)
                    {
                        MdmDimensionCalculationModel modelInCube = ((ModelCommand) cmd).getModel();
                        MdmPrimaryDimension mdmDim = modelInCube.getMdmDimension();

                        // A matching model found before any aggregation marks the cube as already
                        // consistent; it then gets no entry at all, because the final add below is
                        // skipped.
                        if (modelInCube.equals(m_model) && !hasAggCommand)
                        {
                            hasConsistentModelAlready = true;
                            break;
                        }

                        if (modelInCube.equals(m_model) && hasAggCommand)
                        {
                            // status is 1: this model has been applied before.
                            cubeModels.setOriginalModel(modelInCube);
                            cubeModels.setState("Model in this cube");
                            cubeModels.setSelected(true);
                            m_cubes.add(cubeModels);
                            hasModelAlready = true;
                        }
                        else if (!modelInCube.equals(m_model)
                                && mdmDim.equals(m_model.getMdmDimension()) && hasAggCommand)
                        {
                            // status is 2: another model of the same dimension has been applied before.
                            cubeModels.setOriginalModel(modelInCube);
                            cubeModels.setState("Different model in this cube");
                            cubeModels.setSelected(false);
                            m_cubes.add(cubeModels);
                            hasModelAlready = true;

                        }
                    }

                }
                // Reached when no model command after an aggregation matched this model or this
                // dimension.
                if (!hasModelAlready && !hasConsistentModelAlready)

                {
                    // the cube has no model applied for this dimension yet.

                    if (isDefaultModel)
                    {
                        // if this is default model, show checked in it
                        cubeModels.setState("Model in this cube");
                        cubeModels.setSelected(true);

                    }
                    else
                    {
                        // A non-default model starts unchecked on cubes that have no model yet.
                        cubeModels.setState("No models in this cube");
                        cubeModels.setSelected(false); // status is 0: no models.
                    }

                    m_cubes.add(cubeModels);
                }

            }

        }

        // This is the same list object held in m_cubes.
        return m_cubes;
    }

    public List<CubeModelState> getCubes()
    {
        return m_cubes;
    }

    private JPanel getButtonPanel()
    {
        JPanel pnlButtons = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.insets = new Insets(2, 2, 2, 0);
        gbc.weighty = 0;
        gbc.anchor = GridBagConstraints.NORTHWEST;

        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.fill = GridBagConstraints.NONE;
        pnlButtons.add(btnOK, gbc);
        gbc.gridx = 1;
        pnlButtons.add(btnCancel, gbc);
        return pnlButtons;
    }

    public String getCloseAction()
    {
        // Returns DIALOG_OK or DIALOG_CANCEL, because the button action commands use the same
        // strings.
        return m_closeAction;
    }

    public void actionPerformed(ActionEvent e)
    {
        m_closeAction = e.getActionCommand();
        // The dialog is only hidden, not disposed, so its close action and cube states can still
        // be read afterwards.
        setVisible(false);
    }

    public void itemStateChanged(ItemEvent e)
    {
        CubeCheckBox changedItem = (CubeCheckBox) e.getSource();
        CubeModelState cubeItem = changedItem.getCubeModelState();
        boolean value = e.getStateChange() == ItemEvent.SELECTED;
        if (!isDefaultModel)
        {
            // Writes the new check state straight into the shared CubeModelState.
            cubeItem.setSelected(value);
        }
        else
        {
            MiscUtils.showMessage(ResourceUtils
                    .getString("CALCMODEL_PLUGIN_APPLY_TO_CUBES_DIALOG.WARNING_MSG2"),
                    ResourceUtils.getString("CALCMODEL_PLUGIN_APPLY_TO_CUBES_DIALOG.TITLE"));
            // The listener is removed while the old state is restored, so setSelected(!value) does
            // not re-enter this method and show the message a second time.
            changedItem.removeItemListener(this);
            changedItem.setSelected(!value);
            changedItem.addItemListener(this);
        }
    }

    private class CubeCheckBox extends JCheckBox
    {
        /**
         * Links the checkbox to its cube entry, so itemStateChanged can find which CubeModelState
         * to update.
         */
        CubeModelState m_cubeModelState;

        public CubeCheckBox()
        {
            super();
        }

        public void setCubeModelState(CubeModelState cubeModelState)
        {
            m_cubeModelState = cubeModelState;
        }

        public CubeModelState getCubeModelState()
        {
            return m_cubeModelState;
        }
    }

}
