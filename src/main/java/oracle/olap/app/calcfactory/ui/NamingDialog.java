package oracle.olap.app.calcfactory.ui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.UIManager;

import oracle.olap.app.JavaXMLBind;
import oracle.olap.app.calcfactory.calclist.Calc;
import oracle.olap.app.calcfactory.calclist.CalcList;

/**
 * The naming rules of all calculations of the list in a dialog of their own; OK applies the edits.
 * The defaults button gives them the rules of the default calculation rules (calcs.xml).
 */
public class NamingDialog extends JDialog
{
  private final NamingPanel panel;

  public NamingDialog(CalcFactoryDialog dialog, CalcList calcList)
  {
    super(dialog, dialog.getResourceString("CALCFACTORY.DLG.NAMING.TITLE"), true);
    panel = new NamingPanel(dialog);
    // The default list is read afresh, as the calc factory's Use Default does, since the edits
    // change the rules of the calc list itself; the binder hands it to addCalcList.
    try
    {
      JavaXMLBind.BindToJavaStr(JavaXMLBind.LoadDocument(CalcFactoryDialog.class, "calcs.xml"),
                                "oracle.olap.app.calcfactory.calclist", this);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    java.util.List<String> names = new java.util.ArrayList<String>();
    for (Calc c : calcList.getCalcs())
      names.add(c.getName());
    panel.setCalcList(calcList);
    panel.setSelectedCalcs(names);
    JButton ok = new JButton(UIManager.getString("OptionPane.okButtonText"));
    ok.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        panel.save();
        dispose();
      }
    });
    JButton cancel = new JButton(UIManager.getString("OptionPane.cancelButtonText"));
    cancel.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        dispose();
      }
    });
    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    buttons.add(ok);
    buttons.add(cancel);
    getContentPane().add(panel, BorderLayout.CENTER);
    getContentPane().add(buttons, BorderLayout.SOUTH);
    setSize(700, 400);
    setLocationRelativeTo(dialog);
  }

  /**
   * The XML binder hands over the default calculation rules it read.
   */
  public void addCalcList(CalcList defaultCalcList)
  {
    panel.setDefaultCalcList(defaultCalcList);
  }
}
