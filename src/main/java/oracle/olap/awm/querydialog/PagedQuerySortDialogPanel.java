package oracle.olap.awm.querydialog;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultListModel;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.ListSelectionModel;

import oracle.bali.ewt.shuttle.ListPicker;
import oracle.bali.ewt.shuttle.ReorderableListPicker;
import oracle.bali.ewt.shuttle.Shuttle;
import oracle.bali.ewt.shuttle.ShuttleEvent;
import oracle.bali.ewt.shuttle.ShuttleListener;
import oracle.olap.awm.ui.dialog.ThreadedDialogPanel;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;

/**
 * A dialog panel for sorting column names.<br><br>
 *
 * Whenever a column (or measure) is selected, information is populated
 * in the Order and Nulls radio buttons and/or check box for displaying
 * whether the column should be sorted in an ascending or descending
 * order and whether null values should be placed at the first or last
 * of the sort.<br><br>
 *
 * The selected columns use the following format: <br>
 *   <code>
 *     &lt;</code>Column Name &lt;space&gt; Ordering (ie. NULLS FIRST)<code>&gt;</code><br><br>
 *
 * @see oracle.olap.awm.querydialog.PagedQueryDialog
 */
public class PagedQuerySortDialogPanel extends ThreadedDialogPanel {


    /**
     * The associated dialog for the panel
     */
    private PagedQuerySortDialog pagedQuerySortDialog;

    /**
     * The list of available columns to sort
     */
    private List<String> availableSortList;
    /**
     * The selected index on the Available column list.
     */
    int availableSortListIndex;
    
    /**
     * The list of columns to sort
     */
    private List<String> selectedSortList;
    
    /**
     * The selected index on the list of columns to sort.
     */
    private int selectedSortListIndex;
    
    /**
     * The Shuttle control
     */
    private Shuttle shuttle;
    /**
     * The "Available" column list model
     */
    private DefaultListModel availableListModel;
    /**
     * The "Available" column list
     */
    private JList availableList;
    /**
     * The "Selected" column list model
     */
    private DefaultListModel selectedListModel;
    /**
     * The "Selected" column list
     */
    private JList selectedList;

    /**
     * The ListPickers
     */
    private ReorderableListPicker toListPicker;
    private ListPicker fromListPicker;
    
    //radio buttons for display options
    /**
     * The Ascending radio button
     */
    private JRadioButton ascendingRadioButton;
    /**
     * The Descending radio button
     */
    private JRadioButton desendingRadioButton;
    
    //check box for the nulls first option
    /**
     * The null ordering check box
     */
    private JCheckBox nullsFirstCheckBox;

 
    /**
     * Creates a new dialog panel for the PagedQuerySortDialog
     *
     * @param pagedQuerySortDialog The PagedQuerySortDialog
     * @param availableList An ordered List of valid sort columns
     * @param availableIndex The selected index on an 'Available' column list
     * @param selectedList An ordered List of columns used for sorting
     * @param selectedIndex The selected index on an 'Selected' column list
     */
    public PagedQuerySortDialogPanel(PagedQuerySortDialog pagedQuerySortDialog,
                                    List<String> availableList,
                                    int availableIndex,
                                    List<String> selectedList,
                                    int selectedIndex) {
        
        super(pagedQuerySortDialog,"awmmod_cs_dlg_columns_to_sort");
        this.pagedQuerySortDialog = pagedQuerySortDialog;
        
        // Both incoming lists are copied, so later changes to the caller's lists do not reach this
        // panel. The panel's result is read back from the list models through the getters.
        availableSortList = new ArrayList<String>();
        for (int i = 0; i < availableList.size(); i++){
            availableSortList.add(availableList.get(i));
        }
        // A negative index means no initial selection; jbInit skips setSelectedIndex in that case.
        availableSortListIndex = availableIndex;
        
        selectedSortList = new ArrayList<String>();
        for (int i = 0; i < selectedList.size(); i++){
            selectedSortList.add(selectedList.get(i));
        }
        selectedSortListIndex = selectedIndex;
        
        // jbInit needs the copied lists and indices above, so it must run after they are set.
        jbInit();
    }

    /**
     * Gets the available sort list
     *
     * @return List of <code>String</code> objects
     */
    public List<String> getAvailableSortList() {
        // Returns a new list each call, built from the live model, so it reflects shuttle moves
        // made by the user.
        List<String> list = new ArrayList<String>();
        for (int i = 0; i < availableListModel.getSize(); i++){
            list.add((String) availableListModel.get(i));
        }
        return list;
    }

    /**
     * Gets the available sort list's selected index.
     *
     * @return <code>int</code> for the selected index
     */
    public int getAvailableSortListIndex() {
        // Returns -1 when nothing is selected, as JList does.
        return availableList.getSelectedIndex();
    }

    /**
     * Gets the selected sort list
     *
     * @return List of <code>String</code> objects
     *         The format of the String is the column name, a space,
     *         then the sort ordering (ie. NULLS FIRST)
     *
     */
    public List<String> getSelectedSortList() {
        // Each entry is in the "<column> <ordering>" form that setOrderNullsInSelectListModel
        // produces.
        List<String> list = new ArrayList<String>();
        for (int i = 0; i < selectedListModel.getSize(); i++){
            list.add((String) selectedListModel.get(i));
        }
        return list;
    }

    /**
     * Gets the selected list's selected index
     *
     * @return <code>int</code> for the selected index
     */
    public int getSelectedSortListIndex() {
        return selectedList.getSelectedIndex();
    }

    /**
     * Builds the widgets
     */
    private void jbInit() {
        
        //blank label placed above the order options
        JLabel emptyColumnsLabel = new JLabel(" ");
        
        //creates the radio buttons
        ascendingRadioButton = MiscUtils.NewJRadioButton("PAGED_QUERY_DIALOG.ASCENDING");
        desendingRadioButton = MiscUtils.NewJRadioButton("PAGED_QUERY_DIALOG.DESCENDING");

        // The group keeps ascending and descending mutually exclusive, so setOrderNullsOnPanel can
        // treat "not ascending" as descending.
        ButtonGroup radioButtons = new ButtonGroup();
        radioButtons.add(ascendingRadioButton);
        radioButtons.add(desendingRadioButton);
        //set ascending to be default selected
        ascendingRadioButton.setSelected(true);
        
        //create the check box
        nullsFirstCheckBox = MiscUtils.NewJCheckBox("PAGED_QUERY_DIALOG.NULLS_FIRST");
        
        
        this.setLayout(new GridBagLayout());

        //Panel for holding shuttle and options
        JPanel dialogPanelContainer = new JPanel();
        dialogPanelContainer.setLayout(new GridBagLayout());
        
        //constraints for dialog
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.weightx = 1;
        gridBagConstraints.weighty = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.insets = new Insets(5,5,5,5);
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        
        // The same constraints object is reused for each add. GridBagLayout copies it on add, so
        // changing fields afterwards does not affect components already added.
        this.add(dialogPanelContainer, gridBagConstraints);
        
        //Panel for the Shuttle
        JPanel shuttlePanel = new JPanel();
        shuttlePanel.setLayout(new GridBagLayout());
        
        dialogPanelContainer.add(shuttlePanel, gridBagConstraints);
        
        //Panel for Display options
        JPanel OptionsPanel = new JPanel();
        OptionsPanel.setLayout(new GridBagLayout());
        
        //move x over 1 for options panel
        gridBagConstraints.gridx += 1;
        gridBagConstraints.weightx = 0;
        
        dialogPanelContainer.add(OptionsPanel, gridBagConstraints);
        
        //move back to the first column
        gridBagConstraints.gridx = 0;
        gridBagConstraints.weightx = 1;
        
        //create shuttle
        shuttle = new Shuttle();
        // Button flag mask passed to the shuttle control; its meaning is defined by the Shuttle
        // class.
        shuttle.setButtonsShown(15);
        
        //create the available list model
        availableListModel = new DefaultListModel();
        for (int i = 0; i < availableSortList.size(); i++){
            availableListModel.addElement(availableSortList.get(i));
        }
        //create available list
        availableList = new JList(availableListModel);
        
        fromListPicker = new ListPicker(availableList);
        shuttle.setFromPicker(fromListPicker);
        
        //check if the available list has an initial selection
        if (availableSortListIndex >= 0){
            // Set after the model is filled, so the index refers to an existing row; an index
            // beyond the size leaves the list without a selection.
            availableList.setSelectedIndex(availableSortListIndex);
        }
        
        JLabel fromListHeader = MiscUtils.NewJLabel("PAGED_QUERY_DIALOG.AVAILABLE_COLUMNS");
        fromListHeader.setBorder(BorderFactory.createEmptyBorder(0, 0, 5, 0));
        shuttle.add(fromListHeader, "FromHeader");
        fromListHeader.setLabelFor(fromListPicker.getList());
        
        //create the selected list model
        selectedListModel = new DefaultListModel();
        for (int i = 0; i < selectedSortList.size(); i++){
            selectedListModel.addElement(selectedSortList.get(i));
        }
        //create selected list
        selectedList = new JList(selectedListModel);
        
        //create the ListPicker
        toListPicker = new ReorderableListPicker(selectedList);
        //set the shuttle's to picker
        shuttle.setToPicker(toListPicker);
        
        //check if the selected list has an initial selection
        if (selectedSortListIndex >= 0){
            selectedList.setSelectedIndex(selectedSortListIndex);
        }
        
        //get list from ListPicker
        JList list = toListPicker.getList();
        //set selection mode to single
        list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        
        JLabel toListHeader =  MiscUtils.NewJLabel("PAGED_QUERY_DIALOG.SELECTED_COLUMNS");
        toListHeader.setBorder(BorderFactory.createEmptyBorder(0, 0, 5, 0));
        shuttle.add(toListHeader, "ToHeader");
        toListHeader.setLabelFor(toListPicker.getList());

        // Minimum 250x350 keeps both lists usable when the dialog shrinks; the preferred size is
        // 500x500.
        shuttle.setMinimumSize(new Dimension(250,350));
        shuttle.setPreferredSize(new Dimension(500,500));
        shuttlePanel.add(shuttle, gridBagConstraints);
        
        //populate the Options panel
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        
        OptionsPanel.add(emptyColumnsLabel, gridBagConstraints);
        gridBagConstraints.gridy += 1;
        OptionsPanel.add(ascendingRadioButton, gridBagConstraints);
        gridBagConstraints.gridy += 1;
        OptionsPanel.add(desendingRadioButton, gridBagConstraints);
        
        gridBagConstraints.gridy += 1;
        OptionsPanel.add(nullsFirstCheckBox, gridBagConstraints);

        //put a spacer panel that will absorb all the space
        gridBagConstraints.gridy += 1;
        // Only this spacer has weighty 1, so the options stay packed at the top of their column.
        gridBagConstraints.weighty = 1;
        OptionsPanel.add(new JPanel(), gridBagConstraints);


        //disable the Order and Nulls options when the 
        //selected column sort list is empty
        if (selectedSortList.size() == 0){
            enableOrderNulls(false);
        } else {
            setOrderNullsOnPanel();
        }
        
        String okB = ResourceUtils.getString("PAGED_QUERY_DIALOG.APPLY_SORT");
        pagedQuerySortDialog.setOKButtonText(okB);
        // OK starts disabled, and every listener below enables it, so Apply is offered only after
        // the user touches the sort settings.
        pagedQuerySortDialog.setOKButtonEnabled(false);

    /**
     * Listeners
     */
        
        list.addMouseListener(new MouseListener(){
            public void mouseClicked(MouseEvent e) {
                //update the Order and Nulls when user clicks on an item
                setOrderNullsOnPanel();
                // Any click enables OK, even one that changes nothing, because the sort state may
                // have been edited.
                pagedQuerySortDialog.setOKButtonEnabled(true);
            }
            public void mousePressed(MouseEvent e) {
            }
            public void mouseReleased(MouseEvent e) {                
            }
            public void mouseEntered(MouseEvent e) {
            }
            public void mouseExited(MouseEvent e) {
            }
        });

        shuttle.addShuttleListener(new ShuttleListener(){  
            public void shuttleItemsMoved(ShuttleEvent e) {
                String methodName = "PagedQuerySortDialog.shuttle.addShuttleListener.shuttleItemsMoved";
                
                // After moves the selection may be gone, in which case the options keep their
                // previous state.
                setOrderNullsOnPanel();
                pagedQuerySortDialog.setOKButtonEnabled(true);
            }
            public void shuttleItemsRemoved(ShuttleEvent e) {
                String methodName = "PagedQuerySortDialog.shuttle.addShuttleListener.shuttleItemsRemove";
                
                setOrderNullsOnPanel();
                pagedQuerySortDialog.setOKButtonEnabled(true);
            }
            public void shuttleItemsReordered(ShuttleEvent e) {
                String methodName = "PagedQuerySortDialog.shuttle.addShuttleListener.shuttleItemsReorder";
                
                setOrderNullsOnPanel();
                pagedQuerySortDialog.setOKButtonEnabled(true);
            }
        });
    
        //radio buttons
        ascendingRadioButton.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e) {
                String methodName = "PagedQuerySortDialog.ascendingRadioButton";
                
                //get the ordering information and append to field
                setOrderNullsInSelectListModel();
                pagedQuerySortDialog.setOKButtonEnabled(true);
            }
        });
        desendingRadioButton.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e) {
                String methodName = "PagedQuerySortDialog.descendingRadioButton";
                
                //get the ordering information and append to field
                setOrderNullsInSelectListModel();
                pagedQuerySortDialog.setOKButtonEnabled(true);
            }
        });
        
        // An ItemListener is used here, so the check box's own setSelected call in
        // setOrderNullsOnPanel also fires it and rewrites the entry. This is harmless because the
        // value written back is the one just read.
        nullsFirstCheckBox.addItemListener(new ItemListener(){
            public void itemStateChanged(ItemEvent e) {
                String methodName = "PagedQuerySortDialog.nullsFirstCheckBox";
                
                //get the ordering information and append to field
                setOrderNullsInSelectListModel();
                pagedQuerySortDialog.setOKButtonEnabled(true);
            }
        });
    }
    
    /**
     * Method used for putting the order by nulls
     * sort orders on the dialog when user clicks
     * on a column
     */
    private void setOrderNullsOnPanel(){
        //get the selected index (to sort)
        int selectedIndex = selectedList.getSelectedIndex();
        // With no row selected the controls are left as they are and are not re-enabled, so they
        // stay disabled until a row is picked.
        if (selectedIndex >= 0){
            String sel = (String)selectedListModel.get(selectedIndex);
            // Entries are "<column> <ordering>" split at the first space only, so the ordering
            // text keeps its inner spaces. An entry with no space gives a one-element array, and
            // reading index 1 then throws.
            String[] lastSelArray = sel.split(" ", 2);
            
            //Set ascending and descending selected appropriately
            if ((lastSelArray[1].equals(PagedQueryDialog.SORT_ASC_NULLSLAST_DISPLAY)) || 
                    (lastSelArray[1].equals(PagedQueryDialog.SORT_ASC_NULLSFIRST_DISPLAY)) ) {
                
                ascendingRadioButton.setSelected(true);
                desendingRadioButton.setSelected(false);
                
            } else {
                ascendingRadioButton.setSelected(false);
                desendingRadioButton.setSelected(true);
            }
            
            //set null check box selected appropriately
            if ( (lastSelArray[1].equals(PagedQueryDialog.SORT_ASC_NULLSFIRST_DISPLAY)) || 
                 (lastSelArray[1].equals(PagedQueryDialog.SORT_DESC_NULLSFIRST_DISPLAY)) ) {
                
                nullsFirstCheckBox.setSelected(true);
            } else {
                nullsFirstCheckBox.setSelected(false);
            }
            
            // Enabling happens only here or in the constructor path, never on removal. The options
            // can stay enabled after the selected list is emptied.
            enableOrderNulls(true);
        }
    }
      
    /**
     * Method used for placing Order By Nulls into the column 
     * for sorting.  <br><br>
     * The format is the column name, a space, then the
     * order by nulls text <br>
     * i.e. MyColumn&lt;space&gt;ASC NULLS FIRST
     */
    private void setOrderNullsInSelectListModel(){
        
        //get the selected index (to sort)
        int selectedIndex = selectedList.getSelectedIndex();
        // With no selection the option change is ignored and no entry is rewritten.
        if (selectedIndex >= 0){
            //get value at selected index
            String sel = (String)selectedListModel.get(selectedIndex);
            
            // Only the column part (index 0) is kept; the old ordering text is thrown away and
            // rebuilt from the current radio button and check box state.
            String[] lastSelArray = sel.split(" ", 2);
            
            String prefixSpace = "";
            
            //get the ascending/descending ordering
            String order = "";
            if (ascendingRadioButton.isSelected()){
                order = PagedQueryDialog.ASCENDING;
            } else {
                order = PagedQueryDialog.DESCENDING;
            }
            
            String suffixSpace = "";
            
            //get the null ordering
            String nullOrder = "";
            if (nullsFirstCheckBox.isSelected()){
                nullOrder = PagedQueryDialog.NULLS_FIRST;
            } else {
                nullOrder = PagedQueryDialog.NULLS_LAST;
            }
            
            String spaceSeperator = "";
            
            //expression for display text
            String displayText = "";
            // Four combinations map to four display strings, for example ascending with nulls
            // first gives SORT_ASC_NULLSFIRST_DISPLAY. setOrderNullsOnPanel reads these same
            // strings back, so the two methods must agree on them.
            if (order.equals(PagedQueryDialog.ASCENDING)){
                if (nullOrder.equals(PagedQueryDialog.NULLS_FIRST)){
                    displayText = PagedQueryDialog.SORT_ASC_NULLSFIRST_DISPLAY;
                } else {
                    displayText = PagedQueryDialog.SORT_ASC_NULLSLAST_DISPLAY;
                }
            } else {
                if (nullOrder.equals(PagedQueryDialog.NULLS_FIRST)){
                    displayText = PagedQueryDialog.SORT_DESC_NULLSFIRST_DISPLAY;
                } else {
                    displayText = PagedQueryDialog.SORT_DESC_NULLSLAST_DISPLAY;
                }
            }
            
            //expression - <column object name><space><order nulls>
            String expression = lastSelArray[0] + " " + displayText;
            
            // Remove then add at the same index replaces the entry in place, so the list order,
            // which is the sort precedence, is kept.
            selectedListModel.remove(selectedIndex);
            selectedListModel.add(selectedIndex, expression);
            
            // Removing the element clears the list selection, so it is restored here. Later radio
            // button or check box events still find a selected row and edit the same entry.
            selectedList.setSelectedIndex(selectedIndex);
        }
    }
    
    /**
     * Sets whether the Order and Nulls setting 
     * are enabled/disabled
     *
     * @param enabled <code>boolean</code> value for enabling/disabling
     *                the ordering and nulls settings
     */
    private void enableOrderNulls(boolean enabled){
        ascendingRadioButton.setEnabled(enabled);
        desendingRadioButton.setEnabled(enabled);
        nullsFirstCheckBox.setEnabled(enabled);
    }
}
