// Stand-in for oracle.dss.dataView.Dataview (outside library, not available): the base of the views of the reporting library.
package oracle.dss.dataView;

import java.awt.*;
import javax.swing.*;
import java.util.Locale;

public class Dataview extends JPanel {
}
