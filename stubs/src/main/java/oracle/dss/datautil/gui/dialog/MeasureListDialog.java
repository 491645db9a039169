// Stand-in for oracle.dss.datautil.gui.dialog.MeasureListDialog (outside library, not available): the dialog that chooses one measure of the metadata.
package oracle.dss.datautil.gui.dialog;

import java.awt.*;
import javax.swing.*;
import java.util.Locale;
import java.util.*;
import oracle.dss.bicontext.BIFilter;
import oracle.dss.metadataManager.common.*;
import oracle.dss.metadataManager.client.MetadataManager;

public class MeasureListDialog extends JDialog {
    private final JList<String> m_list;
    private final JPanel m_panel = new JPanel(new BorderLayout());
    private String m_selected;
    private Object m_help;

    /** Lists the measures of the metadata that the filter accepts. */
    public MeasureListDialog(Frame owner, MetadataManager mm, Component helpParent, Object unused, boolean modal, BIFilter filter) {
        super(owner, modal);
        DefaultListModel<String> model = new DefaultListModel<>();
        for (MDMeasure m : mm.getMeasures())
            if (filter == null || filter.evaluate(new MetadataManagerSearchResultImpl(m))) model.addElement(m.getUniqueID());
        m_list = new JList<>(model);
        m_panel.add(new JScrollPane(m_list), BorderLayout.CENTER);
    }

    public JPanel getMeasureListPanel() { return m_panel; }

    public void setHelpProvider(Object help) { m_help = help; }

    /** Shows the list; returns 0 (OK) with a measure chosen, else 1. */
    public int display() {
        int r = JOptionPane.showConfirmDialog(getOwner(), m_panel, getTitle(), JOptionPane.OK_CANCEL_OPTION);
        m_selected = r == JOptionPane.OK_OPTION ? m_list.getSelectedValue() : null;
        return m_selected != null ? 0 : 1;
    }

    public String getSelectedMeasure() { return m_selected; }
}
