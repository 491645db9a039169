package oracle.olap.cube.partition;

/**
 * A panel whose selected item the up and down arrow buttons move.
 */
public interface OrderedPanel {

    /**
     * Called by the up button; a selection already at the top is for the implementer to handle.
     */
    public void upArrowSelected();

    public void downArrowSelected();
}
