package oracle.olap.awm.dataobject.dialog.olapi.datasecurity;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.sql.Connection;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.JPanel;

import oracle.bali.ewt.dTree.DTree;
import oracle.olap.awm.util.ResourceUtils;

/**
 * Lets the user tick users, roles and (for the COMBINED selection type) data security roles in a
 * tree. With single selection only one name may be ticked at a time.
 */
public class UserSelectionDialogPanel extends JPanel
{
    public UserSelectionDialogPanel(String selectionType, Connection conn, boolean multipleSelection)
    {
        super(new BorderLayout());
        m_multipleSelection = multipleSelection;
        // One list per folder type, 1 to 3, must exist before the tree is built. The tick methods
        // look the list up by type, and any other type finds none.
        for (int type = UserSelectionFolderItem.USERS; type <= UserSelectionFolderItem.DATA_SECURITY_ROLES; type++)
            m_selected.put(type, new Vector<String>());
        // The tree is built last, since its items ask this panel which names are already ticked.
        m_tree = new DTree(new TopSelectionFolderItem(selectionType, conn, this));
        add(m_tree, BorderLayout.CENTER);
    }

    /**
     * Opens the picker of the database's users and roles and hands those ticked (and not yet in
     * the grid) to the grid, each with its privileges to tick; false if the user cancels.
     */
    public static boolean addToGrid(Component parent, Connection conn, ACEAccessSettingPanel grid)
    {
        // Multiple selection, so several users and roles can be handed over at once.
        UserSelectionDialogPanel picker = new UserSelectionDialogPanel("USERS_AND_ROLES", conn, true);
        picker.setPreferredSize(new Dimension(300, 350));
        if (JOptionPane.showConfirmDialog(parent, picker, ResourceUtils.getString("MODELER.DS.TOP_SELECTION_FOLDER_ITEM.TREE_LABEL"),
                                          JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE) != JOptionPane.OK_OPTION)
            return false;
        Vector<String> users = picker.getSelectedItems(UserSelectionFolderItem.USERS);
        // getSelectedItems returns a copy, so removing the names already in the grid leaves the
        // picker's ticks alone and keeps a name from being added twice.
        users.removeAll(grid.getCurrentUsersInTable());
        grid.updateTableWithSelectedUsers(users, "Users");
        Vector<String> roles = picker.getSelectedItems(UserSelectionFolderItem.ROLES);
        roles.removeAll(grid.getCurrentRolesInTable());
        grid.updateTableWithSelectedUsers(roles, "Roles");
        return true;
    }

    /** Ticks the name; false (with a message) if only one name may be ticked and one is. */
    public boolean addSelectedItem(int modelType, String name)
    {
        // The count spans all three folders, so in single mode a user and a role cannot both be
        // ticked.
        if (!m_multipleSelection && getSelectedCount() > 0)
        {
            JOptionPane.showMessageDialog(this, ResourceUtils.getString("USERSELECTIONFILTERMODE.MULTISELECTION.MSG"),
                                          ResourceUtils.getString("USERSELECTIONFILTERMODE.MULTISELECTION.TITLE"),
                                          JOptionPane.INFORMATION_MESSAGE);
            return false;
        }
        Vector<String> names = m_selected.get(modelType);
        // Ticking a name twice keeps one entry.
        if (!names.contains(name))
            names.addElement(name);
        return true;
    }

    public void removeSelectedItem(int modelType, String name)
    {
        // A name that is not ticked is ignored.
        m_selected.get(modelType).removeElement(name);
    }

    public boolean isSelected(int modelType, String name)
    {
        return m_selected.get(modelType).contains(name);
    }

    /** The names ticked in the users (1), roles (2) or data security roles (3) folder. */
    public Vector<String> getSelectedItems(int modelType)
    {
        // A copy: callers may change it without touching the selection.
        return new Vector<String>(m_selected.get(modelType));
    }

    public int getSelectedCount()
    {
        int count = 0;
        for (Vector<String> names : m_selected.values())
            count += names.size();
        return count;
    }

    public DTree getTree()
    {
        return m_tree;
    }

    private DTree m_tree;
    private boolean m_multipleSelection;
    private Map<Integer, Vector<String>> m_selected = new HashMap<Integer, Vector<String>>();
}
