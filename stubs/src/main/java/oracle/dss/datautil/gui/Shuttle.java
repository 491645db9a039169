// Stand-in for oracle.dss.datautil.gui.Shuttle (outside library, not available): a two-list chooser of the reporting library.
package oracle.dss.datautil.gui;

import java.awt.*;
import javax.swing.*;
import java.util.Locale;

public class Shuttle extends JPanel {
    private final JList<String> m_from = new JList<>(), m_to = new JList<>(new DefaultListModel<>());

    public Shuttle() {
        super(new GridLayout(1, 2));
        add(new JScrollPane(m_from));
        add(new JScrollPane(m_to));
    }

    public void setItems(ListModel<String> items) { m_from.setModel(items); }

    public void setSelectedItems(ListModel<String> items) { m_to.setModel(items); }
}
