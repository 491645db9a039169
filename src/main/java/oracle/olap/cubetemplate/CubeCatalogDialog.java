/*
 * Builds a modal dialog that either saves the selected OLAP objects as an XML template (EXPORT) or
 * applies a template to them (IMPORT), using either a file on disk or a template table in a
 * database schema. Two radio buttons switch a CardLayout between a file chooser card and a table
 * card, and each card carries its own accessory panel: read panels in IMPORT mode, save panels in
 * EXPORT mode. getReadAcc and getSaveAcc pick the panel that matches the radio state.
 * ExportImportHandler does the reading, writing, deleting and table creation, TemplateSelector
 * lists the stored templates, and DetailsPanel holds the name, description and comments. The last
 * directory used is kept in a static field shared by every instance.
 */
package oracle.olap.cubetemplate;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.List;
import java.util.regex.Pattern;

import javax.swing.AbstractButton;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButton;
import javax.swing.JSplitPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.filechooser.FileFilter;
import javax.swing.plaf.basic.BasicFileChooserUI;

import oracle.olap.app.ErrorDisplay;
import oracle.olap.app.Preferences;
import oracle.olap.app.Resources;
import oracle.olap.app.db.DatabaseUtils;

/**
 * Listens to its own buttons, radio buttons and popup menu items through action commands, to row
 * selection in the template table, and to right clicks on that table, which open the delete popup.
 */
public class CubeCatalogDialog extends JDialog implements ActionListener, ListSelectionListener, MouseListener {

	private static final int DIALOG_WIDTH = 900;
	private static final int DIALOG_HEIGHT = 450;

	private static final int TABLE_WIDTH = 550;

	private static final String OK_BUTTON = "OK";
	private static final String CANCEL_BUTTON = "CANCEL";
	private static final String DELETE_SELECTION = "DELETE_SELECTION";
	private static final String TO_FILE = "TO_FILE";
	private static final String TO_TABLE = "TO_TABLE";
	private static final String HELP = "HELP";
	/**
	 * Help topic ids passed to HelpProvider: SAVEHELP for EXPORT mode and CREATEHELP for IMPORT
	 * mode.
	 */
	private static final String SAVEHELP = "awmmod_cs_dlg_save_to_template";
	private static final String CREATEHELP = "awmmod_cs_dlg_create_from_template";
	public static enum Mode {
		IMPORT, EXPORT
	};

	/**
	 * Name and description of the objects being exported; in EXPORT mode the name also becomes the
	 * default file name.
	 */
	private final String selectionName;
	private final String selectionDescription;
	private final Mode mode;
	/**
	 * Cube that owns the objects; it becomes the template parent when measures or derived measures
	 * are saved to a table.
	 */
	private final String ownerCube;
	
	// the type of objects you're going to save or apply a template to
	private ObjectType objectType;

	/**
	 * Workspace name; it becomes the template parent for cubes, dimensions and measure folders.
	 */
	private final String wkspName;
	// the accessory widgets
	private final SaveTemplAccessoryPanel saveTable;
	/**
	 * Only one pair of accessory panels is ever built: the save pair in EXPORT mode and the read
	 * pair in IMPORT mode. The other pair stays null, so code that reaches these fields must check
	 * the mode first.
	 */
	private final SaveTemplAccessoryPanel saveFile;
	private final ReadTemplAccessoryPanel readTable;
	private final ReadTemplAccessoryPanel readFile;

	// our main handlers
	private final ExportImportHandler handler;

	// our primary working widgets
	private final JPanel cardHolder;
	/**
	 * File card of the CardLayout; its own approve and cancel buttons are hidden, so the dialog's
	 * OK and Cancel drive it.
	 */
	private final JFileChooser fileCard;
	private TemplateSelector selector;
	private JButton uiOK;
	private JTextField uiFilter;
	private DetailsPanel details;
	private JRadioButton uiToFile;
	private JRadioButton uiToTable;
	/**
	 * Schema whose template table is currently shown; it changes only after createTableifNotExists
	 * succeeds for the new schema.
	 */
	private String schema = "";
	
	// error handler
	private final ErrorDisplay errorDisplay;
	
	//internationalization
	private final Resources resources;

	// does the main workspace tree need a refresh?
	private boolean needsRefresh;
	
	// keep track of whether this is a 11g database.
	private final boolean is11g;

	/**
	 * Opens help pages by topic id, from the HELP action.
	 */
	private final HelpProvider helpProvider;
	
	/**
	 * The order of construction matters: the handler must exist before createTableCard, because
	 * initializeSchema calls it, and the accessory panels must exist before createFileChooser,
	 * which attaches one of them to the chooser.
	 */
	public CubeCatalogDialog(
			Frame parent,
			Resources resources,
			Preferences prefs,
			ErrorDisplay errors,
			HelpProvider helpProvider,
			CubeTemplateManager templateManager, 
			TreeModelHelper modelHelper,
			Connection connection, 
			Mode mode, 
			List<Object> selectedObjects, 
			String selectionName,
			String selectionDescription, 
			String wkspName, 
			boolean showUserName,
			String prefSchemaName, 
			String preferredWorkspace, 
			String ownerCube, 
			ObjectType objectType, 
			boolean is11g) {
		// Modal, so the caller blocks until the dialog is hidden and can then read isNeedsRefresh.
		super(parent, true);
		this.resources = resources;
		this.errorDisplay = errors;
		this.mode = mode;
		this.wkspName = wkspName;
		this.selectionName = selectionName;
		this.selectionDescription = selectionDescription;
		this.is11g = is11g;
		this.helpProvider = helpProvider;
		this.ownerCube = ownerCube;

		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		setSize(DIALOG_WIDTH, DIALOG_HEIGHT);

		setResizable(false);

		setLocationRelativeTo(parent);

		this.objectType = objectType;

		this.handler = new ExportImportHandler(
				connection, templateManager, this, selectedObjects, this.wkspName,
				preferredWorkspace, errors, resources);

		// In EXPORT mode the title carries the object type and selection name; in IMPORT mode it
		// carries only the type, which updateObjectType replaces once a template has been read.
		if (this.mode == Mode.EXPORT) {
			setTitle(resources.getString("EXPORT_TO_TABLE.DIALOG.TITLE.EXPORT", this.objectType.getDisplayName(), selectionName));
			this.saveFile = new SaveTemplAccessoryPanel(showUserName,
					preferredWorkspace, prefSchemaName, modelHelper, resources);
			this.saveTable = new SaveTemplAccessoryPanel(showUserName,
					preferredWorkspace, prefSchemaName, modelHelper, resources);

			// there will be no read panels
			this.readFile = null;
			this.readTable = null;
		} else { // import mode
			// there will be no save panels
			this.saveTable = null;
			this.saveFile = null;

			setTitle(resources.getString("EXPORT_TO_TABLE.DIALOG.TITLE.IMPORT", this.objectType.getDisplayName()));

			this.readTable = new ReadTemplAccessoryPanel(this.objectType,
					this.wkspName, ownerCube, resources);
			this.readFile = new ReadTemplAccessoryPanel(this.objectType,
					this.wkspName, ownerCube,resources);
		}

		this.fileCard = createFileChooser(prefs);

		this.cardHolder = new JPanel(new CardLayout());

		// CardLayout shows the first card added, so the file chooser is what appears at first,
		// matching uiToFile being selected by default.
		this.cardHolder.add(this.fileCard, TO_FILE); // add the file chooser
														// card first
		this.cardHolder.add(createTableCard(connection), TO_TABLE);

		JPanel dialogPanel = new JPanel(new BorderLayout());
		dialogPanel.add(createRadioButtons(), BorderLayout.NORTH);
		dialogPanel.add(this.cardHolder, BorderLayout.CENTER);
		dialogPanel.add(createButtonsPanel(), BorderLayout.SOUTH);

		this.add(dialogPanel);
	}

	/**
	 * Enables or disables both accessory panels of the current mode together; the other mode's
	 * panels are null and are never touched.
	 */
	public void setOptionsEnabled(boolean enabled) {
		if (this.mode == Mode.IMPORT) {
			this.readFile.setEnabled(enabled);
			this.readTable.setEnabled(enabled);
		} else {
			this.saveFile.setEnabled(enabled);
			this.saveTable.setEnabled(enabled);
		}
	}

	/**
	 * Only the label keys differ by mode ("from" for IMPORT, "to" for EXPORT). The action commands
	 * equal the card names, so actionPerformed can pass the command straight to CardLayout.show.
	 */
	private JPanel createRadioButtons() {
		JPanel uiRadioPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		// back to file radio button
		if (this.mode == Mode.IMPORT) {
			this.uiToFile = new JRadioButton();
			setMnemonic(this.uiToFile, "EXPORT_TO_TABLE.DIALOG.RADIO.FROM_FILE");
			this.uiToTable = new JRadioButton();
			setMnemonic(this.uiToTable, "EXPORT_TO_TABLE.DIALOG.RADIO.FROM_TABLE");
		} else {
			// back to file radio button
			this.uiToFile = new JRadioButton();
			setMnemonic(this.uiToFile, "EXPORT_TO_TABLE.DIALOG.RADIO.TO_FILE");
			this.uiToTable = new JRadioButton();
			setMnemonic(this.uiToTable, "EXPORT_TO_TABLE.DIALOG.RADIO.TO_TABLE");
		}
		this.uiToFile.setSelected(true);

		ButtonGroup group = new ButtonGroup();
		group.add(this.uiToFile);
		group.add(this.uiToTable);
		this.uiToTable.addActionListener(this);
		this.uiToFile.addActionListener(this);
		this.uiToTable.setActionCommand(TO_TABLE);
		this.uiToFile.setActionCommand(TO_FILE);

		uiRadioPanel.add(this.uiToFile);
		uiRadioPanel.add(this.uiToTable);
		return uiRadioPanel;
	}

	/**
	 * The selector must be created before initializeSchema runs, because initializeSchema
	 * refreshes it once the session schema's table is ready.
	 */
	private JPanel createTableCard(Connection connection) {
		this.selector = new TemplateSelector(connection, this.objectType,
				this.mode, this, this.resources, this.errorDisplay);
		this.selector.addSelectionListener(this);
		this.selector.addMouseListener(this);

		// The right side of the split is whichever table accessory panel exists for the mode.
		JSplitPane uiSplitter = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, this.selector,
				(this.readTable == null ? this.saveTable : this.readTable));

		// the table will grow horizontally above everything else
		uiSplitter.setResizeWeight(1);

		JPanel uiTableCard = new JPanel(new BorderLayout());

		final JComboBox uiSchemaChooser = initializeSchema(connection);

		JPanel uiPickerPanel = new JPanel(new GridBagLayout());
		JLabel label = newJLabel("EXPORT_TO_TABLE.DIALOG.SCHEMAS.LABEL");
		label.setLabelFor(uiSchemaChooser);
		GridBagConstraints gc = new GridBagConstraints();
		gc.anchor = GridBagConstraints.LINE_START;
		gc.insets = new Insets(10, 10, 5, 5);
		gc.gridx = 0;
		gc.gridy = 0;
		gc.weightx = 0;
		gc.fill = GridBagConstraints.NONE;
		uiPickerPanel.add(label, gc);
		gc.gridx = 1;
		gc.weightx = 1;
		gc.fill = GridBagConstraints.HORIZONTAL;
		gc.insets = new Insets(10, 5, 5, 10);
		uiPickerPanel.add(uiSchemaChooser, gc);

		gc.insets = new Insets(0, 10, 5, 5);
		gc.gridx = 0;
		gc.gridy++;
		gc.weightx = 0;
		gc.fill = GridBagConstraints.NONE;
		JLabel uiFilterLabel = newJLabel("EXPORT_TO_TABLE.DIALOG.FILTER.LABEL");
		// Typing only edits the text; the filter reaches the selector when Enter is pressed.
		this.uiFilter = new JTextField(20);
		this.uiFilter.addKeyListener(new KeyListener() {
			@Override
			public void keyPressed(KeyEvent e) {
				// The filter is applied and the table reloaded only on Enter,
				// not on each keystroke.
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					selector.setFilter(uiFilter.getText());
					CubeCatalogDialog.this.selector.refresh();
				}
			}

			@Override
			public void keyReleased(KeyEvent e) {
			}

			@Override
			public void keyTyped(KeyEvent e) {
			}
		});
		uiFilterLabel.setLabelFor(this.uiFilter);
		// Pins the minimum size to the preferred size so GridBagLayout cannot shrink the field to
		// nothing when space runs short.
		this.uiFilter.setMinimumSize(this.uiFilter.getPreferredSize());
		uiPickerPanel.add(uiFilterLabel, gc);
		gc.gridx = 1;
		gc.weightx = 1;
		gc.insets = new Insets(0, 5, 5, 10);
		gc.fill = GridBagConstraints.HORIZONTAL;
		uiPickerPanel.add(this.uiFilter, gc);

		uiTableCard.add(uiPickerPanel, BorderLayout.NORTH);

		uiTableCard.add(Box.createHorizontalStrut(10),
				BorderLayout.WEST);
		uiTableCard.add(Box.createHorizontalStrut(10),
				BorderLayout.EAST);
		uiTableCard.add(uiSplitter, BorderLayout.CENTER);

		// The details panel gets the selector so it can work with the current table selection, and
		// the selection name and description so it can fill in defaults.
		this.details = new DetailsPanel(this.mode, this.selector,
				this.selectionName, this.selectionDescription, this.objectType,
				this.resources);

		uiTableCard.add(this.details, BorderLayout.SOUTH);
		
		// Set after the card is assembled; 550 pixels of the 900-pixel dialog go to the template
		// table.
		uiSplitter.setDividerLocation(TABLE_WIDTH);
		return uiTableCard;
	}

	/**
	 * Resolves saveDirectory only when no earlier dialog has set it: first the
	 * AWM.TEMPLATE_DIRNAME preference if that directory exists, otherwise the chooser's default
	 * directory.
	 */
	private JFileChooser createFileChooser(final Preferences prefs) {
		JFileChooser fI = new JFileChooser();
		// set the default current directory
		// set the default directory to be the one from which one was loaded
		// recently
		if (saveDirectory == null) {
			if (prefs.get("AWM.TEMPLATE_DIRNAME") != null) {
				saveDirectory = new File(prefs.get(
						"AWM.TEMPLATE_DIRNAME"));
				if (!saveDirectory.exists())
					saveDirectory = null;
			}
			if (saveDirectory == null)
				saveDirectory = fI.getCurrentDirectory();
		}
		// With an empty selection name the chooser only opens in the saved directory; otherwise it
		// preselects a file named after the selection there, e.g. directory /t and name SALES give
		// /t/SALES, with .xml added later by templateCollision.
		if (this.mode == Mode.EXPORT) {
			if (this.selectionName.equals(""))
				fI.setCurrentDirectory(saveDirectory);
			else
				// save the selected object name as the default filename.
				fI.setSelectedFile(new File(saveDirectory, this.selectionName));
		}
		if (this.readFile != null) {
			fI.setCurrentDirectory(saveDirectory);
			fI.setAccessory(this.readFile);
		} else
			fI.setAccessory(this.saveFile);

		// Directories are accepted so the user can navigate. Files match a case-insensitive ".xml"
		// at the end of the name, so "a.XML" passes and "a.xml.bak" does not.
		fI.setFileFilter(new FileFilter() {
			Pattern pat = Pattern.compile("\\.xml$", Pattern.CASE_INSENSITIVE);

			@Override
			public boolean accept(File f) {
				if (f.isDirectory())
					return true;
				else
					return pat.matcher(f.getName()).find();
			}

			@Override
			public String getDescription() {
				return resources.getString("SAVE_TO_TEMPLATE_DLG.TEMPLATE_FILE_FILTER_DESC");
			}
		});

		// Several templates can be loaded at once only when importing; saving writes to a single
		// file.
		fI.setMultiSelectionEnabled(this.mode == Mode.IMPORT);
		fI.setFileSelectionMode(JFileChooser.FILES_ONLY);
		fI.setControlButtonsAreShown(false);

		// enable Ok button only if something is selected
		fI.addPropertyChangeListener("SelectedFilesChangedProperty",
				new PropertyChangeListener() {

					@Override
					public void propertyChange(PropertyChangeEvent evt) {
						// Only File[] values are handled; other values of this property are
						// ignored.
						if (!(evt.getNewValue() instanceof File[]))
							return;
						if (CubeCatalogDialog.this.mode == Mode.IMPORT) {
							File[] files = (File[]) evt.getNewValue();
							if (files != null) {
								// OK is enabled only when the selected files parse and the
								// template's 11g flag matches the database's. The object type is
								// then read back from the loaded template to retitle the dialog.
								CubeCatalogDialog.this.uiOK
										.setEnabled(CubeCatalogDialog.this.readFile
												.loadXML(files)
												&& validTemplateVersion(getReadAcc()
														.getPreprocessor().is11g()));
								CubeCatalogDialog.this.updateObjectType();
							} else
								CubeCatalogDialog.this.uiOK.setEnabled(false);
						}
					}
				});
		return fI;
	}

	private JPanel createButtonsPanel() {
		JPanel right = new JPanel(new BorderLayout());
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		this.uiOK = new JButton();
		setMnemonic(this.uiOK, "EXPORT_TO_TABLE.DIALOG.FORM.OK");
		this.uiOK.setActionCommand(OK_BUTTON);
		this.uiOK.addActionListener(this);
		// Export can start at once; import waits until a valid template has been loaded from a
		// file or a table row.
		this.uiOK.setEnabled(this.mode == Mode.EXPORT);
		buttons.add(this.uiOK);
		JButton cancel = new JButton();
		setMnemonic(cancel, "EXPORT_TO_TABLE.DIALOG.FORM.CANCEL");
		cancel.setActionCommand(CANCEL_BUTTON);
		cancel.addActionListener(this);
		buttons.add(cancel);
		JPanel helpButton = new JPanel(new FlowLayout(FlowLayout.LEFT));
		JButton help = new JButton();
		setMnemonic(help, "APP.MENU.HELP.NAME");
		help.setActionCommand(HELP);
		help.addActionListener(this);
		helpButton.add(help);
		
		right.add(helpButton, BorderLayout.WEST);
		right.add(buttons, BorderLayout.EAST);
		return right;
	}
	
	// this gets a Jlabel from resources and sets the mnemonic marked by '&'
	public JLabel newJLabel(String key){
		String text = resources.getString(key);
		int mnemonic = text.indexOf("&");
		JLabel u = new JLabel(text.replaceFirst("&", ""));
		if(mnemonic!=-1){
			u.setDisplayedMnemonicIndex(mnemonic);
			u.setDisplayedMnemonic(u.getText().charAt(mnemonic));
		}
		return u;
	}
	/**
	 * Same '&' convention as newJLabel, applied to a button's text and mnemonic key; text without
	 * '&' gets no mnemonic.
	 */
	private void setMnemonic(AbstractButton button, String key){
		String text=resources.getString(key);
		button.setText(text.replaceFirst("&", ""));	
		int mnemonic = text.indexOf("&");
		if(mnemonic!=-1){
			button.setMnemonic(button.getText().charAt(mnemonic));
		}
	}
	
	

	/**
	 * Uses the session user name as the starting schema. If listing schemas fails, the combo holds
	 * only that value and the error is shown. The template table is then created if needed, and
	 * the selector loads it only when that step succeeds.
	 */
	private JComboBox initializeSchema(
			Connection connection) {
		Object[] schemaList = null;
		JComboBox uiSchemaChooser = null;

		try {
			// fetch the names of schemas accessible to this database session
			this.schema = connection.getMetaData().getUserName();
			schemaList = DatabaseUtils.GetSchemas(connection).toArray();

			uiSchemaChooser = new JComboBox(schemaList);
		} catch (SQLException sqle) {
			schemaList = new Object[] { this.schema };
			uiSchemaChooser = new JComboBox(schemaList);
			this.errorDisplay.show(sqle,
					this.resources.getString("EXPORT_TO_TABLE.DIALOG.ERROR.FETCH_SCHEMAS"), this);
		}

		// Widens the combo to 500 pixels and keeps its natural height.
		uiSchemaChooser.setPreferredSize(new Dimension(500, (int) uiSchemaChooser.getPreferredSize().getHeight()));
		uiSchemaChooser.setSelectedItem(this.schema);

		// now to attempt to create our table.
		
		if (this.handler.createTableifNotExists(this.schema)) 
			this.selector.refresh(this.schema);

		// switch to another schema only if its template table is available,
		// otherwise go back to the current one
		uiSchemaChooser.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				// Only SELECTED events are handled; the DESELECTED event for the
				// previous item is ignored.
				if (e.getStateChange() == ItemEvent.SELECTED)
					if ((e.getItem() instanceof String)) {
						if (!CubeCatalogDialog.this.schema.equals(e.getItem())
								&& CubeCatalogDialog.this.handler.createTableifNotExists((String) e.getItem())) {
							CubeCatalogDialog.this.selector
									.refresh((String) e.getItem());
							CubeCatalogDialog.this.schema = ((String) e.getItem());
						} else if (!CubeCatalogDialog.this.schema.equals(e.getItem())) {
							((JComboBox) e.getSource())
									.setSelectedItem(CubeCatalogDialog.this.schema);
						}
					}
			}
		});

		return uiSchemaChooser;
	}

	/**
	 * Picks the panel by radio state; it returns null in EXPORT mode, where no read panels exist.
	 */
	private ReadTemplAccessoryPanel getReadAcc() {
		if (toFile())
			return this.readFile;
		else
			return this.readTable;
	}

	private SaveTemplAccessoryPanel getSaveAcc() {
		if (toFile())
			return this.saveFile;
		else
			return this.saveTable;
	}

	private boolean toFile() {
		return this.uiToFile.isSelected();
	}

	/**
	 * The file branch records the directory and writes the selected file with the save panel's
	 * options. The table branch builds a CubeTemplate row from the details panel and the selected
	 * table row: column 0 is the modified time, 1 the user name and 2 the template name.
	 */
	private void persistXML() {
		if (toFile()) {
			saveDirectory = this.fileCard.getCurrentDirectory();
			this.handler.persistXML(this.fileCard.getSelectedFile(),
					getSaveAcc().includeSchemaNameInMappedObjects(),
					getSaveAcc().getFileFormatVersion(),
					getSaveAcc().includeSchemaNameInOLAPObjects());
		} else {
			String parent = null;
			// Measures hang under their cube and the other listed types under the workspace; any
			// other type leaves the parent null.
			switch (this.objectType) {
			case MEASURE_FOLDER:
			case CUBE:
			case DIMENSION:
				parent = this.wkspName;
				break;
			case DERIVED_MEASURE:
			case MEASURE:
				parent = this.ownerCube;
				break;
			}

			CubeTemplate temp = new CubeTemplate();
			temp.setTemplateName(this.details.getTemplateName());
			temp.setPreviousName((String) this.selector.getString(2));
			temp.setInSchemaMapping(getSaveAcc().includeSchemaNameInMappedObjects());
			temp.setIncludeOlapObjectSchema(getSaveAcc().includeSchemaNameInOLAPObjects());
			temp.setParent(parent);
			// Only 11g sessions offer a choice of format version; any other session stores "10.2".
			if(this.is11g)
				temp.setVersion(getSaveAcc().getFileFormatVersion());
			else
				temp.setVersion("10.2");
			temp.setDescription(this.details.getDescription());
			temp.setComments(this.details.getComments());
			temp.setModified((Timestamp) this.selector.getValue(0));
			temp.setUsername((String) this.selector.getString(1));
			// ALL is stored with a null type instead of a filter string.
			if (this.objectType == ObjectType.ALL)
				temp.setType(null);
			else
				temp.setType(this.objectType.getFilterString());
			this.handler.persistXML(temp);
		}
	}

	/**
	 * Returns false without applying anything when file mode has no selected file or the user
	 * declines the measure-insert warning. actionPerformed then keeps the dialog open. In table
	 * mode the path stays null and the read panel's preprocessor supplies the content.
	 */
	private boolean processTemplate() {
		String path = null;
		if (toFile()) {
			if (this.fileCard.getSelectedFile() == null)
				return false;
			path = this.fileCard.getSelectedFile().toString();
			saveDirectory = this.fileCard.getCurrentDirectory();
		}
		if (getReadAcc().isMeasuresInserted()) {
			if (getReadAcc().isMeasuresInserted()
					&& JOptionPane.showConfirmDialog(
							getParent(),
							this.resources.getString("EXPORT_TO_TABLE.DIALOG.MEASURE_INSERT.MESSAGE"),
							this.resources.getString("EXPORT_TO_TABLE.DIALOG.MEASURE_INSERT.TITLE"),
							JOptionPane.OK_CANCEL_OPTION) != JOptionPane.OK_OPTION)
				return false;
		}
		this.handler.processTemplate(path, getReadAcc().getPreprocessor(),
				getReadAcc().includeOLAPDML(),
				getReadAcc().modifyIfExists());
		// Tells the caller, through isNeedsRefresh, that the workspace tree changed.
		this.needsRefresh = true;
		return true;
	}

	public boolean isNeedsRefresh() {
		return this.needsRefresh;
	}

	/**
	 * In file mode, the approve action first commits any typed name into the chooser, then ".xml"
	 * is appended if missing ("cube1" becomes "cube1.xml"), and a collision means that file
	 * exists. In table mode it means the entered name equals the selected row's name.
	 */
	private boolean templateCollision() {
		if (toFile()) {
			((BasicFileChooserUI) this.fileCard.getUI())
					.getApproveSelectionAction().actionPerformed(null);
			String path = this.fileCard.getSelectedFile().toString();
			if (!path.substring(path.length() - 4, path.length())
					.equalsIgnoreCase(".xml"))
				path = path + ".xml";
			this.fileCard.setSelectedFile(new File(path));
			return this.fileCard.getSelectedFile().exists();
		}
		if (this.selector.isRowSelected()) {
			String name = (String) this.selector.getString(2);
			return this.details.getTemplateName().equals(name);
		}
		return false;
	}

	@Override
	public void actionPerformed(ActionEvent ev) {
		String vic = ev.getActionCommand();
		if (vic.equals(OK_BUTTON)) {
			if (this.mode == Mode.EXPORT) {
				if (isSelectionValid()) {
					boolean overwrite = true;
					// Confirmation is asked only on a collision. Any answer but OK
					// cancels the save.
					if (templateCollision() &&
							(JOptionPane.OK_OPTION != JOptionPane.showConfirmDialog(
									getParent(),
									this.resources.getString("EXPORT_TO_TABLE.DIALOG.OVERWRITE.MESSAGE"), //$NON-NLS-1$
									this.resources.getString("EXPORT_TO_TABLE.DIALOG.OVERWRITE.TITLE"), //$NON-NLS-1$
									JOptionPane.OK_CANCEL_OPTION)))
						overwrite = false;
					if (overwrite) {
						persistXML();
						CubeCatalogDialog.this.setVisible(false);
					}
				}
			} else {
				// The dialog hides only when processTemplate reports that it ran.
				setVisible(!processTemplate());
			}
		} else if (vic.equals(CANCEL_BUTTON)) {
			// Cancel also remembers the directory the user browsed to, for the next dialog.
			if (this.fileCard.getCurrentDirectory() != null)
				saveDirectory = this.fileCard.getCurrentDirectory();
			CubeCatalogDialog.this.setVisible(false);
		} else if (vic.equals(DELETE_SELECTION)) {
			if (JOptionPane.OK_OPTION == JOptionPane.showConfirmDialog(
					getParent(),
					this.resources.getString("EXPORT_TO_TABLE.DIALOG.DELETE.MESSAGE"),//$NON-NLS-1$
					this.resources.getString("EXPORT_TO_TABLE.DIALOG.DELETE.TITLE"), //$NON-NLS-1$
					JOptionPane.OK_CANCEL_OPTION)) {
				// A stored template is identified by user name, template name and modified time,
				// read from the selected row; the table reloads only if the delete succeeded.
				CubeTemplate temp = new CubeTemplate();
				temp.setUsername((String) this.selector.getString(1));
				temp.setTemplateName((String) this.selector.getString(2));
				temp.setModified((Timestamp) this.selector.getValue(0));
				// total deletion
				if (this.handler.deleteSelected(temp)) {
					this.selector.refresh();
				}
			}
		} else if (vic.equals(TO_TABLE) || vic.equals(TO_FILE)) {
			// find it and show it
			((CardLayout) this.cardHolder.getLayout()).show(this.cardHolder, ev
					.getActionCommand());
			// In IMPORT mode, selecting the first row after a card switch fires valueChanged,
			// which loads that template and sets the OK state.
			if (this.mode == Mode.IMPORT) {
				this.selector.selectFirst();
			}
		} else if (vic.equals(HELP)) {
			if(mode == Mode.IMPORT)
				helpProvider.showHelp(CREATEHELP);
			else
				helpProvider.showHelp(SAVEHELP);
		}
	}

	/**
	 * Runs the chooser's approve action so a typed file name becomes the selected file before it
	 * is checked.
	 */
	private boolean isSelectionValid() {
		if (toFile()) {
			((BasicFileChooserUI) this.fileCard.getUI())
					.getApproveSelectionAction().actionPerformed(null);
			return this.fileCard.getSelectedFile() != null;
		}
		return this.details.isSelectionValid();
	}

	/**
	 * The template just loaded decides the object type, which can differ from the type the dialog
	 * was opened with; a null display name shows as an empty string in the title.
	 */
	private void updateObjectType() {
		this.objectType = getReadAcc().getPreprocessor().getTemplateType();
		
		if (this.mode == Mode.EXPORT) {
			setTitle(this.resources.getString("EXPORT_TO_TABLE.DIALOG.TITLE.EXPORT", this.objectType.getDisplayName() == null ? "" : this.objectType
					.getDisplayName(), this.selectionName));
		} else { 
			setTitle(this.resources.getString("EXPORT_TO_TABLE.DIALOG.TITLE.IMPORT", this.objectType.getDisplayName() == null ? "" : this.objectType
					.getDisplayName()));
			getReadAcc().setObjectType(this.objectType);
		}
	}

	/**
	 * Acts only on the final event of a selection change. It fills the details panel from row
	 * columns 0, 2 and 5, then fetches the comments by modified time and name. In IMPORT mode it
	 * also fetches the XML for each entry of getValues, feeds it to the table read panel and sets
	 * OK as the file listener does.
	 */
	@Override
	public void valueChanged(ListSelectionEvent arg0) {
		if (!arg0.getValueIsAdjusting())
			if (this.selector.isRowSelected()) {
				try {
					// show the selected template's details
					Timestamp modified = (Timestamp) this.selector.getValue(0);
					String name = (String) this.selector.getString(2);
					String description = (String) this.selector.getString(5);
					this.details.setTemplateName(name);
					this.details.setDescription(description);

					String query = this.handler.fetchComments(modified, name);
					this.details.setComments(query);
					if (this.mode == Mode.IMPORT) {
						// we need to refresh and propogate our read panel.
						Object[] rows = this.selector.getValues(0);
						Object[] names = this.selector.getValues(2);
						String[] content = new String[rows.length];
						for (int i = 0; i < rows.length; i++)
							content[i] = this.handler.fetchXML(
									(Timestamp) rows[i], (String) names[i]);
						this.uiOK.setEnabled(this.readTable.loadXml(content) && this.validTemplateVersion(this.readTable.getPreprocessor().is11g()));
						updateObjectType();
					}
				} catch (Exception err) {
					this.errorDisplay.show(err, this);
				}
			} else if (this.mode == Mode.IMPORT)
				this.uiOK.setEnabled(false);

	}

	/**
	 * True only when the template's 11g flag equals the session's. On a mismatch it shows an error
	 * whose detail message depends on which side is 11g, and it returns false.
	 */
	private boolean validTemplateVersion(boolean templateIs11g) {
		boolean valid = false;
		if(templateIs11g != this.is11g) {
			if(this.is11g)
				errorDisplay.show(null, resources
					.getString("EXPORT_TO_TABLE.DIALOG.ERROR.TEMPLATEVERSION"),
					resources
						.getString("EXPORT_TO_TABLE.DIALOG.ERROR.NOT10G"), this);
			else
				errorDisplay.show(null, resources
					.getString("EXPORT_TO_TABLE.DIALOG.ERROR.TEMPLATEVERSION"),
					resources
						.getString("EXPORT_TO_TABLE.DIALOG.ERROR.NOT11G"), this);
		} else {
			valid = true;
		}
		return valid;
	}

	/**
	 * A right click anywhere on the selector opens a one-item popup whose DELETE_SELECTION command
	 * goes back to actionPerformed and acts on the current row.
	 */
	@Override
	public void mouseClicked(MouseEvent evt) {
		if (SwingUtilities.isRightMouseButton(evt)) {
			JPopupMenu mom = new JPopupMenu();
			JMenuItem delete = new JMenuItem(resources.getString("EXPORT_TO_TABLE_DIALOG.DELETE.POPUP"));
			delete.addActionListener(this);
			delete.setActionCommand(DELETE_SELECTION);
			mom.add(delete);
			mom.show(evt.getComponent(), evt.getX(), evt.getY());
		}
	}

	@Override
	public void mousePressed(MouseEvent e) {
	}

	@Override
	public void mouseReleased(MouseEvent e) {
	}

	@Override
	public void mouseEntered(MouseEvent e) {
	}

	@Override
	public void mouseExited(MouseEvent e) {
	}

	/**
	 * 
	 * When I last saved a file, where was I?
	 */
	private static File saveDirectory;

}
