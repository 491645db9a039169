/*
 * Opens data viewers over an analytic workspace: measure data in a crosstab above a graph in a
 * frame, and dimension members in a list dialog. Every view first calls initBeans, which builds a
 * fresh BI session, MDM connection, metadata manager, query manager and query into shared fields,
 * and clears the crosstab so that getCrosstab binds a new one to the new query. Measure views
 * build fully qualified "MDM!M_" names and load them into the query with doQueryTop3 before the
 * crosstab and graph read it. The list dialog releases its beans through cleanup when it returns,
 * and a crosstab frame releases its beans when it is closed. getValues and getCacheValues read
 * m_query directly, so initBeans must have run before either is called.
 */
package oracle.olap.awm.dataobject.dialog.modelview.measure;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JToolBar;
import javax.swing.WindowConstants;

import oracle.AWXML.Cube;
import oracle.AWXML.DerivedMeasure;
import oracle.AWXML.Measure;
import oracle.AWXML.OlapMeasure;
import oracle.bali.ewt.util.WindowUtils;
import oracle.dss.appmodule.client.BISession;
import oracle.dss.connection.client.Connection;
import oracle.dss.crosstab.Crosstab;
import oracle.dss.dataSource.client.QueryManager;
import oracle.dss.dataSource.common.Query;
import oracle.dss.dataView.Dataview;
import oracle.dss.datautil.QueryAccess;
import oracle.dss.datautil.QueryAccessDimensionModel;
import oracle.dss.datautil.QueryContext;
import oracle.dss.datautil.client.DataUtilException;
import oracle.dss.datautil.gui.dimensionList.DimensionListDialog;
import oracle.dss.datautil.gui.dimensionList.OLAPDimensionListPanel;
import oracle.dss.graph.Graph;
import oracle.dss.graph.gui.GraphToolBar;
import oracle.dss.gridView.gui.GridViewToolBar;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.metadataManager.common.MDDimension;
import oracle.dss.metadataManager.common.MDHierarchy;
import oracle.dss.metadataManager.common.MDMeasure;
import oracle.dss.queryBuilder.DimensionPanel;
import oracle.dss.queryBuilder.QueryBuilder;
import oracle.dss.security.BIUser;
import oracle.dss.selection.calcStep.CalcStep;
import oracle.dss.util.LayoutContext;
import oracle.i18n.util.LocaleMapper;
import oracle.olap.awm.app.AwmFrame;
import oracle.olap.awm.app.AwmHelp;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.dataobject.modeler.CubeDO;
import oracle.olap.awm.dataobject.modeler.DerivedMeasureDO;
import oracle.olap.awm.dataobject.modeler.DimensionDO;
import oracle.olap.awm.dataobject.modeler.HierarchyDO;
import oracle.olap.awm.dataobject.modeler.MeasureDO;
import oracle.olap.awm.dataobject.modeler.ModelDO;
import oracle.olap.awm.preferences.PreferencesManager;
import oracle.olap.awm.util.AwUtils;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;

/**
 * Used to view measure data in a crosstab and graph, and dimension data in a list.
 * Each new view re-initializes the shared BI beans of this viewer.
 */
public class MeasureDataViewer {
	public MeasureDataViewer() {
	}

	/**
	 * Keeps the workspace whose model AW supplies the AW name and schema for every view and value
	 * method; with the no-argument constructor it stays null, and those methods then fail when
	 * they read the schema.
	 */
	public MeasureDataViewer(WorkspaceDO wsdo) {
		m_workspaceDO = wsdo;
	}
	
	public WorkspaceDO getWorkspaceDO() {
		return m_workspaceDO;
	}

    /**
     * Builds the crosstab only on the first call after initBeans, which resets m_crosstab to null.
     * Later calls return the same instance and ignore both arguments, so the first query stays its
     * data source and the parent panel receives it only once.
     */
    public Crosstab getCrosstab(JPanel parent, Query query) {
        if (m_crosstab == null) {
            m_crosstab = new Crosstab();
            m_crosstab.getPagingControl().setVisible(true);
            m_crosstab.setDataSource(query);  // do doQueryTop3 first
            parent.setLayout(new BorderLayout());
            parent.add(m_crosstab, BorderLayout.CENTER);
        }
        return m_crosstab;
    }

    /**
     * Shows the data of all measures and valid derived measures of a cube.
     * @param cdo the CubeDO
     * @param language the user NLS language selection
     */
		public void showData(CubeDO cdo, String language) {
        final java.sql.Connection c = cdo.getConnection();
        final String username = cdo.getUsername();
        Cube cube = (Cube)cdo.getModelObject();
        ArrayList<Measure> measures = new ArrayList<Measure>();
        Measure m;
        int measureCount = 0;

        // Every stored measure is shown, while an entry of the derived list is added only when it
        // is a DerivedMeasure or an OlapMeasure that reports itself valid; any other entry is
        // skipped.
        for (Iterator mit = cube.getMeasures().iterator(); mit.hasNext();) {
			  m = (Measure)mit.next();
			  measures.add(m);
		     }
        for (Iterator mit = cube.getDerivedMeasures().iterator(); mit.hasNext();) {
			  m = (Measure)mit.next();
			  if (m instanceof DerivedMeasure) {
				  if (((DerivedMeasure)m).isValid()) {
					  measures.add(m);
				  }
			  }
			  if (m instanceof OlapMeasure) {
				  if (((OlapMeasure)m).isValid()) {
					  measures.add(m);
				  }
			  }			  
		     }
		showCrosstab(c, username, measures, language);
    }
		
    /**
     * Shows the data of a single measure.
     * @param mdo the MeasureDO
     * @param language the user NLS language selection
     */
    public void showData(MeasureDO mdo, String language) {
        final java.sql.Connection c = mdo.getConnection();
        final String username = mdo.getUsername();
        ArrayList<Measure> measures = new ArrayList<Measure>();
        measures.add((Measure)mdo.getModelObject());
        showCrosstab(c, username, measures, language);
    }

    /**
     * Shows the data of the base measure of a derived measure.
     * @param dmdo the DerivedMeasureDO
     * @param language the user NLS language selection
     */
    public void showData(DerivedMeasureDO dmdo, String language) {
        final java.sql.Connection c = dmdo.getConnection();
        final String username = dmdo.getUsername();
        ArrayList<Measure> measures = new ArrayList<Measure>();
        // The derived measure's base object is shown, cast to Measure; a base object of another
        // type throws ClassCastException here, before any beans are built.
        measures.add((Measure)dmdo.getBaseObject());
        showCrosstab(c, username, measures, language);
    }

    /**
     * Shared by the cube and measure showData methods.
     * Take in ArrayList instead of Measure to be consistent in the datatype received from cube and measure passed down.
     * @param c the database connection
     * @param username the database user
     * @param measures ArrayList containing one or more measures
     * @param language the user NLS language selection
     */
    public void showCrosstab(final java.sql.Connection c, final String username, ArrayList measures, String language) {
        final JFrame frame;
        JPanel cpanel;
        final JToolBar tb2;
        final JButton btnQueryBuilder = new JButton();

        // Input to the main frame stays frozen while beans load and the frame is built; it is
        // unfrozen just before the frame is shown, or in the catch block on failure.
        AwmFrame.getInstance().freezeInput(true);
        try {
            AwUtils.executeDML(c, "allstat");
            // initBeans replaces the shared beans and clears m_crosstab, so getCrosstab below
            // builds a new crosstab for this frame's query.
            initBeans(c, username, m_workspaceDO.getModelAW().getName(), language);
            frame = new JFrame(ResourceUtils.getString("MODELER.MEASURE.DATA.VIEWER.TITLE"));
            cpanel = new JPanel();
				frame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

            tb2 = new JToolBar();

            btnQueryBuilder.setToolTipText(ResourceUtils.getString("MODELER.MEASURE.DATA.VIEWER.TOOLTIP.QUERY.BUILDER"));
            btnQueryBuilder.setIcon(MiscUtils.getIcon("querybuilder.gif"));

            btnQueryBuilder.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Both this button and the File menu item open the query builder on whatever
                    // m_query holds at the moment of the click.
                    showQueryBuilder(frame, cpanel);
                }
            });

            JButton helpButton = new JButton();
            helpButton.setToolTipText(ResourceUtils.getString("APP.TOOLBAR.HELP.TOOLTIP"));
            helpButton.setIcon(MiscUtils.getIcon("help.gif"));
            tb2.add(helpButton);

            // The help ID is attached to cpanel, which is the same component the help button later
            // passes to showHelp.
            AwmHelp.getInstance().setHelpID(cpanel, "awmmod_cs_measure_data_viewer");
            helpButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                	AwmHelp.getInstance().showHelp(cpanel);
                }
            });


            JMenuBar menubar = new JMenuBar();
	        frame.setJMenuBar(menubar);

	        JMenu menu = MiscUtils.NewJMenu("APP.MENU.FILE.NAME");
	        menubar.add(menu);

	        JMenuItem menuQueryBuilder = MiscUtils.NewJMenuItem("MODELER.MEASURE.DATA.VIEWER.MENU.QUERY.BUILDER");
	        menu.add(menuQueryBuilder);
	        JMenuItem menuClose = MiscUtils.NewJMenuItem("DIALOG_CLOSE");
	        menu.add(menuClose);

	        menuQueryBuilder.addActionListener(new ActionListener() {
                 public void actionPerformed(ActionEvent e) {
                        showQueryBuilder(frame, cpanel);
                 }
             });
            
            menuClose.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
		             frame.dispose();
                   }
                });

            frame.setSize(700, 500);
            // Each measure is named through its owning cube, which must be a Cube; for schema
            // "sales", cube "UNITS" and measure "AMOUNT" the name is "MDM!M_SALES.UNITS.AMOUNT",
            // with only the schema upper-cased.
            String[] measuresNames =  new String[measures.size()];
            int i = 0;
            for (Iterator mit = measures.iterator(); mit.hasNext();i++) {
            	Measure m = (Measure)mit.next();
            	Cube cube = (Cube)(m.getOwner());
            	String schema= m_workspaceDO.getModelAW().getSchema().toUpperCase();
            	String cn = cube.getName();
            	String mn = m.getName();
            	String fmn = "MDM!M_" + schema + "." + cn + "." + mn;
            	measuresNames[i] = fmn;
            }
            // The names are loaded into m_query here, and the crosstab and graph created below
            // both take m_query as their data source.
            doQueryTop3(m_query, measuresNames);

            Crosstab cs = getCrosstab(cpanel, m_query);
            cs.setLocale(Locale.getDefault());
            GridViewToolBar tb1 = new GridViewToolBar();
            tb1.setDataView(cs);
            tb1.addSeparator();
            // Inserting at index 0 twice puts the query builder button first, followed by a
            // 10-pixel spacer, ahead of the grid toolbar's own buttons.
            tb1.add(new JToolBar.Separator(new Dimension(10,10)), 0);
            tb1.add(btnQueryBuilder, 0);
            
            Graph graph = new Graph();
            graph.setLocale(Locale.getDefault());
            graph.setDrillingEnabled(true);
            // The graph is bound to the same query object as the crosstab.
            graph.setDataSource(m_query);
            GraphToolBar toolBar = new GraphToolBar();
            toolBar.setDataView(graph);

            JPanel panelGraph = new JPanel();
            panelGraph.setLayout(new BorderLayout());
            panelGraph.add(toolBar, BorderLayout.NORTH);
            panelGraph.add(graph, BorderLayout.CENTER);

            JPanel panelTop = new JPanel();
            panelTop.setLayout(new BorderLayout());
            panelTop.add(tb1, BorderLayout.NORTH);
            panelTop.add(cpanel, BorderLayout.CENTER);

            JPanel panel = new JPanel();
            panel.setLayout(new GridLayout(2,1));
            panel.add(panelTop);
            panel.add(panelGraph);

            JPanel mainPanel = new JPanel();
            mainPanel.setLayout(new BorderLayout());

            BorderLayout layout = new BorderLayout();
            layout.setVgap(5);
            mainPanel.setLayout(layout);

            // The frame shows the crosstab section over the graph section in a split pane that can
            // be collapsed with one click.
            JSplitPane sp = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
            sp.setOneTouchExpandable(true);
            sp.setDividerLocation(.5);
            sp.setTopComponent(panelTop);
            sp.setBottomComponent(panelGraph);

            frame.setContentPane(sp);

            // show two decimal digits
            cs.getViewFormat().setDecimalDigit(2);
			AwmFrame.getInstance().freezeInput(false);

            boolean show_after_quit = false;
            if(show_after_quit) {
                QueryBuilder qb = new QueryBuilder(frame);
                qb.setMode("wizard");
                qb.setStartCollapsed(true);
                qb.setSaveAllowed(false);
                qb.setSavedSelectionCreationAllowed(false);
                qb.setParentFrame(frame);
                qb.setQuery(m_query);
                qb.setMetadataManager(m_metadataManager);
                boolean showWelcomePage = true;
                String showWelcomeStr = PreferencesManager.getInstance().getPreference("querybuilder_wizard.show_welcome_page");
                if (showWelcomeStr.equalsIgnoreCase("N")) {
                    showWelcomePage = false;
                }
                // dimension, calculated members and calculated measures panels
                int panels = 30;

                if (showWelcomePage) {
                   // welcome page panel
                   panels = panels | 1;
                }

                qb.setVisiblePanels(panels);
                qb.setHelpProvider(AwmHelp.getInstance());

                LayoutContext lc = (LayoutContext) cs.getDataSource();
                try {
                    if (!qb.run()) {
                        cleanup();
                        return;
                    }
                } catch (DataUtilException e) {
                    Logger.logError("MeasureDataViewer.showCrosstab", e);
                    MiscUtils.showError(e);
                }

                boolean showWelcomeNextTime = qb.isShowWelcomeNextTime();
                if (showWelcomeNextTime == false) {
                    PreferencesManager.getInstance().setPreference("querybuilder_wizard.show_welcome_page", "N");
                }
            }

            // The frame is centered over the main application frame before it is shown.
            WindowUtils.centerWindow(frame, AwmFrame.getInstance() );
            frame.setVisible(true);
            // Closing the frame disposes it, which fires windowClosed and releases the beans this
            // viewer created. The listener is added after setVisible.
            final Query query = m_query;
            final QueryManager qm = m_qm;
            final MetadataManager mm = m_metadataManager;
            final Connection con = m_connection;
            final BISession session = m_biSession;
            frame.addWindowListener(new WindowListener() {
                public void windowOpened(WindowEvent e) {
                }
                public void windowClosing(WindowEvent e) {
                }
                public void windowClosed(WindowEvent e) {
                    // An unchanged m_query means no view has run initBeans since this one, so
                    // cleanup releases the fields and restores the default locale; otherwise only
                    // this window's captured beans are released, and the newer view's beans stay
                    // open.
                    if (m_query == query) {
                        cleanup();
                    } else {
                        releaseBeans(qm, mm, con, session);
                    }
                }
                public void windowIconified(WindowEvent e) {
                }
                public void windowDeiconified(WindowEvent e) {
                }
                public void windowActivated(WindowEvent e) {
                }
                public void windowDeactivated(WindowEvent e) {
                }
            });
        }
        catch (Exception e) {
			// A failure before setVisible leaves the frame unshown; the input is unfrozen, the
			// error is logged and shown, and whatever beans initBeans built are released.
			AwmFrame.getInstance().freezeInput(false);
            Logger.logError("MeasureDataViewer.showCrosstab", e);
            MiscUtils.showError(e);
            cleanup();
        }
    }

    /**
     * Builds a query builder over m_query and the metadata manager and returns a dimension panel
     * limited to the cube's dimensions, opened on the first one. The cube needs at least one
     * dimension, otherwise selectedFullNames[0] throws. The builder stays in m_queryBuilder for
     * the caller.
     */
    public DimensionPanel getStatusUI(JFrame frame, CubeDO cube) throws DataUtilException {
        // Create a new QueryBuilder object and pass it the query object which could
        // be null
        m_queryBuilder = new QueryBuilder(frame);
        m_queryBuilder.setQuery(m_query);

        m_queryBuilder.setMetadataManager(m_metadataManager);

        m_queryBuilder.setStepFilter(new MyStepFilter());

        // Make the dimension panel visible.
        m_queryBuilder.setVisibleDimensionPanels(27);
        MyStepViewCustomizer myStepViewCustomizer = new MyStepViewCustomizer();
        m_queryBuilder.setStepViewCustomizer(myStepViewCustomizer);
        m_queryBuilder.initialize();
        m_queryBuilder.setVisible(true);
        m_queryBuilder.setHelpProvider(AwmHelp.getInstance());          

        String schema = m_workspaceDO.getModelAW().getSchema().toUpperCase();
        String[] selectedFullNames = new String[cube.getDimensionDOs().size()];
        int i = 0;
        for (Iterator dit = cube.getDimensionDOs().iterator(); dit.hasNext();i++) {
        	DimensionDO dimension = (DimensionDO)dit.next();
        	// For schema "sales" and dimension "TIME" the name is "MDM!D_SALES.TIME".
        	selectedFullNames[i] = "MDM!D_" + schema + "." + dimension.getName();
        }
        m_queryBuilder.setVisibleDimensions(selectedFullNames);

        DimensionPanel dimensionPanel= new DimensionPanel(m_queryBuilder);

		m_queryBuilder.setSortAllowed(false);
		m_queryBuilder.setVisiblePanels(8);
		dimensionPanel.setCurrentDimension(selectedFullNames[0]);
		dimensionPanel.setActive(true);

        return dimensionPanel;
    }



    /**
     * Must do InitBeans prior to calling this function
     * @param frame
     * @param cpanel
     */
    private void showQueryBuilder(final JFrame frame, final JPanel cpanel) {
        QueryBuilder qb = new QueryBuilder(frame);
        qb.setMode("tabbed");
        qb.setStartCollapsed(true);
        qb.setParentFrame(frame);
        qb.setTitle(ResourceUtils.getString("MODELER.MEASURE.DATA.VIEWER.TOOLTIP.QUERY.BUILDER"));
        qb.setQuery(m_query);
        qb.setMetadataManager(m_metadataManager);
        qb.setHelpProvider(AwmHelp.getInstance()); 
        // Here getCrosstab returns the frame's existing crosstab; it builds a new one only if
        // initBeans has cleared m_crosstab since then.
        Crosstab cs = getCrosstab(cpanel, m_query);
        LayoutContext lc = (LayoutContext) cs.getDataSource();
        qb.setSaveAllowed(false);
        qb.setVisibleDimensionPanels(27);
        try {
            // Errors from the builder are logged and shown, and the viewer frame stays open.
            qb.run();
        } catch (Exception e) {
            Logger.logError("MeasureDataViewer.runQueryBuilder()", e);
            MiscUtils.showError(e);
        }
    }

    /**
     * Put the selected measure on metadata manager
     * @param measuresNames the selected measure names
     * @throws Exception
     */
    protected void doQueryTop3(Query query, String measuresNames[]) throws Exception {
    	MDMeasure[] measures = new MDMeasure[measuresNames.length];

        // measuresNames needs at least one entry, because this debug line reads element 0.
        Logger.logDebug("MeasureDataViewer.doQueryTop3", "measuresNames[0]:" + measuresNames[0]);

    	query.initCubeQuery(measuresNames, (String[][]) null);

    }

    /**
     * Opens the dimension data viewer in a list format.
     * @param dimension the DimenionDO
     * @return the selected members
     */
    public Vector showData(DimensionDO dimension) {
    	// An empty language skips the locale change in initBeans, so the current default locale
    	// stays in use.
    	return showData(dimension, "");
    }

    /**
     * Shows the dimension data based on the default hierarchy, or on the last
     * hierarchy if none is the default.
     * @param dimension the DimenionDO
     * @param language the user NLS language selection
     * @return the selected members
     */
    public Vector showData(DimensionDO dimension, String language) {
    	  HierarchyDO hierarchy = null;
        // With no hierarchies, hierarchy stays null and the list is built on the dimension spec
        // alone.
        if (dimension.getHierarchyDOVector().size() > 0) {

     	  hierarchy = (HierarchyDO)dimension.getHierarchyDOVector().firstElement();
      	   for (Iterator hit = dimension.getHierarchyDOVector().iterator(); hit.hasNext();) {
      		  hierarchy = (HierarchyDO)hit.next();
      		  if (hierarchy.getModelObject().getIsDefault()) {
      			  break;
      		  }
      	   }
        }
    	return showData(dimension, hierarchy, language);
    }

    /**
     * @param hierarchy a HierarchyDO
     * @param language the user NLS language selection
     */
    public Vector showData(HierarchyDO hierarchy, String language) {
    	return showData(null, hierarchy, language);
    }

  /**
   * @param dimension
   * @param hierarchy
   * @return the selected members
   */
    public Vector showData(DimensionDO dimension, HierarchyDO hierarchy, String language) {
        AwmFrame.getInstance().freezeInput(true);
        try {
        	java.sql.Connection c;
        	String username;
        	// A given hierarchy supplies the connection and user in place of the dimension. If
        	// both are null, the exception is thrown inside the try, so the error is shown and
        	// null is returned.
        	if (hierarchy != null) {
        		c = hierarchy.getConnection();
        		username = hierarchy.getUsername().toUpperCase();
        	}
        	else {
        		c = dimension.getConnection();
        		username = dimension.getUsername().toUpperCase();
            }
    	  
            initBeans(c, username, m_workspaceDO.getModelAW().getName(), language);
        	QueryAccess queryAccess = m_query.createQueryAccess();

        	String schema = m_workspaceDO.getModelAW().getSchema().toUpperCase();
			// A hierarchy passed on its own supplies its owning dimension, wrapped in a new
			// DimensionDO, so that dimSpec can be built.
			if (dimension == null) {
				dimension = new DimensionDO(hierarchy.getOwnerDimension());
			}

        	String dimSpec = "MDM!D_" + schema + "." + dimension.getName();
          String hierSpec = null;
          if (hierarchy != null) {
            // For schema "sales", dimension "TIME" and hierarchy "CALENDAR" the spec is
            // "MDM!D_SALES.TIME.CALENDAR"; without a hierarchy it stays null.
            hierSpec = "MDM!D_" + schema + "." + dimension.getName() + "." + hierarchy.getName();
          }
        	QueryAccessDimensionModel qadm = new QueryAccessDimensionModel(queryAccess, null, null, dimSpec, hierSpec, m_metadataManager);
         qadm.collapseAll();
         DimensionListDialog dialog = new DimensionListDialog(AwmFrame.getInstance(), qadm, AwmFrame.getInstance(), true);
   		dialog.getDimensionListPanel();
   		dialog.setDialogTitle(ResourceUtils.getString("MODELER.DIMENSION.DATA.VIEWER.TITLE", dimension.getName()));
		
		AwmHelp.getInstance().setHelpID(dialog.getDimensionListPanel(), "oracle.dss.datautil.gui.dimensionList.DimensionListDialog");
		dialog.setHelpProvider(AwmHelp.getInstance());

        // Input is unfrozen before runDialog so that the user can work in the dialog.
        AwmFrame.getInstance().freezeInput(false);
        dialog.setCancelButtonText(ResourceUtils.getString("DIALOG_CLOSE"));
        dialog.setButtonMask(6);
   		dialog.runDialog();
       	// The members chosen in the dialog are returned as a Vector; on failure the method returns
       	// null instead.
       	return dialog.getSelectedMembers().getMembers();
		}
        catch (Exception e) {
			AwmFrame.getInstance().freezeInput(false);
            Logger.logError("MeasureDataViewer.showData", e);
            MiscUtils.showError(e);
            return null;
        } finally {
            // Runs both after the return value is computed and on failure, so the beans never
            // outlive the dialog and any default locale that initBeans changed is restored.
            cleanup();
        }
    }

    /**
     * Shows the dimension's first hierarchy in a list panel inside a frame, after logging the id
     * of every dimension and hierarchy the metadata manager knows. A dimension with no hierarchies
     * makes firstElement throw, and the error is shown. Closing the frame disposes it and runs
     * cleanup.
     */
    public void showDimensionDataViewerOld(DimensionDO dimension) {
        try {
        	String language="";
        	initBeans(dimension.getConnection(), dimension.getUsername(), m_workspaceDO.getModelAW().getName(), language);
		JFrame frame = new JFrame();
            frame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
            frame.setSize(700, 500);
        			
            MDDimension[] dimensions = m_metadataManager.getDimensions();
            for (int i=0;i<dimensions.length;i++) {
                Logger.logDebug("MeasureDataViewer.doQueryTop3", "dimension id=" + dimensions[i].getUniqueID());

                MDHierarchy[] hierarchies = dimensions[i].getHierarchies();
                if (hierarchies != null) {
					for (int j=0;j<hierarchies.length;j++) {
						Logger.logDebug("MeasureDataViewer.doQueryTop3", ">>>>>>>>>>>>hierarchy id=" + hierarchies[j].getUniqueID());
					}
				}
            }


        	QueryAccess queryAccess = m_query.createQueryAccess();
        	String schema = m_workspaceDO.getModelAW().getSchema().toUpperCase();
        	String dimSpec = "MDM!D_" + schema + "." + dimension.getName();
        	HierarchyDO hierarchy = (HierarchyDO)dimension.getHierarchyDOVector().firstElement();
        	String hierSpec = "MDM!D_" + schema + "." + dimension.getName() + "." + hierarchy.getName();
        	QueryAccessDimensionModel qadm = new QueryAccessDimensionModel(queryAccess,null, null, dimSpec, hierSpec, m_metadataManager);
			frame.setContentPane(new OLAPDimensionListPanel(frame, qadm));
            frame.setVisible(true);
            frame.addWindowListener(new WindowListener() {
                public void windowOpened(WindowEvent e) {
                }
                public void windowClosing(WindowEvent e) {
                }
                public void windowClosed(WindowEvent e) {
                    cleanup();
                }
                public void windowIconified(WindowEvent e) {
                }
                public void windowDeiconified(WindowEvent e) {
                }
                public void windowActivated(WindowEvent e) {
                }
                public void windowDeactivated(WindowEvent e) {
                }
            });
        }
        catch (Exception e) {
            Logger.logError("MeasureDataViewer.showDimensionDataViewer", e);
            MiscUtils.showError(e);
        }
    }

    /**
     * Returns the dimension's members without showing any dialog. The hierarchy spec comes from
     * the default hierarchy, or from the first hierarchy when none is the default, or is null when
     * there are none; this differs from showData, which falls back to the last hierarchy.
     */
    public Vector getValues(DimensionDO dimension, String language) throws Exception {
    	QueryAccess queryAccess = m_query.createQueryAccess();
    	String schema = m_workspaceDO.getModelAW().getSchema().toUpperCase();
    	String dimSpec = "MDM!D_" + schema + "." + dimension.getName();
    	HierarchyDO hierarchy = null;
    	String hierSpec = null;

    	if (dimension.getHierarchyDOVector().size() > 0) {
   	  hierarchy = (HierarchyDO)dimension.getHierarchyDOVector().firstElement();
   	  hierSpec = "MDM!D_" + schema + "." + dimension.getName() + "." + hierarchy.getName();
   	   for (Iterator hit = dimension.getHierarchyDOVector().iterator(); hit.hasNext();) {
   		  hierarchy = (HierarchyDO)hit.next();
   		  if (hierarchy.getModelObject().getIsDefault()) {
   			  hierSpec = "MDM!D_" + schema + "." + dimension.getName() + "." + hierarchy.getName();
   		      break;
   		  }
   	   }
    	}

    	QueryAccessDimensionModel qadm = new QueryAccessDimensionModel(queryAccess, null, null, dimSpec, hierSpec, m_metadataManager);
    	qadm.drill(0 /*rowAxis*/, 1);

    	return qadm.getQueryAccessUtilities().getValues("MDM!D_" + schema + "." + dimension.getName(), hierSpec, 5, m_metadataManager);
    }

    /**
     *
     * @param dimension a dimensionDO
     * @param language the user NLS selection
     * @return the dimension values, cached per dimension
     * @throws Exception
     */
    public Vector getCacheValues(DimensionDO dimension, String language) throws Exception {
     // The cache map is created on first use and keyed by the dimension's model object. Entries
     // are never removed, so later calls return the first result even after initBeans has built
     // new beans or the language has changed.
     if (m_dimensionValues == null) {
    	  m_dimensionValues = new HashMap();
     }
     Object o = m_dimensionValues.get(dimension.getModelObject());
     // A null result is not cached in effect, because get then returns null and the lookup runs
     // again.
     if (o!= null) {
    	  return (Vector)o;
     }
    	QueryAccess queryAccess = m_query.createQueryAccess();
    	String schema = m_workspaceDO.getModelAW().getSchema().toUpperCase();
    	String dimSpec = "MDM!D_" + schema + "." + dimension.getName();
    	HierarchyDO hierarchy = null;
    	String hierSpec = null;

    	// Hierarchy choice matches getValues: the default hierarchy, otherwise the first one,
    	// otherwise none.
    	if (dimension.getHierarchyDOVector().size() > 0) {
    	  hierarchy = (HierarchyDO)dimension.getHierarchyDOVector().firstElement();
   	  hierSpec = "MDM!D_" + schema + "." + dimension.getName() + "." + hierarchy.getName();
   	   for (Iterator hit = dimension.getHierarchyDOVector().iterator(); hit.hasNext();) {
   		  hierarchy = (HierarchyDO)hit.next();
   		  if (hierarchy.getModelObject().getIsDefault()) {
   			  hierSpec = "MDM!D_" + schema + "." + dimension.getName() + "." + hierarchy.getName();
   		      break;
   		  }
   	   }
    	}

    	QueryAccessDimensionModel qadm = new QueryAccessDimensionModel(queryAccess,null, null, dimSpec, hierSpec, m_metadataManager);
    	qadm.drill(0/*rowAxis*/, 1);
    	Vector v = qadm.getQueryAccessUtilities().getValues("MDM!D_" + schema + "." + dimension.getName(), hierSpec, 5, m_metadataManager);
    	m_dimensionValues.put(dimension.getModelObject(), v);
    	return v;
    }

    /**
     * 
     * @param modelDO the ModelDO
     * @param language the user NLS language selection
     * @throws Exception 
     */
    public void initBeans(ModelDO modelDO,  String language) throws Exception {
      	  // Upper-cases the user name before building the beans; the AW name comes from the
      	  // workspace model, not from modelDO.
      	  initBeans(modelDO.getConnection(), modelDO.getUsername().toUpperCase(), m_workspaceDO.getModelAW().getName(), language);
    }

    /**
     * 
     * @param c the database connection object
     * @param username the database user
     * @param awName the database aw name
     * @param language
     * @throws Exception 
     */
    public void initBeans(java.sql.Connection c, String username, String awName, String language) throws Exception  {

        // Replaces every shared bean without releasing the previous ones; callers release them
        // later with cleanup or, for crosstab frames, with releaseBeans. Each step uses the bean
        // built before it: the session connects, the connection joins that session, the metadata
        // manager attaches over the connection, and the query manager creates the query last.
        Locale locale = null;
        // Clearing m_crosstab makes the next getCrosstab build a crosstab bound to the new query.
        m_crosstab = null;
        // A null or empty language leaves both the JVM default locale and the beans' locales
        // untouched.
        if (language != null && language.length() > 0) {
			Logger.logDebug("MeasureDataViewer.initBeans", "language=" + language);
			String javaLang = LocaleMapper.getJavaLangFromOraLang(language);
			Logger.logDebug("MeasureDataViewer.initBeans", "javaLang=" + javaLang);

        	locale = new Locale(javaLang);
            // The JVM-wide default locale changes here, and the previous default is saved so that
            // cleanup can restore it.
            m_origLocale = Locale.getDefault();
        	Locale.setDefault(locale);
        }

        m_biSession = new BISession();

        if (locale != null) {
            m_biSession.setLocale(locale);
        }
        m_biSession.setBIUser(new BIUser(username));
        m_biSession.connect();

        m_connection = new Connection();
        m_connection.setSession(m_biSession);
        m_connection.setDriverType("MDM");
        m_connection.setConnectionObject(c);
        if (locale != null) {
            m_connection.setLocale(locale);
        }
        StringTokenizer st = new StringTokenizer(awName, ".");
			String schema = m_workspaceDO.getModelAW().getSchema().toUpperCase();
        // "OWNER.AW" names the owner explicitly, otherwise the workspace schema owns the AW
        String n = (st.countTokens() > 1) ?
				st.nextToken() :
				schema; 	
        // "OWNER1.SALES_AW" gives owner OWNER1 and name SALES_AW, while "SALES_AW" gives the
        // upper-cased workspace schema as owner. Tokens past the second are ignored, and an empty
        // name makes nextToken throw NoSuchElementException.
        m_connection.setProperty("AWName", st.nextToken());
        m_connection.setProperty("AWOwner", n);
        m_connection.setProperty("MetadataReaderMode", "10103AWONLY");
    	m_connection.setProperty("SupportMTM", "YES");
    	
        m_metadataManager = new MetadataManager();
        m_metadataManager.setSession(m_biSession);
        m_metadataManager.setConnection(m_connection);

        // Finds the metadata manager's MDM connection and sets its load parameter before attach;
        // when none is found, attach runs without it.
        Connection[] acon = m_metadataManager.getConnections();
        Connection thecon = null;
        for (int i=0; acon != null && i<acon.length; i++) {
        if("MDM".equals(acon[i].getDriverType())) {
        thecon = acon[i];
        break;
        }
        }

        if (thecon != null) {
        thecon.setLoadParameter("Load All");
        }
        m_metadataManager.attach();

        m_qm = new QueryManager();
        m_qm.setSession(m_biSession);
        m_qm.setMetadataManager(m_metadataManager);
        // m_query is the query that the views and value methods read, and the window listener in
        // showCrosstab compares against it to tell whether a newer initBeans has run.
        m_query = m_qm.createQuery();
   }

   /**
    * Releases the beans held in the fields in the reverse order of initBeans (query manager,
    * metadata manager, connection, session), then clears the crosstab and restores the saved
    * default locale. One try covers all the steps, so an exception is logged and the remaining
    * steps are skipped. The fields keep their references afterwards.
    */
   public void cleanup() {
      try {
         Logger.logDebug("MeasureDataViewer.cleanup", "");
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
         m_crosstab = null;
         if (m_origLocale != null) {
			 Locale.setDefault(m_origLocale);
         }
      } catch (Exception e) {
         Logger.logError("MeasureDataViewer.cleanup", e);
         }
      }

   /**
    * Releases one frame's captured beans in the same order as cleanup, but leaves m_crosstab and
    * the default locale alone, because the newer view that replaced the fields uses them.
    */
   private void releaseBeans(QueryManager qm, MetadataManager mm, Connection con, BISession session) {
      try {
         if (qm != null) {
            qm.close();
         }
         if (mm != null) {
            mm.detach();
            mm.free();
         }
         if (con != null) {
            con.disconnect();
            con.free();
         }
         if (session != null) {
            session.disconnect();
         }
      } catch (Exception e) {
         Logger.logError("MeasureDataViewer.releaseBeans", e);
      }
   }

   public MetadataManager getMetadataManager() {
      return m_metadataManager;
   }

   public QueryContext getQueryContext() {
      return m_queryContext;
   }

   public Query getQuery() {
      return m_query;
   }
	

   private Dataview m_activeView = null;

   private BISession m_biSession;
   boolean m_bConnected=false;
   private CalcStep m_calcStep = null;
   private WorkspaceDO m_workspaceDO;
   private QueryManager m_qm;
   /**
    * Replaced by each initBeans call and read by the views, getStatusUI, getValues and
    * getCacheValues.
    */
   private Query m_query;
   private Crosstab m_crosstab;
   /**
    * Set by getStatusUI to the builder behind the returned dimension panel.
    */
   public QueryBuilder m_queryBuilder;
   /**
    * Cache for getCacheValues, keyed by the dimension's model object and created on first use.
    */
   public HashMap m_dimensionValues;
   private QueryContext m_queryContext;
   private MetadataManager m_metadataManager;
   private Connection m_connection;
   /**
    * Default locale saved by initBeans before a language override; cleanup restores it.
    */
   private Locale m_origLocale;
}
