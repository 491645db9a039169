/*
 * Builds a dialog for defining a calculation from a name, two descriptions and a type combo filled
 * from the CalcList's non-hidden calcs. It also shows a panel of controls for the chosen calc and
 * a text area with the generated expression. The combo displays descriptions, and calcLookup maps
 * them back to calc names so getCalc can find the selected Calc. The dialog registers itself as
 * the manager's PanelChanged, so a manager that forwards changed(), as CalcTestManager does, makes
 * the expression text refresh through TemplateUI. The OK button passes the fields to
 * mgr.createCalc and closes the dialog only when that call returns true.
 */
package oracle.olap.awm.calcxml;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Iterator;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import oracle.bali.ewt.button.ButtonBar;
import oracle.olap.awm.plugin.PanelChanged;
import oracle.olap.awm.util.Lookup;

public class TemplateDialog extends JDialog implements PanelChanged{

    private JTextArea calcText;
    private JTextField nameTextField;
    private JTextField descTextField;
    private JTextField shortDescTextField;
    private DefaultComboBoxModel calcTypeModel;
    private JPanel calcPanel;
    private List<Calc> calcs;
    private CalcManager mgr;
    private List qualifyLabels;
    private CalcList calcList;
    private TemplateUI calcUI;
    private Lookup calcLookup;

    public TemplateDialog(Frame frame, String title, boolean modal,CalcList calcList,CalcManager mgr) throws Exception {

        super(frame,title,modal);
        this.mgr = mgr;
        this.calcList = calcList;

        setLocation(300,300);

        // Registers this dialog so the manager's change notifications can reach changed().
        if (mgr != null) mgr.setPanelChanged(this);

        calcs = calcList.getCalcs();




        //Do initialization
        try {
            // jbInit must run before TemplateUI and showCalc. It creates calcPanel, calcTypeModel
            // and calcLookup, which getCalc and showCalc both read.
            jbInit();
        }
        catch(Exception ex) {
            ex.printStackTrace();
        }

        calcUI = new TemplateUI(mgr,calcs);
        showCalc();

        // if is EDIT mode, then set the combo box to reflect the type of calc
        if (mgr.isEdit()) {
            String type = mgr.getType();

            if (type != null) {
                // The combo holds display strings, so the type is converted through calcLookup
                // before it is selected.
                String value = calcLookup.getValue(type);
                calcTypeModel.setSelectedItem(value);
            }

            // Lets the manager load existing values into the selected calc before the first
            // expression is generated.
            mgr.read(getCalc());
        }

        // generate the first visual picture of the populated text area
        changed();

        // Fills the expression area once at startup. Later updates arrive through changed()
        // callbacks.
        setSize(550,560);
    }

    /**
     * Converts the selected description back to a calc name with calcLookup, then walks calcs,
     * counting positions until an element equals that name. If nothing matches, the loop ends with
     * iCalc equal to calcs.size(), which fails the range test and returns null. An empty or null
     * list also returns null.
     */
    private Calc getCalc() {
        String chosenCalc = (String)calcTypeModel.getSelectedItem();
        chosenCalc = calcLookup.getKey(chosenCalc);
        int iCalc = 0;
        if (calcs == null) return null;
        for(Iterator iter = calcs.iterator(); iter.hasNext();iCalc ++) {
            Calc c = (Calc)iter.next();
            if (c.equals(chosenCalc)) {
                break;
            }
        }

        if (iCalc >= 0 && iCalc < calcs.size()) return calcs.get(iCalc);

        return null;
    }

    /**
     * Regenerates the expression text from the current calc. Nothing changes when no calc is
     * selected.
     */
    public void changed() {
        Calc Calc = getCalc();
        if (Calc != null) {
            calcText.setText(calcUI.getExpression(Calc));
        }
    }

    public JPanel getPanel(Calc Calc) {



            // Param-type calcs get TemplateUI's parameter panel and all others get its hyperlink
            // panel. Calc must not be null.
            if (Calc.isParamType()) return calcUI.getParamPanel(Calc);
            else return calcUI.getHyperPanel(Calc);

    }



    /**
     * Replaces the single child of calcPanel with the chosen calc's panel, and validate lays it
     * out again so the new panel appears. With no selection, the old panel stays.
     */
    public void showCalc() {
        if (getCalc() != null) {
            calcPanel.removeAll();
            calcPanel.add(getPanel(getCalc()));
            calcPanel.validate();
        }
    }



    /**
     * Returns false, which keeps the dialog open, when the name or expression is empty. Otherwise
     * the result of mgr.createCalc decides. The type passed is the calc's name, not the
     * description shown in the combo.
     */
    private boolean createCalc() {
        String name = nameTextField.getText();
        if (name.length() == 0) return false;

        String expression = calcText.getText();
        if (expression.length() == 0) return false;

        String type = getCalc().getName();

        return mgr.createCalc(name,type,descTextField.getText(),shortDescTextField.getText(),expression);

    }

  private void jbInit() throws Exception {

    setSize(new Dimension(400,300));
    getContentPane().setLayout(new GridBagLayout());

    calcPanel = new JPanel();
    calcPanel.setLayout(new GridBagLayout());

    // Constraints for one element
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.gridwidth = 1;
    gbc.gridx = 0;
    gbc.gridy = 0;
    gbc.weightx = 1;
    gbc.weighty = 1;
    gbc.insets = new Insets(5,5,5,5);
    gbc.fill = GridBagConstraints.BOTH;
    gbc.anchor = GridBagConstraints.WEST;

    // Replaces the GridBagLayout set above, so the one panel that showCalc adds fills calcPanel.
    calcPanel.setLayout(new GridLayout(1,1));


    JCheckBox qOnBox = new JCheckBox("Qualify Measures");
    qOnBox.setSelected(true);

    calcText = new JTextArea();
    calcText.setRows(4);
    calcText.setWrapStyleWord(true);
    calcText.setLineWrap(true);

    nameTextField = new JTextField();
    descTextField = new JTextField();
    shortDescTextField = new JTextField();

    JButton button = new JButton("OK");
    JButton cancelButton = new JButton("Cancel");

    calcTypeModel = new DefaultComboBoxModel();
    calcLookup = new Lookup();

    // Hidden calcs are left out of both the combo and the lookup, so they cannot be selected.
    // Combo order follows the order of calcs.
    if (calcs != null) {
        for(Calc c : calcs) {
            if (c.isHide()) continue;
            calcLookup.add(c.getName(), c.getDescription());
            calcTypeModel.addElement(c.getDescription());
        }
    }


    JComboBox calcTypeBox =
        new JComboBox(calcTypeModel);



    button.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        if (createCalc()) {
            TemplateDialog.this.dispose();
        }
      }
    });

    cancelButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        TemplateDialog.this.dispose();
      }
    });



    // Rebuilds the control panel for the new type, then notifies the manager. With
    // CalcTestManager, that notification calls back into changed() and redraws the expression.
    calcTypeBox.addItemListener(new ItemListener() {
        public void itemStateChanged(ItemEvent e) {
            // refresh the UI...
            TemplateDialog.this.showCalc();
            mgr.changed();
        }
    });

    ButtonBar bar = new ButtonBar();
    bar.add(button);
    bar.add(cancelButton);

    // Constraints for a row
    GridBagConstraints rgbc = new GridBagConstraints();
    rgbc.gridwidth = 2;
    rgbc.gridx = 0;
    rgbc.gridy = 0;
    rgbc.weightx = 1;
    rgbc.weighty = 0;
    rgbc.insets = new Insets(5,5,5,5);
    rgbc.fill = GridBagConstraints.HORIZONTAL;
    rgbc.anchor = GridBagConstraints.WEST;

    // Add all the components

    rgbc.gridwidth = 1;
    rgbc.weightx = 0;
    // Rows start at gridy 1: name, description, short description, type, separator (5), calcPanel
    // (6), separator (7), spacer (8), expression label (9), expression (10) and buttons (11).
    // Calling add on this dialog places components in the GridBagLayout content pane.
    rgbc.gridy++;
    add(new JLabel("Calculation Name:"),rgbc);
    rgbc.weightx = 1;
    rgbc.gridx = 1;
    add(nameTextField,rgbc);

    rgbc.gridx = 0;
    rgbc.gridwidth = 1;
    rgbc.weightx = 0;
    rgbc.gridy++;
    add(new JLabel("Description:"),rgbc);
    rgbc.weightx = 1;
    rgbc.gridx = 1;
    add(descTextField,rgbc);

    rgbc.gridx = 0;
    rgbc.gridwidth = 1;
    rgbc.weightx = 0;
    rgbc.gridy++;
    add(new JLabel("Short Description:"),rgbc);
    rgbc.weightx = 1;
    rgbc.gridx = 1;
    add(shortDescTextField,rgbc);


    rgbc.gridx = 0;
    rgbc.gridwidth = 1;
    rgbc.weightx = 0;
    rgbc.gridy++;
    add(new JLabel("Calculation Type:"),rgbc);
    rgbc.weightx = 1;
    rgbc.gridx = 1;
    add(calcTypeBox,rgbc);
    rgbc.gridy++;

    // separator panel
    rgbc.gridx = 0;
    rgbc.weightx = 0.8;
    rgbc.gridwidth = 2;
    rgbc.fill = GridBagConstraints.HORIZONTAL;
    add(new JSeparator(),rgbc);

    // add hyperlabels...
    rgbc.gridwidth = 2;
    rgbc.gridx = 0;
    rgbc.weightx = 1;
    // calcPanel, the separator below it and the spacer row all keep weighty 1, so they share any
    // extra height.
    rgbc.weighty = 1;
    rgbc.fill = GridBagConstraints.BOTH;
    rgbc.gridy++;
    add(calcPanel,rgbc);
    rgbc.gridy++;
    rgbc.gridx = 0;
    add(new JSeparator(),rgbc);



    // push everything up...
    rgbc.gridx = 0;
    rgbc.gridwidth = 2;
    rgbc.weightx = 1;
    rgbc.weighty = 1;
    rgbc.gridy++;
    add(new JPanel(),rgbc);


    rgbc.gridy++;
    rgbc.weighty = 0;
    rgbc.fill = GridBagConstraints.HORIZONTAL;
    add(new JLabel("Calculation Expression:"), rgbc);

    rgbc.gridy++;
    rgbc.weighty = 0;
    rgbc.fill = GridBagConstraints.BOTH;
    add(calcText, rgbc);

    rgbc.gridy++;
    rgbc.weighty = 0;
    add(bar, rgbc);

    // Flips the visibility of each qualify label on every toggle. Nothing happens while
    // qualifyLabels is null.
    qOnBox.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {

            // toggle the visibility of each qualify label

            if (qualifyLabels != null) {
                Iterator iter = qualifyLabels.iterator();
                while (iter.hasNext()) {
                    HyperLabelMenu hl = (HyperLabelMenu)iter.next();
                    hl.setVisible(!hl.isVisible());
                }
            }
        }
    });

  }


}
