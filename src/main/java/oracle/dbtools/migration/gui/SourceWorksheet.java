/*
 * Builds the source-SQL scratch worksheet, whose toolbar carries two index-based combo boxes: one
 * chooses the parser class name stored in ParserSetting, the other chooses the captured-schema
 * details stored there too. Both boxes hold Integer positions, and their renderers turn each
 * position into a label, icon or SchemaDetails. The constructor registers a repository listener
 * that rebuilds the schema box whenever the migration repository opens or closes. The
 * constructor's order matters: the action list is replaced first, then the context is set up, the
 * boxes are inserted, and finally the toolbar is placed at the north of the GUI.
 */
package oracle.dbtools.migration.gui;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.Icon;
import javax.swing.JComboBox;

import oracle.dbtools.db.DBUtil;
import oracle.dbtools.db.ResultSetWrapper;
import oracle.dbtools.migration.translation.SchemaDetails;
import oracle.dbtools.migration.workbench.core.MigrationAddin;
import oracle.dbtools.migration.workbench.core.MigrationRepositoryStateListener;
import oracle.dbtools.migration.workbench.core.navigator.SchemaDetailsRenderer;
import oracle.dbtools.raptor.utils.Connections;
import oracle.dbtools.worksheet.ActionProvider;
import oracle.dbtools.worksheet.WorksheetContext;
import oracle.ide.controls.Toolbar;

/**
 * Scratch worksheet for source SQL with a translator selector and a captured schema selector.
 */
public class SourceWorksheet extends AScratchWorksheet {

    /**
     * Read by addExtraActions, so the constructor assigns it before calling extraInitActions.
     */
    private ArrayList<ActionProvider> m_translateActionProviders = null;

    /**
     * Created lazily by getTranslatorSelector and then reused, so each worksheet has exactly one
     * translator box.
     */
    private JComboBox m_translatorSelectBox = null;

    /**
     * One schema box per worksheet; this worksheet's repository listener refreshes it.
     */
    private JComboBox m_captureModelSelectBox = null;
    /**
     * Constructor.
     */
    public SourceWorksheet(ArrayList<ActionProvider> translateActionProviders) {
    	
    	// The listener's callbacks use m_captureModelSelectBox, which exists only once
    	// extraInitGUI has run later in this constructor.
    	final MigrationRepositoryStateListener migrationRepositoryStateListener = new MigrationRepositoryStateListener (){

			@Override
			public void repositoryOpened(String repositoryName) {		
				updateCaptureModelSelectBox();
			}

			@Override
			public void repositoryClosed() {
				updateCaptureModelSelectBox();
			}

			// Rebuilds the same list as getCaptureModelSelector. It swaps the renderer and model
			// on the existing box instead of creating a new one, so the toolbar keeps its
			// component and item listener. For example, after the repository closes the box holds
			// only item 0, the blank entry.
			private void updateCaptureModelSelectBox(){
				Vector<SchemaDetails> schemas = new Vector<SchemaDetails> ();
				// The blank SchemaDetails keeps position 0 as the "no schema" choice, so the list
				// is never empty, even with no repository open.
				schemas.add(new SchemaDetails());
				if (MigrationAddin.isRepositoryOpen()){
					schemas.addAll(getSchemas());
				}
				// Items are only positions into schemas, and the renderer resolves them; with two
				// repository schemas the items are 0, 1 and 2.
				Integer[] items = new Integer[schemas.size()];
				for (int i=0; i<schemas.size(); i++){
					items[i] = new Integer(i);
				}		
				m_captureModelSelectBox.setRenderer(new SchemaDetailsRenderer(schemas));
				m_captureModelSelectBox.setModel(new DefaultComboBoxModel(items)); 
			}
    	};
    	
        // Registered with the add-in before the boxes exist; an open or close event is handled
        // correctly only once extraInitGUI has built the schema box.
        MigrationAddin.addMigrationRepositoryStateListener(migrationRepositoryStateListener);
        m_translateActionProviders = translateActionProviders;
        extraInitActions();
        // extraInitActions has already replaced the toolbar actions, so the context is initialised
        // with the translate actions only.
        initContext();
        extraInitGUI();
        Toolbar toolbar = getToolbar();
        ((Container)getGUI()).add(toolbar,BorderLayout.NORTH);
    }

    public void extraInitGUI() {
        // Positions 2 and 3 put the translator box and then the schema box right after the first
        // two toolbar entries.
        getToolbar().add(getTranslatorSelector(),2);
        getToolbar().add(getCaptureModelSelector(),3);
    }
    
	/**
	 * Unlike the translator box, this builds a new box on every call and overwrites the field; the
	 * repository listener then updates whichever box is stored there.
	 */
	private JComboBox getCaptureModelSelector() {
		Vector<SchemaDetails> schemas = new Vector<SchemaDetails> ();
		schemas.add(new SchemaDetails());
		if (MigrationAddin.isRepositoryOpen()){
			schemas.addAll(getSchemas());
		}
		Integer[] items = new Integer[schemas.size()];
		for (int i=0; i<schemas.size(); i++){
			items[i] = new Integer(i);
		}	
		m_captureModelSelectBox = new JComboBox(items);
		m_captureModelSelectBox.setRenderer(new SchemaDetailsRenderer(schemas));
		// Fixing the size, then copying it to the preferred and maximum sizes, pins the box at 40
		// by 20, so the toolbar cannot widen it.
		m_captureModelSelectBox.setSize(new Dimension(40,20)); 
		m_captureModelSelectBox.setPreferredSize(m_captureModelSelectBox.getSize());
		m_captureModelSelectBox.setMaximumSize(m_captureModelSelectBox.getPreferredSize());
		m_captureModelSelectBox.setToolTipText("Captured Schema");
		m_captureModelSelectBox.addItemListener(new ItemListener(){
            public void itemStateChanged(ItemEvent ie) {
            	// The selected item is a position; the current renderer maps it back to its
            	// SchemaDetails. Position 0 therefore passes the blank entry, and selections stay
            	// correct after the listener installs a new renderer.
            	Integer indx = ((Integer)m_captureModelSelectBox.getSelectedItem());
            	ParserSetting.setSchemaDetails(((SchemaDetailsRenderer)m_captureModelSelectBox.getRenderer()).getSchemaDetails(indx));
            }
		});
		return m_captureModelSelectBox;
	}	
    
    /*
     * Returns a Vector containing schema details.
     */
	private Vector<SchemaDetails> getSchemas(){
		Vector<SchemaDetails> schemas = new Vector<SchemaDetails> ();
        String query = "select capprojectname||':'||capconnname||':'||capqualifiedname label, capschemaid,capcatalogid,capconnid,  conschemaid,concatalogid,conconnid,capprojectid from mgv_derived_details where capobjtype='MD_SCHEMAS' AND conschemaid IS NOT NULL";

        DBUtil dbu = DBUtil.getInstance(MigrationAddin.getRepositoryConnectionName());
        // The repository connection stays locked until the finally block unlocks it; when the
        // query returns null or throws, it is unlocked straight away.
        Connections.getInstance().lock(MigrationAddin.getRepositoryConnectionName());
		ResultSetWrapper rsWrapper= null;
		try {
			// The query takes no bind values. A null wrapper is handled by the finally block
			// above, which unlocks at once and leaves schemas empty.
			rsWrapper = dbu.executeOracleQuery(query, null);
		} finally {
			if (rsWrapper==null){
				Connections.getInstance().unlock(MigrationAddin.getRepositoryConnectionName());
			}
		}
		ResultSet rs = null;
		if (rsWrapper!=null){
			rs = rsWrapper.getResultSet();
        
			String label=null;
			Long capProjectId=null;  Long capSchemaId=null;  Long capCatalogId=null;  Long capConnId=null; 
			Long conSchemaId=null;  Long conCatalogId=null;  Long conConnId=null;
			try {
		          // Each row becomes one SchemaDetails. Its constructor takes the project, the
		          // captured connection, catalog and schema, then the converted connection,
		          // catalog and schema. By the JDBC standard, getLong yields 0 for a SQL NULL.
		          while (rs.next()) {
		              label = rs.getString("label");
		              capSchemaId = rs.getLong("capschemaid") ;
		              capCatalogId = rs.getLong("capcatalogid") ;
		              capConnId = rs.getLong("capconnid") ;
		              conSchemaId = rs.getLong("conschemaid") ;
		              conCatalogId = rs.getLong("concatalogid") ;
		              conConnId = rs.getLong("conconnid") ;
		              capProjectId = rs.getLong("capprojectid") ;
		              capSchemaId = rs.getLong("capschemaid") ;
		              schemas.add(new SchemaDetails(label, capProjectId, capConnId,capCatalogId,capSchemaId,conConnId,conCatalogId,conSchemaId));
		          }
			} catch (Exception e) {
		          	e.printStackTrace();
		    } finally {
		    	rsWrapper.close();
		    	Connections.getInstance().unlock(MigrationAddin.getRepositoryConnectionName()); 
		    }	
		}
		return schemas;
	}
    
    /**
     * Removes unwanted actions and adds the translate actions.
     */
    public void extraInitActions() {
        // Clearing must come before adding, so that the toolbar ends up with only the translate
        // providers.
        removeUnwantedActions();
        addExtraActions();
    }
    
    /*
     * Removes all toolbar actions.
     */
    private void removeUnwantedActions(){
        // m_toolbarActions is inherited, and emptying it drops every default worksheet action.
        m_toolbarActions.clear();
    }

    /*
     * Add all the extra actions programmatically.
     */
    private void addExtraActions(){
        addActionProvider(this.m_translateActionProviders);
    }

    private JComboBox getTranslatorSelector(){
        if (m_translatorSelectBox==null){
        	
        	// names and icons are parallel arrays: position i in each describes the same
        	// translator. The item listener's index branches rely on this same order, so
        	// reordering one requires reordering all three.
        	String[] names = new String[]{SEMessages.getString("TSQL_TO_PLSQL"),SEMessages.getString("ACCESS_TO_PLSQL"),SEMessages.getString("SYBASE_TO_PLSQL"),SEMessages.getString("DB2_TO_PLSQL"),SEMessages.getString("TD_TO_PLSQL")};
        	Icon[] icons = new Icon[]{SEMessages.getIcon("TSQL_ICON"),SEMessages.getIcon("ACCESS_ICON"), SEMessages.getIcon("SYBASE_ICON"), SEMessages.getIcon("DB2_ICON"), SEMessages.getIcon("TD_ICON")};
            // The box holds positions 0 to 4, and LanguageComboBoxRenderer draws each with its
            // name and icon.
            Integer[] items = new Integer[names.length];
            for (int i=0; i<names.length; i++){
                items[i] = new Integer(i);
            }
            JComboBox box = new JComboBox(items);
            box.setSize(new Dimension(40,20));
			box.setPreferredSize(box.getSize());
			box.setMaximumSize(box.getPreferredSize());
            box.setRenderer(new LanguageComboBoxRenderer(icons,names));
            m_translatorSelectBox = box;
            m_translatorSelectBox.setToolTipText(SEMessages.getString("TRANSLATOR"));
            m_translatorSelectBox.addItemListener(new ItemListener(){
                public void itemStateChanged(ItemEvent ie) {
                	// Maps the selected position to the parser class name stored in ParserSetting.
                	// For example, position 2 stores the Sybase parser; any other position,
                	// including -1 for no selection, stores null.
                	if (m_translatorSelectBox.getSelectedIndex() == 0) {  // Language is Sql Server
                		ParserSetting
                    			.setParserString("oracle.dbtools.migration.parser.tsql.TSQLParserMain");
                    } else if (m_translatorSelectBox.getSelectedIndex() == 1) {  // Language is Access SQL
                  		ParserSetting.setParserString("oracle.dbtools.migration.parser.msaccess.MSAccessParserMain");
                    } else if (m_translatorSelectBox.getSelectedIndex() == 2) { // Language is Sybase SQL
                    	ParserSetting.setParserString("oracle.dbtools.migration.parser.sybase.SybaseParserMain");
                    } else if (m_translatorSelectBox.getSelectedIndex() == 3) { // Language is DB2 SQL
                    	ParserSetting.setParserString("oracle.dbtools.migration.parser.db2.Db2ParserMain");
                    } else if (m_translatorSelectBox.getSelectedIndex() == 4) { // Language is Teradata SQL
                     	ParserSetting.setParserString("oracle.dbtools.migration.teradata.parser.TeradataParserMain");

                   } else {
                      	ParserSetting.setParserString(null);
                     }  
                }
            });
        }
        return m_translatorSelectBox;
    }    
    
    
    /**
     * Override the super-class implementation 
     * @return The worksheet context. 
     */
    public WorksheetContext createWorksheetContext() {
        // Delegates unchanged to AScratchWorksheet.
        return super.createWorksheetContext();
    }
}
