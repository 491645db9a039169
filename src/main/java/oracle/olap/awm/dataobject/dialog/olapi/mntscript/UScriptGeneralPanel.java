package oracle.olap.awm.dataobject.dialog.olapi.mntscript;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import oracle.bali.ewt.selection.Cell;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.dialog.PropertyViewer;
import oracle.olap.awm.dataobject.dialog.PropertyViewerFactory;
import oracle.olap.awm.dataobject.dialog.ValidationError;
import oracle.olap.awm.dataobject.dialog.olapi.UAbstractOrderedGridPanel;
import oracle.olap.awm.dataobject.dialog.olapi.UGeneralPanel;
import oracle.olap.awm.dataobject.olapi.UModelDO;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;

/**
 * The General tab of a script (a cube script or a maintenance script): its names above the grid of
 * its steps in run order. Add Step offers the steps the script can take; the step in the focused
 * row can be edited in its own property sheet or taken out of the script. A subclass gives the
 * grid of its script type, the steps it offers, and reads and writes it.
 */
public abstract class UScriptGeneralPanel<G extends UAbstractOrderedGridPanel> extends UGeneralPanel
{
  protected UScriptGeneralPanel(PropertyViewer viewer)
  {
    super(viewer);
    // createGridPanel runs inside this constructor, before a subclass's own fields are set, so it
    // must not rely on them.
    m_gridPanel = createGridPanel();
    m_addButton = new JButton(MiscUtils.StripMnemonic(ResourceUtils.getString("PROPERTY_VIEWER.SCRIPT.ADD_STEP")));
    m_addButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        // each step offered, by its type and name, added at the end of the script
        javax.swing.JPopupMenu steps = new javax.swing.JPopupMenu();
        // The steps are read each time the button is pressed, so the menu follows the current
        // script.
        for (final UModelDO step : getNewSteps(getViewer().getDataObject()))
          steps.add((oracle.olap.awm.dataobject.DataObjectUtils.getObjectTypeDisplayName(step.getClass()) + " "
                    + (step.getName() == null ? "" : step.getName())).trim())
            .addActionListener(new ActionListener()
            {
              public void actionPerformed(ActionEvent a)
              {
                addStep(step);
                fieldValueChanged();
              }
            });
        steps.show(m_addButton, 0, m_addButton.getHeight());
      }
    });
    m_editButton = new JButton(MiscUtils.StripMnemonic(ResourceUtils.getString("PROPERTY_VIEWER.SCRIPT.EDIT_STEP")));
    m_deleteButton = new JButton(MiscUtils.StripMnemonic(ResourceUtils.getString("PROPERTY_VIEWER.SCRIPT.DELETE_STEP")));
    // Both start off until enableEditStepButton and enableDeleteStepButton turn them on.
    m_editButton.setEnabled(false);
    m_deleteButton.setEnabled(false);
    m_editButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        editStep();
      }
    });
    m_deleteButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        deleteStep();
      }
    });
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.gridx = 0;
    // RELATIVE stacks the grid and the button row in one column; the grid takes all extra height,
    // the buttons (weighty 0) none.
    gbc.gridy = GridBagConstraints.RELATIVE;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    gbc.fill = GridBagConstraints.BOTH;
    gbc.insets = getPanelInsets();
    add(m_gridPanel, gbc);
    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEFT));
    buttons.add(m_addButton);
    buttons.add(m_editButton);
    buttons.add(m_deleteButton);
    gbc.weighty = 0.0;
    add(buttons, gbc);
  }

  protected boolean getUIAdded()
  {
    return true;
  }

  public void initialiseFieldsFast(DataObject object)
  {
    super.initialiseFieldsFast(object);
    initialiseGrid(object);
  }

  public ValidationError validateFields(DataObject object)
  {
    ValidationError error = super.validateFields(object);
    // The grid is validated only once the base fields pass, so the first error is the one
    // reported.
    return (error != null) ? error : m_gridPanel.validateFields(object);
  }

  public void populateDataObject(DataObject object)
  {
    super.populateDataObject(object);
    populateGrid(object);
  }

  public void enableEditStepButton(boolean enable)
  {
    m_editButton.setEnabled(enable);
  }

  public void enableDeleteStepButton(boolean enable)
  {
    m_deleteButton.setEnabled(enable);
  }

  private int getFocusRow()
  {
    Cell cell = m_gridPanel.m_table.getFocusCell();
    // -1 means no focus cell; edit and delete then do nothing.
    return (cell == null) ? -1 : cell.row;
  }

  /**
   * Opens the focused step in its own property sheet; OK writes the sheet into the step.
   */
  private void editStep()
  {
    int row = getFocusRow();
    if (row < 0)
    {
      return;
    }
    UModelDO step = getStep(row);
    try
    {
      PropertyViewer viewer = PropertyViewerFactory.getInstance().create(step.getClass(), PropertyViewer.MODE_EDIT_DIALOG);
      if (viewer == null)
      {
        // No property sheet exists for the step's class, so there is nothing to edit.
        return;
      }
      viewer.initialiseDO(step);
      int answer = JOptionPane.showConfirmDialog(this, viewer, step.getName(),
                                                 JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE);
      if (answer == JOptionPane.OK_OPTION)
      {
        viewer.populateDataObject();
        // The row is rewritten and the change marked only when the sheet validates.
        if (viewer.validateFields())
        {
          setStep(step, row);
          fieldValueChanged();
        }
      }
      // Runs after both OK and Cancel.
      viewer.cleanup();
    }
    catch (Exception e)
    {
      MiscUtils.showError(e);
    }
  }

  /**
   * Takes the focused step out of the script.
   */
  private void deleteStep()
  {
    int row = getFocusRow();
    if (row >= 0)
    {
      m_gridPanel.m_tableModel.removeRows(row, 1);
      // Both buttons go off after removal and stay off until enabled again.
      m_editButton.setEnabled(false);
      m_deleteButton.setEnabled(false);
      fieldValueChanged();
    }
  }

  protected abstract G createGridPanel();

  protected abstract void initialiseGrid(DataObject object);

  protected abstract void populateGrid(DataObject object);

  protected abstract UModelDO getStep(int row);

  protected abstract void setStep(UModelDO step, int row);

  /** The steps the script can take. */
  protected abstract java.util.List<UModelDO> getNewSteps(DataObject script);

  protected abstract void addStep(UModelDO step);

  protected G m_gridPanel;
  private JButton m_addButton;
  private JButton m_editButton;
  private JButton m_deleteButton;
}
