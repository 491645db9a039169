package oracle.olap.awm.wizard.refresh;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.bali.ewt.grid.BooleanInputHandler;
import oracle.bali.ewt.grid.CheckPainter;
import oracle.bali.ewt.grid.GeneralGridSelectionManager;
import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.grid.GridEditListener;
import oracle.bali.ewt.grid.GridEvent;
import oracle.bali.ewt.header.GeneralHeaderSelectionManager;
import oracle.bali.ewt.header.Header;
import oracle.bali.ewt.model.ArrayOneDModel;
import oracle.bali.ewt.model.ArrayTwoDModel;
import oracle.bali.ewt.model.OneDModel;
import oracle.bali.ewt.scrolling.EWTScrollPane;
import oracle.bali.ewt.table.SpreadTable;
import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.WordWrapper;
import oracle.olap.awm.dataobject.olapcatalog.CubeDO;
import oracle.olap.awm.ui.CheckedList;
import oracle.olap.awm.ui.wizard.WizardPanel;
import oracle.olap.awm.util.ResourceUtils;

/**
 * Wizard page listing cubes as rows, each with a refresh check box, the target cube name, a hidden
 * CubeDO and the source cube name.
 */
public class RefreshPageAWCubesObjectsPanel extends WizardPanel implements ActionListener {
  
  RefreshWizard m_refreshWizard;
  
  /**
  * stores the cubes to be refreshed
  * stores the target cube name & source cube name
  */
  ArrayTwoDModel m_cubesToBeRefreshed;
  
  /**
   * Holds the cubes from the last generateCubeRefreshList call and is stale until that method
   * runs.
   */
  Vector m_toRefreshCubes= new Vector();
  
  public RefreshPageAWCubesObjectsPanel(RefreshWizard refreshWizard) {
    super("wizard_aw_refresh_refcube");              
    m_refreshWizard = refreshWizard;
    // jbInit reads m_refreshWizard, so the field must be assigned first.
    jbInit();
  }
  
  private JPanel jPanel1 = new JPanel();

  private void jbInit() {
        
    setLayout (new GridBagLayout ());
    
    // Declare the column headers
    String[] refreshColNames = new String[4];
    // Column order is fixed: 0 check box, 1 target name, 2 hidden CubeDO, 3 source name. The rest
    // of the class reads cells by these indices.
    refreshColNames[0] = ResourceUtils.getString("REFRESH_WIZARD.PAGE.SELECT_OBJECTS_REFRESH.REFRESH");
    refreshColNames[1] = ResourceUtils.getString("REFRESH_WIZARD.PAGE.SELECT_OBJECTS_REFRESH.CUBE_NAME");
    refreshColNames[2] = "";
    refreshColNames[3] = ResourceUtils.getString("REFRESH_WIZARD.PAGE.SELECT_OBJECTS_REFRESH.SOURCE_CUBE_NAME");

    String topLabel2 = MessageFormat.format(
      ResourceUtils.getString("REFRESH_WIZARD.PAGE.SELECT_OBJECTS_REFRESH.TOP_LABEL2"),
      new Object[]{m_refreshWizard.getWorkspaceDO().getName()});

    multiLineLabel.setTextWrapper(WordWrapper.getTextWrapper());
    multiLineLabel.setText(ResourceUtils.getString(
      "REFRESH_WIZARD.PAGE.SELECT_OBJECTS_REFRESH.TOP_LABEL"));

    multiLineLabel1.setText(ResourceUtils.getString(
      "REFRESH_WIZARD.PAGE.SELECT_OBJECTS_REFRESH.TOP_LABEL1"));

    multiLineLabel2.setText(topLabel2);

    String label = ResourceUtils.getString("REFRESH_WIZARD.PAGE.SELECT_OBJECTS_REFRESH.CHECKBOX_LABEL");
    m_addCubes.setText(label);
    m_addCubes.addActionListener(new ActionListener(){
      public void actionPerformed(ActionEvent e) {
        // The flag flips on every click. It matches the check box only because both start
        // unchecked.
        m_addCubesToAW = !m_addCubesToAW;
      }
    });

    String label2 = ResourceUtils.getString("REFRESH_WIZARD.PAGE.SELECT_OBJECTS_REFRESH.CHECKBOX_LABEL_REFRESH_DIM");
    m_refreshDimensions.setText(label2);
    m_refreshDimensions.addActionListener(new ActionListener(){
      public void actionPerformed(ActionEvent e) {
        m_refreshDimensionPolicy = !m_refreshDimensionPolicy;
        // The wizard is told the new policy on every change, not just when the page is left.
        m_refreshWizard.setDimensionRefreshPolicy(m_refreshDimensionPolicy);
      }
    });

    String text =
      MessageFormat.format(ResourceUtils.getString("REFRESH_WIZARD.PAGE.SELECT_OBJECTS_REFRESH.TOP_LABEL"),
                           new Object[]{ m_refreshWizard.getWorkspaceDO().getName()});
    jLabel.setText(text);

    // Creates the column header model.
    m_columnHeaderModel = new ArrayOneDModel(refreshColNames);  

    // Create the model for the cubes to be selected for refresh
    // Storing the selection, cube name, cube DO and source cube name; starts with no rows.
    m_cubesToBeRefreshed = new ArrayTwoDModel(4,0);

    // Creates the spread table with the model containing the column headers.
    m_table = new SpreadTable(m_cubesToBeRefreshed, m_columnHeaderModel, null);
    m_table.setRowHeaderVisible(false);
    
    // Set the column width
    m_table.setColumnWidth(0,100);
    m_table.setColumnWidth(1,200);
    // A zero width together with the hidden flag keeps the CubeDO column out of view.
    m_table.setColumnWidth(2,0);
    m_table.setColumnWidth(3,200);

    // Setting the visibility of column 2 to false (This will hold the cube DOs)
    m_table.setColumnVisible(2,false);

    // Get the grid object which makes the grid available for getting modified.
    grid = m_table.getGrid();

    // Create the selection manager and pass it to the grid
    GeneralGridSelectionManager RMGridSelectionManager = new GeneralGridSelectionManager(0, 0, 0);
    grid.setGridSelectionManager(RMGridSelectionManager);
    grid.addEditListener(
        new GridEditListener()
        {
          public void cellEditing(GridEvent event)
          {
            // This is a reference comparison, so any value other than Boolean.TRUE, including
            // null, is switched to TRUE.
            if (m_cubesToBeRefreshed.getData(0, event.getRow()) == Boolean.TRUE)
              m_cubesToBeRefreshed.setData(0, event.getRow(), Boolean.FALSE);
            else
              m_cubesToBeRefreshed.setData(0, event.getRow(), Boolean.TRUE);

            System.out.println(
              "Grid Editing - IN AWCubeObjectsPanel - Size = " + getCubesToBeRefreshed());
          }
          public void cellEdited(GridEvent event)
          {
            if (m_cubesToBeRefreshed.getData(0, event.getRow()) == Boolean.TRUE)
              m_cubesToBeRefreshed.setData(0, event.getRow(), Boolean.FALSE);
            else
              m_cubesToBeRefreshed.setData(0, event.getRow(), Boolean.TRUE);

            System.out.println(
              "Grid Edited - IN AWCubeObjectsPanel - Size = " + getCubesToBeRefreshed());
          }
        });

    // Instruct the grid to use check boxes for displaying selection in the first column
    m_table.getGrid().setColumnCellInputHandler(0,BooleanInputHandler.getCellInputHandler());
    // The check painter and the boolean input handler expect Boolean values in column 0.
    m_table.getGrid().setColumnPainter(0,CheckPainter.getPainter());

    // Set the header selection manager for columns
    Header columnHeader = m_table.getColumnHeader();
    // Columns must not be reordered because data is read by fixed column index.
    columnHeader.setCanMoveItems(false);
    columnHeader.setHeaderSelectionManager(new GeneralHeaderSelectionManager(1));

    // Create a scroll pane for the spread table
    m_scrollPane = new EWTScrollPane();
    m_scrollPane.getViewport().add(m_table);

    setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();

        JPanel messagePanel = new JPanel();
        // The layout has four rows but only three labels are added, so each label gets a quarter
        // of the height.
        messagePanel.setLayout(new GridLayout(4, 1));
        messagePanel.add(multiLineLabel);
        messagePanel.add(multiLineLabel1);
        messagePanel.add(multiLineLabel2);

    gbc.gridx = 0;
    gbc.gridy = 0;
    gbc.gridwidth = 7;
        gbc.gridheight = 1;
    gbc.weightx = 1;
    gbc.weighty = .1;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.anchor = GridBagConstraints.NORTH;
    // The message panel spans seven grid columns across the top row.
    add(messagePanel, gbc);

    gbc.gridx = 0;
    gbc.gridy = 1;
    gbc.gridwidth = 1;
    gbc.gridheight = 1;
    gbc.weightx = 1.0;
    gbc.weighty = 0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    jPanel1.setLayout(new GridLayout(2, 1));
    jPanel1.add(m_addCubes);
    jPanel1.add(m_refreshDimensions);
    add(jPanel1, gbc);


        gbc.gridx = 0;
        gbc.gridy = 2;
        gbc.gridwidth = 1;
        gbc.gridheight = 1;
        gbc.weightx = 1;
        gbc.weighty = 1;
    gbc.fill = GridBagConstraints.BOTH;
        // The table sits in row 2 and takes the extra space in both directions.
        add(m_scrollPane, gbc);


  }

  /**
  * Returns the number of rows checked for refresh in the grid
  */
  public int getCubesToBeRefreshed(){

    int rowCount = m_cubesToBeRefreshed.getRowCount();
    int size = 0;

    for(int i=0;i < rowCount; i++)
    {
      // Only cells holding Boolean.TRUE count as checked. A null cell is not counted.
      if(m_cubesToBeRefreshed.getData(0,i) == Boolean.TRUE)
      {
        size++;
      }
    }

    System.out.println( "Size = " + size);

    return size;
  }

  /**
  * Collects the cube DOs of all checked rows into the refresh list
  */
  public void generateCubeRefreshList(){

    int rowCount = m_cubesToBeRefreshed.getRowCount();

    // Clearing first keeps repeated calls from adding the same cubes twice.
    m_toRefreshCubes.clear();

    for(int i=0;i < rowCount; i++)
    {
      if(m_cubesToBeRefreshed.getData(0,i) == Boolean.TRUE)
      {
        // Column 2 holds the CubeDO stored by updateGrid.
        m_toRefreshCubes.add(m_cubesToBeRefreshed.getData(2,i));
      }
    }
  }

  /**
  * Returns the cubes collected by generateCubeRefreshList
  */
  public Vector getCubesToRefresh(){
    // The live vector is returned, so later calls to generateCubeRefreshList change what callers
    // hold.
    return m_toRefreshCubes;
  }

  /**
  * Return the grid object
  */
  public Grid getGridConfig()
  {
    return grid;
  }

  /**
  * Returns true if the AW cubes can be added to the refresh selection
  */
  public boolean wantToAddCubesToAW()
  {
    return m_addCubesToAW;
  }

  /**
  * Always returns null; this page has no checked list.
  */
  public CheckedList getSelectedList()
  {
    return null;
  }
  
  /**
  * Method that has to be called with the selected CubeDOs 
  * so that grid can be displayed
  */
  public void updateGrid(Vector cubeDOs)
  {
    // Existing rows are never removed, so calling this again adds the cubes again. Every new row
    // starts checked.
    int size = cubeDOs.size();
    for(int index = 0; index < size ; index++)
    {
      m_cubesToBeRefreshed.addRows(index,1);
      m_cubesToBeRefreshed.setData(0,index,Boolean.TRUE);
      CubeDO cdo = (CubeDO) cubeDOs.get(index);
      // The target name comes from the wizard's mapping of the source cube name.
      m_cubesToBeRefreshed.setData(1,index,m_refreshWizard.getTargetCubeName(cdo.getName()));
      m_cubesToBeRefreshed.setData(3,index,cdo.getName());
      System.out.println("===== In updateGrid of RefreshPageAwCubesObjectsPanel.java - Cube Owner = " + cdo.getOwner());            
      // The CubeDO is stored in the hidden column so generateCubeRefreshList can return the
      // objects, not just their names.
      m_cubesToBeRefreshed.setData(2,index,cdo);
    }
  }

  //-----------------------------------------------------------------
  // ACTION LISTENER METHODS
  //-----------------------------------------------------------------
  public void actionPerformed(ActionEvent evt)
  {
  }

  //---------------------------------------------------------------------
  // PRIVATE VARIABLES
  //---------------------------------------------------------------------
  private SpreadTable m_table = null;
  private EWTScrollPane m_scrollPane = null;
  private OneDModel m_columnHeaderModel = null;

  private String[] hierList;

  /**
  * Grid that holds the data
  */
  private Grid grid;

  private MultiLineLabel multiLineLabel = new MultiLineLabel();
  private MultiLineLabel multiLineLabel1 = new MultiLineLabel();
  private MultiLineLabel multiLineLabel2 = new MultiLineLabel();

  private JLabel jLabel = new JLabel("", JLabel.CENTER);

  /**
  * Stores whether the AW cubes need to also be added to refresh selection
  */
  private JCheckBox m_addCubes = new JCheckBox();
  private JCheckBox m_refreshDimensions = new JCheckBox();
  private boolean m_addCubesToAW = false;
  private boolean m_refreshDimensionPolicy = false;

}
