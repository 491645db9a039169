/*
 * Shows the progress and logs of a cube build in one Swing panel: a build-step tree table with a
 * progress bar, a summary table, and four tabs for the summary log, detail log, rejected records
 * and dimension-compile records. Every constructor calls jbInit, which loads the named SQL queries
 * from an XML resource and lays out the components, before any named query text or table is used.
 * Most populate methods run a query through a table model and then set column widths. The
 * report-viewer string and the parameter arrays set by the constructor decide which query set
 * later refreshes use. A Swing Timer started by showBuildStatus repeats those refreshes until the
 * step tree's root reports a status or the timer is stopped.
 */
package oracle.olap.awm.buildlog;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.io.FileNotFoundException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JViewport;
import javax.swing.SwingConstants;
import javax.swing.Timer;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

import oracle.bali.ewt.button.ButtonBar;
import oracle.bali.ewt.util.WindowUtils;
import oracle.bali.share.nls.StringUtils;
import oracle.olap.app.JavaXMLBind;
import oracle.olap.app.db.DatabaseUtils;
import oracle.olap.app.util.TextViewerDialog;
import oracle.olap.awm.app.App;
import oracle.olap.awm.app.AwmFrame;
import oracle.olap.awm.app.AwmHelp;
import oracle.olap.awm.app.db.NamedQueries;
import oracle.olap.awm.ui.BusyBarDialog;
import oracle.olap.awm.util.AwmFetchIcon;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;
import oracle.olap.awm.util.jdbc.SQLParam;
import oracle.olap.awm.util.jdbc.SQLWrapper;

/**
 * Panel listens to its own tab pane through stateChanged, reloading the summary or detail log when
 * one of those tabs is selected; the inner renderer, editor and table classes serve this panel's
 * tables.
 */
public class UBuildStatusPanel
  extends JPanel
  implements ChangeListener
{
  private JPanel topPanel;
  private JPanel bottomPanel;
  private JPanel rightPanel;
  private JPanel detailPanel;
  private JPanel buttonPanel;
  private JPanel rejectedPanel;
  private JPanel comdimPanel;
  /**
   * Tab order is fixed by jbInit: 0 summary log, 1 detail log, 2 rejected records, 3 dimension
   * compile. stateChanged, populateAllBuildModels, populateAllSlaveModels, enableCloseButton and
   * the report constructor all choose behavior by these indexes, so reordering the tabs means
   * updating each of them.
   */
  private JTabbedPane m_queryTabPanel;
  private JScrollPane topScrollPane;
  private JScrollPane rejScrollPane;
  private JScrollPane dimScrollPane;

  private JScrollPane detailScrollPane;
  private GridBagConstraints rejConstraints;
  private GridBagConstraints dimConstraints; 
  private GridBagConstraints topConstraints;
  private JScrollPane bottomScrollPane;
  private GridBagConstraints bottomConstraints;
  private JScrollPane rightScrollPane;
  private GridBagConstraints rightConstraints;
  private JSplitPane splitPane;
  private JSplitPane leftSplitPane;
  private GridBagConstraints leftSplitConstraints;
  private GridBagConstraints splitConstraints;

  private JButton m_reviewButton;
  private JButton m_stopButton;
  private JButton m_helpButton;
  private JButton m_cancelButton;
  private JButton m_rejButton;
  private JButton m_dimcomButton;

  /**
   * conRejectPanel and conDimensionPanel are rebuilt each time the rejected or dimension dialog
   * opens; conButtonPanel lays out the main button row in jbInit.
   */
  private GridBagConstraints conButtonPanel    ;
  private GridBagConstraints conRejectPanel    ;
  private GridBagConstraints conDimensionPanel ;

  /**
   * Backs m_table on tab 0; populateTableDataModel clears its rows and reloads it, and the
   * maintenance-view combo can load detail rows into it as well.
   */
  private UBuildTableModel m_tableDataModel;
  private DefaultTableColumnModel m_tableColumnModel;

  /**
   * Backs m_detailQueryTable on tab 1, filled by populateDetailQueryModel.
   */
  private UBuildTableModel m_tableDetailModel;
  private DefaultTableColumnModel m_tableDetailColumnModel;
  private MyJTable m_table;
  private MyJTable m_detailQueryTable;

  /**
   * Bottom-right summary table, refilled by populateTableSummaryModel on each refresh.
   */
  private JTable m_summaryTable;
  private UBuildTableModel m_tableSummaryModel;
  private DefaultTableColumnModel m_tableSummaryColumnModel;

  private DefaultTableColumnModel m_tableStepColumnModel;

  /**
   * Header fields are reassigned after populate calls from the table that was just loaded.
   */
  private JTableHeader m_stepTabHeader;
  private JTableHeader m_tableHeader;
  private JTableHeader m_summaryTabHeader;

  /**
   * Build-step tree table at top left; in populateBuildStepModel its model's root node status
   * decides when the refresh timer stops, and its row counts drive the progress bar.
   */
  private UBuildTreeTable m_treeTable;
  private UBuildSystemModel m_treeTableModel;
  /**
   * Owning dialog from the first constructor. The connection-based constructors set it to null and
   * hide the stop, help and close buttons whose listeners use it, so enableCloseButton and
   * abortBuild likewise need the dialog constructor.
   */
  private final UBuildStatusDialog m_buildparent;

  //Rejected Records Panel Inputs
  private JTable m_rejectedTable;
  /**
   * Tab-3 table, filled by checkErrorRecords; getDimCompileRecords places this same table in its
   * dialog.
   */
  private JTable m_dimcomTable;
  private UBuildTableModel m_tabelDimComModel;
  /**
   * Shared by tab 2's table and by the separate table that getRejectedRecords shows in its dialog.
   */
  private UBuildTableModel m_tableRejectedModel;

  
  /**
   * Named query set; jbInit reads its query strings straight after loading the XML, so it must be
   * set by then, and getNamedQueries hands it to other code.
   */
  private NamedQueries m_nameQuery;
  /**
   * Query text fetched by name in jbInit: the plain queries serve a panel with no report viewer,
   * the job queries the scheduled, running and completed viewers, and the slave queries the slave
   * job viewer.
   */
  private String m_query;
  private String m_summaryQuery;
  private String m_validQuery;
  private String m_rejectedQuery;
  private String m_summaryViewQuery;
  private String m_statusQuery;
  private String m_dimensionQuery;
  private String m_slavedetailQuery; 
  private String m_slavesummaryQuery;
  /**
   * Slave partition lookup and partition summary view, both used by populateAllSlaveModels.
   */
  private String m_slavePartQuery; 
  private String m_slaveSummQuery; 
  private String  m_jobdetailQuery; 
  private String  m_jobsummaryQuery;
  private String  m_jobSummQuery;
  /**
   * Label with the build id appended, handed to the step-tree model when the tree is populated.
   */
  private String  m_maintString;

  /**
   * Used while a build runs inside the status dialog: build id, validation build id and connection
   * come from the dialog and no report viewer is set, so refreshes use the plain build queries
   * keyed by the build id.
   */
  public UBuildStatusPanel(UBuildStatusDialog i_buildparent)
  {
    m_buildparent = i_buildparent;
    m_buildid     = m_buildparent.getBuildId();
    m_validBuildId = m_buildparent.getValidationBuildId();
    m_connection  = m_buildparent.getConnection();
    AwmHelp.getInstance();
    // Registers the dialog with the help system; the help button listener repeats this before
    // showing help.
    AwmHelp.registerClientWindow(i_buildparent);
    jbInit();
    // cparams, a leading "?" entry followed by the build id, is the parameter array for the
    // summary table query.
    cparams = new Object[]{"?", m_buildid};
    buildparams = new Object[] {"?", m_buildid, "?", m_buildid};
    // Final parameter array for the summary-view and build-log queries holds only the build id.
    buildparams  =  new Object[]{m_buildid};

    m_maintString = ResourceUtils.getString("BUILD_WIZARD.STATUS.BUILD_MAINTENANCE_ID")+" "+m_buildid;
    m_summaryQuery   = m_nameQuery.getSQL("summary");
    m_query          = m_nameQuery.getSQL("buildlog");
    m_validQuery     = m_nameQuery.getSQL("querysteps");
    m_rejectedQuery  = m_nameQuery.getSQL("rejectedrecords");
    m_summaryViewQuery  = m_nameQuery.getSQL("summaryview");
    m_statusQuery       = m_nameQuery.getSQL("statusmessage");
    m_dimensionQuery    = m_nameQuery.getSQL("compiledimension");
    m_slavePartQuery  = m_nameQuery.getSQL("slavepartition");
    m_slaveSummQuery  = m_nameQuery.getSQL("slavesummaryview");
    // Step query parameters: validation build id first, then build id.
    stepparams = new Object[]{m_validBuildId, m_buildid};
    this.setMinimumSize(new Dimension(1000, 750));
    // Stays false until enableCloseButton or abortBuild, so the maintenance-view combo ignores
    // selections while the build runs.
    m_buildFinished = false;
    // False here; only the report constructor sets it to true, and populateAllBuildModels passes
    // it on to the step model.
    m_reportType   = false;
  }  

  /**
   * Opens a report of a scheduler job named by the map's job_name entry, in a mode chosen by
   * i_reportViewer: ScheduledViewer, CompletedViewer, RunningViewer or SlaveJobViewer. Any other
   * value sets up the parameters and hides the buttons but loads no data.
   */
  public UBuildStatusPanel(Connection i_connection, int i_validBuildId, Map map, String i_reportViewer)
  {
    m_buildparent  = null;

    m_jobname = (String)map.get("job_name");
    m_connection = i_connection;
    m_validBuildId = i_validBuildId;
    m_reportType    = true;
    // Matches builds whose name starts with the job name; doubling single quotes keeps the name
    // inside the SQL literal, so a job named AB'C yields build_name like 'AB''C%'.
    m_buildidQuery = "Select distinct build_id from cube_build_log where build_name like '"+String.valueOf(m_jobname).replace("'", "''")+"%'"; 
    m_reportViewer = i_reportViewer;
    try
    {
      // The build id must be known before jbInit and the parameter arrays are built; it is 0 when
      // no row matches.
      m_buildid = getBuildIdfromJob(i_connection,m_buildidQuery);
      jbInit();
      m_maintString = ResourceUtils.getString("BUILD_WIZARD.STATUS.BUILD_MAINTENANCE_ID")+" "+m_buildid;
      cparams = new Object[]{"?", m_buildid};
      // Parameters for the job summary view append the job name after the build id.
      jobSummaryViewParams = new Object[]{"?", m_buildid,m_jobname};
      buildparams  =  new Object[]{m_buildid};
      // A validation build id of 0 falls back to the build id, so the step query then gets the
      // build id in both slots.
      if(m_validBuildId==0)
        m_validBuildId = m_buildid;
      stepparams = new Object[]{m_validBuildId, m_buildid};
      jobParams = new Object[]{m_buildid,m_jobname};
      // Scheduled job: only the step tree is loaded, and the refresh and view controls are
      // disabled since nothing reloads later.
      if(i_reportViewer.equalsIgnoreCase("ScheduledViewer"))
      {
        populateBuildStepModel(i_connection,m_validQuery,stepparams,m_maintString,true); 
        m_maintViewComboBox.setEnabled(false);
        m_queryDelayComboBox.setEnabled(false);
        m_timerLabel.setEnabled(false);
      }
      else if(i_reportViewer.equalsIgnoreCase("CompletedViewer"))
      {
        // Completed job: loads the summary log, summary table and step tree once, then fetches
        // rejected and dimension compile rows and enables tabs 2 and 3, which jbInit disabled,
        // only for the kinds that have rows.
        populateTableDataModel(i_connection, m_jobsummaryQuery, jobParams);
        populateTableSummaryModel(i_connection,m_jobSummQuery,jobSummaryViewParams);
        populateBuildStepModel(i_connection,m_validQuery,stepparams,m_maintString,false); 
        // checkErrorRecords fills m_rejectedTable and m_dimcomTable, so the row counts read next
        // reflect this build.
        checkErrorRecords();
        int buildrejcount = m_rejectedTable.getRowCount();
        int comdimcount   = m_dimcomTable.getRowCount();
        if(buildrejcount >0 && comdimcount >0)
        {
          m_queryTabPanel.setEnabledAt(2,true);
          m_queryTabPanel.setEnabledAt(3,true);          
        }
        else if(buildrejcount >0 )
        {
          m_queryTabPanel.setEnabledAt(2,true);   
        }
        else if(comdimcount >0 )
        {
          m_queryTabPanel.setEnabledAt(3,true);           
        }
        // Marking the build finished lets the maintenance-view combo react; the delay combo stays
        // off because a completed job is not polled.
        m_buildFinished  = true;
        m_maintViewComboBox.setEnabled(true);
        m_queryDelayComboBox.setEnabled(false);
        m_timerLabel.setEnabled(false);
      }  
      else if(i_reportViewer.equalsIgnoreCase("RunningViewer"))
      {
        // Running job: showBuildStatus(0) loads the current state once without a timer; choosing a
        // positive delay in the enabled combo then starts polling through the combo's listener.
        m_buildFinished  = true;
        m_maintViewComboBox.setEnabled(true);
        m_queryDelayComboBox.setEnabled(true);
        m_timerLabel.setEnabled(true);
        showBuildStatus(0);
      }  
      else if(i_reportViewer.equalsIgnoreCase("SlaveJobViewer"))
      {
        // Slave job: the validation build id becomes the key, replacing the build id in the
        // summary, build and step parameters, and the slave job name from the map joins it in
        // slaveparams, which the slave queries use.
        m_jobname = (String)map.get("slave_job_name");
        cparams = new Object[]{"?", m_validBuildId};
        buildparams  =  new Object[]{m_validBuildId};
        // Same fallback as above, repeated because the arrays are rebuilt for the slave case.
        if(m_validBuildId==0)
          m_validBuildId = m_buildid;
        stepparams = new Object[]{m_validBuildId, m_validBuildId};
        slaveparams = new Object[]{m_validBuildId, m_jobname};
        m_buildFinished  = true;
        m_maintViewComboBox.setEnabled(true);
        m_queryDelayComboBox.setEnabled(false);
        m_timerLabel.setEnabled(false);
        // showBuildStatus sends a SlaveJobViewer panel to populateAllSlaveModels.
        showBuildStatus(0);
      }
      // These buttons act on an owning dialog, which a report panel does not have.
      m_stopButton.setVisible(false);
      m_helpButton.setVisible(false);
      m_cancelButton.setVisible(false);
      this.validate();
    }
    catch(Exception ex)
    {
      // A failure leaves the panel with whatever jbInit and the earlier steps built; the error is
      // logged and shown rather than thrown.
      Logger.logError("UBuildStatusPanel(conn,validateID,params)",ex);
      MiscUtils.showError(ex);
    }   
  }  

  /**
   * Opens a job found by scheduler_job prefix and loads only its step tree; no report viewer is
   * set, so a later showBuildStatus call would use the plain build queries.
   */
  public UBuildStatusPanel(Connection i_connection, int i_validBuildId, Map map)
  {
    m_buildparent  = null;
    m_jobname = (String)map.get("job_name");
    m_connection   = i_connection;
    m_validBuildId = i_validBuildId;
    // Same quote doubling as in the report constructor, but matching on the scheduler_job column.
    m_buildidQuery = "Select distinct build_id from cube_build_log where scheduler_job like '"+String.valueOf(m_jobname).replace("'", "''")+"%'"; 
    try
    {
      m_buildid = getBuildIdfromJob(i_connection,m_buildidQuery);
      jbInit();
      cparams = new Object[]{"?", m_buildid};
      buildparams  = new Object[] {"?", m_buildid, "?", m_buildid};
      buildparams  =  new Object[]{m_buildid};
      if(m_validBuildId==0)
        m_validBuildId = m_buildid;
      stepparams = new Object[]{m_validBuildId, m_buildid};
      // A null label and a true report type are handed to the step model instead of the
      // maintenance string.
      populateBuildStepModel(i_connection,m_validQuery,stepparams,null,true);
      m_stopButton.setVisible(false);
      m_helpButton.setVisible(false);
      m_cancelButton.setVisible(false);
      this.validate();
    }
    catch(Exception ex)
    {
      Logger.logError("UBuildStatusPanel(conn,validateID,params)",ex);
      MiscUtils.showError(ex);
    }
  }
    
  /**
   * Opens a build whose build_name equals the job name, passed as a bound parameter rather than
   * spliced into the SQL, and loads the log, summary table and step tree once.
   */
  public UBuildStatusPanel(Connection i_connection, Map map)
  {
    m_buildparent = null;
    m_jobname     = (String)map.get("job_name");
    m_connection  = i_connection;
    m_buildidQuery = "Select distinct build_id from cube_build_log where build_name=?"; 
    try
    {
      // Varargs form: the SQLParam binds the job name to the query's placeholder.
      m_buildid = getBuildIdfromJob(i_connection, m_buildidQuery, new SQLParam(m_jobname));
      jbInit();
      m_maintString = ResourceUtils.getString("BUILD_WIZARD.STATUS.BUILD_MAINTENANCE_ID")+" "+m_buildid;
      m_summaryQuery   = m_nameQuery.getSQL("summary");
      m_query          = m_nameQuery.getSQL("buildlog");
      m_validQuery     = m_nameQuery.getSQL("querysteps");
      m_rejectedQuery  = m_nameQuery.getSQL("rejectedrecords");
      m_summaryViewQuery  = m_nameQuery.getSQL("summaryview");
      m_dimensionQuery    = m_nameQuery.getSQL("compiledimension");
      stepparams = new Object[]{m_validBuildId, m_buildid};
      this.setMinimumSize(new Dimension(1000, 750));
      cparams = new Object[]{"?", m_buildid};
      buildparams  = new Object[] {"?", m_buildid, "?", m_buildid};
      buildparams  =  new Object[]{m_buildid};
      cparams = new Object[]{"?", m_buildid};
      if(m_validBuildId==0)
        m_validBuildId = m_buildid;
      // The step query gets the build id in both slots.
      stepparams = new Object[]{m_buildid, m_buildid};
      // Tab 0 here shows the buildlog query, which the other paths load on the detail tab instead.
      populateTableDataModel(i_connection,  m_query, buildparams);
      populateTableSummaryModel(i_connection,m_summaryQuery,cparams);
      populateBuildStepModel(i_connection,m_validQuery,stepparams,null,true);
      m_stopButton.setVisible(false);
      m_helpButton.setVisible(false);
      m_cancelButton.setVisible(false);
      this.validate();
    }
    catch(Exception ex)
    {
      Logger.logError("UBuildStatusPanel(conn,params)",ex);
      MiscUtils.showError(ex);
    }
  }

  /**
   * Runs the query and returns the first column of the last row read, or 0 when the result set is
   * null or empty; for example rows holding 41 and 42 give 42. SQL errors reach the caller, other
   * errors are logged and shown and 0 is returned, and the result set is closed in the finally
   * block either way.
   */
  private int getBuildIdfromJob(Connection i_connection,String i_query, SQLParam... i_params)
    throws  SQLException
  {
    int id = 0;
    SQLParam result = null;
    try
    {
      result =  SQLWrapper.execute(i_connection,i_query,i_params);
      ResultSet rset = result.getResultSet();
      if(rset!=null)
      {
        // Each row overwrites id, so with several matching builds the last row wins.
        while(rset.next())
        {
          id = rset.getInt(1);
        }
      }
    }
    catch(SQLException sqex)
    {
      throw sqex;
    }
    catch(Exception ex)
    {
      Logger.logError("UBuildStatusPanel.getBuildIdfromJob", ex);
      MiscUtils.showError(ex);
    }
    finally
    {
      if(result!=null)
        result.closeResultSet();
    }
    return id;
  }

  /**
   * Returns the last column value of the last row, or null when the query returns no rows; SQL
   * errors reach the caller, others are logged and shown and the value found so far is returned.
   */
  private String getPartitionInfo(Connection i_connection,String i_query, Object[] i_obParams)
    throws  SQLException
  {
    String part = null;
    List queryResult;
    List temp = new ArrayList();
    try
    {
      queryResult =  DatabaseUtils.ExecuteSQL(i_connection,i_query,i_obParams);
      for (Iterator iter = queryResult.iterator(); iter.hasNext(); )
      {
        List     row  = (List)iter.next();
        Iterator iter2= row.iterator();
        while(iter2.hasNext())
        {
          // Each cell is cast to String, so the query must return character values.
          part = (String)iter2.next();
        }
      }    
    }
    catch(SQLException sqex)
    {
      throw sqex;
    }
    catch(Exception ex)
    {
      Logger.logError("UBuildStatusPanel.getBuildIdfromJob", ex);
      MiscUtils.showError(ex);
    }
    return part;
  }

  /** Binds the named queries of the given XML file to this panel, from the class resources or from the file. */
  private void loadFromXML(String i_sXMLFilePath, boolean i_bLoadFromClassResource) throws Exception
  {
    String packagename = "oracle.olap.awm.app.db";
    if( i_bLoadFromClassResource )
    {
      // Loads the document from this class's resources and binds it; jbInit calls this first so
      // default queries exist even without a file.
      JavaXMLBind.BindToJavaStr(JavaXMLBind.LoadDocument((this.getClass()),i_sXMLFilePath),packagename,this);
    }
    else
    {
      // Binds straight from the path; jbInit calls this second so a readable file overrides the
      // resource queries, and it ignores FileNotFoundException from this call.
      JavaXMLBind.BindToJava(i_sXMLFilePath,packagename,this);
    }
  }

  /**
   * Stores the named query set that jbInit and the constructors read SQL from.
   */
  public void addNamedQueries(NamedQueries i_nameQuery)
  {
    m_nameQuery = i_nameQuery;
  }

 /**
   * This method is used to show the rejected records in a dialog.
   */

  public void getRejectedRecords()
    throws SQLException
  {
    try
    {
      // A fresh table over the shared rejected model, so the dialog shows the same rows as tab 2
      // without taking m_rejectedTable out of its tab.
      JTable rejTable = new MyJTable(m_tableRejectedModel);
      rejTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
      // Columns titled ID get 50 pixels and every other column 100, matching
      // populateRejectedQueryModel.
      for(int i = 0 ; i < rejTable.getColumnCount(); i++)
      {
        TableColumn column  = rejTable.getColumnModel().getColumn(i);
        String tableheader  = (String)column.getHeaderValue();           
        if(tableheader.equalsIgnoreCase("ID"))
          column.setPreferredWidth(50);
        else
          column.setPreferredWidth(100);
      }
      rejTable.setDefaultEditor(Object.class, new MyTableCellEditor());
      rejTable.setDefaultRenderer(Object.class, new UBuildRejectedRenderer());
      JScrollPane rejScrollPane = new JScrollPane();
      rejScrollPane.getViewport().add(rejTable, new Integer(32), 22);
      rejScrollPane.setLocation(0, 0);
      rejScrollPane.setSize(600, 300);
      rejScrollPane.setPreferredSize(new Dimension(600, 300));
      rejConstraints = new GridBagConstraints();
      rejConstraints.gridx = 0;
      rejConstraints.gridy = 0;
      rejConstraints.fill = GridBagConstraints.BOTH;
      rejConstraints.anchor = GridBagConstraints.CENTER;
      rejConstraints.gridwidth = 2;
      rejConstraints.gridheight = 1;
      rejConstraints.weightx = 1.0;
      rejConstraints.weighty = 1.0;

      // The owner is m_buildparent, which is null for the connection-based constructors.
      final JDialog mreDialog = new JDialog(m_buildparent, ResourceUtils.getString("BUILD_WIZARD.STATUS.BUILD_REJECTEDRECORDS_TITLE"));

      // Reassigns the rejectedPanel field, which jbInit had pointed at the tab-2 panel, to this
      // dialog's inner panel.
      rejectedPanel = new JPanel();
      rejectedPanel.setLayout(new GridBagLayout());
      rejectedPanel.add(rejScrollPane, rejConstraints);
      rejectedPanel.setSize(new Dimension (600, 300));
      rejectedPanel.setMinimumSize(new Dimension(600, 300));
            
      // Outer panel: row 0 holds the table panel, row 1 the close button panel.
      JPanel rejectoutfillpanel = new JPanel();
      conRejectPanel = new GridBagConstraints();
      rejectoutfillpanel.setLayout(new GridBagLayout());
      conRejectPanel.fill = GridBagConstraints.BOTH;
      conRejectPanel.anchor = GridBagConstraints.NORTH;
      conRejectPanel.gridx = 0;
      conRejectPanel.gridy = 0;
      conRejectPanel.gridwidth = 1;
      conRejectPanel.gridheight= 1;
      conRejectPanel.weightx = 1.0;
      conRejectPanel.weighty = 1.0;
      conRejectPanel.insets  = new Insets(0,0,0,0); 
      rejectoutfillpanel.add(rejectedPanel,conRejectPanel);
      rejectoutfillpanel.setSize(new Dimension(575,275));
      rejectoutfillpanel.setMinimumSize(new Dimension(575,275));
      
      //Close Button
      String noLabel = ResourceUtils.getString("WIZARD_CLOSE");
      // m_rejButton is replaced on each call; the label is passed through stripMnemonic for the
      // shown text and getMnemonicKeyCode for the key.
      m_rejButton = new JButton(StringUtils.stripMnemonic(noLabel));
      m_rejButton.setMnemonic(StringUtils.getMnemonicKeyCode(noLabel));
      JPanel buttonPanel = new JPanel();
      GridBagConstraints conButtonPanel = new GridBagConstraints();
      buttonPanel.setLayout (new GridBagLayout());
      conButtonPanel.fill = GridBagConstraints.HORIZONTAL;
      conButtonPanel.anchor = GridBagConstraints.CENTER;
      conButtonPanel.gridwidth = GridBagConstraints.REMAINDER;
      conButtonPanel.gridheight= 1;
      conButtonPanel.weightx = 0;
      conButtonPanel.weighty = 0;
      
      mreDialog.setMinimumSize(new Dimension(585,285));
      mreDialog.setSize(new Dimension(585,285)); 
      // Close only disposes this dialog; the table model it shows is left as it is.
      m_rejButton.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          try 
          {
            mreDialog.dispose();
          }
          catch (Exception ex) 
          { 
            Logger.logError("UBuildStatusPanel.getRejectedRecords",ex);
          }
        }
      });

      // Moves to row 1 and keeps the button row from stretching vertically.
      conRejectPanel.gridy++;
      conRejectPanel.fill        = GridBagConstraints.HORIZONTAL;
      conRejectPanel.anchor      = GridBagConstraints.CENTER;
      conRejectPanel.gridwidth   = 2;
      conRejectPanel.gridheight  = 1;
      conRejectPanel.weightx     = 0;
      conRejectPanel.weighty     = 0;
      buttonPanel.add(m_rejButton, conButtonPanel);      
      conRejectPanel.insets      = getPanelInsets();
      rejectoutfillpanel.add(buttonPanel, conRejectPanel);

      mreDialog.setContentPane(rejectoutfillpanel);
      // Centers the dialog over the status dialog before showing it.
      WindowUtils.centerWindow(mreDialog, m_buildparent);
      mreDialog.setVisible(true);
    }
    catch(Exception ex)
    {
      // Errors are logged only; no error dialog appears.
      Logger.logError("UBuildStatusDialog.populateTableDataModel",ex);
    }
  }

  /**
   * This method is used to show the dimension compile records in a dialog.
   */
  public void getDimCompileRecords()
    throws SQLException
  {
    try
    {
      // Unlike getRejectedRecords, this places m_dimcomTable itself in a new scroll pane and
      // reassigns dimScrollPane and comdimPanel to the dialog's components; a Swing component has
      // one parent, so adding the table here moves it out of the tab's viewport.
      m_dimcomTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
      for(int i = 0 ; i < m_dimcomTable.getColumnCount(); i++)
      {
        TableColumn column  = m_dimcomTable.getColumnModel().getColumn(i);
        String tableheader  = (String)column.getHeaderValue();           
        if(tableheader.equalsIgnoreCase("ID"))
          column.setPreferredWidth(50);
        else
          column.setPreferredWidth(100);
      }
      m_dimcomTable.setDefaultEditor(Object.class, new MyTableCellEditor());
      m_dimcomTable.setDefaultRenderer(Object.class, new UBuildRejectedRenderer());
      dimScrollPane = new JScrollPane();
      dimScrollPane.getViewport().add(m_dimcomTable, new Integer(32), 22);
      dimScrollPane.setLocation(0, 0);
      dimScrollPane.setSize(600, 300);
      dimScrollPane.setPreferredSize(new Dimension(600, 300));
      dimConstraints = new GridBagConstraints();
      dimConstraints.gridx = 0;
      dimConstraints.gridy = 0;
      dimConstraints.fill = GridBagConstraints.BOTH;
      dimConstraints.anchor = GridBagConstraints.CENTER;
      dimConstraints.gridwidth = 2;
      dimConstraints.gridheight = 1;
      dimConstraints.weightx = 1.0;
      dimConstraints.weighty = 1.0;

      final JDialog mreDialog = new JDialog(m_buildparent, ResourceUtils.getString("BUILD_WIZARD.STATUS.BUILD_REJECTEDRECORDS_TITLE"));

      comdimPanel = new JPanel();
      comdimPanel.setLayout(new GridBagLayout());
      comdimPanel.add(dimScrollPane, dimConstraints);
      comdimPanel.setSize(new Dimension (600, 300));
      comdimPanel.setMinimumSize(new Dimension(600, 300));
            
      JPanel dimensionoutfillpanel = new JPanel();
      conDimensionPanel = new GridBagConstraints();
      dimensionoutfillpanel.setLayout(new GridBagLayout());
      conDimensionPanel.fill = GridBagConstraints.BOTH;
      conDimensionPanel.anchor = GridBagConstraints.NORTH;
      conDimensionPanel.gridx = 0;
      conDimensionPanel.gridy = 0;
      conDimensionPanel.gridwidth = 1;
      conDimensionPanel.gridheight= 1;
      conDimensionPanel.weightx = 1.0;
      conDimensionPanel.weighty = 1.0;
      conDimensionPanel.insets  = new Insets(0,0,0,0); 
      dimensionoutfillpanel.add(comdimPanel,conDimensionPanel);
      dimensionoutfillpanel.setSize(new Dimension(575,275));
      dimensionoutfillpanel.setMinimumSize(new Dimension(575,275));
      
      //Close Button
      String noLabel = ResourceUtils.getString("WIZARD_CLOSE");
      m_rejButton = new JButton(StringUtils.stripMnemonic(noLabel));
      m_rejButton.setMnemonic(StringUtils.getMnemonicKeyCode(noLabel));
      JPanel buttonPanel = new JPanel();
      GridBagConstraints conButtonPanel = new GridBagConstraints();
      buttonPanel.setLayout (new GridBagLayout());
      conButtonPanel.fill = GridBagConstraints.HORIZONTAL;
      conButtonPanel.anchor = GridBagConstraints.CENTER;
      conButtonPanel.gridwidth = GridBagConstraints.REMAINDER;
      conButtonPanel.gridheight= 1;
      conButtonPanel.weightx = 0;
      conButtonPanel.weighty = 0;
      
      mreDialog.setMinimumSize(new Dimension(585,285));
      mreDialog.setSize(new Dimension(585,285)); 
      m_rejButton.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          try 
          {
            mreDialog.dispose();
          }
          catch (Exception ex) 
          { 
            Logger.logError("UBuildStatusPanel.getDimCompileRecords",ex);
          }
        }
      });

      conDimensionPanel.gridy++;
      conDimensionPanel.fill        = GridBagConstraints.HORIZONTAL;
      conDimensionPanel.anchor      = GridBagConstraints.CENTER;
      conDimensionPanel.gridwidth   = 2;
      conDimensionPanel.gridheight  = 1;
      conDimensionPanel.weightx     = 0;
      conDimensionPanel.weighty     = 0;
      buttonPanel.add(m_rejButton, conButtonPanel);            
      conDimensionPanel.insets = getPanelInsets();
      dimensionoutfillpanel.add(buttonPanel, conDimensionPanel);
      
      mreDialog.setContentPane(dimensionoutfillpanel);
      WindowUtils.centerWindow(mreDialog, m_buildparent);
      mreDialog.setVisible(true);
    }
    catch(Exception ex)
    {
      Logger.logError("UBuildStatusDialog.populateTableDataModel",ex);
    }
  }
  
  
  /**
   * Refreshes the visible log tab, the summary table and the step tree. The viewer string picks
   * the query set: scheduled, running and completed viewers use the job queries with jobParams,
   * anything else, including no viewer, the plain build queries.
   */
  public void populateAllBuildModels(Connection i_connection)
  {
    try
    {
      // Only tab 0 or 1 is reloaded, whichever is selected; the rejected and dimension tabs are
      // not touched by refreshes.
      int index = m_queryTabPanel.getSelectedIndex();
      String summaryQuery  = m_summaryViewQuery;
      String detailQuery   = m_query;
      String buildsummquery= m_summaryQuery;
      Object[] dParams     = buildparams;
      Object[] sParams     = buildparams;
      Object[] ssParams    = cparams;
      if(m_reportViewer!=null && (m_reportViewer.equalsIgnoreCase("ScheduledViewer") || 
                                  m_reportViewer.equalsIgnoreCase("RunningViewer")   ||
                                  m_reportViewer.equalsIgnoreCase("CompletedViewer"))) 
      {
        summaryQuery  = m_jobsummaryQuery;
        detailQuery   = m_jobdetailQuery;
        buildsummquery= m_jobSummQuery;
        dParams      = jobParams;
        sParams      = jobParams;
        ssParams    = jobSummaryViewParams;
      }
      if(index == 0)
      {
        // Columns are cleared before reloading so the query result sets them afresh instead of
        // adding to the old ones.
        m_tableDataModel.resetColumnCount();
        m_tableDataModel.setColumnCount(0);
        populateTableDataModel(i_connection,summaryQuery, dParams);
      }
      else if(index ==1)
      {
        m_tableDetailModel.resetColumnCount();
        m_tableDetailModel.setColumnCount(0);
        populateDetailQueryModel(i_connection, detailQuery, sParams);
      }
      populateTableSummaryModel(i_connection,buildsummquery,ssParams);
      // m_reportType is passed through, so the step model gets the flag the constructor chose each
      // time.
      populateBuildStepModel(i_connection,m_validQuery,stepparams,m_maintString,m_reportType);
    }
    catch(Exception aex)
    {
      Logger.logError("UBuildStatusPanel.populateAllBuildModels",aex);
      MiscUtils.showError(aex);
    }
  }

  /**
   * Slave counterpart of populateAllBuildModels: reloads the selected log tab with the slave
   * queries, looks up the slave's partition, then loads the summary table for that partition and
   * the step tree.
   */
  public void populateAllSlaveModels(Connection i_connection)
  {
    try
    {
      int index = m_queryTabPanel.getSelectedIndex();
      if(index == 0)
      {
        m_tableDataModel.resetColumnCount();
        m_tableDataModel.setColumnCount(0);
        populateTableDataModel(i_connection,m_slavesummaryQuery, slaveparams);
      }
      else if(index ==1)
      {
        m_tableDetailModel.resetColumnCount();
        m_tableDetailModel.setColumnCount(0);
        populateDetailQueryModel(i_connection, m_slavedetailQuery, slaveparams);
      }
      // The partition id is the last value of the slavepartition query and is null when it returns
      // nothing; the summary-view parameters are rebuilt with it on each refresh.
      m_sumPartId = getPartitionInfo(i_connection,m_slavePartQuery,slaveparams);
      slaveviewparams = new Object[]{"?",m_buildid,m_sumPartId};
      populateTableSummaryModel(i_connection,m_slaveSummQuery,slaveviewparams);
      populateBuildStepModel(i_connection,m_validQuery,stepparams,m_maintString,false);
    }
    catch(Exception aex)
    {
      Logger.logError("UBuildStatusPanel.populateAllBuildModels",aex);
      MiscUtils.showError(aex);
    }
  }

  /**
   * Reloads tab 0's table and sets column widths by header title. The vertical scroll bar's
   * maximum before the reload becomes its value afterwards, so the view lands where the old rows
   * ended: a maximum of 800 before and 1000 after leaves the top of the view at 800, showing the
   * newly added rows. Errors are logged and shown, not thrown.
   */
  public synchronized void populateTableDataModel(Connection i_connection, String i_query, Object[] i_obparams)
    throws SQLException
  {
    try
    {
      int hscroll = rightScrollPane.getVerticalScrollBar().getMaximum();
      m_tableDataModel.setRowCount(0);
      m_tableDataModel.populateTableDataModel(i_connection, i_query, i_obparams);
      m_table.setModel(m_tableDataModel);
      // Width rules: Maint Id and Partition 50, the date and time columns 85, Detail 200, anything
      // else 100; titles are compared ignoring case, so they must match the query's column titles.
      for(int i = 0 ; i < m_table.getColumnCount(); i++)
      {
        TableColumn column  = m_table.getColumnModel().getColumn(i);
        String tableheader  = (String)column.getHeaderValue();           
        if(tableheader.equalsIgnoreCase("Maint Id") || tableheader.equalsIgnoreCase("Partition"))
          column.setPreferredWidth(50);
        else if(tableheader.equalsIgnoreCase("Start Date") || tableheader.equalsIgnoreCase("Start Time")
                || tableheader.equalsIgnoreCase("End Time") || tableheader.equalsIgnoreCase("Elapsed Time"))
          column.setPreferredWidth(85);
        else if(tableheader.equalsIgnoreCase("Detail"))
          column.setPreferredWidth(200);
        else
          column.setPreferredWidth(100);
      }
      // m_tableHeader is shared by the populate methods and holds whichever table was loaded last.
      m_tableHeader = m_table.getTableHeader();
      rightScrollPane.getVerticalScrollBar().setValue(hscroll);
    }
    catch(Exception aex)
    {
      Logger.logError("UBuildStatusDialog.populateTableDataModel",aex);
      MiscUtils.showError(aex);
    }
  }

  /**
   * Same as populateTableDataModel but for tab 1's table and scroll pane, with the same width
   * rules and scroll restore.
   */
  public synchronized void populateDetailQueryModel(Connection i_connection, String i_query, Object[] i_obparams)
    throws SQLException
  {
    try
    {

      int hscroll = detailScrollPane.getVerticalScrollBar().getMaximum();
      m_tableDetailModel.setRowCount(0);
      m_tableDetailModel.populateTableDataModel(i_connection, i_query, i_obparams);
      m_detailQueryTable.setModel(m_tableDetailModel);
      for(int i = 0 ; i < m_detailQueryTable.getColumnCount(); i++)
      {
        TableColumn column  = m_detailQueryTable.getColumnModel().getColumn(i);
        String tableheader  = (String)column.getHeaderValue();           
        if(tableheader.equalsIgnoreCase("Maint Id") || tableheader.equalsIgnoreCase("Partition"))
          column.setPreferredWidth(50);
        else if(tableheader.equalsIgnoreCase("Start Date") || tableheader.equalsIgnoreCase("Start Time")
               ||tableheader.equalsIgnoreCase("End Time") || tableheader.equalsIgnoreCase("Elapsed Time"))
          column.setPreferredWidth(85);
        else if(tableheader.equalsIgnoreCase("Detail"))
          column.setPreferredWidth(200);
        else
          column.setPreferredWidth(100);
      }
      m_tableHeader = m_detailQueryTable.getTableHeader();
      detailScrollPane.getVerticalScrollBar().setValue(hscroll);
    }
    catch(Exception aex)
    {
      Logger.logError("UBuildStatusDialog.populateTableDataModel",aex);
      MiscUtils.showError(aex);
    }
  }

  /**
   * Reloads the rejected records table on tab 2, with ID columns at 50 pixels and others at 100.
   * There is no scroll restore here; checkErrorRecords sets the scroll position after calling
   * this.
   */
  public synchronized void populateRejectedQueryModel(Connection i_connection, String i_query, Object[] i_obparams)
    throws SQLException
  {
    try
    {
      m_tableRejectedModel.setRowCount(0);
      m_tableRejectedModel.populateTableDataModel(i_connection, i_query, i_obparams);
      m_rejectedTable.setModel(m_tableRejectedModel);
      for(int i = 0 ; i < m_rejectedTable.getColumnCount(); i++)
      {
        TableColumn column  = m_rejectedTable.getColumnModel().getColumn(i);
        String tableheader  = (String)column.getHeaderValue();           
        if(tableheader.equalsIgnoreCase("ID"))
          column.setPreferredWidth(50);
        else 
          column.setPreferredWidth(100);
      }
      m_tableHeader = m_rejectedTable.getTableHeader();
    }
    catch(Exception aex)
    {
      Logger.logError("UBuildStatusDialog.populateTableDataModel",aex);
      MiscUtils.showError(aex);
    }
  }

  /**
   * Dimension compile counterpart of populateRejectedQueryModel, for tab 3.
   */
  public synchronized void populateDimensionQueryModel(Connection i_connection, String i_query, Object[] i_obparams)
    throws SQLException
  {
    try
    {
      m_tabelDimComModel.setRowCount(0);
      m_tabelDimComModel.populateTableDataModel(i_connection, i_query, i_obparams);
      m_dimcomTable.setModel(m_tabelDimComModel);
      for(int i = 0 ; i < m_dimcomTable.getColumnCount(); i++)
      {
        TableColumn column  = m_dimcomTable.getColumnModel().getColumn(i);
        String tableheader  = (String)column.getHeaderValue();           
        if(tableheader.equalsIgnoreCase("ID"))
          column.setPreferredWidth(50);
        else 
          column.setPreferredWidth(100);
      }
      m_tableHeader = m_dimcomTable.getTableHeader();
    }
    catch(Exception aex)
    {
      Logger.logError("UBuildStatusDialog.populateTableDataModel",aex);
      MiscUtils.showError(aex);
    }
  }

  /**
   * Reloads the bottom summary table. The model is reattached to the table only when its populate
   * call returns true, but widths are set either way: Maint Id and Partition 60, the row-count and
   * Object Type columns 85, others 100. SQL errors reach the caller; others are logged and shown.
   */
  public synchronized void populateTableSummaryModel(Connection i_connection, String i_query, Object[] i_obparams)
    throws SQLException
  {
    try
    {
      m_tableSummaryModel.setRowCount(0);
      if(m_tableSummaryModel.populateTableDataModel(i_connection, i_query, i_obparams))
      {
        m_summaryTable.setModel(m_tableSummaryModel);
        m_summaryTabHeader = m_summaryTable.getTableHeader();
      }
      for(int i = 0 ; i < m_summaryTable.getColumnCount(); i++)
      {
        TableColumn column  = m_summaryTable.getColumnModel().getColumn(i);
        String tableheader  = (String)column.getHeaderValue();           
        if(tableheader.equalsIgnoreCase("Maint Id") || tableheader.equalsIgnoreCase("Partition"))
          column.setPreferredWidth(60);
        else if(tableheader.equalsIgnoreCase("Rows Added") || tableheader.equalsIgnoreCase("Rows Deleted")
                || tableheader.equalsIgnoreCase("Rows Rejected")|| tableheader.equalsIgnoreCase("Object Type"))
          column.setPreferredWidth(85);
        else
          column.setPreferredWidth(100);
      }
    }
    catch(SQLException sqex)
    {
      throw sqex;
    }
    catch(Exception aex)
    {
      Logger.logError("UBuildStatusDialog.populateTableSummaryModel",aex);
      MiscUtils.showError(aex);
    }
  }

  /**
   * Rebuilds the step tree from the query, label and flag given, sets widths (first column 175,
   * others 75), stops polling once the root step has a status, and updates the progress bar. SQL
   * errors reach the caller; others are logged and shown.
   */
  public synchronized void populateBuildStepModel(Connection i_connection, String i_query, Object[] i_obparams, String i_maintString, boolean i_reportType)
    throws SQLException
  {
    try
    {
      m_treeTable.setTreeModel(m_treeTableModel.populateTableDataModel(i_connection,i_query,i_obparams,i_maintString,i_reportType));
      for(int i = 0 ; i < m_treeTable.getColumnCount(); i++)
      {
        TableColumn column  = m_treeTable.getColumnModel().getColumn(i);
        if(i == 0)
          column.setPreferredWidth(175);
        else
          column.setPreferredWidth(75);
      }
      m_treeTable.validate();
      m_stepTabHeader = m_treeTable.getTableHeader();
      UBuildNode node = (UBuildNode)m_treeTableModel.getRoot();
      // A non-empty root status ends polling and disables the delay controls; the timer null check
      // lets panels that never started a timer pass through.
      if(node.getStatus() !=null && node.getStatus()!="" && m_timer!=null)
      {
          // goal achieved, don't need timer anymore
          m_timer.stop(); 
          m_queryDelayComboBox.setEnabled(false);
          m_timerLabel.setEnabled(false);
      }
      updateProgressBar();
    }
    catch(SQLException sqex)
    {
      throw sqex;
    }
    catch(Exception aex)
    {
      Logger.logError("UBuildStatusDialog.populateBuildStepModel(conn,query,params,maint)",aex);
      MiscUtils.showError(aex);
    }
  }

  /**
   * Rebuilds the step tree through the model's no-argument populate and updates the progress bar;
   * unlike the query version it never stops the timer, and errors are logged and shown.
   */
  public void populateBuildStepModel()
  {
    try
    {
      m_treeTable.setTreeModel(m_treeTableModel.populateTableDataModel());
      m_treeTable.validate();
      for(int i = 0 ; i < m_treeTable.getColumnCount(); i++)
      {
        TableColumn column  = m_treeTable.getColumnModel().getColumn(i);
        if(i == 0)
          column.setPreferredWidth(175);
        else
          column.setPreferredWidth(75);
      }
      m_stepTabHeader = m_treeTable.getTableHeader();
      updateProgressBar();
    }
    catch(Exception aex)
    {
      Logger.logError("UBuildStatusDialog.populateBuildStepModel()", aex);
      MiscUtils.showError(aex);
    }
  }

  /**
   * The bar's range is the number of step rows and its value the count of completed steps; with 12
   * rows and 5 completed it sits at 5 of 12, and the message resource is filled with "5" and "12".
   */
  private void updateProgressBar()
  {
    m_progressBar.setMaximum(m_treeTableModel.getRowCount());
    m_progressBar.setValue(m_treeTableModel.getNumOfCompleted());

    String progressMessage = ResourceUtils.getString("BUILD_WIZARD.STATUS.BUILD_PROGRESSBAR_MESSAGE",
                                                     Integer.toString(m_treeTableModel.getNumOfCompleted()),
                                                     Integer.toString(m_treeTableModel.getRowCount()));
    m_progressBar.setString(progressMessage);
  }

  /**
   * Loads the current build state once and, for a positive delay in seconds, starts a Swing Timer
   * that repeats the same load. m_delay is assigned before the combo item is selected, so if
   * selecting fires the combo's listener it sees no change and starts nothing.
   */
  public void showBuildStatus(int delay)
  {
    m_delay = delay;
    String timer = Integer.toString(m_delay);
    m_queryDelayComboBox.setSelectedItem(timer);
    try
    {
      // Dispatch by viewer: none or RunningViewer refresh the build models, SlaveJobViewer the
      // slave models; other viewers load nothing here.
      if(m_reportViewer==null)
        populateAllBuildModels(m_connection);
      else if(m_reportViewer!=null && m_reportViewer.equalsIgnoreCase("RunningViewer"))
        populateAllBuildModels(m_connection);
      else if(m_reportViewer!=null && m_reportViewer.equalsIgnoreCase("SlaveJobViewer"))
        populateAllSlaveModels(m_connection);
      if(m_delay > 0)
      {
        ActionListener timeListener = new ActionListener() 
        {
          public void actionPerformed(ActionEvent e) 
          {
            try  
            {
              if(m_reportViewer==null)
                populateAllBuildModels(m_connection);
              else if(m_reportViewer!=null && m_reportViewer.equalsIgnoreCase("RunningViewer"))
                populateAllBuildModels(m_connection);
              else if(m_reportViewer!=null && m_reportViewer.equalsIgnoreCase("SlaveJobViewer"))
                populateAllSlaveModels(m_connection);
            }
            catch (Exception ex)  
            {
              Logger.logError("UBuildStatusPanel.showBuildstatus",ex);
              MiscUtils.showError(ex);
            }
          }
        };
        // The delay is in seconds and Timer takes milliseconds, so 15 gives 15000 ms. Each call
        // creates a new timer; the delay combo stops the previous one before calling here.
        m_timer = new Timer( m_delay*1000, timeListener);  //delay in miliseconds 2000 = two seconds 
        // Coalescing merges queued ticks into one when a refresh takes longer than the delay, so
        // slow queries do not pile up.
        m_timer.setCoalesce(true);
        m_timer.start();
      } 
      setVisible(true);
    }
    catch(Exception ex)
    {
      Logger.logError("UBuildStatusPanel.showBuildstatus",ex);
      MiscUtils.showError(ex);
    }
  }
  
  /**
   * Same as showBuildStatus but always refreshes the slave models, whatever the viewer string.
   */
  public void showSlaveBuildStatus(int delay)
  {
    m_delay = delay;
    String timer = Integer.toString(m_delay);
    m_queryDelayComboBox.setSelectedItem(timer);
    try
    {
      populateAllSlaveModels(m_connection);
      if(m_delay > 0)
      {
        ActionListener timeListener = new ActionListener() 
        {
          public void actionPerformed(ActionEvent e) 
          {
            try  
            {
              populateAllSlaveModels(m_connection);
            }
            catch (Exception ex)  
            {
              Logger.logError("UBuildStatusPanel.showBuildstatus",ex);
              MiscUtils.showError(ex);
            }
          }
        };
        m_timer = new Timer( m_delay*1000, timeListener);  //delay in miliseconds 2000 = two seconds 
        m_timer.setCoalesce(true);
        m_timer.start();
      } 
      setVisible(true);
    }
    catch(Exception ex)
    {
      Logger.logError("UBuildStatusPanel.showBuildstatus",ex);
      MiscUtils.showError(ex);
    }
  }

 public String getStatusQuery()
  {
    return m_statusQuery;
  }

  /**
   * Does nothing when no timer has been created yet.
   */
  public void setTimerOff()
  {
    if(m_timer!=null)
      m_timer.stop(); 
  }   
  
  public int getBuildId()
  {
    return m_buildid;
  }
  
  /**
   * Finishes the running-build view: closes the abort busy bar if one is open, loads rejected and
   * dimension compile rows, enables tab 2 and/or 3 with a message for whichever has rows, turns
   * polling off, marks the build finished and reports abort, error or completion. m_timer and
   * m_buildparent are dereferenced, so this needs the dialog constructor and a started timer.
   */
  public void enableCloseButton()
  {
    if(m_abortbb != null)
    {
      m_abortbb.stop();
    }
    m_stopButton.setEnabled(false);
    
    // The row counts read below come from the tables checkErrorRecords just filled.
    checkErrorRecords();   
    int buildrejcount = m_rejectedTable.getRowCount();
    int comdimcount   = m_dimcomTable.getRowCount();
    if(buildrejcount >0 && comdimcount >0)
    {
      m_queryTabPanel.setEnabledAt(2,true);
      m_queryTabPanel.setEnabledAt(3,true);
      JOptionPane.showMessageDialog(m_buildparent,ResourceUtils.getString("BUILD_WIZARD.STATUS.REJECTEDRECORD_DIMENSIONCOMPILE_MESSAGE"), 
                                    ResourceUtils.getString("BUILD_WIZARD.STATUS.REJECTEDRECORD_TITLE"),
                                    JOptionPane.PLAIN_MESSAGE);
    }
    else if(buildrejcount >0 )
    {
      JOptionPane.showMessageDialog(m_buildparent,ResourceUtils.getString("BUILD_WIZARD.STATUS.REJECTEDRECORD_MESSAGE"), 
                                    ResourceUtils.getString("BUILD_WIZARD.STATUS.REJECTEDRECORD_TITLE"),
                                    JOptionPane.PLAIN_MESSAGE);
      m_queryTabPanel.setEnabledAt(2,true);
    }
    else if(comdimcount >0 )
    {
      JOptionPane.showMessageDialog(m_buildparent,ResourceUtils.getString("BUILD_WIZARD.STATUS.DIMENSIONCOMPILE_MESSAGE"), 
                                    ResourceUtils.getString("BUILD_WIZARD.STATUS.DIMENSIONCOMPILE_TITLE"),
                                    JOptionPane.PLAIN_MESSAGE);
      m_queryTabPanel.setEnabledAt(3,true);           
    }
    m_cancelButton.setEnabled(true);
    m_timerLabel.setEnabled(false);
    m_queryDelayComboBox.setEnabled(false);
    m_timer.stop();
    m_buildFinished  = true;
    // Abort takes precedence: an aborted build shows only the abort message even if the dialog
    // also recorded an error.
    if(m_buildparent.getAbortInvoked() == true)
    {
      JOptionPane.showMessageDialog(m_buildparent,ResourceUtils.getString("BUILD_WIZARD.STATUS.BUILD_ABORTED_MESSAGE",m_buildid), 
                                    ResourceUtils.getString("BUILD_WIZARD.STATUS.BUILD_COMPLETED_TITLE"),
                                    JOptionPane.PLAIN_MESSAGE);
    }
    else if(m_buildparent.getErrorOccured() == true)
    {
      MiscUtils.showError(m_buildparent.getErrorException());
    }
    else
    {
      JOptionPane.showMessageDialog(m_buildparent,ResourceUtils.getString("BUILD_WIZARD.STATUS.BUILD_COMPLETED_MESSAGE"), 
                                    ResourceUtils.getString("BUILD_WIZARD.STATUS.BUILD_COMPLETED_TITLE"),
                                    JOptionPane.PLAIN_MESSAGE);      
    }
  }
  
  /**
   * Ends the view after an abort: enables close, stops polling and the busy bar opened by the stop
   * button, then reports the abort. It dereferences m_timer and m_abortbb, so the stop button must
   * have been used and a timer started.
   */
  public void abortBuild()
  {
    m_stopButton.setEnabled(false);
    m_cancelButton.setEnabled(true);
    m_queryDelayComboBox.setEnabled(false);
    m_timer.stop();
    m_buildFinished = true;
    m_abortbb.stop();
    JOptionPane.showMessageDialog(m_buildparent,ResourceUtils.getString("BUILD_WIZARD.STATUS.BUILD_ABORTED_MESSAGE",m_buildid), 
                                  ResourceUtils.getString("BUILD_WIZARD.STATUS.BUILD_COMPLETED_TITLE"),
                                  JOptionPane.PLAIN_MESSAGE);              
  }

  /**
   * Reloads the newly selected log tab: tabs 0 and 1 choose the plain, job or slave query by
   * viewer, and any non-null viewer other than SlaveJobViewer uses the job queries. Tabs 2 and 3
   * load nothing here; their rows come from checkErrorRecords.
   */
  public void stateChanged(ChangeEvent change)
  {
    JTabbedPane tabPane = (JTabbedPane)change.getSource();
    int n = tabPane.getSelectedIndex();
    if (n == 0)
    {
      try
      {
        if(m_reportViewer==null)
          populateTableDataModel(m_connection, m_summaryViewQuery,buildparams);
        else if(m_reportViewer!=null && !m_reportViewer.equalsIgnoreCase("SlaveJobViewer"))
          populateTableDataModel(m_connection, m_jobsummaryQuery,jobParams);
        else
          populateTableDataModel(m_connection, m_slavesummaryQuery,slaveparams);
      }
      catch(Exception aex){
        Logger.logError("UBuildStatusPanel.stateChanged",aex);
        MiscUtils.showError(aex);
      }
    }
    else if(n==1) 
    {
      try
      {
        if(m_reportViewer==null)
          populateDetailQueryModel(m_connection, m_query,buildparams);
        else if(m_reportViewer!=null && !m_reportViewer.equalsIgnoreCase("SlaveJobViewer"))
          populateDetailQueryModel(m_connection, m_jobdetailQuery,jobParams);
        else
          populateDetailQueryModel(m_connection, m_slavedetailQuery,slaveparams);
      }
      catch(Exception aex)
      {
        Logger.logError("UBuildStatusPanel.stateChanged",aex);
        MiscUtils.showError(aex);
      }
    }
    else if(n==2) 
    {
      try
      {
        Object obj = null;
        Object[] obparam = {m_buildid}; 
      }
      catch(Exception aex)
      {
        Logger.logError("UBuildStatusPanel.stateChanged",aex);
        MiscUtils.showError(aex);
      }
    }
    else if(n==3) 
    {
      try
      {
        Object obj = null;
        Object[] obparam = {m_buildid}; 
      }
      catch(Exception aex)
      {
        Logger.logError("UBuildStatusPanel.stateChanged",aex);
        MiscUtils.showError(aex);
      }
    }
  }
  
  /**
   * Loads rejected and dimension compile rows for the build id and, for each kind found, sets up
   * its tab's row-position bar plus listeners that keep the bar on the row the user is looking at.
   * The first populate call on each model tests for rows; the populate*QueryModel call then runs
   * the query again and sets the column widths.
   */
  private void checkErrorRecords()
  {
    try
    {
      Object obj = null;
      Object[] obparam = {m_buildid}; 
      if(m_tableRejectedModel.populateTableDataModel(m_connection, m_rejectedQuery,obparam))
      {
        populateRejectedQueryModel(m_connection, m_rejectedQuery,obparam);
        // The bar runs from 1, set in jbInit, to the row count, so its position reads as a row
        // number.
        m_rejBar.setMaximum(m_tableRejectedModel.getRowCount());
        JViewport viewPort =  rejScrollPane.getViewport();
        Rectangle viewRect =  viewPort.getViewRect();
        // Cell (1,1) is the second row's second column; the row at its top-left point is shown
        // directly, so the bar starts at 1.
        Rectangle cellRect =  m_rejectedTable.getCellRect(1, 1, false);
        Point rowPoint = cellRect.getLocation();
        if(cellRect != null)
        {
          m_rejectedTable.scrollRectToVisible(cellRect);
        }
        int row = m_rejectedTable.rowAtPoint(rowPoint);
        // The scroll bar starts near the top.
        rejScrollPane.getVerticalScrollBar().setValue(1);
        // Selects the first row so keyboard navigation starts at the top.
        m_rejectedTable.setRowSelectionInterval(0,0);
        m_rejBar.setValue(row);
        String rejMessage = ResourceUtils.getString("BUILD_WIZARD.STATUS.BUILD_REJRECORDPROGSTATUS_BAR", Integer.toString(row), 
                                                     Integer.toString(m_tableRejectedModel.getRowCount()));
        m_rejBar.setString(rejMessage);
        JScrollBar jBar = rejScrollPane.getVerticalScrollBar();
        jBar.setValue(1);
        // Dragging or moving over the scroll bar shows the row at the top of the visible area;
        // rowAtPoint gives a 0-based index that updateRejRecBar shifts to 1-based.
        jBar.addMouseMotionListener(new MouseMotionListener() 
        {     
          public void mouseDragged(MouseEvent e)   
          {
            JViewport viewPort =  rejScrollPane.getViewport();
            Rectangle viewRect =  viewPort.getViewRect();
            Point rowPoint = viewRect.getLocation();
            int row = m_rejectedTable.rowAtPoint(rowPoint);
            updateRejRecBar(row);
          }
          public void mouseMoved(MouseEvent e) 
          {
            JViewport viewPort =  rejScrollPane.getViewport();
            Rectangle viewRect =  viewPort.getViewRect();
            Point rowPoint = viewRect.getLocation();
            int row = m_rejectedTable.rowAtPoint(rowPoint);
            updateRejRecBar(row);
          }
        });
        // Keyboard and mouse events on the table use the selected row instead of the top visible
        // row.
        m_rejectedTable.addKeyListener(new KeyListener()  
        {
          public void keyTyped(KeyEvent e)        
          {
          }
          public void keyPressed(KeyEvent e)
          {
            int row = m_rejectedTable.getSelectedRow();
            updateRejRecBar(row);
          }
          public void keyReleased(KeyEvent e)
          {
            int row = m_rejectedTable.getSelectedRow();
            updateRejRecBar(row);
          }
        });
        m_rejectedTable.addMouseListener(new MouseListener()  
        {
          public void mouseClicked(MouseEvent e)        
          {
            int row = m_rejectedTable.getSelectedRow();
            updateRejRecBar(row);
          }
          public void mouseEntered(MouseEvent e) 
          {
          }
          public void mouseExited(MouseEvent e)
          {
          }
          public void mousePressed(MouseEvent e)
          {
            int row = m_rejectedTable.getSelectedRow();
            updateRejRecBar(row);
          }
          public void mouseReleased(MouseEvent e)
          {
          }        
        });
        // Pressing on the scroll pane itself, outside the table, shows the top visible row as
        // well.
        rejScrollPane.addMouseListener(new MouseListener()  
        {
          public void mouseClicked(MouseEvent e)        
          {
          }
          public void mouseEntered(MouseEvent e) 
          {
          }
          public void mouseExited(MouseEvent e)
          {
          }
          public void mousePressed(MouseEvent e)
          {
            JViewport viewPort =  rejScrollPane.getViewport();
            Rectangle viewRect =  viewPort.getViewRect();
            Point rowPoint = viewRect.getLocation();
            int row = m_rejectedTable.rowAtPoint(rowPoint);
            updateRejRecBar(row);
          }
          public void mouseReleased(MouseEvent e)
          {
          }        
        });
      }
      
      // The dimension compile tab gets the same bar and listeners, except that the first row shown
      // is the one at the top of the view plus one.
      if(m_tabelDimComModel.populateTableDataModel(m_connection, m_dimensionQuery,obparam))
      {
        populateDimensionQueryModel(m_connection, m_dimensionQuery,obparam);
        JViewport viewPort =  dimScrollPane.getViewport();
        Rectangle viewRect =  viewPort.getViewRect();
        Point rowPoint = viewRect.getLocation();
        int row = m_dimcomTable.rowAtPoint(rowPoint);
        // rowAtPoint is 0-based, so the first row shows as 1; an empty view gives -1 and shows as
        // 0.
        row= row+1;
        dimScrollPane.getVerticalScrollBar().setValue(1);
        m_dimConBar.setValue(row);
        String rejMessage = ResourceUtils.getString("BUILD_WIZARD.STATUS.BUILD_REJRECORDPROGSTATUS_BAR", 
                                                    Integer.toString(row), Integer.toString(m_tabelDimComModel.getRowCount()));
        m_dimConBar.setString(rejMessage);
        dimScrollPane.getVerticalScrollBar().addMouseMotionListener(new MouseMotionListener() 
        {     
          public void mouseDragged(MouseEvent e)   
          {
            JViewport viewPort =  dimScrollPane.getViewport();
            Rectangle viewRect =  viewPort.getViewRect();
            Point rowPoint = viewRect.getLocation();
            int row = m_dimcomTable.rowAtPoint(rowPoint);
            updateDimConBar(row);
          }
          public void mouseMoved(MouseEvent e) 
          {
            JViewport viewPort =  dimScrollPane.getViewport();
            Rectangle viewRect =  viewPort.getViewRect();
            Point rowPoint = viewRect.getLocation();
            int row = m_dimcomTable.rowAtPoint(rowPoint);
            updateDimConBar(row);
          }
        });
        // Only key presses update the dimension bar, whereas the rejected table listens to key
        // releases as well.
        m_dimcomTable.addKeyListener(new KeyListener()  
        {
          public void keyTyped(KeyEvent e)        
          {
          }
          public void keyPressed(KeyEvent e)
          {
            int row = m_dimcomTable.getSelectedRow();
            updateDimConBar(row);
          }
          public void keyReleased(KeyEvent e)
          {
          }
        });
        m_dimcomTable.addMouseListener(new MouseListener()  
        {
          public void mouseClicked(MouseEvent e)        
          {
            int row = m_dimcomTable.getSelectedRow();
            updateDimConBar(row);
          }
          public void mouseEntered(MouseEvent e) 
          {
          }
          public void mouseExited(MouseEvent e)
          {
          }
          public void mousePressed(MouseEvent e)
          {
            int row = m_dimcomTable.getSelectedRow();
            updateDimConBar(row);
          }
          public void mouseReleased(MouseEvent e)
          {
          }        
        });
        dimScrollPane.addMouseListener(new MouseListener()  
        {
          public void mouseClicked(MouseEvent e)        
          {
          }
          public void mouseEntered(MouseEvent e) 
          {
          }
          public void mouseExited(MouseEvent e)
          {
          }
          public void mousePressed(MouseEvent e)
          {
            JViewport viewPort =  dimScrollPane.getViewport();
            Rectangle viewRect =  viewPort.getViewRect();
            Point rowPoint = viewRect.getLocation();
            int row = m_dimcomTable.rowAtPoint(rowPoint);
            updateDimConBar(row);
          }
          public void mouseReleased(MouseEvent e)
          {
          }        
        });
      }
    } //End of try statement
    catch(Exception ex)
    { }          
  }
  
  /**
   * Shows a 0-based row as 1-based on the dimension compile bar: row 4 of 20 shows as 5 and fills
   * the message with "5" and "20". A row of -1, given when nothing is selected or no row is at the
   * point, becomes 0.
   */
  private void updateDimConBar(int row)
  {
    row = row+1;
    m_dimConBar.setValue(row);
    String rejMessage = ResourceUtils.getString("BUILD_WIZARD.STATUS.BUILD_REJRECORDPROGSTATUS_BAR", Integer.toString(row), 
                                                 Integer.toString(m_tabelDimComModel.getRowCount()));
    m_dimConBar.setString(rejMessage);
  }

  /**
   * Rejected-records version of updateDimConBar, with the same shift from 0-based to 1-based.
   */
  private void updateRejRecBar(int row)
  {
    row = row+1;
    m_rejBar.setValue(row);
    String rejMessage = ResourceUtils.getString("BUILD_WIZARD.STATUS.BUILD_REJRECORDPROGSTATUS_BAR", Integer.toString(row), 
             Integer.toString(m_tableRejectedModel.getRowCount()));
    m_rejBar.setString(rejMessage);
  }

  /**
   * Loads the named queries and builds the whole component tree; constructors call it before
   * reading any named query or touching any component. Layout: a horizontal split of the step tree
   * with its progress bar and the summary table, placed above the four-tab log pane in a vertical
   * split, with the button row beneath.
   */
  private void jbInit()
  {
    String queryFile = XmlFile;
    try
    {
      
      // Resource queries load first as defaults; the file load then overrides them when a file of
      // that name exists, and a missing file is ignored.
      loadFromXML(queryFile,true);
      try {
        loadFromXML(queryFile,false);
      }
      catch (FileNotFoundException fnf) {
        /* Do nothing; keep the default loading */
      }
      m_summaryQuery   = m_nameQuery.getSQL("summary");
      m_query          = m_nameQuery.getSQL("buildlog");
      m_validQuery     = m_nameQuery.getSQL("querysteps");
      m_rejectedQuery  = m_nameQuery.getSQL("rejectedrecords");
      m_summaryViewQuery  = m_nameQuery.getSQL("summaryview");
      m_statusQuery       = m_nameQuery.getSQL("statusmessage");
      m_dimensionQuery    = m_nameQuery.getSQL("compiledimension");
      m_slavesummaryQuery = m_nameQuery.getSQL("slavesummary");
      m_slavedetailQuery =  m_nameQuery.getSQL("slavedetail");
      m_slavePartQuery =  m_nameQuery.getSQL("slavepartition");
      m_slaveSummQuery =  m_nameQuery.getSQL("slavesummaryview");
      m_jobsummaryQuery  =  m_nameQuery.getSQL("jobsummary");
      m_jobdetailQuery   =  m_nameQuery.getSQL("jobdetail");
      m_jobSummQuery     =  m_nameQuery.getSQL("jobsummaryview");
    }
    catch(Exception ex)
    {
      // A failed load is logged and shown, but layout still proceeds, so the query fields may stay
      // null.
      Logger.logError("UBuildStatusPanel.jbInit",ex);
      MiscUtils.showError(ex);
    }

    topPanel = new JPanel();
    topPanel.setLayout(new GridBagLayout());
    JLabel jb = new JLabel(ResourceUtils.getString("BUILD_WIZARD.STATUS.BUILD_STEPS"));
    topConstraints = new GridBagConstraints();
    topConstraints.gridx = 0;
    topConstraints.gridy = 0;
    topConstraints.gridwidth = 1;
    topConstraints.gridheight = 1;
    topConstraints.weightx = 0;
    topConstraints.weighty = 0;
    topConstraints.fill = GridBagConstraints.BOTH;
    topConstraints.anchor = GridBagConstraints.CENTER;
    topConstraints.insets = new Insets(0,0,0,0);
    topPanel.add(jb, topConstraints);
    topConstraints.gridx=1;
    topConstraints.weightx = 1;
    topConstraints.insets = new Insets(0,5,5,0);
    //Adding progress bar
    m_progressBar.setValue(0);
    // m_progressBar already exists because field initializers run before any constructor body,
    // even though the fields are declared further down.
    m_progressBar.setMinimum(0);
    m_progressBar.setStringPainted(true);
    topPanel.add(m_progressBar,topConstraints);
    //end of Adding progress bar
    topConstraints.insets = new Insets(0,0,0,0);
    topConstraints.gridx = 0;
    m_treeTableModel      = new UBuildSystemModel(this);
    m_tableStepColumnModel = new DefaultTableColumnModel();
    m_treeTable           = new UBuildTreeTable(m_treeTableModel);
    m_treeTable.setMinimumSize(new Dimension(100, 100));
    m_treeTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    m_treeTable.setDefaultRenderer(Object.class , new UBuildSummaryCellRenderer());
    m_treeTable.setDefaultEditor(Object.class, new MyTableCellEditor());
    topConstraints.fill=GridBagConstraints.BOTH;            
    m_stepTabHeader       = m_treeTable.getTableHeader();
    topConstraints.gridy  = 1;
    topScrollPane         = new JScrollPane();
    topScrollPane.getViewport().add(m_treeTable, new Integer(30), 20);
    topScrollPane.setLocation(0, 0);
    topScrollPane.setSize(100, 100);
    topScrollPane.setPreferredSize(new Dimension(300, 300));
    topConstraints.gridwidth  = 2;
    topConstraints.gridheight = 1;
    topConstraints.weightx    = 1.0;
    topConstraints.weighty    = 1.0;
    topPanel.add(topScrollPane, topConstraints);
    //Table for the summary view       
    m_tableSummaryModel         = new UBuildTableModel();
    m_tableSummaryColumnModel   = new DefaultTableColumnModel();
    m_summaryTable              = new JTable(m_tableSummaryModel);
    m_summaryTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    m_summaryTable.setDefaultRenderer(Object.class, new UBuildSummaryCellRenderer());
    m_queryTabPanel             = new JTabbedPane();

    //bottom panel starts here
    bottomPanel = new JPanel();
    bottomPanel.setLayout(new GridBagLayout());
    jb = new JLabel(ResourceUtils.getString("BUILD_WIZARD.STATUS.BUILD_SUMMARY"));
    m_timerLabel = new JLabel(ResourceUtils.getString("BUILD_WIZARD.STATUS.BUILD_MAINTENANCE_QUERYTIMER"));
    // Refresh delays in seconds, where 0 means no polling; the listener parses the chosen item as
    // an int, so each entry must be a number string.
    m_queryDelayListModel = new DefaultComboBoxModel();
    m_queryDelayListModel.addElement("0");
    m_queryDelayListModel.addElement("5");
    m_queryDelayListModel.addElement("10");
    m_queryDelayListModel.addElement("15");
    m_queryDelayListModel.addElement("20");
    m_queryDelayListModel.addElement("25");
    m_queryDelayListModel.addElement("30");
    m_queryDelayListModel.addElement("60");
    m_queryDelayListModel.addElement("120");
    m_queryDelayComboBox = new JComboBox(m_queryDelayListModel);
    m_queryDelayComboBox.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        int delay = Integer.parseInt((String)m_queryDelayComboBox.getSelectedItem());
        try
        {
          // A new positive delay stops the old timer and restarts through showBuildStatus, which
          // also reloads at once; 10 to 30 replaces a 10000 ms timer with a 30000 ms one. Choosing
          // 0 only stops polling, and choosing the current delay does nothing.
          if(delay >0 && delay != m_delay )
          {
            m_delay = delay;
            if(m_timer != null)
              m_timer.stop();
            showBuildStatus(m_delay);
          }
          else if(delay == 0 && delay != m_delay )
          {
            m_delay = delay;
            if(m_timer != null)
              m_timer.stop();
          }
        }
        catch(Exception aex) 
        { 
          Logger.logError("UBuildStatusPanel.jbInit.m_queryDelayComboBox.ActionListener",aex);
          MiscUtils.showError(aex);
        }    
      }
    });    
    bottomConstraints = new GridBagConstraints();
    bottomConstraints.gridx = 0;
    bottomConstraints.gridy = 0;
    bottomConstraints.gridwidth = 3;
    bottomConstraints.gridheight = 1;
    bottomConstraints.weightx = 1.0;
    bottomConstraints.weighty   = 0;
    bottomConstraints.fill = GridBagConstraints.NONE;
    bottomConstraints.anchor = GridBagConstraints.CENTER;
    bottomConstraints.insets  = new Insets(0,0,0,10);
    bottomPanel.add(jb, bottomConstraints);
    bottomConstraints.gridwidth = 1;
    bottomConstraints.weightx   = 1.0;
    bottomConstraints.gridx     = 3;
    bottomConstraints.fill = GridBagConstraints.NONE;
    bottomConstraints.anchor = GridBagConstraints.EAST;
    bottomPanel.add(m_timerLabel, bottomConstraints);
    bottomConstraints.gridwidth = 1;
    bottomConstraints.weightx   = 0;
    bottomConstraints.fill = GridBagConstraints.NONE;
    bottomConstraints.anchor = GridBagConstraints.EAST;
    bottomConstraints.gridx += 1;
    bottomPanel.add(m_queryDelayComboBox, bottomConstraints);
    bottomConstraints.gridx=0;
    bottomConstraints.gridy = 2;
    m_summaryTabHeader = m_summaryTable.getTableHeader();
    bottomScrollPane = new JScrollPane();
    bottomScrollPane.getViewport().add(m_summaryTable, new Integer(32), 22);
    bottomScrollPane.setLocation(0, 0);
    bottomScrollPane.setSize(100, 100);
    bottomScrollPane.setPreferredSize(new Dimension(200, 200));
    bottomConstraints.gridwidth  = 5;
    bottomConstraints.gridheight = 1;
    bottomConstraints.weightx    = 1.0;
    bottomConstraints.weighty    = 1.0;
    bottomConstraints.fill       = GridBagConstraints.BOTH;
    bottomConstraints.anchor     = GridBagConstraints.CENTER;
    bottomPanel.add(bottomScrollPane, bottomConstraints);
    //end of bottom panel  
    leftSplitPane   = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, topPanel, bottomPanel);
    // HORIZONTAL_SPLIT puts topPanel on the left and bottomPanel on the right; the resize weight
    // of 0.1 below gives the left side a tenth of any extra width.
    leftSplitPane.setOneTouchExpandable(true);
    leftSplitConstraints = new GridBagConstraints();
    leftSplitConstraints.gridx = 0;
    leftSplitConstraints.gridy = 0;
    leftSplitConstraints.gridwidth = 1;
    leftSplitConstraints.gridheight = 1;
    leftSplitConstraints.weightx = 1.0;
    leftSplitConstraints.weighty = 1.0;
    leftSplitConstraints.fill = GridBagConstraints.BOTH;
    leftSplitConstraints.anchor = GridBagConstraints.CENTER; 
    leftSplitConstraints.insets = UBuildStatusPanel.getPanelInsets();
    leftSplitPane.setResizeWeight(0.1d);
    //Code for tab1 Panel
      
    m_tableDataModel   = new UBuildTableModel();
    m_tableColumnModel = new DefaultTableColumnModel();
    m_table            = new MyJTable(m_tableDataModel);
    m_table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    m_table.setPreferredScrollableViewportSize(new Dimension(500, 70));
    m_table.setDefaultEditor(Object.class, new MyTableCellEditor());
    m_table.setDefaultRenderer(Object.class  , new UBuildLogCellRenderer());
    rightPanel      = new JPanel();
    rightPanel.setLayout(new GridBagLayout());
    rightConstraints = new GridBagConstraints();
    rightConstraints.gridx = 0;
    rightConstraints.gridy = 0;
    rightConstraints.gridwidth = 1;
    rightConstraints.gridheight = 1;
    rightConstraints.weightx   = 0;
    rightConstraints.weighty   = 0;
    rightConstraints.fill = GridBagConstraints.BOTH;
    rightConstraints.anchor = GridBagConstraints.WEST;
    rightConstraints.insets = new Insets(10, 0, 0, 0);
    rightConstraints.gridx += 1;
    rightConstraints.fill = GridBagConstraints.NONE;
    rightConstraints.anchor = GridBagConstraints.WEST;
    JLabel rejectedRec = new JLabel(ResourceUtils.getString("BUILD_WIZARD.STATUS.BUILD_LOG_HEADER"));
    // The view choices are compared by their localized text in the listener below.
    m_availableListModel = new DefaultComboBoxModel(); //create the model
    m_availableListModel.addElement(ResourceUtils.getString("BUILD_WIZARD.STATUS.BUILD_SUMMARYTABLE"));
    m_availableListModel.addElement(ResourceUtils.getString("BUILD_WIZARD.STATUS.BUILD_DETAILTABLE"));
    m_maintViewComboBox = new JComboBox(m_availableListModel);
    m_maintViewComboBox.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        // Ignored until the build is finished. Choosing detail or summary clears tab 0's columns
        // and reloads it with the job or slave query for RunningViewer or SlaveJobViewer; other
        // non-null viewers get only the column reset.
        if(m_buildFinished)
        {
          String maintView = (String)m_maintViewComboBox.getSelectedItem();
          try
          {
            if(maintView.equalsIgnoreCase(ResourceUtils.getString("BUILD_WIZARD.STATUS.BUILD_DETAILTABLE")))
            {
              m_tableDataModel.resetColumnCount();
              m_tableDataModel.setColumnCount(0);
              if(m_reportViewer.equalsIgnoreCase("RunningViewer"))
                populateTableDataModel(m_connection, m_jobdetailQuery, jobParams);
              else if(m_reportViewer.equalsIgnoreCase("SlaveJobViewer"))
                populateTableDataModel(m_connection, m_slavedetailQuery, slaveparams);
            }
            else if(maintView.equalsIgnoreCase(ResourceUtils.getString("BUILD_WIZARD.STATUS.BUILD_SUMMARYTABLE")))
            {
              m_tableDataModel.resetColumnCount();
              m_tableDataModel.setColumnCount(0);
              if(m_reportViewer.equalsIgnoreCase("RunningViewer"))
                populateTableDataModel(m_connection, m_jobsummaryQuery,jobParams);
              else if(m_reportViewer.equalsIgnoreCase("SlaveJobViewer"))
                populateTableDataModel(m_connection, m_slavesummaryQuery, slaveparams);
            }
          }
          catch(Exception ex)
          {
            Logger.logError("UBuildStatusDialog.populateTableDataModel",ex);
          }
        }
      }
    });         
    
    rightConstraints.gridx += 1;
    rightConstraints.gridx += 1;
    rightConstraints.weightx = 1.0;
    rightConstraints.fill = GridBagConstraints.NONE;
    rightConstraints.anchor = GridBagConstraints.CENTER;
    rightConstraints.insets = new Insets(10,0,0,0);
    rightConstraints.gridx += 1;
    rightConstraints.weightx = 0;
    rightConstraints.fill = GridBagConstraints.NONE;
    rightConstraints.anchor = GridBagConstraints.EAST;  
    rightConstraints.fill = GridBagConstraints.BOTH;
    rightConstraints.anchor = GridBagConstraints.CENTER;
    rightConstraints.gridx = 0;
    rightConstraints.gridy = 3;
    rightConstraints.weightx = 1;
    rightScrollPane            = new JScrollPane();
    rightScrollPane.getViewport().add(m_table, new Integer(30), 20);
    rightConstraints.gridwidth = 5;
    rightConstraints.gridheight = 1;
    rightConstraints.weightx = 1.0;
    rightConstraints.weighty = 1.0;
    rightConstraints.fill = GridBagConstraints.BOTH;
    rightConstraints.anchor = GridBagConstraints.CENTER;
    rightPanel.add(rightScrollPane, rightConstraints);
    
    //Code for Tab2  
    m_tableDetailModel              = new UBuildTableModel();
    m_tableDetailColumnModel        = new DefaultTableColumnModel();
    m_detailQueryTable              = new MyJTable(m_tableDetailModel);
    m_detailQueryTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    m_detailQueryTable.setPreferredScrollableViewportSize(new Dimension(500, 70));
    m_detailQueryTable.setDefaultEditor(Object.class, new MyTableCellEditor());
    m_detailQueryTable.setDefaultRenderer(Object.class, new UBuildLogCellRenderer());
    detailPanel                = new JPanel();
    detailPanel.setLayout(new GridBagLayout());
    // Fresh constraints for the detail tab so the summary tab's settings do not carry over.
    rightConstraints            = new GridBagConstraints();
    rightConstraints.gridx      = 0;
    rightConstraints.gridy      = 0;
    rightConstraints.gridwidth  = 1;
    rightConstraints.gridheight = 1;
    rightConstraints.weightx    = 0;
    rightConstraints.weighty    = 0;
    rightConstraints.fill       = GridBagConstraints.BOTH;
    rightConstraints.anchor     = GridBagConstraints.WEST;
    rightConstraints.insets     = new Insets(10, 0, 0, 0);
    rightConstraints.gridx     += 1;
    rightConstraints.fill       = GridBagConstraints.NONE;
    rightConstraints.anchor     = GridBagConstraints.WEST;
    JLabel comQueryLabel = new JLabel(ResourceUtils.getString("BUILD_WIZARD.STATUS.BUILD_LOG_HEADER"));
    m_availableListModel = new DefaultComboBoxModel(); //create the model
    m_availableListModel.addElement(ResourceUtils.getString("BUILD_WIZARD.STATUS.BUILD_SUMMARYTABLE"));
    m_availableListModel.addElement(ResourceUtils.getString("BUILD_WIZARD.STATUS.BUILD_DETAILTABLE"));
    // The combo is built again here, replacing the field's earlier instance; its listener behaves
    // like the first one.
    m_maintViewComboBox = new JComboBox(m_availableListModel);
    m_maintViewComboBox.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        if(m_buildFinished)
        {
          String maintView = (String)m_maintViewComboBox.getSelectedItem();
          try
          {
            if(maintView.equalsIgnoreCase(ResourceUtils.getString("BUILD_WIZARD.STATUS.BUILD_DETAILTABLE")))
            {
              m_tableDataModel.resetColumnCount();
              m_tableDataModel.setColumnCount(0);
              if(m_reportViewer.equalsIgnoreCase("RunningViewer"))
                populateTableDataModel(m_connection, m_jobdetailQuery, jobParams);
              else if(m_reportViewer.equalsIgnoreCase("SlaveJobViewer"))
                populateTableDataModel(m_connection, m_slavedetailQuery, slaveparams);
            }
            else if(maintView.equalsIgnoreCase(ResourceUtils.getString("BUILD_WIZARD.STATUS.BUILD_SUMMARYTABLE")))
            {
              m_tableDataModel.resetColumnCount();
              m_tableDataModel.setColumnCount(0);
              if(m_reportViewer.equalsIgnoreCase("RunningViewer"))
                populateTableDataModel(m_connection, m_jobsummaryQuery,jobParams);
              else if(m_reportViewer.equalsIgnoreCase("SlaveJobViewer"))
                populateTableDataModel(m_connection, m_slavesummaryQuery, slaveparams);
            }
          }
          catch(Exception ex)
          {
            Logger.logError("UBuildStatusDialog.populateTableDataModel",ex);
          }
        }
      }
    });     
    rightConstraints.gridx += 1;
    rightConstraints.gridx += 1;
    rightConstraints.weightx = 1.0;
    rightConstraints.fill = GridBagConstraints.NONE;
    rightConstraints.anchor = GridBagConstraints.CENTER;
    rightConstraints.insets = new Insets(10,0,0,0);
    rightConstraints.gridx += 1;
    rightConstraints.weightx = 0;
    rightConstraints.fill = GridBagConstraints.NONE;
    rightConstraints.anchor = GridBagConstraints.EAST;  
    rightConstraints.fill = GridBagConstraints.BOTH;
    rightConstraints.anchor = GridBagConstraints.CENTER;
    rightConstraints.gridx = 0;
    rightConstraints.gridy = 3;
    rightConstraints.weightx = 1;
    detailScrollPane           = new JScrollPane();
    detailScrollPane.getViewport().add(m_detailQueryTable, new Integer(30), 20);
    rightConstraints.gridwidth = 5;
    rightConstraints.gridheight = 1;
    rightConstraints.weightx = 1.0;
    rightConstraints.weighty = 1.0;
    rightConstraints.fill = GridBagConstraints.BOTH;
    rightConstraints.anchor = GridBagConstraints.CENTER;
    detailPanel.add(detailScrollPane, rightConstraints);
    
    //Rejected records Panel
    m_tableRejectedModel = new UBuildTableModel();
    // Tab 2 layout: row 0 holds the row-position label and bar, row 1 the rejected table filling
    // the rest.
    m_rejectedTable      = new MyJTable(m_tableRejectedModel);
    m_rejectedTable.setPreferredScrollableViewportSize(new Dimension(500, 70));
    m_rejectedTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    m_rejectedTable.setDefaultEditor(Object.class, new MyTableCellEditor());
    m_rejectedTable.setDefaultRenderer(Object.class, new UBuildRejectedRenderer());
    rejScrollPane            = new JScrollPane();
    rejScrollPane.getViewport().add(m_rejectedTable, new Integer(32), 22);
    rejConstraints = new GridBagConstraints();
    rejConstraints.gridx = 0;
    rejConstraints.gridy = 0;
    rejConstraints.fill = GridBagConstraints.NONE;
    rejConstraints.anchor = GridBagConstraints.WEST;
    rejConstraints.gridwidth = 1;
    rejConstraints.gridheight = 1;
    rejConstraints.weightx = 0.0;
    rejConstraints.weighty = 0.0;
    rejConstraints.insets = new Insets(0, 0, 0, 10);
    rejectedPanel             = new JPanel();
    rejectedPanel.setLayout(new GridBagLayout());
    m_rejLabel = new JLabel(ResourceUtils.getString("BUILD_WIZARD.STATUS.BUILD_REJRECORDPROGSTATUS_MESSAGE"));
    m_rejBar.setValue(1);
    // A minimum of 1 matches the 1-based row numbers written by updateRejRecBar.
    m_rejBar.setMinimum(1);
    m_rejBar.setStringPainted(true);
    m_rejBar.setSize(new Dimension(100,20));
    m_rejBar.setPreferredSize(new Dimension(100,20));
    rejectedPanel.add(m_rejLabel, rejConstraints);
    // REMAINDER makes the bar take the rest of row 0.
    rejConstraints.gridx          = 1;
    rejConstraints.weightx        = 1.0;
    rejConstraints.gridwidth      = GridBagConstraints.REMAINDER;
    rejectedPanel.add(m_rejBar, rejConstraints);
    rejConstraints.insets = new Insets(10, 0, 0, 10);
    rejConstraints.fill = GridBagConstraints.BOTH;
    rejConstraints.anchor = GridBagConstraints.CENTER;
    rejConstraints.gridwidth = 5;
    rejConstraints.gridheight = 1;
    rejConstraints.weightx = 1.0;
    rejConstraints.weighty = 1.0;
    rejConstraints.insets = new Insets(10, 0, 0, 0);
    rejConstraints.gridy  = 1;
    rejConstraints.gridx  = 0;
    rejectedPanel.add(rejScrollPane, rejConstraints);

    //Dimension compile object panel
    m_tabelDimComModel       = new UBuildTableModel();
    // Tab 3 layout mirrors tab 2, for dimension compile records.
    m_dimcomTable            = new MyJTable(m_tabelDimComModel);
    m_dimcomTable.setPreferredScrollableViewportSize(new Dimension(500, 70));
    m_dimcomTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    m_dimcomTable.setDefaultEditor(Object.class, new MyTableCellEditor());
    m_dimcomTable.setDefaultRenderer(Object.class, new UBuildRejectedRenderer());
    dimScrollPane            = new JScrollPane();
    dimScrollPane.getViewport().add(m_dimcomTable, new Integer(32), 22);
    dimConstraints = new GridBagConstraints();
    dimConstraints.gridx = 0;
    dimConstraints.gridy = 0;
    dimConstraints.fill = GridBagConstraints.BOTH;
    dimConstraints.anchor = GridBagConstraints.CENTER;
    dimConstraints.gridwidth = 1;
    dimConstraints.gridheight = 1;
    dimConstraints.weightx = 0.0;
    dimConstraints.weighty = 0.0;
    comdimPanel             = new JPanel();
    comdimPanel.setLayout(new GridBagLayout());
    m_dimConLabel = new JLabel(ResourceUtils.getString("BUILD_WIZARD.STATUS.BUILD_REJRECORDPROGSTATUS_MESSAGE"));
    m_dimConBar.setValue(1);
    m_dimConBar.setMinimum(1);
    m_dimConBar.setStringPainted(true);
    m_dimConBar.setSize(new Dimension(100,20));
    m_dimConBar.setPreferredSize(new Dimension(100,20));
    dimConstraints.insets = new Insets(0, 0, 0, 10);
    comdimPanel.add(m_dimConLabel, dimConstraints);
    dimConstraints.gridx          = 1;
    dimConstraints.weightx        = 1.0;
    dimConstraints.gridwidth      = 3;
    dimConstraints.insets = new Insets(10, 0, 0, 10);
    comdimPanel.add(m_dimConBar, dimConstraints);
    dimConstraints.gridwidth = 5;
    dimConstraints.gridheight = 1;
    dimConstraints.weightx = 1.0;
    dimConstraints.weighty = 1.0;
    dimConstraints.insets = new Insets(10,0,0,0);
    dimConstraints.gridy  = 1;
    dimConstraints.gridx  = 0;
    comdimPanel.add(dimScrollPane, dimConstraints);
        
    // The order of these adds fixes the indexes 0 to 3 used throughout the class.
    m_queryTabPanel.add(ResourceUtils.getString("BUILD_WIZARD.STATUS.BUILD_SUMMARYTABLE"), rightPanel);
    m_queryTabPanel.add(ResourceUtils.getString("BUILD_WIZARD.STATUS.BUILD_DETAILTABLE"), detailPanel);
    m_queryTabPanel.add(ResourceUtils.getString("BUILD_WIZARD.STATUS.BUILD_REJECTEDRECTABLELOG"),rejectedPanel);
    m_queryTabPanel.add(ResourceUtils.getString("BUILD_WIZARD.STATUS.BUILD_DIMENSIONCOMPTABLELOG"),comdimPanel);
    // The listener is added after all tabs exist, so the selection change from adding the first
    // tab does not run a query before any parameters are built.
    m_queryTabPanel.addChangeListener(this);
    // Rejected and dimension tabs stay disabled until rows are found for them.
    m_queryTabPanel.setEnabledAt(2, false);
    m_queryTabPanel.setEnabledAt(3, false);

    //end of Tab panel creation
    //Split Pane  
    splitPane       = new JSplitPane(JSplitPane.VERTICAL_SPLIT, leftSplitPane, m_queryTabPanel);
    // VERTICAL_SPLIT stacks the step and summary split above the log tabs; the resize weight below
    // gives the upper part a tenth of any extra height.
    splitPane.setOneTouchExpandable(true);
    splitConstraints = new GridBagConstraints();
    splitConstraints.gridx = 0;
    splitConstraints.gridy = 0;
    splitConstraints.gridwidth = 1;
    splitConstraints.gridheight = 1;
    splitConstraints.weightx = 1.0;
    splitConstraints.weighty = 1.0;
    splitConstraints.fill = GridBagConstraints.BOTH;
    splitConstraints.anchor = GridBagConstraints.NORTH;
    splitConstraints.insets = UBuildStatusPanel.getPanelInsets();
    splitPane.setResizeWeight(0.1d);
    
    this.setLayout(new GridBagLayout());
    this.add(splitPane, splitConstraints);

    // Buttons
    String stopLabel = ResourceUtils.getString("WIZARD_ABORT");
    m_stopButton = new JButton(StringUtils.stripMnemonic(stopLabel));
    m_stopButton.setMnemonic(StringUtils.getMnemonicKeyCode(stopLabel));
    // Stop interrupts the current session of the dialog's data provider, then opens a modal busy
    // bar that enableCloseButton or abortBuild later stops.
    m_stopButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        try
        {
          m_buildparent.getMetaDataProvider().getDataProvider().getCurrentSession().interrupt();
          m_abortbb = new BusyBarDialog(AwmFrame.getInstance(), 
                                        ResourceUtils.getString("BUILD_WIZARD.STATUS.BUILD_COMPLETED_TITLE"),
                                        ResourceUtils.getString("BUILD_WIZARD.STATUS.BUILD_ATTEMPTINGABORT_MESSAGE",m_buildid));
          m_abortbb.startModal();          
        }
        catch(Exception aex) 
        { 
          Logger.logError("UBuildStatusPanel.jbInit.m_stopButton.ActionListener",aex);
          MiscUtils.showError(aex);
        }    
      }
    });

    //Close Button
    String cancelLabel = ResourceUtils.getString("WIZARD_CLOSE");
    m_cancelButton = new JButton(StringUtils.stripMnemonic(cancelLabel));
    m_cancelButton.setMnemonic(StringUtils.getMnemonicKeyCode(cancelLabel));
    // Close stays disabled until enableCloseButton or abortBuild enables it.
    m_cancelButton.setEnabled(false);
    m_cancelButton.setSize(100,10);
    m_cancelButton.setMinimumSize(new Dimension(100,10));
    m_cancelButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        try
        {
          // Closing is delegated to the owning dialog.
          m_buildparent.closeBuildDialog();
        }
        catch(Exception aex) 
        { 
          Logger.logError("UBuildStatusPanel.jbInit.m_cancelButton.ActionListener",aex);
          MiscUtils.showError(aex);
        }    
      }
    });

    //Help Button
    String helpLabel = ResourceUtils.getString("APP.MENU.HELP.NAME");
    m_helpButton = new JButton(StringUtils.stripMnemonic(helpLabel));
    m_helpButton.setMnemonic(StringUtils.getMnemonicKeyCode(helpLabel));
    m_helpButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        try
        {
          AwmHelp.getInstance();
          AwmHelp.registerClientWindow(m_buildparent);
          UBuildStatusDialog dialog = m_buildparent;
          // The help ID is set on this panel, then help is shown for it.
          AwmHelp.getInstance().setHelpID(UBuildStatusPanel.this, "awmmod_cs_dlg_maintenance_log");
          AwmHelp.getInstance().showHelp(UBuildStatusPanel.this);
        }
        catch(Exception aex) 
        { 
          Logger.logError("UBuildStatusPanel.jbInit.m_helpButton.ActionListener",aex);
          MiscUtils.showError(aex);
        }    
      }
    });
    ButtonBar buttonBar = new ButtonBar();
    buttonPanel     = new JPanel();
    buttonPanel.setLayout (new GridBagLayout());
    conButtonPanel = new GridBagConstraints();
    conButtonPanel.fill = GridBagConstraints.NONE;
    conButtonPanel.anchor = GridBagConstraints.WEST;
    conButtonPanel.gridx = 1;
    conButtonPanel.gridy = 0;
    conButtonPanel.gridwidth = 3;
    conButtonPanel.gridheight= 1;
    conButtonPanel.weightx = 1.0;
    conButtonPanel.weighty = 0;
    conButtonPanel.insets  = new Insets(0,20,0,20);
    m_helpButton.setSize(100,10);
    buttonPanel.add(m_helpButton, conButtonPanel);
    conButtonPanel.weightx = 0;
    conButtonPanel.weighty = 0;
    conButtonPanel.gridwidth = 2;
    conButtonPanel.anchor = GridBagConstraints.EAST;
    conButtonPanel.fill = GridBagConstraints.HORIZONTAL;
    // The stop button sits at column 14 (1 plus 13) and close at 16, both anchored east, while
    // help is anchored west at column 1.
    conButtonPanel.gridx += 13;
    buttonPanel.add(m_stopButton, conButtonPanel);  
    conButtonPanel.gridx = 16;
    buttonPanel.add(m_cancelButton, conButtonPanel);            
    splitConstraints.gridwidth = GridBagConstraints.REMAINDER;
    splitConstraints.gridheight = GridBagConstraints.REMAINDER;
    splitConstraints.weightx = 1.0;
    splitConstraints.weighty = 0.0;
    splitConstraints.fill = GridBagConstraints.HORIZONTAL;
    splitConstraints.anchor = GridBagConstraints.CENTER;
    // The button row goes one row below the split pane and stretches only horizontally.
    splitConstraints.gridy++;
    add(buttonPanel, splitConstraints);    
  }

  /**
   * A new Insets each call, so a caller that changes the returned object does not affect other
   * callers.
   */
  public static Insets getPanelInsets()
  {
    return new Insets(10, 10, 10, 10);
  }

  public static Insets getSubPanelInsets()
  {
    return new Insets(0, 0, 10, 10);
  }

  public NamedQueries getNamedQueries()
  {
    return m_nameQuery;
  }
  
  public Connection getConnectionInfo()
  {
    return m_connection;
  }
    
  /**
   * Null unless the report constructor sets it; it decides which query set and parameters the
   * refreshes, tab changes and view combo use.
   */
  private String m_reportViewer = null;
  /**
   * Partition id of the slave job, refreshed by populateAllSlaveModels.
   */
  private String m_sumPartId = null;
  /**
   * Name used both as a class resource and as a file path by loadFromXML.
   */
  private static final String XmlFile = "buildquery.xml";
  private  String m_buildidQuery;
  private String m_jobname;
  /**
   * Parameter arrays built by the constructors and read on each refresh; they stay null for modes
   * that never set them.
   */
  private Object[] cparams = null;
  private Object[] stepparams = null;
  private Object[] buildparams = null;
  private Object[] slaveparams = null;
  private Object[] slaveviewparams = null;
  private Object[] jobParams = null;
  private Object[] jobSummaryViewParams = null;
  private int m_buildid;
  private int m_validBuildId;
  private Connection m_connection;
  private JComboBox  m_maintViewComboBox;
  private DefaultComboBoxModel m_availableListModel;
  private DefaultComboBoxModel m_queryDelayListModel;  
  private JComboBox m_queryDelayComboBox;
  /**
   * Created here rather than in jbInit because jbInit configures them before building other
   * components; field initializers run before the constructor body.
   */
  private JProgressBar m_progressBar = new JProgressBar();
  private JProgressBar m_rejBar      = new JProgressBar();
  private JProgressBar m_dimConBar   = new JProgressBar();  
  private Timer m_timer;
  /**
   * Current refresh delay in seconds; 0 means no timer is running.
   */
  private int m_delay = 0;
  private BusyBarDialog m_abortbb = null;
  private boolean m_reportType = false;
  private JLabel m_timerLabel;
  private boolean m_buildFinished = false;
  private JLabel m_rejLabel;
  private JLabel m_dimConLabel;

  /**
   * Cell editor whose component is a text field with a "..." button; mouse events start editing
   * only on a double-click, any other event starts it at once. Values must be String or null
   * because of the cast.
   */
  public class MyTableCellEditor extends AbstractCellEditor
                                 implements TableCellEditor
  {
    /**
     * One component is shared by every cell this editor instance edits.
     */
    JComponent component = new MyTableCellEditorComponent();

    public Component getTableCellEditorComponent(JTable table,
                                                 Object value,
                                                 boolean isSelected,
                                                 int row,
                                                 int column)
    {
      ((MyTableCellEditorComponent)component).setText((String)value);
      return component;
    }

    public Object getCellEditorValue()
    {
      return ((MyTableCellEditorComponent)component).getText();
    }

    public boolean isCellEditable(EventObject anEvent)
    {
      if (anEvent instanceof MouseEvent)
      {
        return ((MouseEvent)anEvent).getClickCount() >= 2;
      }
      return true;
    }
  }
    
  /**
   * Editor component; origValue keeps the text given to setText, and the button shows that value,
   * not later typing, in a SQL text viewer.
   */
  public class MyTableCellEditorComponent extends JPanel
  {
    JTextField textField = new JTextField();

    JButton    editorButton = new JButton("...");

    String     origValue;
    
    public MyTableCellEditorComponent()
    {
      jbInit();
    }

    public String getText()
    {
      return textField.getText();
    }

    public void setText(String text)
    {
      origValue = text;
      // origValue is set together with the field text, so the viewer button shows what the cell
      // held when editing began.
      textField.setText(text);
    }

    private void jbInit()
    {
      setLayout(new GridBagLayout());
      GridBagConstraints con = new GridBagConstraints();
      con.gridheight = 1;
      con.gridy      = 0;
      con.gridx      = GridBagConstraints.RELATIVE;
      con.weighty    = 1;
      con.gridwidth  = 3;
      con.fill       = GridBagConstraints.HORIZONTAL;
      con.anchor     = GridBagConstraints.WEST;
      con.weightx    = 1;

      add(textField, con);

      con.gridwidth  = 1;
      con.weightx    = 0;

      add(editorButton, con);

      editorButton.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          boolean isSQLText = true;
          // Converts the stored value to SQL text before showing it.
          String query = SQLXMLToText.getSQL(origValue);
          TextViewerDialog querytext = new TextViewerDialog(
                                              AwmFrame.getInstance(), 
                                              ResourceUtils.getString("BUILD_WIZARD.STATUS.BUILD_LOG_HEADER"),            			
                                              isSQLText, 
                                              query, 
                                              App.getInstance().getResources(),
                                              AwmFetchIcon.getInstance(),
                                              App.getInstance().getErrorDisplay(),
                                              java.util.logging.Logger.getLogger("oracle.olap.awm"));
          
          querytext.setVisible(true);
        }
      });
    }
  } 
    
  /**
   * Step and summary renderer: COMPLETED or SUCCEEDED in bold black, values starting with Failed
   * or equal to FAILED in red, others black; columns 3 to 5 align right. The super call resets
   * font and colors from the table for each cell, so bold and red do not carry over to the next
   * cell.
   */
  public class UBuildSummaryCellRenderer extends DefaultTableCellRenderer
                                  implements TableCellRenderer 
  {
    public Component getTableCellRendererComponent(JTable table, Object value,
                                boolean isSelected, boolean hasFocus, int row, int column) 
    {
      super.getTableCellRendererComponent(table, value, isSelected,hasFocus, row, column);
      String val = (String)value;
      if(val != null)
      {
        if(val.equalsIgnoreCase("COMPLETED") || val.equalsIgnoreCase("SUCCEEDED"))
        {
          Font fnt    = this.getFont();
          Font nfnt   = new Font(val,Font.BOLD,fnt.getSize());
          this.setFont(nfnt);
          setForeground(Color.black);
        }
        else if(val.startsWith("Failed") || val.equalsIgnoreCase("FAILED"))
        {
          setForeground(Color.red);          
        }
        else
        {
          setForeground(Color.black);
        }
      }
      // Alignment is set in both branches because one renderer instance serves many cells.
      if(column == 3 || column == 4 || column == 5)
        setHorizontalAlignment(SwingConstants.RIGHT);
      else
        setHorizontalAlignment(SwingConstants.LEFT);
      return this;
    }
  }

  /**
   * Log renderer: only sets alignment, right for columns 0, 3 and 5 to 9, left for the rest.
   */
  public class UBuildLogCellRenderer extends DefaultTableCellRenderer
                                  implements TableCellRenderer {

    public Component getTableCellRendererComponent(JTable table, Object value,
                                boolean isSelected, boolean hasFocus, int row, int column) {
      super.getTableCellRendererComponent(table, value, isSelected,hasFocus, row, column);
      String val = (String)value;
      DefaultTableColumnModel columnModel = (DefaultTableColumnModel)table.getColumnModel();
        
      if(column == 0 || column == 3 || column ==5 || column ==6 ||
         column == 7 || column == 8 || column == 9)
        setHorizontalAlignment(SwingConstants.RIGHT);
      else
        setHorizontalAlignment(SwingConstants.LEFT);
      return this;
    }
  }

  /**
   * Rejected and dimension compile renderer: right-aligns columns 0, 5 and 7.
   */
  public class UBuildRejectedRenderer extends DefaultTableCellRenderer
                                  implements TableCellRenderer 
  {

    public Component getTableCellRendererComponent(JTable table, Object value,
                                boolean isSelected, boolean hasFocus, int row, int column) 
    {
      super.getTableCellRendererComponent(table, value, isSelected,hasFocus, row, column);
      String val = (String)value;
      if(column == 0 || column == 5 || column ==7)
        setHorizontalAlignment(SwingConstants.RIGHT);
      else
        setHorizontalAlignment(SwingConstants.LEFT);
      return this;
    }
  }
              
  /**
   * Table whose cells carry a tooltip with the full value converted to SQL text.
   */
  class MyJTable extends JTable 
  {
    public MyJTable(TableModel dm) 
    {
      super(dm);
    }  

    /**
     * Returning true for each cell is what lets MyTableCellEditor open on a double-click in the
     * log tables.
     */
    public boolean isCellEditable(int row, int col) 
    {
      return true;
    }
    
    public Component prepareRenderer(TableCellRenderer renderer,int row, int column) 
    {
      Component comp = super.prepareRenderer(renderer, row, column);
      if( comp instanceof JComponent ) 
      {
        JComponent jc = (JComponent)comp;
        // Cell values are cast to String, so the models must hold String or null.
        String val = (String)this.getValueAt(row, column);
        if(val!=null)
        {
          val = SQLXMLToText.getSQL(val);
          // Newlines become <br> inside <html>, so a value such as a\nb shows as a two-line
          // tooltip; a null value clears the tooltip.
          val = val.replaceAll("\n", "<br>");
          val = "<html>"+val+"</html>";
        }
        jc.setToolTipText(val);
      }
      return ( comp );
    }
  };
}
