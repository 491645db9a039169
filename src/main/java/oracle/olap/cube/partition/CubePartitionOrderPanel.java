package oracle.olap.cube.partition;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JPanel;

import oracle.olap.app.util.FetchIcon;

/**
 * The up and down buttons beside the precompute table, shown when the user orders the partitions
 * himself: they move the selected partition level.
 */
public class CubePartitionOrderPanel extends JPanel {

    private JButton upButton;
    private JButton downButton;

    /**
     * The buttons only call back; moving and bounds checks belong to the ordered panel.
     */
    public CubePartitionOrderPanel(final OrderedPanel orderedPanel, FetchIcon fetchIcon) {
        super(new BorderLayout());
        upButton = new JButton(fetchIcon.getIcon("arrowup.gif"));
        upButton.addActionListener(e -> orderedPanel.upArrowSelected());
        downButton = new JButton(fetchIcon.getIcon("arrowdown.gif"));
        downButton.addActionListener(e -> orderedPanel.downArrowSelected());
        JPanel buttons = new JPanel(new GridLayout(2, 1, 0, 5));
        buttons.add(upButton);
        buttons.add(downButton);
        // North keeps both buttons at their own height at the top instead of stretching them over
        // the panel.
        add(buttons, BorderLayout.NORTH);
    }

    /**
     * Disabling a panel does not disable its children, so the buttons are switched along with it.
     */
    public void setEnabled(boolean b) {
        super.setEnabled(b);
        upButton.setEnabled(b);
        downButton.setEnabled(b);
    }
}
