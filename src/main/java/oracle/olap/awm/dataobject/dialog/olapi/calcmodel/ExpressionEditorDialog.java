/*
 * Builds the text of an argument-taking function for the model editor. The share group gets a
 * dimension and a hierarchy, and any other group gets a dimension and an offset. init fills the
 * dimension combo from the referenced dimensions and keeps the hierarchy combo in step with it. OK
 * stores the built expression and Cancel stores null, so the caller reads getExpression once the
 * dialog is hidden. The two constructors differ only in the type of the owner window.
 */
package oracle.olap.awm.dataobject.dialog.olapi.calcmodel;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.sql.Connection;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTabbedPane;
import javax.swing.SpinnerNumberModel;
import javax.swing.border.EmptyBorder;

import oracle.olap.awm.util.ResourceUtils;
import oracle.olapi.metadata.mdm.MdmHierarchy;
import oracle.olapi.metadata.mdm.MdmPrimaryDimension;

/**
 * Builds the expression of a function of the model editor that needs arguments: a time series
 * function (LAG, LEAD) over a referenced dimension with an offset, or the share of a member in
 * its parent along a hierarchy. OK makes the expression; Cancel leaves none.
 */
public class ExpressionEditorDialog extends JDialog {

    public ExpressionEditorDialog(Frame owner, Connection connection, MdmPrimaryDimension dimension,
                                  List referencedDimensions, String group, String name) {
        super(owner);
        init(connection, dimension, referencedDimensions, group, name);
    }

    public ExpressionEditorDialog(JDialog owner, Connection connection, MdmPrimaryDimension dimension,
                                  List referencedDimensions, String group, String name) {
        super(owner);
        init(connection, dimension, referencedDimensions, group, name);
    }

    /**
     * Saves the arguments, fills the combos and lays out the tab and buttons. The name also
     * appears in the title, as in "... - LAG".
     */
    private void init(Connection connection, MdmPrimaryDimension dimension, List referencedDimensions,
                      String group, String name) {
        m_connection = connection;
        m_dimension = dimension;
        m_group = group;
        m_name = name;
        setTitle(ResourceUtils.getString("CALCMODEL_PLUGIN_EXPRESSION_EDITOR_DIALOG.TITLE") + " - " + name);
        // Each element of the list is cast to MdmPrimaryDimension, so the list must hold only
        // those.
        for (Object d : referencedDimensions)
            m_dimensions.addItem(new DimensionItem((MdmPrimaryDimension)d));
        // The listener is added after the items, so selecting the first item while filling did not
        // reach fillHierarchies. The explicit call on the next line fills the hierarchies for the
        // first dimension.
        m_dimensions.addActionListener(e -> fillHierarchies());
        fillHierarchies();

        JPanel fields = new JPanel(new GridBagLayout());
        fields.setBorder(new EmptyBorder(5, 5, 5, 5));
        GridBagConstraints c = new GridBagConstraints();
        c.gridx = 0;
        c.gridy = 0;
        c.anchor = GridBagConstraints.WEST;
        c.insets = new Insets(3, 3, 3, 3);
        fields.add(new JLabel("Dimension"), c);
        c.gridx = 1;
        c.weightx = 1;
        c.fill = GridBagConstraints.HORIZONTAL;
        fields.add(m_dimensions, c);
        // The share group adds a Hierarchy row at gridy 1, and every other group adds an Offset
        // row there instead, so each dialog shows exactly two rows.
        if (FunctionMenu.GROUP_SHARE.equals(group)) {
            c.gridx = 0;
            c.gridy++;
            c.weightx = 0;
            fields.add(new JLabel("Hierarchy"), c);
            c.gridx = 1;
            fields.add(m_hierarchies, c);
        }
        if (!FunctionMenu.GROUP_SHARE.equals(group)) {
            c.gridx = 0;
            c.gridy++;
            c.weightx = 0;
            fields.add(new JLabel("Offset"), c);
            c.gridx = 1;
            fields.add(m_offset, c);
        }
        JTabbedPane tabs = new JTabbedPane();
        tabs.add(ResourceUtils.getString("CALCMODEL_PLUGIN_EXPRESSION_EDITOR_DIALOG.EXPRESSION_TAB"), fields);

        JButton ok = new JButton(ResourceUtils.getString("OK"));
        ok.addActionListener(e -> {
            // buildExpression can return null even on OK, when no dimension, or for share no
            // hierarchy, is selected. The caller therefore sees null both for Cancel and for an
            // incomplete choice.
            m_expression = buildExpression();
            setVisible(false);
        });
        JButton cancel = new JButton(ResourceUtils.getString("CANCEL"));
        cancel.addActionListener(e -> {
            m_expression = null;
            setVisible(false);
        });
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(ok);
        buttons.add(cancel);
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(tabs, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        getRootPane().setDefaultButton(ok);
    }

    /** The expression built, or null if the dialog was cancelled. */
    public String getExpression() {
        return m_expression;
    }

    /**
     * LAG(MEASURE, 1) OVER (DIMENSION "TIME"); SHARE(MEASURE OF HIERARCHY "TIME"."CALENDAR" PARENT)
     */
    private String buildExpression() {
        // For the share group it reads both combos; otherwise it reads the dimension and the
        // spinner. For example, LEAD with dimension PRODUCT and offset 3 gives LEAD(MEASURE, 3)
        // OVER (DIMENSION "PRODUCT").
        if (FunctionMenu.GROUP_SHARE.equals(m_group)) {
            DimensionItem d = (DimensionItem)m_dimensions.getSelectedItem();
            Object h = m_hierarchies.getSelectedItem();
            if (d == null || h == null)
                return null;
            // The hierarchy combo holds plain name strings, so toString gives the hierarchy's
            // name.
            return m_name + "(MEASURE OF HIERARCHY " + quote(d.dimension.getName()) + "." + quote(h.toString()) + " PARENT)";
        }
        DimensionItem d = (DimensionItem)m_dimensions.getSelectedItem();
        if (d == null)
            return null;
        // The spinner's value is an Integer between 1 and 1000, which is appended as its decimal
        // digits.
        return m_name + "(MEASURE, " + m_offset.getValue() + ") OVER (DIMENSION " + quote(d.dimension.getName()) + ")";
    }

    /**
     * Clears the hierarchy combo before refilling it, so switching dimensions never mixes two
     * dimensions' hierarchies. With no dimension selected, the combo stays empty.
     */
    private void fillHierarchies() {
        m_hierarchies.removeAllItems();
        DimensionItem d = (DimensionItem)m_dimensions.getSelectedItem();
        if (d == null)
            return;
        for (Object h : d.dimension.getHierarchies())
            m_hierarchies.addItem(((MdmHierarchy)h).getName());
    }

    private static String quote(String name) {
        // Names are wrapped in double quotes as they stand, so a mixed-case name such as Time
        // keeps its case in the expression.
        return "\"" + name + "\"";
    }

    /** A referenced dimension in the combo box, shown by its name. */
    private static class DimensionItem {
        final MdmPrimaryDimension dimension;

        DimensionItem(MdmPrimaryDimension dimension) {
            this.dimension = dimension;
        }

        /**
         * The combo box shows each item through toString, so the user sees the dimension's name.
         */
        public String toString() {
            return dimension.getName();
        }
    }

    private Connection m_connection;
    private MdmPrimaryDimension m_dimension;
    private String m_group;
    private String m_name;
    private String m_expression;
    private JComboBox m_dimensions = new JComboBox();
    private JComboBox m_hierarchies = new JComboBox();
    /**
     * The offset starts at 1 and moves in steps of 1 between 1 and 1000.
     */
    private JSpinner m_offset = new JSpinner(new SpinnerNumberModel(1, 1, 1000, 1));
}
