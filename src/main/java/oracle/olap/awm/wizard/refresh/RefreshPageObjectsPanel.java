/*
 * Builds the wizard page where the user picks which objects of the workspace to refresh, using a
 * shuttle between a navigator tree and a checked list. The constructor records the names of the
 * given cubes and then lays out the page. The shuttle's left side is a RefreshMetadataDTreePicker
 * over a shared Navigator, and installTree limits that navigator to those cube names. The right
 * side is a CheckedList, preloaded with the context object when there is one. Callers read the
 * user's choice back through getSelectedList.
 */
package oracle.olap.awm.wizard.refresh;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import oracle.bali.ewt.scrolling.EWTScrollPane;
import oracle.bali.ewt.shuttle.Shuttle;
import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.WordWrapper;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.olapcatalog.CubeDO;
import oracle.olap.awm.navigator.Navigator;
import oracle.olap.awm.navigator.NavigatorManager;
import oracle.olap.awm.navigator.RootNodeModel;
import oracle.olap.awm.ui.CheckedList;
import oracle.olap.awm.ui.Wrapper;
import oracle.olap.awm.ui.wizard.WizardPanel;
import oracle.olap.awm.util.ResourceUtils;

public class RefreshPageObjectsPanel extends WizardPanel {
  
  RefreshWizard m_refreshWizard;
  /**
   * Holds cube names as Strings, not CubeDOs, because installTree passes this list to
   * NavigatorManager.showTree to filter the cubes tree; it stays empty when no cubes are given.
   */
  Vector m_cubesInAW = new Vector();

  /**
   * Filter codes for installTree; any value other than MEASURE_FOLDER takes the cubes branch.
   */
  private static final int MEASURE_FOLDER = 1;
  private static final int CUBE = 2;

  public RefreshPageObjectsPanel(DataObject contextDO, Vector cubeDOs,
                                 RefreshWizard refreshWizard) {
    super("wizard_aw_create_select_objects");
    // m_contextDO, m_cubesInAW and m_refreshWizard must all be set before jbInit runs, because
    // jbInit reads the workspace from the wizard and installTree reads both the cube names and the
    // context object.
    m_contextDO = contextDO;
    // Storing the names of the cubes
    int size = cubeDOs.size();
    for(int index = 0; index < size ; index++)
    {
      // A null vector fails at size(), and an element that is not a CubeDO throws
      // ClassCastException here.
      CubeDO cdo = (CubeDO) cubeDOs.get(index);
      m_cubesInAW.add(cdo.getName());
    }
    m_refreshWizard = refreshWizard;
    jbInit();
  }

  private DataObject m_contextDO = null;

  private Shuttle shuttle1 = new Shuttle();
  private CheckedList selectedList = null;

  private BorderLayout borderLayout1 = new BorderLayout();
  private JPanel jPanel1 = new JPanel();
  private JLabel jLabel1 = new JLabel();
  private JRadioButton foldersRadioButton = new JRadioButton();
  private JRadioButton cubesRadioButton = new JRadioButton();
  private ButtonGroup group = new ButtonGroup();
  private MultiLineLabel multiLineLabel1 = new MultiLineLabel();

  /**
   * This one navigator is shared: the from-picker reads its selected node, and installTree swaps
   * which catalog trees it shows.
   */
  private Navigator navigator = new Navigator();

  private void jbInit() {

    setLayout(new GridBagLayout());

    jPanel1.setLayout(new GridBagLayout());
    GridBagConstraints c = new GridBagConstraints();
    c.gridx = GridBagConstraints.RELATIVE;
    c.gridy = 0;
    c.gridwidth = 1;
    c.gridheight = 1;
    c.weightx = 0.0;
    c.weighty = 0.0;
    c.fill = GridBagConstraints.NONE;
    c.anchor = GridBagConstraints.WEST;
    c.insets = new Insets(0, 0, 0, 15);
    jPanel1.add(jLabel1, c);
    c.insets = new Insets(0, 0, 0, 0);
    c.weightx = 1.0;
    c.fill = GridBagConstraints.HORIZONTAL;
    // The empty panel has weightx 1.0 and fills horizontally, so it takes up the spare width and
    // keeps jLabel1 on the left.
    jPanel1.add(new JPanel(), c);

    c.gridx = 0;
    c.gridy = GridBagConstraints.RELATIVE;
    c.gridwidth = 1;
    c.gridheight = 1;
    c.weightx = 1.0;
    c.weighty = 1.0;
    c.fill = GridBagConstraints.BOTH;
    add(multiLineLabel1, c);
    // With a weighty of 7 against the label's 1, the shuttle gets about seven eighths of the extra
    // height, for example 80 of 90 spare pixels.
    c.weighty = 7.0;
    c.fill = GridBagConstraints.BOTH;
    add(shuttle1, c);
    c.weighty = 0.0;
    c.fill = GridBagConstraints.HORIZONTAL;
    add(jPanel1, c);

    String topLabel = MessageFormat.format(ResourceUtils.getString(
                    "REFRESH_WIZARD.PAGE.SELECT_OBJECTS.TOP_LABEL"),
                            new Object[]{m_refreshWizard.getWorkspaceDO().getName()});
    multiLineLabel1.setText(topLabel);
    multiLineLabel1.setTextWrapper(WordWrapper.getTextWrapper());

    cubesRadioButton.setText(ResourceUtils.getString(
            "REFRESH_WIZARD.PAGE.SELECT_OBJECTS.CUBES_BUTTON_LABEL"));
    foldersRadioButton.setText(ResourceUtils.getString(
            "REFRESH_WIZARD.PAGE.SELECT_OBJECTS.FOLDERS_BUTTON_LABEL"));
    group.add(cubesRadioButton);

    // Only cubesRadioButton is in the button group, and the folders button is disabled, so the
    // page opens with and stays on the cubes view.
    foldersRadioButton.setEnabled(false);

    cubesRadioButton.setSelected(true);

    cubesRadioButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent event) {
        installTree(CUBE);
      }
    });
    foldersRadioButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent event) {
        installTree(MEASURE_FOLDER);
      }
    });

    initialiseNavigator();
    initialiseShuttle();
  }

  private void initialiseShuttle()
  {
    // The cubes tree is installed before the pickers are used, so the first view matches the
    // preselected cubes radio button.
    installTree(CUBE);

    selectedList = new CheckedList();
    selectedList.setDrawCheckboxes(false);
    RefreshMetadataListPicker toPicker = new RefreshMetadataListPicker(selectedList);

    if (m_contextDO != null)
    {
      // A single Wrapper for the context object is placed in the list, so the page opens with that
      // object already chosen.
      DefaultListModel model = new DefaultListModel();
      model.addElement(new Wrapper(m_contextDO, m_contextDO.getName()));
      selectedList.setModel(model);
    }

    shuttle1.setToPicker(toPicker);
    shuttle1.setButtonsShown(5);
    shuttle1.add(
      new JLabel(ResourceUtils.getString("REFRESH_WIZARD.PAGE.SELECT_OBJECTS.AVAILABLE_LABEL")),
      "FromHeader");
    shuttle1.add(
      new JLabel(ResourceUtils.getString("REFRESH_WIZARD.PAGE.SELECT_OBJECTS.SELECTED_LABEL")),
      "ToHeader");
  }

  private void initialiseNavigator()
  {
    // Suppress popup menus on the navigator nodes
    navigator.setProperty("BASE_NODE.NO_POPUP_MENUS", "Y");
    EWTScrollPane scrollPane = new EWTScrollPane();
    scrollPane.getViewport().add(navigator);
    // Passing the scroll pane makes getComponent on the picker return it, so the shuttle shows a
    // scrolling tree instead of the bare navigator.
    RefreshMetadataDTreePicker fromPicker = new RefreshMetadataDTreePicker(navigator, scrollPane);
    shuttle1.setFromPicker(fromPicker);
    shuttle1.updateUI();
  }

  private void installTree(int filter)
  {
    if (filter == MEASURE_FOLDER)
    {
      NavigatorManager.showTree(navigator,
        RootNodeModel.OLAP_CATALOG_MEASURE_FOLDERS_NAVIGATOR, true);
      NavigatorManager.showTree(navigator,
        RootNodeModel.OLAP_CATALOG_CUBES_NAVIGATOR, false);
    }
    else
    {
      // Hide the measure folders tree
      NavigatorManager.showTree(navigator,
        RootNodeModel.OLAP_CATALOG_MEASURE_FOLDERS_NAVIGATOR, false);

      // Show only the cubes related to the AW, without their dimensions and measures
      NavigatorManager.showTree(navigator,
        RootNodeModel.OLAP_CATALOG_CUBES_NAVIGATOR, true, m_cubesInAW, false,false,
        m_refreshWizard.getWorkspaceDO().getDatabaseDO());
      // These properties are set only in the cubes branch, after the tree is shown.
      navigator.setProperty("CUBE_NODE.EXCLUDE_DIMENSIONS","Y");
      navigator.setProperty("CUBE_NODE.EXCLUDE_MEASURES","Y");
    }
  }

  /**
   * After construction this is never null, because jbInit always calls initialiseShuttle, which
   * creates the list.
   */
  public CheckedList getSelectedList(){
    return selectedList;
  }
}
