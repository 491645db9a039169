/*
 * Holds one folder of the user selection tree and loads its names from the database when it is
 * opened. The constructor pairs the node with a new UserSelectionFilterModel, which also acts as
 * its item factory, and works out the folder type by matching the label against resource strings.
 * Opening calls refreshData(false) on that model, which calls getChildren only while no names are
 * loaded. The connection and the dialog panel are shared with the model, which passes each tick
 * change on to the panel.
 */
package oracle.olap.awm.dataobject.dialog.olapi.datasecurity;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.swing.Icon;

import oracle.bali.ewt.dTree.DTreeDeferredParent;
import oracle.bali.ewt.dTree.DTreeItemFactory;
import oracle.olap.awm.dataobject.olapi.UACLDO;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ORASUtil;
import oracle.olap.awm.util.ResourceUtils;

/**
 * A folder of the user selection tree: the database users (type 1), the roles (type 2) or the
 * data security roles (type 3), as its label names it. Its children are read when it opens.
 */
public class UserSelectionFolderItem extends DTreeDeferredParent
{
    public static final int USERS = 1;
    public static final int ROLES = 2;
    public static final int DATA_SECURITY_ROLES = 3;

    public UserSelectionFolderItem(String label, Connection conn, UserSelectionDialogPanel parentPanel)
    {
        // The model has to exist before this object does, so the next line links it back;
        // getChildren and createItem on the model go through that node.
        super(new UserSelectionFilterModel());
        ((UserSelectionFilterModel)getModel()).setNode(this);
        m_label = label;
        m_conn = conn;
        m_parentPanel = parentPanel;
        // The type comes from comparing the label with localized strings, and any label that
        // matches neither of the two becomes type 3.
        if (label.equals(ResourceUtils.getString("MODELER.DS.TOP_SELECTION_FOLDER_ITEMS.USERS.LABEL")))
            m_modelType = USERS;
        else if (label.equals(ResourceUtils.getString("MODELER.DS.TOP_SELECTION_FOLDER_ITEMS.ROLES.LABEL")))
            m_modelType = ROLES;
        else
            m_modelType = DATA_SECURITY_ROLES;
    }

    /**
     * The names of the folder, sorted; an error is shown and gives none.
     */
    public Vector getChildren()
    {
        Vector names = new Vector();
        try
        {
            // Data security roles come from ACL objects through ORASUtil rather than from a SQL
            // query.
            if (m_modelType == DATA_SECURITY_ROLES)
            {
                for (UACLDO acl : ORASUtil.getACLDOsInDataSecurityRolesClass(m_conn))
                    names.addElement(acl.getName());
            }
            else
            {
                // Users come from all_users and roles from session_roles, which lists only the
                // roles enabled in this session; the database does the sorting.
                String sql = (m_modelType == USERS) ? "SELECT username FROM all_users ORDER BY username"
                                                    : "SELECT role FROM session_roles ORDER BY role";
                PreparedStatement ps = m_conn.prepareStatement(sql);
                // The finally block closes the statement even when the query or the row reading
                // throws.
                try
                {
                    ResultSet rs = ps.executeQuery();
                    while (rs.next())
                        names.addElement(rs.getString(1));
                    rs.close();
                }
                finally
                {
                    ps.close();
                }
            }
        }
        catch (SQLException e)
        {
            // The names read before the failure are still returned: if three rows were read when
            // the fourth throws, those three come back, and a failure in prepareStatement gives an
            // empty vector.
            MiscUtils.showError(e);
        }
        return names;
    }

    public void setExpanded(boolean expand)
    {
        // The names are loaded before the superclass expands, so they exist when the tree asks the
        // factory for child nodes; with false, a later opening reuses the names already read.
        if (expand)
            ((UserSelectionFilterModel)getModel()).refreshData(false);
        super.setExpanded(expand);
    }

    /**
     * Always expandable, so the open handle shows before any names are read, even for a folder
     * that turns out empty.
     */
    public boolean isExpandable()
    {
        return true;
    }

    public DTreeItemFactory getItemFactory()
    {
        return (UserSelectionFilterModel)getModel();
    }

    public String getLabel()
    {
        return m_label;
    }

    public Icon getIcon()
    {
        return MiscUtils.getIcon("folder.gif");
    }

    public int getModelType()
    {
        return m_modelType;
    }

    public Connection getConnection()
    {
        return m_conn;
    }

    public UserSelectionDialogPanel getParentPanel()
    {
        return m_parentPanel;
    }

    private String m_label;
    private Connection m_conn;
    private UserSelectionDialogPanel m_parentPanel;
    private int m_modelType;
}
