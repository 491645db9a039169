/*
 * Shows a tree of OLAP objects in a grid with one editable description column per language, lets
 * the user change the set of languages through a dialog, and writes edits back to the language
 * data object. initialiseFieldsFast binds the data object, calls initLang and rebuilds the grid
 * through loadGrid, which fills a fresh HArrayTwoDModel recursively via populate, and initGrid,
 * which installs painters and input handlers. The add-button listener compares the dialog's
 * selection with the viewer's new-language and remove-language lists before rebuilding the grid.
 * populateDataObject later drops removed languages and copies the string cells of description rows
 * back into their nodes. createSpreadTable runs first, from the constructor, because it sets st,
 * grid and columnHeaderModel for the rest.
 */
package oracle.olap.awm.dataobject.dialog.olapi.language;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import oracle.bali.ewt.button.ButtonBar;
import oracle.bali.ewt.graphics.Appearance;
import oracle.bali.ewt.grid.ComplexAppearanceManager;
import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.grid.TextFieldInputHandler;
import oracle.bali.ewt.grid.hGrid.HArrayTwoDModel;
import oracle.bali.ewt.grid.hGrid.HCellHandler;
import oracle.bali.ewt.grid.hGrid.HDataObject;
import oracle.bali.ewt.grid.hGrid.HGridKeyHandler;
import oracle.bali.ewt.model.ArrayOneDModel;
import oracle.bali.ewt.model.TwoDModelEvent;
import oracle.bali.ewt.model.TwoDModelListener;
import oracle.bali.ewt.table.SpreadTable;
import oracle.ewt.util.StringUtils;
import oracle.olap.awm.app.AwmFrame;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.dialog.PropertyPanel;
import oracle.olap.awm.dataobject.dialog.PropertyViewer;
import oracle.olap.awm.dataobject.olapi.LangObjectType;
import oracle.olap.awm.dataobject.olapi.MdmObjectDescLanguage;
import oracle.olap.awm.dataobject.olapi.ULanguageDO;
import oracle.olap.awm.ui.StringAndImage;
import oracle.olap.awm.ui.StringAndImagePaintJoiner;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;

/**
 * Property panel for a ULanguageDO. The grid's column 0 holds the icon and name, column 1 holds
 * the node object itself and is hidden, and each column from 2 on holds one description per
 * language, in the order of the viewer's new-language list.
 */
public class ULanguageSelectPanel extends PropertyPanel {
	/**
	 * Icons shared by every instance and loaded once when the class initializes; getStringAndImage
	 * chooses among them by node type.
	 */
	protected static final Image m_imageDimension = MiscUtils.getImage("dimension.gif");
	protected static final Image m_imageLevel = MiscUtils.getImage("level.gif");
	protected static final Image m_imageCube = MiscUtils.getImage("cube.gif");
	protected static final Image m_imageHierarchy = MiscUtils.getImage("hierarchy.gif");
	protected static final Image m_imageMeasure = MiscUtils.getImage("measure.gif");
	protected static final Image m_imageDerivedMeasure = MiscUtils.getImage("derivedMeasure.gif");
	protected static final Image m_imageMeasureFolder = MiscUtils.getImage("measureFolder.gif");
	protected static final Image m_imageCubeFolder = MiscUtils.getImage("cubeFolder.gif");
	protected static final Image m_imageHierarchyFolder = MiscUtils.getImage("hierarchyFolder.gif");
	protected static final Image m_imageLevelFolder = MiscUtils.getImage("levelFolder.gif");
	protected static final Image m_imageDimensionFolder = MiscUtils.getImage("dimensionFolder.gif");
	protected static final Image m_imageDerivedMeasureFolder = MiscUtils.getImage("derivedMeasureFolder.gif");
	protected static final Image m_imageAttribute = MiscUtils.getImage("attribute.gif");
	protected static final Image m_imageAttributeFolder = MiscUtils.getImage("attributeFolder.gif");
	protected static final Image m_imageAWFolder = MiscUtils.getImage("workspaceFolder.gif");
	protected static final Image m_imageLanguage = MiscUtils.getImage("language.gif");

	/**
	 * Set by initialiseFieldsFast. initLang is called on it again each time the language set
	 * changes, before the grid is rebuilt.
	 */
	private ULanguageDO langDO;
	private DefaultListModel m_selectedObjectListModel;
	private DefaultComboBoxModel m_defaultComboBoxModel;
	private JScrollPane scrollBox;
	private JPanel panel;
	/**
	 * Replaced by createSpreadTable and again by every loadGrid, so the other methods work on the
	 * model of the latest rebuild.
	 */
	private HArrayTwoDModel hds;

	/**
	 * Builds the layout and the button listener here; the grid stays empty until
	 * initialiseFieldsFast supplies a data object.
	 */
	public ULanguageSelectPanel(PropertyViewer propertyviewer) {
		super(propertyviewer);
		jbInitAdd();
	}

	/**
	 * Lays out the grid's scroll pane in an inner panel that takes all spare space, then a button
	 * bar below it that only stretches horizontally.
	 */
	private void jbInitAdd() {
		panel = new JPanel();
		panel.setLayout(new GridBagLayout());
		this.setLayout(new GridBagLayout());
		GridBagConstraints gridbagconstraints = new GridBagConstraints();
		gridbagconstraints.weightx = 1.0D;
		gridbagconstraints.weighty = 1.0D;
		gridbagconstraints.insets = new Insets(3, 5, 3, 5);
		gridbagconstraints.fill = GridBagConstraints.BOTH;
		gridbagconstraints.gridwidth = 1;
		gridbagconstraints.gridheight = 1;
		gridbagconstraints.gridx = 0;
		gridbagconstraints.gridy = 0;

		// Add the language grid
		st = createSpreadTable();
		scrollBox = new JScrollPane(st);
		panel.add(scrollBox, gridbagconstraints);
		gridbagconstraints.gridy++;
		add(panel, gridbagconstraints);
		// Rows after the grid keep their preferred height, so extra vertical space goes to the
		// table.
		gridbagconstraints.weighty = 0.0D;
		gridbagconstraints.fill = GridBagConstraints.HORIZONTAL;
		gridbagconstraints.insets = new Insets(2, 5, 1, 5);

		// Create buttons for add and remove languages
		JPanel jpanel2 = new JPanel();
		jpanel2.setLayout(new GridBagLayout());
		ButtonBar buttonBar = new ButtonBar();
		JButton addLabelButton = MiscUtils.NewJButton("MODELER.LANGUAGE.MODIFYADDLABEL");
		JButton removeLabelButton = new JButton(
				StringUtils.stripMnemonic(ResourceUtils.getString("MODELER.LANGUAGE.REMOVELABEL")));
		JButton b3 = new JButton("Test getting languages");

		// Only the add button is placed on the bar; through its dialog the user both adds and
		// de-selects languages.
		buttonBar.add(addLabelButton);

		gridbagconstraints.gridy++;
		jpanel2.add(buttonBar, gridbagconstraints);

		gridbagconstraints.gridy++;
		add(jpanel2, gridbagconstraints);

		addLabelButton.addActionListener(new ActionListener() {
			// Lets the user pick the set of languages for the language mappings
			public void actionPerformed(ActionEvent actionevent) {
				ULanguagePropertyViewer uldv = (ULanguagePropertyViewer) ULanguageSelectPanel.this.getViewer();

				// languageList is the set as it was before the dialog opens; the loops below
				// compare the dialog's result against it.
				List languageList = uldv.getNewLanguageList();

				// Display the add language(s) dialog
				ULanguageAddDialog languageAddDialog = new ULanguageAddDialog(AwmFrame
						.getInstance(), StringUtils.stripMnemonic(ResourceUtils.getString("MODELER.LANGUAGE.MODIFYLABEL")),
						languageList, uldv.getDefaultLanguage());
				// Set the minimum size to 500x500
				languageAddDialog.setMinimumSize(new Dimension(500, 500));

				// Show the dialog and wait for the user to press OK or Cancel
				boolean ret = languageAddDialog.runDialog();

				int returnValue = 0;
				// If the user press OK in the dialog
				if (ret == true) {
					// Get list of languages user selected in the dialog
					List finalLanguageList = languageAddDialog.getSelectedLanguages();

					// Create list of languages that need to be removed from the dataobject
					List removeLanguageList = new ArrayList();

					// Get list of languages that will be added
					List addedLanguages = new ArrayList();

					// Add languages that are currently set to be removed first
					Iterator i = uldv.getRemoveLanguageList().iterator();
					// Pending removals from an earlier dialog round are carried over, so a later
					// round that leaves them de-selected keeps them marked for removal.
					while (i.hasNext()) {
						removeLanguageList.add((String) i.next());
					}

					// Go through current new list of languages
					// and determine which ones the user de-selected in the dialog
					// and add them to the remove language list
					i = languageList.iterator();
					// Example: current [en, fr], pending removal [de], selection [fr, de, es]. en
					// is neither selected nor pending, so the remove list becomes [de, en]. All
					// matching here ignores case.
					while (i.hasNext()) {
						boolean unique = true;
						boolean onRemoveList = false;
						// Get language for item in language list
						String newlang = (String) i.next();

						// Check to see if finalLanguageList has language,
						// if it does then it will not be added to remove language list
						Iterator j = finalLanguageList.iterator();
						while (j.hasNext()) {
							// Get language for item in final list
							String finallang = (String) j.next();
							// If current list contains language, don't add to removeLanguageList
							if (newlang.compareToIgnoreCase(finallang) == 0) {
								unique = false;
							}
						}
						// A language that is still selected is skipped; otherwise it is appended
						// only once, checked against the remove list as it grows.
						if (unique == false) {
							continue;
						} else {
							// The current list does not contain this language, now see if it is on the remove list
							Iterator k = removeLanguageList.iterator();
							while (k.hasNext()) {
								String rmlang = (String) k.next();
								// If rmlang in the removeLanguageList, then don't add it again
								if (rmlang.compareToIgnoreCase(newlang) == 0) {
									onRemoveList = true;
								}
							}
							if (onRemoveList == false) {
								removeLanguageList.add(newlang);
							}
						}
					}
					// Check final list for items that might be on the remove list
					i = finalLanguageList.iterator();
					// A language that was selected again is taken back off the remove list; in the
					// example de is dropped, leaving [en].
					while (i.hasNext()) {
						String finallang = (String) i.next();
						boolean found = false;
						// If final list has language marked for removal, then do not remove it

						Iterator j = removeLanguageList.iterator();
						while (j.hasNext()) {
							String rmlang = (String) j.next();
							if (finallang.compareToIgnoreCase(rmlang) == 0) {
								found = true;
							}
						}
						if (found == true) {
							removeLanguageList.remove(finallang);
						}
					}
					// Check the final list against the current list for items that might be added
					i = finalLanguageList.iterator();
					// Languages that are in the selection but not in the previous list are new; in
					// the example these are de and es.
					while (i.hasNext()) {
						String finallang = (String) i.next();
						boolean found = false;
						Iterator j = languageList.iterator();
						while (j.hasNext()) {
							String oldlang = (String) j.next();
							// Language is already in the current list
							if (finallang.compareToIgnoreCase(oldlang) == 0) {
								found = true;
							}
						}
						if (found == false) {
							addedLanguages.add(finallang);
						}
					}

					// Either an addition or a pending removal marks the panel as changed, so the
					// editor can apply it.
					if (addedLanguages.size() > 0) {
						fieldValueChanged();
					}

					// Now put all the removed languages in the viewer for the DataObject Editor
					// so when they are applied, the language will be de-attached
					uldv.setRemoveLanguageList(removeLanguageList);
					// The viewer keeps this remove list until populateDataObject applies it and
					// clears it.
					if (uldv.getRemoveLanguageList().size() > 0) {
						fieldValueChanged();
					}

					// Update the DataObject and get the new DataObject.
					try {
						// Re-initialize the ULanguageDO
						langDO.initLang();

						// Update the viewer's new language list with new list of languages
						uldv.setNewLanguageList(finalLanguageList);

						// Update the ArrayTwoD Model that is used for spread table
						loadGrid(langDO, columnHeaderModel);
						// The viewer's list is updated before loadGrid reads it, so the new header
						// columns and description cells follow the final selection order. initGrid
						// then installs handlers for the new column count.
						initGrid();
					} catch (Exception e) {
						// Any failure while rebuilding is reported to the user; the viewer's lists
						// already hold the new selection at this point.
						MiscUtils.showError(e);
					}
				}
				// The dialog is disposed on both OK and Cancel.
				languageAddDialog.dispose();
			}
		});

	}

	public void registerFieldListeners() {
		super.registerFieldListeners();
	}

	/**
	 * Binds the panel to its data object. initLang runs before loadGrid so that getLangNodes
	 * returns the current tree; a SQLException is shown to the user.
	 */
	public void initialiseFieldsFast(DataObject dataobject) {
		try {
			this.langDO = (ULanguageDO) dataobject;
			this.langDO.initLang();
			this.numofLanguages = langDO.getLanguages().size();
			loadGrid(this.langDO, this.columnHeaderModel);
			initGrid();
		} catch (SQLException e) {
			MiscUtils.showError(e);
		}
	}

	/**
	 * Rebuilds the grid from scratch: two fixed columns plus one per language in the viewer's
	 * new-language list, and a new appearance manager. It then fills the rows with populate,
	 * starting at expanded row 0.
	 */
	private void loadGrid(ULanguageDO ld, ArrayOneDModel aoModel) {
		grid.setDefaultColumnWidth(350);

		ULanguagePropertyViewer uldv = (ULanguagePropertyViewer) this.getViewer();
		List languageList = uldv.getNewLanguageList();

		int numOfLanguages = languageList.size();
		// Example: with languages [en, fr] the model has 4 columns (name, hidden node, en, fr) and
		// starts with no rows.
		this.hds = new HArrayTwoDModel(2 + numOfLanguages, 0);
		// Each rebuilt model gets its own listener. Only rowsAdded has a body, which reads the
		// column 0 label and the column 1 node of each new row.
		hds.addModelListener(new TwoDModelListener() {
			public void invalidateCells(TwoDModelEvent twoDModelEvent) {
			}

			public void invalidateRows(TwoDModelEvent twoDModelEvent) {
			}

			public void invalidateColumns(TwoDModelEvent twoDModelEvent) {
			}

			public void columnsAdded(TwoDModelEvent twoDModelEvent) {
			}

			public void columnsRemoved(TwoDModelEvent twoDModelEvent) {
			}

			public void rowsAdded(TwoDModelEvent twoDModelEvent) {
				int columnStartIndex = twoDModelEvent.getColumnStartIndex();
				int rowStartIndex = twoDModelEvent.getRowStartIndex();
				int rowCount = twoDModelEvent.getRowCount();
				int columnCount = hds.getRowCount();

				Color disableColor = Color.LIGHT_GRAY;
				Color enableColor = ULanguageSelectPanel.this.getBackground();

				ComplexAppearanceManager appearMgr = (ComplexAppearanceManager) grid.getAppearanceManager();

				for (int i = 0; i < rowCount; i++) {
					Object data = hds.getData(1, i + rowStartIndex);

					String firstItem = "";
					Object firstObject = hds.getData(0, i + rowStartIndex);
					if (firstObject instanceof HDataObject) {
						Object data1 = ((HDataObject) firstObject).getData();
						if (data1 instanceof StringAndImage) {
							firstItem = ((StringAndImage) data1).text;
						}
					}

					if (data instanceof MdmObjectDescLanguage) {
						if (((MdmObjectDescLanguage) data).isFolderType() == true) {
						}
					}
				}
			}

			public void rowsRemoved(TwoDModelEvent twoDModelEvent) {
			}
		});
		grid.setModel(hds);

		// Header entries 0 and 1 stay unset; entry i+2 carries the language name of description
		// column i+2.
		ArrayOneDModel row = new ArrayOneDModel(2 + numOfLanguages);
		st.setModels(hds, row, null);

		// Column 1 holds the node objects that populateDataObject and removeLanguage read back, so
		// it stays in the model but is hidden.
		st.setColumnVisible(1, false);
		int rowInx = 0;
		for (int i = 0; i < languageList.size(); i++) {
			row.setData(i + 2, (String) languageList.get(i));
		}

		ComplexAppearanceManager appearanceManager = new ComplexAppearanceManager();
		grid.setAppearanceManager(appearanceManager);

		populate(rowInx, ld.getLangNodes(), hds, appearanceManager, languageList);
	}

	/**
	 * Adds rows for ld's children and, recursively, for their descendants, writing each at
	 * consecutive expanded-row indices from rowInx. It returns how many rows were added so the
	 * caller can advance its index. Example: a root with children A (which has 3 children) and B
	 * puts A at 0, A's children at 1 to 3 and B at 4, and returns 5.
	 */
	private int populate(int rowInx, MdmObjectDescLanguage ld, HArrayTwoDModel hds,
			ComplexAppearanceManager appearanceManager, List languages) {
		int rowDescendants = 0;
		List childs = ld.getChildObjects();
		rowDescendants += childs.size();
		if (ld.getChildObjects().size() > 0) {
			// Row that receives the children; the children themselves start at rowInx
			int parentInx = rowInx;
			// At index 0 the children become root rows. Deeper down, rowInx-1 is the row just
			// written for the parent, so the children attach under it.
			if (rowInx == 0) {
				hds.addRootRows(0, childs.size());
			} else {
				hds.addChildrenRows(rowInx - 1, childs.size());
				parentInx = rowInx - 1;
			}
			// The parent is expanded before its children are written by expanded-row index.
			hds.expandRow(0, parentInx);

			// For folder and MDM-object parents, each column's cell appearance at the parent row
			// takes the panel background.
			if ((ld.isFolderType() == true) || (ld.isMdmObjectType() == true)) {
				Color disableColor = Color.LIGHT_GRAY;
				Color enableColor = this.getBackground();

				for (int i = 0; i < hds.getColumnCount(); i++) {
					Appearance app = appearanceManager.getCellAppearance(i, rowInx);
					app.setBackground(enableColor);
					appearanceManager.setCellAppearance(i, parentInx, app);
				}
			}

			Iterator i = childs.iterator();
			while (i.hasNext()) {
				MdmObjectDescLanguage tmpLd = (MdmObjectDescLanguage) i.next();
				// Column 0 gets the icon label and column 1 gets the node itself. Only description
				// nodes get text per language, looked up by each language name in column order.
				hds.setExpandedData(0, rowInx, getStringAndImage(tmpLd));
				hds.setExpandedData(1, rowInx, tmpLd);
				if (tmpLd.isDescType() == true) {
					for (int j = 0; j < languages.size(); j++) {
						hds.setExpandedData(j + 2, rowInx, tmpLd.getLangDesc((String) languages.get(j)));
					}
				}
				// The index moves past this child before recursing, so its children start on the
				// next row and the returned count skips past them.
				rowInx += 1;

				if (tmpLd.getChildObjects().size() > 0) {
					int cnt = populate(rowInx, tmpLd, hds, appearanceManager, languages);
					rowInx += cnt;
					rowDescendants += cnt;
				}
			}
		}
		return rowDescendants;
	}

	/**
	 * Description nodes always get the language icon; other nodes get an icon chosen by object
	 * type, with MEASUREFOLDERFOLDER reusing the measure-folder icon. A type not listed keeps the
	 * dimension icon with empty text.
	 */
	private StringAndImage getStringAndImage(MdmObjectDescLanguage ld) {
		StringAndImage retValue = new StringAndImage(m_imageDimension, "");
		LangObjectType objectType = ld.getObjectType();

		if (ld.isDescType() == true) {
			retValue = new StringAndImage(m_imageLanguage, ld.getObjectName());
		} else {
			switch (objectType) {
			case DIMENSION:
				retValue = new StringAndImage(m_imageDimension, ld.getObjectName());
				break;

			case LEVEL:
				retValue = new StringAndImage(m_imageLevel, ld.getObjectName());
				break;

			case CUBE:
				retValue = new StringAndImage(m_imageCube, ld.getObjectName());
				break;

			case HIERARCHY:
				retValue = new StringAndImage(m_imageHierarchy, ld.getObjectName());
				break;

			case MEASURE:
				retValue = new StringAndImage(m_imageMeasure, ld.getObjectName());
				break;

			case DERIVEDMEASURE:
				retValue = new StringAndImage(m_imageDerivedMeasure, ld.getObjectName());
				break;

			case MEASUREFOLDER:
				retValue = new StringAndImage(m_imageMeasureFolder, ld.getObjectName());
				break;

			case CUBEFOLDER:
				retValue = new StringAndImage(m_imageCubeFolder, ld.getObjectName());
				break;

			case HIERARCHYFOLDER:
				retValue = new StringAndImage(m_imageHierarchyFolder, ld.getObjectName());
				break;

			case LEVELFOLDER:
				retValue = new StringAndImage(m_imageLevelFolder, ld.getObjectName());
				break;

			case DIMENSIONFOLDER:
				retValue = new StringAndImage(m_imageDimensionFolder, ld.getObjectName());
				break;

			case DERIVEDMEASUREFOLDER:
				retValue = new StringAndImage(m_imageDerivedMeasureFolder, ld.getObjectName());
				break;

			case ATTRIBUTE:
				retValue = new StringAndImage(m_imageAttribute, ld.getObjectName());
				break;

			case ATTRIBUTEFOLDER:
				retValue = new StringAndImage(m_imageAttributeFolder, ld.getObjectName());
				break;

			case AWFOLDER:
				retValue = new StringAndImage(m_imageAWFolder, ld.getObjectName());
				break;

			case MEASUREFOLDERFOLDER:
				retValue = new StringAndImage(m_imageMeasureFolder, ld.getObjectName());
				break;
			}
		}

		return retValue;
	}

	/**
	 * Writes the grid back into the data object. It first drops mappings for the viewer's removed
	 * languages; then, for each description row, it removes those languages' descriptions and
	 * stores each string cell under the language of its column. Column k+2 pairs with index k of
	 * the new-language list because loadGrid built the columns from that same list.
	 */
	public void populateDataObject(DataObject dataobject) {
		super.populateDataObject(dataobject);

		ULanguageDO uldo = (ULanguageDO) dataobject;
		ULanguagePropertyViewer uldv = (ULanguagePropertyViewer) this.getViewer();

		List languages = uldv.getNewLanguageList();
		List removeLanguageList = uldv.getRemoveLanguageList();

		try {
			uldo.removeLanguageMappings(removeLanguageList);
			for (int j = 0; j < hds.getExpandedRowCount(); j++) {
				MdmObjectDescLanguage tmpLang = (MdmObjectDescLanguage) hds.getExpandedData(1, j);
				if ((tmpLang != null) && (tmpLang.isDescType() == true)) {
					for (int m = 0; m < removeLanguageList.size(); m++) {
						tmpLang.removeLangDesc((String) removeLanguageList.get(m), "");
					}
					for (int k = 0; k < languages.size(); k++) {
						Object cellValue = hds.getExpandedData(k + 2, j);
						// A cell holding anything other than a String, including an unset cell,
						// leaves that language's description unchanged.
						if (cellValue instanceof String) {
							if (cellValue != null) {
								String language = (String) cellValue;
								tmpLang.setLangDesc((String) languages.get(k), language);
							}
						}
					}
				}
			}
			// The remove list is cleared only after every step succeeded, so a failure leaves it
			// pending for a later attempt.
			uldv.clearRemoveLanguagesList();
		} catch (Exception exc) {
			MiscUtils.showError(exc);
		}
	}

	/**
	 * Removes one language's descriptions from every description row, passing along the current
	 * cell text. newList must list the languages in grid column order, since entry j is matched to
	 * column j+2, ignoring case.
	 */
	public void removeLanguage(List<String> newList, String lang) {
		// Remove the language descriptions held by the grid rows
		for (int i = 0; i < hds.getExpandedRowCount(); i++) {
			MdmObjectDescLanguage tmpLang = (MdmObjectDescLanguage) hds.getExpandedData(1, i);
			if ((tmpLang != null) && (tmpLang.isDescType() == true)) {
				for (int j = 0; j < newList.size(); j++) {
					Object cellValue = hds.getExpandedData(j + 2, i);
					String l = (String) newList.get(j);
					if (l.compareToIgnoreCase(lang) == 0) {
						if (cellValue instanceof String) {
							if (cellValue != null) {
								tmpLang.removeLangDesc(lang, (String) cellValue);
							}
						}
					}
				}
			}
		}
	}

	public void enableFields() {
		this.isCreate();
	}

	public boolean getUIAdded() {
		return true;
	}

	/**
	 * Rebuilds the combo model from the list model's entries in order, then restores the item that
	 * was selected before.
	 */
	private void updateSelectedLanguages() {
		String selectedLanguage = (String) m_defaultComboBoxModel.getSelectedItem();
		m_defaultComboBoxModel.removeAllElements();
		for (Enumeration e = m_selectedObjectListModel.elements(); e.hasMoreElements();) {
			String language = (String) e.nextElement();
			m_defaultComboBoxModel.addElement(language);
		}
		m_defaultComboBoxModel.setSelectedItem(selectedLanguage);
	}

	/**
	 * Installs keyboard handling, the icon painter for column 0, and MyInputHandler for column 1
	 * and every language column. It must follow loadGrid, since the loop covers the columns of the
	 * current hds.
	 */
	private void initGrid() {
		// Keyboard handling for the hierarchical grid
		grid.setGridKeyHandler(new HGridKeyHandler(grid));

		// Set some grid properties
		grid.setDefaultColumnWidth(350);

		// Model
		grid.setModel(hds);

		// Object name column
		StringAndImagePaintJoiner painter = new StringAndImagePaintJoiner();
		HCellHandler cellHandler = new HCellHandler(painter);
		grid.setColumnPainter(0, cellHandler);
		grid.setColumnCellInputHandler(0, cellHandler);
		MyInputHandler tfih = new MyInputHandler(grid, this);
		grid.setColumnCellInputHandler(1, tfih);
		grid.setColumnWidth(0, 300);

		// Language description columns
		for (int i = 2; i < hds.getColumnCount(); i++) {
			grid.setColumnCellInputHandler(i, tfih);
			grid.setColumnWidth(i, 150);
		}

		grid.setColumnWidth(0, 300);
	}

	/**
	 * Creates the initial empty two-column table and stores its grid; the header model has one
	 * more entry than there are columns. loadGrid later swaps in models sized to the languages.
	 */
	private SpreadTable createSpreadTable() {
		// The data - create an HArrayTwoDModel
		int numOfColumns = 2;
		int numOfRootRows = 0;
		this.hds = new HArrayTwoDModel(numOfColumns, numOfRootRows);

		String name[] = { "title1", "title2", "title3" };

		this.columnHeaderModel = new ArrayOneDModel(numOfColumns + 1);
		SpreadTable out = new SpreadTable(hds, columnHeaderModel, null);

		out.setColumnWidth(0, 400);

		for (int i = 0; i < numOfColumns; i++) {
			out.setColumnWidth(i + 1, 275);
		}

		out.setBackground(Color.WHITE);
		// grid is the SpreadTable's own grid, so later model and handler changes made through grid
		// show up in st.
		grid = out.getGrid();

		grid.setDefaultColumnWidth(300);
		// Model
		grid.setModel(hds);

		// Object name column
		StringAndImagePaintJoiner painter = new StringAndImagePaintJoiner();
		HCellHandler cellHandler = new HCellHandler(painter);
		grid.setColumnPainter(0, cellHandler);
		grid.setColumnCellInputHandler(0, cellHandler);
		TextFieldInputHandler tfih = TextFieldInputHandler.createTextFieldInputHandler();

		grid.setColumnCellInputHandler(1, tfih);

		return out;
	}

	/**
	 * Column layout: 0 is the name, 1 is the hidden node object (two constants name it), and 2 is
	 * the first language description.
	 */
	static final int COL_NAME = 0;
	static final int COL_VALUE = 1;
	static final int COL_OBJECT_HIDDEN = 1;
	static final int COL_OBJECT_DATA = 2;

	/**
	 * st, grid and columnHeaderModel are set once by createSpreadTable and reused by every
	 * rebuild.
	 */
	private SpreadTable st;
	private Grid grid;
	private ArrayOneDModel columnHeaderModel;
	/**
	 * Language count recorded by initialiseFieldsFast from the data object.
	 */
	private int numofLanguages = 0;
}
