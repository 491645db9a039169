/*
 * Modal dialog that fills a nine-column grid panel (five labelled columns and four hidden ones)
 * with the workspace's objects and reads the schema's object names into a NameSpaceChecker.
 * validateNames runs once at the end of construction and again on Validate and on OK. OK closes
 * the dialog only when validateNames returns true, which is the only path that sets the flag
 * runDialog returns.
 */
package oracle.olap.awm.dataobject.dialog.olapi.migration;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

import oracle.olap.awm.dataobject.DatabaseDO;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;

/**
 * Shows the objects of an older analytic workspace with the names they take when it is upgraded,
 * and the conflicts of those names with the schema's name space and with each other. The user
 * edits names until no conflict is left; Validate checks again.
 */
public class UMigrationDialog extends JDialog
{
  public UMigrationDialog(Frame owner, String title, Connection conn, DatabaseDO databaseDO, String schema, String awName)
  {
    super(owner, title, true);
    m_conn = conn;
    m_schema = schema;
    String[] headers = new String[9];
    headers[0] = ResourceUtils.getString("NAMESPACE_CONFLICT_PANEL_STATUS_LABEL");
    headers[1] = ResourceUtils.getString("NAMESPACE_CONFLICT_PANEL_OBJECT_LABEL");
    headers[2] = ResourceUtils.getString("NAMESPACE_CONFLICT_PANEL_NAME_LABEL");
    headers[3] = ResourceUtils.getString("NAMESPACE_CONFLICT_PANEL_CONFLICT.DETAILS_LABEL");
    headers[4] = ResourceUtils.getString("NAMESPACE_CONFLICT_PANEL_RECOMMENDED.ACTION_LABEL");
    // The hidden columns get placeholder headers, for example i = 5 gives "hidden1" and i = 8
    // gives "hidden4".
    for (int i = 5; i < headers.length; i++)
      headers[i] = "hidden" + (i - 4);
    JPanel content = new JPanel(new BorderLayout(0, 5));
    content.setBorder(new EmptyBorder(5, 5, 5, 5));
    m_gridPanel = new UMigrationModelGridPanel(content, headers);
    m_gridPanel.populateInitialGrid(conn, databaseDO, schema, awName);
    m_nameSpaceChecker = new NameSpaceChecker(conn);
    try
    {
      // The checker clears its names before reading, so after a failure it holds only the names
      // read so far. Checks against the schema then report fewer conflicts, while the duplicate
      // checks still run.
      m_nameSpaceChecker.initialize(schema);
    }
    catch (Exception e)
    {
      MiscUtils.showError(e);
    }

    // Declared final so the listener lambda can read its state.
    final JCheckBox onlyErrors = new JCheckBox(ResourceUtils.getString("NAMESPACE_CONFLICT_DIALOG_SHOW_ONLY_ERRORS"));
    onlyErrors.addActionListener(e -> m_gridPanel.toggleShowOnlyErrors(onlyErrors.isSelected()));
    JButton validate = new JButton(ResourceUtils.getString("NAMESPACE_CONFLICT_DIALOG_VALIDATE"));
    validate.addActionListener(e -> validateNames());
    JButton ok = new JButton(ResourceUtils.getString("OK"));
    ok.addActionListener(e -> {
      // OK validates again, so edits made after the last Validate are checked before closing.
      if (validateNames())
      {
        m_ok = true;
        setVisible(false);
      }
    });
    JButton cancel = new JButton(ResourceUtils.getString("CANCEL"));
    // Cancel leaves m_ok false, so runDialog returns false.
    cancel.addActionListener(e -> setVisible(false));
    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    buttons.add(onlyErrors);
    buttons.add(validate);
    buttons.add(ok);
    buttons.add(cancel);
    content.add(new JLabel(ResourceUtils.getString("PANEL_NAMESPACE_CONFLICT_DIALOG_TOP_LABEL")), BorderLayout.NORTH);
    content.add(m_gridPanel, BorderLayout.CENTER);
    content.add(buttons, BorderLayout.SOUTH);
    setContentPane(content);
    pack();
    setLocationRelativeTo(owner);
    // Runs here so conflicts already show when the dialog first opens.
    validateNames();
  }

  /** Shows the dialog until it is closed; true if it was closed with OK and no conflict left. */
  public boolean runDialog()
  {
    // Reset so that reopening the dialog does not report an earlier OK.
    m_ok = false;
    // The dialog is modal, so this blocks until OK or Cancel hides it.
    setVisible(true);
    return m_ok;
  }

  /** The names the objects take, as edited. */
  public List<String> getFinalNameEdits()
  {
    return m_gridPanel.getFinalNameEdits();
  }

  /**
   * Checks the names of the grid against the schema and each other and shows the conflicts;
   * true if there are none.
   */
  public boolean validateNames()
  {
    // Clears earlier results so names fixed since the last run are no longer flagged.
    m_gridPanel.resetGridForRevalidation();
    // Results are combined with &=, so every check still runs and shows its conflicts after an
    // earlier one fails.
    boolean ok = true;
    List<NameSpaceConflictInfo> errors;

    List<String> dimensions = m_gridPanel.getAll11gDimensions();
    errors = m_nameSpaceChecker.checkAWDimensionsNameSpace(dimensions);
    ok &= errors.isEmpty();
    m_gridPanel.showTopLevelNameSpaceConflictInformation("Dimension", errors);

    List<String> cubes = m_gridPanel.getAll11gCubes();
    errors = m_nameSpaceChecker.checkAWCubesNameSpace(cubes);
    ok &= errors.isEmpty();
    m_gridPanel.showTopLevelNameSpaceConflictInformation("Cube", errors);

    List<String> folders = m_gridPanel.getAll11gMeasureFolders();
    errors = m_nameSpaceChecker.checkAWMeasureFolderNameSpace(folders);
    ok &= errors.isEmpty();
    m_gridPanel.showTopLevelNameSpaceConflictInformation("Measure Folder", errors);

    // Hierarchies, levels and attributes are checked within each dimension, against each other
    // only.
    for (String dimension : dimensions)
    {
      errors = m_nameSpaceChecker.checkSubDimensionNameSpace(m_gridPanel.get11gHierarchiesForDimension(dimension),
                                                             m_gridPanel.get11gLevelsForDimension(dimension),
                                                             m_gridPanel.get11gAttributesForDimension(dimension));
      ok &= errors.isEmpty();
      m_gridPanel.showSubDimension10gNameSpaceConflictInformation(dimension, errors);
    }

    // Names compare without case across the three groups, so a dimension "SALES" and a cube
    // "sales" are both flagged.
    errors = m_nameSpaceChecker.check11gNamesForDuplicates(dimensions, cubes, folders);
    ok &= errors.isEmpty();
    m_gridPanel.showIntra10gNameSpaceConflictInformation(errors);
    return ok;
  }

  private Connection m_conn;
  private String m_schema;
  private UMigrationModelGridPanel m_gridPanel;
  private NameSpaceChecker m_nameSpaceChecker;
  private boolean m_ok;
}
