// Stand-in for oracle.dss.queryBuilder.stepView.QualifyDialog (outside library, not available): the dialog that qualifies a measure by one member of each dimension, chosen from the dimension's members or typed.
package oracle.dss.queryBuilder.stepView;

import java.awt.*;
import javax.swing.*;
import java.util.Locale;
import java.util.*;
import oracle.dss.queryBuilder.QueryBuilder;
import oracle.dss.selection.OlapQDR;
import oracle.dss.util.QDR;

public class QualifyDialog extends JDialog {
    private final QueryBuilder m_builder;
    private final JPanel m_main = new JPanel(new GridLayout(0, 2));
    private final Map<String, Boolean> m_varying = new LinkedHashMap<>();
    private OlapQDR m_names, m_descriptions;
    private boolean m_canceled = true;
    private Object m_help;

    public QualifyDialog(Dialog owner, QueryBuilder builder) { super(owner, true); m_builder = builder; }

    public QualifyDialog(Frame owner, QueryBuilder builder) { super(owner, true); m_builder = builder; }

    public JPanel getMainQDRPanel() { return m_main; }

    public void setHelpProvider(Object help) { m_help = help; }

    public void setVaryingOnDimension(String dimension, boolean varying) { m_varying.put(dimension, varying); }

    /** The measure dimension and the references (member names and descriptions) to edit. */
    public void setQDRInfo(String measureDimension, OlapQDR names, OlapQDR descriptions) {
        m_names = names;
        m_descriptions = descriptions;
    }

    /**
     * Shows one field per dimension that is not varying, listing the members of the hierarchy its
     * selection names; OK stores the values chosen or typed as members.
     */
    public void display(Component parent) {
        m_main.removeAll();
        Map<String, JComboBox<Object>> fields = new LinkedHashMap<>();
        for (Map.Entry<String, Boolean> e : m_varying.entrySet()) {
            if (e.getValue()) continue;
            Object cur = m_names == null || m_names.getDimMember(e.getKey()) == null ? null : m_names.getDimMember(e.getKey()).getData();
            JComboBox<Object> f = new JComboBox<>(members(e.getKey()));
            f.setEditable(true);
            f.setSelectedItem(cur == null ? "" : cur.toString());
            fields.put(e.getKey(), f);
            m_main.add(new JLabel(e.getKey()));
            m_main.add(f);
        }
        int r = JOptionPane.showConfirmDialog(parent, m_main, getTitle(), JOptionPane.OK_CANCEL_OPTION);
        m_canceled = r != JOptionPane.OK_OPTION;
        if (!m_canceled)
            for (Map.Entry<String, JComboBox<Object>> e : fields.entrySet()) {
                String v = String.valueOf(e.getValue().getEditor().getItem()).trim();
                m_names.addDimMemberPair(e.getKey(), new oracle.dss.selection.OlapQDRMember(v.isEmpty() ? null : v));
                m_descriptions.addDimMemberPair(e.getKey(), new oracle.dss.selection.OlapQDRMember(v.isEmpty() ? null : v));
            }
    }

    /** The members of the dimension, in the order of the hierarchy of its selection in the builder's query. */
    private Vector members(String dimension) {
        oracle.dss.datautil.QueryAccess qa = m_builder.getSelectedQueryAccess();
        oracle.dss.selection.Selection s = qa == null ? null : qa.getSelection(dimension);
        String hierarchy = s == null ? null : s.getHierarchy();
        return new oracle.dss.datautil.QueryAccessDimensionModel(qa, null, null, dimension, hierarchy, m_builder.getMetadataManager())
            .getQueryAccessUtilities().getValues(dimension, hierarchy, Integer.MAX_VALUE, null);
    }

    public boolean isCanceled() { return m_canceled; }

    public OlapQDR[] getQDR() { return m_names == null ? null : new OlapQDR[] { m_names, m_descriptions }; }
}
