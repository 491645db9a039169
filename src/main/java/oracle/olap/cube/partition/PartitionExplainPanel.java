/*
 * Shows a fixed panel with a summary label across the top and, below it, a read-only explanation
 * in a scroll pane, both texts taken from the resources.
 */
package oracle.olap.cube.partition;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.EmptyBorder;

import oracle.olap.app.Resources;

/**
 * Explains what partitioning a cube does.
 */
public class PartitionExplainPanel extends JPanel {

    public PartitionExplainPanel(Resources resources) {
        super(new BorderLayout(0, 5));
        setBorder(new EmptyBorder(5, 5, 5, 5));
        add(new JLabel(resources.getString("CUBE.PARTITION.EXPLAIN.PANEL.SUMMARY.LABEL")), BorderLayout.NORTH);
        JTextArea text = new JTextArea(resources.getString("CUBE.PARTITION.EXPLAIN.PANEL.EXLANATION.TEXT"));
        text.setEditable(false);
        text.setLineWrap(true);
        // Wraps at word boundaries rather than mid-word, so the long text fits the panel width.
        text.setWrapStyleWord(true);
        // Lets the panel's background show through the text area.
        text.setOpaque(false);
        add(new JScrollPane(text), BorderLayout.CENTER);
    }
}
