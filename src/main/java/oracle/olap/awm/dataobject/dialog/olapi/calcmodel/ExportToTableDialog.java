/*
 * Asks for a table name and, on OK, creates that table in the model's owner schema with the
 * working table's member and equation columns. It then copies in every row whose equation is not
 * null and reports how many rows were copied. The dialog hides only when the export succeeds, so
 * after an error it stays open with the typed name. The two constructors differ only in the type
 * of the owner window.
 */
package oracle.olap.awm.dataobject.dialog.olapi.calcmodel;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

import oracle.olap.awm.util.ResourceUtils;

/**
 * Exports the equations of the calculation model to a new table of the model's owner, with the
 * member and equation columns the import reads: one row per member that has an equation.
 */
public class ExportToTableDialog extends JDialog {

    public ExportToTableDialog(Frame owner, DimensionModel dimModel) {
        super(owner, ResourceUtils.getString("CALCMODEL_PLUGIN_EXPORT_TO_TABLE_DIALOG.TITLE"));
        init(dimModel);
    }

    public ExportToTableDialog(JDialog owner, DimensionModel dimModel) {
        super(owner, ResourceUtils.getString("CALCMODEL_PLUGIN_EXPORT_TO_TABLE_DIALOG.TITLE"));
        init(dimModel);
    }

    /**
     * Builds one row holding a label and the name field, plus the buttons. The OK button is made
     * the default button, so pressing Enter in the field also runs the export.
     */
    private void init(DimensionModel dimModel) {
        m_dimModel = dimModel;
        JPanel fields = new JPanel(new GridBagLayout());
        fields.setBorder(new EmptyBorder(5, 5, 5, 5));
        GridBagConstraints c = new GridBagConstraints();
        c.gridx = 0;
        c.gridy = 0;
        c.anchor = GridBagConstraints.WEST;
        c.insets = new Insets(3, 3, 3, 3);
        fields.add(new JLabel(ResourceUtils.getString("CALCMODEL_PLUGIN_EXPORT_TO_TABLE_DIALOG.TABLE_NAME_LABEL")), c);
        c.gridx = 1;
        c.weightx = 1;
        c.fill = GridBagConstraints.HORIZONTAL;
        fields.add(m_tableName, c);
        JButton ok = new JButton(ResourceUtils.getString("OK"));
        ok.addActionListener(e -> {
            // A failed export keeps the dialog visible; the error message has already been shown
            // by then.
            if (export())
                setVisible(false);
        });
        JButton cancel = new JButton(ResourceUtils.getString("CANCEL"));
        cancel.addActionListener(e -> setVisible(false));
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(ok);
        buttons.add(cancel);
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(fields, BorderLayout.NORTH);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        getRootPane().setDefaultButton(ok);
    }

    /** Creates and fills the table; false (after a message) if that failed. */
    private boolean export() {
        // The name is trimmed and upper-cased: " my_eq " becomes MY_EQ, and the target becomes
        // OWNER.MY_EQ. A blank name returns false without any message, and the dialog stays open.
        String table = m_tableName.getText().trim().toUpperCase();
        if (table.length() == 0)
            return false;
        Connection conn = m_dimModel.getConnection();
        String target = m_dimModel.getOwner() + "." + table;
        try {
            Statement stmt = conn.createStatement();
            try {
                // The new columns take the working table's column names, so the import can read
                // the table back. If a table with that name already exists, this throws and the
                // catch below shows the error.
                stmt.executeUpdate("CREATE TABLE " + target + " (" + m_dimModel.getMemberColumn() + " VARCHAR2(4000), "
                                   + m_dimModel.getEquationColumn() + " CLOB)");
                // executeUpdate returns the number of rows inserted, which is the count of members
                // that have an equation; that count goes into the message.
                int rows = stmt.executeUpdate("INSERT INTO " + target + " (" + m_dimModel.getMemberColumn() + ", "
                                              + m_dimModel.getEquationColumn() + ") SELECT " + m_dimModel.getMemberColumn()
                                              + ", " + m_dimModel.getEquationColumn() + " FROM " + m_dimModel.getOwner()
                                              + "." + m_dimModel.getTableName() + " WHERE "
                                              + m_dimModel.getEquationColumn() + " IS NOT NULL");
                JOptionPane.showMessageDialog(this,
                    ResourceUtils.getString("CALCMODEL_PLUGIN_EXPORT_TO_TABLE_DIALOG.EXPORT_EQUATIONS_MSG", String.valueOf(rows), target),
                    ResourceUtils.getString("CALCMODEL_PLUGIN_EXPORT_TO_TABLE_DIALOG.EXPORT_EQUATIONS_TITLE"),
                    JOptionPane.INFORMATION_MESSAGE);
            } finally {
                // The statement is closed whether or not either SQL call failed, and an
                // SQLException still reaches the catch after this.
                stmt.close();
            }
            return true;
        } catch (SQLException e) {
            // The driver's message is shown as is, and false keeps the dialog open.
            JOptionPane.showMessageDialog(this, e.getMessage(),
                ResourceUtils.getString("CALCMODEL_PLUGIN_EXPORT_TO_TABLE_DIALOG.EXPORT_EQUATIONS_ERROR_TITLE"),
                JOptionPane.ERROR_MESSAGE);
            return false;
        }
    }

    private DimensionModel m_dimModel;
    /**
     * The field is sized for 30 columns of text.
     */
    private JTextField m_tableName = new JTextField(30);
}
