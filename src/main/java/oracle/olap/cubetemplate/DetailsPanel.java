/*
 * Form for a template's name, description, comments and object type, laid out in three GridBag
 * rows. In EXPORT mode the name and description fields start with the values passed in. Choosing
 * another object type sets it on the shared TemplateSelector and refreshes it. Label texts come
 * from resources, where an & marks the mnemonic letter. isSelectionValid accepts the form once the
 * name is non-empty.
 */
package oracle.olap.cubetemplate;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.olap.app.Resources;

class DetailsPanel extends JPanel {
    private final JTextField uiTemplateName;
    private final JTextField uiDescription;
    private final JTextField uiComments;
    private final TemplateSelector selector;
    private final Resources resources;

    /**
     * Row 0 has the name in columns 0–1 and the description in columns 2–3. Rows 1 and 2 put
     * comments and object type in column 1, spanning three columns.
     */
    public DetailsPanel(final CubeCatalogDialog.Mode mode, final TemplateSelector selector, final String templateName,
                        final String description, final ObjectType type, Resources resources) {
        super(new GridBagLayout());
        this.resources = resources;
        this.selector = selector;
        // One constraints object is reused for every component, so each field is set again before
        // each add.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();

        JLabel label = null;
        gridBagConstraints.insets = new Insets(10, 10, 5, 5);
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        label = newJLabel("EXPORT_TO_TABLE.DIALOG.FORM.TEMPLATE_NAME");
        add(label, gridBagConstraints);

        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new Insets(10, 5, 5, 5);
        uiTemplateName = new JTextField(20);
        label.setLabelFor(uiTemplateName);
        // Minimum size is set to preferred size so a narrow panel does not shrink the field to
        // nothing.
        uiTemplateName.setMinimumSize(uiTemplateName.getPreferredSize());
        add(uiTemplateName, gridBagConstraints);

        gridBagConstraints.gridx = 2;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        label = newJLabel("EXPORT_TO_TABLE.DIALOG.FORM.DESCRIPTION");
        add(label, gridBagConstraints);

        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new Insets(10, 5, 5, 10);
        uiDescription = new JTextField(20);
        label.setLabelFor(uiDescription);
        uiDescription.setMinimumSize(uiDescription.getPreferredSize());
        add(uiDescription, gridBagConstraints);

        if (mode == CubeCatalogDialog.Mode.EXPORT) {
            uiTemplateName.setText(templateName);
            uiDescription.setText(description);
        }

        gridBagConstraints.insets = new Insets(0, 10, 5, 5);
        gridBagConstraints.gridx = 0;
        // gridwidth is still 1 here. It becomes 3 below and stays 3 for the object type row.
        gridBagConstraints.gridy += 1;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        label = newJLabel("EXPORT_TO_TABLE.DIALOG.FORM.COMMENTS");
        add(label, gridBagConstraints);
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new Insets(0, 5, 5, 10);
        uiComments = new JTextField(40);
        label.setLabelFor(uiComments);
        uiComments.setMinimumSize(uiComments.getPreferredSize());
        add(uiComments, gridBagConstraints);

        gridBagConstraints.insets = new Insets(0, 10, 5, 5);
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy += 1;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        label = newJLabel("EXPORT_TO_TABLE.DIALOG.FORM.OBJECT_TYPE");
        add(label, gridBagConstraints);
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new Insets(0, 5, 5, 10);

        final JComboBox uiObjectType = new JComboBox(ObjectType.values());
        label.setLabelFor(uiObjectType);
        // Keeps the combo at least 500 pixels wide while keeping its own minimum height.
        uiObjectType.setMinimumSize(new Dimension(500, (int)uiObjectType.getMinimumSize().getHeight()));
        // Selected before the listener is added, so the starting type does not trigger a refresh.
        uiObjectType.setSelectedItem(type);
        uiObjectType.addItemListener(new ItemListener() {
                                         public void itemStateChanged(final ItemEvent e) {
                                             // A change fires DESELECTED for the old item and
                                             // SELECTED for the new one. Handling only SELECTED
                                             // refreshes once per change.
                                             if (e.getStateChange() == ItemEvent.SELECTED) {
                                                 selector.setObjectType((ObjectType)e.getItem());
                                                 selector.refresh();
                                             }
                                         }
                                     }
                                    );
        add(uiObjectType, gridBagConstraints);
    }

    /**
     * Only the first & counts. For "Te&mplate", index is 2, the text becomes "Template", and 'm'
     * at index 2 is the mnemonic. The index still fits after the & is removed, because the & was
     * the character at that position.
     */
    public JLabel newJLabel(String key) {
        final String aString = resources.getString(key);
        final int index = aString.indexOf("&");
        final JLabel label = new JLabel(aString.replaceFirst("&", ""));
        if (index != -1) {
            label.setDisplayedMnemonicIndex(index);
            label.setDisplayedMnemonic(label.getText().charAt(index));
        }
        return label;
    }

    public String getTemplateName() {
        return uiTemplateName.getText();
    }

    public void setTemplateName(final String templateName) {
        uiTemplateName.setText(templateName);
    }

    public String getDescription() {
        return uiDescription.getText();
    }

    public void setDescription(final String description) {
        uiDescription.setText(description);
    }

    public String getComments() {
        return uiComments.getText();
    }

    public void setComments(final String comments) {
        uiComments.setText(comments);
    }

    public boolean isSelectionValid() {
        // An empty name is rejected; a name made only of spaces is accepted.
        return uiTemplateName.getText().length() > 0;
    }
}
