package oracle.olap.app.calcfactory.ui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.UIManager;

import oracle.olap.app.calcfactory.calclist.Calc;
import oracle.olap.app.calcfactory.calclist.CalcList;

/**
 * The naming rules of all calculations of the list in a dialog of their own; OK applies the edits.
 */
public class NamingDialog extends JDialog
{
  public NamingDialog(CalcFactoryDialog dialog, CalcList calcList)
  {
    // Modal: setVisible(true) blocks until OK, Cancel or the window is closed.
    super(dialog, dialog.getResourceString("CALCFACTORY.DLG.NAMING.TITLE"), true);
    final NamingPanel panel = new NamingPanel(dialog);
    java.util.List<String> names = new java.util.ArrayList<String>();
    for (Calc c : calcList.getCalcs())
      names.add(c.getName());
    panel.setCalcList(calcList);
    // Every calc of the list is passed as selected.
    panel.setSelectedCalcs(names);
    // The button texts come from the look and feel's OptionPane strings.
    JButton ok = new JButton(UIManager.getString("OptionPane.okButtonText"));
    ok.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        // Only OK saves. Cancel, and closing the window, drop the edits.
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
}
