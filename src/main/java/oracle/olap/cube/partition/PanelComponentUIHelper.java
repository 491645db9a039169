/*
 * Builds Swing labels, check boxes and buttons from resource strings. The first '&' in a string is
 * removed from the shown text, and the character after it becomes the mnemonic.
 */
package oracle.olap.cube.partition;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;

import oracle.olap.app.Resources;

/**
 * Makes the labels, check boxes and buttons of the partitioning panels from resource keys. A '&'
 * in the text marks the mnemonic.
 */
public class PanelComponentUIHelper {

    private Resources resources;

    public PanelComponentUIHelper(Resources resources) {
        this.resources = resources;
    }

    public JLabel newJLabel(String key) {
        JLabel label = new JLabel(text(key));
        int m = mnemonic(key);
        if (m != 0)
            label.setDisplayedMnemonic(m);
        return label;
    }

    public JCheckBox newJCheckBox(String key) {
        JCheckBox box = new JCheckBox(text(key));
        int m = mnemonic(key);
        if (m != 0)
            box.setMnemonic(m);
        return box;
    }

    public JButton newJButton(String key) {
        JButton button = new JButton(text(key));
        int m = mnemonic(key);
        if (m != 0)
            button.setMnemonic(m);
        return button;
    }

    /** The text without its mnemonic marker. */
    private String text(String key) {
        String s = resources.getString(key);
        int i = s.indexOf('&');
        // Example: "Save &As" shows as "Save As"; a '&' at the very end is left in the text, and
        // only the first '&' is removed.
        return (i >= 0 && i < s.length() - 1) ? s.substring(0, i) + s.substring(i + 1) : s;
    }

    private int mnemonic(String key) {
        String s = resources.getString(key);
        int i = s.indexOf('&');
        // Example: "Save &as" gives the code of 'A'; with no usable marker this returns 0, which
        // the new methods take to mean no mnemonic.
        return (i >= 0 && i < s.length() - 1) ? Character.toUpperCase(s.charAt(i + 1)) : 0;
    }
}
