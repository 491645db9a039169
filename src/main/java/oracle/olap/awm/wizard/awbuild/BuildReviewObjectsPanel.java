/*
 * Shows a read-only, two-column summary grid of what the build wizard will do. The constructor
 * calls jbInit once to lay out a wrapped description label above a scrolled table. Each later
 * updateGrid call clears the table and pulls the build candidates and option flags from the
 * wizard. generateBuildListString sorts the candidates by type into four comma-separated name
 * strings held in fields, and updateGrid then writes eleven label/value rows from them. The grid
 * reflects wizard state only as of the last updateGrid call, so it must be called again after the
 * user changes choices.
 */
package oracle.olap.awm.wizard.awbuild;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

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
import oracle.olap.awm.dataobject.modeler.CalcPlanDO;
import oracle.olap.awm.dataobject.modeler.CubeDO;
import oracle.olap.awm.dataobject.modeler.DimensionDO;
import oracle.olap.awm.dataobject.modeler.MeasureDO;
import oracle.olap.awm.dataobject.modeler.ModelDO;
import oracle.olap.awm.ui.CheckedList;
import oracle.olap.awm.ui.wizard.WizardPanel;
import oracle.olap.awm.util.ResourceUtils;

public class BuildReviewObjectsPanel extends WizardPanel {

  private SpreadTable m_table = null;
  /**
   * Table model with two columns, label in column 0 and value in column 1; setData takes the
   * column index first, then the row. updateGrid refills it.
   */
  ArrayTwoDModel m_reviewList;
  private EWTScrollPane m_scrollPane = null;

  /**
   * Source of the build candidates and every yes/no option shown in the grid.
   */
  BuildWizard m_wizard = null;
  
  /**
   * Instance field initializers, including the label and list declared below, run before this
   * body, so jbInit can use them. m_wizard is assigned first, although jbInit itself only builds
   * layout.
   */
  public BuildReviewObjectsPanel(BuildWizard wizard) {

    super("wizard_aw_create_review");

    m_wizard = wizard;
    setWizardHelpPage("wizard_aw_addcube_review");
    jbInit();
  }

  private MultiLineLabel multiLineLabel1 = new MultiLineLabel();
  /**
   * Replaced by the wizard's current candidates on each updateGrid call.
   */
  private Vector m_buildCandidates = new Vector();

  private CheckedList selectedItemsList = new CheckedList();
  private EWTScrollPane eWTScrollPane1 = new EWTScrollPane();
  private OneDModel m_columnHeaderModel = null;
  
  private void jbInit() {

    setLayout(new GridBagLayout());

    this.multiLineLabel1.setAlignment(1);
    this.multiLineLabel1.setTextWrapper(WordWrapper.getTextWrapper());
    this.multiLineLabel1.setText(ResourceUtils.getString(
        "BUILD_WIZARD.BUILD.REVIEW_OBJECTS.AW_CREATION_1"));

    this.selectedItemsList.setOpaque(false);
    this.selectedItemsList.setVisibleRowCount(3);
    this.selectedItemsList.setDrawCheckboxes(false);
    this.eWTScrollPane1.getViewport().add(this.selectedItemsList, null);

    GridBagConstraints gbc = new GridBagConstraints();

    gbc.gridx = 0;
    gbc.gridy = 0;
    gbc.gridwidth = 1;
    gbc.gridheight = 1;
    gbc.weightx = 1;
    gbc.weighty = 1;

    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.anchor = GridBagConstraints.CENTER;
    gbc.insets = new Insets(5, 0, 0, 0);
    this.add(multiLineLabel1, gbc);



    gbc.gridx = 0;
    gbc.gridy = 1;
    gbc.weightx = 1;
    gbc.weighty = 3;
    gbc.gridwidth = 1;
    gbc.gridheight = 8;

    String[] columnHeaderArray = {ResourceUtils.getString(
        "BUILD_WIZARD.BUILD.REVIEW_OBJECTS.ROW_HEADER1"), ResourceUtils.getString(
            "BUILD_WIZARD.BUILD.REVIEW_OBJECTS.ROW_HEADER2")};

    // Starts with two columns and no rows; rows exist only after updateGrid.
    m_reviewList = new ArrayTwoDModel(2, 0);
    m_columnHeaderModel = new ArrayOneDModel(columnHeaderArray);
    // No row header model is passed, and the row header is then hidden, so the label column
    // identifies each row.
    m_table = new SpreadTable(m_reviewList, m_columnHeaderModel, null);
    m_table.setRowHeaderVisible(false);

    m_table.setColumnWidth(0, 200);
    m_table.setColumnWidth(1, 300);
    
    Header colHdr = m_table.getColumnHeader();
    colHdr.setCanMoveItems( false );
    colHdr.setHeaderSelectionManager( new GeneralHeaderSelectionManager( 1 ));

    Grid grid = m_table.getGrid();
    grid.setGridSelectionManager( new GeneralGridSelectionManager(0, 0, 0));
    grid.addEditListener(
        new oracle.bali.ewt.grid.GridEditListener() {
          public void cellEditing(GridEvent event) {
          
          }
          
          public void cellEdited(GridEvent event) {
          
          }
    });

    this.m_scrollPane = new EWTScrollPane();
    m_scrollPane.getViewport().add(this.m_table, null);


    // The table sits below the label, spans two columns, and has weighty 10 against the label's 1,
    // so it takes most of the spare vertical space.
    gbc.gridx = 0;
    gbc.gridy = 4;
    gbc.gridwidth = 2;
    gbc.gridheight = 10;
    gbc.weightx = 1;
    gbc.weighty = 10;

    gbc.fill = GridBagConstraints.BOTH;
    this.add(this.m_scrollPane, gbc);
  }
  
  /**
   * Returns the same list instance that jbInit configured.
   */
  public CheckedList getSelectedItemsList() {
    return selectedItemsList;
  }
  
  /**
   * Rebuilds the grid from scratch. All existing rows are removed first so repeated calls don't
   * stack duplicates.
   */
  public void updateGrid() {

    int rowCount = m_reviewList.getRowCount();
    if( rowCount > 0 )
        m_reviewList.removeRows(0, rowCount);

    int cnt=0;
  
    // generateBuildListString must run before the rows are written, because the first four rows
    // read the string fields it sets.
    m_buildCandidates = m_wizard.getBuildCandidates();
    generateBuildListString( m_buildCandidates );

    // cnt starts at 0 and always equals the current row count. Each addRows(cnt, 1) therefore
    // appends one row at the end, giving rows 0 to 10 in this fixed order.
    m_reviewList.addRows(cnt,1);
    m_reviewList.setData(0, cnt, ResourceUtils.getString("BUILD_WIZARD.BUILD.REVIEW_OBJECTS.BUILD_ROW1"));
    m_reviewList.setData(1, cnt, dimensionBuildListString);
  
    cnt++;
    m_reviewList.addRows(cnt,1);
    m_reviewList.setData(0, cnt, ResourceUtils.getString("BUILD_WIZARD.BUILD.REVIEW_OBJECTS.BUILD_ROW2"));
    m_reviewList.setData(1, cnt, cubeBuildListString);

    cnt++;
    m_reviewList.addRows(cnt,1);
    m_reviewList.setData(0, cnt, ResourceUtils.getString("BUILD_WIZARD.BUILD.REVIEW_OBJECTS.BUILD_ROW3"));
    m_reviewList.setData(1, cnt, measuresBuildListString );

    cnt++;
    m_reviewList.addRows(cnt,1);
    m_reviewList.setData(0, cnt, ResourceUtils.getString("BUILD_WIZARD.BUILD.REVIEW_OBJECTS.BUILD_ROW4"));
    m_reviewList.setData(1, cnt, calcPlansBuildListString);
  

    cnt++;
    m_reviewList.addRows(cnt,1);
    m_reviewList.setData(0, cnt, ResourceUtils.getString("BUILD_WIZARD.BUILD.REVIEW_OBJECTS.DELETE_ATTRIBUTES_DATA"));
    // Each flag row shows the DELETE_YES or DELETE_NO text. The same two strings are reused below
    // for the SQL and run-option rows.
    if(m_wizard.getDeleteAttribute()) {
    	m_reviewList.setData(1, cnt, ResourceUtils.getString("BUILD_WIZARD.BUILD.REVIEW_OBJECTS.DELETE_YES"));    	
    }
    else {
    	m_reviewList.setData(1, cnt, ResourceUtils.getString("BUILD_WIZARD.BUILD.REVIEW_OBJECTS.DELETE_NO"));
    }

    cnt++;
    m_reviewList.addRows(cnt,1);
    m_reviewList.setData(0, cnt, ResourceUtils.getString("BUILD_WIZARD.BUILD.REVIEW_OBJECTS.DELETE_MEASURES_DATA"));
    if(m_wizard.getDeleteMeasure()) {
    	m_reviewList.setData(1, cnt, ResourceUtils.getString("BUILD_WIZARD.BUILD.REVIEW_OBJECTS.DELETE_YES"));    	
    }
    else {
    	m_reviewList.setData(1, cnt, ResourceUtils.getString("BUILD_WIZARD.BUILD.REVIEW_OBJECTS.DELETE_NO"));
    }

    cnt++;
    m_reviewList.addRows(cnt,1);
    m_reviewList.setData(0, cnt, ResourceUtils.getString("BUILD_WIZARD.BUILD.REVIEW_OBJECTS.DELETE_DIMENSION_DATA"));
    if(m_wizard.getDeleteDimension()) {
    	m_reviewList.setData(1, cnt, ResourceUtils.getString("BUILD_WIZARD.BUILD.REVIEW_OBJECTS.DELETE_YES"));    	
    }
    else {
    	m_reviewList.setData(1, cnt, ResourceUtils.getString("BUILD_WIZARD.BUILD.REVIEW_OBJECTS.DELETE_NO"));
    }


    cnt++;
    m_reviewList.addRows(cnt,1);
    m_reviewList.setData(0, cnt, ResourceUtils.getString("BUILD_WIZARD.PAGE.BUILD_WORKSPACE_OPTIONS2.BUILD_SQL"));
    if(m_wizard.getGenerateSQL()) {
    	m_reviewList.setData(1, cnt, ResourceUtils.getString("BUILD_WIZARD.BUILD.REVIEW_OBJECTS.DELETE_YES"));    	
    }
    else {
    	m_reviewList.setData(1, cnt, ResourceUtils.getString("BUILD_WIZARD.BUILD.REVIEW_OBJECTS.DELETE_NO"));
    }


    cnt++;
    m_reviewList.addRows(cnt,1);
    m_reviewList.setData(0, cnt, ResourceUtils.getString("BUILD_WIZARD.PAGE.BUILD_WORKSPACE_OPTIONS2.BUILD_JOB_IN_THIS_SESSION"));
    if(m_wizard.getRunNowInSession()) {
    	m_reviewList.setData(1, cnt, ResourceUtils.getString("BUILD_WIZARD.BUILD.REVIEW_OBJECTS.DELETE_YES"));    	
    }
    else {
    	m_reviewList.setData(1, cnt, ResourceUtils.getString("BUILD_WIZARD.BUILD.REVIEW_OBJECTS.DELETE_NO"));
    }


    cnt++;
    m_reviewList.addRows(cnt,1);
    m_reviewList.setData(0, cnt, ResourceUtils.getString("BUILD_WIZARD.PAGE.BUILD_WORKSPACE_OPTIONS2.BUILD_JOB_IN_QUEUE_NOW"));
    if(m_wizard.getRunNowInQ()) {
    	m_reviewList.setData(1, cnt, ResourceUtils.getString("BUILD_WIZARD.BUILD.REVIEW_OBJECTS.DELETE_YES"));    	
    }
    else {
    	m_reviewList.setData(1, cnt, ResourceUtils.getString("BUILD_WIZARD.BUILD.REVIEW_OBJECTS.DELETE_NO"));
    }


    cnt++;
    m_reviewList.addRows(cnt,1);
    m_reviewList.setData(0, cnt, ResourceUtils.getString("BUILD_WIZARD.PAGE.BUILD_WORKSPACE_OPTIONS2.BUILD_JOB_IN_QUEUE_SCHEDULED"));
    if(m_wizard.getRunScheduledInQ()) {
    	m_reviewList.setData(1, cnt, ResourceUtils.getString("BUILD_WIZARD.BUILD.REVIEW_OBJECTS.DELETE_YES"));    	
    }
    else {
    	m_reviewList.setData(1, cnt, ResourceUtils.getString("BUILD_WIZARD.BUILD.REVIEW_OBJECTS.DELETE_NO"));
    }


  }

  /**
   * Walks the candidates once and appends "name, " to the buffer matching each element's type. For
   * example, dimension A, cube C and dimension B give " A, B, " for dimensions (the dimension
   * buffer starts with a space) and "C, " for cubes. An empty vector leaves dimensions as " " and
   * the other three as "". Every element must be a ModelDO, or the cast throws ClassCastException.
   */
  private void generateBuildListString(Vector v) {

  int vsize = v.size();
  StringBuffer dimensionBuildListTemp = new StringBuffer(" ");
  StringBuffer cubeBuildListTemp = new StringBuffer("");
  StringBuffer measuresBuildListTemp = new StringBuffer("");
  StringBuffer calcPlansBuildListTemp = new StringBuffer("");
  
  
  for(int i=0; i<vsize; i++)
  {
  	ModelDO obj = (ModelDO) v.elementAt(i);
  	if( obj instanceof DimensionDO)
  	{
  		dimensionBuildListTemp.append(((DimensionDO)obj).getName());
  		dimensionBuildListTemp.append(", ");
	}  	
  	
  	if( obj instanceof CubeDO)
  	{
  		cubeBuildListTemp.append(((CubeDO)obj).getName());
  		cubeBuildListTemp.append(", ");
	}
  	
  	if( obj instanceof MeasureDO)
  	{
  		measuresBuildListTemp.append(((MeasureDO)obj).getName());
  		measuresBuildListTemp.append(", ");
	}
  	
  	if( obj instanceof CalcPlanDO)
  	{
  		calcPlansBuildListTemp.append(((CalcPlanDO)obj).getName());
  		calcPlansBuildListTemp.append(", ");
	}
  }


     // Results go into fields rather than a return value; updateGrid reads them right after this
     // call.
     dimensionBuildListString = dimensionBuildListTemp.toString();

     cubeBuildListString = cubeBuildListTemp.toString();

     measuresBuildListString = measuresBuildListTemp.toString();

     calcPlansBuildListString = calcPlansBuildListTemp.toString();
  
  }
 
  /**
   * Hold the latest per-type name lists; they stay empty until the first updateGrid.
   */
  private String dimensionBuildListString = "";
  private String cubeBuildListString = "";
  private String measuresBuildListString = "";
  private String calcPlansBuildListString = "";

}
