// Stand-in for oracle.dss.datautil.gui.dimensionList.DimensionListDialog (outside library, not available): the dialog that lists the members of one dimension.
package oracle.dss.datautil.gui.dimensionList;

import java.awt.*;
import javax.swing.*;
import java.util.Locale;
import java.util.*;
import oracle.dss.datautil.QueryAccessDimensionModel;

public class DimensionListDialog extends JDialog {
    /** The members chosen. */
    public static class Members {
        private final Vector m_members;

        Members(Vector members) { m_members = members; }

        public Vector getMembers() { return m_members; }
    }

    private final QueryAccessDimensionModel m_model;
    private final OLAPDimensionListPanel m_panel;
    private int m_buttons;
    private String m_cancelText = "Cancel";
    private Object m_help;
    private Members m_selected = new Members(new Vector());

    public DimensionListDialog(Frame owner, QueryAccessDimensionModel model, Component helpParent, boolean modal) {
        super(owner, modal);
        m_model = model;
        m_panel = new OLAPDimensionListPanel(owner, model);
    }

    public OLAPDimensionListPanel getDimensionListPanel() { return m_panel; }

    public void setButtonMask(int mask) { m_buttons = mask; }

    public void setSelectionMode(int mode) { m_panel.setSelectionMode(mode); }

    public void setCancelButtonText(String text) { m_cancelText = text; }

    public void setDialogTitle(String title) { setTitle(title); }

    public void setHelpProvider(Object help) { m_help = help; }

    /** Shows the member list; returns whether OK was chosen. */
    public boolean runDialog() {
        Object[] options = { "OK", m_cancelText };
        int r = JOptionPane.showOptionDialog(getOwner(), m_panel, getTitle(), JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE, null, options, options[0]);
        m_selected = new Members(r == 0 ? m_panel.getSelectedMembers() : new Vector());
        return r == 0;
    }

    public Members getSelectedMembers() { return m_selected; }
}
