/*
 * Lets the user choose and order the columns a paged query retrieves, using a shuttle that moves
 * names between an available list and a reorderable selected list. The constructor copies both
 * incoming lists and their selection indices into fields, which jbInit then loads into list
 * models, so later moves leave the caller's lists unchanged. The getters read the models and
 * JLists at call time. They return new lists of the current contents and the current selection
 * index. The owning dialog's OK button is relabelled and starts disabled, and any shuttle move,
 * removal or reorder enables it.
 */
package oracle.olap.awm.querydialog;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;

import oracle.bali.ewt.shuttle.ListPicker;
import oracle.bali.ewt.shuttle.ReorderableListPicker;
import oracle.bali.ewt.shuttle.Shuttle;
import oracle.bali.ewt.shuttle.ShuttleEvent;
import oracle.bali.ewt.shuttle.ShuttleListener;
import oracle.olap.awm.ui.dialog.ThreadedDialogPanel;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;

public class PagedQueryColumnDialogPanel extends ThreadedDialogPanel {

    private PagedQueryColumnDialog pagedQueryColumnDialog;

    /**
     * Working copies filled by the constructor and read by jbInit to build the models.
     */
    private java.util.List<String> availableColumnList;
    /**
     * Initial selection for each list; a negative value means nothing is preselected.
     */
    private int                    availableColumnListIndex;
    private java.util.List<String> selectedColumnList;
    private int                    selectedColumnListIndex;

    private Shuttle shuttle;

    private DefaultListModel availableListModel;
    private JList            availableList;

    private DefaultListModel         selectedListModel;
    private JList                    selectedList;
    private ReorderableListPicker    selectedPickerList;
    private ReorderableListPicker    toListPicker;
    private ListPicker               fromListPicker;

    public PagedQueryColumnDialogPanel(PagedQueryColumnDialog pagedQueryColumnDialog, 
                                       java.util.List<String> availableColumns,
                                       int availableColumnListIndex,
                                       java.util.List<String> selectedColumns, 
                                       int selectedColumnListIndex) {

        super(pagedQueryColumnDialog, "awmmod_cs_dlg_columns_to_retrieve");

        this.pagedQueryColumnDialog = pagedQueryColumnDialog;

        // The copies must exist before jbInit runs, because jbInit reads these fields to fill the
        // list models.
        this.availableColumnList = new ArrayList<String>();
        for(int i=0 ; i<availableColumns.size() ; i++) {
            availableColumnList.add(availableColumns.get(i));
        }
        this.selectedColumnList = new ArrayList<String>();
        for(int i=0 ; i<selectedColumns.size() ; i++) {
            selectedColumnList.add(selectedColumns.get(i));
        }

        this.availableColumnListIndex = availableColumnListIndex;
        this.selectedColumnListIndex = selectedColumnListIndex;

        jbInit();
    }

    /**
     * Builds a new list from the model, so it reflects any shuttle moves. For example, if "B" was
     * moved out of [A, B, C], the result is [A, C].
     */
    public List<String> getAvailableColumnList() {
        List<String> availableColumnList = new ArrayList<String>();
        for(int i=0 ; i<availableListModel.getSize() ; i++) {
            availableColumnList.add((String) availableListModel.getElementAt(i));
        }
        return availableColumnList;
    }

    /**
     * Returns -1 when nothing is selected, as JList does.
     */
    public int getAvailableColumnListIndex() {
        return availableList.getSelectedIndex();
    }

    public List<String> getSelectedColumnList() {
        List<String> selectedColumnList = new ArrayList<String>();
        for(int i=0 ; i<selectedListModel.getSize() ; i++) {
            selectedColumnList.add((String) selectedListModel.getElementAt(i));
        }
        return selectedColumnList;
    }

    public int getSelectedColumnListIndex() {
        return selectedList.getSelectedIndex();
    }

    private void jbInit() {
        // Outer constraints
        GridBagConstraints gbc = null;
        int gridx = 0;
        int gridy = 0;

        setLayout(new GridBagLayout());
        gbc = new GridBagConstraints();

        JPanel outerPanel = new JPanel();
        outerPanel.setLayout(new GridBagLayout());
        // Post-increment places the outer panel in cell (0,0); the counters are not used again.
        gbc.gridx = gridx++;
        gbc.gridy = gridy++;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.gridwidth = 1;
        gbc.gridheight = 1;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.insets = new Insets(5,5,5,5);
        gbc.anchor = GridBagConstraints.NORTH;
        this.add(outerPanel, gbc);

        JPanel panel = new JPanel();
        panel.setLayout(new GridBagLayout());
        // The same constraints, with fill BOTH and weight 1, are reused for the inner panel and
        // the shuttle, so each one fills its parent.
        outerPanel.add(panel, gbc);

        shuttle = new Shuttle();
        shuttle.setButtonsShown(15);

        availableListModel = new DefaultListModel();
        for(int i=0 ; i<availableColumnList.size() ; i++) {
            availableListModel.addElement(availableColumnList.get(i));
        }
        availableList = new JList(availableListModel);
        fromListPicker = new ListPicker(availableList);
        shuttle.setFromPicker(fromListPicker);
        // A negative index skips preselection, and the selected list below follows the same rule.
        if(availableColumnListIndex >= 0) {
            availableList.setSelectedIndex(availableColumnListIndex);
        }
        JLabel lb1 = MiscUtils.NewJLabel("PAGED_QUERY_DIALOG.AVAILABLE_COLUMNS");
        lb1.setBorder(BorderFactory.createEmptyBorder(0,0,5,0));
        shuttle.add(lb1, "FromHeader");
        // Links the header label to the available list it names.
        lb1.setLabelFor(fromListPicker.getList());

        selectedListModel = new DefaultListModel();
        for(int i=0 ; i<selectedColumnList.size() ; i++) {
            selectedListModel.addElement(selectedColumnList.get(i));
        }
        selectedList = new JList(selectedListModel);
        toListPicker = new ReorderableListPicker(selectedList);
        shuttle.setToPicker(toListPicker);
        if(selectedColumnListIndex >= 0) {
            selectedList.setSelectedIndex(selectedColumnListIndex);
        } 
        JLabel lb2 = MiscUtils.NewJLabel("PAGED_QUERY_DIALOG.SELECTED_COLUMNS");
        lb2.setBorder(BorderFactory.createEmptyBorder(0,0,5,0));
        shuttle.add(lb2, "ToHeader");
        lb2.setLabelFor(toListPicker.getList());

        // Minimum and preferred sizes are both fixed at 500 by 500.
        shuttle.setMinimumSize(new Dimension(500,500));
        shuttle.setPreferredSize(new Dimension(500,500));

        panel.add(shuttle, gbc);

	String ok_label = ResourceUtils.getString("PAGED_QUERY_DIALOG.APPLY_SELECTED");
        pagedQueryColumnDialog.setOKButtonText(ok_label);
        // OK stays disabled until the shuttle reports a change.
        pagedQueryColumnDialog.setOKButtonEnabled(false);

        // Every move, removal or reorder enables OK. Nothing disables it again, even if the lists
        // return to their starting state.
        shuttle.addShuttleListener(new ShuttleListener() {
            public void shuttleItemsMoved(ShuttleEvent shuttleEvent) {
                pagedQueryColumnDialog.setOKButtonEnabled(true);
            }
            public void shuttleItemsRemoved(ShuttleEvent shuttleEvent) {
                pagedQueryColumnDialog.setOKButtonEnabled(true);
            }
            public void shuttleItemsReordered(ShuttleEvent shuttleEvent) {
                pagedQueryColumnDialog.setOKButtonEnabled(true);
            }
        });

    }

}
