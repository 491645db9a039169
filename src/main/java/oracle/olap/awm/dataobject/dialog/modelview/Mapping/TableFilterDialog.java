/*
 * A modal dialog that asks for a name filter. The constructor builds it, the caller may preset the
 * text with setFilter, and runDialog blocks until OK, Cancel or Enter hides it. The caller then
 * reads the text with getFilter.
 */
package oracle.olap.awm.dataobject.dialog.modelview.Mapping;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

import oracle.olap.awm.util.ResourceUtils;

/**
 * Asks for the name filter of a schema's table (1), view (2) or synonym (3) folder: the folder then
 * lists only the objects whose names contain the text.
 */
public class TableFilterDialog extends JDialog implements ActionListener
{
    public static final int TABLE_FILTER = 1;
    public static final int VIEW_FILTER = 2;
    public static final int SYNONYM_FILTER = 3;

    public TableFilterDialog(Frame owner, String title, int filterType, String schemaName)
    {
        // Because the dialog is modal, the setVisible(true) call in runDialog does not return
        // until actionPerformed hides the dialog.
        super(owner, title, true);
        m_filterType = filterType;
        m_schemaName = schemaName;
        jbInit();
    }

    private void jbInit()
    {
        String label;
        // Any type other than 2 or 3 gets the table label.
        if (m_filterType == VIEW_FILTER)
            label = ResourceUtils.getString("MODELER.MAPPING.FILTER.DIALOG.VIEW.LABEL", m_schemaName);
        else if (m_filterType == SYNONYM_FILTER)
            label = ResourceUtils.getString("MODELER.MAPPING.FILTER.DIALOG.SYNONYM.LABEL", m_schemaName);
        else
            label = ResourceUtils.getString("MODELER.MAPPING.FILTER.DIALOG.TABLE.LABEL", m_schemaName);

        JPanel fields = new JPanel(new GridLayout(2, 1, 0, 4));
        fields.add(new JLabel(label));
        fields.add(m_filterField);
        // Pressing Enter in the field also reaches actionPerformed. Its command is not the cancel
        // command, so it closes the dialog as OK.
        m_filterField.addActionListener(this);

        JButton ok = new JButton(ResourceUtils.getString("OK"));
        ok.setActionCommand(OK);
        ok.addActionListener(this);
        JButton cancel = new JButton(ResourceUtils.getString("CANCEL"));
        cancel.setActionCommand(CANCEL);
        cancel.addActionListener(this);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(ok);
        buttons.add(cancel);

        JPanel content = new JPanel(new BorderLayout(0, 8));
        content.setBorder(new EmptyBorder(8, 8, 8, 8));
        content.add(fields, BorderLayout.CENTER);
        content.add(buttons, BorderLayout.SOUTH);
        setContentPane(content);
        // Makes Enter anywhere in the dialog press OK.
        getRootPane().setDefaultButton(ok);
        pack();
        setLocationRelativeTo(getOwner());
    }

    /**
     * Shows the dialog until it is closed; true if the user pressed OK.
     */
    public boolean runDialog()
    {
        // Cleared first, so a dialog closed from its window frame without any button reports
        // false.
        m_ok = false;
        setVisible(true);
        return m_ok;
    }

    public String getFilter()
    {
        // Surrounding blanks are dropped, so "  EMP " gives "EMP", and a field holding only blanks
        // gives the empty string.
        return m_filterField.getText().trim();
    }

    public void setFilter(String filter)
    {
        m_filterField.setText(filter);
    }

    public void actionPerformed(ActionEvent event)
    {
        // Every action except Cancel counts as acceptance. The dialog is then only hidden, so its
        // field can still be read.
        m_ok = !CANCEL.equals(event.getActionCommand());
        setVisible(false);
    }

    private static final String OK = "ok";
    private static final String CANCEL = "cancel";

    private int m_filterType;
    private String m_schemaName;
    private boolean m_ok;
    private JTextField m_filterField = new JTextField(30);
}
