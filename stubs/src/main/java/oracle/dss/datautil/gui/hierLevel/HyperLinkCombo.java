// Stand-in for oracle.dss.datautil.gui.hierLevel.HyperLinkCombo (outside library, not available): a combo box shown as a link.
package oracle.dss.datautil.gui.hierLevel;

import java.awt.*;
import javax.swing.*;
import java.util.Locale;

public class HyperLinkCombo extends JComboBox {
    public HyperLinkCombo() { }

    public HyperLinkCombo(ComboBoxModel model) { super(model); }
}
