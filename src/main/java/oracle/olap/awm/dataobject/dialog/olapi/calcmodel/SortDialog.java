/*
 * Lets the user pick and order the sort columns for a dimension by moving columns between two
 * lists and giving each chosen column an ascending or descending direction. Either constructor
 * calls initDialog, which fills the available list from the dimension's populated columns and the
 * selected list from the caller's columns, then builds the components in renderDialog.
 * List-selection events call enableUI, which keeps the shuttle buttons and direction options in
 * step with what is selected. OK copies the selected list into m_sortColumns and sets the flag
 * that clickedOK reports, so the caller should check clickedOK before reading getSortColumns.
 */
package oracle.olap.awm.dataobject.dialog.olapi.calcmodel;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.net.URL;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;

public class SortDialog extends JDialog implements ActionListener,
    ListSelectionListener, MouseListener {
    DimensionModel m_dimModel;

    JList       m_listAvail;
    JList       m_listSelected;

    SortListModel m_availListModel;
    SortListModel m_selectedListModel;
    /**
     * Stays false unless the OK command is handled, so closing by Cancel or by the window frame
     * reads as a cancel.
     */
    boolean       m_clickedOK = false;
    /**
     * The result list held by the dialog; it is filled from the caller's list at construction and
     * replaced from the selected list only on OK, so after Cancel it still holds the starting
     * columns.
     */
    ArrayList<TableColumn> m_sortColumns =
        new ArrayList<TableColumn>();

    // buttons
    JButton     m_btnAdd;
    JButton     m_btnRemove;
    JRadioButton m_optAsc;
    JRadioButton m_optDesc;
    JButton      m_btnOK;
    JButton      m_btnCancel;

    public SortDialog(Frame owner, DimensionModel dimModel,
                      List<TableColumn> sortColumns) {
        super(owner);
        initDialog(dimModel, sortColumns);
    }

    public SortDialog(JDialog owner, DimensionModel dimModel,
                      List<TableColumn> sortColumns) {
        super(owner);
        initDialog(dimModel, sortColumns);
    }

    private void initDialog(DimensionModel dimModel,
                            List<TableColumn> sortColumns) {
        m_dimModel = dimModel;
        try {
            // Only columns reported under the populated-columns key are offered for sorting.
            List cols = dimModel.getColumns("POPULATED_COLUMNS");
            m_availListModel = new SortListModel();
            m_availListModel.setList(cols);
        } catch (SQLException ex) {
            Logger.logError("SortDialog.initDialog", ex);
            MiscUtils.showError(ex);
        }
        // if we were given a list of sort columns, let's use it
        m_selectedListModel = new SortListModel();
        // With a null list the selected list starts empty and the result list stays empty until
        // OK.
        if (sortColumns != null) {
            // set the list of sort columns specified by the user
            setSortColumns(sortColumns);
            m_selectedListModel.setList(sortColumns);
            // clear any sort columns out of the available list
            for (TableColumn tableColumn : sortColumns) {
                m_availListModel.removeElement(tableColumn);
            }
        }
        // Runs after both models exist, because the JLists built in renderDialog are bound to
        // these models.
        renderDialog();

    }

    /**
     * Replaces the contents of the result list with a copy of the given entries, leaving the
     * field's list object unchanged; getSortColumns returns that same live list.
     */
    public void setSortColumns(List<TableColumn> newSortColumns) {
        m_sortColumns.clear();
        m_sortColumns.addAll(newSortColumns);
    }

    public List<TableColumn> getSortColumns() {
        return m_sortColumns;
    }

    /**
     * Run on OK so that the result takes the order and directions currently shown in the selected
     * list.
     */
    public void setSortColumns() {
        // sync the list with sort columns in the dialog
        m_sortColumns.clear();
        m_sortColumns.addAll(m_selectedListModel.getSortColumns());
    }

    public void renderDialog() {
        setTitle(ResourceUtils.getString("CALCMODEL_PLUGIN_SORT_DIALOG.TITLE"));
        JPanel dialog = new JPanel(new GridBagLayout());
        dialog.setBorder(new EmptyBorder(4, 4, 4, 4));
        GridBagConstraints constraints = new GridBagConstraints();

        JLabel lblAvailable =
            new JLabel(ResourceUtils.getString("PAGED_QUERY_DIALOG.AVAILABLE_COLUMNS"));
        m_listAvail = new JList(m_availListModel);
        // Mode 0 is single selection, which the add, remove and direction code depends on because
        // each of them reads a single selected index.
        m_listAvail.setSelectionMode(0);
        m_listAvail.addListSelectionListener(this);
        m_listAvail.addMouseListener(this);
        JScrollPane pnlAvailable =
            new JScrollPane(m_listAvail, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                            ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);


        // add button
        Insets imageInsets = new Insets(2, 2, 2, 2);
        m_btnAdd = new JButton();

        m_btnAdd.setActionCommand("ADD");
        m_btnAdd.addActionListener(this);
        URL imageURL =
            getClass().getResource("/oracle/olap/awm/images/shuttleright.png");
        ImageIcon image = new ImageIcon(imageURL);
        m_btnAdd.setMargin(imageInsets);
        m_btnAdd.setIcon(image);

        // remove button
        m_btnRemove = new JButton();

        m_btnRemove.setActionCommand("REMOVE");
        m_btnRemove.addActionListener(this);
        URL removeURL =
            getClass().getResource("/oracle/olap/awm/images/shuttleleft.png");
        ImageIcon removeImage = new ImageIcon(removeURL);
        m_btnRemove.setMargin(imageInsets);
        m_btnRemove.setIcon(removeImage);

        // selected columns
        JLabel lblSelected =
            new JLabel(ResourceUtils.getString("PAGED_QUERY_DIALOG.SELECTED_COLUMNS"));
        m_listSelected = new JList(m_selectedListModel);
        m_listSelected.setSelectionMode(0);
        m_listSelected.addListSelectionListener(this);
        m_listSelected.addMouseListener(this);
        JScrollPane pnlSelected =
            new JScrollPane(m_listSelected, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                            ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);

        // the options for direction
        m_optAsc = MiscUtils.NewJRadioButton("PAGED_QUERY_DIALOG.ASCENDING");
        m_optAsc.setActionCommand("Asc");
        m_optAsc.addActionListener(this);

        m_optDesc = MiscUtils.NewJRadioButton("PAGED_QUERY_DIALOG.DESCENDING");
        m_optDesc.setActionCommand("Desc");
        m_optDesc.addActionListener(this);

        ButtonGroup optDirection = new ButtonGroup();
        optDirection.add(m_optAsc);
        optDirection.add(m_optDesc);

        // create the buttons
        m_btnOK = MiscUtils.NewJButton("OK.BUTTON");
        m_btnOK.setActionCommand("OK");
        m_btnOK.addActionListener(this);

        m_btnCancel = MiscUtils.NewJButton("CANCEL.BUTTON");
        m_btnCancel.setActionCommand("CANCEL");
        m_btnCancel.addActionListener(this);

        // constraints common to all the components
        constraints.insets = new Insets(2, 2, 2, 2);
        // Row 0 holds the two labels at columns 0 and 2; row 1 holds the available list, shuttle
        // buttons, selected list and direction options at columns 0 to 3; row 2 holds the OK and
        // Cancel panel.
        constraints.ipady = 4;
        constraints.ipadx = 4;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        constraints.gridx = 0;
        constraints.gridy = 0;

        dialog.add(lblAvailable, constraints);

        constraints.gridx = 2;
        dialog.add(lblSelected, constraints);

        constraints.gridx = 0;
        constraints.gridy++;
        // The two lists are the only cells given weight, so they take up all extra space when the
        // dialog is resized.
        constraints.weightx = 1.0;
        constraints.weighty = 1.0;
        constraints.fill = GridBagConstraints.BOTH;
        dialog.add(pnlAvailable, constraints);

        constraints.gridx++;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.CENTER;
        dialog.add(getShuttleButtons(), constraints);

        constraints.gridx++;
        constraints.weightx = 1.0;
        constraints.weighty = 1.0;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        constraints.fill = GridBagConstraints.BOTH;
        dialog.add(pnlSelected, constraints);

        constraints.gridx++;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.fill = GridBagConstraints.NONE;
        dialog.add(getDirectionOptions(), constraints);

        // the dialog buttons
        constraints.gridy++;
        constraints.gridx = 0;
        // Spans all four columns so the OK and Cancel panel can sit in the bottom right corner
        // under the whole layout.
        constraints.gridwidth = 4;
        constraints.anchor = GridBagConstraints.SOUTHEAST;
        dialog.add(getOKCancelPanel(), constraints);

        // add our panel to this dialog
        add(dialog);
        // Called once here so that the buttons start disabled, as nothing is selected yet.
        enableUI();

    }

    /**
     * Only reachable through the radio buttons, which enableUI enables only while a selected-list
     * row is chosen. Writing the column back with set makes the list model report the change so
     * its row is redrawn.
     */
    public void setDirection(String direction) {
        // apply the direction to the selected sort column
        int index = m_listSelected.getSelectedIndex();
        TableColumn col = m_selectedListModel.getSortColumnAt(index);
        col.setDirection(direction);
        m_selectedListModel.set(index, col);
    }

    /**
     * Moves the highlighted available column to the end of the sort list. Selecting the new last
     * row fires valueChanged, so enableUI enables Remove and shows the column's current direction.
     */
    private void addColumn() {
        int index = m_listAvail.getSelectedIndex();
        TableColumn col = m_availListModel.getSortColumnAt(index);
        m_availListModel.removeElementAt(index);
        m_selectedListModel.addElement(col);

        // select the newly added entry
        int i = m_selectedListModel.getSize();
        m_listSelected.setSelectedIndex(i - 1);
    }

    /**
     * The removed column is appended to the end of the available list, not put back in its earlier
     * position.
     */
    private void removeColumn() {
        int index = m_listSelected.getSelectedIndex();
        TableColumn col = m_selectedListModel.getSortColumnAt(index);
        m_selectedListModel.removeElementAt(index);
        m_availListModel.addElement(col);
    }

    JPanel getDirectionOptions() {
        JPanel directionOptionsPanel = new JPanel(new GridLayout(2, 1));
        directionOptionsPanel.add(m_optAsc);
        directionOptionsPanel.add(m_optDesc);
        return directionOptionsPanel;
    }

    JPanel getShuttleButtons() {
        JPanel shuttlePanel = new JPanel(new GridLayout(2, 1));
        shuttlePanel.add(m_btnAdd);
        shuttlePanel.add(m_btnRemove);
        return shuttlePanel;
    }

    private JPanel getOKCancelPanel() {
        JPanel buttonPanel = new JPanel(new GridBagLayout());
        GridBagConstraints constraints = new GridBagConstraints();
        // constraints common to all the components
        constraints.insets = new Insets(2, 2, 2, 0);
        constraints.weighty = 0.0;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        constraints.gridx = 0;
        constraints.gridy = 0;
        constraints.fill = GridBagConstraints.NONE;
        buttonPanel.add(m_btnOK, constraints);
        constraints.gridx = 1;
        buttonPanel.add(m_btnCancel, constraints);
        return buttonPanel;
    }

    /**
     * Add needs an available row to be selected. Remove and the two direction options need a
     * selected-list row.
     */
    private void enableUI() {
        if (m_listAvail.getSelectedIndex() == -1) {
            m_btnAdd.setEnabled(false);
        } else {
            m_btnAdd.setEnabled(true);
        }

        if (m_listSelected.getSelectedIndex() == -1) {
            m_btnRemove.setEnabled(false);
            m_optAsc.setEnabled(false);
            m_optDesc.setEnabled(false);
        } else {
            m_btnRemove.setEnabled(true);
            m_optAsc.setEnabled(true);
            m_optDesc.setEnabled(true);
            TableColumn col =
                m_selectedListModel.getSortColumnAt(m_listSelected.getSelectedIndex());
            // Desc is set before Asc; a direction matching neither, compared without case, leaves
            // both options unset. Calling setSelected from code does not fire an ActionEvent, so
            // this does not call back into setDirection.
            m_optDesc.setSelected(col.getDirection().equalsIgnoreCase("Desc"));
            m_optAsc.setSelected(col.getDirection().equalsIgnoreCase("Asc"));

        }
    }

    /**
     * Each command string set in renderDialog is matched here without regard to case; a command
     * that matches none of them is ignored.
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        String cmd = e.getActionCommand();
        if (cmd.equalsIgnoreCase("ADD")) {
            addColumn();
        } else if (cmd.equalsIgnoreCase("REMOVE")) {
            removeColumn();
        } else if (cmd.equalsIgnoreCase("Asc")) {
            setDirection("Asc");
        } else if (cmd.equalsIgnoreCase("Desc")) {
            setDirection("Desc");
        } else if (cmd.equalsIgnoreCase("OK")) {
            // process the sort columns list
            setSortColumns();
            m_clickedOK = true;
            setVisible(false);
        } else if (cmd.equalsIgnoreCase("CANCEL")) {
            // Cancel only hides the dialog, leaving m_clickedOK false and the result list as it
            // was at construction.
            setVisible(false);
        }
    }

    @Override
    public void valueChanged(ListSelectionEvent e) {
        enableUI();
    }

    public boolean clickedOK() {
        return m_clickedOK;
    }

    /**
     * Acts only when the click count is exactly 2, so a triple click does not move a column a
     * second time.
     */
    @Override
    public void mouseClicked(MouseEvent e) {
        // double-click on the available list will add, on the selected list will remove
        if ((e.getClickCount() == 2) && (e.getSource() == m_listAvail)) {
            addColumn();
        } else if ((e.getClickCount() == 2) && (e.getSource() == m_listSelected)) {
            removeColumn();
        }
    }

    /**
     * Empty bodies that the MouseListener interface requires; only mouseClicked is used.
     */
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
}
