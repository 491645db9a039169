/*
 * Builds a three-column grid model with one row per preference and adds the navigator filter tab
 * beside it, all inside an application-modal dialog. OK commits the cell being edited and checks
 * the navigator tab. It then writes back only the grid values that differ from the stored ones and
 * saves the navigator tab. runDialog returns whether that path completed.
 */
package oracle.olap.awm.preferences;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;

import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.grid.hGrid.HArrayTwoDModel;
import oracle.olap.awm.app.AwmHelp;
import oracle.olap.awm.businessobject.filter.PropertyFilter;
import oracle.olap.awm.dataobject.aw.Property;
import oracle.olap.awm.util.ResourceUtils;

/**
 * The preferences dialog: a grid of the program's preferences (name and value, each edited as its
 * kind asks) and the navigator's filter tab.
 */
public class ConfigDialog extends JDialog
{
  /** The preferences of the grid, with their kinds. */
  private static final ConfigNode[] NODES =
  {
    new ConfigNode("application.log_level", "list", new String[] { "none", "error", "warning", "debug" }),
    new ConfigNode("application.log_file", "text", null),
    new ConfigNode("application.session_log_level", "list", new String[] { "none", "all" }),
    new ConfigNode("application.session_log_file_location", "dir", null),
    new ConfigNode("application.session_log_file_prefix", "text", null),
    new ConfigNode("AWM.TEMPLATE_DIRNAME", "dir", null),
    new ConfigNode("awm.calc.measure.qon", "boolean", null),
    new ConfigNode("awm.show_desc_attributes_by_level", "boolean", null),
    new ConfigNode("awm.no.default.lineage.attribute", "boolean", null),
    new ConfigNode("awm.show.automanage.partition.order.checkbox", "boolean", null),
    new ConfigNode("awm.disable.edit.precompute.values", "boolean", null),
    new ConfigNode("querybuilder_wizard.show_welcome_page", "boolean", null),
    new ConfigNode("_aw.model.show.attach", "boolean", null)
  };

  public ConfigDialog(Frame parent)
  {
    // APPLICATION_MODAL makes setVisible(true) in runDialog block until a button hides the dialog,
    // which is what lets runDialog read m_ok afterwards.
    super(parent, ResourceUtils.getString("PREFERENCES_DIALOG.TITLE"), Dialog.ModalityType.APPLICATION_MODAL);

    PreferencesManager prefs = PreferencesManager.getInstance();
    // Column 0 holds the name, column 1 the value and column 2 the ConfigNode itself, which is
    // kept with its row but hidden below.
    m_model = new HArrayTwoDModel(3, NODES.length);
    for (int row = 0; row < NODES.length; row++)
    {
      String value = prefs.getPreference(NODES[row].getName());
      m_model.setData(0, row, NODES[row].getName());
      // Boolean preferences are held as Boolean objects read through isPreference, so a stored
      // "yes" or "TRUE" shows as true; others keep the raw string, "" if never set. save tells the
      // two apart by this instanceof.
      m_model.setData(1, row, NODES[row].getType().equals("boolean") ?
                              (Object) Boolean.valueOf(prefs.isPreference(NODES[row].getName())) : value);
      m_model.setData(2, row, NODES[row]);
    }
    m_grid = new Grid(m_model);
    m_grid.setColumnCellInputHandler(1, new MyInputHandler(this));
    m_grid.setColumnVisible(2, false);
    m_grid.setColumnWidth(0, 280);
    m_grid.setColumnWidth(1, 220);

    Vector filterProperties = new Vector();
    for (String name : PropertyFilter.PROPERTIES)
      filterProperties.addElement(new Property(name, ""));
    m_navigatorTab = new NavigatorTab(filterProperties);
    // The tab is filled from the stored preferences before it is shown, so it opens with the
    // current values.
    m_navigatorTab.populateFromPreferences();

    JTabbedPane tabs = new JTabbedPane();
    tabs.addTab(ResourceUtils.getString("PREFERENCES_DIALOG.TAB.GENERAL"), new JScrollPane(m_grid));
    tabs.addTab(ResourceUtils.getString("PREFERENCES_DIALOG.TAB.NAVIGATOR"), m_navigatorTab);

    JButton ok = new JButton(ResourceUtils.getString("OK.BUTTON"));
    ok.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        // A failed save keeps the dialog open and m_ok false, so the user can correct the value.
        if (save())
        {
          m_ok = true;
          setVisible(false);
        }
      }
    });
    JButton cancel = new JButton(ResourceUtils.getString("CANCEL.BUTTON"));
    cancel.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        // The dialog closes without calling save, so no grid value is written and runDialog
        // returns false.
        setVisible(false);
      }
    });
    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    buttons.add(ok);
    buttons.add(cancel);

    JPanel content = new JPanel(new BorderLayout(0, 8));
    content.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
    content.add(tabs, BorderLayout.CENTER);
    content.add(buttons, BorderLayout.SOUTH);
    getContentPane().add(content);
    AwmHelp.getInstance().setHelpID(content, "awmmod_cs_dlg_preferences");
    setSize(640, 460);
    setLocationRelativeTo(parent);
  }

  /**
   * Shows the dialog until the user closes it.
   *
   * @return true if the preferences were saved
   */
  public boolean runDialog()
  {
    // The flag is reset so that reusing the dialog never returns an earlier OK.
    m_ok = false;
    AwmHelp.registerClientWindow(this);
    setVisible(true);
    AwmHelp.unregisterClientWindow(this);
    return m_ok;
  }

  private boolean save()
  {
    // The edit is committed first so that a value still being typed reaches the model before it is
    // read below.
    m_grid.commitCellEdit();
    // Only the navigator tab is checked. On an error the message is shown and nothing is written,
    // grid values included.
    ValidationError error = m_navigatorTab.validateFields();
    if (error != null)
    {
      JOptionPane.showMessageDialog(this, error.getMessage(), getTitle(), JOptionPane.ERROR_MESSAGE);
      return false;
    }
    PreferencesManager prefs = PreferencesManager.getInstance();
    for (int row = 0; row < NODES.length; row++)
    {
      String name = NODES[row].getName();
      Object value = m_model.getData(1, row);
      // A null cell counts as "", so a null cell over a preference never set writes nothing.
      if (value instanceof Boolean)
      {
        // A value is written only if it changed, because each setPreference rewrites the whole
        // properties file. For example, a stored "yes" left checked stays "yes" and is not turned
        // into "Y".
        if (((Boolean) value).booleanValue() != prefs.isPreference(name))
          prefs.setPreference(name, ((Boolean) value).booleanValue() ? "Y" : "N");
      }
      else if (!String.valueOf(value == null ? "" : value).equals(prefs.getPreference(name)))
        prefs.setPreference(name, (value == null) ? "" : value.toString());
    }
    m_navigatorTab.savePreferences();
    return true;
  }

  private HArrayTwoDModel m_model;
  private Grid m_grid;
  private NavigatorTab m_navigatorTab;
  /**
   * Set only by OK after save succeeds.
   */
  private boolean m_ok;
}
