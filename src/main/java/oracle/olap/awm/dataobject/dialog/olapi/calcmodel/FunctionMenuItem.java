package oracle.olap.awm.dataobject.dialog.olapi.calcmodel;

import javax.swing.JMenuItem;

/**
 * A function of the model editor's function menu: the text inserted into the equation, or, for a
 * function with its own editor, the group and name the expression editor builds it from.
 */
public class FunctionMenuItem extends JMenuItem {
    private String m_expression;
    private String m_group;
    private boolean m_hasEquationEditor;

    public FunctionMenuItem(String name, String group, String expression, boolean hasEquationEditor) {
        super(name);
        // The function name is kept as the component name as well as the label, so getName returns
        // it.
        setName(name);
        m_group = group;
        m_expression = expression;
        m_hasEquationEditor = hasEquationEditor;
        // Every function item carries this same command, so the editor tells the functions apart
        // by the item itself.
        setActionCommand("FUNCTION_MENU");
    }

    public String getExpression() {
        return m_expression;
    }

    public String getGroup() {
        return m_group;
    }

    public boolean hasEquationEditor() {
        return m_hasEquationEditor;
    }
}
