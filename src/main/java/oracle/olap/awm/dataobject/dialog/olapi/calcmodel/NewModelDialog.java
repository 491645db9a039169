/*
 * A Swing dialog that lets the user define a new calculation model on one primary dimension. The
 * constructor hands the connection, provider, workspace and dimension name to a ModelEditor and
 * embeds the panel that editor supplies, so the dialog itself adds only the Help, Create and
 * Cancel buttons. When a button fires, actionPerformed either cleans up and hides the dialog, or
 * asks the editor to create the model and, on success, records the upper-cased name and hides it.
 * A caller that shows the dialog modally reads getModelName afterwards, where null means nothing
 * was created. The dialog also keeps its own name checks and save path in createModel, and holds
 * its size at or above a minimum.
 */
package oracle.olap.awm.dataobject.dialog.olapi.calcmodel;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.sql.Connection;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import oracle.bali.ewt.button.DialogButtonBar;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;
import oracle.olapi.metadata.deployment.AW;
import oracle.olapi.metadata.mdm.MdmDimensionCalculationModel;
import oracle.olapi.metadata.mdm.MdmMetadataProvider;
import oracle.olapi.metadata.mdm.MdmPrimaryDimension;

public class NewModelDialog
extends JDialog
implements ActionListener
{
    private JButton btnOK       = oracle.olap.awm.util.MiscUtils.NewJButton ("PROPERTY_VIEWER.CREATE_DIALOG.LABEL.CREATE_BUTTON");
    private JButton btnCancel   = oracle.olap.awm.util.MiscUtils.NewJButton ("CANCEL.BUTTON");
    private JButton helpButton  = oracle.olap.awm.util.MiscUtils.NewJButton ("APP.MENU.HELP.NAME");

    /**
     * Stays null on cancel or failed creation and is set only after the editor reports success, so
     * a non-null value is the caller's sign that a model exists.
     */
    private String m_modelName = null;

    private MdmPrimaryDimension m_dimension;
    private MdmPrimaryDimension m_referencedDimension;
    /**
     * Model names are upper-cased before this check, so "sales_2" passes as "SALES_2", but a
     * space, hyphen or any other punctuation makes the name invalid.
     */
    private static final String VALID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789_";

    public static final String NONE = ResourceUtils.getString("DATATYPE.NONE");
    /**
     * Every workspace dimension except the one being modelled, because the constructor removes
     * that dimension after reading the list.
     */
    private List<MdmPrimaryDimension> m_dimensions;

    private MdmMetadataProvider m_metadataProvider;
    private AW m_aw;
    private Connection m_connection;

    private JPanel      m_modelPanel;
    private ModelEditor m_modelEditor;

    public NewModelDialog(Frame frame,
                          Connection conn,
                          MdmMetadataProvider provider,
                          AW aw,
                          MdmPrimaryDimension dimension)
    {
        super(frame);
        m_metadataProvider = provider;
        m_dimension        = dimension;
        m_dimensions = aw.getDimensions();
        m_aw               = aw;
        m_connection       = conn;
        m_dimensions.remove(dimension);
        // The editor gets only the dimension's name; the dimension object itself stays in
        // m_dimension for createModel.
        m_modelEditor = new ModelEditor(this,
                                        conn,
                                        provider,
                                        aw,
                                        dimension.getName());
        m_modelPanel = m_modelEditor.getModelPanel();

        renderDialog();
    }

    public String getModelName()
    {
        return m_modelName;
    }


    public MdmPrimaryDimension getReferencedDimension()
    {
        return m_referencedDimension;
    }

    /**
     * Validates and saves a model directly, returning false after showing a message on any
     * rejection or failure. The checks run in a fixed order: duplicate name, then length, then
     * characters. For example, "my model" becomes "MY MODEL", passes the first two checks and
     * fails on the space.
     */
    private boolean createModel(String modelName)
    {
        boolean retVal;

        String originalName = modelName;
        modelName = modelName.toUpperCase();
        boolean alreadyExists = false;

        // The match ignores case against every existing model on the dimension, so "Profit" is
        // refused when "PROFIT" exists.
        for (MdmDimensionCalculationModel existingModel : (List<MdmDimensionCalculationModel>) (List) m_dimension.getModels())
        {
            if (existingModel.getName().equalsIgnoreCase(modelName))
            {
                alreadyExists = true;
                break;
            }
        }

        if (alreadyExists)
        {
            // The message shows the name as the user typed it, not the upper-cased form.
            JOptionPane.showMessageDialog
            (
                this,
                ResourceUtils.getString("CALCMODEL_PLUGIN_NEW_MODEL_DIALOG.EXISTS_ERROR_MSG", originalName),
                ResourceUtils.getString("CALCMODEL_PLUGIN_NEW_MODEL_DIALOG.ERROR_TITLE"),
                JOptionPane.ERROR_MESSAGE
            );

            retVal = false;
        }
        else
        {
            // The length is counted after upper-casing, so 30 characters pass and 31 fail.
            if (modelName.length() > 30)
            {
                JOptionPane.showMessageDialog
                (
                    this,
                    ResourceUtils.getString("CALCMODEL_PLUGIN_NEW_MODEL_DIALOG.TOOLONG_ERROR_MSG"),
                    ResourceUtils.getString("CALCMODEL_PLUGIN_NEW_MODEL_DIALOG.ERROR_TITLE"),
                    JOptionPane.ERROR_MESSAGE
                );
                return false;
            }

            for (int i=0; i<modelName.length(); i++)
            {
                // Each character is looked up as a one-character string in VALID_CHARS, and the
                // first one not found ends the method.
                if (VALID_CHARS.indexOf(modelName.substring(i,i+1)) == -1)
                {
                    JOptionPane.showMessageDialog
                    (
                        this,
                        ResourceUtils.getString("CALCMODEL_PLUGIN_NEW_MODEL_DIALOG.INVALIDCHARS_ERROR_MSG"),
                        ResourceUtils.getString("CALCMODEL_PLUGIN_NEW_MODEL_DIALOG.ERROR_TITLE"),
                        JOptionPane.ERROR_MESSAGE
                    );
                    return false;
                }
            }

            MdmDimensionCalculationModel model = null;

            try
            {
                // Any exception or error from here on, while creating the model, adding a
                // dimension or saving, is shown to the user and turns into a false result.
                model = m_dimension.findOrCreateDimCalcModel(modelName);

                // A referenced dimension is added as an explicit dimension only when one has been
                // set; otherwise the model is saved with none added here.
                if (m_referencedDimension != null)
                {
                    model.addExplicitDimension(m_referencedDimension);
                }

                DimensionModel session = new DimensionModel(m_connection, m_metadataProvider, m_aw, m_dimension, model);
                session.saveModel(model);
            }
            catch(Exception e)
            {
                MiscUtils.showError(ResourceUtils.getString("CALCMODEL_PLUGIN_NEW_MODEL_DIALOG.CREATE_ERROR_MSG"), e);
                return false;
            }
            catch(Throwable t)
            {
                MiscUtils.showError(ResourceUtils.getString("CALCMODEL_PLUGIN_NEW_MODEL_DIALOG.CREATE_ERROR_MSG"), t);
                return false;
            }
            retVal = true;
        }
        return retVal;
    }

    /**
     * Of all component events, only a resize is acted on: a size below the minimum is pushed back
     * up to it.
     */
    protected void processComponentEvent(ComponentEvent e)
    {
        super.processComponentEvent(e);
        switch (e.getID())
        {
            case ComponentEvent.COMPONENT_HIDDEN:
                break;
            case ComponentEvent.COMPONENT_MOVED:
                break;
            case ComponentEvent.COMPONENT_RESIZED:
                // there is no panel to reshape, so we simply need to
                // ensure that the size is OK

                // get current size
                int oldWidth = this.getWidth();
                int newWidth = oldWidth;

                int oldHeight = this.getHeight();
                int newHeight = oldHeight;

                // enforce the minimum size
                Dimension minimumSize = this.getMinimumSize();
                newWidth = Math.max( minimumSize.width,  oldWidth);
                newHeight = Math.max( minimumSize.height, oldHeight);

                // For example, a drag to 350 by 320 against the 400 by 300 minimum becomes 400 by
                // 320, and setSize runs only when a side actually changed.
                if ((oldWidth!=newWidth)||(oldHeight!=newHeight))
                {
                    this.setSize(newWidth, newHeight);
                }
                break;
             case ComponentEvent.COMPONENT_SHOWN:
                 break;
        }
    }


    /**
     * Lays out the dialog as a grid with the model panel above the button bar. The panel takes all
     * spare space, and the bar keeps its natural height at the bottom.
     */
    private void renderDialog()
    {
        JPanel pnl = new JPanel(new GridBagLayout());
        DialogButtonBar dlgButtonBar = new DialogButtonBar();

        this.add(pnl);
        this.setTitle(ResourceUtils.getString("CALCMODEL_PLUGIN_NEW_MODEL_DIALOG.TITLE"));

        btnOK.setActionCommand("OK");
        btnOK.addActionListener(this);
        btnOK.setEnabled(true);

        btnCancel.setActionCommand("CANCEL");
        btnCancel.addActionListener(this);


        // Pressing Enter fires the Create button, which routes through actionPerformed with the
        // "OK" command like a click.
        this.getRootPane().setDefaultButton(btnOK);

        // The initial 800 by 600 size respects the 400 by 300 floor that processComponentEvent
        // enforces on later resizes.
        this.setMinimumSize(new Dimension(400, 300));
        this.setSize(new Dimension(800, 600));

        GridBagConstraints gbc = new GridBagConstraints();

        gbc.insets = new Insets(0,0,0,0);
        gbc.anchor = GridBagConstraints.CENTER;
        gbc.gridx = 0;
        gbc.gridy = GridBagConstraints.RELATIVE;
        // Full weight in both directions with fill BOTH lets the editor panel absorb every resize.
        gbc.weighty = 1.0d;
        gbc.weightx  = 1.0d;
        gbc.gridwidth = 1;
        gbc.gridheight = 10;
        gbc.fill = GridBagConstraints.BOTH;

        pnl.add(m_modelPanel, gbc);

        gbc.gridx = 0;
        gbc.gridwidth = 1;
        gbc.gridheight = 1;
        // Zero vertical weight keeps the button bar at its preferred height, so only the editor
        // panel grows or shrinks.
        gbc.weighty = 0.0d;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.anchor = GridBagConstraints.SOUTH;
        gbc.insets = new Insets(5,15,10,15);
        pnl.add(dlgButtonBar, gbc);

        dlgButtonBar.add(helpButton, DialogButtonBar.CONSTRAINT_HELP);
        dlgButtonBar.add(btnOK,      DialogButtonBar.CONSTRAINT_APPLY);
        dlgButtonBar.add(btnCancel,  DialogButtonBar.CONSTRAINT_CANCEL);
    }


    /**
     * Builds a panel holding the Create and Cancel buttons side by side in one row, anchored to
     * the top left.
     */
    private JPanel getButtonPanel()
    {
        JPanel pnlButtons = new JPanel(new GridBagLayout());

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.insets = new Insets(2, 2, 2, 0);
        gbc.weighty = 0.0f;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.fill = GridBagConstraints.NONE;

        pnlButtons.add(btnOK, gbc);
        gbc.gridx = 1;
        pnlButtons.add(btnCancel, gbc);

        return pnlButtons;
    }

    /**
     * Handles the Create and Cancel buttons. Any command other than "CANCEL" is treated as a
     * create request.
     */
    public void actionPerformed(ActionEvent evt)
    {

        String cmd = evt.getActionCommand();
        // The name is captured before branching and upper-cased, matching how model names are
        // validated.
        String tempName = m_modelEditor.getModelName().toUpperCase();

        if (cmd.equalsIgnoreCase("CANCEL"))
        {
            m_modelEditor.cleanup();
            this.setVisible(false);
        }
        else if (m_modelEditor.createModel())
        {
            // The name is recorded only when the editor returns true; on failure the dialog stays
            // open so the user can correct the entry.
            m_modelName = tempName;
            m_modelEditor.cleanup();
            this.setVisible(false);
        }
    }
}
