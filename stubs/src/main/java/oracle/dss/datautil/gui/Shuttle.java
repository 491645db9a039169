// Stand-in for oracle.dss.datautil.gui.Shuttle (outside library, not available): a two-list chooser of the reporting library; > moves the items chosen on the left to the right, < takes them back.
package oracle.dss.datautil.gui;

import java.awt.*;
import javax.swing.*;
import java.util.Locale;

public class Shuttle extends JPanel {
    private final JList<String> m_from = new JList<>(), m_to = new JList<>(new DefaultListModel<>());
    private final JButton m_add = new JButton(">"), m_remove = new JButton("<");
    private Runnable m_changed;

    public Shuttle() {
        super(new BorderLayout());
        JPanel lists = new JPanel(new GridLayout(1, 2));
        lists.add(new JScrollPane(m_from));
        lists.add(new JScrollPane(m_to));
        add(lists, BorderLayout.CENTER);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.CENTER));
        buttons.add(m_add);
        buttons.add(m_remove);
        add(buttons, BorderLayout.SOUTH);
        m_add.addActionListener(e -> {
            DefaultListModel<String> to = chosen();
            for (String item : m_from.getSelectedValuesList()) if (!to.contains(item)) to.addElement(item);
            changed();
        });
        m_remove.addActionListener(e -> {
            DefaultListModel<String> to = chosen();
            for (String item : m_to.getSelectedValuesList()) to.removeElement(item);
            changed();
        });
    }

    public void setItems(ListModel<String> items) { m_from.setModel(items); }

    public void setSelectedItems(ListModel<String> items) { m_to.setModel(items); }

    /** The items moved to the right. */
    public ListModel<String> getSelectedItems() { return m_to.getModel(); }

    /** What runs when items are moved. */
    public void setChangeAction(Runnable changed) { m_changed = changed; }

    private DefaultListModel<String> chosen() {
        if (!(m_to.getModel() instanceof DefaultListModel)) {
            DefaultListModel<String> copy = new DefaultListModel<>();
            for (int i = 0; i < m_to.getModel().getSize(); i++) copy.addElement(m_to.getModel().getElementAt(i));
            m_to.setModel(copy);
        }
        return (DefaultListModel<String>) m_to.getModel();
    }

    private void changed() { if (m_changed != null) m_changed.run(); }
}
