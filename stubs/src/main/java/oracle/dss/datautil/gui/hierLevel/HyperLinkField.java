// Stand-in for oracle.dss.datautil.gui.hierLevel.HyperLinkField (outside library, not available): a text field shown as a link.
package oracle.dss.datautil.gui.hierLevel;

import java.awt.*;
import javax.swing.*;
import java.util.Locale;

public class HyperLinkField extends JPanel {
    private final JTextField m_field;

    /** Shows the text of the field as a link. */
    public HyperLinkField(JTextField field) {
        super(new BorderLayout());
        m_field = field;
        add(field, BorderLayout.CENTER);
    }

    public JTextField getTextField() { return m_field; }

    public void setText(String text) { m_field.setText(text); }

    public String getText() { return m_field.getText(); }
}
