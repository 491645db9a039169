/*
 * Builds the selection page: a name field, present only when a workspace is made, above a shuttle.
 * The shuttle moves entries from the catalog cubes tree of the workspace's database to the
 * selected list. The owning page reads the chosen entries through getSelectedModel and the name
 * through getWorkspaceName.
 */
package oracle.olap.awm.wizard.awimport;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.bali.ewt.scrolling.EWTScrollPane;
import oracle.bali.ewt.shuttle.Shuttle;
import oracle.olap.awm.navigator.Navigator;
import oracle.olap.awm.navigator.NavigatorManager;
import oracle.olap.awm.navigator.RootNodeModel;
import oracle.olap.awm.ui.wizard.WizardPanel;
import oracle.olap.awm.util.ResourceUtils;

/**
 * The first page of the import wizard: the name of the workspace to make (when one is made) and
 * a shuttle that moves cubes and measures from the tree of the OLAP catalog's cubes to the
 * selected list.
 */
public class PageSelectObjectsPanel extends WizardPanel
{
  public PageSelectObjectsPanel(ImportWizard wizard)
  {
    super(wizard.getImportWizardCalledMode() ? "wizard_aw_addcube_select_objects" : "wizard_aw_create_select_objects");
    setLayout(new BorderLayout(0, 5));
    // In the called mode the field is never shown, so getWorkspaceName returns "" there; the page
    // only reads it when a workspace is made.
    if (!wizard.getImportWizardCalledMode())
    {
      JPanel namePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
      namePanel.add(new JLabel(ResourceUtils.getString("IMPORT_WIZARD.PAGE.SELECT_OBJECTS.NAME_LABEL")));
      m_nameField.setColumns(20);
      namePanel.add(m_nameField);
      add(namePanel, BorderLayout.NORTH);
    }
    m_navigator.setProperty("BASE_NODE.NO_POPUP_MENUS", "Y");
    NavigatorManager.showTree(m_navigator, RootNodeModel.OLAP_CATALOG_CUBES_NAVIGATOR, true, null, false, true,
                              wizard.getWorkspaceDO().getDatabaseDO());
    EWTScrollPane scrollPane = new EWTScrollPane();
    scrollPane.getViewport().add(m_navigator);
    m_shuttle.setFromPicker(new MetadataDTreePicker(m_navigator, scrollPane));
    // MetadataListPicker keeps this list's DefaultListModel and skips any object already listed.
    m_shuttle.setToPicker(new MetadataListPicker(m_selectedList));
    m_shuttle.setButtonsShown(5);
    m_shuttle.add(new JLabel(ResourceUtils.getString("REFRESH_WIZARD.PAGE.SELECT_OBJECTS.AVAILABLE_LABEL")), "FromHeader");
    m_shuttle.add(new JLabel(ResourceUtils.getString("REFRESH_WIZARD.PAGE.SELECT_OBJECTS.SELECTED_LABEL")), "ToHeader");
    add(m_shuttle, BorderLayout.CENTER);
  }

  public Navigator getNavigator()
  {
    return m_navigator;
  }

  public DefaultListModel getSelectedModel()
  {
    return (DefaultListModel) m_selectedList.getModel();
  }

  public String getWorkspaceName()
  {
    // Trimmed and upper-cased, so "  sales aw " becomes "SALES AW"; the page's name checks run on
    // this value.
    return m_nameField.getText().trim().toUpperCase();
  }

  private JTextField m_nameField = new JTextField();
  private Navigator m_navigator = new Navigator();
  /**
   * Starts with a DefaultListModel, which getSelectedModel casts to and MetadataListPicker leaves
   * in place.
   */
  private JList m_selectedList = new JList(new DefaultListModel());
  private Shuttle m_shuttle = new Shuttle();
}
