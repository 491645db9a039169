/*
 * Lets the user reorder a list of hierarchy names in a modal dialog and, on OK, passes the new
 * order to the selection panel. The list model holds the working order. The arrow panel calls back
 * through OrderedPanel into upArrowSelected and downArrowSelected, which move the selected name
 * one place and keep it selected. Only the OK button hands the order on, so Cancel leaves the
 * selection panel untouched.
 */
package oracle.olap.cube.partition;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.border.EmptyBorder;

import oracle.olap.app.Resources;
import oracle.olap.app.util.FetchIcon;

/**
 * Orders the hierarchies of the partition dimension; the automatic partition order follows it. OK
 * hands the new order to the selection panel.
 */
public class CubeHierarchyOrderDialog extends JDialog implements OrderedPanel {

    /**
     * The model is the only store of the working order; getItems reads it back from top to bottom.
     */
    private DefaultListModel listModel = new DefaultListModel();
    private JList list = new JList(listModel);


    public CubeHierarchyOrderDialog(JFrame owner, String title, List<String> orderedHierarchies,
                                    final ManagePartitionSelectionPanel selectionPanel,
                                    Resources resources, FetchIcon fetchIcon) {
        // The third argument makes the dialog modal, blocking input to the owner frame while it is
        // shown.
        super(owner, title, true);
        for (String h : orderedHierarchies)
            listModel.addElement(h);
        list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // Selecting the first row up front lets the arrows work at once; on an empty list nothing
        // is selected and move returns early.
        if (listModel.getSize() > 0)
            list.setSelectedIndex(0);
        JPanel ordered = new JPanel(new BorderLayout(5, 0));
        ordered.add(new JScrollPane(list), BorderLayout.CENTER);
        // The order panel gets this dialog as its OrderedPanel, so its arrow buttons call
        // upArrowSelected and downArrowSelected here.
        ordered.add(new CubePartitionOrderPanel(this, fetchIcon), BorderLayout.EAST);
        JPanel top = new JPanel(new BorderLayout(0, 3));
        top.add(new JLabel(resources.getString("CUBE.PARTITION.HIERARCHY.ORDER.PANEL_ORDER_INSTRUCTIONS")), BorderLayout.NORTH);
        top.add(new JLabel(resources.getString("CUBE.PARTITION.HIERARCHY.ORDER.PANEL_HIERARCHY_NAMES.LABEL")), BorderLayout.SOUTH);
        JButton ok = new JButton(resources.getString("MODELER.CUBE.PARTITION.ORDER_HIERARCHIES.OK.BUTTON"));
        ok.addActionListener(e -> {
            // The order is read before dispose, while the model still holds the user's changes.
            selectionPanel.setHierarchyOrder(getItems());
            dispose();
        });
        JButton cancel = new JButton(resources.getString("MODELER.CUBE.PARTITION.ORDER_HIERARCHIES.CANCEL.BUTTON"));
        cancel.addActionListener(e -> dispose());
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(ok);
        buttons.add(cancel);
        JPanel content = new JPanel(new BorderLayout(0, 5));
        content.setBorder(new EmptyBorder(5, 5, 5, 5));
        content.add(top, BorderLayout.NORTH);
        content.add(ordered, BorderLayout.CENTER);
        content.add(buttons, BorderLayout.SOUTH);
        setContentPane(content);
        // Pressing Enter in the dialog triggers OK.
        getRootPane().setDefaultButton(ok);
    }

    public void upArrowSelected() {
        move(-1);
    }

    public void downArrowSelected() {
        move(1);
    }

    /** Moves the selected hierarchy by the offset (-1 up, 1 down). */
    private void move(int offset) {
        int i = list.getSelectedIndex();
        int j = i + offset;
        // This returns when nothing is selected (index -1), or when the move would leave the list:
        // the first row moving up or the last row moving down.
        if (i < 0 || j < 0 || j >= listModel.getSize())
            return;
        // Example: [A, B, C] with B at 1 moving up gives j = 0; remove(1) returns B and leaves [A,
        // C], and add(0, B) gives [B, A, C].
        listModel.add(j, listModel.remove(i));
        // The moved entry stays selected, so repeated presses keep moving the same name.
        list.setSelectedIndex(j);
    }

    private List<String> getItems() {
        // Builds a new list, so later edits to the model do not change what the selection panel
        // received.
        List<String> items = new ArrayList<String>();
        for (int i = 0; i < listModel.getSize(); i++)
            items.add((String)listModel.get(i));
        return items;
    }
}
