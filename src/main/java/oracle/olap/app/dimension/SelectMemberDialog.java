/*
 * Shows a dialog that lists the members of one dimension, optionally restricted to one hierarchy,
 * in a table backed by SelectMemberTableModel. The caller reads the choice after the dialog
 * closes. Typing conditions in the filter field and pressing Enter passes them to the model as a
 * where clause. Selecting a row records the value of its first column and enables OK. OK and
 * Cancel both hide the dialog, so a caller that shows it modally resumes and checks clickedOK()
 * and then getSelectedMember().
 */
package oracle.olap.app.dimension;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.jdbc.driver.OracleDriver;
import oracle.olap.awm.ui.MultiLineTextArea;

public class SelectMemberDialog extends JDialog 
	implements ActionListener, ListSelectionListener {


/**
 * Set by the OK and Cancel actions and read by clickedOK(); it stays false if the dialog is closed
 * any other way.
 */
private boolean clickedOK = false;
private JButton okButton = new JButton("OK");
private JButton cancelButton = new JButton("Cancel");
/**
 * Holds the first-column value of the last selected row; it is not reset when the selection is
 * cleared, only by clearSelection().
 */
private String selectedMember = null;

private JTable		membersTable;

private Connection connection;
private SelectMemberTableModel selectMemberTableModel;

private JTextField txtFilter;

private static final String DIALOG_DESC = "Select a dimension member.  Use the filter tool to help you find members.";


/**
 * If building the table model throws SQLException, an error box is shown and the constructor
 * returns before render(), so the dialog gets no content.
 */
public SelectMemberDialog(Connection conn, String dimensionOwner, String dimensionName, String hierarchyName) { 
  
  connection = conn;

  try { 
    selectMemberTableModel = new SelectMemberTableModel(connection, dimensionOwner, dimensionName, hierarchyName);
  } catch (SQLException e) {
	JOptionPane.showMessageDialog(
		null, 
		e.getMessage(), 
		"Initialization Error", 
		JOptionPane.ERROR_MESSAGE);
	e.printStackTrace();
    return;
  }

  render();
}


/**
 * Delegates with a null hierarchy name; how null is treated is up to SelectMemberTableModel.
 */
public SelectMemberDialog(Connection conn, String dimensionOwner, String dimensionName) {
  this(conn, dimensionOwner, dimensionName, null);
}

public String getSelectedMember() {
  return selectedMember;
}


private void render() {

  JPanel mainPanel = new JPanel(new GridBagLayout());
  this.add(mainPanel);

  setTitle("Select a Dimension Member");

  // ---------------------------------------------- 
  // description
  // ---------------------------------------------- 		
  new JLabel().getFont();
  MultiLineTextArea descPanel = 
		new MultiLineTextArea(DIALOG_DESC);

  // ---------------------------------------------- 
  // filter 
  // ---------------------------------------------- 
  JLabel lblFilter = new JLabel("Filter: ");
  lblFilter.setToolTipText("Filter table by specifying SQL where clause conditions");

  txtFilter = new JTextField();
  // Pressing Enter in the filter field fires an action event, and the FILTER command routes it to
  // setWhereClause().
  txtFilter.addActionListener(this);
  txtFilter.setActionCommand("FILTER");

  lblFilter.setLabelFor(txtFilter);
  lblFilter.setDisplayedMnemonic('I');

	// ---------------------------------------------- 
	// members table
	// ---------------------------------------------- 
	membersTable = new JTable(selectMemberTableModel);
	membersTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);

    ListSelectionModel rowSelectionModel = membersTable.getSelectionModel();
	rowSelectionModel.addListSelectionListener(this);
    // Single selection makes getSelectedRow() in valueChanged identify the one row whose value
    // becomes the result.
    rowSelectionModel.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

	JScrollPane tableScrollPane = new JScrollPane(membersTable);

  // ---------------------------------------------- 
  // okButton
  // ---------------------------------------------- 	
  okButton.setActionCommand("OK");
  okButton.addActionListener(this);
  // OK stays disabled until valueChanged sees a selected row, so OK cannot be clicked with no
  // member chosen.
  okButton.setEnabled(false);

  // ---------------------------------------------- 
  // cancelButton
  // ---------------------------------------------- 	
  cancelButton.setActionCommand("CANCEL");
  cancelButton.addActionListener(this);

  // The button panel must be built after both buttons are configured, since getButtonPanel() adds
  // these same field instances.
  JPanel buttonPanel = getButtonPanel();

  // set the OKButton as the default button
  this.getRootPane().setDefaultButton(okButton);

  // ---------------------------------------------- 
  // lay it all out
  // ---------------------------------------------- 		
  GridBagConstraints c = new GridBagConstraints();
  // Row 0 holds the description across both columns, row 1 holds the filter label and field, row 2
  // holds the table, and row 3 holds the buttons.
  c.insets = new Insets(10, 10, 15, 10);
  c.anchor = GridBagConstraints.NORTHWEST;
  c.gridx = 0;
  c.gridy = 0;
  c.weighty = 0;
  c.weightx = 1.0;
  c.gridwidth = 2;
  c.fill = GridBagConstraints.HORIZONTAL;
  mainPanel.add(descPanel, c);

  c.insets = new Insets(2, 10, 4, 0);
  c.gridy++;
  c.fill = GridBagConstraints.NONE;
  c.weightx = 0;
  c.gridwidth = 1;
  mainPanel.add(lblFilter, c);

  c.insets = new Insets(2, 10, 4, 10);
  c.gridx++;
  c.weightx = 1.0;
  c.fill = GridBagConstraints.HORIZONTAL;
  mainPanel.add(txtFilter, c);

  c.insets = new Insets(10, 10, 4, 10);
  c.gridx = 0;
  c.gridy++;
  c.weightx = 1.0;
  // Only the table row has vertical weight, so resizing the dialog grows the table and leaves the
  // other rows at their preferred height.
  c.weighty = 1.0;
  c.gridwidth = 2;
  c.fill = GridBagConstraints.BOTH;
  mainPanel.add(tableScrollPane, c);
 
  c.weightx = 0;
  c.weighty = 0;
  c.anchor = GridBagConstraints.SOUTHEAST;
  c.fill = GridBagConstraints.NONE;
  c.gridy++;
  mainPanel.add(buttonPanel, c);
  
}


private JPanel getButtonPanel() {

  JPanel buttonPanel = new JPanel(new GridBagLayout());

  GridBagConstraints c = new GridBagConstraints();
  c.insets = new Insets(2, 2, 2, 0);
  c.weighty = 0;
  c.anchor = GridBagConstraints.NORTHWEST;
  c.gridx = 0;
  c.gridy = 0;
  c.fill = GridBagConstraints.NONE;

  buttonPanel.add(okButton, c);

  c.gridx = 1;
  buttonPanel.add(cancelButton, c);

  return buttonPanel;
}


/**
 * Resets both the stored result and the table selection.
 */
private void clearSelection() {

  selectedMember = null;
  membersTable.getSelectionModel().clearSelection();
}


public boolean clickedOK() {
  return clickedOK;
}


/**
 * A SQLException from the model, such as invalid filter syntax, is shown as a message and the
 * table keeps its previous contents.
 */
private void setWhereClause() {

  try {
    String filterString = txtFilter.getText();
    selectMemberTableModel.setWhereClause(filterString);    	

  } catch (SQLException e) {

	JOptionPane.showMessageDialog(
			this, 
			e.getMessage(), 
			"Invalid Query", 
			JOptionPane.ERROR_MESSAGE );
  }
}


@Override
public void actionPerformed(ActionEvent e) {
	
  // Upper-casing makes the comparisons independent of the case of the command strings set in
  // render().
  String cmd = e.getActionCommand().toUpperCase();
  
  if (cmd.equals("FILTER")) {
	  setWhereClause();
  }

  else if (cmd.equals("OK")) {
    clickedOK = true;
	// Hiding rather than disposing keeps the fields readable, and for a modal dialog it returns
	// control to the code that called setVisible(true).
	setVisible(false);
  }

  else if (cmd.equals("CANCEL")) {
	clickedOK = false;
    setVisible(false);
  }
}


/* ListSelectionListener implementation - */
@Override
public void valueChanged(ListSelectionEvent e) {

  int i = membersTable.getSelectedRow();

  // Intermediate events are ignored while a selection is still being changed, so only the final
  // row is acted on.
  if (e.getValueIsAdjusting()) {
    return;
  };

  if (i == -1) { 
	// nothing selected
	okButton.setEnabled(false);

  } else {
	// Column 0 of the model supplies the member value returned by getSelectedMember().
	selectedMember = selectMemberTableModel.getValueAt(i, 0).toString();
	okButton.setEnabled(true);
  }
}


/**
 * Opens a database connection, shows the dialog modally, and prints the chosen member or "Clicked
 * Cancel"; any exception prints only its message.
 */
public static void main(String[] args) {
	try {
	
		String connect_string = "dbhost.example:1521:rmain3";
		DriverManager.registerDriver(new OracleDriver());

		Connection conn = DriverManager.getConnection("jdbc:oracle:thin:@"+connect_string, "global", "<password>");

		SelectMemberDialog dlg = new SelectMemberDialog(conn, "GLOBAL", "PRODUCT94", "PRIMARY");
		dlg.setSize(300, 450);
		dlg.setLocationRelativeTo(null);  // center on screen
		dlg.setModal(true);
		dlg.setVisible(true);
	    
		if (dlg.clickedOK()) {
		  System.out.println("Selected Member: " + dlg.getSelectedMember());
		} else {
		  System.out.println("Clicked Cancel");
	    }
	
	} catch (Exception e) {
		System.out.println(e.getMessage());
	}
	
	System.exit(0);
}

}//// EOF ////
