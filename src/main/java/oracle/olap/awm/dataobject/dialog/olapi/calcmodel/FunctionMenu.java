package oracle.olap.awm.dataobject.dialog.olapi.calcmodel;

import javax.swing.JMenu;
import javax.swing.JPopupMenu;

/**
 * The functions the model editor inserts into an equation, by group. The time series and share
 * functions are built in the expression editor; the others are inserted as they stand, with the
 * caret's selection left to fill in their arguments.
 */
public class FunctionMenu extends JPopupMenu {

    /**
     * These texts are both the submenu labels and the group keys. The expression editor compares
     * them against GROUP_SHARE, so changing the text changes behaviour.
     */
    public static final String GROUP_NUMERIC = "Numeric";
    public static final String GROUP_CONDITIONAL = "Conditional";
    public static final String GROUP_TIME_SERIES = "Time Series";
    public static final String GROUP_SHARE = "Share";

    public FunctionMenu(ModelEditor editor) {
        JMenu numeric = new JMenu(GROUP_NUMERIC);
        add(numeric, editor, new FunctionMenuItem("ABS", GROUP_NUMERIC, "ABS()", false));
        // The empty argument places are left for the user to fill in.
        add(numeric, editor, new FunctionMenuItem("ROUND", GROUP_NUMERIC, "ROUND(, 0)", false));
        add(numeric, editor, new FunctionMenuItem("TRUNC", GROUP_NUMERIC, "TRUNC()", false));
        add(numeric, editor, new FunctionMenuItem("GREATEST", GROUP_NUMERIC, "GREATEST(, )", false));
        add(numeric, editor, new FunctionMenuItem("LEAST", GROUP_NUMERIC, "LEAST(, )", false));
        JMenu conditional = new JMenu(GROUP_CONDITIONAL);
        add(conditional, editor, new FunctionMenuItem("NVL", GROUP_CONDITIONAL, "NVL(, 0)", false));
        add(conditional, editor, new FunctionMenuItem("CASE", GROUP_CONDITIONAL, "CASE WHEN  THEN  ELSE  END", false));
        JMenu timeSeries = new JMenu(GROUP_TIME_SERIES);
        // A null expression with an editor means the expression editor builds the text. The item's
        // name must therefore be the function keyword itself, such as LAG in "LAG(MEASURE, 1)
        // ...".
        add(timeSeries, editor, new FunctionMenuItem("LAG", GROUP_TIME_SERIES, null, true));
        add(timeSeries, editor, new FunctionMenuItem("LEAD", GROUP_TIME_SERIES, null, true));
        JMenu share = new JMenu(GROUP_SHARE);
        add(share, editor, new FunctionMenuItem("SHARE", GROUP_SHARE, null, true));
        add(numeric);
        add(conditional);
        add(timeSeries);
        add(share);
    }

    private static void add(JMenu menu, ModelEditor editor, FunctionMenuItem item) {
        // The editor listens to every function item directly.
        item.addActionListener(editor);
        menu.add(item);
    }
}
