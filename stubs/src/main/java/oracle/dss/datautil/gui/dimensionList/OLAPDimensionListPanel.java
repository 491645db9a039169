// Stand-in for oracle.dss.datautil.gui.dimensionList.OLAPDimensionListPanel (outside library, not available): the panel that lists the members of one dimension.
package oracle.dss.datautil.gui.dimensionList;

import java.awt.*;
import javax.swing.*;
import java.util.Locale;
import java.util.*;
import oracle.dss.datautil.QueryAccessDimensionModel;

public class OLAPDimensionListPanel extends JPanel {
    private final JList<Object> m_list;

    /** Lists the members of the model's dimension. */
    public OLAPDimensionListPanel(Frame owner, QueryAccessDimensionModel model) {
        super(new BorderLayout());
        Vector v = model.getQueryAccessUtilities().getValues(model.getName(), (String) model.prop("Hierarchy"), Integer.MAX_VALUE, null);
        m_list = new JList<>(v);
        add(new JScrollPane(m_list), BorderLayout.CENTER);
    }

    public void setSelectionMode(int mode) { m_list.setSelectionMode(mode); }

    public Vector getSelectedMembers() { return new Vector(m_list.getSelectedValuesList()); }
}
