/*
 * Edits which languages the workspace model supports and which of them is the default.
 * Initialisation fills the left list of a shuttle with every language display name from the
 * workspace lookup. When editing, it moves the model's current languages to the right list, and
 * the default-language combo box mirrors that right list. Shuttle moves and removals rebuild the
 * combo box, and each change is reported through fieldValueChanged. Validation requires at least
 * one chosen language, and populateDataObject converts the chosen display names back to lookup
 * keys before adding them and the default to the data object, so the lookup must map both ways.
 */
package oracle.olap.awm.dataobject.dialog.modelview.language;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;

import oracle.AWXML.AW;
import oracle.AWXML.BaseObject;
import oracle.bali.ewt.border.TitledPane;
import oracle.bali.ewt.shuttle.ListPicker;
import oracle.bali.ewt.shuttle.Shuttle;
import oracle.bali.ewt.shuttle.ShuttleEvent;
import oracle.bali.ewt.shuttle.ShuttleListener;
import oracle.bali.share.nls.StringUtils;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.dialog.PropertyPanel;
import oracle.olap.awm.dataobject.dialog.PropertyViewer;
import oracle.olap.awm.dataobject.dialog.ValidationError;
import oracle.olap.awm.dataobject.dialog.modelview.modeler.GeneralPanel;
import oracle.olap.awm.dataobject.modeler.LanguageDO;
import oracle.olap.awm.ui.MultiLineTextArea;
import oracle.olap.awm.ui.Wrapper;
import oracle.olap.awm.util.Lookup;
import oracle.olap.awm.util.ResourceUtils;

public class LanguageSelectPanel extends PropertyPanel {

  private static final String ICON_FILENAME = "dimensionLarge.gif";

  /**
   * jbInitAdd builds every model and component here, so the list and combo models exist before any
   * initialiseFieldsFast call uses them.
   */
  public LanguageSelectPanel(PropertyViewer propertyViewer) {
    super(propertyViewer);
    jbInitAdd();
  }

  @Override
  public void registerFieldListeners() {
    super.registerFieldListeners();
  }

  @Override
  public void initialiseFieldsFast(final DataObject dataObject) {
    super.initialiseFieldsFast(dataObject);
    final LanguageDO dob = (LanguageDO)dataObject;
    // Both shuttle lists are emptied first, so initialising again against another data object does
    // not keep earlier entries.
    m_allObjectListModel.removeAllElements();
    m_selectedObjectListModel.removeAllElements();
    // Sets the right-hand picker on the shuttle again, as jbInitAdd did, now that its list has
    // been cleared.
    m_shuttle.setToPicker(m_toListPicker);
    final AW aw = dob.getWorkspaceDO().getModelAW();
    // These are keys stored in the model workspace; the lookup below turns each one into the
    // display name shown in the lists.
    final Vector modelLanguageKeys = aw.getLanguages();
    final Lookup allLanguagesLookup = dob.getWorkspaceDO().getAllLanguagesLookup();

    m_defaultComboBoxModel.removeAllElements();
    // Every language starts in the left list as a display name; for example, a lookup with three
    // languages gives three left entries and, in create mode, an empty right list.
    String[] languageKeys = allLanguagesLookup.getValues();
    for (int i=0;i<allLanguagesLookup.getValues().length;i++) {
      m_allObjectListModel.addElement(languageKeys[i]);
    }

    // Only when editing are the model's languages moved: each key becomes its display name, is
    // added on the right and removed on the left, so no name is in both lists. In create mode the
    // right list, and therefore the combo box, stays empty.
    if (isEdit()) {
      // add already selected languages into right list.
      Iterator itr = modelLanguageKeys.iterator();
      while (itr.hasNext()) {
        String modelLangKey = (String)itr.next();
        m_selectedObjectListModel.addElement(allLanguagesLookup.getValue(modelLangKey));
        m_allObjectListModel.removeElement(allLanguagesLookup.getValue(modelLangKey));
      }
    }

    // add default language combo box
    Enumeration iter = m_selectedObjectListModel.elements();
    while(iter.hasMoreElements()) {
      String langName = (String)iter.nextElement();
      m_defaultComboBoxModel.addElement(langName);
    }
    // The stored default is a key, so it is converted to its display name to match the combo
    // entries; with no stored default the first-language preselection stays.
    String defLangKey = aw.getDefaultLanguage();
    if (defLangKey!=null)
      m_defaultComboBoxModel.setSelectedItem(allLanguagesLookup.getValue(defLangKey));

  }

  public boolean getUIAdded() {
    return true;
  }

  private TitledPane m_datatypeTitlePane = new TitledPane();

  private Shuttle m_shuttle;

  private JList m_selectedObjectList;
  private JList m_allObjectList;

  private ListPicker m_toListPicker;
  private ListPicker m_fromListPicker;

  private DefaultListModel m_selectedObjectListModel;
  private DefaultListModel m_allObjectListModel;

  private DefaultComboBoxModel m_defaultComboBoxModel;

  private void fillAllListModel(Vector allObjectList){
    m_allObjectListModel.clear();
    Iterator itr = allObjectList.iterator();
    while (itr.hasNext()) {
      BaseObject bo = (BaseObject)itr.next();
      Wrapper w = new Wrapper(bo, bo.getName());

      boolean addElementToList = true;

      Enumeration iter = m_selectedObjectListModel.elements();
      while(iter.hasMoreElements()) {
        String element = ((Wrapper)iter.nextElement()).toString();
        if(element.equals(bo.getName())){
          addElementToList = false;
          break;
        }
      }

      if(addElementToList)
        m_allObjectListModel.addElement(w);
    }
  }

  /**
  * Update the langage shuttle combo box. Called when the shuttle changes.
  */
  private void updateSelectedLanguages() {
    // get current selection
    String curSelLang = (String)this.m_defaultComboBoxModel.getSelectedItem();
    // clear model
    m_defaultComboBoxModel.removeAllElements();
    // add elements in the selected language shuttle list
    Enumeration iter = m_selectedObjectListModel.elements();
    // The combo box is rebuilt from the right list in its current order. Example: right list
    // English, French with French selected; moving French left leaves only English, French is no
    // longer found, and English stays selected because it was the first element added after
    // clearing.
    while(iter.hasMoreElements()) {
      String langName = (String)iter.nextElement();
      m_defaultComboBoxModel.addElement(langName);
    }
    // reset selection
    if (curSelLang != null && m_defaultComboBoxModel.getIndexOf(curSelLang) >= 0)
      m_defaultComboBoxModel.setSelectedItem(curSelLang);
  }

  /**
   * Initialise UI elements
   */
  private void jbInitAdd(){
    // The JLists wrap these DefaultListModels, so items the shuttle moves between lists land in
    // the same models that initialiseFieldsFast, validateFields and populateDataObject read.
    m_allObjectListModel = new DefaultListModel();
    m_allObjectList = new JList(m_allObjectListModel);
    m_selectedObjectListModel = new DefaultListModel();
    m_selectedObjectList = new JList(m_selectedObjectListModel);

    // build shuttle
    m_shuttle = new Shuttle();
    m_shuttle.setButtonsShown(15);

    // The right-hand (to) picker holds the chosen languages and the left-hand (from) picker holds
    // the available ones.
    m_toListPicker = new ListPicker(m_selectedObjectList);
    m_shuttle.setToPicker(m_toListPicker);
    m_fromListPicker = new ListPicker(m_allObjectList);
    m_shuttle.setFromPicker(m_fromListPicker);

    // Each label's resource string carries a mnemonic marker; it is stripped for display, and its
    // index and key code are set on the label.
    final String allObjLabel = ResourceUtils.getString("MODELER.LANGUAGE.TYPE.SHUTTLE.LHS.LABEL");
    JLabel allObjectsLabel = new JLabel(StringUtils.stripMnemonic(allObjLabel));
    allObjectsLabel.setDisplayedMnemonicIndex
        (StringUtils.getMnemonicIndex(allObjLabel));
    allObjectsLabel.setDisplayedMnemonic
        (StringUtils.getMnemonicKeyCode(allObjLabel));

    m_shuttle.add(allObjectsLabel, "FromHeader");


    final String selObjLabel = ResourceUtils.getString("MODELER.LANGUAGE.TYPE.SHUTTLE.RHS.LABEL");
    JLabel selectedObjectsLabel = new JLabel(StringUtils.stripMnemonic(selObjLabel));
    selectedObjectsLabel.setDisplayedMnemonicIndex
        (StringUtils.getMnemonicIndex(selObjLabel));
    selectedObjectsLabel.setDisplayedMnemonic
        (StringUtils.getMnemonicKeyCode(selObjLabel));
    m_shuttle.add(selectedObjectsLabel, "ToHeader");

    // A minimum of 250 by 350 pixels, which GridBagLayout falls back to when space is short.
    m_shuttle.setMinimumSize(new Dimension(250,350));

    JPanel shuttlePanel = new JPanel();
    shuttlePanel.setLayout(new GridBagLayout());

    GridBagConstraints gbc = new GridBagConstraints();
    this.setLayout(new GridBagLayout());
    gbc.gridx = 0;
    gbc.gridy = 0;
    gbc.gridwidth = 1;
    gbc.gridheight = 1;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    gbc.fill = GridBagConstraints.BOTH;
    gbc.insets = GeneralPanel.getPanelInsets();
    // This panel has one cell, holding shuttlePanel, which takes all extra width and height; the
    // rows below are laid out inside shuttlePanel.
    this.add(shuttlePanel, gbc);


    // Default language combobox.
    final String defLabel = ResourceUtils.getString("MODELER.LANGUAGE.DEFAULT");
    JLabel defaultLangLabel = new JLabel(StringUtils.stripMnemonic(defLabel));
    defaultLangLabel.setDisplayedMnemonicIndex
        (StringUtils.getMnemonicIndex(defLabel));
    defaultLangLabel.setDisplayedMnemonic
        (StringUtils.getMnemonicKeyCode(defLabel));

    // Top explanation.
    MultiLineTextArea mtl = new MultiLineTextArea (ResourceUtils.getString("MODELER.LANGUAGE.TYPE.SHUTTLE.TOP.LABEL"));

    m_defaultComboBoxModel = new DefaultComboBoxModel();
    JComboBox defLangComboBox = new JComboBox(m_defaultComboBoxModel);
    // setLabelFor lets the label's mnemonic move focus to the combo box.
    defaultLangLabel.setLabelFor(defLangComboBox);

    GridBagConstraints gbc2 = new GridBagConstraints();
    gbc2.gridy = 0;
    gbc2.gridx = GridBagConstraints.RELATIVE;
    gbc2.weightx = 1.0;
    gbc2.weighty = 0.0;
    gbc2.gridheight = 1;
    gbc2.gridwidth = 2;
    gbc2.insets.top = 15;
    gbc2.insets.bottom = 0;
    gbc2.insets = (Insets)GeneralPanel.getLabelInsets().clone();
    gbc2.anchor = GridBagConstraints.WEST;
    gbc2.fill = GridBagConstraints.BOTH;
    // Row 0: the explanation text spans both columns.
    shuttlePanel.add(mtl, gbc2);

    gbc2.fill = GridBagConstraints.HORIZONTAL;
    gbc2.anchor = GridBagConstraints.WEST;
    gbc2.gridy++;
    gbc2.gridx = GridBagConstraints.RELATIVE;
    gbc2.gridwidth = 1;
    gbc2.weightx = GeneralPanel.getLabelWeightX();
    gbc2.insets = GeneralPanel.getLabelInsets();
    // Row 1: the label goes in the first cell and the combo box in the next, and GeneralPanel's
    // weights set their shares of extra width.
    shuttlePanel.add(defaultLangLabel, gbc2);
    gbc2.weightx = GeneralPanel.getTextFieldWeightX();
    gbc2.insets = GeneralPanel.getTextFieldInsets();
    shuttlePanel.add(defLangComboBox, gbc2);

    gbc2.gridy++;
    gbc2.gridwidth = 2;
    gbc2.gridheight = 1;
    gbc2.fill = GridBagConstraints.BOTH;
    gbc2.anchor = GridBagConstraints.NORTH;
    // The shuttle row's insets are set on a clone, so changing top and bottom leaves the Insets
    // object returned by getLabelInsets unchanged.
    Insets insets = (Insets)GeneralPanel.getLabelInsets().clone();
    insets.top = 15;
    insets.bottom = 10;
    gbc2.insets = insets;
    gbc2.weightx = 1.0;
    gbc2.weighty = 1.0;
    // Row 2: the shuttle spans both columns and, with weighty 1.0, gets all extra vertical space.
    shuttlePanel.add(m_shuttle, gbc2);

    m_shuttle.addShuttleListener(
        new ShuttleListener(){
    // A move or removal changes which languages are chosen, so the combo box is rebuilt before the
    // change is signalled.
    public void shuttleItemsMoved(ShuttleEvent shuttleEvent) {
        updateSelectedLanguages();
        fieldValueChanged();
    }

    public void shuttleItemsRemoved(ShuttleEvent shuttleEvent) {
        updateSelectedLanguages();
        fieldValueChanged();
    }

    // A reorder keeps the same set of languages, so the change is signalled without rebuilding the
    // combo box.
    public void shuttleItemsReordered(ShuttleEvent shuttleEvent) {
        fieldValueChanged();
    }});

    defLangComboBox.addItemListener(new ItemListener(){
       // Changing the default language also counts as a field change.
       public void itemStateChanged(ItemEvent e) {
        fieldValueChanged();
      }
    });
  }

  /**
   * Validate fields on the panel
   * @param dataObject DataObject to populate values with
   * @return ValidationError if fields contain invalid data
   */
  @Override
  public oracle.olap.awm.dataobject.dialog.ValidationError validateFields(final DataObject dataObject) {
    String messageKey = null;
    Component feedbackComponent = null;
    // Any error from the superclass is returned before this panel's own check.
    final ValidationError validationError = super.validateFields(dataObject);
    if (validationError!=null) {
      return validationError;
    }
    final LanguageDO dob = (LanguageDO)dataObject;

    // The only check here is that at least one language is chosen; no component is given for
    // feedback on this error.
    if (m_selectedObjectListModel.size()==0) {
      messageKey = "PROPERTY_VIEWER.LANGUAGE.EMPTY.LANGUAGE.NOT.ALLOWED";
      feedbackComponent =  null;
    }

    if (messageKey != null) {
      return new ValidationError(messageKey, null, this, feedbackComponent, null);
    }
    return null;
  }

  /**
   * Populate the data object with values from panel
   * @param dataObject DataObject to populate
   */
  @Override
  public void populateDataObject(oracle.olap.awm.dataobject.DataObject dataObject) {
    super.populateDataObject(dataObject);

    LanguageDO dob = (LanguageDO)dataObject;

    final Lookup allLanguagesLookup = dob.getWorkspaceDO().getAllLanguagesLookup();


    // In edit mode the data object is marked for a deferred alter before the languages are added.
    if (isEdit()) {
      dob.setDeferredAlter(true);
    }

    // Populate the list object
    Enumeration iter = m_selectedObjectListModel.elements();
    // Each right-list display name is mapped back to its key with getKey and added in right-list
    // order; the selected combo name is then converted the same way to set the default.
    while(iter.hasMoreElements()) {
      String langName = (String)iter.nextElement();
      String langKey = allLanguagesLookup.getKey(langName);
      dob.add(langKey);
    }

    //populate default language
    dob.setDefault(allLanguagesLookup.getKey((String)m_defaultComboBoxModel.getSelectedItem()));

  }

  @Override
  public void enableFields(){
    isCreate();
  }

}
