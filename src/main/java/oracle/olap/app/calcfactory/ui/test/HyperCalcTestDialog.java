/*
 * Builds a small test dialog for one calculation template: main opens a database connection and
 * assembles the metadata, and the constructor loads the calc definitions from "calceq.xml", prints
 * every group and calc, and creates a HyperCalcView for the chosen group and calc. jbInit then
 * places the view's panel above an OK/Cancel bar. OK shows the view's expression in a message box
 * and closes the dialog.
 */
package oracle.olap.app.calcfactory.ui.test;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

import oracle.bali.ewt.button.ButtonBar;
import oracle.olap.app.UISettings;
import oracle.olap.app.calcfactory.calcview.CalcMetadata;
import oracle.olap.app.calcfactory.ui.HyperCalcManager;
import oracle.olap.app.calcfactory.ui.HyperCalcView;
import oracle.olap.app.db.Database;
import oracle.olap.app.olapmetadata.Dimension;
import oracle.olap.app.olapmetadata.Schema;
import oracle.olap.awm.util.jdbc.DatabaseImpl;

public class HyperCalcTestDialog extends JDialog {
	private HyperCalcView hyperCalcView;

	public HyperCalcTestDialog(final Database database,final CalcMetadata calcMetadata,final String calcGroup,final String calc) throws Exception{
		// Construct parameterized view from hyper calc manager
		HyperCalcManager hyperCalcManager = new HyperCalcManager(HyperCalcManager.class , "calceq.xml");
		// Each group name is printed, followed by its calcs indented two spaces, so the console
		// lists the names that can be passed as calcGroup and calc.
		Collection<String> calcGroups = hyperCalcManager.getCalcGroups();
		for(final String calcGroup2 : calcGroups){
			System.out.println(calcGroup2);
			Collection<String> calcs = hyperCalcManager.getCalcs(calcGroup2);
			for(final String calc2 : calcs){
				System.out.println("  "+calc2);
			}
		}
		// The view must exist before jbInit runs, because jbInit adds the view's panel to the
		// content pane.
		hyperCalcView = new HyperCalcView(
				this,
				database,
				hyperCalcManager,
				calcMetadata,
				calcGroup,
				calc,
				null
			);
		jbInit();
	}
	/**
	 * take parameter values from the hypercalc view and output expression
	 */
	private void create(){
		// Show the view's expression
		String expression = hyperCalcView.getExpression();
		// The message box is modal, so dispose runs only after the user dismisses it.
		JOptionPane.showMessageDialog(this, expression, "Expresssion", JOptionPane.INFORMATION_MESSAGE);
		dispose();
	}
	/**
	 * member to initialize the UI
	 * @throws SQLException
	 * @throws IOException
	 */
	private void jbInit() throws SQLException, IOException{
		JPanel contentPanel = new JPanel();
		setContentPane(contentPanel);

		// Create UI
		JButton ok = new JButton("OK");
		JButton cancel = new JButton("Cancel");
			
		// Layout Controls
		contentPanel.setLayout(new GridBagLayout());
		// Both rows share this one constraints object. Only gridy changes between the two add
		// calls, so the button bar gets the same width, weights and insets as the view.
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx=GridBagConstraints.RELATIVE;
		gridBagConstraints.gridy=0;
		gridBagConstraints.weightx=1.0;
		gridBagConstraints.weighty=1.0;
		gridBagConstraints.gridwidth=2;
		gridBagConstraints.gridheight=1;
		gridBagConstraints.fill=GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor=GridBagConstraints.WEST;

		// This overrides the HORIZONTAL fill set above, so the view's panel stretches in both
		// directions.
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.insets = UISettings.getPanelInsets();;
		contentPanel.add(hyperCalcView.getPanel(null), gridBagConstraints);

		ButtonBar buttonBar = new ButtonBar();
		buttonBar.add(ok);
		buttonBar.add(cancel);
		// Moving from row 0 to row 1 puts the button bar directly under the view.
		gridBagConstraints.gridy++;
		contentPanel.add(buttonBar, gridBagConstraints);

		// Add listeners
		ok.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				create();
			}
		});
		cancel.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Cancel closes the dialog without reading the view's expression.
				dispose();
			}
		});
	}

	public static void main(String[] args) {
		try {
			// open a database connection
			Connection connection = null;
			String jdbcUrl = "dbhost.example:1521:sampledb";
			String username = "global";
			String password = username;
			Database database = new DatabaseImpl();
			database.getConnection(username,password,jdbcUrl);
			// Provide calculation metadata context
			String calcGroup = "";
			calcGroup = "Prior and Future Periods";
			String calc= "";
			calc = "Prior Period";
			Schema schema = new Schema("GLOBAL");
			Dimension dimension = new Dimension(schema,"CHANNEL94","desc");
			// This dimension is the only entry in the list passed to CalcMetadata alongside the
			// CHANNEL94 dimension.
			Dimension dimension2 = new Dimension(schema,"TIME94","desc","TIME",null);
			List<Dimension> dimensions = new ArrayList<Dimension>();
			dimensions.add(dimension2);
			CalcMetadata calcMetadata = new CalcMetadata(dimension,dimensions);

			// launch the ui
			HyperCalcTestDialog dialog = new HyperCalcTestDialog(database,calcMetadata,calcGroup,calc);
			dialog.setTitle("Calc Template");
			dialog.setSize(400, 400);
			// Setting modal before setVisible makes setVisible block main until the dialog is
			// disposed.
			dialog.setModal(true);
			dialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
			dialog.setVisible(true);

		} catch (Exception e) {
			// Any failure in connecting or building the view is only printed, and no dialog
			// appears.
			e.printStackTrace();
		}
	}
}
