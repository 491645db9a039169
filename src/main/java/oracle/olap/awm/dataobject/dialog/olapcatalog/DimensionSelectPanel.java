/*
 * Lays out a wizard page as a vertical stack: a word-wrapped instruction label on top and a
 * multi-select list in a scroll pane below, which takes all extra height. The panel never sets the
 * list's items or reads its selection; the list itself is handed out through getSelectedItemsList.
 */
package oracle.olap.awm.dataobject.dialog.olapcatalog;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JList;
import javax.swing.ListSelectionModel;

import oracle.bali.ewt.scrolling.EWTScrollPane;
import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.WordWrapper;
import oracle.olap.awm.ui.wizard.WizardPanel;
import oracle.olap.awm.util.ResourceUtils;

public class DimensionSelectPanel extends WizardPanel
{
    /**
     * The owning dialog is stored in m_dialog before jbInit builds the widgets.
     */
    public DimensionSelectPanel(DimensionSelectDialog dialog)
    {
        super("wizard_aggplan_review");
        m_dialog = dialog;
        jbInit();
    }

    /**
     * Returns the list itself, so any model or selection a caller sets is what the page shows.
     */
    public  JList      getSelectedItemsList() { return m_selectedItemsList; }

    private  MultiLineLabel multiLineLabel = new MultiLineLabel();
    private  JList          m_selectedItemsList = new JList();
    private  EWTScrollPane  scrollPane = new EWTScrollPane();

    private DimensionSelectDialog m_dialog;

    private void jbInit()
    {
        setLayout(new GridBagLayout());

        // Set up the multi-line label.
        multiLineLabel.setText(ResourceUtils.getString("DIMENSIONS_SELECT.PAGE.TOP_LABEL"));
        multiLineLabel.setAlignment(1);
        multiLineLabel.setTextWrapper(WordWrapper.getTextWrapper());

        // Set up the selected items list UI.
        m_selectedItemsList.setVisibleRowCount(5);
        // Any combination of items may be selected, not only one contiguous range.
        m_selectedItemsList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

        // Set up the viewport of the scrollPane.
        scrollPane.getViewport().add(m_selectedItemsList);

        // Add the top label and the multiselect list to the panel.
        GridBagConstraints constraints = new GridBagConstraints();

        // Column 0 with a RELATIVE gridy stacks the components top to bottom in add order.
        constraints.gridx = 0;
        constraints.gridy = GridBagConstraints.RELATIVE;
        constraints.gridwidth = 1;
        constraints.gridheight = 1;
        constraints.weightx = 1.0;
        constraints.weighty = 0.0;
        constraints.fill = GridBagConstraints.BOTH;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        constraints.insets = new Insets(5, 0, 5, 0);
        this.add(multiLineLabel, constraints);

        // Only the scroll pane has weighty 1.0, so it absorbs all extra vertical space while the
        // label keeps its preferred height.
        constraints.weighty = 1.0;
        constraints.gridheight = 1;
        constraints.fill = GridBagConstraints.BOTH;
        this.add(scrollPane, constraints);
    }
} // DimensionSelectPanel
