/*
 * Opens OLAP data viewers and pickers: a crosstab-and-graph viewer for measures, a dimension
 * member list, a measure list, a qualify dialog that fills in dimension members for a measure, and
 * step panels for a cube or dimension. Each of them rests on one BI session that initBeans builds
 * from a JDBC connection and an MdmMetadataProvider. initBeans stores the session, connection,
 * metadata manager, query manager and query in fields, and every dialog then binds to m_query and
 * m_metadataManager. cleanup restores the locale and NLS language and releases those fields, so
 * each entry point calls initBeans first and cleanup in its finally block. Members and measures
 * are addressed by keys of the form "MDM!" plus the metadata ID.
 */
package oracle.olap.awm.dataobject.dialog.olapi;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JToolBar;

import oracle.bali.ewt.util.WindowUtils;
import oracle.dss.appmodule.client.BISession;
import oracle.dss.connection.client.Connection;
import oracle.dss.crosstab.Crosstab;
import oracle.dss.dataSource.client.QueryManager;
import oracle.dss.dataSource.common.Query;
import oracle.dss.datautil.QueryAccess;
import oracle.dss.datautil.QueryAccessDimensionModel;
import oracle.dss.datautil.QueryContext;
import oracle.dss.datautil.StepFilter;
import oracle.dss.datautil.client.DataUtilException;
import oracle.dss.datautil.gui.dialog.MeasureListDialog;
import oracle.dss.datautil.gui.dimensionList.DimensionListDialog;
import oracle.dss.datautil.gui.dimensionList.OLAPDimensionListPanel;
import oracle.dss.graph.Graph;
import oracle.dss.graph.gui.GraphToolBar;
import oracle.dss.gridView.gui.GridViewToolBar;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.metadataManager.common.MDDimension;
import oracle.dss.metadataManager.common.MDHierarchy;
import oracle.dss.metadataManager.common.MDMeasure;
import oracle.dss.metadataUtil.PropertyBag;
import oracle.dss.queryBuilder.DimensionPanel;
import oracle.dss.queryBuilder.QueryBuilder;
import oracle.dss.queryBuilder.stepView.StepViewCustomizer;
import oracle.dss.security.BIUser;
import oracle.dss.selection.OlapQDR;
import oracle.dss.selection.OlapQDRMember;
import oracle.dss.selection.Selection;
import oracle.dss.selection.step.AllStep;
import oracle.dss.selection.step.MemberStep;
import oracle.dss.util.LayoutAccess;
import oracle.dss.util.LayoutContext;
import oracle.dss.util.QDR;
import oracle.dss.util.QDRMember;
import oracle.express.olapi.data.full.ExpressDataProvider;
import oracle.express.olapi.transaction.ExpressTransactionProvider;
import oracle.i18n.util.LocaleMapper;
import oracle.olap.app.db.DatabaseUtils;
import oracle.olap.awm.app.AwmFrame;
import oracle.olap.awm.app.AwmHelp;
import oracle.olap.awm.businessobject.SchemaBO;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.dataobject.dialog.olapi.statusui.QualifyDialog;
import oracle.olap.awm.dataobject.olapi.UCubeDO;
import oracle.olap.awm.dataobject.olapi.UDerivedMeasureDO;
import oracle.olap.awm.dataobject.olapi.UDimensionDO;
import oracle.olap.awm.dataobject.olapi.UHierarchyDO;
import oracle.olap.awm.dataobject.olapi.UMeasureDO;
import oracle.olap.awm.dataobject.olapi.UModelDO;
import oracle.olap.awm.preferences.PreferencesManager;
import oracle.olap.awm.ui.BusyBarDialog;
import oracle.olap.awm.ui.SwingWorker;
import oracle.olap.awm.util.AwUtils;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;
import oracle.olap.awm.util.jdbc.SQLWrapper;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.metadata.mdm.MdmHierarchy;
import oracle.olapi.metadata.mdm.MdmHierarchyLevel;
import oracle.olapi.metadata.mdm.MdmLevelHierarchy;
import oracle.olapi.metadata.mdm.MdmMeasure;
import oracle.olapi.metadata.mdm.MdmMetadataProvider;
import oracle.olapi.metadata.mdm.MdmPrimaryDimension;
import oracle.olapi.transaction.Transaction;
import oracle.olapi.transaction.TransactionProvider;

public class UBiBeanUtil {

	boolean m_bConnected = false;

	/**
	 * Set only by the one-argument constructor and returned by getWorkspaceDO; nothing else in the
	 * class reads it.
	 */
	private WorkspaceDO m_workspaceDO;

	//bibeans-related fields:
	private MdmMetadataProvider m_metadataProvider = null;
	/**
	 * Created in initBeans' worker thread and closed by cleanup, so it is non-null only between
	 * those two calls.
	 */
	private QueryManager m_qm;
	/**
	 * Query that the crosstab, graph, query builders and dimension models all bind to; null until
	 * initBeans succeeds and again after cleanup.
	 */
	private Query m_query;
	/**
	 * Holds the JVM default locale from before initBeans replaced it; it stays null when no
	 * language was given, which tells cleanup there is nothing to restore.
	 */
	private Locale m_origLocale;
	/**
	 * Session NLS_LANGUAGE read before initBeans altered it; cleanup sends it back on
	 * m_dbConnection.
	 */
	private String m_origNLSLanguage = null;
	/**
	 * Connection whose session language was altered, kept so cleanup restores the setting on that
	 * same session.
	 */
	private java.sql.Connection m_dbConnection = null;
	private Transaction m_oldTxn;
	private Connection m_connection;
	private BISession m_biSession;

	/**
	 * Built by _getStatusUI and left open for the caller's DimensionPanel; cleanup cleans it up
	 * and disposes it, so the panel must be finished with before cleanup runs.
	 */
	public QueryBuilder m_queryBuilder;

	/**
	 * The viewer dialog and its crosstab panel are fields because the button and menu listeners
	 * read them when clicked; cleanup sets both to null.
	 */
	private JDialog m_crosstabJDialog = null;
	private JPanel m_crosstabPanel = null;

	/**
	 * Runs a tabbed query builder, modal to the data viewer, on the same m_query that the crosstab
	 * and graph use as their data source.
	 */
	private void showQueryBuilder(JDialog parent, JPanel crosstabPanel) {
		QueryBuilder queryBuilder = new QueryBuilder(parent);

		//set the mode to tabbed
		queryBuilder.setMode("tabbed");

		//set the dialog to start in collapsed mode
		queryBuilder.setStartCollapsed(true);

		//set the title of the dialog
		queryBuilder.setTitle(ResourceUtils.getString("MODELER.MEASURE.DATA.VIEWER.TOOLTIP.QUERY.BUILDER"));

		queryBuilder.setQuery(m_query);

		queryBuilder.setMetadataManager(m_metadataManager);

		//set help provider
		queryBuilder.setHelpProvider(AwmHelp.getInstance());

		// getCrosstab returns the crosstab that showCrosstab already created, so no second
		// crosstab is added to the panel here.
		Crosstab crosstab = getCrosstab(crosstabPanel, m_query);

		LayoutContext lc = (LayoutContext) crosstab.getDataSource();

		//hide the save buttons in the query builder
		queryBuilder.setSaveAllowed(false);

		// 1 + 2 + 8 + 16 adds up to 27, the same mask that the short getStatusUI overloads pass.
		queryBuilder.setVisibleDimensionPanels(1 + 2 + 8 + 16);

		try {
			queryBuilder.run();
		} catch (Exception exc) {
			Logger.logError("UBiBeanUtil.runQueryBuilder()", exc);
			MiscUtils.showError(exc);
		} finally {
			// The builder is cleaned up and disposed whether run returned or threw; cleanup is not
			// called, so the viewer's session stays usable afterwards.
			if (queryBuilder != null) {
				queryBuilder.cleanUp();
				queryBuilder.dispose();
			}
			queryBuilder = null;
		}
	}

	public UBiBeanUtil() {
	}

	public UBiBeanUtil(WorkspaceDO workspaceDO) {
		m_workspaceDO = workspaceDO;
	}

	public WorkspaceDO getWorkspaceDO() {
		return m_workspaceDO;
	}

	private Crosstab m_crosstab;

	/**
	 * The first call creates a crosstab bound to query, makes it show its paging control and adds
	 * it to the centre of panel. Later calls return that same crosstab and ignore both arguments
	 * until initBeans or cleanup sets m_crosstab back to null.
	 */
	public Crosstab getCrosstab(JPanel panel, Query query) {
		// Initialize the crosstab
		if (m_crosstab == null) {
			// Create the crosstab
			m_crosstab = new Crosstab();
			m_crosstab.getPagingControl().setVisible(true);
			m_crosstab.setDataSource(query);

			// Add the crosstab to the panel
			panel.setLayout(new BorderLayout());
			panel.add(m_crosstab, BorderLayout.CENTER);
		}

		return m_crosstab;
	}

	/**
	 * Collects every measure and then every derived measure of the cube, in that order, and shows
	 * them together in one viewer. The user name goes to showCrosstab unchanged.
	 */
	public void showData(UCubeDO ucdo, String language) throws Exception {
		java.sql.Connection conn = ucdo.getConnection();
		String user = ucdo.getUsername();

		ArrayList selectedModels = new ArrayList();

		int count = 0;
		for (UMeasureDO umdo : ucdo.getMeasureDOs()) {
			selectedModels.add(umdo);
		}
		for (UDerivedMeasureDO udmdo : ucdo.getDerivedMeasureDOs()) {
			selectedModels.add(udmdo);
		}

		MdmMetadataProvider mmp = ucdo.getMetadataProvider();

		showCrosstab(conn, user, selectedModels, mmp, language);
	}

	/**
	 * Shows a single measure with the connection, user and metadata provider of its own data
	 * object.
	 */
	public void showData(UMeasureDO umdo, String language) {
		java.sql.Connection conn = umdo.getConnection();
		String user = umdo.getUsername();

		ArrayList selectedModels = new ArrayList();
		selectedModels.add(umdo);

		MdmMetadataProvider mmp = umdo.getMetadataProvider();

		showCrosstab(conn, user, selectedModels, mmp, language);
	}

	public void showData(UDerivedMeasureDO udmdo, String language) {
		java.sql.Connection conn = udmdo.getConnection();
		String user = udmdo.getUsername();

		ArrayList selectedModels = new ArrayList();
		selectedModels.add(udmdo);

		MdmMetadataProvider mmp = udmdo.getMetadataProvider();

		showCrosstab(conn, user, selectedModels, mmp, language);
	}

	/**
	 * Freezes input on the main frame, runs allstat and initBeans, and builds a modal dialog that
	 * holds a crosstab above a graph in a split pane. Because the dialog is modal, setVisible
	 * returns only once it has been closed, and the finally block then tears down every view and
	 * calls cleanup. Errors are logged and shown, never thrown.
	 */
	public void showCrosstab(java.sql.Connection conn, String user, ArrayList selectedModels, MdmMetadataProvider mmp, String language) {
		JPanel graphPanel = null;
		JPanel crosstabContainer = null;
		Crosstab crosstab = null;
		Graph graph = null;
		GraphToolBar graphToolBar = null;
		GridViewToolBar gridViewToolBar = null;

		graphPanel = new JPanel();
		crosstabContainer = new JPanel();
		// The freeze is lifted before the dialog opens on success, and in the catch block on
		// failure.
		AwmFrame.getInstance().freezeInput(true);
		try {
			/* execute 'allstat' before querying the metadata */
			AwUtils.executeDML(conn, "allstat");
			initBeans(conn, user, mmp, language);

			m_crosstabJDialog = new JDialog(AwmFrame.getInstance(), ResourceUtils.getString("MODELER.MEASURE.DATA.VIEWER.TITLE"), true);
			//create a panel for the crosstab to be displayed in
			m_crosstabPanel = new JPanel();

			// Disposing on close ends the modal setVisible call, which lets the finally block run.
			m_crosstabJDialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);

			JToolBar toolBar = new JToolBar();

			JButton helpBtn;

			// This button is not added to toolBar; it is inserted at the front of the grid view
			// toolbar further down.
			JButton queryBuilderButton = new JButton();
			queryBuilderButton.setToolTipText(ResourceUtils.getString("MODELER.MEASURE.DATA.VIEWER.TOOLTIP.QUERY.BUILDER"));
			queryBuilderButton.setIcon(MiscUtils.getIcon("querybuilder.gif"));
			// The listeners read m_crosstabJDialog and m_crosstabPanel when clicked, so those
			// fields must stay set while the dialog is open.
			queryBuilderButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ae) {
					showQueryBuilder(m_crosstabJDialog, m_crosstabPanel);
				}
			});

			//add the Help button to the toolbar
			helpBtn = new JButton();
			helpBtn.setToolTipText(ResourceUtils.getString("APP.TOOLBAR.HELP.TOOLTIP"));
			helpBtn.setIcon(MiscUtils.getIcon("help.gif"));
			toolBar.add(helpBtn);

			// Ties the viewer's help topic to the crosstab panel, and the help button shows that
			// topic.
			AwmHelp.getInstance().setHelpID(m_crosstabPanel, "awmmod_cs_measure_data_viewer");
			helpBtn.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ae) {
					AwmHelp.getInstance().showHelp(m_crosstabPanel);
				}
			});

			//create a menu Bar
			JMenuBar menuBar = new JMenuBar();
			//Add menuBar to Dialog
			m_crosstabJDialog.setJMenuBar(menuBar);

			JMenu fileMenu = MiscUtils.NewJMenu("APP.MENU.FILE.NAME");
			menuBar.add(fileMenu);

			JMenuItem querybuilderMenuItem = MiscUtils.NewJMenuItem("MODELER.MEASURE.DATA.VIEWER.MENU.QUERY.BUILDER");
			fileMenu.add(querybuilderMenuItem);

			JMenuItem closeMenuItem = MiscUtils.NewJMenuItem("DIALOG_CLOSE");
			fileMenu.add(closeMenuItem);

			querybuilderMenuItem.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ae) {
					showQueryBuilder(m_crosstabJDialog, m_crosstabPanel);
				}
			});

			// Disposing the dialog ends the modal wait in setVisible, after which the finally
			// block releases everything.
			closeMenuItem.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ae) {
					m_crosstabJDialog.dispose();
				}
			});

			m_crosstabJDialog.setSize(700, 500);

			m_crosstabJDialog.setLocale(Locale.getDefault());

			//set bibeans' query first:
			List measureNameList = new ArrayList();
			int count = 0;
			String hierarchyKey = "";
			// Turns each model into a "MDM!" key, for example a measure with ID "X.C.M" becomes
			// "MDM!X.C.M". A derived measure is included only when isValid() is true.
			for (UModelDO umdo : (ArrayList<UModelDO>) selectedModels) {
				if (umdo instanceof UMeasureDO) {
					UMeasureDO measureDO = (UMeasureDO) umdo;
					String measureKey = "MDM!" + measureDO.getMeasure().getID();
					measureNameList.add(measureKey);
				} else if (umdo instanceof UDerivedMeasureDO) {
					UDerivedMeasureDO udmdo = (UDerivedMeasureDO) umdo;
					if (udmdo.isValid()) {
						String measureKey = "MDM!" + udmdo.getDerivedMeasure().getID();
						measureNameList.add(measureKey);
					}
				}
			}
			String[] measuresNames;
			// Copies the keys into an array in list order. With no keys, a one-element array whose
			// only entry is null is passed on.
			if (measureNameList.size() > 0) {
				measuresNames = new String[measureNameList.size()];
				Iterator it = measureNameList.iterator();
				while (it.hasNext()) {
					measuresNames[count] = (String) it.next();
					count++;
				}
			} else {
				measuresNames = new String[1];
			}
			// Sets m_query up as a cube query over these measures before the crosstab and graph
			// are bound to it.
			doQueryTop3(m_query, measuresNames);

			// initBeans cleared m_crosstab, so this call creates a new crosstab inside
			// m_crosstabPanel.
			crosstab = getCrosstab(m_crosstabPanel, m_query);
			crosstab.setLocale(Locale.getDefault());

			gridViewToolBar = new GridViewToolBar();
			gridViewToolBar.setDataView(crosstab);
			gridViewToolBar.addSeparator();
			// Both inserts go to index 0, so the query builder button ends up first, followed by a
			// 10 by 10 separator, then the toolbar's own buttons.
			gridViewToolBar.add(new JToolBar.Separator(new Dimension(10, 10)), 0);
			gridViewToolBar.add(queryBuilderButton, 0);

			//Initialize Graph
			graph = new Graph();
			Locale locale = Locale.getDefault();
			graph.setLocale(locale);
			menuBar.setLocale(locale);
			graph.setDrillingEnabled(true);
			graph.setDataSource(m_query);
			graphToolBar = new GraphToolBar();
			graphToolBar.setLocale(Locale.getDefault());
			graphToolBar.setDataView(graph);
			//add the toolbar and the graph to the graphPanel
			graphPanel.setLayout(new BorderLayout());
			graphPanel.add(graphToolBar, BorderLayout.NORTH);
			graphPanel.add(graph, BorderLayout.CENTER);

			//*** split pane containing the grid and graph views ***

			crosstabContainer.setLayout(new BorderLayout());
			crosstabContainer.add(gridViewToolBar, BorderLayout.NORTH);
			crosstabContainer.add(m_crosstabPanel, BorderLayout.CENTER);

			// A zero minimum size on both halves lets the one-touch divider collapse either view
			// completely.
			Dimension minSize = new Dimension(0, 0);
			crosstabContainer.setMinimumSize(minSize);
			graphPanel.setMinimumSize(minSize);

			JSplitPane splitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
			splitPane.setOneTouchExpandable(true);
			// The divider starts 300 pixels down in the 500-pixel-high dialog, which gives the
			// crosstab the larger share.
			splitPane.setDividerLocation(300);
			splitPane.setTopComponent(crosstabContainer);
			splitPane.setBottomComponent(graphPanel);
			m_crosstabJDialog.setContentPane(splitPane);
			crosstab.getViewFormat().setDecimalDigit(2);
			AwmFrame.getInstance().freezeInput(false);

			if (false) {
				// Show the query builder
				QueryBuilder queryBuilder = new QueryBuilder(m_crosstabJDialog);

				//set the mode to wizard
				queryBuilder.setMode("wizard");

				//set the dialog to start in collapsed mode
				queryBuilder.setStartCollapsed(true);

				queryBuilder.setSaveAllowed(false);

				queryBuilder.setSavedSelectionCreationAllowed(false);

				queryBuilder.setQuery(m_query);

				queryBuilder.setMetadataManager(m_metadataManager);

				//set the visible panels
				boolean showWelcome = true;
				if (!PreferencesManager.getInstance().isPreference("querybuilder_wizard.show_welcome_page")) {
					showWelcome = false;
				}
				int visiblePanels = 30;
				if (showWelcome) {
					visiblePanels |= 1;
				}
				queryBuilder.setVisiblePanels(visiblePanels);

				queryBuilder.setHelpProvider(AwmHelp.getInstance());

				LayoutContext lc = (LayoutContext) crosstab.getDataSource();

				try {
					if (!queryBuilder.run()) {
						cleanup();
						return;
					}
				} catch (DataUtilException e) {
					Logger.logError("UBiBeanUtil.showCrosstab", e);
					MiscUtils.showError(e);
				}
				if (queryBuilder.isShowWelcomeNextTime() == false) {
					// save the preferences.
					PreferencesManager.getInstance().setPreference("querybuilder_wizard.show_welcome_page", "N");
				}
			}

			// Centres the dialog over the main frame; setVisible blocks here until the dialog is
			// closed.
			WindowUtils.centerWindow(m_crosstabJDialog, AwmFrame.getInstance());
			m_crosstabJDialog.setVisible(true);
		} catch (Exception sqle) {
			AwmFrame.getInstance().freezeInput(false);
			Logger.logError("UBiBeanUtil.showCrosstab", sqle);
			MiscUtils.showError(sqle);
		} finally {
			// Runs after the dialog closes or after a failure. The views are cleaned up before
			// cleanup releases the query they are bound to, and each one is checked for null
			// because a failure can happen before it exists.
			if (crosstab != null) {
				if (crosstab.getPivotTable() != null) {
					crosstab.getPivotTable().dispose();
				}
				crosstab.cleanUp();
				crosstab.removeAll();
			}

			if (graph != null) {
				if (graph.getGraphController() != null) {
					graph.getGraphController().cleanUp();
				}
				graph.cleanUp();
				graph.removeAll();
			}

			if (gridViewToolBar != null) {
				gridViewToolBar.cleanUp();
				gridViewToolBar.removeAll();
			}

			if (graphToolBar != null) {
				graphToolBar.cleanUp();
				graphToolBar.removeAll();
			}

			if (m_crosstabPanel != null) {
				m_crosstabPanel.removeAll();
			}

			if (crosstabContainer != null) {
				crosstabContainer.removeAll();
			}

			if (graphPanel != null) {
				graphPanel.removeAll();
			}

			crosstab = null;
			graphPanel = null;
			crosstabContainer = null;
			gridViewToolBar = null;
			graph = null;
			graphToolBar = null;

			// The dialog is disposed here as well, because on the failure path it may never have
			// been shown or closed.
			if (m_crosstabJDialog != null) {
				m_crosstabJDialog.removeAll();
				m_crosstabJDialog.dispose();
			}
			cleanup();
		}
	}

	/**
	 * Uses mask 27 and no filter or customizer, so _getStatusUI supplies MyStepFilter and
	 * MyStepViewCustomizer. initBeans must have run first, because m_query and m_metadataManager
	 * are used as they are.
	 */
	public DimensionPanel getStatusUI(JFrame parentFrame, UCubeDO modelDO) throws DataUtilException {
		return getStatusUI(parentFrame, modelDO, 27, null, null);
	}

	public DimensionPanel getStatusUI(JFrame parentFrame, UCubeDO modelDO, int visibleDimensionPanels, StepFilter stepFilter, StepViewCustomizer stepViewCustomizer) throws DataUtilException {
		return _getStatusUI(parentFrame, modelDO, visibleDimensionPanels, stepFilter, stepViewCustomizer);
	}

	public DimensionPanel getStatusUI(JFrame parentFrame, UDimensionDO modelDO) throws DataUtilException {
		return getStatusUI(parentFrame, modelDO, 27, null, null);
	}

	public DimensionPanel getStatusUI(JFrame parentFrame, UDimensionDO modelDO, int visibleDimensionPanels, StepFilter stepFilter, StepViewCustomizer stepViewCustomizer) throws DataUtilException {
		return _getStatusUI(parentFrame, modelDO, visibleDimensionPanels, stepFilter, stepViewCustomizer);
	}

	/**
	 * Passes an empty language, so initBeans leaves the default locale and NLS language as they
	 * are.
	 */
	public Vector showData(UDimensionDO udimdo) {
		return showData(udimdo, "");
	}

	/**
	 * Picks the dimension's hierarchy with getHierarchyDO: the last default hierarchy, or the
	 * first hierarchy when none is marked default.
	 */
	public Vector showData(UDimensionDO udimdo, String language) {
		UHierarchyDO uhierdo = getHierarchyDO(udimdo);
		return showData(udimdo, uhierdo, language);
	}

	/**
	 * With no dimension given, the dimension is later taken from the hierarchy's primary
	 * dimension.
	 */
	public Vector showData(UHierarchyDO uhierdo, String language) {
		return showData(null, uhierdo, language);
	}

	public Vector showData(UDimensionDO udimdo, UHierarchyDO uhierdo, String language) {
		return showData(udimdo, uhierdo, language, false);
	}

	public Vector showData(UDimensionDO udimdo, UHierarchyDO uhierdo, String language, boolean extendedButtons) {
		return showData(udimdo, uhierdo, language, extendedButtons, 0);
	}

	/**
	 * When both are given, the connection, user and metadata provider of the hierarchy override
	 * those of the dimension.
	 */
	public Vector showData(UDimensionDO udimdo, UHierarchyDO uhierdo, String language, boolean extendedButtons, int selectionMode) {
		MdmPrimaryDimension dimension = null;
		MdmHierarchy hierarchy = null;
		java.sql.Connection conn = null;
		String user = null;
		MdmMetadataProvider mdmMetaDataProvider = null;
		if (udimdo != null) {
			dimension = udimdo.getDimension();
			conn = udimdo.getConnection();
			mdmMetaDataProvider = udimdo.getMetadataProvider();
			user = udimdo.getUsername();
		}
		if (uhierdo != null) {
			hierarchy = uhierdo.getHierarchy();
			mdmMetaDataProvider = uhierdo.getMetadataProvider();
			conn = uhierdo.getConnection();
			user = uhierdo.getUsername();
		}
		return showData(conn, user, mdmMetaDataProvider, dimension, hierarchy, language, extendedButtons, selectionMode);
	}

	public Vector showData(java.sql.Connection conn, String user, MdmMetadataProvider mdmMetaDataProvider, MdmPrimaryDimension dimension, MdmHierarchy hierarchy, String language, boolean extendedButtons) {
		return showData(conn, user, mdmMetaDataProvider, dimension, hierarchy, language, extendedButtons, 0);
	}

	/**
	 * Opens a modal member list for one dimension and returns the members the user selected when
	 * runDialog returns true. It returns an empty Vector on cancel or on failure, and a failure is
	 * shown to the user before returning.
	 */
	public Vector showData(java.sql.Connection conn, String user, MdmMetadataProvider mdmMetaDataProvider, MdmPrimaryDimension dimension, MdmHierarchy hierarchy, String language, boolean extendedButtons, int selectionMode) {
		Vector resultVector = new Vector();

		DimensionListDialog dimensionListDialog = null;

		QueryAccessDimensionModel queryAccessDimensionModel = null;

		AwmFrame.getInstance().freezeInput(true);
		try {
			/* execute 'allstat' before querying the metadata */
			AwUtils.executeDML(conn, "allstat");
			// The user name is upper-cased here; a null user throws inside the try and ends in the
			// catch, which returns an empty result.
			initBeans(conn, user.toUpperCase(), mdmMetaDataProvider, language);

			QueryAccess queryAccess = m_query.createQueryAccess();
			if (dimension == null) {
				dimension = hierarchy.getPrimaryDimension();
			}
			String dimensionUid = "MDM!" + dimension.getID();
			String hierarchyUid = null;
			if (hierarchy != null) {
				hierarchyUid = "MDM!" + hierarchy.getID();
			}
			// The model covers one dimension; hierarchyUid stays null when no hierarchy was given.
			queryAccessDimensionModel = new QueryAccessDimensionModel(queryAccess, null, null, dimensionUid, hierarchyUid, m_metadataManager);

			// Collapses the tree so the list opens showing only its top members.
			queryAccessDimensionModel.collapseAll();
			dimensionListDialog = new DimensionListDialog(AwmFrame.getInstance(), queryAccessDimensionModel, AwmFrame.getInstance(), true);
			dimensionListDialog.getDimensionListPanel().setLocale(Locale.getDefault());
			dimensionListDialog.setDialogTitle(ResourceUtils.getString("MODELER.DIMENSION.DATA.VIEWER.TITLE", dimension.getName()));
			dimensionListDialog.setSelectionMode(selectionMode);

			// set help for the OLAP member list
			AwmHelp.getInstance().setHelpID(dimensionListDialog.getDimensionListPanel(), "oracle.dss.datautil.gui.dimensionList.DimensionListDialog");
			// set help for the DimensionList auxiliary dialog
			dimensionListDialog.setHelpProvider(AwmHelp.getInstance());

			// Input on the main frame is unfrozen before the dialog runs; the catch block
			// unfreezes it for failures that happen before this point.
			AwmFrame.getInstance().freezeInput(false);

			if (extendedButtons) {
				dimensionListDialog.setButtonMask(7);
			} else {
				String closeString = ResourceUtils.getString("DIALOG_CLOSE");
				dimensionListDialog.setCancelButtonText(closeString);
				dimensionListDialog.setButtonMask(6);
			}
			boolean result = dimensionListDialog.runDialog();

			if (result) {
				resultVector = dimensionListDialog.getSelectedMembers().getMembers();
			}
		} catch (Exception e) {
			AwmFrame.getInstance().freezeInput(false);
			Logger.logError("UBiBeanUtil.showData", e);
			MiscUtils.showError(e);
		} finally {
			// Releases the dimension model and dialog, then the whole session, on every path
			// including the early failure paths.
			if (queryAccessDimensionModel != null) {
				queryAccessDimensionModel.cleanUp();
			}
			if (dimensionListDialog != null) {
				dimensionListDialog.dispose();
			}
			cleanup();
		}
		return resultVector;
	}

	/**
	 * Lets the user pick one measure and returns its ID without the "MDM!" prefix. It returns ""
	 * for a null or empty list, a cancel or a failure. The session is built from the first model
	 * only, and the whole list is handed to MyMeasureListFilter.
	 */
	public String getMeasuresUI(List<UModelDO> measureModelList, String language) {
		String resultMeasureName = "";
		MeasureListDialog measureListDialog = null;

		AwmFrame.getInstance().freezeInput(true);
		try {
			// This return still runs the finally block, so cleanup runs even though initBeans did
			// not; every step in cleanup checks its field for null first.
			if (measureModelList == null || measureModelList.size() <= 0) {
				AwmFrame.getInstance().freezeInput(false);
				return resultMeasureName;
			}
			initBeans(measureModelList.get(0), language);
			measureListDialog = new MeasureListDialog(AwmFrame.getInstance(), m_metadataManager, AwmFrame.getInstance(), null, true, new MyMeasureListFilter(measureModelList));

			AwmHelp.getInstance().setHelpID(measureListDialog.getMeasureListPanel(), "oracle.dss.datautil.gui.dialog.MeasureListDialog");
			measureListDialog.setHelpProvider(AwmHelp.getInstance());

			AwmFrame.getInstance().freezeInput(false);

			int measureResult = measureListDialog.display();

			// Only a result of 0 is taken as a selection; any other result gives "".
			if (measureResult == 0) {
				resultMeasureName = measureListDialog.getSelectedMeasure();
				// strip the "MDM!" prefix
				resultMeasureName = resultMeasureName.substring(4);
			} else {
				resultMeasureName = "";
			}

		} catch (Exception e) {
			AwmFrame.getInstance().freezeInput(false);
			Logger.logError("UBiBeanUtil.getMeasuresUI", e);
			MiscUtils.showError(e);
		} finally {
			if (measureListDialog != null) {
				measureListDialog.dispose();
			}
			measureModelList = null;
			cleanup();
		}

		return resultMeasureName;
	}

	/**
	 * The cast to MdmMeasure happens before the main overload's try block, so a model that is not
	 * a measure throws to the caller. A null dimPropName makes the short-name QDR use
	 * "dimShortName".
	 */
	public boolean getQualifyMeasureUI(Dialog parentDialog, UModelDO measureModel, List<QualifyDimension> dimList, String language) {
		MdmMeasure mdmMeasureModel = (MdmMeasure) measureModel.getMetadataObject();
		return getQualifyMeasureUI(parentDialog, mdmMeasureModel, dimList, null, measureModel.getConnection(), measureModel.getUsername().toUpperCase(), measureModel.getMetadataProvider(), language);
	}

	public boolean getQualifyMeasureUI(Frame parentFrame, UModelDO measureModel, List<QualifyDimension> dimList, String language) {
		MdmMeasure mdmMeasureModel = (MdmMeasure) measureModel.getMetadataObject();
		return getQualifyMeasureUI(parentFrame, mdmMeasureModel, dimList, null, measureModel.getConnection(), measureModel.getUsername().toUpperCase(), measureModel.getMetadataProvider(), language);
	}

	/**
	 * Builds a query on the one measure with a selection for each dimension listed in dimList and
	 * opens a QualifyDialog over it. On accept, each dimList entry gets the chosen member and its
	 * description. It returns true only when the user accepted, and false on cancel or on any
	 * exception, since isCanceled starts as true.
	 */
	public boolean getQualifyMeasureUI(Window parent, MdmMeasure measureModel, List<QualifyDimension> dimList, String dimPropName, java.sql.Connection conn, String username, MdmMetadataProvider mdmMetaDataProvider, String language) {
		QualifyDialog qualifyDialog = null;
		QueryBuilder queryBuilder = null;
		boolean isCanceled = true;
		try {
			// A JFrame that is never shown, used only as the owner of the QueryBuilder.
			JFrame appFrame = new JFrame();
			String qdrDimProperty = "dimName";
			String qdrNameProparty = new String();
			String qdrDescProperty = new String();
			String qdrShortNameProperty = new String();
			String[] measurenames = new String[1];
			List mdmUnvaryingDimList = null;

			initBeans(conn, username, mdmMetaDataProvider, language);

			String sMeasureName = "MDM!" + measureModel.getID();
			measurenames[0] = sMeasureName;

			QueryAccess queryAccess = m_query.createQueryAccess();
			queryAccess.updateDimensions(measurenames);

			List measureDimList = measureModel.getDimensions();
			mdmUnvaryingDimList = new ArrayList();
			// Matches each of the measure's dimensions against dimList by ID, ignoring case. A
			// matched dimension with no member selects all members of its hierarchy; one with a
			// member selects just that member. Dimensions with no match are collected in
			// mdmUnvaryingDimList.
			for (MdmPrimaryDimension mdmPrimaryDimension : (List<MdmPrimaryDimension>) measureDimList) {
				String dimName = mdmPrimaryDimension.getID();
				String sDimName = "MDM!" + dimName;
				MdmHierarchy mdmHierarchy = getHierarchy(mdmPrimaryDimension);
				String hierarchyUid = null;
				if (mdmHierarchy != null) {
					hierarchyUid = "MDM!" + mdmHierarchy.getID();
				}

				boolean isNotInDimList = true;
				// The loop stops at the first match because isNotInDimList turns false.
				for (int i = 0; isNotInDimList && i < dimList.size(); i++) {
					QualifyDimension qualifydimension = dimList.get(i);
					String sDimName2 = qualifydimension.getDimension().getID();
					if (dimName.equalsIgnoreCase(sDimName2)) {
						String levelVal = qualifydimension.getDimensionMember();

						if (levelVal == null) {
							//no member given: select all members on this hierarchy
							AllStep allstep = new AllStep(sDimName);
							if (hierarchyUid != null) {
								allstep.setHierarchy(hierarchyUid);
							}
							// A null level list leaves the all-members step unrestricted by level.
							allstep.setLevels(null);
							Selection se = new Selection(sDimName);
							se.setHierarchy(hierarchyUid);
							se.addStep(allstep);
							queryAccess.setSelection(se);
						} else {
							MemberStep memberstep;
							memberstep = new MemberStep(sDimName);
							memberstep.setHierarchy(hierarchyUid);
							// Only level hierarchies contribute level keys; for any other
							// hierarchy the list stays empty and the member is added without
							// levels.
							List<MdmHierarchyLevel> hierarchyLevels = new ArrayList();
							if (mdmHierarchy instanceof MdmLevelHierarchy) {
								hierarchyLevels = ((MdmLevelHierarchy) mdmHierarchy).getHierarchyLevels();
							}
							Vector levels = new Vector();
							for (MdmHierarchyLevel hl : hierarchyLevels) {
								// A hierarchy with ID "H" and a dimension level named "YEAR" gives
								// the level key "MDM!H.YEAR".
								levels.add("MDM!" + mdmHierarchy.getID() + "." + hl.getDimensionLevel().getName());
							}
							Vector values = new Vector();
							values.add(levelVal);

							if (levels.size() == 0) {
								memberstep.addMembers(values);
							} else {
								memberstep.addMembers(values, levels);
							}
							Selection se = new Selection(sDimName);
							se.setHierarchy(hierarchyUid);
							se.addStep(memberstep);
							queryAccess.setSelection(se);
						}

						isNotInDimList = false;
					}
				}

				// dimensions that are not in dimList are removed from the QDRs below
				if (isNotInDimList) {
					mdmUnvaryingDimList.add(sDimName);
				}
			}

			// The selections are applied to m_query before the layout access and the query builder
			// read it.
			m_query.applyQueryAccess(queryAccess, true);
			LayoutAccess layoutAccess = ((LayoutContext) m_query).createCubeLayoutAccess();

			queryBuilder = new QueryBuilder(appFrame);

			queryBuilder.setQuery(m_query);

			queryBuilder.setMetadataManager(m_metadataManager);

			queryBuilder.setQBMembers(queryAccess, queryAccess, layoutAccess);
			// Limits the builder's layout to the single measure being qualified.
			queryBuilder.getLayoutAccess().setMeasures(new String[]{sMeasureName});

			if (parent != null) {
				if (parent instanceof Dialog) {
					qualifyDialog = new QualifyDialog((Dialog) parent, queryBuilder);
				} else if (parent instanceof Frame) {
					qualifyDialog = new QualifyDialog((Frame) parent, queryBuilder);
				}
			} else {
				qualifyDialog = new QualifyDialog(AwmFrame.getInstance(), queryBuilder);
			}

			// set help for the mainDialog's panel
			AwmHelp.getInstance().setHelpID(qualifyDialog.getMainQDRPanel(), "oracle.dss.queryBuilder.stepView.QualifyDialog");
			// set help the whole Dialog
			qualifyDialog.setHelpProvider(AwmHelp.getInstance());

			// Two QDRs for the measure: one keyed on the "dimName" property, the other on
			// dimPropName or "dimShortName". setQDRInfo receives both.
			OlapQDR dimNameQDR = queryAccess.getQDR(sMeasureName, null, qdrDimProperty);
			if (dimPropName != null) {
				qdrShortNameProperty = dimPropName;
			} else {
				qdrShortNameProperty = "dimShortName";
			}
			OlapQDR shortNameQDR = queryAccess.getQDR(sMeasureName, null, qdrShortNameProperty);

			// Dimensions of the measure that dimList does not mention are removed from both QDRs.
			for (String sDimName : (List<String>) mdmUnvaryingDimList) {
				dimNameQDR.removeDimMemberPair(sDimName);
				shortNameQDR.removeDimMemberPair(sDimName);
			}

			// The root schema's measure dimension is passed to setQDRInfo along with the two QDRs.
			String mdmMeasureDimName = mdmMetaDataProvider.getRootSchema().getMeasureDimension().getID();
			String sDimName = "MDM!" + mdmMeasureDimName;

			for (QualifyDimension qualifydimension : dimList) {
				String sDimName2 = qualifydimension.getDimension().getID();
				String sDimName3 = "MDM!" + sDimName2;
				// A dimension is marked varying exactly when its qualification is not required.
				qualifyDialog.setVaryingOnDimension(sDimName3, !qualifydimension.isQualifyRequired());

				String levelVal = qualifydimension.getDimensionMember();
				// An optional dimension with no member gets an OlapQDRMember built with 1 in both
				// QDRs, in place of a concrete member.
				if (levelVal == null && !qualifydimension.isQualifyRequired()) {
					OlapQDRMember qdrDimMember = new OlapQDRMember(1);
					dimNameQDR.addDimMemberPair(sDimName3, qdrDimMember);
					shortNameQDR.addDimMemberPair(sDimName3, qdrDimMember);
				}
			}

			qualifyDialog.setLocale(queryBuilder.getLocale());
			qualifyDialog.setQDRInfo(sDimName, dimNameQDR, shortNameQDR);
			qualifyDialog.pack();

			if (parent != null) {
				qualifyDialog.display(parent);
			} else {
				qualifyDialog.display(AwmFrame.getInstance());
			}

			// Read after display returns; on cancel, dimList is left unchanged.
			isCanceled = qualifyDialog.isCanceled();
			if (isCanceled) {
				return !isCanceled;
			}

			// values[0] carries the member values and values[1] the descriptions, looked up by the
			// same "MDM!" dimension key.
			OlapQDR[] values = qualifyDialog.getQDR();
			if (values == null || values.length != 2) {
				return !isCanceled;
			}
			for (QualifyDimension qualifydimension : dimList) {
				String sDimName2 = qualifydimension.getDimension().getID();
				String sDimName3 = "MDM!" + sDimName2;
				QDRMember qdrDimMember = ((QDR) values[0]).getDimMember(sDimName3);
				QDRMember qdrDescMember = ((QDR) values[1]).getDimMember(sDimName3);
				// A null member clears both the member and the description, so the entry stays
				// unqualified.
				if (qdrDimMember.getData() == null) {
					qualifydimension.setDimensionMember((String) null);
					qualifydimension.setDescription("");
				} else {
					qualifydimension.setDimensionMember((String) qdrDimMember.getData());
					qualifydimension.setDescription((String) qdrDescMember.getData());
				}
			}
		} catch (Exception exc) {
			Logger.logError("UBiBeanUtil.showQualifyMeasureDlg", exc);
			MiscUtils.showError(exc);
		} finally {
			if (queryBuilder != null) {
				queryBuilder.cleanUp();
			}
			if (qualifyDialog != null) {
				qualifyDialog.dispose();
			}
			queryBuilder = null;
			qualifyDialog = null;
			cleanup();
		}

		return !isCanceled;
	}

	/**
	 * Shows a non-modal frame with a member list panel for the dimension's first hierarchy,
	 * whether or not that hierarchy is the default. Every dimension and hierarchy unique ID is
	 * logged at debug level. Releasing the session is left to the frame's windowClosed event.
	 */
	public void showDimensionDataViewerOld(UDimensionDO udimdo) {

		try {
			String language = "";
			initBeans(udimdo.getConnection(), udimdo.getUsername(), udimdo.getMetadataProvider(), language);

			JFrame frame = new JFrame();
			frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
			frame.setSize(700, 500);

			MDDimension[] dims = m_metadataManager.getDimensions();

			for (int i = 0; i < dims.length; i++) {
				Logger.logDebug("UBiBeanUtil.doQueryTop3", "dimension id=" + dims[i].getUniqueID());
				MDHierarchy[] hierarchies = dims[i].getHierarchies();
				if (hierarchies != null) {
					for (int j = 0; j < hierarchies.length; j++) {
						Logger.logDebug("UBiBeanUtil.doQueryTop3", ">>>>>>>>>>>>hierarchy id=" + hierarchies[j].getUniqueID());
					}
				}
			}

			QueryAccess queryAccess = m_query.createQueryAccess();

			String dimensionUid = "MDM!" + udimdo.getDimension().getID();

			// Throws when the dimension has no hierarchy data objects; the catch block logs and
			// shows that failure.
			UHierarchyDO uhdo = (UHierarchyDO) udimdo.getHierarchyDOs().iterator().next();
			String hierarchyUid = "MDM!" + uhdo.getHierarchy().getID();

			QueryAccessDimensionModel queryAccessDimensionModel = new QueryAccessDimensionModel(queryAccess, null, null, dimensionUid, hierarchyUid, m_metadataManager);

			OLAPDimensionListPanel panel = new OLAPDimensionListPanel(frame, queryAccessDimensionModel);

			frame.setContentPane(panel);
			frame.setVisible(true);
			frame.addWindowListener(new WindowListener() {
				public void windowActivated(WindowEvent e) {
				}

				// DISPOSE_ON_CLOSE makes closing the frame fire windowClosed, which releases the
				// session.
				public void windowClosed(WindowEvent e) {
					cleanup();
				}

				public void windowClosing(WindowEvent e) {
				}

				public void windowDeactivated(WindowEvent e) {
				}

				public void windowDeiconified(WindowEvent e) {
				}

				public void windowIconified(WindowEvent e) {
				}

				public void windowOpened(WindowEvent e) {
				}
			});
		} catch (Exception sqle) {
			Logger.logError("UBiBeanUtil.showDimensionDataViewer", sqle);
			MiscUtils.showError(sqle);
		}
	}

	/**
	 * Reads a dimension's values with the session already open; initBeans must have run and
	 * cleanup must not have. The hierarchy starts as the first one and is replaced by the first
	 * later one marked default: with [A, B default, C default] it is B, with [A default, B] it is
	 * A, and with no hierarchies it is null. The language argument is not read.
	 */
	public Vector getValues(UDimensionDO udimdo, String language) throws Exception {

		QueryAccess queryAccess = m_query.createQueryAccess();

		String dimensionUid = "MDM!" + udimdo.getDimension().getID();

		String hierarchyUid = null;
		Iterator iterator;
		if (udimdo.getHierarchyDOs().size() > 0) {
			iterator = udimdo.getHierarchyDOs().iterator();
			//look for default hierarchy to get values from. 
			UHierarchyDO uhdo = (UHierarchyDO) iterator.next();
			hierarchyUid = "MDM!" + uhdo.getHierarchy().getID();
			while (iterator.hasNext()) {
				UHierarchyDO defHier = (UHierarchyDO) iterator.next();
				if (defHier.getHierarchy().isDefaultHierarchy()) {
					hierarchyUid = "MDM!" + defHier.getHierarchy().getID();
					break;
				}
			}
		}

		QueryAccessDimensionModel queryAccessDimensionModel = new QueryAccessDimensionModel(queryAccess, null, null, dimensionUid, hierarchyUid, m_metadataManager);

		int hierarchyLevelNum = 0;
		int maxMemberCount = 1;
		// Drills the model with level 0 and a member count of 1 before the values are read.
		queryAccessDimensionModel.drill(hierarchyLevelNum, maxMemberCount);

		Vector vals = queryAccessDimensionModel.getQueryAccessUtilities().getValues(("MDM!" + udimdo.getDimension().getID()), hierarchyUid, 5, m_metadataManager);

		return vals;
	}

	/**
	 * Does the same work as getValues, but remembers the result for each dimension object in
	 * m_dimensionValues. The cached Vector itself is returned, so every caller gets the same
	 * instance.
	 */
	public Vector getCacheValues(UDimensionDO udimdo, String language) throws Exception {
		//already got values?
		if (m_dimensionValues == null) {
			m_dimensionValues = new HashMap();
		}
		Object obj = m_dimensionValues.get(udimdo.getDimension());
		// A cache hit returns without touching m_query, so it works even after cleanup has run.
		if (obj != null) {
			return (Vector) obj;
		}

		QueryAccess queryAccess = m_query.createQueryAccess();

		String dimensionUid = "MDM!" + udimdo.getDimension().getID();

		String hierarchyUid = null;
		Iterator iterator;
		if (udimdo.getHierarchyDOs().size() > 0) {
			iterator = udimdo.getHierarchyDOs().iterator();
			//look for default hierarchy to get values from. 
			UHierarchyDO uhdo = (UHierarchyDO) iterator.next();
			hierarchyUid = "MDM!" + uhdo.getHierarchy().getID();
			while (iterator.hasNext()) {
				UHierarchyDO defHier = (UHierarchyDO) iterator.next();
				if (defHier.getHierarchy().isDefaultHierarchy()) {
					hierarchyUid = "MDM!" + defHier.getHierarchy().getID();
					break;
				}
			}
		}

		QueryAccessDimensionModel queryAccessDimensionModel = new QueryAccessDimensionModel(queryAccess, null, null, dimensionUid, hierarchyUid, m_metadataManager);

		int hierarchyLevelNum = 0;
		int maxMemberCount = 1;
		queryAccessDimensionModel.drill(hierarchyLevelNum, maxMemberCount);

		Vector vals = queryAccessDimensionModel.getQueryAccessUtilities().getValues(("MDM!" + udimdo.getDimension().getID()), hierarchyUid, 5, m_metadataManager);

		// Stored under the MdmPrimaryDimension object itself, so a later lookup matches only by
		// that type's equality.
		m_dimensionValues.put(udimdo.getDimension(), vals);
		return vals;
	}

	/**
	 * Upper-cases the user name before building the session.
	 */
	public void initBeans(UModelDO schemaObject, String language) throws Exception {
		initBeans(schemaObject.getConnection(), schemaObject.getUsername().toUpperCase(), schemaObject.getMetadataProvider(), language);
	}

	/**
	 * Builds the session on the caller's thread and a worker thread while a modal busy bar is
	 * shown. Any exception from the worker is rethrown here. The fields it sets stay in place
	 * until cleanup, which every caller in this class runs in a finally block.
	 */
	public void initBeans(java.sql.Connection conn, String user, MdmMetadataProvider mdmMetaDataProvider, String language) throws Exception {
		Locale locale = null;

		// Clears the cached crosstab so that the next getCrosstab creates one bound to the new
		// query.
		m_crosstab = null;

		// With a null or empty language, the locale stays null and neither the JVM locale nor the
		// session language is touched.
		if (language != null && language.length() > 0) {
			Logger.logDebug("UBiBeanUtil.initBeans", "language=" + language);

			// Maps the Oracle language name to a Java language code and makes it the JVM-wide
			// default locale until cleanup puts m_origLocale back.
			String javaLang = LocaleMapper.getJavaLangFromOraLang(language);
			Logger.logDebug("UBiBeanUtil.initBeans", "javaLang=" + javaLang);
			locale = new Locale(javaLang);
			m_origLocale = Locale.getDefault();
			Locale.setDefault(locale);
			// Save the settings so they can be restored later
			m_origNLSLanguage = SchemaBO.getNLSLanguage(conn);
			m_dbConnection = conn;
			// Doubling each single quote keeps the value inside the SQL literal: a value O'X is
			// sent as 'O''X'.
			String sql = "ALTER SESSION SET NLS_LANGUAGE='" + language.replace("'", "''") + "'";
			SQLWrapper.execute(m_dbConnection, sql);
		}

		// measures that have no column in any cube view; they are freed from the metadata manager below
		StringBuffer measureUidLookupWhere = new StringBuffer();
		// Each row's first column is a key such as "MDM!OWNER.CUBE.MEASURE", the form compared
		// with measure unique IDs in the worker.
		measureUidLookupWhere.append("SELECT 'MDM!' || owner || '.' || cube_name || '.' || measure_name ");
		measureUidLookupWhere.append("FROM all_cube_measures acm ");
		measureUidLookupWhere.append("where not exists (");
		measureUidLookupWhere.append("  (SELECT owner");
		measureUidLookupWhere.append("    || '.'");
		measureUidLookupWhere.append("    || cube_name");
		measureUidLookupWhere.append("    || '.'");
		measureUidLookupWhere.append("    || object_name");
		measureUidLookupWhere.append("  FROM all_cube_view_columns acv");
		measureUidLookupWhere.append("  WHERE column_type = 'MEASURE' and acm.owner = acv.owner and acm.cube_name = acv.cube_name and acm.measure_name = acv.object_name)");
		measureUidLookupWhere.append("  ) ");
		List measureList = DatabaseUtils.ExecuteSQL(conn, measureUidLookupWhere.toString());

		m_metadataProvider = mdmMetaDataProvider;

		final TransactionProvider tp = m_metadataProvider.getDataProvider().getTransactionProvider();

		final DataProvider dp = m_metadataProvider.getDataProvider();

		ExpressDataProvider expressDataProvider = (ExpressDataProvider) m_metadataProvider.getDataProvider();
		ExpressTransactionProvider expressTxnProvider = (ExpressTransactionProvider) expressDataProvider.getTransactionProvider();
		// Incremental transactions stay visible for the whole session; cleanup hides them again.
		expressTxnProvider.setHideIncrementalTransactions(false);

		BusyBarDialog busyBarDialog = new BusyBarDialog(AwmFrame.getInstance(), ResourceUtils.getString("MODELER.BIBEANS.INITIALIZING.BUZY.BAR.TITLE"), ResourceUtils.getString("MODELER.BIBEANS.INITIALIZING.BUZY.BAR.MSG"));

		// Final copies let the anonymous worker read these locals.
		final List invalidMeasures = measureList;
		final BusyBarDialog zbusyBarDialog = busyBarDialog;
		final Locale zlocale = locale;
		final String zuser = user;
		final java.sql.Connection zconn = conn;
		final ExpressDataProvider zexpressDataProvider = expressDataProvider;
		final ExpressTransactionProvider zexpressTxnProvider = expressTxnProvider;

		// the bibeans are set up in a worker while the busy bar is shown
		final SwingWorker initWorker = new SwingWorker() {
			// Runs on the worker thread. It returns an exception instead of throwing it, so the
			// calling thread can rethrow it after the busy bar closes. The fields it assigns are
			// read by the caller once startModal returns.
			public Object construct() {
				try {
					/*
					 * Create connections and BISession
					 */
					m_biSession = new BISession();
					if (zlocale != null) {
						m_biSession.setLocale(zlocale);
					}

					m_biSession.setBIUser(new BIUser(zuser));
					m_biSession.connect();

					m_connection = new Connection();
					m_connection.setLocale(zlocale);
					m_connection.setSession(m_biSession);
					m_connection.setDriverType("MDM");
					m_connection.setConnectionObject(zconn);

					m_connection.setServerType("OLAPServer");

					if (zlocale != null) {
						m_connection.setLocale(zlocale);
					}
					m_connection.connect();

					// One PropertyBag is reused: it carries only the "DataProvider" key when dp is
					// registered, then only "TransactionProvider" when tp is.
					PropertyBag dynProp = new PropertyBag();
					dynProp.setStrPropertyValue("DataProvider", "DataProvider");
					m_connection.setDriverSpecificObject(dp, dynProp);
					dynProp.removeProperty("DataProvider");
					dynProp.setStrPropertyValue("TransactionProvider", "TransactionProvider");
					m_connection.setDriverSpecificObject(tp, dynProp);

					m_metadataManager = new MetadataManager();

					m_metadataManager.setSession(m_biSession);
					m_metadataManager.setConnection(m_connection);

					Connection[] connections = m_metadataManager.getConnections();
					Connection mdmConnection = null;
					// Picks the first connection with driver type "MDM" and sets "Load All" on it;
					// the parameter is set before attach.
					for (int i = 0; connections != null && i < connections.length; i++) {
						if ("MDM".equals(connections[i].getDriverType())) {
							mdmConnection = connections[i];
							break;
						}
					}
					if (mdmConnection != null) {
						mdmConnection.setLoadParameter("Load All");
					}
					m_metadataManager.attach();

					// free the measures that are not backed by a cube view column
					MDMeasure[] measures = m_metadataManager.getMeasures();
					for (List row : (List<List>) invalidMeasures) {
						String measureUid = (String) row.get(0);
						// Compared ignoring case, and every matching measure is freed, not just
						// the first.
						for (int i = 0; i < measures.length; i++) {
							if (measures[i].getUniqueID().equalsIgnoreCase(measureUid)) {
								m_metadataManager.free(measures[i]);
							}
						}
					}

					m_qm = new QueryManager();
					m_qm.setProperty("DisableDefaultStepFallback", new Boolean(true));
					m_qm.setSession(m_biSession);
					m_qm.setMetadataManager(m_metadataManager);
					m_query = m_qm.createQuery();
				} catch (Exception exc) {
					return exc;
				}
				return null;
			}

			// Stopping the busy bar ends startModal on the calling thread.
			public void finished() {
				zbusyBarDialog.stop();
			}
		};
		initWorker.start();

		// Blocks the caller in the modal busy bar until finished stops it, after which the
		// worker's result is ready.
		busyBarDialog.startModal();
		busyBarDialog = null;

		// A non-null result is the exception caught in construct. Some fields may already be set
		// at that point, and the caller's finally cleanup releases them.
		if (initWorker.get() != null) {
			throw (Exception) initWorker.get();
		}
	}

	/**
	 * Undoes initBeans: restores the locale and NLS language, then closes and frees the query
	 * manager, metadata manager, connection, session and query, then the crosstab and query
	 * builder. An exception stops the remaining steps and is only logged, but the finally block
	 * still sets every field to null. A second call finds all fields null and only logs and
	 * requests garbage collection.
	 */
	public void cleanup() {

		try {
			Logger.logDebug("UBiBeanUtil.cleanup", "");
			// Restored only when initBeans changed the locale, which is the only time m_origLocale
			// is set.
			if (m_origLocale != null) {
				Locale.setDefault(m_origLocale);
			}
			// The restore statement goes to the same connection whose session language initBeans
			// altered.
			if (m_origNLSLanguage != null) {
				String sql = "ALTER SESSION SET NLS_LANGUAGE = '" + m_origNLSLanguage + "'";
				if (m_dbConnection != null) {
					SQLWrapper.execute(m_dbConnection, sql);
				}
			}

			if (m_qm != null) {
				m_qm.close();
			}
			if (m_metadataManager != null) {
				m_metadataManager.detach();
				m_metadataManager.free();
			}
			if (m_connection != null) {
				m_connection.disconnect();
				m_connection.free();
			}
			if (m_biSession != null) {
				m_biSession.disconnect();
			}
			if (m_query != null) {
				m_query.release();
				m_query.close();
			}
			if (m_crosstab != null) {
				m_crosstab.cleanUp();
			}
			if (m_queryBuilder != null) {
				m_queryBuilder.cleanUp();
				m_queryBuilder.dispose();
			}

			// hide incremental transactions again
			if (m_metadataProvider != null) {
				ExpressDataProvider expressDataProvider = (ExpressDataProvider) m_metadataProvider.getDataProvider();
				ExpressTransactionProvider expressTxnProvider = (ExpressTransactionProvider) expressDataProvider.getTransactionProvider();
				if (!expressTxnProvider.hideIncrementalTransactions()) {
					expressTxnProvider.setHideIncrementalTransactions(true);
				}
			}
		} catch (Exception ex) {
			Logger.logError("UBiBeanUtil.cleanup", ex);
		} finally {
			m_qm = null;
			m_query = null;
			m_biSession = null;
			m_connection = null;
			m_crosstab = null;
			m_queryBuilder = null;
			m_origLocale = null;
			m_origNLSLanguage = null;
			m_dbConnection = null;
			m_metadataProvider = null;
			m_metadataManager = null;
			m_oldTxn = null;
			// m_queryContext, which getQueryContext returns, is set to null here like the other
			// fields.
			m_queryContext = null;
			m_crosstabJDialog = null;
			m_crosstabPanel = null;
			System.gc();
		}
	}

	private MetadataManager m_metadataManager;

	public MetadataManager getMetadataManager() {
		return m_metadataManager;
	}

	private QueryContext m_queryContext;

	public QueryContext getQueryContext() {
		return m_queryContext;
	}

	public Query getQuery() {
		return m_query;
	}

	/**
	 * Created on the first getCacheValues call; cleanup does not clear it, so cached values
	 * outlive a session.
	 */
	public HashMap m_dimensionValues;

	/**
	 * Builds m_queryBuilder on the current query and metadata manager and restricts its visible
	 * dimensions to the cube's dimensions or to the single dimension. It returns a DimensionPanel
	 * opened on the first of them. The builder stays open in the field until cleanup disposes it.
	 */
	private DimensionPanel _getStatusUI(JFrame parentFrame, UModelDO modelDO, int visibleDimensionPanels, StepFilter stepFilter, StepViewCustomizer stepViewCustomizer) throws DataUtilException {
		m_queryBuilder = new QueryBuilder(parentFrame);
		m_queryBuilder.setQuery(m_query);
		m_queryBuilder.setMetadataManager(m_metadataManager);

		// Null filter and customizer arguments are replaced by this class's own step filter and
		// step view customizer.
		if (stepFilter == null) {
			stepFilter = new MyStepFilter();
		}

		m_queryBuilder.setStepFilter(stepFilter);

		m_queryBuilder.setVisibleDimensionPanels(visibleDimensionPanels);

		if (stepViewCustomizer == null) {
			stepViewCustomizer = new MyStepViewCustomizer();
		}

		m_queryBuilder.setStepViewCustomizer(stepViewCustomizer);

		m_queryBuilder.initialize();

		m_queryBuilder.setVisible(true);
		m_queryBuilder.setHelpProvider(AwmHelp.getInstance());
		String[] dimensionIdArray = null;
		// For a cube, the dimension keys follow the order of getDimensionDOs, so the panel opens
		// on the first dimension in that list.
		if (modelDO instanceof UCubeDO) {
			dimensionIdArray = new String[((UCubeDO) modelDO).getDimensionDOs().size()];
			int count = 0;
			for (UDimensionDO udmdo : ((UCubeDO) modelDO).getDimensionDOs()) {
				MdmPrimaryDimension mdmPrimaryDimension = udmdo.getDimension();
				String dimensionNameUID = "MDM!" + mdmPrimaryDimension.getID();
				dimensionIdArray[count++] = dimensionNameUID;
			}
		} else if (modelDO instanceof UDimensionDO) {
			dimensionIdArray = new String[1];
			MdmPrimaryDimension mdmPrimaryDimension = ((UDimensionDO) modelDO).getDimension();
			String dimensionNameUID = "MDM!" + mdmPrimaryDimension.getID();
			dimensionIdArray[0] = dimensionNameUID;
		}
		m_queryBuilder.setVisibleDimensions(dimensionIdArray);

		DimensionPanel dpanel = new DimensionPanel(m_queryBuilder);
		m_queryBuilder.setSortAllowed(false);
		// Visible panels are set to 8 after the DimensionPanel is constructed and before it is
		// activated.
		m_queryBuilder.setVisiblePanels(8);
		dpanel.setCurrentDimension(dimensionIdArray[0]);
		dpanel.setActive(true);
		return dpanel;
	}

	/**
	 * Starts from the first hierarchy and replaces it with each default one met in the loop. With
	 * [A, B default, C default] it returns C, with no default it returns A, and with an empty list
	 * it returns null.
	 */
	public static UHierarchyDO getHierarchyDO(UDimensionDO udimdo) {
		List<UHierarchyDO> list = udimdo.getHierarchyDOs();
		UHierarchyDO result = null;
		if (list.size() > 0) {
			result = (UHierarchyDO) list.get(0);
		}
		for (UHierarchyDO candidate : list) {
			if (candidate.getHierarchy().isDefaultHierarchy()) {
				result = candidate; //will return the last default hierarchy found
			}
		}
		return result;
	}

	/**
	 * Uses the same rule on MdmHierarchy objects: with [H1 default, H2] it returns H1, and with
	 * [H1, H2] it returns H1 because neither is a default.
	 */
	public static MdmHierarchy getHierarchy(MdmPrimaryDimension mdmPrimaryDimension) {
		List<MdmHierarchy> list = mdmPrimaryDimension.getHierarchies();
		MdmHierarchy result = null;
		if (list.size() > 0) {
			result = (MdmHierarchy) list.get(0);
		}
		for (MdmHierarchy candidate : list) {
			if (candidate.isDefaultHierarchy()) {
				result = candidate; //will return the last default hierarchy found
			}
		}
		return result;
	}

	/**
	 * Sets the query up as a cube query over the given measure keys with a null dimension layout.
	 * The first array entry is logged, so the array must have at least one element; showCrosstab
	 * always passes one.
	 */
	protected void doQueryTop3(Query query, String[] measuresNames) throws Exception {

		MDMeasure[] measures = new MDMeasure[measuresNames.length];

		Logger.logDebug("UBiBeanUtil.doQueryTop3", "measuresNames[0]:" + measuresNames[0]);

		query.initCubeQuery(measuresNames, (String[][]) null);
	}
}
